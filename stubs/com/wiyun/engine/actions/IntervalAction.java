/*
 * Stand-in for the game engine's IntervalAction (the engine is not shipped here): an action that
 * runs for a set duration; update(t) gets the fraction done, 0 to 1.
 */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {
	protected final float duration;
	private float elapsed;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	public static IntervalAction from(int pointer) {
		return (IntervalAction) Action.from(pointer);
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		updated(t);
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	/** Starts over; the time beyond the end carries into the new run. */
	void restart() {
		elapsed = Math.max(0, elapsed - duration);
		begin();
	}

	protected abstract void update(float t);
}
