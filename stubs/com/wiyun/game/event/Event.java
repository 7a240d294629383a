/*
 * Stand-in for the social-game SDK's Event: the answer to one request, as EventBus hands it to the
 * listeners. A failed event carries its error message as data.
 */
package com.wiyun.game.event;

public class Event {
	public int type;
	public long requestId;
	public boolean failed;
	public Object data;
	/** A listener clears this to keep the event from the listeners after it. */
	public boolean propagate = true;

	public Event(int type, long requestId, boolean failed, Object data) {
		this.type = type;
		this.requestId = requestId;
		this.failed = failed;
		this.data = data;
	}
}
