/*
 * Stand-in for the Google Maps library's MapView. The map service is not there, so it draws no
 * tiles and no zoom controls; it keeps its overlays, and its controller keeps the zoom level and
 * the centre.
 */
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends View {
	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new CopyOnWriteArrayList<Overlay>();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	/**
	 * Always 21 here, whereas the Maps library reports the highest zoom the map tiles allow around
	 * the current centre.
	 */
	public int getMaxZoomLevel() {
		return 21;
	}

	public int getZoomLevel() {
		return controller.zoom;
	}

	public GeoPoint getMapCenter() {
		return controller.center;
	}

	/** The stand-in has no zoom controls to show. */
	public void setBuiltInZoomControls(boolean on) {
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}
}
