package MelnoVio;

import game.NinjaGameCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the splash, then the menu and the game canvas, each created once.
 */
public class ApplicationMidlet extends MIDlet
{
	public static ApplicationMidlet midlet;
	public static Display display;
	// Paid copies carry pasString in the isRFWP attribute; any other value loads banner ads.
	public static String isRFWP="";
	public static String pasString="MelnoVioRFWP";
	public MainCanvas mainCanvas;
	private NinjaGameCanvas gameCanvas;

	public ApplicationMidlet()
	{
		midlet=this;
		display=Display.getDisplay(this);
		String rfwp=getAppProperty("isRFWP");
		if(rfwp!=null){
			isRFWP=rfwp;
		}
	}

	protected void startApp()
	{
		display.setCurrent(new LoadingCanvas(this, true));
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}

	public void callMainCanvas()
	{
		if(mainCanvas==null){
			mainCanvas=new MainCanvas(this);
		}
		display.setCurrent(mainCanvas);
	}

	public void callGameCanvas()
	{
		if(gameCanvas==null){
			gameCanvas=new NinjaGameCanvas();
		}
		display.setCurrent(gameCanvas);
		gameCanvas.startTimer();
	}

	public void iOpenUrl(String url)
	{
		try{
			platformRequest(url);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void midpStop()
	{
		destroyApp(true);
		notifyDestroyed();
	}

	public static boolean isNokiaAsha501()
	{
		String platform=System.getProperty("microedition.platform");
		return platform!=null && platform.startsWith("Nokia501");
	}
}
