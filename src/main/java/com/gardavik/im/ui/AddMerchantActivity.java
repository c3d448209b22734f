/*
 * Lets the user pick a merchant and hands the chosen DXPlace back to the calling screen. There are
 * three tabs: nearby recommended places (request tag 155), the member's saved places (tag 125) and
 * a keyword search (tag 156). Each request is started through a network task with dxHandler, and
 * its result comes back into bindData by tag. bindData builds an adapter for that tab the first
 * time, adds later pages to it, and sizes a flags array that records which rows are expanded.
 * Tapping a row flips its flag. Tapping a row's add image returns the place with result code 2012
 * and closes the screen. Coordinates come from the cached GPS info or from the location picker
 * opened by next().
 */
package com.gardavik.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.ImNetWorkTask;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXPhone;
import com.gardavik.model.DXPlace;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXTabActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 添加商户
 */
public class AddMerchantActivity extends DXTabActivity {
	/**
	 * Chooses the last argument of the 155 and 156 requests: true sends 0 and false sends 3. It is
	 * recomputed each time getLocationLatAndLog runs.
	 */
	private boolean isMapLocation = true;
	/**
	 * Latitude and longitude are kept as strings and shared by all three request kinds. They are
	 * set from the cached location or from the location picker's result.
	 */
	private String lat;
	private String log;
	private String memberId;
	/**
	 * Page number of the recommended list. It is raised before each next-page request and then
	 * replaced by the page index the server returns in bindData.
	 */
	private int index;
	/**
	 * Holds the last recommended page list. The 125 and 156 branches of bindData use local lists
	 * of the same name instead.
	 */
	private ArrayList<IPageList> iPageLists;
	private AddMerchantAdapter recommendAdapter, collectAdapter, searchAdapter;
	private BasicListView recommendListView, collectListView, searchListView ;
	/**
	 * total, rightIndex and rightTotal are the recommended list's total count, the search tab's
	 * current page and the search tab's total count, all as reported by the server.
	 */
	private int total, rightIndex, rightTotal;
	/**
	 * Used both as the result code expected back from child screens and as the result code this
	 * screen returns to its own caller.
	 */
	private final int KEY_CHANGE_SPREAD_PLACEID = 2012;
	/**
	 * Request code for the location picker. onActivityResult matches on it to apply the new
	 * coordinates.
	 */
	private final int KEY_CHANGE_LOCATION = 2013;
	private EditText editSearch;
	private Button clearButton;
	/**
	 * Set on every scroll to first visible plus visible count. Compared with the list's count when
	 * scrolling stops, to detect that the user reached the bottom.
	 */
	private int lastItemCount;
	/**
	 * Stops the scroll listener from firing a second search-page request while one is still in
	 * flight. Cleared when any 156 result arrives.
	 */
	private boolean isSearchLoading = false;
	/**
	 * One expand flag per adapter position, for the recommended, saved and search lists in that
	 * order. getView reads the array that matches the adapter's type.
	 */
	private boolean[] isExpands = null, isExpandsfavorites, isSearchExpands = null;
	private int keyResultCode;
	private View view = null;
	/**
	 * Kept so that paging from the scroll listener and from the "more" button reuses the last
	 * submitted search term.
	 */
	private String keyword = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 主界面
		setLeftTabText(R.string.str_commend);
		setLCenterTabText(R.string.str_btn_favorites);
		setRightTabText("搜索");
		setTopTitle("添加商户");
		hideRCenterTab();
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		// The next button opens the location picker through next().
		setNextBtnText("更换地点");

