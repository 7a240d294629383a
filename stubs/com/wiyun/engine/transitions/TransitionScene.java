/*
 * Stand-in for the game engine's TransitionScene (the engine is not shipped here; nothing is
 * drawn): a scene that leads to another; when its time is up the Director shows that scene in its
 * place. It takes no input meanwhile.
 */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {
	private final float duration;
	private final Scene inScene;
	private float elapsed;

	protected TransitionScene(float duration, Scene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public Scene getInScene() {
		return inScene;
	}

	/** Moves the transition on by dt seconds and tells whether its time is up. */
	public boolean advance(float dt) {
		elapsed += dt;
		return elapsed >= duration;
	}
}
