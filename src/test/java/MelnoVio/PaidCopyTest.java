package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Only a test sets isRFWP to the paid code: then neither ad SDK serves a banner.
 */
public class PaidCopyTest
{
	@Test
	public void paidCopyLoadsNoAds()
	{
		assertFalse(ApplicationMidlet.pasString.equals(ApplicationMidlet.isRFWP));
		Emulator.start();
		ApplicationMidlet.isRFWP=ApplicationMidlet.pasString;
		Emulator.sleep(3500);
		Emulator.key(Emulator.FIRE);
		Emulator.waitFor(MainCanvas.class);
		Emulator.sleep(1500);
		assertEquals("", MainCanvas.topAddURL);
		assertEquals("", MainCanvas.bottomAddURL);
	}
}
