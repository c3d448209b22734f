/*
 * Shows hotels around one coordinate on a map, with an address search box that can swap the map
 * for a list of matching places. The host calls setInitParams, then onCreateHotelMapModeView, and
 * afterwards feeds each network reply into bindData by integer tag, while this view reports
 * progress by sending message codes to the host handler. A point can come from cached query
 * values, a city center, a search row, the device location or a long press; it is stored in
 * currentLat/currentLog, netgetHotelListByCityIdLatLng picks nearby hotels from cached
 * DXHotelListData, and reFeshHotelInfo redraws markers, tips and the visible span. The first hotel
 * request starts a TimeThread that asks for all room states, and the tag 99 reply re-enters the
 * same hotel-list path with cached data.
 */
package com.gardavik.ui.hotel;

import android.app.Activity;
import android.content.Context;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Listeners, worker threads and bindData all read and write currentLat/currentLog, so whichever
 * writes last decides the point used by the next hotel query or reverse lookup.
 */
public class SubHotelMapModeView extends LinearLayout {

	/**
	 * Fitting task started from dxHandler; kept so onDestroy can clear its isRun flag.
	 */
	private DXUtils.SelfAdaptionMapView cv;

	/** 当前界面所需内容 */
	private Context mContext;
	private Activity currentActivity;
	/**
	 * Hotels currently drawn. reFeshHotelInfo replaces it with a filtered copy, so tip positions
	 * passed to the detail-page listener index this filtered array, not the list that came in.
	 */
	private DXSubHotel[] searchHotelLists;
	/** 当前mapView的触笔地址中心点 */
	private double currentLat = 0.0, currentLog = 0.0;
	/** 为2时表示长按地图取点后，获取酒店列表完成需要进行地址逆向解析 */
	private int analysisAddressType = -1;
	/**
	 * Application object cast from the application context; it holds the hotel query, cached hotel
	 * data, the database and location info.
	 */
	private DXCacheApplication cache;
	private DXPreferences pref;
	/** 地图相关 */
	private MapController controller;
	private MapView myMapView;
	private HotelTipItemizedOverlay mTipItemizedOverlay;
	/**
	 * Host handler from setInitParams; it is used without null checks, so setInitParams must run
	 * before onCreateHotelMapModeView and before any listener or reply arrives.
	 */
	private Handler dxMainHandler;
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that constructs this view. msg.obj must be an int array of at least four values, which go to
	 * SelfAdaptionMapView.
	 */
	private Handler dxHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int[] data = (int[]) msg.obj;
			if (data != null) {
				if (myMapView != null) {
					// Each message starts a new fitting thread and replaces the reference in cv,
					// then sets zoom 10.
					cv = new DXUtils.SelfAdaptionMapView(myMapView, data[0], data[1],
							data[2], data[3]);
					new Thread(cv).start();
					if (myMapView != null && myMapView.getController() != null)
						myMapView.getController().setZoom(10);
				}
			}
		};
	};

	/**
	 * 记录界面传递过来的需要的信息
	 */
	private String cityId, inDate, outDate;
	/**
	 * Hotels supplied by the host; read once in onCreateHotelMapModeView and dropped in onDestroy.
	 */
	private DXSubHotelList hotelList;

	// 持有自定义的ImageView
	private ImageView onLongClik;
	/**
	 * Address search results; shown in place of the map by refeshSearchDate and hidden again when
	 * a tag 81 list is drawn.
	 */
	private BasicListView search_list;
	private TextView search_title;
	/** 判断是否第一次加载房间数据 */
	private boolean isAllRoomRequestStart = false;
	private SimpleAdapter adapter;
	private ImageButton location;
	private EditText edit_search;
	private Button btn_search;
	private boolean isFirstReFeshHotelInfo = true;
	/**
	 * Lets onDestroy unregister the global location listener only when this view registered one.
	 */
	private boolean hasLocationListener = false;
	/**
	 * Address from the last reverse lookup; cleared before each lookup and copied into the
	 * location info built for tag 91.
	 */
	private String setAddress = "";

	public SubHotelMapModeView(Context context) {
		super(context);
		init(context);
	}

	public SubHotelMapModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Both constructors end here. The application context must be a DXCacheApplication or the cast
	 * throws; currentActivity stays null for a non-Activity context, which turns off keyboard
	 * hiding, location callbacks and detail navigation.
	 */
	private void init(Context context) {

		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.map_hotels, this, true);
		cache = (DXCacheApplication) mContext.getApplicationContext();
		pref = DXPreferences.getInstance(mContext);
		if (mContext instanceof Activity) {
			currentActivity = (Activity) mContext;

		}

	}

	/**
	 * 记录界面传递过来的需要的信息
	 * 
	 * @param dxHandler
	 * @param cityId
	 * @param inDate
	 * @param outDate
	 * @param hotelList
	 */
	public void setInitParams(Handler dxHandler, String cityId, String inDate,
			String outDate, DXSubHotelList hotelList) {
		// Only stores values; no view or map work happens until onCreateHotelMapModeView.
		this.dxMainHandler = dxHandler;
		this.cityId = cityId;
		this.inDate = inDate;
		this.outDate = outDate;
		this.hotelList = hotelList;
	}

	/**
	 * 创建地图模式界面
	 */
	public void onCreateHotelMapModeView() {

		// Search widgets are found first so edit_search exists before a location callback sets its
		// hint.
		initSpecialSearch();
		// Forces the first hotel request to fetch all room states before reading cached hotel
		// data.
		isAllRoomRequestStart = true;
		myMapView = (MapView) findViewById(R.id.map_view);
		myMapView.setBuiltInZoomControls(true);
		controller = myMapView.getController();
		controller.setZoom(8);
		// The pin image is only created here; showLongPressHintPoint attaches it to the map later.
		onLongClik = new ImageView(mContext.getApplicationContext());
		onLongClik.setImageResource(R.drawable.maplongpress_pin);
		/**
		 * 读取当前酒店查询所用的经纬度
		 */
		String lat = cache.getCurrentHotelUseLat();
		String log = cache.getCurrentHotelUseLog();
		// An empty cached value leaves the coordinate at 0.0, which the branches below treat as
		// unknown; non-numeric text makes parseDouble throw.
		if (!TextUtils.isEmpty(lat)) {
			currentLat = Double.parseDouble(lat);
		}
		if (!TextUtils.isEmpty(log)) {
			currentLog = Double.parseDouble(log);
		}
		/**
		 * 显示当前位置的详细地址
		 */
		search_title = (TextView) findViewById(R.id.map_search_title);
		search_title.setText(R.string.hotel_map_search_key_titler);
		// With host-supplied hotels they are drawn at once around the cached point and no request
		// is sent here.
		if (hotelList != null && hotelList.getHotelList() != null) {
			searchHotelLists = hotelList.getHotelList();
			reFeshHotelInfo(currentLat, currentLog);
		} else {
			// A zero in either coordinate counts as unknown, so the designated city's center is
			// tried first.
			if (currentLat == 0 || currentLog == 0) {
				DXCity city = cache.getHotelDesignatedCities();
				if (city != null) {
					String cityLat = city.getLatitude();
					String cityLog = city.getLongitude();

					// The string "0" also counts as unset, e.g. latitude "31.2" with longitude "0"
					// falls through to the city-name lookup.
					if (!TextUtils.isEmpty(cityLat) && !TextUtils.isEmpty(cityLog)
							&& !"0".equals(cityLat) && !"0".equals(cityLog)) {
						currentLat = Double.parseDouble(cityLat);
						currentLog = Double.parseDouble(cityLog);
						showLongPressHintPoint(currentLat, currentLog);
						// Returning here also skips the list-click and location-button wiring
						// below.
						return;
					}

				}
				// No usable point: message 6 goes to the host and the city name is sent for a
				// center lookup whose reply comes back as tag 80.
				dxMainHandler.sendEmptyMessage(6);
				netMATCH_LATITUDE_LONGITUDE();
			}

		}

		search_list = (BasicListView) findViewById(R.id.map_search_list);
		search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				dxMainHandler.sendEmptyMessage(6);
				// Row maps come from refeshSearchDate with the keys focusNews, lat, lng and
				// address.
				HashMap<String, Object> map = (HashMap<String, Object>) parent
						.getItemAtPosition(position);
				final String latitude = (String) map.get("lat");
				final String longitude = (String) map.get("lng");
				String address = (String) map.get("address");
				if (!TextUtils.isEmpty(latitude)) {
					currentLat = Double.parseDouble(latitude);
				}
				if (!TextUtils.isEmpty(longitude)) {
					currentLog = Double.parseDouble(longitude);
				}
				if (search_title != null) {
					search_title.setText(address);
				}
				// The map API takes integer microdegrees: 31.23 becomes 31230000, and the cast
				// truncates toward zero.
				GeoPoint mPoint = new GeoPoint((int) (currentLat * 1E6),
						(int) (currentLog * 1E6));
				controller.animateTo(mPoint);
				// Copies pin the clicked point for the worker thread even if another callback
				// changes currentLat/currentLog before it runs.
				final double requestLat = currentLat;
				final double requestLog = currentLog;
				// The hotel lookup runs off the UI thread; a tag 81 result posts its drawing back
				// with runOnUiThread.
				new Thread(new Runnable() {

					@Override
					public void run() {
						netgetHotelListByCityIdLatLng(
								requestLat,
								requestLog);
					}
				}).start();

			}
		});

		location = (ImageButton) findViewById(R.id.map_hotel_lcoation);
		location.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tips, pin image and every overlay are cleared first so no old markers remain
				// while the device location is found.
				if (mTipItemizedOverlay != null) {
					mTipItemizedOverlay.clean();
				}
				if (onLongClik != null) {
					onLongClik.setVisibility(View.GONE);
				}
				try {
					if (myMapView != null && myMapView.getOverlays() != null)
						myMapView.getOverlays().clear();
				} catch (Exception e) {
				}
				dxMainHandler.sendEmptyMessage(6);
				// 与定位部分交互进行位置更新，定位成功获取各项参数，失败，提示。
				dxMainHandler.sendEmptyMessage(44);
				// Set before registering so onDestroy will remove the listener.
				hasLocationListener = true;
				// Replaces any listener set earlier. The callback's work is posted with
				// runOnUiThread, and nothing happens if the context was not an Activity.
				DXReceiverListener
						.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {

							@Override
							public void locationChanged(
									final DXLocationInfo location) {
								if (currentActivity != null) {
									currentActivity
											.runOnUiThread(new Runnable() {

												@Override
												public void run() {
													if (location != null) {
														final String latitude = location
																.getCurrentLat();
														final String longitude = location
																.getCurrentLog();
														try {
															// A null or non-numeric value is caught; if latitude
															// parses but longitude fails, the new latitude pairs
															// with the old longitude in the request below.
															currentLat = Double
																	.parseDouble(latitude);
															currentLog = Double
																	.parseDouble(longitude);
															if (myMapView != null
																	&& myMapView
																			.getController() != null) {
																myMapView
																		.getController()
																		.animateTo(
																				new GeoPoint(
																						(int) (currentLat * 1E6),
																						(int) (currentLog * 1E6)));

															}

														} catch (NumberFormatException | NullPointerException e) {
															if (DXLogUtil.DEBUG) {
																e.printStackTrace();
															}
														}
														// 地图获取地理位置地址
														if (edit_search != null) {
															String address = location
																	.getLocationAddress();
															if (!StringUtils
																	.isEmpty(address)) {
																edit_search
																		.setHint(address);
															}
														}

														// Runs on the UI thread here, unlike the list-click
														// and long-press paths, which start a worker thread.
														netgetHotelListByCityIdLatLng(
																currentLat,
																currentLog);

													} else {
														// A null location shows an error toast and sends
														// message 5 to the host; no hotel request is made.
														DXUtils.showToast(
																mContext.getApplicationContext(),
																R.string.str_location_error);
														dxMainHandler
																.sendEmptyMessage(5);
														return;
													}

												}
											});
								}
							}
						});

			}
		});

	}

	/**
	 * 搜索请求，自定义功能函数
	 * 
	 * @param temp_str
	 */
	private void searchDoSomething(String temp_str) {
		// Empty input, or input that StringUtils.checkCharacter flags, only shows an error toast
		// and sends nothing.
		if (TextUtils.isEmpty(temp_str) || StringUtils.checkCharacter(temp_str)) {
			// 提示
			DXUtils.showToast(mContext.getApplicationContext(),
					R.string.hotel_map_search_key_error);
		} else {
			// Request code 26 with the label searchAddressInHotel is sent before the address
			// search itself.
			new NetWorkTask().execute(mContext, Integer.valueOf(26),
					"searchAddressInHotel", null);
			dxMainHandler.sendEmptyMessage(6);
			// The search reply comes back through bindData as tag 169.
			netLOCATION_SEARCH_ADDRESS(temp_str);
		}
	}

	/**
	 * A thread starts only after the first room-state request has cleared isAllRoomRequestStart;
	 * with isStart false it reads update times but sends no request.
	 */
	public void onStart() {
		startUpdata(false);
	}

	public void onStop() {
		stopUpdata();
	}

	/**
	 * Only sets the current thread's stop flag; the thread object stays referenced.
	 */
	private void stopUpdata() {
		if (mTimeThread != null) {
			mTimeThread.stop = true;
		}
	}

	/**
	 * 开始更新酒店状态 更新房态
	 */
	private void startUpdata(boolean isStart) {

		if (!isAllRoomRequestStart) {
			mTimeThread = new TimeThread(isStart);
			mTimeThread.start();
		}
	}

	private void initSpecialSearch() {
		edit_search = (EditText) findViewById(R.id.edit_searchThird);
		// Handles both the IME search action and a hardware Enter key, so either one hides the
		// keyboard and runs the same search; returning true consumes the event.
		edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean isEnter = false;
				/* 判断是否是搜索键 */
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					/* 隐藏软键盘 */
					InputMethodManager imm = (InputMethodManager) v
							.getContext().getSystemService(
									Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					String temp_str = edit_search.getText().toString().trim();
					searchDoSomething(temp_str);
					isEnter = true;
				} else {
					// For IME actions the event can be null, so it is checked before reading its
					// key code.
					if (event != null) {
						if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
							InputMethodManager imm = (InputMethodManager) v
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
							String temp_str = edit_search.getText().toString()
									.trim();
							searchDoSomething(temp_str);
							isEnter = true;
						}
					}

				}
				return isEnter;
			}
		});
		edit_search.requestFocus();

		btn_search = (Button) findViewById(R.id.btn_searchSecond);
		btn_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hiding the keyboard needs the focused view's window token, so it is only tried
				// when the context is an Activity.
				if (currentActivity != null) {
					InputMethodManager imm = (InputMethodManager) mContext
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(currentActivity
							.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}

				String temp_str = edit_search.getText().toString().trim();
				searchDoSomething(temp_str);
			}
		});

	}

	/**
	 * 根据地图触笔获取latlng，获取附近酒店后再进行地址逆向解析
	 */
	public void netgetLatLngAddress(GeoPoint p) {
		// A null point does nothing. Otherwise microdegrees become degrees, e.g. 31230000 gives
		// 31.23, and analysisAddressType 2 tells the tag 81 handler to follow the hotel list with
		// a reverse address lookup.
		if (p != null) {
			dxMainHandler.sendEmptyMessage(6);
			currentLat = Double
					.parseDouble(new StringBuilder(
							String.valueOf(p.getLatitudeE6())).toString()) / 1E6;
			currentLog = Double.parseDouble(new StringBuilder(String
					.valueOf(p.getLongitudeE6())).toString()) / 1E6;
			analysisAddressType = 2;
			// The worker reads currentLat/currentLog when it runs, not when it was created, so a
			// change in between moves the query.
			new Thread(new Runnable() {
				@Override
				public void run() {
					netgetHotelListByCityIdLatLng(currentLat, currentLog);
				}
			}).start();
		}
	}

	/**
	 * 按经纬度获取酒店列表；首次需要先请求全部房态
	 */
	public void netgetHotelListByCityIdLatLng(double lat, double lng) {
		// The first request starts a TimeThread for all room states; its tag 99 reply calls back
		// here once isAllRoomRequestStart is false.
		if (isAllRoomRequestStart) {
			dxMainHandler.sendEmptyMessage(6);
			mTimeThread = new TimeThread(true);
			mTimeThread.start();
		} else {
			// Later requests use cached hotel data filtered around the point; without a cache,
			// null is passed and tag 81 draws nothing new.
			DXHotelListData hotleData = cache.getDXHotelListData();
			DXSubHotelList mHotelList = null;
			if (hotleData != null) {
				mHotelList = hotleData.getDXSubHotelListByLatLon(lat, lng);
			}
			// bindData runs on whatever thread called this method.
			bindData(81, mHotelList);
		}
	}

	// ===============================网络联动start===============================

	/**
	 * 地址逆向解析
	 */

	public void netANALYSIS_ADDRESS(double currentLat, double currentLog) {
		// Clearing setAddress first means a failed lookup leaves an empty address in the tag 91
		// location info instead of an older one.
		setAddress = "";
		new NetWorkTask().execute(mContext, Integer.valueOf(0), ""
				+ currentLat, "" + currentLog);
	}

	/**
	 * 通过城市名进行中心latlng的匹配查询
	 */
	public void netMATCH_LATITUDE_LONGITUDE() {
		// The reply, a DXAdressModel with the city center, comes back as tag 80.
		new NetWorkTask().execute(
				mContext,
				Integer.valueOf(80),
				cache.getCurrentHotelCityName());
	}

	/**
	 * 地址关键子模糊查询 用于当前界面地点定位
	 */
	public void netLOCATION_SEARCH_ADDRESS(String temp_str) {

		// Uses the stored hotel query's point and city, not currentLat/currentLog; with no query,
		// empty strings are sent.
		DXHotelQueryModel query = cache.hotelQuery;
		String lat = "", lng = "", cityID = "";
		if (query != null) {
			lat = query.getLat();
			lng = query.getLng();
			cityID = query.getCityId();
		}
		new NetWorkTask().execute(mContext, Integer.valueOf(169), temp_str,
				cityID, lat, lng, dxMainHandler);
	}

	/**
	 * 更新Search list datas
	 */
	private void refeshSearchDate(ArrayList<DXSearchAddress> result) {
		// Each DXSearchAddress becomes one row map; only the title is shown, while lat, lng and
		// address ride along for the list-click listener.
		if (result != null) {
			ArrayList<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
			// 同时更新listView
			if (result != null) {
				int resultSize = result.size();
				if (resultSize > 0) {
					for (int i = 0; i < resultSize; i++) {
						DXSearchAddress searchAddress = result.get(i);
						final String name = searchAddress.getTitle();
						final String latitude = searchAddress.getLat();
						final String longitude = searchAddress.getLng();
						final String address = searchAddress.getAddress();
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("focusNews", name);
						map.put("lat", latitude);
						map.put("lng", longitude);
						map.put("address", address);
						listItem.add(map);
					}
				}
			}
			// A non-empty result hides the map and location button and shows the list; an empty
			// one only shows a toast and leaves the map visible.
			if (search_list != null && listItem.size() > 0) {
				if (adapter != null)
					adapter = null;
				adapter = new SimpleAdapter(mContext, listItem,
						R.layout.focus_searchlist_item,
						new String[] { "focusNews" },
						new int[] { R.id.focus_searchnews_item });
				search_list.setAdapter(adapter);
				if (myMapView != null)
					myMapView.setVisibility(View.GONE);
				search_list.setVisibility(View.VISIBLE);
				location.setVisibility(View.GONE);
			} else {
				DXUtils.showToast(mContext.getApplicationContext(),
						R.string.str_address_err);
			}
		}

	}

	/** mapView下添加点绘制任务覆盖物 */
	public void reFeshHotelInfo(Double currentLat, Double currentLog) {
		// 生成Marker
		if (myMapView != null) {
			// Every overlay is cleared first, then rebuilt in this order: center pin, one
			// HotelOverlay per hotel, OverItemT for taps, and the tip overlay.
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
			// Values of 2 or less mean no center, and the pin overlay is then built with no item.
			if (currentLat > 2 && currentLog > 2) {
				p1 = new GeoPoint((int) (currentLat * 1E6),
						(int) (currentLog * 1E6));
			}
			try {
			myMapView.getOverlays().add(
					new LongPressOverlay(marker, mContext, p1, false));
			} catch (Exception e) {
			}

			if (searchHotelLists != null) {
				ArrayList<DXSubHotel> tempDXSubHotels = new ArrayList<DXSubHotel>();
				int length = searchHotelLists.length;
				// Keeps hotels whose two coordinates are both above 3.00, walking backwards, so
				// the kept array is reversed; e.g. A(31,121), B(0,0), C(30,120) become [C, A].
				for (int i = length - 1; i >= 0; i--) {
					if (searchHotelLists[i].getLatitude() > 3.00
							&& searchHotelLists[i].getLongitude() > 3.00) {
						tempDXSubHotels.add(searchHotelLists[i]);
					}
				}
				searchHotelLists = new DXSubHotel[tempDXSubHotels.size()];
				for (int i = 0; i < tempDXSubHotels.size(); i++) {
					searchHotelLists[i] = tempDXSubHotels.get(i);
				}
			} else {
				// A null list shows the no-hotel toast after the overlays were already cleared,
				// leaving only the pin.
				DXUtils.showToast(mContext.getApplicationContext(),
						R.string.str_no_house);
				return;
			}
			// Also reached when every hotel was filtered out.
			if (searchHotelLists == null || searchHotelLists.length == 0) {
				DXUtils.showToast(mContext.getApplicationContext(),
						R.string.str_no_house);
				return;
			}
			ArrayList<DXOverlayItem> geoList = new ArrayList<DXOverlayItem>(); // 地图上的地标
			ArrayList<Overlay> mOverLay = new ArrayList<Overlay>(); // 地图上的蓝色小气泡
			ArrayList<GeoPoint> geoPointList = new ArrayList<GeoPoint>();

			if (searchHotelLists != null) {
				int searchListSize = searchHotelLists.length;
				// geoList, mOverLay and geoPointList are filled in the same order, so index i in
				// each refers to searchHotelLists[i].
				for (int i = 0; i < searchListSize; i++) {
					GeoPoint p = new GeoPoint(
							(int) (searchHotelLists[i].getLatitude() * 1E6),
							(int) (searchHotelLists[i].getLongitude() * 1E6));
					geoPointList.add(p);
					// The minimum room price is truncated, e.g. 199.9 shows as 199.
					int price = (int) (searchHotelLists[i].getRoomMinPrice());
					DXOverlayItem overlayitem = new DXOverlayItem(mContext, p,
							searchHotelLists[i].getBrand().getName(),
							searchHotelLists[i].getName(), "", price,
							searchHotelLists[i].getRoomType());
					geoList.add(overlayitem);
					HotelOverlay mHotelOverlay = new HotelOverlay(mContext, p,
							searchHotelLists[i].getBrand().getName(),
							searchHotelLists[i].getRoomType());
					mOverLay.add(mHotelOverlay);
				}
			}

			// Overlays are added one by one so a failure adding one hotel does not stop the rest.
			for (int i = 0; i < mOverLay.size(); i++) {
				try {
					if (myMapView.getOverlays() != null)
						myMapView.getOverlays().add(mOverLay.get(i));
				} catch (Exception e) {
				}
			}
			Drawable marker2 = getResources().getDrawable(
					R.drawable.map_bule_logo);
			marker2.setBounds(0, 0, marker2.getIntrinsicWidth(),
					marker2.getIntrinsicHeight());
			// OverItemT draws nothing; it only turns taps on hotel points into tips.
			OverItemT overItemt = new OverItemT(marker2, mContext, geoList);
			try {
				myMapView.getOverlays().add(overItemt);
			} catch (Exception e) {
			}
			Drawable mTipBackground = getResources().getDrawable(
					R.drawable.overlay_items_bg);
			// A new tip overlay replaces the field on each refresh; OverItemT and the location
			// button use the current one.
			mTipItemizedOverlay = new HotelTipItemizedOverlay(mContext,
					mTipBackground);
			mTipItemizedOverlay
					.setOnClickTapListener(new HotelTipItemizedOverlay.onClickTapLinstener() {
						@Override
						public void onClick(int position) {
							// The position must fall inside the filtered array; the detail page
							// starts with request code 10 and the dates and city passed to
							// setInitParams.
							if (position > -1 && searchHotelLists != null
									&& position < searchHotelLists.length) {
								Intent intent = new Intent(mContext,
										HotelDetailActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("com.gardavik.model.hotel",
										searchHotelLists[position]);
								bundle.putString("cityID", SubHotelMapModeView.this.cityId);
								intent.putExtras(bundle);
								intent.putExtra("startDate", inDate);	
								intent.putExtra("endDate", outDate);
								intent.putExtra("sourceID", "8");

								if (null!=currentActivity) {
									currentActivity.startActivityForResult(intent, 10);
								}
								
							}
						}
					});
			try {
				myMapView.getOverlays().add(mTipItemizedOverlay);
			} catch (Exception e) {
			}
			// 取最大最小经纬度
			int maxLat = -90 * 1000000;
			int minLat = 90 * 1000000;
			int maxLon = (-180) * 1000000;
			int minLon = 180 * 1000000;
			// The center point is included in the box only when it passed the same greater-than-2
			// check used for the pin.
			if (currentLat > 2 && currentLog > 2) {
				maxLat = Math.max(maxLat, (int) (currentLat * 1E6));
				minLon = Math.min(minLon, (int) (currentLog * 1E6));
				minLat = Math.min(minLat, (int) (currentLat * 1E6));
				maxLon = Math.max(maxLon, (int) (currentLog * 1E6));
			}
			Iterator<GeoPoint> pointIterator = geoPointList.iterator();
			while (pointIterator.hasNext()) {
				GeoPoint point = pointIterator.next();
				maxLat = Math.max(maxLat, point.getLatitudeE6());
				minLon = Math.min(minLon, point.getLongitudeE6());
				minLat = Math.min(minLat, point.getLatitudeE6());
				maxLon = Math.max(maxLon, point.getLongitudeE6());
			}

			// The center is the box midpoint and the span is 10% wider, e.g. latitudes 31000000
			// and 31200000 give center 31100000 and span 220000; one point alone gives span 0.
			GeoPoint geoPoint = new GeoPoint((maxLat + minLat) / 2,
					(maxLon + minLon) / 2);
			int spanLat = (int) (Math.abs(maxLat - minLat) * 1.1);
			int spanLon = (int) (Math.abs(maxLon - minLon) * 1.1);
			controller.animateTo(geoPoint);
			controller.zoomToSpan(spanLat, spanLon);

		}
	}

	// ==================================end==============================

	/** 绑定网络数据进行本地显示，各种请求结果 */
	public void bindData(int tag, final Object object) {
		// Tags: 99 and 116 merge room states into cached hotel data, 169 lists address search
		// results, 80 sets a city center, 81 draws a hotel list, 0 applies a reverse-geocoded
		// address, and 91 saves the current point as the location. Any other tag is ignored.
		if (tag == 99) {
			// 全部酒店房态
			if (object != null) {
				// The merge uses the database, so it runs on a new thread; message 5 then goes to
				// the host and the hotel list is requested, now from cache because TimeThread
				// already cleared isAllRoomRequestStart.
				new Thread(new Runnable() {

					@Override
					public void run() {
						DXAllHotelRoomState allState = ((DXAllHotelRoomState) object);
						DXDB db = cache.getDXDB();
						DXHotelListData hotleData = cache.getDXHotelListData();
						if (hotleData != null) {
							hotleData.updataRoomState(allState, db, pref);
						}
						dxMainHandler.sendEmptyMessage(5);
						netgetHotelListByCityIdLatLng(currentLat, currentLog);
					}
				}).start();

			} else {
				// Without room states the flow still goes on to the hotel list so the map is not
				// left empty.
				dxMainHandler.sendEmptyMessage(5);
				netgetHotelListByCityIdLatLng(currentLat, currentLog);

			}
		} else if (tag == 116) {
			// Tag 116 merges on the caller's thread and requests nothing further.
			if (object != null) {
				DXAllHotelRoomState allState = ((DXAllHotelRoomState) object);
				DXDB db = cache.getDXDB();
				DXHotelListData hotleData = cache.getDXHotelListData();
				if (hotleData != null) {
					hotleData.updataRoomState(allState, db, pref);
				}

			}

		} else if (tag == 169) {
			// 更新Search list datas和BasicListView
			if (object != null) {
				if (object instanceof ArrayList) {
					ArrayList<DXSearchAddress> dataSet = (ArrayList<DXSearchAddress>) object;
					refeshSearchDate(dataSet);

				}
			} else {
				DXUtils.showToast(mContext.getApplicationContext(),
						R.string.str_search_failure);
			}
			// Message 5 goes to the host whether the search succeeded or not.
			dxMainHandler.sendEmptyMessage(5);

		} else if (tag == 80) {
			// 通过城市名匹配中心经纬度
			if (object instanceof DXAdressModel) {
				DXAdressModel adress = (DXAdressModel) object;
				String lat = adress.getLatitude();
				String lng = adress.getLongitude();
				String addressLocality = adress.getLocality();
				if (!TextUtils.isEmpty(addressLocality)) {
					search_title.setText(addressLocality);
				}
				if (!TextUtils.isEmpty(lat)) {
					currentLat = Double.parseDouble(lat);
				}

				if (!TextUtils.isEmpty(lng)) {
					currentLog = Double.parseDouble(lng);
				}
				// showLongPressHintPoint reads currentLat/currentLog, which were just updated from
				// the reply.
				showLongPressHintPoint(currentLat, currentLog);

			}
			dxMainHandler.sendEmptyMessage(5);

		} else if (tag == 81) {
			// 按经纬度获取的酒店列表
			if (object instanceof DXSubHotelList) {
				// The array is captured before posting so the UI-thread runnable draws exactly
				// this reply; currentActivity must not be null here.
				final DXSubHotel[] newHotelLists = ((DXSubHotelList) object).getHotelList();
				currentActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (searchHotelLists != null)
							searchHotelLists = null;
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
			// Runs right after posting, before drawing finishes, and analysisAddressType returns
			// to -1 either way, so a long press triggers at most one reverse lookup.
			if (analysisAddressType == 2) {
				netANALYSIS_ADDRESS(currentLat, currentLog);
			}
			analysisAddressType = -1;
			dxMainHandler.sendEmptyMessage(5);

		} else if (tag == 0) {
			// 地址逆向解析
			if (object instanceof DXAdressModel) {
				DXAdressModel adress = (DXAdressModel) object;
				String temp_address = adress.getAddress();
				if (edit_search != null) {
					if (!StringUtils.isEmpty(temp_address)) {
						// setAddress is only updated when the search box exists and the address is
						// not empty, while the title shows the address even when it is empty.
						setAddress = temp_address;
						edit_search.setHint(temp_address);
					}
				}
				if (search_title != null) {
					search_title.setText(temp_address);
				}
			}

		} else if (tag == 91) {

			// The previously used location is saved as the last one, then a new DXLocationInfo for
			// currentLat/currentLog with setAddress and the city becomes both the set and the used
			// location.
			if (object instanceof DXCity) {
				DXCity city = (DXCity) object;
				/** 保存上一次Location */
				DXLocationInfo locationInfo = cache.getUsedLocationInfo();
				if (locationInfo != null) {
					cache.setLastLocationInfo(locationInfo);
				}
				locationInfo = new DXLocationInfo();
				locationInfo.setCurrentLat("" + currentLat);
				locationInfo.setCurrentLog("" + currentLog);
				locationInfo.setLocationAddress(setAddress);
				locationInfo.setCity(city);
				locationInfo.setCurrentUsedLocation(false);
				cache.setSetLocationInfo(locationInfo);
				cache.setUsedLocationInfo(locationInfo);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.w("酒店地图 重新解析城市成功。。。。。");
				}
			}

		}
	}

	/**
	 * 地图点击第一次和长按注释增加一个点
	 * 
	 * @param lat
	 * @param log
	 */
	public void showLongPressHintPoint(Double lat, Double log) {
		// The point comes from currentLat/currentLog; both callers set those fields to the values
		// they pass.
		GeoPoint p1 = new GeoPoint((int) (currentLat * 1E6),
				(int) (currentLog * 1E6));
		Drawable marker = getResources().getDrawable(
				R.drawable.maplongpress_logo);
		marker.setBounds(0, 0, marker.getIntrinsicWidth(),
				marker.getIntrinsicHeight());
		try {
		// This pin overlay is built in hint mode, so a tap on its item shows the pin image there.
		myMapView.getOverlays().add(
				new LongPressOverlay(marker, mContext, p1, true));
		} catch (Exception e) {
		}
		// A view that already has a parent cannot be added again, so any earlier attachment to the
		// map is removed first.
		if (onLongClik.getParent() == myMapView)
			myMapView.removeView(onLongClik);
		// 81：底部居中对齐
		myMapView.addView(onLongClik, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, p1,
				81));
		onLongClik.setVisibility(View.VISIBLE);
		// Centers at once, then animates and zooms to level 12.
		if (controller != null) {
			controller.setCenter(p1);
			controller.animateTo(p1);
			controller.setZoom(12);
		}
	}

	// 长按后地图图层钉子重写层

	class LongPressOverlay extends ItemizedOverlay<OverlayItem> implements
			GestureDetector.OnGestureListener {

		/**
		 * Holds at most one item: the constructor's point, replaced by each long press.
		 */
		private ArrayList<OverlayItem> mGeoList = new ArrayList<OverlayItem>();
		/**
		 * Touches reach this detector; only onLongPress acts, the other callbacks return false.
		 */
		private GestureDetector gestureScanner = new GestureDetector(this);
		private Drawable mLongMarker;
		private Context context;
		/**
		 * True when built by showLongPressHintPoint; the first long press clears it, so taps stop
		 * moving the pin image.
		 */
		private boolean isLongPressShowHint;

		public LongPressOverlay(Drawable marker, Context context,
				GeoPoint p1, boolean isLongPressShowHint1) {
			// The marker is anchored at its bottom center on the point.
			super(boundCenterBottom(marker));
			mLongMarker = marker;
			isLongPressShowHint = isLongPressShowHint1;
			this.context = context;
			if (p1 != null) {
				mGeoList.add(new OverlayItem(p1, "", ""));
			}
			// 创建完成后执行此方法
			populate();
		}

		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
			// Bounds are set again before each draw to keep the bottom-center anchor.
			boundCenterBottom(mLongMarker);

			super.draw(canvas, mapView, shadow);
		}

		/**
		 * Returns the detector's result; since onDown, onScroll and onFling return false, those
		 * gestures still reach the map.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event, MapView mapView) {
			// 用户监听触屏事件
			return gestureScanner.onTouchEvent(event);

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
		public boolean onTap(GeoPoint arg0, MapView arg1) {
			// In hint mode any tap hides the pin image first; onTap(int) shows it again if the pin
			// item itself was hit.
			if (isLongPressShowHint) {
				if (onLongClik != null) {
					onLongClik.setVisibility(View.GONE);
				}
			}
			return super.onTap(arg0, arg1);
		}

		@Override
		protected boolean onTap(int i) {
			// Moves the pin image to the tapped item and makes it visible; returning true marks
			// the tap as handled.
			if (isLongPressShowHint) {
				setFocus(mGeoList.get(i));
				if (SubHotelMapModeView.this.onLongClik != null) {
					GeoPoint mGeoPoint = mGeoList.get(i).getPoint();
					// 81：底部居中对齐
					SubHotelMapModeView.this.myMapView.updateViewLayout(
							SubHotelMapModeView.this.onLongClik,
							new MapView.LayoutParams(
									MapView.LayoutParams.WRAP_CONTENT,
									MapView.LayoutParams.WRAP_CONTENT,
									mGeoPoint, 81));
					SubHotelMapModeView.this.onLongClik.setVisibility(View.VISIBLE);
				}
			}
			return true;
		}

		@Override
		public boolean onDown(MotionEvent arg0) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
				float arg3) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent event) {
			// Screen coordinates of the press, later turned into a map point.
			int location_x = (int) event.getX();
			int location_y = (int) event.getY();
			if (SubHotelMapModeView.this.onLongClik != null) {
				SubHotelMapModeView.this.onLongClik.setVisibility(View.GONE);
			}
			ArrayList<String> listTag = new ArrayList<String>();
			listTag.add("" + 0);
			// Request code 26 with the label clickQueryByMap and a one-item list holding "0".
			new NetWorkTask().execute(mContext,
					Integer.valueOf(26), "clickQueryByMap",
					listTag);
			isLongPressShowHint = false;
			// Presses at x or y of zero or below only hide the image and send code 26; no
			// vibration, point or hotel request follows.
			if (location_x > 0 && location_y > 0) {
				((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
						.vibrate(300);
				if (myMapView != null) {
					GeoPoint mPoint = myMapView.getProjection().fromPixels(
							location_x, location_y);
					if (mPoint != null) {
						// Starts the hotel request and the reverse lookup for the pressed point.
						netgetLatLngAddress(mPoint);
					}
					if (mGeoList.size() > 0) {
						// A new list replaces the old item, and populate then rebuilds the overlay
						// from it.
						mGeoList = new ArrayList<OverlayItem>();
					}
					mGeoList.add(new OverlayItem(mPoint, "", ""));
					populate();
				}
			}
		}

		@Override
		public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
				float arg3) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent arg0) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent arg0) {

			return false;
		}

	}

	class OverItemT extends ItemizedOverlay<OverlayItem> {

		/**
		 * Index of the hotel whose tip was last shown, or -1. A second tap on the same hotel sets
		 * -1 and shows nothing, so a third tap shows the tip again.
		 */
		private int lastOverlayItemIndex = -1;
		private ArrayList<DXOverlayItem> mGeoList;

		public OverItemT(Drawable marker, Context context,
				ArrayList<DXOverlayItem> mGeoList) {
			// The marker is anchored at its center, which sets the tap hit area.
			super(boundCenter(marker));
			this.mGeoList = mGeoList;
			populate(); // createItem(int) is called for each item
		}

		/**
		 * Empty so hotel markers come only from HotelOverlay; this overlay is kept for hit tests.
		 */
		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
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
		protected boolean onTap(int i) {
			// onTap(GeoPoint) below has already cleared the tip, so when the same index is tapped
			// twice the tip stays hidden.
			if (lastOverlayItemIndex != i) {
				lastOverlayItemIndex = i;
				setFocus(mGeoList.get(i));
				// Index i matches searchHotelLists, which the tip click listener uses to open the
				// detail page.
				mTipItemizedOverlay.addOverlay(mGeoList.get(i), i);
			} else {
				lastOverlayItemIndex = -1;
			}

			return true;
		}

		@Override
		public boolean onTap(GeoPoint arg0, MapView arg1) {
			if (mTipItemizedOverlay != null) {
				mTipItemizedOverlay.clean();
			}
			// A tap that hits no hotel resets the index, so the next tap on any hotel shows its
			// tip.
			boolean hit = super.onTap(arg0, arg1);
			if (!hit) {
				lastOverlayItemIndex = -1;
			}
			return hit;
		}

	};

	/**
	 * Latest room-state thread; each start replaces this reference.
	 */
	private TimeThread mTimeThread;

	/**
	 * 房态更新线程
	 */
	private class TimeThread extends Thread {
		/**
		 * Set by stopUpdata and onDestroy; run does not read it.
		 */
		private boolean stop = false;
		DXCacheApplication mInCache = cache;
		boolean isAllowStart;
		int cityID;

		public TimeThread(boolean isStart) {
			isAllowStart = isStart;
			// Parsed on the creating thread, so a null hotelQuery or non-numeric city id throws
			// before the thread starts.
			cityID = Integer.parseInt(cache.hotelQuery.getCityId());

		}

		@Override
		public void run() {
			// Gathers the brand update time, the per-city update times and this city's base-info
			// time, all sent with the room-state request.
			DXDB db = cache.getDXDB();
			HotelBaseInfoTable hotel = ((HotelBaseInfoTable) db
					.getTable(1));
			String updateTimes = pref.getHotelBrandupdatatime();
			// 酒店基础数据更新时间
			String hotelbaseInfoUpdatatime = null;
			ArrayList<ArrayList> hotelbaseInfoUpdatatimes = hotel
					.readCityUpdataTimes(db);
			// Index 0 holds city ids and index 1 the matching update times.
			ArrayList cityids = hotelbaseInfoUpdatatimes.get(0);
			ArrayList times = hotelbaseInfoUpdatatimes.get(1);
			ArrayList<String> tempHotelbaseInfoUpdatatimes = hotel
					.readWithDBUpdataTime(db, cityID);
			if (tempHotelbaseInfoUpdatatimes != null
					&& tempHotelbaseInfoUpdatatimes.size() > 0) {
				hotelbaseInfoUpdatatime = tempHotelbaseInfoUpdatatimes.get(0);
			}
			// An empty string is sent when this city has no stored update time.
			if (hotelbaseInfoUpdatatime == null) {
				hotelbaseInfoUpdatatime = "";
			}
			cache.setUpdataRoomStatusSecond(cache);
			// Only a thread built with isStart true sends the request; it clears
			// isAllRoomRequestStart first so the tag 99 reply reads cached hotels.
			if (isAllowStart) {
				isAllRoomRequestStart = false;
				// dxMainHandler is passed along so the reply can be routed back to this view.
				new HotelNetWorkTask().execute(mContext,
						Integer.valueOf(99),
						Integer.valueOf(cityID),
						mInCache.hotelQuery.getLat(),
						mInCache.hotelQuery.getLng(),
						updateTimes,
						hotelbaseInfoUpdatatime,
						mInCache.hotelQuery.getInDate(),
						mInCache.hotelQuery.getOutDate(),
						dxMainHandler, "", cityids, times);
			}

		}
	};

	/**
	 * Drops widget and data references, clears map overlays, removes the global location listener
	 * only if this view set one, and stops the fitting task through its isRun flag.
	 */
	public void onDestroy() {
		if (mTipItemizedOverlay != null) {
			mTipItemizedOverlay.clean();
			mTipItemizedOverlay = null;
		}
		if (controller != null) {
			controller = null;
		}
		if (onLongClik != null) {
			onLongClik = null;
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
		if (mTimeThread != null) {
			mTimeThread.stop = false;
			mTimeThread = null;
		}
		if (hotelList != null) {
			hotelList = null;
		}
		if (edit_search != null) {
			// The search box text and hint are reset before the reference is dropped.
			edit_search.setHint(R.string.hotel_map_search_key_titler);
			edit_search.setText("");
			edit_search = null;
		}
		if (btn_search != null) {
			btn_search = null;
		}

		if (myMapView != null) {
			try {
				if (myMapView.getOverlays() != null)
					myMapView.getOverlays().clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		isFirstReFeshHotelInfo = true;
		if (hasLocationListener) {
			hasLocationListener = false;
			DXReceiverListener.setLocationChangedListener(null);
		}
		if (cv != null) {
			cv.isRun = false;
			cv = null;
		}
	}
}
