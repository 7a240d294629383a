/*
 * Drives the main menu. It checks the logo before the menu and the settings loaded from
 * preferences at launch. It also checks the menu entries that open pages or scenes or end the
 * activity, and the sound and vibrate toggles that save and redraw.
 */
package com.evtevex.memerycrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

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
		// These are written before launch so the game reads them on startup. vibrate_flag is left
		// out, so the menu shows its default of on.
		RuntimeEnvironment.getApplication().getSharedPreferences("MemeryCrack_Setting", Context.MODE_PRIVATE).edit()
				.putInt("list_scores", 120).putInt("record_time", 2500).putBoolean("sound_flag", false).commit();
		driver = GameDriver.launch();
		driver.pass(500);
		// Half a second in, the running scene's first child is still the logo layer.
		assertTrue(driver.scene().getChildren().get(0) instanceof LogoLayer);
		driver.waitForScene(GalaxyScene.class);
		assertEquals(120, Constants.listScores);
		assertEquals(2500, Constants.recordTime);
		assertFalse(Constants.soundFlag);
		assertTrue(Constants.vibrateFlag);
		assertEquals(1, GameDriver.count(driver.scene(), R.drawable.icon_sound_close));
		assertEquals(1, GameDriver.count(driver.scene(), R.drawable.icon_vibrate));
	}

	@Test
	public void menuItemsOpenTheirScenes() {
		driver = GameDriver.start();
		driver.press(R.drawable.menu_sns);
		assertEquals("gamebox", WiGame.openedPages.get(0));
		driver.press(R.drawable.icon_info);
		// Tapping the about scene itself returns to the menu, and so does the back key below.
		driver.tap(driver.waitForScene(AboutScene.class));
		driver.waitForScene(GalaxyScene.class);
		driver.press(R.drawable.icon_info);
		driver.waitForScene(AboutScene.class);
		driver.back();
		driver.waitForScene(GalaxyScene.class);
		driver.press(R.drawable.menu_exit);
		// One 20 ms step lets the exit take effect before isFinishing is checked.
		driver.pass(20);
		assertTrue(driver.game.isFinishing());
	}

	@Test
	public void togglesAreSavedAndShown() {
		driver = GameDriver.start();
		driver.press(R.drawable.icon_sound);
		driver.press(R.drawable.icon_vibrate);
		assertFalse(driver.prefs().getBoolean("sound_flag", true));
		assertFalse(driver.prefs().getBoolean("vibrate_flag", true));
		assertEquals(1, GameDriver.count(driver.scene(), R.drawable.icon_sound_close));
		assertEquals(1, GameDriver.count(driver.scene(), R.drawable.icon_vibrate_close));
		// With vibration switched off, vibrate must not start the vibrator.
		driver.game.vibrate(50);
		assertFalse(shadowOf((Vibrator) driver.game.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		// The closed sound icon switches sound back on and swaps the image back to icon_sound.
		driver.press(R.drawable.icon_sound_close);
		assertTrue(driver.prefs().getBoolean("sound_flag", false));
		assertEquals(1, GameDriver.count(driver.scene(), R.drawable.icon_sound));
	}
}
