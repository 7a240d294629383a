/*
 * Makes the blocking geocoder call on its own thread and returns to the UI thread through
 * RequestFailed or RequestEnded.
 */
package com.wiyun.game;

import android.location.Address;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.util.List;

/**
 * Looks UserMap's coordinate up with its geocoder off the UI thread. A place found is shown as a
 * marker at the coordinate, titled with the place's first address line; a failed lookup shows its
 * error. Either way the progress panel is hidden.
 */
class ReverseGeocodeThread extends Thread {
    private final UserMap map;
    private final double latitude;
    private final double longitude;

    ReverseGeocodeThread(final UserMap map, final double latitude, final double longitude) {
        this.map = map;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        final List<Address> found;
        try {
            // Asks for at most one result. An IOException, such as no network, posts its message
            // and ends the thread without adding a marker.
            found = this.map.geocoder.getFromLocation(this.latitude, this.longitude, 1);
        } catch (final IOException e) {
            this.map.runOnUiThread(new RequestFailed(this.map, this.map.progressPanel, null, e.getMessage()));
            return;
        }
        // A null or empty answer adds no marker, but the panel still closes below.
        if ((found != null) && !found.isEmpty()) {
            final Address place = found.get(0);
            // getMaxAddressLineIndex is -1 when the address has no lines, so the feature name is
            // used instead.
            final String name = place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0)
                                : place.getFeatureName();
            // GeoPoint takes microdegrees: 31.2304 becomes 31230400, and the cast drops any
            // remaining fraction.
            this.map.markerOverlay.addItem(new OverlayItem(new GeoPoint((int) (this.latitude * 1000000),
                                           (int) (this.longitude * 1000000)), name, null));
            // populate must run before the new item is drawn.
            this.map.markerOverlay.refresh();
        }
        this.map.runOnUiThread(new RequestEnded(this.map, this.map.progressPanel, null));
    }
}
