/*
 * Lists offers as rows of R.layout.privilegeactivity, drawing them from one of two lists:
 * activityItems when it has been set, otherwise items. Each row shows the merchant name, the offer
 * name and a status text chosen from the status code. It also shows an address line and a
 * formatted distance, and the area holding these two is hidden when both are empty.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.page.IPageList;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class PrivilageAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	/**
	 * Read only while activityItems is null, and its entries are cast to DXActivityItem in
	 * getView.
	 */
	public ArrayList<IPageList> items;
	public ArrayList<DXActivityItem> activityItems;
	private Context context;
	
	public PrivilageAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setData(ArrayList<IPageList> items) {
		this.items = items;
	}

	public void setDataActivity(ArrayList<DXActivityItem> activityItems) {
		this.activityItems = activityItems;
	}

	public int getCount() {
		// activityItems takes priority whenever it is non-null, even when empty. An empty
		// activityItems gives a count of 0 even if items holds entries.
		if (this.activityItems != null) {
			return this.activityItems.size();
		}
		return this.items != null ? this.items.size() : 0;
	}

	public Object getItem(int position) {
		Object item = null;
		// A position at or past getCount gives null. Otherwise the list is picked by the same
		// priority as in getCount.
		if (position < getCount()) {
			if (this.activityItems != null) {
				item = this.activityItems.get(position);
			} else if (this.items != null){
				item = this.items.get(position);
			}
		}
		return item;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.privilegeactivity, null);
			holder = new ViewHolder();
			holder.merchantName = (TextView) view.findViewById(R.id.merchantName);
			holder.privilage_Name = (TextView) view.findViewById(R.id.privilage_Name);
			holder.privilage_typeName = (TextView) view.findViewById(R.id.privilage_Address);
			holder.privilage_desc = (TextView) view.findViewById(R.id.privilage_desc);
			holder.privilage_distance = (TextView) view.findViewById(R.id.privilage_distance);
			holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The entry comes from whichever list getCount used and is cast to DXActivityItem in both
		// cases.
		final DXActivityItem item = (DXActivityItem) (activityItems != null ? this.activityItems.get(position) : this.items.get(position));
		if (item != null) {
			String merchantName = item.getMerchantName();
			holder.merchantName.setText(merchantName);
			String name = item.getName();
			holder.privilage_Name.setText(name);
//			status:1:已过期 2：已领光 3：已使用 4：x人已领取 5:已领用
			String status = item.getStatus();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("status  ==================    " + status);
			}
			// status is compared by calling equals on the string itself, so it must be non-null.
			// Codes outside 1 to 5 match no branch and leave this view's previous description
			// text.
			if (status.equals("1")) {
				holder.privilage_desc.setText("已过期");
			}else if (status.equals("2")) {
				holder.privilage_desc.setText("已领光");
			}else if (status.equals("3")) {
				holder.privilage_desc.setText("已使用");
			}else if (status.equals("4")) {
				// Code 4 puts the use count in front of the claimed text, so 7 gives 7 followed by
				// that text.
				holder.privilage_desc.setText(item.getUseNum() + "人已领取");
			}else if (status.equals("5")) {
				holder.privilage_desc.setText("已领用");
			}
			String  address = item.getAddressAndType();
			if (!StringUtils.isEmpty(address)) {
				holder.privilage_typeName.setText(address);
				holder.privilage_typeName.setVisibility(View.VISIBLE);
			}else {
				holder.privilage_typeName.setVisibility(View.GONE);
			}
			String distance = item.getDistance();
			// The raw distance is formatted by DXUtils.getDistance with the context before it is
			// displayed.
			holder.privilage_distance.setText(DXUtils.getDistance(distance, context));
			// The layout is hidden only when both address and distance are empty. An address with
			// no distance keeps it visible.
			if(StringUtils.isEmpty(address) && StringUtils.isEmpty(distance)){
				holder.relativeLayout.setVisibility(View.GONE);
			}else {
				holder.relativeLayout.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}
	
	class ViewHolder {
		TextView merchantName;
		TextView privilage_Name;
		TextView privilage_typeName;
		TextView privilage_desc;
		TextView privilage_distance;
		RelativeLayout relativeLayout;
	}
}
