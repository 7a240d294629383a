/*
 * Stand-in for the social-game SDK's NetworkUtil: tells from the system's settings whether a
 * connection goes out directly or through the configured proxy.
 */
package com.wiyun.game.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

import com.wiyun.game.AppContextHolder;

import org.apache.http.HttpHost;

public class NetworkUtil {

	/** Wi-Fi goes out directly; a mobile connection may need its carrier's proxy. */
	public static boolean isDirectConnection() {
		ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isProxySet() {
		return !TextUtils.isEmpty(Proxy.getDefaultHost());
	}

	public static HttpHost getProxyHost() {
		String host = Proxy.getDefaultHost();
		return TextUtils.isEmpty(host) ? null : new HttpHost(host, Proxy.getDefaultPort());
	}
}
