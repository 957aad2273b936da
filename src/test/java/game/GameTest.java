package game;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import MelnoVio.Emulator;
import MelnoVio.MainCanvas;

/**
 * The game as ApplicationMidlet opens it from the menu, in the emulator (176x220). Each test starts
 * with the game shown (Start pressed on the menu if it is not), reset, its timer stopped; a test
 * then paints the ticks itself, or starts the timer.
 */
public class GameTest {
	private static final int W=176, H=220, LEFT_X=20, RIGHT_X=W-50, CLIMB_Y=H*2/3;
	// the kinds in HandleObjects' order, and the canvas arrays that hold them
	private static final Class[] KINDS={BlueBirdEnemy.class, BoxOnTheRoad.class, HorizontalLine.class,
			PlayerFx.class, ObjectThrowSPR.class, Vjumb.class};
	private static final String[] ARRAYS={"blueBirds", "boxes", "horizontalLines", "playerFxs", "throwObjects", "vjumbs"};

	@BeforeClass
	public static void toMenu() {
		Emulator.startToMenu();
	}

	@Before
	public void openAndReset() throws Exception {
		if(!(Emulator.current() instanceof NinjaGameCanvas)){
			Emulator.key(Emulator.FIRE);
			Emulator.waitFor(NinjaGameCanvas.class);
			// the ad stand-in's first banners repaint the game half a second after it is made
			Emulator.sleep(800);
		}
		game().endTimer();
		Emulator.sleep(200);
		Emulator.set(game(), "paused", Boolean.FALSE);
		Method reset=NinjaGameCanvas.class.getDeclaredMethod("resetGame");
		reset.setAccessible(true);
		reset.invoke(game());
		Emulator.set(game(), "blastAnimation", null);
		Emulator.set(game(), "frameCount", Integer.valueOf(1));
	}

	@Test
	public void startOpensGameWhereFireStartsTheRunAndJumpsBetweenWalls() {
		assertSame(game(), Emulator.current());
		final Player player=game().player;
		assertFalse(Player.isPlayerAutoRun);
		assertTrue("waits below the screen", player.getYcord()>H);
		game().startTimer();
		Emulator.key(Emulator.FIRE);
		assertTrue(Player.isPlayerAutoRun);
		assertTrue("rises to its place", within(() -> player.getYcord()==CLIMB_Y));
		Emulator.key(Emulator.FIRE);
		assertTrue("jumps to the right wall", within(() -> player.getXcord()==RIGHT_X));
		Emulator.key(Emulator.FIRE);
		assertTrue("and back", within(() -> player.getXcord()==LEFT_X));
	}

	@Test
	public void objectsComeDownAndTheLevelRisesWithEach2000Points() {
		startRun();
		Emulator.set(game(), "frameCount", Integer.valueOf(18));
		game().startTimer();
		Emulator.sleep(700);
		Object object=null;
		for(int k=0;k<KINDS.length && object==null;k++){
			object=slots(KINDS[k])[0];
		}
		assertNotNull("an object comes", object);
		assertTrue("down from above the top", ((Integer)Emulator.get(object, "y")).intValue()>0);
		game().endTimer();
		Emulator.sleep(200);
		for(int level=3;level<=7;level++){
			Emulator.set(game(), "score", Integer.valueOf((level-2)*2000-20));
			frames(1);
			assertEquals(level-1, num("objectLevel"));
			// a +100 hit can carry the score past the multiple
			Emulator.set(game(), "score", Integer.valueOf((level-2)*2000+40));
			frames(1);
			assertEquals("past "+(level-2)*2000, Math.min(level, 6), num("objectLevel"));
		}
	}

