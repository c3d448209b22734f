// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.geocode.ReverseGeoCodeOption (the
// SDK is served by no registry): the point whose address is asked for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
