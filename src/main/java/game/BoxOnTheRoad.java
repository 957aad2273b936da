package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A box on a wall, an obstacle. The canvas hands getSprite() to collidesWith without a null
 * check, so deleteSprite() hides the sprite (invisible sprites never collide) instead of dropping it.
 */
public class BoxOnTheRoad
{
	private Sprite sprite;
	private int y;

	public BoxOnTheRoad()
	{
		sprite = new Sprite(HandleObjects.loadImage("/box.png", 25, 30));
		y = -sprite.getHeight();
		sprite.setPosition(HandleObjects.wallX(sprite.getWidth()), y);
	}

	public void paint(Graphics g)
	{
		y += NinjaGameCanvas.normalSpeed;
		sprite.setPosition(sprite.getX(), y);
		// Sprite.paint draws nothing while the sprite is invisible
		sprite.paint(g);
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
		sprite.setVisible(false);
	}
}
