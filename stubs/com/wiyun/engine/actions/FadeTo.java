/*
 * Stand-in for the game engine's FadeTo (the engine is not shipped here): opacity from one value
 * to another.
 */
package com.wiyun.engine.actions;

public class FadeTo extends IntervalAction {
	private final int from;
	private final int to;

	protected FadeTo(float duration, int from, int to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static FadeTo make(float duration, int from, int to) {
		return new FadeTo(duration, from, to);
	}

	@Override
	protected void update(float t) {
		getTarget().setAlpha(Math.round(from + (to - from) * t));
	}
}
