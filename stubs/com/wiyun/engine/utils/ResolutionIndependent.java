/*
 * Stand-in for the game engine's ResolutionIndependent (the engine is not shipped here): dp to
 * pixels with the display density of the surface's context.
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;

public class ResolutionIndependent {
	public static float resolveDp(float dp) {
		return dp * Director.getInstance().getContext().getResources().getDisplayMetrics().density;
	}
}
