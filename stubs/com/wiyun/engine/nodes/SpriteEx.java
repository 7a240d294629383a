/*
 * Stand-in for the game engine's SpriteEx (the engine is not shipped here): a Sprite that can be
 * flipped.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class SpriteEx extends Sprite {
	private boolean flipX;

	public static SpriteEx make(int resId) {
		SpriteEx sprite = new SpriteEx();
		sprite.setTexture(Texture2D.makePNG(resId));
		return sprite;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}
}
