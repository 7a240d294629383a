/*
 * Stand-in for the game engine's WYRect (the engine is not shipped here): a plain rectangle.
 */
package com.wiyun.engine.types;

public class WYRect {
	public float x;
	public float y;
	public float width;
	public float height;

	public static WYRect make(float x, float y, float width, float height) {
		WYRect r = new WYRect();
		r.x = x;
		r.y = y;
		r.width = width;
		r.height = height;
		return r;
	}
}
