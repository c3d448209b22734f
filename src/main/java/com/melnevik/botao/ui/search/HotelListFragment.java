/*
 * Shows a paged hotel list for one of five modes, chosen by the intent's "SearchWay" extra: 0
 * normal, 1 hourly rooms, 2 favourites, 3 hotels stayed at, 4 special. initData reads the shared
 * SearchRequest, treasure and flagDistance from the intent and sets sort and page size per mode.
 * It then calls retriveHotels(true) for page one, and the scroll listener calls
 * retriveHotels(false) for each later page. Every mode's retrieve method appends replies to
 * hotelList, which the inner adapter renders, and updates noMoreData and the footer. Filter, date
 * and sort choices edit searchRequest and restart from page one, while LocationService updates set
 * location and flagDistance, which control coordinates, the distance sort option and distance
 * labels.
 */
package com.melnevik.botao.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.model.entity.MarketQuota;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.SearchEntity;
import com.melnevik.botao.model.entity.SearchListEntity;
import com.melnevik.botao.model.face.ISearchHotel;
import com.melnevik.botao.model.provider.LocationService;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.calendar.CalendarActivity;
import com.melnevik.botao.ui.view.HotelListNavigationBar;
import com.melnevik.botao.ui.view.ListLoadFooter;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item-click listener for hotel rows and as the click listener for the two filter
 * buttons and the four sort radio buttons in the popup.
 */
