package com.wiyun.game;

import com.google.android.maps.Overlay;

/**
 * The overlay for the player's own position. UserMap declares one but never shows it.
 */
class UserLocationOverlay extends Overlay {
}
