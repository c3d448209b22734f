/*
 * Zoom-in and zoom-out buttons for a Baidu MapView, which turn themselves off at the map's zoom
 * limits. The buttons are found in onFinishInflate, so setMapView must come after inflation; it
 * reads the limits and the current zoom, then listens for map changes that finish. lastZoomLevel
 * is shared with that listener: a finished change with a new zoom refreshes the buttons, while one
 * with the same zoom counts as a move and goes to the OnMapMoveFinishListener.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.gardavik.heloandroid.R;

public class MapZoomControl extends LinearLayout{
	
	private ImageButton btnPlus; // 放大
	private ImageButton btnMinus; // 缩小
	private MapView  mMapView;
	private float minZoomLevel ;
	private float maxZoomLevel ;
	private float lastZoomLevel;
	private OnMapMoveFinishListener onMapMoveFinishListener;
	
	public OnMapMoveFinishListener getOnMapMoveFinishListener() {
		return onMapMoveFinishListener;
	}

	public void setOnMapMoveFinishListener(
			OnMapMoveFinishListener onMapMoveFinishListener) {
		this.onMapMoveFinishListener = onMapMoveFinishListener;
	}

	public MapZoomControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MapZoomControl(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		btnPlus = (ImageButton) findViewById(R.id.btn_plus);
		
		btnMinus = (ImageButton) findViewById(R.id.btn_minus);
	}

	public void setMapView(MapView mapView) {
		mMapView = mapView;
		if (mMapView != null) {	

			BaiduMap baiduMap = mMapView.getMap();
			minZoomLevel = baiduMap.getMinZoomLevel();
			maxZoomLevel = baiduMap.getMaxZoomLevel();
			lastZoomLevel = baiduMap.getMapStatus().zoom;
			updateBtnStatus();
			baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
				
				@Override
				public void onMapStatusChangeStart(MapStatus mapStatus) {
				}
				
				@Override
				public void onMapStatusChangeFinish(MapStatus mapStatus) {
					float currentZoom = mapStatus.zoom;
					// Example: last zoom 12, a change finishes at 13, so the buttons refresh and
					// 13 is stored, with no move event. If the next change also finishes at 13, it
					// counts as a pan and is reported, since 13 is above 10; at 10 or below it is
					// not.
					if(currentZoom != lastZoomLevel) {
						updateBtnStatus();
						lastZoomLevel = currentZoom;
					}else{
						if(onMapMoveFinishListener!=null &&  currentZoom>10f){
							onMapMoveFinishListener.onMapMoveFinish();
						}
					}
				}
				
				@Override
				public void onMapStatusChange(MapStatus mapStatus) {
				}
			});
			
			btnMinus.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					BaiduMap bm = mMapView.getMap();
					MapStatusUpdate statusUpdate = MapStatusUpdateFactory.zoomOut();
					// Zooms out one level with animation; the new zoom reaches the buttons through
					// onMapStatusChangeFinish.
					bm.animateMapStatus(statusUpdate);
				}
			});
			
			btnPlus.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					BaiduMap bm = mMapView.getMap();
					MapStatusUpdate statusUpdate = MapStatusUpdateFactory.zoomIn();
					bm.animateMapStatus(statusUpdate);
				}
			});
		}
		
	}
	
	/**
	 * setMapView overwrites both bounds from the map, so set them after it. They are only read in
	 * updateBtnStatus, which runs on the next zoom change.
	 */
	public void setMinZoomLevel(int minZoomLevel) {
		this.minZoomLevel = minZoomLevel;
	}

	public void setMaxZoomLevel(int maxZoomLevel) {
		this.maxZoomLevel = maxZoomLevel;
	}

	public void updateBtnStatus() {
		// Needs setMapView first. Example: with max 19, a zoom of 19 turns plus off and leaves
		// minus on.
		BaiduMap baiduMap = mMapView.getMap();
		float currentZoomLevel = baiduMap.getMapStatus().zoom;

		if (currentZoomLevel >= maxZoomLevel) {
			btnPlus.setEnabled(false);
		} else {
			btnPlus.setEnabled(true);
		}
		
		if (currentZoomLevel <= minZoomLevel) {
			btnMinus.setEnabled(false);
		} else {
			btnMinus.setEnabled(true);
		}
	}
	
	public interface OnMapMoveFinishListener{
		void onMapMoveFinish();
	}
}
