/*
 * A tapped suggestion is put into the search field and searched at once, through the same path as
 * the search button.
 */
package com.soldador.sevendaysinn.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped suggestion of a HotelSearchLayout is searched like a typed place.
 */
class HotelListItemClickListener implements AdapterView.OnItemClickListener {
    private final HotelSearchLayout layout;

    HotelListItemClickListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns the adapter's item into the keyword through its toString, whatever
        // the item's type.
        String keyword = String.valueOf(parent.getItemAtPosition(position));
        layout.realSearchView.setText(keyword);
        SearchButtonClickListener.search(layout, keyword);
    }
}
