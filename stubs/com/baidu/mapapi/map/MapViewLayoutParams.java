// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.map.MapViewLayoutParams (the SDK is served
// by no registry): places a child view of the MapView at a pixel point of the view, aligned to it
// horizontally (1 left edge, 2 right edge, otherwise centre) and vertically (8 top edge, 16 bottom
// edge, otherwise centre).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.widget.FrameLayout;

public final class MapViewLayoutParams extends FrameLayout.LayoutParams {

    public enum ELayoutMode {
        absoluteMode
    }

    static final int ALIGN_LEFT = 1;
    static final int ALIGN_RIGHT = 2;
    static final int ALIGN_TOP = 8;
    static final int ALIGN_BOTTOM = 16;

    final ELayoutMode layoutMode;
    final Point point;
    final int alignX;
    final int alignY;

    MapViewLayoutParams(int width, int height, ELayoutMode layoutMode, Point point, int alignX, int alignY) {
        super(width, height);
        this.layoutMode = layoutMode;
        this.point = point;
        this.alignX = alignX;
        this.alignY = alignY;
    }

    public static final class Builder {

        private ELayoutMode layoutMode = ELayoutMode.absoluteMode;
        private Point point = new Point();
        private int alignX;
        private int alignY;
        private int width = WRAP_CONTENT;
        private int height = WRAP_CONTENT;

        public Builder layoutMode(ELayoutMode layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        public Builder point(Point point) {
            this.point = point;
            return this;
        }

        public Builder align(int alignX, int alignY) {
            this.alignX = alignX;
            this.alignY = alignY;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public MapViewLayoutParams build() {
            return new MapViewLayoutParams(width, height, layoutMode, point, alignX, alignY);
        }
    }
}
