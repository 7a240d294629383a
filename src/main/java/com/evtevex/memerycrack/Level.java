/*
 * Plain mutable holder for one row of the T_LEVELS table; LevelDBHelper fills each field from the
 * cursor column of the same name, and nothing here checks ranges.
 */
package com.evtevex.memerycrack;

public class Level {

	/**
	 * Values 0 to 5 match the DIFFCULT numbers that LevelDBHelper seeds into levels 1 to 30.
	 */
	public static final int DIFFCULT_LEVEL_POINT = 0;
	public static final int DIFFCULT_LEVEL_SLICE = 1;
	public static final int DIFFCULT_LEVEL_COMBO = 2;
	public static final int DIFFCULT_LEVEL_POINT_DAO = 3;
	public static final int DIFFCULT_LEVEL_SLICE_DAO = 4;
	public static final int DIFFCULT_LEVEL_COMBO_DAO = 5;

	private int id;
	private int currentLevel;
	private int count;
	private int speed;
	private int diffcult;
	private int star;
	/**
	 * Holds 0, 1 or 2 as LevelDBHelper writes it: level 1 starts at 1, the others at 0, and
	 * passLevel or updateStar set 2.
	 */
	private int status;

	public int getCount() {
		return count;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public int getDiffcult() {
		return diffcult;
	}

	public int getId() {
		return id;
	}

	public int getSpeed() {
		return speed;
	}

	public int getStar() {
		return star;
	}

	public int getStatus() {
		return status;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	public void setDiffcult(int diffcult) {
		this.diffcult = diffcult;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
