/*
 * Stand-in for the ad banner library's AdViewInterface (the ad service is not rebuilt): what the
 * host hears about its banner.
 */
package com.adview;

public interface AdViewInterface {
	void onClickAd();

	void onDisplayAd();
}
