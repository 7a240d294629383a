/*
 * Waits for the slide-in to finish before calling refreshCounts, so the counts update on a fully
 * shown board; start and repeat do nothing.
 */
package com.wiyun.game;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Once FloatWiBoard has slid in, its badges and title show the latest counts.
 */
class ShowAnimationListener implements AnimationListener {
	private FloatWiBoard board;

	ShowAnimationListener(FloatWiBoard board) {
		this.board = board;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		board.refreshCounts();
	}
}
