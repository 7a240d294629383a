/*
 * Stand-in for the social-game SDK's AccountListener: receives the answers to account and user
 * requests from EventBus.
 */
package com.wiyun.game.event;

public interface AccountListener {
	void onAccountEvent(Event e);
}
