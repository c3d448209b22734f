// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.OverlayItem (the SDK is served by no
// registry): one marked point of an ItemizedOverlay, with a title, a snippet and its own marker.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {

    final GeoPoint point;
    final String title;
    final String snippet;
    Drawable marker;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }
}
