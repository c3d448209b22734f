// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.Projection (the SDK is served by no
// registry): turns points into view pixels and back, in Web Mercator at the map's zoom level
// (256 pixels for the world at level 0), with the map centre in the middle of the view.
package com.amap.mapapi.map;

import android.graphics.Point;

import com.amap.mapapi.core.GeoPoint;

public class Projection {

    private final MapView mapView;

    Projection(MapView mapView) {
        this.mapView = mapView;
    }

    public Point toPixels(GeoPoint in, Point out) {
        if (out == null) {
            out = new Point();
        }
        double scale = worldSize(mapView.getZoomLevel());
        GeoPoint center = mapView.getMapCenter();
        double x = worldX(in.getLongitudeE6(), scale) - worldX(center.getLongitudeE6(), scale);
        double y = worldY(in.getLatitudeE6(), scale) - worldY(center.getLatitudeE6(), scale);
        out.set((int) Math.round(x + mapView.getWidth() / 2.0), (int) Math.round(y + mapView.getHeight() / 2.0));
        return out;
    }

    public GeoPoint fromPixels(int x, int y) {
        double scale = worldSize(mapView.getZoomLevel());
        GeoPoint center = mapView.getMapCenter();
        double wx = worldX(center.getLongitudeE6(), scale) + x - mapView.getWidth() / 2.0;
        double wy = worldY(center.getLatitudeE6(), scale) + y - mapView.getHeight() / 2.0;
        double longitude = wx / scale * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / scale))));
        return new GeoPoint((int) Math.round(latitude * 1e6), (int) Math.round(longitude * 1e6));
    }

    /** Whether spans (in microdegrees) around the centre fit in the view at that zoom level. */
    boolean spanFits(int latSpanE6, int lonSpanE6, int zoom) {
        double scale = worldSize(zoom);
        int lat = mapView.getMapCenter().getLatitudeE6();
        double width = Math.abs(lonSpanE6) / 1e6 / 360.0 * scale;
        double height = Math.abs(worldY(lat + Math.abs(latSpanE6) / 2, scale) - worldY(lat - Math.abs(latSpanE6) / 2, scale));
        return width <= mapView.getWidth() && height <= mapView.getHeight();
    }

    private static double worldSize(int zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    private static double worldX(int longitudeE6, double scale) {
        return (longitudeE6 / 1e6 + 180.0) / 360.0 * scale;
    }

    private static double worldY(int latitudeE6, double scale) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitudeE6 / 1e6))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
