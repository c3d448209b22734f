/*
 * Lists merchant promotion items passed in through the "listActivityItem" extra, showing each
 * one's name and its start and end dates. Tapping a row opens the privilege detail screen for a
 * result. When that screen returns with the same code, the matching item in listActivity is
 * updated in place and the list redrawn. Going back returns the whole, possibly updated, list to
 * the caller under that code, so the caller can pick up new usage counts.
 */
package com.gardavik.ui.periphery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXActivityItem;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 商家活动列表
 * 返回时Intent中带商家活动列表，结果码为KEY_CHANGEACTIVITYITEMCUSEDCOUNT
 */
public class MerchantActivityListActivity extends DXActivity {

	private MerchantActivityListAdapter adapter;
	private ArrayList<DXActivityItem> listActivity;
	/**
	 * 0X7E2 is 2018. It serves as the request code for the detail screen, as the result code
	 * checked on return, and as the result code sent back from back().
	 */
	private int KEY_CHANGEACTIVITYITEMCUSEDCOUNT=0X7E2;
	/**
	 * Used count of the last tapped item, kept so that on return the code can tell whether the
	 * detail screen changed it.
	 */
	private int usedCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNextBtn();
		mIsBackable=false;
		changeBackImage(R.drawable.search_arrow_left);
		// With a null list the title reads "商家优惠( 0 )"; with three items it reads "商家优惠( 3 )".
		int size=listActivity != null ? listActivity.size() : 0;
		setTopTitle("商家优惠"+"( "+size+" )");
		BasicListView listView = (BasicListView) findViewById(R.id.standard_list_view_id);
		adapter = new MerchantActivityListAdapter();
		if (listActivity != null)
			adapter.setDataActivity(listActivity);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				DXActivityItem activityItem = (DXActivityItem) arg0.getItemAtPosition(arg2);
				usedCount=activityItem.getUsedCount();
				Intent intent = new Intent();
				Bundle extras=new Bundle();
				// Location and city are forwarded as strings taken from this screen's own intent.
				extras.putString("latitude", getIntent().getStringExtra("latitude"));
				extras.putString("longitude", getIntent().getStringExtra("longitude"));
				extras.putString("currCityId", getIntent().getStringExtra("currCityId"));
				extras.putSerializable("activityItem", activityItem);
				intent.putExtras(extras);
				ActivityNavigate.startActivityForResult(MerchantActivityListActivity.this, "com.gardavik.ui.privilege.PrivilageDetailsActivitty", intent, KEY_CHANGEACTIVITYITEMCUSEDCOUNT);
				
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The match is on resultCode, not requestCode, so any returning screen that uses this code
		// triggers the update.
		if(data!=null&&resultCode==KEY_CHANGEACTIVITYITEMCUSEDCOUNT){
			showDialog(1000);
			String id=data.getStringExtra("activityID");
			int usedCountResult=data.getIntExtra("usedCount", 0);
			String useNum=data.getStringExtra("useNum");
			String overplusDays=data.getStringExtra("overplusDays");
			String status=data.getStringExtra("statusString");
			String activityCode=data.getStringExtra("activityCode");
			String consumedCount=null;
			// consumedCount stays null when the extra is absent, and below it only overwrites the
			// item's value when non-empty.
			if(data.hasExtra("consumedCount")){
				consumedCount=data.getStringExtra("consumedCount");
			}
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("usedCount =onActivityResult= " + usedCountResult);
			}
			// Nothing changes unless the count differs from the one recorded at tap time. An item
			// tapped with 2 that returns 3 is updated; if it returns 2, all the returned fields
			// are discarded.
			if (usedCountResult!=usedCount) {
				for (int i = 0; i < listActivity.size(); i++) {
					DXActivityItem activity=listActivity.get(i);
					// Items are matched by id; only the first match is updated, and then the loop
					// stops.
					if(id.equals(activity.getId())){
						activity.setUsedCount(usedCountResult);
						activity.setUseNum(useNum);
						activity.setOverplusDays(overplusDays);
						activity.setStatus(status);
						activity.setCode(activityCode);
						if(!StringUtils.isEmpty(consumedCount))
							activity.setConsumedCount(consumedCount);
						// The adapter already holds this same list object, so this call pairs with
						// notifyDataSetChanged to redraw the edited row.
						adapter.setDataActivity(listActivity);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(listActivity!=null){
			listActivity.clear();
			listActivity=null;
		}
		if(adapter!=null)
			adapter=null;
	}

	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
		// This may be null when the extra is missing; onCreate and the adapter both allow for
		// that.
		listActivity = (ArrayList<DXActivityItem>) getIntent().getSerializableExtra("listActivityItem");
	}

	@Override
	protected void back() {
		// The list is returned even when nothing was edited.
		setResult(KEY_CHANGEACTIVITYITEMCUSEDCOUNT, new Intent().putExtra("listActivityItem", listActivity));
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.standard_listview, null);
	}

	

