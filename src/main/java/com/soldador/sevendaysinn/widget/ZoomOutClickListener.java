package com.soldador.sevendaysinn.widget;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;

/**
 * The minus button of a MapZoomControl: one zoom level out.
 */
class ZoomOutClickListener implements View.OnClickListener {
    private final MapZoomControl control;

    ZoomOutClickListener(MapZoomControl control) {
        this.control = control;
    }

    @Override
    public void onClick(View v) {
        control.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }
}
