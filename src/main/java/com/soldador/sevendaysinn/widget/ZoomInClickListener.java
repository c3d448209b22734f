package com.soldador.sevendaysinn.widget;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;

/**
 * The plus button of a MapZoomControl: one zoom level in.
 */
class ZoomInClickListener implements View.OnClickListener {
    private final MapZoomControl control;

    ZoomInClickListener(MapZoomControl control) {
        this.control = control;
    }

    @Override
    public void onClick(View v) {
        control.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }
}
