/*
 * Scene whose only child is the multiplex layer holding the game and its pause screen.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Scene;

public class MemeryScene extends Scene {
	public MemeryMutLayer memery;
    public MemeryScene() {
        memery=new MemeryMutLayer();
        addChild(memery);
        autoRelease(true);
    }
 
    
}
