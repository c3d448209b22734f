// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.map.MapStatusUpdate (the SDK is served by
// no registry): a change of the map's centre and/or zoom level, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    /** The status after this change, with the zoom level kept between min and max. */
    MapStatus applyTo(MapStatus status, float min, float max) {
        float newZoom = (zoom != null ? zoom : status.zoom) + zoomBy;
        return new MapStatus(target != null ? target : status.target, Math.max(min, Math.min(max, newZoom)));
    }
}
