// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.utils.CoordinateConverter (the SDK is
// served by no registry). The maker's offset between coordinate systems isn't public; the
// placeholder map and the fixed location share one system, so convert() returns the point
// unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        COMMON
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        return coord;
    }
}
