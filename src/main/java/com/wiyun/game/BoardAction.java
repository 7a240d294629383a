/*
 * Picked per BoardItem; the tag or payload field supplies what each action needs.
 */
package com.wiyun.game;

/**
 * What a FloatWiBoard button does when clicked.
 */
enum BoardAction {
	OPEN_WIGAME_PAGE, BY_INTENT
}
