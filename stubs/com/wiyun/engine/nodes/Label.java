/*
 * Stand-in for the game engine's Label (the engine is not shipped here; nothing is drawn): a text
 * whose size is the text measured at its font size.
 */
package com.wiyun.engine.nodes;

import android.graphics.Paint;

public class Label extends Node {
	private final Paint paint = new Paint();
	private String text;

	protected Label(String text) {
		paint.setTextSize(24);
		setText(text);
	}

	public static Label make(String text) {
		return new Label(text);
	}

	public void setText(String text) {
		this.text = text;
		measure();
	}

	public void setFontSize(float size) {
		paint.setTextSize(size);
		measure();
	}

	private void measure() {
		width = paint.measureText(text);
		height = paint.getFontSpacing();
	}
}
