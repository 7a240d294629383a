/*
 * Stand-in for the game engine's Menu (the engine is not shipped here): as big as the window, with
 * its items placed around its position.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

public class Menu extends Node {

	protected Menu(MenuItem[] items) {
		WYSize size = Director.getInstance().getWindowSize();
		width = size.width;
		height = size.height;
		for (MenuItem item : items) {
			addChild(item);
		}
	}

	public static Menu make(MenuItem... items) {
		return new Menu(items);
	}

	@Override
	boolean isOrigin() {
		return true;
	}

	/**
	 * Lays the items out in rows from the top, rows[i] items in row i, centred on the menu's
	 * position with padding between rows and between the items of a row.
	 */
	public void alignItemsInColumns(int[] rows, float padding) {
		synchronized (lock) {
			float[] rowHeights = new float[rows.length];
			float total = padding * (rows.length - 1);
			int index = 0;
			for (int r = 0; r < rows.length; r++) {
				for (int i = 0; i < rows[r]; i++) {
					rowHeights[r] = Math.max(rowHeights[r], children.get(index + i).height);
				}
				index += rows[r];
				total += rowHeights[r];
			}
			float y = total / 2;
			index = 0;
			for (int r = 0; r < rows.length; r++) {
				float rowWidth = padding * (rows[r] - 1);
				for (int i = 0; i < rows[r]; i++) {
					rowWidth += children.get(index + i).width;
				}
				float x = -rowWidth / 2;
				for (int i = 0; i < rows[r]; i++) {
					Node item = children.get(index + i);
					item.setPosition(x + item.width / 2, y - rowHeights[r] / 2);
					x += item.width + padding;
				}
				index += rows[r];
				y -= rowHeights[r] + padding;
			}
		}
	}
}
