/*
 * Main activity of the game. It hosts the WiEngine GL surface, stores itself in the static
 * instance that layers call into, and owns the shared music player, sound pool, vibrator, level
 * database, settings and SNS manager. onCreate must run first: it loads saved settings from
 * SharedPreferences into Constants, loads every sound and builds the handlers, and each save
 * method writes one Constants value back under the same key. The first surface change starts the
 * logo scene, and Android pause and resume are passed on to the Director and the music. Score and
 * achievement requests are stored in fields, then posted as delayed Runnables on mainHandler.
 */
package com.evtevex.memerycrack;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;
import com.evtevex.sns.GameSNSManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Director.IDirectorLifecycleListener;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.game.WiGame;

import java.util.ArrayList;
import java.util.HashMap;

public class MemeryCrack extends Activity implements AdViewInterface, IDirectorLifecycleListener {

	/**
	 * Null until onCreate assigns it; each new activity instance overwrites it.
	 */
	public static MemeryCrack instance;
	
	protected WYGLSurfaceView surfaceView;
	
	private boolean surfaceReady;
	
	/**
	 * Makes onResume skip starting the music on the first resume after onCreate and start it on
	 * later ones.
	 */
	private boolean firstResume = true;

	private MediaPlayer musicPlayer;
	
	public LevelDBHelper dbHelper;
	
	private SoundPool soundPool;
	
	/**
	 * Maps a sound code (0 to 10) to the id SoundPool.load returned; playSound looks codes up
	 * here.
	 */
	private HashMap soundIds;
	
	private Vibrator vibrator;
	
	private SharedPreferences prefs;
	
	/**
	 * Package-private scene references; onDestroy reads listScene to stop its game thread.
	 */
	ListScene listScene;
	LevelScene levelScene;
	MemeryScene memeryScene;
	RecordScene recordScene;
	GalaxyScene galaxyScene;
	
	GameSNSManager snsManager;
	public Handler sceneHandler;
	public Handler adHandler;
	
	public AdViewLayout adViewLayout;
	/**
	 * leaderboardId, pendingScore and achievementId are written just before submitScoreTask or
	 * achievementTask is posted, since Runnable.run takes no arguments.
	 */
	private Handler mainHandler;
	private Runnable submitScoreTask;
	
	private Runnable achievementTask;
	String leaderboardId;
	String achievementId;
	long pendingScore;
	
	/**
	 * 320 when the display is at most 480 pixels wide, otherwise 480: a 480-pixel display gives
	 * 320, a 720-pixel one keeps 480.
	 */
	int layoutWidth = 480;
	
	static {
        System.loadLibrary("wiskia");
        System.loadLibrary("xml2");
        System.loadLibrary("wiengine");
    }

	public ArrayList getLevels() {
		return dbHelper.getLevels();
	}
	
	/**
	 * Looks up the level by the id one above the current one, so level 7 asks for id 8.
	 */
	public Level getNextLevel(Level current) {
		return dbHelper.getLevelById(current.getCurrentLevel() + 1);
	}

	@Override
	public void onClickAd() {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Defaults on a first run: both scores 0, record_time 5900, sound and vibration on, both
		// record flags off.
		prefs = getSharedPreferences("MemeryCrack_Setting", MODE_PRIVATE);
		Constants.listScores = prefs.getInt("list_scores", 0);
		Constants.memeryScores = prefs.getInt("memery_scores", 0);
		Constants.recordTime = prefs.getInt("record_time", 5900);
		Constants.soundFlag = prefs.getBoolean("sound_flag", true);
		Constants.vibrateFlag = prefs.getBoolean("vibrate_flag", true);
		Constants.memeryAcm = prefs.getBoolean("memery_record", false);
		Constants.recordAcm = prefs.getBoolean("record_record", false);
		
		surfaceView = new WYGLSurfaceView(this); 
		setContentView(surfaceView);
		
		instance = this;
		// Volume keys then adjust the music stream, the one the sound pool is built on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
		Director.getInstance().addLifecycleListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		if(dm.widthPixels <= 480) {
			layoutWidth = 320;
		}
		adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_KEY");
		adViewLayout.setAdViewInterface(this);
		adViewLayout.invalidate();
		
		// Plays up to 10 sounds at once on the music stream. Codes 0 to 10 are each loaded once;
		// named constants cover 3, 8, 9 and 10 and the rest are used by number, so
		// SOUND_POINT_RIGHT (8) plays point_correct.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap();
		soundIds.put(SOUND_POINT_RIGHT, soundPool.load(this, R.raw.point_correct, 1));
		soundIds.put(1, soundPool.load(this, R.raw.count, 1));
		soundIds.put(2, soundPool.load(this, R.raw.time_out, 1));
		soundIds.put(SOUND_POINT_WRONG, soundPool.load(this, R.raw.point_wrong, 1));
		soundIds.put(4, soundPool.load(this, R.raw.swap1, 1));
		soundIds.put(5, soundPool.load(this, R.raw.swap2, 1));
		soundIds.put(6, soundPool.load(this, R.raw.swap3, 1));
		soundIds.put(7, soundPool.load(this, R.raw.swap4, 1));
		soundIds.put(0, soundPool.load(this, R.raw.store_in, 1));
		soundIds.put(SOUND_SLICE_RIGHT, soundPool.load(this, R.raw.slice_correct, 1));
		soundIds.put(SOUND_SLICE_WRONG, soundPool.load(this, R.raw.slice_wrong, 1));
		
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		
		dbHelper = new LevelDBHelper(this, "MEMERYCRACK_DB", null, 1);
		
		snsManager = new GameSNSManager(this);
		WiGame.init(this, "YOUR_WIYUN_APP_KEY", "YOUR_WIYUN_SECRET_KEY", "1.0", false);
		
		// == Init Handlers ==
		this.sceneHandler = new SceneSwitchHandler(this);
		this.mainHandler = new Handler();
		this.submitScoreTask = new ScoreSubmitTask(this);
		this.achievementTask = new AchievementUnlockTask(this);
		this.adHandler = new ActionHandler(this);
	}

