/*
 * Stand-in for the game engine's MenuItemSprite (the engine is not shipped here; nothing is
 * drawn): a menu item with a normal and a selected image.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class MenuItemSprite extends MenuItem {
	private final Texture2D normal;
	private final Texture2D selectedImage;

	protected MenuItemSprite(int normal, int selected, TargetSelector selector) {
		super(selector);
		this.normal = Texture2D.makePNG(normal);
		this.selectedImage = Texture2D.makePNG(selected);
		width = this.normal.getWidth();
		height = this.normal.getHeight();
	}

	public static MenuItemSprite make(int normal, int selected, TargetSelector selector) {
		return new MenuItemSprite(normal, selected, selector);
	}

	/** The image shown now. */
	public Texture2D getTexture() {
		return selected ? selectedImage : normal;
	}
}
