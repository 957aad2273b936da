package game;

import java.util.TimerTask;

/**
 * The game tick, scheduled every 100 ms by NinjaGameCanvas.startTimer: makes objects, then repaints.
 */
public class TimerTickTask extends TimerTask
{
	private NinjaGameCanvas canvas;

	public TimerTickTask(NinjaGameCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void run()
	{
		// An exception escaping run() would kill the Timer thread and freeze the game.
		try {
			canvas.genrateObjects();
			canvas.myPaint();
		} catch (Exception e) {
			System.out.println("TimerTickTask " + e);
		}
	}
}