	// == Game pannel ==
	public final static int VIEW_MAIN = 0;
	public final static int VIEW_LIST = 1;
	public final static int VIEW_MEMERY = 2;
	public final static int VIEW_EXIT = 3;
	public final static int NEW_LIST = 4;
	public final static int NEW_MEMERY = 5;
	public final static int NEW_GALAXY = 6;
	public final static int VIEW_LEVEL = 7;
	public final static int NEW_LEVEL = 8;
	public final static int BACK_MAIN = 9;
	public final static int NEW_RECORD = 10;
	public final static int VIEW_RECORD = 11;
	public final static int VIEW_ABOUT = 12;
	// == Sound Effect ==
	public final static int SOUND_POINT_RIGHT = 8;
	public final static int SOUND_POINT_WRONG = 3;
	public final static int SOUND_SLICE_RIGHT = 9;
	public final static int SOUND_SLICE_WRONG = 10;

	@Override
	public void onDestroy() {
		// The list game is stopped first, liveFlag cleared and then its gameThread stopped, before
		// the Director ends and the player and database are released; System.exit(1) then ends the
		// process.
		if(listScene != null && listScene.mut != null) {
			listScene.mut.list.liveFlag = false;
			listScene.mut.list.gameThread.stop();
		}
		Director.getInstance().end();
		if(musicPlayer != null) {
			musicPlayer.release();
		}
		if(dbHelper != null) {
			dbHelper.close();
		}
		super.onDestroy();
		System.exit(1);
	}

	@Override
	public void onDirectorEnded() {}

	@Override
	public void onDirectorPaused() {}

	@Override
	public void onDirectorResumed() {}

	@Override
	public void onDirectorScreenCaptured(String path) {}

	@Override
	public void onDisplayAd() {}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses the Director and, if it is playing, the music; onResume restarts both.
		Director.getInstance().pause();
		if(musicPlayer != null && musicPlayer.isPlaying()) {
			musicPlayer.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume after onCreate does not start the music; later ones do when sound is on
		// and a player exists.
		if(musicPlayer != null && Constants.soundFlag && !firstResume) {
			musicPlayer.start();
		}
		Director.getInstance().resume();
		if(firstResume) {
			firstResume = false;
		}
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		// Only the first surface change runs the logo scene; later size changes leave the running
		// scene alone.
		if(!surfaceReady) {
			surfaceReady = true; 
			Scene logo = Scene.make();
			logo.addChild(new LogoLayer());
			logo.autoRelease(true);
			Director.getInstance().runWithScene(logo);
		}
	}

	@Override
	public void onSurfaceCreated() {
		
	}

	@Override
	public void onSurfaceDestroyed() {}

	public void openWiyun() {
		snsManager.openDashboard();
	}
	
	public int passLevel(Level level) {
		// Status 1 records the level as passed with its stars and, at levels 5, 10, 15, 20, 25 and
		// 30, stores that level's achievement id and posts achievementTask 200 ms later. Status 2
		// only updates the stars, and any other status writes nothing. Returns 2 on every path.
		if(level.getStatus() == 1) {
			dbHelper.passLevel(level.getCurrentLevel(), level.getStar());
			if(level.getCurrentLevel() == 5) {
				// unlock achievement
				achievementId = "686e3b047660cca6";
				mainHandler.postDelayed(achievementTask, 200);
			}else if(level.getCurrentLevel() == 10) {
				// unlock achievement
				achievementId = "87c4cd4f04b6714d";
				mainHandler.postDelayed(achievementTask, 200);
			}else if(level.getCurrentLevel() == 15) {
				// unlock achievement
				achievementId = "12094678a1af4c23";
				mainHandler.postDelayed(achievementTask, 200);
			}else if(level.getCurrentLevel() == 20) {
				// unlock achievement
				achievementId = "03bc0030d301abe8";
				mainHandler.postDelayed(achievementTask, 200);
			}else if(level.getCurrentLevel() == 25) {
				// unlock achievement
				achievementId = "44f9768eedce82f4";
				mainHandler.postDelayed(achievementTask, 200);
			}else if(level.getCurrentLevel() == 30) {
				// unlock achievement
				achievementId = "cc6a9178d56b5b45";
				mainHandler.postDelayed(achievementTask, 200);
			}
		}else if(level.getStatus() == 2) {
			dbHelper.updateStar(level.getCurrentLevel(), level.getStar());
		}
		return 2;
	}

