/*
 * Stand-in for the game engine's Scene (the engine is not shipped here): the root of what the
 * Director shows.
 */
package com.wiyun.engine.nodes;

public class Scene extends Layer {

	public static Scene make() {
		return new Scene();
	}
}
