// Part of the stand-in for the Baidu map SDK (the SDK is served by no registry): turns points into
// view pixels and back for the placeholder MapView, in Web Mercator at the map's zoom level (256
// pixels for the world at level 0), with the map centre in the middle of the view.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

final class MapProjection {

    private MapProjection() {
    }

    static Point toScreen(LatLng point, MapStatus status, int width, int height) {
        double scale = 256.0 * Math.pow(2, status.zoom);
        double x = worldX(point.longitude, scale) - worldX(status.target.longitude, scale);
        double y = worldY(point.latitude, scale) - worldY(status.target.latitude, scale);
        return new Point((int) Math.round(x + width / 2.0), (int) Math.round(y + height / 2.0));
    }

    static LatLng fromScreen(int x, int y, MapStatus status, int width, int height) {
        double scale = 256.0 * Math.pow(2, status.zoom);
        double wx = worldX(status.target.longitude, scale) + x - width / 2.0;
        double wy = worldY(status.target.latitude, scale) + y - height / 2.0;
        double longitude = wx / scale * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / scale))));
        return new LatLng(latitude, longitude);
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    private static double worldY(double latitude, double scale) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
