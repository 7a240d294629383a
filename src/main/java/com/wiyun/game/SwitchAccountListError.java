/*
 * Passes SwitchAccount's panels to RequestFailed. The event's data is cast to String, so it must
 * be a String or null.
 */
package com.wiyun.game;

import com.wiyun.game.event.Event;

/**
 * Posted to the UI thread when the bound-account list could not be fetched: the screen is usable again and shows the
 * error the event carries.
 */
class SwitchAccountListError extends RequestFailed {
    SwitchAccountListError(final SwitchAccount activity, final Event e) {
        super(activity, activity.progressPanel, activity.mainPanel, (String) e.data);
    }
}
