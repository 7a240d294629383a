/*
 * Stand-in for the payment SDK's impl.FileManager: downloads one URL into a named file in
 * external storage.
 */
package com.mironix.android.clientapi.impl;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileManager {

	private final String fileName;

	public FileManager(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Saves the body of an HTTP 200 answer as getFileName() in external storage.
	 *
	 * @return false when the URL is empty, the server does not answer 200, or writing fails
	 */
	public boolean download(String url) {
		if (url == null || url.length() == 0) {
			return false;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return false;
				}
				File file = new File(Environment.getExternalStorageDirectory(), fileName);
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(file);
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
					}
				} finally {
					out.close();
					in.close();
				}
				return true;
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			Log.w("FileManager", "download of " + url + " failed", e);
			return false;
		}
	}
}
