package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * An object that enters above the top at one of the walls and comes down with the scroll.
 */
public class WallObject
{
	protected Sprite sprite;
	protected int y;

	protected WallObject(String imagePath, int width, int height)
	{
		sprite = new Sprite(HandleObjects.loadImage(imagePath, width, height));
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
}
