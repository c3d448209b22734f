/*
 * Runs a home screen that shows six image blocks on a looping pager, together with a search panel
 * that searches for places by keyword, location and filters. Touching a block or an edit text
 * opens the panel. getSearchResultByKey copies the keyword, location and filters into static
 * fields and sends a tag-73 request. bindData then adds each result page to iPageLists and starts
 * NSearchResultActivity, and onActivityResult folds the panel back. City lists (tag 204), place
 * suggestions (tag 169) and reverse city lookups (tag 91) also come back through bindData. Block
 * expand and shrink animations run on worker threads and post each size step to handlers created
 * on the UI thread. Static fields hold the search state shared by all instances.
 */
package com.gardavik.ui.periphery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Overlay;
import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.ConsumeRange;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.GridItem;
import com.gardavik.model.HomepagePopDialog;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.MenuActivity;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.ui.adapter.CityListApdater;
import com.gardavik.ui.adapter.PalceListApdater;
import com.gardavik.ui.adapter.SearchResutAdapter;
import com.gardavik.ui.adapter.SearchViewPagerAdapter;
import com.gardavik.ui.adapter.SortListApdater;
import com.gardavik.ui.map.CurrentPointItemizedOverlay;
import com.gardavik.ui.map.LBSLocation;
import com.gardavik.ui.widget.ImageViewWrapper;
import com.gardavik.ui.widget.MDialog;
import com.gardavik.ui.widget.SearchBodyLayout;
import com.gardavik.ui.widget.SearchImageView;
import com.gardavik.ui.widget.SearchResultListView;
import com.gardavik.ui.widget.SearchViewPager;
import com.gardavik.util.ActivityHolder;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 首页搜索栏
 */
public class NSearchActivity extends TrunkActivity implements View.OnClickListener, SearchImageView.OnBlockTouchListener {
	/**
	 * These values are sent unchanged as the range argument of the search request.
	 * rangeButtonReset and textReset match them, and a map radius from getRadiusInVisibleMapView
	 * can also end up in range.
	 */
	public static final int RANGE_SMART = 0;// 智能范围
	public static final int RANGE_200M = 200;// 200米范围
	public static final int RANGE_1KM = 1000;// 1公里范围
	public static final int RANGE_5KM = 5000;// 5公里范围
	public static final int RANGE_ALL = 1;// 全城范围
	/**
	 * setRightButton switches on the literals 1 to 6 rather than on these names, so the two must
	 * keep the same values.
	 */
	public static final int RIGHTBUTTON_SERCH = 1;// 搜索按钮
	public static final int RIGHTBUTTON_OK = 2;// OK按钮
	public static final int RIGHTBUTTON_LIST = 3;// 显示列表按钮
	public static final int RIGHTBUTTON_MAP = 4;// 显示地图按钮
	public static final int RIGHTBUTTON_VISIBILITY = 5;// 显示按钮
	public static final int RIGHTBUTTON_INVISIBILITY = 6;// 不显示按钮
	/**
	 * Sent as the sortType argument of the search request; sortButtonReset and textReset compare
	 * against these values to highlight the button and build the summary text.
	 */
	public static final int SORTTYPE_SMART = 0;// 智能排序
	public static final int SORTTYPE_RANGE = 1;// 最近排序
	public static final int SORTTYPE_DISCOUNT = 2;// 优惠排序
	/**
	 * Milliseconds each animation thread sleeps between size steps; a smaller value makes block
	 * expand and shrink faster.
	 */
	private static final int DELAY_TIME = 2;
	public static LinearLayout searchResultLayout = null;
	/**
	 * When the location box still holds exactly this picked name, getSearchResultByKey sends an
	 * empty locationKeyword, because the coordinates of the pick are already in
	 * currentLat/currentLng.
	 */
	public static String clickLocationKeyword = null;// 选择地址联想词其关键字
	/**
	 * Written only through setCurrentDXCity, which also updates cityId and the city stored in the
	 * cache's used location info.
	 */
	public static DXCity currentDXCity = null;
	public static boolean is6block = false;
	public static boolean isVisibilityLocationButton = false;
	public static boolean isMapLocation = false;// 是否是地图定位
	/**
	 * Trimmed text of the keyword box at the last search, or defaultKeyword when the box was
	 * empty.
	 */
	public static String keyword = null;
	/**
	 * Raw text of the location box at the last search; cleared when it matches
	 * clickLocationKeyword.
	 */
	public static String locationKeyword = null;// 定位文本框中输入keyword,要加给服务器
	/**
	 * Kept in step with currentDXCity by setCurrentDXCity, and reset to "0" when the city is null;
	 * sent with place suggestion requests.
	 */
	public static String cityId = "0";// ,默认=0,城市ID
	/**
	 * Decimal degree strings, written only by setLocation, which also mirrors them into the
	 * cache's used location info.
	 */
	public static String currentLat = null;// ,默认纬度
	public static String currentLng = null;// ,默认经度
	/**
	 * Static lists outlive the activity instance, so the price filters picked in listConsumeRange
	 * stay selected across screens until toggled off.
	 */
	public static ArrayList<GridItem> sortListTemp = new ArrayList<GridItem>();
	public static ArrayList<ConsumeRange> listConsumeRange = new ArrayList<ConsumeRange>(); // 平均消费
	/**
	 * Either one of the RANGE_* constants or a visible map radius; it stays at whatever the last
	 * choice was until the user picks another.
	 */
	public static int range;// 搜索范围
	/**
	 * Total result count reported by the last DXPage; the scroll listener and showView compare it
	 * with the loaded rows to decide whether another page exists.
	 */
	public static int total = 0;
	public static int sourceId = 0;// 搜索来源,1:排序列表关键词,2:输入关键字搜索,3:地图搜索
	public static int sortType = 0;// 排序方式,t ,0:智能排序,1:距离最近排序,2:优惠最多排序
	/**
	 * Compared against DISPLAYMODE_MAP and DISPLAYMODE_LIST in showSearchResult and
	 * updateRightButtonText.
	 */
	public static byte displayMode = 2;// 显示方式,1:地图全屏,2:列表
	public static boolean unableScroll = false;
	/**
	 * One-based page number of the search. getSearchResultByKey sets it to 0 and
	 * getSearchResultByKeyNext increments it before the request, so a new search asks for page 1;
	 * bindData then overwrites it with the page index the server returns.
	 */
	public static int index = 1;

	/**
	 * Push-up animation started by extendSearchBody; its listener flips isAnimationEnd when it
	 * ends.
	 */
	Animation animation;

	/**
	 * Filled inside the runnable posted in initViews, after layout; the height excludes the status
	 * bar, and a fully expanded block grows to exactly these sizes.
	 */
	private Display mDisplay = null;
	private int mDisplayWidth = 0;
	private int mDisplayHeight = 0;
	private SearchViewPager mViewPager = null;
	/**
	 * Six wrappers, one per block in a 2-by-3 grid: indices 0 to 2 form the top row and 3 to 5 the
	 * bottom row. They are rebound to the views of the current pager page by setImageViews.
	 */
	private ImageViewWrapper[] mImageViewArray = null;
	private SearchViewPagerAdapter mPagerAdapter = null;

	/**
	 * Grid cell sizes from calculateDimension: the left two columns use mWidth1 and the right
	 * column mWidth2; the top row uses mHeight1 and the bottom row mHeight2. A value of 0 means
	 * the sizes are not computed yet.
	 */
	private int mWidth1 = 0;
	private int mWidth2 = 0;
	private int mHeight1 = 0;
	private int mHeight2 = 0;
	private View mSearchBodyBgLayout = null;

	private LinearLayout searchConditionalOpen = null;
	private LinearLayout searchConditionalClosed = null;
	private LinearLayout searchlayout = null;
	private LinearLayout searchEditTextLayout = null;
	private LinearLayout locationEditTextLayout = null;
	private LinearLayout searchNoResultlayout = null;
	private LinearLayout relocationLayout = null;
	private LinearLayout searchEditText_bg = null;
	private LinearLayout locationEditText_bg = null;
	private LinearLayout location_layout = null;
	private LinearLayout range_layout = null;
	private LinearLayout mapLayout = null;

	private EditText searchEditText = null;
	private EditText locationEditText = null;
	private Button leftButton = null;
	private Button rightButton = null;
	private ImageView location_icon = null;

	private TextView search_hint = null;
	private Button sort_smart = null;
	private Button sort_range = null;
	private Button sort_discount = null;
	private Button range_smart = null;
	private Button range_200m = null;
	private Button range_1km = null;
	private Button range_5km = null;
	private Button range_all = null;
	private Button average_spend_below_20 = null;
	private Button average_spend_20_50 = null;
	private Button average_spend_50_100 = null;
	private Button average_spend_above_100 = null;
	private Button full_screen_button;
	private Button getMore;
	private Button getMoreRadiusInVisible;

	/**
	 * extendArrowLayout and searchFilterLayout are shown in turn: the arrow shows while the
	 * filters are folded, and a tap on it opens them again.
	 */
	RelativeLayout extendArrowLayout;
	LinearLayout searchFilterLayout;
	/**
	 * Set true by extendSearchBody and false by resumeSearchBody; while true, a touch on either
	 * edit text closes the filter panel instead of extending the body again.
	 */
	public boolean isSearchConditionalOpen = false;
	private LinearLayout mNavigationLayout = null;
	protected TrunkActivityGroup mParentActivity = null;
	/**
	 * Until afterAnimations sets this, dispatchTouchEvent swallows every touch, so the user cannot
	 * interact during the intro animation.
	 */
	private boolean mAnimationFinished = false;

	private CityListApdater mCityListApdater = null;
	private PalceListApdater mPalceListApdater = null;
	private SortListApdater mSortListApdater = null;

	/**
	 * tempCityList is the filtered subset shown in the city list and is rebuilt on every location
	 * edit; cityList is the full list from the tag-204 response, holding only cities whose isDX()
	 * is true.
	 */
	private ArrayList<DXCity> tempCityList = new ArrayList<DXCity>();
	private ArrayList<DXCity> cityList = new ArrayList<DXCity>();
	private Button locationButton = null;
	private Button reLocationButton = null;

	/**
	 * Results from every page loaded so far; bindData clears it when a response for page 1 arrives
	 * and appends later pages.
	 */
	private ArrayList<IPageList> iPageLists;
	ArrayList<GridItem> sortList;
	private List<Overlay> mapOverlays;
	private MapView mapView;
	private View popView;
	/**
	 * Position just past the last visible row, kept by onScroll; it equals the list count when the
	 * user has scrolled to the bottom.
	 */
	private int lastItemCount;

	/** 满屏/非满屏 */
	public boolean isFullScreen = false;

	/**
	 * VIEWMODE_DEFAULT while the search panel is folded and VIEWMODE_SEARCH while it is open. Text
	 * watchers, focus handlers, showSearchResult and the no-result view act only in
	 * VIEWMODE_SEARCH.
	 */
	public int viewMode = 0;

	public int VIEWMODE_DEFAULT = 0;
	public int VIEWMODE_SEARCH = 1;

	/**
	 * Same codes as the static displayMode: 1 shows the map, 2 shows the list.
	 */
	final byte DISPLAYMODE_MAP = 1;
	final byte DISPLAYMODE_LIST = 2;

	/**
	 * Used both as the hint of the keyword box when the cache has no tip, and as the keyword when
	 * the user searches with an empty box.
	 */
	private String defaultKeyword = "附近美食";
	/**
	 * Written into the keyword box when a search is started from a hotel location.
	 */
	private String hotelDefaultKeyword = "附近美食";

	/**
	 * Page size sent with every search request and used in the page math of showView; for example
	 * index 2 covers rows up to 2 * 3 = 6.
	 */
	private int getDataSize = 3;// 获取说搜索结果条数
	/**
	 * Set by addSortAssociationalWord only when the keyword is not already a grid item; showView
	 * then puts it as the first row of the sort list.
	 */
	private String lastKeyword; // 上次搜索keyword,用户手动搜索时加到leff_bar

	/**
	 * True while a search request is running. Several entry points check it so that a second
	 * search does not start; bindData, a cancelled loading dialog, a failed location check and a
	 * failed relocation clear it.
	 */
	private boolean isSearch = false;

	private ListView mOverlayListView = null;
	/**
	 * Start values sit at the opposite ends of the latitude range (plus or minus 90 degrees) and
	 * the longitude range (plus or minus 180 degrees), in millionths of a degree as GeoPoint uses.
	 */
	private int nwLat = -90000000;
	private int nwLng = 180000000;
	private int seLat = 90000000;
	private int seLng = -180000000;
	private LinearLayout mBlockBorderLayout = null;
	/**
	 * Set false when NSearchResultActivity is launched and true again on a RESULT_OK return; while
	 * false, getSearchResultByKey does nothing.
	 */
	public boolean isEnabledSearch = true;

	/**
	 * True for 2500 ms after the first back press on the home state; a second back press in that
	 * window exits the app.
	 */
	private boolean mIsPendingExit = false;
	/**
	 * When false, dispatchTouchEvent swallows every touch and dispatchKeyEvent swallows the back
	 * key.
	 */
	private boolean mTouchable = true;
	/**
	 * Twelve backgrounds, six per pager page; animateImageN picks mCurrentPage * 6 + N, so block 2
	 * on page 1 uses index 8, the ninth entry.
	 */
	private int[] mResArray = new int[] { R.drawable.default_1, R.drawable.default_2, R.drawable.default_3, R.drawable.default_4, R.drawable.default_5,
											R.drawable.default_6, R.drawable.default_7, R.drawable.default_8, R.drawable.default_9, R.drawable.default_10,
											R.drawable.default_11, R.drawable.default_12 };
	/**
	 * Set false when the push-up animation starts and true when it ends; the second location text
	 * watcher ignores edits until then, so text set while the panel opens does not switch the
	 * list.
	 */
	private boolean isAnimationEnd;

	/**
	 * Handles a tap in the shared main list by reading showView, because the same ListView shows
	 * sort items, cities, suggested places or search results depending on which adapter showView
	 * installed.
	 */
	AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Object temp = parent.getItemAtPosition(position);
			switch (showView) {
			case SHOWVIEW_SORT:
				if (temp instanceof GridItem) {
					// Picking a grid keyword leaves hotel-location mode, so the request does not
					// carry a brand or hotel id.
					resetHotelId();
					GridItem sortName = (GridItem) temp;
					searchEditText.setText(sortName.getName());
					animateToTopMiddle();
					getSearchResultBySortListItem();
				}
				break;
			case SHOWVIEW_CITY:
				if (temp instanceof DXCity) {
					resetHotelId();
					DXCity mDXCity = (DXCity) temp;
					// The relocate row is found by comparing its display text with the string
					// resource; it starts a relocation and search instead of choosing a city, and
					// only when no search is running.
					if (mDXCity.getName().equals(getString(R.string.str_reset_location))) {
						if (!isSearch) {
							reLocationAndSearch();
						}
						break;
					}
					// Remembered so that getSearchResultByKey can see the box still holds this
					// pick and send an empty locationKeyword.
					clickLocationKeyword = mDXCity.getName();
					setCurrentDXCity(mDXCity);
					setLocation(mDXCity.getLatitude(), mDXCity.getLongitude());
					locationEditText.setText(mDXCity.getName());
					// Coordinates first come from the city row. If the GPS city has the same name,
					// the GPS coordinates replace them, with false so the hint text stays;
					// otherwise the picked city's own coordinates are applied again.
					DXLocationInfo dxLocationInfo = cache.getGpsLocationInfo();
					if (dxLocationInfo != null) {
						DXCity gpsCity = dxLocationInfo.getCity();
						if (gpsCity != null && currentDXCity != null) {
							if (mDXCity.getName().equals(gpsCity.getName())) {
								initGpsLocationInfo(false);
							} else {
								setLocation(currentDXCity);
							}
						}
					}
					// Shows the my-location button and hides the range buttons, because the search
					// centre is now a chosen city and not the device position.
					setVisibilityLocationButton(true);
					animateToTopMiddle();
					getSearchResultByKey();
				}
				break;
			case SHOWVIEW_PLACE:
				if (temp instanceof DXSearchAddress) {
					resetHotelId();
					DXSearchAddress address = (DXSearchAddress) temp;
					// Same relocate row check as in the city list, matched against the suggestion
					// title.
					if (address.getTitle().equals(getString(R.string.str_reset_location))) {
						if (!isSearch) {
							reLocationAndSearch();
						}
						break;
					}
					clickLocationKeyword = address.getTitle();
					// The suggestion carries its own city and coordinates, and these become the
					// search centre before the search runs.
					setCurrentDXCity(address.getCity());
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("从联想词获取经纬度currentLat::: " + address.getLat() + ",currentLng::: " + address.getLng());
					}
					setLocation(address.getLat(), address.getLng());
					locationEditText.setText(address.getTitle());
					getSearchResultByKey();
				}
				break;
			case SHOWVIEW_SEARCH_RESULT:
				// Opening a result records one analytics event picked by sourceId (1 sort list, 2
				// typed keyword, 3 map), only for rows whose typeid is "1", and then opens the
				// detail screen.
				if (temp instanceof RecommendInfo) {
					RecommendInfo info = (RecommendInfo) temp;
					if (info != null) {
						DXUtils.isCheckCjLifeVersion(getPackageName());
						String typeid = info.getTypeid();
						if (!StringUtils.isEmpty(typeid) && typeid.equals("1")) {
							ArrayList<String> listTag = new ArrayList<String>();
							listTag.add(info.getId());
							if (sourceId == 1) {
								DXUtils.addAddRecord(NSearchActivity.this, "clickPlaceInRecommendSearchOut", listTag);
							} else if (sourceId == 2) {
								DXUtils.addAddRecord(NSearchActivity.this, "clickPlaceInSearchOut", listTag);
							} else if (sourceId == 3) {
								DXUtils.addAddRecord(NSearchActivity.this, "clickPlaceInMapSearchOut", listTag);
							}
						}
						if (DXLogUtil.DEBUG) {
							DXLogUtil.v("typeid ==============>>>>>>>>>> " + typeid);
						}
						Intent intent = new Intent();
						intent.setClass(NSearchActivity.this, DXDealerDescribeActivity.class);
						// The detail screen receives a DXPlace built from the row's fields, and
						// isCurrentCity tells it whether the used city matches the GPS city.
						DXPlace dxPlace = new DXPlace();
						dxPlace.setId(info.getId());
						dxPlace.setName(info.getName());
						dxPlace.setLatitude(String.valueOf(info.getLatitude()));
						dxPlace.setLongitude(String.valueOf(info.getLongitude()));
						dxPlace.setDistance(info.getDistance());
						dxPlace.setCostPerPerson(info.getCostPerPerson());
						dxPlace.setSubCategoryOrCategoryTitle(info.getDescription());
						intent.putExtra("isCurrentCity", isCurrentLocationEqualGpsLocation());
						intent.putExtra("from", "NSearchActivity");
						intent.putExtra("place", dxPlace);
						startActivity(intent);
					}
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Loads the next page on reaching the bottom. onScroll records the position just past the last
	 * visible row. When scrolling stops (state 0 is idle) with that position equal to the list
	 * count, and fewer rows are loaded than total, a page is requested. Example: 6 rows plus the
	 * footer give count 7; first visible 3 and visible 4 give 7, and with total 10 the next page
	 * loads.
	 */
	AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// 滚动到底部且还有未加载的结果时加载下一页
			if (showView == SHOWVIEW_SEARCH_RESULT && lastItemCount == mainListView.getCount() && scrollState == 0
					&& mSearchResutAdapter.getCount() < total) {
				progressView.setVisibility(View.VISIBLE);
				showLoadingFooterView();
				DXUtils.addAddRecord(NSearchActivity.this, "clickMoreInsearchOut", null);
				getSearchResultByKeyNext();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (showView == SHOWVIEW_SEARCH_RESULT) {
				lastItemCount = firstVisibleItem + visibleItemCount;
			}
		}
	};

