/*
 * Shows hotel search results on a Baidu map inside a fragment hosted by HotelMapActivity. On start
 * it copies the search request, any cached hotel list, the search way and the nearby flag from the
 * activity, builds the map and search bar, then either draws the cached hotels or requests the
 * first page. A long press, a POI pick, relocation, or a drag of more than 10 km builds a new
 * request centred on that point, starts reverse geocoding to learn the city, and reloads page 1.
 * Drags and relocation go through MHandler with delays, so bursts of events collapse into one
 * load. The add-search button appends later pages. Every request is tagged "HotelMap" so onDestroy
 * can cancel them together.
 */
package com.melnevik.botao.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.provider.LocationService;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.view.HotelSearchLayout;
import com.melnevik.botao.ui.view.MapZoomControl;
import com.melnevik.botao.utils.MapUtils;
import com.melnevik.botao.utils.ThreadPoolUtils;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图搜索
 */
public class HotelMapFragment extends Fragment implements HotelSearchLayout.IMapView {

	private static final String TAG = "HotelMap";
	// map params
	private MapUtils mapUtils;
	private View mView;

	/**
	 * Last location passed to updateAfterLocation; null until a fix arrives, and handed to
	 * displayList as the user's position.
	 */
	private LocData here;
	/**
	 * Hotels currently drawn: replaced by each page-1 load and extended by each later page.
	 */
	private ArrayList<Hotel> mDatas;

	// others
	private SearchRequest searchRequest;

	private MapView mapView;
	private FragmentActivity mActivity;

	/**
	 * The dates are copied once from the activity's request and reused by every request built
	 * later; city is also updated by reverse geocoding.
	 */
	private long checkInDate;
	private long checkOutDate;
	private String city;

	/**
	 * A value of 1 selects the hourly-room search (searchHour); any other value uses searchMap.
	 */
	private int searchWay = 0;
	private boolean isNearby;
	/**
	 * Set while a next-page request is in flight, so repeated taps cannot advance the page twice.
	 */
	private boolean isLoadingMore;
	private HotelSearchLayout searchLayout;
	private MHandler handler;

	/**
	 * Runs the delayed map-move and reload messages on the thread that created it. The fragment is
	 * read from the weak reference once, at construction, and kept in a field.
	 */
	public static class MHandler extends Handler {
		private HotelMapFragment mFragment;

