package game;

/**
 * An object on a wall; touching it gives the player look 2. getSprite() is null once deleted.
 */
public class Vjumb extends WallObject
{
	public Vjumb()
	{
		super("/vjumb.png", 20, 20);
	}

	public void deleteSprite()
	{
		sprite = null;
	}
}
