/*
 * Stand-in for the game engine's ScaleTo (the engine is not shipped here): scale from one value to
 * another.
 */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
	private final float from;
	private final float to;

	protected ScaleTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, to);
	}

	@Override
	protected void update(float t) {
		getTarget().setScale(from + (to - from) * t);
	}
}
