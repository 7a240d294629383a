/*
 * Stand-in for the Google Maps library's Overlay: something shown over a MapView. The stand-in
 * map draws nothing, so an overlay here only keeps its content.
 */
package com.google.android.maps;

/**
 * It has no draw, onTap or touch methods, unlike the Maps library's Overlay.
 */
public abstract class Overlay {
}
