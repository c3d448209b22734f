package com.soldador.sevendaysinn.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * What the hotel list does when the user works the map: a tap or a long press searches around
 * the point, a reverse-geocoded point names its city, and a moved map loads more hotels.
 */
public interface SearchCallback {
    void onMapClick(LatLng point);

    void onMapLongClick(LatLng point);

    void onReverseGeocoded(ReverseGeoCodeResult result);

    void scheduleLoadMore();
}
