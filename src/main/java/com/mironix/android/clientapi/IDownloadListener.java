package com.mironix.android.clientapi;

/**
 * Told, on the UI thread, how the download of the payment app goes and when it got installed.
 */
public interface IDownloadListener {

	/**
	 * The download started, or stopped (finished or failed).
	 * 
	 * @param status
	 */
	public void onDownloadStatusChanged(MironixClient.DownloadStatus status);

	/**
	 * A package got installed or updated while the client listened: the app may now take
	 * purchases.
	 */
	public void onAppInstalled();
}
