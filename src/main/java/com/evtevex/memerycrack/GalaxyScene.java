/*
 * Builds the main menu in its constructor: background, a galaxy particle effect, five menu items
 * stacked in the centre, an info button at bottom right and two toggles at bottom left. Items and
 * buttons reach the public no-argument methods by name through TargetSelector, so those methods
 * must stay public and keep their names. Most handlers play the click sound and post a message to
 * MemeryCrack's sceneHandler, leaving scene changes to the activity. The two toggles instead flip
 * a Constants flag, save it and rebuild their own buttons through showToggles.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Menu;
import com.wiyun.engine.nodes.MenuItemSprite;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The main menu: level select, memory mode, record mode, the SNS dashboard and exit, with sound,
 * vibration and about buttons along the bottom. Items are bound by name through TargetSelector.
 */
public class GalaxyScene extends Scene {
	/**
	 * Cached from the window size and used for every placement below.
	 */
	private float screenWidth = 0;
	private float screenHeight = 0;
	/**
	 * Kept so showToggles can take the current button off before adding its replacement.
	 */
	private Button soundButton;
	private Button vibrateButton;

	public GalaxyScene() {
		WYSize size = Director.getInstance().getWindowSize();
		screenWidth = size.width;
		screenHeight = size.height;

		Sprite background = Sprite.make(Texture2D.makeJPG(R.drawable.main_bg));
		background.setPosition(screenWidth / 2, screenHeight / 2);
		background.autoRelease();
		addChild(background);

		// Added after the background, so the particles draw on top of it.
		ParticleSystem particles = ParticleGalaxy.make();
		particles.setPosition(screenWidth / 2, screenHeight / 2);
		particles.autoRelease();
		addChild(particles);

		Menu menu = Menu.make(
				MenuItemSprite.make(R.drawable.menu_list, R.drawable.menu_list_s, new TargetSelector(this, "selectLevel", null)),
				MenuItemSprite.make(R.drawable.menu_memery, R.drawable.menu_memery_s, new TargetSelector(this, "memeryMode", null)),
				MenuItemSprite.make(R.drawable.menu_record, R.drawable.menu_record_s, new TargetSelector(this, "recordMode", null)),
				MenuItemSprite.make(R.drawable.menu_sns, R.drawable.menu_sns_s, new TargetSelector(this, "openSns", null)),
				MenuItemSprite.make(R.drawable.menu_exit, R.drawable.menu_exit_s, new TargetSelector(this, "exitGame", null))
				);
		menu.setPosition(screenWidth / 2, screenHeight / 2);
		// Each entry is the item count of one row, so five rows of one item each: a single
		// vertical column with 10 dp between items.
		menu.alignItemsInColumns(new int[] {1, 1, 1, 1, 1}, ResolutionIndependent.resolveDp(10));
		addChild(menu);

		Button infoButton = Button.make(R.drawable.icon_info, R.drawable.icon_info_s, 0, 0, new TargetSelector(this, "showAbout", null));
		// Positions are node centres, so half the button's size plus 10 dp from the right and
		// bottom edges leaves a 10 dp margin in the bottom-right corner.
		infoButton.setPosition(screenWidth - infoButton.getWidth() / 2 - ResolutionIndependent.resolveDp(10),
				infoButton.getHeight() / 2 + ResolutionIndependent.resolveDp(10));
		infoButton.autoRelease();
		addChild(infoButton);

		// Built after the fixed nodes; the same method runs again after each switch.
		showToggles();
		autoRelease(true);
		// Sent last, once every node of the scene exists.
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_MAIN);
	}

	/**
	 * Rebuilds the sound and vibration buttons; a _close image shows the setting is off.
	 */
	private void showToggles() {
		// Both old buttons come off before new ones are made, so there is exactly one of each
		// after every call.
		removeChild(soundButton, true);
		removeChild(vibrateButton, true);
		// The flag only picks the image pair; both variants call the same switchSound.
		if (Constants.soundFlag) {
			soundButton = Button.make(R.drawable.icon_sound, R.drawable.icon_sound_s, 0, 0, new TargetSelector(this, "switchSound", null));
		} else {
			soundButton = Button.make(R.drawable.icon_sound_close, R.drawable.icon_sound_close_s, 0, 0, new TargetSelector(this, "switchSound", null));
		}
		if (Constants.vibrateFlag) {
			vibrateButton = Button.make(R.drawable.icon_vibrate, R.drawable.icon_vibrate_s, 0, 0, new TargetSelector(this, "switchVibrate", null));
		} else {
			vibrateButton = Button.make(R.drawable.icon_vibrate_close, R.drawable.icon_vibrate_close_s, 0, 0, new TargetSelector(this, "switchVibrate", null));
		}
		// Sound button sits 10 dp in from the bottom-left corner; the vibrate button's centre is
		// one sound-button width plus 10 dp further right, on the same row. With 40 dp buttons the
		// centres are at 30 dp and 80 dp, leaving a 10 dp gap between them.
		soundButton.setPosition(soundButton.getWidth() / 2 + ResolutionIndependent.resolveDp(10),
				soundButton.getHeight() / 2 + ResolutionIndependent.resolveDp(10));
		vibrateButton.setPosition(soundButton.getPositionX() + soundButton.getWidth() + ResolutionIndependent.resolveDp(10),
				soundButton.getPositionY());
		soundButton.autoRelease();
		vibrateButton.autoRelease();
		addChild(soundButton);
		addChild(vibrateButton);
	}

	/**
	 * This and the handlers below only play the click and post a message; none of them changes the
	 * scene directly.
	 */
	public void selectLevel() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.NEW_LEVEL);
	}

	public void memeryMode() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.NEW_MEMERY);
	}

	public void recordMode() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.NEW_RECORD);
	}

	public void openSns() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		// The only item that calls MemeryCrack directly instead of posting a message.
		MemeryCrack.instance.openWiyun();
	}

	public void exitGame() {
		// The only item that plays no click sound.
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_EXIT);
	}

	public void showAbout() {
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_ABOUT);
	}

	/**
	 * Turning sound off stops the music; turning it on starts it again. The setting is saved.
	 */
	public void switchSound() {
		// Flipped first, so the branch below and showToggles both act on the new value.
		Constants.soundFlag = !Constants.soundFlag;
		MemeryCrack.instance.saveSound();
		if (Constants.soundFlag) {
			MemeryCrack.instance.playMusic();
			MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		} else {
			MemeryCrack.instance.stopMusic();
		}
		// Rebuilt so the button shows the image for the new setting.
		showToggles();
	}

	public void switchVibrate() {
		// The click plays before the flag changes.
		MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
		Constants.vibrateFlag = !Constants.vibrateFlag;
		MemeryCrack.instance.saveVibrate();
		showToggles();
	}
}
