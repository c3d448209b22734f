/*
 * Shows one brand's hotel reservations in a pull-to-refresh list and lets the user filter them by
 * order status from a popup under the title. The full list comes from the "allorders" intent extra
 * or from a tag-31 HotelNetWorkTask whose result arrives in bindData, which replaces rawData,
 * stores it through DXAPIDataMode and reapplies the current status filter. The filter popup is
 * built from simulationDataForDXOrderStatus, opened via isShowPopWindow and changPopState, and its
 * picks go through updateDataByOrderStatusId, which points the adapter at rawData or at a filtered
 * copy. Returning from OrderDetailActivity swaps in the edited reservation and reloads.
 */
package com.gardavik.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXOrderStatus;
import com.gardavik.model.DXReservation;
import com.gardavik.model.HotelReservationList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.ListViewAdapter;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 酒店全部订单列表
 */
public class AllOrdersActivity extends DXActivity implements IBindData{
	/**
	 * Request code for OrderDetailActivity; onActivityResult only acts on this code together with
	 * RESULT_OK.
	 */
	public final static int FOR_SUCCESSED = 11;
	
	private PullToRefreshListView listView = null;
	private AllOrdersAdapter adapter = null;
	/**
	 * Unfiltered reservations; the adapter holds either this same list object (status "0") or a
	 * filtered copy of it.
	 */
	private ArrayList<DXReservation> rawData = null;
	private ListView list;
	/**
	 * Taken from the "type_reservation" extra, -1 when absent; sent with every list request and
	 * used as the key when storing results.
	 */
	private int brandId;
	/**
	 * Index just past the last visible row, e.g. first visible 10 and 8 visible gives 18.
	 */
	private int lastItemCount;
	/**
	 * Modes for getNextPageData: CLICK shows the loading footer, PULL and CANCEL clear the footer
	 * text, and CANCEL also shows dialog 1000.
	 */
	public final int CLICK_REFRESH = 1;
	public final int PULL_REFRESH = 2;
	public final int CANCEL_REFRESH = 3;
	private int page_index = 0;
	private int total = 0;
	/**
	 * Set for user-started reloads (pull or title button) so a failed response shows a toast
	 * instead of footer text; only the failure path clears it.
	 */
	private boolean isRefresh = false;
	private PopupWindow window;
	/**
	 * Kept in step by changPopState and by the popup's dismiss listener, so a dismissal from
	 * outside still resets the arrow.
	 */
	private boolean isOpenPop = false;
	ArrayList<DXOrderStatus> mDXOrderStatusList;
	/**
	 * "0" means no filter; bindData reapplies this id after each load so the chosen filter
	 * survives a refresh.
	 */
	public String currentDXOrderStatusId = "0";
	
