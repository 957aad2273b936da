/*
 * Stand-in for the Inneractive banner ad SDK, which is not rebuilt here: it reaches no ad network
 * and hands out a blank banner with a placeholder click address.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView
{
	public static final String BANNER_URL="http://localhost/ads/banner";

	/**
	 * Returns [banner Image, click address String].
	 */
	public static Vector getBannerAdData(MIDlet midlet)
	{
		Vector adData=new Vector();
		adData.addElement(Image.createImage(168, 28));
		adData.addElement(BANNER_URL);
		return adData;
	}
}
