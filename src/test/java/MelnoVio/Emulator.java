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

	/** What the screen now shows, as 0xRRGGBB pixels, row by row. */
	public static int[] screen()
	{
		Displayable shown=current();
		int width=shown.getWidth();
		int height=shown.getHeight();
		Image image=Image.createImage(width, height);
		display().paint(image.getGraphics());
		int[] rgb=new int[width*height];
		image.getRGB(rgb, 0, width, 0, 0, width, height);
		for(int i=0;i<rgb.length;i++){
			rgb[i]&=0xffffff;
		}
		return rgb;
	}

	public static int pixel(int x, int y)
	{
		return screen()[y*current().getWidth()+x];
	}

	/** Waits up to two seconds for platformRequest to be handed an address; null if none. */
	public static String openedUrl()
	{
		for(int i=0;i<40 && openedUrls.isEmpty();i++){
			sleep(50);
		}
		return openedUrls.isEmpty() ? null : (String)openedUrls.lastElement();
	}

	public static Object get(Object owner, String name)
	{
		try{
			return field(owner, name).get(owner);
		}catch(IllegalAccessException e){
			throw new RuntimeException(e);
		}
	}

	public static void set(Object owner, String name, Object value)
	{
		try{
			field(owner, name).set(owner, value);
		}catch(IllegalAccessException e){
			throw new RuntimeException(e);
		}
	}

	/** A private field of the owner's class or of a class it extends. */
	private static java.lang.reflect.Field field(Object owner, String name)
	{
		for(Class type=owner.getClass();type!=null;type=type.getSuperclass()){
			try{
				java.lang.reflect.Field field=type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			}catch(NoSuchFieldException e){
			}
		}
		throw new RuntimeException("no field "+name);
	}

	public static void command(Object owner, String name)
	{
		display().commandAction((javax.microedition.lcdui.Command)get(owner, name), current());
		sleep(100);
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
