/*
 * Turns a map search's suggestion reply into the drop-down list of a HotelSearchLayout. Each
 * non-null suggestion key becomes one row of a plain text adapter, and a reply with nothing to
 * show hides the list instead.
 */
package com.soldador.sevendaysinn.widget;

import android.view.View;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the place suggestions under a HotelSearchLayout's search field.
 */
class SuggestionResultListener implements OnGetSuggestionResultListener {
    private final HotelSearchLayout layout;

    SuggestionResultListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        List<String> keys = new ArrayList<String>();
        // A null reply, any error code or a missing suggestion list all leave keys empty, so each
        // of them falls through to hiding the list.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getAllSuggestions() != null) {
            for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                if (info.key != null) {
                    keys.add(info.key);
                }
            }
        }
        if (keys.isEmpty()) {
            layout.hideList();
            return;
        }
        // A new adapter replaces the previous rows on every reply rather than adding to them.
        layout.listView.setAdapter(new ArrayAdapter<String>(layout.getContext(),
                android.R.layout.simple_list_item_1, keys));
        layout.listView.setVisibility(View.VISIBLE);
    }
}
