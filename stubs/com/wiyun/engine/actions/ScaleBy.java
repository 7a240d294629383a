/*
 * Stand-in for the game engine's ScaleBy (the engine is not shipped here): scale multiplied by a
 * factor over the duration.
 */
package com.wiyun.engine.actions;

public class ScaleBy extends IntervalAction {
	private final float by;
	private float start;

	protected ScaleBy(float duration, float by) {
		super(duration);
		this.by = by;
	}

	public static ScaleBy make(float duration, float by) {
		return new ScaleBy(duration, by);
	}

	@Override
	protected void begin() {
		start = getTarget().getScale();
	}

	@Override
	protected void update(float t) {
		getTarget().setScale(start + (start * by - start) * t);
	}
}
