/*
 * Stand-in for the game engine's MoveTo (the engine is not shipped here): a straight move from one
 * point to another.
 */
package com.wiyun.engine.actions;

public class MoveTo extends IntervalAction {
	private final float startX;
	private final float startY;
	private final float endX;
	private final float endY;

	protected MoveTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}

	@Override
	protected void update(float t) {
		getTarget().setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t);
	}
}
