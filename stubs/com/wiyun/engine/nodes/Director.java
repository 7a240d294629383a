/*
 * Stand-in for the game engine's Director (the engine is not shipped here; there is no renderer).
 * It runs one scene at a time with a stack for pushScene/popScene, learns the window size from the
 * surface view, and while it runs, a frame tick on the main looper moves actions, scheduled
 * timers and transitions on by the time that passed (so under a paused test looper, idling it for
 * N ms moves the game on by N ms). pauseUI stops actions and timers while input still reaches the
 * shown layers; pause and resume follow the activity.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class Director {

	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorScreenCaptured(String path);

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private static final int FRAME_MS = 16;
	private static final Director instance = new Director();

	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private final List<Scene> stack = new ArrayList<Scene>();
	private final List<Action> actions = new ArrayList<Action>();
	private final List<Timer> timers = new ArrayList<Timer>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			tick(dt);
			if (ticking) {
				handler.postDelayed(this, FRAME_MS);
			}
		}
	};

	private Context context;
	private WYSize windowSize = new WYSize(0, 0);
	private Scene running;
	private Node pressed;
	private boolean uiPaused;
	private boolean paused;
	private boolean ticking;
	private long lastFrame;

	private static final class Timer {
		final Node node;
		final TargetSelector selector;
		float left;

		Timer(Node node, TargetSelector selector, float left) {
			this.node = node;
			this.selector = selector;
			this.left = left;
		}
	}

	public static Director getInstance() {
		return instance;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public WYSize getWindowSize() {
		return new WYSize(windowSize.width, windowSize.height);
	}

	/** GL coordinates measure y from the bottom of the window. */
	public WYPoint convertToGL(float x, float y) {
		return new WYPoint(x, windowSize.height - y);
	}

	public Scene getRunningScene() {
		return running;
	}

	public void runWithScene(Scene scene) {
		synchronized (Node.lock) {
			stack.clear();
			running = scene;
		}
		stopTicking();
		startTicking();
	}

	public void replaceScene(Scene scene) {
		synchronized (Node.lock) {
			running = scene;
		}
	}

	public void pushScene(Scene scene) {
		synchronized (Node.lock) {
			if (running != null) {
				stack.add(running);
			}
			running = scene;
		}
	}

	/** Shows the scene under the running one again; with none left the director ends. */
	public void popScene() {
		synchronized (Node.lock) {
			if (!stack.isEmpty()) {
				running = stack.remove(stack.size() - 1);
				return;
			}
		}
		end();
	}

	public void pauseUI() {
		uiPaused = true;
	}

	public void resumeUI() {
		uiPaused = false;
	}

	public boolean isUIPaused() {
		return uiPaused;
	}

	public void pause() {
		paused = true;
		stopTicking();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		startTicking();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
	}

	/** Stops everything and forgets the scenes and listeners. */
	public void end() {
		stopTicking();
		synchronized (Node.lock) {
			running = null;
			pressed = null;
			stack.clear();
			actions.clear();
			timers.clear();
			uiPaused = false;
			paused = false;
		}
		List<IDirectorLifecycleListener> ended = new ArrayList<IDirectorLifecycleListener>(listeners);
		listeners.clear();
		for (IDirectorLifecycleListener l : ended) {
			l.onDirectorEnded();
		}
	}

	/** From the surface view. */
	public void surfaceCreated() {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceCreated();
		}
	}

	/** From the surface view. */
	public void surfaceChanged(int width, int height) {
		windowSize = new WYSize(width, height);
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceChanged(width, height);
		}
	}

	/** From the surface view. */
	public void surfaceDestroyed() {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceDestroyed();
		}
	}

	private void startTicking() {
		if (!ticking && !paused && running != null) {
			ticking = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MS);
		}
	}

	private void stopTicking() {
		ticking = false;
		handler.removeCallbacks(frame);
	}

	void startAction(Action action, Node target) {
		actions.add(action);
		action.start(target);
	}

	void startTimer(Node node, TargetSelector selector, float delay) {
		timers.add(new Timer(node, selector, delay));
	}

	/** Drops the actions and timers of one node. */
	void stopAll(Node node) {
		for (int i = actions.size() - 1; i >= 0; i--) {
			if (actions.get(i).getTarget() == node) {
				actions.remove(i);
			}
		}
		for (int i = timers.size() - 1; i >= 0; i--) {
			if (timers.get(i).node == node) {
				timers.remove(i);
			}
		}
	}

	void tick(float dt) {
		synchronized (Node.lock) {
			if (running instanceof TransitionScene && ((TransitionScene) running).advance(dt)) {
				running = ((TransitionScene) running).getInScene();
			}
			if (uiPaused) {
				return;
			}
			for (Action action : new ArrayList<Action>(actions)) {
				if (actions.contains(action)) {
					action.step(dt);
					if (action.isDone() && actions.remove(action)) {
						action.finished();
					}
				}
			}
			for (Timer timer : new ArrayList<Timer>(timers)) {
				if (timers.contains(timer)) {
					timer.left -= dt;
					if (timer.left <= 0) {
						timers.remove(timer);
						timer.selector.invoke();
					}
				}
			}
		}
	}

	/** Shown nodes of the running scene, parents before children. */
	private List<Node> shownNodes() {
		List<Node> nodes = new ArrayList<Node>();
		if (running != null && !(running instanceof TransitionScene)) {
			collect(running, nodes);
		}
		return nodes;
	}

	private static void collect(Node node, List<Node> nodes) {
		if (!node.isVisible()) {
			return;
		}
		nodes.add(node);
		for (Node child : node.children) {
			collect(child, nodes);
		}
	}

	/**
	 * Touches go to the touch-enabled layers shown (and a press to the gesture-enabled ones); a
	 * tap released on the button or menu item it was pressed on calls its selector.
	 */
	public void dispatchTouch(MotionEvent event) {
		synchronized (Node.lock) {
			List<Node> nodes = shownNodes();
			WYPoint p = convertToGL(event.getX(), event.getY());
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				pressed = null;
				for (int i = nodes.size() - 1; i >= 0 && pressed == null; i--) {
					Node node = nodes.get(i);
					if (node.tapSelector() != null && node.contains(p.x, p.y)) {
						pressed = node;
						node.setPressed(true);
					}
				}
				for (Node node : nodes) {
					if (node instanceof Layer && ((Layer) node).gestureEnabled) {
						((Layer) node).onDown(event);
					}
					if (node instanceof Layer && ((Layer) node).touchEnabled) {
						((Layer) node).wyTouchesBegan(event);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				for (Node node : nodes) {
					if (node instanceof Layer && ((Layer) node).touchEnabled) {
						((Layer) node).wyTouchesEnded(event);
					}
				}
				Node tapped = pressed;
				pressed = null;
				if (tapped != null) {
					tapped.setPressed(false);
					TargetSelector selector = tapped.tapSelector();
					if (selector != null && nodes.contains(tapped) && tapped.contains(p.x, p.y)) {
						selector.invoke();
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				if (pressed != null) {
					pressed.setPressed(false);
					pressed = null;
				}
				break;
			default:
				break;
			}
		}
	}

	/** Keys go to the key-enabled layers shown, the top one first; true once one takes it. */
	public boolean dispatchKey(KeyEvent event) {
		synchronized (Node.lock) {
			List<Node> nodes = shownNodes();
			for (int i = nodes.size() - 1; i >= 0; i--) {
				Node node = nodes.get(i);
				if (node instanceof Layer && ((Layer) node).keyEnabled && ((Layer) node).wyKeyDown(event)) {
					return true;
				}
			}
			return false;
		}
	}
}
