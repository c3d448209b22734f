package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * A tap on the matte behind a HotelSearchLayout's open search closes the search.
 */
class MatteClickListener implements View.OnClickListener {
    private final HotelSearchLayout layout;

    MatteClickListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.dismissSearch();
    }
}
