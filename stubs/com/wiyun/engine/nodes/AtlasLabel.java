/*
 * Stand-in for the game engine's AtlasLabel (the engine is not shipped here; nothing is drawn): a
 * text drawn with glyphs cut from a texture. Its width is the sum of its glyphs' widths and its
 * height the tallest glyph; a character without a glyph takes no room.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class AtlasLabel extends Node {
	private final Texture2D texture;
	private final CharMap map;
	private String text;

	protected AtlasLabel(String text, Texture2D texture, CharMap map) {
		this.texture = texture;
		this.map = map;
		setText(text);
	}

	public static AtlasLabel make(String text, Texture2D texture, CharMap map) {
		return new AtlasLabel(text, texture, map);
	}

	public void setText(String text) {
		float w = 0;
		float h = 0;
		for (int i = 0; i < text.length(); i++) {
			WYRect rect = map.getRect(text.charAt(i));
			if (rect != null) {
				w += rect.width;
				h = Math.max(h, rect.height);
			}
		}
		this.text = text;
		width = w;
		height = h;
	}
}
