/*
 * Thread that waits 2.5 s, then asks the scene handler to build the galaxy scene.
 */
package com.evtevex.memerycrack;

final class LogoDelayThread extends Thread{
	final LogoLayer layer;
	LogoDelayThread(LogoLayer l){
		layer = l;
	}
	public void run(){
		try {
			Thread.sleep(2500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.NEW_GALAXY);
	}
}
