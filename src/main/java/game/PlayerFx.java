package game;

/**
 * The power-up: touching it gives the player look 1 (the circle).
 */
public class PlayerFx extends WallObject
{
	public PlayerFx()
	{
		super("/playerFx.png", 20, 20);
	}
}
