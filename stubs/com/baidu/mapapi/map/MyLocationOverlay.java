// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.MyLocationOverlay (the SDK is served by
// no registry): keeps the device location that its MapView shows.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

    private final MapView mapView;
    private LocationData data;

    public MyLocationOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    public void setData(LocationData data) {
        this.data = data;
        mapView.refresh();
    }
}
