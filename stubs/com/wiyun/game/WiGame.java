/*
 * Stand-in for the social-game SDK's WiGame entry point. The SDK's server and its screens are not
 * rebuilt: each call keeps and logs what it was given, so a run can see which leaderboard got
 * which score, which achievement was unlocked and which page was asked for. It also keeps what the
 * account screens share: the SNS providers last fetched, the bound accounts (as whoever sets a
 * run up gives them), the signed-in account (set when ApiClient logs one in), the screen settings,
 * and the login callbacks in the order they came. The player's position is the device's last known
 * location.
 */
package com.wiyun.game;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.wiyun.game.model.payload.Announcement;
import com.wiyun.game.model.payload.ButtonConfig;
import com.wiyun.game.model.payload.LoginProvider;
import com.wiyun.game.model.payload.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class WiGame {
	private static final String TAG = "WiGame";

	private static final WiGame instance = new WiGame();

	/** "leaderboardId=score" for each submitScore, in order. */
	public static final List<String> submittedScores = new ArrayList<String>();
	/** Achievement ids in the order they were unlocked. */
	public static final List<String> unlockedAchievements = new ArrayList<String>();
	/** Pages asked for by openGameBox ("gamebox"), openLeaderboard and startUI, in order. */
	public static final List<String> openedPages = new ArrayList<String>();

	public static ButtonConfig boardConfig;
	public static Announcement latestAnnouncement;
	/** "completed", "cancelled" and "forced_login_aborted" for each login callback, in order. */
	public static final List<String> loginResults = new ArrayList<String>();

	public static ArrayList<LoginProvider> snsProviders;
	public static ArrayList<UserProfile> boundUsers;
	public static int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	public static boolean fullScreen;

	static UserProfile account;

	public static WiGame getInstance() {
		return instance;
	}

	public static void init(Context context, String key, String secret, String version, boolean sandbox) {
		AppContextHolder.setContext(context);
		Log.i(TAG, "init " + key + " version " + version);
	}

	public static UserProfile currentAccount() {
		return account;
	}

	/** The device's last known location from the network or the GPS provider; null if it has none. */
	private static Location lastKnownLocation() {
		LocationManager lm = (LocationManager) AppContextHolder.getContext()
				.getSystemService(Context.LOCATION_SERVICE);
		Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		return location != null ? location : lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	/** The player's latitude in degrees, 0 when the device knows no location. */
	public static double getLatitude() {
		Location location = lastKnownLocation();
		return location == null ? 0 : location.getLatitude();
	}

	/** The player's longitude in degrees, 0 when the device knows no location. */
	public static double getLongitude() {
		Location location = lastKnownLocation();
		return location == null ? 0 : location.getLongitude();
	}

	static void onLoginCompleted() {
		loginResult("completed");
	}

	static void onLoginCancelled() {
		loginResult("cancelled");
	}

	static void onForcedLoginAborted() {
		loginResult("forced_login_aborted");
	}

	private static void loginResult(String result) {
		loginResults.add(result);
		Log.i(TAG, "login " + result + ", account " + (account == null ? null : account.getId()));
	}

	public static void openGameBox() {
		startUI("gamebox");
	}

	public static void openLeaderboard(String leaderboardId) {
		startUI("leaderboard " + leaderboardId);
	}

	public static void startUI(String page) {
		openedPages.add(page);
		Log.i(TAG, "startUI " + page);
	}

	public static void submitScore(String leaderboardId, int score, byte[] blob, boolean silent) {
		submittedScores.add(leaderboardId + "=" + score);
		Log.i(TAG, "submitScore " + leaderboardId + " " + score);
	}

	public static void unlockAchievement(String achievementId) {
		unlockedAchievements.add(achievementId);
		Log.i(TAG, "unlockAchievement " + achievementId);
	}

	public int getPendingChallengeCount() {
		return account == null ? 0 : account.getPendingChallengeCount();
	}

	public int getPendingFriendCount() {
		return account == null ? 0 : account.getPendingFriendCount();
	}

	public int getUnreadMessageCount() {
		return account == null ? 0 : account.getUnreadMessageCount();
	}
}
