package MelnoVio;

/**
 * The About screen's lines: the game's name, its version and its developer (as in the MIDlet
 * attributes).
 */
public class ConfigValue
{
	public static String b="Ninja";
	public static String c="1.0.0";
	public static String d="MelnoVio";
}
