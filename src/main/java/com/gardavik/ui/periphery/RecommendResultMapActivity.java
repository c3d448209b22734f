/*
 * Shows a list of recommended merchants as colored markers on a map, alongside a marker for the
 * user's own position, and can load further result pages onto the same map. onCreate reads the
 * first batch and the paging state from the launching Intent. It places the current-position
 * overlay and then calls initMapRecommendPoint, which adds one marker overlay per batch and grows
 * a shared bounding box of all points. A delayed handler message then fits the map to that box.
 * Tapping "get more" starts a network task whose reply arrives in bindData, which feeds the next
 * batch back through initMapRecommendPoint.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Overlay;
import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Model;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXMapActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.ui.map.CurrentPointItemizedOverlay;
import com.gardavik.ui.map.RecommendOverlayItem;
import com.gardavik.ui.map.RecommendPointItemizedOverlay;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendResultMapActivity extends DXMapActivity implements IBindData {
	private String mFromTag;
	public String latitude;// 纬度
	public String longitude;// 经度
	public String cityId;
	public boolean isMapLocation;
	private List<Overlay> mapOverlays;
	private View popView;
	private ListView mOverlayListView = null;
	private RecommendOverlayItem mPopRecommendInfo;
	/**
	 * Bounding box of every marker placed so far, in microdegrees. Each edge starts at the
	 * opposite extreme so the first real point replaces it through Math.max or Math.min. The
	 * fields are never reset, so the box keeps growing across every loaded page.
	 */
	private int nwLat = -90000000;
	private int nwLng = 180000000;
	private int seLat = 90000000;
	private int seLng = -180000000;
	private Dialog phoneDialog;
	/**
	 * Every recommendation placed on the map, across all pages, in load order; next() hands this
	 * list back to the caller.
	 */
	private ArrayList<RecommendInfo> mRecommendInfoList;
	private ArrayList<RecommendInfo> mRecommendInfoList2;
	/**
	 * Paging state: mTotal is the total result count, mIndex is the last page index loaded, and
	 * mGetDataSize is the page size sent with each request.
	 */
	private int mTotal = 0;
	private int mIndex = 0;
	private int mGetDataSize = 0;
	private Button getMore;

	private MapView mapView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);
		changeNextImage(R.drawable.btn_list_mode);
		// 统计页面
		new NetWorkTask().execute(this, 26, "enterMapWatchMode", null);
		// Every extra is optional; missing ints default to 0, so with no "total" the condition
		// below is 0 >= 0 and the get-more button stays hidden.
		mFromTag = getIntent().getStringExtra("from");
		mIndex = getIntent().getIntExtra("index", 0);
		mTotal = getIntent().getIntExtra("total", 0);
		mGetDataSize = getIntent().getIntExtra("size", 0);
		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longitude");
		cityId = getIntent().getStringExtra("cityID");
		isMapLocation = getIntent().getBooleanExtra("isMapLocation", false);

		final String keyword = getIntent().getStringExtra("keyword");
		getMore = (Button) findViewById(R.id.map_get_more);
		// Scan results have no further pages, so the button is hidden and no click listener is
		// attached.
		if ("ScanResultActivity".equals(mFromTag)) {
			setTopTitle(R.string.str_title_scan_result);
			getMore.setVisibility(View.GONE);
		} else {
			setTopTitle(R.string.focus_search_Result_title);

			// Example: index 2 and size 10 give 2 * 50 = 100, which is at least a total of 80, so
			// no more pages are offered.
			if (mIndex * (mGetDataSize * 5) >= mTotal) {
				getMore.setVisibility(View.GONE);
			} else {
				getMore.setVisibility(View.VISIBLE);
			}

			getMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(1000);
					ArroundNetWorkTask task = new ArroundNetWorkTask();
					// The next index is requested without changing mIndex. bindData later replaces it
					// with the index the page reports.
					task.execute(RecommendResultMapActivity.this, 73, latitude, longitude, keyword, cityId, "0", "0",
							mIndex + 1, mGetDataSize, "", "", RecommendResultMapActivity.this.dxHandler, isMapLocation ? 0
									: 3);
					// 添加地图下获取更多数据的统计
					new NetWorkTask().execute(RecommendResultMapActivity.this, 26, "getMoreInMapWatchMode", null);
				}
			});
		}

		// mapView and mapOverlays must be set before initPopView, setCurrentPoint and
		// initMapRecommendPoint run, because all three use them.
		mapView = (MapView) findViewById(R.id.map_view);
		mapOverlays = mapView.getOverlays();
		mapView.setBuiltInZoomControls(true); // 加载地图显示Controls

		@SuppressWarnings("unchecked")
		ArrayList<RecommendInfo> listRecommendInfo = (ArrayList<RecommendInfo>) getIntent().getSerializableExtra("listRecommendInfo");

		initPopView();
		// The current-position overlay is added before any recommendation overlays, so it comes
		// first in the overlay list.
		setCurrentPoint();
		if (listRecommendInfo != null) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("map 商家数量：" + listRecommendInfo.size());
			}
			initMapRecommendPoint(listRecommendInfo);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * 初始化查询结果弹出框
	 */
	private void initPopView() {
		// The popup is attached to the map once and hidden; onFocusChanged later moves it to the
		// focused marker and shows it.
		popView = View.inflate(this, R.layout.overlay_items_popup, null);
		mapView.addView(popView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null,
				81));

		mOverlayListView = (ListView) popView.findViewById(R.id.overlay_item_listview);
		popView.setVisibility(View.GONE);

	}

	@Override
	public void bindData(int tag, Object object) {
		// Tag 73 is the request id used by the get-more task. Replies that arrive after the
		// activity is destroyed are dropped, including the message sent to dxHandler at the end.
		if (!super.hasDetroy() && tag == 73) {
			if (object instanceof DXPage) {
				DXPage dxPage = (DXPage) object;
				// The page's own total and index replace the local values, so the next get-more
				// click asks for the page after this one.
				mTotal = dxPage.getTotal();
				mIndex = dxPage.getIndex();

				ArrayList<IPageList> pageLists = dxPage.getList();
				if (null != pageLists && pageLists.size() > 0) {
					ArrayList<RecommendInfo> listRecommendInfo = new ArrayList<RecommendInfo>();
					// Each page entry is cast to Model, and its recommendation lists are flattened
					// into one batch for a single new overlay.
					for (IPageList page : pageLists) {
						Model model = (Model) page;
						if (model != null) {
							ArrayList<RecommendInfo> recommendInfos = model.getListRecommendInfo();
							for (RecommendInfo info : recommendInfos) {
								listRecommendInfo.add(info);
							}
						}
					}

					if (mIndex * (mGetDataSize * 5) >= mTotal) {
						getMore.setVisibility(View.GONE);
					}

					if (listRecommendInfo.size() > 0) {
						initMapRecommendPoint(listRecommendInfo);
					}
				} else {
					// An empty or missing page list means nothing more can be loaded, so the
					// button is hidden.
					getMore.setVisibility(View.GONE);
				}
			}

			// Message 5 goes to dxHandler for any tag-73 reply while the activity is alive,
			// whether or not the reply was a usable page.
			dxHandler.sendEmptyMessage(5);
		}
	}

	/**
	 * 设置地图上推荐点
	 * 
	 * @param listRecommendInfo
	 */
	private void initMapRecommendPoint(ArrayList<RecommendInfo> listRecommendInfo) {
		// Later batches are appended to the list, so it holds every page shown on the map.
		if (mRecommendInfoList == null) {
			mRecommendInfoList = new ArrayList<RecommendInfo>();
			mRecommendInfoList.addAll(listRecommendInfo);
		} else {
			mRecommendInfoList.addAll(listRecommendInfo);
		}

		Drawable redPoint = getResources().getDrawable(R.drawable.red_point);
		redPoint.setBounds(0, 0, redPoint.getIntrinsicWidth(), redPoint.getIntrinsicHeight());

		Drawable greenPoint = getResources().getDrawable(R.drawable.green_point);
		greenPoint.setBounds(0, 0, greenPoint.getIntrinsicWidth(), greenPoint.getIntrinsicHeight());

		Drawable bluePoint = getResources().getDrawable(R.drawable.blue_point);
		bluePoint.setBounds(0, 0, bluePoint.getIntrinsicWidth(), bluePoint.getIntrinsicHeight());

		Drawable orangePoint = getResources().getDrawable(R.drawable.orange_point);
		orangePoint.setBounds(0, 0, orangePoint.getIntrinsicWidth(), orangePoint.getIntrinsicHeight());

		Drawable locationPoint = getResources().getDrawable(R.drawable.location_off);
		locationPoint.setBounds(0, 0, locationPoint.getIntrinsicWidth(), locationPoint.getIntrinsicHeight());
		// Each call builds a separate overlay for its batch only; earlier batches keep their own
		// overlays in mapOverlays.
		final RecommendPointItemizedOverlay recommendPointOverlay = new RecommendPointItemizedOverlay(getApplicationContext(), locationPoint);

		recommendPointOverlay.setOnFocusChangeListener(onFocusChangeListener);

		for (RecommendInfo recommendInfo : listRecommendInfo) {
			if (recommendInfo != null) {
				// Degrees become integer microdegrees with the fraction truncated. For example,
				// 39.9123456 becomes 39912345.
				int lat = (int) (recommendInfo.getLatitude() * 1E6);
				int lng = (int) (recommendInfo.getLongitude() * 1E6);
				// Points with a latitude or longitude of exactly 0 are treated as having no
				// location. They get no marker and do not affect the bounding box.
				if (lat != 0 && lng != 0) {
					GeoPoint point = new GeoPoint(lat, lng);

					int merchantType = recommendInfo.getMerchantType();

					RecommendOverlayItem overlayItem = new RecommendOverlayItem(point, recommendInfo.getId(), recommendInfo.getName(),
							recommendInfo.getDescription(), recommendInfo.getDistance(), recommendInfo.getCostPerPerson(),
							recommendInfo.getLongitude(), recommendInfo.getLatitude(), recommendInfo.getListPhone(), merchantType);

					if (DXLogUtil.DEBUG) {
						DXLogUtil.e(merchantType + " name " + recommendInfo.getName() + ", point " + point);
					}

					// Marker color is chosen by merchant type: 1 is red, 2 orange, 3 green, and
					// any other value blue.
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

					// Widen the shared box. The north-west corner takes the largest latitude and
					// smallest longitude, and the south-east corner the reverse.
					nwLat = Math.max(nwLat, point.getLatitudeE6());
					nwLng = Math.min(nwLng, point.getLongitudeE6());
					seLat = Math.min(seLat, point.getLatitudeE6());
					seLng = Math.max(seLng, point.getLongitudeE6());
				}
			}
		}
		// The overlay is added before reclassifyToMap and setFocus, so focusing the first item
		// fires onFocusChanged with the overlay already on the map.
		mapOverlays.add(recommendPointOverlay);
		recommendPointOverlay.reclassifyToMap();
		if (recommendPointOverlay.size() > 0) {
			/* Show one of ItemizedOverlay items */
			recommendPointOverlay.setFocus((RecommendOverlayItem) recommendPointOverlay.getItem(0));
		}

		/* Move to a GeoPoint. */
		GeoPoint center = new GeoPoint((nwLat + seLat) / 2, (nwLng + seLng) / 2);
		MapController controller = mapView.getController();
		controller.animateTo(center);// 移动到指定向量点

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("nwLat = " + nwLat + ", nwLng = " + nwLng + ", seLat " + seLat + ", seLng " + seLng);
		}

		// The array order is nwLat, seLat, seLng, nwLng, matching the order in which handleMessage
		// passes the values to SelfAdaptionMapView.
		Message msg = new Message();
		int[] datas = new int[4];
		datas[0] = nwLat;
		datas[1] = seLat;
		datas[2] = seLng;
		datas[3] = nwLng;
		msg.obj = datas;
		// The delay of 500 ms lets the animateTo above start before the fit runs. onDestroy
		// removes this message if the activity closes first.
		handler.sendMessageDelayed(msg, 500);

	}

	/**
	 * Runs on the thread that created the activity. It starts SelfAdaptionMapView on a worker
	 * thread with the four box values, then sets zoom level 11.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int[] data = (int[]) msg.obj;
			DXUtils.SelfAdaptionMapView cv = new DXUtils.SelfAdaptionMapView(mapView, data[0], data[1], data[2], data[3]);
			new Thread(cv).start();
			mapView.getController().setZoom(11);
		}
	};

	private ItemizedOverlay.OnFocusChangeListener onFocusChangeListener = new ItemizedOverlay.OnFocusChangeListener() {

		@Override
		public void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("onFocusChanged ====== " + popView.getVisibility());
			}
			// Only focus changes on recommendation overlays move the popup; the current-position
			// overlay is ignored.
			if (overlay != null && overlay instanceof RecommendPointItemizedOverlay) {
				RecommendPointItemizedOverlay itemizedOverlay = ((RecommendPointItemizedOverlay) overlay);
				DXLogUtil.e("onFocusChanged ====== overlay != null && overlay instanceof RecommendPointItemizedOverlay");
				if (newFocus != null && newFocus instanceof OverlayItem) {
					popView.setVisibility(View.GONE);
					// 根据经纬度准备listViewItem的数据
					DXLogUtil.e("onFocusChanged ====== newFocus != null && newFocus instanceof OverlayItem");

					RecommendOverlayItem overlayItem = (RecommendOverlayItem) newFocus;

					// Markers at the same coordinates share the key "latE6,lngE6", so the popup
					// lists every merchant at that exact point.
					String key = overlayItem.getPoint().getLatitudeE6() + "," + overlayItem.getPoint().getLongitudeE6();
					ArrayList<RecommendOverlayItem> overlayItems = itemizedOverlay.getFilterListOverlayItem(key);

					// The list grows with its content up to two rows. From three rows on, it is
					// fixed at three item heights and scrolls.
					if (overlayItems.size() < 3) {
						mOverlayListView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					} else {
						int itemHeight = (int) getResources().getDimension(R.dimen.map_overlay_item_height);
						mOverlayListView.getLayoutParams().height = itemHeight * 3;
					}
					// Moving the popup's geo anchor to the tapped point, plus a horizontal offset,
					// places it next to the marker. The map then animates to center on it.
					MapView.LayoutParams geoLP = (MapView.LayoutParams) popView.getLayoutParams();
					geoLP.point = newFocus.getPoint();
					geoLP.x = (int) getResources().getDimension(R.dimen.map_pop_offest);
					MapController mapcontroller = mapView.getController();
					mapcontroller.animateTo(newFocus.getPoint());
					popView.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	/**
	 * 查看电话对话框
	 * 
	 * @param phone
	 */
	private void showPhoneDialog(final String phone) {
		// Only one phone dialog is kept; any previous one is cancelled first.
		if (phoneDialog != null) {
			phoneDialog.cancel();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_lab_phone);
		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// A space-separated string becomes one button per number, and only parts longer than seven
		// characters are kept. For example, "010-12345678 1234" yields one button for
		// "010-12345678". A string with no space always gets one button, whatever its length.
		if (phone.indexOf(" ") > -1) {
			String phones[] = phone.split(" ");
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
	 * 设置当前位置
	 */
	private void setCurrentPoint() {
		// Empty or literal "0" coordinates mean no known position, so no marker is drawn and the
		// map is not centered.
		if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude) && !"0".equals(latitude) && !"0".equals(longitude)) {
			try {
				MapController mapcontroller = mapView.getController();
				GeoPoint point = new GeoPoint((int) (Double.parseDouble(latitude) * 1E6), (int) (Double.parseDouble(longitude) * 1E6));
				Drawable currentPointIcon = getResources().getDrawable(R.drawable.location_off);
				currentPointIcon.setBounds(0, 0, currentPointIcon.getIntrinsicWidth(), currentPointIcon.getIntrinsicHeight());
				CurrentPointItemizedOverlay currentPointOverlay = new CurrentPointItemizedOverlay(currentPointIcon, getApplicationContext(), point);

				mapOverlays.add(currentPointOverlay);

				mapcontroller.setCenter(point);
				mapcontroller.setZoom(11);
			} catch (Exception e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void back() {
		// After a successful booking, the app returns to the main activity group with launch mode
		// 4 and target 1, clearing the stack above it. Otherwise the caller receives result code
		// 18.
		boolean isBookSuccess = getIntent().getBooleanExtra("isBookSuccess", false);
		if (isBookSuccess) {
			Intent intent = new Intent(this, TrunkActivityGroup.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("launch_mode", 4);
			intent.putExtra("target_id", 1);
			startActivity(intent);
		} else {
			setResult(18);
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// While the dialog is visible, the back key goes to the superclass. Any other key code
			// returns false without reaching the superclass.
			if (!dialog.isVisible()) {

				boolean isBookSuccess = getIntent().getBooleanExtra("isBookSuccess", false);
				if (isBookSuccess) {
					Intent intent = new Intent(this, TrunkActivityGroup.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("launch_mode", 4);
					intent.putExtra("target_id", 1);
					startActivity(intent);
				} else {
					setResult(18);
				}

				finish();
			} else {
				bool = super.onKeyDown(keyCode, event);
			}
		}
		return bool;
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.map_recommend_result, null);
	}

	@Override
	protected void next() {
		// Only the search result screen receives the accumulated markers and paging state, so it
		// can continue from the page loaded here.
		if ("SearchResultActivity".equals(mFromTag)) {
			Intent intent = new Intent();
			intent.putExtra("listRecommendInfo", mRecommendInfoList);
			intent.putExtra("index", mIndex);
			intent.putExtra("total", mTotal);
			setResult(Activity.RESULT_OK, intent);
		}
		finish();
		overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
	}

	@Override
	protected void onDestroy() {
		// Pending fit messages are removed first, so handleMessage cannot run after mapView is set
		// to null below.
		handler.removeCallbacksAndMessages(null);
		if (popView != null) {
			nullViewDrawablesRecursive(popView);
			popView = null;
		}
		if (mapOverlays != null) {
			mapOverlays.clear();
			mapOverlays = null;
		}
		if (mapView != null) {
			mapView.removeAllViews();
			mapView = null;
		}
		latitude = null;
		longitude = null;
		mFromTag = null;
		cityId = null;
		if (phoneDialog != null) {
			phoneDialog.cancel();
			phoneDialog = null;
		}
		if (getMore != null) {
			getMore.setBackgroundDrawable(null);
			getMore = null;
		}
		if (mRecommendInfoList != null) {
			mRecommendInfoList.clear();
			mRecommendInfoList = null;
		}
		if (mPopRecommendInfo != null) {
			mPopRecommendInfo = null;
		}
		super.onDestroy();
	}
}
