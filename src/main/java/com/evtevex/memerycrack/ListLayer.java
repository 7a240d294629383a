/*
 * Runs one level of a memory game in which each block in a queue must be answered by a tap on the
 * left or right half of the screen or by a swipe up, down, left or right. The constructor builds
 * the HUD from a ten-digit atlas. It then starts a ListLayerThread that is given this layer, and
 * the public index, status and flag fields stay open to it. setLevel or nextLevel must run
 * initData first: initData fills blocks at random and sets LAYER_INIT, and startLevel later moves
 * on to LAYER_TEACH or LAYER_PLAY. Each input is checked against blocks[actionIndex]; correct
 * answers score and advance, and answering the last block wins the level.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Blink;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

import java.util.Random;

public class ListLayer extends Layer {
	
	/**
	 * Values of layerStatus: only LAYER_PLAY accepts answers, and LAYER_TEACH sends input to the
	 * tutorial instead.
	 */
	public static final int LAYER_INIT = 0;
	public static final int LAYER_PLAY = 1;
	public static final int LAYER_PAUSE = 2;
	public static final int LAYER_WIN = 3;
	public static final int LAYER_LOSE = 4;
	public static final int LAYER_TEACH = 5;
	
	ListMutLayer mutLayer;
	AtlasLabel comboPopup;
	
	/**
	 * Parallel arrays sized to the level's block count by initData; shows[i] is hidden and set to
	 * null once block i is answered, so code reading shows must allow null entries.
	 */
	public Block blocks[];
	public Sprite shows[];
	private Sprite background;
	Sprite guideSprite;
	private Sprite bannerSprite;
	private Sprite hintSprite;
	private Label tipLabel;
	private Sprite pauseButton;
	private ParticleSystem particles;
	
	/**
	 * Measured from the blockmap image in the constructor and used to place the HUD one block's
	 * height below the top edge.
	 */
	private float blockHeight = 0.0f;
	float blockWidth = 0.0f;
	private Sprite levelBadge;
	private Sprite counterIcon;
	private Texture2D digitTexture;
	private CharMap digitCharMap;
	private float digitWidth = 0.0f;
	private float digitHeight = 0.0f;
	private AtlasLabel comboLabel;
	private AtlasLabel levelLabel;
	private AtlasLabel scoreLabel;
	
	/**
	 * Count of consecutive correct answers; every eighth raises multiplier by one, and any mistake
	 * resets both.
	 */
	private int combo;
	private int multiplier = 1;
	private int score;
	/**
	 * Digit count of the score text, used to re-anchor scoreLabel only when its width changes.
	 */
	private int scoreDigits = 1;
	/**
	 * Points per hit before the multiplier: 5, or 1 on levels whose status is 2.
	 */
	private int pointBase = 5;
	/**
	 * Wrong answers this level; advanceBlock turns the count into stars.
	 */
	private int mistakes;
	
	private WYPoint touchDownPoint;
	private int teachStep;
	
	Level level;

	float screenWidth = 0.0f;
	float screenHeight = 0.0f;

	public ListLayerThread gameThread;
	/**
	 * Block the player must answer next; initData sets it to -1 and advanceBlock raises it by one
	 * per correct answer.
	 */
	public int actionIndex;
	int speed = 50;
	/**
	 * Reset to -1 by initData and otherwise only read here, as the bound actionIndex must stay
	 * below for input to count.
	 */
	public int blockIndex;
	public int layerStatus = LAYER_PLAY;
	/**
	 * Holds the status that pauseGame replaced with LAYER_PAUSE.
	 */
	public int statusBeforePause = LAYER_PLAY;
	public boolean liveFlag = false;
	public boolean playFlag = false;
	int markerPointer = 0;
	public boolean isEnd = false;
	/**
	 * Set at the end of initData; spareLoading starts the level only once this is true.
	 */
	boolean dataReady = false;
	int spareCounter = 0;
	
	public ListLayer(ListMutLayer mutLayer) {
		this.mutLayer = mutLayer;
		Director director = Director.getInstance();
		WYSize windowSize = director.getWindowSize();
		screenWidth = windowSize.width;
		screenHeight = windowSize.height;
		
		background = Sprite.make(Texture2D.makeJPG(R.drawable.myback_0));
		background.setPosition(screenWidth/2, screenHeight/2);
		background.autoRelease();
		this.addChild(background);
		
		particles = ParticleModernArt.make();
		this.addChild(particles);
		particles.setPosition(screenWidth/2, screenHeight/2);
		particles.autoRelease();
		
		// A throwaway sprite whose only use is to measure the block image.
		Sprite tempBlock = Sprite.make(R.drawable.blockmap);
		tempBlock.autoRelease();
		blockHeight = tempBlock.getHeight();
		blockWidth = tempBlock.getWidth();
		
		Sprite levelPic = Sprite.make(R.drawable.lvl);
		levelPic.setPosition(screenWidth - levelPic.getWidth()/2 - ResolutionIndependent.resolveDp(10.0f)
				, screenHeight - blockHeight - ResolutionIndependent.resolveDp(20.0f) - levelPic.getHeight()/2);
		levelPic.autoRelease();
		this.addChild(levelPic);
		
		// The digit texture is split into ten equal columns mapped to '0' through '9' in order;
		// e.g. a 300 px wide texture gives 30 px cells, so '7' starts at x = 210. The score, combo
		// and level labels all share this atlas.
		digitTexture = Texture2D.makePNG(R.drawable.specials);
		digitWidth = digitTexture.getWidth()/10.0f;
		digitHeight = digitTexture.getHeight();
		digitCharMap = CharMap.make();
		digitCharMap.autoRelease();
		
		digitCharMap.mapChar(WYRect.make(0.0f, 0.0f, digitWidth, digitHeight), '0');
		digitCharMap.mapChar(WYRect.make(digitWidth, 0.0f, digitWidth, digitHeight), '1');
		digitCharMap.mapChar(WYRect.make(digitWidth * 2, 0.0f, digitWidth, digitHeight), '2');
		digitCharMap.mapChar(WYRect.make(digitWidth * 3, 0.0f, digitWidth, digitHeight), '3');
		digitCharMap.mapChar(WYRect.make(digitWidth * 4, 0.0f, digitWidth, digitHeight), '4');
		digitCharMap.mapChar(WYRect.make(digitWidth * 5, 0.0f, digitWidth, digitHeight), '5');
		digitCharMap.mapChar(WYRect.make(digitWidth * 6, 0.0f, digitWidth, digitHeight), '6');
		digitCharMap.mapChar(WYRect.make(digitWidth * 7, 0.0f, digitWidth, digitHeight), '7');
		digitCharMap.mapChar(WYRect.make(digitWidth * 8, 0.0f, digitWidth, digitHeight), '8');
		digitCharMap.mapChar(WYRect.make(digitWidth * 9, 0.0f, digitWidth, digitHeight), '9');
		
		scoreLabel = AtlasLabel.make("0", digitTexture, digitCharMap);
		// Anchored at its bottom-left, so x is computed from the label's width to keep its right
		// edge 10 dp inside the screen; addScore and clearBlock repeat this when the text width
		// changes.
		scoreLabel.setAnchorPercent(0.0f, 0.0f);
		scoreLabel.setPosition(screenWidth - scoreLabel.getWidth() - ResolutionIndependent.resolveDp(10.0f)
				, levelPic.getPositionY() - levelPic.getHeight()/2 - ResolutionIndependent.resolveDp(20.0f));
		scoreLabel.autoRelease();
		this.addChild(scoreLabel);

		pauseButton = Sprite.make(R.drawable.pause);
		pauseButton.setPosition(pauseButton.getWidth()/2 + ResolutionIndependent.resolveDp(10.0f)
				, 0 + ResolutionIndependent.resolveDp(20.0f));
		pauseButton.autoRelease();
		this.addChild(pauseButton);
		
		levelBadge = Sprite.make(R.drawable.resultbox);
		levelBadge.setPosition(levelBadge.getWidth()/2 + ResolutionIndependent.resolveDp(10.0f)
				, screenHeight - blockHeight - ResolutionIndependent.resolveDp(20.0f) - scoreLabel.getHeight()/2);
		levelBadge.autoRelease();
		this.addChild(levelBadge);
		
		counterIcon = Sprite.make(R.drawable.combocd);
		counterIcon.setAnchorPercent(0.0f, 0.0f);
		counterIcon.setPosition(levelBadge.getPositionX() - levelBadge.getWidth()/2 , levelBadge.getPositionY() - levelBadge.getHeight()/2 - ResolutionIndependent.resolveDp(20.0f));
		counterIcon.autoRelease();
		this.addChild(counterIcon);
		
		Sprite boltSign = Sprite.make(R.drawable.combo);
		boltSign.setPosition(counterIcon.getPositionX() + counterIcon.getWidth()*2/5, counterIcon.getPositionY() - ResolutionIndependent.resolveDp(15.0f));
		boltSign.autoRelease();
		this.addChild(boltSign);
		
		comboLabel = AtlasLabel.make("0", digitTexture, digitCharMap);
		comboLabel.setAnchorPercent(0.0f, 0.0f);
		comboLabel.setPosition(boltSign.getPositionX() + boltSign.getWidth()/2, boltSign.getPositionY() - boltSign.getHeight()/2);
		comboLabel.autoRelease();
		this.addChild(comboLabel);

		levelLabel = AtlasLabel.make("0", digitTexture, digitCharMap);
		levelLabel.setAnchorPercent(0.0f, 0.0f);
		levelLabel.setPosition(levelBadge.getPositionX() + levelBadge.getWidth()/2, levelBadge.getPositionY() - levelBadge.getHeight()/2);
		levelLabel.autoRelease();
		this.addChild(levelLabel);
		
		// Created only after all HUD nodes exist, with liveFlag raised before start.
		gameThread = new ListLayerThread(this);	
		liveFlag = true;
		gameThread.start();
		
		setGestureEnabled(true);
		setTouchEnabled(true);
		setKeyEnabled(true);
	}
	
	/**
	 * Unlike nextLevel, also tells the scene handler to show the list view; both rebuild the level
	 * through initData and need a non-null level.
	 */
	public void setLevel(Level level){
		this.level = level;
		initData();
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_LIST);
	}

	public void nextLevel(Level level) {
		this.level = level;
		initData();
	}
	
	public Level getLevel(){
		return level;
	}
	
	// Enters the tutorial on levels 1, 2 and 4, otherwise starts play directly
	void startLevel(){
		layerStatus = LAYER_TEACH;
		if(level.getCurrentLevel() != 1 && level.getCurrentLevel() != 2 && level.getCurrentLevel() != 4){
			layerStatus = LAYER_PLAY;
			playFlag = true;
		}else{
			showTutorialStep(1);
		}
	}
	
	/**
	 * Called by the game thread every 60 ticks while a new level waits in LAYER_INIT; the level
	 * starts once its data is ready.
	 */
	void spareLoading(){
		if(dataReady){
			startLevel();
		}
	}
	
	/**
	 * Called by the game thread when the block to solve has scrolled off the screen.
	 */
	void gameEnd(){
		loseGame();
	}
	
	/**
	 * Offsets and speeds are given in dp and scaled to the display.
	 */
	static float scale(float dp){
		return ResolutionIndependent.resolveDp(dp);
	}
	
	void loseGame(){
		// Losing vibrates, opens the pause layer on its fail menu and sends message 1 to the ad
		// handler, as winning and pausing also do.
		MemeryCrack.instance.vibrate(50);
		mutLayer.pause.setMenu(ListPauseLayer.TYPE_FAIL);
		mutLayer.switchTo(ListMutLayer.LAYER_LIST_PAUSE);
		MemeryCrack.instance.adHandler.sendEmptyMessage(1);
	}
	
	private void handleSwipe(boolean dirIsHorizontal, int swipe){
		// Input is refused with no blocks, outside LAYER_PLAY, or while actionIndex has caught up
		// with blockIndex, except on the last block.
		if(blocks == null || (actionIndex >= blockIndex && actionIndex != blocks.length - 1)|| layerStatus != LAYER_PLAY){
			return;
		}
		// Only swipe blocks (type 0, directions 0 to 3) take swipes. In mode 0 the swipe code must
		// equal the direction; in mode 1 it must be the opposite code on the same axis, e.g. code
		// 0 (up) answers direction 1. Swipe codes come from wyTouchesEnded: 0 up, 1 down, 2
		// leftward, 3 rightward.
		if(actionIndex != -1 && blocks[actionIndex].getType() == 0){
			if(blocks[actionIndex].getMode() == 0){
				if(dirIsHorizontal){
					if(swipe == 3){
						if(blocks[actionIndex].getDirection() == 3){
							// Scoring comes before advancing because addScore reads actionIndex to
							// detect the last block, and advanceBlock may end the level and zero
							// the score.
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}else{
						if(blocks[actionIndex].getDirection() == 2){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}
				}else{
					if(swipe == 0){
						if(blocks[actionIndex].getDirection() == 0){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}else{
						if(blocks[actionIndex].getDirection() == 1){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}
				}
			}else{
				if(dirIsHorizontal){
					if(swipe == 3){
						if(blocks[actionIndex].getDirection() == 2){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}else{
						if(blocks[actionIndex].getDirection() == 3){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}
				}else{
					if(swipe == 0){
						if(blocks[actionIndex].getDirection() == 1){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}else{
						if(blocks[actionIndex].getDirection() == 0){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Moves to the next block and hides the answered block's sprite, which must still be in shows.
	 * Once actionIndex reaches the level count the level is won. Stars come from mistakes: 0 gives
	 * 3, 1 to 3 give 2, 4 to 7 give 1, and 8 or more give 0. A new star value replaces only a
	 * lower stored one. The score is added to the saved total and zeroed before the win menu
	 * shows.
	 */
	private void advanceBlock() {
		actionIndex ++;
		shows[actionIndex - 1].setVisible(false);
		shows[actionIndex - 1] = null;
		if(actionIndex >= level.getCount()){
			isEnd = true;
			int star = 0;
			if(mistakes == 0){
				star = 3;
			}else if(mistakes < 4){
				star = 2;
			}else if (mistakes < 8) {
				star = 1;
			}
			if(star > level.getStar()){
				level.setStar(star);
			}
			MemeryCrack.instance.vibrate(50);
			Constants.listScores += score; 
			MemeryCrack.instance.saveListScores();
			score = 0;
			mutLayer.pause.setMenu(ListPauseLayer.TYPE_WIN);
			mutLayer.switchTo(ListMutLayer.LAYER_LIST_PAUSE);
			level.setStatus(MemeryCrack.instance.passLevel(level));
			MemeryCrack.instance.adHandler.sendEmptyMessage(1);
		}
	}
	
	/**
	 * Adds pointBase times the current multiplier. With pointBase 5, hits 1 to 8 give 5 each,
	 * since the eighth adds its points before the multiplier rises, and hits 9 to 16 give 10 each.
	 * Each hit also adds a copy of the combo number at the combo label that scales from 2 down to
	 * 1; its action is tagged 501 and reports to gameThread.
	 */
	private void addScore() {
		combo ++;
		score += (pointBase * multiplier);
		String valueStr = String.format("%d", score);
		scoreLabel.setText(valueStr);
		// When the digit count changes, e.g. 95 to 100, the label is moved so its right edge stays
		// 10 dp from the screen edge.
		if(scoreDigits != valueStr.length()){
			scoreDigits = valueStr.length();
			scoreLabel.setPosition(screenWidth - scoreLabel.getWidth() - ResolutionIndependent.resolveDp(10.0f)
					, scoreLabel.getPositionY());
		}
		valueStr = String.format("%d", combo);
		comboLabel.setText(valueStr);
		comboPopup = AtlasLabel.make(valueStr, digitTexture, digitCharMap);
		comboPopup.setAnchorPercent(0.0f, 0.0f);
		comboPopup.setPosition(comboLabel.getPositionX(), comboLabel.getPositionY());
		comboPopup.autoRelease();
		this.addChild(comboPopup);
		ScaleTo scaleAction = ScaleTo.make(0.15f, 2.0f, 1.0f);
		scaleAction.autoRelease();
		scaleAction.setTag(501);
		scaleAction.setCallback(gameThread);
		comboPopup.runAction(scaleAction);
		// Every eighth straight hit raises the multiplier and, except on the last block, shows a
		// banner chosen by combo/8: 1 picks good, 2 veryniu, and 3 or more bravo. The banner fades
		// over 0.8 s while growing 1.5 times.
		if(combo%8 == 0){
			multiplier ++;
			if(actionIndex != blocks.length - 1){
				Sprite bravo;
				if(combo/8 <= 1){
					bravo = Sprite.make(R.drawable.good);
				}else if(combo/8 == 2){
					bravo = Sprite.make(R.drawable.veryniu);
				}else{
					bravo = Sprite.make(R.drawable.bravo);
				}
				bravo.autoRelease();
				bravo.setPosition(screenWidth/2, screenHeight - blockHeight);
				bravo.setTag(203);
				this.addChild(bravo);
				FadeTo vanishAction = FadeTo.make(0.8f, 255, 0);
				vanishAction.autoRelease();
				vanishAction.setCallback(gameThread);
				bravo.runAction(vanishAction);
				ScaleBy zoomAction = ScaleBy.make(0.7f, 1.5f);
				zoomAction.autoRelease();
				bravo.runAction(zoomAction);
			}
		}
		// The last block always plays sound 0; otherwise the index follows combo%8, cycling 0 to 7
		// as the combo grows.
		if(actionIndex == blocks.length - 1){
			MemeryCrack.instance.playSound(0, 0);
		}else{
			MemeryCrack.instance.playSound(combo%8, 0);
		}
	}
	
	/**
	 * The block stays current after a wrong answer, so the player can retry it while the combo and
	 * multiplier start over.
	 */
	private void onMistake() {
		combo = 0;
		mistakes ++;
		multiplier = 1;
		MemeryCrack.instance.playSound(1, 0);
	}
	
	/**
	 * Clears the display only: the score text goes back to "0" and is re-anchored, the child
	 * tagged 201 is removed, and every remaining block sprite is hidden. The score and combo
	 * fields are left as they are.
	 */
	public void clearBlock(){
		scoreLabel.setText("0");
		scoreLabel.setPosition(screenWidth - scoreLabel.getWidth() - ResolutionIndependent.resolveDp(10.0f)
				, scoreLabel.getPositionY());
		this.removeChild(201, true);
		for(int i = 0; i < shows.length; i++){
			if(shows[i] != null){
				shows[i].setVisible(false);
			}
		}
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		WYPoint realPoint = Director.getInstance().convertToGL(e.getX(), e.getY());
		// The hit box reaches a full sprite width and height on each side of the button's centre,
		// twice the image size; e.g. a 40 px wide button at x = 30 accepts x from -10 to 70.
		if(realPoint.x >= pauseButton.getPositionX() - pauseButton.getWidth() 
				&& realPoint.x <= pauseButton.getPositionX() + pauseButton.getWidth() 
				&& realPoint.y >= pauseButton.getPositionY() - pauseButton.getHeight() 
				&& realPoint.y <= pauseButton.getPositionY() + pauseButton.getHeight()){
			pauseGame();
		}else if(layerStatus == LAYER_PLAY){
			if(blocks == null || (actionIndex >= blockIndex && actionIndex != blocks.length - 1)|| layerStatus != LAYER_PLAY){
				return true;
			}
			// Tap blocks are type 1 (directions 4 and 5). Mode 0 wants the left half for 4 and the
			// right half for 5, and mode 1 swaps them. Taps on swipe blocks are ignored.
			if(blocks[actionIndex].getType() == 1){
				if(blocks[actionIndex].getMode() == 0){
					if(e.getX() <= screenWidth/2){
						if(blocks[actionIndex].getDirection() == 4){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}else{
						if(blocks[actionIndex].getDirection() == 5){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}
				}else{
					if(e.getX() <= screenWidth/2){
						if(blocks[actionIndex].getDirection() == 5){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}else{
						if(blocks[actionIndex].getDirection() == 4){
							addScore();
							advanceBlock();
							gameThread.scaleDirectionSprite();
						}else{
							onMistake();
						}
					}
				}
			}
		}else if(layerStatus == LAYER_TEACH){
			// Level 1 asks for a left-half tap at step 1 and a right-half tap at step 2; other
			// tutorial levels advance on any left-half tap.
			if(level.getCurrentLevel() == 1){
				if(teachStep == 1){
					if(e.getX() <= screenWidth/2){
						advanceTutorial();
					}
				}else{
					if(e.getX() >= screenWidth/2){
						advanceTutorial();
					}
				}
			}else{
				if(e.getX() <= screenWidth/2){
					advanceTutorial();
				}
			}
		}
		return true;
	}

	/**
	 * With the release point as (x1, y1) and the press point as (x2, y2), as wyTouchesEnded passes
	 * them, a drag to the right gives 180, to the left 0, upward 90 and downward 270 (GL y grows
	 * upwards). The cast truncates toward zero, and negative results are wrapped by adding 360.
	 */
	public int getDegree(float x1, float y1, float x2, float y2){
		double angle = Math.atan2(y1 - y2, x2 - x1)/Math.PI*180; 
		int degreeInt = (int)angle;
		if(degreeInt < 0){
			degreeInt += 360;
		}
		return degreeInt;
	}
	
	/**
	 * Resets every per-level counter and builds the random block queue. layerStatus is left at
	 * LAYER_INIT until spareLoading sees dataReady.
	 */
	public void initData(){
		if(level != null){
			isEnd = false;
			score = 0;
			combo = 0;
			mistakes = 0;
			teachStep = 1;
			pointBase = 5;
			if(level.getStatus() == 2){
				pointBase = 1;
			}
			multiplier = 1;
			scoreDigits = 1;
			String valueStr = String.format("%d", level.getCurrentLevel());
			levelLabel.setText(valueStr);
			comboLabel.setText("0");
			layerStatus = LAYER_INIT;
			blocks = new Block[level.getCount()];
			blockIndex = -1;
			shows = new Sprite[level.getCount()]; 
			actionIndex = -1;
			speed = level.getSpeed();
			Random rand = new Random();
			Block block;
			for(int i = 0; i < blocks.length; i++){//random direction
				block = new Block();
				// Difficulties 0 and 3 give only taps (4 or 5), 1 and 4 only swipes (0 to 3), and
				// 2 and 5 a mix of all six; any other value leaves setDirection uncalled.
				switch (level.getDiffcult()) {
				case 0:
				case 3:
					block.setDirection(rand.nextInt(2) + 4);
					break;
				case 1:
				case 4:
					block.setDirection(rand.nextInt(4));
					break;
				case 2:
				case 5:
					block.setDirection(rand.nextInt(6));
					break; 
				}
				// Difficulties above 2 reverse every expected input (mode 1).
				if(level.getDiffcult() <= 2){
					block.setMode(0);
				}else{
					block.setMode(1);
				}
				// The type follows from the direction: 0 to 3 are swipes and 4 or 5 are taps.
				if(block.getDirection() <= 3){
					block.setType(0);
				}else{
					block.setType(1);
				}
				blocks[i] = block;
			}
		}
		// Track 0 plays for levels 1 to 3, 6 to 8 and so on through 21 to 23; levels such as 4, 5,
		// 24 or 26 get track 1.
		if(level.getCurrentLevel() <= 25 && level.getCurrentLevel()%5 < 4 && level.getCurrentLevel()%5 > 0){
			MemeryCrack.instance.playMusicInStory(0);
		}else{
			MemeryCrack.instance.playMusicInStory(1);
		}
		dataReady = true;
	}
	
	/**
	 * Once layerStatus is LAYER_PAUSE, both input handlers refuse answers. The engine UI is paused
	 * and the pause layer opens on its pause menu.
	 */
	public void pauseGame(){
		statusBeforePause = layerStatus;
		layerStatus = LAYER_PAUSE;
		Director.getInstance().pauseUI();
		mutLayer.pause.setMenu(ListPauseLayer.TYPE_PAUSE);
		mutLayer.switchTo(ListMutLayer.LAYER_LIST_PAUSE);
		MemeryCrack.instance.adHandler.sendEmptyMessage(1);
	}
	
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			pauseGame();
		}
		return true;
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The press point is kept for wyTouchesEnded, which measures the swipe from it.
		touchDownPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Drags shorter than 5 dp along their main axis are ignored. In LAYER_TEACH, only a
		// leftward drag (0 to 44 or 315 to 359 degrees) advances the tutorial.
		WYPoint realPoint =  Director.getInstance().convertToGL(event.getX(), event.getY());
		int degree = getDegree(realPoint.x, realPoint.y, touchDownPoint.x, touchDownPoint.y);
		if (layerStatus == LAYER_TEACH && ((degree >= 0 && degree < 45) || (degree >= 315 && degree < 360)) 
				&& (Math.abs(realPoint.x - touchDownPoint.x) > ResolutionIndependent.resolveDp(5.0f))){
			advanceTutorial();
		}
		if (layerStatus == LAYER_PLAY) {
			// This range is a leftward drag and is sent as code 2. Rightward drags fall in 135 to
			// 224 below and are sent as code 3, while up is 0 and down is 1.
			if(!(degree >= 45 && degree < 315)){//swipe horizontal
				if(Math.abs(realPoint.x - touchDownPoint.x) > ResolutionIndependent.resolveDp(5.0f)){
					handleSwipe(true, 2);
				}
			}else{//swipe vertical
				if(degree >= 45 && degree < 135){
					if(Math.abs(realPoint.y - touchDownPoint.y) > ResolutionIndependent.resolveDp(5.0f)){
						handleSwipe(false, 0);
					}
				}else if(degree >= 135 && degree < 225){
					if(Math.abs(realPoint.x - touchDownPoint.x) > ResolutionIndependent.resolveDp(5.0f)){
						handleSwipe(true, 3);
					}
				}else if(degree >= 225 && degree < 315){
					if(Math.abs(realPoint.y - touchDownPoint.y) > ResolutionIndependent.resolveDp(5.0f)){
						handleSwipe(false, 1);
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Step 1 expects level 1, 2 or 4, the levels startLevel sends here. It adds the banner, the
	 * tip text, the hint (tag 401) and the guide (tag 402). On level 2 the guide slides once from
	 * three quarters to one quarter of the width, reporting to gameThread; elsewhere it blinks
	 * twice a second forever.
	 */
	final void showTutorialStep(int step){
		if(step == 1){
			if(level.getCurrentLevel() == 1){
				hintSprite = Sprite.make(R.drawable.light_hint);
				guideSprite = Sprite.make(R.drawable.pushguide);
				tipLabel = Label.make("左边的实心圆点表示点击屏幕左半边");
			}else if(level.getCurrentLevel() == 2){
				hintSprite = Sprite.make(R.drawable.move_hint);
				guideSprite = Sprite.make(R.drawable.sildeguide);
				tipLabel = Label.make("方向表示滑动，上、下、左、右滑动来消除小球！");
			}else if(level.getCurrentLevel() == 4){
				hintSprite = Sprite.make(R.drawable.light_hint_rev);
				guideSprite = Sprite.make(R.drawable.pushguide);
				tipLabel = Label.make("您已进入梦境空间，从左向右的队列，全部反向操作！");
			}
			bannerSprite = Sprite.make(R.drawable.hint);
			bannerSprite.autoRelease();
			bannerSprite.setPosition(screenWidth/2, screenHeight - bannerSprite.getHeight()/2 - ResolutionIndependent.resolveDp(10.0f));
			this.addChild(bannerSprite);
			tipLabel.autoRelease();
			tipLabel.setAnchorPercent(0, 0);
			tipLabel.setFontSize(20.0f);
			tipLabel.setPosition(ResolutionIndependent.resolveDp(10.0f),tipLabel.getHeight());
			this.addChild(tipLabel);
			hintSprite.autoRelease();
			hintSprite.setTag(401);
			hintSprite.setPosition(screenWidth/2, hintSprite.getHeight()/2 + ResolutionIndependent.resolveDp(30.0f));
			this.addChild(hintSprite);
			guideSprite.autoRelease();
			guideSprite.setTag(402);
			if(level.getCurrentLevel() == 2){
				guideSprite.setPosition(screenWidth*3/4, screenHeight/2);
			}else{
				guideSprite.setPosition(screenWidth/4, guideSprite.getHeight()/2 + ResolutionIndependent.resolveDp(30.0f));
			}
			this.addChild(guideSprite);
			if(level.getCurrentLevel() == 2){ // 滑动引导
				MoveTo moveGuide = MoveTo.make(1.0f, screenWidth*3/4, screenHeight/2, screenWidth/4, screenHeight/2);
				moveGuide.autoRelease();
				moveGuide.setCallback(gameThread);
				guideSprite.runAction(moveGuide);
			}else{ // 点击引导
				IntervalAction blink = Blink.make(1.0f, 2);
				blink.autoRelease();
				RepeatForever repeat = RepeatForever.make(blink);
				repeat.autoRelease();
				guideSprite.runAction(repeat);
			}
		}else if(step == 2){
			// Step 2 exists only on level 1. The hint becomes the reversed image, the guide moves
			// to the right quarter, and teachStep becomes 2, which onDown reads to require a
			// right-half tap.
			if(level.getCurrentLevel() == 1){
				removeChild(hintSprite, true);
				hintSprite = Sprite.make(R.drawable.light_hint_rev);
				hintSprite.autoRelease();
				hintSprite.setTag(401);
				hintSprite.setPosition(screenWidth/2, hintSprite.getHeight()/2 + ResolutionIndependent.resolveDp(30.0f));
				this.addChild(hintSprite);
				guideSprite.setPosition(screenWidth*3/4, guideSprite.getHeight()/2 + ResolutionIndependent.resolveDp(30.0f));
				tipLabel.setText("右边的实心圆点表示点击屏幕右半边");
				teachStep = 2;
			}
		}
	}
	
	/**
	 * On level 1's first step this only shows step 2. Otherwise it removes the tutorial nodes and
	 * starts play; on level 6 the guide is hidden rather than removed. The point sound plays in
	 * both cases.
	 */
	private void advanceTutorial(){
		if(level.getCurrentLevel() == 1 && teachStep == 1){
			showTutorialStep(2);
		}else{
			this.removeChild(bannerSprite, true);
			this.removeChild(hintSprite, true);
			this.removeChild(tipLabel, true);
			if(level.getCurrentLevel() != 6){
				this.removeChild(guideSprite, true);
			}else{
				guideSprite.setVisible(false);
			}
			layerStatus = LAYER_PLAY;
			playFlag = true;
		}
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
	}

}
