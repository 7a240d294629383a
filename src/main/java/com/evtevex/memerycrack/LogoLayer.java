/*
 * Splash layer that centres the logo sprite on the window and, as soon as it is built, starts a
 * LogoDelayThread that is given this layer.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYSize;

public class LogoLayer extends Layer {
	private Sprite logoSprite;
	public LogoLayer(){
		WYSize windowSize = Director.getInstance().getWindowSize();
		logoSprite = Sprite.make(R.drawable.logo);
		logoSprite.setPosition(windowSize.width/2, windowSize.height/2);
		logoSprite.autoRelease();
		addChild(logoSprite);
		autoRelease(true);
		
		LogoDelayThread delay = new LogoDelayThread(this);
		delay.start();
	}
	

}
