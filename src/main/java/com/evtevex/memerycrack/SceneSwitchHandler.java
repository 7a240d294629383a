/*
 * Runs scene changes on the thread that owns this Handler, keyed by message code. Codes up to 100
 * either build a scene into a MemeryCrack field or show one with a 2 s colour-fade transition.
 * Codes above 100 build a list scene for the level whose id is the code minus 100. The VIEW_ codes
 * show whatever the matching field holds at that moment, so a scene must be built by its NEW_ code
 * first; the list scene is built by a code above 100.
 */
package com.evtevex.memerycrack;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;

final class SceneSwitchHandler extends Handler{
	final MemeryCrack crack;
	SceneSwitchHandler(MemeryCrack c){
		crack = c;
	}
	public void handleMessage(Message message){
		if(message.what <= 100){
			switch(message.what){
			case MemeryCrack.VIEW_MAIN:
				// The ad view, if there is one, is added at top centre with width layoutWidth.
				// replaceScene swaps out the current scene instead of stacking on it.
				if(crack.adViewLayout != null){
					FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					adViewParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
					adViewParams.width = crack.layoutWidth;
					crack.addContentView(crack.adViewLayout, adViewParams);
				}
				crack.playBgMusic();
				Director.getInstance().replaceScene((TransitionScene)ColorFadeTransition.make(2.0f, crack.galaxyScene, new WYColor3B(28, 28, 28)).autoRelease());
				MemeryCrack.instance.playMusic();
				break;
			case MemeryCrack.VIEW_LIST:
				// Each VIEW_ code that pushes a scene releases the memory scene first. Pushing
				// keeps the previous scene on the stack so it can be returned to.
				crack.releaseMemeryScene();
				Director.getInstance().pushScene((TransitionScene)ColorFadeTransition.make(2.0f, crack.listScene, new WYColor3B(28, 26, 23)).autoRelease());
				break;
			case MemeryCrack.VIEW_MEMERY:
				crack.releaseMemeryScene();
				Director.getInstance().pushScene((TransitionScene)ColorFadeTransition.make(2.0f, crack.memeryScene, new WYColor3B(28, 26, 23)).autoRelease());
				break;
			case MemeryCrack.VIEW_EXIT:
				// Ends the activity.
				crack.finish();
				break;
			case MemeryCrack.NEW_MEMERY:
				crack.memeryScene = new MemeryScene();
				break;
			case MemeryCrack.NEW_GALAXY:
				crack.galaxyScene = new GalaxyScene();
				break;
			case MemeryCrack.VIEW_LEVEL:
				crack.releaseMemeryScene();
				Director.getInstance().pushScene((TransitionScene)ColorFadeTransition.make(2.0f, crack.levelScene, new WYColor3B(28, 26, 23)).autoRelease());
				break;
			case MemeryCrack.NEW_LEVEL:
				crack.levelScene = new LevelScene();
				break;
			case MemeryCrack.BACK_MAIN:
				crack.playBgMusic();
				Director.getInstance().pushScene((TransitionScene)ColorFadeTransition.make(2.0f, crack.galaxyScene, new WYColor3B(28, 26, 23)).autoRelease());
				break;
			case MemeryCrack.NEW_RECORD:
				crack.recordScene = new RecordScene();
				break;
				
			case MemeryCrack.VIEW_RECORD:
				crack.releaseMemeryScene();
				Director.getInstance().pushScene((TransitionScene)ColorFadeTransition.make(2.0f, crack.recordScene, new WYColor3B(28, 26, 23)).autoRelease());
				break;
			case MemeryCrack.VIEW_ABOUT:
				// A new About scene is built on each request, so it needs no NEW_ code.
				AboutScene aboutScene = new AboutScene();
				Director.getInstance().pushScene((TransitionScene)ColorFadeTransition.make(2.0f, aboutScene, new WYColor3B(28, 26, 23)).autoRelease());
				break;
			default:
				break;
			}
		}else{
			// For example, message 103 loads level 3 and builds its list scene.
			Level level = crack.dbHelper.getLevelById(message.what - 100);
			crack.listScene = new ListScene(level);
		}
		// Every message is also passed to the base Handler after it is handled here.
		super.handleMessage(message);
	}
}
