package com.soldador.sevendaysinn.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * When a HotelSearchLayout's search field has faded out, the search text shows again and the
 * keyboard closes.
 */
class SearchRevealEndListener implements Animation.AnimationListener {
    private final HotelSearchLayout layout;

    SearchRevealEndListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.mirrorSearchBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.realSearchBlock.setVisibility(View.GONE);
        layout.realSearchView.hideKeyboard();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
