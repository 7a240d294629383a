/*
 * Stand-in for the game engine's ColorFadeTransition (the engine is not shipped here; nothing is
 * drawn): a transition through a colour.
 */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends TransitionScene {
	private final WYColor3B color;

	protected ColorFadeTransition(float duration, Scene inScene, WYColor3B color) {
		super(duration, inScene);
		this.color = color;
	}

	public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
		return new ColorFadeTransition(duration, inScene, color);
	}
}
