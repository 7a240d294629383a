/*
 * Lets the download thread close the screen through the UI thread; run only calls finish.
 */
package com.wiyun.game;

/**
 * Closes DownloadBlob on the UI thread once its download thread is done.
 */
class FinishRunnable implements Runnable {
	private DownloadBlob activity;

	FinishRunnable(DownloadBlob activity) {
		this.activity = activity;
	}

	public void run() {
		activity.finish();
	}
}
