/*
 * Stand-in for the game engine's WYSize (the engine is not shipped here): a plain width and height.
 */
package com.wiyun.engine.types;

public class WYSize {
	public float width;
	public float height;

	public WYSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
