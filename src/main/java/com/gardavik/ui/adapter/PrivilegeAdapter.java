/*
 * Binds DXPlace entries into rows of R.layout.merchantactivitylist. Each row shows the place name
 * in green, its address in an AlwaysMarqueeTextView and its distance formatted by
 * DXUtils.getDistance. The list is adopted by reference through setData, and rows are reused
 * through a ViewHolder kept as the view tag.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXPlace;
import com.gardavik.ui.widget.AlwaysMarqueeTextView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class PrivilegeAdapter extends BaseAdapter{

	private Context context;
	public ArrayList<DXPlace> dxPlaces;
	
	public PrivilegeAdapter(Context context) {
		this.context = context;
	}
	
	public void setData(ArrayList<DXPlace> dxPlaces){
		this.dxPlaces = dxPlaces;
	}


	@Override
	public int getCount() {
		return dxPlaces != null ? dxPlaces.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the place at position when the list is non-empty, and the Integer 0 otherwise.
		return dxPlaces != null && dxPlaces.size() >0 ? dxPlaces.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder;
		// Address, distance, layout and separator are set VISIBLE once, when the row is first
		// inflated, and no later bind hides them.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.merchantactivitylist, null);
			viewHolder = new ViewHolder();
			viewHolder.merchantNameTextView = (TextView)convertView.findViewById(R.id.merchant_name);
			viewHolder.addressTextView = (AlwaysMarqueeTextView)convertView.findViewById(R.id.address);
			viewHolder.addressTextView.setVisibility(View.VISIBLE);
			viewHolder.distanceTextView = (TextView)convertView.findViewById(R.id.distance);
			viewHolder.distanceTextView.setVisibility(View.VISIBLE);
			viewHolder.merchantRelayout = (RelativeLayout)convertView.findViewById(R.id.merchant_relayout);
			viewHolder.merchantRelayout.setVisibility(View.VISIBLE);
			viewHolder.sepIdImageView = (ImageView)convertView.findViewById(R.id.sep_id);
			viewHolder.sepIdImageView.setVisibility(View.VISIBLE);
			convertView.setTag(viewHolder);
        }else {
        	viewHolder = (ViewHolder) convertView.getTag();
        }
		
		// A null or empty list leaves the row unbound and returns it as it is.
		if(dxPlaces != null && dxPlaces.size() > 0){
			DXPlace dxPlace = dxPlaces.get(position);
			String merchantName = dxPlace.getName();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("merchantName === " + merchantName);
			}
			// An empty name or address clears the text to "", so a reused row does not show the
			// previous place's value. The colour is set only when there is text to show.
			if(!TextUtils.isEmpty(merchantName) ){
				viewHolder.merchantNameTextView.setText(merchantName);
				viewHolder.merchantNameTextView.setTextColor(context.getResources().getColor(R.color.green));
			}else{
				viewHolder.merchantNameTextView.setText("");
			}
			 
			String address = dxPlace.getAddress();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("address === " + address);
			}
			if(!TextUtils.isEmpty(address)){
				viewHolder.addressTextView.setText(address);
				viewHolder.addressTextView.setTextColor(context.getResources().getColor(R.color.privilage_public_color));
			}else{
				viewHolder.addressTextView.setText("");
			}
			
			String distance = dxPlace.getDistance();
			// The distance view is shown on every bind, even when getDistance is given an empty
			// value.
			viewHolder.distanceTextView.setVisibility(View.VISIBLE);
			viewHolder.distanceTextView.setText(DXUtils.getDistance(distance, context));
		}
		
		return convertView;
	}
	
	 class ViewHolder{
		TextView merchantNameTextView;
		TextView addressTextView;
		TextView distanceTextView;
		RelativeLayout merchantRelayout;
		ImageView sepIdImageView;
    }
}
