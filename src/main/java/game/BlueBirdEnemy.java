package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bird sitting on one of the walls, coming down with the scroll.
 */
public class BlueBirdEnemy
{
	private Sprite sprite;
	private int y;

	public BlueBirdEnemy()
	{
		sprite = new Sprite(HandleObjects.loadImage("/blueBird.png",
				NinjaGameCanvas.blueBirdWeight, NinjaGameCanvas.blueBirdHeight));
		y = -sprite.getHeight();
		sprite.setPosition(HandleObjects.wallX(sprite.getWidth()), y);
	}

	public void paint(Graphics g)
	{
		y += NinjaGameCanvas.normalSpeed;
		sprite.setPosition(sprite.getX(), y);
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
}
