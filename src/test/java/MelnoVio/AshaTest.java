/*
 * The test starts the MIDlet, marks the platform as an Asha 501, and opens Score from the menu. It
 * then sends the BACK command twice: the first returns to the menu, the second ends the MIDlet.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * On a Nokia Asha 501 the menu has no Exit item and the BACK command does the right soft key's work.
 */
public class AshaTest
{
	@Test
	public void fiveItemsAndBackCommand()
	{
		Emulator.start();
		// This is set after start, but isNokiaAsha501 reads the property on each call, so the menu
		// built after the splash already sees it.
		System.setProperty("microedition.platform", "Nokia501/14.0.4/java_runtime_version=Nokia_Asha_1_0");
		Emulator.sleep(3500);
		Emulator.key(Emulator.FIRE);
		MainCanvas menu=(MainCanvas)Emulator.waitFor(MainCanvas.class);
		assertEquals("About", 0xdddddd, Emulator.pixel(25, 29+27*4+2));
		assertEquals("no Exit", 0x336699, Emulator.pixel(25, 29+27*5+2));
		Emulator.key(Emulator.UP);
		Emulator.key(Emulator.DOWN);
		Emulator.key(Emulator.DOWN);
		Emulator.key(Emulator.FIRE);
		assertEquals("Score", 5, ((Integer)Emulator.get(menu, "screen")).intValue());
		Emulator.command(menu, "backCommand");
		assertEquals(0, ((Integer)Emulator.get(menu, "screen")).intValue());
		assertSame(ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
		Emulator.command(menu, "backCommand");
		assertNotSame(ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
