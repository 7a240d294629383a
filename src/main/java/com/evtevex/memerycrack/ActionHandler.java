/*
 * Handler that releases the memory scene on message code 0 and starts the background music for any
 * other code.
 */
package com.evtevex.memerycrack;

import android.os.Handler;
import android.os.Message;

final class ActionHandler extends Handler{
	final MemeryCrack crack;
	ActionHandler(MemeryCrack c){
		crack = c;
	}
	public void handleMessage(Message message){
		if(message.what == 0){
			crack.releaseMemeryScene();
		}else{
			crack.playBgMusic();
		}
	}
}