	@Test
	public void airHitBlastsForHundredAndPowerUpCircleBlastsThenWearsOff() {
		startRun();
		Player player=game().player;
		Sprite jump=jump();
		int score=num("score");
		put(new BlueBirdEnemy(), jump.getX()+30, jump.getY()+5);
		frames(1);
		assertNull("the bird is destroyed", slots(BlueBirdEnemy.class)[0]);
		assertNotNull("a blast", Emulator.get(game(), "blastAnimation"));
		assertEquals(score+10+100, num("score"));
		land();

		put(new PlayerFx(), player.getXcord()+5, player.getYcord()+5);
		frames(1);
		assertEquals(1, player.getCurrentLook());
		assertTrue(player.getCircleSprite().isVisible());
		// touches the circle above the player's head, not the body
		BoxOnTheRoad box=(BoxOnTheRoad)put(new BoxOnTheRoad(), player.getXcord(), player.getYcord()-35);
		frames(1);
		assertFalse("the box is destroyed", box.getSprite().isVisible());
		assertNotNull("a blast", Emulator.get(game(), "blastAnimation"));
		assertEquals(0, num("gameState"));
		frames(48);
		assertEquals(1, player.getCurrentLook());
		frames(1);
		assertEquals("worn off after 50 ticks", 0, player.getCurrentLook());
		assertFalse(player.getCircleSprite().isVisible());
	}

	@Test
	public void normalLookHitEndsRunAndGameOverShowsScoreAndHighScore() {
		startRun();
		Player player=game().player;
		put(new BoxOnTheRoad(), player.getXcord()+5, player.getYcord()+5);
		frames(1);
		assertEquals("no full-screen ad: straight to game over", 2, num("gameState"));
		assertEquals(3, player.getCurrentLook());
		int score=num("score");
		int[] screen=frames(31);
		assertEquals(score, num("score"));
		assertEquals("the score's background", 0x202040, screen[H/2*W+12]&0xffffff);
	}

	@Test
	public void softKeysPauseResumeRetryAndGoToMenuAndBack() {
		NinjaGameCanvas game=game();
		game.startTimer();
		Emulator.key(Emulator.LEFT_SOFT);
		assertEquals(Boolean.TRUE, Emulator.get(game, "paused"));
		assertNull("pause stops the timer", Emulator.get(game, "timer"));
		int score=num("score");
		Emulator.sleep(400);
		assertEquals("no ticks while paused", score, num("score"));
		int[] paused=frames(1);
		Emulator.key(Emulator.LEFT_SOFT);
		assertEquals(Boolean.FALSE, Emulator.get(game, "paused"));
		assertNotNull(Emulator.get(game, "timer"));
		Emulator.sleep(400);
		assertTrue("ticks again", num("score")>score+10);
		assertTrue("the pause icon, then the play icon", paused[(H-2)*W+2]!=frames(1)[(H-2)*W+2]);

		// at game over the left soft key retries, the right one resets and goes to the menu
		for(int softKey=Emulator.LEFT_SOFT;softKey>=Emulator.RIGHT_SOFT;softKey--){
			Emulator.set(game, "gameState", Integer.valueOf(2));
			Emulator.set(game, "score", Integer.valueOf(5000));
			Emulator.key(softKey);
			assertEquals("a new game", 0, num("gameState"));
			assertTrue(num("score")<100);
		}
		Emulator.waitFor(MainCanvas.class);
		Emulator.key(Emulator.FIRE);
		assertSame(game, Emulator.waitFor(NinjaGameCanvas.class));
		Emulator.key(Emulator.RIGHT_SOFT);
		Emulator.waitFor(MainCanvas.class);
		Emulator.key(Emulator.FIRE);
		assertSame("the same game", game, Emulator.waitFor(NinjaGameCanvas.class));
	}

	@Test
	public void theLevelChoosesAmongItsFirstKinds() {
		HandleObjects handleObjects=new HandleObjects();
		for(int level=2;level<=6;level++){
			Set kinds=new HashSet();
			for(int i=0;i<300;i++){
				kinds.add(handleObjects.getEObject(level).getClass());
			}
			assertEquals("level "+level, new HashSet(Arrays.asList(KINDS).subList(0, level)), kinds);
		}
	}

