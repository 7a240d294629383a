/*
 * Stand-in for the Google Maps library's MapActivity, the base of an activity that shows a
 * MapView.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	/** Whether the map shows route information, which the map service must know. */
	protected abstract boolean isRouteDisplayed();
}