		// 搜索bar
		view = View.inflate(AddMerchantActivity.this,
				R.layout.im_party_list_item_searchbar, null);
		// The search bar is inflated once and handed to the tab container. The search tab passes
		// true to hideTabsearchLayout and the other two tabs pass false.
		view.setPadding(10, 10, 10, 10);
		setTabsearchLayout(view);
		hideTabsearchLayout(false);
		// 清空按钮
		clearButton = (Button) view.findViewById(R.id.btn_partylist_clear);
		// The clear button stays hidden until non-blank text is typed.
		clearButton.setVisibility(View.GONE);
		// 编辑框
		editSearch = (EditText) view.findViewById(R.id.edit_partylist_searchKey);
		// memberId is only set when a current member is cached; otherwise it stays null and is
		// sent as null in the saved-places request.
		if (cache != null && cache.getCurrentDxMember() != null) {
			memberId = String.valueOf(cache.getCurrentDxMember().getId());
		}

		// 为清空按钮添加点击事件
		clearButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editSearch.setText(""); // 编辑框的内容设置成空
				clearButton.setVisibility(View.GONE); // 让清空按钮不可见
			}
		});

		// 给搜索框添加文本改变监听
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The text is trimmed first, so whitespace-only text counts as empty and keeps the
				// clear button hidden.
				if (s != null && s.toString().trim().length() > 0) {
					clearButton.setVisibility(View.VISIBLE); // 如果编辑框里面有值，就让清空按钮显示
				} else {
					clearButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// 给编辑框设置完成状态监听器
		editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Reacts to the keyboard's search action or to a hardware Enter key-down. The
				// event is null for some IME actions, which is why it is checked before use.
				if (actionId == EditorInfo.IME_ACTION_SEARCH // 判断是否是搜索键
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
								&& event.getAction() == KeyEvent.ACTION_DOWN)) { // 判断是否是回车键
					keyword = editSearch.getText().toString().trim();
					if (!StringUtils.isEmpty(keyword) && keyword.length() > 0) {
						showDialog(1000);
						// Dropping the adapter makes bindData build a new adapter and a new
						// isSearchExpands array for this search, instead of adding results to the
						// old ones.
						if (searchAdapter != null)
							searchAdapter = null;
						// A new search always starts again from page 1.
						rightIndex = 1;
						getKeyNetworkData(rightIndex, lat, log, keyword, isMapLocation);

						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editSearch.getWindowToken(),
								0); // 隐藏软键盘
					} else {
						DXUtils.showToast(getApplicationContext(), "关键字不能为空!");
					}
				}
				// Returning false leaves the editor's default handling in place.
				return false;
			}
		});
	}

	@Override
	protected void initLeftTabData() {
		// 数据在 getRefreshLeftTabView 中获取
	}

	@Override
	protected void initLCenterTabData() {
		// 不予处理
	}

	@Override
	protected void initRCenterTabData() {
		// 不予处理
	}

	@Override
	protected void initRightTabData() {
		// 不予处理

	}

	@Override
	protected View getRefreshLeftTabView() {
		// A new layout is inflated on every call, but the list view is only looked up the first
		// time. Later calls keep working with the list from the first layout.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.addmerchant_listview, null);
		if (recommendListView == null) {
			recommendListView = (BasicListView) layout.findViewById(R.id.im_search_listview);
			recommendListView.setVisibility(View.VISIBLE);
			hideTabsearchLayout(false);
		}
		// The progress footer is added on every call, not only the first.
		recommendListView.addFooterView(leftProgressView);
		// 从定位中获取经纬度 还有cityid
		String cityId = getLocationLatAndLog();
		// 经纬度不为空的情况下才可以获取经纬度进行获取数据
		if (!StringUtils.isEmpty(log) && !StringUtils.isEmpty(lat)) {
			showDialog(1000);
			// index starts at 0, so the first call requests page 1.
			index++;
			getLeftTabNetData(lat, log, cityId, index, isMapLocation);
		}

		recommendListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Flips the tapped row's flag. setType(1) makes getView read isExpands when the
				// list redraws.
				if (isExpands[position])
					isExpands[position] = false;
				else
					isExpands[position] = true;
				recommendAdapter.setType(1);
				recommendAdapter.notifyDataSetChanged();
			}
		});

		currentTab = TAB_LEFT;
		return layout;

	}

	@Override
	protected View getRefreshLCenterTabView() {
		// Same pattern as the recommended tab: the list view is looked up only on the first call,
		// and a footer is added on every call.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.addmerchant_listview, null);
		if (collectListView == null) {
			collectListView = (BasicListView) layout.findViewById(R.id.im_collect_listview);
			collectListView.setVisibility(View.VISIBLE);
			hideTabsearchLayout(false);
		}
		collectListView.addFooterView(lcenterProgressView);
		collectListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// setType(2) makes getView read isExpandsfavorites for the saved-places list.
				if (isExpandsfavorites[position])
					isExpandsfavorites[position] = false;
				else
					isExpandsfavorites[position] = true;
				collectAdapter.setType(2);
				collectAdapter.notifyDataSetChanged();
			}
		});
		// The saved places are fetched on every call. The adapter is only created once in
		// bindData.
		showDialog(1000);
		getLCTabNetData();
		currentTab = TAB_RIGHT;
		return layout;
	}
	@Override
	protected View getRefreshRCenterTabView() {
		return null;
	}

	@Override
	protected View getRefreshRightTabView() {
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.addmerchant_listview, null);
		if (searchListView == null) {
			searchListView = (BasicListView) layout.findViewById(R.id.im_search_listview);
			searchListView.setVisibility(View.VISIBLE);
		}
		searchListView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads the next search page only when all of these hold: the last visible item
				// reaches the list's count (the footer included), scrolling has stopped, the rows
				// excluding the footer number fewer than rightTotal, and no load is running.
				// Example: rightTotal 45 and 20 rows plus a footer gives a count of 21; 20 < 45,
				// so page rightIndex+1 is requested.
				if ((searchListView != null && (lastItemCount == searchListView
						.getCount()))
						&& (scrollState == OnScrollListener.SCROLL_STATE_IDLE) && (searchListView
						.getCount() - 1 < rightTotal) && !isSearchLoading) {
						// 显示加载中
						showRightLoadingFooterView();
						isSearchLoading = true;
						rightIndex++;
						getKeyNetworkData(rightIndex,lat, log, keyword, isMapLocation);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Recorded here because onScrollStateChanged has no position information of its
				// own.
				lastItemCount = firstVisibleItem + visibleItemCount;
			}
		});
		searchListView.addFooterView(rightProgressView);
		hideTabsearchLayout(true);
		searchListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (isSearchExpands[position])
					isSearchExpands[position] = false;
				else
					isSearchExpands[position] = true;
				// setType(3) makes getView read isSearchExpands.
				searchAdapter.setType(3);
				searchAdapter.notifyDataSetChanged();
			}
		});
		currentTab = TAB_RIGHT;
		return layout;

	}

	@Override
	protected void refreshLeftTabView() {
		hideTabsearchLayout(false);
	}

	@Override
	protected void refreshLCenterTabView() {
		hideTabsearchLayout(false);
	}

	@Override
	protected void refreshRCenterTabView() {
		// 不做处理
	}

	@Override
	protected void refreshRightTabView() {
		hideTabsearchLayout(true);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
		// 进入设置地点界面
		ActivityNavigate.startActivityForResult(this,"com.gardavik.ui.periphery.SetLocationActivity",
			((new Intent()).putExtra("from", "AddMerchantActivity")),KEY_CHANGE_LOCATION);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A 2012 result from any child screen is passed straight on to this screen's caller with
		// the same place extra, and then this screen finishes.
		if (resultCode == KEY_CHANGE_SPREAD_PLACEID) {
			// 把选中的商户返回给上一个界面
			if (data != null) {
				DXPlace dxPlace = (DXPlace) data.getSerializableExtra("place");
				Intent intent = new Intent();
				intent.putExtra("place", dxPlace);
				setResult(KEY_CHANGE_SPREAD_PLACEID, intent);
				finish();
			}

		} else if (resultCode == RESULT_OK) {
			keyResultCode = resultCode;
			// New coordinates replace lat and log. Paging resets to page 1, and the adapter and
			// flags are dropped so the recommended list is rebuilt from scratch, with city id "0".
			if (requestCode == KEY_CHANGE_LOCATION) { // 更换地点
				if (data != null) {

					String longitude = data.getStringExtra("longitude");
					String latitude = data.getStringExtra("latitude");
					// 获取的是经纬度
					log = longitude;
					lat = latitude;
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("log === " + log + "    ===  requestCode == KEY_CHANGE_LOCATION ====  lat ==== " + lat);

					if (!StringUtils.isEmpty(log) && !StringUtils.isEmpty(lat)) {
						showDialog(1000);
						index = 1;
						if (isExpands != null)
							isExpands = null;
						if (recommendAdapter != null)
							recommendAdapter = null;
						getLeftTabNetData(lat, log, "0", index, isMapLocation);
					}
				}
			} else {
				// Any other RESULT_OK while currentTab is 1 reloads the recommended list from the
				// cached location.
				switch (currentTab) {

				case 1:
					keyResultCode = 0;
					refreshRecommedData();
					break;
				}
			}
		}
	}

	/**
	 * 获取左边 推荐数据
	 */
	private void getLeftTabNetData(String lat, String log, String cityid,
			int index, boolean isMapLocation) {
		// Tag 155 request: coordinates, city id, page number, page size "20", the handler, then 0
		// or 3 depending on isMapLocation.
		new ImNetWorkTask().execute(this, 155,
				lat, log, cityid, index + "", "20", dxHandler, isMapLocation ? 0 : 3);
	}

	/**
	 * 获取出我收藏的商户
	 */
	private void getLCTabNetData() {
		// 获取我收藏商户
		new HomeNetWorkTask().execute(this, 125, memberId,dxHandler, lat, log);
	}

	/**
	 * 根据搜索内容去获取商户
	 */
	private void getKeyNetworkData(int tempIndex, String placeLat,
			String placeLog, String keyword, boolean isMapLocation) {
		// Tag 156 request carrying the keyword, the page number, a page size of "20" and the same
		// 0 or 3 flag as the recommended request.
		new ImNetWorkTask().execute(this, 156, "0", placeLat, placeLog,keyword, "0", "1",tempIndex + "", "20", dxHandler,
				isMapLocation ? 0 : 3);
	}

	@Override
	public void bindData(int tag, Object object) {
		// Dispatches on the request tag to update the matching tab.
		super.bindData(tag, object);
		if (tag == 155) { // 推荐商户
			if (object != null && object instanceof DXPage) {
				DXPage dxPage = (DXPage) object;
				if (dxPage != null) {
					// The page's total and index replace the local counters, so paging continues
					// from where the server says it is.
					total = dxPage.getTotal();
					index = dxPage.getIndex();
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("total === " + total + "index === " + index);
					 iPageLists = dxPage.getList();
					if (iPageLists != null && iPageLists.size() > 0) {
						// The flags are sized by the server's total once per fresh list, so
						// positions on later pages still fit. For example, a total of 45 gives 45
						// flags.
						if (isExpands == null) {
							isExpands = new boolean[total];
							for (int i = 0; i < total; i++)
								isExpands[i] = false;
						}
						// The first page creates the adapter. Later pages are added to the end by
						// setData, which appends to the adapter's list.
						if (recommendAdapter == null) {
							recommendAdapter = new AddMerchantAdapter(iPageLists);
							recommendAdapter.setType(0);
							if (recommendListView != null)
								recommendListView.setAdapter(recommendAdapter);
							if (DXLogUtil.DEBUG)
								DXLogUtil.v("adapter =====adapter==null ");
						} else {
							recommendAdapter.setData(iPageLists);
							recommendAdapter.notifyDataSetChanged();
							if (DXLogUtil.DEBUG)
								DXLogUtil.v("recommendAdapter =====recommendAdapter!=null ");
						}
						// Example: index 2 and total 45 gives 40 < 45, so "获取更多" is shown; at
						// index 3, 60 >= 45, so "无更多内容" is shown.
						if (index * 20 < total) { // 服务端的数据是按20为单位的，所以如果判断当前请求到的数据的值是不是已经超过服务端拥有的数据的值，如果超过，就提示我们已经到底部了
							showLeftStatusFooterView("获取更多",new LeftBtnMoreOnClickListener() {
										@Override
										public void onClick(View v) {
											// 点击更多按钮后，显示加载页面
											showLeftLoadingFooterView();
											index++;
											getLeftTabNetData(lat, log, "0",
													index, isMapLocation);
										}
									});
						} else {
							showLeftStatusFooterView("无更多内容");
						}
					}
				}
			}
			// When the first page has no list at all, an empty adapter with a single flag is
			// installed so the tab still shows its end footer.
			if(iPageLists == null && index == 1){
			
				iPageLists = new ArrayList<IPageList>();
				if(recommendAdapter == null){
					showLeftStatusFooterView("无更多内容");
					isExpands = new boolean[1];
					recommendAdapter = new AddMerchantAdapter(iPageLists);
					recommendListView.setAdapter(recommendAdapter);
				}

				showLeftStatusFooterView("无更多内容");
			
		}}else if(tag == 125){
			// The result is a list of DXPlace, copied into an IPageList list. The adapter is
			// created only once, so later saved-place results do not change the rows shown.
			if (object != null && object instanceof ArrayList) {
				ArrayList<DXPlace > placeList = (ArrayList<DXPlace>) object;
				ArrayList<IPageList> iPageLists = new ArrayList<IPageList>();
				iPageLists.addAll(placeList);
				if (isExpandsfavorites == null) {
					isExpandsfavorites = new boolean[placeList.size()];
					for (int i = 0; i < placeList.size(); i++)
						isExpandsfavorites[i] = false;
				}

				if (collectAdapter == null)
				{
					collectAdapter = new AddMerchantAdapter(iPageLists);
					collectAdapter.setType(0);
					collectListView.setAdapter(collectAdapter);
				}
			}else {
				// A result that is not a list gives an empty adapter with one flag, created only
				// if none exists yet.
				if (collectAdapter == null) {
					ArrayList<IPageList> iPageLists = new ArrayList<IPageList>();
					collectAdapter = new AddMerchantAdapter(iPageLists);
					isExpandsfavorites = new boolean[1];
					collectAdapter.setType(0);
					collectAdapter.setData(iPageLists);
					collectListView.setAdapter(collectAdapter);					
				}
			}
			// Saved places are not paged, so this footer is shown after every 125 result.
			showLcenterStatusFooterView(getString(R.string.str_not_more_content));
		}else if(tag == 156){
			// Cleared before the result is checked, so scroll paging can start again even when the
			// result is empty or not a page.
			isSearchLoading = false;
			if (object != null && object instanceof DXPage) {
				DXPage dxPage = (DXPage) object;
				if (dxPage != null) {
					rightTotal = dxPage.getTotal();
					rightIndex = dxPage.getIndex();
					ArrayList<IPageList> iPageLists = dxPage.getList();
					if (iPageLists != null && iPageLists.size() > 0) {
						// A new search sets searchAdapter to null, so the flags are resized to the
						// new rightTotal even when an old array exists.
						if (isSearchExpands == null || searchAdapter == null) {
							isSearchExpands = new boolean[rightTotal];
							for (int i = 0; i < rightTotal; i++)
								isSearchExpands[i] = false;
						}
						if (searchAdapter == null) {
							searchAdapter = new AddMerchantAdapter(iPageLists);
							searchAdapter.setType(0);
							searchListView.setAdapter(searchAdapter);
						} else {
							searchAdapter.setData(iPageLists);
							searchAdapter.notifyDataSetChanged();
						}
						// Same page arithmetic as the recommended list, using rightIndex and
						// rightTotal.
						if (rightIndex * 20 < rightTotal) { // 服务端的数据是按20为单位的，所以如果判断当前请求到的数据的值是不是已经超过服务端拥有的数据的值，如果超过，就提示我们已经到底部了
							showRightStatusFooterView("获取更多",new RightBtnMoreOnClickListener() {
								@Override
								public void onClick(View v) {
									// 点击更多按钮后，显示加载页面
									showRightLoadingFooterView();
									rightIndex++;
									getKeyNetworkData(rightIndex, lat, log, keyword, isMapLocation);
								}
							});
						} else {
							showRightStatusFooterView("无更多内容");
						}
					} else if(iPageLists == null && rightIndex == 1){ 
						
							iPageLists = new ArrayList<IPageList>();
							if(searchAdapter == null){
								showRightStatusFooterView("无更多内容");
								isSearchExpands = new boolean[1];
								searchAdapter = new AddMerchantAdapter(iPageLists);
								searchListView.setAdapter(searchAdapter);
							}

							showRightStatusFooterView("无更多内容");
						
					}
				}
			}
		}
		// Message 5 is sent to dxHandler after every result, whatever the tag.
		dxHandler.sendEmptyMessage(5);
	}

	/**
	 * 如果定位发生变化的情况下 要重新更新数据
	 */
	private void refreshRecommedData() {
		// Re-reads the cached location and restarts the recommended list from page 1, using the
		// cached city id.
		String cityID = getLocationLatAndLog();
		if (!StringUtils.isEmpty(log) && !StringUtils.isEmpty(lat)) {
			showDialog(1000);
			index = 1;
			if (isExpands != null)
				isExpands = null;
			if (recommendAdapter != null)
				recommendAdapter = null;
			getLeftTabNetData(lat, log, cityID, index, isMapLocation);
		}
	}

	private String getLocationLatAndLog() {
		// "0" is returned whenever no location is cached or it has no city.
		String cityID = "0";
		// 从定位中获取经纬度 还有cityid
		DXLocationInfo dxLocationInfo = cache.getGpsLocationInfo();
		if (dxLocationInfo != null) {
			// Overwrites lat and log whenever cached location info exists, including after the
			// user has picked a location.
			lat = dxLocationInfo.getCurrentLat();
			log = dxLocationInfo.getCurrentLog();

			// isMapLocation ends up true only when isCoordinate() is false and
			// isCurrentUsedLocation() is true. For example, isCoordinate() true gives false, so
			// the requests send 3.
			isMapLocation = !dxLocationInfo.isCoordinate();
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("isMapLocation 1 " + isMapLocation);
			if (isMapLocation) {
				isMapLocation = dxLocationInfo.isCurrentUsedLocation();
			}

			if (DXLogUtil.DEBUG)
				DXLogUtil.e("isMapLocation 2 " + isMapLocation);
			DXCity city = dxLocationInfo.getCity();
			if (city != null)
				cityID = String.valueOf(city.getId());
		}
		if (DXLogUtil.DEBUG)
			DXLogUtil.v("lat === " + lat + "  ==onActivityResult ===  log == "
					+ log + "  >>>>>>> cityID == " + cityID);

		return cityID;
	}

	/**
	 * One adapter class serves all three lists. type picks the flags array: 1 recommended, 2
	 * saved, 3 search. 0, the value set when the data is bound, reads no flags.
	 */
	class AddMerchantAdapter extends BaseAdapter {
		private ArrayList<IPageList> iPageLists;
		private int type;

		public AddMerchantAdapter(ArrayList<IPageList> iPageLists) {
			this.iPageLists = iPageLists;
		}

		public void setData(ArrayList<IPageList> iPageLists) {
			// Appends to the list given at construction rather than replacing it, so a new list
			// needs a new adapter.
			this.iPageLists.addAll(iPageLists);
		}

		public void setType(int type) {
			this.type = type;
		}

		@Override
		public int getCount() {
			return (iPageLists != null && iPageLists.size() > 0) ? iPageLists
					.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return (iPageLists != null && iPageLists.size() > 0) ? iPageLists
					.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Row views are inflated once and then reused through the ViewHolder stored as the
			// view's tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.addmerchant, null);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.type = (TextView) convertView.findViewById(R.id.type);
				holder.price = (TextView) convertView.findViewById(R.id.price);
				holder.distance = (TextView) convertView.findViewById(R.id.distance);
				holder.addImage = (ImageView) convertView.findViewById(R.id.add_image);
				holder.imagePrivilege = (ImageView) convertView.findViewById(R.id.image_privilege);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.im_recommend_layout);
				holder.reLayout = (RelativeLayout) convertView.findViewById(R.id.layout);
				holder.address  = (TextView) convertView.findViewById(R.id.address);
				holder.characteristic = (TextView) convertView.findViewById(R.id.characteristic);
				holder.phone = (TextView) convertView.findViewById(R.id.phone);
				holder.taste = (TextView) convertView.findViewById(R.id.taste);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// With type 0 no flags are read, so the details block keeps the visibility it had when
			// inflated or last reused.
			if (type == 1) {  // 1代表的是推荐
				if(DXLogUtil.DEBUG)
					DXLogUtil.v("isExpands.length === " + isExpands.length +",,,,, type =============== " + type);
				if (isExpands[position]) {
					holder.layout.setVisibility(View.VISIBLE);
					// Expanded rows show the details block with no bottom padding; collapsed rows
					// hide it and get 10 pixels of bottom padding.
					holder.reLayout.setPadding(0, 0, 0, 0);
				}else {
					holder.layout.setVisibility(View.GONE);
					holder.reLayout.setPadding(0, 0, 0, 10);
				}
			}else if(type == 2) {
				if (isExpandsfavorites[position]) {
					holder.layout.setVisibility(View.VISIBLE);
					holder.reLayout.setPadding(0, 0, 0, 0);
				}else {
					holder.layout.setVisibility(View.GONE);
					holder.reLayout.setPadding(0, 0, 0, 10);
				}
			}else if (type == 3) {
				if (isSearchExpands[position]) {
					holder.layout.setVisibility(View.VISIBLE);
					holder.reLayout.setPadding(0, 0, 0, 0);
				}else {
					holder.layout.setVisibility(View.GONE);
					holder.reLayout.setPadding(0, 0, 0, 10);
				}
			}

			if (null != iPageLists && iPageLists.size() > 0) {
				// Each list item is cast to DXPlace, so every IPageList placed in these adapters
				// must be a DXPlace.
				final DXPlace dxPlace = (DXPlace) iPageLists.get(position);
				if (null != dxPlace) {
					 	String name  = dxPlace.getName();
					 	if(!StringUtils.isEmpty(name)){
					 		holder.name.setText(name);
					 	}else {
							holder.name.setText("");
						}

					
						String [] icon = dxPlace.getListIcon();
						if(DXLogUtil.DEBUG)
							DXLogUtil.v("icon  ==== " + icon );
						// Only the first icon is downloaded into the row. Without one, the image
						// is cleared so a reused row does not show another place's icon.
						if(icon != null && icon.length > 0){
							String url = icon[0];
							getDownloadImage().addTask(url, holder.imagePrivilege);
							getDownloadImage().doTask();
						}else{
							holder.imagePrivilege.setImageDrawable(null);
						}
						 

						String distance  = dxPlace.getDistance();
						if(!StringUtils.isEmpty(distance))
							holder.distance.setText(DXUtils.getDistance(distance,getApplicationContext()));
						else
							holder.distance.setText("");
					
						ArrayList<String> tags = dxPlace.getListTags();
						// Tags are joined with each one followed by ";". For example, ["a","b"]
						// becomes "a;b;".
						StringBuffer buffer = new StringBuffer();
						if(tags != null){
							int size = tags.size();
							if(size > 0){
								for (int i = 0; i < size; i++) {
									String tagString = tags.get(i) + ";";
									if(DXLogUtil.DEBUG)
										DXLogUtil.v("tagString + i == " + i + "  position == " + position + "=== " + tagString);
									buffer.append(tagString);
								}
							}
						}

						if (!StringUtils.isEmpty(buffer.toString()))
							holder.type.setText(buffer.toString());
						else {
							holder.type.setText("");
						}
					
							
						String cost = dxPlace.getCostPerPerson();
						// A missing cost is shown as 0 per person.
						if(!StringUtils.isEmpty(cost))
								holder.price.setText("人均" + cost + "元");
						else
								holder.price.setText("人均" + "0" + "元");
							
							
					 String tasteString = dxPlace.getSubCategoryOrCategoryTitle();
					 if(DXLogUtil.DEBUG)
						 DXLogUtil.v("tasteString ===========  " + tasteString);
					 // The taste line is hidden entirely when there is no category title.
					 if(!TextUtils.isEmpty(tasteString)) {
							 holder.taste.setText(tasteString);
							 holder.taste.setVisibility(View.VISIBLE);
					 } else {
						holder.taste.setVisibility(View.GONE);
					 }
					 
					 ArrayList<DXPhone> dxPhones = dxPlace.getPhones();
					 	buffer = new StringBuffer();
						if(dxPhones != null){
							int size = dxPhones.size();
							if(size > 0){
								for (int i = 0; i < size; i++) {
									DXPhone dxPhone = dxPhones.get(i);
									// Phone numbers are joined the same way, each followed by ";".
									String numble = dxPhone.getNumber() + ";";
									if(DXLogUtil.DEBUG)
										DXLogUtil.v("numble =i  " + i  + "  === " + numble);
									buffer.append(numble);
								}
							}
						}
						
					if (!StringUtils.isEmpty(buffer.toString()))
						holder.phone.setText(buffer.toString());
					else {
						holder.phone.setText("");
					}
					
					String featureDesc  = dxPlace.getFeatureDesc();
					if(!StringUtils.isEmpty(featureDesc))
						holder.characteristic.setText(featureDesc);
					else {
						holder.characteristic.setText("");
					}
					
					String address = dxPlace.getAddress();
					if(!StringUtils.isEmpty(address))
						holder.address.setText(address);
					else {
						holder.address.setText("");
					}
					
					// The listener is set again on every bind, so a reused row returns its current
					// place. Tapping logs an "addPlaceToParty" record, returns the place with
					// result code 2012 and finishes.
					holder.addImage.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							DXUtils.addAddRecord(AddMerchantActivity.this,"addPlaceToParty", null);
							Intent intent = new Intent();
							intent.putExtra("place", dxPlace);
							setResult(KEY_CHANGE_SPREAD_PLACEID, intent);
							finish();
						}
					});
				}
			}

			return convertView;
		}

		/**
		 * Caches the row's child views so that getView skips findViewById on reused rows.
		 */
		class ViewHolder {
			TextView name, type, price, distance,characteristic,taste,phone,address;
			ImageView addImage, imagePrivilege;
			LinearLayout layout;
			RelativeLayout reLayout;
		}
	}

	@Override
	protected void onDestroy() {
		// Releases references after the base class is torn down.
		super.onDestroy();
		if(clearButton != null)
			clearButton = null;
		if(iPageLists != null)
			iPageLists = null;
		if(isExpands != null)
			isExpands = null;
		if(isExpandsfavorites != null)
			isExpandsfavorites = null;
		if(isSearchExpands != null)
			isSearchExpands = null;
		if(recommendAdapter != null)
			recommendAdapter = null;
		if(collectAdapter != null)
			collectAdapter = null;
		if(searchAdapter != null)
			searchAdapter = null;
		if(view != null)
			view = null;
		if(keyword != null)
			keyword = null;
		if(recommendListView != null)
			recommendListView = null;
		if(collectListView != null)
			collectListView = null;
		if(searchListView != null)
			searchListView = null;
		// lat and log are cleared together with memberId, and only when memberId is non-null.
		if(memberId != null)
			memberId = lat = log  = null;
		if(editSearch != null)
			editSearch = null;
	}
}
