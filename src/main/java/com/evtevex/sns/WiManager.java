/*
 * Implements SNSManager through static WiGame calls and keeps no state of its own.
 */
package com.evtevex.sns;

import com.wiyun.game.WiGame;

public class WiManager implements SNSManager {

	@Override
	public void openDashBoard() {
		WiGame.openGameBox();
	}

	@Override
	public void openLeaderBoard(String gameName) {
		WiGame.openLeaderboard(gameName);
	}

	
	@Override
	public void setScore(String levelScore, String userId, long score,
			String rankResultAchievement) {
		// Only levelScore and score reach WiGame. The long is cast to int, keeping its low 32
		// bits, and userId and rankResultAchievement are dropped.
		WiGame.submitScore(levelScore, (int) score, null, false);
	}
	
	@Override
	public void unlockAchievement(String achievementName) {
		WiGame.unlockAchievement(achievementName);
	}
	@Override
	public void progressAchievement(String achievementName, float percent) {
		
	}

}
