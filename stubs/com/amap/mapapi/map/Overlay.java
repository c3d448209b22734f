// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.Overlay (the SDK is served by no
// registry): something drawn over a MapView, which also sees its taps and touches.
package com.amap.mapapi.map;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.amap.mapapi.core.GeoPoint;

public abstract class Overlay {

    /** Draws the overlay; the map calls it on each of its draws. */
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    /** A tap on the map at that point; true when the overlay handled it. */
    public boolean onTap(GeoPoint p, MapView mapView) {
        return false;
    }

    /** Every touch event of the map; true when the overlay consumed it. */
    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        return false;
    }

    /** Draws a drawable with its bounds' origin at (x, y). */
    protected static void drawAt(Canvas canvas, Drawable drawable, int x, int y, boolean shadow) {
        if (drawable == null || shadow) {
            return;
        }
        canvas.save();
        canvas.translate(x, y);
        drawable.draw(canvas);
        canvas.restore();
    }
}