	@Override
	protected void next() {
		 
		
	}

	/**
	 * Reads activityItems directly, and setDataActivity stores the reference as given, so edits to
	 * listActivity show after notifyDataSetChanged.
	 */
	class MerchantActivityListAdapter extends BaseAdapter {

		public ArrayList<DXActivityItem> activityItems;

		public void setDataActivity(ArrayList<DXActivityItem> activityItems) {
				this.activityItems = activityItems;
		}
		
		@Override
		public int getCount() {
			return activityItems != null ? activityItems.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// Returns the Integer 0 rather than an item when the list is null or empty.
			return (activityItems != null && activityItems.size() > 0) ? activityItems
					.get(position) : 0;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Row views are inflated once and their child views cached in a ViewHolder on the tag,
			// so recycled rows skip findViewById.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.merchantactivitylist,
						null);
				holder = new ViewHolder();
				holder.merchantNameTextView = (TextView) convertView
						.findViewById(R.id.merchant_name);
				holder.merchantNameTextView.setVisibility(View.VISIBLE);
				holder.startTimeTextView = (TextView) convertView
						.findViewById(R.id.start_time);
				holder.endTimeTextView = (TextView) convertView
						.findViewById(R.id.end_time);
				holder.getCountTextView = (TextView) convertView
						.findViewById(R.id.getCount);
				holder.getCountTextView.setVisibility(View.VISIBLE);
				holder.merchantNameLayout = (LinearLayout) convertView
						.findViewById(R.id.merchant_name_layout);
				holder.merchantNameLayout.setVisibility(View.VISIBLE);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (activityItems != null && activityItems.size() > 0) {
				DXActivityItem activityItem = activityItems.get(position);
				String merchantName = activityItem.getMerchantName();

				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("merchantName === " + merchantName);
					DXLogUtil.v("activityItem.getAddress() === "
							+ activityItem.getAddress());
				}

				String activityName = activityItem.getName();
				if (!TextUtils.isEmpty(activityName)) {
					holder.merchantNameTextView.setText(activityName);
				} else {
					holder.merchantNameTextView.setText("");
				}

				String beginDate = activityItem.getBeginDate();
				if (!TextUtils.isEmpty(beginDate)) {
					String timeStartStr = beginDate;
					// Dates are expected as yyyy-MM-dd followed by T and a time. The part before T
					// is cut into year, month and day, and parseInt drops leading zeros, so month
					// 03 and day 09 print as 3月9日. The end date below is formatted the same way.
					String timeSub=timeStartStr.substring(0, timeStartStr.indexOf("T"));
					String timeYearStart = timeSub.substring(0, 4);
					String timeMonthStart="";
					String timeDayStart="";
					timeMonthStart = Integer.parseInt(timeSub.substring(5, 7))+"";
					timeDayStart = Integer.parseInt(timeSub.substring(8, 10))+"";
					timeSub = timeYearStart + "年"
							+ timeMonthStart + "月" + timeDayStart + "日";
					holder.startTimeTextView.setText(timeSub);
				} else {
					holder.startTimeTextView.setText("");
				}

				String endDate = activityItem.getEndDate();
				if (!TextUtils.isEmpty(endDate)) {
					String timeEndStr = endDate;
					String timeSub=timeEndStr.substring(0, timeEndStr.indexOf("T"));
					String timeYearEnd = timeSub.substring(0, 4);
					String timeMonthEnd="";
					String timeDayEnd="";
					timeMonthEnd = Integer.parseInt(timeSub.substring(5, 7))+"";
					timeDayEnd = Integer.parseInt(timeSub.substring(8, 10))+"";
					timeSub = timeYearEnd + "年"
							+ timeMonthEnd + "月" + timeDayEnd + "日";
					holder.endTimeTextView.setText(timeSub);
				} else {
					holder.endTimeTextView.setText("");
				}

				activityItem.getUseNum();
				
				// The count view is made visible at inflation but hidden here for every bound row.
				holder.getCountTextView.setVisibility(View.GONE);
			}
			return convertView;
		}

		class ViewHolder {
			TextView merchantNameTextView;
			TextView startTimeTextView;
			TextView endTimeTextView;
			TextView getCountTextView;
			LinearLayout merchantNameLayout;
		}

	}
}
