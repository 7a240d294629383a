/*
 * Plain holder of three ints with getters and setters. Nothing here checks the values against the
 * documented codes, so callers must keep them in range.
 */
package com.evtevex.memerycrack;

/**
 * One block of a game. direction is 0 up, 1 down, 2 left, 3 right, and in list mode 4 a tap on the
 * left half and 5 a tap on the right half. type is 0 for a swipe block and 1 for a tap block; mode
 * 1 reverses what the block asks for.
 */
public class Block {
	private int direction;
	private int mode;
	private int type;

	public int getDirection() {
		return direction;
	}

	public int getMode() {
		return mode;
	}

	public int getType() {
		return type;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setType(int type) {
		this.type = type;
	}
}
