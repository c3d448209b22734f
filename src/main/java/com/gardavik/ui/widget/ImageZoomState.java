package com.gardavik.ui.widget;

import java.util.Observable;

/**
 * Zoom and pan of the image in an ImageZoomView: zoom 1 fits the image in the view, pan (0.5, 0.5)
 * centres it. notifyObservers redraws the views that watch it.
 */
@SuppressWarnings("deprecation")
public class ImageZoomState extends Observable {

	private float mZoom = 1.0f;
	private float mPanX = 0.5f;
	private float mPanY = 0.5f;

	public float getmZoom() {
		return mZoom;
	}

	public void setmZoom(float zoom) {
		mZoom = zoom;
	}

	public float getmPanX() {
		return mPanX;
	}

	public void setmPanX(float panX) {
		mPanX = panX;
	}

	public float getmPanY() {
		return mPanY;
	}

	public void setmPanY(float panY) {
		mPanY = panY;
	}

	public void reset() {
		mZoom = 1.0f;
		mPanX = 0.5f;
		mPanY = 0.5f;
		notifyObservers();
	}

	@Override
	public void notifyObservers() {
		setChanged();
		super.notifyObservers();
	}
}
