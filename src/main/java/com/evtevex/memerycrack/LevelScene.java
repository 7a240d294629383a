/*
 * Scene whose only content is one PageLayer, created with the field and added in the constructor.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Scene;

public class LevelScene extends Scene {
  public PageLayer page = new PageLayer();
  public LevelScene() {
    page.autoRelease();
    this.addChild(page);
    this.autoRelease(true);
  }
}
