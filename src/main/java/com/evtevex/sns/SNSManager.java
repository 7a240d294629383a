/*
 * Abstracts the social backend behind GameSNSManager: showing dashboards and leaderboards,
 * submitting scores, updating achievements.
 */
package com.evtevex.sns;

public interface SNSManager {

	void openLeaderBoard(String gameName);
	void openDashBoard();
	
	void setScore(String levelScore, String userId, long score, String rankResultAchievement);

	void progressAchievement(String achievementName, float percent);
	void unlockAchievement(String achievementName);
}
