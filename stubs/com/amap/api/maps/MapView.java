// Stand-in for AMap 3D map SDK's MapView (the served one renders tiles with native code and
// fetches them from its maker's servers): a plain view that draws a grid, the camera target, the
// device's location and the markers of its AMap.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble("amap.lat"),
                    savedInstanceState.getDouble("amap.lng")), savedInstanceState.getFloat("amap.zoom")));
        }
    }

    /**
     * These bodies are empty because this view draws whenever it is invalidated; the SDK's MapView
     * relies on onResume and onPause from the host's lifecycle to resume and pause its rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putDouble("amap.lat", camera.target.latitude);
        outState.putDouble("amap.lng", camera.target.longitude);
        outState.putFloat("amap.zoom", camera.zoom);
    }

    boolean isLoaded() {
        return loaded;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            getMap().notifyLoaded();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AMap aMap = getMap();
        canvas.drawColor(Color.rgb(238, 236, 228));
        paint.setColor(Color.rgb(210, 208, 200));
        paint.setStrokeWidth(1f);
        for (int x = 0; x < getWidth(); x += 64) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = 0; y < getHeight(); y += 64) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        CameraPosition camera = aMap.getCameraPosition();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(24f);
        canvas.drawText(String.format(java.util.Locale.US, "%.5f, %.5f  z%.0f",
                camera.target.latitude, camera.target.longitude, camera.zoom), 16, getHeight() - 16, paint);
        Location here = aMap.getMyLocation();
        if (here != null) {
            Point p = aMap.getProjection().toScreenLocation(new LatLng(here.getLatitude(), here.getLongitude()));
            paint.setColor(Color.rgb(30, 136, 229));
            canvas.drawCircle(p.x, p.y, 10f, paint);
        }
        for (Marker marker : aMap.getMapScreenMarkers()) {
            Point p = marker.getPixels();
            if (p == null) {
                // A marker whose pixel position was never set is drawn at the view's centre, since
                // these MarkerOptions carry no position; the SDK draws a marker at its LatLng.
                p = new Point(getWidth() / 2, getHeight() / 2);
            }
            drawMarker(canvas, marker.getOptions(), p);
        }
    }

    private void drawMarker(Canvas canvas, MarkerOptions options, Point p) {
        Drawable icon = options.getIcon() == null ? null : getContext().getResources().getDrawable(options.getIcon().getResourceId());
        if (icon == null) {
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, 12f, paint);
            return;
        }
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
        int left = Math.round(p.x - w * options.getAnchorU());
        int top = Math.round(p.y - h * options.getAnchorV());
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(canvas);
    }
}
