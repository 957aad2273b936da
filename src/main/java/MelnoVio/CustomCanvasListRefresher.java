package MelnoVio;

/**
 * Calls MainCanvas.refreshAds every 15000 ms (15 s) until the thread is interrupted.
 */
final class CustomCanvasListRefresher
	implements Runnable
{

	CustomCanvasListRefresher(MainCanvas maincanvas)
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
