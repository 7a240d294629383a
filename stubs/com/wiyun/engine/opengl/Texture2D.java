/*
 * Stand-in for the game engine's Texture2D (the engine is not shipped here; nothing is uploaded or
 * drawn): a texture is the resource image it was made from, with that image's width and height
 * read from the app's resources (read once per image).
 */
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.util.HashMap;
import java.util.Map;

public class Texture2D {
	private static final Map<Integer, Texture2D> made = new HashMap<Integer, Texture2D>();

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
		synchronized (made) {
			Texture2D texture = made.get(resId);
			if (texture == null) {
				texture = new Texture2D(resId);
				made.put(resId, texture);
			}
			return texture;
		}
	}

	public static Texture2D makeJPG(int resId) {
		return makePNG(resId);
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
