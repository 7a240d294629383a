/*
 * Runnable that unlocks the stored achievement id through the social-network manager.
 */
package com.evtevex.memerycrack;

final class AchievementUnlockTask implements Runnable {
	final MemeryCrack crack;
	AchievementUnlockTask(MemeryCrack c){
		crack = c;
	}
	public void run(){
		crack.snsManager.unlockAchievement(crack.achievementId);
	}
}
