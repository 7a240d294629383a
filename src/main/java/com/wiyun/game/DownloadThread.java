/*
 * Runs the blob download off the UI thread and writes its results onto the DownloadBlob it was
 * given: totalBytes for the progress display, and the activity result when the copy succeeds.
 * postFinish always runs at the end, so the screen closes after success and failure alike.
 */
package com.wiyun.game;

import android.app.Activity;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads the blob of a DownloadBlob screen. The result goes back to the
 * caller as "blob_path" (use_tmp_file set) or "blob" (the bytes); a failed or
 * cancelled download leaves no result.
 */
class DownloadThread extends Thread {
	private DownloadBlob activity;

	DownloadThread(DownloadBlob activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Shut down in finally, so the connection is released on every path.
		DefaultHttpClient client = DownloadBlob.createHttpClient();
		try {
			HttpResponse response = client.execute(new HttpGet(activity.blobUrl));
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// getContentLength is negative when unknown, which the check below treats the same
				// as zero.
				activity.totalBytes = (int) response.getEntity().getContentLength();
				// without a length there is no progress to show
				if (activity.totalBytes <= 0) {
					activity.stopProgressUpdates();
				}

				Intent data = new Intent();
				if (activity.useTmpFile) {
					File file = File.createTempFile("blob", ".tmp", activity.getCacheDir());
					if (activity.copyResponse(response, null, file)) {
						data.putExtra("blob_path", file.getAbsolutePath());
						activity.setResult(Activity.RESULT_OK, data);
					} else {
						// A failed copy removes the partial file, leaving neither a result nor a
						// stray file.
						file.delete();
					}
				} else {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					if (activity.copyResponse(response, out, null)) {
						data.putExtra("blob", out.toByteArray());
						activity.setResult(Activity.RESULT_OK, data);
					}
				}
			}
		} catch (Exception e) {
		} finally {
			client.getConnectionManager().shutdown();
		}
		// Outside the try, so it runs even after an exception.
		activity.postFinish();
	}
}
