package game;

/**
 * A bird sitting on one of the walls, coming down with the scroll.
 */
public class BlueBirdEnemy extends WallObject
{
	public BlueBirdEnemy()
	{
		super("/blueBird.png", NinjaGameCanvas.blueBirdWidth, NinjaGameCanvas.blueBirdHeight);
	}
}
