package com.soldador.sevendaysinn.widget;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;

/**
 * The search button of a HotelSearchLayout looks up the typed place in the search's city; the
 * hotels around it are searched when it is found (PoiSearchResultListener).
 */
class SearchButtonClickListener implements View.OnClickListener {
    private final HotelSearchLayout layout;

    SearchButtonClickListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        search(layout, layout.realSearchView.getText().toString());
    }

    static void search(HotelSearchLayout layout, String keyword) {
        if (TextUtils.isEmpty(keyword) || layout.poiSearch == null) {
            return;
        }
        layout.setSearchText(keyword);
        layout.dismissSearch();
        layout.poiSearch.searchInCity(new PoiCitySearchOption().city(layout.resolveCityName()).keyword(keyword));
    }
}
