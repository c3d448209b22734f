// Stand-in for the Baidu map SDK 2.x's com.baidu.mapapi.map.Graphic (the SDK is served by no
// registry): a shape and the way it is painted.
package com.baidu.mapapi.map;

public class Graphic {

    final Geometry geometry;
    final Symbol symbol;

    public Graphic(Geometry geometry, Symbol symbol) {
        this.geometry = geometry;
        this.symbol = symbol;
    }
}