	/**
	 * Expects msg.obj to be an int array of at least four values, which it hands to
	 * DXUtils.SelfAdaptionMapView on a new thread before setting map zoom level 11.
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

	/**
	 * Orders price ranges by lower limit, ascending. Equal limits return -1 because of the <=
	 * test. getAverageSpendText depends on this order, which puts the above-100 range, stored as
	 * (100, 0), last.
	 */
	public Comparator<Object> mComparator = new Comparator<Object>() {
		@Override
		public int compare(Object o1, Object o2) {
			int low1 = ((ConsumeRange) o1).getLimitLow();
			int low2 = ((ConsumeRange) o2).getLimitLow();
			return low1 <= low2 ? -1 : 1;
		}
	};

	/**
	 * Order matters here. The image wrappers and mainListView must exist before initViews, because
	 * its posted runnable and listeners use them. initData must fill sortList before initViews
	 * hands it to the sort adapter. The hotel-location search is posted last, so it runs after
	 * layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sends the enterHomePage event as a tag-26 network task without a handler, so no bindData
		// result is expected for it.
		new NetWorkTask().execute(this, 26, "enterHomePage", null);
		if (pref.isFirstLoginAndAnimationLife()) {
			pref.setFirstLoginAndAnimationLife(false);
		}
		hideTitleView();
		mDisplay = this.getWindowManager().getDefaultDisplay();
		mViewPager = (SearchViewPager) findViewById(R.id.search_gallery);
		mPagerAdapter = new SearchViewPagerAdapter(this);
		// Six wrappers, matching the six block ids imageview_0 to imageview_5 that setImageViews
		// binds.
		mImageViewArray = new ImageViewWrapper[6];
		for (int i = 0; i < mImageViewArray.length; i++) {
			mImageViewArray[i] = new ImageViewWrapper();
		}
		mSearchBodyLayout = (SearchBodyLayout) findViewById(R.id.search_body_layout);
		mainListView = (SearchResultListView) mSearchBodyLayout.findViewById(R.id.home_search_result_listview);
		initData();
		initViews();
		postSearchByHotelLocation();
	}

	/**
	 * Runs a search around a hotel when hotelID is not empty. The hint drops the first two
	 * characters of hotelName, so a null name or one shorter than two characters throws. index is
	 * set to 0 and getSearchResultByKeyNext is called directly, so keyword, locationKeyword and
	 * sourceId keep whatever the static fields already hold.
	 */
	public void onSearchByHotelLocation(String hotelID, String hotelName) {
		if (!TextUtils.isEmpty(hotelID)) {
			// 重置位置输入框
			locationEditText.setText("");
			setLocationEditTextHint(hotelName.substring(2));

			// 重置搜索关键字
			searchEditText.setText(hotelDefaultKeyword);

			// While set, getSearchResultByKeyNetWork sends brand "1" and this hotel id with every
			// request until resetHotelId runs.
			mSearchByHotelLocation = true;
			mHotelID = hotelID;

			// 打开搜索面板
			animateToTopMiddle();
			extendSearchBody(true);
			// The left button now folds the middle block of page 1, which animateToTopMiddle
			// expands.
			leftButton.setOnClickListener(getOnClickListener1(mPagerAdapter.getConvertView(1), false));
			index = 0;
			getSearchResultByKeyNext();
		}
	}

