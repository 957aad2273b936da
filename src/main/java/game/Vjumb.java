package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * An object on a wall; touching it gives the player look 2. getSprite() is null once deleted.
 */
public class Vjumb
{
	private Sprite sprite;
	private int y;

	public Vjumb()
	{
		sprite = new Sprite(HandleObjects.loadImage("/vjumb.png", 20, 20));
		y = -sprite.getHeight();
		sprite.setPosition(HandleObjects.wallX(sprite.getWidth()), y);
	}

	public void paint(Graphics g)
	{
		y += NinjaGameCanvas.normalSpeed;
		if (sprite != null) {
			sprite.setPosition(sprite.getX(), y);
			sprite.paint(g);
		}
	}

	public int getYcord()
	{
		return y;
	}

	public Sprite getSprite()
	{
		return sprite;
	}

	public void deleteSprite()
	{
		sprite = null;
	}
}
