/*
 * A LinearLayout exposing three public TextView fields, each looked up by id among its own child
 * views when the view is constructed.
 */
package com.gardavik.ui.hotel;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;

/**
 * 酒店抵用券视图
 *
 */
public class DXVouchersAndValue extends LinearLayout {

	public TextView tv_daoqi,tv_time,tv_cash;

	public DXVouchersAndValue(Context context) {
		super(context);
		tv_cash = (TextView) findViewById(R.id.textview_money);
		tv_daoqi = (TextView) findViewById(R.id.tv_endtime);
		tv_time = (TextView) findViewById(R.id.tv_end_date);

	}

	
}