	/**
	 * Finds and wires every view of the search panel. Both edit texts share the id
	 * keyword_edittext inside two included layouts, so each is looked up within its own parent
	 * layout. The method ends by restoring saved location and filters, binding the result list and
	 * folding the panel.
	 */
	private void initViews() {
		mRedPointView = mSearchBodyLayout.findViewById(R.id.left_btn_red_point);
		mSearchBodyBgLayout = findViewById(R.id.search_body_bg_layout);

		searchlayout = (LinearLayout) mSearchBodyLayout.findViewById(R.id.search_layout);
		searchFilterLayout = (LinearLayout) searchlayout.findViewById(R.id.search_filter_layout);
		extendArrowLayout = (RelativeLayout) searchlayout.findViewById(R.id.extend_arrow_layout);
		extendArrowLayout.setOnClickListener(this);
		relocationLayout = (LinearLayout) findViewById(R.id.re_location_layout4);
		reLocationButton = (Button) findViewById(R.id.re_location_button4);
		reLocationButton.setOnClickListener(this);

		searchConditionalClosed = (LinearLayout) searchlayout.findViewById(R.id.search_conditional_closed_layout);
		searchConditionalClosed.setOnClickListener(this);
		searchConditionalOpen = (LinearLayout) searchlayout.findViewById(R.id.search_conditional_open_layout);

		searchEditTextLayout = (LinearLayout) searchlayout.findViewById(R.id.search_edittext_layout);
		locationEditTextLayout = (LinearLayout) searchlayout.findViewById(R.id.location_edittext_layout);
		searchEditText = (EditText) searchEditTextLayout.findViewById(R.id.keyword_edittext);
		locationEditText = (EditText) locationEditTextLayout.findViewById(R.id.keyword_edittext);
		searchEditText_bg = (LinearLayout) searchEditTextLayout.findViewById(R.id.search_bar_background);
		locationEditText_bg = (LinearLayout) locationEditTextLayout.findViewById(R.id.search_bar_background);
		searchEditText_bg.setBackgroundResource(R.drawable.left_text_bg);
		locationEditText_bg.setBackgroundResource(R.drawable.right_text_bg);
		location_icon = (ImageView) locationEditTextLayout.findViewById(R.id.search_icon);
		location_icon.setBackgroundResource(R.drawable.icon_location);
		range_layout = (LinearLayout) searchConditionalOpen.findViewById(R.id.range_layout);
		location_layout = (LinearLayout) searchConditionalOpen.findViewById(R.id.Location_layout);
		locationButton = (Button) location_layout.findViewById(R.id.my_Location_button);
		locationButton.setOnClickListener(this);

		mainListView.setOnItemClickListener(mOnItemClickListener);
		mainListView.setOnScrollListener(mOnScrollListener);
		mainListView.setAdapter(null);
		mainListView.setFooterDividersEnabled(false);

		// Uses the keyword tip from the cache's update item when one is present.
		if (cache != null && cache.getUpdateItem() != null) {
			searchEditText.setHint(cache.getUpdateItem().getKeywordsTip());
		} else {
			searchEditText.setHint(defaultKeyword);
		}
		leftButton = (Button) searchlayout.findViewById(R.id.left_button);
		rightButton = (Button) searchlayout.findViewById(R.id.right_button);
		rightButton.setOnClickListener(this);
		// With no known city the location hint is cleared and a relocation starts at once.
		if (currentDXCity != null) {
			setLocationEditTextHint(currentDXCity);
		} else {
			setLocationEditTextHint("");
			reLocation();
		}
		searchNoResultlayout = (LinearLayout) mSearchBodyLayout.findViewById(R.id.search_no_result_layout);
		search_hint = (TextView) searchConditionalClosed.findViewById(R.id.search_hint);

		mCityListApdater = new CityListApdater(this);
		mPalceListApdater = new PalceListApdater(this);
		mSortListApdater = new SortListApdater(this);
		mSearchResutAdapter = new SearchResutAdapter(this, getDownloadImage());

		mSortListApdater.setData(sortList);

		// On ACTION_DOWN: if the filter panel is open it is closed, otherwise the body opens and
		// the left button becomes a fold button. The sort list is shown only when no search is
		// running. Returning false lets the EditText still take focus and place the cursor.
		searchEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (isSearchConditionalOpen) {
						setVisibilitySearchConditional(false);
					} else {
						extendSearchBody();
						leftButton.setOnClickListener(getMenuButtonListener2());
					}
					if (!isSearch) {
						searchEditTextOnFocus();
					}
					setRightButton(RIGHTBUTTON_SERCH);
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.s("---------------------------searchEditText::setOnTouchListener" + event.getAction());
				}
				return false;
			}
		});

		// Same opening logic as the keyword box, but it shifts the field weights towards the
		// location box and shows the city list (view type 2).
		locationEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					setRightButton(RIGHTBUTTON_SERCH);
					if (isSearchConditionalOpen) {
						setVisibilitySearchConditional(false);
					} else {
						extendSearchBody();
						leftButton.setOnClickListener(getMenuButtonListener2());
					}
					locationEditTextOnFocus();
					showView(2);
					setRightButton(RIGHTBUTTON_SERCH);
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.s("---------------------------locationEditText::setOnTouchListener" + event.getAction());
				}
				return false;
			}
		});

		// Filters cityList into tempCityList on each edit while in search mode. A city is kept
		// when its pinyin starts with the lower-cased text, or its name contains it; for example
		// "b" keeps every city whose pinyin starts with "b". Empty text gives an empty list.
		locationEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (viewMode == VIEWMODE_SEARCH && s != null) {
					String txt = s.toString().toLowerCase();
					// 清空过滤
					if (tempCityList != null) {
						tempCityList.clear();
					}
					// 过滤
					if (cityList != null && cityList.size() > 0) {
						for (DXCity city : cityList) {
							String pinyin = city.getPinyin();
							String name = city.getName();
							// Cities are matched by pinyin prefix or by name substring.
							if (pinyin.startsWith(txt) || pinyin.startsWith(txt.toLowerCase()) || pinyin.startsWith(txt.toUpperCase()) || //
									name.indexOf(txt) != -1//
							) {
								if (DXLogUtil.DEBUG) {
									DXLogUtil.w("过滤：" + pinyin + "  " + name);
								}
								tempCityList.add(city);
							}
						}
						// After the loop, empty text clears the list again, because every pinyin
						// starts with "" and every name contains it.
						if ("".equals(txt)) {
							tempCityList.clear();
						}
						mCityListApdater.setData(tempCityList);
						mCityListApdater.notifyDataSetChanged();
					}
				}
			}
		});

		// Runs after the filter watcher and picks which list to show once the open animation has
		// ended. Text of at most one character, or only letters as judged by
		// StringUtils.isPureLetters, shows the city list; anything else shows the place list.
		locationEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (viewMode == VIEWMODE_SEARCH && isAnimationEnd) {
					if (s != null) {
						String txt = s.toString().toLowerCase();
						// A single character, of any script, always shows the city list.
						if (txt.length() <= 1) {
							showView(SHOWVIEW_CITY);
						} else if (StringUtils.isPureLetters(txt)) {
							// 全英文
							showView(SHOWVIEW_CITY);
						} else {
							// 包括中文
							showView(SHOWVIEW_PLACE);
							// Suggestions are requested only while the location box has focus and
							// no search is running, so text set by code does not send requests.
							if (locationEditText.isFocused() && !isSearch) {
								// 对每次输入加以 地点提示
								getAddressByKeywords(txt);
							}
						}
					} else {
						mPalceListApdater.clean();
					}
				}
			}
		});

		mNavigationLayout = (LinearLayout) findViewById(R.id.navigate_points_layout);
		// Posted so that it runs after the first layout, when the window frame and display sizes
		// are valid. The pager starts at item 1, the first real page, because
		// onPageScrollStateChanged treats both end items as wrap-around placeholders. When
		// isCheck7dayVersion is true, the intro animation is skipped.
		layout_title.post(new Runnable() {
			@Override
			public void run() {
				Rect statusRect = new Rect();
				layout_title.getWindowVisibleDisplayFrame(statusRect);
				mDisplayWidth = mDisplay.getWidth();
				mDisplayHeight = mDisplay.getHeight() - statusRect.top;
				mViewPager.setAdapter(mPagerAdapter);
				mViewPager.setCurrentItem(1);
				setOnSelectedListener();
				setImageViews(1);
				if (DXUtils.isCheck7dayVersion(getPackageName())) {
					afterAnimations();
				} else {
					startAnimations();
				}
			}
		});

		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Starts a search on the IME search action or on an Enter key event; returning
				// false leaves the default editor handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					doActionSearch();
				}
				return false;
			}
		});

		locationEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					doActionSearch();
				}
				return false;
			}
		});

		sort_smart = (Button) searchlayout.findViewById(R.id.sort_smart);
		sort_range = (Button) searchlayout.findViewById(R.id.sort_range);
		sort_discount = (Button) searchlayout.findViewById(R.id.sort_discount);
		range_smart = (Button) searchlayout.findViewById(R.id.range_smart);
		range_200m = (Button) searchlayout.findViewById(R.id.range_200m);
		range_1km = (Button) searchlayout.findViewById(R.id.range_1km);
		range_5km = (Button) searchlayout.findViewById(R.id.range_5km);
		range_all = (Button) searchlayout.findViewById(R.id.range_all);
		average_spend_below_20 = (Button) searchlayout.findViewById(R.id.average_spend_below_20);
		average_spend_20_50 = (Button) searchlayout.findViewById(R.id.average_spend_20_50);
		average_spend_50_100 = (Button) searchlayout.findViewById(R.id.average_spend_50_100);
		average_spend_above_100 = (Button) searchlayout.findViewById(R.id.average_spend_above_100);
		sort_smart.setOnClickListener(this);
		sort_range.setOnClickListener(this);
		sort_discount.setOnClickListener(this);
		range_smart.setOnClickListener(this);
		range_200m.setOnClickListener(this);
		range_1km.setOnClickListener(this);
		range_5km.setOnClickListener(this);
		range_all.setOnClickListener(this);
		average_spend_below_20.setOnClickListener(this);
		average_spend_20_50.setOnClickListener(this);
		average_spend_50_100.setOnClickListener(this);
		average_spend_above_100.setOnClickListener(this);

		// Loads the saved location before textReset and buttonReset, so the summary and
		// highlighted buttons reflect the stored sort, range and price state.
		initCurrentLocationInfo();
		textReset();
		buttonReset();

		// Puts the result adapter and the progress footer on the list once, at start-up.
		initSearchResultListView();
		initSearchResultMapView();

		// Starts in the folded default state.
		resumeSearchBody();

		updateRightButtonText(false);
	}

	public void initData() {
		getCityList();
		getSortList();
	}

	/**
	 * Always switches, even when the type is already showing.
	 */
	public void showView(int type) {
		showView(type, false);
	}

	/**
	 * Switches the shared main list to one content type by swapping its adapter, divider and
	 * height. When isCheck is true and the type is already showing, nothing happens. Sort, city
	 * and place lists use the short list height; search results fill the parent.
	 */
	public void showView(int type, boolean isCheck) {
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v("showView === " + showView + "   ..showView...  type ==== " + type);
		}
		if (isCheck && showView == type) {
			return;
		}
		showView = type;
		switch (showView) {
		case SHOWVIEW_SORT:
			changeMainListViewHeight(true);
			progressView.setVisibility(View.GONE);
			resetMainListView();
			mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			setVisibilityMainListView(true);

			if (mSortListApdater == null) {
				mSortListApdater = new SortListApdater(this);
			}
			// A manual keyword not in the grid list is shown first, above the grid items, in a new
			// list, so sortList itself does not change.
			if (!StringUtils.isEmpty(lastKeyword)) {
				GridItem mGridItem = new GridItem();
				mGridItem.setName(lastKeyword);
				ArrayList<GridItem> temp = new ArrayList<GridItem>();
				temp.add(mGridItem);
				temp.addAll(sortList);
				mSortListApdater.setData(temp);
			} else {
				mSortListApdater.setData(sortList);
			}
			mSortListApdater.notifyDataSetChanged();
			mainListView.setAdapter(mSortListApdater);
			mainListView.setSelection(0);
			break;
		// The city list shows the current filtered tempCityList, which may be empty until the user
		// types.
		case SHOWVIEW_CITY:
			changeMainListViewHeight(true);
			resetMainListView();
			progressView.setVisibility(View.GONE);
			mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			setVisibilityMainListView(true);

			if (mCityListApdater == null) {
				mCityListApdater = new CityListApdater(this);
			}
			mainListView.setAdapter(mCityListApdater);
			mCityListApdater.setData(tempCityList);
			break;
		case SHOWVIEW_PLACE:
			changeMainListViewHeight(true);
			resetMainListView();
			progressView.setVisibility(View.GONE);
			mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			setVisibilityMainListView(true);
			resetMainListView();
			if (mPalceListApdater == null) {
				mPalceListApdater = new PalceListApdater(this);
			}
			mainListView.setAdapter(mPalceListApdater);
			break;
		// Only shows the no-result layout; showView is already set to 4 at this point.
		case SHOWVIEW_NO_RESULT:
			setVisibilityNoSearchResult(true);
			break;
		// Map mode folds the filter rows, shows the arrow and clears the list adapter.
		case SHOWVIEW_MAP:
			setVisibilitySearchFilterLayout(false);
			setVisibilityExtendArrowLayout(true);
			mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			resetMainListView();
			setVisibilityMap(true);
			break;
		// Result view: full height, no divider, results from iPageLists, and a footer that either
		// loads the next page or says that nothing more is left.
		case SHOWVIEW_SEARCH_RESULT:
			changeMainListViewHeight(false);
			setVisibilitySearchFilterLayout(false);
			setVisibilityExtendArrowLayout(true);
			mainListView.setDivider(null);
			setVisibilityMainListView(true);
			if (iPageLists == null) {
				iPageLists = new ArrayList<IPageList>();
			}
			if (mSearchResutAdapter == null) {
				mSearchResutAdapter = new SearchResutAdapter(this, getDownloadImage());
			}
			// With no rows loaded it calls itself for the no-result view, which sets showView to 4
			// and hides the list; the result adapter is still set on the list afterwards.
			if (iPageLists != null && iPageLists.size() > 0) {
				mSearchResutAdapter.setData(iPageLists);
				mSearchResutAdapter.notifyDataSetChanged();
				// Pages hold getDataSize rows. Example: index 2 and total 10 give 6 < 10, so the
				// "load more" footer stays.
				if ((index) * getDataSize < total) {
					progressView.setVisibility(View.VISIBLE);
					showStatusFooterView("获取更多", new DXActivity.BtnMoreOnClickListener() {
						@Override
						public void onClick(View v) {
							showLoadingFooterView();
							getSearchResultByKeyNext();
						}
					});
				} else {
					progressView.setVisibility(View.GONE);
					showStatusFooterView("暂无更多内容");
				}
			} else {
				showView(SHOWVIEW_NO_RESULT);
			}
			mainListView.setAdapter(mSearchResutAdapter);
			// After a later page loads, the list jumps to the last row of the earlier pages.
			// Example: 9 rows on page 3 selects row 5.
			if (index > 1) {
				int size = iPageLists.size() - getDataSize;
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("iPageLists.size() === " + iPageLists.size() + " =========== size =========>>>>>>>>>>>>>>>> " + size);
				mainListView.setSelection(size - 1);
			}
			break;
		}
	}

	/**
	 * While the arrow shows, a tap anywhere on the search bar opens the filter rows as well.
	 */
	public void setVisibilityExtendArrowLayout(boolean isShow) {
		if (isShow) {
			extendArrowLayout.setVisibility(View.VISIBLE);
			searchlayout.setOnClickListener(this);
		} else {
			extendArrowLayout.setVisibility(View.GONE);
			searchlayout.setOnClickListener(null);
		}
	}

	public void setVisibilitySearchFilterLayout(boolean isShow) {
		if (isShow) {
			searchFilterLayout.setVisibility(View.VISIBLE);
		} else {
			searchFilterLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Showing the list hides the map, no-result and relocation panels; hiding it changes nothing
	 * else.
	 */
	public void setVisibilityMainListView(boolean isShow) {
		if (isShow) {
			mainListView.setVisibility(View.VISIBLE);
			setVisibilityMap(false);
			setVisibilityNoSearchResult(false);
			setVisibilityReLocationLayout(false);
		} else {
			mainListView.setVisibility(View.GONE);
		}
	}

	public void setVisibilityMap(boolean isShow) {
	}

	/**
	 * Showing the relocation panel hides the keyboard and resets the button label to the re-locate
	 * text, because onClick acts on that button only while it shows this label. It also hides the
	 * map, no-result view and list.
	 */
	public void setVisibilityReLocationLayout(boolean isShow) {
		if (isShow) {
			hideSoftInput();
			if (reLocationButton != null) {
				reLocationButton.setText(getString(R.string.str_re_location_button_text));
			}
			if (relocationLayout != null) {
				relocationLayout.setVisibility(View.VISIBLE);
			}
			setVisibilityMap(false);
			setVisibilityNoSearchResult(false);
			setVisibilityMainListView(false);

		} else {
			if (relocationLayout != null) {
				relocationLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The no-result layout appears only in search mode, but the map, list and relocation panels
	 * hide in either mode.
	 */
	public void setVisibilityNoSearchResult(boolean isShow) {
		if (isShow) {
			if (searchNoResultlayout != null && viewMode == VIEWMODE_SEARCH) {
				searchNoResultlayout.setVisibility(View.VISIBLE);
			}
			setVisibilityMap(false);
			setVisibilityMainListView(false);
			setVisibilityReLocationLayout(false);
		} else {
			if (searchNoResultlayout != null) {
				searchNoResultlayout.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * The list's parent must be a LinearLayout, since its layout params are cast to
	 * LinearLayout.LayoutParams.
	 */
	public void changeMainListViewHeight(boolean isShort) {
		if (isShort) {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mainListView.getLayoutParams();
			linearParams.height = (int) getResources().getDimension(R.dimen.search_result_listview_height);
			mainListView.setLayoutParams(linearParams);
		} else {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mainListView.getLayoutParams();
			linearParams.height = ViewGroup.LayoutParams.FILL_PARENT;
			mainListView.setLayoutParams(linearParams);
		}

	}

	public void resetMainListView() {
		mainListView.setAdapter(null);
	}

	/**
	 * Copies the cached GPS location into currentLat/currentLng and the current city;
	 * isMapLocation is the opposite of isCoordinate(). On success the range sort button is shown
	 * and the my-location button hidden; on failure the my-location button shows. With
	 * isChangeText false, the location hint stays as it is.
	 */
	public boolean initGpsLocationInfo(boolean isChangeText) {
		boolean isOK = false;
		DXLocationInfo dxLocationInfo = cache.getGpsLocationInfo();
		if (dxLocationInfo != null) {
			setLocation(dxLocationInfo.getCurrentLat(), dxLocationInfo.getCurrentLog());
			isMapLocation = !dxLocationInfo.isCoordinate();
			setCurrentDXCity(dxLocationInfo.getCity(), isChangeText);
			if (sort_range != null && sort_range.getVisibility() == View.GONE) {
				sort_range.setVisibility(View.VISIBLE);
			}
			isOK = true;
		} else {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("dxLocationInfo == null");
			}
		}
		setVisibilityLocationButton(!isOK);
		return isOK;
	}

	public boolean initGpsLocationInfo() {
		return initGpsLocationInfo(true);
	}

	/**
	 * Same as initGpsLocationInfo but reads the used location, which the set* methods below keep
	 * updated, and always updates the hint.
	 */
	public boolean initCurrentLocationInfo() {
		boolean isOK = false;
		DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		if (dxLocationInfo != null) {
			setLocation(dxLocationInfo.getCurrentLat(), dxLocationInfo.getCurrentLog());
			isMapLocation = !dxLocationInfo.isCoordinate();
			setCurrentDXCity(dxLocationInfo.getCity());
			if (sort_range != null && sort_range.getVisibility() == View.GONE) {
				sort_range.setVisibility(View.VISIBLE);
			}
			isOK = true;

		}
		setVisibilityLocationButton(!isOK);
		return isOK;
	}

	/**
	 * True only when both cached locations and both their cities exist and the city ids are equal.
	 */
	public boolean isCurrentLocationEqualGpsLocation() {
		boolean isOK = false;
		DXLocationInfo currentLocation = cache.getUsedLocationInfo();
		DXLocationInfo gpsLocation = cache.getGpsLocationInfo();
		if (currentLocation != null && gpsLocation != null) {
			DXCity currentCity = currentLocation.getCity();
			DXCity gpsCity = gpsLocation.getCity();
			if (currentCity != null && gpsCity != null && currentCity.getId() == gpsCity.getId()) {
				isOK = true;
			}
		}
		return isOK;
	}

	/**
	 * Sets lastKeyword to str unless str equals a grid item name, in which case lastKeyword
	 * becomes null. An empty str is stored as is, and showView treats it as absent. Example: a
	 * keyword that matches no grid name becomes the first row of the sort list.
	 */
	public void addSortAssociationalWord(String str) {
		boolean isAdd = true;
		if (!StringUtils.isEmpty(str)) {
			for (GridItem g : sortList) {
				if (str.equals(g.getName())) {
					isAdd = false;
					break;
				}
			}
		}
		if (isAdd) {
			lastKeyword = str;
		} else {
			lastKeyword = null;
		}
	}

	/**
	 * Range buttons and the my-location button are shown in turn; before initViews has found both
	 * layouts the call does nothing.
	 */
	public void setVisibilityLocationButton(boolean isShow) {
		if (location_layout == null || range_layout == null) {
			return;
		}
		if (isShow) {
			range_layout.setVisibility(View.GONE);
			location_layout.setVisibility(View.VISIBLE);
		} else {
			range_layout.setVisibility(View.VISIBLE);
			location_layout.setVisibility(View.GONE);
		}
	}

	public void setVisibilitySearchConditional(boolean isShow) {
		if (isShow) {
			searchConditionalOpen();
		} else {
			searchConditionalClosed();
		}
	}

	/**
	 * Uses the cached GPS fix when there is one; otherwise starts a relocation and waits for its
	 * callback.
	 */
	public void reGetLocationInfo() {
		if (!initGpsLocationInfo()) {
			reLocation();
		}
	}

	/**
	 * Read from the cache once during initData; showView and addSortAssociationalWord read this
	 * list later.
	 */
	public void getSortList() {
		sortList = cache.getGrids();
	}

	/**
	 * The tag-204 result arrives in bindData, which rebuilds cityList.
	 */
	public void getCityList() {
		// 获取城市列表
		new NetWorkTask().execute(this, 204, dxHandler);
	}

	/**
	 * Clears old suggestions first, so a new query never shows the previous list; results come
	 * back as tag 169 and are limited by cityId and the current coordinates.
	 */
	public void getAddressByKeywords(String temp_str) {
		mPalceListApdater.clean();
		// 按关键字获取地点联想词
		new NetWorkTask().execute(this, 169, //
				temp_str, cityId, currentLat, currentLng, dxHandler);
	}

	/**
	 * Does nothing outside search mode; otherwise shows the right button and opens the list or map
	 * view, following displayMode.
	 */
	public void showSearchResult() {
		if (viewMode == VIEWMODE_SEARCH) {
			unableScroll = true;
			updateRightButtonText(true);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.s("搜索结果：total:" + total + "  index:" + index);
			}
			if ((displayMode == DISPLAYMODE_LIST)) {
				showView(SHOWVIEW_SEARCH_RESULT);
			} else if ((displayMode == DISPLAYMODE_MAP)) {
				showView(SHOWVIEW_MAP);
			}
		}
	}

	/**
	 * Binds the shared iPageLists to the result adapter and adds the progress footer that the
	 * load-more logic shows and hides.
	 */
	public void initSearchResultListView() {
		if (iPageLists == null) {
			iPageLists = new ArrayList<IPageList>();
		}
		mSearchResutAdapter.setData(iPageLists);
		mainListView.setAdapter(mSearchResutAdapter);
		mainListView.addFooterView(progressView);
	}

	/**
	 * Full screen hides the whole search bar and switches the toggle icon.
	 */
	public void setMapViewDisplayMode() {
		if (isFullScreen) {
			searchlayout.setVisibility(View.GONE);
			full_screen_button.setBackgroundResource(R.drawable.icon_no_full_screen);
		} else {
			searchlayout.setVisibility(View.VISIBLE);
			full_screen_button.setBackgroundResource(R.drawable.icon_full_screen);
		}
	}

	public void initSearchResultMapView() {
	}

	/**
	 * The second setRightButton call decides visibility: codes 3 and 4 both only make the button
	 * invisible, so the net result is visible exactly when isShow is true.
	 */
	public void updateRightButtonText(boolean isShow) {
		if (displayMode == DISPLAYMODE_LIST) {
			setRightButton(RIGHTBUTTON_MAP);
		} else if (displayMode == DISPLAYMODE_MAP) {
			setRightButton(RIGHTBUTTON_LIST);
		}
		if (isShow) {
			setRightButton(RIGHTBUTTON_VISIBILITY);
		} else {
			setRightButton(RIGHTBUTTON_INVISIBILITY);
		}
	}

	/**
	 * Case 1 shows the search icon with empty text, and onClick reads empty text as a search; case
	 * 2 shows the OK label, which onClick reads as a confirmed filter search.
	 */
	public void setRightButton(int id) {
		switch (id) {
		case 1:
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setBackgroundResource(R.drawable.icon_search_button);
			rightButton.setText("");
			break;
		case 2:
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setBackgroundResource(R.drawable.btn_blue_normal);
			rightButton.setText(R.string.str_ok);
			break;
		case 3:
			rightButton.setVisibility(View.INVISIBLE);
			break;
		case 4:
			rightButton.setVisibility(View.INVISIBLE);
			break;
		case 5:
			rightButton.setVisibility(View.VISIBLE);
			break;
		case 6:
			rightButton.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}

	}

	/**
	 * On the first search the full-screen guide is posted so that it appears after layout, and
	 * tapping it closes it and moves on to the home pop dialog. Later calls go straight to the
	 * dialog. While a guide window already exists, nothing happens.
	 */
	public void showGuideWindow() {
		if (pref.isFirstToSearch()) {
			if (mGuideWindow == null) {
				layout_title.post(new Runnable() {
					@Override
					public void run() {
						mPopupView = inflater.inflate(R.layout.search_guide_layout, null);
						mGuideWindow = new PopupWindow(mPopupView, -1, -1);
						mGuideWindow.showAtLocation(layout_title, Gravity.NO_GRAVITY, 0, 0);
						mPopupView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dismissGuideWindow();
								showHomepagePopDialog();
							}
						});
					}
				});
			}
		} else {
			showHomepagePopDialog();
		}
	}

	/**
	 * Marks the guide as seen only when a showing window is actually dismissed.
	 */
	public void dismissGuideWindow() {
		if (mGuideWindow != null && mGuideWindow.isShowing()) {
			mGuideWindow.dismiss();
			mGuideWindow = null;
			destroyViewGroupAndGC((ViewGroup) mPopupView);
			pref.setFirstToSearch(false);
		}
	}

	public boolean isGuideWindowShown() {
		return mGuideWindow != null ? mGuideWindow.isShowing() : false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Turns an INVISIBLE search bar back to VISIBLE, but leaves a GONE one hidden, for example in
	 * full-screen map mode.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (searchlayout.getVisibility() != View.GONE) {
			searchlayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Removes the listeners added by reLocation. If reLocationAndSearch installed the single-slot
	 * listeners, it also clears them so that no callback reaches a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		DXReceiverListener.removeLocationChangedListener(reLocationListener);
		DXReceiverListener.removeAnalysisCityFinishListener(reLocationAnalysisListener);
		if (hasLocationListener) {
			hasLocationListener = false;
			DXReceiverListener.setLocationChangedListener(null);
			DXReceiverListener.setAnalysisCityFinishListener(null);
		}
	}

	/**
	 * setIntent lets the posted hotel check read the extras of the new intent rather than the old
	 * one.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		postSearchByHotelLocation();
	}

	/**
	 * Posted so that it runs after layout. A search starts only when search_required is true and
	 * both hotel_id and hotel_name extras are present.
	 */
	private void postSearchByHotelLocation() {
		layout_center.post(new Runnable() {
			@Override
			public void run() {
				if (getIntent().getBooleanExtra("search_required", false)) {
					if (getIntent().hasExtra("hotel_id") && getIntent().hasExtra("hotel_name")) {
						String hotelID = getIntent().getStringExtra("hotel_id");
						String hotelName = getIntent().getStringExtra("hotel_name");
						onSearchByHotelLocation(hotelID, hotelName);
					}
				}
			}
		});
	}

	/**
	 * Adds a popup list to the map, anchored bottom centre, and hides it until an overlay needs
	 * it.
	 */
	private void initPopView() {
		popView = View.inflate(this, R.layout.overlay_items_popup, null);
		mapView.addView(popView, new MapView.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT, null, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		mOverlayListView = (ListView) popView.findViewById(R.id.overlay_item_listview);
		popView.setVisibility(View.GONE);
	}

	private Dialog phoneDialog;

	/**
	 * A number string that contains spaces is split into parts, and only parts longer than 7
	 * characters get a call button; for example "12345678 555" gives one button. A string without
	 * spaces gets a single button whatever its length. Any earlier dialog is cancelled first.
	 */
	private void showPhoneDialog(String phone) {
		if (phoneDialog != null) {
			phoneDialog.cancel();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_lab_phone);

		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);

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
							// need permission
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
					// need permission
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
	 * Centres the map on the current position and adds a marker at zoom 17. Empty or "0"
	 * coordinates are skipped. Degrees become millionths for GeoPoint, so "39.9" becomes 39900000.
	 * Any exception from parsing or from the map is caught and only printed in debug builds.
	 */
	private void setCurrentPoint() {
		if (StringUtils.isEmpty(currentLat) || StringUtils.isEmpty(currentLng) || "0".equals(currentLat) || "0".equals(currentLng)) {
			return;
		}
		try {
			MapController mapcontroller = mapView.getController();
			GeoPoint point = new GeoPoint((int) (Double.parseDouble(currentLat) * 1000000), (int) (Double.parseDouble(currentLng) * 1000000));

			Drawable currentPointIcon = getResources().getDrawable(R.drawable.location_off);
			currentPointIcon.setBounds(0, 0, currentPointIcon.getIntrinsicWidth(), currentPointIcon.getIntrinsicHeight());
			CurrentPointItemizedOverlay currentPointOverlay = new CurrentPointItemizedOverlay(currentPointIcon, getApplicationContext(), point);
			mapOverlays.add(currentPointOverlay);
			mapcontroller.setCenter(point);
			mapcontroller.setZoom(17); // 设置地图zoom级
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Back closes the first thing open, in this order: dialog, home pop dialog, loading dialog
	 * (also cancelling the search task and clearing isSearch), guide window, open search panel.
	 * Otherwise it opens the seven-day home or starts the exit toast. When a home pop dialog
	 * object exists but is not visible, that press does nothing else. It always returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dialog != null && dialog.isVisible()) {
				dialog.dismiss();
			} else if (homePopDialog != null) {
				if (homePopDialog.isVisible()) {
					homePopDialog.dismiss();
					homePopDialog = null;
				}
			} else if (loadingDialog != null) {
				if (loadingDialog.isVisible()) {
					dismissLoadingDialog();
					ArroundNetWorkTask.cancelTask();
					isSearch = false;
				}
			} else if (isGuideWindowShown()) {
				dismissGuideWindow();
			} else if (viewMode == VIEWMODE_SEARCH) {
				resumeSearchBody();
				resumeImageBlock();
			} else {
				if (DXUtils.isCheck7dayVersion(getPackageName())) {
					ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", null);
				} else {
					showExitToast();
				}
			}
		}
		return false;
	}

	/**
	 * Sends one search page request. The loading dialog appears only for page 1 or in map mode,
	 * and only if not already showing. City id 0 is sent when no city is known; the flag after the
	 * handler is 3 when isMapLocation is false and 0 otherwise.
	 */
	private void getSearchResultByKeyNetWork() {
		if ((index == 1 || (displayMode == DISPLAYMODE_MAP)) && (loadingDialog == null || !loadingDialog.isVisible())) {
			showLoadingDialog(1012);
		}
		String brandID = "";
		String hotelID = "";
		if (mSearchByHotelLocation && !TextUtils.isEmpty(mHotelID)) {
			brandID = "1";
			hotelID = mHotelID;
		}
		// 按关键字获取搜索结果
		new ArroundNetWorkTask().execute(this, 73,//
				currentLat, currentLng, keyword, String.valueOf(currentDXCity != null ? currentDXCity.getId() : 0), "0", "0", //
				index, getDataSize, "", "", dxHandler, //
				!isMapLocation ? 3 : 0, sortType, range, sourceId, listConsumeRange, locationKeyword, //
				brandID, hotelID);
	}

	/**
	 * Increments index before the request, so callers set index to one less than the page they
	 * want.
	 */
	private void getSearchResultByKeyNext() {
		isSearch = true;
		searchStartUpdateView();
		index++;

		getSearchResultByKeyNetWork();
	}

	/**
	 * Builds the search state from the two boxes and starts page 1. An empty keyword becomes
	 * defaultKeyword. The search stops silently when isEnabledSearch is false, or when isCheckCity
	 * finds neither location text nor coordinates.
	 */
	private void getSearchResultByKey(int sourceId, boolean isSearchResultByRadiusInVisible) {
		if (isEnabledSearch) {
			isSearch = true;
			hideSoftInput();
			keyword = searchEditText.getText().toString().trim();
			if (keyword == null || keyword.length() == 0) {
				keyword = defaultKeyword;
			}
			addSortAssociationalWord(keyword);

			locationKeyword = locationEditText.getText().toString();
			// Without location text or coordinates, isCheckCity shows the relocation panel and
			// clears isSearch instead.
			if (isCheckCity(locationKeyword, isSearchResultByRadiusInVisible)) {
				if (clickLocationKeyword != null && locationKeyword != null) {
					if (clickLocationKeyword.trim().equals(locationKeyword.trim())) {
						locationKeyword = "";
					}
				}

				// Distance sort is offered only when the used city equals the GPS city.
				if (isCurrentLocationEqualGpsLocation()) {
					sort_range.setVisibility(View.VISIBLE);
				} else {
					sort_range.setVisibility(View.GONE);
				}

				// Resetting to 0 makes the next call request page 1, so bindData clears old
				// results.
				index = 0;
				NSearchActivity.sourceId = sourceId;
				getSearchResultByKeyNext();
			}
		}

	}

	private void getSearchResultByKey() {
		getSearchResultByKey(2, false);
	}

	private void getSearchResultBySortListItem() {
		getSearchResultByKey(1, false);
	}

	/**
	 * Forces search mode first, so showSearchResult and the no-result view act on the response
	 * even before the panel animation finishes.
	 */
	private void getSearchResultByOnClickBlockSort(String text) {
		resetHotelId();
		viewMode = VIEWMODE_SEARCH;
		searchEditText.setText(text);
		getSearchResultByKey(1, false);
	}

	/**
	 * Animates the middle block open in any case, but starts a search only when none is running.
	 */
	public void doActionSearch() {
		resetHotelId();
		animateToTopMiddle();
		if (!isSearch) {
			getSearchResultByKey();
		}
	}

	/**
	 * Searches around the map centre within the visible radius. The centre is changed from
	 * millionths to degrees, so 39900000 becomes "39.9", and a city lookup for that point follows;
	 * a zero latitude or longitude skips both. The search uses source 3.
	 */
	public void getSearchResultByRadiusInVisibleMapView() {
		setVisibilityLocationButton(true);
		GeoPoint geo = mapView.getMapCenter();
		if (geo != null) {
			int latE6 = geo.getLatitudeE6();
			int lngE6 = geo.getLongitudeE6();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("run la " + geo.getLatitudeE6() + ",lo " + geo.getLongitudeE6());
			}
			if (latE6 != 0 && lngE6 != 0) {
				setLocation(latE6 / 1000000d + "", lngE6 / 1000000d + "");
				getCityByLocation(latE6 / 1000000d + "", lngE6 / 1000000d + "");
			}
		}
		range = LBSLocation.getRadiusInVisibleMapView(mapView);
		resetHotelId();
		getSearchResultByKey(3, true);
	}

	private void searchStartUpdateView() {
		setVisibilitySearchConditional(false);
	}

	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
	}

	/**
	 * The right button is dispatched by its current label: the OK text searches, the map and list
	 * texts switch displayMode, and empty text (the search icon) runs doActionSearch.
	 */
	@Override
	public void onClick(View v) {
		if (v == searchConditionalClosed) {
			setVisibilitySearchConditional(true);
		} else if (v == rightButton) {
			Button b = (Button) v;
			String buttonText = (String) b.getText();
			if (getString(R.string.str_ok).equals(buttonText)) {
				hideSoftInput();
				getSearchResultByKey();
			} else if (getString(R.string.str_map).equals(buttonText)) {
				DXUtils.addAddRecord(this, "enterMapWatchMode", null);
				displayMode = DISPLAYMODE_MAP;
				showSearchResult();
			} else if (getString(R.string.str_list).equals(buttonText)) {
				displayMode = DISPLAYMODE_LIST;
				showSearchResult();
			} else if ("".equals(buttonText)) {
				doActionSearch();
			}
		} else if (v == locationButton) {
			reGetLocationInfo();
			setCurrentPoint();
			setVisibilityLocationButton(false);
			setVisibilitySearchConditional(false);
			getSearchResultByKey();
		} else if (v == reLocationButton) {
			Button b = (Button) v;
			String buttonText = (String) b.getText();
			if (getString(R.string.str_re_location_button_text).endsWith(buttonText)) {
				b.setText(getString(R.string.str_locationing));
				if (!isSearch) {
					reLocationAndSearch();
				}
			}
		} else if (v == extendArrowLayout) {
			setVisibilityExtendArrowLayout(false);
			setVisibilitySearchFilterLayout(true);
		} else if (v == searchlayout) {
			setVisibilityExtendArrowLayout(false);
			setVisibilitySearchFilterLayout(true);
		} else {
			searchConditionalOnClick(v);
		}

	}

	/**
	 * Sort and range buttons are single choice and only update state and highlights; price buttons
	 * toggle ranges on and off. No search starts here, so the choice applies to the next search.
	 * The above-100 button is stored as (100, 0) throughout.
	 */
	public void searchConditionalOnClick(View v) {
		if (v == sort_smart) {
			sortType = SORTTYPE_SMART;
			sortButtonReset();
		} else if (v == sort_range) {
			sortType = SORTTYPE_RANGE;
			sortButtonReset();
		} else if (v == sort_discount) {
			sortType = SORTTYPE_DISCOUNT;
			sortButtonReset();
		} else if (v == range_smart) {
			range = RANGE_SMART;
			rangeButtonReset();
		} else if (v == range_200m) {
			range = RANGE_200M;
			rangeButtonReset();
		} else if (v == range_1km) {
			range = RANGE_1KM;
			rangeButtonReset();
		} else if (v == range_5km) {
			range = RANGE_5KM;
			rangeButtonReset();
		} else if (v == range_all) {
			range = RANGE_ALL;
			rangeButtonReset();
		} else if (v == average_spend_below_20) {
			updateConsumeRangeList(0, 20);
		} else if (v == average_spend_20_50) {
			updateConsumeRangeList(20, 50);
		} else if (v == average_spend_50_100) {
			updateConsumeRangeList(50, 100);
		} else if (v == average_spend_above_100) {
			updateConsumeRangeList(100, 0);
		}
	}

	/**
	 * Toggles a price range: any entry with the same limits is removed, otherwise the range is
	 * appended. Returns true when something was removed. Example: with [(0,20)], tapping (0,20)
	 * empties the list, and tapping (20,50) gives [(0,20),(20,50)].
	 */
	public boolean updateConsumeRangeList(ConsumeRange cr) {
		boolean isExist = false;
		for (int i = 0; i < listConsumeRange.size(); i++) {
			ConsumeRange mcr = listConsumeRange.get(i);
			if (mcr.getLimitHigh() == cr.getLimitHigh() && mcr.getLimitLow() == cr.getLimitLow()) {
				listConsumeRange.remove(i);
				isExist = true;
			}
		}
		if (!isExist) {
			listConsumeRange.add(cr);
		}
		averageSpendButtonReset();
		return isExist;
	}

	public void updateConsumeRangeList(int low, int high) {
		updateConsumeRangeList(new ConsumeRange(low, high));
	}

	/**
	 * Builds the folded-panel summary from sort, range and price. A range set from a map radius
	 * matches no constant and is left out. getAverageSpendText never returns null, so the price
	 * part is always added after an extra space.
	 */
	public void textReset() {
		String text = "";
		String sortText = null;
		if (sortType == SORTTYPE_SMART) {
			sortText = getString(R.string.str_sort_smart);
		} else if (sortType == SORTTYPE_RANGE) {
			sortText = getString(R.string.str_sort_range);
		} else if (sortType == SORTTYPE_DISCOUNT) {
			sortText = getString(R.string.str_sort_discount);
		}
		String rangeText = null;
		if (range == RANGE_SMART) {
			rangeText = getString(R.string.str_range_smart);
		} else if (range == RANGE_200M) {
			rangeText = getString(R.string.str_range_200m);
		} else if (range == RANGE_1KM) {
			rangeText = getString(R.string.str_range_1km);
		} else if (range == RANGE_5KM) {
			rangeText = getString(R.string.str_range_5km);
		} else if (range == RANGE_ALL) {
			rangeText = getString(R.string.str_range_all);
		}
		String spendText = getAverageSpendText();
		if (sortText != null) {
			text += sortText + "排序 ";
		}
		if (rangeText != null) {
			text += rangeText + "范围 ";
		}
		if (spendText != null) {
			text += " " + spendText;
		}
		search_hint.setText(text);
	}

	public void buttonReset() {
		sortButtonReset();
		rangeButtonReset();
		averageSpendButtonReset();
	}

	/**
	 * Clears every sort highlight first, then presses only the selected one.
	 */
	public void sortButtonReset() {
		sort_smart.setBackgroundResource(R.drawable.icon_button_left_bg);
		sort_range.setBackgroundResource(R.drawable.icon_button_mid_bg);
		sort_discount.setBackgroundResource(R.drawable.icon_button_right_bg);
		if (sortType == SORTTYPE_SMART) {
			sort_smart.setBackgroundResource(R.drawable.icon_button_left_press_bg);
		} else if (sortType == SORTTYPE_RANGE) {
			sort_range.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
		} else if (sortType == SORTTYPE_DISCOUNT) {
			sort_discount.setBackgroundResource(R.drawable.icon_button_right_press_bg);
		}
	}

	/**
	 * Same reset-then-press pattern for the range buttons.
	 */
	public void rangeButtonReset() {
		range_smart.setBackgroundResource(R.drawable.icon_button_left_bg);
		range_200m.setBackgroundResource(R.drawable.icon_button_left_bg);
		range_1km.setBackgroundResource(R.drawable.icon_button_mid_bg);
		range_5km.setBackgroundResource(R.drawable.icon_button_mid_bg);
		range_all.setBackgroundResource(R.drawable.icon_button_right_bg);
		if (range == RANGE_SMART) {
			range_smart.setBackgroundResource(R.drawable.icon_button_left_press_bg);
		} else if (range == RANGE_200M) {
			range_200m.setBackgroundResource(R.drawable.icon_button_left_press_bg);
		} else if (range == RANGE_1KM) {
			range_1km.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
		} else if (range == RANGE_5KM) {
			range_5km.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
		} else if (range == RANGE_ALL) {
			range_all.setBackgroundResource(R.drawable.icon_button_right_press_bg);
		}
	}

	/**
	 * Several price buttons can be pressed at once, one for each range in listConsumeRange.
	 */
	public void averageSpendButtonReset() {
		average_spend_below_20.setBackgroundResource(R.drawable.icon_button_left_bg);
		average_spend_20_50.setBackgroundResource(R.drawable.icon_button_mid_bg);
		average_spend_50_100.setBackgroundResource(R.drawable.icon_button_mid_bg);
		average_spend_above_100.setBackgroundResource(R.drawable.icon_button_right_bg);
		for (int i = 0; i < listConsumeRange.size(); i++) {
			ConsumeRange mcr = listConsumeRange.get(i);
			int consumeLimitLow = mcr.getLimitLow();
			int consumeLimitHigh = mcr.getLimitHigh();
			if (consumeLimitLow == 0 && consumeLimitHigh == 20) {
				average_spend_below_20.setBackgroundResource(R.drawable.icon_button_left_press_bg);
			} else if (consumeLimitLow == 20 && consumeLimitHigh == 50) {
				average_spend_20_50.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
			} else if (consumeLimitLow == 50 && consumeLimitHigh == 100) {
				average_spend_50_100.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
			} else if (consumeLimitLow == 100 && consumeLimitHigh == 0) {
				average_spend_above_100.setBackgroundResource(R.drawable.icon_button_right_press_bg);
			}
		}
	}

	/**
	 * Sorts listConsumeRange in place by lower limit and then describes it. No ranges or all four
	 * mean any price. Two ranges: [(20,50),(50,100)] gives "￥20-100", [(20,50),(100,0)] gives
	 * "￥20以上", and [(0,20),(50,100)] gives "￥100以下" because the second range's upper limit is
	 * used. Three ranges use fixed texts for each of the four possible sets.
	 */
	public String getAverageSpendText() {
		String str = "￥";
		Collections.sort(listConsumeRange, mComparator);
		int size = listConsumeRange.size();
		if (size == 0 || size == 4) {
			return str = "任意价格";
		} else if (size == 1) {
			ConsumeRange mcr = listConsumeRange.get(0);
			int consumeLimitLow = mcr.getLimitLow();
			int consumeLimitHigh = mcr.getLimitHigh();
			if (consumeLimitLow == 0 && consumeLimitHigh == 20) {
				str += getString(R.string.str_average_spend_below_20);
			} else if (consumeLimitLow == 20 && consumeLimitHigh == 50) {
				str += getString(R.string.str_average_spend_20_50);
			} else if (consumeLimitLow == 50 && consumeLimitHigh == 100) {
				str += getString(R.string.str_average_spend_50_100);
			} else if (consumeLimitLow == 100 && consumeLimitHigh == 0) {
				str += getString(R.string.str_average_spend_above_100);
			}
		} else if (size == 2) {
			ConsumeRange mcr1 = listConsumeRange.get(0);
			ConsumeRange mcr2 = listConsumeRange.get(1);
			int consumeLimitLow1 = mcr1.getLimitLow();
			int consumeLimitLow2 = mcr2.getLimitLow();
			// The pair (0,20) and (100,0) replaces the whole string, so this text has no ￥ prefix,
			// and none of the branches below changes it.
			if (consumeLimitLow1 == 0 && consumeLimitLow2 == 100) {
				str = "20以下,100以上";
			}
			if (consumeLimitLow1 == 0 && consumeLimitLow2 != 100) {
				str += mcr2.getLimitHigh() + "以下";
			} else if (consumeLimitLow1 != 0 && consumeLimitLow2 != 100) {
				str += consumeLimitLow1 + "-" + mcr2.getLimitHigh();
			} else if (consumeLimitLow1 != 0 && consumeLimitLow2 == 100) {
				str += consumeLimitLow1 + "以上";
			}
		} else if (size == 3) {
			ConsumeRange mcr1 = listConsumeRange.get(0);
			ConsumeRange mcr2 = listConsumeRange.get(1);
			ConsumeRange mcr3 = listConsumeRange.get(2);
			int consumeLimitLow1 = mcr1.getLimitLow();
			int consumeLimitLow2 = mcr2.getLimitLow();
			int consumeLimitLow3 = mcr3.getLimitLow();
			if (consumeLimitLow1 == 0 && consumeLimitLow2 == 20 && consumeLimitLow3 == 50) {
				str += "100以下";
			} else if (consumeLimitLow1 == 0 && consumeLimitLow2 == 20 && consumeLimitLow3 == 100) {
				str += "50以下，100以上";
			} else if (consumeLimitLow1 == 0 && consumeLimitLow2 == 50 && consumeLimitLow3 == 100) {
				str += "20以下,50以上";
			} else if (consumeLimitLow1 == 20 && consumeLimitLow2 == 50 && consumeLimitLow3 == 100) {
				str += "20以上";
			}
		}

		return str;
	}

	/**
	 * In search mode, gives the two boxes weights 2 and 3 and shows the sort list (view type 1).
	 */
	public void searchEditTextOnFocus() {
		if (viewMode == VIEWMODE_SEARCH) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchEditTextLayout.getLayoutParams();
			lp.weight = 2;
			searchEditTextLayout.setLayoutParams(lp);
			LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) locationEditTextLayout.getLayoutParams();
			lp2.weight = 3;
			locationEditTextLayout.setLayoutParams(lp2);
			showView(1);
		}
	}

	/**
	 * Reverse weights, 3 and 2, and the city list (view type 2).
	 */
	public void locationEditTextOnFocus() {
		if (viewMode == VIEWMODE_SEARCH) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchEditTextLayout.getLayoutParams();
			lp.weight = 3;
			searchEditTextLayout.setLayoutParams(lp);
			LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) locationEditTextLayout.getLayoutParams();
			lp2.weight = 2;
			locationEditTextLayout.setLayoutParams(lp2);
			showView(2);
		}
	}

	/**
	 * Restores the same 2 and 3 weights as searchEditTextOnFocus, used when the panel folds.
	 */
	public void initSearchLayoutParams() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchEditTextLayout.getLayoutParams();
		lp.weight = 2;
		searchEditTextLayout.setLayoutParams(lp);
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) locationEditTextLayout.getLayoutParams();
		lp2.weight = 3;
		locationEditTextLayout.setLayoutParams(lp2);
	}

	/**
	 * Hides the left button and keyboard and turns the right button into OK, which runs the search
	 * with the chosen filters.
	 */
	public void searchConditionalOpen() {
		searchConditionalClosed.setVisibility(View.GONE);
		searchConditionalOpen.setVisibility(View.VISIBLE);
		leftButton.setVisibility(View.GONE);
		hideSoftInput();
		setRightButton(RIGHTBUTTON_OK);
	}

	/**
	 * Refreshes the summary text so it shows filters changed while the panel was open.
	 */
	public void searchConditionalClosed() {
		searchConditionalClosed.setVisibility(View.VISIBLE);
		searchConditionalOpen.setVisibility(View.GONE);
		leftButton.setVisibility(View.VISIBLE);
		textReset();
	}

	/**
	 * Opens the search panel: sets the static SearchBodyLayout.STATE_EXTENDED, enters search mode,
	 * stretches the body to full size over a dark background with alpha 0x44 (about 27 percent),
	 * and plays the push-up animation. With is6block the left button shows the block icon,
	 * otherwise a cancel label. The right button hides when a result list exists but is empty.
	 */
	public void extendSearchBody(boolean is6block) {
		mRedPointView.setVisibility(View.INVISIBLE);
		SearchBodyLayout.STATE_EXTENDED = true;
		isAnimationEnd = false;
		viewMode = VIEWMODE_SEARCH;
		searchlayout.setVisibility(View.VISIBLE);
		mSearchBodyBgLayout.setBackgroundColor(0x44000000);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		mSearchBodyLayout.setLayoutParams(layoutParams);
		animation = AnimationUtils.loadAnimation(this, R.anim.search_push_up);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				isAnimationEnd = true;
			}
		});
		mSearchBodyLayout.startAnimation(animation);
		searchConditionalClosed.setVisibility(View.VISIBLE);
		if (is6block) {
			leftButton.setBackgroundResource(R.drawable.icon_6block);
			leftButton.setText("");
		} else {
			leftButton.setBackgroundResource(R.drawable.btn_send);
			leftButton.setText(R.string.str_cancel);
		}
		isSearchConditionalOpen = true;
		locationEditTextLayout.setVisibility(View.VISIBLE);
		if (iPageLists != null && iPageLists.size() == 0) {
			rightButton.setVisibility(View.INVISIBLE);
		}
	}

	public void extendSearchBody() {
		extendSearchBody(false);
	}

	/**
	 * Folds the panel back to the default state. The left button opens the menu again, the right
	 * button is removed, every result panel hides and the filter rows come back.
	 */
	private void resumeSearchBody() {
		SearchBodyLayout.STATE_EXTENDED = false;
		viewMode = VIEWMODE_DEFAULT;
		initSearchLayoutParams();
		searchConditionalClosed.setVisibility(View.GONE);
		searchConditionalOpen.setVisibility(View.GONE);
		searchlayout.setVisibility(View.VISIBLE);
		mSearchBodyBgLayout.setBackgroundColor(0);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mSearchBodyLayout.setLayoutParams(layoutParams);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.search_push_down);
		mSearchBodyLayout.startAnimation(animation);
		hideSoftInput();
		leftButton.setOnClickListener(getMenuButtonListener1());
		leftButton.setBackgroundResource(R.drawable.home_search_bar_left);
		leftButton.setText("");
		checkNewInfo();
		isSearchConditionalOpen = false;
		rightButton.setVisibility(View.GONE);
		leftButton.setVisibility(View.VISIBLE);
		if (searchlayout.getVisibility() != View.GONE) {
			searchlayout.setVisibility(View.VISIBLE);
		}
		setVisibilityMainListView(false);
		setVisibilityMap(false);
		setVisibilityNoSearchResult(false);
		setVisibilityExtendArrowLayout(false);
		setVisibilitySearchFilterLayout(true);
		setVisibilityReLocationLayout(false);
		setVisibilityNoSearchResult(false);
	}

	/**
	 * The keyword box's window token belongs to the whole window, so this also hides a keyboard
	 * opened from the location box.
	 */
	private void hideSoftInput() {
		if (searchEditText != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		}
	}

	/**
	 * Splits the display into three columns and two rows, with the remainder going to the right
	 * column and the bottom row. Example: width 1081 gives 360 and 361; height 1701 gives 850 and
	 * 851.
	 */
	private void calculateDimension() {
		int widthRest = mDisplayWidth % 3;
		if (widthRest != 0) {
			mWidth1 = (mDisplayWidth - widthRest) / 3;
			mWidth2 = mWidth1 + widthRest;
		} else {
			mWidth1 = mDisplayWidth / 3;
			mWidth2 = mWidth1;
		}
		int heightRest = mDisplayHeight % 2;
		if (heightRest != 0) {
			mHeight1 = (mDisplayHeight - heightRest) / 2;
			mHeight2 = mHeight1 + heightRest;
		} else {
			mHeight1 = mDisplayHeight / 2;
			mHeight2 = mHeight1;
		}
	}

	/**
	 * Lays out page views in the plain grid with block 0 at top-left, on both the parent's image
	 * views and the wrappers, and restores full text alpha. The step arrays of block 0 are set
	 * once, sized by the space left between the block and the full display.
	 */
	public void relayoutChildren0(RelativeLayout parent) {
		DXLogUtil.e("~~~~~~~~~~~~relayoutChildren0~~~~~~~~~~~");
		if (mWidth1 == 0 || mHeight1 == 0 || mWidth2 == 0 || mHeight2 == 0) {
			calculateDimension();
		}
		if (mImageViewArray[0].getXArray() == null || mImageViewArray[0].getYArray() == null) {
			mImageViewArray[0].setXYArray(mDisplayWidth - mWidth1, mDisplayHeight - mHeight1);
		}
		RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		ImageView imageView0 = (ImageView) parent.findViewById(R.id.imageview_0);
		imageView0.setLayoutParams(layoutParams0);
		if (mImageViewArray[0].getImageView() != null) {
			mImageViewArray[0].setLayoutParams(layoutParams0);
			mImageViewArray[0].getImageView().setTextAlpha(255);
		}
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams1.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_0);
		ImageView imageView1 = (ImageView) parent.findViewById(R.id.imageview_1);
		imageView1.setLayoutParams(layoutParams1);
		if (mImageViewArray[1].getImageView() != null) {
			mImageViewArray[1].setLayoutParams(layoutParams1);
			mImageViewArray[1].getImageView().setTextAlpha(255);
		}
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth2, mHeight1);
		layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_1);
		ImageView imageView2 = (ImageView) parent.findViewById(R.id.imageview_2);
		imageView2.setLayoutParams(layoutParams2);
		if (mImageViewArray[2].getImageView() != null) {
			mImageViewArray[2].setLayoutParams(layoutParams2);
			mImageViewArray[2].getImageView().setTextAlpha(255);
		}
		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams3.addRule(RelativeLayout.BELOW, R.id.imageview_0);
		ImageView imageView3 = (ImageView) parent.findViewById(R.id.imageview_3);
		imageView3.setLayoutParams(layoutParams3);
		if (mImageViewArray[3].getImageView() != null) {
			mImageViewArray[3].setLayoutParams(layoutParams3);
			mImageViewArray[3].getImageView().setTextAlpha(255);
		}
		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams4.addRule(RelativeLayout.BELOW, R.id.imageview_1);
		layoutParams4.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_3);
		ImageView imageView4 = (ImageView) parent.findViewById(R.id.imageview_4);
		imageView4.setLayoutParams(layoutParams4);
		if (mImageViewArray[4].getImageView() != null) {
			mImageViewArray[4].setLayoutParams(layoutParams4);
			mImageViewArray[4].getImageView().setTextAlpha(255);
		}
		RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mWidth2, mHeight2);
		layoutParams5.addRule(RelativeLayout.BELOW, R.id.imageview_2);
		layoutParams5.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_4);
		ImageView imageView5 = (ImageView) parent.findViewById(R.id.imageview_5);
		imageView5.setLayoutParams(layoutParams5);
		if (mImageViewArray[5].getImageView() != null) {
			mImageViewArray[5].setLayoutParams(layoutParams5);
			mImageViewArray[5].getImageView().setTextAlpha(255);
		}
	}

	/**
	 * Arranges the grid around block 1, centred in the top row, with the other blocks placed
	 * relative to it, so block 1 can grow outwards while its neighbours keep their order.
	 */
	public void relayoutChildren1(RelativeLayout parent) {
		DXLogUtil.e("~~~~~~~~~~~~relayoutChildren1~~~~~~~~~~~");
		if (mWidth1 == 0 || mHeight1 == 0 || mWidth2 == 0 || mHeight2 == 0) {
			calculateDimension();
		}
		if (mImageViewArray[1].getXArray() == null || mImageViewArray[1].getYArray() == null) {
			mImageViewArray[1].setXYArray(mDisplayWidth - mWidth1, mDisplayHeight - mHeight1);
		}
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		mImageViewArray[1].setLayoutParams(layoutParams1);

		RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams0.addRule(RelativeLayout.LEFT_OF, R.id.imageview_1);
		mImageViewArray[0].setLayoutParams(layoutParams0);

		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth2, mHeight1);
		layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_1);
		mImageViewArray[2].setLayoutParams(layoutParams2);

		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams4.addRule(RelativeLayout.BELOW, R.id.imageview_1);
		layoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		mImageViewArray[4].setLayoutParams(layoutParams4);

		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams3.addRule(RelativeLayout.BELOW, R.id.imageview_0);
		mImageViewArray[3].setLayoutParams(layoutParams3);

		RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mWidth2, mHeight2);
		layoutParams5.addRule(RelativeLayout.BELOW, R.id.imageview_2);
		layoutParams5.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_4);
		mImageViewArray[5].setLayoutParams(layoutParams5);
	}

	/**
	 * Anchors block 2 to the right edge and places the others leftwards from it, so it grows
	 * towards the left and down.
	 */
	public void relayoutChildren2(RelativeLayout parent) {
		DXLogUtil.e("~~~~~~~~~~~~relayoutChildren2~~~~~~~~~~~");
		if (mWidth1 == 0 || mHeight1 == 0 || mWidth2 == 0 || mHeight2 == 0) {
			calculateDimension();
		}
		if (mImageViewArray[2].getXArray() == null || mImageViewArray[2].getYArray() == null) {
			mImageViewArray[2].setXYArray(mDisplayWidth - mWidth2, mDisplayHeight - mHeight1);
		}
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth2, mHeight1);
		layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		mImageViewArray[2].setLayoutParams(layoutParams2);

		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams1.addRule(RelativeLayout.LEFT_OF, R.id.imageview_2);
		mImageViewArray[1].setLayoutParams(layoutParams1);

		RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams0.addRule(RelativeLayout.LEFT_OF, R.id.imageview_1);
		mImageViewArray[0].setLayoutParams(layoutParams0);

		RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mWidth2, mHeight2);
		layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		layoutParams5.addRule(RelativeLayout.BELOW, R.id.imageview_2);
		mImageViewArray[5].setLayoutParams(layoutParams5);

		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams4.addRule(RelativeLayout.BELOW, R.id.imageview_1);
		layoutParams4.addRule(RelativeLayout.LEFT_OF, R.id.imageview_5);
		mImageViewArray[4].setLayoutParams(layoutParams4);

		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams3.addRule(RelativeLayout.LEFT_OF, R.id.imageview_4);
		layoutParams3.addRule(RelativeLayout.BELOW, R.id.imageview_0);
		mImageViewArray[3].setLayoutParams(layoutParams3);
	}

	/**
	 * Anchors the bottom row to the parent's bottom with block 3 first, so block 3 grows right and
	 * upwards.
	 */
	public void relayoutChildren3(RelativeLayout parent) {
		DXLogUtil.e("~~~~~~~~~~~~relayoutChildren3~~~~~~~~~~~");
		if (mWidth1 == 0 || mHeight1 == 0 || mWidth2 == 0 || mHeight2 == 0) {
			calculateDimension();
		}
		if (mImageViewArray[3].getXArray() == null || mImageViewArray[3].getYArray() == null) {
			mImageViewArray[3].setXYArray(mDisplayWidth - mWidth1, mDisplayHeight - mHeight2);
		}
		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		mImageViewArray[3].setLayoutParams(layoutParams3);

		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams4.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_3);
		mImageViewArray[4].setLayoutParams(layoutParams4);

		RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mWidth2, mHeight2);
		layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams5.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_4);
		mImageViewArray[5].setLayoutParams(layoutParams5);

		RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams0.addRule(RelativeLayout.ABOVE, R.id.imageview_3);
		mImageViewArray[0].setLayoutParams(layoutParams0);

		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams1.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_0);
		mImageViewArray[1].setLayoutParams(layoutParams1);

		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth2, mHeight1);
		layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_1);
		mImageViewArray[2].setLayoutParams(layoutParams2);
	}

	/**
	 * Centres block 4 on the bottom edge, with the others placed around it, so it grows both ways
	 * and upwards.
	 */
	public void relayoutChildren4(RelativeLayout parent) {
		DXLogUtil.e("~~~~~~~~~~~~relayoutChildren4~~~~~~~~~~~");
		if (mWidth1 == 0 || mHeight1 == 0 || mWidth2 == 0 || mHeight2 == 0) {
			calculateDimension();
		}
		if (mImageViewArray[4].getXArray() == null || mImageViewArray[4].getYArray() == null) {
			mImageViewArray[4].setXYArray(mDisplayWidth - mWidth1, mDisplayHeight - mHeight2);
		}
		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		mImageViewArray[4].setLayoutParams(layoutParams4);

		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams3.addRule(RelativeLayout.LEFT_OF, R.id.imageview_4);
		mImageViewArray[3].setLayoutParams(layoutParams3);

		RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mWidth2, mHeight2);
		layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams5.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_4);
		mImageViewArray[5].setLayoutParams(layoutParams5);

		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		layoutParams1.addRule(RelativeLayout.ABOVE, R.id.imageview_4);
		mImageViewArray[1].setLayoutParams(layoutParams1);

		RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams0.addRule(RelativeLayout.LEFT_OF, R.id.imageview_1);
		mImageViewArray[0].setLayoutParams(layoutParams0);

		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth2, mHeight1);
		layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.imageview_1);
		mImageViewArray[2].setLayoutParams(layoutParams2);
	}

	/**
	 * Anchors block 5 to the bottom-right corner, with every other block placed left of or above
	 * it.
	 */
	public void relayoutChildren5(RelativeLayout parent) {
		DXLogUtil.e("~~~~~~~~~~~~relayoutChildren5~~~~~~~~~~~");
		if (mWidth1 == 0 || mHeight1 == 0 || mWidth2 == 0 || mHeight2 == 0) {
			calculateDimension();
		}
		if (mImageViewArray[5].getXArray() == null || mImageViewArray[5].getYArray() == null) {
			mImageViewArray[5].setXYArray(mDisplayWidth - mWidth2, mDisplayHeight - mHeight2);
		}
		RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mWidth2, mHeight2);
		layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		mImageViewArray[5].setLayoutParams(layoutParams5);

		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams4.addRule(RelativeLayout.LEFT_OF, R.id.imageview_5);
		mImageViewArray[4].setLayoutParams(layoutParams4);

		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mWidth1, mHeight2);
		layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		layoutParams3.addRule(RelativeLayout.LEFT_OF, R.id.imageview_4);
		mImageViewArray[3].setLayoutParams(layoutParams3);

		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth2, mHeight1);
		layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		layoutParams2.addRule(RelativeLayout.ABOVE, R.id.imageview_5);
		mImageViewArray[2].setLayoutParams(layoutParams2);

		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams1.addRule(RelativeLayout.LEFT_OF, R.id.imageview_2);
		mImageViewArray[1].setLayoutParams(layoutParams1);

		RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
		layoutParams0.addRule(RelativeLayout.LEFT_OF, R.id.imageview_1);
		mImageViewArray[0].setLayoutParams(layoutParams0);
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.new_search_layout, null);
	}

	@Override
	protected void next() {
	}

	/**
	 * REORDER_TO_FRONT brings an existing MenuActivity forward instead of stacking a new copy.
	 */
	private View.OnClickListener getMenuButtonListener1() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NSearchActivity.this, MenuActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			}
		};
	}

	/**
	 * Folds the panel without shrinking any block, used after a plain text-box touch opened it.
	 */
	private View.OnClickListener getMenuButtonListener2() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resumeSearchBody();
			}
		};
	}

	/**
	 * Each block's intro animation starts 2000 ms after the call, and afterAnimations runs at 2700
	 * ms; both handlers are created on the UI thread, so the runnables run there.
	 */
	private void startAnimations() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < mImageViewArray.length; i++) {
					mImageViewArray[i].startAnimation();
				}
			}
		}, 2000);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				afterAnimations();
			}
		}, 2700);
	}

	/**
	 * Ends the intro: touches are accepted from now on, the loading layout gives way to the search
	 * body and navigation dots, block 1 gets the default border, and the home pop dialog may show.
	 */
	private void afterAnimations() {
		mAnimationFinished = true;
		mNavigationLayout.setVisibility(View.VISIBLE);
		findViewById(R.id.loading_layout).setVisibility(View.GONE);
		findViewById(R.id.search_body_parent).setVisibility(View.VISIBLE);
		setDefaultBlockBorder();
		showHomepagePopDialog();
	}

	/**
	 * Highlights row 0, column 1, that is block 1, the block animateToTopMiddle opens by default;
	 * mBlockBorderLayout must already be bound by setImageViews.
	 */
	private void setDefaultBlockBorder() {
		((LinearLayout) mBlockBorderLayout.getChildAt(0)).getChildAt(1).setBackgroundResource(R.drawable.block_border_selected);
	}

	public boolean isAnimationFinished() {
		return mAnimationFinished;
	}

	private int mCurrentPage = 0;

	/**
	 * Stores the page in mCurrentPage, which picks the background set in animateImageN, and marks
	 * only that dot as selected.
	 */
	private void setNavigatePoint(int index) {
		mCurrentPage = index;
		int count = mNavigationLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			if (i == index) {
				((ImageView) mNavigationLayout.getChildAt(i)).setImageResource(R.drawable.navigate_round_selected);
			} else {
				((ImageView) mNavigationLayout.getChildAt(i)).setImageResource(R.drawable.navigate_round_normal);
			}
		}
	}

	/**
	 * onPageSelected binds the blocks of the page's convert view and sets the dot to (position +
	 * 1) % 2, so position 1 gives dot 0 and position 2 gives dot 1. When scrolling settles (state
	 * 0 is idle), item 0 jumps to count - 2 and any item past count - 2 jumps to 1, without
	 * animation. With 4 items, real pages are 1 and 2.
	 */
	private void setOnSelectedListener() {
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				DXLogUtil.e("~~~@@@@@@@@@~~~~~~onPageSelected~~~~~~~~~~~~position = " + position);
				int index = position % SearchViewPagerAdapter.PAGE_NUM;
				setImageViews(index);
				setNavigatePoint((position + 1) % 2);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// 循环翻页：滑到两端的占位页时跳回对应的真实页
				if (state == 0) {
					int curr = mViewPager.getCurrentItem();
					int lastReal = mViewPager.getAdapter().getCount() - 2;
					if (curr == 0) {
						mViewPager.setCurrentItem(lastReal, false);
					} else if (curr > lastReal) {
						mViewPager.setCurrentItem(1, false);
					}
				}
			}
		});
	}

	/**
	 * Maps a block index to row and column; index 4 gives row 1, column 1. The border layout is
	 * looked up on page 1 only if setImageViews has not set it yet.
	 */
	private void setBlockBorderSelected(int index) {
		int row = 0;
		int column = index;
		if (index >= 3) {
			row = 1;
			column = index - 3;
		}
		if (mBlockBorderLayout == null) {
			mBlockBorderLayout = (LinearLayout) mPagerAdapter.getConvertView(1).findViewById(R.id.block_border_layout);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 3; j++) {
				View view = ((LinearLayout) mBlockBorderLayout.getChildAt(i)).getChildAt(j);
				if (row == i && column == j) {
					view.setBackgroundResource(R.drawable.block_border_selected);
				} else {
					view.setBackgroundResource(R.drawable.block_border_normal);
				}
			}
		}
	}

	/**
	 * Highlights the touched block's border on ACTION_DOWN only; mBlockBorderLayout must already
	 * be bound.
	 */
	@Override
	public void onBlockTouched(int index, int action) {
		int row = 0;
		int column = index;
		if (index >= 3) {
			row = 1;
			column = index - 3;
		}
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 3; j++) {
					View view = ((LinearLayout) mBlockBorderLayout.getChildAt(i)).getChildAt(j);
					if (row == i && column == j) {
						view.setBackgroundResource(R.drawable.block_border_selected);
					} else {
						view.setBackgroundResource(R.drawable.block_border_normal);
					}
				}
			}
			break;
		}
	}

	/**
	 * Binds all six wrappers to the blocks of the given page, each with an expand listener, and
	 * marks blocks 3 to 5 as the bottom row.
	 */
	private void setImageViews(int index) {
		DXLogUtil.e("~~~@@@@@@@@@~~~~~~setImageViews~~~~~~~~~~~~position = " + index);
		if (mPagerAdapter != null) {
			mImageViewArray[0].setImageView((SearchImageView) mPagerAdapter.getConvertView(index).findViewById(R.id.imageview_0), //
					getOnClickListener0(mPagerAdapter.getConvertView(index), true), 0, this);
			mImageViewArray[1].setImageView((SearchImageView) mPagerAdapter.getConvertView(index).findViewById(R.id.imageview_1), //
					getOnClickListener1(mPagerAdapter.getConvertView(index), true), 1, this);
			mImageViewArray[2].setImageView((SearchImageView) mPagerAdapter.getConvertView(index).findViewById(R.id.imageview_2), //
					getOnClickListener2(mPagerAdapter.getConvertView(index), true), 2, this);
			mImageViewArray[3].setImageView((SearchImageView) mPagerAdapter.getConvertView(index).findViewById(R.id.imageview_3), //
					getOnClickListener3(mPagerAdapter.getConvertView(index), true), 3, this);
			mImageViewArray[4].setImageView((SearchImageView) mPagerAdapter.getConvertView(index).findViewById(R.id.imageview_4), //
					getOnClickListener4(mPagerAdapter.getConvertView(index), true), 4, this);
			mImageViewArray[5].setImageView((SearchImageView) mPagerAdapter.getConvertView(index).findViewById(R.id.imageview_5), //
					getOnClickListener5(mPagerAdapter.getConvertView(index), true), 5, this);
			mBlockBorderLayout = (LinearLayout) mPagerAdapter.getConvertView(index).findViewById(R.id.block_border_layout);

			mImageViewArray[3].setBottomItem(true);
			mImageViewArray[4].setBottomItem(true);
			mImageViewArray[5].setBottomItem(true);
		}
	}

	/**
	 * Animation handlers read width from arg1 and height from arg2.
	 */
	private Message getMessage(int width, int height) {
		Message msg = new Message();
		msg.arg1 = width;
		msg.arg2 = height;
		return msg;
	}

	/**
	 * Block clicks are ignored while any block is still growing or shrinking, so two animations
	 * never run at once.
	 */
	private boolean isBlockAnimationChanging() {
		for (int i = 0; i < mImageViewArray.length; i++) {
			// 3: 正在还原, 4: 正在展开
			if (mImageViewArray[i].getAnimationState() == 3 || mImageViewArray[i].getAnimationState() == 4) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Index of the block now expanded, or -1 when none is; a shrink that reaches the base size
	 * resets it to -1.
	 */
	private int mAnimationIndex = -1;

	/**
	 * With extend true: selects block 0's border, re-lays the page around it, opens the panel,
	 * makes the left button shrink this same block, and searches with the block's text. With
	 * extend false: folds the panel. In both cases the block then animates.
	 */
	private View.OnClickListener getOnClickListener0(final View parent, final boolean extend) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DXLogUtil.e("~~~~~~~~~~~~getOnClickListener0~~~~~~~~~~~ " + mImageViewArray[0].getImageView().getPaintText());
				if (!isBlockAnimationChanging()) {
					if (extend) {
						mAnimationIndex = 0;
						setBlockBorderSelected(mAnimationIndex);
						relayoutChildren0((RelativeLayout) parent);
						extendSearchBody(true);
						leftButton.setOnClickListener(getOnClickListener0(parent, false));
						getSearchResultByOnClickBlockSort(mImageViewArray[0].getImageView().getPaintText());
					} else {
						resumeSearchBody();
					}
					animateImage0(extend);
				}
			}
		};
	}

	/**
	 * Same flow as block 0's listener, for block 1 with the centred layout.
	 */
	private View.OnClickListener getOnClickListener1(final View parent, final boolean extend) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DXLogUtil.e("~~~~~~~~~~~~getOnClickListener1~~~~~~~~~~~ " + mImageViewArray[1].getImageView().getPaintText());
				if (!isBlockAnimationChanging()) {
					if (extend) {
						mAnimationIndex = 1;
						setBlockBorderSelected(mAnimationIndex);
						relayoutChildren1((RelativeLayout) parent);
						extendSearchBody(true);
						leftButton.setOnClickListener(getOnClickListener1(parent, false));
						getSearchResultByOnClickBlockSort(mImageViewArray[1].getImageView().getPaintText());
					} else {
						resumeSearchBody();
					}
					animateImage1(extend);
				}
			}
		};
	}

	/**
	 * Same flow for block 2, anchored to the right edge.
	 */
	private View.OnClickListener getOnClickListener2(final View parent, final boolean extend) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DXLogUtil.e("~~~~~~~~~~~~getOnClickListener2~~~~~~~~~~~ " + mImageViewArray[2].getImageView().getPaintText());
				if (!isBlockAnimationChanging()) {
					if (extend) {
						mAnimationIndex = 2;
						setBlockBorderSelected(mAnimationIndex);
						relayoutChildren2((RelativeLayout) parent);
						extendSearchBody(true);
						leftButton.setOnClickListener(getOnClickListener2(parent, false));
						getSearchResultByOnClickBlockSort(mImageViewArray[2].getImageView().getPaintText());
					} else {
						resumeSearchBody();
					}
					animateImage2(extend);
				}
			}
		};
	}

	/**
	 * Same flow for block 3, anchored to the bottom-left.
	 */
	private View.OnClickListener getOnClickListener3(final View parent, final boolean extend) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DXLogUtil.e("~~~~~~~~~~~~getOnClickListener3~~~~~~~~~~~ " + mImageViewArray[3].getImageView().getPaintText());
				if (!isBlockAnimationChanging()) {
					if (extend) {
						mAnimationIndex = 3;
						setBlockBorderSelected(mAnimationIndex);
						relayoutChildren3((RelativeLayout) parent);
						extendSearchBody(true);
						leftButton.setOnClickListener(getOnClickListener3(parent, false));
						getSearchResultByOnClickBlockSort(mImageViewArray[3].getImageView().getPaintText());
					} else {
						resumeSearchBody();
					}
					animateImage3(extend);
				}
			}
		};
	}

	/**
	 * Same flow for block 4, centred on the bottom edge.
	 */
	private View.OnClickListener getOnClickListener4(final View parent, final boolean extend) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DXLogUtil.e("~~~~~~~~~~~~getOnClickListener4~~~~~~~~~~~ " + mImageViewArray[4].getImageView().getPaintText());
				if (!isBlockAnimationChanging()) {
					if (extend) {
						mAnimationIndex = 4;
						setBlockBorderSelected(mAnimationIndex);
						relayoutChildren4((RelativeLayout) parent);
						extendSearchBody(true);
						leftButton.setOnClickListener(getOnClickListener4(parent, false));
						getSearchResultByOnClickBlockSort(mImageViewArray[4].getImageView().getPaintText());
					} else {
						resumeSearchBody();
					}
					animateImage4(extend);
				}
			}
		};
	}

	/**
	 * Same flow for block 5, anchored to the bottom-right corner.
	 */
	private View.OnClickListener getOnClickListener5(final View parent, final boolean extend) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DXLogUtil.e("~~~~~~~~~~~~getOnClickListener5~~~~~~~~~~~ " + mImageViewArray[5].getImageView().getPaintText());
				if (!isBlockAnimationChanging()) {
					if (extend) {
						mAnimationIndex = 5;
						setBlockBorderSelected(mAnimationIndex);
						relayoutChildren5((RelativeLayout) parent);
						extendSearchBody(true);
						leftButton.setOnClickListener(getOnClickListener5(parent, false));
						getSearchResultByOnClickBlockSort(mImageViewArray[5].getImageView().getPaintText());
					} else {
						resumeSearchBody();
					}
					animateImage5(extend);
				}
			}
		};
	}

	/**
	 * Fades text linearly as the block widens from minW to the display width, clamped to 0..255.
	 * Example: display 1080, minW 360, recW 720 gives 255 - (int) 127.5 = 128.
	 */
	private void setImageTextAlpha(int minW, int recW) {
		float w = minW * 1.0f;
		int alpha = 255 - (int) (255f / (mDisplayWidth * 1.0f - w) * (recW - w));
		if (alpha >= 255) {
			alpha = 255;
		} else if (alpha <= 0) {
			alpha = 0;
		}
		setImageTextAlpha(alpha);
	}

	/**
	 * Applies one alpha to every block's text and to the navigation dots. The border grid shows
	 * only at full alpha 255, so it stays hidden while any block is enlarged.
	 */
	private void setImageTextAlpha(int alpha) {
		for (int i = 0; i < mImageViewArray.length; i++) {
			mImageViewArray[i].getImageView().setTextAlpha(alpha);
		}
		setNavigationLayoutAlpha(alpha);
		if (alpha >= 255) {
			setBlockBorderLayoutVisible();
		} else {
			setBlockBorderLayoutInvisible();
		}
	}

	/**
	 * Posts the change to the UI thread only when the state differs, since animation threads call
	 * this on every step.
	 */
	private void setBlockBorderLayoutVisible() {
		if (mBlockBorderLayout.getVisibility() == View.INVISIBLE) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mBlockBorderLayout.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	private void setBlockBorderLayoutInvisible() {
		if (mBlockBorderLayout.getVisibility() == View.VISIBLE) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mBlockBorderLayout.setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	/**
	 * The alpha is copied to a final local so the runnable can read it; ImageView.setAlpha(int)
	 * takes 0 to 255.
	 */
	private void setNavigationLayoutAlpha(int alpha) {
		final int a = alpha;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int count = mNavigationLayout.getChildCount();
				for (int i = 0; i < count; i++) {
					((ImageView) mNavigationLayout.getChildAt(i)).setAlpha(a);
				}
			}
		});
	}

	/**
	 * Sorts a new size into the block's state. Equal to the base size gives 1 and equal to the
	 * display gives 2. Otherwise, no smaller on both axes and larger on one gives 4, and anything
	 * else gives 3. Example: base 360x850, from 380x870 to 400x900 gives 4. A size equal to the
	 * old one, but neither base nor full, leaves the state unchanged.
	 */
	private void onAnimationChanged(int index, int w, int h, int oldW, int oldH) {
		// 状态: 1 原始大小, 2 全屏, 3 正在还原, 4 正在展开
		if (w == mImageViewArray[index].getWidth() && h == mImageViewArray[index].getHeight()) {
			mImageViewArray[index].setAnimationState(1);
		} else if (w == mDisplayWidth && h == mDisplayHeight) {
			mImageViewArray[index].setAnimationState(2);
		} else {
			if (w >= oldW && h >= oldH) {
				if (w > oldW || h > oldH) {
					mImageViewArray[index].setAnimationState(4);
				}
			} else {
				mImageViewArray[index].setAnimationState(3);
			}
		}
	}

	/**
	 * Grows or shrinks block 0 and sets its background from mResArray. The handler's fields
	 * capture neighbour sizes at creation: blocks 1 and 2 keep their width but follow block 0's
	 * height, and block 3 keeps its height but follows its width. The worker thread adds or
	 * subtracts each XArray and YArray step, sleeping DELAY_TIME between steps, and sends each
	 * size to the handler.
	 */
	private void animateImage0(final boolean extend) {
		cache.setHomeBackgroundResId(mResArray[mCurrentPage * mImageViewArray.length + 0]);
		Handler handler = new Handler() {
			int width1 = mImageViewArray[1].getLayoutParams().width;
			int width2 = mImageViewArray[2].getLayoutParams().width;
			int height3 = mImageViewArray[3].getLayoutParams().height;

			@Override
			public void handleMessage(Message msg) {
				RelativeLayout.LayoutParams layoutParams0 = mImageViewArray[0].getLayoutParams();
				int oldW = layoutParams0.width;
				int oldH = layoutParams0.height;
				layoutParams0.width = msg.arg1;
				layoutParams0.height = msg.arg2;
				mImageViewArray[0].getImageView().setBackgroundColor(0xff999999);
				mImageViewArray[0].setLayoutParams(layoutParams0);

				RelativeLayout.LayoutParams layoutParams1 = mImageViewArray[1].getLayoutParams();
				layoutParams1.width = width1;
				layoutParams1.height = msg.arg2;
				mImageViewArray[1].setLayoutParams(layoutParams1);

				RelativeLayout.LayoutParams layoutParams2 = mImageViewArray[2].getLayoutParams();
				layoutParams2.width = width2;
				layoutParams2.height = msg.arg2;
				mImageViewArray[2].setLayoutParams(layoutParams2);

				RelativeLayout.LayoutParams layoutParams3 = mImageViewArray[3].getLayoutParams();
				layoutParams3.width = msg.arg1;
				layoutParams3.height = height3;
				mImageViewArray[3].setLayoutParams(layoutParams3);

				onAnimationChanged(0, msg.arg1, msg.arg2, oldW, oldH);
			}
		};
		new Thread() {
			int width0 = mImageViewArray[0].getLayoutParams().width;
			int height0 = mImageViewArray[0].getLayoutParams().height;

			public void run() {
				int length = mImageViewArray[0].getXArray().length;
				for (int i = 0; i < length; i++) {
					if (extend) {
						width0 += mImageViewArray[0].getXArray()[i];
						// Within 1 pixel of the display, the block snaps to full size, text fades
						// fully and the thread ends. Width is checked after this step's increment,
						// height before it.
						if (mDisplayWidth - width0 <= 1 || mDisplayHeight - height0 <= 1) {
							width0 = mDisplayWidth;
							height0 = mDisplayHeight;
							handler.sendMessage(getMessage(width0, height0));
							setImageTextAlpha(0);
							return;
						}
						height0 += mImageViewArray[0].getYArray()[i];
						handler.sendMessage(getMessage(width0, height0));
					} else {
						width0 -= mImageViewArray[0].getXArray()[i];
						// Within 1 pixel of the base size, the block snaps back, text returns to
						// full alpha, and mAnimationIndex resets so another block can be opened.
						if (width0 - mImageViewArray[0].getWidth() <= 1 //
								|| height0 - mImageViewArray[0].getHeight() <= 1) {
							width0 = mImageViewArray[0].getWidth();
							height0 = mImageViewArray[0].getHeight();
							handler.sendMessage(getMessage(width0, height0));
							setImageTextAlpha(255);
							mAnimationIndex = -1;
							return;
						}
						height0 -= mImageViewArray[0].getYArray()[i];
						handler.sendMessage(getMessage(width0, height0));
					}
					setImageTextAlpha(mImageViewArray[0].getWidth(), width0);
					try {
						Thread.sleep(DELAY_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	/**
	 * Block 1: blocks 0 and 2 follow its height, block 4 follows its width; stepping and end
	 * conditions match animateImage0.
	 */
	private void animateImage1(final boolean extend) {
		cache.setHomeBackgroundResId(mResArray[mCurrentPage * mImageViewArray.length + 1]);
		Handler handler = new Handler() {
			int width0 = mImageViewArray[0].getLayoutParams().width;
			int width2 = mImageViewArray[2].getLayoutParams().width;
			int height4 = mImageViewArray[4].getLayoutParams().height;

			@Override
			public void handleMessage(Message msg) {
				RelativeLayout.LayoutParams layoutParams1 = mImageViewArray[1].getLayoutParams();
				int oldW = layoutParams1.width;
				int oldH = layoutParams1.height;
				layoutParams1.width = msg.arg1;
				layoutParams1.height = msg.arg2;
				mImageViewArray[1].getImageView().setBackgroundColor(0xff999999);
				mImageViewArray[1].setLayoutParams(layoutParams1);

				RelativeLayout.LayoutParams layoutParams0 = mImageViewArray[0].getLayoutParams();
				layoutParams0.width = width0;
				layoutParams0.height = msg.arg2;
				mImageViewArray[0].setLayoutParams(layoutParams0);

				RelativeLayout.LayoutParams layoutParams2 = mImageViewArray[2].getLayoutParams();
				layoutParams2.width = width2;
				layoutParams2.height = msg.arg2;
				mImageViewArray[2].setLayoutParams(layoutParams2);

				RelativeLayout.LayoutParams layoutParams4 = mImageViewArray[4].getLayoutParams();
				layoutParams4.width = msg.arg1;
				layoutParams4.height = height4;
				mImageViewArray[4].setLayoutParams(layoutParams4);

				onAnimationChanged(1, msg.arg1, msg.arg2, oldW, oldH);
			}
		};
		new Thread() {
			int width1 = mImageViewArray[1].getLayoutParams().width;
			int height1 = mImageViewArray[1].getLayoutParams().height;

			public void run() {
				int length = mImageViewArray[1].getXArray().length;
				for (int i = 0; i < length; i++) {
					if (extend) {
						width1 += mImageViewArray[1].getXArray()[i];
						if (mDisplayWidth - width1 <= 1 || mDisplayHeight - height1 <= 1) {
							width1 = mDisplayWidth;
							height1 = mDisplayHeight;
							handler.sendMessage(getMessage(width1, height1));
							setImageTextAlpha(0);
							return;
						}
						height1 += mImageViewArray[1].getYArray()[i];
						handler.sendMessage(getMessage(width1, height1));
					} else {
						width1 -= mImageViewArray[1].getXArray()[i];
						if (width1 - mImageViewArray[1].getWidth() <= 1//
								|| height1 - mImageViewArray[1].getHeight() <= 1) {
							width1 = mImageViewArray[1].getWidth();
							height1 = mImageViewArray[1].getHeight();
							handler.sendMessage(getMessage(width1, height1));
							setImageTextAlpha(255);
							mAnimationIndex = -1;
							return;
						}
						height1 -= mImageViewArray[1].getYArray()[i];
						handler.sendMessage(getMessage(width1, height1));
					}
					setImageTextAlpha(mImageViewArray[1].getWidth(), width1);
					try {
						Thread.sleep(DELAY_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	/**
	 * Block 2: blocks 0 and 1 follow its height, block 5 follows its width.
	 */
	private void animateImage2(final boolean extend) {
		cache.setHomeBackgroundResId(mResArray[mCurrentPage * mImageViewArray.length + 2]);
		Handler handler = new Handler() {
			int width0 = mImageViewArray[0].getLayoutParams().width;
			int width1 = mImageViewArray[1].getLayoutParams().width;
			int height5 = mImageViewArray[5].getLayoutParams().height;

			@Override
			public void handleMessage(Message msg) {
				RelativeLayout.LayoutParams layoutParams2 = mImageViewArray[2].getLayoutParams();
				int oldW = layoutParams2.width;
				int oldH = layoutParams2.height;
				layoutParams2.width = msg.arg1;
				layoutParams2.height = msg.arg2;
				mImageViewArray[2].getImageView().setBackgroundColor(0xff999999);
				mImageViewArray[2].setLayoutParams(layoutParams2);

				RelativeLayout.LayoutParams layoutParams0 = mImageViewArray[0].getLayoutParams();
				layoutParams0.width = width0;
				layoutParams0.height = msg.arg2;
				mImageViewArray[0].setLayoutParams(layoutParams0);

				RelativeLayout.LayoutParams layoutParams1 = mImageViewArray[1].getLayoutParams();
				layoutParams1.width = width1;
				layoutParams1.height = msg.arg2;
				mImageViewArray[1].setLayoutParams(layoutParams1);

				RelativeLayout.LayoutParams layoutParams5 = mImageViewArray[5].getLayoutParams();
				layoutParams5.width = msg.arg1;
				layoutParams5.height = height5;
				mImageViewArray[5].setLayoutParams(layoutParams5);

				onAnimationChanged(2, msg.arg1, msg.arg2, oldW, oldH);
			}
		};
		new Thread() {
			int width2 = mImageViewArray[2].getLayoutParams().width;
			int height2 = mImageViewArray[2].getLayoutParams().height;

			public void run() {
				int length = mImageViewArray[2].getXArray().length;
				for (int i = 0; i < length; i++) {
					if (extend) {
						width2 += mImageViewArray[2].getXArray()[i];
						if (mDisplayWidth - width2 <= 1 || mDisplayHeight - height2 <= 1) {
							width2 = mDisplayWidth;
							height2 = mDisplayHeight;
							handler.sendMessage(getMessage(width2, height2));
							setImageTextAlpha(0);
							return;
						}
						height2 += mImageViewArray[2].getYArray()[i];
						handler.sendMessage(getMessage(width2, height2));
					} else {
						width2 -= mImageViewArray[2].getXArray()[i];
						if (width2 - mImageViewArray[2].getWidth() <= 1//
								|| height2 - mImageViewArray[2].getHeight() <= 1) {
							width2 = mImageViewArray[2].getWidth();
							height2 = mImageViewArray[2].getHeight();
							handler.sendMessage(getMessage(width2, height2));
							setImageTextAlpha(255);
							mAnimationIndex = -1;
							return;
						}
						height2 -= mImageViewArray[2].getYArray()[i];
						handler.sendMessage(getMessage(width2, height2));
					}
					setImageTextAlpha(mImageViewArray[2].getWidth(), width2);
					try {
						Thread.sleep(DELAY_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	/**
	 * Block 3: block 0 follows its width, blocks 4 and 5 follow its height.
	 */
	private void animateImage3(final boolean extend) {
		cache.setHomeBackgroundResId(mResArray[mCurrentPage * mImageViewArray.length + 3]);
		Handler handler = new Handler() {
			int height0 = mImageViewArray[0].getLayoutParams().height;
			int width4 = mImageViewArray[4].getLayoutParams().width;
			int width5 = mImageViewArray[5].getLayoutParams().width;

			@Override
			public void handleMessage(Message msg) {
				RelativeLayout.LayoutParams layoutParams3 = mImageViewArray[3].getLayoutParams();
				int oldW = layoutParams3.width;
				int oldH = layoutParams3.height;
				layoutParams3.width = msg.arg1;
				layoutParams3.height = msg.arg2;
				mImageViewArray[3].getImageView().setBackgroundColor(0xff999999);
				mImageViewArray[3].setLayoutParams(layoutParams3);

				RelativeLayout.LayoutParams layoutParams0 = mImageViewArray[0].getLayoutParams();
				layoutParams0.width = msg.arg1;
				layoutParams0.height = height0;
				mImageViewArray[0].setLayoutParams(layoutParams0);

				RelativeLayout.LayoutParams layoutParams4 = mImageViewArray[4].getLayoutParams();
				layoutParams4.width = width4;
				layoutParams4.height = msg.arg2;
				mImageViewArray[4].setLayoutParams(layoutParams4);

				RelativeLayout.LayoutParams layoutParams5 = mImageViewArray[5].getLayoutParams();
				layoutParams5.width = width5;
				layoutParams5.height = msg.arg2;
				mImageViewArray[5].setLayoutParams(layoutParams5);

				onAnimationChanged(3, msg.arg1, msg.arg2, oldW, oldH);
			}
		};
		new Thread() {
			int width3 = mImageViewArray[3].getLayoutParams().width;
			int height3 = mImageViewArray[3].getLayoutParams().height;

			public void run() {
				int length = mImageViewArray[3].getXArray().length;
				for (int i = 0; i < length; i++) {
					if (extend) {
						width3 += mImageViewArray[3].getXArray()[i];
						if (mDisplayWidth - width3 <= 1 || mDisplayHeight - height3 <= 1) {
							width3 = mDisplayWidth;
							height3 = mDisplayHeight;
							handler.sendMessage(getMessage(width3, height3));
							setImageTextAlpha(0);
							return;
						}
						height3 += mImageViewArray[3].getYArray()[i];
						handler.sendMessage(getMessage(width3, height3));
					} else {
						width3 -= mImageViewArray[3].getXArray()[i];
						if (width3 - mImageViewArray[3].getWidth() <= 1//
								|| height3 - mImageViewArray[3].getHeight() <= 1) {
							width3 = mImageViewArray[3].getWidth();
							height3 = mImageViewArray[3].getHeight();
							handler.sendMessage(getMessage(width3, height3));
							setImageTextAlpha(255);
							mAnimationIndex = -1;
							return;
						}
						height3 -= mImageViewArray[3].getYArray()[i];
						handler.sendMessage(getMessage(width3, height3));
					}
					setImageTextAlpha(mImageViewArray[3].getWidth(), width3);
					try {
						Thread.sleep(DELAY_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	/**
	 * Block 4: block 1 follows its width, blocks 3 and 5 follow its height.
	 */
	private void animateImage4(final boolean extend) {
		cache.setHomeBackgroundResId(mResArray[mCurrentPage * mImageViewArray.length + 4]);
		Handler handler = new Handler() {
			int height1 = mImageViewArray[1].getLayoutParams().height;
			int width3 = mImageViewArray[3].getLayoutParams().width;
			int width5 = mImageViewArray[5].getLayoutParams().width;

			@Override
			public void handleMessage(Message msg) {
				RelativeLayout.LayoutParams layoutParams4 = mImageViewArray[4].getLayoutParams();
				int oldW = layoutParams4.width;
				int oldH = layoutParams4.height;
				layoutParams4.width = msg.arg1;
				layoutParams4.height = msg.arg2;
				mImageViewArray[4].getImageView().setBackgroundColor(0xff999999);
				mImageViewArray[4].setLayoutParams(layoutParams4);

				RelativeLayout.LayoutParams layoutParams1 = mImageViewArray[1].getLayoutParams();
				layoutParams1.width = msg.arg1;
				layoutParams1.height = height1;
				mImageViewArray[1].setLayoutParams(layoutParams1);

				RelativeLayout.LayoutParams layoutParams3 = mImageViewArray[3].getLayoutParams();
				layoutParams3.width = width3;
				layoutParams3.height = msg.arg2;
				mImageViewArray[3].setLayoutParams(layoutParams3);

				RelativeLayout.LayoutParams layoutParams5 = mImageViewArray[5].getLayoutParams();
				layoutParams5.width = width5;
				layoutParams5.height = msg.arg2;
				mImageViewArray[5].setLayoutParams(layoutParams5);

				onAnimationChanged(4, msg.arg1, msg.arg2, oldW, oldH);
			}
		};
		new Thread() {
			int width4 = mImageViewArray[4].getLayoutParams().width;
			int height4 = mImageViewArray[4].getLayoutParams().height;

			public void run() {
				int length = mImageViewArray[4].getXArray().length;
				for (int i = 0; i < length; i++) {
					if (extend) {
						width4 += mImageViewArray[4].getXArray()[i];
						if (mDisplayWidth - width4 <= 1 || mDisplayHeight - height4 <= 1) {
							width4 = mDisplayWidth;
							height4 = mDisplayHeight;
							handler.sendMessage(getMessage(width4, height4));
							setImageTextAlpha(0);
							return;
						}
						height4 += mImageViewArray[4].getYArray()[i];
						handler.sendMessage(getMessage(width4, height4));
					} else {
						width4 -= mImageViewArray[4].getXArray()[i];
						if (width4 - mImageViewArray[4].getWidth() <= 1//
								|| height4 - mImageViewArray[4].getHeight() <= 1) {
							width4 = mImageViewArray[4].getWidth();
							height4 = mImageViewArray[4].getHeight();
							handler.sendMessage(getMessage(width4, height4));
							setImageTextAlpha(255);
							mAnimationIndex = -1;
							return;
						}
						height4 -= mImageViewArray[4].getYArray()[i];
						handler.sendMessage(getMessage(width4, height4));
					}
					setImageTextAlpha(mImageViewArray[4].getWidth(), width4);
					try {
						Thread.sleep(DELAY_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	/**
	 * Block 5: block 2 follows its width, blocks 3 and 4 follow its height.
	 */
	private void animateImage5(final boolean extend) {
		cache.setHomeBackgroundResId(mResArray[mCurrentPage * mImageViewArray.length + 5]);
		Handler handler = new Handler() {
			int height2 = mImageViewArray[2].getLayoutParams().height;
			int width3 = mImageViewArray[3].getLayoutParams().width;
			int width4 = mImageViewArray[4].getLayoutParams().width;

			@Override
			public void handleMessage(Message msg) {
				RelativeLayout.LayoutParams layoutParams5 = mImageViewArray[5].getLayoutParams();
				int oldW = layoutParams5.width;
				int oldH = layoutParams5.height;
				layoutParams5.width = msg.arg1;
				layoutParams5.height = msg.arg2;
				mImageViewArray[5].getImageView().setBackgroundColor(0xff999999);
				mImageViewArray[5].setLayoutParams(layoutParams5);

				RelativeLayout.LayoutParams layoutParams2 = mImageViewArray[2].getLayoutParams();
				layoutParams2.width = msg.arg1;
				layoutParams2.height = height2;
				mImageViewArray[2].setLayoutParams(layoutParams2);

				RelativeLayout.LayoutParams layoutParams3 = mImageViewArray[3].getLayoutParams();
				layoutParams3.width = width3;
				layoutParams3.height = msg.arg2;
				mImageViewArray[3].setLayoutParams(layoutParams3);

				RelativeLayout.LayoutParams layoutParams4 = mImageViewArray[4].getLayoutParams();
				layoutParams4.width = width4;
				layoutParams4.height = msg.arg2;
				mImageViewArray[4].setLayoutParams(layoutParams4);

				onAnimationChanged(5, msg.arg1, msg.arg2, oldW, oldH);
			}
		};
		new Thread() {
			int width5 = mImageViewArray[5].getLayoutParams().width;
			int height5 = mImageViewArray[5].getLayoutParams().height;

			public void run() {
				int length = mImageViewArray[5].getXArray().length;
				for (int i = 0; i < length; i++) {
					if (extend) {
						width5 += mImageViewArray[5].getXArray()[i];
						if (mDisplayWidth - width5 <= 1 || mDisplayHeight - height5 <= 1) {
							width5 = mDisplayWidth;
							height5 = mDisplayHeight;
							handler.sendMessage(getMessage(width5, height5));
							setImageTextAlpha(0);
							return;
						}
						height5 += mImageViewArray[5].getYArray()[i];
						handler.sendMessage(getMessage(width5, height5));
					} else {
						width5 -= mImageViewArray[5].getXArray()[i];
						if (width5 - mImageViewArray[5].getWidth() <= 1//
								|| height5 - mImageViewArray[5].getHeight() <= 1) {
							width5 = mImageViewArray[5].getWidth();
							height5 = mImageViewArray[5].getHeight();
							handler.sendMessage(getMessage(width5, height5));
							setImageTextAlpha(255);
							mAnimationIndex = -1;
							return;
						}
						height5 -= mImageViewArray[5].getYArray()[i];
						handler.sendMessage(getMessage(width5, height5));
					}
					setImageTextAlpha(mImageViewArray[5].getWidth(), width5);
					try {
						Thread.sleep(DELAY_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	/**
	 * Shrinks the block that is expanded now; with none (-1), debug builds only log and show a
	 * toast.
	 */
	private void resumeImageBlock() {
		switch (mAnimationIndex) {
		case -1:
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("         #@#@#              ~~~~~~~~~~~~~` mAnimationIndex = -1");
				DXUtils.showToast(this, "mAnimationIndex = -1", 1);
			}
			break;
		case 0:
			animateImage0(false);
			break;
		case 1:
			animateImage1(false);
			break;
		case 2:
			animateImage2(false);
			break;
		case 3:
			animateImage3(false);
			break;
		case 4:
			animateImage4(false);
			break;
		case 5:
			animateImage5(false);
			break;
		}
	}

	/**
	 * Opens block 1 as the default block when none is expanded. The first page is laid out as the
	 * plain grid, and the pager returns to item 1 if the second page shows. mAnimationIndex is set
	 * at once, so repeated calls in the next 500 ms do nothing; the grow starts after that delay.
	 */
	private void animateToTopMiddle() {
		if (mAnimationIndex == -1) {
			relayoutChildren0((RelativeLayout) mPagerAdapter.getConvertView(0));
			if (mCurrentPage == 1) {
				setImageViews(1);
				mViewPager.setCurrentItem(1, true);
			}
			setBlockBorderSelected(1);
			mAnimationIndex = 1;
			relayoutChildren1((RelativeLayout) mPagerAdapter.getConvertView(1));
			leftButton.setOnClickListener(getOnClickListener1(mPagerAdapter.getConvertView(1), false));
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					animateImage1(true);
				}
			}, 500);
		}
	}

	private int mTotal = 0;
	private int mIndex = 0;

	/**
	 * Sorts network results by tag: 73 search pages, 204 city list, 169 place suggestions, 91 city
	 * from coordinates. Every call, whatever the tag, ends by sending message 5 to dxHandler.
	 */
	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (tag == 73) {
			if (object != null && object instanceof DXPage) {
				DXPage dxPage = ((DXPage) object);
				String errorCode = dxPage.getErrorCode();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("errorCode =========== " + errorCode + " ,,,,, isSeach =========== " + isSearch);
					DXLogUtil.v("notifCode ============= " + notifCode);
				}
				// index still holds the requested page here, so a page-1 response clears earlier
				// results before appending.
				if (index == 1 && iPageLists != null) {
					iPageLists.clear();
				}
				if (StringUtils.isEmpty(errorCode)) {
					// A notifCode of "700" shows the no-result view even without an error code.
					if (!StringUtils.isEmpty(notifCode) && notifCode.equals("700")) {
						showView(SHOWVIEW_NO_RESULT);
					} else {
						// This local list shadows the field; this.iPageLists keeps every loaded
						// page. total and index come from the server, and the result activity
						// opens after each non-empty page.
						ArrayList<IPageList> iPageLists = dxPage.getList();
						if (iPageLists != null && iPageLists.size() > 0) {
							this.iPageLists.addAll(iPageLists);
							total = dxPage.getTotal();
							index = dxPage.getIndex();
							if (DXLogUtil.DEBUG) {
								DXLogUtil.v("total ====NSearchActivity== " + total + " index === " + index + "   iPageLists ===== " + this.iPageLists.size());
							}
							gotoSearchResult();
						}
					}
				} else {
					// An error on a later page keeps the rows already shown; only page 1 falls
					// back to the no-result view.
					if (!StringUtils.isEmpty(errorCode) && index == 1) {
						showView(SHOWVIEW_NO_RESULT);
					}
				}
			} else {
				if (index == 1) {
					showView(SHOWVIEW_NO_RESULT);
				}
			}
			// Every tag-73 response, good or bad, clears notifCode and isSearch and closes the
			// loading dialog.
			notifCode = "";
			isSearch = false;
			dismissLoadingDialog();
		}
		if (tag == 204) {
			// cityList is cleared and refilled in place, keeping only cities whose isDX() is true.
			// A tag-2 request follows when the preference asks for a city update and
			// DXUtils.isAvailable returns true.
			if (object != null && object instanceof DXCityList) {
				DXCityList dxCityList = (DXCityList) object;
				ArrayList<DXCity> mCityList = dxCityList.getCities();
				if (cityList != null) {
					cityList.clear();
				} else {
					cityList = new ArrayList<DXCity>();
				}
				if (mCityList != null && mCityList.size() > 0) {
					for (DXCity dxCity : mCityList) {
						if (dxCity.isDX()) {
							cityList.add(dxCity);
						}
					}
				}
				if (pref.isCityUpdate() && DXUtils.isAvailable(getApplicationContext())) {
					new NetWorkTask().execute(this, 2, dxHandler);
				}
			}
		} else if (tag == 169) {
			// The list is cast unchecked to suggestions and shown in the place adapter.
			if ((object instanceof ArrayList)) {
				ArrayList<DXSearchAddress> dataSet = (ArrayList<DXSearchAddress>) object;
				mPalceListApdater.setData(dataSet);
				mPalceListApdater.notifyDataSetChanged();
			}
		} else if (tag == 91) {
			// A city from reverse lookup becomes the current city, which also sets its name or
			// address as the location hint.
			if (object != null && object instanceof DXCity) {
				DXCity lbsCity = (DXCity) object;
				if (null != lbsCity) {
					setCurrentDXCity(lbsCity);
				}
			}
		}
		dxHandler.sendEmptyMessage(5);
	}

	private SearchResutAdapter mSearchResutAdapter;
	private SearchBodyLayout mSearchBodyLayout;
	private SearchResultListView mainListView;
	/**
	 * showView(1) and showView(2) in this file use these values as literals.
	 */
	final int SHOWVIEW_SORT = 1;
	final int SHOWVIEW_CITY = 2;
	final int SHOWVIEW_PLACE = 3;
	final int SHOWVIEW_NO_RESULT = 4;
	final int SHOWVIEW_MAP = 5;
	final int SHOWVIEW_SEARCH_RESULT = 6;
	final int SHOWVIEW_RE_LOCATION = 7;
	final int SHOWVIEW_NONE = 8;

	/**
	 * Starts at 0, which matches no view type, so the first showView call always switches.
	 */
	public int showView = 0;

	/**
	 * Returning true without dispatching swallows every touch until the intro ends and whenever
	 * mTouchable is false.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return (isAnimationFinished() && mTouchable) ? super.dispatchTouchEvent(ev) : true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !mTouchable) ? true : super.dispatchKeyEvent(event);
	}

	/**
	 * Passes when the location box has text, or when both coordinates are set; otherwise it shows
	 * the relocation panel, clears isSearch and returns false.
	 */
	public boolean isCheckCity(String cityName, boolean isSearchResultByRadiusInVisible) {
		boolean isOK = true;
		if (cityName != null && cityName.length() != 0) {

		} else if (!StringUtils.isEmpty(currentLat) && !StringUtils.isEmpty(currentLng)) {

		} else {
			setVisibilityReLocationLayout(true);
			isOK = false;
			isSearch = false;
		}
		return isOK;
	}

	public void setCurrentDXCity(DXCity mCity) {
		setCurrentDXCity(mCity, true);
	}

	/**
	 * Updates currentDXCity and cityId, optionally the location hint, and the city stored in the
	 * cache's used location. A null city gives cityId "0" and stores null in the cache.
	 */
	public void setCurrentDXCity(DXCity mCity, boolean isChangeText) {
		currentDXCity = mCity;
		if (currentDXCity != null) {
			cityId = String.valueOf(currentDXCity.getId());
			if (isChangeText && locationEditText != null) {
				setLocationEditTextHint(currentDXCity);
			}
			setCurrentDXLocationInfo(currentDXCity);
		} else {
			cityId = "0";
			setCurrentDXLocationInfo(null);
		}

	}

	/**
	 * Coordinates change only through here, so the statics and the cache's used location stay the
	 * same.
	 */
	public void setLocation(String lat, String lng) {
		currentLat = lat;
		currentLng = lng;
		setCurrentDXLocationInfo(currentLat, currentLng);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("88888888currentLat::: " + currentLat + ",currentLng::: " + currentLng);
		}
	}

	public void setLocation(DXCity mCity) {
		setLocation(mCity.getLatitude(), mCity.getLongitude());
	}

	/**
	 * Does nothing when the cache has no used location.
	 */
	public void setCurrentDXLocationInfo(DXCity mDXCity) {
		DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		if (dxLocationInfo != null) {
			dxLocationInfo.setCity(mDXCity);
		}
	}

	public void setCurrentDXLocationInfo(String lat, String lng) {
		DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		if (dxLocationInfo != null) {
			dxLocationInfo.setCurrentLat(lat);
			dxLocationInfo.setCurrentLog(lng);
		}
	}

	/**
	 * Kept so that reLocation can remove the previous pair before adding new ones; without that,
	 * each call would stack another listener.
	 */
	private DXReceiverListener.ILocationChangedListener reLocationListener;
	private DXReceiverListener.IAnalysisFinishListener reLocationAnalysisListener;
	/**
	 * Marks that reLocationAndSearch installed the single-slot listeners, so onDestroy clears
	 * them.
	 */
	private boolean hasLocationListener = false;

	/**
	 * Starts a position refresh and listens for it. A fix that initGpsLocationInfo accepts shows
	 * the success hint and hides the relocation panel. A failure shows the fail hint, shows the
	 * panel in search mode and clears isSearch. When city analysis finishes, the GPS info is read
	 * again.
	 */
	public void reLocation() {
		resetHotelId();
		locationEditText.setText("");
		setLocationEditTextHint(getString(R.string.str_locationing));
		refreshCurrentPosition();
		DXReceiverListener.removeLocationChangedListener(reLocationListener);
		DXReceiverListener.removeAnalysisCityFinishListener(reLocationAnalysisListener);
		reLocationListener = new DXReceiverListener.ILocationChangedListener() {
			@Override
			public void locationChanged(DXLocationInfo locatio) {
				dismissLoadingDialog();
				if (initGpsLocationInfo()) {
					setLocationEditTextHint(getString(R.string.str_succeed_location));
					setVisibilityReLocationLayout(false);
				} else {
					setLocationEditTextHint(getString(R.string.str_fail_location));
					if (viewMode == VIEWMODE_SEARCH) {
						setVisibilityReLocationLayout(true);
					}
					isSearch = false;
				}
			}
		};
		DXReceiverListener.addLocationChangedListener(reLocationListener);
		reLocationAnalysisListener = new DXReceiverListener.IAnalysisFinishListener() {
			@Override
			public void onFinish(DXCity city) {
				DXLogUtil.s("\u5b9a\u4f4d\u88ab\u56de\u8c03\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + city);
				initGpsLocationInfo();
			}
		};
		DXReceiverListener.addAnalysisCityFinishListener(reLocationAnalysisListener);
	}

	/**
	 * Like reLocation, but with a loading dialog and the single-slot set* listeners, and a
	 * successful fix also starts a search. Both callbacks end with animateToTopMiddle, which does
	 * nothing while a block is already expanded.
	 */
	public void reLocationAndSearch() {
		if (DXLogUtil.DEBUG) {
			DXLogUtil.s("reLocationAndSearch\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + isSearch);
		}
		resetHotelId();
		showLoadingDialog(1012);
		locationEditText.setText("");
		setLocationEditTextHint(getString(R.string.str_locationing));
		refreshCurrentPosition();
		hasLocationListener = true;
		DXReceiverListener.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {
			@Override
			public void locationChanged(DXLocationInfo locatio) {
				dismissLoadingDialog();
				if (initGpsLocationInfo()) {
					setLocationEditTextHint(getString(R.string.str_succeed_location));
					setVisibilityReLocationLayout(false);
					getSearchResultByKey();
				} else {
					setLocationEditTextHint(getString(R.string.str_fail_location));
					if (viewMode == VIEWMODE_SEARCH) {
						setVisibilityReLocationLayout(true);
					}
					isSearch = false;
				}
				animateToTopMiddle();
			}
		});
		DXReceiverListener.setAnalysisCityFinishListener(new DXReceiverListener.IAnalysisFinishListener() {
			@Override
			public void onFinish(DXCity city) {
				DXLogUtil.s("\u5b9a\u4f4d\u88ab\u56de\u8c03\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + city);
				initGpsLocationInfo();
				if (city != null && locationEditText != null && currentDXCity != null) {
					setLocationEditTextHint(currentDXCity);
				}
				animateToTopMiddle();
			}
		});
	}

	/**
	 * Static, so hotel-location mode carries over to new instances until resetHotelId runs.
	 */
	public static boolean mSearchByHotelLocation = false;
	public static String mHotelID = "";

	public void resetHotelId() {
		mSearchByHotelLocation = false;
		mHotelID = "";
	}

	private PopupWindow mGuideWindow = null;
	private View mPopupView = null;

	/**
	 * Clearing the text lets the hint show the city that the tag-91 reply sets.
	 */
	public void getCityByLocation(String lat, String log) {
		locationEditText.setText("");
		// 根据经纬度反查城市
		new NetWorkTask().execute(this, 91, lat, log, dxHandler, cache);
	}

	/**
	 * A city's address is shown in preference to its name; a null city clears the hint.
	 */
	public void setLocationEditTextHint(DXCity city) {
		if (city != null) {
			if (StringUtils.isEmpty(city.getAddress())) {
				setLocationEditTextHint(city.getName());
			} else {
				setLocationEditTextHint(city.getAddress());
			}
		} else {
			setLocationEditTextHint("");
		}
	}

	public void setLocationEditTextHint(String str) {
		if (StringUtils.isEmpty(str)) {
			locationEditText.setHint("");
		} else {
			locationEditText.setHint(str);
		}
	}

	/**
	 * Blocks further searches until the result screen returns RESULT_OK, and passes the results
	 * plus the text and hint of both boxes as key1 to key4.
	 */
	public void gotoSearchResult() {
		isEnabledSearch = false;
		Intent intent = new Intent();
		intent.setClass(this, NSearchResultActivity.class);
		intent.putExtra("responseData", iPageLists);
		String searchText = searchEditText.getText().toString();
		String searchHint = searchEditText.getHint().toString();
		String locationText = locationEditText.getText().toString();
		String locationHint = locationEditText.getHint().toString();
		intent.putExtra("key1", searchText);
		intent.putExtra("key2", searchHint);
		intent.putExtra("key3", locationText);
		intent.putExtra("key4", locationHint);
		startActivityForResult(intent, 1);
	}

	/**
	 * Only RESULT_OK restores the home state, the filters and the box texts and enables search
	 * again; after any other result code, getSearchResultByKey stays inactive until a later
	 * RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case Activity.RESULT_OK:
			resumeSearchBody();
			resumeImageBlock();
			textReset();
			buttonReset();
			updateEditText(data);
			setVisibilityLocationButton(isVisibilityLocationButton);
			isEnabledSearch = true;
			break;
		}
	}

	/**
	 * Copies back only non-empty values, so empty extras leave the boxes as they are; data must be
	 * non-null and carry extras.
	 */
	public void updateEditText(Intent data) {
		String searchText = data.getExtras().getString("key1");
		String searchHint = data.getExtras().getString("key2");
		String locationText = data.getExtras().getString("key3");
		String locationHint = data.getExtras().getString("key4");
		if (!StringUtils.isEmpty(searchText)) {
			searchEditText.setText(searchText);
		}
		if (!StringUtils.isEmpty(searchHint)) {
			searchEditText.setHint(searchHint);
		}
		if (!StringUtils.isEmpty(locationText)) {
			locationEditText.setText(locationText);
		}
		if (!StringUtils.isEmpty(locationHint)) {
			locationEditText.setHint(locationHint);
		}
	}

	/**
	 * The first press arms exit for 2500 ms and shows a toast; a second press in that window calls
	 * exitApp.
	 */
	public void showExitToast() {
		if (mIsPendingExit) {
			exitApp();
		} else {
			mIsPendingExit = true;
			Toast.makeText(this, "再按一次后退键退出应用", Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mIsPendingExit = false;
				}
			}, 2500);
		}
	}

	/**
	 * Saves the last latitude and longitude (skipping empty or "0"), address, city name and city
	 * id to preferences. It then clears session and cache data, finishes every activity, stops the
	 * notification service, starts the cancel-auto-update intent when its string is not empty,
	 * resets run flags, and ends the process.
	 */
	private void exitApp() {
		String lat = pref.getLatitude();
		if (!TextUtils.isEmpty(lat) && !"0".equals(lat)) {
			pref.setLastLatitude(lat);
		}
		String log = pref.getLongitude();
		if (!TextUtils.isEmpty(log) && !"0".equals(log)) {
			pref.setLastLongitude(log);
		}
		String address = pref.getCurrentAddress();
		if (!TextUtils.isEmpty(address)) {
			pref.setLastAddress(address);
		}
		String cityName = pref.getCity();
		if (!TextUtils.isEmpty(cityName)) {
			pref.setLastCityName(cityName);
		}
		if (cache != null && cache.getCity() != null && !StringUtils.isEmpty(String.valueOf(cache.getCity().getId()))) {
			pref.setLastCityId(String.valueOf(cache.getCity().getId()));
		}
		pref.setBindSyncServiceIds("");
		pref.cleanCityInfo();
		pref.cleanSessionId();
		cache.clearCacheData();
		ActivityHolder.getInstance().finishAllActivity();
		finish();
		Intent intent = new Intent(this, DXActivity.NewMessageNotification.class);
		stopService(intent);
		cache.setConfigurationState(-1);
		String cancelAutoUpdate = getString(R.string.cancel_auto_update);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("onHandleIntent cancelAutoUpdate " + cancelAutoUpdate);
		}
		if (!TextUtils.isEmpty(cancelAutoUpdate)) {
			Intent intent2 = new Intent(cancelAutoUpdate);
			startService(intent2);
		}
		pref.setFirstStartAllOrders(0);
		pref.setFirstStartAllOrders7Day(0);
		pref.setFriendsCircle(true);
		pref.setAppActive(false);
		pref.setAppRunning(false);
		System.exit(0);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * When the cache's background flag is 0, a visible home pop dialog is closed on stop.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (cache.runBackgoundFlag == 0) {
			if (homePopDialog != null && homePopDialog.isVisible()) {
				homePopDialog.dismiss();
				homePopDialog = null;
			}
		}
	}

	private MDialog homePopDialog;

	/**
	 * Shows the configured home dialog when the cache says to, reusing any existing MDialog. The
	 * positive button fills the keyword box with block 1's text, runs a search and opens the
	 * panel; the negative button only dismisses.
	 */
	private void showHomepagePopDialog() {
		if (cache != null) {
			HomepagePopDialog homepagePopDialog = cache.getHomepagePopDialog(getApplicationContext());
			if (homepagePopDialog != null && homepagePopDialog.isShow()) {
				if (homePopDialog == null) {
					homePopDialog = new MDialog(getApplicationContext());
				}
				homePopDialog.setMessageDialogDismiss(true);
				final String buttonText = homepagePopDialog.getButtonText();
				homePopDialog.setTitle(homepagePopDialog.getTitle());
				homePopDialog.setMessage(homepagePopDialog.getContent());
				homePopDialog.setPositiveButton(buttonText, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						homePopDialog.dismiss();
						homePopDialog = null;
						if (searchEditText != null && mImageViewArray != null) {
							searchEditText.setText(mImageViewArray[1].getImageView().getPaintText());
						}
						doActionSearch();
						extendSearchBody(true);
					}
				});
				homePopDialog.setNegativeButton(R.string.str_cancel, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (homePopDialog != null) {
							homePopDialog.dismiss();
							homePopDialog = null;
						}
					}
				});
				homePopDialog.show();
			}
		}
	}
}
