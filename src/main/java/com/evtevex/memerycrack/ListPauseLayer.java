/*
 * Overlay layer shown over a list game for pause, win and loss. setMenu rebuilds the title, an
 * optional score label and star row, and a menu of three or two buttons for the given type. The
 * button callbacks act on the owning ListMutLayer's list and then either switch back to its list
 * layer or ask the activity to go to the main menu. Four flags record which children are attached,
 * so each rebuild removes only nodes that exist. lastActionTime, stamped by setMenu, lets four of
 * the callbacks ignore taps that come within 300 ms of a rebuild.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Menu;
import com.wiyun.engine.nodes.MenuItemSprite;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

public class ListPauseLayer extends Layer {
	
	/**
	 * Values setMenu accepts; any other value makes setMenu return without changing any child or
	 * flag.
	 */
	public final static int TYPE_PAUSE = 1;
	public final static int TYPE_WIN = 2;
	public final static int TYPE_FAIL = 3;
	
	/**
	 * Owning layer; every game action reads its list field, and all but mainScene call its
	 * switchTo.
	 */
	private ListMutLayer mutLayer;
	
	/**
	 * Window size read once in the constructor; all layout in setMenu is computed from these two
	 * values.
	 */
	private float screenWidth = 0;
	private float screenHeight = 0;
	
	private Sprite background;
	private Sprite starSprite1;
	private Sprite starSprite2;
	private Sprite starSprite3;
	private AtlasLabel scoreLabel;
	private Sprite titleSprite;
	
	private Menu menu;
	
	/**
	 * Each flag is true while the matching child is attached, so removeChild is only called on
	 * nodes added earlier; titleShown and menuShown are never cleared once set, because every
	 * valid type rebuilds both.
	 */
	private boolean menuShown = false;
	private boolean titleShown = false;
	private boolean scoreShown = false;
	private boolean starsShown = false;
	private ParticleSystem particles;
	/**
	 * Time of the last setMenu call in milliseconds, checked by the action methods against the
	 * current time.
	 */
	private long lastActionTime;
	
	public ListPauseLayer(ListMutLayer mutLayer) {
		this.mutLayer = mutLayer;
		//init
		WYSize size = Director.getInstance().getWindowSize();
		screenWidth = size.width;
		screenHeight = size.height;
		//background
		background = Sprite.make(Texture2D.makeJPG(R.drawable.background));
		background.setPosition(screenWidth/2, screenHeight/2);
		background.autoRelease();
		addChild(background);
		//particles
		particles = ParticleModernArt.make();
		addChild(particles);
		particles.setPosition(screenWidth/2, screenHeight/2);
		particles.autoRelease();
		
		// Key input enabled here is what routes key presses to wyKeyDown.
		setTouchEnabled(true);
		setKeyEnabled(true);
	}
	
	
	
	/**
	 * Plays the confirm sound, resumes the director UI, marks the list as no longer live and
	 * cleans it up, then sends BACK_MAIN as a message to the activity's sceneHandler, leaving the
	 * scene switch itself to that handler.
	 */
	public void mainScene() {
		// Taps within 300 ms of setMenu do nothing: with setMenu at t=1000, a tap at 1200 gives
		// 200 and is ignored, one at 1301 goes through. nextGame, resumeGame and retryGame open
		// with the same guard.
		if(System.currentTimeMillis() - lastActionTime > 300) {
			MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
			Director.getInstance().resumeUI();
			// liveFlag is cleared before cleanup, the same order onDestroy uses before stopping
			// the list's game thread.
			mutLayer.list.liveFlag = false;
			mutLayer.list.cleanup();
			MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.BACK_MAIN);
		}
	}
	
	/**
	 * Clears the blocks, then loads into the same list the level whose id is one above the current
	 * one (level 7 asks getNextLevel for id 8), resumes the UI, shows the list layer and sends
	 * message 0 to adHandler. The win menu leaves this button out at level 30.
	 */
	public void nextGame() {
		if(System.currentTimeMillis() - lastActionTime > 300) {
			MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
			mutLayer.list.clearBlock();
			mutLayer.list.nextLevel(MemeryCrack.instance.getNextLevel(mutLayer.list.getLevel()));
			Director.getInstance().resumeUI();
			mutLayer.switchTo(ListMutLayer.LAYER_LIST);
			MemeryCrack.instance.adHandler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * Keeps the game data as it is; it only returns to layer 0 and puts back the layerStatus that
	 * pauseGame interrupted.
	 */
	public void resumeGame() {
		if(System.currentTimeMillis() - lastActionTime > 300) {
			MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
			mutLayer.switchTo(ListMutLayer.LAYER_LIST);
			Director.getInstance().resumeUI();
			mutLayer.list.layerStatus = mutLayer.list.statusBeforePause;
			MemeryCrack.instance.adHandler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * Restarts the current level in place with clearBlock then initData on the same list, without
	 * fetching a new Level as nextGame does.
	 */
	public void retryGame() {
		if(System.currentTimeMillis() - lastActionTime > 300) {
			MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
			mutLayer.list.clearBlock();
			mutLayer.list.initData();
			Director.getInstance().resumeUI();
			mutLayer.switchTo(ListMutLayer.LAYER_LIST);
			MemeryCrack.instance.adHandler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * Each valid branch replaces the title sprite, removes what that type does not show and builds
	 * a fresh menu. Pause drops score and stars, fail shows the score only, and win shows score,
	 * stars and a menu that has no Next button at level 30. The old menu is removed first, so
	 * repeated calls leave one menu attached.
	 */
	public void setMenu(int type) {
		// Stamped before the type is checked, so even an unknown type restarts the 300 ms guard.
		lastActionTime = System.currentTimeMillis();
		if(type == TYPE_PAUSE) {
			if(titleShown) {
				removeChild(titleSprite, true);
			}
			titleSprite = Sprite.make(R.drawable.pause);
			titleSprite.autoRelease();
			addChild(titleSprite);
			// Centres the title half its height plus 10dp below the top edge: an 800-high window,
			// a 100-high title and resolveDp(10f) = 10 give 800 - 50 - 10 = 740.
			titleSprite.setPosition(screenWidth/2, screenHeight - titleSprite.getHeight()/2 - ResolutionIndependent.resolveDp(10f));
			titleShown = true;
			
			if(scoreShown) {
				removeChild(scoreLabel, true);
				scoreShown = false;
			}
			if(starsShown) {
				removeChild(starSprite1, true);
				removeChild(starSprite2, true);
				removeChild(starSprite3, true);
				starsShown = false;
			}
			if(menuShown) {
				removeChild(menu, true);
			}
			// Buttons reach their callbacks through the method-name strings in each
			// TargetSelector, so resumeGame, retryGame, mainScene, nextGame and submitScore must
			// keep these exact names.
			menu = Menu.make(
					MenuItemSprite.make(R.drawable.resume, R.drawable.resume_s, new TargetSelector(this, "resumeGame", null)),
					MenuItemSprite.make(R.drawable.retry, R.drawable.retry_s, new TargetSelector(this, "retryGame", null)),
					MenuItemSprite.make(R.drawable.main, R.drawable.main_s, new TargetSelector(this, "mainScene", null))
					);
			// The pause menu's centre sits at half its height; the fail and win menus are placed
			// 50dp lower.
			menu.setPosition(screenWidth/2, menu.getHeight()/2);
			// The column array {1, 1, 1} puts one item in each row, so the three buttons stack
			// vertically with 10dp between them.
			menu.alignItemsInColumns(new int[]{1, 1, 1}, ResolutionIndependent.resolveDp(10f));
			addChild(menu);
		}else if(type == TYPE_FAIL) {
			if(titleShown) {
				removeChild(titleSprite, true);
			}
			titleSprite = Sprite.make(R.drawable.failed);
			titleSprite.autoRelease();
			addChild(titleSprite);
			titleSprite.setPosition(screenWidth/2, screenHeight - titleSprite.getHeight()/2 - ResolutionIndependent.resolveDp(10f));
			titleShown = true;
			
			if(scoreShown) {
				// scoreShown is not reset here because the label is rebuilt right below and the
				// flag set to true again.
				removeChild(scoreLabel, true);
			}

			// The scoremap texture is cut into ten equal columns, column i mapped to character
			// code 48 + i, that is '0' to '9', the characters String.format("%d") gives for a
			// non-negative score. With a 200-pixel-wide texture v is 20, so '3' (code 51) is drawn
			// from x 60 to 80 at full height.
			Texture2D map = Texture2D.makePNG(R.drawable.scoremap);
			float v = map.getWidth()/10f;
			float h = map.getHeight();
			CharMap scoreMap = CharMap.make();
			scoreMap.autoRelease();
			scoreMap.mapChar(WYRect.make(0, 0, v, h), 48);
			scoreMap.mapChar(WYRect.make(v*1, 0, v, h), 49);
			scoreMap.mapChar(WYRect.make(v*2, 0, v, h), 50);
			scoreMap.mapChar(WYRect.make(v*3, 0, v, h), 51);
			scoreMap.mapChar(WYRect.make(v*4, 0, v, h), 52);
			scoreMap.mapChar(WYRect.make(v*5, 0, v, h), 53);
			scoreMap.mapChar(WYRect.make(v*6, 0, v, h), 54);
			scoreMap.mapChar(WYRect.make(v*7, 0, v, h), 55);
			scoreMap.mapChar(WYRect.make(v*8, 0, v, h), 56);
			scoreMap.mapChar(WYRect.make(v*9, 0, v, h), 57);
			// The number shown is Constants.listScores, the same value submitScore sends.
			scoreLabel = AtlasLabel.make(String.format("%d", Constants.listScores), map, scoreMap);
			// With a bottom-left anchor, x = centre minus half the width centres the label. Its
			// bottom sits 20dp plus half the label height below the title's y minus half the title
			// height: a title at 740 and 100 high, a label 40 high and 1dp per unit give 740 - 50
			// - 20 - 20 = 650.
			scoreLabel.setAnchorPercent(0f, 0f);
			scoreLabel.setPosition(screenWidth/2 - scoreLabel.getWidth()/2, titleSprite.getPositionY() - titleSprite.getHeight()/2 - ResolutionIndependent.resolveDp(20f) - (scoreLabel.getHeight()/2));
			scoreLabel.autoRelease();
			addChild(scoreLabel);
			scoreShown = true;
			
			if(starsShown) {
				removeChild(starSprite1, true);
				removeChild(starSprite2, true);
				removeChild(starSprite3, true);
				starsShown = false;
			}
			
			if(menuShown) {
				removeChild(menu, true);
			}
			menu = Menu.make(
					MenuItemSprite.make(R.drawable.retry, R.drawable.retry_s, new TargetSelector(this, "retryGame", null)),
					MenuItemSprite.make(R.drawable.highscore, R.drawable.highscore_s, new TargetSelector(this, "submitScore", null)),
					MenuItemSprite.make(R.drawable.main, R.drawable.main_s, new TargetSelector(this, "mainScene", null))
					);
			menu.setPosition(screenWidth/2, menu.getHeight()/2 - ResolutionIndependent.resolveDp(50f));
			menu.alignItemsInColumns(new int[]{1, 1, 1}, ResolutionIndependent.resolveDp(10f));
			addChild(menu);
		}else if(type == TYPE_WIN) {
			if(titleShown) {
				removeChild(titleSprite, true);
			}
			titleSprite = Sprite.make(R.drawable.success);
			titleSprite.autoRelease();
			addChild(titleSprite);
			titleSprite.setPosition(screenWidth/2, screenHeight - titleSprite.getHeight()/2 - ResolutionIndependent.resolveDp(10f));
			titleShown = true;
			
			if(scoreShown) {
				removeChild(scoreLabel, true);
			}
			Texture2D map = Texture2D.makePNG(R.drawable.scoremap);
			float v = map.getWidth()/10f;
			float h = map.getHeight();
			CharMap scoreMap = CharMap.make();
			scoreMap.autoRelease();
			scoreMap.mapChar(WYRect.make(0, 0, v, h), 48);
			scoreMap.mapChar(WYRect.make(v*1, 0, v, h), 49);
			scoreMap.mapChar(WYRect.make(v*2, 0, v, h), 50);
			scoreMap.mapChar(WYRect.make(v*3, 0, v, h), 51);
			scoreMap.mapChar(WYRect.make(v*4, 0, v, h), 52);
			scoreMap.mapChar(WYRect.make(v*5, 0, v, h), 53);
			scoreMap.mapChar(WYRect.make(v*6, 0, v, h), 54);
			scoreMap.mapChar(WYRect.make(v*7, 0, v, h), 55);
			scoreMap.mapChar(WYRect.make(v*8, 0, v, h), 56);
			scoreMap.mapChar(WYRect.make(v*9, 0, v, h), 57);
			scoreLabel = AtlasLabel.make(String.format("%d", Constants.listScores), map, scoreMap);
			scoreLabel.setAnchorPercent(0f, 0f);
			scoreLabel.setPosition(screenWidth/2 - scoreLabel.getWidth()/2, titleSprite.getPositionY() - titleSprite.getHeight()/2 - ResolutionIndependent.resolveDp(20f) - (scoreLabel.getHeight()/2));
			scoreLabel.autoRelease();
			addChild(scoreLabel);
			
			if(starsShown) {
				removeChild(starSprite1, true);
				removeChild(starSprite2, true);
				removeChild(starSprite3, true);
				starsShown = false;
			}
			// earned stars are yellow, missing ones black
			if(mutLayer.list.getLevel().getStar() == 1) {
				starSprite1 = Sprite.make(R.drawable.star_yellow);
				starSprite2 = Sprite.make(R.drawable.star_black);
				starSprite3 = Sprite.make(R.drawable.star_black);
			}else if(mutLayer.list.getLevel().getStar() == 2) {
				starSprite1 = Sprite.make(R.drawable.star_yellow);
				starSprite2 = Sprite.make(R.drawable.star_yellow);
				starSprite3 = Sprite.make(R.drawable.star_black);
			}else if(mutLayer.list.getLevel().getStar() == 3) {
				starSprite1 = Sprite.make(R.drawable.star_yellow);
				starSprite2 = Sprite.make(R.drawable.star_yellow);
				starSprite3 = Sprite.make(R.drawable.star_yellow);
			}else{
				starSprite1 = Sprite.make(R.drawable.star_black);
				starSprite2 = Sprite.make(R.drawable.star_black);
				starSprite3 = Sprite.make(R.drawable.star_black);
			}
			
			// Stars are anchored bottom-left and laid out from the right window edge, with star1's
			// width used for all three. For a 480-wide window, 40-wide stars and 1dp per unit:
			// star1 x = 480 - 10 - 45*3 = 335, star2 = 480 - 10 - 45*2 = 380, star3 = 480 - 15 -
			// 40 = 425, leaving 5 between stars and 15 at the right edge.
			starSprite1.setAnchorPercent(0f, 0f);
			starSprite2.setAnchorPercent(0f, 0f);
			starSprite3.setAnchorPercent(0f, 0f);
			
			// The row's bottom is placed one label height below the label's bottom edge.
			starSprite1.setPosition(screenWidth - ResolutionIndependent.resolveDp(10f) - ((starSprite1.getWidth() + ResolutionIndependent.resolveDp(5f)) * 3),
					scoreLabel.getPositionY() - scoreLabel.getHeight());
			starSprite2.setPosition(screenWidth - ResolutionIndependent.resolveDp(10f) - ((starSprite1.getWidth() + ResolutionIndependent.resolveDp(5f)) * 2),
					scoreLabel.getPositionY() - scoreLabel.getHeight());
			starSprite3.setPosition(screenWidth - ResolutionIndependent.resolveDp(15f) - starSprite1.getWidth(),
					scoreLabel.getPositionY() - scoreLabel.getHeight());
			starSprite1.autoRelease();
			starSprite2.autoRelease();
			starSprite3.autoRelease();
			addChild(starSprite1);
			addChild(starSprite2);
			addChild(starSprite3);
			scoreShown = true;
			starsShown = true;
			
			if(menuShown) {
				removeChild(menu, true);
			}
			// At level 30 the win menu has only the high-score and main buttons, aligned as two
			// rows, so nextGame cannot be reached from it.
			if(mutLayer.list.getLevel().getCurrentLevel() != 30) {
				menu = Menu.make(
						MenuItemSprite.make(R.drawable.next, R.drawable.next_s, new TargetSelector(this, "nextGame", null)),
						MenuItemSprite.make(R.drawable.highscore, R.drawable.highscore_s, new TargetSelector(this, "submitScore", null)),
						MenuItemSprite.make(R.drawable.main, R.drawable.main_s, new TargetSelector(this, "mainScene", null))
						);
				menu.setPosition(screenWidth/2, menu.getHeight()/2 - ResolutionIndependent.resolveDp(50f));
				menu.alignItemsInColumns(new int[]{1, 1, 1}, ResolutionIndependent.resolveDp(10f));
				addChild(menu);
			}else{
				menu = Menu.make(
						MenuItemSprite.make(R.drawable.highscore, R.drawable.highscore_s, new TargetSelector(this, "submitScore", null)),
						MenuItemSprite.make(R.drawable.main, R.drawable.main_s, new TargetSelector(this, "mainScene", null))
						);
				menu.setPosition(screenWidth/2, menu.getHeight()/2 - ResolutionIndependent.resolveDp(50f));
				menu.alignItemsInColumns(new int[]{1, 1}, ResolutionIndependent.resolveDp(10f));
				addChild(menu);
			}
		}else {
			// Any other type leaves every child and flag as it was; only lastActionTime has
			// changed.
			return;
		}
		menuShown = true;
	}
	
	/**
	 * Passes the list score to the activity with a fixed leaderboard id, and the activity posts
	 * the submission 1000 ms later. There is no 300 ms guard here, so each tap posts the task
	 * again.
	 */
	public void submitScore() {
		MemeryCrack.instance.submitScore("2e7ebf67df5d42be", Constants.listScores);
	}
	
	
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		int keyCode = event.getKeyCode();
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("back");
		}
		return true;
	}

}
