/*
 * Reads the bitmap and key extras from each broadcast and passes them with its map to the static
 * updateAvatar. A missing extra arrives as null.
 */
package com.wiyun.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Receives "com.wiyun.game.IMAGE_DOWNLOADED" and hands the downloaded bitmap and its key to
 * UserMap.updateAvatar.
 */
class UserMapImageReceiver extends BroadcastReceiver {
    private final UserMap map;

    UserMapImageReceiver(final UserMap map) {
        this.map = map;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        UserMap.updateAvatar(this.map, (Bitmap) intent.getParcelableExtra("bitmap"),
                             intent.getStringExtra("key"));
    }
}
