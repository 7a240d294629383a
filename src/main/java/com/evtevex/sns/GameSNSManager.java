/*
 * Gives game code one entry point for dashboard, leaderboard, score and achievement calls, each
 * forwarded unchanged to an SNSManager. The constructor always installs a WiManager, so every call
 * ends in the WiGame library.
 */
package com.evtevex.sns;

import android.content.Context;

/**
 * using this class to call the sns service
 */
public class GameSNSManager {

	private SNSManager snsManager;
	private Context context;
	
	public void openDashboard(){ // 此方法用于方便在任何时间调出Dashboard
		this.snsManager.openDashBoard();
	}
	public void openLeaderBoard(String gameName){ //此方法用于方便在任何时间调出leaderboard
		this.snsManager.openLeaderBoard(gameName);
	}
	///使用说明：此方法在需要改变成绩的时候调用，例如得分的时候
	///调用方式：levelScore 代表要改变的leaderboard的ID.  'userId' 代表用户的唯一ID, 此项没有用
	//'score'此项为提交的分数值
	//rankResultAchievement 此项没有用
	public void setScore(String levelScore, String userId, long score, String rankResultAchievement){
		this.snsManager.setScore(levelScore, userId, score, rankResultAchievement);
	}
	
	///使用说明：此方法在用户到达某一个成就的时候调用
	///调用方式：'achievementName' 输入一个Achievement Id
	///ProgressAchievement 有百分比进度的Achievement 即成绩分别为0-100 unlockAchievement 百分百进度的Achievement 即成绩永远为100
	public void progressAchievement(String achievementName, float percent){
		this.snsManager.progressAchievement(achievementName, percent);
	}
	public void unlockAchievement(String achievementName){
		this.snsManager.unlockAchievement(achievementName);
	}
	public GameSNSManager(Context context){
		this.context = context;
		// Changing the implementation chosen here changes the backend for all five forwarding
		// methods at once.
		this.snsManager = new WiManager();
	}
}
