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
		canvas.genrateObjects();
		canvas.myPaint();
	}
}
