/*
 * Stand-in for the social-game SDK's EventBus: keeps the registered listeners and hands each event
 * to them on the thread that posts it, the most recently registered first, until one clears
 * Event.propagate.
 */
package com.wiyun.game.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private static final EventBus instance = new EventBus();

	private final List<AccountListener> accountListeners = new CopyOnWriteArrayList<AccountListener>();
	private final List<EventListener> eventListeners = new CopyOnWriteArrayList<EventListener>();

	public static EventBus getInstance() {
		return instance;
	}

	public void addAccountListener(AccountListener l) {
		accountListeners.add(l);
	}

	public void removeAccountListener(AccountListener l) {
		accountListeners.remove(l);
	}

	public void addEventListener(EventListener l) {
		eventListeners.add(l);
	}

	public void removeEventListener(EventListener l) {
		eventListeners.remove(l);
	}

	public void postAccountEvent(Event e) {
		Object[] listeners = accountListeners.toArray();
		for (int i = listeners.length - 1; i >= 0 && e.propagate; i--) {
			((AccountListener) listeners[i]).onAccountEvent(e);
		}
	}

	public void postEvent(Event e) {
		Object[] listeners = eventListeners.toArray();
		for (int i = listeners.length - 1; i >= 0 && e.propagate; i--) {
			((EventListener) listeners[i]).onEvent(e);
		}
	}
}
