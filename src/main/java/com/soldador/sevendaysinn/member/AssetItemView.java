package com.soldador.sevendaysinn.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * One row of the member's assets (MemberAssetView): icon, title and value.
 */
public class AssetItemView extends LinearLayout {

	public ImageView iconView;
	public TextView titleView, valueView;

	public AssetItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.sd_asset_item, this, true);
		iconView = (ImageView) findViewById(R.id.sd_asset_item_icon);
		titleView = (TextView) findViewById(R.id.sd_asset_item_title);
		valueView = (TextView) findViewById(R.id.sd_asset_item_value);
	}
}
