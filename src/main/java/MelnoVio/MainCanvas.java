/*
 * Draws the main menu and its sub-screens (score, disclaimer, help, about) over the splash image,
 * with a top and bottom banner ad whose images and URLs live in static fields that loader threads
 * replace. Everything is driven by raw key codes: pointerPressed maps taps onto ads, menu buttons,
 * the privacy link and the back key, then re-enters keyPressed with the matching code. screen
 * picks the page and selectedIndex the highlighted button, with -1 or menuCount meaning an ad has
 * focus. The constructor lays out from the loaded images, then starts an ad load and a 15-second
 * refresher thread, both of which repaint through mypaint.
 */
package MelnoVio;

import game.RMSGameScores;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas extends Canvas implements CommandListener,AdvertisementsListner 
{	
	ApplicationMidlet midlet;
	private int selectedIndex=0;// selected Button Index
	private int screen=0;// flag for show all screens (0=main,1=disc,2=about,3=help,5=highscore)
	/**
	 * Any value other than 1 paints a plain yellow screen instead of a page; keyPressed resets it
	 * to 1.
	 */
	private int state=1;//game state 
	private Image splashImage;
	private Image messageBox;
	private Image button1Image;
	private Image button2Image;
	private Image backImage;
	private int canvasWidth;
	private int canvasHeight;
	private Command backCommand;
	// menu options
	private String[] menuItems ={"Start","Score","Disclaimer","Help","About","Exit"};// menu items
	private int menuY=0;//Y position for draw buttons
	private int helpY;
	private String[] disclaimerRows;	//disclaimer table rows
	private String[] helpRows;			//help table rows
	private Font font;
	private int buttonGap=5;
	private ScrollableTextFieldExt textField = null;
	private boolean resized=false;
	/**
	 * When either ad flag is set, no menu button is drawn as selected, and the select key opens
	 * that ad's URL instead of a menu item.
	 */
	private boolean topAdSelected;
	private boolean bottomAdSelected;
	/**
	 * Replaced from other threads by BannerAdLoader and adsReceived; a null image hides that ad
	 * and keeps key focus from reaching it.
	 */
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox1;
	public static String topAddURL="";
	public static String bottomAddURL="";
	public static boolean isTimeUp = false;
	public static int hitNumber=0;
	public static int hitCount=0;
	private Advertisements ads=null;
	private int buttonWidth=100;
	public static boolean isTouchEnable=false;
	/**
	 * Number of menu items drawn and navigable; the constructor sets it to 5 under the device
	 * check, which leaves out the last item, Exit, or to 6 otherwise.
	 */
	private int menuCount=0;
	/**
	 * Above 208 px of height the message box is canvasHeight - 2*(40+10) tall, e.g. 320 - 100 =
	 * 220.
	 */
	private int messageBoxOffset=40;
	/**
	 * Lets sizeChanged skip setting resized on its first call.
	 */
	private boolean firstSize=true;
	// high score table
	public String[] iFN=new String[5];
	public String[] iSN=new String[5];
	public long[] iScore=new long[5];
	public static 	int highScore=0;
	
	/**
	 * Set on every drawBottom call and read by pointerPressed to place the bottom ad's touch area,
	 * so it reflects the last paint.
	 */
	private static int bottomOffset;
	/**
	 * Odd counts route an adsReceived result to the top ad, even counts to the bottom.
	 */
	private int adsCount=1;
	//constructor for main canvas 
	public MainCanvas(ApplicationMidlet mid)
	{	
		this.midlet=mid;
		setFullScreenMode(true);		
		menuCount=menuItems.length;
		canvasWidth=getWidth();
		canvasHeight=getHeight();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		ads=Advertisements.getInstanse(midlet,canvasWidth,canvasHeight,this,this, ApplicationMidlet.isRFWP);
		//for show the disclaimer
		this.textField = new ScrollableTextFieldExt();
		textField.setWidthHeight((canvasWidth-20),(canvasHeight-50));
		textField.setXYCordinate(0, CommanFunctions.getPercentage(canvasHeight, 15));
		textField.setText(Constants.disclaimer);
		//set menu for isNokiaAsha501
		if(ApplicationMidlet.isNokiaAsha501()){
			menuCount=5;
		}else{
			menuCount=6;
		}
		try
		{
			int buttonH;
			// The button height is capped at 60 px on tall screens.
			buttonH = CommanFunctions.getPercentage(canvasHeight, 10);
			if(buttonH>60){
				buttonH=60;
			}
			messageBox = Image.createImage("/messageBox.png");
			int messageBoxHeight=0;
			// Screens 208 px or shorter get a box 18 px shorter than the screen, e.g. 208 gives
			// 190; taller ones lose 100 px.
			if(canvasHeight<=208){
				messageBoxHeight=(canvasHeight-18);
			}else{
				messageBoxHeight =(canvasHeight-(2*(messageBoxOffset+10)));
			}
			System.out.println("messageBoxHeight "+messageBoxHeight+
					" heigth  "+canvasHeight);
			messageBox = CommanFunctions.scale(messageBox, canvasWidth, messageBoxHeight);
			buttonWidth=CommanFunctions.getPercentage(canvasWidth, 80);
			// Screens 128 px wide or narrower use fixed 120 px buttons instead of the percentage
			// width.
			if(canvasWidth<=128){
				buttonWidth=120;
			}
			splashImage = Image.createImage("/Splash.png");
			//add back image for key for low resolution
			backImage = Image.createImage("/back.png");
			if(canvasWidth<=128){
				backImage=CommanFunctions.scale(backImage, backImage.getWidth(),30);
			}
			// The splash is drawn unscaled only at exactly 240x320, as on LoadingCanvas.
			if(canvasWidth!=240 || canvasHeight!=320)
			{
				splashImage = CommanFunctions.scale(splashImage, canvasWidth, canvasHeight);
			}
			button1Image = Image.createImage("/Button_1.png");
			button1Image = CommanFunctions.scale(button1Image, buttonWidth,buttonH);
			button2Image = Image.createImage("/Button_2.png");
			button2Image = CommanFunctions.scale(button2Image, buttonWidth, buttonH);		
			// Only wider screens get the bundled placeholder ad images; on narrower ones the ad
			// fields keep whatever they held until an ad arrives.
			if(canvasWidth>128){
				topAdd = Image.createImage("/topadd.png");
				topAdd = CommanFunctions.scale(topAdd, canvasWidth-40, buttonH);
				bottomAdd = Image.createImage("/bottamad.png");
				bottomAdd = CommanFunctions.scale(bottomAdd, canvasWidth-40,buttonH);
			}
		}catch(Exception e){}
		disclaimerRows = CommanFunctions.getTextRows(Constants.disclaimer, font, canvasWidth-20);//get Disclaimer rows
		helpRows = CommanFunctions.getTextRows(Constants.helpText, font, canvasWidth-20);//get help rows
		// Centres the menu using all menuItems, not menuCount: e.g. six 32 px buttons with 5 px
		// gaps on 320 px give (320 - 222)/2 = 49.
		menuY=(canvasHeight-((button1Image.getHeight()+buttonGap)*(menuItems.length)))/2;
		// Centres the help rows, e.g. 10 rows of a 12 px font on 320 px give (320 - 150)/2 = 85.
		helpY=(canvasHeight-((font.getHeight()+3)*(helpRows.length)))/2;
		if(ApplicationMidlet.isNokiaAsha501()){
			backCommand = new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);
			this.setCommandListener(this);		
		}
		// Starts the first ad load now, and AdRefresher repeats it every 15 s for as long as its
		// thread runs.
		loadAds();
		new Thread(new AdRefresher(this)).start();	
		// placeholder names for the score table
		iFN[0]="***";
		iFN[1]="***";
		iFN[2]="***";
		iFN[3]="***";
		iFN[4]="***";

		iSN[0]="***";
		iSN[1]="***";
		iSN[2]="***";
		iSN[3]="***";
		iSN[4]="***";
		// get RMS Score
		getScroeFromDB();
	}
	
	/**
	 * After the first call, resized records whether the new size differs from the one
	 * LoadingCanvas stored in Constants; the images and menuY are not recomputed.
	 */
	protected void sizeChanged(int w, int h) {
		if(!firstSize){
		if(w==Constants.CANVAS_WIDTH && h==Constants.CANVAS_HEIGHT){
			resized=false;
		}else{
			resized=true;
		}
		}
		canvasWidth=w;
		canvasHeight=h;
		firstSize=false;
	}

	/**
	 * Returns a value in [min, max) and needs max greater than min, since equal values divide by
	 * zero; e.g. min 2, max 5 gives 2 + n % 3, so 2 to 4.
	 */
	public static int randam(int min, int max) {
		Random r = new Random();
		return min + Math.abs(r.nextInt()) % (max - min);
	}
	private void loadAds(){
		// Skips loading when isRFWP equals pasString, ignoring case; otherwise each call starts a
		// new BannerAdLoader thread.
		if(!ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)){
		new Thread(new BannerAdLoader(this)).start();	
		}
	}	 
	// lets AdRefresher reload the banner ads
	static void refreshAds(MainCanvas canvas) {
		canvas.loadAds();
	}
	public void paint(Graphics g)
	{
		g.setColor(205, 255, 255);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setFont(font);
		// Any other state only fills yellow, but the ads and bottom area below are still drawn.
		if(state==1){
		if(screen==0){
			drawSplash(g);
			g.setColor(0xffffff);
			int menuYCordinate=menuY;
			// Each button steps down by button height plus buttonGap, the same stepping
			// pointerPressed uses for hit-testing.
			for (byte i = 0; i < menuCount; i++)
			{
				if(i==selectedIndex && !topAdSelected && !bottomAdSelected){
					g.drawImage(button1Image, canvasWidth/2,menuYCordinate, Graphics.HCENTER|Graphics.TOP);
				}
				else{
					g.drawImage(button2Image, canvasWidth/2,menuYCordinate, Graphics.HCENTER|Graphics.TOP);
				}
				if(i==selectedIndex){
					g.setColor(0xffffff);
				}
				else{
					g.setColor(0);
				}
				if(canvasWidth>128){
					g.drawString(menuItems[i],canvasWidth/2,menuYCordinate+buttonGap,Graphics.HCENTER|Graphics.TOP);
				}else{
					g.drawString(menuItems[i],canvasWidth/2,menuYCordinate+1,Graphics.HCENTER|Graphics.TOP);
				}
				menuYCordinate=menuYCordinate+button1Image.getHeight()+buttonGap;
			}
		}else if(screen==1){
			//Disclaimer Page
			drawSplash(g);
			g.setColor(205, 92, 92);
			g.fillRect(5, 30,(canvasWidth-10),canvasHeight-ads.getBottomAddHeight());
			g.setClip(0,0,canvasWidth, canvasHeight);
			// The text field paints at its own origin, so the origin is shifted 10 right and 25
			// down and shifted back, leaving later drawing unaffected.
			g.translate(10,25);
			textField.paint(g);
			g.translate(-10,-25);
			g.setClip(0,0,canvasWidth, canvasHeight);
		}else if(screen==5){
			//high score
			drawSplash(g);
			drawHighScore(g);
		}
		else if(screen==2){
			//About Page
			drawSplash(g);
			g.drawImage(messageBox, canvasWidth/2, canvasHeight/2, Graphics.VCENTER|Graphics.HCENTER);
			g.setColor(0);
			// Four lines start two font heights above the centre, each a font height plus 5 px
			// apart.
			int yCordinate=(canvasHeight/2)-(2*font.getHeight());
			g.drawString(ConfigValue.appName,canvasWidth/2,yCordinate,Graphics.HCENTER|Graphics.TOP);
			g.drawString(ConfigValue.appVersion,canvasWidth/2,yCordinate+font.getHeight()+5,Graphics.HCENTER|Graphics.TOP);
			g.drawString("Developed By",canvasWidth/2,yCordinate+2*(font.getHeight()+5),Graphics.HCENTER|Graphics.TOP);
			g.drawString(ConfigValue.developerName,canvasWidth/2,yCordinate+3*(font.getHeight()+5),Graphics.HCENTER|Graphics.TOP);
			//privacy policy
			
			g.setColor(Constants.appThemeColorCode);
			// The left soft key (-6), or a tap over this text, opens Constants.privacy_Policy.
			g.fillRect(0, canvasHeight-(font.getHeight()), canvasWidth,font.getHeight());
			g.setColor(Constants.appFontColorCode);
			g.drawString("Privacy Policy", 0, canvasHeight,Graphics.LEFT|Graphics.BOTTOM);
		}
		else if(screen==3){
			//Help Page
			drawSplash(g);
			g.setColor(205, 92, 92);
			g.fillRect(5, 30,(canvasWidth-10),canvasHeight-ads.getBottomAddHeight());
			g.setColor(0xffffff);
			// The help text is also in textField, whose scroll row the up and down keys move.
			int helpYcordinate=helpY-textField.getScrollRow()*(font.getHeight()+buttonGap);
			for(byte i=0;i<helpRows.length;i++)
			{
				g.drawString(helpRows[i]	,canvasWidth/2,helpYcordinate+buttonGap,Graphics.HCENTER|Graphics.TOP);
				helpYcordinate+=(font.getHeight()+buttonGap);
			}
			g.setClip(0,0,canvasWidth, canvasHeight);
		}
		}
		else{
			g.setColor(0xFFFF00);
			g.fillRect(0,0,getWidth(),getHeight());
		}
		// The highlight is filled before drawAdds, so it sits behind the top ad.
		if(topAdd!=null)
		{
			if(topAdSelected)
			{
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0,0,canvasWidth, topAdd.getHeight()+5);
			}
			ads.setShowFullScreenAdd(false);
			ads.drawAdds(g,0,0);	
		}
		// On the About screen the bottom ad is lifted above the privacy bar, by the back image
		// height when touch is on, otherwise by one font height.
		if(screen!=2){
			drawBottom(g,0);
		}else{
			if(isTouchEnable){	
				drawBottom(g,backImage.getHeight());
			}else{
				drawBottom(g,font.getHeight());
			}
		}
		// The back image appears only after a touch event, on sub-screens, and not when the BACK
		// command is in use.
		if(isTouchEnable && screen!=0 &&  !ApplicationMidlet.isNokiaAsha501()){
			g.drawImage(backImage, canvasWidth,canvasHeight,Graphics.RIGHT|Graphics.BOTTOM);
		}
	}

	//draw splash image
	private void drawSplash(Graphics g) {
		g.drawImage(splashImage,canvasWidth/2,canvasHeight/2,Graphics.HCENTER|Graphics.VCENTER);
	}
	// load high scores
	public void getScroeFromDB(){
		RMSGameScores scores=new RMSGameScores(this);
		scores.printScores();
		highScore=(int)iScore[0];
	}
	/**
	 * All five entries are listed, starting 30 px below the header and stepping 25 px on tall
	 * screens or font height plus 1 on 220 px or less.
	 */
	public void drawHighScore(Graphics g){
		g.setColor(205, 92, 92);
		g.fillRect(5, 30,(canvasWidth-10),canvasHeight-ads.getBottomAddHeight());
		// The header sits at y 70, or at 30 on screens 220 px or shorter.
		int h=70;
		if(canvasHeight<=220){
			h=30;
		}
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.setColor(0, 0, 0);
		g.drawString("Name",20,h,Graphics.LEFT|Graphics.TOP);
		g.drawString("Score",canvasWidth-20,h,Graphics.RIGHT|Graphics.TOP);
		String firstName;
			int hight=h;
			for(int j=0;j<5;j++){
				// e.g. a 16-character name shows its first 12 characters followed by "...".
				if(iFN[j].length()>=15){
		        	 firstName = iFN[j].substring(0,12);
		        	 firstName = firstName.concat("...");
		        }else{
		        	 firstName = iFN[j];
		        }
				String secondName;
		        if(iSN[j].length()>=15){
		        	 secondName = iSN[j].substring(0,12);
		        	 secondName = secondName.concat("...");
		        }
				g.drawString(firstName,20,hight+30,Graphics.LEFT|Graphics.TOP);
				g.drawString(" "+iScore[j] ,canvasWidth-20,hight+30,Graphics.RIGHT|Graphics.TOP);
				if(canvasHeight>220){
					hight+=25;
				}else{
					hight+=font.getHeight()+1;
				}
			}
	}
	public void   drawBottom(Graphics g,int offset)
	{	
		bottomOffset=offset;
		if(bottomAdd!=null)
		{
			if(bottomAdSelected)
			{
				g.setColor(Constants.selectedAdsColorCode);
				// The highlight starts 2 px above the ad and is 4 px taller, e.g. a 32 px ad with
				// offset 0 on 320 px fills 36 px from y 286.
				g.fillRect(0,canvasHeight-(bottomAdd.getHeight()+offset+2),canvasWidth, bottomAdd.getHeight()+4);
			}
			ads.setShowFullScreenAdd(false);
			ads.drawAdds(g,0,0);	
		}
	}

	public void mypaint() 
	{
		repaint();
		serviceRepaints();
	}		

	/**
	 * Handles the raw codes -1 up, -2 down, -5 select, -6 left soft key and -7 right soft key,
	 * then repaints; pointerPressed and commandAction reuse it by passing these codes.
	 */
	public void keyPressed(int keyCode)	
	{
			state=1;
		//down key
		if(keyCode==-2){
			if(screen==0)
			{
				selectedIndex++;
				// Moving past the last item parks selectedIndex at menuCount and focuses the
				// bottom ad, and repeated presses stay there; without a bottom ad it wraps to 0.
				if(selectedIndex >= menuCount)
				{
					if(bottomAdd!=null)
					{
						selectedIndex = menuCount;
						topAdSelected=false;
						bottomAdSelected=true;
					}
					else
					{
						selectedIndex=0;
					}
				}
				else{
					topAdSelected=false;
					bottomAdSelected=false;
				}
			}else if(screen==1 || screen==3){
				textField.scrollDown();
			}else{
				if(bottomAdd!=null){
					topAdSelected=false;
					bottomAdSelected=true;
				}
			}	
		}
		//up key
		else if(keyCode==-1){
			System.out.println("screen "+screen);
			if(screen==0)
			{
				selectedIndex--;
				// Moving above the first item sets -1 and focuses the top ad, and a further press
				// resets -2 to -1; without a top ad it wraps to the last item.
				if(selectedIndex < 0)
				{
					if(topAdd!=null)
					{
						selectedIndex=-1;
						topAdSelected=true;
						bottomAdSelected=false;
					}
					else{
						selectedIndex=menuCount-1;
					}
				}
				else{
					topAdSelected=false;
					bottomAdSelected=false;
				}
			}else if(screen==1 || screen==3){
				textField.scrollUp();
			}
			else{
				if(topAdd!=null){
					bottomAdSelected=false;
					topAdSelected=true;
				}
			}

		}
		//enter key
		else if(keyCode==-5){
			// Ad focus wins over the menu item; with focus but no image, select does nothing.
			if(topAdSelected){
				if(topAdd!=null){
					midlet.iOpenUrl(topAddURL);
				}
			}else if(bottomAdSelected){
				if(bottomAdd!=null){
					midlet.iOpenUrl(bottomAddURL);
				}
			}
			else{
				// Entering disclaimer, help or about also gives the top ad focus, so select on
				// those screens opens the top ad rather than repeating a menu action.
				if(selectedIndex==0)
				{
					midlet.callGameCanvas();
				}
				else if(selectedIndex==2)
				{
					topAdSelected=true;
					screen=1;//  disclaimer screen
					textField.setText(Constants.disclaimer);
				}else if(selectedIndex==1)
				{
					screen=5;// score screen
				}
				else if(selectedIndex==3)
				{
					topAdSelected=true;
					screen=3;//  help screen
					textField.setText(Constants.helpText);
				}

				else if(selectedIndex==4)
				{
					topAdSelected=true;
					screen=2;//about screen
				}
				else if(selectedIndex==5)
				{
					midlet.midpStop();
				}
			}
		}//left key
		else if(keyCode==-6){
			// Only the About screen reacts to the left soft key.
			if(screen==2){
				ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);				
			}

		}//optional key right
		else if(keyCode==-7){
			// From a sub-screen the right soft key returns to the menu and clears ad focus; on the
			// menu it stops the midlet.
			if(screen!=0){
				screen=0;
				bottomAdSelected=false;
				topAdSelected=false;		
			}else{
				midlet.midpStop();						
			}
		}
		mypaint();
	}
	//overriding of the pointerPressed method
	protected void pointerPressed(int xCoordinate,int yCoordinate)
	{	
		// The tap areas are checked in turn without returning, so one tap can trigger more than
		// one of them.
		isTouchEnable=true;

		if(topAdd!=null){
			// The top ad's area is its image width centred on the screen, from y 2 up to its
			// height.
			if((yCoordinate > 1 && yCoordinate < topAdd.getHeight()) && (xCoordinate > canvasWidth/2 -topAdd.getWidth()/2) && (xCoordinate < canvasWidth/2 + topAdd.getWidth()/2))
			{
				midlet.iOpenUrl(topAddURL);
			}
		}
		if(bottomAdd!=null){
			// The bottom ad's area is the band of its height above bottomOffset from the last
			// paint, left of the back image's width.
			if((yCoordinate > canvasHeight-(bottomAdd.getHeight()+bottomOffset) && yCoordinate < canvasHeight-(bottomOffset) && ( xCoordinate < canvasWidth-backImage.getWidth())))
			{
				midlet.iOpenUrl(bottomAddURL);
			}
		}
		if(screen==0){
			int buttonY=menuY;
			byte tappedIndex=-1;
			for(byte p=0;p<menuCount;p++){

				// A tap counts for item p when it is on the button, which is centred and drawn down
				// from buttonY.
				if((xCoordinate > canvasWidth/2 -buttonWidth/2 && xCoordinate < canvasWidth/2 + buttonWidth/2) && (yCoordinate >= buttonY && yCoordinate < buttonY + button1Image.getHeight()))
				{
					tappedIndex = p;
					break;
				}
				buttonY=buttonY+button1Image.getHeight()+buttonGap;
			}
			// Tapping the already selected button acts as select before selectedIndex is updated;
			// tapping another one only moves the selection, so Start, selected at first, opens on
			// one tap and the other items need two.
			if(tappedIndex!=-1){
				topAdSelected=false;
				bottomAdSelected=false;
				if(selectedIndex==tappedIndex){
					keyPressed(-5);
				}
				selectedIndex = tappedIndex;
			}
		}
		// The privacy area is as wide as the lower-case text and as tall as the back image, from
		// the bottom edge; only the About screen acts on it.
		if((xCoordinate < font.stringWidth("privacy policy") && yCoordinate > canvasHeight-(backImage.getHeight()))){
			System.out.println(" Touch On privacy policy ");
			if(screen==2){
				keyPressed(-6);
			}

		}
		//back key on right side, drawn on the sub-screens only
		if(!ApplicationMidlet.isNokiaAsha501() && screen!=0 && (xCoordinate > canvasWidth-(backImage.getWidth()) && yCoordinate > canvasHeight-(backImage.getHeight()))){
			System.out.println(" Touch On Back Button ");
			// keyPressed(-7) would stop the midlet on the menu, but the screen check above limits
			// this to sub-screens.
			keyPressed(-7);
		}
		mypaint();
	}
	//pointer relese
	protected void pointerReleased(int xCoordinate,int yCoordinate)
	{
		// Release and drag only record that touch is in use; every action happens on press.
		isTouchEnable=true;

	}
	//point drag
	protected void pointerDragged(int xCoordinate,int yCoordinate)
	{
		isTouchEnable=true;

	}
	/**
	 * Results alternate between the top and bottom slots, starting with top, e.g. counts 1, 2, 3
	 * go top, bottom, top. adsCount advances even for a null or short vector, so the next delivery
	 * goes to the other slot.
	 */
	public void adsReceived(Vector vector) {
		try{
		System.out.println("adsReceived "+vector);
		if(vector!=null && vector.size()>=2){
			if(adsCount%2!=0){
				topAdd = (Image)vector.elementAt(0);
				topAddURL=(String)vector.elementAt(1);
				System.out.println("topAddURL recive "+topAddURL);
			}else{
				bottomAdd = (Image)vector.elementAt(0);
				bottomAddURL=(String)vector.elementAt(1);
				System.out.println("bottomAddURL recive "+bottomAddURL);
			}
		}
		mypaint();
		adsCount++;
		}catch(Exception e){}
	}
	/**
	 * Errors and the remaining listener callbacks are ignored.
	 */
	public void adsReceivedError(int ex) {
	}

	public void advertisementsCallBack(int shurtcutMenuItemID) {

	}

	public void doRepaint() {

	}

	public void commandAction(Command c, Displayable d) {
		// The BACK command is added only under the device check and mirrors the right soft key,
		// returning to the menu from a sub-screen and otherwise stopping the midlet.
		if(c==backCommand){
			if(screen!=0){
				keyPressed(-7);
			}else{
				ApplicationMidlet.midlet.midpStop();		
			}
		}
		
	}
}
