/*
 * Copies the map's zoom into a MapZoomControl once a zoom or pan has finished.
 */
package com.soldador.sevendaysinn.widget;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * Keeps a MapZoomControl's buttons in step with the map's zoom.
 */
class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    private final MapZoomControl control;

    MapStatusChangeListener(MapZoomControl control) {
        this.control = control;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    /**
     * Only the end of a change is used, so the buttons are updated once per gesture or animation
     * rather than on every step of it.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        control.currentZoom = status.zoom;
        control.updateZoomButtons();
    }
}
