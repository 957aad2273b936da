/*
 * Fetches two banner ads one after the other on a background thread and puts the first into
 * MainCanvas's shared top image and URL, the second into the bottom pair, then repaints. A null
 * result keeps the previous pair, and any exception skips the remaining steps, including the
 * repaint.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import java.util.Vector;

import javax.microedition.lcdui.Image;

final class BannerAdLoader
	implements Runnable
{

	BannerAdLoader(MainCanvas maincanvas)
	{
		canvas = maincanvas;
	}

	public final void run()
	{
			try{
			Vector adData = IADView.getBannerAdData(canvas.midlet);
			if(adData!=null)
			{
				MainCanvas.topAdd = (Image)adData.elementAt(0);
				MainCanvas.topAddURL = (String)adData.elementAt(1);
			}

			adData = IADView.getBannerAdData(canvas.midlet);
			if(adData!=null)
			{
				MainCanvas.bottomAdd = (Image)adData.elementAt(0);
				MainCanvas.bottomAddURL = (String)adData.elementAt(1);
			}

			canvas.mypaint();
		}
		catch(Exception ex)
		{}

	}

	private final MainCanvas canvas;
}
