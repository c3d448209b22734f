/*
 * Adapts a list of member coupons to rows of item_list_coupons for a list view. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag. It then fills price, description,
 * expiry date and remark from the entity at that position, and picks the price background colour
 * from the coupon type.
 */
package com.melnevik.botao.ui.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.MemberCouponsEntity;
import com.melnevik.botao.utils.TimeUtil;

import java.util.List;

public class MineCouponsAdpater extends BaseAdapter {
	private Context mContext;
	private List<MemberCouponsEntity> mDatas;

	/**
	 * Keeps the given list reference as is; its size drives getCount, so a null list would throw
	 * on first display.
	 */
	public MineCouponsAdpater(Context context, List<MemberCouponsEntity> datas) {
		mContext = context;
		mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public MemberCouponsEntity getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids do not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		if (view == null) {
			// Inflating with the parent but without attaching gives the row layout params from the
			// parent, while the list itself does the attaching.
			view = LayoutInflater.from(mContext).inflate(R.layout.item_list_coupons, parent, false);
			holder = new ViewHolder();
			holder.tvPrice = (TextView) view.findViewById(R.id.item_coupons_price);
			holder.tvName = (TextView) view.findViewById(R.id.item_coupons_name);
			holder.tvEndTime = (TextView) view.findViewById(R.id.item_coupons_end_time);
			holder.tvRemark = (TextView) view.findViewById(R.id.item_coupons_remark);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		MemberCouponsEntity entity = getItem(position);
		// Type 1 gets the cash-back colour and any other value gets the cash-card colour; both
		// branches set it, so a recycled row never keeps its previous colour.
		if (entity.getCouponsType() == 1) {
			holder.tvPrice.setBackgroundResource(R.color.coupons_cash_back_bg);
		} else {
			holder.tvPrice.setBackgroundResource(R.color.coupons_cash_card_bg);
		}
		holder.tvName.setText(entity.getDescription());
		// For example, an amount of 50 shows as ￥50.
		holder.tvPrice.setText("￥" + entity.getAmount());
		// Formats the end time as year-month-day after a fixed prefix.
		holder.tvEndTime.setText("有效期至：" + TimeUtil.format(entity.getEndTime(), "yyyy-MM-dd"));
		holder.tvRemark.setText(entity.getRemark());
		return view;
	}


	/**
	 * Caches the four text views so recycled rows skip repeated findViewById lookups.
	 */
	static class ViewHolder {
		TextView tvPrice;
		TextView tvName;
		TextView tvEndTime;
		TextView tvRemark;
	}
}
