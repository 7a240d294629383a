/*
 * Plays memory mode: each round flashes a sequence of directions, the test records it and swipes
 * it back, and a wrong swipe ends the game. It checks that rounds grow by one and the final score
 * and its leaderboard submission. It also checks that the 500-point achievement unlocks once, and
 * the pause menu.
 */
package com.evtevex.memerycrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.game.WiGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemeryModeTest {
	/**
	 * A flash's position in this list is its direction index, the same index that swipe uses.
	 */
	private static final List<Integer> FLASHES = Arrays.asList(R.drawable.block_up1, R.drawable.block_down1, R.drawable.block_left1, R.drawable.block_right1);
	private GameDriver driver;

	@After
	public void tearDown() {
		driver.stop();
	}

	private MemeryMutLayer open() {
		driver = GameDriver.start();
		driver.press(R.drawable.menu_memery);
		return driver.waitForScene(MemeryScene.class).memery;
	}

	/** Watches one round and gives back its directions once the player may repeat them. */
	private List<Integer> watch(MemeryLayer layer) {
		List<Integer> seen = new ArrayList<Integer>();
		List<Node> flashes = new ArrayList<Node>();
		// The wait first lets following disappear, then records any new children tagged 201 on
		// each poll until following shows again.
		Node following = GameDriver.find(layer, R.drawable.following);
		driver.waitFor(() -> !following.isVisible(), 2000);
		driver.waitFor(() -> {
			for (Node child : layer.getChildren()) {
				// A node recorded in an earlier poll is skipped, so a flash that stays on screen
				// is counted once, and an image outside FLASHES is recorded as -1.
				if (child.getTag() == 201 && !flashes.contains(child)) {
					flashes.add(child);
					seen.add(FLASHES.indexOf(GameDriver.image(child)));
				}
			}
			return following.isVisible();
		}, 12000);
		return seen;
	}

	private void swipe(int direction) {
		// Index 0 is up (+60 y in GL), 1 is down, 2 is left and 3 is right, and each swipe moves
		// 60 units from the screen center.
		float[][] moves = {{0, 60}, {0, -60}, {-60, 0}, {60, 0}};
		driver.swipe(moves[direction][0], moves[direction][1]);
	}

	/** Repeats rounds 1 and 2, checking their lengths, and gives back round 3. */
	private List<Integer> playTwoRounds(MemeryLayer layer) {
		List<Integer> round = watch(layer);
		assertEquals(1, round.size());
		swipe(round.get(0));
		round = watch(layer);
		assertEquals(2, round.size());
		swipe(round.get(0));
		swipe(round.get(1));
		return watch(layer);
	}

	@Test
	public void eachRoundIsOneLongerUntilAWrongSwipe() {
		MemeryMutLayer mut = open();
		List<Integer> round = playTwoRounds(mut.memery);
		assertEquals(3, round.size());
		// XOR with 1 swaps 0 with 1 and 2 with 3, so this swipes the opposite of the first flashed
		// direction and ends the game.
		swipe(round.get(0) ^ 1);
		// one point in round 1, two for each answer of round 2
		assertEquals(5, Constants.memeryScoresNow);
		assertEquals(5, driver.prefs().getInt("memery_scores", 0));
		assertEquals(MemeryMutLayer.LAYER_MEMERY_PAUSE, mut.getCurrentLayer());
		assertEquals(1, GameDriver.count(mut.pause, R.drawable.endtitle));

		driver.press(R.drawable.sharebutton3);
		driver.pass(1100);
		// The submission is recorded as the leaderboard id, "=", then the final score.
		assertEquals(Arrays.asList("87ca9c4f7d689ec9=5"), WiGame.submittedScores);
		driver.press(R.drawable.retrybutton3);
		assertEquals(MemeryMutLayer.LAYER_MEMERY, mut.getCurrentLayer());
		assertEquals(1, watch(mut.memery).size());
	}

	@Test
	public void fiveHundredPointsUnlockTheAchievementOnce() {
		MemeryMutLayer mut = open();
		List<Integer> round = watch(mut.memery);
		// The score is forced to 499 through reflection, so one correct swipe in round 1 brings it
		// to 500.
		GameDriver.set(mut.memery, "score", 499);
		swipe(round.get(0));
		round = watch(mut.memery);
		swipe(round.get(0) ^ 1);
		driver.pass(300);
		assertEquals(Arrays.asList("f92dbcbf146af5a4"), WiGame.unlockedAchievements);
		assertTrue(driver.prefs().getBoolean("memery_record", false));
		assertEquals(500, driver.prefs().getInt("memery_scores", 0));

		driver.press(R.drawable.retrybutton3);
		round = watch(mut.memery);
		// The second game ends at 600, yet no second unlock is recorded.
		GameDriver.set(mut.memery, "score", 600);
		swipe(round.get(0) ^ 1);
		driver.pass(300);
		assertEquals(1, WiGame.unlockedAchievements.size());
	}

	@Test
	public void retryBeforeTheFirstPlaybackStartsAfresh() {
		MemeryMutLayer mut = open();
		// Back and retry come after one second, and the game that follows must still play rounds
		// of 1, 2 and 3 and score 5.
		driver.pass(1000);
		driver.back();
		driver.press(R.drawable.retrybutton3);
		assertEquals(3, playTwoRounds(mut.memery).size());
		assertEquals(5, GameDriver.get(mut.memery, "score"));
	}

	@Test
	public void backKeyPausesAndPauseMenuResumesOrLeaves() {
		MemeryMutLayer mut = open();
		driver.back();
		assertTrue(Director.getInstance().isUIPaused());
		assertEquals(1, GameDriver.count(mut.pause, R.drawable.pausetitle));
		driver.press(R.drawable.resumebutton3);
		assertFalse(Director.getInstance().isUIPaused());
		assertEquals(1, watch(mut.memery).size());
		driver.back();
		// mainscene1 on the pause menu leads back to the galaxy menu.
		driver.press(R.drawable.mainscene1);
		driver.waitForScene(GalaxyScene.class);
	}
}
