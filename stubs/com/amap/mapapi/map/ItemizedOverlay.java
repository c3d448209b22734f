// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.ItemizedOverlay (the SDK is served by
// no registry): a list of OverlayItems drawn with their markers, with tap hit-testing and a focus.
package com.amap.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    public interface OnFocusChangeListener {
        void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus);
    }

    /** Half the side of the square that a tap must hit on an item whose marker has no bounds. */
    private static final int BARE_ITEM_HALF_SIZE = 16;

    private final Drawable defaultMarker;
    private final List<Item> items = new ArrayList<Item>();
    private int lastFocusedIndex = -1;
    private Item focus;
    private OnFocusChangeListener onFocusChangeListener;

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    /** Sets the drawable's bounds so that its centre sits on the point. */
    protected static Drawable boundCenter(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        return drawable;
    }

    /** Sets the drawable's bounds so that its bottom centre sits on the point. */
    protected static Drawable boundCenterBottom(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(-w / 2, -h, w - w / 2, 0);
        return drawable;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    /** Reads the items again through size() and createItem(i); call it after each change. */
    protected final void populate() {
        items.clear();
        int n = size();
        for (int i = 0; i < n; i++) {
            items.add(createItem(i));
        }
        if (focus != null && !items.contains(focus)) {
            focus = null;
        }
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    public void setFocus(Item item) {
        if (item == focus) {
            return;
        }
        focus = item;
        if (item != null) {
            lastFocusedIndex = items.indexOf(item);
        }
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChanged(this, item);
        }
    }

    protected int getLastFocusedIndex() {
        return lastFocusedIndex;
    }

    protected void setLastFocusedIndex(int lastFocusedIndex) {
        this.lastFocusedIndex = lastFocusedIndex;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.onFocusChangeListener = listener;
    }

    /** A tap on item index; by default it takes the focus. */
    protected boolean onTap(int index) {
        setFocus(items.get(index));
        return true;
    }

    /** Finds the topmost item whose marker covers the tapped point and hands it to onTap(int). */
    @Override
    public boolean onTap(GeoPoint p, MapView mapView) {
        Projection projection = mapView.getProjection();
        Point tap = projection.toPixels(p, null);
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            Point at = projection.toPixels(item.getPoint(), null);
            Drawable marker = markerOf(item);
            Rect bounds = marker == null || marker.getBounds().isEmpty()
                    ? new Rect(-BARE_ITEM_HALF_SIZE, -BARE_ITEM_HALF_SIZE, BARE_ITEM_HALF_SIZE, BARE_ITEM_HALF_SIZE)
                    : marker.getBounds();
            if (bounds.contains(tap.x - at.x, tap.y - at.y)) {
                return onTap(i);
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        Projection projection = mapView.getProjection();
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            Point at = projection.toPixels(item.getPoint(), null);
            drawAt(canvas, markerOf(item), at.x, at.y, shadow);
        }
    }

    private Drawable markerOf(Item item) {
        Drawable marker = item.getMarker(0);
        return marker != null ? marker : defaultMarker;
    }
}
