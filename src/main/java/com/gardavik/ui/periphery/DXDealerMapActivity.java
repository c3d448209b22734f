/*
 * Shows a single location on an AMap MapView, centred at zoom 18, with a marker and a tip bubble
 * for it. setCurrentFlag copies the intent extras into fields, and onCreate builds the map from
 * them. The "from" extra chooses the title and whether the tip shows an arrow. The marker overlay
 * OverItemT and the tip overlay share mTipItemizedOverlay: tapping the marker re-adds its item to
 * the tip. When the screen is opened from the order detail screen, clicking the tip passes the
 * user's and the place's coordinates to DXUtils.getMap once DXUtils.isCheckInstallMap passes. A
 * tag 12 reply to bindData opens the hotel detail screen.
 */
package com.gardavik.ui.periphery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXSubHotel;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXMapActivity;
import com.gardavik.ui.map.OtherTipItemizedOverlay;
import com.gardavik.util.ActivityHolder;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class DXDealerMapActivity extends DXMapActivity implements IBindData {
	/**
	 * Static, so the view is shared by every instance of this class; onDestroy nulls it.
	 */
	public static View mPopView = null;
	public static MapView mapView = null;
	public OtherTipItemizedOverlay mTipItemizedOverlay;
	private String name,address;
	private double latitude, longitude;
	private String hotelId, fromTag,startDate,endDate;
	private int brandId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNextBtn();
		changeBackImage(R.drawable.search_arrow_left);
		if(DXDealerDescribeActivity.class.getSimpleName().equals(fromTag)){
			setTitle(name);
		}else if("OrderDetailActivity".equals(fromTag)){
			setTopTitle(R.string.str_map_description);
		}
		mapView = (MapView) findViewById(R.id.mapview);
		mapView.setBuiltInZoomControls(false);		
		MapController controller = mapView.getController();
		// GeoPoint takes microdegrees, so latitude 31.5 becomes 31500000; the int cast truncates
		// any finer fraction.
		GeoPoint point = new GeoPoint((int) (latitude * 1e6),(int) (longitude * 1e6));
		controller.setCenter(point);
		controller.setZoom(18);

		Drawable marker = getResources().getDrawable(R.drawable.maplongpress_logo); // 得到需要标在地图上的资源
		
		// Built after name and address are set, since the OverItemT constructor uses them for its
		// single item.
		OverItemT overItemT = new OverItemT( marker,this,point);
		mapView.getOverlays().add(overItemT);
		
		Drawable mTipBackground = getResources().getDrawable(R.drawable.overlay_items_bg);
		boolean isShowArrow =false;
		if(fromTag.equals("OrderDetailActivity")){
			isShowArrow=true;
		}
		mTipItemizedOverlay = new OtherTipItemizedOverlay(this,mTipBackground,isShowArrow,"OrderDetailActivity");
		mapView.getOverlays().add(mTipItemizedOverlay);
		// Puts the marker's only item into the tip at once, so its bubble shows without a tap.
		mTipItemizedOverlay.addOverlay(overItemT.createItem(0), 0);
		mTipItemizedOverlay.setOnClickTapListener(new OtherTipItemizedOverlay.onClickTapLinstener() {
			@Override
			public void onClick(int index){
				if (fromTag.equals("OrderDetailActivity")){
					if(DXUtils.isCheckInstallMap(getApplicationContext())){
						// Destination coordinates go as strings built by concatenation; for
						// example, 31.5 gives "31.5".
						DXUtils.getMap(DXDealerMapActivity.this,	dxHandler, pref.getLatitude(), pref.getLongitude(), latitude+"", longitude+"",name);
					}
				}
			}
		});
	}

	
	@Override
	protected void setCurrentFlag() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			name = bundle.getString("name");
			address = bundle.getString("address");
			latitude = bundle.getDouble("latitude");
			longitude = bundle.getDouble("longitude");
			fromTag = bundle.getString("from");
			hotelId = bundle.getString("hotelID");
			brandId=bundle.getInt("brandID");
			startDate=bundle.getString("startDate");
			endDate=bundle.getString("endDate");
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.mapview, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void bindData(int tag, Object object) {
		if (super.hasDetroy())
			return;
		// Message 5 is posted before the null check, so it goes out even when no hotel came back.
		if (tag == 12) {
			dxHandler.sendEmptyMessage(5);
			if(object!=null){
				DXSubHotel hotel = (DXSubHotel) object;
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("startDate", startDate);
				bundle.putString("endDate", endDate);
				bundle.putSerializable("com.gardavik.model.hotel", hotel);
				bundle.putString("from", "DXDealerMapActivity");
				bundle.putString("sourceID", getIntent().getStringExtra("sourceID"));
				intent.putExtras(bundle);
				ActivityNavigate.startActivity(this, "com.gardavik.ui.hotel.HotelDetailActivity", intent);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityHolder.getInstance().removeFinished(this);
		 if(name!=null)
			 name=null;
		 if(address!=null)
			 address=null;
		 if(mPopView!=null)
			 mPopView=null;
		 if(mapView!=null)
			 mapView=null;
		 if(mTipItemizedOverlay!=null)
			 mTipItemizedOverlay=null;
		 if(hotelId!=null)
			 hotelId=null;
		 if(fromTag!=null)
			 fromTag=null;
		 if(startDate!=null)startDate=null;
		 if(endDate!=null)endDate=null;
	}
	   

	/**
	 * Marker overlay holding exactly one OverlayItem, the point passed to the constructor, with
	 * name as its title and address as its snippet.
	 */
	class OverItemT extends ItemizedOverlay<OverlayItem> {
		private ArrayList<OverlayItem> mGeoList = new ArrayList<OverlayItem>();
		private Drawable drawable;
		private int lastOverlayItemIndex = -1;
		private boolean isFirst = false;

		public OverItemT(Drawable drawable, Context context, GeoPoint point) {
			super(drawable);
			this.drawable = drawable;
			// boundCenterBottom sets the drawable's bounds so its bottom centre sits on the point;
			// draw repeats it on every pass.
			boundCenterBottom(this.drawable);
			
			mGeoList.add(new OverlayItem(point, name, address));
			// populate must follow filling mGeoList, because it reads size() and createItem().
			populate();
		}

		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
			super.draw(canvas, mapView, shadow);
			boundCenterBottom(this.drawable);
		}

		@Override
		protected OverlayItem createItem(int i) {
			return mGeoList.get(i);
		}

		@Override
		public int size() {
			return mGeoList.size();
		}

		@Override
		protected boolean onTap(int index) {
			// Repeated taps on the same item toggle. The first tap on index 0 sets
			// lastOverlayItemIndex to 0 and shows the tip, the second resets it to -1 and adds
			// nothing, and the third shows it again.
			if (lastOverlayItemIndex != index) {
				lastOverlayItemIndex = index;
				setFocus(mGeoList.get(index));
				mTipItemizedOverlay.addOverlay(mGeoList.get(index), index);
			} else {
				lastOverlayItemIndex = -1;
			}
			return true;
		}

		@Override
		public boolean onTap(GeoPoint point, MapView mapView) {
			// When opened from the dealer description screen, any map tap first clears the tip;
			// the super call may then reach onTap(int) and show it again.
			if(fromTag.equals(DXDealerDescribeActivity.class.getSimpleName())){
				if(mTipItemizedOverlay!=null){
					mTipItemizedOverlay.clean();
				}
			}
			return super.onTap(point, mapView);
		}
	}
}
