/*
 * Shows the pause menu or the game-over screen over the game; the game layer calls setMenu to
 * choose which, then switches to this layer. Menu buttons call resumeGame, retryGame, mainScene
 * and submitScore by name through TargetSelector, and reach the game layer through the shared
 * parent. The shown flags record which parts are on screen, so each setMenu call removes the old
 * title, menu and score labels before adding new ones.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Menu;
import com.wiyun.engine.nodes.MenuItem;
import com.wiyun.engine.nodes.MenuItemSprite;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

public class MemeryPauseLayer extends Layer {
	public static final int TYPE_PAUSE = 1;
	public static final int TYPE_WIN = 2;
	public static final int TYPE_FAIL = 3;

	private float width = 0;
	private float height = 0;

	/**
	 * Whether the menu, the title sprite and the score labels are currently children; setMenu
	 * reads these flags to remove old nodes before rebuilding.
	 */
	private boolean menuShown = false;
	private boolean panelShown = false;
	private boolean scoreShown = false;

	private MemeryMutLayer parentLayer;
	private Sprite background;
	private ParticleSystem particles;
	private Sprite titleSprite;
	private Menu menu;
	private AtlasLabel scoreLabel;
	private Label bestLabel;
	/**
	 * Draws the same background and particle effect as the game layer; setMenu adds the title,
	 * labels and menu later.
	 */
	public MemeryPauseLayer(MemeryMutLayer parent) {
		parentLayer = parent;
		WYSize screenSize = Director.getInstance().getWindowSize();
		width = screenSize.width;
		height = screenSize.height;

		background = Sprite.make(Texture2D.makeJPG(R.drawable.background));
		background.setPosition(width / 2, height / 2);
		background.autoRelease();
		addChild(background);

		particles = ParticleModernArt.make();
		addChild(particles);
		particles.setPosition(width / 2, height / 2);
		particles.autoRelease();

		setTouchEnabled(true);
		setKeyEnabled(true);
	}

	/**
	 * Resumes the engine UI and calls cleanup on the game layer, then asks the activity to return
	 * to the main scene.
	 */
	public void mainScene() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT,0);
		Director.getInstance().resumeUI();
		parentLayer.memery.cleanup();
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.BACK_MAIN);
	}  

	/**
	 * Switches back to the game layer and resumes the UI paused by pauseGame; ad message 0 is the
	 * counterpart of the 1 sent on pause.
	 */
	public void resumeGame() {      
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT,0);
		parentLayer.switchTo(MemeryMutLayer.LAYER_MEMERY);
		Director.getInstance().resumeUI();
		MemeryCrack.instance.adHandler.sendEmptyMessage(0);
	}  

	/**
	 * Resets the game layer through clearBlock, which schedules a fresh first round, then resumes
	 * the UI and switches back to that layer.
	 */
	public void retryGame() {          
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT,0);
		parentLayer.memery.clearBlock();
		Director.getInstance().resumeUI();
		parentLayer.switchTo(MemeryMutLayer.LAYER_MEMERY);
		MemeryCrack.instance.adHandler.sendEmptyMessage(0);
	}

	/**
	 * Rebuilds the screen for TYPE_PAUSE, with the pause title and resume, retry and main-scene
	 * buttons, or for TYPE_FAIL, with the end title, last and best scores, and retry, share and
	 * main-scene buttons; any other value changes nothing.
	 */
	public void setMenu(int type) {

		if (type == TYPE_PAUSE) {
			if (panelShown) {
				removeChild(titleSprite,true);
			}
			titleSprite = Sprite.make(R.drawable.pausetitle);
			titleSprite.autoRelease();
			addChild(titleSprite);
			titleSprite.setPosition(width / 2, 
					height - titleSprite.getHeight() / 2 - ResolutionIndependent.resolveDp(10));
			panelShown = true;

			// Score labels belong only to the fail screen, so pausing after a lost game removes
			// them.
			if (scoreShown) {
				removeChild(scoreLabel,true);
				removeChild(bestLabel, true);
				scoreShown = false;
			}

			if (menuShown) {
				removeChild(menu, true);
			}
			MenuItem itemResume = MenuItemSprite.make(R.drawable.resumebutton3, R.drawable.resumebutton,
					new TargetSelector(this,"resumeGame",null));
			MenuItem itemRetry = MenuItemSprite.make(R.drawable.retrybutton3,R.drawable.retrybutton,
					new TargetSelector(this,"retryGame",null));
			MenuItem itemMainScene = MenuItemSprite.make(R.drawable.mainscene1, R.drawable.mainscenebutton,
					new TargetSelector(this,"mainScene",null));
			menu = Menu.make(itemResume,itemRetry,itemMainScene);
			itemResume.autoRelease();
			itemRetry.autoRelease();
			itemMainScene.autoRelease();
			menu.autoRelease();
			menu.setPosition(width / 2, menu.getHeight() / 2);
			// Stacks the items one per row, with 10dp between rows.
			menu.alignItemsInColumns(new int[] {1,1,1},
					ResolutionIndependent.resolveDp(10.0f));
			addChild(menu);
			menuShown = true;
		}

		else if(type == TYPE_FAIL) {
			if (panelShown) {
				removeChild(titleSprite,true);
			}
			titleSprite = Sprite.make(R.drawable.endtitle);
			titleSprite.autoRelease();
			addChild(titleSprite);
			titleSprite.setPosition(width / 2, 
					height - titleSprite.getHeight() / 2 - ResolutionIndependent.resolveDp(10));
			panelShown = true;

			if (scoreShown) {
				removeChild(scoreLabel,true);
				removeChild(bestLabel, true);
			}
			// Score digits come from their own ten-glyph atlas, sliced the same way as in the game
			// layer.
			Texture2D number=Texture2D.makePNG(R.drawable.endnumber);
			float digitWidth = number.getWidth() / 10.0f;
			float digitHeight = number.getHeight();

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


			scoreLabel = AtlasLabel.make(String.format("%d", Constants.memeryScoresNow), number, map);
			scoreLabel.setAnchorPercent(0, 0);
			// With anchor (0,0), subtracting half the width centers the score horizontally, 20dp
			// below the title.
			scoreLabel.setPosition(width / 2 - scoreLabel.getWidth() / 2 ,titleSprite.getPositionY() 
					- titleSprite.getHeight() / 2 - ResolutionIndependent.resolveDp(20) 
					- scoreLabel.getHeight() / 2);
			scoreLabel.autoRelease();
			addChild(scoreLabel);
			
			// Shows the best score in parentheses after a fixed prefix, placed right of the
			// score's center and one label-height below it.
			bestLabel = Label.make("("+"\u6700\u597d\u6210\u7ee9\uff1a"+Constants.memeryScores+")");
			bestLabel.setAnchorPercent(0f,0f);
			bestLabel.setFontSize(20);
			bestLabel.setPosition(scoreLabel.getPositionX()+scoreLabel.getWidth()/2+ResolutionIndependent.resolveDp(20),scoreLabel.getPositionY()-scoreLabel.getHeight());
			bestLabel.autoRelease();
			addChild(bestLabel);

			scoreShown = true;
			if (menuShown) {
				removeChild(menu,true);
			}
			MenuItem itemRetry = MenuItemSprite.make(R.drawable.retrybutton3, R.drawable.retrybutton,
					new TargetSelector(this,"retryGame",null));
			MenuItem itemShare = MenuItemSprite.make(R.drawable.sharebutton3, R.drawable.sharebutton,
					new TargetSelector(this,"submitScore",null));

			MenuItem itemMainScene = MenuItemSprite.make(R.drawable.mainscene1, R.drawable.mainscenebutton,
					new TargetSelector(this,"mainScene",null));
			menu = Menu.make(itemRetry,itemShare,itemMainScene);
			itemRetry.autoRelease();
			itemShare.autoRelease();
			itemMainScene.autoRelease();
			menu.autoRelease();

			// The fail menu sits 50dp lower than the pause menu.
			menu.setPosition(width / 2, menu.getHeight() / 2 - ResolutionIndependent.resolveDp(50));
			menu.alignItemsInColumns(new int[] {1,1,1},
					ResolutionIndependent.resolveDp(10.0f));
			addChild(menu);

			menuShown = true;
		}

	}

	/**
	 * Handler for the share button: submits the stored best score, not the score just lost,
	 * through the activity.
	 */
	public void submitScore() {
		MemeryCrack.instance.submitScore("87ca9c4f7d689ec9", Constants.memeryScores);
	}
	/**
	 * Reports every key as handled, so back and menu, whose cases are empty, do nothing while this
	 * screen is shown.
	 */
	@Override
	public boolean wyKeyDown(final KeyEvent event) {
		switch(event.getKeyCode()) {
		case KeyEvent.KEYCODE_MENU:{
			break;
		}
		case KeyEvent.KEYCODE_BACK:{
			break;
		}
		}
		return true;
	}
}
