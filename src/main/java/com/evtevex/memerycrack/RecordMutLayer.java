/*
 * Holds the timed game layer and its pause and result layer and switches between them by index.
 * The constants match the order of addLayer calls, and the game layer shows first.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.MultiplexLayer;

public class RecordMutLayer extends MultiplexLayer {
	public static final int LAYER_RECORD = 0;
	public static final int LAYER_RECORD_PAUSE = 1;

	public RecordLayer record;
	public RecordPauseLayer pause;

	public RecordMutLayer() {
		super();
		
		record = new RecordLayer(this);
		pause = new RecordPauseLayer(this);
		
		// add layer to mut 
		this.addLayer(record); // LAYER_RECORD
		this.addLayer(pause); // LAYER_RECORD_PAUSE
		
		this.autoRelease(true);
		
		// start with record layer
		this.switchTo(LAYER_RECORD);
	}
}
