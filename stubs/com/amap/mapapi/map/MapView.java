// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.MapView (the SDK is served by no
// registry, and its tiles come from a cloud service that can't be had here). A real ViewGroup
// that paints one plain colour in place of the tiles, keeps its centre, zoom level and overlays,
// draws the overlays (which draw their own markers), hands taps and touches to them, pans on a
// drag, and places its child views at their points.
package com.amap.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.mapapi.core.GeoPoint;
import com.gardavik.heloandroid.ServerSettings;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

    /** The plain colour painted where the map's tiles would be. */
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE6, 0xE4, 0xDC);
    private static final int MIN_ZOOM = 3;
    private static final int MAX_ZOOM = 18;

    /**
     * Where a child view sits: at a point of the map (the centre when null), moved by x and y
     * pixels, and aligned to it by a Gravity value.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public GeoPoint point;
        public int x;
        public int y;
        public int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height);
            this.point = point;
            this.alignment = alignment;
        }
    }

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private final Projection projection = new Projection(this);
    private final GestureDetector gestureDetector;
    private GeoPoint center;
    private int zoomLevel = 12;
    private boolean builtInZoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        center = new GeoPoint((int) Math.round(Double.parseDouble(ServerSettings.get("location.latitude")) * 1e6),
                (int) Math.round(Double.parseDouble(ServerSettings.get("location.longitude")) * 1e6));
        setWillNotDraw(false);
        setClickable(true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                GeoPoint p = projection.fromPixels((int) e.getX(), (int) e.getY());
                for (int i = overlays.size() - 1; i >= 0; i--) {
                    if (overlays.get(i).onTap(p, MapView.this)) {
                        break;
                    }
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Point c = projection.toPixels(center, null);
                setCenterAndZoom(projection.fromPixels((int) (c.x + distanceX), (int) (c.y + distanceY)), zoomLevel);
                return true;
            }
        });
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public Projection getProjection() {
        return projection;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    int getZoomLevel() {
        return zoomLevel;
    }

    int getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    int getMinZoomLevel() {
        return MIN_ZOOM;
    }

    /** Whether the built-in zoom buttons are wanted; the placeholder map only keeps the choice. */
    public void setBuiltInZoomControls(boolean on) {
        builtInZoomControls = on;
    }

    void setCenterAndZoom(GeoPoint newCenter, int newZoom) {
        if (newCenter != null) {
            center = newCenter;
        }
        zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i).onTouchEvent(event, this)) {
                return true;
            }
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Paints one flat colour where the real MapView draws map tiles loaded from the map
        // service, so no streets or places show under the overlays and child views.
        canvas.drawColor(PLACEHOLDER_COLOR);
        for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
            overlay.draw(canvas, this, false);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            controller.sizeKnown();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (!(params instanceof LayoutParams)) {
                child.layout(0, 0, w, h);
                continue;
            }
            LayoutParams lp = (LayoutParams) params;
            Point at = projection.toPixels(lp.point != null ? lp.point : center, null);
            at.offset(lp.x, lp.y);
            int x = at.x - w / 2;
            int horizontal = lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                x = at.x;
            } else if (horizontal == Gravity.RIGHT) {
                x = at.x - w;
            }
            int y = at.y - h / 2;
            int vertical = lp.alignment & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.TOP) {
                y = at.y;
            } else if (vertical == Gravity.BOTTOM) {
                y = at.y - h;
            }
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null, Gravity.CENTER);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height, null, Gravity.CENTER);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(getContext(), attrs);
        return new LayoutParams(p.width, p.height, null, Gravity.CENTER);
    }
}
