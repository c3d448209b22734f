/*
 * Zoom-in and zoom-out buttons for a map view. onFinishInflate finds the two buttons, so it must
 * run before setMapView. setMapView then reads the map's zoom limits and current zoom, sets which
 * buttons are enabled, and attaches click and map-status listeners, each built with this control.
 * updateZoomButtons can be run again whenever the zoom changes.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.soldador.sevendaysinn.util.SearchCallback;
import com.gardavik.heloandroid.R;

public class MapZoomControl extends LinearLayout {

	MapView mapView;
	SearchCallback listener;
	
	private ImageButton zoomInButton;
	private ImageButton zoomOutButton;
	
	private float minZoom;
	private float maxZoom;
	
	float currentZoom;
	
	public MapZoomControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapZoomControl(Context context) {
        super(context);
    }

	/**
	 * Disables zoom-in at or above the maximum and zoom-out at or below the minimum. For example,
	 * with limits 3 and 21, a zoom of 21 leaves only zoom-out enabled. It needs mapView to be set.
	 */
	public final void updateZoomButtons() {
		float zoom = mapView.getMap().getMapStatus().zoom;
		if(zoom >= maxZoom) {
			zoomInButton.setEnabled(false);
		}
		else {
			zoomInButton.setEnabled(true);
		}
		if(zoom <= minZoom) {
			zoomOutButton.setEnabled(false);
		}
		else {
			zoomOutButton.setEnabled(true);
		}
	}
	
	public final void setMapView(MapView mapView) {
		this.mapView = mapView;
		// A null map view is stored, but all the reading and wiring below is skipped.
		if(this.mapView != null) {
			BaiduMap bMap = this.mapView.getMap();
			minZoom = bMap.getMinZoomLevel();
			maxZoom = bMap.getMaxZoomLevel();
			currentZoom = bMap.getMapStatus().zoom;
			updateZoomButtons();
			bMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
			zoomInButton.setOnClickListener(new ZoomInClickListener(this));
			zoomOutButton.setOnClickListener(new ZoomOutClickListener(this));
		}
	}
	
	public final void setListener(SearchCallback listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		zoomInButton = (ImageButton) findViewById(R.id.btn_plus);
		zoomOutButton = (ImageButton) findViewById(R.id.btn_minus);
	}
	
}
