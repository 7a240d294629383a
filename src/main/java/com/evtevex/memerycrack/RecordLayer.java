/*
 * Runs a timed swipe puzzle on ten rows of five random arrows, showing up to three rows at a time;
 * each swipe must match the next arrow, left to right. wyTouchesBegan and wyTouchesEnded turn a
 * swipe into an angle through getDegree and pick one of four directions. handleSwipe then either
 * consumes the block or penalizes. After every fifth match, consumeBlock removes the row, shifts
 * the rows below it up and creates the next one. The tenth row ends the game: it stores the best
 * time and switches the parent RecordMutLayer to its pause layer.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveByAngle;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

import java.util.Random;

public class RecordLayer extends Layer{
	public static final int LAYER_INIT = 0;
	public static final int LAYER_PLAY = 1;
	public static final int LAYER_PAUSE = 2;
	public static final int LAYER_READY = 3;
	
	/**
	 * gameState becomes LAYER_PLAY only once initData has built the rows; handleSwipe and
	 * wyTouchesEnded ignore swipes in any other state.
	 */
	private int gameState = LAYER_INIT;
	
	/* screen data */
	private float screenWidth = 0;
	private float screenHeight = 0;
	
	private float blockHeight = 0;
	
	/**
	 * liveFlag is set before the timer thread starts and is cleared by RecordPauseLayer.mainScene.
	 * playFlag is set by the first correct swipe, cleared on pause or win, and set again by
	 * resumeGame.
	 */
	public boolean liveFlag = false;
	public boolean playFlag = false;
	
	
	/* game data */
	private Block[][] blocks;
	private Sprite[] blockSprites;
	/**
	 * stepIndex counts consumed blocks from 0 to 49 and doubles as the blockSprites index;
	 * stepIndex % 5 is the column to match in currentRow.
	 */
	private int stepIndex;
	private int currentRow;
	/**
	 * elapsedTime is in hundredths of a second, as RecordPauseLayer formats it: 6534 is 65.34 s,
	 * and a penalty of 100 is one second.
	 */
	int elapsedTime;
	int seconds;
	int hundredths;
	
	private int speedFactor = 1;
	private int spacingFactor = 1;
	
	/* digit size */
	private float digitWidth = 0;
	private float digitHeight = 0;
	
	/* UI */
	private RecordMutLayer parentLayer;
	private Sprite background;
	AtlasLabel hundredthsLabel;
	AtlasLabel secondsLabel;
	private Sprite pauseButton;
	
	/**
	 * Top-left slot of the grid: column c sits c block widths right of gridOriginX, and row slot r
	 * sits r block heights below gridOriginY.
	 */
	private float gridOriginX;
	private float gridOriginY;
	
	private SpriteEx leftArrow;
	private SpriteEx rightArrow;
	
	private ParticleSystem particles;
	
	/* touch */
	private WYPoint touchStart;

	
	/* timer */
	private RecordTimerThread ticker;
	
	
	public RecordLayer(RecordMutLayer parentLayer){
		super();
		
		this.parentLayer = parentLayer;
		
		WYSize size = Director.getInstance().getWindowSize();
		screenWidth = size.width;
		screenHeight = size.height;
		
		
		background = Sprite.make(Texture2D.makeJPG(R.drawable.bg));
		background.setPosition(screenWidth / 2, screenHeight / 2);
		background.autoRelease();
		this.addChild(background);
		
		particles = ParticleModernArt.make();
		this.addChild(particles);
		particles.setPosition(screenWidth / 2, screenHeight / 2);
		particles.autoRelease();
		
		Sprite watch = Sprite.make(R.drawable.watch);
		watch.setPosition(screenWidth - watch.getWidth() / 2 
				- ResolutionIndependent.resolveDp(10),
				screenHeight - watch.getHeight() / 2 - ResolutionIndependent.resolveDp(20));
		watch.autoRelease();
		this.addChild(watch);
		
		/* atlas */
		Texture2D digits = Texture2D.makePNG(R.drawable.score_num);
		// The digit texture holds ten equal glyphs 0 to 9 side by side, so in a 200-pixel-wide
		// image each glyph is 20 pixels and '3' maps to x = 60.
		digitWidth = digits.getWidth() / 10.0f;
		digitHeight = digits.getHeight();
		CharMap map = CharMap.make();
		map.autoRelease();
		map.mapChar(WYRect.make(0, 0, digitWidth, digitHeight), '0');
		map.mapChar(WYRect.make(digitWidth, 0, digitWidth, digitHeight), '1');
		map.mapChar(WYRect.make(digitWidth * 2, 0, digitWidth, digitHeight), '2');
		map.mapChar(WYRect.make(digitWidth * 3, 0, digitWidth, digitHeight), '3');
		map.mapChar(WYRect.make(digitWidth * 4, 0, digitWidth, digitHeight), '4');
		map.mapChar(WYRect.make(digitWidth * 5, 0, digitWidth, digitHeight), '5');
		map.mapChar(WYRect.make(digitWidth * 6, 0, digitWidth, digitHeight), '6');
		map.mapChar(WYRect.make(digitWidth * 7, 0, digitWidth, digitHeight), '7');
		map.mapChar(WYRect.make(digitWidth * 8, 0, digitWidth, digitHeight), '8');
		map.mapChar(WYRect.make(digitWidth * 9, 0, digitWidth, digitHeight), '9');
		
		// The time readout is laid out right to left from the screen edge: double mark,
		// hundredths, single mark, then seconds, each placed from the previous node's position.
		Label mark = Label.make("''");
		mark.autoRelease();
		mark.setAnchorPercent(0, 0);
		mark.setPosition(screenWidth - mark.getWidth() - ResolutionIndependent.resolveDp(5), 
				watch.getPositionY() - watch.getHeight() / 2 
				- ResolutionIndependent.resolveDp(20) - mark.getHeight()/2);
		this.addChild(mark);
		
		hundredthsLabel = AtlasLabel.make("00", digits, map);
		hundredthsLabel.setAnchorPercent(0, 0);
		hundredthsLabel.setPosition(screenWidth - hundredthsLabel.getWidth() 
				- ResolutionIndependent.resolveDp(10) - mark.getWidth(), 
				watch.getPositionY() - watch.getHeight() / 2 
				- ResolutionIndependent.resolveDp(20) - hundredthsLabel.getHeight()/2);
		hundredthsLabel.autoRelease();
		this.addChild(hundredthsLabel);
		
		Label secondsMark = Label.make("'");
		secondsMark.autoRelease();
		secondsMark.setAnchorPercent(0, 0);
		secondsMark.setPosition(hundredthsLabel.getPositionX() 
				- secondsMark.getWidth(), 
				mark.getPositionY());
		this.addChild(secondsMark);
		
		secondsLabel = AtlasLabel.make("00", digits, map);
		secondsLabel.setAnchorPercent(0, 0);
		secondsLabel.setPosition(secondsMark.getPositionX() 
				- secondsLabel.getWidth(), hundredthsLabel.getPositionY());
		
		secondsLabel.autoRelease();
		this.addChild(secondsLabel);
		
		/* pause */
		pauseButton = Sprite.make(R.drawable.pause);
		pauseButton.setPosition(pauseButton.getWidth() / 2 
				+ ResolutionIndependent.resolveDp(10), 
				screenHeight - pauseButton.getHeight() / 2 
				- ResolutionIndependent.resolveDp(20));
		this.addChild(pauseButton);
		
		/* blocks */
		Sprite blockSprite = Sprite.make(R.drawable.down_small);
		blockSprite.autoRelease();
		
		blockHeight = blockSprite.getHeight();
		
		// Subtracting two block widths centres a row of five, so column 2 lands on the screen's
		// horizontal centre.
		gridOriginX = screenWidth / 2 
				- blockSprite.getWidth() * 2;
		gridOriginY = screenHeight 
				- blockSprite.getHeight() * 3 / 2;
		
		
		/* arrows */
		leftArrow = SpriteEx.make(R.drawable.tips);
		// The hint arrows sit one column outside each end of the top row; the right one is
		// mirrored.
		leftArrow.setPosition(gridOriginX - blockSprite.getWidth(), gridOriginY);
		leftArrow.autoRelease();
		this.addChild(leftArrow);
		
		rightArrow = SpriteEx.make(R.drawable.tips);
		rightArrow.setPosition(gridOriginX 
				+ blockSprite.getWidth() * 5, gridOriginY);
		rightArrow.setFlipX(true);
		rightArrow.autoRelease();
		this.addChild(rightArrow);
		
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_RECORD);
		
		this.setGestureEnabled(true);
		this.setTouchEnabled(true);
		this.setKeyEnabled(true);
		
		// The ticker receives this layer, and liveFlag is true before it starts; initData runs
		// afterwards, so labels and blocks are reset while the thread is already running.
		ticker = new RecordTimerThread(this);
		liveFlag = true;
		ticker.start();
		
		initData();
	}
	
	
	/**
	 * Creates sprites for currentRow in slot 0 and, while those rows exist among the ten, the next
	 * two rows in slots 1 and 2; with currentRow 8 only slots 0 and 1 are filled.
	 */
	private void showRows(){
		Block[] rowData = blocks[currentRow];
		
		for(int i=0; i<5; i++){
			int direction = rowData[i].getDirection();
			createBlockSprite(direction, 0, i, currentRow * 5 + i);
		}
		
		if(currentRow < 9){
			rowData = blocks[currentRow + 1];
			for(int i=0; i<5; i++){
				int direction = rowData[i].getDirection();
				createBlockSprite(direction, 1, i, (currentRow + 1) * 5 + i);
			}
		}
		
		if(currentRow < 8){
			rowData = blocks[currentRow + 2];
			for(int i=0; i<5; i++){
				int direction = rowData[i].getDirection();
				createBlockSprite(direction, 2, i, (currentRow + 2) * 5 + i);
			}
		}
	}
	
	
	
	private void consumeBlock(int index){
		// The clock starts at the first correct swipe, but only while fewer than 5900 hundredths
		// (59 s) have accumulated.
		if(!playFlag && elapsedTime < 5900){
			playFlag = true;
		}
		
		// Dims the matched block to alpha 125 over 0.1 s instead of removing it, so the row stays
		// visible until its fifth block is matched.
		IntervalAction fade = ((IntervalAction)FadeTo.make(0.1f, 255, 125).autoRelease());
		blockSprites[index].runAction(fade);
		
		// A remainder of 4 means the fifth block of currentRow has just matched; for example,
		// stepIndex 14 ends row 2.
		if(stepIndex % 5 == 4){ // row finished
			for(int i=0; i<5; i++){
				removeChild(blockSprites[currentRow * 5 + i], true);
			}
			
			if(currentRow < 9){
				for(int i=0; i<5; i++){
					// Angle 90 moves the sprites upward: rows in slots 1 and 2 move toward slots 0
					// and 1, and the row after them is created directly in slot 2.
					MoveByAngle move = MoveByAngle.make(0.1f, 90, (int)blockHeight * 10);
					move.autoRelease();
					blockSprites[(currentRow + 1) * 5 + i].runAction(move);
				}
				
				if(currentRow < 8){
					for(int i=0; i<5; i++){
						MoveByAngle move = MoveByAngle.make(0.1f, 90, (int)blockHeight * 10);
						move.autoRelease();
						blockSprites[(currentRow + 2) * 5 + i].runAction(move);
					}
					
					if(currentRow < 7){
						for(int i=0; i<5; i++){
							int direction = blocks[currentRow + 3][i].getDirection();
							createBlockSprite(direction, 2, i, (currentRow + 3) * 5 + i);
						}
					}
				}
				
				// currentRow advances only inside this branch, so it stays 9 when the last row
				// ends and the game-over branch runs.
				currentRow++;
			}
			else{ // game over
				// Lower is better: recordTime is replaced and saved only when this run is strictly
				// faster.
				Constants.recordTimeNow = elapsedTime;
				if (Constants.recordTimeNow < Constants.recordTime) {
					Constants.recordTime = Constants.recordTimeNow;
					MemeryCrack.instance.saveRecordTime();
				}
				
				// Finishing in under 2000 hundredths (20 s) grants the achievement once, guarded
				// by the saved recordAcm flag.
				if (!Constants.recordAcm && elapsedTime < 2000) {
					Constants.recordAcm = true;
					MemeryCrack.instance.saveRecordAcm();
					MemeryCrack.instance.unlockAchievement("07f593550752b331");
				}
				
				parentLayer.pause.setMenu(RecordPauseLayer.TYPE_WIN);
				playFlag = false;
				parentLayer.switchTo(RecordMutLayer.LAYER_RECORD_PAUSE);
				MemeryCrack.instance.adHandler.sendEmptyMessage(1);
			}
			
		}
		// The cap keeps stepIndex a valid index into the 50-entry blockSprites after the last
		// block.
		if (stepIndex < 49) {
			stepIndex++;
		}
		
		// The sound index is the column after the matched one, modulo 5, so columns 0 to 4 play
		// sounds 1, 2, 3, 4, 0.
		MemeryCrack.instance.playSound((index + 1) % 5 , 0);
	}
	
	/**
	 * direction selects the arrow image (0 up, 1 down, 2 left, 3 right), the same codes
	 * handleSwipe compares against. row is the screen slot, and index is the block's fixed
	 * position in blockSprites.
	 */
	private void createBlockSprite(int direction, int row, int col, int index){
		Sprite blockSprite = null;
		switch(direction){
		case 0:
			blockSprite = Sprite.make(R.drawable.up_small);
			break;
		
		case 1:
			blockSprite = Sprite.make(R.drawable.down_small);
			break;
		
		case 2:
			blockSprite = Sprite.make(R.drawable.left_small);
			break;
			
		case 3:
			blockSprite = Sprite.make(R.drawable.right_small);
			break;
		}
		
		blockSprite.setPosition(gridOriginX + blockSprite.getWidth() * col, 
				gridOriginY - blockSprite.getHeight() * row );
		blockSprite.autoRelease();
		this.addChild(blockSprite);
		blockSprites[index] = blockSprite;
	}
	
	/**
	 * isHori picks the axis, and direction is the swiped code (3 right or 2 left, 0 up or 1 down);
	 * a match consumes the block at stepIndex, and anything else penalizes.
	 */
	private void handleSwipe(boolean isHori, int direction){
		if(gameState != LAYER_PLAY || stepIndex >= 50){
			return;
		}
		
		if(isHori){
			if(direction == 3){
				if(blocks[currentRow][stepIndex % 5].getDirection() == 3){
					consumeBlock(stepIndex);
				}
				else{
					penalize();
				}
			}
			else{
				if(blocks[currentRow][stepIndex % 5].getDirection() == 2){
					consumeBlock(stepIndex);
				}
				else{
					penalize();
				}
			}
		}
		else{
			if(direction == 0){
				if(blocks[currentRow][stepIndex % 5].getDirection() == 0){
					consumeBlock(stepIndex);
				}
				else{
					penalize();
				}
			}
			else{
				if(blocks[currentRow][stepIndex % 5].getDirection() == 1){
					consumeBlock(stepIndex);
				}
				else{
					penalize();
				}
			}
		}
	}
	
	/**
	 * Every mistake vibrates and plays a sound, but one second is added only while playFlag is
	 * set.
	 */
	private void penalize(){
		MemeryCrack.instance.vibrate(50);
		MemeryCrack.instance.playSound(1, 0);
		if (playFlag) {
			elapsedTime += 100;
		}
	}
	
	/**
	 * Stops the engine's UI updates and the clock flag before showing the pause menu;
	 * RecordPauseLayer calls resumeUI when the game is resumed, retried or left.
	 */
	private void pauseGame(){
		Director.getInstance().pauseUI();
		playFlag = false;
		
        parentLayer.pause.setMenu(RecordPauseLayer.TYPE_PAUSE);
        parentLayer.switchTo(RecordMutLayer.LAYER_RECORD_PAUSE);
        MemeryCrack.instance.adHandler.sendEmptyMessage(1);
	}
	
	
	/**
	 * Removes all block sprites from the layer.
	 */
	public void clearData(){
		// Entries stay null for rows that were never created.
		for(int i=0; i<blockSprites.length; i++){
			if(blockSprites[i] != null){
				this.removeChild(blockSprites[i], true);
			}
		}
	}
	
	/**
	 * Angles are measured with x reversed (startX - endX), so a swipe right gives 180, left 0, up
	 * 90 and down 270. For example, start (100,100) and end (200,100) give atan2(0, -100) = π,
	 * which is 180 degrees; negative results get 360 added.
	 */
	public int getDegree(float endX, float endY, float startX, float startY) {
		double angle = Math.atan2(endY - startY, startX - endX);
		int degree = (int) (angle / Math.PI * 180);
		return degree < 0 ? degree + 360 : degree;
	}
	
	/**
	 * Resets counters and labels, allocates a fresh sprite array and ten rows of random
	 * directions, then shows the first rows. It never removes old sprites, so a restart must call
	 * clearData first.
	 */
	public void initData(){
		gameState = LAYER_INIT;
		
		stepIndex = 0;
		currentRow = 0;
		
		elapsedTime = 0;
		hundredths = 0;
		hundredthsLabel.setText("00");
		
		seconds = 0;
		secondsLabel.setText("00");
		
		blockSprites = new Sprite[50];
		
		Random random = new Random();
		
		blocks = new Block[10][5];
		for(int i=0;i<10;i++){
			for(int j=0;j<5;j++){
				Block block = new Block();
				int direction = random.nextInt(4);
				block.setDirection(direction);
				blocks[i][j] = block;
			}
		}
		
		showRows();
		gameState = LAYER_PLAY;
	}
	
	@Override
	public boolean onDown(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
		
		// The hit box extends a full sprite width and height in each direction from the pause
		// button's centre.
		if(point.x >= pauseButton.getPositionX() - pauseButton.getWidth() 
				&& point.x <= pauseButton.getPositionX() + pauseButton.getWidth()
				&& point.y >= pauseButton.getPositionY() - pauseButton.getHeight() 
				&& point.y <= pauseButton.getPositionY() + pauseButton.getHeight()){
			this.pauseGame();
		}
		return true;
	}
	
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			this.pauseGame();
		}
        return true;
    }
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The start point is stored in GL coordinates so wyTouchesEnded can compare it with the
		// end point in the same space.
		touchStart = Director.getInstance().convertToGL(event.getX(), event.getY());
		
		return true;
	}


	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint endPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		
		int degree = getDegree(endPoint.x, endPoint.y, touchStart.x, touchStart.y);
		
		if (gameState == LAYER_PLAY) {

			// Each direction covers a 90-degree sector centred on an axis, and movement of 5 dp or
			// less along that axis is treated as a tap and ignored.
			if (degree < 45 || degree >= 315) {
				if (Math.abs(endPoint.x - touchStart.x) > ResolutionIndependent.resolveDp(5)) {
					handleSwipe(true, 2);
				}
			}
			else if (degree >= 45 && degree < 135) {
				if (Math.abs(endPoint.y - touchStart.y) > ResolutionIndependent.resolveDp(5)) {
					handleSwipe(false, 0);
				}
			}
			else if (degree >= 135 && degree < 225) {
				if (Math.abs(endPoint.x - touchStart.x) > ResolutionIndependent.resolveDp(5)) {
					handleSwipe(true, 3);
				}
			}
			else {
				if (Math.abs(endPoint.y - touchStart.y) > ResolutionIndependent.resolveDp(5)) {
					handleSwipe(false, 1);
				}
			}
			
		}
		return true;
	}
}
