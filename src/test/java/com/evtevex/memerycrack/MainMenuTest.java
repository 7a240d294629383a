package com.evtevex.memerycrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wiyun.engine.nodes.Director;
import com.wiyun.game.WiGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private GameDriver driver;

	@After
	public void tearDown() {
		driver.stop();
	}

	@Test
	public void launchShowsLogoThenMenuWithSavedSettings() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MemeryCrack_Setting", Context.MODE_PRIVATE).edit()
				.putInt("list_scores", 120).putInt("record_time", 2500).putBoolean("sound_flag", false).commit();
		driver = GameDriver.start();
		assertEquals(120, Constants.listScores);
		assertEquals(2500, Constants.recordTime);
		assertFalse(Constants.soundFlag);
		assertTrue(Constants.vibrateFlag);
		assertNotNull(GameDriver.find(driver.scene(), R.drawable.icon_sound_close));
	}

	@Test
	public void menuItemsOpenTheirScenes() {
		driver = GameDriver.start();
		driver.press(R.drawable.menu_sns);
		assertEquals("gamebox", WiGame.openedPages.get(0));
		driver.press(R.drawable.icon_info);
		driver.waitForScene(AboutScene.class);
		driver.back();
		driver.waitForScene(GalaxyScene.class);
		driver.press(R.drawable.menu_memery);
		driver.waitForScene(MemeryScene.class);
	}
}
