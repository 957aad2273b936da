package game;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import MelnoVio.MainCanvas;

/**
 * Makes the falling objects, and holds the image and wall helpers they share.
 */
public class HandleObjects
{
	/**
	 * A new object of a kind chosen at random among the first `level` kinds:
	 * 0 BlueBirdEnemy, 1 BoxOnTheRoad, 2 HorizontalLine, 3 PlayerFx, 4 ObjectThrowSPR, 5 Vjumb.
	 */
	public Object getEObject(int level)
	{
		switch (MainCanvas.randam(0, level)) {
		case 0:
			return new BlueBirdEnemy();
		case 1:
			return new BoxOnTheRoad();
		case 2:
			return new HorizontalLine();
		case 3:
			return new PlayerFx();
		case 4:
			return new ObjectThrowSPR();
		default:
			return new Vjumb();
		}
	}

	/**
	 * Loads an image; if it is missing, a blank (opaque white) image of the given size stands in.
	 */
	static Image loadImage(String path, int width, int height)
	{
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			System.out.println("missing image " + path);
			return Image.createImage(width, height);
		}
	}

	/**
	 * x of an object `width` wide against a wall chosen at random: the left wall (20) or the right.
	 */
	static int wallX(int width)
	{
		if (MainCanvas.randam(0, 2) == 0) {
			return 20;
		}
		return NinjaGameCanvas.screenWidth - 20 - width;
	}
}
