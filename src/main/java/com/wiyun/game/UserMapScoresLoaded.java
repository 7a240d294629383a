/*
 * Adds nothing to RequestEnded; the null main panel means only the progress panel is hidden.
 */
package com.wiyun.game;

/**
 * Posted to the UI thread once the nearby scores have been put on the map: hides the progress panel.
 */
class UserMapScoresLoaded extends RequestEnded {
    UserMapScoresLoaded(final UserMap map) {
        super(map, map.progressPanel, null);
    }
}
