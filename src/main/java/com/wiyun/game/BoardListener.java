/*
 * A single callback with no arguments; the implementer decides how the board goes away.
 */
package com.wiyun.game;

/**
 * Told by FloatWiBoard when one of its buttons wants the board closed.
 */
public interface BoardListener {
	void closeBoard();
}
