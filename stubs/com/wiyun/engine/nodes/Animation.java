/*
 * Stand-in for the game engine's Animation (the engine is not shipped here): only the callback
 * type that frame animations report to is used.
 */
package com.wiyun.engine.nodes;

public class Animation {

	public interface IAnimationCallback {
		void onAnimationEnded(int animation);

		void onAnimationFrameChanged(int animation, int frame);
	}
}
