/*
 * Builds a fixed about screen centred on the window and waits for input. A touch or the back key
 * both lead to back, which plays the click sound and pops this scene so the one beneath resumes.
 */
package com.evtevex.memerycrack;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

/**
 * The about page, pushed over the main menu: the help logo and the app's name. A tap or the back
 * key pops it.
 */
public class AboutScene extends Scene {

	public AboutScene() {
		WYSize size = Director.getInstance().getWindowSize();

		Sprite logo = Sprite.make(R.drawable.help_logo);
		// Centre y is the window's middle plus half the logo's height, so the logo's bottom edge
		// sits on the centre line: window 800 high and logo 200 high gives y 500 and a bottom edge
		// at 400.
		logo.setPosition(size.width / 2, size.height / 2 + logo.getHeight() / 2);
		logo.autoRelease();
		addChild(logo);

		Label name = Label.make(MemeryCrack.instance.getString(R.string.app_name));
		// Logo centre minus half its height is its bottom edge; the label goes 20 dp below that.
		name.setPosition(size.width / 2, logo.getPositionY() - logo.getHeight() / 2 - ResolutionIndependent.resolveDp(20));
		name.autoRelease();
		addChild(name);

		setTouchEnabled(true);
		setKeyEnabled(true);
		autoRelease(true);
	}

	private void back() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		Director.getInstance().popScene();
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		back();
		return true;
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return false;
	}
}
