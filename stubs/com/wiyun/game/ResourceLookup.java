/*
 * Stand-in for the social-game SDK's ResourceLookup: finds the SDK's resources by name in the
 * host app's package, so SDK code needs no R class of its own.
 */
package com.wiyun.game;

import android.content.Context;

public class ResourceLookup {

	private static int find(String name, String type) {
		Context context = AppContextHolder.getContext();
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int layout(String name) {
		return find(name, "layout");
	}

	public static int id(String name) {
		return find(name, "id");
	}

	public static int drawable(String name) {
		return find(name, "drawable");
	}

	public static int stringRes(String name) {
		return find(name, "string");
	}

	public static int getLayoutId(String name) {
		return layout(name);
	}

	public static int getViewId(String name) {
		return id(name);
	}

	public static int getDrawableId(String name) {
		return drawable(name);
	}

	public static int getStringId(String name) {
		return stringRes(name);
	}

	public static String getString(String name) {
		return AppContextHolder.getContext().getString(stringRes(name));
	}
}
