/*
 * The text is wrapped once, in setText, against the width held at that moment, so setWidthHeight
 * must come first. paint draws from scrollRow down to the box's bottom edge, clipped to the box.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text box that wraps its text to its width and shows the rows from the current scroll row on.
 */
public class ScrollableTextFieldExt
{
	private int x;
	private int y;
	private int width;
	private int height;
	private String[] rows=new String[0];
	private int scrollRow=0;
	private Font font=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public void setWidthHeight(int width, int height)
	{
		this.width=width;
		this.height=height;
	}

	public void setXYCordinate(int x, int y)
	{
		this.x=x;
		this.y=y;
	}

	public void setText(String text)
	{
		rows=CommanFunctions.getTextRows(text, font, width);
		scrollRow=0;
	}

	public void paint(Graphics g)
	{
		g.setFont(font);
		g.setColor(0xffffff);
		g.setClip(x, y, width, height);
		int rowY=y;
		for(int i=scrollRow;i<rows.length && rowY<y+height;i++){
			g.drawString(rows[i], x, rowY, Graphics.LEFT|Graphics.TOP);
			rowY+=font.getHeight();
		}
	}

	public int getScrollRow()
	{
		return scrollRow;
	}

	public void scrollUp()
	{
		if(scrollRow>0){
			scrollRow--;
		}
	}

	public void scrollDown()
	{
		// Stops on the last row, which can then sit at the top of the box; an empty text has no
		// rows and never scrolls.
		if(scrollRow<rows.length-1){
			scrollRow++;
		}
	}
}
