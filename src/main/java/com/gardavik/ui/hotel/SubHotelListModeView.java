/*
 * A LinearLayout that shows a tabbed, paged hotel list sorted by default, price, distance or
 * score, backed by a DXHotelListData that is also kept in the application cache. setInitParams
 * must run before onCreateHotelListModeView, which builds the tabs and, for map-search data, binds
 * it at once. onStart then launches TimeThread, which sends the first query or reuses cached data,
 * then keeps requesting room-state updates until onStop raises its stop flag. bindData takes
 * results tagged 116, 99 or 94; each tab focus clears the list and runs a TabDataThread that reads
 * one page and posts it to the UI thread, and scrolling to the footer asks for the next page.
 * Fields such as data, leftList, pageId, isRunning and isLastPage are written from worker threads
 * and from the UI thread.
 */
package com.gardavik.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Brand;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSubHotelList;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.NavigationDataSet;
import com.gardavik.model.Placemark;
import com.gardavik.model.TabTitleMode;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBaseInfoTable;
import com.gardavik.ui.adapter.ExtAdapter;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.BasicTabLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Inflates R.layout.sub_hotel into itself; launching activities and posting to the UI thread both
 * need the context to be an Activity.
 */
public class SubHotelListModeView extends LinearLayout {

	/**
	 * 定时轮训线程,更新房价及余房
	 * */
	private class TimeThread extends Thread {
		/**
		 * Checked only at the top of the polling loop, so after onStop the thread ends only once
		 * its current sleep or request step returns.
		 */
		public boolean stop = false;
		DXCacheApplication mInCache;
		/**
		 * Snapshot of the search city taken when the thread is built; address searches force it to
		 * 0, so every request below then carries 0 instead of the query's city.
		 */
		int mCityid = 0;

		public TimeThread() {
			if (cache != null && cache.hotelQuery != null
					&& cache.hotelQuery.getCity() != null) {
				mCityid = cache.hotelQuery.getCity().getId();
			}
			if (isForaddress) {
				mCityid = 0;
			}
			mInCache = cache;
		}

		@Override
		public void run() {
			// Message 6 goes to the handler before any database or network work starts.
			dxHandler.sendEmptyMessage(6);
			DXDB db = cache.getDXDB();
			// When table 1 is missing, the whole body, polling loop included, is skipped and the
			// thread ends at once.
			HotelBaseInfoTable hotel = (HotelBaseInfoTable) db
					.getTable(1);
			ArrayList<String> hotelbaseInfoUpdataonlytimes;
			if (hotel != null) {
				// 品牌酒店更新时间
				String hotelBrandUpdatatime = pref.getHotelBrandupdatatime();
				// 酒店更新时间
				String hotelbaseInfoUpdatatime = null;
				ArrayList<ArrayList> hotelbaseInfoUpdatatimes = hotel
						.readCityUpdataTimes(db);
				// 首次查询时不带城市更新时间
				ArrayList cityids = new ArrayList();
				ArrayList times = new ArrayList();
				// The first element, if any, is the stored update time for mCityid; a missing or
				// null value is sent as an empty string.
				hotelbaseInfoUpdataonlytimes = hotel.readWithDBUpdataTime(db,
						mCityid);
				if (hotelbaseInfoUpdataonlytimes != null
						&& hotelbaseInfoUpdataonlytimes.size() > 0) {
					hotelbaseInfoUpdatatime = hotelbaseInfoUpdataonlytimes
							.get(0);
				}
				if (hotelbaseInfoUpdatatime == null) {
					hotelbaseInfoUpdatatime = "";
				}
				// isSearchStart is set by onCreateHotelListModeView and cleared here, so the
				// initial query runs only on the first start after creation; later starts go
				// straight to message 5 and polling.
				if (isSearchStart && mInCache.hotelQuery != null) {
					isSearchStart = false;
					data = cache.getDXHotelListData();
					// Picks one tag-26 action report: an empty (not null) hotel name reports a
					// keyword query; otherwise a district id reports a city query with city and
					// district ids; otherwise a non-zero city reports with the city id only.
					// Example: name null, district 0, city 5 sends ["5"].
					if (mInCache.hotelQuery.getHotelName() != null
							&& mInCache.hotelQuery.getHotelName().length() == 0) {
						(new NetWorkTask()).execute(mContext, Integer
								.valueOf(26),
								"clickQueryHotelByKeyWord", null);
					} else if (mInCache.hotelQuery.getCurrentDistrictID() != 0) {

						ArrayList<String> listTag = new ArrayList<String>();
						listTag.add(new StringBuilder().append(mCityid)
								.toString());
						listTag.add(new StringBuilder().append(
								mInCache.hotelQuery.getCurrentDistrictID())
								.toString());

						NetWorkTask netWorkTask1 = new NetWorkTask();
						netWorkTask1.execute(mContext, Integer
								.valueOf(26),
								"clickQueryHotelByCity", listTag);

					} else if (mCityid != 0) {
						ArrayList<String> listTag = new ArrayList<String>();
						listTag.add(new StringBuilder().append(mCityid)
								.toString());

						NetWorkTask netWorkTask1 = new NetWorkTask();
						netWorkTask1.execute(mContext, Integer
								.valueOf(26),
								"clickQueryHotelByCity", listTag);
					}
					// With no cached list data, a full tag-99 request is sent.
					// setUpdataRoomStatusSecond is called first because the polling loop compares
					// that same value with the current time in seconds.
					if (data == null) {

						cache.setUpdataRoomStatusSecond(cache);
						HotelNetWorkTask netWorkTask = new HotelNetWorkTask();
						netWorkTask
								.execute(
										mContext,
										Integer
												.valueOf(99),
										Integer.valueOf(mCityid),
										mInCache.hotelQuery.getLat(),
										mInCache.hotelQuery.getLng(),
										hotelBrandUpdatatime,
										hotelbaseInfoUpdatatime,
										mInCache.hotelQuery.getInDate(),
										mInCache.hotelQuery.getOutDate(),
										dxHandler,
										mInCache.hotelQuery.getHotelName(),
										cityids, times);
					} else {
						// The cached data is given the current city, name, coordinates and dates;
						// when it accepts them it is reused instead of querying again. Its price
						// bounds and brand selection are reset and its district is taken from the
						// query.
						if (data.isCanUse(mCityid, mInCache.hotelQuery
								.getHotelName(), mInCache.hotelQuery.getLat(),
								mInCache.hotelQuery.getLng(),
								mInCache.hotelQuery.getInDate(),
								mInCache.hotelQuery.getOutDate())) {
							data.maxPrice = 0;
							data.minPrice = 0;
							data.brandIDselectList = null;
							// 设置商圈从内存中带出来的
							if (data != null) {
								data.districtID = cache.hotelQuery
										.getCurrentDistrictID();
							}

							// Tab views must be touched on the UI thread. isClearData false makes
							// the default-tab focus handler skip its own clearData once.
							if (currentActivity != null) {
								currentActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (mTabLayout != null) {
											isClearData = false;
											mTabLayout
													.setFoucsView(TAB_DEFAULT_ID);
										}
									}
								});
							}
							dxHandler
									.sendEmptyMessage(5);
						} else {
							// Rejected cached data is dropped both from the cache and from this
							// view before a fresh tag-99 request, so neither copy serves the new
							// search.
							cache.setUpdataRoomStatusSecond(cache);
							cache.setDXHotelListData(null);
							data = null;
							HotelNetWorkTask netWorkTask = new HotelNetWorkTask();
							netWorkTask
									.execute(
											mContext,
											Integer
													.valueOf(99),
											Integer.valueOf(mCityid),
											mInCache.hotelQuery.getLat(),
											mInCache.hotelQuery.getLng(),
											hotelBrandUpdatatime,
											hotelbaseInfoUpdatatime,
											mInCache.hotelQuery.getInDate(),
											mInCache.hotelQuery.getOutDate(),
											dxHandler,
											mInCache.hotelQuery.getHotelName(),
											cityids, times);
						}
					}
				} else {
					dxHandler.sendEmptyMessage(5);
				}

