/*
 * Shows one hotel, passed in as a serialized HotelDetail extra, on a Baidu map and plans walking,
 * transit or driving routes to it from the last known device location. The route buttons show
 * waitDialog and post searchButtonProcess to mHandler. That method clears the map, redraws the
 * hotel and starts a RoutePlanSearch, whose answer arrives in routeSearchListener. The listener
 * draws the first route line as an overlay, builds the numbered step text in routePlanText and
 * adds a plan bar that opens that text in a dialog. Every listener branch dismisses the shared
 * waitDialog, and enterActivity is the launcher that supplies the extra.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.LabelItem;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.model.provider.LocationService;
import com.melnevik.botao.ui.view.MapChooserWidget;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.MapUtils;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HotelDetailMapActivity extends Activity {
	private ViewGroup contentView;
	private NavigationBar nav;
	private MapView mMapView;
    private HotelDetail hotelDetail;
    private MapUtils mMapUtils;
    private static final String orderEntity = null;
    private RoutePlanSearch mSearch;
	Context context;
	private WaitProgressDialog waitDialog;
	protected int nodeIndex = -1;
	/**
	 * First route line of the latest successful search; the step loops read it to build
	 * routePlanText.
	 */
	protected RouteLine route = null;
	/**
	 * Rebuilt on each successful result and read only when the plan dialog opens or its copy
	 * button is pressed.
	 */
	protected String routePlanText;
	private Handler mHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
		setContentView(R.layout.activity_hotel_detail_map);
		// Must precede initViews, which reads hotelDetail for the title, the map markers and the
		// navigation chooser.
		preDatas();
		initViews();
	}
	
	private void preDatas() {
		// The key must match the one used in enterActivity; without the extra this is null and the
		// hotel is not drawn.
		hotelDetail = (HotelDetail) getIntent().getSerializableExtra("HotelDetail");
	}
	
	private void initViews() {
		mHandler = new Handler();
		contentView = (ViewGroup) findViewById(R.id.container);
		nav = (NavigationBar) findViewById(R.id.v_navbar);
		// A missing hotelDetail or base info only leaves the title unset instead of crashing the
		// screen.
		try{
			nav.setTitle(hotelDetail.getHotelBaseInfo().getChainName());
		}catch (Exception e) {
		}
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				}
			}
		});
		
		//地图
		mMapView = new MapView(this);
		mMapUtils = new MapUtils(mMapView);
		contentView.addView(mMapView);
		//地图搜索
		mSearch = RoutePlanSearch.newInstance();
		// The listener is registered once, and walking, transit and driving searches all report
		// back through it.
		mSearch.setOnGetRoutePlanResultListener(routeSearchListener);
		
		//路线规划
		findViewById(R.id.btn_map_detail_walk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				waitDialog = WaitProgressDialog.show(HotelDetailMapActivity.this, "正在加载，请稍候...", true, 0, null);
				// Posting defers the search to a later main-looper message, so the click returns
				// first and the wait dialog can appear before the map is cleared.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						searchButtonProcess(1);
					}
				});
			}
		});
		findViewById(R.id.btn_map_detail_bus).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				waitDialog = WaitProgressDialog.show(HotelDetailMapActivity.this, "正在加载，请稍候...", true, 0, null);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						searchButtonProcess(2);
					}
				});
			}
		});
		findViewById(R.id.btn_map_detail_drive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				waitDialog = WaitProgressDialog.show(HotelDetailMapActivity.this, "正在加载，请稍候...", true, 0, null);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						searchButtonProcess(3);
					}
				});
			}
		});
		findViewById(R.id.btn_map_detail_nav).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoMapAppNav();
			}
		});
		// Manual locate: opens a wait dialog that updateAfterLocation closes after re-centring on
		// the current location.
		mMapUtils.showLocationBarAndOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				waitDialog = WaitProgressDialog.show(HotelDetailMapActivity.this, getText(R.string.map_location_ing), true, 0, null);
				// 手动定位
				updateAfterLocation(LocationService.instance().getCurrentLocation());
			}
		}, false);
		
		if (hotelDetail != null) {
			mMapUtils.displayDetail(hotelDetail);
		}
	}
	/**
	 * The three callbacks share one flow: reject errors with a toast, bail out if the map is gone,
	 * draw route 0, then build the step text and show the plan bar.
	 */
	OnGetRoutePlanResultListener routeSearchListener = new OnGetRoutePlanResultListener() {
		@Override
		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			// Each error status, or a null result, ends here with a toast, so the code below only
			// sees NO_ERROR.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				UIUitls.toast(getApplicationContext(), R.string.hotel_detail_route_error);
				waitDialog.dismiss();
				return;
			}
			if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				// 起终点或途经点地址有岐义
				waitDialog.dismiss();
				return;
			}
			if (mMapView == null) {
				waitDialog.dismiss();
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				nodeIndex = -1;
				// Only the first returned route line is drawn and described; alternatives are
				// ignored.
				route = result.getRouteLines().get(0);
				WalkingRouteOverlay overlay = new WalkingRouteOverlay(mMapView.getMap());
				// The new overlay takes over marker clicks from any overlay drawn by an earlier
				// search.
				mMapView.getMap().setOnMarkerClickListener(overlay);
				overlay.setData(result.getRouteLines().get(0));
				overlay.addToMap();
				overlay.zoomToSpan();
				routePlanText = "";
				// Numbers steps from 1, e.g. steps "Head north" and "Turn left" give "1.Head
				// north\n2.Turn left\n".
				for (int i = 0; i < route.getAllStep().size(); i++) {
					WalkingRouteLine.WalkingStep step = (WalkingRouteLine.WalkingStep) route.getAllStep().get(i);
					routePlanText +=  (i+1) + "." + step.getInstructions() + "\n";
				}
				mMapUtils.showPlanBar(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						showRoutePlanText();
					}
				});
			}
			waitDialog.dismiss();
		}
		@Override
		public void onGetTransitRouteResult(TransitRouteResult result) {
			// Transit checks ambiguity first, so an ambiguous address closes the dialog silently,
			// without the error toast.
			if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				// 起终点或途经点地址有岐义
				waitDialog.dismiss();
				return;
			}
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				waitDialog.dismiss();
				UIUitls.toast(getApplicationContext(), R.string.hotel_detail_route_error);
				return;
			}
			if (mMapView == null) {
				waitDialog.dismiss();
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				nodeIndex = -1;
				route = result.getRouteLines().get(0);
				TransitRouteOverlay overlay = new TransitRouteOverlay(mMapView.getMap());
				mMapView.getMap().setOnMarkerClickListener(overlay);
				overlay.setData(result.getRouteLines().get(0));
				overlay.addToMap();
				overlay.zoomToSpan();
				routePlanText = "";
				for (int i = 0; i < route.getAllStep().size(); i++) {
					TransitRouteLine.TransitStep step = (TransitRouteLine.TransitStep) route.getAllStep().get(i);
					routePlanText +=  (i+1) + "." + step.getInstructions() + "\n";
				}
				mMapUtils.showPlanBar(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						showRoutePlanText();
					}
				});
			}
			waitDialog.dismiss();
		}
		@Override
		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			// Same order as transit: an ambiguous address closes the dialog without a toast, and
			// other errors show one.
			if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				// 起终点或途经点地址有岐义
				waitDialog.dismiss();
				return;
			}
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				waitDialog.dismiss();
				UIUitls.toast(getApplicationContext(), R.string.hotel_detail_route_error);
				return;
			}
			if (mMapView == null) {
				waitDialog.dismiss();
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				nodeIndex = -1;
				route = result.getRouteLines().get(0);
				DrivingRouteOverlay overlay = new DrivingRouteOverlay(mMapView.getMap());
				mMapView.getMap().setOnMarkerClickListener(overlay);
				overlay.setData(result.getRouteLines().get(0));
				overlay.addToMap();
				overlay.zoomToSpan();
				routePlanText = "";
				for (int i = 0; i < route.getAllStep().size(); i++) {
					DrivingRouteLine.DrivingStep step = (DrivingRouteLine.DrivingStep) route.getAllStep().get(i);
					routePlanText +=  (i+1) + "." + step.getInstructions() + "\n";
				}
				mMapUtils.showPlanBar(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						showRoutePlanText();
					}
				});
			}
			waitDialog.dismiss();
		}
	};
	
	private void gotoMapAppNav(){
		// Requires hotelDetail with base and ext info; it passes both coordinate pairs (lat/lng
		// and gLat/gLng) and the chain name.
		MapChooserWidget shareBoard = new MapChooserWidget(context,hotelDetail.getHotelExtInfo().getLat(),hotelDetail.getHotelExtInfo().getLng(),hotelDetail.getHotelExtInfo().getgLat(),hotelDetail.getHotelExtInfo().getgLng(),hotelDetail.getHotelBaseInfo().getChainName());
		shareBoard.setmOnCatchListener(new MapChooserWidget.OnCatchListener() {
			@Override
			public void onCatchListener() {
				List<LabelItem> labelList = new ArrayList<LabelItem>();
				LabelItem labelItemWalk = new LabelItem();
				labelItemWalk.setId(R.id.temp_one);
				labelItemWalk.setLabelResId(R.string.walk);
				LabelItem labelItemBus = new LabelItem();
				labelItemBus.setId(R.id.temp_two);
				labelItemBus.setLabelResId(R.string.bus);
				LabelItem labelItemDrive = new LabelItem();
				labelItemDrive.setId(R.id.temp_three);
				labelItemDrive.setLabelResId(R.string.drive);
				labelList.add(labelItemWalk);
				labelList.add(labelItemBus);
				labelList.add(labelItemDrive);
				UIUitls.alertButtonListBottom(context, labelList, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unlike the route buttons, this path runs the search directly inside the
						// click rather than posting it.
						waitDialog = WaitProgressDialog.show(HotelDetailMapActivity.this, "正在加载，请稍候...", true, 0, null);
						switch (v.getId()) {
						case R.id.temp_one:
							searchButtonProcess(1);
							break;
						case R.id.temp_two:
							searchButtonProcess(2);
							break;
						case R.id.temp_three:
							searchButtonProcess(3);
							break;
						}
					}
				});
			}
		});
		shareBoard.show(this);
	}
	
	/**
	 * Dismisses the dialog opened by the locate button; mMapUtils is null after onDestroy, so a
	 * late call does not re-centre.
	 */
	private void updateAfterLocation(LocData location) {
		waitDialog.dismiss();
		if (mMapUtils != null) {
			mMapUtils.setCenter(location.latitude, location.longitude);
		}
	}


	
	/**
	 * Plan 1 is walking, 2 transit and 3 driving; any other value still clears and redraws the map
	 * but starts no search.
	 */
	private void searchButtonProcess(int plan) {
		//开始搜索前，先清除图层
		mMapView.getMap().clear();
		//重新设定默认的点
		mMapUtils.displayDetail(hotelDetail);
		removePlanBar();
		// 设置起终点信息
		PlanNode stNode = PlanNode.withLocation(MapUtils.fromGcj2Baidu(LocationService.getLastLocation()[0], LocationService.getLastLocation()[1]));
		PlanNode enNode = PlanNode.withLocation(MapUtils.fromGcj2Baidu(hotelDetail.getHotelExtInfo().getLat(), hotelDetail.getHotelExtInfo().getLng()));
		if (plan==1) {
			mSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode).to(enNode));
		}else if (plan==2) {
			// Transit search needs a city; a null city name is sent as an empty string.
			String cityName = LocationService.instance().getCurrentLocation().getCity();
			if(cityName != null){
				mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city(cityName).to(enNode));
			}else{
				mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city("").to(enNode));
			}
		}else if (plan==3) {
			mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
		}
	}
	public void removePlanBar() {
		// Drops the previous route's plan bar, so it cannot open text from a route that is no
		// longer drawn.
		View btnPlanBar = mMapView.findViewById(R.id.map_route_plan_btn);
		if (btnPlanBar != null) {
			mMapView.removeView(btnPlanBar);
		}
	}
	private void showRoutePlanText() {
		AlertDialog.Builder buider = new AlertDialog.Builder(HotelDetailMapActivity.this);
		// Copy puts the full numbered step text on the clipboard and confirms with a toast.
		buider.setMessage(routePlanText).setNegativeButton(R.string.copy, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				UIUitls.copyText(HotelDetailMapActivity.this, routePlanText);
				UIUitls.toast(getApplicationContext(), R.string.copy_success);
			}
		}).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}
	
	
	@Override
	public void finish() {
		super.finish();
		// The switch animation is applied after super.finish, with mode 1.
		UIUitls.animSwitchActivity(new WeakReference<Activity>(this), 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the search, map view and helper; mMapUtils is then nulled, which
		// updateAfterLocation checks.
		mSearch.destroy();
		mMapView.onDestroy();
		mMapUtils.onDestory();
		mMapUtils = null;
	}

	public static void enterActivity(WeakReference<Activity> mReference, HotelDetail hotelDetail) {
		// Nothing happens if the calling activity has already been collected.
		Activity mActivity = mReference.get();
		if(mActivity != null) {
			Intent intent = new Intent(mActivity, HotelDetailMapActivity.class);
			intent.putExtra("HotelDetail", hotelDetail);
			mActivity.startActivity(intent);
			UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}
	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// Uses the navigation bar's text, set from the chain name in initViews, as the activity
		// title.
		setTitle(nav.titleView.getText());
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
