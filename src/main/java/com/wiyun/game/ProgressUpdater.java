/*
 * Reads the counters the download thread updates and shows the percentage in both the bar and the
 * hint text.
 */
package com.wiyun.game;

/**
 * Shows on the UI thread how much of the blob DownloadBlob has got so far.
 */
class ProgressUpdater implements Runnable {
	private DownloadBlob activity;

	ProgressUpdater(DownloadBlob activity) {
		this.activity = activity;
	}

	public void run() {
		// An unknown or zero total would divide by zero, so nothing is shown.
		if (activity.totalBytes <= 0) {
			return;
		}
		// The long multiply avoids int overflow: 30,000,000 of 60,000,000 bytes gives
		// 3,000,000,000 before the divide, and then 50.
		int percent = (int) (activity.downloadedBytes * 100L / activity.totalBytes);
		activity.progressBar.setProgress(percent);
		activity.hintView.setText((activity.message == null ? "" : activity.message + " ")
				+ percent + "%");
	}
}
