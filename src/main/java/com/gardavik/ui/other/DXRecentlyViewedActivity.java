/*
 * Shows the locally stored recently viewed list and lets the user open an entry or clear the list.
 * onCreate reads the records through DXAPIDataMode into output, hands that same list to the inner
 * adapter, and shows a status footer under the list. Clearing runs through either next() or the
 * menu's clearData(): both wipe the stored cache, empty output in place, and rerun the
 * "checkRecentBrowse" task that onCreate also starts. onDestroy cancels this activity's network
 * tasks and drops its references.
 */
package com.gardavik.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.MenuItemMode;
import com.gardavik.model.MenuTab;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.DXListViewItemLayout;
import com.gardavik.ui.widget.MenuView;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.listener.IMenuOnClickItemListener;

import java.util.ArrayList;

public class DXRecentlyViewedActivity extends DXActivity implements IBindData {

	private BasicListView listView;

	private RecentlyViewedAdapter adapter;

	Context mContext;

	DXAPIDataMode mode;

	/**
	 * Null until onCreate reads the records, and null again if nothing is stored; the adapter then
	 * shares this very list, so clearing it also empties the adapter's data.
	 */
	ArrayList<DXRecentlyViewed> output = null;

	/**
	 * Id given to the only menu item in createMenuTab; the menu listener matches clicks against
	 * it.
	 */
	private final int CLEAR_VIEW_ID = 10001;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Task code 26 with "checkRecentBrowse" starts here and again after every clear.
		new NetWorkTask().execute(this, Integer.valueOf(26), "checkRecentBrowse", null);

		setTopTitle(R.string.str_last_browse);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();

		initMenu();

		mContext = this;

		mode = new DXAPIDataMode(mContext);

		adapter = new RecentlyViewedAdapter(this, 10);
		listView = (BasicListView) findViewById(R.id.lst_sign_record);
		// The footer carries the status text set by showStatusFooterView, either empty or the
		// empty-list message.
		listView.addFooterView(progressView);
		listView.setAdapter(adapter);
		listView.setFooterDividersEnabled(false);

		// 读取最近浏览记录
		output = mode.readDXRecentlyViewed();

