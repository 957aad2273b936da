/*
 * Runs a vertically scrolling runner game on a full-screen MIDP canvas, with the score screen,
 * leaderboard and ad display in the same canvas. startTimer schedules a TimerTickTask every 100
 * ms, and genrateObjects places objects from HandleObjects into fixed-size slot arrays. paint()
 * both draws and advances the game: it scrolls the background, adds to the score, raises the
 * object level, paints and culls every pool, and then runs the attack, collision and animation-hit
 * checks in that order. gameState moves from 0 (playing) to 11 (full-screen ad) after a fatal hit,
 * then to gameOverState through advertisementsCallBack, and to leaderBoardState once a score is
 * submitted. Key codes drive every transition, and pointerPressed turns touches into the same
 * codes.
 */
package game;

import LeaderBoard.DrawLeaderBoard;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;
import MelnoVio.MainCanvas;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class NinjaGameCanvas extends Canvas implements CommandListener,AdvertisementsListner  {
	/**
	 * Slots 0 and 1 are scaled to the screen, 2 and 4 are the tiled left and right columns, and 3
	 * is scaled to the screen width minus 60.
	 */
	private Image[] images = new Image[5];
	private Command okCommand;
	private Command cancelCommand;
	public static int blueBirdHeight = 19;
	public static int blueBirdWidth = 22;
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Y position of images[1]; each paint moves it down by scrollSpeed until it passes
	 * screenHeight+20, and resetGame puts it back at 0.
	 */
	private int flagY = 0;
	// Scrolling variables
	private int scrollY;
	/**
	 * Recomputed in the constructor from the screen height, so this starting value is always
	 * replaced.
	 */
	private int tileCount = 22;
	/**
	 * Left and right edges of the band where a tap during play counts as the select key; the right
	 * edge becomes the width minus 50.
	 */
	public int leftBondryXCord = 20;
	public int rightBondryXCord = 30;
	// Game timers
	private Timer timer;

	// Game objects
	public Player player;
	/**
	 * Capacity of every object pool; a generated object that finds no free slot is dropped.
	 */
	private int maxObjects = 5;
	private BlueBirdEnemy[] blueBirds;
	private HorizontalLine[] horizontalLines;
	private ObjectThrowSPR[] throwObjects;
	private PlayerFx[] playerFxs;
	private Vjumb[] vjumbs;
	private BoxOnTheRoad[] boxes;
	
	private HandleObjects handleObjects;
	
	/**
	 * Counts genrateObjects calls, including those that return early, so spawns happen on every
	 * 20th call.
	 */
	private int frameCount = 0;
	private int score = 0;
	public static NinjaGameCanvas ninjaGameCanvas;
	
	// Level passed to the object generator; raised as the score grows
	private int objectLevel = 2;
	
	// UI elements
	private int gameOverState = 2;
	/**
	 * 0 is playing, 11 shows the full-screen ad after a fatal hit, gameOverState (2) is the score
	 * panel and leaderBoardState (10) is the leaderboard.
	 */
	private int gameState = 0;
	private Image scoreBackground;
	private Image highScoreImage;
	private Image pauseImage;
	private Image playImage;
	private Image retryImage;
	/**
	 * Counts paints in the game-over state; at 30 the score panel appears and the background stops
	 * scrolling.
	 */
	private int gameOverTimer = 0;
	private int leaderBoardState = 10;
	private TextField nameField;

	private BlastAnimation blastAnimation;
	public Font font;
	/**
	 * Set by key -1 while a top ad exists; key -5 consumes it to open topAddURL, and key -2 clears
	 * it.
	 */
	private boolean topAddClicked;
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image backButton;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	/**
	 * Starts as the font height and becomes the back button height on the first touch.
	 */
	private int bottomBarHeight = 0;

	// Speed setting
	private int scrollSpeed = normalSpeed;
	public static final int normalSpeed = 10;
	public static final int fastSpeed = 25;
	
	public int topAddHeight = 0;
	public Advertisements advertisements;
	
	/**
	 * Set to 1 on a fatal hit; advertisementsCallBack reads it to leave state 11 and then sets it
	 * to -1.
	 */
	private int gameOverReason;

	/**
	 * Only created on Nokia Asha 501, where commandAction maps it to key -7.
	 */
	private Command backCommand;
	/**
	 * Created in the constructor once full-screen mode is on: a size read before that stays cached
	 * by MicroEmulator's canvas and would shrink the whole game.
	 */
	private DrawLeaderBoard leaderBoard;

	/**
	 * Odd counts route a delivered ad to the top slot and even counts to the bottom slot; starting
	 * at 1 sends the first delivery to the top.
	 */
	private int adCount = 1;
	/**
	 * Stops saveScore from storing the same score twice; since it starts at 0, a score of 0 is
	 * never saved.
	 */
	private int lastSavedScore;

	private boolean paused = false;

	
	
	

	 /**
	  * Constructor
	  */
	 public NinjaGameCanvas() {
	  super();
	  // Enable full screen mode
	  setFullScreenMode(true);
	  leaderBoard = new DrawLeaderBoard(getHeight(), getWidth(), 50);
	  // Static handle to the most recently built canvas.
	  this.ninjaGameCanvas = this;
	  // Initialize screen dimensions
	  this.screenHeight = this.getHeight();
	  screenWidth = this.getWidth();
	  // Load game font
	  font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
	    Font.SIZE_SMALL);
	  bottomBarHeight = font.getHeight();
	  // Position scrolling
	  scrollY = -screenHeight;

	  rightBondryXCord = getWidth() - 50;
	  // Initialize advertisement component
	  advertisements = Advertisements.getInstanse(
	    ApplicationMidlet.midlet, screenWidth, screenHeight, this,
	    this, ApplicationMidlet.isRFWP);
	  // Disable bottom ads
	  this.advertisements.setShowBottomAdd(false);

	  // Calculate number of background tiles needed
	  this.tileCount = (screenHeight * 2) / 60;
	  tileCount++;
	  // Initialize arrays for game objects
	  blueBirds = new BlueBirdEnemy[maxObjects];
	  horizontalLines = new HorizontalLine[maxObjects];
	  playerFxs = new PlayerFx[maxObjects];
	  vjumbs = new Vjumb[maxObjects];
	  boxes = new BoxOnTheRoad[maxObjects];
	  throwObjects = new ObjectThrowSPR[maxObjects];
	  // Initialize object handler
	  handleObjects = new HandleObjects();
	  player = new Player();
	  // The player starts at the left boundary, just below the visible bottom edge.
	  player.setXYcord(this.leftBondryXCord, this.screenHeight + 5);
	  
	  // Add back command for Nokia Asha 501
	  if (ApplicationMidlet.isNokiaAsha501()) {
	   backCommand = new Command("BACK", Command.BACK, 1);
	   this.addCommand(backCommand);
	   this.setCommandListener(this);
	  }
	  // Load all images
	  loadImages();
	 }


	 /**
	  * Handles received advertisement images
	  */
	 public void adsReceived(Vector adsImgVec) {
	     try {
	   System.out.println("adsReceived " + adsImgVec);
	   // Expects the ad image at index 0 and its URL string at index 1; smaller vectors only
	   // trigger a repaint.
	   if (adsImgVec != null && adsImgVec.size() >= 2) {
	    if(adCount%2 != 0){
	     // Get top ad
	     topAdd = (Image) adsImgVec.elementAt(0);
	     // Only the top ad updates topAddHeight, which pointerPressed uses to ignore taps over the
	     // ad.
	     topAddHeight = topAdd.getHeight();
	     topAddURL = (String) adsImgVec.elementAt(1);
	     System.out.println("topAddURL recive " + topAddURL);
	    }else{
	     // Get bottom ad
	     bottomAdd = (Image) adsImgVec.elementAt(0);
	     bottomAddURL = (String) adsImgVec.elementAt(1);
	     System.out
	       .println("bottomAddURL recive " + bottomAddURL);
	    }
	      
	   }
	   // Any exception above, such as a wrong element type, is swallowed before adCount++, so the
	   // next delivery goes to the same slot.
	   this.myPaint();
	   adCount++;
	  } catch (Exception e) {
	  }
	 }

	 // Handle advertisement errors
	 public void adsReceivedError(int response) {
	 }


	 /**
	  * Generates new game objects at regular intervals
	  */
	 public void genrateObjects() {
	  // Increment frame counter
	  frameCount++;
	  // Only generate objects every 20 frames if game is running
	  if (player == null || frameCount % 20 != 0 || this.gameState != 0
	    || !Player.isPlayerAutoRun) {
	   // Spawns only on every 20th call, while playing and while the player auto-runs.
	   return;
	  }
	  // Get an object for the current level
	  Object object = this.handleObjects.getEObject(objectLevel);
	  if (object == null) {
	   return;
	  }
	  // Add the object to the appropriate array based on its type
	  if (object instanceof BlueBirdEnemy) {
	   BlueBirdEnemy blueBirdEnemy = (BlueBirdEnemy) object;
	   // Find empty slot in array
	   for (int i = 0; i < this.maxObjects; i++) {
	    if (this.blueBirds[i] == null) {
	     this.blueBirds[i] = blueBirdEnemy;
	     return;
	    }
	   }
	  } else if (object instanceof HorizontalLine) {
	   HorizontalLine tmpLine = (HorizontalLine) object;
	   // Find empty slot in array
	   for (int i = 0; i < this.maxObjects; i++) {
	    if (this.horizontalLines[i] == null) {
	     this.horizontalLines[i] = tmpLine;
	     return;
	    }
	   }
	  } else if (object instanceof ObjectThrowSPR) {
	   ObjectThrowSPR objectThrowSPR = (ObjectThrowSPR) object;
	   // Find empty slot in array
	   for (int i = 0; i < this.maxObjects; i++) {
	    if (this.throwObjects[i] == null) {
	     this.throwObjects[i] = objectThrowSPR;
	     return;
	    }
	   }
	  } else if (object instanceof PlayerFx) {
	   PlayerFx playerFx = (PlayerFx) object;
	   // Find empty slot in array
	   for (int i = 0; i < this.maxObjects; i++) {
	    if (this.playerFxs[i] == null) {
	     this.playerFxs[i] = playerFx;
	     return;
	    }
	   }
	  } else if (object instanceof Vjumb) {
	   Vjumb vjumb = (Vjumb) object;
	   // Find empty slot in array
	   for (int i = 0; i < this.maxObjects; i++) {
	    if (this.vjumbs[i] == null) {
	     this.vjumbs[i] = vjumb;
	     return;
	    }
	   }
	  } else if (object instanceof BoxOnTheRoad) {
	   BoxOnTheRoad boxOnTheRoad = (BoxOnTheRoad) object;
	   // Find empty slot in array
	   for (int i = 0; i < this.maxObjects; i++) {
	    if (this.boxes[i] == null) {
	     this.boxes[i] = boxOnTheRoad;
	     return;
	    }
	   }
	  }
	 }
	 

	 // Start the game timer
	 public void startTimer() {
	  // Guard so that only one Timer runs; the first tick fires at once and the next every 100 ms.
	  if (timer == null) {
	   timer = new Timer();
	   timer.schedule(new TimerTickTask(this), 0, 100);
	  }
	 }
	 
	 
  /**
   * effect where if anything hits on player
   * @param x
   * @param y
   * @param imagePath
   */
  public void genrateBlastAnimation(int  x,int y,String imagePath){
		// Only one blast exists at a time; a new hit replaces any blast still on screen.
		blastAnimation = new BlastAnimation(x,y,this,imagePath);
	}
	 

 /**
  * Stop the game timer
  */
 public void endTimer() {
	 System.out.println("call logo");

	 // Cancels and drops the Timer, because a cancelled java.util.Timer cannot be rescheduled and
	 // startTimer must build a new one.
	 if (timer != null) {
		 timer.cancel();
		 timer = null;
	 }
 }

	 	 
 
 /**
  * Load all necessary images for the game
  */
 private void loadImages() {  
	 // One try covers every load, so an IOException stops the loading and leaves later images
	 // null.
	 try {
		 // Load game background images
		 for (int i = 0; i < images.length; i++) {
			 this.images[i] = Image.createImage("/back/back" + i
					 + ".png");
			 if(i<2){
				 // Scale background images to screen size
				 this.images[i] = CommanFunctions.scale(images[i], screenWidth,
						 this.screenHeight);
			 }

			 if(i==3){
				 System.out.println("scale flag type img");
				 this.images[i] = CommanFunctions.scale(images[i], screenWidth-60,images[3].getHeight());
				 System.out.println("done scale flag type img"+this.images[i].getWidth());
			 }

		 }
		 
		 // Load advertisement images if screen width is sufficient
		 if(screenWidth>128){
			 int adHeight = CommanFunctions.getPercentage(this.screenHeight, 10);
			 if(adHeight>40){
				 adHeight=40;
			 }
			 this.topAdd = Image.createImage("/topadd.png");
			 this.topAdd = CommanFunctions.scale(this.topAdd, screenWidth-40, adHeight);
			 this.topAddHeight = topAdd.getHeight();
			 this.bottomAdd = Image.createImage("/bottamad.png");
			 this.bottomAdd = CommanFunctions.scale(this.bottomAdd, screenWidth-40, adHeight);
			 
		 }
		 
		 // Load UI elements
		 this.scoreBackground = Image.createImage("/m_0.png");
		 this.highScoreImage = Image.createImage("/lb.png");
		 this.playImage = Image.createImage("/play.png");
		 this.pauseImage = Image.createImage("/pause.png");
		 this.retryImage = Image.createImage("/retry.png");
		 // Scale UI elements based on screen height
		 if (screenHeight > 320) {
			 this.scoreBackground = CommanFunctions
					 .scale(scoreBackground,
							 CommanFunctions.getPercentage(screenWidth, 91),
							 CommanFunctions.getPercentage(screenHeight, 75));
		 }
		 this.backButton = Image.createImage("/back.png");
		 // Adjust button sizes for smaller screens
		 if(screenWidth <= 228){
			 backButton = CommanFunctions.scale(backButton,backButton.getWidth(),30);	
			 playImage = CommanFunctions.scale(playImage,30,30);
			 pauseImage = CommanFunctions.scale(pauseImage,30,30);
			 retryImage = CommanFunctions.scale(retryImage,30,30);
		 }

	 } catch (IOException ex) {
		 ex.printStackTrace();
	 }
 }


 /*
  * (non-Javadoc)
  * 
  * @see javax.microedition.lcdui.Canvas#paint(javax.microedition.lcdui.Graphics
  * )
  */
 protected void paint(Graphics g) {
  // Registers this canvas as the ad listener again on every paint.
  advertisements.setAdvertisementsListner(this);
  // Set default font
  g.setFont(font);

  // Fill background with white and draw center image
  g.setColor(0xffffff);
  g.fillRect(0, 0, screenWidth, this.screenHeight);
  g.drawImage(this.images[0], screenWidth / 2, this.screenHeight / 2,
    Graphics.HCENTER | Graphics.VCENTER);
  // Draw player if active
  if (player != null) {
   this.player.drawPlayer(g);
  }
  // Draw scrolling background
  int currY = scrollY;
  for (int i = 0; i < this.tileCount; i++) {
   g.drawImage(this.images[2], 0, currY, Graphics.LEFT | Graphics.TOP);
   g.drawImage(this.images[4], screenWidth, currY, Graphics.RIGHT
     | Graphics.TOP);
   currY += this.images[4].getHeight();
  }
  g.drawImage(this.images[1], 0, this.flagY, Graphics.LEFT | Graphics.TOP);
  if (this.flagY < screenHeight+20) {
   this.flagY += scrollSpeed;
  }
  // Scroll background if game not over
  if (this.gameOverTimer < 30) {
   this.scrollY += scrollSpeed;
  }
  // Reset scroll position
  if (currY >= this.screenHeight * 2) {
   scrollY = -this.screenHeight;
  }
  // Draw player collision info if available
  if (player != null) {
   this.player.drawPlayerCollisionInfo(g);
  }

  // Handle different game states
  if (gameState == 0) {
   // In-game state
   g.setColor(0xffffff);
   // The score grows by 10 for each paint, so it follows the repaint rate rather than time.
   score += 10;
   // Increase difficulty every 2000 points
   if (score / 2000 > objectLevel - 2 && objectLevel < 6) {
    objectLevel++;
   }
   // Draw score
   g.drawString("" + score, 0, this.screenHeight - font.getHeight(),
     Graphics.LEFT | Graphics.BOTTOM);

   // Draw all game objects
   paintBlueBirds(g);
   paintHorizontalLines(g);
   paintThrowObjects(g);
   paintPlayerFx(g);
   paintVjumbs(g);
   paintBoxes(g);
   
   // Handle blast animation
   if(blastAnimation != null){
    blastAnimation.paint(g);
    if(blastAnimation.y > screenHeight){
     blastAnimation = null;
    }
   }

   // Check for player attacks and collisions
   checkPlayerAttacks();
   checkPlayerCollisions();
   checkAnimationHits();
   // Draw pause/play button
   g.setColor(0xffffff);
   if (paused) {
    g.drawImage(playImage, 0, screenHeight, Graphics.LEFT
      | Graphics.BOTTOM);
   } else {
    g.drawImage(pauseImage, 0, screenHeight, Graphics.LEFT
      | Graphics.BOTTOM);
   }
   
   

  } else if (gameState == gameOverState) {
   // Game over state
   if (gameOverTimer == 30) {
    // Display score after delay
    this.scrollSpeed = 0;
    g.drawImage(this.scoreBackground, screenWidth / 2, screenHeight / 2,
      Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(0xffffff);
    g.drawString("" + score, screenWidth / 2,
      (screenHeight / 2) - 30, Graphics.TOP | Graphics.HCENTER);
    g.drawString("HIGH SCORE", screenWidth / 2, screenHeight / 2
      + font.getHeight() - 20, Graphics.TOP | Graphics.HCENTER);
    g.drawImage(this.highScoreImage, screenWidth / 2,
      this.screenHeight / 3, Graphics.HCENTER | Graphics.VCENTER);

    int drawHightScore = 0;
    // A score above the stored best is shown as the high score. The two cases use different
    // vertical offsets (-20 versus +10).
    if (score > MainCanvas.highScore) {
     drawHightScore = score;
     g.drawString("" + drawHightScore, screenWidth / 2,
       (screenHeight / 2) + 2 * font.getHeight() - 20,
       Graphics.TOP | Graphics.HCENTER);
    } else {
     drawHightScore = MainCanvas.highScore;
     g.drawString("" + drawHightScore, screenWidth / 2,
       (screenHeight / 2) + 2 * font.getHeight() + 10,
       Graphics.TOP | Graphics.HCENTER);
    }
    // Screens 220 pixels tall or shorter get an extra hint line, and "Submit Score" moves up one
    // line.
    if(screenHeight>220){
    g.drawString("Submit Score", screenWidth / 2,
      screenHeight / 2 + 4 * font.getHeight() + 15,
      Graphics.TOP | Graphics.HCENTER);
    }else{
     g.drawString("Click on leaderboard", screenWidth / 2,
       screenHeight / 2 + 2 * font.getHeight() + 15,
       Graphics.TOP | Graphics.HCENTER);
     
     g.drawString("Submit Score", screenWidth / 2,
       screenHeight / 2 + 3 * font.getHeight() + 15,
       Graphics.TOP | Graphics.HCENTER);
    }
  
   } else {
    // Increment game over timer
    this.gameOverTimer++;
   }
   // Draw bottom bar with retry button
   g.setColor(0x000000);
   g.fillRect(0, this.screenHeight - bottomBarHeight, screenWidth,
     bottomBarHeight);
   g.setColor(0xffffff);
   g.drawImage(this.retryImage, 0, this.screenHeight, Graphics.LEFT
     | Graphics.BOTTOM);
   // On Nokia Asha 501 the BACK command replaces the drawn "Back" label.
   if(!ApplicationMidlet.isNokiaAsha501()){
    g.drawString("Back", screenWidth, this.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
   }
  } else if (gameState == leaderBoardState) {
   // Leaderboard state
   leaderBoard.paint(g, this.advertisements.getTopAddHeight()+50);
  }
  // The touch back button is drawn in every state, over the bottom-right corner.
  if (MainCanvas.isTouchEnable) {
   if(!ApplicationMidlet.isNokiaAsha501()){
	   g.drawImage(this.backButton, this.screenWidth, this.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
   }
  }
  if(this.gameState ==11 ){
   this.advertisements.setShowFullScreenAdd(true);
   
	   // When no full-screen ad can be drawn, the skip callback is called at once, so state 11
	   // moves straight to the score panel.
	   if(!this.advertisements.drawFullScreenAdd(g)){
		   advertisementsCallBack(Advertisements.skipAddCode);
	   }
  }else{
   this.advertisements.setShowFullScreenAdd(false);
   this.advertisements.drawAdds(g, 0, 0); 
  }
  
  // Draw advertisement images if enabled
  this.advertisements.drawAdds(g, 0, 0);
 }
 

 /**
  * Paints and updates all blue bird enemies
  */
 private void paintBlueBirds(Graphics g) {
  // Birds are simply dropped from their slot once below the screen; they need no sprite cleanup.
  for (int i = 0; i < this.maxObjects; i++) {
   if (blueBirds[i] != null) {
    blueBirds[i].paint(g);
    if (blueBirds[i].getYcord() > screenHeight) {
     blueBirds[i] = null;
    }
   }
  }
 }

 /**
  * Paints and updates all player effects
  */
 private void paintPlayerFx(Graphics g) {
  // An exception in any effect is logged and ends this pass, so later slots are not painted that
  // frame.
  try {
   for (int i = 0; i < this.maxObjects; i++) {
    if (playerFxs[i] != null) {
     playerFxs[i].paint(g);
     if (playerFxs[i].getYcord() > screenHeight) {
      playerFxs[i] = null;
     }
    }
   }
  } catch (Exception e) {
   System.out.println("Exception in drawPlayerFX " + e);
  }
 }

 /**
  * Paints and updates all horizontal lines
  */
 private void paintHorizontalLines(Graphics g) {
  for (int i = 0; i < this.maxObjects; i++) {
   if (horizontalLines[i] != null) {
    horizontalLines[i].paint(g);
    if (horizontalLines[i].getYcord() > screenHeight) {
     horizontalLines[i] = null;
    }
   }
  }
 }

 /**
  * Paints and updates all throw objects
  */
 private void paintThrowObjects(Graphics g) {
  for (int i = 0; i < this.maxObjects; i++) {
   if (throwObjects[i] != null) {
    throwObjects[i].paint(g);
    if (throwObjects[i].getYcord() > screenHeight) {
     // Throwers, jumps and boxes release their sprites with deleteSprite before their slot is
     // cleared.
     throwObjects[i].deleteSprite();
     throwObjects[i] = null;
    }
   }
  }
 }


 /**
  * Paints and updates all vertical jumps
  */
 private void paintVjumbs(Graphics g) {
  for (int i = 0; i < this.maxObjects; i++) {
   if (vjumbs[i] != null) {

    vjumbs[i].paint(g);
    if (vjumbs[i].getYcord() > screenHeight) {
     vjumbs[i].deleteSprite();
     vjumbs[i] = null;
    }
   }
  }
 }

 
 /**
  * Paints and updates all boxes (obstacles)
  */
 private void paintBoxes(Graphics g) {
  for (int i = 0; i < this.maxObjects; i++) {
   if (boxes[i] != null) {
    boxes[i].paint(g);
    if (boxes[i].getYcord() > screenHeight) {
     boxes[i].deleteSprite();
     boxes[i] = null;
    }
   }
  }

 }
 

 /**
  * Resets the game to initial state
  */
 private void resetGame() {
  // Returns to play; with auto-run turned off, genrateObjects spawns nothing until
  // Player.isPlayerAutoRun is true again.
  this.gameState = 0;
  if (player != null) {
   // Back to the normal look
   this.player.changePlayerLook(0);
   player.setXYcord(this.leftBondryXCord, this.screenHeight + 5);
   player.setIsPlayerAutoRun(false);
   player.resetPlayer();
  }
  // Reset all game objects
  for (int i = 0; i < this.maxObjects; i++) {
   if (blueBirds[i] != null) {
    blueBirds[i] = null;
   }
   if (horizontalLines[i] != null) {
    horizontalLines[i] = null;
   }
   if (throwObjects[i] != null) {
    throwObjects[i] = null;
   }
   if (playerFxs[i] != null) {
    playerFxs[i] = null;
   }
   if (vjumbs[i] != null) {
    vjumbs[i] = null;
   }
   if (boxes[i] != null) {
    boxes[i] = null;
   }
  }
  // Reset game parameters
  this.scrollSpeed =NinjaGameCanvas.normalSpeed; 
  gameOverTimer = 0;
  flagY = 0;
  score = 0;
  objectLevel = 2;
 }

 /**
  * Handles collision detection between player attacks and enemies
  */
 private void checkPlayerAttacks() {
  // Look 1 is the power-up look with the circle sprite
  if (player != null && player.playerLookNumber == 1) {
   // Check blue bird attacks
   if (player.getCircleSprite() != null) {
    for (int i = 0; i < this.maxObjects; i++) {
     if (blueBirds[i] != null
       && (player.getCircleSprite().collidesWith(
         blueBirds[i].getSprite(), true))) {
      // Skip if player animation is visible
      if(player.getAnimationSprite().isVisible()){
       continue;
      }
      blueBirds[i] = null;
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blueBirdExpo.png");
     }
    }
    // Check box attacks
    for (int i = 0; i < this.maxObjects; i++) {
     if (boxes[i] != null
       && player.getCircleSprite().collidesWith(
         boxes[i].getSprite(), true)) {
      if(player.getAnimationSprite().isVisible()){
       continue;
      }
      // Boxes and throwers only lose their sprite here; their slot stays taken until paint culls
      // it below the screen.
      boxes[i].deleteSprite();
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/buildingExpo.png");
      
     }
    }
    // Check throw object attacks
    for (int i = 0; i < this.maxObjects; i++) {
     // Each thrower slot has two sprites, the thrower and the object it threw, and each is tested
     // separately; a continue from the first test also skips the second.
     if ((throwObjects[i] != null)&& (throwObjects[i].getSprite() != null)&& (player.getCircleSprite().collidesWith(throwObjects[i].getSprite(), true))) {
      if(player.getAnimationSprite().isVisible()){
       continue;
      }
      throwObjects[i].deleteSprite();
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blackobjExpo.png");
      
     }
     if ((throwObjects[i] != null)&& (throwObjects[i].getThrownObjeSprite() != null) && (player.getCircleSprite().collidesWith(throwObjects[i].getThrownObjeSprite(), true))) {
      if(player.getAnimationSprite().isVisible()){
       continue;
      }
      throwObjects[i].deletethrOSprite();
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blackobjExpo.png");
      
     }
    }
   }
  }

 }


 /**
  * Checks for collisions between player and objects
  */
 private void checkPlayerCollisions() {
  // gameState is checked only on entry, so after a fatal hit the remaining loops still run in this
  // call.
  if (player != null && gameState ==  0) {
   // Check collision with blue birds
   
   for (int i = 0; i < this.maxObjects; i++) {
    if (blueBirds[i] != null
      && (player.getSprite().collidesWith(blueBirds[i].getSprite(),
        true))) {
     if(player.getAnimationSprite().isVisible()){
      continue;
     }
     
     // Look 0 is normal, look 3 is the die look
     if ( player.getCurrentLook() == 0) {
      player.changePlayerLook(3);
      blueBirds[i] = null;
      this.gameOverReason = 1;
      this.gameState = 11;
      scrollSpeed = NinjaGameCanvas.fastSpeed;
      System.out.println("collide With blue bird on rop");
      System.out.println("Game Over");
     } else {
      blueBirds[i] = null;
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blueBirdExpo.png");
      
     }
    }
   }
   // Check collision with power-ups
   for (int i = 0; i < this.maxObjects; i++) {
    if (playerFxs[i] != null
      && (player.getSprite()
        .collidesWith(playerFxs[i].getSprite(), true))) {
     if(player.getAnimationSprite().isVisible()){
      continue;
     }
     // A power-up switches the player to look 1, which turns on the circle-sprite attacks above.
     player.changePlayerLook(1);
     playerFxs[i] = null;
     System.out.println("collide With blue power on rop");
    }
   }
   // Check collision with vertical jumps
   for (int i = 0; i < this.maxObjects; i++) {
    if (vjumbs[i] != null && vjumbs[i].getSprite() != null
     && (player.getSprite().collidesWith(
       vjumbs[i].getSprite(), true))
     ) {
     if(player.getAnimationSprite().isVisible()){
      continue;
     }
     // A jump object switches the player to look 2 and loses its sprite, so the null sprite check
     // above skips it afterwards.
     player.changePlayerLook(2);
     vjumbs[i].deleteSprite();
    }
   }
   // Check collision with boxes
   for (int i = 0; i < this.maxObjects; i++) {
    if (boxes[i] != null
      && (player.getSprite().collidesWith(boxes[i].getSprite(),
        true))) {
     if(player.getAnimationSprite().isVisible()){
      continue;
     }
     if (player.getCurrentLook() == 0) {
      player.changePlayerLook(3);
      boxes[i].deleteSprite();
      this.gameOverReason = 1;
      this.gameState = 11;
      scrollSpeed = NinjaGameCanvas.fastSpeed;
      System.out.println("Game Over collide With buildings");
     } else {
      boxes[i].deleteSprite();
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/buildingExpo.png");
      
     }
    }
   }
   // Check collision with throw objects
   for (int i = 0; i < this.maxObjects; i++) {
    if ((throwObjects[i] != null)&& (throwObjects[i].getSprite() != null) 
      && (player.getSprite().collidesWith(throwObjects[i].getSprite(), true))) {
     if(player.getAnimationSprite().isVisible()){
      continue;
     }
     if ( player.getCurrentLook() == 0) {
      player.changePlayerLook(3);
      throwObjects[i].deleteSprite();
      this.gameOverReason = 1;
      this.gameState = 11;
      scrollSpeed = NinjaGameCanvas.fastSpeed;
      System.out.println("Game Over collide With bird which throw object");
     } else {
      throwObjects[i].deleteSprite();
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blackobjExpo.png");
      
     }
    }
    if ((throwObjects[i] != null)
      && (throwObjects[i].getThrownObjeSprite() != null) && (player.getSprite().collidesWith(throwObjects[i].getThrownObjeSprite(), true))) {
     if(player.getAnimationSprite().isVisible()){
      continue;
     }
     if ( player.getCurrentLook() == 0) {
      player.changePlayerLook(3);
      throwObjects[i].deletethrOSprite();
      this.gameOverReason = 1;
      this.gameState = 11;
      scrollSpeed = NinjaGameCanvas.fastSpeed;
      System.out.println("Game Over collide With bird which throw object");
     } else {
      throwObjects[i].deletethrOSprite();
      genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blackobjExpo.png");
      
     }
    }
   }
  }
 }
 

 /*
  * check throw object and bluebird spr collide with player animation if yes
  * than we will hide them and do some action...
  */
 private void checkAnimationHits() {
  // Only contacts made while the animation sprite is visible count. Each one gives 100 points and
  // tells the player which kind was hit: 1 for a bird, 2 for a thrown object, 3 for a jump.
  if (player != null && gameState == 0) {
   for (int i = 0; i < this.maxObjects; i++) {
    if (blueBirds[i] != null
      && (player.getAnimationSprite().collidesWith(
        blueBirds[i].getSprite(), true))
        && player.getAnimationSprite().isVisible()) {
     System.out
       .println("collide with bule bird on the way show Kill bird animation");
     player.setobjectHitCounter(1);
     genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blueBirdExpo.png");
     blueBirds[i] = null;
     score+=100;
    }
   }
   // Check thrown objects in the way
   for (int i = 0; i < this.maxObjects; i++) {
    if ((throwObjects[i] != null)
      && (throwObjects[i].getThrownObjeSprite() != null)
      && (player.getAnimationSprite().collidesWith(throwObjects[i].getThrownObjeSprite(), true))
      && player.getAnimationSprite().isVisible()) {
     System.out.println("Collide With thorw object in way");
     genrateBlastAnimation(player.getXcord(),player.getYcord(),"/blackobjExpo.png");
     player.setobjectHitCounter(2);
     throwObjects[i].deletethrOSprite();
     score+=100;
    }
   }
   for (int i = 0; i < this.maxObjects; i++) {
    if (vjumbs[i] != null && vjumbs[i].getSprite() != null
      && (player.getAnimationSprite().collidesWith(vjumbs[i].getSprite(), true))
      && player.getAnimationSprite().isVisible()) {
     player.setobjectHitCounter(3);
     genrateBlastAnimation(player.getXcord(),player.getYcord(),"/lomdiExpo.png");
     vjumbs[i].deleteSprite();
     score+=100;
    }
   }
  }
 }
 


 public void myPaint() {
  this.repaint();
 }

 /**
  * Asks for a name of up to 15 characters; the OK and Cancel commands return to this canvas
  * through commandAction.
  */
 public void enterNameScore() {
  Form form = new Form("");
  nameField = new TextField("Enter your name: ", "", 15,
    TextField.ANY);
  form.append(nameField);
  this.okCommand = new Command("Ok", Command.OK, 2);
  this.cancelCommand = new Command("Cancel", Command.CANCEL, 2);
  form.addCommand(okCommand);
  form.addCommand(cancelCommand);
  form.setCommandListener(this);

  ApplicationMidlet.display.setCurrent(form);

 }

 public void commandAction(Command command, Displayable display) {
  // The back command reuses the right-soft-key path.
  if (command == backCommand) {
   this.keyPressed(-7);
  } else if (command == okCommand) {
   // OK stores the name, saves the score and opens the leaderboard; Cancel returns without
   // changing the state.
   leaderBoard.setName(nameField.getString());
   saveScore();
   leaderBoard.SetScore(score);
   gameState = leaderBoardState;
   ApplicationMidlet.display.setCurrent(this);
  } else if (command == cancelCommand) {
   ApplicationMidlet.display.setCurrent(this);
  }
 }

 private void saveScore() {
  // The name is also passed as the email, and the main canvas reloads its scores from storage
  // after the write.
  if (this.lastSavedScore != score) {
   this.lastSavedScore = score;
   String name = leaderBoard.getName();
   String email = name;

   RMSGameScores scores = new RMSGameScores(
     ApplicationMidlet.midlet.mainCanvas);
   scores.addScore(score, name, email);
   ApplicationMidlet.midlet.mainCanvas.getScroeFromDB();
  }
 }

 protected void keyPressed(int key) {
  switch (key) {
  // Select is ignored while paused. A pending top-ad selection is handled first, and on the score
  // panel it either submits the score or asks for a name.
  case -5:
   if (this.paused)
    break;
   if(this.topAddClicked){
    this.topAddClicked = false;
    ApplicationMidlet.midlet.iOpenUrl(NinjaGameCanvas.topAddURL);
    return;
   }
   if (gameState == this.gameOverState) {
    if (leaderBoard.IsNmaeEntered() == 1) {
     saveScore();
     leaderBoard.SetScore(score);
     gameState = leaderBoardState;
    } else {
     leaderBoard.enterName(score);
    }
   }
   break;

  // On the score panel this resets and returns to the main canvas; from the leaderboard it only
  // goes back to the panel; during play it leaves without a reset.
  case -7:
   if (this.paused)
    break;
   if (gameState == this.gameOverState) {
    resetGame();
   } else if (gameState == leaderBoardState) {
    gameState = this.gameOverState;
    break;
   }
   ApplicationMidlet.midlet.callMainCanvas();
   break;
   
  // Not blocked by pause. On the score panel it retries through resetGame; otherwise it toggles
  // pause, stopping or restarting the timer.
  case -6:
   if (gameState == this.gameOverState) {
    resetGame();
   } else {
    if (this.paused) {
     this.paused = false;
     this.myPaint();
     this.startTimer();
     break;
    } else {
     this.paused = true;
     this.myPaint();
     this.endTimer();
     break;
    }
   }
   break;
  // Clear the top ad selection
  case -2:
   if(this.topAddClicked && !this.paused){
    this.topAddClicked = false;
   }
   break;
  // Select the top ad
  case -1:
   if(topAdd != null && !this.paused){
    this.topAddClicked = true;
   }
   break;
  }

  // Keys reach the player only when not paused, but the ads always receive them and a repaint
  // always follows.
  if (!this.paused)
   player.keyPressed(key);
  this.advertisements.keyPressed(key);
  this.myPaint();
 }

 protected void pointerPressed(int mouseX, int mouseY) {
  // x is the left edge of the leaderboard image, which paint centers horizontally.
  int x = (this.getWidth() - highScoreImage.getWidth()) / 2;
  int y = 0;
  if(backButton != null){
   bottomBarHeight = backButton.getHeight();
  }
  if(this.topAdd != null){
   // A tap inside the centered top ad opens its URL directly, whatever the game state.
   if (mouseY > 1 && mouseY < topAdd.getHeight()
    && mouseX > screenWidth / 2 - topAdd.getWidth() / 2
    && mouseX < screenWidth / 2 + topAdd.getWidth() / 2) {
    ApplicationMidlet.midlet.iOpenUrl(NinjaGameCanvas.topAddURL);
   }
  }

  if (this.gameState == 0) {
   // During play, a tap below the top ad and between the boundaries acts as select.
   if (mouseY > this.topAddHeight
     && mouseX > this.leftBondryXCord
     && mouseX < this.rightBondryXCord) {
    this.keyPressed(-5);
   }
  } else {
   // Outside play, a tap on the upper half of the leaderboard image, drawn centered at one third
   // of the height, acts as select.
   y = this.getHeight() / 3 - NinjaGameCanvas.this.highScoreImage.getHeight() / 2;
   if(mouseX > x
     && mouseX < x + NinjaGameCanvas.this.highScoreImage.getWidth()
     && mouseY > y
     && mouseY < y + NinjaGameCanvas.this.highScoreImage.getHeight() / 2)
   this.keyPressed(-5);
  }
  // A tap in the bottom strip, within the width of the text "privacy policy", acts as key -6
  // (pause or retry).
  if( mouseX < font.stringWidth("privacy policy") && mouseY > screenHeight - backButton.getHeight()){
   keyPressed(-6);
  }
  // A tap on the bottom-right back button acts as key -7, except on Nokia Asha 501.
  if (!ApplicationMidlet.isNokiaAsha501() && mouseX > screenWidth-backButton.getWidth() &&  mouseY > screenHeight - backButton.getHeight()) {
   this.keyPressed(-7);
  }
  this.advertisements.pointerPressed(mouseX, mouseY);
 }

 /**
  * Sets the scroll speed based on gameplay events
  *
  * @param speed The new speed value (10 = normal, 25 = fast)
  */
 public void setSpeed(int speed) {
  // Callers pass normalSpeed or fastSpeed; paint and the collision checks also change this value
  // on their own.
  scrollSpeed = speed;
 }


 /**
  * Reasons 1 and 2 both lead to the score panel. Resetting the reason to -1 makes later callbacks
  * leave the state as it is.
  */
 public void advertisementsCallBack(int addCode) {

  if(this.gameOverReason == 1){
   this.gameState =  this.gameOverState;
  }else  if (this.gameOverReason == 2) {
   this.gameState =  this.gameOverState;
  }
  this.gameOverReason =  - 1;
  this.repaint();
 }

 public void doRepaint() {
  this.repaint();
 }
}
