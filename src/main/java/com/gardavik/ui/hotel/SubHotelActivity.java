/*
 * Hotel results screen that switches between a list view and either a map of the listed hotels or
 * a nearby-hotels map, depending on the "from" extra. When "from" is "HotelsAround" it starts on
 * the nearby map; otherwise it starts on the list and can flip to the map. next starts a rotate
 * animation and sets enableRefresh, and interpolatedTime performs the actual view swap once the
 * animation passes its midpoint. Data callbacks and start/stop events are forwarded to whichever
 * view is currently visible.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXSubHotelList;
import com.gardavik.ui.DXMapActivity;
import com.gardavik.ui.widget.BasicTabLayout;
import com.gardavik.ui.widget.RotateAnimation;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class SubHotelActivity extends DXMapActivity implements IBindData, RotateAnimation.InterpolatedTimeListener
{
	/** 酒店房间的所有状态 */
	public static final String DXALLHOTELROOMSTATE_SERIALIZABLE_KEY = "com.gardavik.model.DXAllHotelRoomState";
	
	/** 当前的页面类别 */
	private String tag;
	
	/**
	 * Set by next and cleared after the swap in interpolatedTime, so later animation frames past
	 * the midpoint do nothing.
	 */
	private boolean enableRefresh;
	
	/** 地图模式的视图对象 */
	private SubHotelMapModeView mapModeView;
	
	/** 列表模式的视图对象 */
	private SubHotelListModeView listModeView;
	
	/** 地图找房对象 */
	private MapHotelsAroundView hotelsAroundView;
	
	/** 参数 */
	private DXAllHotelRoomState roomstate;
	
	/** 城市ID */
	private String cityId = "0";
	
	/** 入住时间和离店时间 */
	private String intime;
	private String outtime;

	/** 酒店定位找房的城市对象 */
	private DXCity city;
	
	/** 是否来自定位找酒店列表 */
	private boolean isAroundMapHotelData = false;
	
	@Override
	protected void setCurrentFlag()
	{
		super.setCurrentFlag();
		// Both getCenterView and onCreate branch on this value to choose the layout and the
		// starting view.
		tag = getIntent().getStringExtra("from");
	}
	
	@Override
	protected View getCenterView() 
	{
		if ("HotelsAround".equals(tag))
		{
			return inflater.inflate(R.layout.hotels_map_around_view, null);
		}
		else
		{
			return inflater.inflate(R.layout.sub_hotel_list_view, null);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);

		// getStringExtra gives null when the extra is absent, which replaces the "0" default; in
		// nearby mode initMapHotelsAroundView later overwrites it from the city.
		cityId = getIntent().getStringExtra("cityID");
		
		intime = getIntent().getStringExtra("startDate");
		outtime = getIntent().getStringExtra("endDate");
		
		// Looked up in both modes because nearby mode can switch to the list later.
		listModeView = (SubHotelListModeView) findViewById(R.id.hotel_list_mode_view);
		
		if ("HotelsAround".equals(tag))
		{
			setTopTitle(R.string.str_tab_hotel_around);
			hotelsAroundView = (MapHotelsAroundView) findViewById(R.id.map_hotel_around_view);
			hotelsAroundView.setVisibility(View.VISIBLE);
			
			isAroundMapHotelData = true;
			city = (DXCity) getIntent().getSerializableExtra("city");
			
			initMapHotelsAroundView();
		}
		else
		{
			setTopTitle(R.string.str_subhotel);
			
			mapModeView = (SubHotelMapModeView) findViewById(R.id.hotel_map_mode_view);
			
			listModeView.setVisibility(View.VISIBLE);
			
			initHotelListModeView();
		}
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
	}
	
	/**
	 * 初始化列表模式视图组件
	 */
	private void initHotelListModeView()
	{
		setNextBtnText(R.string.str_map);
		
		String name = getIntent().getStringExtra("currentCity");
		String hotelName = getIntent().getStringExtra("hotelName");
		
		// In nearby mode only, the city name comes from the city object and the room state from
		// the nearby view; otherwise roomstate stays null.
		if (isAroundMapHotelData)
		{
			if (null != city)
			{
				name = city.getName();
			}
			
			hotelsAroundView.setChangeModeParams();
			roomstate = hotelsAroundView.getAllHotelRoomState();
		}
		
		listModeView.setInitParams(dxHandler, name, hotelName, 
				cityId, intime, outtime, roomstate, getIntent().hasExtra("foraddress"), isAroundMapHotelData);
		listModeView.onCreateHotelListModeView();
	}
	
	/**
	 * 初始化地图模式视图组件
	 */
	private void initHotelMapModeView()
	{
		// Repeats the checks of canShowMapMode, so when that returns false this method only shows
		// the matching toast.
		if (!DXUtils.isAvailable(getApplicationContext()))
		{
			DXUtils.showToast(getApplicationContext(), "网络连接失败");
		}
		else
		{
			DXSubHotelList list = listModeView.getHotelList();
			if (null == list || null == list.getHotelList() || list.getHotelList().length == 0)
			{
				DXUtils.showToast(getApplicationContext(), "没有酒店数据");
			}
			else
			{
				// The next button now reads as the way back to the list.
				setNextBtnText(R.string.str_list);
				
				mapModeView.setInitParams(dxHandler, cityId, intime, outtime, list);
				mapModeView.onCreateHotelMapModeView();
			}
		}
	}
	
	/**
	 * Whether the network is up and the list holds hotels to show on the map.
	 */
	private boolean canShowMapMode()
	{
		if (!DXUtils.isAvailable(getApplicationContext()))
		{
			return false;
		}
		DXSubHotelList list = listModeView.getHotelList();
		return null != list && null != list.getHotelList() && list.getHotelList().length > 0;
	}
	
	/**
	 * 初始化酒店定位找房的地图对象
	 */
	private void initMapHotelsAroundView()
	{
		setNextBtnText(R.string.str_list);
		
		String latitude = getIntent().getStringExtra("latitude");
		String longitude = getIntent().getStringExtra("longitude");
		
		if (null != city)
		{
			cityId = String.valueOf(city.getId());
		}
		
		hotelsAroundView.setInitParams(dxHandler, city, intime, outtime, latitude, longitude);
		hotelsAroundView.onCreateMapHotelsAroundView();
	}
	
	
	@Override
	protected void back() 
	{
		finish();
	}
	
	@Override
	protected void next() 
	{
		enableRefresh = true;
		FrameLayout layout = (FrameLayout) findViewById(R.id.sub_hotel_layout);
		// The rotation pivots on the horizontal center of the container.
		float centerX = layout.getWidth() / (float) 2.0;
		float centerY = layout.getHeight() / (float) 2.0;
			
		RotateAnimation rotateAnim = null;
		// In nearby mode both directions animate without checks; in the other mode, going from
		// list to map animates only when canShowMapMode holds. If neither view is visible,
		// rotateAnim stays null and nothing happens.
		if (isAroundMapHotelData)
		{
			if (hotelsAroundView.getVisibility() == View.VISIBLE)
			{
				DXUtils.addAddRecord(SubHotelActivity.this, "clickListButonInMapOfAroundHotel", null);
				rotateAnim = new RotateAnimation(centerX, 0, false);
			}
			else if (listModeView.getVisibility() == View.VISIBLE)
			{
				rotateAnim = new RotateAnimation(centerX, 0, true);
			}
		}
		else
		{
			if (listModeView.getVisibility() == View.VISIBLE)
			{
				ArrayList<String> extras = new ArrayList<String>();
				extras.add("1");
				
				DXUtils.addAddRecord(SubHotelActivity.this, "clickQueryByMap", extras);
				if (canShowMapMode())
				{
					rotateAnim = new RotateAnimation(centerX, 0, false);
				}
				else
				{
					// Only shows the toast for the missing network or hotels; the list stays.
					initHotelMapModeView();
				}
			}
			else if (mapModeView.getVisibility() == View.VISIBLE)
			{
				rotateAnim = new RotateAnimation(centerX, 0, true);
			}
		}
		if (rotateAnim != null){
			rotateAnim.setInterpolatedTimeListener(this);
			// fillAfter keeps the final transform applied after the animation ends.
			rotateAnim.setFillAfter(true);
			layout.startAnimation(rotateAnim);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Result 12 from request 10 is passed up to this activity's caller and closes this screen;
		// result 15 is ignored.
		if (requestCode == 10)
		{
			if (resultCode == 15)
			{
				//Nothing
			}
			else if (resultCode == 12)
			{
				setResult(12);
				finish();
			}
		}
		else if (requestCode == 1013)
		{
			// On success from request 1013 the list's tab layout gets the same focus call that is
			// made when returning from the map.
			if (resultCode == RESULT_OK)
			{
				if (listModeView != null)
				{
					BasicTabLayout view = listModeView.getTabLayout();
					if (view != null)
					{
						view.setFoucsView(2000);
					}
				}
			}
		}
	}
	
	@Override
	public void bindData(int tag, Object object) 
	{
		// Skips delivery once the activity is destroyed; otherwise the first visible view in the
		// order list, nearby, map receives the data.
		if (!super.hasDetroy())
		{
			if (listModeView != null && listModeView.getVisibility() == View.VISIBLE)
			{
				listModeView.bindData(tag, object);	
			}
			else if (hotelsAroundView != null && hotelsAroundView.getVisibility() == View.VISIBLE)
			{
				hotelsAroundView.bindData(tag, object);
			}
			else if (mapModeView != null && mapModeView.getVisibility() == View.VISIBLE)
			{
				mapModeView.bindData(tag, object);
			}
		}
	}
	
	@Override
	protected void onDestroy() 
	{
		// Every view that was found gets onDestroy, whether it is visible or not.
		super.onDestroy();
		if (listModeView != null)
		{
			listModeView.onDestroy();
		}
		if (mapModeView != null)
		{
			mapModeView.onDestroy();
		}
		if (hotelsAroundView != null)
		{
			hotelsAroundView.onDestroy();
		}
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
		
		// Only the visible view is started, checked in the same order as bindData; onStop follows
		// the same rule.
		if (listModeView != null && listModeView.getVisibility() == View.VISIBLE)
		{
			listModeView.onStart();
		}
		else if (hotelsAroundView != null && hotelsAroundView.getVisibility() == View.VISIBLE)
		{
			hotelsAroundView.onStart();
		}
		else if (mapModeView != null && mapModeView.getVisibility() == View.VISIBLE)
		{
			mapModeView.onStart();
		}
	}
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		
		if (listModeView != null && listModeView.getVisibility() == View.VISIBLE)
		{
			listModeView.onStop();
		}
		else if (hotelsAroundView != null && hotelsAroundView.getVisibility() == View.VISIBLE)
		{
			hotelsAroundView.onStop();
		}
		else if (mapModeView != null && mapModeView.getVisibility() == View.VISIBLE)
		{
			mapModeView.onStop();
		}
	}

	@Override
	public void interpolatedTime(float interpolatedTime)
	{
		// The swap happens once, on the first frame past the midpoint, because the flag is cleared
		// at the end.
		if (enableRefresh && interpolatedTime > 0.5f)
		{
			if (isAroundMapHotelData)
			{
				if (hotelsAroundView.getVisibility() == View.VISIBLE)
				{
					// Builds the list from the nearby view's room state before showing it.
					initHotelListModeView();
					hotelsAroundView.setVisibility(View.GONE);
					listModeView.setVisibility(View.VISIBLE);
				}
				else if (listModeView.getVisibility() == View.VISIBLE)
				{
					// Going back to the map releases the list view's resources;
					// initHotelListModeView rebuilds the list on the next switch.
					listModeView.setVisibility(View.GONE);
					hotelsAroundView.setVisibility(View.VISIBLE);
	
					/**** 返回地图模式，列表模式释出资源*****/
					listModeView.onDestroy();
					
					setNextBtnText(R.string.str_list);
				}
			}
			else
			{
				if (listModeView.getVisibility() == View.VISIBLE)
				{
					// Showing the map sets it up from the list's hotels, and the list's data is
					// cleared afterwards.
					listModeView.setVisibility(View.GONE);
					mapModeView.setVisibility(View.VISIBLE);
					initHotelMapModeView();
					
					//切换到地图，释放list的数据资源
					listModeView.clearData();
				}
				else if (mapModeView.getVisibility() == View.VISIBLE)
				{
					// Returning to the list refocuses its tabs and releases all map resources; the
					// map is set up again on the next switch.
					mapModeView.setVisibility(View.GONE);
					listModeView.setVisibility(View.VISIBLE);
					
					if (listModeView != null)
					{
						BasicTabLayout view = listModeView.getTabLayout();					
						if (view != null)
						{
							view.setFoucsView(2000);
						}
					}
					
					/** 地图模式释出所有的资源 */
					mapModeView.onDestroy();
					
					setNextBtnText(R.string.str_map);	
				}
			}
			
			enableRefresh = false;
		}	
	}
}
