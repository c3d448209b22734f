// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.ItemizedOverlay (the SDK is served by
// no registry): a list of OverlayItems on a MapView. A tap on the map is hit-tested against the
// items' markers (their bottom centre on the point) and handed to onTap(index).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    /** Half the side of the square that a tap must hit on an item whose marker has no size. */
    private static final int BARE_ITEM_HALF_SIZE = 16;

    private final Drawable defaultMarker;
    private final MapView mapView;
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(Item item) {
        items.add(item);
        mapView.refresh();
    }

    /** A tap on item index; true when it was handled. */
    protected boolean onTap(int index) {
        return false;
    }

    /** A tap on the map: the topmost item whose marker covers the point goes to onTap(index). */
    public boolean onTap(GeoPoint point, MapView mapView) {
        Point tap = mapView.pixelsOf(toLatLng(point));
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            Point at = mapView.pixelsOf(toLatLng(item.point));
            Drawable marker = item.marker != null ? item.marker : defaultMarker;
            int w = marker == null ? 0 : marker.getIntrinsicWidth();
            int h = marker == null ? 0 : marker.getIntrinsicHeight();
            Rect bounds = w > 0 && h > 0 ? new Rect(at.x - w / 2, at.y - h, at.x - w / 2 + w, at.y)
                    : new Rect(at.x - BARE_ITEM_HALF_SIZE, at.y - BARE_ITEM_HALF_SIZE,
                            at.x + BARE_ITEM_HALF_SIZE, at.y + BARE_ITEM_HALF_SIZE);
            if (bounds.contains(tap.x, tap.y)) {
                return onTap(i);
            }
        }
        return false;
    }

    private static LatLng toLatLng(GeoPoint point) {
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }
}
