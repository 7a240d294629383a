/*
 * Menu screen with a horizontal pager of two LevelLayer pages, numbered 1 and 2, each given this
 * layer. The pager starts on the first page and reports page changes and clicks back here, where
 * they are only printed.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.PageControl.IPageControlCallback;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

public class PageLayer extends Layer implements IPageControlCallback {
	public PageControl pageControl;

	
	public PageLayer() {
		// Creates the unseled texture without keeping a reference to it.
		Texture2D.makePNG(R.drawable.unseled);
		WYSize screenSize=Director.getInstance().getWindowSize();
	    Sprite background=Sprite.make(Texture2D.makeJPG(R.drawable.menu));
	    background.setPosition(screenSize.width/2,screenSize.height/2);
	    background.autoRelease();
	    this.addChild(background);
		
		pageControl = PageControl.make();
		// Pages sit 50 density-independent pixels apart, scaled to the screen by resolveDp.
		pageControl.setPageSpacing(ResolutionIndependent.resolveDp(50));
		Layer layer = new LevelLayer(1,this);
		pageControl.addPage(layer);
		layer = new LevelLayer(2,this);
		pageControl.addPage(layer);
		pageControl.setInitialPage(0);
	    pageControl.setCallback(this);
	    addChild(pageControl);
	}

	@Override
	public void onPageChanged(int pageControl, int index) {
		System.out.println("page changed");
	}

	@Override
	public void onPageClicked(int pageControl, int index) {
		System.out.println("page clicked");
	}
}