	private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if(lastItemCount == listView.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
				listView.getCount();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
				int totalItemCount) {
			lastItemCount = firstVisibleItem + visibleItemCount;
		}
	};
	
	final BtnMoreOnClickListener btnMoreOnClickListener = new BtnMoreOnClickListener() {
		@Override
		public void onClick(View v) {
			if (listView != null) {
				listView.getCount();
			}
		}
	};
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        if (listView != null) {
            listView = null;
        }

        if (adapter != null) {
            if (adapter.array != null) {
                adapter.array.clear();
                adapter.array = null;
            }

            if (adapter.mInflater != null) {
                adapter.mInflater = null;
            }

            adapter = null;
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = (PullToRefreshListView)findViewById(R.id.allorders_listview);
		// 刷新数据
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isRefresh = true;
				// A pull sets isRefresh first so a failure toasts rather than silently updating
				// the footer.
				refreshData(PULL_REFRESH);
			}
		});

		listView.addFooterView(progressView);
		Intent intent = super.getIntent();
		// May be null; in that case the list is requested from the network further down.
		rawData = (ArrayList<DXReservation>) intent.getSerializableExtra("allorders");
		brandId = intent.getIntExtra("type_reservation", -1);
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add(brandId+"");
		// Sends event 26 "clickThirdPartyReservation" with the brand id as its only tag.
		new NetWorkTask().execute(this, 26, "clickThirdPartyReservation", listTag);
		//最后更新时间
		listView.setKeyTIme(31);
		if (adapter == null) {
			// The adapter wraps rawData directly, not a copy.
			adapter = new AllOrdersAdapter(this);
			adapter.setData(rawData);
			listView.setAdapter(adapter);
		}
		showStatusFooterView(getString(R.string.str_not_more_content)	);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Rows with no reservation object, such as the footer, give null and are ignored.
				DXReservation reservation = (DXReservation) arg0.getItemAtPosition(arg2);
				if(reservation != null){
					Intent intent = new Intent(AllOrdersActivity.this,OrderDetailActivity.class);
					intent.putExtra("reservation", reservation);
					AllOrdersActivity.this.startActivityForResult(intent,FOR_SUCCESSED);
				}
				
			}
			
		});
		setTitle(getString(R.string.str_all_resvervation));
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		setNextBtnText(R.string.focus_refresh_button);
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("pref.getFirstStartAllOrders() ===== " + pref.getFirstStartAllOrders());
		}
		if(rawData == null){
			refreshData(CLICK_REFRESH);
		}
		// Must run before isShowPopWindow, which does nothing while the status list is null.
		mDXOrderStatusList = simulationDataForDXOrderStatus();
		isShowPopWindow();
	}

	@Override
	public void bindData(int tag, Object object) {
		// Responses arriving after destruction or carrying another tag are dropped.
		if(!super.hasDetroy() && tag == 31){
			if(object instanceof HotelReservationList){
				HotelReservationList reservations =  (HotelReservationList)object;
				
				if(rawData == null){
					rawData = new ArrayList<DXReservation>();
				} else {
					// Emptying the old list and notifying redraws the view empty before the new
					// list is filtered in.
					rawData.clear();
					if(adapter!=null){
						adapter.notifyDataSetChanged();
					}
				}
				// If the response holds no reservations, the adapter is not re-pointed and keeps
				// showing the cleared old list.
				rawData = reservations.getListReservation();
				if (rawData != null && rawData.size() > 0) {
					DXAPIDataMode mode = new DXAPIDataMode(this);
					mode.writeListDXReservation(rawData,brandId);
					isShowPopWindow();
					//按当前选中的订单状态刷新列表
					if(adapter!=null){
						// Filters the new rawData by the remembered status, so a reload keeps the
						// user's choice.
						updateDataByOrderStatusId(currentDXOrderStatusId);
					}
				}
				showStatusFooterView(getString(R.string.str_not_more_content)	);
			} else {
				if(isRefresh){
					DXUtils.showToast(this, R.string.str_update_order_list_failure);
					isRefresh = false;
				} else {
					showStatusFooterView(getString(R.string.str_not_more_content));
				}
			}
			// Runs after success and failure alike, restoring the title bar and closing the pull
			// header.
			dxHandler.sendEmptyMessage(5);
			showNextBtn();
			hideTitleProgress();
			//更新刷新时间
			listView.setKeyTIme(31);
            listView.onRefreshComplete(31);
		}
	}
	
	/**
	 * Marks only the map at index checkedID as checked and all others unchecked, in place; e.g.
	 * three maps with checkedID 1 give false, true, false. The copy list only decides whether to
	 * notify.
	 */
	private void setItemSelectedState(ListViewAdapter adapter,
			ArrayList<HashMap<String, Object>> list, int checkedID) {
		if (list != null) {
			ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
			for (int i = 0, size = list.size(); i < size; ++i) {
				HashMap<String, Object> map = list.get(i);
				map.remove("checked");
				if (i == checkedID) {
					map.put("checked", true);
				} else {
					map.put("checked", false);
				}
				dataList.add(map);
			}

			if (dataList.size() > 0) {
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case FOR_SUCCESSED:
				// This is the list currently shown, possibly filtered; when the filter is "0" it
				// is rawData itself.
				ArrayList<DXReservation> listReservation = adapter.getData();
				DXReservation reservation = (DXReservation) data.getSerializableExtra("reservation");
				for(int i = 0,size = listReservation.size(); i < size; i++){
					DXReservation dxReservation = listReservation.get(i);
					// Replaces the first row whose id matches the returned reservation; without a
					// "reservation" extra nothing is replaced, and the list is reloaded
					// regardless.
					if(reservation !=null && dxReservation.getId().equals(reservation.getId())){
						listReservation.set(i, reservation);
						break;
					}
				}
				if(listReservation.size() > 0&&adapter!=null){
					adapter.notifyDataSetChanged();
				}
				refreshData(CLICK_REFRESH);
				break;
			default:
				break;
			}
			
		}
		
	
	}

	@Override
	protected void back() {
		finish();
	}
	
	@Override
	protected void next() {
		// The title button is a user reload, so failures toast.
		isRefresh = true;
		refreshData(CLICK_REFRESH);
	}

	@Override
	protected View getCenterView() {
		View view = LayoutInflater.from(this).inflate(R.layout.allorders, null);
		return view;
	}
	
	public void refreshData(int which) {
		page_index = 0;
		getNextPageData(which);
	}

	/**
	 * Every mode sends the same request: tag 31, page 1, 50 per page, the brand id and an empty
	 * status id; status filtering happens locally.
	 */
	public void getNextPageData(int which) {
		if (which == CLICK_REFRESH) {
			hideNextBtn();
			showTitleProgress();
			showLoadingFooterView();
		} else {
			if(which == CANCEL_REFRESH) {
				isCancelProgress = false;
				showDialog(1000);
			} else {
				hideNextBtn();
				showTitleProgress();
			}
			showStatusFooterView("");
		}
		// page_index is always 1 here, whatever refreshData set it to.
		page_index = 1;
		String statusID = "";
		new HotelNetWorkTask().execute(this,
				31, page_index, 50, dxHandler, brandId,statusID);
		
		
	}
	
	/**
	 * The popup is built once and reused; each call reapplies background, focus and dismiss
	 * listener, then shows it centred at the top, offset down by pop_layout_y.
	 */
	private void popAwindow(View parent) {
		if (window == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View popView = inflater.inflate(
					R.layout.sub_categories_pop_listview, null); 
			list = (ListView) popView.findViewById(R.id.pop_list); // 获得弹出窗口的列表
			// A separate status adapter, not the reservation adapter field it shadows.
			MyAdapter adapter = new MyAdapter(this);
			adapter.setDate(mDXOrderStatusList);
			list.setAdapter(adapter); // 把订单状态列表显示在列表窗口上
			list.setItemsCanFocus(false);
			// 支持多选
			list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			list.setOnItemClickListener(listClickListener);
			int x = (int) this.getResources().getDimension(R.dimen.pop_x);
			int y = (int) this.getResources().getDimension(R.dimen.pop_y);
			window = new PopupWindow(popView, x, y);
		}
		// 设置展示背景
		window.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.icon_bg_sub_category_list));
		window.setFocusable(true); // 获得焦点
		window.setOutsideTouchable(false);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				isOpenPop = false;
				setArrowBackgroud(R.drawable.icon_arrow_down);
			}
		});
		// 更新pop窗口
		window.update();
		// 设置pop窗口显示, 顶部水平居中
		window.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
				0, (int) this.getResources().getDimension(
						R.dimen.pop_layout_y));
	}
	
	private AdapterView.OnItemClickListener listClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			DXOrderStatus mDXOrderStatus = (DXOrderStatus) parent.getItemAtPosition(position);
			// Status "0" restores the default title; any other uses the status name.
			if (mDXOrderStatus.getStatusID().equals("0")) {//全部订单
				AllOrdersActivity.this.setTitle(getString(R.string.str_all_resvervation));
			} else {
				AllOrdersActivity.this.setTitle(mDXOrderStatus.getStatusName());
			}
			updateDataByOrderStatusId(mDXOrderStatus.getStatusID());
			ArrayList<String> listTag = new ArrayList<String>();
			listTag.add(mDXOrderStatus.getStatusID());
			// Filters locally first, then reports the chosen status id as event 26.
			new NetWorkTask().execute(AllOrdersActivity.this, 26, "queryReservationListByStatus", listTag);
			if (window != null) {
				window.dismiss();
			}
		}
	};

	/**
	 * Label strings and colours are read once in the constructor so setColor can match status text
	 * per row without resource lookups.
	 */
	class AllOrdersAdapter extends BaseAdapter {
		private ArrayList<DXReservation> array;
		private LayoutInflater mInflater;
		private String booking = null;
		private String checkin = null;
		private String checkout = null;
		private String cancel = null;
		private String noshow = null;
		private int cbooking;
		private int ccheckin;
		private int ccheckout;
		private int ccancel;
		private int cnoshow;

		public AllOrdersAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			booking = AllOrdersActivity.this.getResources().getString(R.string.order_booking);
			checkin = AllOrdersActivity.this.getResources().getString(R.string.order_checkin);
			checkout = AllOrdersActivity.this.getResources().getString(R.string.order_checkout);
			cancel = AllOrdersActivity.this.getResources().getString(R.string.order_cancel);
			noshow = AllOrdersActivity.this.getResources().getString(R.string.order_noshow);
			cbooking = AllOrdersActivity.this.getResources().getColor(R.color.order_booking);
			ccheckin = AllOrdersActivity.this.getResources().getColor(R.color.order_checkin);
			ccheckout = AllOrdersActivity.this.getResources().getColor(R.color.order_checkout);
			ccancel = AllOrdersActivity.this.getResources().getColor(R.color.order_cancel);
			cnoshow = AllOrdersActivity.this.getResources().getColor(R.color.order_noshow);
		}

		public void setData(ArrayList<DXReservation> arr) {
			array = arr;
		}
		public ArrayList<DXReservation> getData(){
			return array;
		}

		@Override
		public int getCount() {
			// A null list shows zero rows.
			return array != null ? array.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return array != null ? array.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// 真正获得对应position的view,每个Item View对应在ListView中的一个Item
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			/* 重用已有的View,只有还没有加载时才生成新的View */
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.allorders_item, null);
				holder = new ViewHolder();
				holder.idView = (TextView) convertView.findViewById(R.id.allorder_item_id);
				holder.branchView = (TextView) convertView.findViewById(R.id.allorder_item_branch);
				holder.dateView = (TextView) convertView.findViewById(R.id.allorder_item_date);
				holder.stateView = (TextView) convertView.findViewById(R.id.allorder_item_state);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Shows the order code when non-empty, otherwise the reservation id.
			holder.idView.setText(getString(R.string.str_resvervation_id) + ":" + ((array.get(position).getOrderCode() != null && !TextUtils.isEmpty(array.get(position).getOrderCode()))? array.get(position).getOrderCode():array.get(position).getId()));
			holder.branchView.setText(getString(R.string.str_resvervation_hotel_name) + array.get(position).getHotelName());
			// Takes the first 10 characters of each date, so both dates must be at least that long
			// or subSequence throws.
			holder.dateView.setText(getString(R.string.str_resvervation_date) + array.get(position).getBeginDate().subSequence(0, 10) + "至" + array.get(position).getEndDate().subSequence(0, 10));
			setColor(holder.stateView,array.get(position).getStatus());
			
			return convertView;
		}

        /**
         * Colour is chosen by the first label found inside the status text, in this order, so a
         * status containing several labels takes the earliest; text matching none gets the booking
         * colour. A null status leaves a recycled row's previous text and colour.
         */
        private void setColor(TextView v, String s){
            if(s != null && v != null){
                v.setText(s);
                if(s.indexOf(booking) > -1 || s.indexOf("有效") > -1){
                    v.setTextColor(cbooking);
                } else if(s.indexOf(checkin) > -1){
                    v.setTextColor(ccheckin);
                } else if(s.indexOf(checkout) > -1){
                    v.setTextColor(ccheckout);
                } else if(s.indexOf(cancel) > -1){
                    v.setTextColor(ccancel);
                } else if(s.indexOf(noshow) > -1){
                    v.setTextColor(cnoshow);
                } else {
                    v.setTextColor(cbooking);
                }
            }
        }
		class ViewHolder {
			TextView idView;
			TextView branchView;
			TextView dateView;
			TextView stateView;
		}
	}

	/**
	 * Lists status names for the filter popup; setDate replaces the list reference, and every item
	 * id is 0.
	 */
	public class MyAdapter extends BaseAdapter {
		private ArrayList<DXOrderStatus> mData = new ArrayList<DXOrderStatus>();
		private LayoutInflater mInflater; // 动态布局映射
		public MyAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}
		public void setDate(ArrayList<DXOrderStatus> tempData){
			mData = tempData;
		}
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(
						R.layout.sub_categories_pop_listview_item, null);
				holder.title = (TextView) convertView
						.findViewById(R.id.title_categories_pop);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.title.setText(mData.get(position).getStatusName());
			return convertView;
		}
		class ViewHolder {
			public TextView title;

		}
	}
	
	/**
	 * Six fixed statuses; "0" is the unfiltered entry, and the other ids must equal
	 * DXReservation.getStatusID values to match anything.
	 */
	public ArrayList<DXOrderStatus> simulationDataForDXOrderStatus() {
		ArrayList<DXOrderStatus> temp = new ArrayList<DXOrderStatus>();

		DXOrderStatus mDXOrderStatus = new DXOrderStatus("0","全部订单");
		temp.add(mDXOrderStatus);
		mDXOrderStatus = new DXOrderStatus("1","有效订单");
		temp.add(mDXOrderStatus);
		mDXOrderStatus = new DXOrderStatus("2","在住订单");
		temp.add(mDXOrderStatus);
		mDXOrderStatus = new DXOrderStatus("3","离店订单");
		temp.add(mDXOrderStatus);
		mDXOrderStatus = new DXOrderStatus("4","取消订单");
		temp.add(mDXOrderStatus);
		mDXOrderStatus = new DXOrderStatus("5","未到订单");
		temp.add(mDXOrderStatus);
		return temp;
	}
	
	/**
	 * The clicked title view becomes the parent passed to showAtLocation.
	 */
	public void changPopState(View v) {
		isOpenPop = !this.isOpenPop;
		if (isOpenPop) {
			setArrowBackgroud(R.drawable.icon_arrow_up);
			popAwindow(v);
		} else {
			setArrowBackgroud(R.drawable.icon_arrow_down);
			if (window != null) {
				window.dismiss();
			}
		}
	}
	private void updateDataByOrderStatusId(String StatusId) {
		currentDXOrderStatusId  = StatusId;
		ArrayList<DXReservation> tmpData = new ArrayList<DXReservation>();
		// "0" hands the adapter rawData itself; other ids build a new list, e.g. statuses 1, 2, 1
		// filtered by "1" give two rows, and a null or empty rawData gives none. Requires a
		// non-null adapter.
		if (StatusId.equals("0")) {
			tmpData = rawData;
		} else {//当前订单状态筛选后的 rawData
			if(rawData !=null && rawData.size() > 0){
				for(DXReservation mDXReservation : rawData){
					if (mDXReservation.getStatusID().equals(StatusId)) {
						tmpData.add(mDXReservation);
					}
				}
			}
		}
		adapter.setData(tmpData);
		adapter.notifyDataSetChanged();
		
	}
	
	/**
	 * The title only becomes clickable once data and statuses exist; nothing here removes the
	 * listener again.
	 */
	public void isShowPopWindow(){
		if (rawData != null && rawData.size() > 0 && mDXOrderStatusList!=null) {
			setArrowBackgroud(R.drawable.icon_arrow_down);
			setTitleOnClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					changPopState(v);
				}
			});
		}
	}
}
