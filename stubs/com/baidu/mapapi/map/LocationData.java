// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.LocationData (the SDK is served by no
// registry): the device's own location for a MyLocationOverlay.
package com.baidu.mapapi.map;

public class LocationData {

    public double latitude;
    public double longitude;
    public float direction;
}
