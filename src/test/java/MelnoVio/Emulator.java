package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Runs the real MIDlet in MicroEmulator's headless mode and plays it through the emulator's display:
 * keys, taps, what the screen shows, and the addresses handed to platformRequest.
 */
public class Emulator
{
	public static final int UP=-1, DOWN=-2, FIRE=-5, LEFT_SOFT=-6, RIGHT_SOFT=-7;
	public static final Vector openedUrls=new Vector();

	public static void start()
	{
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable)
			{
				String prefix="device handle the following URL: ";
				if(text!=null && text.indexOf(prefix)>=0){
					openedUrls.addElement(text.substring(text.indexOf(prefix)+prefix.length()).trim());
				}
			}
		});
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MelnoVio.ApplicationMidlet"});
		waitFor(LoadingCanvas.class);
	}

	/** From the splash to the menu, as a player pressing a key once the prompt shows. */
	public static MainCanvas startToMenu()
	{
		start();
		sleep(3500);
		key(FIRE);
		return (MainCanvas)waitFor(MainCanvas.class);
	}

	public static Displayable current()
	{
		return display().getCurrent();
	}

	public static Displayable waitFor(Class type)
	{
		for(int i=0;i<100 && !type.isInstance(current());i++){
			sleep(50);
		}
		if(!type.isInstance(current())){
			throw new AssertionError("expected "+type.getName()+" on screen, shown: "+current());
		}
		return current();
	}

	public static void key(int code)
	{
		display().keyPressed(code);
		display().keyReleased(code);
		sleep(100);
	}

	public static void tap(int x, int y)
	{
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		sleep(100);
	}

	/** The colour of one pixel of what the screen now shows. */
	public static int pixel(int x, int y)
	{
		Displayable shown=current();
		Image screen=Image.createImage(shown.getWidth(), shown.getHeight());
		display().paint(screen.getGraphics());
		int[] rgb=new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0]&0xffffff;
	}

	public static String lastUrl(long waitMillis)
	{
		int before=openedUrls.size();
		for(long i=0;i<waitMillis/50 && openedUrls.size()==before;i++){
			sleep(50);
		}
		return openedUrls.isEmpty() ? null : (String)openedUrls.lastElement();
	}

	public static void sleep(long millis)
	{
		try{
			Thread.sleep(millis);
		}catch(InterruptedException e){
			throw new RuntimeException(e);
		}
	}

	private static DisplayAccess display()
	{
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}
}
