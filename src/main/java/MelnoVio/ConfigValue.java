package MelnoVio;

/**
 * The About screen's lines: the game's name, its version and its developer (as in the MIDlet
 * attributes).
 */
public class ConfigValue
{
	public static String appName="Ninja";
	public static String appVersion="1.0.0";
	public static String developerName="MelnoVio";
}
