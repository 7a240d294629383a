/*
 * Stand-in for the game engine's MenuItem (the engine is not shipped here): an entry of a Menu that
 * calls its selector when a tap is released on it.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class MenuItem extends Node {
	private final TargetSelector selector;
	boolean selected;

	protected MenuItem(TargetSelector selector) {
		this.selector = selector;
	}

	@Override
	TargetSelector tapSelector() {
		return selector;
	}

	@Override
	void setPressed(boolean pressed) {
		selected = pressed;
	}
}
