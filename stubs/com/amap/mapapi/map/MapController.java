// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.MapController (the SDK is served by no
// registry): moves and zooms its MapView.
package com.amap.mapapi.map;

import com.amap.mapapi.core.GeoPoint;

public class MapController {

    private final MapView mapView;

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
        mapView.setCenterAndZoom(mapView.getMapCenter(), zoomLevel);
        return mapView.getZoomLevel();
    }

    /** Zooms to the greatest level at which the spans (in microdegrees) fit in the view. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int zoom = mapView.getMaxZoomLevel();
        while (zoom > mapView.getMinZoomLevel()
                && !mapView.getProjection().spanFits(latSpanE6, lonSpanE6, zoom)) {
            zoom--;
        }
        setZoom(zoom);
    }
}
