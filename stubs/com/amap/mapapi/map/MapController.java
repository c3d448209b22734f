// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.MapController (the SDK is served by no
// registry): moves and zooms its MapView.
package com.amap.mapapi.map;

import com.amap.mapapi.core.GeoPoint;

public class MapController {

    private final MapView mapView;
    /** The spans asked for before the view had its size, zoomed to once it has. */
    private int[] pendingSpan;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    /** Moves the centre there (at once: the placeholder map has nothing to animate). */
    public void animateTo(GeoPoint point) {
        mapView.setCenterAndZoom(point, mapView.getZoomLevel());
    }

    public void setCenter(GeoPoint point) {
        mapView.setCenterAndZoom(point, mapView.getZoomLevel());
    }

    /** Sets the zoom level, kept between the map's least and greatest level; returns it. */
    public int setZoom(int zoomLevel) {
        pendingSpan = null;
        mapView.setCenterAndZoom(mapView.getMapCenter(), zoomLevel);
        return mapView.getZoomLevel();
    }

    /** Zooms to the greatest level at which the spans (in microdegrees) fit in the view (once it has its size). */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            pendingSpan = new int[] { latSpanE6, lonSpanE6 };
            return;
        }
        int zoom = mapView.getMaxZoomLevel();
        while (zoom > mapView.getMinZoomLevel()
                && !mapView.getProjection().spanFits(latSpanE6, lonSpanE6, zoom)) {
            zoom--;
        }
        setZoom(zoom);
    }

    void sizeKnown() {
        if (pendingSpan != null) {
            zoomToSpan(pendingSpan[0], pendingSpan[1]);
        }
    }
}
