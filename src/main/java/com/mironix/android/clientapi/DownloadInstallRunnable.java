/*
 * run keeps a fixed order: report STARTED, read the URL from the params, make a FileManager for
 * apkName, download, report STOPPED, then show the install dialog only if the download succeeded.
 */
package com.mironix.android.clientapi;

import com.mironix.android.clientapi.impl.FileManager;

/**
 * Started by initialize on its own thread: downloads the app's apk from the "apk_url" param into
 * external storage, reports the download status, then asks the user to install it.
 */
class DownloadInstallRunnable implements Runnable {

	/**
	 * Package-visible so DownloadAppRunnable can reach the activity and status.
	 */
	MironixClient client;

	DownloadInstallRunnable(MironixClient client) {
		this.client = client;
	}

	public void run() {
		report(MironixClient.DownloadStatus.DOWNLOAD_STATUS_STARTED);
		client.apkUrl = (String) client.getParams().get("apk_url");
		client.fileManager = new FileManager(client.apkName);
		boolean downloaded = client.fileManager.download(client.apkUrl);
		// STOPPED is reported whether or not the download worked; only the returned boolean
		// decides the dialog.
		report(MironixClient.DownloadStatus.DOWNLOAD_STATUS_STOPPED);
		if (downloaded) {
			// run is on a worker thread, so the dialog is sent to the UI thread.
			client.activity.runOnUiThread(new Runnable() {
				public void run() {
					MironixClient.showInstallDialog(client);
				}
			});
		}
	}

	/**
	 * The single point through which status leaves run; subclasses override it to change who
	 * hears.
	 */
	void report(MironixClient.DownloadStatus status) {
		MironixClient.postDownloadStatus(client, status);
	}
}
