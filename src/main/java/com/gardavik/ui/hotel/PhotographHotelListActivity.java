/*
 * Activity with no content of its own: getCenterView returns null, and back and next do nothing.
 */
package com.gardavik.ui.hotel;

import android.view.View;

import com.gardavik.ui.DXActivity;

public class PhotographHotelListActivity extends DXActivity {

    @Override
    protected void back() {
    }

    @Override
    protected void next() {
    }

    @Override
    protected View getCenterView() {
        return null;
    }

}
