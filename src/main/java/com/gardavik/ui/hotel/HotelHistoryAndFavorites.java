/*
 * Shows a hotel screen with two tabs, frequent-stay hotels on the left and favorites on the right,
 * each in a pull-to-refresh list. Opening or refreshing a tab calls getHotel, which starts a
 * HotelNetWorkTask tagged 150 for the left tab or 149 for the right, chosen by currentTab. The
 * reply comes back through bindData with the same tag. bindData stores the full list, resets that
 * tab's page counters and shows the first page. Paging is local: each later update from an idle
 * scroll or a footer click shows ten more rows from the stored list, and tapping a row opens the
 * hotel detail screen.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.ArrayListTag;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXSubHotel;
import com.gardavik.ui.DXTabActivity;
import com.gardavik.ui.adapter.ExtAdapter;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * 酒店 收藏/常住
 */ 

public class HotelHistoryAndFavorites extends DXTabActivity implements IBindData {
	
	/**
	 * bindData calls into the list view that matches the returned tag, so each must have been
	 * built by its init method before a reply for that tab arrives.
	 */
	private PullToRefreshListView favoriteListView;
	private PullToRefreshListView historyListView;
	
	/**
	 * Created on the first init call and later fed only through upDataList with cumulative page
	 * slices, never with the full stored list.
	 */
	private ExtAdapter favoriteHotelAdapter = null;
	private ExtAdapter historyHotelAdapter = null;
	
	//分页
	private int pageContentSize = 10;
	/**
	 * Page counters per tab: current is the number of pages already shown (0 until the first
	 * update), total is ceil(stored size / pageContentSize).
	 */
	private int currentPageFavorite = 0;
	private int totlePagFavorite = 0;
	
	private int currentPageHistory = 0;
	private int totlePagHistory = 0;
	
	//常住酒店数据集合
	private ArrayList<Map<String, Object>> historyHotelListMap = new ArrayList<Map<String,Object>>();
	//收藏酒店数据集合
	private ArrayList<Map<String, Object>> favoriteHotelListMap = new ArrayList<Map<String,Object>>();
	
	private String startDate;
	private String endDate;
	private String cityID;
	
