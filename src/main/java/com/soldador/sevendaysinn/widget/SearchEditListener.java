package com.soldador.sevendaysinn.widget;

import android.text.TextUtils;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Each change of a HotelSearchLayout's search text asks for place suggestions in the search's
 * city.
 */
class SearchEditListener implements OnTextChangeListener {
    private final HotelSearchLayout layout;

    SearchEditListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTextChanged(String text) {
        if (TextUtils.isEmpty(text) || layout.suggestionSearch == null) {
            layout.hideList();
            return;
        }
        layout.suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(text)
                .city(layout.resolveCityName()));
    }
}
