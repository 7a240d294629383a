/*
 * Keeps its items in its own list and gives them to ItemizedOverlay through createItem and size.
 * The overlay reads them again only when populate runs, which refresh calls.
 */
package com.wiyun.game;

import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The overlay of UserMap's markers. Items are added and cleared from the thread that loaded them,
 * and show once refresh has run. Markers without an avatar use defaultMarker.
 */
class UserMarkerOverlay extends ItemizedOverlay<OverlayItem> {
    /**
     * Copy-on-write, so the map can iterate the items while a loading thread adds or clears them
     * without a ConcurrentModificationException.
     */
    private final List<OverlayItem> items = new CopyOnWriteArrayList<OverlayItem>();

    UserMarkerOverlay(final UserMap map, final Drawable defaultMarker) {
        super(defaultMarker);
    }

    List<OverlayItem> getItems() {
        return this.items;
    }

    void addItem(final OverlayItem item) {
        this.items.add(item);
    }

    void clearItems() {
        this.items.clear();
    }

    void refresh() {
        this.populate();
    }

    @Override
    protected OverlayItem createItem(final int i) {
        return this.items.get(i);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