	/**
	 * Never filled here; passed to an adapter to show no rows when a reply is not an ArrayListTag.
	 */
	private ArrayList<Map<String, Object>> notDate = new ArrayList<Map<String,Object>>();
	
	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
		// Extras may be null if absent. startDate and endDate are sent to the network task, and
		// all three are passed on to the detail screen.
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		cityID = getIntent().getStringExtra("cityID");
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("常住/收藏 cityID "+cityID);
		}
		
	}
	
	/**
	 * 常住/收藏列表点击事件；
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {

            DXSubHotel hotel = null;

            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) parent
                    .getItemAtPosition(position);
            if (map != null) {
                // The row map carries its hotel under hidden_data, which must be a DXHotelBaseInfo
                // or the cast throws; it is converted to the DXSubHotel the detail screen takes.
                Object hiden_data = map.get("hidden_data");
                hotel = DXUtils.DXHotelBaseInfo2DXSubHotel((DXHotelBaseInfo) hiden_data);
            }

            // A null row map leaves hotel null, so the tap does nothing.
            if (hotel != null) {
                Intent intent = new Intent(HotelHistoryAndFavorites.this,HotelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("startDate", startDate);
                bundle.putString("endDate", endDate);
                bundle.putString("cityID", cityID);
                // sourceID tells the detail screen which tab it was opened from: 5 for the left
                // frequent-stay tab, 6 for the right favorites tab.
                if(currentTab == TAB_LEFT){
                	bundle.putString("sourceID", "5");
                }else if(currentTab == TAB_RIGHT){
                	bundle.putString("sourceID", "6");
                }
                bundle.putSerializable("com.gardavik.model.hotel", hotel);
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
            }

        }
    };
    
    /**
     * ListView 滚动事件；
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 0 is AbsListView.SCROLL_STATE_IDLE, so each time scrolling stops the current tab
				// shows one more page; the counter rises on every idle event, and past the last
				// page the rows stay the full list.
				if(scrollState == 0){
					if(currentTab == TAB_LEFT){
						updateHistoryHotel();
					}else if(currentTab == TAB_RIGHT){
						updateFavoriteHotel();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				
			}
		};
		
    /**
     * 更多 列表状态点击事件；
     */
    final RightBtnMoreOnClickListener rightBtnMoreOnClickListener = new RightBtnMoreOnClickListener() {
		
		// The favorites footer's more button shows the next local page without a network request.
		@Override
		public void onClick(View v) {
			updateFavoriteHotel();
		}
	};
	
    /**
     * The frequent-stay tab uses the rcenter footer helpers, so this listener serves its more
     * button.
     */
    final RcenterBtnMoreOnClickListener rcenterBtnMoreOnClickListener = new RcenterBtnMoreOnClickListener() {
		
		@Override
		public void onClick(View v) {
			updateHistoryHotel();
		}
	};
	
	@Override
	protected void back() {
		this.finish();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//酒店中选项
		setTopTitle(R.string.str_permanent_collection);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		// Only the left and right tabs are used, so the center-tab hooks below return null or do
		// nothing.
		hideCenterTabs();
		setLeftTabText("常住");
		setRightTabText("收藏");
		
	}

	@Override
	protected View getRefreshLCenterTabView() {
		return null;
	}

	@Override
	protected View getRefreshLeftTabView() {
		return initHistoryHotel();
	}

	@Override
	protected View getRefreshRCenterTabView() {
		return null;
	}

	@Override
	protected View getRefreshRightTabView() {
		return initFavoriteHotel();
	}

	@Override
	protected void initLCenterTabData() {
		
	}

	@Override
	protected void initLeftTabData() {
		// The left tab's first load passes true as refreshTime, as the pull-to-refresh listeners
		// do; the right tab's first load and both refresh hooks pass false. getHotel only forwards
		// the flag to the task.
		getHotel(true);
	}

	@Override
	protected void initRCenterTabData() {
		
	}

	@Override
	protected void initRightTabData() {
		getHotel(false);
	}

	@Override
	protected void next() {
		
	}

	@Override
	protected void refreshLCenterTabView() {
		
	}

	@Override
	protected void refreshLeftTabView() {
		getHotel(false);
	}

	@Override
	protected void refreshRCenterTabView() {
		
	}

	@Override
	protected void refreshRightTabView() {
		getHotel(false);
	}

	/**
	 * 常住酒店；
	 * @return
	 */
	private View initHistoryHotel() {
		historyListView = new PullToRefreshListView(this.getApplicationContext());
		//添加点击事情（下拉刷新）
		historyListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            public void onRefresh() {
              // getHotel picks the tab from currentTab, not from which list was pulled.
              getHotel(true);
            }
        });
		//设置分割线
		historyListView.setCacheColorHint(0);
		historyListView.setDivider(getResources().getDrawable(R.drawable.separator));

		//默认footerview
		historyListView.addFooterView(rcenterProgressView);
		
		// Rows are bound by key: each row map supplies these eight keys, matched in order to the
		// view ids of listview_hotellist_default.
		if (historyHotelAdapter == null) {
			
			historyHotelAdapter = new ExtAdapter(this, historyHotelListMap,
					R.layout.listview_hotellist_default, new String[] {
							"hotel_img", "hotel_name", "hotel_q+",
							"house_business", "hotel_distance", "house_state","house_price", "house_comment" },
					new int[] { R.id.listview_item_defalut_hotel_img,
							R.id.listview_item_default_hotel_name,
							R.id.q_image,
							R.id.listview_item_default_hotel_address,
							R.id.listview_item_default_hotel_distance,
							R.id.listview_item_default_house_state,
							R.id.listview_item_default_house_price,
							R.id.listview_item_default_house_comment });

			historyListView.setAdapter(historyHotelAdapter);
			
		}
		//设置点击事件
		historyListView.setOnItemClickListener(itemClickListener);
		//设置滚动事件
		historyListView.setOnScrollListener(scrollListener);
		
		return historyListView;
	}
	
	/**
	 * 收藏酒店；
	 * @return
	 */
    private View initFavoriteHotel() {
    	// Same setup as the frequent-stay list, but with the right-tab progress footer.
    	favoriteListView = new PullToRefreshListView(this.getApplicationContext());
		//设置分割线
		favoriteListView.setCacheColorHint(0);
		favoriteListView.setDivider(getResources().getDrawable(R.drawable.separator));
		//默认footerview
		favoriteListView.addFooterView(rightProgressView);
		
		if (favoriteHotelAdapter == null) {
			
			favoriteHotelAdapter = new ExtAdapter(this, favoriteHotelListMap,
					R.layout.listview_hotellist_default, new String[] {
							"hotel_img", "hotel_name", "hotel_q+",
							"house_business", "hotel_distance", "house_state","house_price", "house_comment" },
					new int[] { R.id.listview_item_defalut_hotel_img,
							R.id.listview_item_default_hotel_name,
							R.id.q_image,
							R.id.listview_item_default_hotel_address,
							R.id.listview_item_default_hotel_distance,
							R.id.listview_item_default_house_state,
							R.id.listview_item_default_house_price,
							R.id.listview_item_default_house_comment });

			favoriteListView.setAdapter(favoriteHotelAdapter);
			
		}
		//设置点击事件
		favoriteListView.setOnItemClickListener(itemClickListener);
		//设置滚动事件
		favoriteListView.setOnScrollListener(scrollListener);
		//添加click事件（下拉刷新）
		favoriteListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            public void onRefresh() {
              getHotel(true);
            }
        });
		
		return favoriteListView;
	}

    /**
     * 获取常住/收藏酒店
     * @param refreshTime 下啦刷新
     */  
    public void getHotel(boolean refreshTime){
    	//如果currentTab==1,就是常驻
    	if(currentTab==TAB_LEFT){
    		// Shows the loading footer, then sends tag 150 so bindData routes the reply to the
    		// frequent-stay list.
    		showRcenterLoadingFooterView();
        	HotelNetWorkTask task = new HotelNetWorkTask();
            // The member id is sent as text only when both the cache and a current member exist;
            // otherwise null is sent.
            task.execute(this, 150, cache != null && cache.getCurrentDxMember() != null ? String.valueOf(cache
                    .getCurrentDxMember().getId()) : null, startDate, endDate,
                    dxHandler, refreshTime);
    	}else if(currentTab==TAB_RIGHT){
    		// Tag 149 routes the reply to the favorites list. If neither side tab is current,
    		// nothing is requested.
    		showRightLoadingFooterView();
        	HotelNetWorkTask task = new HotelNetWorkTask();
    		task.execute(this, 149, cache != null && cache.getCurrentDxMember() != null ? String.valueOf(cache
    	                    .getCurrentDxMember().getId()) : null, startDate, endDate,
    	                    dxHandler, refreshTime);
    	}
    }
    
    /**
     * 更新常住酒店
     */
    public void updateHistoryHotel(){
    	// Advances the page and shows the first currentPageHistory*10 rows; the footer offers more
    	// while pages remain. Example with 23 rows: three pages, so updates show 10, 20 and 23
    	// rows, and the third shows the no-more footer because 3 > 3 is false.
    	historyHotelAdapter.upDataList(getHistoryHotelListPage());
		historyHotelAdapter.notifyDataSetChanged();
		if(totlePagHistory > currentPageHistory){
			showRcenterStatusFooterView(getString(R.string.str_more), rcenterBtnMoreOnClickListener);
		}else{
			showRcenterStatusFooterView(getString(R.string.str_not_more_content));
		}
    }
    
    /**
     * 更新收藏酒店
     */
    public void updateFavoriteHotel(){
    	// Same paging as the frequent-stay list, using the right-tab footer.
    	favoriteHotelAdapter.upDataList(getFavoriteHotelListPage());
		favoriteHotelAdapter.notifyDataSetChanged();
		if(totlePagFavorite > currentPageFavorite){
			showRightStatusFooterView(getString(R.string.str_more), rightBtnMoreOnClickListener);
		}else{
			showRightStatusFooterView(getString(R.string.str_not_more_content));
		}
    }
    
	@SuppressWarnings("unchecked")
	@Override
	public void bindData(int tag, Object object) {
		if (!super.hasDetroy()) {
			if(tag == 150){//常住
				// Ends the pull-to-refresh state before the reply is checked, so the spinner stops
				// even on an empty or failed reply.
				historyListView.setKeyTIme(150);
				historyListView.onRefreshComplete(150);
				if (object != null && object instanceof ArrayListTag) {
					ArrayListTag temp = (ArrayListTag) object;
					ArrayList<Map<String, Object>> showData = temp.getData();
					// A null result keeps the previous list and page counters, and
					// updateHistoryHotel below still advances one page over that older data.
					if (showData != null) {
						// The new list replaces the old one, and initPageHistory resets to page 0,
						// so the update below shows page 1.
						historyHotelListMap = showData;
						initPageHistory();
					}
					updateHistoryHotel();
				}else{
					// Any other reply clears the visible rows and shows the no-more footer, but
					// keeps the stored list and counters.
					historyHotelAdapter.upDataList(notDate);
					historyHotelAdapter.notifyDataSetChanged();
					showRcenterStatusFooterView(getString(R.string.str_not_more_content));
				}
				dxHandler.sendEmptyMessage(5);
			}else if(tag == 149){//收藏
				favoriteListView.setKeyTIme(149);
				favoriteListView.onRefreshComplete(149);
				if (object != null && object instanceof ArrayListTag) {
					ArrayListTag temp = (ArrayListTag) object;
					ArrayList<Map<String, Object>> showData = temp.getData();
					if (showData != null) {
						favoriteHotelListMap = showData;
						initPageFavorite();
					}
					updateFavoriteHotel();
				}else{
					favoriteHotelAdapter.upDataList(notDate);
					favoriteHotelAdapter.notifyDataSetChanged();
					showRightStatusFooterView(getString(R.string.str_not_more_content));
				}
				dxHandler.sendEmptyMessage(5);
			}
		}
		
	}
	
	/**
	 * 获取常住列表分页集合
	 * @return
	 */
	public ArrayList<Map<String, Object>> getHistoryHotelListPage(){
		// Advances the page before slicing, so the first call after initPageHistory reads page 1.
		// The slice is cumulative: items 0 up to min(size, page*10), for example 10, then 20, then
		// 23 for 23 rows.
		++currentPageHistory;
		ArrayList<Map<String, Object>> showfavoriteHotelList ;
		showfavoriteHotelList = new ArrayList<Map<String,Object>>();
		// A null or empty stored list yields an empty result, while the page counter still
		// advances.
		if(historyHotelListMap != null && historyHotelListMap.size()>0){
			
			int readEndIndex ;
			if( historyHotelListMap.size() >currentPageHistory*pageContentSize){
				readEndIndex = currentPageHistory*pageContentSize;
			}else{
				readEndIndex = historyHotelListMap.size();
			}
			for(int i = 0;i<readEndIndex;i++){
				showfavoriteHotelList.add(historyHotelListMap.get(i));
			}
		}
		
		return showfavoriteHotelList;
	}
	
    /**
     * 获取收藏酒店分页集合
     * @return
     */
	public ArrayList<Map<String, Object>>  getFavoriteHotelListPage(){
		 // Same cumulative slice as the history version, without a null check.
		 // favoriteHotelListMap is only ever replaced by a non-null list, so it is never null
		 // here.
		 ++currentPageFavorite;
		 ArrayList<Map<String, Object>> showfavoriteHotelList;
		 showfavoriteHotelList = new ArrayList<Map<String,Object>>();
		 int readEndIndex ;
		 if( favoriteHotelListMap.size() >currentPageFavorite*pageContentSize){
			 readEndIndex = currentPageFavorite*pageContentSize;
		 }else{
			 readEndIndex = favoriteHotelListMap.size();
		 }
		 for(int i = 0;i<readEndIndex;i++){
			 showfavoriteHotelList.add(favoriteHotelListMap.get(i));
		 }
		
		return showfavoriteHotelList;
	}
	
	/**
	 * 初始化分页
	 */	
	public void initPageFavorite(){
		// Ceiling division of the stored size by pageContentSize: 20 rows give 2 pages, 23 give 3
		// and 0 give 0. An empty list therefore shows the no-more footer after its first update.
		currentPageFavorite = 0 ;
		if(favoriteHotelListMap.size()%pageContentSize == 0){
			totlePagFavorite = favoriteHotelListMap.size()/pageContentSize ;
		}else{
			totlePagFavorite = favoriteHotelListMap.size()/pageContentSize+1 ;
		}
	}
	
	public void initPageHistory(){
		// Same page count for the frequent-stay list. Resetting to 0 makes the next update show
		// page 1.
		currentPageHistory = 0 ;
		if(historyHotelListMap.size()%pageContentSize == 0){
			totlePagHistory = historyHotelListMap.size()/pageContentSize ;
		}else{
			totlePagHistory = historyHotelListMap.size()/pageContentSize+1 ;
		}
	}	
}
