// Stand-in for the AMap 2D map SDK's com.amap.mapapi.core.OverlayItem (the SDK is served by no
// registry): one marked point of an ItemizedOverlay, with a title, a snippet and its own marker.
package com.amap.mapapi.core;

import android.graphics.drawable.Drawable;

public class OverlayItem {

    protected final GeoPoint mPoint;
    protected final String mTitle;
    protected final String mSnippet;
    protected Drawable mMarker;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.mPoint = point;
        this.mTitle = title;
        this.mSnippet = snippet;
    }

    public GeoPoint getPoint() {
        return mPoint;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    /** The item's own marker (one drawable for every state), or null when it has none. */
    public Drawable getMarker(int stateBitset) {
        return mMarker;
    }

    public void setMarker(Drawable marker) {
        this.mMarker = marker;
    }
}
