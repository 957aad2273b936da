/*
 * Shows a full-screen splash image, scaled to the screen unless it is exactly 240x320, and
 * schedules a SplashTimerTask every 500 ms from construction. Each paint is counted, and once more
 * than five paints have happened with flag set, a prompt appears at the bottom. After that, any
 * key, tap, release or drag stops the timer and hands over to the main canvas through the midlet.
 * Pointer events past that count also set MainCanvas.isTouchEnable.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

	private Image splashImage;
	private ApplicationMidlet midlet;
	private Timer timer;
	private int width;
	private int height;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int paintCount=0;
	public boolean flag=false;
	public LoadingCanvas(ApplicationMidlet mid,boolean flag){
		setFullScreenMode(true);
		this.flag=flag;
		midlet = mid;
		height = getHeight();
		width = getWidth();
		try{
			splashImage = Image.createImage("/Splash.png");
			if(height!=320||width!=240){
				System.out.println("scale image");
				splashImage = CommanFunctions.scale(splashImage, width, height);
			}
		}catch(Exception e){}
		// The screen size is stored in Constants, and MainCanvas.sizeChanged compares against it
		// to decide whether it was resized.
		Constants.CANVAS_WIDTH=width;
		Constants.CANVAS_HEIGHT=height;
		startTimer();
	}
	

	/**
	 * Unlike the constructor, this rescales at every size, 240x320 included, and does not update
	 * Constants.
	 */
	protected void sizeChanged(int w, int h) {
		height = h;
		width = w;
		// scaled from the original each time, not from the last scaled copy
		try{
			splashImage = CommanFunctions.scale(Image.createImage("/Splash.png"), w, h);
		}catch(Exception e){}
	}

	private void startTimer()
	{
		// The null check keeps a second call from starting a second timer; stopTimer nulls it
		// again.
		if(timer == null)
		{
			timer = new Timer();
			timer.schedule(new SplashTimerTask(this), 0, 500);
		}
	}

	private void stopTimer()
	{
		System.out.println("call logo");
		if(timer != null)
		{
			timer.cancel();
			timer = null;
		}		
	}

	public  void paint(Graphics g)
	{
		g.setFont(font);
		// paintCount gates both the prompt and all input: until more than five paints have run,
		// every key and pointer event is ignored.
		paintCount++;
		g.setColor(0xffffff);
		g.fillRect(0, 0, width, height);
		if(splashImage != null) {
			g.drawImage(splashImage, width/2,0,Graphics.HCENTER|Graphics.TOP);		
		}
		if(flag && paintCount>5){
			// "press any key" prompt at the bottom
			if(width>128){
				g.setColor(0x0);
				g.fillRect(0,height - (font.getHeight()+20),width,
						font.getHeight()+20);
				g.setColor(0xffffff);
				g.drawString("Press Any Key/Touch Screen",width/2,
						height - (font.getHeight()+10),
						Graphics.HCENTER|Graphics.TOP);
			}else{
				g.setColor(0x0);
				g.fillRect(0,height - (font.getHeight()+5),width,
						font.getHeight()+5);
				g.setColor(0xffffff);
				g.drawString("Press Any Key",width/2,
						height - (font.getHeight()+8),
						Graphics.HCENTER|Graphics.TOP);
			}
		}
	}

	protected void pointerPressed(int x,int y)
	{
		if(paintCount> 5){
			MainCanvas.isTouchEnable=true;
			// Without flag, a touch is only recorded and the splash stays up.
			if(flag){
				stopTimer();
				midlet.callMainCanvas();
			}
		}
	}

	protected void pointerReleased(int x,int y){
		if(paintCount> 5){
			MainCanvas.isTouchEnable=true;
			if(flag){
				stopTimer();
				midlet.callMainCanvas();
			}
		}
	}

	protected void pointerDragged(int x,int y){
		if(paintCount> 5){
			MainCanvas.isTouchEnable=true;
			if(flag){
				stopTimer();
				midlet.callMainCanvas();
			}
		}
	}

	/**
	 * Unlike the pointer handlers, a key does not set isTouchEnable, so MainCanvas later skips its
	 * touch back image.
	 */
	protected void keyPressed(int keyCode){
		if(paintCount> 5){
			if(flag){
				stopTimer();
				midlet.callMainCanvas();
			}
		}
	}


	/**
	 * serviceRepaints blocks until the queued paint has run, so the repaint is finished before
	 * this returns.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}


}
