/*
 * Shows a paged list of hotels that match the hotel name, city and district passed in the Intent,
 * and returns the tapped hotel to the caller as the "hotel" extra with RESULT_OK. onCreate reads
 * the extras and the cached location, wires up the list and calls initData, which requests page 1
 * under tag 214. The scroll listener calls getMore when the list is idle at its bottom. Each reply
 * arrives in bindData, which appends the page to rightPageLists. The adapter reads that same list
 * object, so the list grows page by page while index and total track paging.
 */
package com.gardavik.ui.shoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.HotelMini;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class PhotographHotelListActivity extends DXActivity {

	private boolean isFirstLoadingEnd = false;// 是否是第一次加载完毕
	/**
	 * Page number sent with tag 214; initData sets it to 1 and getMore raises it by one before
	 * each further request.
	 */
	int index = 0;// 请求数据的范围
	int size = 20;
	ArrayList<IPageList> rightPageLists = new ArrayList<IPageList>();
	PhotographHotelListAdapter hotelListAdapter = null;// 酒店适配器
	BasicListView lvHotel;// 酒店列表
	/**
	 * Position just past the last visible row, updated in onScroll and compared with the list's
	 * count in onScrollStateChanged.
	 */
	private int lastItemCount;
	/**
	 * Set while a next-page request is pending and cleared when bindData handles tag 214, so a
	 * second request for the same page is not sent.
	 */
	private boolean isLoadingMore = false;// 是否正在加载下一页
	/**
	 * Total hotel count reported by the last page; it stays 0 until the first page arrives, so no
	 * further page is requested before then.
	 */
	private int total;
	public HotelMini hotelMini;
	String hotelName = "";
	String cityId = "";
	String districtID = "";
	String lat = "";
	String log = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_moreHotelList);
		mIsBackable = true;
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		hotelName = getIntent().getStringExtra("hotelName");
		cityId = getIntent().getStringExtra("cityID");
		districtID = getIntent().getStringExtra("districtID");
		DXLocationInfo locationInfo = cache.getUsedLocationInfo();
		if (null != locationInfo) {
			lat = locationInfo.getCurrentLat();
			log = locationInfo.getCurrentLog();
		}
		// A missing or empty district becomes "0", so the parseInt calls in initData and getMore
		// get a number for it.
		if (districtID == null || StringUtils.isEmpty(districtID)) {
			districtID = "0";
		}
		lvHotel = (BasicListView) findViewById(R.id.hotl_listview);
		lvHotel.addFooterView(progressView);
		lvHotel.setFooterDividersEnabled(true);
		lvHotel.setOnScrollListener(scrollListener);
		if (hotelListAdapter == null) {
			hotelListAdapter = new PhotographHotelListAdapter(this);
			lvHotel.setAdapter(hotelListAdapter);
		}
		lvHotel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the footer gives null here because the footer was added without data, so
				// only real hotel rows return a result.
				HotelMini hotel = (HotelMini) parent.getItemAtPosition(position);
				if(hotel != null){
					Intent intent = new Intent();
					intent.putExtra("hotel", hotel);
					setResult(RESULT_OK,intent);
					finish();
				} 
			}
		});
		initData();
	}

	private void initData() {
		index = 1;// 请求数据的范围
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("======index=====" + index);
		}
		// Arguments are the tag 214 that bindData switches on, the location, the name filter, the
		// numeric city and district, the page and the page size of 20.
		new HotelNetWorkTask().execute(this,
				Integer.valueOf(214), lat, log,
				hotelName, Integer.parseInt(cityId), Integer.parseInt(districtID), index, size, dxHandler);
	}
	/**
	 * 滚动监听
	 */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // The view is not scrolling.
				getDownloadImage().doTask();
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // User is scrolling using
														// touch, and their
														// finger has left the
														// screen (but the list
														// is still moving)
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // User had touched
																// the screen
																// since the
																// last motion
																// event.
				break;
			}

			if (lvHotel == null) {
				return;
			}
			// 判断是否滚动到底部
			if (lastItemCount == lvHotel.getCount()
					&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				if (lvHotel.getCount() - 1 < total && !isLoadingMore) {
					showLoadingFooterView();
					getMore();
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			lastItemCount = firstVisibleItem + visibleItemCount;

			// Starts the image download once, the first time more than one row is on screen; after
			// that it only runs when scrolling stops.
			if (visibleItemCount > 1 && !isFirstLoadingEnd) {
				isFirstLoadingEnd = true;
				getDownloadImage().doTask();
			}
		}

	};
	
	public void getMore() {
		isLoadingMore = true;
		index++;
		new HotelNetWorkTask().execute(this,
				Integer.valueOf(214), lat, log,
				hotelName, Integer.parseInt(cityId), Integer.parseInt(districtID), index, size, dxHandler);
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("========index=======" + index);
	}
	
	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (super.hasDetroy()) {
			return;
		}
		switch (tag) {
		case 214:
			isLoadingMore = false;
			// A reply that is null or not a DXPage means the request failed, and that is handled
			// in the else branch.
			if (object != null && object instanceof DXPage) {
				DXPage dxPage = (DXPage) object;
				if (dxPage.getList() != null && dxPage.getList().size() > 0) {
					findViewById(R.id.result_layout).setVisibility(View.VISIBLE);
					// Pages are appended in arrival order, and setData passes the same list object
					// to the adapter. With total 45 and size 20, page 3 brings the list to 45 and
					// the footer switches to "no more content".
					rightPageLists.addAll(dxPage.getList());
					hotelListAdapter.setData(rightPageLists);
					hotelListAdapter.notifyDataSetChanged();
					total = dxPage.getTotal();
					if (rightPageLists.size() >= total) {
						showStatusFooterView(getString(R.string.str_not_more_content));
					}
				} else {
					// An empty page leaves the rows already shown in place; either way the footer
					// reports there is no more content.
					if (index == 1) {
						hotelListAdapter.addListData(rightPageLists);
						hotelListAdapter.notifyDataSetChanged();
					}
					showStatusFooterView(getString(R.string.str_not_more_content));
				}
			} else {
				// No page came back, so the page number bumped by getMore is taken back.
				index--;
				showStatusFooterView(getString(R.string.str_not_more_content));
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 点到列表
	 */
	class PhotographHotelListAdapter extends BaseAdapter {
		Context context;
		public ArrayList<IPageList> items;

		public PhotographHotelListAdapter(Context context) {
			this.context = context;
		}

		public void setData(ArrayList<IPageList> results) {
			this.items = results;
		}

		public void addListData(ArrayList<IPageList> results) {
			if (items == null) {
				items = new ArrayList<IPageList>();
			}
			items.clear();
			items.addAll(results);
		}

		@Override
		public int getCount() {
			return items != null && items.size() > 0 ? items.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return items != null && items.size() > 0 ? items.get(position)
					: null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PhotographHotelViewHolder viewHolder = null;
			// Rows are inflated once and reused through convertView, with the holder stored in the
			// view's tag to avoid repeated findViewById calls.
			if (items != null && items.size() > 0) {
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(
							R.layout.photograph_hotel_list_item, null);
					viewHolder = new PhotographHotelViewHolder();
					viewHolder.tvHotelName = (TextView) convertView
							.findViewById(R.id.tvHotelName);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (PhotographHotelViewHolder) convertView.getTag();
				}
				HotelMini data = (HotelMini) items.get(position);
				// A hotel with no name keeps whatever text the reused row already had.
				if (data != null && !StringUtils.isEmpty(data.getName())) {
					viewHolder.tvHotelName.setText(data.getName());
				}
			}
			return convertView;
		}

		class PhotographHotelViewHolder {

			public TextView tvHotelName;// 分枝名

		}

	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {

	}

	@Override
	protected View getCenterView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.photograph_hotel_list, null);
		return view;
	}

}
