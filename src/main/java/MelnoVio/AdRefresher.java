/*
 * Reloads the canvas's banner ads every 15 seconds on its own thread, in a loop that only an
 * interrupt ends, after printing the trace.
 */
package MelnoVio;

final class AdRefresher
	implements Runnable
{

	AdRefresher(MainCanvas maincanvas)
	{
		canvas = maincanvas;
	}

	public final void run()
	{
		try
		{
			do
			{
				Thread.sleep(15000L);
				MainCanvas.refreshAds(canvas);
			} while(true);
		}
		catch(InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
		}
	}

	private final MainCanvas canvas;
}
