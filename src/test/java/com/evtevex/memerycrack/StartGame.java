/*
 * Launches the app as the launcher would, resolving the main activity from the package's launch
 * intent. It then advances the main looper and real time in 20 ms steps until the director runs a
 * GalaxyScene or 1000 frames pass, printing each newly running scene. Nothing is asserted; the
 * printed order of scenes is the result.
 */
package com.evtevex.memerycrack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Starts the game as Android does, from the launcher intent, lets real time pass until the main
 * menu shows and prints each scene the director runs. Run with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		// The host's part: every media file plays for ten minutes.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Robolectric.buildActivity(main, launch).setup();
		Scene shown = null;
		// The 1000-frame cap bounds the run to about 20 seconds of sleeping if the main menu never
		// appears.
		for (int frame = 0; frame < 1000 && !(shown instanceof GalaxyScene); frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// idleFor only moves the looper's clock, so the thread also sleeps to let real time
			// pass.
			Thread.sleep(20);
			Scene running = Director.getInstance().getRunningScene();
			if (running != shown && running != null) {
				// A plain Scene is named by its first child's class, since the Scene class alone
				// says nothing.
				String shows = running.getClass() == Scene.class ? " of " + running.getChildren().get(0).getClass().getSimpleName() : "";
				System.out.println("scene: " + running.getClass().getSimpleName() + shows);
			}
			// Remembering the last scene means each scene is printed once, when it first becomes
			// the running one.
			shown = running;
		}
	}
}
