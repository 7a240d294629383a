/*
 * Plain mutable record the board fills and reads; it has no behaviour of its own.
 */
package com.wiyun.game;

import android.widget.TextView;

import com.wiyun.game.model.payload.Button;

/**
 * One button of FloatWiBoard.
 */
class BoardItem {
	// 1 challenges, 2 messages, 3 friend requests, 0 a configured button
	int type;
	BoardAction action;
	String label;
	// the page that OPEN_WIGAME_PAGE opens
	String tag;
	int count;
	TextView badge;
	// the configured button that BY_INTENT starts
	Button payload;
}
