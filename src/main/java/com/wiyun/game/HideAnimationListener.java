/*
 * Only the end of the slide-out matters; start and repeat are ignored.
 */
package com.wiyun.game;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Once FloatWiBoard has slid out, it is taken off the screen.
 */
class HideAnimationListener implements AnimationListener {
	private FloatWiBoard board;

	HideAnimationListener(FloatWiBoard board) {
		this.board = board;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		// removed after the current drawing pass, which is still using the board
		board.post(new Runnable() {
			public void run() {
				ViewGroup parent = (ViewGroup) board.getParent();
				// A board already detached is left alone, so a second end callback does nothing.
				if (parent != null) {
					parent.removeView(board);
				}
			}
		});
	}
}
