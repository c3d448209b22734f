package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * A tap on a HotelSearchLayout's search text opens the real search field over a matte.
 */
class MirrorSearchClickListener implements View.OnClickListener {
    private final HotelSearchLayout layout;

    MirrorSearchClickListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.matteView.setVisibility(View.VISIBLE);
        layout.toggleSearchBlock(true);
        layout.realSearchView.showKeyboard();
    }
}
