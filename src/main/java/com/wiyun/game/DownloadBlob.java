/*
 * Activity that shows a progress bar and a cancel button while a DownloadThread, started in
 * onPostCreate, fetches the blob. The copy loop in copyResponse runs off the UI thread. It writes
 * each chunk to an in-memory stream, a file, or both, and posts a ProgressUpdater to the UI thread
 * after each chunk. The cancelled, destroyed and stopped flags are set elsewhere and polled by
 * that loop to abort or to stop counting.
 */
package com.wiyun.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wiyun.game.net.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class DownloadBlob extends Activity implements OnClickListener {
	String blobUrl;
	boolean stopped, cancelled, useTmpFile;
	int totalBytes, downloadedBytes;

	String message;
	TextView hintView;
	ProgressBar progressBar;
	private boolean destroyed;

	/**
	 * Builds an HTTP/1.0 client with 10-second connect and read timeouts and no Expect:
	 * 100-continue handshake.
	 */
	static DefaultHttpClient createHttpClient() {
		BasicHttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_0);
		HttpProtocolParams.setContentCharset(params, "UTF-8");
		HttpProtocolParams.setUseExpectContinue(params, false);
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		DefaultHttpClient client = new DefaultHttpClient(params);
		// go through the configured proxy when the connection needs one
		if (!NetworkUtil.isDirectConnection() && NetworkUtil.isProxySet()) {
			HttpHost host = NetworkUtil.getProxyHost();
			if (host != null) {
				client.getParams().setParameter("http.route.default-proxy", host);
			}
		}
		return client;
	}

	void stopProgressUpdates() {
		// Stops downloadedBytes from growing and stops the ProgressUpdater posts; copying itself
		// goes on.
		stopped = true;
	}

	void postFinish() {
		runOnUiThread(new FinishRunnable(this));
	}

	public void onClick(View v) {
		if (v.getId() == ResourceLookup.getViewId("wy_b_cancel")) {
			// copyResponse sees this flag at its next chunk and returns false.
			cancelled = true;
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceLookup.getLayoutId("wy_activity_download_blob"));

		Intent i = getIntent();
		blobUrl = i.getStringExtra("blob_url");
		message = i.getStringExtra("message");
		useTmpFile = i.getBooleanExtra("use_tmp_file", false);

		progressBar = (ProgressBar) findViewById(ResourceLookup.getViewId("wy_pb_download"));
		hintView = (TextView) findViewById(ResourceLookup.getViewId("wy_tv_progress_hint"));
		hintView.setText(message);
		Button cancelButton = (Button) findViewById(ResourceLookup
				.getViewId("wy_b_cancel"));
		cancelButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// Polled by copyResponse, which gives up after its current chunk once the activity is
		// gone.
		destroyed = true;
		super.onDestroy();
	}

	/**
	 * Returns true only when the stream reaches end of input. Returns false when the entity has no
	 * content stream, on cancel or destroy, or on any exception. Either target may be null; with
	 * both null the data is read and counted but kept nowhere.
	 */
	final boolean copyResponse(HttpResponse response,
			ByteArrayOutputStream outputStream, File file) throws IOException {
		final byte[] buffer = new byte[4096];
		int n = 0;

		InputStream in = response.getEntity().getContent();
		if (in == null) {
			return false;
		}

		FileOutputStream os = null;
		try {
			if (file != null) {
				// Creates missing parent directories so the FileOutputStream can open the file.
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				os = new FileOutputStream(file);
			}
			// the first pass writes nothing and only reports progress
			while (n != -1) {
				if (outputStream != null) {
					outputStream.write(buffer, 0, n);
				}
				if (os != null) {
					os.write(buffer, 0, n);
				}
				// Checked after the writes, so a chunk already read still lands in the targets
				// before the loop stops.
				if (destroyed || cancelled) {
					return false;
				}

				if (!stopped) {
					downloadedBytes += n;
					runOnUiThread(new ProgressUpdater(this));
				}
				n = in.read(buffer);
			}
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (Exception ignored) {
				}
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Started only after onCreate has read the intent extras and found the views. As a daemon
		// thread it does not keep the process alive.
		Thread t = new DownloadThread(this);
		t.setDaemon(true);
		t.setName("Blob Download Thread");
		t.setPriority(Thread.MIN_PRIORITY);
		t.start();
	}
}
