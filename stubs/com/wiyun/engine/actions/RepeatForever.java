/*
 * Stand-in for the game engine's RepeatForever (the engine is not shipped here): runs an action
 * again each time it ends, and never ends itself.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {
	private final IntervalAction inner;

	protected RepeatForever(IntervalAction inner) {
		this.inner = inner;
	}

	public static RepeatForever make(IntervalAction inner) {
		return new RepeatForever(inner);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	public void step(float dt) {
		inner.step(dt);
		while (inner.isDone()) {
			inner.restart();
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
