/*
 * Stand-in for the Google Maps library's MapController: keeps its MapView's zoom level (1 to the
 * maximum) and centre. With no tiles to animate, animateTo moves the centre at once.
 */
package com.google.android.maps;

public class MapController {
	private final MapView mapView;
	int zoom = 1;
	GeoPoint center = new GeoPoint(0, 0);

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public int setZoom(int zoomLevel) {
		zoom = Math.max(1, Math.min(zoomLevel, mapView.getMaxZoomLevel()));
		mapView.invalidate();
		return zoom;
	}

	public void animateTo(GeoPoint point) {
		center = point;
		mapView.postInvalidate();
	}
}
