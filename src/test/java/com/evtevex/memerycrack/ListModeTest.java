/*
 * Plays list mode end to end through the driver: the tutorial taps, a scored level with one
 * deliberate mistake, pausing, losing by idling, and the every-fifth-level achievements. Taps are
 * timed from ListLayer state, and results are read from prefs, the level database and the WiGame
 * lists.
 */
package com.evtevex.memerycrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYSize;
import com.wiyun.game.WiGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListModeTest {
	private GameDriver driver;

	@After
	public void tearDown() {
		driver.stop();
	}

	/** Opens the nth level button of the first page of the level select. */
	private ListLayer openLevel(int index) {
		driver.press(R.drawable.menu_list);
		LevelScene levels = driver.waitForScene(LevelScene.class);
		int[] rows = {R.drawable.btn_level_pass, R.drawable.btn_level_current, R.drawable.level_3};
		driver.tap(GameDriver.findAll(levels.page.pageControl.getChildren().get(0), rows[index / 5]).get(index % 5));
		return driver.waitForScene(ListScene.class).mut.list;
	}

	/** A tap on the left or right half of the screen. */
	private void tapHalf(boolean left) {
		WYSize size = Director.getInstance().getWindowSize();
		// Taps a quarter or three quarters of the way across, at mid height; with a width of 800
		// that is x 200 or x 600.
		driver.tapAt(left ? size.width / 4 : size.width * 3 / 4, size.height / 2);
	}

	/** Waits until the block to solve can take input. */
	private void waitForBlock(ListLayer list) {
		// The block at actionIndex is ready once blockIndex has moved past it, or when it is the
		// last entry in blocks.
		driver.waitFor(() -> list.actionIndex >= 0
				&& (list.blockIndex > list.actionIndex || list.actionIndex == list.blocks.length - 1), 5000);
	}

	@Test
	public void tutorialThenLevelOneWonWithAMistake() {
		driver = GameDriver.start();
		ListLayer list = openLevel(0);
		// The tutorial starts once one light_hint shows. A right tap keeps it, a left tap swaps it
		// to light_hint_rev, and a second right tap starts play.
		driver.waitFor(() -> GameDriver.count(list, R.drawable.light_hint) == 1, 8000);
		tapHalf(false);
		assertEquals(1, GameDriver.count(list, R.drawable.light_hint));
		tapHalf(true);
		assertEquals(1, GameDriver.count(list, R.drawable.light_hint_rev));
		tapHalf(false);
		assertEquals(ListLayer.LAYER_PLAY, list.layerStatus);

		for (int hit = 0; hit < 25; hit++) {
			waitForBlock(list);
			boolean left = list.blocks[list.actionIndex].getDirection() == 4;
			// On the eleventh hit the wrong half is tapped first, so exactly one mistake lands
			// before the correct answer.
			if (hit == 10) {
				tapHalf(!left);
			}
			tapHalf(left);
		}
		// hits 1-10 give 8 * 5 + 2 * 10; the mistake drops the multiplier, then 8 * 5 + 7 * 10
		assertEquals(170, Constants.listScores);
		assertEquals(170, driver.prefs().getInt("list_scores", 0));
		assertEquals(ListMutLayer.LAYER_LIST_PAUSE, list.mutLayer.getCurrentLayer());
		assertEquals(1, GameDriver.count(list.mutLayer.pause, R.drawable.success));
		assertEquals(2, GameDriver.count(list.mutLayer.pause, R.drawable.star_yellow));
		assertEquals(2, driver.game.dbHelper.getLevelById(1).getStar());
		assertEquals(2, driver.game.dbHelper.getLevelById(1).getStatus());
		assertEquals(1, driver.game.dbHelper.getLevelById(2).getStatus());

		driver.pass(400);
		driver.press(R.drawable.highscore);
		driver.pass(1100);
		// Each submission is recorded as the leaderboard id, "=", then the score, and it is
		// checked 1100 ms after highscore is pressed.
		assertEquals(Arrays.asList("2e7ebf67df5d42be=170"), WiGame.submittedScores);
		driver.press(R.drawable.next);
		assertEquals(ListMutLayer.LAYER_LIST, list.mutLayer.getCurrentLayer());
		// Next keeps the same scene and starts level 2, which opens on its move_hint tutorial.
		driver.waitFor(() -> GameDriver.count(list, R.drawable.move_hint) == 1, 8000);
		assertEquals(ListLayer.LAYER_TEACH, list.layerStatus);
		assertEquals(2, list.getLevel().getCurrentLevel());
	}

	@Test
	public void pauseInTheTutorialResumesTheTutorial() {
		driver = GameDriver.start();
		ListLayer list = openLevel(0);
		driver.waitFor(() -> GameDriver.count(list, R.drawable.light_hint) == 1, 8000);
		driver.back();
		driver.pass(400);
		driver.press(R.drawable.resume);
		// Resuming returns to the tutorial rather than to play, so the same three taps are still
		// needed.
		assertEquals(ListLayer.LAYER_TEACH, list.layerStatus);
		tapHalf(false);
		tapHalf(true);
		tapHalf(false);
		assertEquals(ListLayer.LAYER_PLAY, list.layerStatus);
		waitForBlock(list);
		tapHalf(list.blocks[list.actionIndex].getDirection() == 4);
		assertEquals(5, GameDriver.get(list, "score"));
	}

	@Test
	public void blockLeavingTheScreenLosesAndPauseMenuWorks() {
		driver = GameDriver.start();
		// With level 2 passed, openLevel(2) taps the third btn_level_pass node, and the test
		// expects a playable level to start.
		driver.game.dbHelper.passLevel(2, 1);
		ListLayer list = openLevel(2);
		driver.waitFor(() -> list.layerStatus == ListLayer.LAYER_PLAY, 5000);
		// No taps are sent, so the wait is for the failure screen that follows a block leaving the
		// screen.
		driver.waitFor(() -> list.mutLayer.getCurrentLayer() == ListMutLayer.LAYER_LIST_PAUSE, 8000);
		assertEquals(1, GameDriver.count(list.mutLayer.pause, R.drawable.failed));
		assertEquals(1, driver.game.dbHelper.getLevelById(3).getStatus());

		driver.pass(400);
		driver.press(R.drawable.retry);
		assertEquals(ListMutLayer.LAYER_LIST, list.mutLayer.getCurrentLayer());
		driver.waitFor(() -> list.layerStatus == ListLayer.LAYER_PLAY, 5000);
		driver.back();
		assertEquals(ListLayer.LAYER_PAUSE, list.layerStatus);
		assertTrue(Director.getInstance().isUIPaused());
		assertEquals(1, GameDriver.count(list.mutLayer.pause, R.drawable.pause));
		driver.pass(400);
		driver.press(R.drawable.resume);
		assertEquals(ListLayer.LAYER_PLAY, list.layerStatus);
		assertFalse(Director.getInstance().isUIPaused());
		driver.back();
		driver.pass(400);
		driver.press(R.drawable.main);
		driver.waitForScene(GalaxyScene.class);
		assertFalse(list.liveFlag);
	}

	@Test
	public void tapsAndSwipesBeforeALevelIsSetAreIgnored() {
		driver = GameDriver.start();
		// Built with null and no level set, the layer still consumes a down and a leftward up, and
		// its status stays LAYER_PLAY. These events use raw view coordinates rather than the
		// driver's flipped ones.
		ListLayer list = new ListLayer(null);
		try {
			WYSize size = Director.getInstance().getWindowSize();
			long now = SystemClock.uptimeMillis();
			MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, size.width / 2, size.height / 2, 0);
			MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, size.width / 4, size.height / 2, 0);
			assertTrue(list.onDown(down));
			assertTrue(list.wyTouchesBegan(down));
			assertTrue(list.wyTouchesEnded(up));
			assertEquals(ListLayer.LAYER_PLAY, list.layerStatus);
		} finally {
			list.liveFlag = false;
		}
	}

	@Test
	public void passingEveryFifthLevelUnlocksItsAchievementAndOpensTheNext() {
		driver = GameDriver.start();
		// Passing level 29 opens level 30, so every multiple of five up to 30 can be passed
		// directly.
		driver.game.dbHelper.passLevel(29, 1);
		assertEquals(1, driver.game.dbHelper.getLevelById(30).getStatus());
		// Six levels, 5 through 30, are each passed with three stars. passLevel returns 2 each
		// time, and 250 ms passes between them before the unlock list is checked.
		for (int n = 5; n <= 30; n += 5) {
			Level level = driver.game.dbHelper.getLevelById(n);
			level.setStatus(1);
			level.setStar(3);
			assertEquals(2, driver.game.passLevel(level));
			driver.pass(250);
		}
		assertEquals(Arrays.asList("686e3b047660cca6", "87c4cd4f04b6714d", "12094678a1af4c23",
				"03bc0030d301abe8", "44f9768eedce82f4", "cc6a9178d56b5b45"), WiGame.unlockedAchievements);
		assertEquals(1, driver.game.dbHelper.getLevelById(26).getStatus());
		assertEquals(3, driver.game.dbHelper.getLevelById(30).getStar());
	}
}
