/*
 * Stacks the game layer and its pause layer; adding them in this order makes their indices match
 * LAYER_LIST and LAYER_LIST_PAUSE, and the game layer shows first.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.MultiplexLayer;

public class ListMutLayer extends MultiplexLayer{
	
	public static final int LAYER_LIST = 0;
	public static final int LAYER_LIST_PAUSE = 1;
	
	public ListLayer list;
	public ListPauseLayer pause;
	
	public ListMutLayer(Level level){
		super();
		list = new ListLayer(this);
		list.setLevel(level);
		pause = new ListPauseLayer(this);
		this.addLayer(list);
		this.addLayer(pause);
		autoRelease(true);
		switchTo(LAYER_LIST);	
	}
}
