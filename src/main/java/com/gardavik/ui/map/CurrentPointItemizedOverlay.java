/*
 * Draws one marker at the point given to the constructor, anchored at the bottom centre of the
 * drawable.
 */
package com.gardavik.ui.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;

/**
 * The one marker of the user's current position on the search maps.
 */
public class CurrentPointItemizedOverlay extends ItemizedOverlay<OverlayItem> {

	private final OverlayItem item;

	public CurrentPointItemizedOverlay(Drawable marker, Context context, GeoPoint point) {
		super(boundCenterBottom(marker));
		item = new OverlayItem(point, "", "");
		// populate() must run after item is set, because it reads size() and createItem.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return item;
	}

	@Override
	public int size() {
		// Fixed at one, so createItem(0) always returns the single item.
		return 1;
	}
}
