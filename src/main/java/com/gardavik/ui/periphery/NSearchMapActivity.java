/*
 * Shows nearby search results as colored markers on a map and lets the user load more results,
 * search the visible map area, or re-locate and search again. Search parameters live in static
 * fields of NSearchActivity and the collected result rows in NSearchResultActivity.iPageLists, so
 * this screen shares one search state with those classes. Requests go out through
 * ArroundNetWorkTask or NetWorkTask and come back through bindData, keyed by tag. Tag 73 appends a
 * page and redraws the markers through initMapRecommendPoint, and tag 91 stores the looked-up
 * city. Tapping a marker opens a popup list of the results at that spot, and back navigation
 * returns the location hint through doFinish.
 */
package com.gardavik.ui.periphery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Overlay;
import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.ui.DXMapActivity;
import com.gardavik.ui.adapter.OverlayItemListAdapter;
import com.gardavik.ui.map.CurrentPointItemizedOverlay;
import com.gardavik.ui.map.LBSLocation;
import com.gardavik.ui.map.RecommendOverlayItem;
import com.gardavik.ui.map.RecommendPointItemizedOverlay;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NSearchMapActivity extends DXMapActivity implements
		View.OnClickListener {

	Animation animation;

	RelativeLayout extendArrowLayout;

	LinearLayout searchFilterLayout;

	private LinearLayout mapLayout = null;

	private Button full_screen_button;

	private MapView mapView;

	private List<Overlay> mapOverlays;

	private Dialog phoneDialog;

	public boolean isFullScreen = false;

	public int viewMode = 0;

	public int VIEWMODE_DEFAULT = 0;

	public int VIEWMODE_SEARCH = 1;

	/**
	 * Substituted by getSearchResultByKey when the shared keyword is null or empty.
	 */
	private String defaultKeyword = "附近美食";
	private String hotelDefaultKeyword = "附近美食";

	/**
	 * Page size sent with every tag-73 request; setVisibilityGetMore also multiplies the page
	 * index by it to decide whether more rows remain.
	 */
	private int getDataSize = 3;

	private String locationEditTextHint;

	/**
	 * Set when a search request is issued and cleared once its tag-73 response has been bound.
	 */
	private boolean isSeach = false;
	/**
	 * True once reLocationAndSearch has registered the static receiver listeners, so onDestroy
	 * knows it must unregister them.
	 */
	private boolean hasLocationListener = false;

	private String lastKeyword;

	private ListView mOverlayListView = null;

	/**
	 * Bounding box of the plotted results in microdegrees. Each edge starts at the opposite
	 * extreme so the first marker replaces it through Math.max or Math.min; for example nwLat
	 * starts at -90000000, so any real latitude is larger.
	 */
	private int nwLat = -90000000;
	private int nwLng = 180000000;
	private int seLat = 90000000;
	private int seLng = -180000000;

	private Button getMore;

	private Button getMoreRadiusInVisible;

	private int lastItemCount;

	private int mTotal = 0;

	private int mIndex = 0;

	/**
	 * Popup inflated once in initPopView and attached to mapView; it stays hidden until a marker
	 * gains focus.
	 */
	private View popView;

	public int showView = 0;

	/**
	 * Expects msg.obj to be an int array with at least four values; another object type would
	 * throw ClassCastException. The zoom is set to 11 right after the worker thread starts.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			int[] data = (int[]) msg.obj;
			DXUtils.SelfAdaptionMapView cv = new DXUtils.SelfAdaptionMapView(mapView, data[0],
					data[1], data[2], data[3]);
			new Thread(cv).start();
			mapView.getController().setZoom(11);
		}
	};

	/**
	 * Opens the popup when an item of a RecommendPointItemizedOverlay gains focus; a null newFocus
	 * leaves the popup as it is. The cast to RecommendOverlayItem assumes every item in that
	 * overlay has that type, which initMapRecommendPoint ensures.
	 */
	private ItemizedOverlay.OnFocusChangeListener onFocusChangeListener = new ItemizedOverlay.OnFocusChangeListener() {
		@Override
		public void onFocusChanged(ItemizedOverlay overlay,
				OverlayItem newFocus) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("onFocusChanged ====== "+popView.getVisibility());
			}
			if (overlay != null
					&& overlay instanceof RecommendPointItemizedOverlay) {
				RecommendPointItemizedOverlay itemizedOverlay = (RecommendPointItemizedOverlay) overlay;

				DXLogUtil
						.e("onFocusChanged ====== overlay != null && overlay instanceof RecommendPointItemizedOverlay");
				if (newFocus != null && newFocus instanceof OverlayItem) {

					popView.setVisibility(View.GONE);
					DXLogUtil
							.e("onFocusChanged ====== newFocus != null && newFocus instanceof OverlayItem");
					RecommendOverlayItem overlayItem = (RecommendOverlayItem) newFocus;

					// The lookup key is the item's microdegree latitude and longitude joined by a
					// comma, for example 39900000,116400000.
					String key = new StringBuilder().append(
							overlayItem.getPoint().getLatitudeE6()).append(",")
							.append(overlayItem.getPoint().getLongitudeE6())
							.toString();

					ArrayList<RecommendOverlayItem> overlayItems = itemizedOverlay
							.getFilterListOverlayItem(key);
					// Up to two items wrap their content; from three items on, the list is capped
					// at three rows and scrolls. For example, 5 items with an item height of 60px
					// give a list 180px tall.
					if (overlayItems.size() < 3) {
						mOverlayListView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
					} else {
						int itemHeight = (int) (getResources()
								.getDimension(R.dimen.map_overlay_item_height));
						mOverlayListView.getLayoutParams().height = (itemHeight * 3);
					}

					OverlayItemListAdapter listAdapter = new OverlayItemListAdapter(
							NSearchMapActivity.this, dxHandler, overlayItems);
					mOverlayListView.setAdapter(listAdapter);
					// The cast relies on initPopView having added popView with
					// MapView.LayoutParams; the point set here anchors the popup to the focused
					// marker.
					MapView.LayoutParams geoLP = (MapView.LayoutParams) popView
							.getLayoutParams();
					geoLP.point = newFocus.getPoint();
					geoLP.x = (int) (getResources().getDimension(
							R.dimen.map_pop_offest));

					MapController mapcontroller = mapView.getController();
					if (mapcontroller != null) {
						mapcontroller.animateTo(newFocus.getPoint());
					}
					popView.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 进入主页面
		new NetWorkTask().execute(this,
				26,
				"enterHomePage", null);

		// Clears the first-login flag so the check is true at most once.
		if (pref.isFirstLoginAndAnimationLife()) {
			pref.setFirstLoginAndAnimationLife(false);
		}
		// initViews plots whatever NSearchResultActivity.iPageLists holds at this moment, so the
		// shared list must be filled before this screen opens.
		initViews();
		hideNextBtn();
		showBackBtn();
		changeBackImage(R.drawable.search_arrow_left);
		setTopImageTitle(R.drawable.icon_chujianlogo);

		if (DXLogUtil.DEBUG) {
			DXLogUtil.s("---------------------------onCreate");
		}
	}

	/**
	 * An empty hotelID does nothing. Otherwise index is reset to 0 and getSearchResultByKeyNext
	 * raises it to 1, so page 1 is requested and bindData clears the old rows when it arrives.
	 */
	public void onSearchByHotelLocation(String hotelID, String hotelName) {
		if (!TextUtils.isEmpty(hotelID)) {
			NSearchActivity.mSearchByHotelLocation = true;
			NSearchActivity.mHotelID = hotelID;
			NSearchActivity.index = 0;
			getSearchResultByKeyNext();
		}
	}

	private void initViews() {
		// Must run first: initMapRecommendPoint uses mapOverlays, popView and
		// getMoreRadiusInVisible, which are set up here.
		initSearchResultMapView();
		initMapRecommendPoint(NSearchResultActivity.iPageLists);
	}

	/**
	 * 判断当前位置的城市和定位位置的城市是否相同
	 * 
	 * @return 判断当前位置的城市和定位位置的城市是否相同 true or false
	 */
	public boolean isCurrentLocationEqualGpsLocation() {
		// Compares city ids only; returns false if either location or either city is missing.
		boolean isOK = false;
		DXLocationInfo currentLocation = cache.getUsedLocationInfo();
		DXLocationInfo gpsLocation = cache.getGpsLocationInfo();
		if (currentLocation != null && gpsLocation != null) {
			DXCity currentCity = currentLocation.getCity();
			DXCity gpsCity = gpsLocation.getCity();
			if (currentCity != null && gpsCity != null) {
				if (currentCity.getId() == gpsCity.getId()) {
					isOK = true;
				}
			}
		}
		return isOK;
	}

	public void getCityList() {
		new NetWorkTask().execute(this,
				204, dxHandler);
	}

	public void setMapViewDisplayMode() {
	}

	/**
	 * 初始化
	 */
	public void initSearchResultMapView() {

		mapLayout = (LinearLayout) findViewById(R.id.map_layout2);
		full_screen_button = (Button) mapLayout
				.findViewById(R.id.full_screen_button);
		// Tapping this button re-locates and then runs a new search through reLocationAndSearch.
		full_screen_button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					reLocationAndSearch();
				}
			});

		getMoreRadiusInVisible = (Button) mapLayout
				.findViewById(R.id.map_get_more_radius_inVisible);
		getMore = (Button) mapLayout.findViewById(R.id.map_get_more2);
		// Loads the next page with the current shared search parameters after logging the tap.
		getMore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DXUtils.addAddRecord(NSearchMapActivity.this, "getMoreInMapWatchMode",
						null);
				
				getSearchResultByKeyNext();
			}

		});

		getMoreRadiusInVisible.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getSearchResultByRadiusInVisibleMapView();
			}
		});

		mapView = (MapView) mapLayout.findViewById(R.id.map_view);
		// Any touch on the map shows the visible-area search button; returning false leaves the
		// touch to the map so panning still works.
		mapView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				getMoreRadiusInVisible
						.setVisibility(android.view.View.VISIBLE);
				return false;
			}
		});

		// If getOverlays throws, mapOverlays stays null and initMapRecommendPoint skips clearing
		// it.
		try {
			mapOverlays = mapView.getOverlays();
		} catch (Exception e) {
		}
		// popView must exist before the first marker gains focus; setCurrentPoint then adds the
		// current-position overlay.
		initPopView();
		setCurrentPoint();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses image downloads while the screen is not in front.
		getDownloadImage().taskPause();
	};

	@Override
	protected void onResume() {
		super.onResume();
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static listener slots only if this screen filled them, so listeners set
		// elsewhere are left alone.
		if (hasLocationListener) {
			hasLocationListener = false;
			DXReceiverListener.setLocationChangedListener(null);
			DXReceiverListener.setAnalysisCityFinishListener(null);
		}
	}

	private void initPopView() {

		// The layout point starts as null; the focus listener fills it with the focused marker's
		// point.
		popView = View.inflate(this, R.layout.overlay_items_popup, null);
		mapView.addView(popView, new MapView.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, null,
				81));
		mOverlayListView = (ListView) popView
				.findViewById(R.id.overlay_item_listview);

		popView.setVisibility(View.GONE);

	}

	/**
	 * Rebuilds every overlay from the given rows. Clearing also removes the current-position
	 * overlay, so setCurrentPoint adds it again; on an empty list only that overlay remains.
	 */
	private void initMapRecommendPoint(ArrayList<IPageList> iPageLists) {
		// Runs before the empty-list return so the get-more button matches index and total even
		// when nothing is plotted.
		setVisibilityGetMore();
		if (mapOverlays != null) {
			mapOverlays.clear();
			popView.setVisibility(View.GONE);
		}
		setCurrentPoint();

		if (iPageLists == null || iPageLists.size() == 0) {
			return;
		}

		nwLat = -90000000;
		nwLng = 180000000;
		seLat = 90000000;
		seLng = -180000000;

		getMoreRadiusInVisible.setVisibility(android.view.View.INVISIBLE);

		// Bounds are set from each drawable's intrinsic size so every marker draws at its natural
		// size.
		Drawable redPoint = getResources().getDrawable(R.drawable.red_point);
		redPoint.setBounds(0, 0, redPoint.getIntrinsicWidth(),
				redPoint.getIntrinsicHeight());

		Drawable greenPoint = getResources().getDrawable(R.drawable.green_point);
		greenPoint.setBounds(0, 0, greenPoint.getIntrinsicWidth(),
				greenPoint.getIntrinsicHeight());

		Drawable bluePoint = getResources().getDrawable(R.drawable.blue_point);
		bluePoint.setBounds(0, 0, bluePoint.getIntrinsicWidth(),
				bluePoint.getIntrinsicHeight());

		Drawable orangePoint = getResources().getDrawable(R.drawable.orange_point);
		orangePoint.setBounds(0, 0, orangePoint.getIntrinsicWidth(),
				orangePoint.getIntrinsicHeight());
		
		Drawable locationPoint = getResources().getDrawable(
				R.drawable.location_off);
		locationPoint.setBounds(0, 0, locationPoint.getIntrinsicWidth(),
				locationPoint.getIntrinsicHeight());

		// locationPoint is the overlay's default marker; each item then gets its own color below.
		RecommendPointItemizedOverlay recommendPointOverlay = new RecommendPointItemizedOverlay(
				getApplicationContext(), locationPoint);

		recommendPointOverlay.setOnFocusChangeListener(onFocusChangeListener);

		for (int i = 0; i < iPageLists.size(); i++) {

			// The cast assumes every row in the list is a RecommendInfo.
			RecommendInfo recommendInfo = (RecommendInfo) iPageLists.get(i);
			if (recommendInfo == null) {
				continue;
			}
			// Degrees are converted to truncated microdegrees, for example 39.9087 becomes
			// 39908700. A result at exactly 0 on either axis is skipped.
			int lat = (int) (recommendInfo.getLatitude() * 1E6);
			int lng = (int) (recommendInfo.getLongitude() * 1E6);

			if (lat == 0 || lng == 0) {
				continue;
			}
			GeoPoint point = new GeoPoint(lat, lng);
			int merchantType = recommendInfo.getMerchantType();
			RecommendOverlayItem overlayItem = new RecommendOverlayItem(point,
					recommendInfo.getId(), recommendInfo.getName(),
					recommendInfo.getDescription(),
					recommendInfo.getDistance(),
					recommendInfo.getCostPerPerson(),
					recommendInfo.getLongitude(), recommendInfo.getLatitude(),
					recommendInfo.getListPhone(), merchantType);

			if (DXLogUtil.DEBUG) {
				DXLogUtil.e(new StringBuilder().append(merchantType)
						.append(" name ").append(recommendInfo.getName())
						.append(", point ").append(point).toString());
			}

			// Merchant type 1 is red, 2 orange, 3 green, and any other value blue.
			if (merchantType == 1) {
				overlayItem.setMarker(redPoint);
			} else if (merchantType == 2) {
				overlayItem.setMarker(orangePoint);
			} else if (merchantType == 3) {
				overlayItem.setMarker(greenPoint);
			} else {
				overlayItem.setMarker(bluePoint);
			}
			recommendPointOverlay.addOverlay(overlayItem);
			// nwLat keeps the largest latitude, nwLng the smallest longitude, seLat the smallest
			// latitude and seLng the largest longitude. For points at 39.90/116.30 and
			// 39.98/116.50, the box becomes 39980000, 116300000, 39900000, 116500000.
			nwLat = Math.max(nwLat, point.getLatitudeE6());
			nwLng = Math.min(nwLng, point.getLongitudeE6());
			seLat = Math.min(seLat, point.getLatitudeE6());
			seLng = Math.max(seLng, point.getLongitudeE6());

		}

		mapOverlays.add(recommendPointOverlay);
		recommendPointOverlay.reclassifyToMap();

		// Focusing the first item fires onFocusChangeListener, so the popup opens for it right
		// away.
		if (recommendPointOverlay.size() > 0) {
			recommendPointOverlay
					.setFocus((RecommendOverlayItem) recommendPointOverlay
							.getItem(0));
		}

		// The center is the midpoint of the box, and each span gets a 10% margin. With the box
		// above, the center is 39940000,116400000 and the spans are 88000 by 220000 microdegrees.
		// If every row was skipped, the box keeps its starting values, giving center 0,0 and spans
		// of 198000000 by 396000000.
		GeoPoint center = new GeoPoint((nwLat + seLat) / 2, (nwLng + seLng) / 2);

		MapController controller = mapView.getController();

		int spanLatDelta = (int) (Math.abs(nwLat - seLat) * 1.1);
		int spanLngDelta = (int) (Math.abs(seLng - nwLng) * 1.1);
		if (controller != null) {
			controller.animateTo(center);
			controller.zoomToSpan(spanLatDelta, spanLngDelta);
		}
	}

	/**
	 * 显示商家电话拨号dialog
	 * 
	 * @param phone
	 *            商家电话
	 */
	private void showPhoneDialog(String phone) {
		// Cancels the previous dialog so only one phone dialog is open at a time.
		if (phoneDialog != null) {
			phoneDialog.cancel();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_lab_phone);
		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);

		// A space-separated list gets one button per number longer than 7 characters; a single
		// number gets a button whatever its length.
		if (phone.indexOf(" ") > -1) {
			String[] phones = phone.split(" ");
			int phoneSize = phones.length;
			for (int j = 0; j < phoneSize; j++) {
				if (phones[j].length() > 7) {
					final String phonesStr = phones[j];
					Button view = new Button(getApplicationContext());
					view.setText(phonesStr);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							DXUtils.call(getApplicationContext(), phonesStr);
						}
					});
					layout.addView(view, layoutParams);
				}
			}
		} else {
			Button view = new Button(getApplicationContext());
			view.setText(phone);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DXUtils.call(getApplicationContext(), phone);
				}
			});
			layout.addView(view, layoutParams);
		}
		ScrollView sView = new ScrollView(getApplicationContext());
		sView.addView(layout, layoutParams);
		builder.setView(sView);
		builder.setNegativeButton(R.string.str_cancel, null);
		phoneDialog = builder.create();
		phoneDialog.show();
	}

	/**
	 * 设置当前地图点位置
	 */
	private void setCurrentPoint() {
		// Works only when both shared coordinates are non-empty and not "0". A parse failure is
		// caught and adds nothing. The zoom of 17 is replaced by zoomToSpan when
		// initMapRecommendPoint then plots results.
		if (!StringUtils.isEmpty(NSearchActivity.currentLat) && !StringUtils.isEmpty(NSearchActivity.currentLng)) {
			if (!"0".equals(NSearchActivity.currentLat) && !"0".equals(NSearchActivity.currentLng)) {
				try {
					MapController mapcontroller = mapView.getController();
					GeoPoint point = new GeoPoint(
							(int) (Double.parseDouble(NSearchActivity.currentLat) * 1E6),
							(int) (Double.parseDouble(NSearchActivity.currentLng) * 1E6));
					Drawable currentPointIcon = getResources().getDrawable(R.drawable.location_off);
					currentPointIcon.setBounds(0, 0, currentPointIcon.getIntrinsicWidth(), currentPointIcon.getIntrinsicHeight());
					CurrentPointItemizedOverlay currentPointOverlay = new CurrentPointItemizedOverlay(
							currentPointIcon, getApplicationContext(), point);
					mapOverlays.add(currentPointOverlay);
					if (mapcontroller != null) {
						mapcontroller.setCenter(point);
						mapcontroller.setZoom(17);
					}
				} catch (Exception e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back dismisses any visible loading dialog before finishing. Every key returns false
		// without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (loadingDialog != null && loadingDialog.isVisible()) {
				dismissLoadingDialog();
			}
			doFinish();
		}

		return false;
	}

	/**
	 * Sends request tag 73; the response comes back through bindData with the same tag.
	 */
	private void getSearchResultByKeyNetWork() {
		showLoadingDialog(1012);

		String brandID = "";
		String hotelID = "";

		// Hotel mode sends brandID "1" with the hotel id; otherwise both are sent as empty
		// strings.
		if (NSearchActivity.mSearchByHotelLocation && !TextUtils.isEmpty(NSearchActivity.mHotelID)) {
			brandID = "1";
			hotelID = NSearchActivity.mHotelID;
		}

		new ArroundNetWorkTask()
				.execute(
						this,
						73,
						NSearchActivity.currentLat, NSearchActivity.currentLng,
						NSearchActivity.keyword,
						(NSearchActivity.currentDXCity != null ? NSearchActivity.currentDXCity
								.getId() : 0)
								+ "",
						"0",
						"0",
						NSearchActivity.index,
						getDataSize,
						"",
						"",
						dxHandler,
						!NSearchActivity.isMapLocation ? 3
								: 0,
						NSearchActivity.sortType, NSearchActivity.range,
						NSearchActivity.sourceId,
						NSearchActivity.listConsumeRange,
						NSearchActivity.locationKeyword, brandID, hotelID);
	}

	/**
	 * 点击更多获取数据
	 */
	private void getSearchResultByKeyNext() {
		isSeach = true;
		// Raises index before the request so it names the 1-based page being asked for: from 0 it
		// becomes 1, which bindData treats as a fresh search.
		NSearchActivity.index++;
		getSearchResultByKeyNetWork();
	}

	/**
	 * 获取搜索结果列表
	 */
	private void getSearchResultByKey(int sourceId,
			boolean isSearchResultByRadiusInVisible) {
		isSeach = true;
		// An empty keyword falls back to defaultKeyword before searching.
		if (NSearchActivity.keyword == null || NSearchActivity.keyword.length() == 0) {
			NSearchActivity.keyword = defaultKeyword;
		}
		// A location keyword equal to the clicked one, after trimming, is cleared so it is not
		// sent again.
		if (NSearchActivity.clickLocationKeyword != null && NSearchActivity.locationKeyword != null
				&& NSearchActivity.clickLocationKeyword.trim().equals(NSearchActivity.locationKeyword.trim())) {
			NSearchActivity.locationKeyword = "";
		}
		// Reset to 0 so getSearchResultByKeyNext requests page 1.
		NSearchActivity.index = 0;
		NSearchActivity.sourceId = sourceId;
		getSearchResultByKeyNext();
	}

	/**
	 * 获取搜索结果列表
	 */
	private void getSearchResultByKey() {
		// Plain re-search with source id 2, used after re-locating.
		getSearchResultByKey(2, false);
	}

	/**
	 * 根据可见区域获取附近的商家
	 */
	public void getSearchResultByRadiusInVisibleMapView() {
		setVisibilityLocationButton(true);
		// The map center in microdegrees becomes decimal strings, for example 39900000 / 1E6 gives
		// "39.9". A center of 0 on either axis is ignored.
		GeoPoint geo = mapView.getMapCenter();
		if (geo != null) {
			int la = geo.getLatitudeE6();
			int lo = geo.getLongitudeE6();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("run la " + geo.getLatitudeE6() + ",lo "
						+ geo.getLongitudeE6());
			}
			if (la != 0 && lo != 0) {
				setLocation(la / 1E6 + "", lo / 1E6 + "");
				// The search below starts at once and does not wait for this city lookup's tag-91
				// response.
				getCityByLocation(la / 1E6 + "", lo / 1E6 + "");
			}
		}
		// The search radius comes from the visible map, and hotel mode is cleared before the
		// search runs with source id 3.
		NSearchActivity.range = LBSLocation.getRadiusInVisibleMapView(mapView);
		resetHotelId();
		getSearchResultByKey(3, true);
	}

	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected View getCenterView() {
		View mapLayout = inflater.inflate(R.layout.search_body_layout_map,
				null);
		return mapLayout;
	}

	@Override
	protected void back() {
		doFinish();
	}

	@Override
	protected void next() {

	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);

		// On page 1 the shared rows are cleared before appending, so a fresh search replaces them
		// while later pages add to them. For example, page 1 with 3 rows and total 10 gives 3
		// rows, and page 2 then gives 6. An error code leaves the map as it was, even though
		// page-1 rows have already been cleared.
		if (tag == 73) {
			boolean paged = false;
			if (object != null) {
				if (object instanceof DXPage) {
					DXPage dxPage = (DXPage) object;
					String errorCode = dxPage.getErrorCode();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("errorCode =========== " + errorCode
								+ " ,,,,, isSeach =========== " + isSeach);
					}
					if (NSearchActivity.index == 1 && NSearchResultActivity.iPageLists != null) {
						NSearchResultActivity.iPageLists.clear();
					}
					if (StringUtils.isEmpty(errorCode)) {
						ArrayList<IPageList> iPageLists = dxPage.getList();
						if (iPageLists != null && iPageLists.size() > 0) {
							NSearchResultActivity.iPageLists.addAll(iPageLists);
							// total and index take the server's values, which setVisibilityGetMore
							// then reads.
							NSearchActivity.total = dxPage.getTotal();
							NSearchActivity.index = dxPage.getIndex();
							paged = true;
							if (DXLogUtil.DEBUG) {
								DXLogUtil.v("total ====== " + NSearchActivity.total
										+ " index === " + NSearchActivity.index
										+ "   iPageLists ===== "
										+ NSearchResultActivity.iPageLists.size());
							}
						}
						// Redrawn whenever there is no error code, even if the page brought no
						// rows.
						initMapRecommendPoint(NSearchResultActivity.iPageLists);
					}
				}
			}
			// The index was raised before the request; a later page that brings no rows puts it
			// back, so get-more asks for the same page again.
			if (!paged && NSearchActivity.index > 1) {
				NSearchActivity.index--;
			}
			isSeach = false;
			dismissLoadingDialog(); 
		} else if (tag == 91) {
			if (object != null && object instanceof DXCity) {
				DXCity lbsCity = (DXCity) object;
				if (lbsCity != null) {
					setCurrentDXCity(lbsCity);
				}
			}
		}
		// Sent for every tag, including tags this method does not handle.
		dxHandler.sendEmptyMessage(5);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	public void setCurrentDXCity(DXCity mCity) {
		setCurrentDXCity(mCity, true);
	}

	/**
	 * Updates the shared city and its id string. The hint prefers the city's address over its
	 * name; a null city sets cityId to "0" and clears the city on the cached location.
	 */
	public void setCurrentDXCity(DXCity mCity, boolean isChangeText) {
		NSearchActivity.currentDXCity = mCity;
		if (NSearchActivity.currentDXCity != null) {
			NSearchActivity.cityId = NSearchActivity.currentDXCity.getId() + "";
			if (isChangeText) {
				if (StringUtils.isEmpty(NSearchActivity.currentDXCity.getAddress())) {
					locationEditTextHint = NSearchActivity.currentDXCity.getName();
				} else {
					locationEditTextHint = NSearchActivity.currentDXCity.getAddress();
				}
			}
			setCurrentDXLocationInfo(NSearchActivity.currentDXCity);
		} else {
			NSearchActivity.cityId = "0";
			setCurrentDXLocationInfo(null);
		}
	}

	public void setLocation(String lat, String lng) {
		NSearchActivity.currentLat = lat;
		NSearchActivity.currentLng = lng;
		setCurrentDXLocationInfo(NSearchActivity.currentLat, NSearchActivity.currentLng);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("88888888" + "currentLat::: " + NSearchActivity.currentLat + ",currentLng::: " + NSearchActivity.currentLng);
		}
	}

	public void setLocation(DXCity mCity) {
		// Uses the city's own coordinates as the current location.
		setLocation(mCity.getLatitude(), mCity.getLongitude());
	}

	public void setCurrentDXLocationInfo(DXCity mDXCity) {
		// Does nothing if the cache holds no used location.
		DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		if (dxLocationInfo != null) {
			dxLocationInfo.setCity(mDXCity);
		}
	}

	public void setCurrentDXLocationInfo(String currentLat, String currentLog) {
		DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		if (dxLocationInfo != null) {
			dxLocationInfo.setCurrentLat(currentLat);
			dxLocationInfo.setCurrentLog(currentLog);
		}
	}

	public void resetHotelId() {
		NSearchActivity.mSearchByHotelLocation = false;
		NSearchActivity.mHotelID = "";
	}

	public void getCityByLocation(String latitude, String longitude) {
		// Clears the location keyword, then asks for the city at these coordinates; bindData
		// stores it under tag 91.
		NSearchActivity.locationKeyword = "";
		new NetWorkTask().execute(this,
				91, latitude,
				longitude, dxHandler, cache);
	}

	public void setVisibilityLocationButton(boolean isShow) {
		NSearchActivity.isVisibilityLocationButton = isShow;
	}

	/**
	 * The loading dialog stays open until the location-changed callback dismisses it. That
	 * callback copies the GPS location into shared state and searches again; the city-analysis
	 * callback only copies the location.
	 */
	public void reLocationAndSearch() {
		resetHotelId();
		showLoadingDialog(1012);
		refreshCurrentPosition();
		// Set before registering so onDestroy unregisters both static listeners.
		hasLocationListener = true;
		DXReceiverListener
				.setAnalysisCityFinishListener(new DXReceiverListener.IAnalysisFinishListener() {
					@Override
					public void onFinish(DXCity city) {
						DXLogUtil.s("定位被回调——————————————————————————"+city);
						initGpsLocationInfo();
					}
				});
		DXReceiverListener
				.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {

					@Override
					public void locationChanged(
							DXLocationInfo locationInfo) {
						dismissLoadingDialog();
						initGpsLocationInfo();
						getSearchResultByKey();
					}
				});
	}

	/**
	 * Copies the cached GPS coordinates into shared state and returns whether any GPS location
	 * existed. The location button is shown only when none did. isMapLocation becomes the inverse
	 * of isCoordinate.
	 */
	public boolean initGpsLocationInfo(boolean isChangeText) {
		boolean isOK = false;
		boolean isShow = false;
		DXLocationInfo dxLocationInfo = cache.getGpsLocationInfo();
		if (dxLocationInfo != null) {
			setLocation(dxLocationInfo.getCurrentLat(), dxLocationInfo.getCurrentLog());
			NSearchActivity.isMapLocation = !dxLocationInfo.isCoordinate();
			isShow = false;
			isOK = true;
		} else {
			isShow = true;
			isOK = false;
		}
		setVisibilityLocationButton(isShow);
		return isOK;
	}

	public boolean initGpsLocationInfo() {
		return initGpsLocationInfo(true);
	}

	/**
	 * Returns the location hint under "key1" with RESULT_OK; the hint is null if no city was ever
	 * set.
	 */
	public void doFinish() {
		Intent intent = new Intent();
		intent.putExtra("key1", locationEditTextHint);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
	public void setVisibilityGetMore(){
		if(getMore != null){
			// Each page is counted as getDataSize results. For example, with total 10, index 3
			// gives 9 < 10 and the button shows, while index 4 gives 12 and it hides.
			if((NSearchActivity.index)*getDataSize < NSearchActivity.total){
				getMore.setVisibility(android.view.View.VISIBLE);
			}else{
				getMore.setVisibility(android.view.View.INVISIBLE);
			}
		}
	}

}
