/*
 * Stand-in for the Google Maps library's OverlayItem: a titled point on the map with an optional
 * marker of its own.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

public class OverlayItem {
	private final GeoPoint point;
	private final String title;
	private final String snippet;
	private Drawable marker;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	/** The item's own marker, or null for the overlay's default marker. */
	public void setMarker(Drawable marker) {
		this.marker = marker;
	}

	/**
	 * stateBitset is ignored here, whereas the Maps library also sets the marker's drawable state
	 * from it.
	 */
	public Drawable getMarker(int stateBitset) {
		return marker;
	}
}