		public MHandler(WeakReference<HotelMapFragment> mReference) {
			mFragment = mReference.get();
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOAD_MAP_MOVE:
				if (mFragment != null) {
					mFragment.doMapMove();
				}
				break;
			case LOAD_HOTEL_DATA:
				if (mFragment != null) {
					mFragment.refreshHotelData();
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Message codes for MHandler; each is removed before it is re-sent, so at most one of each is
	 * pending.
	 */
	public static final int LOAD_MAP_MOVE = 0x01;// 地图移动，重新加载数据
	public static final int LOAD_HOTEL_DATA = 0x02;// 重新加载数据

	/**
	 * Receives a fresh fix when no cached location was usable; unregistered in onDestroy.
	 */
	private LocationService.Observer observer = new LocationService.Observer() {
		@Override
		public void onLocationUpdate(LocData location) {
			updateAfterLocation(location);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The search bar is inflated with the container only for layout params and is not attached
		// here; initViews adds it to the search-bar slot.
		searchLayout = (HotelSearchLayout) inflater.inflate(
				R.layout.layout_hotel_search, container, false);
		return inflater.inflate(R.layout.fragment_map_list, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Order matters: preData needs the activity, initViews needs mView, and initData needs the
		// mapView and handler that initViews creates.
		mActivity = getActivity();
		mView = getView();
		preData();
		initViews();
		initData();
	}

	private void preData() {
		// The host must be a HotelMapActivity or this cast fails; the cached list may be null, in
		// which case initData requests page 1.
		searchRequest = ((HotelMapActivity) mActivity).getSearchRequest();
		mDatas = ((HotelMapActivity) mActivity).getSearchListHotel();
		searchWay = ((HotelMapActivity) mActivity).getSearchWay();
		isNearby = ((HotelMapActivity) mActivity).getIsNearby();
		city = searchRequest.getCity();
		checkInDate = searchRequest.getCheckInDate();
		checkOutDate = searchRequest.getCheckOutDate();

	}

	private void initViews() {
		FrameLayout mapBlock = (FrameLayout) mView.findViewById(R.id.v_mapview);
		FrameLayout mapSearchBar = (FrameLayout) mView
				.findViewById(R.id.v_mapsearch_bar);
		mapSearchBar.addView(searchLayout);
		// 加载地图
		mapView = new MapView(mActivity);
		mapBlock.addView(mapView);

		handler = new MHandler(new WeakReference<HotelMapFragment>(this));
	}

	private void initData() {

		// The "treasure" extra is null when the intent does not carry it.
		mapUtils = new MapUtils(mapView, searchRequest, searchWay,
				(MemberTalisman) mActivity.getIntent().getSerializableExtra(
						"treasure"));

		mapUtils.showLocationBarAndOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_add_search:

					requestHotelDataNext();
					break;
				case R.id.btn_location:

					// Relocation clears the text shown in the search bar before recentring.
					if (searchLayout != null)
						searchLayout.setMirrorText(null);

					// 重新定位
					LocData location = LocationService.instance()
							.getCurrentLocation();
					// A cached location that has a city is used at once; otherwise the user sees a
					// failure toast and the result of a new location request arrives later through
					// observer.
					if (location != null && location.getCity() != null) {

						updateAfterLocation(location);

					} else {
						UIUitls.toast(mActivity, R.string.map_location_failure,
								Toast.LENGTH_SHORT);
						LocationService.instance().updateLocation(observer,
								true);
					}
					break;

				}
			}
		}, true);

		mapUtils.initOnMapLongClick(new BaiduMap.OnMapLongClickListener() {

			@Override
			public void onMapLongClick(LatLng latlng) {

				// The new request has no page set yet; refreshHotelData sets page 1 before
				// sending.
				searchRequest = getSearchRequestInstance(latlng.latitude,
						latlng.longitude);
				// The centre must be moved first because the reverse geocode below reads
				// getCurrentCenterPoint.
				mapUtils.setCenter(latlng.latitude, latlng.longitude, false);

				searchLayout.getGeoCoder().reverseGeoCode(
						new ReverseGeoCodeOption().location(mapUtils
								.getCurrentCenterPoint()));
				Toast.makeText(getActivity(), "加载中，请稍候...",
						Toast.LENGTH_SHORT).show();
				refreshHotelData();

			}
		});

		mapUtils.getMapZoomControl().setOnMapMoveFinishListener(
				new MapZoomControl.OnMapMoveFinishListener() {

					@Override
					public void onMapMoveFinish() {
						// Debounce: each move end cancels the pending message and re-arms a 450 ms
						// delay, so several drags in quick succession trigger only one doMapMove.
						handler.removeMessages(LOAD_MAP_MOVE);
						handler.sendEmptyMessageDelayed(LOAD_MAP_MOVE, 450);

					}
				});

		searchLayout.init();
		// Registers this fragment so POI picks and geocode results from the search bar call back
		// into onMapPoiResult and onGetReverseGeoCodeResult.
		searchLayout.setIMapView(HotelMapFragment.this);
		searchLayout.setSearchRequest(searchRequest);

		// A list handed over by the activity is drawn directly with no request.
		if (mDatas != null) {
			mapUtils.displayList(mDatas, here, true);
		} else {
			if (searchRequest != null) {

				requestHotelData();
			}
		}

	}

