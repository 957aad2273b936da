/*
 * Stand-in for the smapps ad SDK, which is not rebuilt here: it reaches no ad network. Shortly
 * after each getInstanse it serves a blank top banner and then a blank bottom banner to the latest
 * listener, from its own thread, and draws them; it has no full-screen ad. Paid copies get nothing.
 */
package smapps;

import MelnoVio.ApplicationMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Advertisements implements Runnable
{
	public static final int skipAddCode=1;
	public static final String TOP_URL="http://localhost/ads/top";
	public static final String BOTTOM_URL="http://localhost/ads/bottom";
	private static Advertisements instance;
	private Canvas canvas;
	private AdvertisementsListner listener;
	private Image topAdd;
	private Image bottomAdd;
	private boolean showBottomAdd=true;
	private boolean showFullScreenAdd=false;

	public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
			AdvertisementsListner listener, String isRFWP)
	{
		if(instance==null){
			instance=new Advertisements();
		}
		instance.canvas=canvas;
		instance.listener=listener;
		if(!isRFWP.equals(ApplicationMidlet.pasString)){
			new Thread(instance).start();
		}
		return instance;
	}

	public void run()
	{
		try{
			Thread.sleep(500);
		}catch(InterruptedException e){
			return;
		}
		int width=canvas.getWidth()-40;
		int height=Math.min(canvas.getHeight()/10, 40);
		topAdd=Image.createImage(width, height);
		listener.adsReceived(banner(topAdd, TOP_URL));
		bottomAdd=Image.createImage(width, height);
		listener.adsReceived(banner(bottomAdd, BOTTOM_URL));
	}

	private static Vector banner(Image image, String url)
	{
		Vector vector=new Vector();
		vector.addElement(image);
		vector.addElement(url);
		return vector;
	}

	public void drawAdds(Graphics g, int x, int y)
	{
		if(topAdd!=null){
			g.drawImage(topAdd, canvas.getWidth()/2, 0, Graphics.HCENTER|Graphics.TOP);
		}
		if(bottomAdd!=null && showBottomAdd){
			g.drawImage(bottomAdd, canvas.getWidth()/2, canvas.getHeight(), Graphics.HCENTER|Graphics.BOTTOM);
		}
	}

	/** No full-screen ad is served, so the caller takes its skip path. */
	public boolean drawFullScreenAdd(Graphics g)
	{
		return false;
	}

	public int getTopAddHeight()
	{
		return topAdd==null ? 0 : topAdd.getHeight();
	}

	public int getBottomAddHeight()
	{
		return bottomAdd==null ? 0 : bottomAdd.getHeight();
	}

	public void setShowBottomAdd(boolean show)
	{
		showBottomAdd=show;
	}

	public void setShowFullScreenAdd(boolean show)
	{
		showFullScreenAdd=show;
	}

	public void setAdvertisementsListner(AdvertisementsListner listener)
	{
		this.listener=listener;
	}

	public void keyPressed(int key)
	{
	}

	public void pointerPressed(int x, int y)
	{
	}
}
