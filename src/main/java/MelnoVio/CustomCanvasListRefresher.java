package MelnoVio;

/**
 * Calls CustomCanvasList.a every 15000 ms (15 s) until the thread is interrupted.
 */
final class CustomCanvasListRefresher
	implements Runnable
{

	CustomCanvasListRefresher(CustomCanvasList customcanvaslist)
	{
		list = customcanvaslist;
	}

	public final void run()
	{
		try
		{
			do
			{
				Thread.sleep(0x3a98L);
				CustomCanvasList.a(list);
			} while(true);
		}
		catch(InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
		}
	}

	private final CustomCanvasList list;
}
