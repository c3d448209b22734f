/*
 * Draws recommendation markers centred on their points and, wherever more than one item shares the
 * exact same coordinates, paints the count of those items over the marker. addOverlay keys each
 * item by a "latitudeE6,longitudeE6" string. reclassifyToMap groups the items by that string into
 * values, which draw reads back. Counts reflect only the grouping from the last reclassifyToMap
 * call, so it must run after items are added.
 */
package com.gardavik.ui.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Projection;
import com.gardavik.R;
import com.gardavik.util.DXLogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class RecommendPointItemizedOverlay extends ItemizedOverlay<RecommendOverlayItem> {
	private Context mContext;
	private int x;
	private int y;
	private int textSize;
	private RecommendOverlayItem defaultRecommendOverlayItem;
	private int count = 0;
	private ArrayList<RecommendOverlayItem> listRecommendOverlayItem = new ArrayList<RecommendOverlayItem>();
	/**
	 * Coordinate key mapped to every item at that exact point; rebuilt by reclassifyToMap.
	 */
	private HashMap<String, ArrayList<RecommendOverlayItem>> values = new HashMap<String, ArrayList<RecommendOverlayItem>>();
	private HashMap<RecommendOverlayItem, String> overlayItemMap = new HashMap<RecommendOverlayItem, String>();
	
	public RecommendPointItemizedOverlay(Context context, Drawable marker) {
		// boundCenter anchors the marker's centre on the point instead of its bottom.
		super(boundCenter(marker));
		mContext = context;
		populate();
		// Dimension resources are returned in pixels and truncated to int. They offset the count
		// text from the point's pixel position.
		x = (int)context.getResources().getDimension(R.dimen.point_count_offest_x);
		y = (int)context.getResources().getDimension(R.dimen.point_count_offest_y);
		textSize = (int)context.getResources().getDimension(R.dimen.point_count_text_size);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		try{
			// 先画标注点，再画同一位置的数量
			super.draw(canvas, mapView, false);
			Projection pro = mapView.getProjection();
			
			for(int i=size()-1;i>=0;i--){
				RecommendOverlayItem overLayItem = getItem(i);
				if(overLayItem != null){
					// Example: a point at 39904200, 116407400 gives the key "39904200,116407400".
					// Only identical E6 values share a key.
					String latLngLocation = overLayItem.getPoint().getLatitudeE6()+ ","+ overLayItem.getPoint().getLongitudeE6();
					ArrayList<RecommendOverlayItem> newListOverlayItem = getFilterListOverlayItem(latLngLocation);
					if(newListOverlayItem != null){
						int size = newListOverlayItem.size();
						// Every item in a group of size n paints the same "n" at the same spot, so
						// it is drawn n times.
						if(size > 1){
							Point point = pro.toPixels(overLayItem.getPoint(), null);
							
							Paint paintText = new Paint();
							paintText.setColor(Color.WHITE);
							Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
							paintText.setTypeface(font);
							paintText.setTextSize(textSize);
							canvas.drawText("" + size, x + point.x, point.y + y, paintText);
						}
					}
				}
			}
		}catch(Exception e){
			if(DXLogUtil.DEBUG){
				e.printStackTrace();
			}
		}
	}

	@Override
	protected RecommendOverlayItem createItem(int index) {
		return listRecommendOverlayItem.get(index);
	}

	@Override
	public int size() {
		return listRecommendOverlayItem.size();
	}
	
	@Override
	protected boolean onTap(int index) {
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("======onTap====== index = " + index);
		}
		// Focus changes only when a different index is tapped. Returning true consumes the tap.
		if(getLastFocusedIndex()!= index){
			RecommendOverlayItem focusRecommendItem = listRecommendOverlayItem.get(index);
			setFocus(focusRecommendItem);
			DXLogUtil.e("======onTap====== name = " + focusRecommendItem.getName());
		}
		
		return true;
	}
	
	public RecommendOverlayItem getDefaultRecommendOverlayItem() {
		return defaultRecommendOverlayItem;
	}
	
	/**
	 * The item needs a non-null point to build its key. Grouping waits until reclassifyToMap is
	 * called.
	 */
	public void addOverlay(RecommendOverlayItem overlayItem) {
		listRecommendOverlayItem.add(overlayItem);
		String strLatAndLng = overlayItem.getPoint().getLatitudeE6()+
							","+overlayItem.getPoint().getLongitudeE6();
		overlayItemMap.put(overlayItem, strLatAndLng);
		populate();
	}
	
	public void reclassifyToMap(){
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("addRecommendMap listRecommendMap size "+overlayItemMap.size());
		}
		// values is rebuilt on each call, so every item appears once in its group.
		values.clear();
		// Items with the same key are appended to one list. Order within a list follows HashMap
		// iteration and is not defined.
		for(RecommendOverlayItem key : overlayItemMap.keySet()){
			String value = overlayItemMap.get(key);
			if(overlayItemMap.containsValue(value)){
				ArrayList<RecommendOverlayItem> listOverlayItem = null;
				if(values.containsKey(value)){
					listOverlayItem = values.get(value);
				}else{
					listOverlayItem = new ArrayList<RecommendOverlayItem>();
				}
				listOverlayItem.add(key);
				values.put(value, listOverlayItem);
			}
		}
	}
	
	/**
	 * Returns null for a key that was not present at the last reclassifyToMap call.
	 */
	public ArrayList<RecommendOverlayItem> getFilterListOverlayItem(String value){
		return values.get(value);
	}
}
