package game;

import javax.microedition.lcdui.Graphics;

/**
 * A line across the shaft between the walls, coming down with the scroll. Nothing collides with it.
 */
public class HorizontalLine
{
	private static final int HEIGHT = 3;
	private int y;

	public HorizontalLine()
	{
		y = -HEIGHT;
	}

	public void paint(Graphics g)
	{
		y += NinjaGameCanvas.normalSpeed;
		int color = g.getColor();
		g.setColor(0xffffff);
		g.fillRect(20, y, NinjaGameCanvas.screenWidth - 40, HEIGHT);
		g.setColor(color);
	}

	public int getYcord()
	{
		return y;
	}
}
