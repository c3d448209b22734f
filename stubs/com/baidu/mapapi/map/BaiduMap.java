// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.map.BaiduMap (the SDK is served by no
// registry): the state of a placeholder MapView. It keeps the map's status (centre, zoom level),
// its overlays (markers, and the 2.x overlays of MapView.getOverlays), the info window and the
// device-location data, draws the markers' and the info window's pictures where its taps hit
// them, hit-tests taps against them, and calls its listeners when the status changes: after
// animateMapStatus on the main thread (start, change, finish), and while a drag pans the map.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 19f;
    /** Half the side of the square that a tap must hit on a marker without an image. */
    private static final int BARE_MARKER_HALF_SIZE = 16;
    /** The dot drawn for a marker without an image. */
    private static final Paint BARE_MARKER_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        BARE_MARKER_PAINT.setColor(Color.rgb(0x2F, 0x6F, 0xD8));
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<Overlay>();
    private MapStatus status;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    boolean clickEnabled = true;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView, LatLng center) {
        this.mapView = mapView;
        this.status = new MapStatus(center, 12f);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
        mapView.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    /** Applies the change at once, then tells the status listener on the main thread. */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        final MapStatus before = status;
        final MapStatus after = update.applyTo(status, MIN_ZOOM, MAX_ZOOM);
        setStatus(after);
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = onMapStatusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(before);
                    listener.onMapStatusChange(after);
                    listener.onMapStatusChangeFinish(after);
                }
            }
        });
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        mapView.invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        mapView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    void setStatus(MapStatus newStatus) {
        status = newStatus;
        mapView.requestLayout();
        mapView.invalidate();
    }

    /** A drag moved the map: the first step starts a status change, each step reports it. */
    void dragTo(LatLng center, boolean first) {
        setStatus(new MapStatus(center, status.zoom));
        if (onMapStatusChangeListener != null) {
            if (first) {
                onMapStatusChangeListener.onMapStatusChangeStart(status);
            }
            onMapStatusChangeListener.onMapStatusChange(status);
        }
    }

    void dragFinished() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    void longPressAt(int x, int y) {
        if (onMapLongClickListener != null) {
            onMapLongClickListener.onMapLongClick(mapView.latLngAt(x, y));
        }
    }

    /** A tap: the info window first, then the topmost marker, then the 2.x item overlays. */
    boolean tapAt(int x, int y) {
        if (infoWindow != null && infoWindowBounds().contains(x, y)) {
            if (infoWindow.listener != null) {
                infoWindow.listener.onInfoWindowClick();
            }
            return true;
        }
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && markerBounds((Marker) overlay).contains(x, y)) {
                return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick((Marker) overlay);
            }
        }
        if (clickEnabled) {
            LatLng point = mapView.latLngAt(x, y);
            GeoPoint geoPoint = new GeoPoint((int) Math.round(point.latitude * 1e6),
                    (int) Math.round(point.longitude * 1e6));
            for (int i = overlays.size() - 1; i >= 0; i--) {
                Overlay overlay = overlays.get(i);
                if (overlay instanceof ItemizedOverlay && ((ItemizedOverlay<?>) overlay).onTap(geoPoint, mapView)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The markers' pictures in the order they were added (the last on top), then the info window's. */
    void draw(Canvas canvas) {
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Bitmap image = imageOf(marker.icon);
                Rect bounds = markerBounds(marker);
                if (image == null) {
                    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), BARE_MARKER_HALF_SIZE / 2f, BARE_MARKER_PAINT);
                } else {
                    canvas.drawBitmap(image, null, bounds, null);
                }
            }
        }
        Bitmap image = infoWindow == null ? null : imageOf(infoWindow.bitmapDescriptor);
        if (image != null) {
            canvas.drawBitmap(image, null, infoWindowBounds(), null);
        }
    }

    /** The info window's picture: its bottom centre yOffset pixels below its point. */
    private Rect infoWindowBounds() {
        Point at = mapView.pixelsOf(infoWindow.position);
        Bitmap image = imageOf(infoWindow.bitmapDescriptor);
        int w = image == null ? 0 : image.getWidth();
        int h = image == null ? 0 : image.getHeight();
        return new Rect(at.x - w / 2, at.y + infoWindow.yOffset - h, at.x - w / 2 + w, at.y + infoWindow.yOffset);
    }

    private Bitmap imageOf(BitmapDescriptor descriptor) {
        return descriptor == null ? null : descriptor.getBitmap(mapView.getContext());
    }

    private Rect markerBounds(Marker marker) {
        Point at = mapView.pixelsOf(marker.position);
        Bitmap image = imageOf(marker.icon);
        if (image == null) {
            return new Rect(at.x - BARE_MARKER_HALF_SIZE, at.y - BARE_MARKER_HALF_SIZE,
                    at.x + BARE_MARKER_HALF_SIZE, at.y + BARE_MARKER_HALF_SIZE);
        }
        int left = at.x - (int) (image.getWidth() * marker.anchorX);
        int top = at.y - (int) (image.getHeight() * marker.anchorY);
        return new Rect(left, top, left + image.getWidth(), top + image.getHeight());
    }
}
