/*
 * Stand-in for the smapps ad SDK's listener interface (the SDK is not rebuilt here).
 */
package smapps;

import java.util.Vector;

public interface AdvertisementsListner
{
	/** A banner: [Image, click address String]. */
	public void adsReceived(Vector vector);

	public void adsReceivedError(int error);

	public void advertisementsCallBack(int code);

	public void doRepaint();
}
