// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.map.OverlayOptions (the SDK is served by
// no registry): the description of an overlay that BaiduMap.addOverlay makes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
