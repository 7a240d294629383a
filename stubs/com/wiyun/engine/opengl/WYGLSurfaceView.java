/*
 * Stand-in for the game engine's WYGLSurfaceView (the engine is not shipped here; there is no GL
 * renderer): the Android View that the activity shows. It tells the Director about the surface
 * and its size, and hands touches and keys to it; keys the scene does not take go on to the
 * activity.
 */
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {

	public WYGLSurfaceView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		Director.getInstance().setContext(context);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestFocus();
		Director.getInstance().surfaceCreated();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Director.getInstance().surfaceChanged(w, h);
	}

	@Override
	protected void onDetachedFromWindow() {
		Director.getInstance().surfaceDestroyed();
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Director.getInstance().dispatchTouch(event);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return Director.getInstance().dispatchKey(event) || super.onKeyDown(keyCode, event);
	}
}
