/*
 * Stand-in for the payment SDK's impl.Languages: the install dialog's texts by language code.
 * Only English is held, which is also the default.
 */
package com.mironix.android.clientapi.impl;

import java.util.HashMap;
import java.util.Map;

public class Languages {

	private static final String DEFAULT_LANGUAGE = "en";

	private static final Map<String, Map<String, String>> TEXTS = new HashMap<String, Map<String, String>>();

	static {
		Map<String, String> en = new HashMap<String, String>();
		en.put("installMessage", "The payment app has been downloaded. Install it to continue.");
		en.put("ok", "Install");
		TEXTS.put(DEFAULT_LANGUAGE, en);
	}

	/**
	 * @return the text for the language, or null when the language or the key is not held
	 */
	public static String getText(String key, String language) {
		Map<String, String> texts = TEXTS.get(language);
		return texts == null ? null : texts.get(key);
	}

	public static String getDefaultText(String key) {
		return getText(key, DEFAULT_LANGUAGE);
	}
}
