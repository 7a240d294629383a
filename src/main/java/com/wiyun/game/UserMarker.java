/*
 * Keeps the UserProfile with its marker; the avatar key and bitmap come from AvatarMarker.
 */
package com.wiyun.game;

import com.google.android.maps.GeoPoint;
import com.wiyun.game.model.payload.UserProfile;

/**
 * A user at their position on the map, titled with their name.
 */
class UserMarker extends AvatarMarker {
    final UserProfile user;

    UserMarker(final UserMap map, final GeoPoint point, final String title, final UserProfile user) {
        super(map, point, title);
        this.user = user;
    }
}
