package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * The ninja. It clings to the left wall (the canvas's leftBondryXCord) or the right wall
 * (rightBondryXCord) while the walls scroll down. It waits where the canvas puts it with setXYcord
 * (below the screen) until the run starts;
 * then it rises to its climbing place, two thirds down the screen, and each fire key jumps it
 * across the shaft. In the air the body is hidden and the animation sprite moves across instead.
 * Looks: 0 normal, 1 power-up (circle shown), 2 after a Vjumb, 3 dying. State moves on in drawPlayer,
 * once a tick.
 */
public class Player
{
	public static boolean isPlayerAutoRun = false;
	public int playerLookNumber = 0;

	private static final int FIRE_KEY = -5;
	// px a tick; below the animation sprite's width, so the jump sweeps the shaft without gaps
	private static final int JUMP_SPEED = 25;
	private static final int RISE_SPEED = 10;
	private static final int FALL_SPEED = 15;
	// ticks that looks 1 and 2 last, and that a hit's score stays shown
	private static final int LOOK_TICKS = 50;
	private static final int HIT_INFO_TICKS = 10;

	private Sprite sprite;
	private Sprite animationSprite;
	private Sprite circleSprite;
	private int x;
	private int y;
	private boolean jumping = false;
	private int jumpTargetX;
	private int lookTicks = 0;
	private int objectHitCounter = 0;
	private int hitInfoTicks = 0;

	public Player()
	{
		// a new game waits for the fire key
		isPlayerAutoRun = false;
		sprite = new Sprite(HandleObjects.loadImage("/player.png", 30, 40));
		animationSprite = new Sprite(HandleObjects.loadImage("/playerJump.png", 30, 30));
		circleSprite = new Sprite(HandleObjects.loadImage("/playerCircle.png", 50, 60));
	}

	public void setXYcord(int x, int y)
	{
		this.x = x;
		this.y = y;
		updateSprites();
	}

	public int getXcord()
	{
		return x;
	}

	public int getYcord()
	{
		return y;
	}

	public static void setIsPlayerAutoRun(boolean autoRun)
	{
		isPlayerAutoRun = autoRun;
	}

	/** Back to the normal look, on the wall, counters cleared; the position is kept. */
	public void resetPlayer()
	{
		playerLookNumber = 0;
		jumping = false;
		lookTicks = 0;
		objectHitCounter = 0;
		hitInfoTicks = 0;
		updateSprites();
	}

	public void changePlayerLook(int look)
	{
		playerLookNumber = look;
		lookTicks = 0;
		if (look == 3) {
			jumping = false;
		}
		updateSprites();
	}

	public int getCurrentLook()
	{
		return playerLookNumber;
	}

	public Sprite getSprite()
	{
		return sprite;
	}

	public Sprite getAnimationSprite()
	{
		return animationSprite;
	}

	public Sprite getCircleSprite()
	{
		return circleSprite;
	}

	/** 1 bird, 2 thrown object, 3 vjumb: what the animation last hit; its +100 shows for a while. */
	public void setobjectHitCounter(int counter)
	{
		objectHitCounter = counter;
		hitInfoTicks = HIT_INFO_TICKS;
	}

	public void keyPressed(int key)
	{
		if (playerLookNumber == 3 || key != FIRE_KEY) {
			return;
		}
		if (!isPlayerAutoRun) {
			isPlayerAutoRun = true;
		} else if (!jumping) {
			jumping = true;
			if (x < NinjaGameCanvas.screenWidth / 2) {
				jumpTargetX = NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord;
			} else {
				jumpTargetX = NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord;
			}
			updateSprites();
		}
	}

	public void drawPlayer(Graphics g)
	{
		update();
		circleSprite.paint(g);
		sprite.paint(g);
		animationSprite.paint(g);
		if (playerLookNumber == 2) {
			g.setColor(0xffff00);
			g.drawRect(x - 2, y - 2, sprite.getWidth() + 3, sprite.getHeight() + 3);
		}
	}

	public void drawPlayerCollisionInfo(Graphics g)
	{
		if (hitInfoTicks > 0 && objectHitCounter > 0) {
			g.setColor(0xffffff);
			int textX;
			int anchor;
			// beside the player, on the shaft side
			if (x < NinjaGameCanvas.screenWidth / 2) {
				textX = x + sprite.getWidth() + 2;
				anchor = Graphics.LEFT | Graphics.TOP;
			} else {
				textX = x - 2;
				anchor = Graphics.RIGHT | Graphics.TOP;
			}
			g.drawString("+100", textX, y, anchor);
		}
	}

	// one tick of movement and timers
	private void update()
	{
		if (playerLookNumber == 3) {
			// dying: drop off the bottom, then stay there
			if (y <= NinjaGameCanvas.screenHeight) {
				y += FALL_SPEED;
			}
		} else {
			int climbY = NinjaGameCanvas.screenHeight * 2 / 3;
			if (isPlayerAutoRun && y > climbY) {
				y -= RISE_SPEED;
				if (y < climbY) {
					y = climbY;
				}
			}
			if (jumping) {
				if (jumpTargetX > x) {
					x = Math.min(x + JUMP_SPEED, jumpTargetX);
				} else {
					x = Math.max(x - JUMP_SPEED, jumpTargetX);
				}
				if (x == jumpTargetX) {
					jumping = false;
				}
			}
			if (playerLookNumber == 1 || playerLookNumber == 2) {
				lookTicks++;
				if (lookTicks >= LOOK_TICKS) {
					playerLookNumber = 0;
					lookTicks = 0;
				}
			}
		}
		if (hitInfoTicks > 0) {
			hitInfoTicks--;
		}
		updateSprites();
	}

	private void updateSprites()
	{
		sprite.setPosition(x, y);
		sprite.setVisible(!jumping);
		animationSprite.setPosition(x, y + (sprite.getHeight() - animationSprite.getHeight()) / 2);
		animationSprite.setVisible(jumping);
		circleSprite.setPosition(x - (circleSprite.getWidth() - sprite.getWidth()) / 2,
				y - (circleSprite.getHeight() - sprite.getHeight()) / 2);
		circleSprite.setVisible(playerLookNumber == 1);
	}
}
