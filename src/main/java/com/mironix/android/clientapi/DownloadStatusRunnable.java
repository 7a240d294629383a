/*
 * Stores the status on the client before notifying, so a listener reading client.downloadStatus
 * sees the new value.
 */
package com.mironix.android.clientapi;

/**
 * Runs on the client's handler: records the download status and tells every listener.
 */
class DownloadStatusRunnable implements Runnable {

	private MironixClient client;
	private MironixClient.DownloadStatus status;

	DownloadStatusRunnable(MironixClient client, MironixClient.DownloadStatus status) {
		this.client = client;
		this.status = status;
	}

	public void run() {
		client.downloadStatus = status;
		// Loops over a separate array, so listeners may change the list during the call.
		for (Object listener : client.listeners.toArray()) {
			((IDownloadListener) listener).onDownloadStatusChanged(status);
		}
	}
}
