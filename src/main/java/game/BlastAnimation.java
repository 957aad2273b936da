package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The blast shown where a hit happened; it moves down with the scroll, and the canvas drops it
 * once y passes the bottom.
 */
public class BlastAnimation
{
	public int x;
	public int y;
	private Image image;

	public BlastAnimation(int x, int y, NinjaGameCanvas canvas, String imagePath)
	{
		this.x = x;
		this.y = y;
		image = HandleObjects.loadImage(imagePath, 30, 30);
	}

	public void paint(Graphics g)
	{
		g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
		y += NinjaGameCanvas.normalSpeed;
	}
}
