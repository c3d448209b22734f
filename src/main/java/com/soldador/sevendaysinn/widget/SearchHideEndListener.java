package com.soldador.sevendaysinn.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * When a HotelSearchLayout's search text has faded out, the search field takes its place.
 */
class SearchHideEndListener implements Animation.AnimationListener {
    private final HotelSearchLayout layout;

    SearchHideEndListener(HotelSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.realSearchBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.mirrorSearchBlock.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
