/*
 * Stand-in for the social-game SDK's AppUtils: avatar loading (downloaded in the background and
 * announced by an IMAGE_DOWNLOADED broadcast carrying "key" and "bitmap"), cache keys, enabling and
 * disabling a panel's views, email checks and password digests.
 */
package com.wiyun.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppUtils {
	private static final String TAG = "AppUtils";

	public static final String IMAGE_DOWNLOADED = "com.wiyun.game.IMAGE_DOWNLOADED";

	/** Keys of the avatars being downloaded now, so a redrawn row does not start another. */
	private static final Set<String> pending = Collections.synchronizedSet(new HashSet<String>());

	public static String buildKey(String prefix, String id) {
		return prefix + id;
	}

	/**
	 * Returns the avatar under key from cache (which may be null). When it is not there, downloads
	 * url in the background, puts the bitmap in cache and broadcasts IMAGE_DOWNLOADED, and returns
	 * null for now. The stand-in has no default portraits, so useDefault changes nothing (the
	 * callers here pass false); neither does female, which would pick the default portrait.
	 */
	public static Bitmap loadAvatar(final Map<String, Bitmap> cache, boolean useDefault, final String key,
			final String url, boolean female) {
		Bitmap b = cache == null ? null : cache.get(key);
		if (b == null && !TextUtils.isEmpty(url) && pending.add(key)) {
			new Thread() {
				@Override
				public void run() {
					download(cache, key, url);
				}
			}.start();
		}
		return b;
	}

	private static void download(Map<String, Bitmap> cache, String key, String url) {
		try {
			Bitmap b;
			InputStream in = new URL(url).openStream();
			try {
				b = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			if (b != null) {
				if (cache != null) {
					cache.put(key, b);
				}
				Intent i = new Intent(IMAGE_DOWNLOADED);
				i.putExtra("key", key);
				i.putExtra("bitmap", b);
				AppContextHolder.getContext().sendBroadcast(i);
			}
		} catch (IOException e) {
			Log.w(TAG, "avatar " + url + ": " + e);
		} finally {
			pending.remove(key);
		}
	}

	public static void disableViews(ViewGroup group) {
		setViewsEnabled(group, false);
	}

	public static void enableViews(ViewGroup group) {
		setViewsEnabled(group, true);
	}

	private static void setViewsEnabled(ViewGroup group, boolean enabled) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			child.setEnabled(enabled);
			if (child instanceof ViewGroup) {
				setViewsEnabled((ViewGroup) child, enabled);
			}
		}
	}

	public static boolean isValidEmail(String s) {
		return Patterns.EMAIL_ADDRESS.matcher(s).matches();
	}

	/** MD5 of the text's UTF-8 bytes. */
	public static byte[] digest(String s) {
		try {
			return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