				// Polling: once the stored second is earlier than now, the timer is re-armed and a
				// tag-116 request is sent with fresh update times. Unlike the first request, this
				// one carries the per-city id and time lists. Otherwise the thread sleeps a minute
				// before checking again.
				while (!stop) {
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("getUpdataRoomStatusSecond "
								+ cache.getUpdataRoomStatusSecond());
					}
					if ((cache.getUpdataRoomStatusSecond() < System
							.currentTimeMillis() / 1000)
							&& mInCache.hotelQuery != null) {
						cache.setUpdataRoomStatusSecond(cache);
						// 品牌酒店更新时间
						hotelBrandUpdatatime = pref.getHotelBrandupdatatime();
						// 酒店更新时间
						hotelbaseInfoUpdatatime = "";
						hotelbaseInfoUpdatatimes = hotel
								.readCityUpdataTimes(db);
						// Element 0 of the result is sent as the city id list and element 1 as the
						// matching time list.
						cityids = hotelbaseInfoUpdatatimes.get(0);
						times = hotelbaseInfoUpdatatimes.get(1);
						hotelbaseInfoUpdataonlytimes = hotel
								.readWithDBUpdataTime(db, mCityid);
						if (hotelbaseInfoUpdataonlytimes != null
								&& hotelbaseInfoUpdataonlytimes.size() > 0) {
							hotelbaseInfoUpdatatime = hotelbaseInfoUpdataonlytimes
									.get(0);
						}
						if (hotelbaseInfoUpdatatime == null) {
							hotelbaseInfoUpdatatime = "";
						}
						HotelNetWorkTask netWorkTask = new HotelNetWorkTask();
						netWorkTask.execute(mContext, Integer
								.valueOf(116), Integer
								.valueOf(mCityid),
								mInCache.hotelQuery.getLat(),
								mInCache.hotelQuery.getLng(),
								hotelBrandUpdatatime, hotelbaseInfoUpdatatime,
								mInCache.hotelQuery.getInDate(),
								mInCache.hotelQuery.getOutDate(), dxHandler,
								mInCache.hotelQuery.getHotelName(), cityids,
								times);
					} else {
						try {
							// An interrupt only prints the trace; the loop goes on and exits only
							// through the stop flag.
							Thread.sleep(60 * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * Current list data. TimeThread, bindHotelData's worker and TabDataThread all read or replace
	 * it, and it is mirrored in the cache through setDXHotelListData.
	 */
	private DXHotelListData data;
	private Context mContext;
	private String cityName;
	private String cityId;
	private String inDate;
	private String outDate;
	private String hotelName;
	private ArrayList<DXSearchAddress> addressList;

	private BasicTabLayout mTabLayout;
	private Activity currentActivity;
	/**
	 * Supplied by setInitParams. It receives empty messages 5 and 6 and is handed to the network
	 * tasks, so it must be set before onCreateHotelListModeView or onStart.
	 */
	private Handler dxHandler;
	private ExtAdapter leftAdapter = null;
	/**
	 * One sort order per tab, set in createTabTitle: default id "0", price "2", distance "1" and
	 * score "3". The distance and score entries stay null when their tabs are not created, and a
	 * TabDataThread built with null loads nothing.
	 */
	private DXArrange leftArrange = null;
	private DXArrange lCenterArrange = null;
	private DXArrange rCenterArrange = null;

	private DXArrange rightArrange = null;
	/**
	 * List footer that holds the "more" button and the loading indicator. refreshListView and
	 * moreListView switch between the two.
	 */
	private LinearLayout mMoreLayoutContainer;
	private LinearLayout listViewContainer = null;

	/**
	 * Page size sent with the tag-94 address search.
	 */
	private final int SIZE = 20;
	/**
	 * These match the DXArrange ids set in createTabTitle; getCacheData parses an id and compares
	 * it with them.
	 */
	private final int type_distance = 1;
	private final int type_price = 2;
	private final int type_pointer = 3;
	private final int type_default = 0;

	/**
	 * Indexed by createTabTitle: 0 default, 1 distance, 2 price, 3 score.
	 */
	private final String[] tabnames = { "默认", "距离", "价格", "评分" };

	private boolean isSearchStart = false;
	/**
	 * True right after createTabTitle. The first getRefreshTabView call, which builds the default
	 * tab while the titles are created, then starts no loading thread and hides its list. Later
	 * calls load normally.
	 */
	private boolean isFisrtHideLeftTabprogress = true;
	private boolean isForaddress;

	/**
	 * In map-search mode no polling starts, data comes from roomStateParams, and pages are read by
	 * coordinates instead of by page number.
	 */
	private boolean isAroundMapHotelData = false;

	public final int TAB_DEFAULT_ID = 2000;
	public final int TAB_PRICE_ID = 2001;
	public final int TAB_COMMENT_ID = 2002;
	public final int TAB_DISTANCE_ID = 2003;

	private TimeThread mTimeThread;

	public BasicTabLayout getTabLayout() {
		return mTabLayout;
	}

	// ------------------- UI view ---------------------

	private TabDataThread tabDataThread;

	private DXPreferences pref;

	private DXAllHotelRoomState roomStateParams;

	/**
	 * Runs from onCreateHotelListModeView and again on the UI thread after bindHotelData,
	 * rebuilding the titles each time. The filter button is installed only when the 7-day version
	 * check fails and the update item's brand id is 0. It reports a tag-26 action and opens
	 * HotelFilterActivity for result 1013.
	 */
	private void initTab() {
		mTabLayout = (BasicTabLayout) findViewById(R.id.tab_layout);
		mTabLayout.onCreateTabTitle(createTabTitle());
		mTabLayout
				.setOnFocusChangeListener(new BasicTabLayout.IFocusChangeListener() {
					@Override
					public void OnFocusChange(int focusViewId) {
						// Every focus builds fresh tab content. The default tab clears first only
						// when isClearData is true; a false value is consumed once and reset to
						// true. The other tabs always clear.
						switch (focusViewId) {
						// <!-- 默认酒店 -->
						case TAB_DEFAULT_ID:

							if (isClearData) {
								clearData();
							} else {
								isClearData = true;
							}
							if (DXLogUtil.DEBUG)
								DXLogUtil.e("更新“默认”tab界面" + isClearData);
							mTabLayout.setContentView(TAB_DEFAULT_ID,
									getRefreshTabView(TAB_DEFAULT_ID));
							break;
						// <!-- 距离酒店 -->
						case TAB_DISTANCE_ID:
							clearData();
							mTabLayout.setContentView(TAB_DISTANCE_ID,
									getRefreshTabView(TAB_DISTANCE_ID));
							break;

						// <!-- 评分酒店 -->
						case TAB_COMMENT_ID:
							clearData();
							mTabLayout.setContentView(TAB_COMMENT_ID,
									getRefreshTabView(TAB_COMMENT_ID));
							break;

						// <!-- 价格酒店 -->
						case TAB_PRICE_ID:
							clearData();
							mTabLayout.setContentView(TAB_PRICE_ID,
									getRefreshTabView(TAB_PRICE_ID));
							break;
						}
					}
				});
		if (!DXUtils.isCheck7dayVersion(mContext.getPackageName())) {
			DXUpdateItem updateItem = cache.getUpdateItem();
			if (updateItem != null) {
				Brand hotelBrand = updateItem.getBrand();
				if (hotelBrand != null) {
					int brandId = hotelBrand.getId();
					if (brandId == 0) {
						// <!-- 筛选按钮 -->
						mTabLayout
								.setHotelFilter(new BasicTabLayout.IOnClickFilterListener() {
									@Override
									public void OnClickFilter() {
										(new NetWorkTask()).execute(
												mContext,
												Integer
														.valueOf(26),
												"clickScreenBtn", null);
										Intent intent = new Intent(mContext,
												HotelFilterActivity.class);
										if (currentActivity != null) {
											currentActivity
													.startActivityForResult(
															intent,
															1013);
										}
									}
								});
					}
				}
			}
		}
	}

	/**
	 * Tabs are added in order: default, price, then distance only when the app city id equals the
	 * query city id (0 when the query has no city), then score only when the preference brand id
	 * is 1. Example: app city 10, query city 10, brand 2 gives default, price and distance. Only
	 * the default tab is marked selected and built with content.
	 */
	private ArrayList<TabTitleMode> createTabTitle() {
		isFisrtHideLeftTabprogress = true;// 是否是第一次

		// <!-- 1.标题区域 -->
		ArrayList<TabTitleMode> listTabTitleMode = new ArrayList<TabTitleMode>();
		// <!-- 2.排序方式 -->
		ArrayList<DXArrange> listArrange = new ArrayList<DXArrange>();

		/************* 默认酒店 id = 2000*******************/
		// <!-- 默认酒店 -->
		DXArrange defaultArrange = new DXArrange();
		defaultArrange.setName(tabnames[0]);
		defaultArrange.setId("0");
		listArrange.add(defaultArrange);
		leftArrange = defaultArrange;
		// Built while isFisrtHideLeftTabprogress is true, so this content starts hidden and with
		// no loading thread.
		listTabTitleMode.add(new TabTitleMode(TAB_DEFAULT_ID, mContext
				.getString(R.string.str_hotel_default), true,
				getRefreshTabView(TAB_DEFAULT_ID)));

		/************* 价格酒店 id = 2001*******************/
		// <!-- 价格酒店 -->
		DXArrange priceArrange = new DXArrange();
		priceArrange.setName(tabnames[2]);
		priceArrange.setId("2");
		listArrange.add(priceArrange);
		lCenterArrange = priceArrange;
		listTabTitleMode.add(new TabTitleMode(TAB_PRICE_ID, mContext
				.getString(R.string.str_hotel_price), false, null));
		/************* 距离酒店 id = 2003*******************/
		if (cache.getCity() != null) {
			int currentCityID = cache.getCity().getId();
			int searchCityID = 0;
			if (cache.hotelQuery.getCity() != null) {
				searchCityID = cache.hotelQuery.getCity().getId();
			}
			if (currentCityID == searchCityID) {
				// <!-- 距离酒店 -->
				DXArrange distanceArrange = new DXArrange();
				distanceArrange.setName(tabnames[1]);
				distanceArrange.setId("1");
				listArrange.add(distanceArrange);
				// Only ever set to true here. It decides whether loadData shows distances and
				// whether the detail screen keeps them.
				isOnSamecity = true;
				rCenterArrange = distanceArrange;
				listTabTitleMode.add(new TabTitleMode(TAB_DISTANCE_ID, mContext
						.getString(R.string.str_hotel_distance), false, null));
			}
		}

		/************* 评分酒店 id = 2002*******************/

		if (pref.getBrandId() == 1) {
			// <!-- 评分酒店 -->
			DXArrange scoreArrange = new DXArrange();
			scoreArrange.setName(tabnames[3]);
			scoreArrange.setId("3");
			listArrange.add(scoreArrange);
			rightArrange = scoreArrange;
			listTabTitleMode.add(new TabTitleMode(TAB_COMMENT_ID, mContext
					.getString(R.string.str_hotel_comment), false, null));
		}
		return listTabTitleMode;
	}

	/**
	 * When false, the next default-tab focus keeps the current list; bindHotelData and the
	 * cached-data path in TimeThread set it before focusing that tab.
	 */
	private boolean isClearData = true;

	/**
	 * Drops references and blanks the strings. It does not stop TimeThread or TabDataThread;
	 * onStop stops the former.
	 */
	public void onDestroy() {
		if (addressList != null) {
			addressList.clear();
			addressList = null;
		}
		if (data != null) {
			data = null;
		}
		if (mMoreLayoutContainer != null) {
			mMoreLayoutContainer = null;
		}
		if (listViewContainer != null) {
			listViewContainer = null;
		}
		if (rightArrange != null) {
			rightArrange = null;
		}
		if (rCenterArrange != null) {
			rCenterArrange = null;
		}
		if (lCenterArrange != null) {
			lCenterArrange = null;
		}
		if (leftArrange != null) {
			leftArrange = null;
		}
		if (lastHotelList != null) {
			lastHotelList = null;
		}
		if (leftHotelList != null) {
			leftHotelList = null;
		}

		if (leftList != null) {
			leftList.clear();
			leftList = null;
		}
		if (leftAdapter != null) {
			leftAdapter = null;
		}

		cityName = "";
		cityId = "";
		inDate = "";
		outDate = "";
		hotelName = "";
	}

	/**
	 * Map-search data never starts polling. Each call builds and starts a new TimeThread.
	 */
	public void onStart() {
		if (!isAroundMapHotelData) {
			startUpdata();
		}
	}

	public void onStop() {
		stopUpdata();
	}

	/**
	 * Only raises the flag; the thread leaves at its next loop check.
	 */
	private void stopUpdata() {
		if (mTimeThread != null) {
			mTimeThread.stop = true;
		}
	}

	private void startUpdata() {
		mTimeThread = new TimeThread();
		mTimeThread.start();
	}

	public SubHotelListModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SubHotelListModeView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * The application context is cast to DXCacheApplication, so the app's Application must be that
	 * type. With a non-Activity context currentActivity stays null, and all UI posts and activity
	 * launches are skipped.
	 */
	private void init(Context context) {
		mContext = context;
		cache = (DXCacheApplication) mContext.getApplicationContext();
		pref = DXPreferences.getInstance(mContext);
		LayoutInflater.from(context).inflate(R.layout.sub_hotel, this, true);
		if (mContext instanceof Activity) {
			currentActivity = (Activity) mContext;
		}
	}

	/**
	 * Stores the search parameters read later by onCreateHotelListModeView, onStart and the
	 * threads. It must be called before either of those.
	 */
	public void setInitParams(Handler dxHandler, String cityName,
			String hotelName, String cityId, String inDate, String outDate,
			DXAllHotelRoomState roomStateParams, boolean isForaddress,
			boolean isAroundMapHotelData) {
		this.dxHandler = dxHandler;
		this.cityName = cityName;
		this.hotelName = hotelName;
		this.cityId = cityId;
		this.inDate = inDate;
		this.outDate = outDate;
		this.isForaddress = isForaddress;
		this.isAroundMapHotelData = isAroundMapHotelData;
		this.roomStateParams = roomStateParams;
	}

	/**
	 * Setting isSearchStart makes the next TimeThread run the initial query. In map mode the given
	 * room state is bound at once, with isUpdateDataBase false so no search parameters are stored.
	 */
	public void onCreateHotelListModeView() {
		initTab();
		isSearchStart = true;
		setDescriptionView(null);
		if (isAroundMapHotelData) {
			dxHandler.sendEmptyMessage(6);
			// 地图搜索返回的数据
			bindHotelData(roomStateParams, false);
		}
	}

	/**
	 * A new header is inflated on every call and replaces the old one. The total is the array
	 * length in map mode and the server total otherwise; a null list shows 0.
	 */
	private void setDescriptionView(DXSubHotelList hotelList) {
		View view = View.inflate(mContext, R.layout.tab_describ, null);
		if (mTabLayout != null) {
			mTabLayout.setTabHeaderView(view);
		}
		TextView cityNameTextView = (TextView) view
				.findViewById(R.id.current_city_text);
		cityNameTextView.setText(cityName);

		String inDateFormat = mContext.getString(R.string.str_in);
		String outDateFormat = mContext.getString(R.string.str_out);

		((TextView) view.findViewById(R.id.in_date_textview)).setText(String
				.format(inDateFormat, inDate));
		((TextView) view.findViewById(R.id.out_date_textview)).setText(String
				.format(outDateFormat, outDate));

		TextView totalTextView = (TextView) view
				.findViewById(R.id.total_textview);

		int total = 0;
		if (hotelList != null) {
			if (isAroundMapHotelData) {
				DXSubHotel[] subHotelLists = hotelList.getHotelList();
				if (subHotelLists != null) {
					total = hotelList.getHotelList().length;
				}
			} else {
				total = hotelList.getTotal();
			}
		}

		String countFormat = mContext.getString(R.string.str_jia);
		totalTextView.setText(String.format(countFormat, "" + total));

	}

	/**
	 * @description：对tab层显示的listView
	 * @return View
	 */
	private View getRefreshTabView(int type) {
		// 清空之前的数据，包括集合和适配器
		clearData();

		// 1.创建listViewContainer
		listViewContainer = (LinearLayout) View.inflate(mContext,
				R.layout.list_item_empty, null);
		// 1.1进度条容器
		mMoreLayoutContainer = (LinearLayout) LayoutInflater.from(mContext)
				.inflate(R.layout.list_progress, null);
		// 2.获取listView，为其设置footerView（mMoreLayoutContainer）
		BasicListView listView = (BasicListView) listViewContainer
				.findViewById(R.id.list);

		// The footer is added before setAdapter, which older Android list views require.
		listView.addFooterView(mMoreLayoutContainer);

		// 3.数据加载过程
		if (!isFisrtHideLeftTabprogress) {

			// Starts page 0 for the sort order that matches type; an unknown type starts nothing.
			// Any earlier loader is flagged to stop first.
			if (tabDataThread != null) {
				tabDataThread.stop = true;

			}
			tabDataThread = null;

			if (type == TAB_DEFAULT_ID) {
				tabDataThread = new TabDataThread(leftArrange, 0);
			} else if (type == TAB_PRICE_ID) {
				tabDataThread = new TabDataThread(lCenterArrange, 0);
			} else if (type == TAB_DISTANCE_ID) {
				tabDataThread = new TabDataThread(rCenterArrange, 0);
			} else if (type == TAB_COMMENT_ID) {
				tabDataThread = new TabDataThread(rightArrange, 0);
			}
			if (tabDataThread != null) {
				tabDataThread.start();
			}

		}

		if (isFisrtHideLeftTabprogress) {
			isFisrtHideLeftTabprogress = false;
			listViewContainer.setVisibility(View.GONE);
		}

		// 4.获取适配器
		leftList = new ArrayList<Map<String, Object>>();
		listView.setCacheColorHint(Color.parseColor("#00000000"));
		// Each key fills the view id at the same index. The "hidden_data" key is not bound to any
		// view; the click listener reads it to get the hotel.
		leftAdapter = new ExtAdapter(mContext, leftList,
				R.layout.listview_hotellist_default, new String[] {
						"hotel_img", "hotel_name", "hotel_q+",
						"hotel_address", "hotel_distance", "house_state",
						"house_price", "house_comment", "house_inofo_string" },
				new int[] { R.id.listview_item_defalut_hotel_img,
						R.id.listview_item_default_hotel_name,
						R.id.q_image,
						R.id.listview_item_default_hotel_address,
						R.id.listview_item_default_hotel_distance,
						R.id.listview_item_default_house_state,
						R.id.listview_item_default_house_price,
						R.id.listview_item_default_house_comment,
						R.id.listview_item_default_house_inofo_string });
		// 5.为listView设置适配器，监听器和背景颜色样式
		listView.setAdapter(leftAdapter);
		listView.setDivider(getResources().getDrawable(R.drawable.separator));
		listView.setOnItemClickListener(listOnClickListener);
		listView.setOnScrollListener(onScrollListener);
		listView.setFooterDividersEnabled(false);

		// Returns the inflated container, which is the list view's parent, as the tab content.
		return (View) listView.getParent();
	}

	private DXSubHotelList leftHotelList;

	/**
	 * 给当前的listViewTab刷新数据
	 * */
	private void refreshListView(final DXSubHotelList leftHotelList) {
		if (currentActivity != null) {
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (listViewContainer != null) {
						listViewContainer.setVisibility(View.VISIBLE);
					}

					setDescriptionView(leftHotelList);
					if ((leftHotelList != null)
							&& (leftHotelList.getHotelList() != null)
							&& (leftHotelList.getHotelList().length > 0)) {
						if (leftList != null) {
							if (leftHotelList != null) {
								loadData(leftList, leftHotelList, 0, true);
							}
						}
						if (leftAdapter != null) {
							leftAdapter.notifyDataSetChanged();
						}
						if (leftHotelList.getTotalPageCount() <= 1) {
							isLastPage = true;
							if (listViewContainer != null) {
								listViewContainer.findViewById(
										R.id.not_more_content_key_container)
										.setVisibility(View.GONE);
							}
							if (mMoreLayoutContainer != null) {
								mMoreLayoutContainer
										.findViewById(R.id.more_button_layout)
										.setVisibility(View.VISIBLE);
								mMoreLayoutContainer.findViewById(
										R.id.more_loading_layout).setVisibility(
										View.GONE);
							}
						}
						if (isAroundMapHotelData) {
							if (mMoreLayoutContainer != null) {
								mMoreLayoutContainer.setVisibility(View.GONE);
							}
						}
					} else {
						if (mMoreLayoutContainer != null) {
							mMoreLayoutContainer.findViewById(
									R.id.more_button_layout).setVisibility(
									View.VISIBLE);
							mMoreLayoutContainer.findViewById(
									R.id.more_loading_layout).setVisibility(
									View.GONE);
						}
						if (hotelName != null && hotelName.length() > 0
								&& listViewContainer != null) {
							listViewContainer.findViewById(
									R.id.not_more_content_key_container)
									.setVisibility(View.VISIBLE);
							TextView keyTextView = (TextView) listViewContainer
									.findViewById(R.id.not_more_content_key_textView);
							String startTAG = getResources().getString(
									R.string.str_findmore_find);
							String endTAG = getResources().getString(
									R.string.str_findmore_more);
							keyTextView
									.setText(new StringBuilder(String.valueOf(startTAG))
											.append(hotelName).append(endTAG)
											.toString());
							keyTextView
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											readAddress(hotelName);
										}
									});
						}
					}
					// Reached on every path; it clears the block that clearData set, so scrolling
					// may now request further pages.
					isRunning = false;
				}
			});
		}
	}

	private DXSubHotelList lastHotelList;

	/**
	 * Appends a later page on the UI thread. An empty conversion marks the last page; otherwise
	 * the page is last when pageId+1 is not below the total page count. Example: pageId 2 with 3
	 * pages gives 3 < 3 false, so it is last; pageId 1 gives 2 < 3, so more remain.
	 */
	private void moreListView(final DXSubHotelList leftHotelList) {
		if (currentActivity != null) {
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if ((leftHotelList != null)
							&& (leftHotelList.getHotelList() != null)
							&& (leftHotelList.getHotelList().length > 0)) {
						ArrayList<Map<String, Object>> myList = new ArrayList<Map<String, Object>>();
						loadData(myList, leftHotelList, 0, false);
						if (myList.size() != 0) {
							if (leftList != null && myList != null) {
								leftList.addAll(myList);
							} else {
								leftList = new ArrayList<Map<String, Object>>();
							}
						} else {
							isLastPage = true;
						}
						if (!isLastPage) {
							if (pageId + 1 < leftHotelList.getTotalPageCount()) {
								isLastPage = false;
							} else
								isLastPage = true;
						}
						if (leftAdapter != null) {
							leftAdapter.notifyDataSetChanged();
						}

						if (isLastPage) {
							mMoreLayoutContainer.findViewById(
									R.id.more_button_layout).setVisibility(
									View.VISIBLE);
							mMoreLayoutContainer.findViewById(
									R.id.more_loading_layout).setVisibility(
									View.GONE);
						}
						isRunning = false;
					} else {
						// With a null or empty result isRunning stays true, so scrolling requests
						// no further pages until the tab is cleared.
						if (mMoreLayoutContainer != null) {
							mMoreLayoutContainer.findViewById(
									R.id.more_button_layout).setVisibility(
									View.VISIBLE);
							mMoreLayoutContainer.findViewById(
									R.id.more_loading_layout).setVisibility(
									View.GONE);
						}
					}
				}
			});
		}
	}

	/**
	 * With no address list yet, this sends a tag-94 search for "cityName+keyword" with startIndex
	 * and SIZE; bindData case 94 handles the same tag. Otherwise it opens SubHotelAddressActivity
	 * with the list.
	 */
	private void readAddress(final String data) {
		if (addressList == null) {
			dxHandler.sendEmptyMessage(6);
			HotelNetWorkTask netWorkTask = new HotelNetWorkTask();
			netWorkTask.execute(mContext, Integer
					.valueOf(94), dxHandler,
					new StringBuilder(String.valueOf(cityName)).append("+").append(data)
							.toString(), Integer.valueOf(startIndex), Integer
							.valueOf(SIZE));
		} else {
			Intent intent = new Intent(mContext, SubHotelAddressActivity.class);
			intent.putExtra("addresslist", addressList);
			mContext.startActivity(intent);
		}
	}

	/** 绑定数据 */
	public void bindData(int tag, Object object) {
		// Every branch ends by sending message 5 once, directly or through bindHotelData.
		switch (tag) {
		// 状态更新
		case 116:
			// Room-state update: merged into the current data when there is any. A null result
			// only sends message 5.
			if (object != null) {
				DXDB db = cache.getDXDB();
				DXAllHotelRoomState dXAllHotelRoomState = (DXAllHotelRoomState) object;
				if (data != null) {
					data.updataSearchData(db, dXAllHotelRoomState, cache, pref);
				}
			}
			dxHandler.sendEmptyMessage(5);
			break;

		// 全部酒店
		case 99:
			// Full result. With no address candidates it is bound and written to the database.
			// Candidates mean the search needs a chosen address, so they open
			// SubHotelAddressActivity for result 10 and this activity finishes.
			if (object != null) {
				DXAllHotelRoomState dXAllHotelRoomState = (DXAllHotelRoomState) object;
				if (dXAllHotelRoomState.getAddressList() == null
						|| dXAllHotelRoomState.getAddressList().size() == 0) {
					bindHotelData(dXAllHotelRoomState, true);
				} else {// 出现需要重新传参数的情况
					ArrayList<DXSearchAddress> list = dXAllHotelRoomState
							.getAddressList();
					if (list != null && list.size() > 0) {
						Intent intent = new Intent(mContext,
								SubHotelAddressActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("addresslist", list);
						intent.putExtras(bundle);
						if (currentActivity != null) {
							currentActivity.startActivityForResult(intent, 10);
							currentActivity.finish();
						}
					}
					dxHandler
							.sendEmptyMessage(5);
				}
			} else {
				// A null result shows a dialog whose message depends on network availability. Its
				// button or the back key finishes the activity, and onKey returns false so other
				// keys pass through.
				if (currentActivity != null) {
					String message = "查询失败！";
					if (!DXUtils.isAvailable(mContext
							.getApplicationContext())) {
						message = "网络连接失败！";
					}

					AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
					builder.setMessage(message);
					builder.setTitle("提示");
					builder.setNeutralButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									currentActivity.finish();
									dialog.dismiss();
								}
							});
					builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface dialog,
								int keyCode, KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								currentActivity.finish();
								dialog.dismiss();
							}
							return false;
						}
					});
					builder.create().show();
				}
				dxHandler.sendEmptyMessage(5);
			}
			break;

		case 94:
			if (object != null && object instanceof NavigationDataSet) {
				NavigationDataSet navigationDataSet = (NavigationDataSet) object;
				ArrayList<Placemark> placemarks = navigationDataSet
						.getPlacemarks();
				ArrayList<DXSearchAddress> searchAddressList = new ArrayList<DXSearchAddress>();
				// Placemarks whose name or address is empty or contains an angle bracket are
				// skipped. If any remain, the list opens and the return skips the empty-result
				// toast.
				if ((placemarks != null) && (placemarks.size() > 0)) {
					for (int i = 0; i < placemarks.size(); i++) {
						Placemark placemark = placemarks.get(i);
						if (placemark.getAddress() == null
								|| placemark.getAddress().length() == 0
								|| placemark.getAddress().contains(">")
								|| placemark.getAddress().contains("<")) {
							continue;
						}
						if (placemark.getName() == null
								|| placemark.getName().length() == 0
								|| placemark.getName().contains(">")
								|| placemark.getName().contains("<")) {
							continue;
						}
						DXSearchAddress dXSearchAddress = new DXSearchAddress();
						dXSearchAddress.setTitle(placemark.getName());
						dXSearchAddress.setLat(placemark.getLatitude());
						dXSearchAddress.setLng(placemark.getLongitude());
						dXSearchAddress.setAddress(placemark.getAddress());
						searchAddressList.add(dXSearchAddress);
					}
					if (searchAddressList.size() > 0) {
						dxHandler
								.sendEmptyMessage(5);
						Intent intent = new Intent(mContext,
								SubHotelAddressActivity.class);
						intent.putExtra("addresslist", searchAddressList);
						mContext.startActivity(intent);
						return;
					}
				}
			}
			DXUtils.showToast(mContext, "搜索结果为空");
			dxHandler.sendEmptyMessage(5);
			break;
		}
	}

	/**
	 * Heavy work runs on a new thread. It builds fresh data for the response city, stores that
	 * city id as a string, and, when isUpdateDataBase, stores the search parameters. Example: city
	 * 320 is stored as "320" and parsed back to 320. It then merges the room state and stores the
	 * data in the cache, even when no city came back. On the UI thread it then rebuilds the tabs
	 * and focuses the default tab without clearing.
	 */
	private void bindHotelData(
			final DXAllHotelRoomState dXAllHotelRoomState,
			final boolean isUpdateDataBase) {
		if (dXAllHotelRoomState != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					DXCity city = dXAllHotelRoomState.getCity();
					if (city != null) {
						data = new DXHotelListData(city.getId());
						cache.hotelQuery.setCityId(new StringBuilder().append(
								city.getId()).toString());
					}
					if (isUpdateDataBase && city != null) {
						data.setSearchParameter(
								Integer.parseInt(cache.hotelQuery.getCityId()),
								cache.hotelQuery.getHotelName(),
								cache.hotelQuery.getLat(),
								cache.hotelQuery.getLng(),
								cache.hotelQuery.getInDate(),
								cache.hotelQuery.getOutDate(), cache);
					}
					DXDB db = cache.getDXDB();
					if (city != null) {
						data.updataSearchData(db, dXAllHotelRoomState, cache, pref);
						data.districtID = cache.hotelQuery
								.getCurrentDistrictID();
					}
					cache.setDXHotelListData(data);
					if (currentActivity != null) {
						currentActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								initTab();
								if (mTabLayout != null) {
									isClearData = false;
									mTabLayout.setFoucsView(TAB_DEFAULT_ID);
								}
							}
						});
					}
					if (city != null) {
						cityName = city.getName();
					}
					dxHandler.sendEmptyMessage(5);
				}
			}).start();
		} else {
			dxHandler.sendEmptyMessage(5);
		}
	}

	// ------------------- UI view end ---------------------

	public void clearData() {

		if (leftList != null) {
			leftList.clear();
			if (leftAdapter != null) {
				leftAdapter.notifyDataSetChanged();
			}
		}

		leftList = null;
		leftHotelList = null;
		leftAdapter = null;

		if (listViewContainer != null) {
			listViewContainer.setVisibility(View.GONE);
		}

		if (mMoreLayoutContainer != null) {
			mMoreLayoutContainer.setVisibility(View.GONE);
		}

		pageId = 0;
		isRunning = true;
		isLastPage = false;

		// Only a hint to the runtime to collect garbage.
		System.gc();
	}

	private DXCacheApplication cache;

	/**
	 * 点击列表进入酒店详情
	 * */
	private AdapterView.OnItemClickListener listOnClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0,
				View view, int position, long arg3) {
			if (!DXUtils.isAvailable(mContext.getApplicationContext())) {
				DXUtils.showToast(mContext, "网络连接失败");
			} else {
				DXSubHotel hotel = null;
				if (position < leftList.size()) {
					hotel = (DXSubHotel) leftList.get(position).get(
							"hidden_data");
				}
				showHotelDetailActivity(hotel);
			}
		}
	};

	/**
	 * Passes dates, city id and the hotel to HotelDetailActivity for result 10. Outside the search
	 * city the distance is blanked on the hotel object itself, which is the one held in the list.
	 */
	private void showHotelDetailActivity(DXSubHotel hotel) {
		if (hotel != null) {
			Intent intent = new Intent(mContext, HotelDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("startDate", inDate);
			bundle.putString("endDate", outDate);
			bundle.putString("cityID", cityId);
			if (!isOnSamecity) {
				hotel.setDistance("");
			}
			bundle.putSerializable("com.gardavik.model.hotel", hotel);
			bundle.putString("from", "SubHotelActivity");
			bundle.putString("sourceID", "3");
			intent.putExtras(bundle);

			if (currentActivity != null) {
				currentActivity.startActivityForResult(intent, 10);
			}
		}
	}

	private ArrayList<Map<String, Object>> leftList;

	/**
	 * onScroll records first+visible. When that equals the adapter count plus one, the footer is
	 * the last visible row, and an idle scroll then requests the next page, unless a load is
	 * running or the last page is reached. Example: 20 rows, first 14, 7 visible gives 21 == 20+1.
	 */
	private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (leftAdapter != null) {
				// 若果做好了数据适配，判断ListView是否已经完整展现出来
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("onScroll : lastItemCount " + lastItemCount
							+ ", leftAdapter.getCount() "
							+ leftAdapter.getCount() + ", scrollState "
							+ scrollState);
				}
				if (lastItemCount == leftAdapter.getCount() + 1) {
					// 如果处于静止或者被拉动的状态 滚动的状态SCROLL_STATE_IDLE ，
					// 触摸后滑动的状态SCROLL_STATE_FLING ，
					// 正在滚动SCROLL_STATE_TOUCH_SCROLL
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
						// 当ListView被拉升了，ListView底部已经露出，
						// 而且这时候没有收到服务器确认的时候
						// 发出请求，计算出请求的是那个（Arrange）的服务器更新
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("onScroll : isRunning " + isRunning
									+ ", isLastPage " + isLastPage + ", pageId "
									+ pageId);
						}
						if (!isRunning && !isLastPage) {
							pageId++;
							page(pageId);
							isRunning = true;
						}
					}
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// 计算最后可见条目的索引
			lastItemCount = firstVisibleItem + visibleItemCount;
		}
	};

	private int lastItemCount;

	private int startIndex = 0;
	/**
	 * Zero-based page number; page 0 comes from getRefreshTabView and each scroll-triggered load
	 * adds one.
	 */
	private int pageId = 0;
	private boolean isRunning = true;
	private boolean isLastPage = false;

	private boolean isOnSamecity = false;

	/**
	 * 翻页
	 * */
	private void page(int pageId) {

		if (tabDataThread != null) {
			tabDataThread.stop = true;

		}
		tabDataThread = null;
		int tab = mTabLayout.getFocusViewId();
		// <!-- 默认酒店 -->
		if (tab == TAB_DEFAULT_ID) {
			tabDataThread = new TabDataThread(leftArrange, pageId);
		}
		// <!-- 价格酒店 -->
		else if (tab == TAB_PRICE_ID) {
			tabDataThread = new TabDataThread(lCenterArrange, pageId);
		}
		// <!-- 距离酒店 -->
		else if (tab == TAB_DISTANCE_ID) {
			tabDataThread = new TabDataThread(rCenterArrange, pageId);
		}
		// <!-- 评分酒店 -->
		else if (tab == TAB_COMMENT_ID) {
			tabDataThread = new TabDataThread(rightArrange, pageId);
		}
		if (tabDataThread != null) {
			tabDataThread.start();
		}
	}

	/**
	 * 加载数据
	 * */
	private void loadData(ArrayList<Map<String, Object>> list,
			DXSubHotelList myHotelList, int tabID, boolean isFirst) {
		if ((list != null) && (myHotelList != null)
				&& (myHotelList.getHotelList() != null)
				&& (myHotelList.getHotelList().length > 0)) {
			DXSubHotel[] hotels = myHotelList.getHotelList();
			if (hotels != null) {
				int length = hotels.length;
				for (int i = 0; i < length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					// 设置品牌头
					Brand brand = hotels[i].getBrand();
					if (brand != null) {
						map.put("hotel_img", brand.getImage());
					}
					// 设置酒店名称
					map.put("hotel_name", hotels[i].getName());
					// q+
					map.put("hotel_q+", hotels[i].isQPlus());
					// 设置地址
					map.put("hotel_address", getAddrees(hotels[i]));
					// 设置距离
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("isOnSamecity:" + isOnSamecity + ", "
								+ hotels[i].getDistance());
					}
					if (isOnSamecity) {
						if (TextUtils.isEmpty(hotels[i].getDistance())) {
							map.put("hotel_distance", null);
						} else {
							map.put("hotel_distance", hotels[i].getDistance());
						}
					} else {
						map.put("hotel_distance", null);
					}
					// 设置房源状态及房源状态颜色所判断的值
					if (hotels[i].getRoomStatus() == 1) {
						map.put("house_state", mContext
								.getString(R.string.str_hotel_hashouse));
						map.put("state", true);
					} else if (hotels[i].getRoomStatus() == 2) {
						map.put("house_state", mContext
								.getString(R.string.str_hotel_nohouse));
						map.put("state", false);
					} else {
						map.put("house_state", mContext
								.getString(R.string.str_hotel_unknown));
						map.put("state", false);
					}

					// 设置房源价格
					if (hotels[i].getRoomStatus() != 3) {
						map.put("house_price", "￥"
								+ (int) hotels[i].getRoomMinPrice());
					}

					// 服务评论
					String pointer = hotels[i].getPointer();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("hotel name " + hotels[i].getName()
								+ ", point = " + pointer);
					}
					if (!TextUtils.isEmpty(pointer) && !pointer.equals("0")) {
						map.put("house_comment", "评分:" + hotels[i].getPointer());
					} else {
						map.put("house_comment", "");
					}

					map.put("house_inofo_string", hotels[i].getInfo());
					// 隐藏
					map.put("hidden_data", hotels[i]);
					list.add(map);
				}
			}
		}
	}

	/**
	 * @description：获取地址
	 * @return String
	 */
	private String getAddrees(DXSubHotel hotels) {
		String str = "";
		DXCity city = null;
		if (cache.hotelQuery != null) {
			city = cache.hotelQuery.getCity();
		}
		if (city != null) {
			str += city.getName() + " ";
		}
		str += hotels.getBusinessName();
		return str;
	}

	/**
	 * 按排序方式加载列表数据的线程
	 * */
	private class TabDataThread extends Thread {
		int page;
		public boolean stop = false;
		DXArrange dXArrange;

		public TabDataThread(DXArrange dXArrange, int page) {
			this.dXArrange = dXArrange;
			this.page = page;
		}

		@Override
		public void run() {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (data != null) {
				System.gc();
				if (isAroundMapHotelData) {
					double latitude = 0;
					double longitude = 0;
					try {
						// Unparsable coordinates leave 0.0 and the lookup goes on with them.
						latitude = Double.parseDouble(cache.hotelQuery.getLat());
						longitude = Double.parseDouble(cache.hotelQuery.getLng());
					} catch (NumberFormatException e) {
						if (DXLogUtil.DEBUG) {
							e.printStackTrace();
						}
					}

					DXHotelListData hotleData = cache.getDXHotelListData();
					if (hotleData != null) {
						if (dXArrange != null) {
							leftHotelList = hotleData.getDXSubHotelListByLatLon(
									latitude, longitude, dXArrange.getId());
						}
					}
				} else {
					if (dXArrange != null) {
						leftHotelList = getCacheData(page, dXArrange.getId());
					}
				}
				if (!stop) {
					if (page == 0) {
						refreshListView(leftHotelList);
					} else {
						moreListView(leftHotelList);
					}
				}
			}
		}
	}

	/**
	 * Maps the sort id to a tag-26 report label: distance 1 gives "2", price 2 gives "1", score 3
	 * gives "3", default 0 gives "0", and a null id counts as 0. It then reads the page from the
	 * current data and keeps it for getHotelList.
	 */
	private DXSubHotelList getCacheData(int pageID, String type) {
		DXSubHotelList hotelList_nor = null;
		int typeInt = 0;
		if (type != null) {
			typeInt = Integer.parseInt(type);
		}
		ArrayList<String> listTag = new ArrayList<String>();
		if (type_distance == typeInt) // 1
		{
			listTag.add("2");
		} else if (type_price == typeInt) // 2
		{
			listTag.add("1");
		} else if (type_pointer == typeInt) // 3
		{
			listTag.add("3");
		} else if (typeInt == type_default) // 0
		{
			listTag.add("0");
		}
		NetWorkTask netWorkTask = new NetWorkTask();
		netWorkTask.execute(mContext, Integer.valueOf(26),
				"clickHotelListTab", listTag);

		if (data != null) {
			hotelList_nor = data.getDXSubHotelList(pageID, typeInt);
			lastHotelList = hotelList_nor;
		}

		return hotelList_nor;
	}

	/**
	 * Returns the page most recently read through getCacheData; map-search pages do not update it.
	 */
	public DXSubHotelList getHotelList() {
		return lastHotelList;
	}
}
