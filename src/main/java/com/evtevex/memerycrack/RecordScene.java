/*
 * Scene that builds and holds the record-mode RecordMutLayer when constructed.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Scene;

public class RecordScene extends Scene{
	public RecordMutLayer mut;
	
	public RecordScene(){
		super();
		
		mut = new RecordMutLayer();
		
		this.addChild(mut);
		
		this.autoRelease(true);
	}
}
