/*
 * Stand-in for the game engine's Blink (the engine is not shipped here): the node is hidden and
 * shown again the given number of times, and left as it was at the end.
 */
package com.wiyun.engine.actions;

public class Blink extends IntervalAction {
	private final int times;
	private boolean wasVisible;

	protected Blink(float duration, int times) {
		super(duration);
		this.times = times;
	}

	public static Blink make(float duration, int times) {
		return new Blink(duration, times);
	}

	@Override
	protected void begin() {
		wasVisible = getTarget().isVisible();
	}

	@Override
	protected void update(float t) {
		if (t >= 1) {
			getTarget().setVisible(wasVisible);
			return;
		}
		float slice = 1.0f / times;
		getTarget().setVisible(t % slice > slice / 2);
	}
}
