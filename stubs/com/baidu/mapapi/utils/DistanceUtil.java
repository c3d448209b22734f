// Stand-in for the Baidu map SDK's com.baidu.mapapi.utils.DistanceUtil (the SDK is served by no
// registry): the great-circle (haversine) distance in metres between two points, for the 3.x
// LatLng and the 2.x GeoPoint.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class DistanceUtil {

    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private DistanceUtil() {
    }

    public static double getDistance(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        return haversine(p1.latitude, p1.longitude, p2.latitude, p2.longitude);
    }

    public static double getDistance(GeoPoint p1, GeoPoint p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        return haversine(p1.getLatitudeE6() / 1e6, p1.getLongitudeE6() / 1e6,
                p2.getLatitudeE6() / 1e6, p2.getLongitudeE6() / 1e6);
    }

    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
