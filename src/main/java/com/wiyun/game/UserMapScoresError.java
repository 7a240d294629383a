/*
 * No main panel to re-enable; a non-String event payload makes the cast throw.
 */
package com.wiyun.game;

import com.wiyun.game.event.Event;

/**
 * Posted to the UI thread when the nearby scores could not be loaded: hides the progress panel and
 * shows the error the event carries.
 */
class UserMapScoresError extends RequestFailed {
    UserMapScoresError(final UserMap map, final Event e) {
        super(map, map.progressPanel, null, (String) e.data);
    }
}
