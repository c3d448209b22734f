/*
 * Takes the place search started by SearchButtonClickListener and, when a place is found, hands
 * its first match to the layout's callback as a long-press point. The callback then searches the
 * hotels around that point.
 */
package com.soldador.sevendaysinn.widget;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.utils.UIUitls;

/**
 * The place found for a HotelSearchLayout's search: the hotels around its first match are
 * searched, keeping the search text (the callback's long-press search).
 */
class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    private final HotelSearchLayout layout;

    PoiSearchResultListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Any search error, an empty match list, or a first match with no location shows the "no
        // result" toast instead of searching.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi() == null
                || result.getAllPoi().isEmpty() || result.getAllPoi().get(0).location == null) {
            UIUitls.toast(R.string.map_no_result);
            return;
        }
        // Only the first match is used, even when the search finds several; with no callback set,
        // a found place does nothing.
        if (layout.callback != null) {
            layout.callback.onMapLongClick(result.getAllPoi().get(0).location);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }
}
