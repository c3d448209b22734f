// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.Symbol (the SDK is served by no
// registry): how a Graphic is painted, here a filled surface of one colour.
package com.baidu.mapapi.map;

public class Symbol {

    /** A colour, each part from 0 to 255. */
    public class Color {
        public int red;
        public int green;
        public int blue;
        public int alpha;
    }

    private Color surfaceColor;
    private int surfaceStatus;
    private int lineWidth;

    public void setSurface(Color color, int status, int lineWidth) {
        this.surfaceColor = color;
        this.surfaceStatus = status;
        this.lineWidth = lineWidth;
    }
}
