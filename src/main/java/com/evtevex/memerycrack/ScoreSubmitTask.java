/*
 * Runnable that posts the pending score, as text and as a number, to the stored leaderboard.
 */
package com.evtevex.memerycrack;

final class ScoreSubmitTask implements Runnable{
	final MemeryCrack crack;
	ScoreSubmitTask(MemeryCrack c){
		crack = c;
	}
	public void run(){
		crack.snsManager.setScore(crack.leaderboardId, String.valueOf(crack.pendingScore), crack.pendingScore, null);
	}
}
