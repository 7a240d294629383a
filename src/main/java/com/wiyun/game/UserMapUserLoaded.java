/*
 * Refreshes the overlay first, so the new marker is drawn, then hides the progress panel.
 */
package com.wiyun.game;

/**
 * Posted to the UI thread once the user's marker has been added and the map centred on it: shows
 * the marker and hides the progress panel.
 */
class UserMapUserLoaded extends RequestEnded {
    /**
     * Kept typed as UserMap, since the inherited activity field is only an Activity.
     */
    private final UserMap map;

    UserMapUserLoaded(final UserMap map) {
        super(map, map.progressPanel, null);
        this.map = map;
    }

    @Override
    public void run() {
        // the marker was only added; unlike the lists, nothing has refreshed the overlay yet
        this.map.markerOverlay.refresh();
        super.run();
    }
}
