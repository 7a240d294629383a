/*
 * Passes null for the main panel, so only the progress panel is hidden.
 */
package com.wiyun.game;

/**
 * Posted to the UI thread once the nearby users have been put on the map: hides the progress panel.
 */
class UserMapNearbyLoaded extends RequestEnded {
    UserMapNearbyLoaded(final UserMap map) {
        super(map, map.progressPanel, null);
    }
}
