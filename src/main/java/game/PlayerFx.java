package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * The power-up: touching it gives the player look 1 (the circle).
 */
public class PlayerFx
{
	private Sprite sprite;
	private int y;

	public PlayerFx()
	{
		sprite = new Sprite(HandleObjects.loadImage("/playerFx.png", 20, 20));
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
