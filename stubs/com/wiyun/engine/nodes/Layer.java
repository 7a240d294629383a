/*
 * Stand-in for the game engine's Layer (the engine is not shipped here): a full-window node that
 * can take touches (wyTouchesBegan, wyTouchesEnded), gestures (onDown) and keys (wyKeyDown) once
 * they are enabled. The Director hands input only to layers of the running scene that are shown.
 */
package com.wiyun.engine.nodes;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYSize;

public class Layer extends Node {
	boolean touchEnabled;
	boolean keyEnabled;
	boolean gestureEnabled;

	public Layer() {
		WYSize size = Director.getInstance().getWindowSize();
		width = size.width;
		height = size.height;
		anchorX = 0;
		anchorY = 0;
	}

	@Override
	boolean isOrigin() {
		return true;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setKeyEnabled(boolean enabled) {
		keyEnabled = enabled;
	}

	public void setGestureEnabled(boolean enabled) {
		gestureEnabled = enabled;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyKeyDown(KeyEvent event) {
		return false;
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}
}