		if (output != null) {
			adapter.setData(output);
			adapter.notifyDataSetChanged();
			showStatusFooterView("");
		} else {
			showStatusFooterView("暂无最近浏览");
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap on the footer row gives no record here, because a footer added without
				// data yields null, so the null check below ignores it.
				DXRecentlyViewed viewed = (DXRecentlyViewed) parent.getItemAtPosition(position);
				if (viewed != null) {
					// Type 1 opens hotel details and type 2 opens the dealer description; any
					// other type does nothing.
					switch (viewed.getType()) {
					case 1:
						// The conversion can give null, and then nothing opens.
						DXSubHotel subHotel = mode.dXRecentlyViewed2DXSubHotel(viewed);
						if (subHotel != null) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							// The stay dates come from DateUtils.getNowDate with offsets 0 and 1.
							bundle.putString("startDate", DateUtils.getNowDate(0));
							bundle.putString("endDate", DateUtils.getNowDate(1));
							bundle.putSerializable("com.gardavik.model.hotel", subHotel);
							bundle.putString("from", "SubHotelActivity");
							bundle.putString("sourceID", "4");
							intent.putExtras(bundle);
							ActivityNavigate.startActivityForResult(DXRecentlyViewedActivity.this,
									"com.gardavik.ui.hotel.HotelDetailActivity", intent, 10);
						}
						break;
					case 2:
						Intent intent = new Intent();
						intent.putExtra("placeID", viewed.getId());
						intent.putExtra("name", viewed.getName());
						intent.putExtra("address", viewed.getAddress());
						intent.putExtra("latitude", pref.getLatitude());
						intent.putExtra("longitude", pref.getLongitude());
						intent.putExtra("DXRecentlyViewed", viewed);
						ActivityNavigate.startActivity(DXRecentlyViewedActivity.this,
								"com.gardavik.ui.periphery.DXDealerDescribeActivity", intent);
						break;
					}
				}
			}
		});
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.recently_viewed, null);
	}

	@Override
	protected void next() {
		// The stored cache is wiped even when output is null, so this only changes which toast is
		// shown.
		mode.cleanCacheRecentlyViewed();
		if (output != null) {
			output.clear();
			// The list was just cleared, so its size is 0 and the empty-state footer is shown.
			if (output != null && output.size() > 0) {
				adapter.setData(output);
				adapter.notifyDataSetChanged();
				showStatusFooterView("");
			} else {
				showStatusFooterView("暂无最近浏览");
			}
			DXUtils.showToast(this, R.string.str_empty_record_successful);
		} else {
			DXUtils.showToast(this, "暂无最近浏览");
		}

		new NetWorkTask().execute(this, Integer.valueOf(26), "checkRecentBrowse", null);
	}

	/**
	 * Shows each record's name, address and view time, plus a cost row only when one is set; the
	 * constructors ignore their arguments and inflate rows with the activity's inflater.
	 */
	public class RecentlyViewedAdapter extends BaseAdapter {

		private ArrayList<DXRecentlyViewed> pageLists = new ArrayList<DXRecentlyViewed>();

		DXListViewItemLayout itemLayout;

		public RecentlyViewedAdapter(Context context) {
			super();
		}

		public RecentlyViewedAdapter(Context context, int viewWidth) {
			super();
		}

		public void setData(ArrayList<DXRecentlyViewed> logs) {
			// Keeps the given list itself instead of a copy, so changes made to it by the activity
			// show up after notifyDataSetChanged.
			this.pageLists = logs;
		}

		@Override
		public int getCount() {
			return pageLists.size();
		}

		@Override
		public Object getItem(int position) {
			return pageLists.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable ids, so the position is used.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row is inflated and its child views are looked up once, then stored in the tag
			// for reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.recently_viewed_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.tv_name);
				holder.address = (TextView) convertView.findViewById(R.id.tv_describe);
				holder.ViewTime = (TextView) convertView.findViewById(R.id.tv_far);
				holder.linear_cost = (LinearLayout) convertView.findViewById(R.id.lin_layout);
				holder.tv_cost = (TextView) convertView.findViewById(R.id.tv_cost);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			if (pageLists != null) {
				DXRecentlyViewed item = pageLists.get(position);
				if (item != null) {
					String name = item.getName();
					holder.name.setText(name);

					String address = item.getAddress();
					holder.address.setText(address);

					String date = item.getViewTime();
					holder.ViewTime.setText(date);

					// A reused row may still show an earlier cost, so the cost row is shown or
					// hidden for every item; both null and "" count as no cost.
					if (item.getCostPerPerson() != null && !item.getCostPerPerson().equals("")) {
						holder.tv_cost.setText(item.getCostPerPerson());
						holder.linear_cost.setVisibility(View.VISIBLE);
					} else {
						holder.linear_cost.setVisibility(View.GONE);
					}

				}
			}

			return convertView;
		}

		class ViewHolder {

			public TextView name;

			public TextView address;

			public TextView ViewTime;

			TextView tv_menu_type;

			LinearLayout linear_cost;
			TextView tv_cost;
		}

	}

	private void initMenu() {
		MenuView menuView = (MenuView) findViewById(R.id.more_tab);
		menuView.onCreateOptionsMenuTab(createMenuTab());
		menuView.setMenuOnClickItemListener(new IMenuOnClickItemListener() {

			@Override
			public void onClick(View v) {
				// Uses the clicked view's id to pick the action; any other id is ignored.
				switch (v.getId()) {
				case CLEAR_VIEW_ID:
					clearData();
					break;
				}
			}
		});
	}

	/**
	 * 清空
	 */
	void clearData() {
		mode.cleanCacheRecentlyViewed();
		// Without records, only the toast and the task below run.
		if (output != null) {
			output.clear();
			adapter.setData(output);
			adapter.notifyDataSetChanged();
		}
		DXUtils.showToast(this, R.string.str_empty_record_successful);
		new NetWorkTask().execute(this, Integer.valueOf(26), "checkRecentBrowse", null);
	}

	private MenuTab createMenuTab() {
		MenuTab menuTab = new MenuTab();
		ArrayList<MenuItemMode> listMenuItems = new ArrayList<MenuItemMode>();
		listMenuItems.add(new MenuItemMode(CLEAR_VIEW_ID, R.drawable.clear, "清空"));
		menuTab.setListMenuItem(listMenuItems);
		return menuTab;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pending tasks are cancelled first so no result reaches this activity after its fields
		// are nulled.
		NetWorkTask.cancelCurrentAllTask(this);

		if (adapter != null) {
			if (adapter.pageLists != null) {
				adapter.pageLists = null;
			}
			adapter = null;
		}

		if (listView != null) {
			listView = null;
		}

		if (output != null) {
			output = null;
		}

		if (inflater != null) {
			inflater = null;
		}
		if (mContext != null) {
			mContext = null;
		}
		if (mode != null) {
			mode = null;
		}
	}

}
