/*
 * Hands UseAnotherAccount's panels to RequestFailed. The event's data is cast to String, so it
 * must be one or null.
 */
package com.wiyun.game;

import com.wiyun.game.event.Event;

/**
 * Posted to the UI thread when logging in with the verified account failed: the screen is usable again and shows the
 * error the event carries.
 */
class UseAnotherAccountLoginError extends RequestFailed {
    UseAnotherAccountLoginError(final UseAnotherAccount activity, final Event e) {
        super(activity, activity.progressPanel, activity.mainPanel, (String) e.data);
    }
}
