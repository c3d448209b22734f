/*
 * Runs the search result screen: a keyword box and a location box sit over one shared ListView.
 * That list shows, in turn, the keyword suggestions, a filtered city list, remote address
 * suggestions or the paged place results. Search state lives in static fields of NSearchActivity
 * (keyword, page index, total, sort type, range, spend ranges, coordinates, city, hotel id), and
 * results pile up in the static iPageLists. getSearchResultByKey fills those fields, sets the
 * index to zero and calls getSearchResultByKeyNext, which raises the index and sends a tag 73
 * ArroundNetWorkTask. Its reply reaches bindData, is appended, and is shown by
 * showView(SHOWVIEW_SEARCH_RESULT). Scrolling to the list end asks for the next page, and leaving
 * hands both boxes' texts and hints back to the caller.
 */
package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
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
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.CityListApdater;
import com.gardavik.ui.adapter.OverlayItemListAdapter;
import com.gardavik.ui.adapter.PalceListApdater;
import com.gardavik.ui.adapter.SearchResutAdapter;
import com.gardavik.ui.adapter.SortListApdater;
import com.gardavik.ui.map.CurrentPointItemizedOverlay;
import com.gardavik.ui.map.LBSLocation;
import com.gardavik.ui.map.RecommendOverlayItem;
import com.gardavik.ui.map.RecommendPointItemizedOverlay;
import com.gardavik.ui.widget.SearchBodyLayout;
import com.gardavik.ui.widget.SearchResultListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 改版搜索结果页
 */
public class NSearchResultActivity extends DXActivity implements View.OnClickListener{
	/** 按排序方式排列  */
	public static final int SORTTYPE_SMART = 0;
	/** 按照距离排列  */
	public static final int SORTTYPE_RANGE = 1;
	/** 按照折扣排列  */
	public static final int SORTTYPE_DISCOUNT = 2;
	/** 按照智能方式排列  */
	public static final int RANGE_SMART = 0;
	/** 按照距离200m以内排列  */
	public static final int RANGE_200M = 200;
	/** 按照距离1km以内排列  */
	public static final int RANGE_1KM = 1000;
	/** 按照距离5km以内排列  */	
	public static final int RANGE_5KM = 5000;
	/** 按照全部范围排列  */	
	public static final int RANGE_ALL = 1;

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
	private EditText searchEditText = null;
	private EditText locationEditText = null;
	private Button leftButton = null;
	private Button rightButton = null;
	private ImageView location_icon = null;
	private Button sort_smart;
	private Button sort_range;
	private Button sort_discount;
	private Button range_smart;
	private Button range_200m;
	private Button range_1km;
	private Button range_5km;
	private Button range_all;
	private Button average_spend_below_20;
	private Button average_spend_20_50;
	private Button average_spend_50_100;
	private Button average_spend_above_100;
	/**
	 * Read only by the second location TextWatcher, which ignores edits while this is false;
	 * extendSearchBody sets it false and then true within the same call.
	 */
	private boolean isAnimationEnd;

	/** 主体列表  */
	private SearchResultListView mainListView = null;

	/** 布局是否展开 */
	public boolean isSearchConditionalOpen = false;
	/**
	 * The three suggestion adapters and mSearchResutAdapter take turns on the single mainListView;
	 * showView swaps them and records which one is active in showView.
	 */
	private CityListApdater mCityListApdater = null;
	private PalceListApdater mPalceListApdater = null;
	private SortListApdater mSortListApdater = null;
	/**
	 * Subset of cityList matching the location box text, rebuilt by the first location TextWatcher
	 * and handed to the city adapter; it is left empty when the box is empty.
	 */
	private ArrayList<DXCity> tempCityList = new ArrayList<DXCity>();
	/**
	 * Filled in bindData for tag 204 with only the cities whose isDX() is true; the city filter
	 * reads from this list.
	 */
	private ArrayList<DXCity> cityList = new ArrayList<DXCity>();

	private Button locationButton = null;
	private Button reLocationButton = null;
	/** 是否全屏显示  */
	public boolean isFullScreen = false;
	private TextView search_hint;

	/**
	 * Set to VIEWMODE_SEARCH by extendSearchBody and by a successful tag 73 reply; the edit-box
	 * focus handlers, the text watchers, the no-result view and the back key act only in that
	 * mode.
	 */
	public int viewMode = 0;
	public int VIEWMODE_DEFAULT = 0;
	public int VIEWMODE_SEARCH = 1;

	/**
	 * displayMode takes one of these two values; in map mode every page request shows the loading
	 * dialog, not just the first.
	 */
	final byte DISPLAYMODE_MAP = 1;
	final byte DISPLAYMODE_LIST = 2;

	/** 默认显示商家搜索结果  */
	public static byte displayMode = 2;
	/**
	 * Used as the keyword when the search box is empty; hotelDefaultKeyword is written into the
	 * box by a hotel location search.
	 */
	private String defaultKeyword = "附近美食";
	private String hotelDefaultKeyword = "附近美食";

	/**
	 * Set by addSortAssociationalWord to the last searched keyword when it is not already one of
	 * the sortList names; showView(SHOWVIEW_SORT) puts it at the top of the suggestion list.
	 */
	private String lastKeyword;
	RelativeLayout extendArrowLayout;
	LinearLayout searchFilterLayout;
	/**
	 * Static, so the accumulated result pages outlive this instance; onCreate first fills it from
	 * the launching intent and bindData then appends or clears pages.
	 */
	public static LinearLayout searchResultLayout = null;
	public static ArrayList<IPageList> iPageLists;
	private SearchResutAdapter mSearchResutAdapter;
	/** 页面条目数 */
	private int getDataSize = 3;
	/**
	 * True from the start of a search request until its tag 73 reply in bindData; while true,
	 * doActionSearch does nothing, address suggestions are not requested and the keyword box touch
	 * skips the suggestion list.
	 */
	private boolean isSearch = false;
	/**
	 * Records that reLocation or reLocationAndSearch registered static listeners, so onDestroy
	 * clears them only in that case.
	 */
	private boolean hasLocationListener = false;
	Animation animation;
	/** 圆点显示条目  */
	private ListView mOverlayListView = null;
	/** 对主体位置的两个角 */
	private int nwLat = -90000000, nwLng = 180000000, seLat = 90000000,seLng = -180000000;
	private MapView mapView;
	private List<Overlay> mapOverlays;
	private Dialog phoneDialog;
	private View popView;
	private int mTotal = 0;
	/** 当前查询页码 */
	private int mIndex = 0, mCurrentPage = 0;
	private Button getMore;
	private Button full_screen_button;
	public static boolean unableScroll = false;

	/**
	 * Position just past the last visible row, kept by onScroll; equal to mainListView.getCount()
	 * (footer included) when the list bottom is on screen.
	 */
	private int lastItemCount;
	private SearchBodyLayout mSearchBodyLayout = null;
	ArrayList<GridItem> sortList;
	
	/**
	 * Holds one of the SHOWVIEW_ values below; the item click listener and the scroll listener
	 * decide what to do from it.
	 */
	public int showView = 0;
	final int SHOWVIEW_SORT = 1;
	final int SHOWVIEW_CITY = 2;
	final int SHOWVIEW_PLACE = 3;
	final int SHOWVIEW_NO_RESULT = 4;
	final int SHOWVIEW_MAP = 5;
	final int SHOWVIEW_SEARCH_RESULT = 6;
	final int SHOWVIEW_RE_LOCATION = 7;
	final int SHOWVIEW_NONE = 8;
	/**
	 * isComleted gates automatic paging: it becomes true on the first scroll that shows more than
	 * one row and after each tag 73 reply, and false when a scroll starts a page request.
	 */
	private Button getMoreRadiusInVisible;
	private boolean isFirstLoadingEnd = false;
	private boolean isComleted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new NetWorkTask().execute(this, 26, "enterHomePage", null);
		if (pref.isFirstLoginAndAnimationLife()) {
			pref.setFirstLoginAndAnimationLife(false);
		}
		
		hideTitleView();
		mSearchBodyLayout = (SearchBodyLayout) findViewById(R.id.search_body_layout_result);
		mainListView = (SearchResultListView) mSearchBodyLayout.findViewById(R.id.home_search_result_listview);
		
		// The launching intent must carry extras with the first result page under "responseData";
		// updateEditText later reads key1 to key4 from the same extras.
		iPageLists = (ArrayList<IPageList>) getIntent().getExtras().getSerializable("responseData");
		// initData runs before initViews because initViews hands sortList to the sort adapter; the
		// city list request it starts is answered later through bindData tag 204.
		initData();
		initViews();
		
