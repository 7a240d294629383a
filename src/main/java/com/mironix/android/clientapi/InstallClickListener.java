/*
 * Ignores the dialog and the button index; any click runs installApk for the client it was made
 * with.
 */
package com.mironix.android.clientapi;

import android.content.DialogInterface;

/**
 * The install dialog's button: starts the package installer for the downloaded apk.
 */
class InstallClickListener implements DialogInterface.OnClickListener {

	private MironixClient client;

	InstallClickListener(MironixClient client) {
		this.client = client;
	}

	public void onClick(DialogInterface dialog, int which) {
		MironixClient.installApk(client);
	}
}
