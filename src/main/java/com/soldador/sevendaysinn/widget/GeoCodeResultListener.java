package com.soldador.sevendaysinn.widget;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Hands the city of a reverse-geocoded point (the hotel list asks through getGeoCoder) to the
 * layout's callback.
 */
class GeoCodeResultListener implements OnGetGeoCoderResultListener {
    private final HotelSearchLayout layout;

    GeoCodeResultListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (layout.callback != null) {
            layout.callback.onReverseGeocoded(result);
        }
    }
}
