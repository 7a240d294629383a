/*
 * Static fields only, never instantiated, so every scene reads and writes the same values. Until
 * MemeryCrack loads them they hold Java defaults, 0 and false.
 */
package com.evtevex.memerycrack;

/**
 * Game state shared by the scenes. MemeryCrack loads it from the preferences in onCreate and saves
 * each value through its save methods.
 */
public class Constants {
	/** Total of all list mode level scores. */
	public static int listScores;
	/** Best memory mode score. */
	public static int memeryScores;
	/** Score of the memory game just lost. */
	public static int memeryScoresNow;
	/** Best record mode time, in hundredths of a second. */
	public static int recordTime;
	/** Time of the record game just finished, in hundredths of a second. */
	public static int recordTimeNow;
	/**
	 * GalaxyScene picks the sound button image from this, and switchSound flips it and starts or
	 * stops the music.
	 */
	public static boolean soundFlag;
	/**
	 * Flipped and saved by switchVibrate in GalaxyScene.
	 */
	public static boolean vibrateFlag;
	/** Whether the memory mode achievement has been unlocked. */
	public static boolean memeryAcm;
	/** Whether the record mode achievement has been unlocked. */
	public static boolean recordAcm;
}
