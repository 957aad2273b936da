package LeaderBoard;

import game.NinjaGameCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import MelnoVio.ApplicationMidlet;
import MelnoVio.MainCanvas;

/**
 * Holds the player's name and the score to show, and draws the leaderboard on the game canvas.
 */
public class DrawLeaderBoard
{
	private int height;
	private int width;
	private int x;// left inset of the table
	private String name="";
	private int score=0;
	private Font font;

	public DrawLeaderBoard(int height,int width,int x)
	{
		this.height=height;
		this.width=width;
		this.x=x;
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	// 1 when a name is held, else 0
	public int IsNmaeEntered()
	{
		return name.length()>0?1:0;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name=(name==null)?"":name.trim();
	}

	public void SetScore(int score)
	{
		this.score=score;
	}

	// keeps the score and shows the name form; its Ok hands the name back with setName
	public void enterName(int score)
	{
		this.score=score;
		NinjaGameCanvas.ninjaGameCanvas.enterNameScore();
	}

	/**
	 * Draws from y down: the title, the player's name and score, then the five best stored
	 * scores as the main canvas last loaded them.
	 */
	public void paint(Graphics g,int y)
	{
		// the inset is capped at a tenth of the width so narrow screens keep room for the names
		int left=x<width/10?x:width/10;
		int right=width-left;
		int lineH=font.getHeight()+2;
		MainCanvas main=ApplicationMidlet.midlet.mainCanvas;
		g.setFont(font);
		g.setColor(205, 92, 92);
		g.fillRect(left-5,y-5,(right-left)+10,8*lineH+10);
		g.setColor(0xffffff);
		g.drawString("LEADERBOARD",width/2,y,Graphics.HCENTER|Graphics.TOP);
		y+=lineH;
		g.drawString(name,left,y,Graphics.LEFT|Graphics.TOP);
		g.drawString(""+score,right,y,Graphics.RIGHT|Graphics.TOP);
		y+=lineH;
		g.drawLine(left,y,right,y);
		g.setColor(0);
		g.drawString("Name",left,y,Graphics.LEFT|Graphics.TOP);
		g.drawString("Score",right,y,Graphics.RIGHT|Graphics.TOP);
		for(int i=0;i<5;i++){
			y+=lineH;
			g.drawString((i+1)+". "+main.iFN[i],left,y,Graphics.LEFT|Graphics.TOP);
			g.drawString(""+main.iScore[i],right,y,Graphics.RIGHT|Graphics.TOP);
		}
		// the right soft key goes back to the game-over screen
		if(!ApplicationMidlet.isNokiaAsha501()){
			g.setColor(0);
			g.fillRect(0,height-font.getHeight(),width,font.getHeight());
			g.setColor(0xffffff);
			g.drawString("Back",width,height,Graphics.BOTTOM|Graphics.RIGHT);
		}
	}
}
