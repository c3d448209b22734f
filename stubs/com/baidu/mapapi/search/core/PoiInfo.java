// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.core.PoiInfo (the SDK is served by
// no registry): one place found by a PoiSearch.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public LatLng location;
}
