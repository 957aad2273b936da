package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Helpers shared by the menu and the game: image scaling, percentages and word wrapping.
 */
public class CommanFunctions
{
	/**
	 * Scales an image to width x height by picking the nearest source pixel; alpha is kept.
	 */
	public static Image scale(Image source, int width, int height)
	{
		int sourceWidth=source.getWidth();
		int sourceHeight=source.getHeight();
		int[] sourcePixels=new int[sourceWidth*sourceHeight];
		source.getRGB(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] pixels=new int[width*height];
		for(int y=0;y<height;y++){
			int sourceRow=(y*sourceHeight/height)*sourceWidth;
			for(int x=0;x<width;x++){
				pixels[y*width+x]=sourcePixels[sourceRow+x*sourceWidth/width];
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}

	public static int getPercentage(int value, int percent)
	{
		return (value*percent)/100;
	}

	/**
	 * Splits text into rows that fit width in font, breaking at spaces and at '\n'. A word wider
	 * than width stands alone on its row.
	 */
	public static String[] getTextRows(String text, Font font, int width)
	{
		Vector rows=new Vector();
		String row="";
		int start=0;
		while(start<=text.length()){
			int end=start;
			while(end<text.length() && text.charAt(end)!=' ' && text.charAt(end)!='\n'){
				end++;
			}
			String word=text.substring(start, end);
			String joined=row.length()==0 ? word : row+" "+word;
			if(row.length()>0 && font.stringWidth(joined)>width){
				rows.addElement(row);
				joined=word;
			}
			row=joined;
			if(end<text.length() && text.charAt(end)=='\n'){
				rows.addElement(row);
				row="";
			}
			start=end+1;
		}
		if(row.length()>0){
			rows.addElement(row);
		}
		String[] result=new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}
