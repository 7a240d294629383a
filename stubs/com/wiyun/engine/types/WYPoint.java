/*
 * Stand-in for the game engine's WYPoint (the engine is not shipped here): a plain point.
 */
package com.wiyun.engine.types;

public class WYPoint {
	public float x;
	public float y;

	public WYPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
