/*
 * Same construction as the login error. The event's data must be a String or null, or the cast
 * throws.
 */
package com.wiyun.game;

import com.wiyun.game.event.Event;

/**
 * Posted to the UI thread when the entered account or password was refused: the screen is usable again and shows the
 * error the event carries.
 */
class UseAnotherAccountVerifyError extends RequestFailed {
    UseAnotherAccountVerifyError(final UseAnotherAccount activity, final Event e) {
        super(activity, activity.progressPanel, activity.mainPanel, (String) e.data);
    }
}
