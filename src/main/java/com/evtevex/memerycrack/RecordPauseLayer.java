/*
 * Shows the overlay that RecordLayer switches to when paused or finished. setMenu builds either a
 * paused title with resume, retry and main-menu buttons, or a result title with this run's time,
 * the best time, and retry, leaderboard and main-menu buttons. Each call first removes the nodes
 * the previous call added, tracked by the has flags. The buttons call resumeGame, retryGame,
 * mainScene and submitScore by name through TargetSelector, so those names must not change; each
 * acts on the game layer held by the shared RecordMutLayer.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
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

public class RecordPauseLayer extends Layer {
	public static final int TYPE_PAUSE = 1;
	public static final int TYPE_WIN = 2;
	public static final int TYPE_FAIL = 3;

	private float screenWidth = 0;
	private float screenHeight = 0;

	/**
	 * These flags record which nodes currently exist, so setMenu can remove them before building
	 * replacements.
	 */
	private boolean hasMenu = false;
	private boolean hasTitle = false;
	private boolean hasResult = false;

	private String bestScoreText;

	/* ui */
	private Sprite titleSprite;
	private AtlasLabel secondsLabel;
	private AtlasLabel hundredthsLabel;
	private Label secondsMark;
	private Label hundredthsMark;
	private Label bestScoreLabel;
	private Menu menu;

	/* data */
	private RecordMutLayer parentLayer;

	private Sprite background;

	private ParticleSystem particles;

	public RecordPauseLayer(RecordMutLayer parentLayer) {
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

		this.setTouchEnabled(true);
		this.setKeyEnabled(true);
	}

	/**
	 * Resumes the UI paused by RecordLayer before leaving, clears the game layer's liveFlag and
	 * cleans that layer up, then asks the activity to return to the main scene.
	 */
	public void mainScene() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		
		Director.getInstance().resumeUI();
		parentLayer.record.liveFlag = false;
		parentLayer.record.cleanup();
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.BACK_MAIN);
	}

	public void resumeGame() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);

		// Setting playFlag lets the clock run again before the game layer is shown and the UI
		// resumes.
		parentLayer.record.playFlag = true;

		parentLayer.switchTo(RecordMutLayer.LAYER_RECORD);
		Director.getInstance().resumeUI();
		MemeryCrack.instance.adHandler.sendEmptyMessage(0);
	}

	public void retryGame() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);

		// clearData must come before initData, because initData replaces blockSprites with a new
		// array and the old sprites would otherwise stay on screen.
		parentLayer.record.clearData();
		parentLayer.record.initData();
		Director.getInstance().resumeUI();
		parentLayer.switchTo(RecordMutLayer.LAYER_RECORD);
		MemeryCrack.instance.adHandler.sendEmptyMessage(0);
	}

	public void setMenu(int menuType) {
		// The title and menu are rebuilt on every call, and any earlier result readout is removed
		// because the pause view has none.
		if (menuType == TYPE_PAUSE) {
			// menu
			if (hasTitle) {
				this.removeChild(titleSprite, true);
			}

			titleSprite = Sprite.make(R.drawable.paused);
			titleSprite.autoRelease();
			this.addChild(titleSprite);
			titleSprite.setPosition(screenWidth / 2,
					screenHeight - titleSprite.getHeight() / 2
							- ResolutionIndependent.resolveDp(10));
			hasTitle = true;

			if (hasResult) {
				this.removeChild(secondsLabel, true);
				this.removeChild(hundredthsLabel, true);
				this.removeChild(secondsMark, true);
				this.removeChild(hundredthsMark, true);
				this.removeChild(bestScoreLabel, true);
				hasResult = false;
			}
			if (hasMenu) {
				this.removeChild(menu, true);
			}
			menu = Menu.make(
					MenuItemSprite.make(R.drawable.resume, R.drawable.resumed,
							new TargetSelector(this, "resumeGame", null)),
					MenuItemSprite.make(R.drawable.retry, R.drawable.retried,
							new TargetSelector(this, "retryGame", null)),
					MenuItemSprite.make(R.drawable.mainscene,
							R.drawable.mainscened, new TargetSelector(this,
									"mainScene", null)));
			// Centres the menu half its height above the bottom edge, with the three items in one
			// column 10 dp apart.
			menu.setPosition(screenWidth / 2, menu.getHeight() / 2);
			menu.alignItemsInColumns(new int[] { 1, 1, 1 },
					ResolutionIndependent.resolveDp(10));
			this.addChild(menu);
			hasMenu = true;
		} else if (menuType == TYPE_WIN) {
			if (hasTitle) {
				this.removeChild(titleSprite, true);
			}

			titleSprite = Sprite.make(R.drawable.you);
			titleSprite.autoRelease();
			this.addChild(titleSprite);
			titleSprite.setPosition(screenWidth / 2,
					screenHeight - titleSprite.getHeight() / 2
							- ResolutionIndependent.resolveDp(10));
			hasTitle = true;

			// hasResult stays true here because the readout is rebuilt below.
			if (hasResult) {
				this.removeChild(secondsLabel, true);
				this.removeChild(hundredthsLabel, true);
				this.removeChild(secondsMark, true);
				this.removeChild(hundredthsMark, true);
				this.removeChild(bestScoreLabel, true);
			}

			/* atlas */
			Texture2D digits = Texture2D.makePNG(R.drawable.numberbig);
			float digitWidth = digits.getWidth() / 10.0f;
			float digitHeight = digits.getHeight();
			CharMap map = CharMap.make();
			map.autoRelease();
			map.mapChar(WYRect.make(0, 0, digitWidth, digitHeight), '0');
			map.mapChar(WYRect.make(digitWidth, 0, digitWidth, digitHeight),
					'1');
			map.mapChar(WYRect.make(digitWidth * 2, 0, digitWidth, digitHeight),
					'2');
			map.mapChar(WYRect.make(digitWidth * 3, 0, digitWidth, digitHeight),
					'3');
			map.mapChar(WYRect.make(digitWidth * 4, 0, digitWidth, digitHeight),
					'4');
			map.mapChar(WYRect.make(digitWidth * 5, 0, digitWidth, digitHeight),
					'5');
			map.mapChar(WYRect.make(digitWidth * 6, 0, digitWidth, digitHeight),
					'6');
			map.mapChar(WYRect.make(digitWidth * 7, 0, digitWidth, digitHeight),
					'7');
			map.mapChar(WYRect.make(digitWidth * 8, 0, digitWidth, digitHeight),
					'8');
			map.mapChar(WYRect.make(digitWidth * 9, 0, digitWidth, digitHeight),
					'9');

			// Minutes are dropped: 6534 hundredths gives seconds 65 % 60 = 5 and hundredths 34,
			// shown as 05 and 34, with a leading zero under 10.
			int hundredths = Constants.recordTimeNow % 100;
			int seconds = Constants.recordTimeNow / 100 % 60;

			secondsLabel = AtlasLabel.make(
					seconds > 9 ? (seconds + "") : ("0" + seconds), digits,
					map);
			secondsLabel.setAnchorPercent(0, 0);
			secondsLabel.autoRelease();
			hundredthsLabel = AtlasLabel.make(hundredths > 9 ? (hundredths + "")
					: ("0" + hundredths), digits, map);
			hundredthsLabel.autoRelease();
			hundredthsLabel.setAnchorPercent(0, 0);

			secondsMark = Label.make("'");
			secondsMark.setAnchorPercent(0, 0);
			secondsMark.autoRelease();

			hundredthsMark = Label.make("''");
			hundredthsMark.setAnchorPercent(0, 0);
			hundredthsMark.autoRelease();

			this.addChild(secondsLabel);
			this.addChild(secondsMark);
			this.addChild(hundredthsLabel);
			this.addChild(hundredthsMark);

			// Centres the four nodes as one line: secondsLabel starts at half the leftover width,
			// and each following node starts at the previous one's right edge.
			secondsLabel.setPosition(
					(screenWidth - secondsLabel.getWidth()
							- secondsMark.getWidth() - hundredthsMark
							.getWidth() - hundredthsLabel.getWidth()) / 2,
					titleSprite.getPositionY() - titleSprite.getHeight() / 2
							- ResolutionIndependent.resolveDp(20)
							- secondsLabel.getHeight() / 2);
			secondsMark.setPosition(secondsLabel.getPositionX()
					+ secondsLabel.getWidth(), secondsLabel.getPositionY());
			hundredthsLabel.setPosition(
					secondsMark.getPositionX() + secondsMark.getWidth(),
					secondsMark.getPositionY());
			hundredthsMark.setPosition(
					hundredthsLabel.getPositionX()
							+ hundredthsLabel.getWidth(),
					hundredthsLabel.getPositionY());

			// The best time is formatted the same way into text; for example, 1207 becomes
			// 12'07''.
			hundredths = Constants.recordTime % 100;
			seconds = Constants.recordTime / 100 % 60;
			bestScoreText = (seconds > 9 ? seconds + "" : "0" + seconds)
					+ "'"
					+ (hundredths > 9 ? hundredths + "" : "0" + hundredths)
					+ "''";

			bestScoreLabel = Label.make("(" + "最好成绩：" + bestScoreText + ")");
			bestScoreLabel.setAnchorPercent(0, 0);
			bestScoreLabel.setFontSize(20);
			bestScoreLabel.setPosition(secondsLabel.getPositionX()
					+ secondsLabel.getWidth() / 2
					+ ResolutionIndependent.resolveDp(20),
					secondsLabel.getPositionY() - secondsLabel.getHeight());
			bestScoreLabel.autoRelease();
			this.addChild(bestScoreLabel);
			hasResult = true;

			if (hasMenu) {
				this.removeChild(menu, true);
			}
			menu = Menu.make(
					MenuItemSprite.make(R.drawable.retry, R.drawable.retried,
							new TargetSelector(this, "retryGame", null)),
					MenuItemSprite.make(R.drawable.leaderboard,
							R.drawable.leaderboards, new TargetSelector(this,
									"submitScore", null)),
					MenuItemSprite.make(R.drawable.mainscene,
							R.drawable.mainscened, new TargetSelector(this,
									"mainScene", null)));

			// The result menu sits 50 dp lower than the pause menu, leaving room for the readout.
			menu.setPosition(screenWidth / 2, menu.getHeight() / 2
					- ResolutionIndependent.resolveDp(50));
			menu.alignItemsInColumns(new int[] { 1, 1, 1, }, ResolutionIndependent.resolveDp(10));
			this.addChild(menu);
			hasMenu = true;
		}
	}

	/**
	 * Submits the best time rather than the current run, multiplied by 10 to turn hundredths into
	 * thousandths of a second.
	 */
	public void submitScore() {
		MemeryCrack.instance.submitScore("22b9a9f2c75aaaa5", Constants.recordTime * 10);
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		// Back is consumed here and only logged, so the overlay can be left only through its menu.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			System.out.println("back");
		}
		return true;
	}
}
