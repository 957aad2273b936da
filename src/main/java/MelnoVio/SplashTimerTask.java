package MelnoVio;

import java.util.TimerTask;

/**
 * Splash timer tick: repaints the LoadingCanvas, whose paints unlock the "Press Any Key" prompt.
 */
final class SplashTimerTask extends TimerTask
{

	SplashTimerTask(LoadingCanvas loadingcanvas)
	{
		canvas = loadingcanvas;
	}

	public final void run()
	{
		canvas.mypaint();
	}

	private final LoadingCanvas canvas;
}
