/*
 * An OverlayItem that also carries an avatar key and bitmap; setting the bitmap swaps the marker
 * drawable as well.
 */
package com.wiyun.game;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;

/**
 * A map marker drawn as a player's avatar. imageKey names the avatar (AppUtils.buildKey), so a
 * downloaded one can find its marker; until an avatar is set the overlay's default marker shows.
 */
class AvatarMarker extends OverlayItem {
    /**
     * Kept for its resources, so the avatar drawable is built for the map's display density.
     */
    private final UserMap map;
    private String imageKey;
    private Bitmap avatar;

    AvatarMarker(final UserMap map, final GeoPoint point, final String title) {
        super(point, title, null);
        this.map = map;
    }

    String getImageKey() {
        return this.imageKey;
    }

    void setImageKey(final String imageKey) {
        this.imageKey = imageKey;
    }

    Bitmap getAvatar() {
        return this.avatar;
    }

    void setAvatar(final Bitmap avatar) {
        this.avatar = avatar;
        // A null avatar sets a null marker, which puts the item back on the overlay's default.
        this.setMarker(avatar == null ? null : new BitmapDrawable(this.map.getResources(), avatar));
    }
}
