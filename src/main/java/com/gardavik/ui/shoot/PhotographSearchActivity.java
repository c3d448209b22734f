/*
 * Lets the user pick a city, an optional location filter and a hotel name, then opens
 * PhotographHotelListActivity with a query type built from those choices. The city comes from
 * cached GPS data, from a live location listener, or from a lookup by coordinates (task tag 91).
 * The city list and district lookups run as background tasks whose results return through
 * bindData, which opens the selection screens. Picks made on those screens come back through
 * onActivityResult and set pos_type, currentDistrict and markAddress, which searchSubHotelList
 * later reads. A separate chain, sendByID with tag 99, fetches each city in cityList one by one
 * into the database and then splits the database file into blocks.
 */
package com.gardavik.ui.shoot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.HotelMini;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.ui.CitySelectActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.hotel.AdminRegionActivity;
import com.gardavik.ui.hotel.MarkAddress;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 摄影师模块查询控件
 */
public class PhotographSearchActivity extends DXActivity implements View.OnClickListener, IBindData,
		DXReceiverListener.ILoginConfigurationFinishListener {
	/**
	 * 更多酒店
	 */
	public static final int more_hotle_request_code = 2001;
	/**
	 * 是否开始定位
	 */
	private boolean isStartLoaction = false;
	/**
	 * 查询
	 */
	private Button sel = null;
	/**
	 * 当前城市
	 */
	private TextView cityTextView = null;
	/**
	 * 当前位置
	 */
	private TextView hotelPoiTextView = null;
	/**
	 * 酒店名称
	 */
	private EditText hotelName = null;
	/**
	 * lbs所在的城市
	 */
	private DXCity lbsCity = null;
	/**
	 * 当前所在城市
	 */
	private DXCity currentCity = null;
	/**
	 * 当前区域
	 */
	private DXDistrict currentDistrict = null;
	/**
	 * 位置类型
	 */
	private int pos_type = 0;
	/**
	 * 选择位置后返回的标记地址
	 */
	private MarkAddress markAddress = null;
	/**
	 * 城市列表
	 */
	private DXCityList cityList = null;
	/**
	 * 当前点击的按钮
	 */
	private View currentOnClickView = null;
	/**
	 * 缓存的纬度, 经度
	 */
	private String lat, log;
	/**
	 * 是否设置了定位监听器
	 */
	private boolean hasLocationListener = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here so onExecutLoginConfigurationFinish can replay a click that was held
		// back; onDestroy removes it again.
		DXReceiverListener.addLoginConfigurationFinishListener(this);
		hideNextBtn();
		// 设置Title
		setTopTitle(R.string.str_moreHotel);
		// 改变左上角图片
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		// 初始化
		init();
	}

	/**
	 * onDestroy方法,注销监听器
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		DXReceiverListener.removeLoginConfigurationFinishListener(this);
		// The location listener is a single shared slot, so it is cleared only when
		// refreshCityName installed this activity's own listener.
		if (hasLocationListener) {
			DXReceiverListener.setLocationChangedListener(null);
			hasLocationListener = false;
		}
	}

	/**
	 * 初始化
	 */
	private void init() {
		sel = (Button) findViewById(R.id.JDZY_check);
		sel.setOnClickListener(this);
		findViewById(R.id.hotel_pos).setOnClickListener(this);
		findViewById(R.id.rzcs).setOnClickListener(this);

		cityTextView = (TextView) findViewById(R.id.city_textview);
		hotelPoiTextView = (TextView) findViewById(R.id.hotel_poi_textview);
		// The "unlimited location" label matches the initial pos_type of 0, which searches by city
		// alone.
		hotelPoiTextView.setText(R.string.str_unlimited_location);

		hotelName = (EditText) findViewById(R.id.search_by_hotelname);
		refreshCityName();
	}

	/**
	 * 根据定位信息刷新城市名称
	 */
	private void refreshCityName() {
		// 缓存的lat,log
		DXLocationInfo locationInfo = cache.getGpsLocationInfo();
		if (locationInfo != null) {
			lat = locationInfo.getCurrentLat();
			log = locationInfo.getCurrentLog();
			setCityName(locationInfo);
		}

		// Falls back to a live location update when there is no cached location or either
		// coordinate is empty; the callback posts to the UI thread because setCityName updates
		// views.
		if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(log) || locationInfo == null) {
			refreshCurrentPosition();
			this.isStartLoaction = true;
			hasLocationListener = true;

			DXReceiverListener.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {

				@Override
				public void locationChanged(final DXLocationInfo location) {
					// Choosing a city by hand (pos_type 5 in onActivityResult) clears
					// isStartLoaction, so later location updates no longer overwrite that choice.
					if (isStartLoaction) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								setCityName(location);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 设置显示当前城市名称 根据经纬度调用,接口 91
	 */
	private void setCityName(final DXLocationInfo locationInfo) {
		if (locationInfo == null) {
			return;
		}
		// 当前点的城市
		DXCity city = locationInfo.getCity();
		// 使用当前定位且城市未知时，根据经纬度请求所在城市
		if (((city == null || cache.getCity() == null) && locationInfo.isCurrentUsedLocation())) {
			String lat = locationInfo.getCurrentLat() + "";
			String log = locationInfo.getCurrentLog() + "";
			// 根据当前位置经度和纬度来获取所在城市
			new NetWorkTask().execute(PhotographSearchActivity.this, 91, lat, log, dxHandler, cache);
			return;
		}
		// 使用当前定位时更新定位城市,否则更新当前城市
		if (locationInfo.isCurrentUsedLocation()) {
			if (city != null) {
				lbsCity = city;
			} else {
				lbsCity = cache.getCity();
			}
		} else {
			if (city != null) {
				currentCity = city;
			}
		}
		// 如果当前去的城市为空，则默认为定位城市
		if (currentCity == null) {
			currentCity = lbsCity;
		}

		if (currentCity == null) {
			return;
		}
		if (cityTextView != null) {
			cityTextView.setText(currentCity.getName());
		}
		// The cache stores the chosen city's name and its centre coordinates for later hotel
		// queries.
		if (cache != null) {
			cache.setCurrentHotelCityName(currentCity.getName());
			cache.setCurrentHotelUseLat(currentCity.getLatitude());
			cache.setCurrentHotelUseLog(currentCity.getLongitude());
		}
		if (DXLogUtil.DEBUG) {
			DXLogUtil.i("当前所在城市：" + currentCity.getName());
			DXLogUtil.i("当前的城市id =====lbsHandler======" + currentCity.getId());
		}
	}

	@Override
	public void bindData(int tag, Object object) {
		// A network result can arrive after the activity has been destroyed; it is dropped then.
		if (super.hasDetroy()) {
			return;
		}

		// 91,根据经纬度获取当前城市
		if (tag == 91) {
			if (object == null) {
				return;
			}
			if (!(object instanceof DXCity)) {
				return;
			}
			lbsCity = (DXCity) object;
			// The located city fills currentCity only if the user has not already chosen one.
			if (currentCity == null) {
				currentCity = lbsCity;
				cityTextView.setText(currentCity.getName());
				if (cache != null) {
					cache.setCurrentHotelCityName(currentCity.getName());
					cache.setCurrentHotelUseLat(currentCity.getLatitude());
					cache.setCurrentHotelUseLog(currentCity.getLongitude());
				}
			}
			return;
		}

		// 137,根据城市id获取城市,然后进入行政区
		if (tag == 137) {
			if (object == null) {
				return;
			}
			if (!(object instanceof DXCity)) {
				return;
			}
			currentCity = (DXCity) object;
			// 得到当前城市,开始转行政区
			goAdminRegion();
			return;
		}

		// 204,获得城市列表
		if (tag == 204) {
			if (object instanceof DXCityList) {
				this.cityList = (DXCityList) object;
				// 显示城市界面
				showCityActivity();
				// After the list is shown, it also starts a city-list refresh (task tag 2) when
				// the preference asks for an update and the network is available.
				if (pref.isCityUpdate() && DXUtils.isAvailable(this.getApplicationContext())) {
					new NetWorkTask().execute(this, 2, dxHandler);
				}
			}
			// The progress dialog from the city click is dismissed even when the result is null or
			// of another type.
			dxHandler.sendEmptyMessage(5);
			return;
		}

		// 99,根据城市id获得单个城市数据
		if (tag == 99) {
			// Tag 99 belongs to the sendByID chain: each city's data is saved to the database, and
			// sendByID runs even after an empty reply so the chain moves on to the next city.
			if (object != null && ((DXAllHotelRoomState) object).getCity() != null) {
				DXDB db = cache.getDXDB();
				DXAllHotelRoomState dXAllHotelRoomState = (DXAllHotelRoomState) object;
				DXHotelListData data = new DXHotelListData(dXAllHotelRoomState.getCity().getId());
				data.saveAllDataToDB(db, dXAllHotelRoomState, pref);
			}
			sendByID();
		}
	}

	/**
	 * 进入城市Activity
	 */
	public void showCityActivity() {
		if (this.cityList != null) {
			Intent intent = new Intent(this, CitySelectActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("citylist", this.cityList);
			mBundle.putInt("recommend", 0);
			mBundle.putBoolean("isHotel", true);
			intent.putExtras(mBundle);
			// Request code 1 is shared with AdminRegionActivity; onActivityResult tells the two
			// apart by the returned pos_type (5 for a city, 0 to 3 for a location).
			startActivityForResult(intent, 1);
		}
	}

	/**
	 * 准备转入行政区
	 */
	private void goAdminRegion() {
		// 取消转圈圈
		dxHandler.sendEmptyMessage(5);
		Bundle bundle = new Bundle();
		bundle.putSerializable("currentCity", currentCity);
		bundle.putSerializable("currentDistrict", currentDistrict);
		Intent intent = new Intent(this, AdminRegionActivity.class);
		intent.putExtras(bundle);
		startActivityForResult(intent, 1);
	}

	/**
	 * activity返回到此Activity
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle bundle = null;
		if (data != null) {
			bundle = data.getExtras();
		}
		switch (requestCode) {
		case more_hotle_request_code:
			if (data != null) {
				// A hotel picked in the list screen is passed to this screen's caller with
				// RESULT_OK and this screen closes; without a hotel it stays open.
				HotelMini hotel = (HotelMini) data.getSerializableExtra("hotel");
				if (hotel != null) {
					Intent intent = new Intent();
					intent.putExtra("hotel", hotel);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
			break;
		// 选择城市或位置返回时
		case 1:
			switch (resultCode) {
			// 选择城市,返回调用
			case RESULT_OK:
				if (bundle != null) {
					pos_type = bundle.getInt("pos_type");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("=========hotmail" + requestCode + resultCode + pos_type);
					}
					// pos_type 0 means no location filter, 1 and 2 mean a district
					// (searchSubHotelList maps them to city-district and business-district
					// queries), 3 means a marked address and 5 means a chosen city.
					switch (pos_type) {
					case 0:
						currentDistrict = null;
						markAddress = null;
						if (hotelPoiTextView != null) {
							hotelPoiTextView.setText(R.string.str_unlimited_location);
						}
						break;
					case 1:
						currentDistrict = (DXDistrict) bundle.get("hotel_postion");
						markAddress = null;
						if (currentDistrict != null) {
							if (hotelPoiTextView != null) {
								hotelPoiTextView.setText(currentDistrict.getName());
							}
							// A district with id -1 still shows its name, but no district filter
							// is kept, so no districtID is sent when searching.
							if (currentDistrict.getId() == -1) {
								currentDistrict = null;
							}
						}
						break;
					case 2:
						currentDistrict = (DXDistrict) bundle.get("hotel_postion");
						markAddress = null;
						if (currentDistrict != null) {
							if (hotelPoiTextView != null) {
								hotelPoiTextView.setText(currentDistrict.getName());
							}
							if (currentDistrict.getId() == -1) {
								currentDistrict = null;
							}
						}
						break;
					case 3:
						currentDistrict = null;
						markAddress = (MarkAddress) bundle.get("hotel_postion");
						if (hotelPoiTextView != null) {
							hotelPoiTextView.setText(markAddress.getName());
						}
						break;
					case 5:
						DXCity city = (DXCity) bundle.get("DXCity");
						if (isStartLoaction) {
							isStartLoaction = false;
						}
						// Picking the city already shown keeps the current district and pos_type;
						// picking a different city resets the location filter to "unlimited".
						if (currentCity != null && city.getName().equals(currentCity.getName())) {
						} else {
							currentCity = city;
							currentDistrict = null;

							if (hotelPoiTextView != null) {
								hotelPoiTextView.setText(R.string.str_unlimited_location);
							}
							pos_type = 0;

							if (currentCity != null) {
								if (cityTextView != null) {
									cityTextView.setText(currentCity.getName());
								}
								if (cache != null) {
									cache.setCurrentHotelCityName(currentCity.getName());
									cache.setCurrentHotelUseLat(currentCity.getLatitude());
									cache.setCurrentHotelUseLog(currentCity.getLongitude());
								}
							}
						}
						// The designated city is stored even when it matches the current one.
						cache.setHotelDesignatedCities(city);
						break;
					default:
						break;
					}
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 返回
	 */
	@Override
	protected void back() {
		finish();
	}

	/**
	 * 最主要的View
	 */
	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.photograph_search, null);
	}

	/**
	 * 继续
	 */
	@Override
	protected void next() {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hotel_pos) {
			if (currentCity == null) {
				DXUtils.showToast(this, R.string.str_first_select_city);
			} else {
				goPrepareAdminRegion();
			}
		} else if (v.getId() == R.id.rzcs) {
			showDialog(DIALOG_PROGRESS_ID);
			getCacheCityList();
		} else {
			// Configuration state 0 means login configuration has not finished, so the click is
			// kept in currentOnClickView and replayed by onExecutLoginConfigurationFinish.
			if (cache != null && cache.getConfigurationState() == 0) {
				showDialog(DIALOG_PROGRESS_ID);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("HotelTab 配置登录没有执行完成");
				}
				currentOnClickView = v;
			} else {
				onClickView(v);
			}
		}
	}

	private void getCacheCityList() {
		// The city list is loaded on a worker thread and handed back on the UI thread as tag 204,
		// so bindData can open the city screen.
		new Thread(new Runnable() {
			@Override
			public void run() {
				DXAPIDataMode mode = new DXAPIDataMode(PhotographSearchActivity.this);
				final DXCityList cityList = mode.getCityList(dxHandler, true);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bindData(204, cityList);
					}
				});
			}
		}).start();
	}
	/**
	 * 根据传进来的控件查询
	 * 
	 * @param v
	 *            控件
	 */
	private void onClickView(View v) {
		if (v.equals(sel)) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("onClickView currentCity " + currentCity);
			}
			if (currentCity == null) {
				DXUtils.showToast(this, R.string.str_first_select_city);
				return;
			}
			// A city id of 0 counts as no usable city, the same as having none.
			if (currentCity.getId() != 0) {
				searchSubHotelList();
			} else {
				DXUtils.showToast(this, R.string.str_first_select_city);
			}
			return;
		}

	}

	/**
	 * 查询摄影师 根据酒店名称或者将要去的地区查找
	 */
	private void searchSubHotelList() {
		showDialog(DIALOG_PROGRESS_ID);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("=================searchSubHotelList==========================");
			DXLogUtil.e("searchSubHotelList showDialog(DIALOG_PROGRESS_ID)");
		}
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {

				String type = "hotel/getHotelRoomStatusByCity";
				// Coordinates are formatted with eight decimals, e.g. 31.2 becomes "31.20000000".
				DecimalFormat df = new DecimalFormat("0.00000000");
				;// 格式化设置
				String cityId = "0";
				String lat = "0";
				String lng = "0";
				switch (pos_type) {
				case 0:
					type = "hotel/getHotelRoomStatusByCity";
					cityId = currentCity.getId() + "";
					break;
				// For districts, cityId stays "0"; the district itself travels in the districtID
				// extra.
				case 1:
					type = "hotel/getHotelRoomStatusByCityDstr";
					break;
				case 2:
					type = "hotel/getHotelRoomStatusByBizDstr";
					break;
				case 3:
					type = "hotel/getHotelRoomStatusByLatLng";
					if (markAddress == null) {
						type = "hotel/getHotelRoomStatusByCity";
					} else {
						double markLat = markAddress.getLat();
						double markLng = markAddress.getLng();
						// If either marked coordinate is 0, lat and lng stay "0", so the list is
						// not sorted by distance.
						if (markLat != 0 && markLng != 0) {
							lat = df.format(markLat);
							lng = df.format(markLng);
						}
					}
					break;
				default:
					break;
				}
				String strHotelName = "";
				if (hotelName != null) {
					strHotelName = hotelName.getText().toString();
					// A non-empty hotel name overrides any location type and always sends the city
					// id.
					if (!TextUtils.isEmpty(strHotelName)) {
						type = "hotel/getHotelRoomStatusByHotelNameAndCityID";
						cityId = String.valueOf(currentCity.getId());
					}
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("searchSubHotelList type " + type + ", cityId " + cityId);
				}

				Intent intent = new Intent(PhotographSearchActivity.this, PhotographHotelListActivity.class);
				Bundle bundle = new Bundle();

				if (currentDistrict != null) {
					bundle.putString("districtID", String.valueOf(currentDistrict.getId()));
				}
				bundle.putString("currentCity", currentCity != null ? currentCity.getName() : "");
				bundle.putString("hotelName", strHotelName);
				bundle.putString("type", type);
				bundle.putString("cityID", cityId);
				bundle.putString("lat", String.valueOf(lat));
				bundle.putString("lng", String.valueOf(lng));
				// 有经纬度时按距离显示
				boolean isDistance = true;
				// Distance display is off only when both lat and lng are still "0", which holds
				// for every pos_type except a marked address with non-zero coordinates.
				if (lat.equals("0") && lng.equals("0")) {
					isDistance = false;
				}
				bundle.putBoolean("isDistance", isDistance);
				bundle.putString("from", "Hotels");
				intent.putExtras(bundle);

				// The picked hotel comes back under more_hotle_request_code in onActivityResult.
				startActivityForResult(intent, more_hotle_request_code);

				if (cache != null) {
					// The cache now holds the searched coordinates ("0" for non-coordinate
					// searches), replacing the city-centre values stored earlier.
					cache.setCurrentHotelCityName(cityTextView.getText().toString());
					cache.setCurrentHotelUseLat(lat);
					cache.setCurrentHotelUseLog(lng);
				}
				dxHandler.sendEmptyMessage(5);
			}
		});
		t.start();

	}

	/**
	 * 配置登录执行完成
	 */
	@Override
	public void onExecutLoginConfigurationFinish() {
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("HotelTab 配置登录执行完成");
		}
		// The held click is replayed only once a session id exists; if there is still no session
		// id, a failure toast is shown instead.
		if (currentOnClickView != null && !TextUtils.isEmpty(pref.getSessionId())) {
			onClickView(currentOnClickView);
		} else {
			if (TextUtils.isEmpty(pref.getSessionId()) && currentOnClickView != null) {
				DXUtils.showToast(this, R.string.str_get_data_failure);
			}
		}
		// Dismisses the progress dialog shown when the click was held back.
		dxHandler.sendEmptyMessage(5);
	}

	/**
	 * Index of the next city that sendByID will request; it only moves forward.
	 */
	private int indexI = 0;

	/**
	 * Each call sends one tag 99 request and advances indexI; bindData calls it again on each
	 * reply, so cities are fetched one after another, and after the last one the database is
	 * split. It does nothing until cityList has been loaded through tag 204.
	 */
	public void sendByID() {
		if (this.cityList != null) {
			if (indexI < cityList.getCities().size()) {
				new HotelNetWorkTask().execute(this, 99, ((DXCity) cityList.getCities().get(indexI)).getId(), "", "", "", "", "",
						"", dxHandler, "", new ArrayList<Integer>(), new ArrayList<String>());
				DXUtils.showToast(this, ((DXCity) cityList.getCities().get(indexI)).getName());
				indexI++;
			} else {
				makeFileBlock();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("all finish");
				}
			}

		}
	}

	/**
	 * 把数据库文件按blockSize拆分成多个文件
	 */
	public void makeFileBlock() {
		File file = getApplication().getDatabasePath("DXHotel.db");
		try {
			if (file != null) {
				long size = file.length();
				// The block count is the whole number of blocks plus one, e.g. 1,228,800 bytes /
				// 512,000 = 2, so 3 files of 512,000, 512,000 and 204,800 bytes. An exact multiple
				// leaves the last file empty.
				totleBlockSize = (int) (size / blockSize);
				totleBlockSize++;
				// One input stream is shared by all blocks, so each output file continues where
				// the previous one stopped.
				FileInputStream fileOut = new FileInputStream(file);
				try {
				for (int i = 0; i < totleBlockSize; i++) {
					File dbFile = this.getDatabasePath("DXHotel.db" + i);
					FileOutputStream tempfileOut = new FileOutputStream(dbFile);
					try {
					byte[] datas = new byte[1024];
					int dataSize = 0;
					int writeOkSize = 0;
					// Stops at end of file or once at least blockSize bytes are written; with full
					// 1024-byte reads, a 512,000-byte block takes exactly 500 reads.
					while ((dataSize = fileOut.read(datas)) != -1 && dataSize != 0) {
						tempfileOut.write(datas, 0, dataSize);
						writeOkSize += dataSize;
						if (writeOkSize >= blockSize) {
							break;
						}
					}
					} finally {
						tempfileOut.close();
					}
				}
				} finally {
					fileOut.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private int totleBlockSize = 0;
	/**
	 * 500 * 1024 = 512,000 bytes per block file.
	 */
	private int blockSize = 500 * 1024;

	/**
	 * 跳转到行政区
	 */
	private void goPrepareAdminRegion() {
		showDialog(DIALOG_PROGRESS_ID);
		// Tag 137 fetches the full city by id; bindData then stores it and opens the district
		// screen through goAdminRegion.
		new NetWorkTask().execute(this, 137, dxHandler, currentCity.getId());
	}
}
