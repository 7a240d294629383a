/*
 * Stand-in for the social-game SDK's EventListener: receives general events (such as a finished
 * login) from EventBus.
 */
package com.wiyun.game.event;

public interface EventListener {
	void onEvent(Event e);
}
