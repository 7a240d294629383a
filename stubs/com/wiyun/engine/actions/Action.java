/*
 * Stand-in for the game engine's Action (the engine is not shipped here): something a node does
 * over time, moved on by the Director's frame tick. Its Callback hears onStart when it starts,
 * onUpdate on every step and onStop when it has run to its end, each named by the action's
 * pointer; an action stopped early by cleanup reports nothing.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

import java.util.HashMap;
import java.util.Map;

public abstract class Action {

	public interface Callback {
		void onStart(int action);

		void onStop(int action);

		void onUpdate(int action, float t);
	}

	private static final Map<Integer, Action> pointers = new HashMap<Integer, Action>();
	private static int nextPointer = 1;

	private final int pointer;
	private Node target;
	private int tag = -1;
	private Callback callback;

	protected Action() {
		synchronized (pointers) {
			pointer = nextPointer++;
			pointers.put(pointer, this);
		}
	}

	public static Action from(int pointer) {
		synchronized (pointers) {
			return pointers.get(pointer);
		}
	}

	public int getPointer() {
		return pointer;
	}

	public Action autoRelease() {
		return this;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public Node getTarget() {
		return target;
	}

	/** Starts the action on its target; the Director calls it from Node.runAction. */
	public void start(Node target) {
		this.target = target;
		begin();
		if (callback != null) {
			callback.onStart(pointer);
		}
	}

	protected void begin() {
	}

	/** Moves the action on by dt seconds. */
	public abstract void step(float dt);

	public abstract boolean isDone();

	/** The Director calls this once the action has run to its end. */
	public void finished() {
		if (callback != null) {
			callback.onStop(pointer);
		}
	}

	void updated(float t) {
		if (callback != null) {
			callback.onUpdate(pointer, t);
		}
	}
}
