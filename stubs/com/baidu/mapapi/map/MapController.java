// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.MapController (the SDK is served by no
// registry): moves and zooms its MapView's map, and turns its tap handling on or off.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

    private final BaiduMap map;

    MapController(BaiduMap map) {
        this.map = map;
    }

    /** Whether taps reach the map's 2.x overlays. */
    public void enableClick(boolean enabled) {
        map.clickEnabled = enabled;
    }

    public void setZoom(float zoom) {
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
    }

    public void setCenter(GeoPoint point) {
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6)));
    }
}
