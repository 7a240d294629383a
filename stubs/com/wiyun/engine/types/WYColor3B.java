/*
 * Stand-in for the game engine's WYColor3B (the engine is not shipped here): a plain RGB colour.
 */
package com.wiyun.engine.types;

public class WYColor3B {
	public int r;
	public int g;
	public int b;

	public WYColor3B(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
