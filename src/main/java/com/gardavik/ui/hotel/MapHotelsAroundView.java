/*
 * Shows hotels on a map around a current point and lets the user move that point by keyword
 * search, long press, device location or picking a search result. The host must call setInitParams
 * before onCreateMapHotelsAroundView. It then calls onStart and onStop to run or halt the polling
 * TimeThread, and onDestroy to release fields, cancel network tasks and drop the location
 * listener. Every result arrives at bindData keyed by request ID: request 81 swaps
 * searchHotelLists on the UI thread and reFeshHotelInfo redraws all overlays from it. The fields
 * currentLat and currentLog are the shared position that search picks, long presses, location
 * updates and polling all read and write.
 */
package com.gardavik.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Overlay;
import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXAdressModel;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXHotelQueryModel;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSubHotelList;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBaseInfoTable;
import com.gardavik.ui.map.DXOverlayItem;
import com.gardavik.ui.map.HotelOverlay;
import com.gardavik.ui.map.HotelTipItemizedOverlay;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店地图模式
 * 
 */
public class MapHotelsAroundView extends LinearLayout {

	/**
	 * Context from the constructor; init also keeps it as currentActivity when it is an Activity.
	 */
	private Context mContext;
	/**
	 * Application object cast to DXCacheApplication; it holds the hotel list data, database
	 * handle, query model and location info used beyond this view.
	 */
	private DXCacheApplication cache;
	/**
	 * Handler from setInitParams; this view sends numbered empty messages to it and passes it to
	 * several network tasks.
	 */
	private Handler dxHandler;
	/**
	 * Controller taken from myMapView in onCreateMapHotelsAroundView; the search list,
	 * reFeshHotelInfo and showLongPressHintPoint use it to move and zoom the map.
	 */
	private MapController controller;
	/**
	 * Preferences supplying the hotel brand update time that TimeThread sends with each request.
	 */
	private DXPreferences pref;
	/** 当前纬度/经度 */
	private double currentLat = 0, currentLog = 0;
	/**
	 * Raw coordinate strings from setInitParams, parsed once in onCreateMapHotelsAroundView; a
	 * malformed value leaves currentLat and currentLog at 0.
	 */
	private String latParams, lngParams;

	/**
	 * Set only when the context is an Activity; with it null, UI-thread posts, keyboard hiding
	 * from the button and opening hotel details are skipped.
	 */
	private Activity currentActivity;
	/** 自适应等级View */
	private DXUtils.SelfAdaptionMapView cv;
	/**
	 * Polling thread created by each onStart; onStop and onDestroy end it through its stop flag.
	 */
	private TimeThread mTimeThread;
	/**
	 * Stay dates forwarded to every hotel request and to the detail screen.
	 */
	private String startDate, endDate;
	/**
	 * Hotels currently on the map; request 81 replaces it and reFeshHotelInfo filters it in place,
	 * so tip tap positions index this array.
	 */
	private DXSubHotel[] searchHotelLists;

	/**
	 * Tip overlay rebuilt on each hotel redraw; OverItemT adds the tapped item to it, and map taps
	 * and the location button clean it.
	 */
	private HotelTipItemizedOverlay mTipItemizedOverlay;
	/** 长按手势确定的提示图 */
	private ImageView onLongClik;

	/**
	 * Map view from the inflated layout, looked up in onCreateMapHotelsAroundView.
	 */
	private MapView myMapView;

	/** 定位按钮 */
	private ImageButton location;

	/** 特殊搜索 */
	private EditText edit_search;
	/**
	 * Search button; it and the editor's search action both end in searchDoSomething.
	 */
	private Button btn_search;

	/** 用于解析地址标志位 */
	private int analysisAddressType = -1;
	/** 城市ID */
	private int mCityID = 0;
	/**
	 * City passed in; its ID becomes mCityID and its name is sent by request 80.
	 */
	private DXCity mCity = null;
	/**
	 * True from onCreateMapHotelsAroundView until the first TimeThread pass sends request 99;
	 * while true, a missing hotel list shows no toast.
	 */
	private boolean isFirstNetStart = false;
	/**
	 * Records that this view registered a location listener, so onDestroy clears the global
	 * listener only when this view set one.
	 */
	private boolean hasLocationListener = false;
	/**
	 * Latest room state received through request 99 or 116.
	 */
	private DXAllHotelRoomState mAllHotelRoomState = null;

	/** 搜索到的地址列表 */
	private BasicListView search_list;
	/**
	 * Adapter rebuilt for every non-empty search result list.
	 */
	private SimpleAdapter adapter;
	/** 搜索的聚焦点title */
	private TextView search_title;

	boolean isFirstReFeshHotelInfo = true;

	/**
	 * Both constructors run the same init, so the view works whether built in code or inflated
	 * from XML.
	 */
	public MapHotelsAroundView(Context context) {
		super(context);
		init(context);
	}

