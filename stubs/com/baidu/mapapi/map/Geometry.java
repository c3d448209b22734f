// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.Geometry (the SDK is served by no
// registry): the shape of a Graphic, here a circle of a radius in metres around a point.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Geometry {

    private GeoPoint center;
    private int radius;

    public void setCircle(GeoPoint center, int radius) {
        this.center = center;
        this.radius = radius;
    }
}
