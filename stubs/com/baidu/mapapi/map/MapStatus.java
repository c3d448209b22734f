// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.map.MapStatus (the SDK is served by no
// registry): the map's centre and zoom level at one moment.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