	private void requestHotelData() {

		/** 构造搜索参数 ****/
		searchRequest.setPage(1);
		searchRequest.setPageSize(20);
		searchRequest.setDistance(10);

		if (searchWay == 1) {
			// 钟点房
			searchRequest.setSort(4);
			ModelManager.getInstance().getSearchHotel()
					.searchHour(searchRequest, new Response.Listener<HotelEntityWrapper>() {

						@Override
						public void onResponse(HotelEntityWrapper response) {

							doRequestHotelDataSuccess(response);

						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(String errorStr) {
							UIUitls.toast(mActivity, errorStr);

						}

					}, "HotelMap");
		} else {
			ModelManager.getInstance().getSearchHotel()
					.searchMap(searchRequest, new Response.Listener<HotelEntityWrapper>() {

						@Override
						public void onResponse(HotelEntityWrapper response) {

							doRequestHotelDataSuccess(response);

						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(String errorStr) {
							UIUitls.toast(mActivity, errorStr);

						}

					}, "HotelMap");
		}

	}

	/**
	 * Differs from requestHotelData by logging the search, keeping the current sort, and drawing
	 * results with the last displayList flag set to false.
	 */
	private void refreshHotelData() {

		/** 构造搜索参数 ****/
		searchRequest.setPage(1);
		searchRequest.setPageSize(20);
		searchRequest.setDistance(10);
		statisticalData(searchRequest);

		if (searchWay == 1) {// 钟点房搜索
			ModelManager.getInstance().getSearchHotel()
					.searchHour(searchRequest, new Response.Listener<HotelEntityWrapper>() {

						@Override
						public void onResponse(HotelEntityWrapper response) {

							doRefreshHotelDataSuccess(response);

						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(String errorStr) {
							UIUitls.toast(mActivity, errorStr);

						}

					}, "HotelMap");
		} else {
			ModelManager.getInstance().getSearchHotel()
					.searchMap(searchRequest, new Response.Listener<HotelEntityWrapper>() {

						@Override
						public void onResponse(HotelEntityWrapper response) {

							doRefreshHotelDataSuccess(response);

						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(String errorStr) {
							UIUitls.toast(mActivity, errorStr);

						}

					}, "HotelMap");
		}

	}

	/**
	 * 加载更多，加载下一页
	 * **/
	private void requestHotelDataNext() {

		if (!isLoadingMore) {
			isLoadingMore = true;
			// The page is advanced before sending and moved back in doRequestHotelDataNextFail, so
			// a failure on page 3 leaves page 2 and the next tap retries page 3.
			int page = searchRequest.getPage();
			searchRequest.setPage(++page);
			searchRequest.setPageSize(20);

			if (searchWay == 1) {
				ModelManager.getInstance().getSearchHotel()
						.searchHour(searchRequest, new Response.Listener<HotelEntityWrapper>() {

							@Override
							public void onResponse(HotelEntityWrapper response) {

								doRequestHotelDataNextSuccess(response);

							}

						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(String errorStr) {

								doRequestHotelDataNextFail(errorStr);

							}

						}, "HotelMap");
			} else {
				ModelManager.getInstance().getSearchHotel()
						.searchMap(searchRequest, new Response.Listener<HotelEntityWrapper>() {

							@Override
							public void onResponse(HotelEntityWrapper response) {

								doRequestHotelDataNextSuccess(response);

							}

						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(String errorStr) {

								doRequestHotelDataNextFail(errorStr);

							}

						}, "HotelMap");
			}
		}
	}

	private void doRequestHotelDataSuccess(HotelEntityWrapper response) {
		if (mapView != null && mapUtils != null) {

			// A fresh ArrayList copy is kept so the later addAll changes only this fragment's
			// list.
			mDatas = new ArrayList<Hotel>(response.getResult().getData());
			// The last argument depends on isNearby: a nearby search passes false, any other
			// passes true.
			mapUtils.displayList(mDatas, here, !isNearby);

		}
	}

	private void doRefreshHotelDataSuccess(HotelEntityWrapper response) {
		if (mapView != null && mapUtils != null) {
			mDatas = new ArrayList<Hotel>(response.getResult().getData());
			mapUtils.displayList(mDatas, here, false);
		}
	}

	private void doRequestHotelDataNextSuccess(HotelEntityWrapper response) {
		// Cleared before the response is examined, so even an empty or broken response allows
		// another load-more tap.
		isLoadingMore = false;

		// Any exception while reading the response or drawing is caught and ignored, so the map
		// keeps its current markers.
		try {
			if (mapView != null && mapUtils != null) {
				List<Hotel> mListDatas = response.getResult().getData();
				// An empty page only shows a toast; the page counter stays advanced.
				if (mListDatas == null || mListDatas.size() == 0) {
					UIUitls.toast(mActivity, R.string.tips_no_more);
				} else {
					mDatas.addAll(response.getResult().getData());
					mapUtils.displayList(mDatas, here, true);
				}
			}
		} catch (Exception e) {
		}
	}

	private void doRequestHotelDataNextFail(String errorStr) {

		isLoadingMore = false;
		searchRequest.setPage(searchRequest.getPage() - 1);

		UIUitls.toast(mActivity, errorStr);

	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Pending delayed loads are dropped so no reload starts while the fragment is stopped.
		handler.removeMessages(LOAD_HOTEL_DATA);
		handler.removeMessages(LOAD_MAP_MOVE);
	}

	@Override
	public void onDestroy() {
		// Tagged requests are cancelled first so their callbacks do not reach the map being
		// released below.
		ThreadPoolUtils.cancelAll("HotelMap");

		super.onDestroy();

		// 注销定位监听并释放地图

		LocationService.instance().cancelUpdate(observer);

		mapView.onDestroy();
		mapUtils.onDestory();
		// Nulling mapUtils makes the success handlers' null checks skip drawing for any late
		// response.
		mapUtils = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	@Override
	public void onDetach() {
		super.onDetach();

	}

	/**
	 * The new request carries only the known city, the given coordinates and the stored dates;
	 * keyword, brand and other filters from the earlier request are not copied.
	 */
	public SearchRequest getSearchRequestInstance(double latitude,
			double longitude) {
		SearchRequest searchRequest = new SearchRequest();

		if (city != null)
			searchRequest.setCity(city);
		searchRequest.setLat(latitude);
		searchRequest.setLng(longitude);
		searchRequest.setCheckInDate(checkInDate);
		searchRequest.setCheckOutDate(checkOutDate);

		return searchRequest;
	}

	private void statisticalData(SearchRequest searchRequest) {

		// Reads the search way from the request itself, shadowing the field of the same name.
		int searchWay = searchRequest.getSearchWay();

		String roomType = "全日房";// 搜索房型，"钟点房"、"全日房"等

		if (searchWay == 1) {
			roomType = "钟点房";
		}
		if (searchWay == 4) {
			roomType = "特殊酒店搜索（法宝、淘宝码等）";
		}

		String searchType = "地图搜索";// 搜索类型

		String search_fromDate = TimeUtil.format(
				searchRequest.getCheckInDate(), "yyyy-MM-dd HH:mm:ss");

		// Stay length for tracking: whole days between the dates plus one. Check-in day 1 at 00:00
		// and check-out day 3 at 00:00 gives 2 + 1 = 3; a 36-hour span truncates to 1 + 1 = 2.
		String search_days = ""
				+ ((searchRequest.getCheckOutDate() - searchRequest
						.getCheckInDate()) / (24 * 60 * 60 * 1000) + 1);

		String search_brand = searchRequest.getBrand();// 搜索的品牌
		String search_brandType = searchRequest.getBrandType();// 搜索的品牌类型

		TrackingHelper.trkSearch(searchType, searchRequest.getCity(),
				searchRequest.getDistrict(), roomType, search_fromDate,
				search_days, searchRequest.getKeyword(), search_brand,
				search_brandType, "" + searchRequest.getQuotaId());
	}

	public void doMapMove() {
		LatLng movedCenterPoint = mapView.getMap().getMapStatus().target;// 地图滑动后的中心点
		LatLng lastCenterPoint = mapUtils.getCurrentCenterPoint();// 地图滑动前的中心点

		// Only moves of more than 10 km from the last centre reload; shorter drags keep the
		// current results.
		if (DistanceUtil.getDistance(movedCenterPoint, lastCenterPoint) > 10000) {

			// The stored centre is updated before the reverse geocode, which reads it.
			mapUtils.setCurrentCenterPoint(movedCenterPoint);

			searchRequest = getSearchRequestInstance(movedCenterPoint.latitude,
					movedCenterPoint.longitude);

			searchLayout.getGeoCoder().reverseGeoCode(
					new ReverseGeoCodeOption().location(mapUtils
							.getCurrentCenterPoint()));
			Toast.makeText(getActivity(), "加载中，请稍候...", Toast.LENGTH_SHORT)
					.show();
			refreshHotelData();
		}
	}

	private void updateAfterLocation(LocData location) {
		here = location;

		// Relocation starts from a new request, dropping any filters held by the previous one.
		searchRequest = new SearchRequest();

		if (city != null)
			searchRequest.setCity(city);

		// The centre is moved before reverse geocoding, which reads getCurrentCenterPoint.
		mapUtils.setCenter(location.getLatitude(), location.getLongitude());

		searchRequest.setLat(location.latitude);
		searchRequest.setLng(location.longitude);
		searchRequest.setCheckInDate(checkInDate);
		searchRequest.setCheckOutDate(checkOutDate);

		searchLayout.getGeoCoder().reverseGeoCode(
				new ReverseGeoCodeOption().location(mapUtils
						.getCurrentCenterPoint()));

		// Any pending map-move load is cancelled and the reload is delayed by 1500 ms, so several
		// location updates in a row produce a single refresh.
		handler.removeMessages(LOAD_HOTEL_DATA);
		handler.removeMessages(LOAD_MAP_MOVE);
		handler.sendEmptyMessageDelayed(LOAD_HOTEL_DATA, 1500);

	}

	@Override
	public void onMapPoiResult(LatLng point) {
		searchRequest = getSearchRequestInstance(point.latitude,
				point.longitude);

		// Centres on the chosen POI at zoom level 14.
		mapUtils.setCenter(point.latitude, point.longitude, false, 14);

		searchLayout.getGeoCoder().reverseGeoCode(
				new ReverseGeoCodeOption().location(mapUtils
						.getCurrentCenterPoint()));

		Toast.makeText(getActivity(), "加载中，请稍候...", Toast.LENGTH_SHORT).show();

		refreshHotelData();
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

		// Only a successful result with a non-empty city changes anything: the current request,
		// the city field used for later requests, and the name in the search bar. The result may
		// arrive after the reload has started, so it updates whichever request is current then.
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			/**
			 * 逆地理编码获取地址信息
			 */
			ReverseGeoCodeResult.AddressComponent ac = result
					.getAddressDetail();
			String cityName = ac.city;

			if (!TextUtils.isEmpty(cityName)) {
				searchRequest.setCity(cityName);
				city = cityName;
				searchLayout.setCurrentCityName(cityName);
			}
		}

	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {

	}
}
