/*
 * Robolectric harness that launches MemeryCrack once per instance and advances both the fake
 * main-looper clock and real time in 20 ms steps. It also injects touches and back keys. Tests
 * call start or launch, drive the game through press, tap, swipe and back, poll with waitFor, and
 * read state through reflection or the image-search helpers. Each launch clears the static WiGame
 * recording lists, and stop must run after each test to end the game's threads and the director.
 */
package com.evtevex.memerycrack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.MenuItemSprite;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.game.WiGame;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the game as a player would: started from its launcher intent, with time passing on the
 * main looper and for the game's own threads, touches and keys given to its surface.
 */
final class GameDriver {
	final ActivityController<MemeryCrack> controller;
	final MemeryCrack game;

	private GameDriver() {
		// Every media source reports a 600000 ms duration, because Robolectric's media player
		// shadow fails on data sources it has no info for.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		// The WiGame lists are static, so without this they would carry submissions from earlier
		// tests into later assertions.
		WiGame.submittedScores.clear();
		WiGame.unlockedAchievements.clear();
		WiGame.openedPages.clear();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// setup drives the activity through create, start and resume, so the game is running when
		// the constructor returns.
		controller = Robolectric.buildActivity(MemeryCrack.class, launch).setup();
		game = controller.get();
	}

	/** Starts the game from its launcher intent. */
	static GameDriver launch() {
		return new GameDriver();
	}

	/** Starts the game and waits for the main menu. */
	static GameDriver start() {
		GameDriver driver = launch();
		driver.waitForScene(GalaxyScene.class);
		return driver;
	}

	SharedPreferences prefs() {
		return game.getSharedPreferences("MemeryCrack_Setting", 0);
	}

	/** A private field of one of the game's objects. */
	static Object get(Object owner, String name) {
		try {
			// getDeclaredField looks only at the runtime class and not its superclasses, so asking
			// for an inherited field ends in an AssertionError.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object owner, String name, Object value) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Stops the game's threads and the director, without destroying the activity. */
	void stop() {
		// Either scene may be null if the test never opened it, so each is checked before its flag
		// is cleared.
		if (game.listScene != null) {
			game.listScene.mut.list.liveFlag = false;
		}
		if (game.recordScene != null) {
			game.recordScene.mut.record.liveFlag = false;
		}
		Director.getInstance().end();
	}

	Scene scene() {
		return Director.getInstance().getRunningScene();
	}

	/** Lets ms pass on the main looper, and about as much for the game's threads. */
	void pass(long ms) {
		// The time is rounded up to whole 20 ms steps: pass(30) runs two steps, 40 ms, and pass(0)
		// runs none.
		for (long t = 0; t < ms; t += 20) {
			step();
		}
	}

	private void step() {
		// The looper's clock is fake and only moves when idled, while the game's own threads run
		// on real time, so each step advances both by 20 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	void waitFor(BooleanSupplier condition, long maxMs) {
		// The condition is checked before every step, and the loop stops as soon as it holds. The
		// final assertTrue rechecks it, so a condition that turns true on the last step still
		// passes. With maxMs 8000, at most 400 steps run.
		for (long t = 0; t < maxMs && !condition.getAsBoolean(); t += 20) {
			step();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Waits for the scene of the given class to show, past its transition. */
	<T extends Scene> T waitForScene(Class<T> type) {
		waitFor(() -> type.isInstance(scene()), 8000);
		return type.cast(scene());
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Android y grows downward, so GL y is flipped against the window height: with a height of
		// 480, GL y 100 becomes 380.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, Director.getInstance().getWindowSize().height - y, 0);
		game.surfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap at a point in GL coordinates (y up). */
	void tapAt(float x, float y) {
		// Down and up are sent back to back, with no looper idle between them.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(Node node) {
		tapAt(node.worldX(), node.worldY());
	}

	/** A swipe from the middle of the screen by dx, dy in GL coordinates. */
	void swipe(float dx, float dy) {
		float x = Director.getInstance().getWindowSize().width / 2;
		float y = Director.getInstance().getWindowSize().height / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The shown image of a sprite, button or menu item, as its resource id. */
	static int image(Node node) {
		// Any other node type, or a node without a texture, gives 0.
		Texture2D texture = null;
		if (node instanceof Sprite) {
			texture = ((Sprite) node).getTexture();
		} else if (node instanceof Button) {
			texture = ((Button) node).getTexture();
		} else if (node instanceof MenuItemSprite) {
			texture = ((MenuItemSprite) node).getTexture();
		}
		return texture == null ? 0 : texture.getResourceId();
	}

	/** The first node under root, depth first, that shows the image; null if none. */
	static Node find(Node root, int image) {
		if (image(root) == image) {
			return root;
		}
		for (Node child : root.getChildren()) {
			Node found = find(child, image);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The nodes under root, depth first, that show the image. */
	static List<Node> findAll(Node root, int image) {
		// Unlike count, this includes hidden nodes, and the search continues below a match, so
		// nested matches are all listed.
		List<Node> found = new ArrayList<Node>();
		if (image(root) == image) {
			found.add(root);
		}
		for (Node child : root.getChildren()) {
			found.addAll(findAll(child, image));
		}
		return found;
	}

	/** How many shown nodes under root show the image. */
	static int count(Node root, int image) {
		int n = 0;
		for (Node node : findAll(root, image)) {
			// Only the node's own visibility is checked, so a visible node under a hidden parent
			// still counts.
			n += node.isVisible() ? 1 : 0;
		}
		return n;
	}

	/** Taps the button or menu item showing the image in the running scene. */
	void press(int image) {
		Node node = find(scene(), image);
		assertTrue("no " + Integer.toHexString(image), node != null);
		tap(node);
	}
}
