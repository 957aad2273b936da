/*
 * The tests share one MainCanvas held in a static field, so their name order matters, and only the
 * a_ test starts the emulator. Before each test, onMenu brings back the menu, resets the highlight
 * and both ad selections through reflection, and clears the recorded addresses. Buttons are read
 * as one pixel at x 25, two pixels below their top edge.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import InneractiveSDK.IADView;

/**
 * The splash, the menu, its screens and the banner ads, played in the emulator (176x220). The splash
 * test runs first and brings the menu up for the others.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest
{
	private static final int BUTTON=0xaa2222, SELECTED_AD=0x96c800;
	// 22 px buttons 5 px apart, centred: the first at (220-27*6)/2
	private static final int MENU_Y=29, ROW=27;
	private static MainCanvas menu;

	@Before
	public void onMenu()
	{
		// This is null only for the first test, which has not reached the menu yet; after that,
		// RIGHT_SOFT leaves any other screen.
		if(menu!=null){
			if(((Integer)Emulator.get(menu, "screen")).intValue()!=0){
				Emulator.key(Emulator.RIGHT_SOFT);
			}
			Emulator.set(menu, "selectedIndex", Integer.valueOf(0));
			Emulator.set(menu, "topAdSelected", Boolean.FALSE);
			Emulator.set(menu, "bottomAdSelected", Boolean.FALSE);
			Emulator.openedUrls.removeAllElements();
			Emulator.waitFor(MainCanvas.class);
		}
	}

	@Test
	public void a_splashPromptsAfterSixPaintsThenOpensMenu()
	{
		Emulator.start();
		Emulator.key(Emulator.FIRE);
		assertTrue(Emulator.current() instanceof LoadingCanvas);
		assertEquals(0x336699, Emulator.pixel(2, 218));
		// The wait gives the splash timer time to repaint enough to unlock the prompt.
		Emulator.sleep(3500);
		assertEquals("the prompt's bar", 0, Emulator.pixel(2, 218));
		Emulator.tap(80, 80);
		menu=(MainCanvas)Emulator.waitFor(MainCanvas.class);
	}

	@Test
	public void menuHighlightMovesAndWrapsOntoTheAds()
	{
		assertEquals(BUTTON, button(0));
		assertEquals("six items", 0xdddddd, button(5));
		press(Emulator.DOWN, 5);
		assertEquals(BUTTON, button(5));
		Emulator.key(Emulator.DOWN);
		assertEquals("past Exit: the bottom ad", SELECTED_AD, Emulator.pixel(2, 218));
		assertEquals(0xdddddd, button(5));
		// The six presses go from the bottom ad through indices 5 down to 0, landing on Start.
		press(Emulator.UP, 6);
		assertEquals(BUTTON, button(0));
		Emulator.key(Emulator.UP);
		assertEquals("above Start: the top ad", SELECTED_AD, Emulator.pixel(2, 2));
		// From the top ad, four presses step through indices 0 to 3, which is Help, screen 3.
		press(Emulator.DOWN, 4);
		Emulator.key(Emulator.FIRE);
		assertEquals("Help", 3, screen());
		assertEquals("Help keeps the top ad in place", SELECTED_AD, Emulator.pixel(2, 2));
		int[] help=Emulator.screen();
		Emulator.key(Emulator.DOWN);
		assertFalse("down scrolls the help rows", java.util.Arrays.equals(help, Emulator.screen()));
	}

	@Test
	public void withoutAdsTheHighlightWrapsRound()
	{
		Image top=MainCanvas.topAdd, bottom=MainCanvas.bottomAdd;
		// With neither banner, the highlight wraps between Start and Exit; finally restores the
		// banners because later tests use them.
		MainCanvas.topAdd=null;
		MainCanvas.bottomAdd=null;
		try{
			Emulator.key(Emulator.UP);
			assertEquals(BUTTON, button(5));
			Emulator.key(Emulator.DOWN);
			assertEquals(BUTTON, button(0));
		}finally{
			MainCanvas.topAdd=top;
			MainCanvas.bottomAdd=bottom;
		}
	}

	@Test
	public void firstTapSelectsSecondTapOpens()
	{
		// At y 74 the tap is in the lower half of the Score button, which spans 56 to 78, and a
		// first tap only selects it.
		Emulator.tap(88, MENU_Y+ROW+18);
		assertEquals("the lower half of Score", BUTTON, button(1));
		// At x 10 the tap falls left of the buttons, so it changes neither the highlight nor the
		// screen.
		Emulator.tap(10, MENU_Y+2);
		assertEquals("left of Start's button", BUTTON, button(1));
		assertEquals(0, screen());
		Emulator.tap(88, MENU_Y+ROW+2);
		assertEquals("Score", 5, screen());
	}

	@Test
	public void disclaimerScrollsWithinItsText()
	{
		// Index 2 opens screen 1, because menu positions and screen numbers differ.
		press(Emulator.DOWN, 2);
		Emulator.key(Emulator.FIRE);
		assertEquals(1, screen());
		int[] top=Emulator.screen();
		Emulator.key(Emulator.UP);
		assertArrayEquals("already at the first row", top, Emulator.screen());
		Emulator.key(Emulator.DOWN);
		assertFalse(java.util.Arrays.equals(top, Emulator.screen()));
		Emulator.key(Emulator.UP);
		assertArrayEquals(top, Emulator.screen());
		// These are enough presses to pass the last row of the wrapped text.
		press(Emulator.DOWN, 60);
		int[] end=Emulator.screen();
		Emulator.key(Emulator.DOWN);
		assertArrayEquals("stops at the last row", end, Emulator.screen());
		Emulator.key(Emulator.RIGHT_SOFT);
		assertEquals(0, screen());
	}

	@Test
	public void aboutOpensPrivacyAndGoesBack()
	{
		press(Emulator.DOWN, 4);
		Emulator.key(Emulator.FIRE);
		assertEquals(2, screen());
		assertEquals("the message box", 0xffffcc, Emulator.pixel(3, 110));
		Emulator.key(Emulator.LEFT_SOFT);
		assertEquals(Constants.privacy_Policy, Emulator.openedUrl());
		Emulator.openedUrls.removeAllElements();
		// The left soft key and a tap at the bottom left both open the privacy address.
		Emulator.tap(5, 215);
		assertEquals("a tap on Privacy Policy", Constants.privacy_Policy, Emulator.openedUrl());
		assertEquals(2, screen());
		Emulator.tap(170, 215);
		assertEquals("the back image", 0, screen());
	}

	@Test
	public void bannerAdsOpenTheirAddresses()
	{
		// This relies on the banner loader having filled the top address while earlier tests ran.
		assertTrue(MainCanvas.topAddURL.length()>0);
		Emulator.key(Emulator.UP);
		Emulator.key(Emulator.FIRE);
		assertEquals(MainCanvas.topAddURL, Emulator.openedUrl());
		Emulator.openedUrls.removeAllElements();
		Emulator.tap(60, 210);
		assertEquals(MainCanvas.bottomAddURL, Emulator.openedUrl());
		// AdRefresher's call: BannerAdLoader fetches both banners again
		MainCanvas.topAddURL="";
		MainCanvas.refreshAds(menu);
		Emulator.sleep(300);
		assertEquals(IADView.BANNER_URL, MainCanvas.topAddURL);
	}

	@Test
	public void textRowsFitTheWidthAndKeepTheWords()
	{
		Font font=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String[] rows=CommanFunctions.getTextRows(Constants.disclaimer, font, 100);
		StringBuffer joined=new StringBuffer();
		for(int i=0;i<rows.length;i++){
			// A row may be wider than 100 px only when it is a single word.
			assertTrue(rows[i], font.stringWidth(rows[i])<=100 || rows[i].indexOf(' ')<0);
			joined.append(i==0 ? "" : " ").append(rows[i]);
		}
		// Rejoining the rows with single spaces gives back the whole text, which has single spaces
		// and no '\n', so no word was dropped or split.
		assertEquals(Constants.disclaimer, joined.toString());
		// A '\n' ends a row even though 500 px fits all three words.
		assertArrayEquals(new String[] {"one", "two three"}, CommanFunctions.getTextRows("one\ntwo three", font, 500));
	}

	@Test
	public void scaleKeepsTransparency()
	{
		int[] pixels={0x00000000, 0xff112233};
		// Nearest-pixel scaling from 2x1 to 4x3 maps output x to source x*2/4, so columns 0 and 1
		// take the transparent pixel and columns 2 and 3 the opaque one. Index 9 is row 2, column
		// 1, and index 11 is row 2, column 3.
		Image scaled=CommanFunctions.scale(Image.createRGBImage(pixels, 2, 1, true), 4, 3);
		assertEquals(4, scaled.getWidth());
		assertEquals(3, scaled.getHeight());
		int[] out=new int[12];
		scaled.getRGB(out, 0, 4, 0, 0, 4, 3);
		assertEquals(0, out[9]>>>24);
		assertEquals(0xff112233, out[11]);
	}

	private static int button(int index)
	{
		return Emulator.pixel(25, MENU_Y+ROW*index+2);
	}

	private static int screen()
	{
		return ((Integer)Emulator.get(menu, "screen")).intValue();
	}

	private static void press(int key, int times)
	{
		for(int i=0;i<times;i++){
			Emulator.key(key);
		}
	}
}
