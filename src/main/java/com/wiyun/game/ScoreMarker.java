/*
 * Keeps the RankedScore with its marker, so code holding the marker can reach the score it shows.
 */
package com.wiyun.game;

import com.google.android.maps.GeoPoint;
import com.wiyun.game.model.payload.RankedScore;

/**
 * A ranked score at the position it was made, titled with its player's name.
 */
class ScoreMarker extends AvatarMarker {
    final RankedScore score;

    ScoreMarker(final UserMap map, final GeoPoint point, final String title, final RankedScore score) {
        super(map, point, title);
        this.score = score;
    }
}
