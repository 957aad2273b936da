package game;

/**
 * A box on a wall, an obstacle. The canvas hands getSprite() to collidesWith without a null
 * check, so deleteSprite() hides the sprite (invisible sprites never collide or draw) instead of
 * dropping it.
 */
public class BoxOnTheRoad extends WallObject
{
	public BoxOnTheRoad()
	{
		super("/box.png", 25, 30);
	}

	public void deleteSprite()
	{
		sprite.setVisible(false);
	}
}
