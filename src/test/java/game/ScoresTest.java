/*
 * Drives the stored-score flow through the real game canvas by setting its score and gameState
 * fields directly, then pressing keys, tapping or firing form commands. From game over, FIRE opens
 * the name Form; its cancel and ok commands bring the canvas back, either to game over or to the
 * leaderboard. Stored scores are checked through the menu canvas's iScore and iFN arrays. The
 * tests run in name order on one canvas, and each later test expects the scores stored by the
 * earlier ones.
 */
package game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Emulator;
import MelnoVio.MainCanvas;

/**
 * Game over's Submit Score, the name form, the leaderboard and the stored scores, in order: each
 * test builds on the scores the one before stored.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScoresTest
{
	/**
	 * The gameState values that state() is compared with after each key press or command.
	 */
	private static final int GAME_OVER=2, LEADERBOARD=10;
	/**
	 * Set once, before any test, so every test drives the same canvas.
	 */
	private static NinjaGameCanvas game;

	@BeforeClass
	public static void startGame()
	{
		Emulator.startToMenu();
		Emulator.key(Emulator.FIRE);
		game=(NinjaGameCanvas)Emulator.waitFor(NinjaGameCanvas.class);
	}

	@Test
	public void a_submitAsksTheNameOnceThenSaves()
	{
		gameOver(1230);
		Emulator.key(Emulator.FIRE);
		Emulator.waitFor(Form.class);
		Emulator.command(game, "cancelCommand");
		Emulator.waitFor(NinjaGameCanvas.class);
		assertEquals(GAME_OVER, state());
		assertEquals("Cancel saves nothing", 0, stored()[0]);

		Emulator.key(Emulator.FIRE);
		Emulator.waitFor(Form.class);
		((TextField)Emulator.get(game, "nameField")).setString("Ann");
		Emulator.command(game, "okCommand");
		Emulator.waitFor(NinjaGameCanvas.class);
		assertEquals(LEADERBOARD, state());
		assertEquals("Ann", menu().iFN[0]);
		assertArrayEquals(new long[] {1230, 0, 0, 0, 0}, stored());

		// Once a name is given, FIRE goes from game over straight to the leaderboard, and the
		// stored array stays unchanged.
		Emulator.key(Emulator.RIGHT_SOFT);
		assertEquals(GAME_OVER, state());
		Emulator.key(Emulator.FIRE);
		assertEquals(LEADERBOARD, state());
		assertArrayEquals("the same score is not saved twice", new long[] {1230, 0, 0, 0, 0}, stored());

		gameOver(2000);
		// a tap on the upper half of the leaderboard image, centred a third of the way down
		Emulator.tap(88, 220/3-5);
		assertTrue("no name asked again", Emulator.current()==game);
		assertEquals(LEADERBOARD, state());
		// The score 2000 outranks 1230, so 1230 moves down to the second slot.
		assertArrayEquals(new long[] {2000, 1230, 0, 0, 0}, stored());
		assertEquals("Ann", menu().iFN[0]);
	}

	@Test
	public void b_restartedMenuShowsStoredScoresWithTheirNames()
	{
		// A fresh menu reads back the two saved scores; the empty slots keep the name *** and the
		// score 0.
		MainCanvas restarted=new MainCanvas(ApplicationMidlet.midlet);
		assertArrayEquals(new String[] {"Ann", "Ann", "***", "***", "***"}, restarted.iFN);
		assertArrayEquals(new long[] {2000, 1230, 0, 0, 0}, restarted.iScore);
	}

	@Test
	public void c_fiveBestHighestFirst()
	{
		RMSGameScores scores=new RMSGameScores(menu());
		long[] added={500, 3000, 100, 2500, 1500};
		for(int i=0;i<added.length;i++){
			scores.addScore(added[i], "P"+added[i], "P"+added[i]);
		}
		// Adding 500, 3000, 100, 2500 and 1500 to {2000, 1230} keeps the five highest, so 500 and
		// 100 drop out and Ann's 1230 ends up last.
		assertArrayEquals(new long[] {3000, 2500, 2000, 1500, 1230}, stored());
		assertEquals("P3000", menu().iFN[0]);
		assertEquals("Ann", menu().iFN[4]);
	}

	private static void gameOver(int score)
	{
		Emulator.set(game, "score", Integer.valueOf(score));
		Emulator.set(game, "gameState", Integer.valueOf(GAME_OVER));
	}

	private static int state()
	{
		return ((Integer)Emulator.get(game, "gameState")).intValue();
	}

	private static MainCanvas menu()
	{
		return ApplicationMidlet.midlet.mainCanvas;
	}

	private static long[] stored()
	{
		menu().getScroeFromDB();
		return menu().iScore;
	}
}
