package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bird on one wall that, once it comes into view, throws an object across the shaft. The object
 * moves sideways towards the other wall while coming down with the bird, then slides down that
 * wall. getSprite() and getThrownObjeSprite() are null when there is no bird or no object.
 */
public class ObjectThrowSPR extends WallObject
{
	private Sprite thrownSprite;
	private boolean thrown = false;
	private boolean fromLeft;
	private int throwSpeed;
	// keeps the thrown object level with the middle of the bird
	private int thrownOffset;

	public ObjectThrowSPR()
	{
		super("/throwBird.png", 24, 20);
		fromLeft = sprite.getX() < NinjaGameCanvas.screenWidth / 2;
		// Crosses the shaft in about 15 ticks, whatever the screen width
		throwSpeed = (NinjaGameCanvas.screenWidth - 40) / 15;
		if (throwSpeed < 4) {
			throwSpeed = 4;
		}
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		if (sprite != null && !thrown && y >= 0) {
			throwObject();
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
