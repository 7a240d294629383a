/*
 * Stand-in for the game engine's CharMap (the engine is not shipped here): which rectangle of an
 * atlas texture draws each character.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYRect;

import java.util.HashMap;
import java.util.Map;

public class CharMap {
	private final Map<Integer, WYRect> rects = new HashMap<Integer, WYRect>();

	public static CharMap make() {
		return new CharMap();
	}

	public CharMap autoRelease() {
		return this;
	}

	public void mapChar(WYRect rect, int c) {
		rects.put(c, rect);
	}

	WYRect getRect(int c) {
		return rects.get(c);
	}
}
