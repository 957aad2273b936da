/*
 * The test opens the menu and checks that a tap on the bottom-right corner does not end the MIDlet
 * there. It then steps down five times to Exit and expects FIRE to end the MIDlet.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitEndsTheMidlet()
	{
		Emulator.startToMenu();
		Emulator.tap(172, 216);
		assertSame("no back image on the menu", ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
		for(int i=0;i<5;i++){
			Emulator.key(Emulator.DOWN);
		}
		assertSame(ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
		Emulator.key(Emulator.FIRE);
		assertNotSame("the emulator's launcher took over", ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