@SuppressLint("InlinedApi")
public class HotelListFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Holds every page loaded since the last fresh search. The adapter reads it directly, and the
	 * same list object is handed to HotelMapActivity and returned by getHotelList.
	 */
	private ArrayList<Hotel> hotelList = new ArrayList<Hotel>();

	/**
	 * Created only while isFristSearch is true; dismissDialog closes it on the first reply, so
	 * later searches show only the footer's loading state.
	 */
	private WaitProgressDialog waitDialog;
	/**
	 * Built anew on every tap of the right filter button; each sort click dismisses it.
	 */
	private MyPopupWindow menuWindow;

	/**
	 * Last known location, filled by the observer or read lazily from LocationService in the
	 * normal and hourly retrieve methods.
	 */
	private LocData location;
	
	private String TAG_REQUEST = "TAG";

	/**
	 * One-based number of the last page requested. A fresh search resets it to 0 and the retrieve
	 * methods pre-increment it, so the first request asks for page 1.
	 */
	private int currentPage;

	// Raised by each fresh search so replies to earlier searches are ignored.
	private int requestSeq;

	private LinearLayout loadingHeader = null;
	/**
	 * Its isLoading state keeps the scroll listener from starting a second page request while one
	 * is in flight.
	 */
	private ListLoadFooter loadingFooter;

	/**
	 * Set when a reply signals the last page; it stops the scroll listener and is cleared again by
	 * each fresh search.
	 */
	private boolean noMoreData = false;
	/**
	 * True until the first reply or error arrives; gates both showing and dismissing waitDialog.
	 */
	private boolean isFristSearch = true;

	/**
	 * Fixed once in initData. It picks the retrieve method, filter-bar visibility, row layout and
	 * tracking label.
	 */
	private int searchWay = 0;

	private HotelListNavigationBar nav;
	/**
	 * Member object from the intent; in mode 4, or when its quota id is 19, it supplies the
	 * calendar's limits.
	 */
	private MemberTalisman treasure;
	private ISearchHotel searchHotel;
	/**
	 * Shared by every request and passed on to the filter, map and detail screens, so their
	 * changes to it carry over to later searches.
	 */
	private SearchRequest searchRequest;
	private HotelListAdapter adapter;
	private ListView listView;
	/**
	 * Container into which setEmptyData puts the empty-state view and from which initEmptyData
	 * removes it.
	 */
	private LinearLayout contentView;
	/**
	 * Filter and sort bar; hidden in modes 2 and 3 and whenever the empty state is shown.
	 */
	private LinearLayout llayout;
	private LayoutInflater inflater;

	private View mView;
	private Activity mActivity;

	/**
	 * City name from the request, compared with the located city's name to decide flagDistance.
	 */
	private String city;
	
	// 是否首次加载
	private boolean ifFirstLoading = true;
	
	/**
	 * Starts from the intent extra and is recomputed on each location update. When true,
	 * coordinates are sent, distance sorting is offered and distances are shown on rows.
	 */
	private boolean flagDistance = false;

	/**
	 * initWindow runs first because initData uses the nav bar, filter bar and adapter that it sets
	 * up; both need getView(), which exists once onCreateView has returned.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initWindow();
		initData();
	}

	/**
	 * Only inflates the layout; all wiring happens in onActivityCreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_hotel_list, container, false);
		return rootView;
	}

	/**
	 * Finds the views, wires the nav bar buttons, and attaches the footer, adapter, item-click and
	 * scroll listeners.
	 */
	private void initWindow() {
		inflater = this.getActivity().getLayoutInflater();
		mActivity = getActivity();
		mView=getView();
		
		nav = (HotelListNavigationBar) mView.findViewById(R.id.v_navbar);
		// The right view is the map button handled below.
		nav.showView(HotelListNavigationBar.RIGHT_VIEW);
		nav.setListener(new HotelListNavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				// Left closes the screen, right opens the map with the rows loaded so far, and
				// middle-bottom changes the stay dates.
				switch (button) {
					case HotelListNavigationBar.LEFT_VIEW:
						mActivity.finish();
						break;
					case HotelListNavigationBar.RIGHT_VIEW:
						HotelMapActivity.enterActivity(new WeakReference<Activity>(mActivity),
						        hotelList, searchRequest, searchWay, false, treasure);
						break;
					case HotelListNavigationBar.MIDDLE_BOTTOM_VIEW:
						// Hourly rooms cannot change dates, so a toast replaces the calendar.
						if (searchWay == 1) {
							Toast.makeText(getActivity(), "钟点房只能预订当天", Toast.LENGTH_LONG).show();
						} else if (searchWay == 4) {
							// Mode 4 opens a calendar limited by the member object's advance days
							// and begin/end times, with a fixed 60, and does nothing without a
							// member object.
							if (treasure != null) {
								CalendarActivity.enterFromFragment(
								        new WeakReference<Activity>(mActivity),
								        HotelListFragment.this,
								        treasure.getInAdvance(),
								        60, treasure.getBeginTime(), treasure.getEndTime(),
								        true);
							}
						} else if (treasure != null && treasure.getQuotaId() == 19) {
							CalendarActivity.enterFromFragment(
							        new WeakReference<Activity>(mActivity),
							        HotelListFragment.this,
							        treasure.getInAdvance(),
							        60, treasure.getBeginTime(), treasure.getEndTime(),
							        true);
						} else { // 非活动
							// Every other case opens the calendar with zero limits and the final
							// flag false.
							CalendarActivity.enterFromFragment(
							        new WeakReference<Activity>(mActivity),
							        HotelListFragment.this,
							        0, 0, 0, 0, false);
						}
						break;
				}
			}
		});
		contentView = (LinearLayout) mView.findViewById(R.id.container);
		listView = (ListView) mView.findViewById(R.id.hotel_list_list);
		// The footer is added before setAdapter, which older Android versions require for footer
		// views. It also gives the list one extra row that onItemSelectAtIndex must skip.
		loadingFooter = new ListLoadFooter(mActivity, null);
		loadingFooter.setClickable(false);
		listView.addFooterView(loadingFooter);

		adapter = new HotelListAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(listScrollListener);

		mView.findViewById(R.id.rl_filter_left).setOnClickListener(this);
		mView.findViewById(R.id.rl_filter_right).setOnClickListener(this);

	}
	
	/**
	 * Returns the live field, so callers see later pages being appended and fresh searches
	 * clearing it.
	 */
	public ArrayList<Hotel> getHotelList() {
		return hotelList;
	}

	private void initData() {
		// Registers the observer for location updates; onStop cancels the registration.
		LocationService.instance().updateLocation(observer,true);

		llayout = (LinearLayout) mView.findViewById(R.id.llayout_filter);

		searchHotel = ModelManager.getInstance().getSearchHotel();
		// Without a SearchRequest extra, the else branch below builds a default one.
		searchRequest = (SearchRequest) mActivity.getIntent().getSerializableExtra("SearchRequest");
		flagDistance = mActivity.getIntent().getBooleanExtra("flagDistance", false);
		searchWay = mActivity.getIntent().getExtras()
		        .getInt("SearchWay", 0);
		treasure = (MemberTalisman) mActivity.getIntent().getSerializableExtra(
		        "treasure");

		// 有传入搜索条件时，先判断两个时间
		if (searchRequest != null) {
			long check_in = searchRequest.getCheckInDate();
			long check_out = searchRequest.getCheckOutDate();
			// The nav bar shows dates only when both are positive.
			if (check_in > 0 && check_out > 0) {
				nav.setTime(check_in, check_out);
			}
		} else {
			// Defaults to a one-night stay: check-in from TimeUtil.daySince1970() and check-out
			// 24*3600*1000 = 86,400,000 ms later, the same unit statisticalData divides by.
			searchRequest = new SearchRequest();
			searchRequest.setCheckInDate(TimeUtil.daySince1970());
			searchRequest.setCheckOutDate(TimeUtil.daySince1970() + 24 * 3600 * 1000);
		}
		// 显示搜索条件中的城市
		if (searchRequest.getCity() != null) {
			city = searchRequest.getCity();
			if (city != null && !"".equals(city)) {
				nav.setTitle(city);
			}

		}
		
		// Sort codes match the sort buttons in onClick: 1 hot, 2 price, 3 rating, 4 distance.
		switch (searchWay) {
		    case 0:
			    searchRequest.setSort(1);
				// Mode 0 switches to distance sort (4) when DataManager knows the request's city
				// and that city's stored name equals the request's city string.
				if(searchRequest.getCity() != null && DataManager.getInstance().getCity(searchRequest.getCity()) != null && searchRequest.getCity().equals(DataManager.getInstance().getCity(searchRequest.getCity()).getName())){
					searchRequest.setSort(4);	
				}

				// A page size of 20 matches the "fewer than 20 rows" last-page test in the reply
				// handlers.
				searchRequest.setPageSize(20);
			    break;
		    case 1:
		    	nav.setHourSearch(true);
			    searchRequest.setSort(1);
				searchRequest.setPageSize(20);
			    break;
		    case 2:
			    nav.setTitle("我的收藏");
			    // Modes 2 and 3 hide the whole nav bar, so the date and map buttons are
			    // unreachable there.
			    nav.hideView(HotelListNavigationBar.MIDDLE_BOTTOM_VIEW);
			    nav.setVisibility(View.GONE);
			    break;
		    case 3:
			    nav.setVisibility(View.GONE);
			    break;
			case 4:
				// Mode 4 keeps the request's sort and page size as they came in the intent.
				break;
		}

		// 进入就加载酒店列表
		retriveHotels(true);

	}
	
	/**
	 * Stops the location updates registered in initData.
	 */
	@Override
	public void onStop() {
		LocationService.instance().cancelUpdate(observer);
		super.onStop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 选择筛选条件
		if (resultCode == Activity.RESULT_OK && requestCode == 2) {
			Bundle bundle = data.getExtras();
			SearchListEntity searchListEntity = (SearchListEntity) bundle.get("searchEntity");
			List<SearchEntity> hotalTypeStory = searchListEntity.getHotalType();
			List<SearchEntity> hotelBrandStory = searchListEntity.getHotelBrand();

			// 处理品牌
			String brand = "";
			// Builds a comma list with a trailing comma: brand ids 3 and 7 give "3,7,", and an
			// empty list gives "".
			for (SearchEntity entity : hotelBrandStory) {
				brand += entity.getId() + ",";
			}

			// 处理酒店类型
			String brandType = "";
			for (SearchEntity entity : hotalTypeStory) {
				brandType += entity.getId() + ",";
			}

			List<SearchEntity> areas = searchListEntity.getArea();
			SearchEntity area = null;
			// Only the first selected area is used; with none, districtId 0 and an empty name
			// clear any earlier district.
			if (areas != null && areas.size() > 0) {
				area = areas.get(0);
			}

			if (area != null) {
				int districtId = area.getId();
				String districtName = area.getName();
				searchRequest.setDistrictId(districtId);
				searchRequest.setDistrict(districtName);
			} else {
				searchRequest.setDistrictId(0);
				searchRequest.setDistrict("");
			}
			searchRequest.setBrand(brand);
			searchRequest.setBrandType(brandType);

			// A new filter always restarts at page one.
			retriveHotels(true);
		}

		// 选择日期
		if (requestCode == CalendarActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// The calendar's chosen dates replace both the nav bar display and the request's dates
			// before a fresh search.
			long check_in = data.getExtras().getLong("check_in");
			long check_out = data.getExtras().getLong("check_out");
			nav.setTime(check_in, check_out);
			searchRequest.setCheckInDate(check_in);
			searchRequest.setCheckOutDate(check_out);
			retriveHotels(true);

		}

		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Closes the dialog only for the first search and clears the flag, so later replies skip it.
	 */
	private void dismissDialog() {
		if (isFristSearch) {
			waitDialog.dismiss();
			isFristSearch = false;
		}
	}

	/**
	 * Sends one tracking event per fresh search with the mode label, room type and request fields.
	 */
	private void statisticalData() {
		String searchType = "";
		String roomType = "全日房";
		if (searchWay == 0) {
			searchType = "普通全日房酒店列表搜索";
		} else if (searchWay == 1) {
			searchType = "钟点房酒店列表搜索";
			roomType = "钟点房";
		} else if (searchWay == 2) {
			searchType = "收藏酒店列表搜索";
		} else if (searchWay == 3) {
			searchType = "住过的酒店列表搜索";
		} else if (searchWay == 4) {
			searchType = "特殊酒店列表搜索（法宝、积分兑换房等）";
		}

		String search_fromDate = TimeUtil.format(searchRequest.getCheckInDate(),
		        "yyyy-MM-dd HH:mm:ss");
		// Counts calendar days inclusively: a one-night stay gives 86,400,000 / 86,400,000 + 1 =
		// "2". The long division drops any partial day.
		String search_days = (searchRequest.getCheckOutDate() - searchRequest.getCheckInDate())
		        / (1000 * 24 * 3600) + 1 + "";
		String search_brand = searchRequest.getBrand();
		String search_brandType = searchRequest.getBrandType();
		TrackingHelper.trkSearch(searchType, searchRequest.getCity(), searchRequest.getDistrict(),
		        roomType, search_fromDate, search_days, searchRequest.getKeyword(), search_brand,
		        search_brandType, searchRequest.getQuotaId() + "");

	}

	private void retriveHotels(boolean isFresh) {
		// Always runs first so the list returns from an earlier empty state before new rows
		// arrive.
		initEmptyData();

		if (isFresh) {
			statisticalData();
			// Only fresh searches advance the counter. Page requests reuse the current value, so
			// their replies still match, while replies to older searches in modes 0, 1 and 4 are
			// dropped.
			requestSeq++;
		}

		if (isFristSearch) {
			waitDialog = WaitProgressDialog.show(getActivity(), "正在加载，请稍候...", true, 0, null);
		}

		// A mode outside 0–4 sends no request, but a first-search dialog would already be shown.
		switch (searchWay) {
		    case 0:
			    retriveNormalHotels(isFresh);
			    break;
		    case 1:
			    retriveHourRoomHotels(isFresh);
			    break;
		    case 2:
			    retriveFavoritesHotels(isFresh);
			    break;
		    case 3:
			    retriveStayHotels(isFresh);
			    break;
			case 4:
				retrieveSpecialHotels(isFresh);
				break;
		}
	}

	/**
	 * Replaces the list with a single message view and hides the filter bar; the next
	 * initEmptyData call undoes this.
	 */
	private void setEmptyData(int res) {
		TextView emptyDataView = (TextView) LayoutInflater.from(mActivity).inflate(
		        R.layout.view_data_empty, null);
		listView.setVisibility(View.GONE);
		contentView.removeAllViews();
		contentView.addView(emptyDataView);
		emptyDataView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty_bill, 0, 0);
		emptyDataView.setText(res);
		llayout.setVisibility(View.GONE);
	}

	/**
	 * Restores the list and the per-mode filter-bar visibility before each request.
	 */
	private void initEmptyData() {
		switch (searchWay) {
			case 0:
				llayout.setVisibility(View.VISIBLE);
				break;
	    	case 1:
				llayout.setVisibility(View.VISIBLE);
				break;
		    case 2:
				llayout.setVisibility(View.GONE);
				break;
		    case 3:
				llayout.setVisibility(View.GONE);
				break;
		    case 4:
				llayout.setVisibility(View.VISIBLE);
				break;
		}
		
		listView.setVisibility(View.VISIBLE);
		contentView.removeAllViews();
	}

	private void retriveNormalHotels(boolean isFresh) {
		// A fresh search empties the list and redraws at once, so old rows vanish before the new
		// reply arrives.
		if (isFresh) {
			currentPage = 0;
			hotelList.removeAll(hotelList);
			adapter.notifyDataSetChanged();
			noMoreData = false;
		}

		// Pre-increment makes the first request page 1 and each later scroll request the next
		// page.
		searchRequest.setPage(++currentPage);

		
		// 位置尚未更新时取当前位置
		if(location==null){
			location = LocationService.instance().getCurrentLocation();	
		}
		
		// Coordinates and searchWay 4 are put on the request only with a known location and
		// flagDistance. Otherwise lat/lng are zeroed so values from an earlier request on the
		// shared object are not sent.
		if (location != null&&flagDistance) {
			searchRequest.setLat(location.getLatitude());
			searchRequest.setLng(location.getLongitude());
			searchRequest.setSearchWay(4);
		} else {
			searchRequest.setLat(0);
			searchRequest.setLng(0);
		}
		
		// Marks the footer as loading before dispatch, which blocks the scroll listener until a
		// reply sets it done.
		loadingFooter.setLoading();

		// Captures the counter for this search so the callbacks can tell whether a newer fresh
		// search has replaced it.
		final int seq = requestSeq;
		searchHotel.search(searchRequest, new Response.Listener<HotelEntityWrapper>() {
			@Override
			public void onResponse(HotelEntityWrapper response) {
				if (seq != requestSeq) {
					return;
				}
				dismissDialog();
				// Appends rather than replaces, because pages build up in hotelList.
				ArrayList<Hotel> list = response.getResult().getData();
				hotelList.addAll(list);
				adapter.notifyDataSetChanged();

				// 如果为0，为没有更多数据
				if (list.size() == 0) {
					noMoreData = true;
					if (hotelList.size() == 0) {
						loadingFooter.setDone("抱歉！没有搜索到任何酒店");
					} else {
						loadingFooter.setDone("共搜索到" + hotelList.size() + "间酒店");
					}

				} else if (list.size() < 20) {
					noMoreData = true;
					loadingFooter.setDone("共搜索到" + hotelList.size() + "间酒店");
				} else {
					loadingFooter.setDone("");
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				// Replies to a superseded search leave the list, footer and dialog untouched.
				if (seq != requestSeq) {
					return;
				}
				dismissDialog();
				// Errors show the empty-state view only when nothing has loaded yet. A failed
				// later page leaves the loaded rows in place and is asked for again on the next
				// scroll.
				if (hotelList.size() == 0) {
					setEmptyData(R.string.tips_no_data_intent_error);
				} else {
					currentPage--;
					loadingFooter.setDone(R.string.list_load_failed);
				}
			}
		}, TAG_REQUEST);
	}

	/**
	 * Same paging and footer rules as the normal search, but uses the hourly-room call and does
	 * not set a search way on the request.
	 */
	private void retriveHourRoomHotels(boolean isFresh) {
		if (isFresh) {
			currentPage = 0;
			hotelList.removeAll(hotelList);
			adapter.notifyDataSetChanged();
			noMoreData = false;
		}

		searchRequest.setPage(++currentPage);
		if (location == null)
			location = LocationService.instance().getCurrentLocation();
		if (location != null&&flagDistance) {
			searchRequest.setLat(location.getLatitude());
			searchRequest.setLng(location.getLongitude());
		} else {
			searchRequest.setLat(0);
			searchRequest.setLng(0);
		}

		loadingFooter.setLoading();
		final int seq = requestSeq;
		searchHotel.searchHour(searchRequest, new Response.Listener<HotelEntityWrapper>() {
			@Override
			public void onResponse(HotelEntityWrapper response) {
				if (seq != requestSeq) {
					return;
				}
				dismissDialog();
				ArrayList<Hotel> list = response.getResult().getData();
				hotelList.addAll(list);
				adapter.notifyDataSetChanged();

				// 如果为0，为没有更多数据
				if (list.size() == 0) {
					noMoreData = true;
					if (hotelList.size() == 0) {
						loadingFooter.setDone("抱歉！没有搜索到任何酒店");
					} else {
						loadingFooter.setDone("共搜索到" + hotelList.size() + "间酒店");
					}

				} else if (list.size() < 20) {
					noMoreData = true;
					loadingFooter.setDone("共搜索到" + hotelList.size() + "间酒店");
				} else {
					loadingFooter.setDone("");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				if (seq != requestSeq) {
					return;
				}
				dismissDialog();
				if (hotelList.size() == 0) {
					setEmptyData(R.string.tips_no_data_intent_error);
				} else {
					currentPage--;
					loadingFooter.setDone(R.string.list_load_failed);
				}
			}
		}, TAG_REQUEST);
	}

	// 获取特殊酒店列表
	private void retrieveSpecialHotels(boolean isFresh) {
		// Same paging and footer rules, with no location handling; the request keeps whatever
		// coordinates it already carries.
		if (isFresh) {
			currentPage = 0;
			hotelList.removeAll(hotelList);
			adapter.notifyDataSetChanged();
			noMoreData = false;
		}

		searchRequest.setPage(++currentPage);

		loadingFooter.setLoading();
		final int seq = requestSeq;
		searchHotel.searchSpecial(searchRequest, new Response.Listener<HotelEntityWrapper>() {
			@Override
			public void onResponse(HotelEntityWrapper response) {
				if (seq != requestSeq) {
					return;
				}
				dismissDialog();
				ArrayList<Hotel> list = response.getResult().getData();
				hotelList.addAll(list);
				adapter.notifyDataSetChanged();

				// 如果为0，为没有更多数据
				if (list.size() == 0) {
					noMoreData = true;
					if (hotelList.size() == 0) {
						loadingFooter.setDone("抱歉！没有搜索到任何酒店");
					} else {
						loadingFooter.setDone("共搜索到" + hotelList.size() + "间酒店");
					}

				} else if (list.size() < 20) {
					noMoreData = true;
					loadingFooter.setDone("共搜索到" + hotelList.size() + "间酒店");
				} else {
					loadingFooter.setDone("");
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				if (seq != requestSeq) {
					return;
				}
				dismissDialog();
				if (hotelList.size() == 0) {
					setEmptyData(R.string.tips_no_data_intent_error);
				} else {
					currentPage--;
					loadingFooter.setDone(R.string.list_load_failed);
				}
			}
		}, TAG_REQUEST);
	}

	/**
	 * Favourites use their own page counter and a fixed page size of 20 rather than the request's
	 * fields. Their replies are not compared with requestSeq.
	 */
	private void retriveFavoritesHotels(boolean isFresh) {
		if (isFresh) {
			currentPage = 0;
			hotelList.removeAll(hotelList);
			adapter.notifyDataSetChanged();
			noMoreData = false;
		}
		// The incremented counter is passed directly as the page argument.
		currentPage = currentPage + 1;
		loadingFooter.setLoading();

		// 这里传递客户端时间
		long checkInDate = TimeUtil.daySince1970();
		long checkOutDate = TimeUtil.daySince1970() + 24 * 3600 * 1000;
		searchHotel.searchFavoritesHotel(currentPage, 20, checkInDate,
		        checkOutDate, new Response.Listener<HotelEntityWrapper>() {
			        @Override
			        public void onResponse(HotelEntityWrapper response) {
				        dismissDialog();
				        ArrayList<Hotel> list = response.getResult().getData();
				        hotelList.addAll(list);
				        adapter.notifyDataSetChanged();

				        // 如果为0，为没有更多数据
				        if (list.size() == 0) {
					        noMoreData = true;
					        if (hotelList.size() == 0) {
						        // An empty first page shows the favourites empty-state view
						        // instead of a footer message.
						        setEmptyData(R.string.tips_no_fav);
					        } else {
						        loadingFooter.setDone("您共收藏" + hotelList.size() + "间酒店");
					        }

				        } else if (list.size() < 20) {
					        noMoreData = true;
					        loadingFooter.setDone("您共收藏" + hotelList.size() + "间酒店");
				        } else {
					        loadingFooter.setDone("");
				        }

			        }
		        }, new Response.ErrorListener() {
			        @Override
			        public void onErrorResponse(String errorStr) {
				        dismissDialog();
				        if (hotelList.size() == 0) {
					        setEmptyData(R.string.tips_no_data_intent_error);
				        } else {
					        currentPage--;
					        loadingFooter.setDone(R.string.list_load_failed);
				        }
			        }
		        }, TAG_REQUEST);
	}

	/**
	 * Stayed-at hotels are fetched 200 per page. Only an empty reply sets noMoreData, so paging
	 * continues until the server returns no rows, and the footer text is always blank.
	 */
	private void retriveStayHotels(boolean isFresh) {
		if (isFresh) {
			currentPage = 0;
			hotelList.removeAll(hotelList);
			adapter.notifyDataSetChanged();
			noMoreData = false;
		}

		currentPage++;
		loadingFooter.setLoading();
		searchHotel.searchStayHotels(currentPage, 200, new Response.Listener<HotelEntityWrapper>() {
			@Override
			public void onResponse(HotelEntityWrapper response) {
				dismissDialog();
				ArrayList<Hotel> list = response.getResult().getData();
				hotelList.addAll(list);
				adapter.notifyDataSetChanged();

				// 如果为0，为没有更多数据
				if (list.size() == 0) {
					noMoreData = true;
					if (hotelList.size() == 0) {
						setEmptyData(R.string.tips_no_stay);
					} else {
						loadingFooter.setDone("");
					}

				} else {
					loadingFooter.setDone("");
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				dismissDialog();
				if (hotelList.size() == 0) {
					setEmptyData(R.string.tips_no_data_intent_error);
				} else {
					currentPage--;
					loadingFooter.setDone(R.string.list_load_failed);
				}
			}
		}, TAG_REQUEST);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		    case R.id.rl_filter_left:
		    	// Request code 2 ties this launch to the filter branch of onActivityResult.
		    	Intent filterIntent = new Intent(mActivity, FilterActivity2.class);
		    	filterIntent.putExtra("cityId", searchRequest.getCityId());
				filterIntent.putExtra("SearchRequest", searchRequest);
		    	startActivityForResult(filterIntent, 2);
		    	mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			    break;
		    case R.id.rl_filter_right:
		    	// Shows the sort popup and the cover view; MyPopupWindow.dismiss hides the cover
		    	// again.
		    	menuWindow = new MyPopupWindow(mActivity);
				menuWindow.showAtLocation((View) mView.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				getView().findViewById(R.id.cover).setVisibility(View.VISIBLE);
			    break;
		    case R.id.sort_hot:
		    	// Each sort choice stores its code on the request, restarts at page one, then
		    	// closes the popup.
		    	searchRequest.setSort(1);
				retriveHotels(true);
				menuWindow.dismiss();
			    break;
		    case R.id.sort_distance:
		    	searchRequest.setSort(4);
				retriveHotels(true);
				menuWindow.dismiss();
			    break;
		    case R.id.sort_price:
		    	searchRequest.setSort(2);
				retriveHotels(true);
				menuWindow.dismiss();
			    break;
		    case R.id.sort_rate:
		    	searchRequest.setSort(3);
				retriveHotels(true);
				menuWindow.dismiss();
			    break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Converts the list position to a hotelList index. The footer's index equals
		// hotelList.size(), so onItemSelectAtIndex ignores it.
		onItemSelectAtIndex(position - listView.getHeaderViewsCount());
	}

	private void onItemSelectAtIndex(int index) {
		// Opens the detail screen with the hotel and brand ids plus the current request, mode and
		// member object.
		if (index < hotelList.size()) {
			Intent intent = new Intent(mActivity, HotelDetailActivity.class);
			intent.putExtra("HOTELID", hotelList.get(index).getHotelId());
			intent.putExtra("SearchRequest", searchRequest);
			intent.putExtra("SearchWay", mActivity.getIntent()
					.getIntExtra("SearchWay", 0));
			intent.putExtra("treasure", treasure);
			intent.putExtra("brandId", hotelList.get(index).getBrandId());
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	AbsListView.OnScrollListener listScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Fires when scrolling stops with the footer visible, nothing loading and more data
			// expected. For 20 rows plus the footer, getCount() is 21, so position 20 being
			// visible triggers page 2.
			if (scrollState == SCROLL_STATE_IDLE
			        && listView.getLastVisiblePosition() >= listView.getCount() - 1
			        && !loadingFooter.isLoading()
			        && !noMoreData) {

				retriveHotels(false);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
		        int totalItemCount) {
		}
	};

	class HotelListAdapter extends BaseAdapter {
		/**
		 * RGB_565 uses two bytes per pixel. The default logo stands in while loading, on failure
		 * and for empty URIs, and images are cached in memory and on disk.
		 */
		private DisplayImageOptions options = new DisplayImageOptions.Builder()
		        .bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.logo_default)
		        .showImageOnFail(R.drawable.logo_default)
		        .showImageForEmptyUri(R.drawable.logo_default)
		        .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true).cacheInMemory(true)
		        .build();

		@Override
		public int getCount() {
			return hotelList == null ? 0 : hotelList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			if (hotelList == null) {
				return null;
			} else if (hotelList.size() == 0) {
				return null;
			}

			Hotel hotel = hotelList.get(index);
			ViewHolder holder = new ViewHolder();

			double price;

			if (searchWay == 4) {
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.item_hotel_list_special, null);
					holder.logo = (ImageView) convertView.findViewById(R.id.hotel_list_item_logo);
					holder.name = (TextView) convertView.findViewById(R.id.hotel_list_item_name);
					holder.address = (TextView) convertView.findViewById(R.id.hotel_list_item_reqion);
					holder.distance = (TextView) convertView.findViewById(R.id.hotel_list_item_distance);
					holder.like = (TextView) convertView.findViewById(R.id.hotel_list_item_like);
					holder.price = (TextView) convertView.findViewById(R.id.hotel_list_item_price);
					holder.current_price = (TextView) convertView
					        .findViewById(R.id.hotel_list_item_current_price);
					// Stores the price view's original colours and paint flags so each bind can
					// undo strike-through and colour left by an earlier hotel.
					holder.priceColors = holder.price.getTextColors();
					holder.priceFlags = holder.price.getPaintFlags();
					holder.wifi = (ImageView) convertView.findViewById(R.id.hotel_list_item_wifi);
					holder.parking = (ImageView) convertView.findViewById(R.id.hotel_list_item_car);
					holder.like_image = (ImageView) convertView.findViewById(R.id.hotel_list_item_like_image);
					holder.type = (TextView) convertView.findViewById(R.id.hotel_list_item_type);

					convertView.setTag(holder);
				} else {
					holder = ((ViewHolder) convertView.getTag());
				}

				MarketQuota mq = hotel.getMarketQuota();

				// Recycled rows keep the previous hotel's text, colour, flags and visibility, so
				// all of these are reset before binding.
				holder.price.setText("");
				holder.current_price.setText("");
				holder.price.setTextColor(holder.priceColors);
				holder.price.setPaintFlags(holder.priceFlags);
				holder.price.setVisibility(View.VISIBLE);

				if (mq != null) {
					// Quota types 1 and 4 show a cash rate and type 2 shows points. In both cases
					// the regular price is struck through, and an unbookable hotel shows a
					// full-room label with the regular price hidden.
					if (mq.getType() == 1 || mq.getType() == 4) {
						if (hotel.isCanBooking()) {
							holder.price.setText("¥" + hotel.getPrice());
							holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
							holder.current_price.setText("¥" + mq.getRate());
							holder.price.setVisibility(View.VISIBLE);
						} else {
							holder.current_price.setText("已满");
							holder.price.setVisibility(View.INVISIBLE);
						}
					} else if (mq.getType() == 2) {
						if (hotel.isCanBooking()) {
							holder.price.setText("¥" + hotel.getPrice());
							holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
							holder.current_price.setText(mq.getPoints() + "积分");
							holder.price.setVisibility(View.VISIBLE);
						} else {
							holder.current_price.setText("已满");
							holder.price.setVisibility(View.INVISIBLE);
						}
					}
				}

				// 是否可以预定
				if (hotel.getFlag() == 0) {
					holder.price.setText("筹建中");
					holder.price.setTextColor(0xFF5BB4DA);
				}

				// 计算距离
				if (location != null && hotel.getDistance() > 0 && flagDistance) {
					double distance = hotel.getDistance();
					if (distance > 1) {
						holder.distance.setText(MessageFormat.format(
						        getResources().getString(R.string.hotel_brief_distance_km),
						        new DecimalFormat("####.0").format(distance)));
					} else {
						holder.distance.setText(MessageFormat.format(
						        getResources().getString(R.string.hotel_brief_distance_m),
						        new DecimalFormat("####").format(distance * 1000)));
					}
					holder.distance.setVisibility(View.VISIBLE);
				} else {
					holder.distance.setVisibility(View.GONE);
				}

			} else { // 普通列表

				if (convertView == null) {
					convertView = inflater.inflate(R.layout.item_hotel_list_list, null);
					holder.logo = (ImageView) convertView.findViewById(R.id.hotel_list_item_logo);
					holder.name = (TextView) convertView.findViewById(R.id.hotel_list_item_name);
					holder.address = (TextView) convertView.findViewById(R.id.hotel_list_item_reqion);
					holder.distance = (TextView) convertView.findViewById(R.id.hotel_list_item_distance);
					holder.like = (TextView) convertView.findViewById(R.id.hotel_list_item_like);
					holder.return_ = (TextView) convertView.findViewById(R.id.hotel_list_item_jifen);
					holder.price = (TextView) convertView.findViewById(R.id.hotel_list_item_price);
					holder.wifi = (ImageView) convertView.findViewById(R.id.hotel_list_item_wifi);
					holder.parking = (ImageView) convertView.findViewById(R.id.hotel_list_item_car);
					holder.like_image = (ImageView) convertView.findViewById(R.id.hotel_list_item_like_image);
					holder.type = (TextView) convertView.findViewById(R.id.hotel_list_item_type);
					holder.hourRoomRemark = (TextView) convertView
					        .findViewById(R.id.hotel_list_item_hour_room);

					convertView.setTag(holder);
				} else {
					holder = ((ViewHolder) convertView.getTag());
				}

				if (hotel == null) {
					return null;
				}

				// Hourly mode shows the hour-room rate, or 0 when the hotel has no hour room.
				if (searchWay == 1) {
					if (hotel.getHourRoom() != null) {
						price = hotel.getHourRoom().getHourRate();
					} else {
						price = 0;
					}

					holder.hourRoomRemark.setVisibility(View.VISIBLE);
				} else {
					price = hotel.getPrice();
					holder.hourRoomRemark.setVisibility(View.GONE);
				}

				// 是否可以预定
				if (hotel.getFlag() == 0 && !hotel.isCanBooking()) {
					if (hotel.getFlag() == 0) {
						holder.price.setText("筹建中");
						holder.price.setTextColor(0xFF5BB4DA);
					}
				} else if (hotel.getFlag() == 1 && !hotel.isCanBooking()) {
					holder.price.setText("满房");
					holder.price.setTextColor(0xFF5BB4DA);
				} else if (hotel.getFlag() == 1 && hotel.isCanBooking()) {
					String txt;
					if (searchWay == 1) {
						// The int cast truncates, so 199.9 shows "¥199".
						txt = "¥" + (int) price;
						holder.price.setText(txt);
					} else {
						// Outside hourly mode a one-character suffix is appended and shrunk to
						// 13dip by getSizeSpanUseDip.
						txt = "¥" + (int) price + "起";
						holder.price.setText(getSizeSpanUseDip(mActivity, txt,
						        txt.length() - 1, txt.length(), 13));
					}
					holder.price.setTextColor(0xFFFF7E14);
				}

				// Favourites hide the price view.
				if (searchWay == 2) {
					holder.return_.setVisibility(View.INVISIBLE);
					holder.price.setVisibility(View.INVISIBLE);
				}

				// 优惠
				if (!StringUtil.isNull(hotel.getSaleLabel())) {
					holder.return_.setText(hotel.getSaleLabel());
					holder.return_.setVisibility(View.VISIBLE);
				} else {
					holder.return_.setVisibility(View.GONE);
				}

				// 计算距离
				if (location != null && hotel.getDistance() != 0 && flagDistance) {

					double distance = hotel.getDistance();
					if (distance > 1) {
						holder.distance.setText(MessageFormat.format(
						        getResources().getString(R.string.hotel_brief_distance_km),
						        new DecimalFormat("####.0").format(distance)));
					} else {
						holder.distance.setText(MessageFormat.format(
						        getResources().getString(R.string.hotel_brief_distance_m),
						        new DecimalFormat("####").format(distance * 1000)));
					}

					holder.distance.setVisibility(View.VISIBLE);
				} else if (flagDistance == false) {
					holder.distance.setVisibility(View.GONE);
				} else {
					holder.distance.setVisibility(View.GONE);
				}
			}

			// 共有内容
			boolean hasWifi = hotel.isHasWifi();
			boolean hasParking = hotel.isHasParkingLot();

			if (hasWifi) {
				holder.wifi.setVisibility(View.VISIBLE);
			} else {
				holder.wifi.setVisibility(View.GONE);
			}
			if (hasParking) {
				holder.parking.setVisibility(View.VISIBLE);
			} else {
				holder.parking.setVisibility(View.GONE);
			}
			holder.name.setText(hotel.getChainName());
			ImageLoader.getInstance().displayImage(hotel.getImage(), holder.logo, options);
			holder.address.setText(hotel.getDistrictName());

			// Score is a fraction: 0.75 shows "75%" and falls in the 0.6–0.8 band, icon_rate_two.
			// A score of exactly 0 hides the label and icon.
			double rate = hotel.getScore();
			if (rate != 0) {
				holder.like.setText((int) (rate * 100) + "%");
				holder.like.setVisibility(View.VISIBLE);
				holder.like_image.setVisibility(View.VISIBLE);
			} else {
				holder.like.setVisibility(View.GONE);
				holder.like_image.setVisibility(View.GONE);
			}

			holder.type.setText(hotel.getBrandType());
			
			if (rate == 0) {
				holder.like_image.setImageResource(R.drawable.icon_rate_six);
			} else if (rate < 0.2) {
				holder.like_image.setImageResource(R.drawable.icon_rate_five);
			} else if (rate < 0.4) {
				holder.like_image.setImageResource(R.drawable.icon_rate_four);
			} else if (rate < 0.6) {
				holder.like_image.setImageResource(R.drawable.icon_rate_three);
			} else if (rate < 0.8) {
				holder.like_image.setImageResource(R.drawable.icon_rate_two);
			} else {
				holder.like_image.setImageResource(R.drawable.icon_rate_one);
			}
			return convertView;
		}

	}

	/**
	 * Caches a row's child views in the row's tag so recycled rows skip findViewById; each layout
	 * fills only the fields it contains.
	 */
	class ViewHolder {
		public ImageView logo;

		public ImageView parking;
		public ImageView wifi;

		public TextView name;

		public TextView return_;
		public TextView address;
		public TextView like;
		public TextView distance;

		public View vacant_true;
		public View vacant_false;

		public TextView hours;
		public TextView price;
		public TextView current_price;
		public TextView hourRoomRemark;

		public ColorStateList priceColors;
		public int priceFlags;

		public ImageView like_image;

		public TextView type;

		public LinearLayout ll_distance;

	}

	static double deg2rad(double degree) {
		return degree / 180.0 * Math.PI;
	}

	static double rad2deg(double radian) {
		return radian * 180.0 / Math.PI;
	}

	/**
	 * Uses the spherical law of cosines. The angle in degrees times 60 gives nautical miles, and
	 * times 1.1515 gives statute miles, so points one degree of latitude apart give about 69.09.
	 */
	private double distance(double lat1, double lon1, double lat2, double lon2) {
		double theta = lon1 - lon2;
		double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1))
		        * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
		dist = rad2deg(Math.acos(dist));
		dist = dist * 60 * 1.1515;
		return dist;
	}

	/**
	 * 
	 * dip 一般为 13
	 */
	public SpannableString getSizeSpanUseDip(Context context, String str, int start, int end,
	        int dipSize) {
		// The size span always covers only the last character of str, with the true argument
		// making dipSize density-independent pixels.
		SpannableString ss = new SpannableString(str);
		ss.setSpan(new AbsoluteSizeSpan(dipSize, true), str.length() - 1, str.length(),
		        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	/**
	 * Sort menu popup that pre-checks the current sort and sends its four buttons to the
	 * fragment's onClick.
	 */
	class MyPopupWindow extends PopupWindow {
		private View mMenuView;

		// 保存 popwindow 出来的时候 已选的排序
		public MyPopupWindow(Activity context) {
			super(context);
			LayoutInflater inflater = (LayoutInflater) context
			        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mMenuView = inflater.inflate(R.layout.view_hotel_sort, null);

			RadioButton sort_hot = (RadioButton) mMenuView.findViewById(R.id.sort_hot);
			RadioButton sort_distance = (RadioButton) mMenuView.findViewById(R.id.sort_distance);
			RadioButton sort_price = (RadioButton) mMenuView.findViewById(R.id.sort_price);
			RadioButton sort_rate = (RadioButton) mMenuView.findViewById(R.id.sort_rate);

			// Sort 0, or any code outside 1–4, leaves every option unchecked.
			switch (searchRequest.getSort()) {
			    case 0:
					break;
				case 1:
					sort_hot.setChecked(true);
					break;
			    case 2:
			    	sort_price.setChecked(true);
					break;
			    case 3:
			    	sort_rate.setChecked(true);
					break;
			    case 4:
			    	sort_distance.setChecked(true);
					break;
			}

			View line_distance = mMenuView.findViewById(R.id.line_distance);
			// The distance option and its divider appear only when flagDistance is set.
			if (flagDistance) {
				line_distance.setVisibility(View.VISIBLE);
				sort_distance.setVisibility(View.VISIBLE);
			} else {
				line_distance.setVisibility(View.GONE);
				sort_distance.setVisibility(View.GONE);
			}

			// 设置弹出窗体的View
			this.setContentView(mMenuView);
			// 设置弹出窗体的宽
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// 设置弹出窗体的高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 不设置弹出窗体的背景
			this.setBackgroundDrawable(null);

			this.setFocusable(true);
			mMenuView.setFocusable(true);
			mMenuView.setFocusableInTouchMode(true);
			// 设置弹出窗体动画效果
			this.setAnimationStyle(R.style.choose_animation);

			mMenuView.setOnTouchListener(new View.OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					// A release above the top of pop_view, in the dimmed area, closes the menu.
					// Returning true consumes every touch on the popup's root view.
					int top = mMenuView.findViewById(R.id.pop_view).getTop();

					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < top) {
							dismiss();
						}
					}
					return true;
				}
			});

			mMenuView.setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// 返回键按下时关闭popwindow
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							dismiss();
						}
					}
					return false;
				}
			});

			mMenuView.findViewById(R.id.sort_distance).setOnClickListener(HotelListFragment.this);
			mMenuView.findViewById(R.id.sort_hot).setOnClickListener(HotelListFragment.this);
			mMenuView.findViewById(R.id.sort_price).setOnClickListener(HotelListFragment.this);
			mMenuView.findViewById(R.id.sort_rate).setOnClickListener(HotelListFragment.this);
		}

		@Override
		public void dismiss() {
			// Hides the cover shown in onClick before the popup closes, so the two always
			// disappear together.
			getView().findViewById(R.id.cover).setVisibility(View.GONE);
			super.dismiss();
		}
	}
	
	/**
	 * Stores the new location and redraws rows so distance labels follow it. flagDistance becomes
	 * whether the located city's stored name equals the search city, and stays unchanged when
	 * DataManager has no matching city. No new search starts; the next request picks up the new
	 * state.
	 */
	private void updateAfterLocation(LocData location) {
	    TrackingHelper.setCity(location.getCity());
	    adapter.notifyDataSetChanged();
	    this.location = location;
	    City mCity = DataManager.getInstance().getCity(location.getCity());
	    if(mCity !=null){
			if(mCity.getName().equals(city)){
				flagDistance = true;
			}else{
				flagDistance = false;
			}
		}
    }
	
	private LocationService.Observer observer = new LocationService.Observer() {

		@Override
		public void onLocationUpdate(LocData location) {
			updateAfterLocation(location);
		}
	};


}
