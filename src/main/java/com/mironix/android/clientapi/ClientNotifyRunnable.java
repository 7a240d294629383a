/*
 * Sets the static installChecked flag first, then calls onAppInstalled on each listener.
 */
package com.mironix.android.clientapi;

/**
 * Runs on the client's handler: records that an install was seen and tells every listener.
 */
class ClientNotifyRunnable implements Runnable {

	private MironixClient client;

	ClientNotifyRunnable(MironixClient client) {
		this.client = client;
	}

	public void run() {
		MironixClient.installChecked = true;
		// toArray gives a separate array, so a listener that adds or removes listeners does not
		// disturb the loop.
		for (Object listener : client.listeners.toArray()) {
			((IDownloadListener) listener).onAppInstalled();
		}
	}
}
