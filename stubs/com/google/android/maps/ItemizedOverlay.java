/*
 * Stand-in for the Google Maps library's ItemizedOverlay: an overlay of items that the subclass
 * creates. populate() takes the subclass's current items (size() of them, from createItem); getItem
 * reads what was populated last.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	/** The marker of items that have none of their own. */
	private final Drawable defaultMarker;
	private volatile List<Item> populated = new ArrayList<Item>();

	/**
	 * Nothing here ever draws defaultMarker, while the Maps library draws it for items that have
	 * no marker of their own.
	 */
	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected final void populate() {
		List<Item> items = new ArrayList<Item>();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
		populated = items;
	}

	public final Item getItem(int position) {
		return populated.get(position);
	}
}
