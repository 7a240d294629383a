/*
 * Drives record mode end to end under Robolectric through GameDriver. Each test opens record mode
 * from the menu. It then swipes blocks by reading the record layer's private block grid and step
 * index, and checks the clock, the pause layer, the stored best time, unlocked achievements and
 * submitted scores. Every test must call open() first, because tearDown stops the driver that
 * open() starts.
 */
package com.evtevex.memerycrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.game.WiGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordModeTest {
	/**
	 * Set by open() and stopped after every test, so it is null until a test calls open().
	 */
	private GameDriver driver;

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * Starts the game, presses the record button on the menu and waits for RecordScene, returning
	 * its mut layer, whose record and pause children the tests inspect.
	 */
	private RecordMutLayer open() {
		driver = GameDriver.start();
		driver.press(R.drawable.menu_record);
		return driver.waitForScene(RecordScene.class).mut;
	}

	/** Swipes the block to solve now, or the opposite way. */
	private void swipeBlock(RecordLayer record, boolean right) {
		Block[][] blocks = (Block[][]) GameDriver.get(record, "blocks");
		int step = (Integer) GameDriver.get(record, "stepIndex");
		// The grid is read as rows of five, so step 7 is row 1, column 2; XOR with 1 swaps 0 with
		// 1 and 2 with 3, which in the moves table are opposite vectors on the same axis, giving
		// the wrong swipe.
		int direction = blocks[step / 5][step % 5].getDirection() ^ (right ? 0 : 1);
		float[][] moves = {{0, 60}, {0, -60}, {-60, 0}, {60, 0}};
		driver.swipe(moves[direction][0], moves[direction][1]);
		// Lets the swipe be handled before the next step index is read.
		driver.pass(40);
	}

	@Test
	public void fiftyBlocksAgainstTheClockWithAPenalty() {
		RecordMutLayer mut = open();
		RecordLayer record = mut.record;
		// A wrong swipe before any correct one leaves the clock at zero.
		swipeBlock(record, false);
		assertEquals(0, record.elapsedTime);
		swipeBlock(record, true);
		swipeBlock(record, false);
		// One correct swipe starts the clock, and the wrong one after it must add at least 100 to
		// elapsedTime.
		assertTrue(record.elapsedTime >= 100);
		// Starts at 1 because one block is already solved, so 49 more make the fifty that end the
		// run.
		for (int i = 1; i < 50; i++) {
			swipeBlock(record, true);
		}
		assertEquals(RecordMutLayer.LAYER_RECORD_PAUSE, mut.getCurrentLayer());
		assertEquals(1, GameDriver.count(mut.pause, R.drawable.you));
		int time = Constants.recordTimeNow;
		assertTrue(time >= 100 && time < 2000);
		assertEquals(time, driver.prefs().getInt("record_time", 0));
		driver.pass(300);
		// The achievement only arrives after a further 300 has passed.
		assertEquals(Arrays.asList("07f593550752b331"), WiGame.unlockedAchievements);

		driver.press(R.drawable.leaderboard);
		driver.pass(1100);
		// The leaderboard receives the finish time multiplied by ten, e.g. 345 becomes 3450.
		assertEquals(Arrays.asList("22b9a9f2c75aaaa5=" + time * 10), WiGame.submittedScores);
		driver.press(R.drawable.retry);
		assertEquals(RecordMutLayer.LAYER_RECORD, mut.getCurrentLayer());
		// Retry returns to the record layer with the clock reset.
		assertEquals(0, record.elapsedTime);
	}

	@Test
	public void shownRowsStayOnScreenAndRiseAsEachIsCleared() {
		RecordMutLayer mut = open();
		Sprite[] sprites = (Sprite[]) GameDriver.get(mut.record, "blockSprites");
		// Sprites 0, 5 and 10 start the first three shown rows; their y values are the screen
		// slots.
		float[] slots = {sprites[0].getPositionY(), sprites[5].getPositionY(), sprites[10].getPositionY()};
		assertTrue(slots[2] + sprites[10].getHeight() / 2 <= Director.getInstance().getWindowSize().height);
		assertTrue(slots[2] - sprites[10].getHeight() / 2 >= 0);
		// Five correct swipes clear the first row; after 200 each following row must sit in the
		// slot of the row above it.
		for (int i = 0; i < 5; i++) {
			swipeBlock(mut.record, true);
		}
		driver.pass(200);
		assertEquals(slots[0], sprites[5].getPositionY(), 0.5f);
		assertEquals(slots[1], sprites[10].getPositionY(), 0.5f);
		assertEquals(slots[2], sprites[15].getPositionY(), 0.5f);
	}

	@Test
	public void slowerTimeKeepsTheBestAndNoAchievement() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MemeryCrack_Setting", 0).edit()
				.putInt("record_time", 50).commit();
		RecordMutLayer mut = open();
		swipeBlock(mut.record, true);
		// Forces a slow run, so the finish time of at least 2500 is worse than the stored best of
		// 50, which must stay in both Constants and the preferences.
		mut.record.elapsedTime = 2500;
		for (int i = 1; i < 50; i++) {
			swipeBlock(mut.record, true);
		}
		assertTrue(Constants.recordTimeNow >= 2500);
		assertEquals(50, Constants.recordTime);
		assertEquals(50, driver.prefs().getInt("record_time", 0));
		driver.pass(300);
		assertTrue(WiGame.unlockedAchievements.isEmpty());
	}

	@Test
	public void backKeyPausesTheClockAndPauseMenuWorks() {
		RecordMutLayer mut = open();
		swipeBlock(mut.record, true);
		// Back pauses both the record layer and the director's UI, and the clock must not move
		// while paused.
		driver.back();
		assertFalse(mut.record.playFlag);
		assertTrue(Director.getInstance().isUIPaused());
		assertEquals(1, GameDriver.count(mut.pause, R.drawable.paused));
		int time = mut.record.elapsedTime;
		driver.pass(200);
		assertEquals(time, mut.record.elapsedTime);
		driver.press(R.drawable.resume);
		assertTrue(mut.record.playFlag);
		assertFalse(Director.getInstance().isUIPaused());
		// Back again reopens the pause menu, whose main-scene button leaves to GalaxyScene and
		// clears liveFlag.
		driver.back();
		driver.press(R.drawable.mainscene);
		driver.waitForScene(GalaxyScene.class);
		assertFalse(mut.record.liveFlag);
	}
}
