/*
 * Stand-in for the social-game SDK's DensityUtil: converts dips to pixels for the screen of the
 * context WiGame.init was given.
 */
package com.wiyun.game;

public class DensityUtil {

	public static float dipToPixel(float dip) {
		return dip * AppContextHolder.getContext().getResources().getDisplayMetrics().density;
	}
}
