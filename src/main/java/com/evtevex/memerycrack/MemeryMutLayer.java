/*
 * Holds the game layer at index 0 and the pause/result layer at index 1, shows the game first, and
 * passes itself to both so either can switch to the other.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.MultiplexLayer;

public class MemeryMutLayer extends MultiplexLayer {
	public static final int LAYER_MEMERY = 0;
	public static final int LAYER_MEMERY_PAUSE = 1;
	
	public MemeryLayer memery;
	public MemeryPauseLayer pause;
	public MemeryMutLayer() {
		super();
		memery = new MemeryLayer(this);
		pause = new MemeryPauseLayer(this);
		addLayer(memery);
		addLayer(pause);
		autoRelease(true);
		switchTo(LAYER_MEMERY);
	}
}
