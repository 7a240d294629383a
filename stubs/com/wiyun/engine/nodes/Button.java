/*
 * Stand-in for the game engine's Button (the engine is not shipped here; nothing is drawn): a node
 * as big as its normal image that shows its selected image while pressed, and calls its selector
 * when a tap is released on it while it is enabled.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private final Texture2D normal;
	private final Texture2D selected;
	private final TargetSelector selector;
	private boolean enabled = true;
	private boolean pressed;

	protected Button(int normal, int selected, TargetSelector selector) {
		this.normal = Texture2D.makePNG(normal);
		this.selected = selected == 0 ? this.normal : Texture2D.makePNG(selected);
		this.selector = selector;
		width = this.normal.getWidth();
		height = this.normal.getHeight();
	}

	/**
	 * disabled and focused are ignored here, whereas the engine's Button shows those images when
	 * disabled or focused.
	 */
	public static Button make(int normal, int selected, int disabled, int focused, TargetSelector selector) {
		return new Button(normal, selected, selector);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** The image shown now. */
	public Texture2D getTexture() {
		return pressed ? selected : normal;
	}

	@Override
	TargetSelector tapSelector() {
		return enabled ? selector : null;
	}

	@Override
	void setPressed(boolean pressed) {
		this.pressed = pressed;
	}
}
