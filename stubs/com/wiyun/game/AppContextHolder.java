/*
 * Stand-in for the social-game SDK's AppContextHolder (the SDK itself is not shipped here): it
 * holds the application context that WiGame.init was given.
 */
package com.wiyun.game;

import android.content.Context;

public class AppContextHolder {
	private static Context context;

	static void setContext(Context c) {
		context = c.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
