/*
 * Checks paging and locking on the level select. After passing level 1 it counts the stars and
 * locks on both pages, then shows that a locked button does nothing and an open one starts the
 * list game at that level.
 */
package com.evtevex.memerycrack;

import static org.junit.Assert.assertEquals;

import com.wiyun.engine.nodes.Node;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	private GameDriver driver;

	@After
	public void tearDown() {
		driver.stop();
	}

	@Test
	public void levelsShowLockedOpenOrPassedOnTwoPages() {
		driver = GameDriver.start();
		driver.game.dbHelper.passLevel(1, 2);
		driver.press(R.drawable.menu_list);
		LevelScene levels = driver.waitForScene(LevelScene.class);
		Node firstPage = levels.page.pageControl.getChildren().get(0);
		// Passed with 2, level 1 shows two star images and one star_none. Thirteen lock icons stay
		// on the first page, while all 15 on the second page are locked.
		assertEquals(2, GameDriver.count(firstPage, R.drawable.star));
		assertEquals(1, GameDriver.count(firstPage, R.drawable.star_none));
		assertEquals(13, GameDriver.count(firstPage, R.drawable.level_icon_lock));
		driver.press(R.drawable.btn_global_next);
		assertEquals(1, levels.page.pageControl.getCurrentPage());
		assertEquals(15, GameDriver.count(levels.page.pageControl.getChildren().get(1), R.drawable.level_icon_lock));
		driver.press(R.drawable.btn_global_pre);
		assertEquals(0, levels.page.pageControl.getCurrentPage());

		// findAll counts hidden nodes too, so get(2) is the third button in tree order, and
		// tapping it must leave LevelScene showing.
		driver.tap(GameDriver.findAll(firstPage, R.drawable.btn_level_pass).get(2));
		driver.pass(100);
		assertEquals(LevelScene.class, driver.scene().getClass());
		driver.press(R.drawable.btn_global_last);
		driver.waitForScene(GalaxyScene.class);

		driver.press(R.drawable.menu_list);
		levels = driver.waitForScene(LevelScene.class);
		driver.tap(GameDriver.findAll(levels.page.pageControl.getChildren().get(0), R.drawable.btn_level_pass).get(1));
		ListScene list = driver.waitForScene(ListScene.class);
		assertEquals(2, list.mut.list.getLevel().getCurrentLevel());
	}
}
