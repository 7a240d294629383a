/*
 * Stand-in for the game engine's MoveByAngle (the engine is not shipped here): a move at a
 * velocity in pixels per second along an angle in degrees. Angles turn counterclockwise from the
 * +x axis, as in the engine's y-up coordinates: 0 moves right, 90 up, 180 left.
 */
package com.wiyun.engine.actions;

public class MoveByAngle extends IntervalAction {
	private final float dx;
	private final float dy;
	private float startX;
	private float startY;

	protected MoveByAngle(float duration, int angle, int velocity) {
		super(duration);
		double radians = Math.toRadians(angle);
		dx = (float) (Math.cos(radians) * velocity * duration);
		dy = (float) (Math.sin(radians) * velocity * duration);
	}

	public static MoveByAngle make(float duration, int angle, int velocity) {
		return new MoveByAngle(duration, angle, velocity);
	}

	@Override
	protected void begin() {
		startX = getTarget().getPositionX();
		startY = getTarget().getPositionY();
	}

	@Override
	protected void update(float t) {
		getTarget().setPosition(startX + dx * t, startY + dy * t);
	}
}
