// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.utils.CoordinateConvert (the SDK is
// served by no registry). The maker's offset between coordinate systems isn't public; the
// placeholder map and the fixed location share one system, so the point comes back unchanged.
package com.baidu.mapapi.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class CoordinateConvert {

    private CoordinateConvert() {
    }

    public static GeoPoint fromGcjToBaidu(GeoPoint point) {
        return point;
    }
}
