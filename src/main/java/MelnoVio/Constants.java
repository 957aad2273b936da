/*
 * Shared values for the rest of the program: the canvas size first measured, the long texts shown
 * on the menu's screens, the privacy address the About screen opens, and colour codes.
 */
package MelnoVio;

public class Constants
{
	// the first canvas size, stored by LoadingCanvas
	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;
	public static String disclaimer="This game is provided as it is, for entertainment only. "
			+"The banner ads are served by third parties, and opening one leaves the game for an "
			+"outside address. Scores are kept on this device only.";
	public static String helpText="Fire or a tap starts the run and jumps to the other wall. "
			+"Jumping through a bird scores 100; a hit on the wall ends the run. "
			+"Left soft key: pause, retry. Right soft key: back.";
	public static String privacy_Policy="http://localhost/privacy";
	public static int appThemeColorCode=0x000000;
	public static int appFontColorCode=0xffffff;
	/**
	 * MenuTest expects this colour on a selected banner ad.
	 */
	public static int selectedAdsColorCode=0x96c800;
}
