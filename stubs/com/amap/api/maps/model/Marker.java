// Stand-in for AMap 3D map SDK's Marker: a marker on the stand-in MapView, fixed to a screen
// position once setPositionByPixels has been called.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.View;

public final class Marker {
    private final MarkerOptions options;
    private final View mapView;
    private Point pixels;

    public Marker(MarkerOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        mapView.invalidate();
    }

    /** The screen position given by setPositionByPixels, or null. */
    public Point getPixels() {
        return pixels;
    }
}