	public void playMusicInStory(int index) {
		// Only replaces a player that already exists, and only while sound is on; index 0 picks
		// ending and any other index final_material, both looping.
		if(musicPlayer != null && Constants.soundFlag) {
			musicPlayer.stop();
			musicPlayer.release();
			if(index == 0) {
				musicPlayer = MediaPlayer.create(this, R.raw.ending);
			}else {
				musicPlayer = MediaPlayer.create(this, R.raw.final_material);
			}
			musicPlayer.setLooping(true);
			musicPlayer.start();
		}
	}
	
	public void playMusic() {
		// Creates a new looping player on each call; with sound off it is not started here, and
		// playBgMusic or onResume can start it later.
		musicPlayer = MediaPlayer.create(this, R.raw.memory_rehab_02);
		musicPlayer.setLooping(true);
		if(musicPlayer != null && Constants.soundFlag) {
			musicPlayer.start();
		}
	}
	
	/**
	 * Restarts the background music when the main menu or a pause, win or loss screen comes up
	 * and sound is on. Before playMusic has made the player there is nothing to restart.
	 */
	public void playBgMusic() {
		if(musicPlayer != null && Constants.soundFlag && !musicPlayer.isPlaying()) {
			musicPlayer.start();
		}
	}

	public void playSound(int sound, int times) {
		if(!Constants.soundFlag) {
			return;
		}
		// sound must be a code loaded in onCreate. times is SoundPool's loop count, so 0 plays
		// once and 1 plays twice, at 0.8 volume on both channels, priority 1 and normal rate.
		soundPool.play((Integer) soundIds.get(sound), 0.8f, 0.8f, 1, times, 1.0f);
	}

	/**
	 * Called before a game or the level select is shown and when play goes on after a pause
	 * screen: memory that the scenes left behind is given back. No scene is dropped, since code 2
	 * pushes memeryScene right after this call and code 0 comes while a game is being resumed.
	 */
	public void releaseMemeryScene() {
		// System.gc only requests a collection; the VM decides whether and when it runs.
		System.gc();
	}

	/**
	 * Each save method commits one Constants value synchronously under the key onCreate reads it
	 * from.
	 */
	public void saveListScores() {
		prefs.edit().putInt("list_scores", Constants.listScores).commit();
	}
	
	public void saveMemeryAcm() {
		prefs.edit().putBoolean("memery_record", Constants.memeryAcm).commit();
	}
	
	public void saveMemeryScores() {
		prefs.edit().putInt("memery_scores", Constants.memeryScores).commit();
	}
	
	public void saveRecordAcm() {
		prefs.edit().putBoolean("record_record", Constants.recordAcm).commit();
	}
	
	public void saveRecordTime() {
		prefs.edit().putInt("record_time", Constants.recordTime).commit();
	}
	
	public void saveSound() {
		prefs.edit().putBoolean("sound_flag", Constants.soundFlag).commit();
	}

	public void saveVibrate() {
		prefs.edit().putBoolean("vibrate_flag", Constants.vibrateFlag).commit();
	}
	
	public void stopMusic() {
		// Stops but keeps the player; it is released only in onDestroy or when playMusicInStory
		// replaces it.
		if(musicPlayer != null) {
			musicPlayer.stop();
		}
	}

	/**
	 * A second call within 1000 ms overwrites both fields before the first posted task runs.
	 */
	public void submitScore(String id, long scores) {
		this.pendingScore = scores;
		this.leaderboardId = id;
		mainHandler.postDelayed(submitScoreTask, 1000);
	}
	
	/**
	 * Same hand-off as submitScore but with the 200 ms delay that passLevel also uses.
	 */
	public void unlockAchievement(String achievementId) {
		this.achievementId = achievementId;
		mainHandler.postDelayed(achievementTask, 200);
	}
	
	/**
	 * Vibrates for time milliseconds, and only when vibration is on in the settings.
	 */
	public void vibrate(long time) {
		if(Constants.vibrateFlag) {
			vibrator.vibrate(time);
		}
	}
}
