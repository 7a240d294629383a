/*
 * Runs a memory game round by round: each round builds a random sequence of swipe directions one
 * longer than the last, plays it back as fading arrow sprites, then waits for the player to swipe
 * the same directions in order. Control moves through scheduler and action callbacks: startRound
 * schedules showBlock, each playback fade ends in onStop, which shows the next block or switches
 * to input, and swipes go from wyTouchesEnded through getDegree to checkAnswer. The state field
 * gates input, and blockIndex is shared by playback and answering, reset to 0 between them. A
 * wrong swipe or the pause button hands control to the sibling pause layer through the parent
 * multiplex layer.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.Animation.IAnimationCallback;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Random;

public class MemeryLayer extends Layer implements
IAnimationCallback, Action.Callback {
	/**
	 * Swipes are checked only while state is LAYER_FOLLOW; startRound and the last correct answer
	 * set LAYER_WATCH, and the end of playback sets LAYER_FOLLOW.
	 */
	public static final int LAYER_INIT = 0;
	public static final int LAYER_PLAY = 1;
	public static final int LAYER_PAUSE = 2;
	public static final int LAYER_WATCH = 3;
	public static final int LAYER_FOLLOW = 4;
	public static final int LAYER_LOSE = 5;
	
	private int state = LAYER_INIT;
	/**
	 * Current round's Block directions, 0 up, 1 down, 2 left, 3 right; blockCount is its length
	 * and grows by one each round.
	 */
	private ArrayList blocks;
	private int blockCount;
	/**
	 * Position of the block being shown during playback and of the block expected next during
	 * input; it equals blocks.size() once every answer is in, which is how onStop knows to start
	 * the next round.
	 */
	private int blockIndex;
	private Sprite showingSprite;
	private Sprite inputSprite;
	private MemeryMutLayer parentLayer;
	private Sprite background;
	private ParticleSystem particles;
	private AtlasLabel scoreLabel;
	private int score;
	private Sprite pauseButton;
	private float screenWidth = 0;
	private float screenHeight = 0;
	private boolean firstRound = true;
	/**
	 * Scales the points each correct answer earns in addScore.
	 */
	private int multiplier = 1;
    /**
     * Number of digits last shown in scoreLabel, so the label is moved only when its width
     * changes.
     */
    private int digitCount = 1;
    private float digitWidth = 0;
    private float digitHeight = 0;
    /**
     * GL-space point where the current touch began, read when the touch ends to get the swipe
     * vector.
     */
    private WYPoint touchStart;

	public MemeryLayer(MemeryMutLayer parent) {
		parentLayer = parent;
		WYSize screenSize = Director.getInstance().getWindowSize();
		screenWidth = screenSize.width;
		screenHeight = screenSize.height;
		
		background = Sprite.make(Texture2D.makeJPG(R.drawable.background));
		background.setPosition(screenWidth / 2, screenHeight / 2);
		background.autoRelease();
		addChild(background);
		
		showingSprite = Sprite.make(R.drawable.watching);
		showingSprite.setPosition(screenSize.width / 2,
				screenHeight - showingSprite.getHeight() - ResolutionIndependent.resolveDp(5));
		showingSprite.setVisible(false);
		showingSprite.autoRelease();
		addChild(showingSprite);
		
		inputSprite = Sprite.make(R.drawable.following);
		inputSprite.setPosition(screenSize.width / 2,
				screenHeight - inputSprite.getHeight() - ResolutionIndependent.resolveDp(5));
		inputSprite.setVisible(false);
		inputSprite.autoRelease();
		addChild(inputSprite);
		
		particles = ParticleModernArt.make();
		addChild(particles);
		particles.setPosition(screenWidth / 2, screenHeight / 2);
		particles.autoRelease();
		
		Sprite labelScore = Sprite.make(R.drawable.labelscore);
		labelScore.setPosition(screenWidth - labelScore.getWidth() / 2 - ResolutionIndependent.resolveDp(10),
				screenHeight - labelScore.getHeight() / 2  - ResolutionIndependent.resolveDp(20));
		labelScore.autoRelease();
		addChild(labelScore);
		
		//digit atlas: ten equally wide glyphs for '0'..'9'
		Texture2D number=Texture2D.makePNG(R.drawable.score);
		digitWidth = number.getWidth() / 10.0f;
		digitHeight = number.getHeight();
		CharMap map = CharMap.make();
		map.autoRelease();
		map.mapChar(WYRect.make(0, 0,digitWidth,digitHeight),'0');
		map.mapChar(WYRect.make(digitWidth,0,digitWidth,digitHeight),'1');
		map.mapChar(WYRect.make(digitWidth*2,0,digitWidth,digitHeight),'2');
		map.mapChar(WYRect.make(digitWidth*3,0,digitWidth,digitHeight),'3');
		map.mapChar(WYRect.make(digitWidth*4,0,digitWidth,digitHeight),'4');
		map.mapChar(WYRect.make(digitWidth*5,0,digitWidth,digitHeight),'5');
		map.mapChar(WYRect.make(digitWidth*6,0,digitWidth,digitHeight),'6');
		map.mapChar(WYRect.make(digitWidth*7,0,digitWidth,digitHeight),'7');
		map.mapChar(WYRect.make(digitWidth*8,0,digitWidth,digitHeight),'8');
		map.mapChar(WYRect.make(digitWidth*9,0,digitWidth,digitHeight),'9');
		
		
		// With anchor (0,0) the position is the label's lower-left corner, so subtracting its
		// width keeps its right edge 10dp from the screen edge.
		scoreLabel = AtlasLabel.make("0",number,map);
		scoreLabel.setAnchorPercent(0, 0);
		scoreLabel.setPosition(screenWidth - scoreLabel.getWidth() - ResolutionIndependent.resolveDp(10),
				labelScore.getPositionY() - labelScore.getHeight() / 2 - ResolutionIndependent.resolveDp(20)
				- scoreLabel.getHeight() / 2);
		scoreLabel.autoRelease();
		addChild(scoreLabel);
		
		pauseButton = Sprite.make(R.drawable.pause);
		pauseButton.setPosition(
				pauseButton.getWidth() / 2  + ResolutionIndependent.resolveDp(10),
				screenHeight - pauseButton.getHeight() / 2  - ResolutionIndependent.resolveDp(20));
		addChild(pauseButton);
		
		blocks = new ArrayList();
		blockCount = 0;
		blockIndex = 0;
		
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_MEMERY);
		startRound();
		
		// Gestures drive onDown for the pause button, touches drive swipes, and keys drive the
		// back button.
		setGestureEnabled(true);   
		setTouchEnabled(true);
		setKeyEnabled(true);
	}
	
	//builds a new sequence one block longer than the last and schedules its playback
	private void startRound() {
		state = LAYER_WATCH;
		
		Random random = new Random();
		
		blocks.clear();
		blockIndex=0;
		// After clearBlock sets blockCount to 0, the next round has one block, then two, and so
		// on.
		blockCount++;
		
		for (int i=0; i<blockCount; i++) {
			Block block = new Block();
			// nextInt(4) yields 0..3, so each block is one of the four swipe directions.
			block.setDirection(random.nextInt(4));
			blocks.add(block);
		}
		inputSprite.setVisible(false);
		showingSprite.setVisible(true);
		
		// The first round waits 3 seconds before playback and later rounds 1.5 seconds; the 0.0f
		// argument fills showBlock's dt parameter.
		if(firstRound){
			firstRound=false;
			this.scheduleOnce(new TargetSelector(this, "showBlock(float)", 
	        		new Object[] {0.0f}), 3.0f);
		}
		else{
			this.scheduleOnce(new TargetSelector(this, "showBlock(float)", 
	        		new Object[] {0.0f}), 1.5f);			
		}		
			
		
	}
	
	/**
	 * Shows the block at blockIndex as the arrow sprite for its direction, or does nothing once
	 * blockIndex is past the end; the scheduler calls it once per round and onStop calls it for
	 * each following block.
	 */
	public void showBlock(final float dt) {
		if (blockIndex < blocks.size()) {
			switch (((Block)blocks.get(blockIndex)).getDirection()) {
			case 0:
				flashBlock(R.drawable.block_up1);
				break;
			case 1:
				flashBlock(R.drawable.block_down1);
				break;
			case 2:
				flashBlock(R.drawable.block_left1);
				break;
			case 3:
				flashBlock(R.drawable.block_right1);
				break;
			case 4:
				flashBlock(R.drawable.block_up2);
				break;
			case 5:
				flashBlock(R.drawable.block_right2);
				break;
			}
		}
	}
	
	//fades out one block of the sequence; onStop (tag 201) shows the next one
	private void flashBlock(int resource) {
		Sprite flashBlock = Sprite.make(resource);
		flashBlock.setPosition(screenWidth / 2, screenHeight / 2
				- ResolutionIndependent.resolveDp(20));
		flashBlock.autoRelease();
		flashBlock.setTag(201);
		addChild(flashBlock);
		
		// A one-second fade from full opacity to 0; when it ends, onStop on this layer removes the
		// sprite by its tag 201.
		IntervalAction fadeTo = (IntervalAction) FadeTo.make(1, 255, 0).autoRelease();
		fadeTo.setCallback(this);
		
		flashBlock.runAction(fadeTo);
	}
	
	/**
	 * isHorizontal picks the left/right or up/down pair, and direction is the swiped code (3 or 2,
	 * 0 or 1). A match plays a sound, flashes the matching arrow and adds points; a mismatch ends
	 * the game. Nothing happens outside LAYER_FOLLOW or once all blocks are answered.
	 */
	private void checkAnswer(boolean isHorizontal, int direction) {
		if (state == LAYER_FOLLOW && blockIndex < blocks.size()) {
			if (isHorizontal) {
				if (direction == 3) {
					if (((Block)blocks.get(blockIndex)).getDirection() == 3) {
						// The sound number cycles 1..7 by position, and the last block always gets
						// 0: in a 3-block round, indices 0, 1, 2 give sounds 1, 2, 0, and index 8
						// of a 10-block round gives 8 % 7 + 1 = 2.
						int sound = blockIndex%7+1;
						sound=blockIndex==blocks.size()-1?0:sound;
						MemeryCrack.instance.playSound(sound,0);
						// flashFeedback advances blockIndex, so the sound has to be chosen before
						// this call.
						flashFeedback(R.drawable.block_right1);
						addScore();
					}
					else {
						gameOver();
					}
				}
				else {
					if (((Block)blocks.get(blockIndex)).getDirection() == 2) {
						int sound = blockIndex%7+1;
						sound=blockIndex==blocks.size()-1?0:sound;
						MemeryCrack.instance.playSound(sound,0);
						flashFeedback(R.drawable.block_left1);
						addScore();
					}
					else {
						gameOver();
					}
				}
			}
			else {
				if (direction == 0) {
					if (((Block)blocks.get(blockIndex)).getDirection() == 0) {
						int sound = blockIndex%7+1;
						sound=blockIndex==blocks.size()-1?0:sound;
						MemeryCrack.instance.playSound(sound,0);
						flashFeedback(R.drawable.block_up1);
						addScore();
					}
					else {
						gameOver();
					}
				}
				else {
					if (((Block)blocks.get(blockIndex)).getDirection() == 1) {
						int sound = blockIndex%7+1;
						sound=blockIndex==blocks.size()-1?0:sound;
						MemeryCrack.instance.playSound(sound,0);
						flashFeedback(R.drawable.block_down1);
						addScore();
					}
					else {
						gameOver();
					}
				}
			}
		}
	}
	
	/**
	 * Each correct answer earns multiplier times the sequence length, so with multiplier 1 a
	 * complete 3-block round adds 3 + 3 + 3 = 9.
	 */
	private void addScore() {
		score += multiplier * blockCount;
		String format = String.format("%d", score);
		scoreLabel.setText(format);
		// When the score grows from 9 to 12, the label widens and is shifted left to keep its
		// right edge aligned.
		if (digitCount != format.length()) {
			digitCount = format.length();
			scoreLabel.setPosition(screenWidth - scoreLabel.getWidth() - ResolutionIndependent.resolveDp(10),scoreLabel.getPositionY());
		}
	}
	
	//fades out the answered block; onStop (tag 202) starts the next round once all are answered
	private void flashFeedback(int resource) {
		Sprite flashFeedback = Sprite.make(resource);
		flashFeedback.setPosition(screenWidth / 2, screenHeight / 2
				- ResolutionIndependent.resolveDp(20));
		flashFeedback.autoRelease();
		flashFeedback.setTag(202);
		addChild(flashFeedback);
		
		IntervalAction fadeTo = (IntervalAction) FadeTo.make(0.5f, 255, 0).autoRelease();
		fadeTo.setCallback(this);
		flashFeedback.runAction(fadeTo);
		// Counts this answer; reaching the end switches to LAYER_WATCH, so later swipes are
		// ignored until onStop for tag 202 starts the next round.
		if (blockIndex < blocks.size()) {
			blockIndex++;
			if (blockIndex == blocks.size()) {
				state = LAYER_WATCH;
			}
		}
	}
	
	/**
	 * Pauses the engine UI, loads the pause menu into the sibling layer and shows it, then sends
	 * message 1 to the ad handler, while resumeGame and retryGame send 0.
	 */
	private void pauseGame() {
		Director.getInstance().pauseUI();
		parentLayer.pause.setMenu(MemeryPauseLayer.TYPE_PAUSE);
		parentLayer.switchTo(MemeryMutLayer.LAYER_MEMERY_PAUSE);	
		MemeryCrack.instance.adHandler.sendEmptyMessage(1);
	}

	/**
	 * Stores the round's score for the result screen, saves a new best only when it is strictly
	 * higher, and unlocks the achievement once, the first time the score reaches 500. Unlike
	 * pauseGame, it shows the fail menu without pausing the engine UI.
	 */
	private void gameOver() {
		MemeryCrack.instance.vibrate(50);
		Constants.memeryScoresNow=score;
		if(score>Constants.memeryScores){
			Constants.memeryScores=score;
			MemeryCrack.instance.saveMemeryScores();
		}
		if(!Constants.memeryAcm&&score>=500){
			Constants.memeryAcm=true;
			MemeryCrack.instance.saveMemeryAcm();
			MemeryCrack.instance.unlockAchievement("f92dbcbf146af5a4");
		}
		parentLayer.pause.setMenu(MemeryPauseLayer.TYPE_FAIL);
		parentLayer.switchTo(MemeryMutLayer.LAYER_MEMERY_PAUSE);	
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_SLICE_WRONG,0);
		MemeryCrack.instance.adHandler.sendEmptyMessage(1);
	}
	
	/**
	 * Used by retry. It stops the playback still scheduled, removes any flash sprites still
	 * fading, resets score and length, and starts a fresh round.
	 */
	public void clearBlock() {
		cleanup();
		removeChild(201, true);
		removeChild(202, true);
		// blockCount 0 and firstRound true make startRound build a one-block sequence after the
		// 3-second wait.
		blockCount=0;
		score=0;
		scoreLabel.setText("0");
		scoreLabel.setPosition(screenWidth - scoreLabel.getWidth() - ResolutionIndependent.resolveDp(10),scoreLabel.getPositionY());
        // Matches the one-digit "0" just set, so addScore's width check starts from the right
        // count.
        digitCount = 1;
		firstRound = true;
		startRound();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Tests the touch, in GL coordinates, against a box around the pause button that reaches
		// its full width and height on each side of its center.
		WYPoint point = Director.getInstance().convertToGL(e.getX(), e.getY());
		if (point.x >= pauseButton.getPositionX() - pauseButton.getWidth()
				&& point.x <= pauseButton.getPositionX() + pauseButton.getWidth()
				&& point.y >= pauseButton.getPositionY() - pauseButton.getHeight()
				&& point.y <= pauseButton.getPositionY() + pauseButton.getHeight() ) {
			pauseGame();
		}
		return true;
	}

	@Override
	public void onAnimationEnded(int uniqueId) {
		
	}
	

	@Override
	public void onAnimationFrameChanged(int uniqueId, int frame) {
		
	}
	
	@Override
	public void onStart(int uniqueId) {
		
	}
	

	@Override
	public void onStop(int uniqueId) {
		// Both flash kinds use this layer as the fade callback, so the tag on the finished
		// action's target tells them apart.
		Action action = Action.from(uniqueId);
		Node target = action.getTarget();
		if (target.getTag() == 201) {
			removeChild(target,true);
			// During playback, moves on to the next block; after the last one, resets blockIndex
			// to 0 for input and swaps the watching sprite for the following one.
			if (blockIndex < blocks.size() - 1) {
				blockIndex++;
				showBlock(0.0f);
			}
			else {
				blockIndex = 0;
				showingSprite.setVisible(false);
				inputSprite.setVisible(true);
				state = LAYER_FOLLOW;
			}
		}
		else if (target.getTag() == 202) {
			removeChild(target,true);
			// Only the feedback for the last answer, when blockIndex has reached the size, starts
			// a new round.
			if (blockIndex == blocks.size()) {
				startRound();
			}
		}
	}
	
	@Override
	public void onUpdate(int uniqueId, float delta) {
		
	}
	
	//angle in degrees (0..359) of the swipe from (x2, y2) to (x1, y1)
	public int getDegree(float x1,float y1,float x2,float y2) {
		float deltaY = y1 - y2;
		float deltaX = x2 - x1;
		double radians = Math.atan2(deltaY, deltaX);
		int degree = (int)(radians / Math.PI *180);
		if (degree < 0) {
			degree += 360;
		}
		return degree;
	}
	
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		// The back key opens the pause menu, and every key is reported as handled.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			pauseGame();
		}
		return true;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		touchStart = Director.getInstance().convertToGL(event.getX(), event.getY());
		return true;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint touchEnd = Director.getInstance().convertToGL(event.getX(), event.getY());
		int angle = getDegree(touchEnd.x,touchEnd.y,touchStart.x,touchStart.y);
		if (state == LAYER_FOLLOW) {
			// The circle is split into 90-degree sectors: 45..134 is up, 135..224 right, 225..314
			// down, and 315..359 plus 0..44 left. A swipe that moves no more than 5dp along its
			// main axis is ignored.
			if (angle >= 45 && angle < 315) {
				if (angle >= 45 && angle <135) {
					if (Math.abs(touchEnd.y - touchStart.y) 
							> ResolutionIndependent.resolveDp(5)) {
						checkAnswer(false, 0);
					}
				}
				else if (angle >= 135 && angle < 225) {
					if (Math.abs(touchEnd.x - touchStart.x) 
							> ResolutionIndependent.resolveDp(5)) {
						checkAnswer(true, 3);
					}
				}
				else {
					if (Math.abs(touchEnd.y - touchStart.y) 
						> ResolutionIndependent.resolveDp(5)) {
					checkAnswer(false, 1);
					}
				}
			}
			else { 
				if (Math.abs(touchEnd.x - touchStart.x) 
						> ResolutionIndependent.resolveDp(5)) {
					checkAnswer(true, 2);
				}
			}
		}
		return true;
	}
}
