/*
 * Stand-in for the game engine's Sprite (the engine is not shipped here; nothing is drawn): a node
 * as big as its texture's image.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	private Texture2D texture;

	protected Sprite() {
	}

	public static Sprite make(int resId) {
		return make(Texture2D.makePNG(resId));
	}

	public static Sprite make(Texture2D texture) {
		Sprite sprite = new Sprite();
		sprite.setTexture(texture);
		return sprite;
	}

	public static Sprite from(int pointer) {
		return (Sprite) Node.from(pointer);
	}

	void setTexture(Texture2D texture) {
		this.texture = texture;
		width = texture.getWidth();
		height = texture.getHeight();
	}

	public Texture2D getTexture() {
		return texture;
	}
}
