/*
 * Stand-in for the game engine's Texture2D (the engine is not shipped here; nothing is uploaded or
 * drawn): a texture is the resource image it was made from, with that image's width and height
 * read from the app's resources.
 */
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

public class Texture2D {
	private final int resId;
	private final float width;
	private final float height;

	private Texture2D(int resId) {
		this.resId = resId;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inScaled = false;
		BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), resId, options);
		if (options.outWidth <= 0) {
			throw new IllegalArgumentException("no image for resource " + Integer.toHexString(resId));
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	public static Texture2D makePNG(int resId) {
		return new Texture2D(resId);
	}

	public static Texture2D makeJPG(int resId) {
		return new Texture2D(resId);
	}

	public int getResourceId() {
		return resId;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
