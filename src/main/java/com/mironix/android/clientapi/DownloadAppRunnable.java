/*
 * Overrides only report, so the download and install steps of run are inherited unchanged.
 */
package com.mironix.android.clientapi;

/**
 * Started by downloadApp: the same download and install dialog as DownloadInstallRunnable, but
 * only the given listener is told the status (on the UI thread).
 */
class DownloadAppRunnable extends DownloadInstallRunnable {

	private IDownloadListener listener;

	DownloadAppRunnable(MironixClient client, IDownloadListener listener) {
		super(client);
		this.listener = listener;
	}

	@Override
	void report(final MironixClient.DownloadStatus status) {
		// Stores the status on the client and tells only this listener, on the UI thread, instead
		// of every registered listener.
		client.activity.runOnUiThread(new Runnable() {
			public void run() {
				client.downloadStatus = status;
				listener.onDownloadStatusChanged(status);
			}
		});
	}
}