		if(DXLogUtil.DEBUG){
			DXLogUtil.s("---------------------------onCreate");
			View v = findViewById(R.id.search_body_parent);
			int height = v.getHeight(); 
			DXLogUtil.v("backgroundHeight 22 "+height);
		}
		findViewById(R.id.search_body_parent).setBackgroundResource(cache.getHomeBackgroundResId());
	}


	
	/** 通过酒店定位搜索

	 * @param hotelID 酒店ID
	 * @param hotelName 酒店名称
	 */
	public void onSearchByHotelLocation(String hotelID,String hotelName){
		// Requires hotelName to have at least two characters, since the hint drops its first two.
		// The static hotel flags set here are read by getSearchResultByKeyNetWork, and index 0
		// makes the following call fetch page 1.
		if(!TextUtils.isEmpty(hotelID)){			
			locationEditText.setText("");
			setLocationEditTextHint(hotelName.substring(2));
			searchEditText.setText(hotelDefaultKeyword);
			NSearchActivity.mSearchByHotelLocation = true;
			NSearchActivity.mHotelID = hotelID;
			this.extendSearchBody(true);

			NSearchActivity.index = 0;
			getSearchResultByKeyNext();
		}		
	}

	private void initViews(){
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

		leftButton = (Button) searchlayout.findViewById(R.id.left_button);
		rightButton = (Button) searchlayout.findViewById(R.id.right_button);
		rightButton.setOnClickListener(this);

		// With no current city yet, location lookup starts at once so the search has coordinates
		// to send.
		if(NSearchActivity.currentDXCity==null){
			reLocation();
		}

		searchNoResultlayout = (LinearLayout) mSearchBodyLayout.findViewById(R.id.search_no_result_layout);
		search_hint = (TextView) searchConditionalClosed.findViewById(R.id.search_hint);

		mCityListApdater = new CityListApdater(this);
		mPalceListApdater = new PalceListApdater(this);
		mSortListApdater = new SortListApdater(this);
		mSearchResutAdapter = new SearchResutAdapter(this, getDownloadImage());
		mSortListApdater.setData(sortList);

		// On the first touch the keyword box opens the search body or closes the filter panel,
		// shows the keyword suggestions and turns the right button into the search icon; returning
		// false lets the EditText still take focus and place the cursor.
		searchEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (isSearchConditionalOpen) {
						setVisibilitySearchConditional(false);
					} else {
						extendSearchBody();
						// Replaces the left button's handler with one that also ends the screen
						// through resumeSearchBody, the same action onClick gives it.
						leftButton.setOnClickListener(getMenuButtonListener2());
					}
					if (!isSearch) {
						searchEditTextOnFocus();
					}
					setRightButton(1);
				}

				if (DXLogUtil.DEBUG) {
					DXLogUtil.s("---------------------------searchEditText::setOnTouchListener" + event.getAction());
				}
				return false;
			}
		});

		// Touching the location box does the same set-up as the keyword box but always shows the
		// city list, even while a search is running.
		locationEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (isSearchConditionalOpen) {
						setVisibilitySearchConditional(false);
					} else {
						extendSearchBody();
						leftButton.setOnClickListener(getMenuButtonListener2());
					}
					locationEditTextOnFocus();
					showView(SHOWVIEW_CITY);
					setRightButton(1);
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.s("---------------------------locationEditText::setOnTouchListener" + event.getAction());
				}
				return false;
			}
		});

		// First of two watchers on the location box, called in registration order. A city is kept
		// when its pinyin starts with the lowercased text, or with that text uppercased, or when
		// its name contains it. For example "Be" becomes "be" and keeps cities whose pinyin begins
		// "be"; an empty box clears the list.
		locationEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {              
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {

				if (viewMode == VIEWMODE_SEARCH && s!=null) {
					String txt = s.toString().toLowerCase();
					if (tempCityList != null) {
						tempCityList.clear();
					}

					if (cityList != null && cityList.size() > 0) {
						for (DXCity city : cityList) {
							String pinyin = city.getPinyin();
							String name = city.getName();
							if (pinyin.startsWith(txt)
									|| pinyin.startsWith(txt.toLowerCase())
									|| pinyin.startsWith(txt.toUpperCase())
									|| name.indexOf(txt) != -1) {
								if(DXLogUtil.DEBUG){
									DXLogUtil.w("过滤："+pinyin+"  "+name);
								}
								tempCityList.add(city);
							}
						}
						if ("".equals(txt)) {
							tempCityList.clear();
						}
						mCityListApdater.setData(tempCityList);
						mCityListApdater.notifyDataSetChanged();
					}
				}
			}            
		});

		// Second watcher picks the list to show: text of one character or less, or of letters
		// only, keeps the city list, e.g. "b" or "bei"; anything else, such as two Chinese
		// characters, switches to address suggestions and requests them when the box has focus and
		// no search is running.
		locationEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {              
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {

				if (viewMode == VIEWMODE_SEARCH && isAnimationEnd) {
					if (s!=null) {
						String txt = s.toString().toLowerCase();
						if (txt.length() <= 1) {
							showView(SHOWVIEW_CITY);
						} else {
							if (StringUtils.isPureLetters(txt)) {
								showView(SHOWVIEW_CITY);
							} else {
								showView(SHOWVIEW_PLACE);
								if (locationEditText.isFocused() && !isSearch) {
									getAddressByKeywords(txt);
								}
							}
						}
					}else {
						mPalceListApdater.clean();	
					}
				}   
			}            
		});
		// Both boxes start a search on the keyboard's search action or on an Enter key event;
		// returning false leaves the default IME handling in place.
		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH 
						||(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					doActionSearch();
				}
				return false;
			}
		});
		locationEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH 
						||(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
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
		leftButton.setOnClickListener(this);

		// textReset and buttonReset draw the hint line and the pressed buttons from the static
		// sort, range and spend state left by an earlier visit.
		textReset();
		buttonReset();
		
		initSearchResultListView();
		
		// This hides the right button, then extendSearchBody shows it again with the map label
		// unless iPageLists is empty, so it ends up visible only when there are results.
		updateRightButtonText(false);

		extendSearchBody();
		
		initSearchResult();
	}
	
	/**
	 * Hides everything but the filter layout, then restores the box texts and hints passed in the
	 * launching intent.
	 */
	public void initSearchResult() {
		setVisibilityMainListView(false);
		setVisibilityMap(false);
		setVisibilityNoSearchResult(false);
		setVisibilityExtendArrowLayout(false);
		setVisibilitySearchFilterLayout(true);
		setVisibilityReLocationLayout(false);
		setVisibilityNoSearchResult(false);
		updateEditText(getIntent());
	}

	public void initData() {
		getCityList();
		getSortList();
	}

	 public void showView(int type) {
		 showView(type,false);
	 }

	 /**
	  * With isCheck set, asking for the view already shown does nothing; otherwise the content is
	  * rebuilt even if it is the same.
	  */
	 public void showView(int type,boolean isCheck) {
		 if (DXLogUtil.DEBUG) {
			 DXLogUtil.v("showView === "+showView+"   ..showView...  type ==== "+type);
		 }
		 
		 if (isCheck && showView == type) {
			 return;
		 }

		 showView = type;
		 switch (showView) {
		 // Suggestion list: the shorter list height, the discount divider, and sortList with
		 // lastKeyword added in front when present, e.g. a searched "noodles" not in sortList
		 // shows as the first row.
		 case SHOWVIEW_SORT:
			 changeMainListViewHeight(true);
			 progressView.setVisibility(View.GONE);
			 resetMainListView();
			 mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			 setVisibilityMainListView(true);
			 if (mSortListApdater == null) {
				 mSortListApdater = new SortListApdater(this);
			 }
			 if (!StringUtils.isEmpty(lastKeyword)) {
				 GridItem mGridItem = new GridItem();
				 mGridItem.setName(lastKeyword);
				 ArrayList<GridItem> temp =  new ArrayList<GridItem>();
				 temp.add(mGridItem);
				 temp.addAll(sortList);
				 mSortListApdater.setData(temp);
			 }else {
				 mSortListApdater.setData(sortList);	
			 }
			 mSortListApdater.notifyDataSetChanged();
			 mainListView.setAdapter(mSortListApdater);
			 mainListView.setSelection(0);
			 break;
		 case SHOWVIEW_CITY:
			 changeMainListViewHeight(true);
			 resetMainListView();
			 progressView.setVisibility(View.GONE);
			 mainListView.setDividerHeight(0);
			 mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			 setVisibilityMainListView(true);
			 if (mCityListApdater == null) {
				 mCityListApdater = new CityListApdater(this);
			 }
			 mainListView.setAdapter(mCityListApdater);
			 // The city adapter gets the current filtered subset, so the list is empty until
			 // something is typed.
			 mCityListApdater.setData(tempCityList);
			 break;
		 case SHOWVIEW_PLACE:
			 // Address suggestions keep whatever the last tag 169 reply put into the place
			 // adapter; getAddressByKeywords empties it before each new request.
			 changeMainListViewHeight(true);
			 resetMainListView();
			 progressView.setVisibility(View.GONE);
			 mainListView.setDividerHeight(0);
			 mainListView.setDivider(getResources().getDrawable(R.drawable.discount_divider));
			 setVisibilityMainListView(true);
			 resetMainListView();
			 if (mPalceListApdater == null) {
				 mPalceListApdater = new PalceListApdater(this);
			 }
			 mainListView.setAdapter(mPalceListApdater);
			 break;
		 case SHOWVIEW_NO_RESULT:
			 setVisibilityNoSearchResult(true);
			 break;
		 case SHOWVIEW_MAP:
			 gotoSearchMap();
			 break;
		 case SHOWVIEW_SEARCH_RESULT:
			 // Result view: full list height, the filter panel folded behind the arrow,
			 // transparent dividers 15 pixels high, and the footer set to "more" or "no more" from
			 // the static index and total.
			 changeMainListViewHeight(false);
			 setVisibilitySearchFilterLayout(false);
			 setVisibilityExtendArrowLayout(true);
			 mainListView.setDivider(getResources().getDrawable(R.color.transparent));
			 mainListView.setDividerHeight(15);
			 setVisibilityMainListView(true);
			 if (iPageLists == null) {
				 iPageLists = new ArrayList<IPageList>();
			 }
			 if (mSearchResutAdapter == null) {
				 mSearchResutAdapter = new SearchResutAdapter(this, getDownloadImage());
			 }
			 if (iPageLists != null && iPageLists.size() > 0) {
				 mSearchResutAdapter.setData(iPageLists);
				 mSearchResutAdapter.notifyDataSetChanged();
				 // Each page holds getDataSize items. For example, index 2 and total 10 gives
				 // 6 < 10, so the "获取更多" footer is shown; at index 4 the footer reads "没有更多".
				 if (NSearchActivity.index * getDataSize < NSearchActivity.total) {
					 progressView.setVisibility(View.VISIBLE);
					 showStatusFooterView("获取更多", new DXActivity.BtnMoreOnClickListener() {
						 @Override
						 public void onClick(View v) {
							 showLoadingFooterView();
							 getSearchResultByKeyNext();
						 }
					 });
				 } else {
					 showStatusFooterView("没有更多");
				 }
			 } else {
				 showView(SHOWVIEW_NO_RESULT);
			 }
			 mainListView.setAdapter(mSearchResutAdapter);
			 // After a later page, the list stays near where the reader was: with 6 items it is
			 // positioned at index 2, just before the newest 3.
			 if (NSearchActivity.index > 1) {
				 int size = iPageLists.size() - getDataSize;
				 if (DXLogUtil.DEBUG) {
					 DXLogUtil.v("iPageLists.size() === "+iPageLists.size()+" =========== size =========>>>>>>>>>>>>>>>> "+size);
				 }
				 mainListView.setSelection(size - 1);
			 }
			 break;
		 default:
			 break;
		 }
	 }

	 /** 改变搜索条件缩放箭头  */
	 public void setVisibilityExtendArrowLayout(boolean isShow) {
		 // While the arrow is shown, a tap anywhere on the search layout also unfolds the filters,
		 // because onClick treats searchlayout and extendArrowLayout alike.
		 if (isShow) {
			 extendArrowLayout.setVisibility(View.VISIBLE);
			 searchlayout.setOnClickListener(this);
		 } else {
			 extendArrowLayout.setVisibility(View.GONE);
			 searchlayout.setOnClickListener(null);
		 }
	 }
	 /** 搜索条件布局  */
	 public void setVisibilitySearchFilterLayout(boolean isShow) {
		 if (isShow) {
			 searchFilterLayout.setVisibility(View.VISIBLE);
		 } else {
			 searchFilterLayout.setVisibility(View.GONE);
		 }
	 }
	 /** 搜索结果列表隐显 */
	 public void setVisibilityMainListView(boolean isShow) {
		 // Showing the list hides the map, no-result and re-location views. Those setters only
		 // call this one with false, which touches nothing else, so the calls can't loop.
		 if (isShow) {
			 mainListView.setVisibility(View.VISIBLE);
			 setVisibilityMap(false);
			 setVisibilityNoSearchResult(false);
			 setVisibilityReLocationLayout(false);
		 } else {
			 mainListView.setVisibility(View.GONE);
		 }
	 }
	 /** 地图显示隐显  */
	 public void setVisibilityMap(boolean isShow) {
	 }
	 /** 地位图标隐显  */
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
	 /** 无结果提示隐显  */
	 public void setVisibilityNoSearchResult(boolean isShow) {
		 if (isShow) {
			 // The no-result panel appears only in search mode, but the list and re-location views
			 // are hidden in either mode.
			 if (searchNoResultlayout != null&&viewMode == VIEWMODE_SEARCH) {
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

	 /** 改变主列表的显示长度  */
	 public void changeMainListViewHeight(boolean isShort) {
		 // The short height from the dimension resource is used for the suggestion lists;
		 // MATCH_PARENT is used for the result list.
		 if (isShort) {
			 LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) mainListView.getLayoutParams();
			 linearParams.height = (int) getResources().getDimension(R.dimen.search_result_listview_height);
			 mainListView.setLayoutParams(linearParams); 
		 } else {
			 LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) mainListView.getLayoutParams();
			 linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
			 mainListView.setLayoutParams(linearParams); 
		 }
	 }
	 /** 清空主列表适配器  */
	 public void resetMainListView() {
		 mainListView.setAdapter(null);
	 }

	 /**
	  * 初始化GPS数据  
	  * */
	 public boolean initGpsLocationInfo(boolean isChangeText) {
		 // Copies the cached GPS fix into the static coordinates, city and map-location flag. The
		 // location button is shown only when no fix is cached (!isOK ? true : false is just
		 // !isOK), and the range sort button is shown again when a fix exists.
		 boolean defaultValue = false;

		 boolean isOK = false;
		 DXLocationInfo dxLocationInfo = cache.getGpsLocationInfo();
		 if (dxLocationInfo != null) {
			 setLocation(dxLocationInfo.getCurrentLat(),dxLocationInfo.getCurrentLog());
			 // The inverse of isCoordinate is stored; getSearchResultByKeyNetWork later sends 3
			 // when this flag is false and 0 when it is true.
			 NSearchActivity.isMapLocation = !dxLocationInfo.isCoordinate();
			 setCurrentDXCity(dxLocationInfo.getCity(),isChangeText);
			 if (sort_range!=null && sort_range.getVisibility() == View.GONE) {
				 sort_range.setVisibility(View.VISIBLE);
			 }
			 isOK = true;
		 }
		 setVisibilityLocationButton(!isOK ? true:defaultValue);
		 return isOK;
	 }

	 /**
	  * 初始化GPS数据  
	  * */
	 public boolean initGpsLocationInfo() {
		 return initGpsLocationInfo(true);
	 }

	 /**
	  * 初始化当前地位地址 
	  * */
	 public boolean initCurrentLocationInfo() {
		 // Same as initGpsLocationInfo but reads the location currently in use instead of the GPS
		 // one, and always updates the location hint.
		 boolean defaultValue = false;
		 boolean isOK = false;
		 DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		 if (dxLocationInfo != null) {
			 setLocation(dxLocationInfo.getCurrentLat(),dxLocationInfo.getCurrentLog());
			 NSearchActivity.isMapLocation = !dxLocationInfo.isCoordinate();
			 setCurrentDXCity(dxLocationInfo.getCity());
			 if (sort_range!=null&&sort_range.getVisibility() == View.GONE) {
				 sort_range.setVisibility(View.VISIBLE);
			 }
			 isOK = true;
		 }
		 setVisibilityLocationButton(!isOK ? true:defaultValue);
		 return isOK;
	 }

	 /**
	  * 当前定位地址与GPS地址是否相等  
	  * 
	  * @return boolean
	  */
	 public boolean isCurrentLocationEqualGpsLocation(){
		 // True only when both cached locations and both their cities exist and the city ids are
		 // equal; any missing piece gives false.
		 boolean isOK = false;
		 DXLocationInfo currentLocation = cache.getUsedLocationInfo();
		 DXLocationInfo gpsLocation = cache.getGpsLocationInfo();
		 if ((currentLocation != null) &&(gpsLocation != null)) {
			 DXCity currentCity = currentLocation.getCity();
			 DXCity gpsCity = gpsLocation.getCity();
			 if ((currentCity != null) && (gpsCity != null)) {
				 if(currentCity.getId()==gpsCity.getId()){
					 isOK = true;
				 }
			 }
		 }
		 return isOK;
	 }

	 /**
	  * 添加搜索联想词
	  * @param keyword
	  */
	 public void addSortAssociationalWord(String keyword) {
		 // An empty or null keyword skips the loop, so isAdd stays true and lastKeyword takes that
		 // empty value, which showView treats as no keyword. A keyword equal to a sortList name
		 // clears lastKeyword so it isn't listed twice.
		 boolean isAdd = true;
		 if (!StringUtils.isEmpty(keyword)) {
			 for (GridItem sortItem : sortList) {
				 if (keyword.equals(sortItem.getName())) {
					 isAdd = false;
					 break;
				 }
			 }
		 }
		 if (isAdd) {
			 lastKeyword = keyword;	
		 }else {
			 lastKeyword = null;
		 }
	 }

	 /**
	  * 设置重定位按钮的的显示
	  * @param isShow
	  */
	 public void setVisibilityLocationButton(boolean isShow) {

		 // Nothing happens until both layouts are found. The static flag records the choice so
		 // onActivityResult can restore it after the map screen, and the location button replaces
		 // the range buttons whenever it is shown.
		 if ((location_layout != null)
				 && (range_layout != null)) {

			 NSearchActivity.isVisibilityLocationButton = isShow;

			 if (isShow) {
				 range_layout.setVisibility(View.GONE);
				 location_layout.setVisibility(View.VISIBLE);
			 } else {
				 range_layout.setVisibility(View.VISIBLE);
				 location_layout.setVisibility(View.GONE);
			 }
		 }
	 }

	 /**
	  * 设置搜索条件布局显示
	  * @param isOpen
	  */
	 public void setVisibilitySearchConditional(boolean isOpen) {
		 if (isOpen) {
			 searchConditionalOpen();
		 } else {
			 searchConditionalClosed();
		 }
	 }


	 /**
	  * 重新获取定位信息
	  * */
	 public void reGetLocationInfo() {

		 // Re-runs location lookup only when no GPS fix is cached.
		 if (!initGpsLocationInfo()) {
			 reLocation();
		 }
	 }


	 /**
	  * 获取排序列表
	  * 
	  */
	 public void getSortList() {
		 sortList = cache.getGrids();

	 }

	 /**
	  * 获取城市列表
	  */
	 public void getCityList(){
		 // Tag 204; the reply arrives in bindData, which fills cityList.
		 new NetWorkTask().execute(this, 204, dxHandler);
	 }


	 /**
	  * 根据关键字获取匹配的地址  
	  * */
	 public void getAddressByKeywords(String temp_str) {
		 // Empties the old suggestions first so stale rows don't show while the tag 169 request
		 // for the typed text, city and coordinates is in flight.
		 mPalceListApdater.clean();
		 new NetWorkTask().execute(this,169,temp_str,NSearchActivity.cityId,NSearchActivity.currentLat,NSearchActivity.currentLng,dxHandler);
	 }

	 /** 刷新搜索结果
	  * */
	 public void showSearchResult() {
		 // Only in search mode: sets the static unableScroll flag, shows the right button and
		 // redraws the result view.
		 if (viewMode == VIEWMODE_SEARCH) {
			 unableScroll = true;
			 updateRightButtonText(true);
			 if(DXLogUtil.DEBUG){
				 DXLogUtil.s("搜索结果：total:"+NSearchActivity.total+"  index:"+NSearchActivity.index);
			 }
			 showView(SHOWVIEW_SEARCH_RESULT);
		 }
	 }

	 /** 初始化搜索列表视图  */
	 public void initSearchResultListView() {

		 // Attaches the result adapter and adds progressView as a list footer once; showView later
		 // shows or hides that footer for the "more" and "no more" states.
		 if (iPageLists == null) {
			 iPageLists = new ArrayList<IPageList>();
		 }
		 mSearchResutAdapter.setData(iPageLists);
		 mainListView.setAdapter(mSearchResutAdapter);

		 getMoreLoadingLayoutInstance().setBackgroundResource(R.drawable.bg_transparent_1);
		 getMoreButtonLayoutInstance(null).setBackgroundResource(R.drawable.bg_transparent_1);
		 getMoreTextInstance().setTextColor(getResources().getColor(R.color.white));

		 changeLoadingTextColor(R.color.white);
		 mainListView.addFooterView(progressView);
	 }

	 /** 切换全屏显示  */
	 public void setMapViewDisplayMode() {
		 // Hides the search layout and swaps the button icon when isFullScreen is set, and
		 // restores both otherwise.
		 if (isFullScreen) {
			 searchlayout.setVisibility(View.GONE);
			 full_screen_button.setBackgroundResource(R.drawable.icon_no_full_screen);
		 } else {
			 searchlayout.setVisibility(View.VISIBLE);
			 full_screen_button.setBackgroundResource(R.drawable.icon_full_screen);
		 }
	 }


	 @Override
	 protected void onPause() {
		 super.onPause();
		 // Image downloads pause with the screen and restart in onResume, matching the pause and
		 // restart done during list scrolling.
		 getDownloadImage().taskPause();
	 }

	 @Override
	 protected void onResume() {
		 super.onResume();
		 if(DXLogUtil.DEBUG){
			 View v = findViewById(R.id.search_body_parent);
			 int height = v.getHeight(); 
			 DXLogUtil.v("backgroundHeight "+height);
		 }
		 // A resource id of 0 or less leaves the background as set in onCreate; otherwise a
		 // decoded drawable is preferred and the plain resource is used when decoding returns
		 // null.
		 int resId = cache.getHomeBackgroundResId();
		 if (resId > 0) {
			 ImageUtil imageUtil = new ImageUtil(this);
			 Drawable drawable = imageUtil.readBitmapResIdToDrawable(resId);
			 
			 
			 if (drawable != null) {
				 findViewById(R.id.search_body_parent).setBackgroundDrawable(drawable);
			 } else {
				 findViewById(R.id.search_body_parent).setBackgroundResource(resId);
			 }
		 }

		 // Turns an INVISIBLE search layout visible again but leaves a GONE one hidden.
		 if(searchlayout.getVisibility() != View.GONE){
			 searchlayout.setVisibility(View.VISIBLE);
		 }
		 // Every resume redraws the result view from the static iPageLists, so results appended
		 // while away show up.
		 showView(SHOWVIEW_SEARCH_RESULT);
		 getDownloadImage().taskRestart();
	 }

	 @Override
	 protected void onDestroy() {
		 super.onDestroy();
		 // The location listeners are static, so they are cleared here to stop callbacks reaching
		 // this finished screen.
		 if (hasLocationListener) {
			 hasLocationListener = false;
			 DXReceiverListener.setLocationChangedListener(null);
			 DXReceiverListener.setAnalysisCityFinishListener(null);
		 }
	 }

	 private void initPopView() {
		 // The bubble view is added to the map once, hidden, and later moved and shown by the
		 // overlay focus listener.
		 popView = View.inflate(this, R.layout.overlay_items_popup, null);
		 // 定义浮出泡泡的弹出位置
		 mapView.addView(popView, new MapView.LayoutParams(
				 MapView.LayoutParams.WRAP_CONTENT,
				 MapView.LayoutParams.WRAP_CONTENT, null, 81));
		 mOverlayListView = (ListView) popView.findViewById(R.id.overlay_item_listview);

		 popView.setVisibility(View.GONE);
	 }

	 private void initMapRecommendPoint(ArrayList<IPageList> iPageLists) {
	 }

	 private Handler handler = new Handler() {

		 @Override
		 public void handleMessage(Message msg) {
			 // msg.obj must be an int array of at least four values, passed on to
			 // SelfAdaptionMapView, which runs on a new thread while the zoom is set to 11.
			 int [] data = (int[])msg.obj;
			 DXUtils.SelfAdaptionMapView cv = new  DXUtils.SelfAdaptionMapView(mapView,data[0],data[1],data[2],data[3]);
			 new Thread(cv).start();
			 mapView.getController().setZoom(11);//设置大小
		 }

	 };

	 private ItemizedOverlay.OnFocusChangeListener onFocusChangeListener = new ItemizedOverlay.OnFocusChangeListener() {

		 @Override
		 public void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus) {

			 if (DXLogUtil.DEBUG) {
				 DXLogUtil.e("onFocusChanged ====== " + popView.getVisibility());
			 }
			 if (overlay != null && (overlay instanceof RecommendPointItemizedOverlay)) {
				 RecommendPointItemizedOverlay itemizedOverlay = (RecommendPointItemizedOverlay) overlay;
				 DXLogUtil.e("onFocusChanged ====== " + "overlay != null && overlay instanceof RecommendPointItemizedOverlay");
				 if (newFocus != null && (newFocus instanceof OverlayItem)) {
					 popView.setVisibility(View.GONE);
					 DXLogUtil.e("onFocusChanged ====== " + "newFocus != null && newFocus instanceof OverlayItem");
					 RecommendOverlayItem overlayItem =(RecommendOverlayItem) newFocus;
					 // Items are grouped by a "latitudeE6,longitudeE6" key, so points at the same
					 // spot share one bubble list. Under three items the list wraps its content;
					 // from three up it is capped at three item heights, e.g. 5 items show 3 rows
					 // and scroll.
					 String key = new StringBuilder().append(overlayItem.getPoint().getLatitudeE6()).append(",").append(overlayItem.getPoint().getLongitudeE6()).toString();
					 ArrayList<RecommendOverlayItem> overlayItems = itemizedOverlay.getFilterListOverlayItem(key);
					 if (overlayItems.size() < 3) {
						 mOverlayListView.getLayoutParams().height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;	
					 }else {
						 int itemHeight = (int) getResources().getDimension(R.dimen.map_overlay_item_height);
						 mOverlayListView.getLayoutParams().height = itemHeight*3;
					 }
					 OverlayItemListAdapter listAdapter = new OverlayItemListAdapter(NSearchResultActivity.this,dxHandler, overlayItems);
					 mOverlayListView.setAdapter(listAdapter);

					 MapView.LayoutParams geoLP = (MapView.LayoutParams)popView.getLayoutParams();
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
	  * Cancels an open phone dialog before building a new one. A number string with spaces is
	  * split on them and only parts longer than 7 characters become call buttons; a string without
	  * spaces gives one button even if short.
	  */
	 private void showPhoneDialog(String phone) {
		 if (phoneDialog != null) {
			 phoneDialog.cancel();
		 }
		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 builder.setTitle(R.string.str_lab_phone);
		 final LinearLayout layout = new LinearLayout(
				 getApplicationContext());
		 layout.setOrientation(LinearLayout.VERTICAL);
		 layout.setGravity(Gravity.CENTER_HORIZONTAL);

		 if (phone.indexOf(" ") > -1) {
			 String[] phones = phone.split(" ");
			 for (final String phonesStr : phones) {
				 if (phonesStr.length() > 7) {
					 Button view = new Button(getApplicationContext());
					 view.setText(phonesStr);
					 view.setOnClickListener(new View.OnClickListener() {
						 @Override
						 public void onClick(View v) {
							 DXUtils.call(getApplicationContext(),phonesStr);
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
					 DXUtils.call(getApplicationContext(),phone);
				 }
			 });
			 layout.addView(view, layoutParams);
		 }


		 ScrollView sView = new ScrollView(getApplicationContext());
		 sView.addView(layout, layoutParams);

		 builder.setView(sView);
		 builder.setNegativeButton(R.string.str_cancel,null);
		 phoneDialog = builder.create();
		 phoneDialog.show();
	 }

	 /**
	  * Skips when either coordinate is empty or "0". Degrees are turned into E6 integers, e.g.
	  * "39.9" becomes 39900000; a parse failure is caught and the current-point overlay is then
	  * not added.
	  */
	 private void setCurrentPoint() {
		 /** 添加当前点  */
		 if (!StringUtils.isEmpty(NSearchActivity.currentLat) &&
				 !StringUtils.isEmpty(NSearchActivity.currentLng) &&
				 !"0".equals(NSearchActivity.currentLat) &&
				 !"0".equals(NSearchActivity.currentLng)) {
			 try {
				 if (mapView != null) {
					 MapController mapcontroller = mapView.getController(); 
					 GeoPoint point = new GeoPoint((int)(Double.parseDouble(NSearchActivity.currentLat) * 1E6),(int)(Double.parseDouble(NSearchActivity.currentLng)* 1E6));	   
					 Drawable currentPointIcon = getResources().getDrawable(R.drawable.location_off);
					 currentPointIcon.setBounds(0, 0, currentPointIcon.getIntrinsicWidth(), currentPointIcon.getIntrinsicHeight());
					 CurrentPointItemizedOverlay currentPointOverlay = new CurrentPointItemizedOverlay(currentPointIcon,getApplicationContext(),point);
					 mapOverlays.add(currentPointOverlay);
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

	 /**
	  *	需要重写的按键事件
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back closes a visible dialog first. If a loading dialog object exists it is closed when
		 // visible, and nothing more happens even when it is hidden; only without one does search
		 // mode hand the texts back and finish.
		 if (keyCode == KeyEvent.KEYCODE_BACK){
			 if (dialog!=null&&dialog.isVisible()) {
				 dialog.dismiss();

			 } else {
				 if(loadingDialog!=null){
					 if (loadingDialog.isVisible()) {
						 dismissLoadingDialog();
					 }
				 } else {
					 if (viewMode == VIEWMODE_SEARCH) {
						 resumeSearchBody();
					 }	
				 }				
			 }			 
		 }
		 return false;
	 }

	 /**
	  * The loading dialog shows for page 1 or in map mode. A hotel search sends brand "1" with the
	  * hotel id, a missing city sends id 0, and the reply comes back to bindData with tag 73.
	  */
	 private void getSearchResultByKeyNetWork() {
		 if(NSearchActivity.index==1 || displayMode == DISPLAYMODE_MAP){
			 showLoadingDialog(1012);
		 }
		 String brandID ="";
		 String hotelID ="";
		 if(NSearchActivity.mSearchByHotelLocation&&!TextUtils.isEmpty(NSearchActivity.mHotelID)){
			 brandID = "1";
			 hotelID = NSearchActivity.mHotelID;
		 }

		 new ArroundNetWorkTask().execute(
				 this,
				 73,
				 NSearchActivity.currentLat,
				 NSearchActivity.currentLng, 
				 NSearchActivity.keyword,
				 String.valueOf(NSearchActivity.currentDXCity==null?0:NSearchActivity.currentDXCity.getId()),
				 "0",
				 "0",
				 NSearchActivity.index,//是要第几页
				 getDataSize,
				 "",
				 "",
				 dxHandler,
				 !NSearchActivity.isMapLocation?3:0,
						 NSearchActivity.sortType,
						 NSearchActivity.range,
						 NSearchActivity.sourceId,
						 NSearchActivity.listConsumeRange,
						 NSearchActivity.locationKeyword,
						 brandID,
						 hotelID);
	 }

	 /**
	  * The index is raised before the request, so page numbers start at 1 after a reset to 0;
	  * bindData lowers it again when a later page brings nothing.
	  */
	 private void getSearchResultByKeyNext() {
		 isSearch = true;
		 searchStartUpdateView();
		 NSearchActivity.index++;
		 getSearchResultByKeyNetWork();
	 }

	 /**
	  * 根据关键字获取搜索结果  
	  * 
	  * @param sourceId 搜索来源值
	  * @param isSearchResultByRadiusInVisible 搜索范围是否改变
	  */
	 private void getSearchResultByKey(int sourceId,boolean isSearchResultByRadiusInVisible) {
		 // Reads the keyword box, falling back to defaultKeyword when empty, and the location box.
		 // isCheckCity stops the search when there is neither location text nor coordinates.
		 // sourceId 1, 2 or 3 later selects the analytics event on a result tap.
		 isSearch = true;
		 hideSoftInput();
		 NSearchActivity.keyword = searchEditText.getText().toString().trim();
		 if ((NSearchActivity.keyword == null)||(NSearchActivity.keyword.length() == 0)) {
			 NSearchActivity.keyword = defaultKeyword;
		 }
		 addSortAssociationalWord(NSearchActivity.keyword);
		 NSearchActivity.locationKeyword = locationEditText.getText().toString();
		 
		 if (isCheckCity(NSearchActivity.locationKeyword,isSearchResultByRadiusInVisible)) {

			 // When the location text is just the name picked from a suggestion list, the location
			 // keyword is sent empty and the coordinates set by that pick are used.
			 if (NSearchActivity.clickLocationKeyword != null && NSearchActivity.locationKeyword != null && NSearchActivity.clickLocationKeyword.trim().equals(NSearchActivity.locationKeyword.trim())) {
				 NSearchActivity.locationKeyword = "";
			 }

			 // Distance sorting is offered only when the city in use is the GPS city.
			 if (isCurrentLocationEqualGpsLocation()) {
				 sort_range.setVisibility(View.VISIBLE);
			 } else {
				 sort_range.setVisibility(View.GONE);
			 }

				 NSearchActivity.index = 0;
				 NSearchActivity.sourceId=sourceId;
				 getSearchResultByKeyNext();
		 }
	 }
	 
	 private void getSearchResultByKey() {
		 getSearchResultByKey(2,false);
	 }

	 private void getSearchResultBySortListItem() {
		 getSearchResultByKey(1,false);
	 }

	 private void getSearchResultByOnClickBlockSort(String text) {
		 resetHotelId();
		 viewMode = VIEWMODE_SEARCH;
		 searchEditText.setText(text);
		 getSearchResultByKey(1,false);
	 }

	 /** 根据地图可视范围搜索结果  */
	 public void getSearchResultByRadiusInVisibleMapView() {
		 setVisibilityLocationButton(true);

		 GeoPoint geo =  mapView.getMapCenter();
		 if(geo != null){
			 int latE6 = geo.getLatitudeE6();
			 int lngE6 = geo.getLongitudeE6();
			 if (DXLogUtil.DEBUG) {
				 DXLogUtil.e("run la "+geo.getLatitudeE6()+",lo "+geo.getLongitudeE6());
			 }
			 if (latE6 !=0 && lngE6!=0) {
				 setLocation(new StringBuilder().append(latE6/1E6).toString(), new StringBuilder().append(lngE6/1E6).toString());
				 getCityByLocation(new StringBuilder().append(latE6/1E6).toString(),new StringBuilder().append(lngE6/1E6).toString());
			 }

		 }


		 NSearchActivity.range = LBSLocation.getRadiusInVisibleMapView(mapView);
		 resetHotelId();
		 getSearchResultByKey(3,true);
	 }


	 private void searchStartUpdateView() {
		 setVisibilitySearchConditional(false);
	 }


	 /** 执行搜索操作  */
	 public void doActionSearch() {
		 // Any user-started search drops the hotel filter; while a request is pending the call is
		 // ignored.
		 resetHotelId();
		 if (!isSearch) {
			 getSearchResultByKey();
		 }
	 }

	 @Override
	 protected void setCurrentFlag() {
		 super.setCurrentFlag();
		 // Each time the base class sets its flag, the static location is refreshed from the
		 // location in use.
		 initCurrentLocationInfo();
	 }

	 @Override
	 public void onClick(View v) {
		 if (v == searchConditionalClosed) {
			 setVisibilitySearchConditional(true);
		 } else if (v == rightButton) {
			 // The right button's action depends on its label set by setRightButton: OK searches,
			 // map opens the map screen, list shows the results, and an empty label (the search
			 // icon) runs doActionSearch.
			 Button b = (Button) v;
			 String buttonText = (String) b.getText();
			 if (getString(R.string.str_ok).equals(buttonText)) {
				 hideSoftInput();
				 getSearchResultByKey();
			 } else if (getString(R.string.str_map).equals(buttonText)) {
				 DXUtils.addAddRecord(NSearchResultActivity.this,"enterMapWatchMode",null);
				 gotoSearchMap();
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
			 // Only when the label matches the re-location text (the check is that the re-location
			 // text ends with the current label) is the label switched to the locating text and a
			 // lookup plus search started.
			 if (getString(R.string.str_re_location_button_text).endsWith(buttonText)) {
				 b.setText(getString(R.string.str_locationing));
				 reLocationAndSearch();
			 }
		 } else if (v == extendArrowLayout) {
			 setVisibilityExtendArrowLayout(false);
			 setVisibilitySearchFilterLayout(true);
		 } else if (v == searchlayout) {
			 setVisibilityExtendArrowLayout(false);
			 setVisibilitySearchFilterLayout(true);
		 } else if (v == leftButton) {
			 resumeSearchBody();
		 } 
		 else {
			 searchConditionalOnClick(v);
		 }
	 }

	 /**
	  * Sort and range buttons overwrite the static choice and redraw their group. Spend buttons
	  * toggle a range in the static list, with "above 100" stored as low 100, high 0, which the
	  * button and text code recognise.
	  */
	 public void searchConditionalOnClick(View v) {
		 if (v == sort_smart) {
			 NSearchActivity.sortType = SORTTYPE_SMART;
			 sortButtonReset();
		 } else if (v == sort_range) {
			 NSearchActivity.sortType = SORTTYPE_RANGE;
			 sortButtonReset();
		 } else if (v == sort_discount) {
			 NSearchActivity.sortType = SORTTYPE_DISCOUNT;
			 sortButtonReset();
		 } else if (v == range_smart) {
			 NSearchActivity.range = RANGE_SMART;
			 rangeButtonReset();
		 } else if (v == range_200m) {
			 NSearchActivity.range = RANGE_200M;
			 rangeButtonReset();
		 } else if (v == range_1km) {
			 NSearchActivity.range = RANGE_1KM;
			 rangeButtonReset();
		 } else if (v == range_5km) {
			 NSearchActivity.range = RANGE_5KM;
			 rangeButtonReset();
		 } else if (v == range_all) {
			 NSearchActivity.range = RANGE_ALL;
			 rangeButtonReset();
		 } else if (v == average_spend_below_20) {
			 updateConsumeRangeList(0,20);
		 } else if (v == average_spend_20_50) {
			 updateConsumeRangeList(20,50);
		 } else if (v == average_spend_50_100) {
			 updateConsumeRangeList(50,100);
		 } else if (v == average_spend_above_100) {
			 updateConsumeRangeList(100,0);
		 }
	 }

	 /** 更新消费范围选择  */
	 public boolean updateConsumeRangeList(ConsumeRange cr) {
		 // Toggles a range: a match on both limits is removed, otherwise the range is appended;
		 // the return value tells whether a match was found.
		 boolean isExist = false;
		 for (int i = 0; i < NSearchActivity.listConsumeRange.size(); i++) {
			 ConsumeRange mcr = NSearchActivity.listConsumeRange.get(i);
			 if (mcr.getLimitHigh() == cr.getLimitHigh() && mcr.getLimitLow() == cr.getLimitLow()){
				 NSearchActivity.listConsumeRange.remove(i);
				 isExist = true;
			 }
		 }

		 if (!isExist) {
			 NSearchActivity.listConsumeRange.add(cr);
		 }
		 averageSpendButtonReset();
		 return isExist;
	 }

	 public void updateConsumeRangeList(int l,int h) {
		 updateConsumeRangeList(new ConsumeRange(l, h));
	 }

	 /**
	  * Builds the folded filter summary as sort text + "排序 ", range text + "范围 ", then a space and
	  * the spend text. getAverageSpendText returns a non-null string on every path, so the spend
	  * part is always added.
	  */
	 public void textReset() {
		 String text = "";
		 String sortText = null;
		 if (NSearchActivity.sortType == SORTTYPE_SMART) {
			 sortText = getString(R.string.str_sort_smart);
		 } else if (NSearchActivity.sortType == SORTTYPE_RANGE) {
			 sortText = getString(R.string.str_sort_range);
		 } else if (NSearchActivity.sortType == SORTTYPE_DISCOUNT) {
			 sortText = getString(R.string.str_sort_discount);
		 }
		 String rangeText = null;
		 if (NSearchActivity.range == RANGE_SMART) {
			 rangeText = getString(R.string.str_range_smart);
		 } else if (NSearchActivity.range == RANGE_200M) {
			 rangeText = getString(R.string.str_range_200m);
		 } else if (NSearchActivity.range == RANGE_1KM) {
			 rangeText = getString(R.string.str_range_1km);
		 } else if (NSearchActivity.range == RANGE_5KM) {
			 rangeText = getString(R.string.str_range_5km);
		 } else if (NSearchActivity.range == RANGE_ALL) {
			 rangeText = getString(R.string.str_range_all);
		 }
		 String averageText = getAverageSpendText();

		 if (sortText != null) {
			 text = text + sortText + "排序 ";		
		 }
		 if (rangeText != null) {
			 text = text + rangeText +"范围 ";		
		 }
		 if (averageText != null) {
			 text = text + " "+averageText;		
		 }
		 search_hint.setText(text);
	 }

	 public void buttonReset() {
		 sortButtonReset();
		 rangeButtonReset();
		 averageSpendButtonReset();
	 }

	 /**
	  * Every button in the group is reset to its normal background, then only the one matching the
	  * static choice gets the pressed one.
	  */
	 public void sortButtonReset() {
		 sort_smart.setBackgroundResource(R.drawable.icon_button_left_bg);
		 sort_range.setBackgroundResource(R.drawable.icon_button_mid_bg);
		 sort_discount.setBackgroundResource(R.drawable.icon_button_right_bg);

		 if (NSearchActivity.sortType == SORTTYPE_SMART) {
			 sort_smart.setBackgroundResource(R.drawable.icon_button_left_press_bg);
		 } else if (NSearchActivity.sortType == SORTTYPE_RANGE) {
			 sort_range.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
		 } else if (NSearchActivity.sortType == SORTTYPE_DISCOUNT) {
			 sort_discount.setBackgroundResource(R.drawable.icon_button_right_press_bg);
		 }
	 }

	 public void rangeButtonReset() {
		 range_smart.setBackgroundResource(R.drawable.icon_button_left_bg);
		 range_200m.setBackgroundResource(R.drawable.icon_button_left_bg);
		 range_1km.setBackgroundResource(R.drawable.icon_button_mid_bg);
		 range_5km.setBackgroundResource(R.drawable.icon_button_mid_bg);
		 range_all.setBackgroundResource(R.drawable.icon_button_right_bg);

		 if (NSearchActivity.range == RANGE_SMART) {
			 range_smart.setBackgroundResource(R.drawable.icon_button_left_press_bg);
		 } else if (NSearchActivity.range == RANGE_200M) {
			 range_200m.setBackgroundResource(R.drawable.icon_button_left_press_bg);
		 } else if (NSearchActivity.range == RANGE_1KM) {
			 range_1km.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
		 } else if (NSearchActivity.range == RANGE_5KM) {
			 range_5km.setBackgroundResource(R.drawable.icon_button_mid_press_bg);
		 } else if (NSearchActivity.range == RANGE_ALL) {
			 range_all.setBackgroundResource(R.drawable.icon_button_right_press_bg);
		 }
	 }

	 /**
	  * Several spend ranges can be chosen at once, so each stored range presses its own button.
	  */
	 public void averageSpendButtonReset() {
		 average_spend_below_20.setBackgroundResource(R.drawable.icon_button_left_bg);
		 average_spend_20_50.setBackgroundResource(R.drawable.icon_button_mid_bg);
		 average_spend_50_100.setBackgroundResource(R.drawable.icon_button_mid_bg);
		 average_spend_above_100.setBackgroundResource(R.drawable.icon_button_right_bg);

		 int consumeLimitLow;
		 int consumeLimitHigh;
		 for (int i = 0; i < NSearchActivity.listConsumeRange.size();i++) {
			 ConsumeRange mcr = NSearchActivity.listConsumeRange.get(i);
			 consumeLimitLow = mcr.getLimitLow();
			 consumeLimitHigh = mcr.getLimitHigh();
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
	  * Sorts the static list by lower limit, then describes it. None or all four gives "任意价格". Two
	  * ranges give e.g. 0-20 and 20-50 → "￥50以下", and 20-50 and 50-100 → "￥20-100". 0-20 with
	  * above-100 replaces the text without the "￥" prefix. Three ranges use fixed texts.
	  */
	 public String getAverageSpendText() {
		 int consumeLimitLow;
		 int consumeLimitHigh;
		 String spendText = "￥";
		 Collections.sort(NSearchActivity.listConsumeRange,mComparator);
		 int size = NSearchActivity.listConsumeRange.size();
		 if (size == 0 || size == 4) {
			 spendText = "任意价格";
		 } else if (size == 1) {
			 ConsumeRange mcr = NSearchActivity.listConsumeRange.get(0);

			 consumeLimitLow = mcr.getLimitLow();
			 consumeLimitHigh = mcr.getLimitHigh();

			 if (consumeLimitLow == 0 && consumeLimitHigh == 20) {
				 spendText += getString(R.string.str_average_spend_below_20);
			 } else if (consumeLimitLow == 20 && consumeLimitHigh == 50) {
				 spendText += getString(R.string.str_average_spend_20_50);
			 } else if (consumeLimitLow == 50 && consumeLimitHigh == 100) {
				 spendText += getString(R.string.str_average_spend_50_100);
			 } else if (consumeLimitLow == 100 && consumeLimitHigh == 0) {
				 spendText += getString(R.string.str_average_spend_above_100);
			 }
		 } else if (size == 2) {
			 ConsumeRange mcr = NSearchActivity.listConsumeRange.get(0);
			 ConsumeRange mcr2 = NSearchActivity.listConsumeRange.get(1);

			 int Low1 = mcr.getLimitLow();
			 int Low2 = mcr2.getLimitLow();

			 if (Low1 == 0 && Low2 == 100) {
				 spendText = "20以下,100以上";
			 }

			 if (Low1 == 0 && Low2 != 100) {

				 spendText += mcr2.getLimitHigh()+"以下";

			 } else if (Low1 != 0 && Low2 != 100) {

				 spendText += Low1+"-"+mcr2.getLimitHigh();

			 } else if (Low1 != 0 && Low2 == 100) {

				 spendText += Low1+"以上";

			 }
		 } else if (size == 3) {
			 ConsumeRange mcr = NSearchActivity.listConsumeRange.get(0);
			 ConsumeRange mcr2 = NSearchActivity.listConsumeRange.get(1);
			 ConsumeRange mcr3 = NSearchActivity.listConsumeRange.get(2);

			 int Low1 = mcr.getLimitLow();
			 int Low2 = mcr2.getLimitLow();
			 int Low3 = mcr3.getLimitLow();

			 if (Low1 == 0 && Low2 == 20 && Low3 == 50) {
				 spendText += "100以下";
			 } else if (Low1 == 0 && Low2 == 20 && Low3 == 100) {
				 spendText += "50以下，100以上";
			 } else if (Low1 == 0 && Low2 == 50 && Low3 == 100) {
				 spendText += "20以下,50以上";
			 } else if (Low1 == 20 && Low2 == 50 && Low3 == 100) {
				 spendText += "20以上";
			 }

		 }
		 return spendText;
	 }


	 /**
	  * Orders ranges by lower limit, ascending; getAverageSpendText relies on that order when it
	  * reads the first, second and third entries.
	  */
	 public Comparator mComparator = new Comparator() {
		 @Override
		 public int compare(Object lhs, Object rhs) {
			 int limitLow1 = ((ConsumeRange) lhs).getLimitLow();
			 int limitLow2 = ((ConsumeRange) rhs).getLimitLow();
			 return limitLow1 <= limitLow2 ? -1 : 1;
		 }
	 };


	 /**
	  * Swaps the layout weights of the two boxes (keyword 2, location 3) and shows the keyword
	  * suggestions; locationEditTextOnFocus does the reverse and shows the city list.
	  */
	 public void searchEditTextOnFocus() {
		 if (viewMode == VIEWMODE_SEARCH) {
			 LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchEditTextLayout.getLayoutParams();
			 lp.weight = 2.0F;
			 searchEditTextLayout.setLayoutParams(lp);

			 LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) locationEditTextLayout.getLayoutParams();
			 lp2.weight = 3.0F;
			 locationEditTextLayout.setLayoutParams(lp2);

			 showView(SHOWVIEW_SORT);
		 }
	 }

	 public void locationEditTextOnFocus() {
		 if (viewMode == VIEWMODE_SEARCH) {
			 LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchEditTextLayout.getLayoutParams();
			 lp.weight = 3.0F;
			 searchEditTextLayout.setLayoutParams(lp);

			 LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) locationEditTextLayout.getLayoutParams();
			 lp2.weight = 2.0F;
			 locationEditTextLayout.setLayoutParams(lp2);

			 showView(SHOWVIEW_CITY);
		 }
	 }

	 public void initSearchLayoutParams() {
		 LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchEditTextLayout.getLayoutParams();
		 lp.weight = 2.0F;
		 searchEditTextLayout.setLayoutParams(lp);

		 LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) locationEditTextLayout.getLayoutParams();
		 lp2.weight = 3.0F;
		 locationEditTextLayout.setLayoutParams(lp2);
	 }

	 public void searchConditionalOpen() {
		 /** 搜索条件布局*/
		 searchConditionalClosed.setVisibility(View.GONE);
		 searchConditionalOpen.setVisibility(View.VISIBLE);
		 leftButton.setVisibility(View.GONE);
		 hideSoftInput();
		 setRightButton(2);
	 }

	 public void searchConditionalClosed() {
		 /** 搜索条件缩略布局*/
		 searchConditionalClosed.setVisibility(View.VISIBLE);
		 searchConditionalOpen.setVisibility(View.GONE);
		 leftButton.setVisibility(View.VISIBLE);  
		 updateRightButtonText(true);
		 textReset();
	 }
	 
	 /**
	  * Expands the search body to fill its parent, marks the static STATE_EXTENDED flag and enters
	  * search mode. The map button stays invisible when the result list is empty.
	  * isSearchConditionalOpen is set true here, so the next box touch closes the filter panel.
	  */
	 public void extendSearchBody(boolean is6block){

		 SearchBodyLayout.STATE_EXTENDED = true;
		 isAnimationEnd = false;
		 viewMode = VIEWMODE_SEARCH;
		 searchlayout.setVisibility(View.VISIBLE);
		
		 RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		 mSearchBodyLayout.setLayoutParams(layoutParams);
		 isAnimationEnd = true;
		 searchConditionalClosed.setVisibility(View.VISIBLE);

		 leftButton.setBackgroundResource(R.drawable.icon_6block);
		 leftButton.setText("");
		 rightButton.setVisibility(View.VISIBLE);
		 rightButton.setText(R.string.str_map);
		 isSearchConditionalOpen = true;

		 locationEditTextLayout.setVisibility(View.VISIBLE);

		 if (iPageLists != null && iPageLists.size() == 0) {
			 rightButton.setVisibility(View.INVISIBLE);
		 }
	 }

	 public void extendSearchBody(){
		 extendSearchBody(false);
	 }


	 /**
	  * Returns the texts and hints of both boxes under key1 to key4, the same keys updateEditText
	  * reads, and closes the screen.
	  */
	 private void resumeSearchBody() {
		 Intent intent = new Intent();
		 String searchText = searchEditText.getText().toString();
		 String searchHint = searchEditText.getHint().toString();
		 String locationText = locationEditText.getText().toString();
		 String locationHint = locationEditText.getHint().toString();
		 intent.putExtra("key1", searchText);
		 intent.putExtra("key2", searchHint);
		 intent.putExtra("key3", locationText);
		 intent.putExtra("key4", locationHint);
		 setResult(RESULT_OK, intent);
		 this.finish();
	 }

	 public void updateRightButtonText(boolean isShow) {   
		 // The label is reset to map before the visibility is chosen, so the button's text is map
		 // whenever it is shown this way.
		 setRightButton(4);
		 if (isShow) {
			 setRightButton(5);
		 } else {
			 setRightButton(6);
		 }
	 }

	 /**
	  * Modes: 1 is the search icon with an empty label, 2 the OK button, 3 list, 4 map, 5 shown
	  * and 6 hidden; onClick dispatches on the label these set.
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
			 rightButton.setBackgroundResource(R.drawable.btn_send);
			 rightButton.setText(R.string.str_list);
			 break;
		 case 4:
			 rightButton.setBackgroundResource(R.drawable.btn_send);
			 rightButton.setText(R.string.str_map);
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
	  * Uses the keyword box's window token, which belongs to the whole window, so it also closes a
	  * keyboard raised for the location box.
	  */
	 private void hideSoftInput() {
		 if (searchEditText != null) {
			 InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			 imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		 }
	 }

	 private View.OnClickListener getMenuButtonListener2() {
		 return new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 resumeSearchBody();
			 }
		 };
	 }

	 AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		 @Override
		 public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
			 // Items are fetched through the adapter view, and each branch checks the item type,
			 // so taps on the footer or on rows of another type fall through.
			 Object temp = parent.getItemAtPosition(position);
			 switch (showView) {
			 case SHOWVIEW_SORT:
				 if (temp instanceof GridItem) {
					 resetHotelId();
					 GridItem sortName = (GridItem) temp;
					 searchEditText.setText(sortName.getName());
					 getSearchResultBySortListItem();
				 }
				 break;
			 case SHOWVIEW_CITY:
				 if (temp instanceof DXCity) {
					 resetHotelId();
					 DXCity mDXCity = (DXCity) temp;
					 // A city or address row named with the reset-location text starts a new
					 // lookup and search instead of choosing a place.
					 if (mDXCity.getName().equals(getString(R.string.str_reset_location))) {
						 reLocationAndSearch();
						 return;
					 } 
					 NSearchActivity.clickLocationKeyword = mDXCity.getName();
					 setCurrentDXCity(mDXCity);
					 setLocation(mDXCity.getLatitude(),mDXCity.getLongitude());
					 locationEditText.setText(mDXCity.getName());
					 // If the picked city is the GPS city by name, the precise GPS coordinates
					 // replace the city's own, leaving the box text alone; otherwise the city's
					 // coordinates are used.
					 DXLocationInfo dxLocationInfo = cache.getGpsLocationInfo();
					 if(dxLocationInfo != null){
						 DXCity gpsCity  = dxLocationInfo.getCity();
						 if(gpsCity != null && NSearchActivity.currentDXCity != null){
							 if(mDXCity.getName().equals(gpsCity.getName())){
								 initGpsLocationInfo(false);
							 }else{
								 setLocation(NSearchActivity.currentDXCity);
							 }
						 } 
					 }
					 setVisibilityLocationButton(true);
					 getSearchResultByKey();
				 }
				 break;
			 case SHOWVIEW_PLACE:
				 if (temp instanceof DXSearchAddress) {
					 resetHotelId();
					 DXSearchAddress address = (DXSearchAddress) temp;
					 if (address.getTitle().equals(getString(R.string.str_reset_location))) {
						 reLocationAndSearch();
						 return;
					 }
					 NSearchActivity.clickLocationKeyword = address.getTitle();
					 setCurrentDXCity(address.getCity());
					 if(DXLogUtil.DEBUG){
						 DXLogUtil.e("从联想词获取经纬度currentLat::: "+address.getLat()+",currentLng::: "+address.getLng());
					 }
					 setLocation(address.getLat(),address.getLng());
					 locationEditText.setText(address.getTitle());
					 getSearchResultByKey();
				 }
				 break;
			 case SHOWVIEW_SEARCH_RESULT:
				 if (temp instanceof RecommendInfo) {
					 RecommendInfo info  =(RecommendInfo) temp;
					 if (info != null) {
						 DXUtils.isCheckCjLifeVersion(getPackageName());
						 String typeid = info.getTypeid();
						 // Only results with type "1" log a tap event, whose name follows the
						 // search source: 1 suggestion list, 2 typed search, 3 map search.
						 if(!StringUtils.isEmpty(typeid)&&typeid.equals("1")){
							 ArrayList<String> listTag = new ArrayList<String>();
							 listTag.add(info.getId());
							 if(NSearchActivity.sourceId==1){
								 DXUtils.addAddRecord(NSearchResultActivity.this,"clickPlaceInRecommendSearchOut",listTag);
							 }else if(NSearchActivity.sourceId==2){
								 DXUtils.addAddRecord(NSearchResultActivity.this,"clickPlaceInSearchOut",listTag);
							 }else if (NSearchActivity.sourceId==3) {
								 DXUtils.addAddRecord(NSearchResultActivity.this,"clickPlaceInMapSearchOut",listTag);
							 }
						 }
						 if (DXLogUtil.DEBUG) {
							 DXLogUtil.v("typeid ==============>>>>>>>>>> " + typeid);
						 }
						 if(DXLogUtil.DEBUG){
							 DXLogUtil.s("---------------------------onCreate");
							 View v = findViewById(R.id.search_body_parent);
							 int height = v.getHeight(); 
							 DXLogUtil.v("backgroundHeight 11 "+height);
						 }
						 Intent intent = new Intent();
						 intent.setClass(NSearchResultActivity.this, DXDealerDescribeActivity.class);

						 // The detail screen gets a DXPlace built from the result row, plus
						 // whether the current city is the GPS city.
						 DXPlace dxPlace = new DXPlace();
						 dxPlace.setId(info.getId());
						 dxPlace.setName(info.getName());
						 dxPlace.setLatitude(String.valueOf(info.getLatitude()));
						 dxPlace.setLongitude(String.valueOf(info.getLongitude()));
						 dxPlace.setDistance(info.getDistance());
						 dxPlace.setCostPerPerson(info.getCostPerPerson());
						 dxPlace.setSubCategoryOrCategoryTitle(info.getDescription());
						 intent.putExtra("isCurrentCity",isCurrentLocationEqualGpsLocation());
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

	 AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
		 @Override
		 public void onScrollStateChanged(AbsListView view, int scrollState) {
			 if (showView == SHOWVIEW_SEARCH_RESULT) {

				 if (DXLogUtil.DEBUG) {
					 DXLogUtil.v("lastItemCount ============>>>>>>>>>>>>>>> " + lastItemCount);
					 DXLogUtil.v("mainListView.getCount() ============>>>>>>>>>>>>>>> " + mainListView.getCount());
					 DXLogUtil.v("mSearchResutAdapter.getCount() ============>>>>>>>>>>>>>>> " + mSearchResutAdapter.getCount());
					 DXLogUtil.v("NSearchActivity.total ============>>>>>>>>>>>>>>> " + NSearchActivity.total);
					 DXLogUtil.v("isComleted ============>>>>>>>>>>>>>>> " + isComleted);
				 }

				 // Loads the next page only when the last row is on screen, scrolling has stopped,
				 // fewer rows than the total are loaded and no request is pending. Example: 6 of
				 // 10 loaded and the list idle at its end asks for page 3.
				 if (lastItemCount == mainListView.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mSearchResutAdapter.getCount() < NSearchActivity.total && isComleted) {
					 progressView.setVisibility(View.VISIBLE);
					 showLoadingFooterView();
					 isComleted = false;
					 DXUtils.addAddRecord(NSearchResultActivity.this,"clickMoreInsearchOut",null);
					 getSearchResultByKeyNext();
				 }
			 }
			 // Image downloads pause while the list moves and restart once it stops.
			 switch (scrollState){
			 case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				 DXLogUtil.e("SCROLL_STATE_IDLE");
				 getDownloadImage().taskRestart();
				 break;

			 case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				 DXLogUtil.e("SCROLL_STATE_TOUCH_SCROLL");
				 getDownloadImage().taskPause();
				 break;

			 case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				 DXLogUtil.e("SCROLL_STATE_FLING");
				 getDownloadImage().taskPause();
				 break;
			 }
		 }

		 @Override
		 public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			 if (showView == SHOWVIEW_SEARCH_RESULT) {
				 lastItemCount = firstVisibleItem + visibleItemCount;

				 if (DXLogUtil.DEBUG) {
					 DXLogUtil.v("lastItemCount ============>>>>>>>>>>>>>>> " + lastItemCount);
					 DXLogUtil.v("isFirstLoadingEnd ============>>>>>>>>>>>>>>> " + isFirstLoadingEnd);
					 DXLogUtil.v("visibleItemCount ============>>>>>>>>>>>>>>> " + visibleItemCount);
				 }
				 // The first scroll callback showing more than one row arms automatic paging and
				 // starts image loading.
				 if (visibleItemCount > 1 && !isFirstLoadingEnd) {
					 isFirstLoadingEnd = true;
					 isComleted = true;

					 if (DXLogUtil.DEBUG) {
						 DXLogUtil.v("if (visibleItemCount > 1 && !isFirstLoadingEnd) { ============>>>>>>>>>>>>>>> ");
					 }
					 getDownloadImage().taskRestart();
				 }
			 }
		 }
	 };

	 @Override
	 protected View getCenterView() {
		 return inflater.inflate(R.layout.new_search_result_layout, null);
	 }

	 @Override
	 protected void back() {

	 }

	 @Override
	 protected void next() {

	 }

	 @Override
	 public void bindData(int tag, Object object) {
		 super.bindData(tag, object);
		 // Tag 73 is the search request. Page 1 clears earlier results so a new search replaces
		 // them; later pages are appended, and total and index are taken from the reply.
		 if (tag == 73) {
			 isComleted = true;
			 boolean paged = false;
			 if (object != null && object instanceof  DXPage) {
				 DXPage dxPage = (DXPage) object;
				 String errorCode  = dxPage.getErrorCode();
				 if (DXLogUtil.DEBUG) {
					 DXLogUtil.v("errorCode =========== "+errorCode+" ,,,,, isSeach =========== "+isSearch);
				 }
				 if (NSearchActivity.index == 1 && iPageLists !=null) {
					 iPageLists.clear();
				 }

				 if (StringUtils.isEmpty(errorCode)) {
					 // This local list shadows the static field, so the static one is named
					 // through the class when appending.
					 ArrayList<IPageList> iPageLists = dxPage.getList();
					 if (iPageLists != null && iPageLists.size() > 0) {
						 NSearchResultActivity.iPageLists.addAll(iPageLists);
						 NSearchActivity.total = dxPage.getTotal();
						 NSearchActivity.index = dxPage.getIndex();
						 paged = true;

						 if (DXLogUtil.DEBUG) {
							 DXLogUtil.v("total ==NSearchResultActivity==== "+NSearchActivity.total+" index === "+ NSearchActivity.index +"   iPageLists ===== "+NSearchResultActivity.iPageLists.size());
						 }
					 }
					 viewMode = VIEWMODE_SEARCH;
					 showSearchResult();
				 }else {
					 // An error code shows the no-result view only for page 1; a failed later page
					 // keeps the rows already shown.
					 if (!StringUtils.isEmpty(errorCode) && NSearchActivity.index == 1) {
						 showView(SHOWVIEW_NO_RESULT);
					 }
				 }
			 }else {
				 if (NSearchActivity.index == 1) {
					 showView(SHOWVIEW_NO_RESULT);
				 }	 
			 }
			 // The index was raised before the request; a later page that brings no rows puts it
			 // back, so the next scroll asks for the same page again.
			 if (!paged && NSearchActivity.index > 1) {
				 NSearchActivity.index--;
			 }
			 notifCode = "";
			 isSearch = false;
			 dismissLoadingDialog();
		 }
		 
		 // Tag 204 rebuilds cityList from the reply. When the preference asks for a city update
		 // and the network is available, a tag 2 request follows.
		 if (tag == 204) {
			 if (object!=null && object instanceof DXCityList) {
				 DXCityList dxCityList = (DXCityList) object;
				 ArrayList<DXCity> mCityList= dxCityList.getCities();
				 if (cityList != null) {
					 cityList.clear();
				 }else {
					 cityList = new ArrayList<DXCity>();
				 }
				 if(mCityList != null && mCityList.size() > 0){
					 for (DXCity dxCity : mCityList) {
						 if (dxCity.isDX()){
							 cityList.add(dxCity);
						 }
					 }
				 }
				 if (pref.isCityUpdate() && DXUtils.isAvailable(getApplicationContext())) {
					 new NetWorkTask().execute(this, 2, dxHandler);
				 }
			 }

		 } else if (tag == 169) {
			 // Tag 169 brings address suggestions, which replace the place adapter's rows.
			 if (object instanceof ArrayList) {
				 @SuppressWarnings("unchecked")
				 ArrayList<DXSearchAddress> dataSet = (ArrayList<DXSearchAddress>)object;
				 mPalceListApdater.setData(dataSet);
				 mPalceListApdater.notifyDataSetChanged();
			 }
		 } else if(tag == 91 && object!=null && object instanceof DXCity){
			 DXCity lbsCity = (DXCity) object;
			 if (lbsCity != null) {
				 setCurrentDXCity(lbsCity);
			 }
		 }
		 dxHandler.sendEmptyMessage(5);	
	 }

	 @Override
	 public boolean dispatchTouchEvent(MotionEvent event) {
		 return super.dispatchTouchEvent(event);
	 }

	 /** 判断城市字符 
	  * 
	  * @return boolean 如果为空或之前的经纬度为空 则为false
	  * */
	 public boolean isCheckCity(String cityName,boolean isSearchResultByRadiusInVisible) {

		 // Passes when there is location text or both coordinates are set. Otherwise it shows the
		 // re-location prompt and clears isSearch, which getSearchResultByKey had already set.
		 boolean result = false;	
		 if ((cityName != null && cityName.length()!= 0) || 
				 (!StringUtils.isEmpty(NSearchActivity.currentLat) && !StringUtils.isEmpty(NSearchActivity.currentLng)) ) {
			 result = true;
		 }else {
			 setVisibilityReLocationLayout(true);
			 isSearch = false;
		 }
		
		 return result;
	 }

	 /**
	  * 设置当前DXCity
	  * @param mCity
	  */
	 public void setCurrentDXCity(DXCity mCity) {
		 setCurrentDXCity(mCity, true);
	 }

	 /**
	  * 设置当前DXCity
	  * @param mCity DXCity
	  */
	 public void setCurrentDXCity(DXCity mCity,boolean isChangeText) {
		 // A null city sets the static city id to "0" and clears the city of the location in use;
		 // otherwise the id is copied and the hint may change.
		 NSearchActivity.currentDXCity = mCity;
		 if (NSearchActivity.currentDXCity != null) {
			 NSearchActivity.cityId = String.valueOf(NSearchActivity.currentDXCity.getId());
			 if (isChangeText && locationEditText !=null) {
				 setLocationEditTextHint(NSearchActivity.currentDXCity);
			 }
			 setCurrentDXLocationInfo(NSearchActivity.currentDXCity);	
		 } else {
			 NSearchActivity.cityId = "0";
			 setCurrentDXLocationInfo(null);
		 }
	 }

	 /**
	  * Updates the static coordinates and the cached location in use together, so later reads of
	  * either agree.
	  */
	 public void setLocation(String lat,String lng) {
		 NSearchActivity.currentLat = lat;
		 NSearchActivity.currentLng = lng;
		 setCurrentDXLocationInfo(NSearchActivity.currentLat,NSearchActivity.currentLng);
		 if(DXLogUtil.DEBUG){
			 DXLogUtil.e("88888888currentLat::: "+NSearchActivity.currentLat+",currentLng::: "+NSearchActivity.currentLng);
		 }
	 }

	 public void setLocation(DXCity mCity) {
		 setLocation(mCity.getLatitude(), mCity.getLongitude());
	 }

	 /**
	  * 刷新定位城市信息  
	  * 
	  * @param mDXCity DXCity
	  */
	 public void setCurrentDXLocationInfo(DXCity mDXCity) {		
		 // Does nothing when no location is in use; the city is written into the cached object,
		 // not into a copy made here.
		 DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		 if (dxLocationInfo != null) {
			 dxLocationInfo.setCity(mDXCity);
		 }
	 }

	 /**
	  * 刷新定位城市经纬度信息  
	  * 
	  * @param lat 纬度
	  * @param lng 经度
	  */
	 public void setCurrentDXLocationInfo(String lat,String lng) {		
		 DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		 if (dxLocationInfo != null) {
			 dxLocationInfo.setCurrentLat(lat);
			 dxLocationInfo.setCurrentLog(lng);
		 }
	 }


	 /**
	  * 重新定位
	  * 
	  */
	 public void reLocation() {
		 // Clears the location box and starts a position refresh, registering static listeners: a
		 // location change re-reads the GPS fix and either confirms or shows the re-location
		 // prompt, and the city callback updates the hint. Unlike reLocationAndSearch, no search
		 // follows.
		 resetHotelId();
		 locationEditText.setText("");
		 setLocationEditTextHint(getString(R.string.str_locationing));
		 refreshCurrentPosition();
		 hasLocationListener = true;
		 DXReceiverListener.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {
			 @Override
			 public void locationChanged(DXLocationInfo locationInfo) {
				 if (initGpsLocationInfo()) {
					 setLocationEditTextHint(getString(R.string.str_succeed_location));
					 setVisibilityReLocationLayout(false);
				 } else {
					 setLocationEditTextHint(getString(R.string.str_fail_location));
					 if(viewMode==VIEWMODE_SEARCH){
						 setVisibilityReLocationLayout(true); 
					 }
					 isSearch = false;
				 }
			 }
		 });
		 
		 DXReceiverListener.setAnalysisCityFinishListener(new DXReceiverListener.IAnalysisFinishListener(){

			@Override
			public void onFinish(DXCity city) {
				DXLogUtil.s("定位被回调——————————————————————————"+city);
			  	
				initGpsLocationInfo();
				
				if(city != null){
				 if (locationEditText != null && NSearchActivity.currentDXCity != null) {
					setLocationEditTextHint(NSearchActivity.currentDXCity);
				 }
				}
				
			}	 
			
		});
	 }


	 /**
	  * 重新定位并搜索
	  * 
	  */
	 public void reLocationAndSearch() {
		 resetHotelId();
		 // Same as reLocation, but with a loading dialog and a search started once the GPS fix is
		 // read.
		 showLoadingDialog(1012);
		 locationEditText.setText("");
		 setLocationEditTextHint(getString(R.string.str_locationing));
		 refreshCurrentPosition();
		 hasLocationListener = true;
		 DXReceiverListener.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {
			 @Override
			 public void locationChanged(DXLocationInfo locationInfo) {
				 dismissLoadingDialog();
				 if (initGpsLocationInfo()) {
					 setLocationEditTextHint(getString(R.string.str_succeed_location));
					 setVisibilityReLocationLayout(false);
					 getSearchResultByKey();
				 } else {
					 setLocationEditTextHint(getString(R.string.str_fail_location));
					 if(viewMode==VIEWMODE_SEARCH){
						 setVisibilityReLocationLayout(true); 
					 }
					 isSearch = false;
				 }
			 }
		 });
		 
		 DXReceiverListener.setAnalysisCityFinishListener(new DXReceiverListener.IAnalysisFinishListener(){

			@Override
			public void onFinish(DXCity city) {
				
				DXLogUtil.s("定位被回调——————————————————————————"+city);
				initGpsLocationInfo();
				
				if(city != null){
				 if (locationEditText != null && NSearchActivity.currentDXCity != null) {
					setLocationEditTextHint(NSearchActivity.currentDXCity);
				 }
				}
			}	 
			
		});
	 }

	 
	 /**
	  * Clears the static hotel filter so the next request sends empty brand and hotel ids.
	  */
	 public void resetHotelId(){
		 NSearchActivity.mSearchByHotelLocation = false;
		 NSearchActivity.mHotelID = "";
	 }

	 /**
	  * Clears the location box, then asks for the city at the coordinates; the reply arrives in
	  * bindData with tag 91.
	  */
	 public void getCityByLocation(String lat,String log) {
		 locationEditText.setText("");
		 new NetWorkTask().execute(this, 91, lat,log, dxHandler,cache);
	 }

	 /**
	  * A city's address is preferred as hint text, its name is used when the address is empty, and
	  * no city gives an empty hint.
	  */
	 public void setLocationEditTextHint(DXCity city) {
		 if (city!=null) {
			 if (StringUtils.isEmpty(city.getAddress())) {
				 setLocationEditTextHint(city.getName());
			 } else {
				 setLocationEditTextHint(city.getAddress());
			 }
		 } else {
			 setLocationEditTextHint("");
		 }
	 }

	 public void setLocationEditTextHint(String hint) {
		 if (StringUtils.isEmpty(hint)) {
			 locationEditText.setHint("");
		 } else {
			 locationEditText.setHint(hint);
		 }
	 }

	 /**
	  * Only non-empty values overwrite the boxes, so a missing key keeps what is already shown.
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
	  * Request code 1; onActivityResult acts on the result code alone.
	  */
	 public void gotoSearchMap() {
		 Intent intent = new Intent();
		 intent.setClass(this, NSearchMapActivity.class);
		 startActivityForResult(intent, 1);
	 }

	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
		 switch (resultCode) {
		 case RESULT_OK:
			 if (data != null) {
				 // A non-empty key1 from the map screen becomes the location hint, and the
				 // location button is re-applied from the static flag.
				 String s = data.getExtras().getString("key1");
				 if (!StringUtils.isEmpty(s)) {
					 setLocationEditTextHint(s);
				 }
			 }
			 setVisibilityLocationButton(NSearchActivity.isVisibilityLocationButton);
			 break;
		 default:
			 break;
		 }
	 }

	 /**
	  * Scales the drawable's bitmap to the given size, e.g. 480x800 to 720x1280 scales by 1.5 and
	  * 1.6, and uses it as the background.
	  */
	 public void drawBackground(Drawable drawable,int w,int h){
		 int width = drawable.getIntrinsicWidth();
		 int height = drawable.getIntrinsicHeight();

		 Bitmap oldbmp = ImageUtil.drawableToBitmap(drawable);// drawable转换成bitmap
		 Matrix matrix = new Matrix();// 创建操作图片用的Matrix对象
		 float scaleWidth = ((float) w / width);
		 float scaleHeight = ((float) h / height);
		 matrix.postScale(scaleWidth, scaleHeight);// 缩放图片动作
		 Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height,matrix, true);
		 findViewById(R.id.search_body_parent).setBackgroundDrawable( new BitmapDrawable(newbmp));
	 }

	 public void drawBackground(Drawable drawable){
		 // The return value is ignored; the size is then read from the static fields of DXUtils.
		 DXUtils.getScreenWidth(this);
		 drawBackground(drawable, DXUtils.mScreenWidth, DXUtils.SRCEEN_HIGHT);
	 }

}