	public MapHotelsAroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		// Inflates map_hotels and attaches it to this view, which every later findViewById depends
		// on.
		LayoutInflater.from(context).inflate(R.layout.map_hotels, this, true);
		cache = (DXCacheApplication) mContext.getApplicationContext();
		pref = DXPreferences.getInstance(mContext);
		if (mContext instanceof Activity)
			currentActivity = (Activity) mContext;
	}

	/**
	 * Stores the inputs that onCreateMapHotelsAroundView parses and that the listeners and
	 * requests use, so it must run first.
	 */
	public void setInitParams(Handler dxHandler, DXCity city, String start,
			String end, String latParams, String lngParams) {
		this.dxHandler = dxHandler;
		this.mCity = city;
		this.startDate = start;
		this.endDate = end;
		this.latParams = latParams;
		this.lngParams = lngParams;
	}

	/**
	 * Wires up search, the map, the result list and the location button; it runs after
	 * setInitParams and before onStart, whose first TimeThread pass reads isFirstNetStart.
	 */
	public void onCreateMapHotelsAroundView() {

		initSpecialSearch();
		// Makes the first TimeThread pass send request 99 and startUpdateData send message 6.
		isFirstNetStart = true;

		myMapView = (MapView) findViewById(R.id.map_view);
		myMapView.setBuiltInZoomControls(true);
		controller = myMapView.getController();

		try {
			currentLat = Double.parseDouble(latParams);
			currentLog = Double.parseDouble(lngParams);
			// GeoPoint takes micro-degrees and the cast truncates, so 30.5 and 120.25 become
			// 30500000 and 120250000.
			GeoPoint point = new GeoPoint((int) (currentLat * 1E6),
					(int) (currentLog * 1E6));
			controller.animateTo(point);
			controller.setZoom(8);
		} catch (NumberFormatException e1) {
			if (DXLogUtil.DEBUG)
				e1.printStackTrace();
		}

		// Without a city mCityID stays 0, and TimeThread then reads update times for every cached
		// city instead of one.
		if (mCity != null) {
			this.mCityID = mCity.getId();
		}

		search_title = (TextView) findViewById(R.id.map_search_title);
		search_title.setText(R.string.hotel_map_search_key_titler);

		search_list = (BasicListView) findViewById(R.id.map_search_list);
		// Each row is a map built by refeshSearchDate with the keys lat, lng and address.
		search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {

				dxHandler.sendEmptyMessage(6);
				@SuppressWarnings("unchecked")
				HashMap<String, Object> addressSearch = (HashMap<String, Object>) arg0
						.getItemAtPosition(pos);

				final String latitude = (String) addressSearch.get("lat");
				final String longitude = (String) addressSearch.get("lng");
				String address = (String) addressSearch.get("address");

				// An empty value keeps the previous coordinate for the map move and the lookup.
				if (!TextUtils.isEmpty(latitude)) {
					currentLat = Double.parseDouble(latitude);
				}

				if (!TextUtils.isEmpty(longitude)) {
					currentLog = Double.parseDouble(longitude);
				}
				if (search_title != null) {
					search_title.setText(address);
				}
				/**
				 * 聚焦至定位点
				 */
				GeoPoint point = new GeoPoint((int) (currentLat * 1E6),
						(int) (currentLog * 1E6));
				controller.animateTo(point);
				// Copies the coordinates so the background lookup uses the picked point even if
				// another path changes the fields before the thread runs.
				final double lookupLat = currentLat, lookupLog = currentLog;
				// The cache lookup runs off the UI thread; its result returns as request 81, which
				// posts the redraw back to the UI thread.
				new Thread(new Runnable() {

					@Override
					public void run() {

						netgetHotelListByCityIdLatLng(
								lookupLat,
								lookupLog);

					}
				}).start();
			}
		});

		// Hint pin shown above a chosen point; only showLongPressHintPoint adds it to the map, and
		// other paths just hide or move it.
		onLongClik = new ImageView(mContext.getApplicationContext());
		onLongClik.setImageResource(R.drawable.maplongpress_pin);

		/**
		 * 定位按钮
		 */
		location = (ImageButton) findViewById(R.id.map_hotel_lcoation);
		// Clears the tip, the hint pin and every overlay, then registers a location listener with
		// DXReceiverListener; each callback recenters the map on the reported point and reloads
		// hotels around it.
		location.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mTipItemizedOverlay != null) {
					mTipItemizedOverlay.clean();
				}
				if (onLongClik != null) {
					onLongClik.setVisibility(View.GONE);
				}

				/**
				 * 检测地图覆盖层 并清楚所有覆盖层
				 */
				try {
					// Clearing removes the hotel markers as well; the lookup in the location
					// callback redraws them.
					if (myMapView != null
							&& myMapView.getOverlays() != null) {
						myMapView.getOverlays().clear();
					}
				} catch (Exception e) {
				}

				dxHandler.sendEmptyMessage(6);

				dxHandler.sendEmptyMessage(44);
				DXReceiverListener.ILocationChangedListener il = new DXReceiverListener.ILocationChangedListener() {

					@Override
					public void locationChanged(final DXLocationInfo location) {
						if (currentActivity != null) {
							// The work is posted to the Activity's UI thread; with no Activity the
							// update is dropped.
							currentActivity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (location != null) {
										String latitude = location
												.getCurrentLat();
										String longitude = location
												.getCurrentLog();
										// If a string fails to parse, the lookup below still runs
										// with whatever the fields hold, including a latitude
										// parsed before the longitude failed.
										try {
											currentLat = Double
													.parseDouble(latitude);
											currentLog = Double
													.parseDouble(longitude);

											/**
											 * 聚焦至定位点
											 */
											if (myMapView != null
													&& myMapView
															.getController() != null) {
												MapController controller = myMapView
														.getController();
												GeoPoint point = new GeoPoint(
														(int) (currentLat * 1E6),
														(int) (currentLog * 1E6));
												controller.animateTo(point);
											}
										} catch (NumberFormatException | NullPointerException e) {
											if (DXLogUtil.DEBUG) {
												e.printStackTrace();
											}
										}
										if (edit_search != null) {
											String address = location
													.getLocationAddress();
											if (!StringUtils.isEmpty(address))
												edit_search.setHint(address);
										}
										// Runs on the UI thread here, unlike the search-pick and
										// long-press paths, which start a thread for it.
										netgetHotelListByCityIdLatLng(
												currentLat,
												currentLog);
									} else {
										DXUtils.showToast(mContext
												.getApplicationContext(),
												R.string.str_location_error);
										dxHandler.sendEmptyMessage(5);
									}
								}
							});
						}
					}
				};
				hasLocationListener = true;
				DXReceiverListener.setLocationChangedListener(il);

			}
		});
	}

	/**
	 * 点击搜索或键盘搜索结果处理
	 * 
	 * @param temp_str
	 */
	private void searchDoSomething(String temp_str) {
		// Empty text or text flagged by StringUtils.checkCharacter gets a toast; otherwise it
		// sends request 26 with a fixed tag, then message 6, then the keyword search, whose answer
		// comes back as request 169.
		if (!TextUtils.isEmpty(temp_str)
				&& !StringUtils.checkCharacter(temp_str)) {

			new NetWorkTask().execute(mContext,
					26, "searchAddressInHotel", null);
			dxHandler.sendEmptyMessage(6);
			netLOCATION_SEARCH_ADDRESS(temp_str);
		} else {
			DXUtils.showToast(mContext.getApplicationContext(),
					R.string.hotel_map_search_key_error);
		}
	}

	/**
	 * The host calls these in step with its own lifecycle; each start builds a fresh TimeThread.
	 */
	public void onStart() {
		startUpdateData();
	}

	public void onStop() {
		stopUpdateData();
	}

	/**
	 * Only sets the flag; the loop sees it after its current sleep ends.
	 */
	private void stopUpdateData() {
		if (mTimeThread != null) {
			mTimeThread.stop = true;
		}
	}

	private void startUpdateData() {
		mTimeThread = new TimeThread();
		mTimeThread.start();
		if (isFirstNetStart)
			dxHandler.sendEmptyMessage(6);
	}

	/**
	 * Background loop that sends hotel requests: request 99 once on the first start, then request
	 * 116 whenever the cache's stored refresh second falls behind the clock, checking again after
	 * each getDefaultUpdataRoomStatusTime sleep.
	 */
	class TimeThread extends Thread {
		public boolean stop = false;

		@Override
		public void run() {
			DXDB db = cache.getDXDB();
			HotelBaseInfoTable hotel = (HotelBaseInfoTable) db.getTable(1);

			String updateTime = pref.getHotelBrandupdatatime();
			String city_updateTime = "";
			ArrayList<Integer> listCacheCityID = null;
			ArrayList<String> listCacheHotelUpdateTime = null;
			// With no city it fills two parallel lists with each cached city ID and its update
			// time; with a city it reads only that city's time and leaves the lists null.
			if (mCityID == 0) {
				listCacheCityID = new ArrayList<Integer>();
				listCacheHotelUpdateTime = new ArrayList<String>();
				hotel.readListCacheCityAndUpdateTime(db, listCacheCityID,
						listCacheHotelUpdateTime);
			} else {
				city_updateTime = hotel.readUpdateTimeByCityID(db, mCityID);
			}

			// Clears the flag before sending, so request 99 goes out once per first start even if
			// onStart runs again.
			if (isFirstNetStart) {
				isFirstNetStart = false;
				cache.setUpdataRoomStatusSecond(cache);
				// Coordinates go as strings built by concatenation, for example 30.5 becomes
				// "30.5".
				new HotelNetWorkTask().execute(mContext,
						99, mCityID, currentLat
								+ "", currentLog + "", updateTime,
						city_updateTime, startDate, endDate, dxHandler, "",
						listCacheCityID, listCacheHotelUpdateTime);
			}
			while (true && !stop) {
				// Compares whole seconds: currentTimeMillis of 5999 gives 5, so a refresh fires
				// only if the stored second is below 5.
				if (cache.getUpdataRoomStatusSecond() < System
						.currentTimeMillis() / (long) 1000) {
					cache.setUpdataRoomStatusSecond(cache);
					updateTime = pref.getHotelBrandupdatatime();
					// The lists and the city time are rebuilt on every refresh, so each request
					// carries the cache times read at that moment.
					listCacheCityID = null;
					listCacheHotelUpdateTime = null;
					if (mCityID == 0) {
						listCacheCityID = new ArrayList<Integer>();
						listCacheHotelUpdateTime = new ArrayList<String>();
						hotel.readListCacheCityAndUpdateTime(db,
								listCacheCityID, listCacheHotelUpdateTime);
						city_updateTime = "";
					} else {
						city_updateTime = hotel.readUpdateTimeByCityID(db,
								mCityID);
					}

					// Refresh requests send city ID 0 whatever mCityID is, together with the
					// current coordinates and the dates.
					new HotelNetWorkTask()
							.execute(
									mContext,
									116,
									0,
									new StringBuilder(String.valueOf(currentLat))
											.toString(),
									new StringBuilder(String.valueOf(currentLog))
											.toString(), updateTime,
									city_updateTime, startDate, endDate,
									dxHandler, "", listCacheCityID,
									listCacheHotelUpdateTime);
				}
				// The stop flag is checked only between sleeps, so stopping can take up to one
				// full interval.
				try {
					Thread.sleep(cache.getDefaultUpdataRoomStatusTime());
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public DXAllHotelRoomState getAllHotelRoomState() {
		return mAllHotelRoomState;
	}

	// 窗体切换时切换信息
	public void setChangeModeParams() {
		// Replaces the shared query model with this map's city and current point, so code reading
		// cache.hotelQuery later sees them.
		cache.hotelQuery = new DXHotelQueryModel();
		cache.hotelQuery.setCity(mCity);
		cache.hotelQuery.setLat("" + currentLat);
		cache.hotelQuery.setLng("" + currentLog);
	}

	// 特殊查询
	private void initSpecialSearch() {
		edit_search = (EditText) findViewById(R.id.edit_searchThird);
		// The keyboard search action or Enter hides the keyboard, trims the text and passes it to
		// searchDoSomething.
		edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				// Plain IME actions arrive with a null event, hence the null check before reading
				// the key code.
				if (actionId == EditorInfo.IME_ACTION_SEARCH
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager imm = (InputMethodManager) v
							.getContext().getSystemService(
									Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					String temp_str = edit_search.getText().toString().trim();

					searchDoSomething(temp_str);
					handled = true;
				}
				// Returning true consumes the action so the editor skips its default handling.
				return handled;
			}
		});
		edit_search.requestFocus();

		btn_search = (Button) findViewById(R.id.btn_searchSecond);
		btn_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (currentActivity != null) {
					InputMethodManager imm = (InputMethodManager) mContext
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(currentActivity
							.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
				String temp_str = edit_search.getText().toString().trim();

				searchDoSomething(temp_str);

			}
		});
	}

	/**
	 * GeoPoint转Address
	 * 
	 * @param p
	 */
	public void netgetLatLngAddress(GeoPoint p) {
		// Converts a map point to degrees and stores it as the current position, for example
		// latitudeE6 30500000 becomes 30.5; analysisAddressType 2 makes the request 81 result also
		// ask for that point's address.
		if (p != null) {
			dxHandler.sendEmptyMessage(6);
			currentLat = Double.parseDouble(new StringBuilder(String.valueOf(p
					.getLatitudeE6())).toString()) / 1E6;
			currentLog = Double.parseDouble(new StringBuilder(String.valueOf(p
					.getLongitudeE6())).toString()) / 1E6;
			analysisAddressType = 2;

			/**
			 * 更新数据
			 */
			new Thread(new Runnable() {

				@Override
				public void run() {
					netgetHotelListByCityIdLatLng(currentLat, currentLog);
				}
			}).start();
		}
	}

	/**
	 * 根据经纬度获取缓存中的酒店集合
	 * 
	 * @param latitude
	 * @param longitude
	 */
	public void netgetHotelListByCityIdLatLng(double latitude, double longitude) {
		
		// Reads only the in-memory cache; with no data it still calls bindData(81, null), which
		// skips the redraw but still runs the address step and sends message 5.
		final DXHotelListData hotleData = cache.getDXHotelListData();
		DXSubHotelList dXSubHotelList = null;
		if (hotleData != null) {
			dXSubHotelList = hotleData.getDXSubHotelListByLatLon(latitude, longitude);
		}
		bindData(81, dXSubHotelList);

	}

	/**
	 * 根据经纬度获取
	 * 
	 * @param currentLat
	 * @param currentLog
	 */
	public void netANALYSIS_ADDRESS(double currentLat, double currentLog) {
		// Clears setAddress first; the request 0 answer refills it, and request 91 copies it into
		// the saved location.
		setAddress = "";
		new NetWorkTask().execute(mContext, 0,
				currentLat + "", currentLog + "");
	}

	/**
	 * 根据城市名获取经纬度(用于定位)
	 */
	public void netMATCH_LATITUDE_LONGITUDE() {
		// Sends the city name, or an empty string without a city; the answer is handled as request
		// 80.
		new NetWorkTask().execute(mContext,
				80, mCity != null ? mCity.getName() : "");
	}

	/**
	 * 根据关键字和经纬度搜索地址
	 * 
	 * @param temp_str
	 */
	public void netLOCATION_SEARCH_ADDRESS(String temp_str) {
		String lat = String.valueOf(currentLat);
		String lng = String.valueOf(currentLog);
		String cityID ="";
		if(mCity != null){
			cityID = String.valueOf(mCity.getId());
		}
		
		// Sends the keyword, the city ID (empty without a city) and the current coordinates;
		// results return as request 169.
		new NetWorkTask().execute(mContext,
				169, temp_str, cityID, lat, lng ,dxHandler);
	}

	@SuppressWarnings("unchecked")
	private void refeshSearchDate(ArrayList<DXSearchAddress> result) {
		if (result != null) {
			result.size();

			ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

			if (result != null) {
				int size = result.size();
				if (size > 0) {
					for (int i = 0; i < size; i++) {

						DXSearchAddress addressSearch = result.get(i);

						String name = addressSearch.getTitle();
						String latitude = addressSearch.getLat();
						String longitude = addressSearch.getLng();
						String address = addressSearch.getAddress();

						// Rows keep lat, lng and address beside the title, so the item click can
						// move the map without another request.
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("focusNews", name);
						map.put("lat", latitude);
						map.put("lng", longitude);
						map.put("address", address);
						list.add(map);
					}
				}
			}

			if (search_list != null && list.size() > 0) {

				if (adapter != null) {
					adapter = null;
				}
				adapter = new SimpleAdapter(mContext, list,
						R.layout.focus_searchlist_item,
						new String[] { "focusNews" },
						new int[] { R.id.focus_searchnews_item });

				search_list.setAdapter(adapter);

				if(myMapView != null){
					myMapView.setVisibility(View.GONE);
				}
				search_list.setVisibility(View.VISIBLE);

				location.setVisibility(View.GONE);

			} else {

				DXUtils.showToast(mContext.getApplicationContext(),
						R.string.str_address_err);
			}
		}
	}

	/**
	 * Rebuilds every overlay from searchHotelLists around the given point, then fits the map so
	 * that point and all hotels are in view.
	 */
	public void reFeshHotelInfo(Double currentLat, Double currentLog) {

		/**
		 * 检测地图覆盖层 并清楚所有覆盖层
		 */
		if (myMapView != null) {

			try {
				List<Overlay> listOverlay = myMapView.getOverlays();
				if (listOverlay != null) {
					listOverlay.clear();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (onLongClik != null) {
				onLongClik.setVisibility(View.GONE);
			}

			Drawable marker = getResources().getDrawable(
					R.drawable.maplongpress_logo);
			marker.setBounds(0, 0, marker.getIntrinsicWidth(),
					marker.getIntrinsicHeight());

			GeoPoint p1 = null;
			// A point with either coordinate at 2.0 or below gets no marker; the long-press
			// overlay then starts empty but still receives gestures.
			if(currentLat > 2.0 && currentLog > 2.0){
				p1 = new GeoPoint((int) (currentLat.doubleValue() * 1E6),
						(int) (currentLog.doubleValue() * 1E6));
			}
			try {
				myMapView.getOverlays().add(
						new LongPressOverlay(marker, mContext, p1, false));
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (searchHotelLists != null) {
				
				ArrayList<DXSubHotel> tempDXSubHotels = new ArrayList<DXSubHotel>();
				// Walks backwards, so kept hotels end up in reverse order; items and tip positions
				// below are built from this filtered array, so they stay aligned with it.
				for (int index = searchHotelLists.length - 1 ;index >=0; index--) {
					if(searchHotelLists[index].getLatitude() > 2.0 && searchHotelLists[index].getLongitude() > 2.0){
						tempDXSubHotels.add(searchHotelLists[index]);
					}
				}
				
				searchHotelLists = new DXSubHotel[tempDXSubHotels.size()];
				for (int j = 0; j < tempDXSubHotels.size(); j++) {
					searchHotelLists[j] = tempDXSubHotels.get(j);
				}
				// When filtering leaves nothing, the toast shows and only the long-press overlay
				// stays on the map.
				if (searchHotelLists == null || searchHotelLists.length == 0) {
					DXUtils.showToast(mContext.getApplicationContext(),
							R.string.str_no_house);
					return;
				}
				ArrayList<DXOverlayItem> items = new ArrayList<DXOverlayItem>();
				ArrayList<Overlay> overlays = new ArrayList<Overlay>();
				ArrayList<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
				if (searchHotelLists != null) {

					int size = searchHotelLists.length;
					for (int i = 0; i < size; i++) {

						GeoPoint gp = new GeoPoint(
								(int) (searchHotelLists[i].getLatitude() * 1E6),
								(int) (searchHotelLists[i].getLongitude() * 1E6));
						geoPoints.add(gp);

						// The cast truncates the minimum price, so 199.9 becomes 199.
						int roomPrice = (int) searchHotelLists[i]
								.getRoomMinPrice();
						DXOverlayItem item = new DXOverlayItem(mContext, gp,
								searchHotelLists[i].getBrand().getName(),
								searchHotelLists[i].getName(), "", roomPrice,
								searchHotelLists[i].getRoomType());
						items.add(item);

						HotelOverlay overlay = new HotelOverlay(
								mContext,
								gp,
								searchHotelLists[i].getBrand().getName(),
								searchHotelLists[i].getRoomType());
						overlays.add(overlay);
					}
				}

				// These HotelOverlay objects are what draw the hotel markers; OverItemT below
				// draws nothing and only handles taps.
				for (int i = 0; i < overlays.size(); i++) {
					try {
						if (myMapView.getOverlays() != null) {
							myMapView.getOverlays().add(overlays.get(i));
						}
					} catch (Exception e) {
					}

				}

				Drawable marker1 = getResources().getDrawable(
						R.drawable.map_bule_logo);
				marker1.setBounds(0, 0, marker1.getIntrinsicWidth(),
						marker1.getIntrinsicHeight());
				OverItemT overItemT = new OverItemT(marker1, mContext, items);

				try {
					myMapView.getOverlays().add(overItemT);
				} catch (Exception e) {
				}

				Drawable mTipBackground = getResources().getDrawable(
						R.drawable.overlay_items_bg);
				// Each redraw makes a new tip overlay; the previous one left the map when the
				// overlay list was cleared.
				mTipItemizedOverlay = new HotelTipItemizedOverlay(mContext,
						mTipBackground);
				mTipItemizedOverlay
						.setOnClickTapListener(new com.gardavik.ui.map.HotelTipItemizedOverlay.onClickTapLinstener() {

							@Override
							public void onClick(int position) {
								// Checks the position against the current array, which a later
								// redraw may have replaced after the tip was added.
								if (position > -1 && searchHotelLists != null
										&& position < searchHotelLists.length) {
									Intent hotelDetail = new Intent(mContext,
											HotelDetailActivity.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable(
											"com.gardavik.model.hotel",
											searchHotelLists[position]);
									bundle.putString("cityID",
											String.valueOf(mCityID));
									hotelDetail
											.putExtras(bundle);
									hotelDetail.putExtra("startDate", startDate);
									hotelDetail.putExtra("endDate", endDate);
									hotelDetail.putExtra("sourceID", "7");
									if (currentActivity != null)
										currentActivity.startActivityForResult(hotelDetail, 10);
								}
							}
						});

				try {
					myMapView.getOverlays().add(mTipItemizedOverlay);
				} catch (Exception e) {
				}

				// Starts with an inverted box so the first point sets every edge. Current point
				// 30.5,120.25 and one hotel at 30.75,120.5 give nwLat 30750000, seLat 30500000,
				// nwLng 120250000, seLng 120500000, centre 30625000,120375000, and both spans
				// 275000 after the 10% margin.
				int nwLat = -90000000, nwLng = 180000000, seLat = 90000000, seLng = -180000000;

				if(currentLat > 2.0 && currentLog > 2.0){
					int currLat = (int) (currentLat * 1E6), currLng = (int) (currentLog * 1E6);
					
					nwLat = Math.max(nwLat, currLat);
					nwLng = Math.min(nwLng, currLng);
					seLat = Math.min(seLat, currLat);
					seLng = Math.max(seLng, currLng);
				}
				

				for (GeoPoint point : geoPoints) {
					nwLat = Math.max(nwLat, point.getLatitudeE6());
					nwLng = Math.min(nwLng, point.getLongitudeE6());
					seLat = Math.min(seLat, point.getLatitudeE6());
					seLng = Math.max(seLng, point.getLongitudeE6());
				}

				// Sums stay within int because latitudes never exceed 90000000 and longitudes
				// 180000000 in magnitude; the 1.1 factor widens the span beyond the outermost
				// points.
				GeoPoint center = new GeoPoint((nwLat + seLat) / 2,
						(nwLng + seLng) / 2);
				int spanLatDelta = (int) (Math.abs(nwLat - seLat) * 1.1);
				int spanLngDelta = (int) (Math.abs(seLng - nwLng) * 1.1);

				controller.animateTo(center);
				controller.zoomToSpan(spanLatDelta, spanLngDelta);

			} else {
				// A missing list toasts only after the first start, so the initial empty state is
				// silent.
				if (!isFirstNetStart) {
					DXUtils.showToast(mContext.getApplicationContext(),
							R.string.str_no_house);
				}
			}
		}
	}

	/**
	 * Address from the last request 0 answer, copied into the saved location by request 91.
	 */
	private String setAddress = "";

	@SuppressWarnings("unchecked")
	public void bindData(int requestID, Object o) {
		// Merges polled room state into the cached hotel list when one exists; nothing is redrawn
		// here.
		if (requestID == 116) {
			if (o != null) {
				DXAllHotelRoomState rs = (DXAllHotelRoomState) o;
				mAllHotelRoomState = rs;
				final DXDB db = cache.getDXDB();
				DXHotelListData data = cache.getDXHotelListData();
				if (data != null)
					data.updataRoomState(rs, db, pref);
			}
		} else if (requestID == 99) {
			if (o != null) {
				// Builds the hotel list data from the returned city on a new thread, stores it in
				// the cache, then looks up hotels around the current point, which arrives as
				// request 81.
				new Thread(new Runnable() {
					@Override
					public void run() {
						if (o != null) {
							final DXDB db = cache.getDXDB();
							DXAllHotelRoomState rs = (DXAllHotelRoomState) o;
							mAllHotelRoomState = rs;
							if (rs.getCity() != null) {
								DXHotelListData data = new DXHotelListData(rs.getCity()
										.getId());
								data.updataSearchData(db, rs, cache, pref);
								cache.setDXHotelListData(data);
							}
							netgetHotelListByCityIdLatLng(currentLat,currentLog);
						}
						
					}
				}).start();
			} else {
				// A failed first load shows a dialog whose only button finishes the Activity.
				AlertDialog.Builder build = new AlertDialog.Builder(mContext);
				build.setMessage("查询失败！");
				build.setTitle("提示");
				build.setNeutralButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (currentActivity != null) {
							currentActivity.finish();
						}
						dialog.dismiss();
					}
				});
				AlertDialog ad = build.create();
				ad.show();
				dxHandler.sendEmptyMessage(5);
			}
		} else if (requestID == 169) {// 获取搜索的地址列表

			if (o != null) {

				if (o instanceof ArrayList) {
					ArrayList<DXSearchAddress> dataSet = (ArrayList<DXSearchAddress>) o;
					refeshSearchDate(dataSet);
				}
			} else {
				DXUtils.showToast(mContext.getApplicationContext(),
						R.string.str_search_failure);
			}

			dxHandler.sendEmptyMessage(5);

		} else if (requestID == 80) {// 根据城市名获取经纬度(用于定位)

			// Moves the current point to the geocoded city, keeping the old value for any empty
			// coordinate, and drops the hint pin there.
			if (o instanceof DXAdressModel) {

				DXAdressModel addressModel = (DXAdressModel) o;

				/**
				 * 纬度
				 */
				String latitude = addressModel.getLatitude();

				/**
				 * 经度
				 */
				String longitude = addressModel.getLongitude();

				String address = addressModel.getLocality();

				if (!TextUtils.isEmpty(address)) {
					search_title.setText(address);
				}

				if (!TextUtils.isEmpty(latitude)) {
					currentLat = Double.parseDouble(latitude);
				}

				if (!TextUtils.isEmpty(longitude)) {
					currentLog = Double.parseDouble(longitude);
				}

				showLongPressHintPoint(currentLat, currentLog);
			}
			dxHandler.sendEmptyMessage(5);

		} else if (requestID == 81) {// 根据经纬度获取缓存中的酒店数据
			if (o instanceof DXSubHotelList) {
				// Hotels are replaced only when the result is a DXSubHotelList, on the UI thread
				// that reads them.
				final DXSubHotel[] newHotelLists = ((DXSubHotelList) o).getHotelList();
				if (currentActivity != null)
					currentActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							searchHotelLists = newHotelLists;
							reFeshHotelInfo(currentLat, currentLog);
							if (myMapView != null && search_list != null
									&& location != null) {
								search_list.setVisibility(View.GONE);
								myMapView.setVisibility(View.VISIBLE);
								location.setVisibility(View.VISIBLE);
							}
						}
					});
			}

			// Only the long-press path sets type 2, so only it also asks for the address; the flag
			// is reset here whichever path made the call.
			if (analysisAddressType == 2) {

				/**
				 * 解析地址
				 */
				netANALYSIS_ADDRESS(currentLat, currentLog);
			}
			analysisAddressType = -1;
			dxHandler.sendEmptyMessage(5);

		} else if (requestID == 0 || requestID == 98) {// 根据经纬度获取中文address
			if (o instanceof DXAdressModel) {

				String address = ((DXAdressModel) o).getAddress();

				if (edit_search != null && !StringUtils.isEmpty(address)) {
					if (requestID == 0) {
						setAddress = address;
					}
					edit_search.setHint(address);
				}

				if (search_title != null) {
					search_title.setText(address);
				}
				
				
			}

		} else if (requestID == 91) {// 重新按照经纬度解析城市
			// Keeps the previous used location as the last one, then builds a location from the
			// current point, setAddress and the returned city, flags it false for current used
			// location, and stores it as both the set and the used location.
			if (o instanceof DXCity) {
				DXCity city = (DXCity) o;
				DXLocationInfo location = cache.getUsedLocationInfo();
				if (location != null)
					cache.setLastLocationInfo(location);
				DXLocationInfo locationInfo = new DXLocationInfo();
				locationInfo.setCurrentLat(new StringBuilder(String
						.valueOf(currentLat)).toString());
				locationInfo.setCurrentLog(new StringBuilder(String
						.valueOf(currentLog)).toString());
				locationInfo.setLocationAddress(setAddress);
				locationInfo.setCity(city);
				locationInfo.setCurrentUsedLocation(false);
				cache.setSetLocationInfo(locationInfo);
				cache.setUsedLocationInfo(locationInfo);
				if (DXLogUtil.DEBUG)
					DXLogUtil.w("酒店地图 重新解析城市成功。。。。。");
			}

		}
	}

	/**
	 * 长按提示点
	 * 
	 * @param lat
	 * @param log
	 */
	public void showLongPressHintPoint(Double lat, Double log) {

		// The point comes from the currentLat and currentLog fields; a hint-mode marker overlay is
		// added there, the shared pin is placed over it and the map centres at zoom 12.
		GeoPoint p1 = new GeoPoint((int) (currentLat * 1E6),
				(int) (currentLog * 1E6));

		Drawable marker = getResources().getDrawable(
				R.drawable.maplongpress_logo);
		marker.setBounds(0, 0, marker.getIntrinsicWidth(),
				marker.getIntrinsicHeight());

		try {
			myMapView.getOverlays().add(
					new LongPressOverlay(marker, mContext, p1, true));
		} catch (Exception e) {
		}

		// The image wraps its content in both dimensions. The same alignment value is used again in
		// onTap when the image is moved.
		MapView.LayoutParams layoutParam = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, p1, 81);

		// Adds the shared hint image view to the map once, and moves it on later calls.
		if (onLongClik.getParent() == null)
			myMapView.addView(onLongClik, layoutParam);
		else
			myMapView.updateViewLayout(onLongClik, layoutParam);

		onLongClik.setVisibility(View.VISIBLE);

		if (controller != null) {
			// setCenter jumps to the point before animateTo runs to the same point.
			controller.setCenter(p1);
			controller.animateTo(p1);
			controller.setZoom(12);
		}

	}

	/**
	 * Marker overlay holding at most one point; a long press on the map starts a new lookup there,
	 * and in hint mode tapping the marker shows the pin above it while tapping elsewhere hides it.
	 */
	class LongPressOverlay extends ItemizedOverlay<OverlayItem> implements
			GestureDetector.OnGestureListener {
		ArrayList<OverlayItem> mGeoList = new ArrayList<OverlayItem>();
		Drawable mLongMarker;
		private Context context;
		private GestureDetector gestureScanner;
		private boolean isLongPressShowHint;

		public LongPressOverlay(Drawable longMarker, Context con,
				GeoPoint geoPoint, boolean isLongPressShowHint) {
			// boundCenterBottom anchors the marker's bottom centre on the point.
			super(boundCenterBottom(longMarker));
			// Every touch goes to this detector; only the long press acts, and the other callbacks
			// return false.
			gestureScanner = new GestureDetector(this);
			this.mLongMarker = longMarker;
			this.isLongPressShowHint = isLongPressShowHint;
			this.context = con;
			if (geoPoint != null)
				mGeoList.add(new OverlayItem(geoPoint, "", ""));
			// populate must follow any change to mGeoList so the base class rebuilds its items.
			populate();
		}

		/**
		 * 绘制覆盖物
		 */
		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
			boundCenterBottom(mLongMarker);
			super.draw(canvas, mapView, shadow);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event, MapView mapView) {
			return gestureScanner.onTouchEvent(event);
		}

		// 实现一个抽象方法
		@Override
		protected OverlayItem createItem(int i) {
			return mGeoList.get(i);
		}

		@Override
		public int size() {
			return mGeoList.size();
		}

		@Override
		protected boolean onTap(int i) {
			// Only hint-mode overlays move the pin; -2 is WRAP_CONTENT, and the alignment matches
			// showLongPressHintPoint.
			if (isLongPressShowHint) {
				setFocus(mGeoList.get(i));
				if (onLongClik != null) {
					GeoPoint pt = mGeoList.get(i).getPoint();

					MapView.LayoutParams layoutParam = new MapView.LayoutParams(
							-2, -2, pt, 81);

					// updateViewLayout needs the pin to be a child of the map already, which only
					// showLongPressHintPoint arranges.
					myMapView.updateViewLayout(onLongClik, layoutParam);
					onLongClik.setVisibility(View.VISIBLE);
				}
			}
			return true;
		}

		/**
		 * 点击地图时隐藏提示图
		 */
		@Override
		public boolean onTap(GeoPoint geoPoint, MapView mapView) {
			if (isLongPressShowHint && onLongClik != null)
				onLongClik.setVisibility(View.GONE);
			return super.onTap(geoPoint, mapView);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent event) {

			// Sends request 26 with a tag list and leaves hint mode; a press inside the view also
			// vibrates, converts pixels to a map point, starts the lookup and makes the pressed
			// point the overlay's single item.
			int location_x = (int) event.getX();
			int location_y = (int) event.getY();

			// 隐藏提示图
			if (onLongClik != null) {
				onLongClik.setVisibility(View.GONE);
			}

			ArrayList<String> listTag = new ArrayList<String>();
			listTag.add("0");
			new NetWorkTask().execute(MapHotelsAroundView.this,
					26, "clickQueryByMap", listTag);

			isLongPressShowHint = false;
			// A press at x or y of 0 or less goes no further than the request and the hint-mode
			// change.
			if (location_x > 0 && location_y > 0) {
				Vibrator vibrator = (Vibrator) (context
						.getSystemService(Context.VIBRATOR_SERVICE));
				vibrator.vibrate(300);

				if (myMapView != null) {
					GeoPoint mPoint;
					mPoint = myMapView.getProjection().fromPixels(location_x,
							location_y);
					if (mPoint != null)
						netgetLatLngAddress(mPoint);
					if (mGeoList.size() > 0) {
						// A fresh list replaces the old one, so the overlay keeps at most one
						// item.
						mGeoList = new ArrayList<OverlayItem>();
					}
					mGeoList.add(new OverlayItem(mPoint, "", ""));
					populate();
				}

			}
		}

	}

	/**
	 * Tap layer over the hotel markers, with items in searchHotelLists order; tapping a marker
	 * focuses it and shows its tip, and tapping the same marker again leaves no tip.
	 */
	class OverItemT extends ItemizedOverlay<OverlayItem> {

		private ArrayList<DXOverlayItem> mGeoList;
		private int lastOverlayItemIndex = -1;

		public OverItemT(Drawable marker, Context context,
				ArrayList<DXOverlayItem> list) {
			super(boundCenter(marker));
			this.mGeoList = list;
			populate();
		}

		/**
		 * Draws nothing, so only the HotelOverlay markers are visible.
		 */
		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		}

		// 实现一个抽象方法
		@Override
		protected OverlayItem createItem(int i) {
			return mGeoList.get(i);
		}

		@Override
		public int size() {
			return mGeoList.size();
		}

		@Override
		protected boolean onTap(int i) {
			// Toggles by index: a second tap on the same item only resets the index, and since
			// onTap(GeoPoint) already cleaned the tip, none remains.
			if (lastOverlayItemIndex != i) {
				lastOverlayItemIndex = i;
				setFocus(mGeoList.get(i));
				mTipItemizedOverlay.addOverlay(mGeoList.get(i), i);
			} else {
				lastOverlayItemIndex = -1;
			}
			return true;
		}

		/**
		 * 点击地图时清除提示层
		 */
		@Override
		public boolean onTap(GeoPoint geoPoint, MapView mapView) {
			// Cleans the tip before the hit test, so tapping empty map hides it, and a miss also
			// resets the toggle index.
			if (mTipItemizedOverlay != null) {
				mTipItemizedOverlay.clean();
			}
			boolean hit = super.onTap(geoPoint, mapView);
			if (!hit) {
				lastOverlayItemIndex = -1;
			}
			return hit;
		}
	}

	/**
	 * Ends polling, clears overlays and the tip, cancels the network tasks for this context and
	 * unregisters the location listener only if this view set it; a sleeping TimeThread sees stop
	 * only after it wakes.
	 */
	public void onDestroy() {

		if (onLongClik != null) {
			onLongClik = null;
		}

		if (controller != null) {
			controller = null;
		}

		if (mTipItemizedOverlay != null) {
			mTipItemizedOverlay.clean();
			mTipItemizedOverlay = null;
		}

		if (searchHotelLists != null) {
			searchHotelLists = null;
		}

		if (location != null) {
			location = null;
		}

		if (search_title != null) {
			search_title = null;
		}

		if (adapter != null) {
			adapter = null;
		}

		if (search_list != null) {
			search_list = null;
		}

		if (cv != null) {
			// Stops the fit-to-points runnable that handler11 started.
			cv.isRun = false;
			cv = null;
		}

		if (myMapView != null) {
			try {
				if (myMapView.getOverlays() != null) {
					myMapView.getOverlays().clear();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		if (mAllHotelRoomState != null) {
			mAllHotelRoomState = null;
		}

		if (mTimeThread != null) {
			mTimeThread.stop = true;
			mTimeThread = null;
		}

		if (mCity != null) {
			mCity = null;
		}
		if (edit_search != null) {
			edit_search = null;
		}
		if (btn_search != null) {
			btn_search = null;
		}

		isFirstNetStart = false;
		startDate = "";
		endDate = "";
		NetWorkTask.cancelCurrentAllTask(mContext);
		if (hasLocationListener) {
			hasLocationListener = false;
			DXReceiverListener.setLocationChangedListener(null);
		}
	}

	/**
	 * 自适应地图（显示当前所有定位位置）
	 */
	private Handler handler11 = new Handler() {
		// Expects msg.obj to be an int[] of at least four values for SelfAdaptionMapView, runs it
		// on a new thread and sets zoom 10 straight away; messages without data, or arriving
		// before the map exists, are ignored.
		@SuppressWarnings("deprecation")
		public void handleMessage(Message msg) {
			int[] data = (int[]) msg.obj;
			if (data == null || myMapView == null) {
				return;
			}
			cv = new DXUtils.SelfAdaptionMapView(myMapView, data[0], data[1], data[2],
					data[3]);
			new Thread(cv).start();

			if (myMapView != null && myMapView.getController() != null) {
				myMapView.getController().setZoom(10);
			}
		};

	};
}
