// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView, with the members that both the
// 3.x callers (getMap) and the 2.x callers (getController, getOverlays, refresh, LayoutParams)
// use (the SDK is served by no registry, and its tiles come from a cloud service that can't be
// had here). A real FrameLayout that paints one plain colour in place of the tiles, with its
// markers' and info window's pictures over it; its BaiduMap keeps the status, overlays and listeners. Taps go to the map's info window, markers and
// overlays, a long press to the long-click listener, a drag pans the map; child views with a
// MapViewLayoutParams or MapView.LayoutParams are placed at their points, at their own size.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.gardavik.heloandroid.ServerSettings;

import java.util.List;

public class MapView extends FrameLayout {

    /** The plain colour painted where the map's tiles would be. */
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE8, 0xE6, 0xDE);

    /** 2.x: a child view at a point of the map (the centre when null), aligned by a Gravity value. */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        public GeoPoint point;
        public int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height);
            this.point = point;
            this.alignment = alignment;
        }
    }

    private final BaiduMap map;
    private final MapController controller;
    private final GestureDetector gestureDetector;
    private boolean dragging;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this, new LatLng(Double.parseDouble(ServerSettings.get("location.latitude")),
                Double.parseDouble(ServerSettings.get("location.longitude"))));
        controller = new MapController(map);
        setBackgroundColor(PLACEHOLDER_COLOR);
        setClickable(true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tapAt((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longPressAt((int) e.getX(), (int) e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Point center = pixelsOf(map.getMapStatus().target);
                map.dragTo(latLngAt((int) (center.x + distanceX), (int) (center.y + distanceY)), !dragging);
                dragging = true;
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        removeAllViews();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    /** 2.x: moves and zooms the map. */
    public MapController getController() {
        return controller;
    }

    /** 2.x: whether the built-in zoom buttons are wanted; the placeholder map only keeps the choice. */
    public void setBuiltInZoomControls(boolean on) {
        zoomControlsShown = on;
    }

    /** 2.x: the map's overlays, in drawing order; the same list as the 3.x markers'. */
    public List<Overlay> getOverlays() {
        return map.overlays;
    }

    /** 2.x: shows the overlays' changes. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    Point pixelsOf(LatLng point) {
        return MapProjection.toScreen(point, map.getMapStatus(), getWidth(), getHeight());
    }

    LatLng latLngAt(int x, int y) {
        return MapProjection.fromScreen(x, y, map.getMapStatus(), getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.dragFinished();
        }
        return handled || super.onTouchEvent(event);
    }

    /** The markers and the info window over the plain colour, under the child views. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        map.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /** A view placed at a point of the map takes its own size there (a FILL_PARENT one measures as wrap). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && (params instanceof MapViewLayoutParams || params instanceof LayoutParams)) {
                child.measure(placedSpec(params.width, getMeasuredWidth()), placedSpec(params.height, getMeasuredHeight()));
            }
        }
    }

    private static int placedSpec(int size, int room) {
        return MeasureSpec.makeMeasureSpec(size >= 0 ? size : room, size >= 0 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            Object params = child.getLayoutParams();
            int x;
            int y;
            if (params instanceof MapViewLayoutParams) {
                MapViewLayoutParams lp = (MapViewLayoutParams) params;
                x = lp.alignX == MapViewLayoutParams.ALIGN_LEFT ? lp.point.x
                        : lp.alignX == MapViewLayoutParams.ALIGN_RIGHT ? lp.point.x - w : lp.point.x - w / 2;
                y = lp.alignY == MapViewLayoutParams.ALIGN_TOP ? lp.point.y
                        : lp.alignY == MapViewLayoutParams.ALIGN_BOTTOM ? lp.point.y - h : lp.point.y - h / 2;
            } else if (params instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) params;
                Point at = pixelsOf(lp.point == null ? map.getMapStatus().target
                        : new LatLng(lp.point.getLatitudeE6() / 1e6, lp.point.getLongitudeE6() / 1e6));
                int horizontal = lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK;
                x = horizontal == Gravity.LEFT ? at.x : horizontal == Gravity.RIGHT ? at.x - w : at.x - w / 2;
                int vertical = lp.alignment & Gravity.VERTICAL_GRAVITY_MASK;
                y = vertical == Gravity.TOP ? at.y : vertical == Gravity.BOTTOM ? at.y - h : at.y - h / 2;
            } else {
                continue;
            }
            child.layout(x, y, x + w, y + h);
        }
    }
}