	@Test
	public void aProtectedLookBlastsWhatHitsTheBody() {
		startRun();
		Player player=game().player;
		Vjumb vjumb=(Vjumb)put(new Vjumb(), player.getXcord()+5, player.getYcord()+5);
		frames(1);
		assertNull("a vjumb gives look 2 and goes", vjumb.getSprite());
		assertEquals(2, player.getCurrentLook());
		put(new BlueBirdEnemy(), player.getXcord()+5, player.getYcord()+5);
		frames(1);
		assertEquals("the run goes on", 0, num("gameState"));
		assertNull("the bird is blasted", slots(BlueBirdEnemy.class)[0]);
		assertNotNull(Emulator.get(game(), "blastAnimation"));
	}

	@Test
	public void aThrownObjectHitInTheAirScoresAndDyingTakesNoKeys() throws Exception {
		startRun();
		Player player=game().player;
		Sprite jump=jump();
		int score=num("score");
		ObjectThrowSPR thrower=(ObjectThrowSPR)put(thrownObject(), jump.getX()+30, jump.getY()+5);
		frames(1);
		assertEquals(score+10+100, num("score"));
		assertNull(thrower.getThrownObjeSprite());
		land();
		player.changePlayerLook(3);
		Emulator.key(Emulator.FIRE);
		assertFalse("dying, it takes no keys", player.getAnimationSprite().isVisible());
	}

	private static NinjaGameCanvas game() {
		return NinjaGameCanvas.ninjaGameCanvas;
	}

	/** Fire to start the run, then ticks until the player has risen to its place. */
	private static void startRun() {
		Emulator.key(Emulator.FIRE);
		for(int i=0;i<20 && game().player.getYcord()!=CLIMB_Y;i++){
			frames(1);
		}
		assertEquals(CLIMB_Y, game().player.getYcord());
	}

	/** Fire on a wall: the player is in the air, its animation sprite shown. */
	private static Sprite jump() {
		Emulator.key(Emulator.FIRE);
		assertTrue(game().player.getAnimationSprite().isVisible());
		return game().player.getAnimationSprite();
	}

	/** Ticks until the jump is over; the blast is dropped. */
	private static void land() {
		frames(6);
		assertFalse(game().player.getAnimationSprite().isVisible());
		Emulator.set(game(), "blastAnimation", null);
	}

	/** A thrown object alone: the bird hidden, the object only coming down. */
	private static ObjectThrowSPR thrownObject() {
		ObjectThrowSPR thrower=new ObjectThrowSPR();
		Emulator.set(thrower, "y", Integer.valueOf(0));
		thrower.paint(Image.createImage(W, H).getGraphics());
		thrower.getSprite().setVisible(false);
		Emulator.set(thrower, "throwSpeed", Integer.valueOf(0));
		Emulator.set(thrower, "thrownOffset", Integer.valueOf(0));
		return thrower;
	}

	/** Puts an object into slot 0 of its canvas array so that after the next tick its top left is at x, y. */
	private static Object put(Object object, int x, int y) {
		Emulator.set(object, "y", Integer.valueOf(y-10));
		Object sprite=object instanceof ObjectThrowSPR ? ((ObjectThrowSPR)object).getThrownObjeSprite()
				: Emulator.get(object, "sprite");
		((Sprite)sprite).setPosition(x, y-10);
		slots(object.getClass())[0]=object;
		return object;
	}

	/** The canvas array that holds objects of a kind. */
	private static Object[] slots(Class kind) {
		return (Object[])Emulator.get(game(), ARRAYS[Arrays.asList(KINDS).indexOf(kind)]);
	}

	/** Polls for up to three seconds while the timer runs. */
	private static boolean within(BooleanSupplier condition) {
		for(int i=0;i<60 && !condition.getAsBoolean();i++){
			Emulator.sleep(50);
		}
		return condition.getAsBoolean();
	}

	/** Ticks: paints the game as the emulator would; returns the last tick's pixels. */
	private static int[] frames(int count) {
		Image image=Image.createImage(W, H);
		for(int i=0;i<count;i++){
			game().paint(image.getGraphics());
		}
		int[] rgb=new int[W*H];
		image.getRGB(rgb, 0, W, 0, 0, W, H);
		return rgb;
	}

	private static int num(String name) {
		return ((Integer)Emulator.get(game(), name)).intValue();
	}
}
