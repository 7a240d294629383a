/*
 * Scene holding a single ListMutLayer built for the given level, kept in mut so the activity can
 * reach its list.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Scene;

public class ListScene extends Scene {
	public ListMutLayer mut;
	public ListScene(Level level) {
		mut = new ListMutLayer(level);
		addChild(mut);
		autoRelease(true);
	}
}
