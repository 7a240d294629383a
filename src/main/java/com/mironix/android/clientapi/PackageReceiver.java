/*
 * Does no work on the broadcast itself: it hands off to postClientNotify. The intent's action and
 * package are not read, so any delivered broadcast counts.
 */
package com.mironix.android.clientapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by addDownloadListener for package-added and package-replaced broadcasts: the app
 * got installed or updated, so the listeners are told.
 */
class PackageReceiver extends BroadcastReceiver {

	private MironixClient client;

	PackageReceiver(MironixClient client) {
		this.client = client;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MironixClient.postClientNotify(client);
	}
}
