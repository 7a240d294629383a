/*
 * Stand-in for the ad banner library's AdViewLayout (the ad service is not rebuilt): an empty
 * banner view that fetches and shows no ad.
 */
package com.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {
	private final String key;
	private AdViewInterface adViewInterface;

	public AdViewLayout(Context context, String key) {
		super(context);
		this.key = key;
	}

	public void setAdViewInterface(AdViewInterface adViewInterface) {
		this.adViewInterface = adViewInterface;
	}
}
