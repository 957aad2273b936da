package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bird on one wall that, once it comes into view, throws an object across the shaft. The object
 * moves sideways towards the other wall while coming down with the bird, then slides down that
 * wall. getSprite() and getThrownObjeSprite() are null when there is no bird or no object.
 */
public class ObjectThrowSPR
{
	private Sprite sprite;
	private Sprite thrownSprite;
	private boolean thrown = false;
	private boolean fromLeft;
	private int throwSpeed;
	// keeps the thrown object level with the middle of the bird
	private int thrownOffset;
	private int y;

	public ObjectThrowSPR()
	{
		sprite = new Sprite(HandleObjects.loadImage("/throwBird.png", 24, 20));
		y = -sprite.getHeight();
		int x = HandleObjects.wallX(sprite.getWidth());
		fromLeft = x < NinjaGameCanvas.screenWidth / 2;
		sprite.setPosition(x, y);
		// Crosses the shaft in about 15 ticks, whatever the screen width
		throwSpeed = (NinjaGameCanvas.screenWidth - 40) / 15;
		if (throwSpeed < 4) {
			throwSpeed = 4;
		}
	}

	public void paint(Graphics g)
	{
		y += NinjaGameCanvas.normalSpeed;
		if (sprite != null) {
			sprite.setPosition(sprite.getX(), y);
			if (!thrown && y >= 0) {
				throwObject();
			}
			sprite.paint(g);
		}
		if (thrownSprite != null) {
			moveThrownObject();
			thrownSprite.paint(g);
		}
	}

	private void throwObject()
	{
		thrown = true;
		thrownSprite = new Sprite(HandleObjects.loadImage("/thrownObject.png", 12, 12));
		int x;
		if (fromLeft) {
			x = sprite.getX() + sprite.getWidth();
		} else {
			x = sprite.getX() - thrownSprite.getWidth();
		}
		thrownOffset = (sprite.getHeight() - thrownSprite.getHeight()) / 2;
		thrownSprite.setPosition(x, y + thrownOffset);
	}

	private void moveThrownObject()
	{
		int x = thrownSprite.getX();
		if (fromLeft) {
			x += throwSpeed;
			int wall = NinjaGameCanvas.screenWidth - 20 - thrownSprite.getWidth();
			if (x > wall) {
				x = wall;
			}
		} else {
			x -= throwSpeed;
			if (x < 20) {
				x = 20;
			}
		}
		thrownSprite.setPosition(x, y + thrownOffset);
	}

	public int getYcord()
	{
		return y;
	}

	public Sprite getSprite()
	{
		return sprite;
	}

	public Sprite getThrownObjeSprite()
	{
		return thrownSprite;
	}

	/** Removes the bird and what it has thrown. */
	public void deleteSprite()
	{
		sprite = null;
		thrownSprite = null;
	}

	/** Removes only the thrown object; the bird does not throw again. */
	public void deletethrOSprite()
	{
		thrownSprite = null;
	}
}
