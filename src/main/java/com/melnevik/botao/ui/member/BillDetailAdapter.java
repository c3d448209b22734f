/*
 * Backs a list of account history rows for either stored-value records (StoreValue) or point
 * records (MemberPoint), using one row layout for both. getView reuses rows through a ViewHolder
 * kept in the view tag. For each row it signs and colours the amount, sets the description and
 * formats the date as yyyy-MM-dd. Other item types leave a reused row's views as they were.
 */
package com.melnevik.botao.ui.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.MemberPoint;
import com.melnevik.botao.model.entity.StoreValue;
import com.melnevik.botao.utils.TimeUtil;

import java.util.List;

public class BillDetailAdapter<T> extends BaseAdapter{
    private Context mContext;
    /**
     * The list is kept by reference, not copied, so getCount and getItem always read the caller's
     * current list.
     */
    private List<T> mDatas;
    private int memberAssetsPositiveColor;
    private int memberAssetsNegativeColor;

    public BillDetailAdapter(Context context, List<T> datas) {
    	mContext = context;
        mDatas = datas;
        // Both colours are resolved once here instead of on each getView call.
        memberAssetsPositiveColor = context.getResources().getColor(R.color.member_assets_positive_color);
        memberAssetsNegativeColor = context.getResources().getColor(R.color.member_assets_negative_color);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflating with the parent but without attaching lets the row take the parent's
			// layout params.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_detail_gold, parent, false);
			holder = new ViewHolder();
			holder.tvAmount = (TextView) convertView.findViewById(R.id.item_detail_store_gold_amount);
			holder.tvDesc = (TextView) convertView.findViewById(R.id.item_detail_store_gold_desc);
			holder.tvDate = (TextView) convertView.findViewById(R.id.item_detail_store_gold_date);
			convertView.setTag(holder);
		}else{
			// The holder stored in the tag avoids repeated findViewById calls on reused rows.
			holder = (ViewHolder) convertView.getTag();
		}
		
		T container = getItem(position);
        if (container instanceof StoreValue) {
            StoreValue data = (StoreValue) container;
            // Zero and positive amounts get a plus sign and the positive colour: 50 shows "+50"
            // and 0 shows "+0". Negatives keep their own minus sign, so -20 shows "-20".
            if (data.getAmount() >= 0) {
            	holder.tvAmount.setText("+" + data.getAmount());
            	holder.tvAmount.setTextColor(memberAssetsPositiveColor);
            }else{
            	holder.tvAmount.setText("" + data.getAmount());
            	holder.tvAmount.setTextColor(memberAssetsNegativeColor);
            }
            holder.tvDesc.setText(data.getDescription());
            holder.tvDate.setText(TimeUtil.format(data.getTransTime(), "yyyy-MM-dd"));
        }else if (container instanceof MemberPoint) {
        	MemberPoint data = (MemberPoint) container;
        	// This uses the same sign rule as stored value, applied to points: 100 shows "+100"
        	// and -30 shows "-30".
        	if(data.getPoint() >= 0){
        		holder.tvAmount.setTextColor(memberAssetsPositiveColor);
        		holder.tvAmount.setText("+" + data.getPoint());
        	}else{
        		holder.tvAmount.setTextColor(memberAssetsNegativeColor);
        		holder.tvAmount.setText(String.valueOf(data.getPoint()));
        	}
        	holder.tvDesc.setText(data.getDetail());
        	holder.tvDate.setText(TimeUtil.format(data.getCreateTime(), "yyyy-MM-dd"));
        }
        
        return convertView;
    }

    static class ViewHolder{
    	TextView tvAmount,tvDesc,tvDate;
    }
    
}
