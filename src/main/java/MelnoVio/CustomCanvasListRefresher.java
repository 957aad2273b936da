package MelnoVio;

/**
 * Calls MainCanvas.refreshAds every 15000 ms (15 s) until the thread is interrupted.
 */
final class CustomCanvasListRefresher
	implements Runnable
{

	CustomCanvasListRefresher(MainCanvas maincanvas)
	{
		list = maincanvas;
	}

	public final void run()
	{
		try
		{
			do
			{
				Thread.sleep(0x3a98L);
				MainCanvas.refreshAds(list);
			} while(true);
		}
		catch(InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
		}
	}

	private final MainCanvas list;
}
