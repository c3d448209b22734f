/*
 * Shows the search-form dates: check-in, check-out and a nights label, plus a check-out row whose
 * visibility callers can set. Only the check-in time and the night count are kept, and check-out
 * is rebuilt from them. Both constructors inflate the views before showing one night from
 * TimeUtil.daySince1970().
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.TimeUtil;

public class HotelSearchDatePicker extends RelativeLayout {
	public TextView tv_check_in;
	public TextView tv_check_out;
	public TextView tv_day;
	private LinearLayout ll_check_out;
	public long time;
	public long day;

	public HotelSearchDatePicker(Context context) {
		super(context);
		init();
		time = TimeUtil.daySince1970();
		setTime(time,time+86400000L);
	}

	// 设置时间
	public void setTime(long time, long timeOut) {

		// timeOut is not stored and only the whole-day difference survives, so a check-out 36
		// hours later reads back as time + 86400000.
		this.time = time;
		tv_check_in.setText(TimeUtil.format(time));
		tv_check_out.setText(TimeUtil.format(timeOut));
		day = (timeOut-time)/86400000L;
		tv_day.setText("住"+day+"晚");
	}

	public long getCheckInTime() {
		return time;
	}

	public long getCheckOutTime() {
		return time + day * 86400000L;
	}

	public long getcheckedDay() {
		return day;
	}

	public HotelSearchDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		time = TimeUtil.daySince1970();
		setTime(time, time + 86400000L);
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.view_hotel_search_date_picker, this, true);

		tv_day = (TextView) findViewById(R.id.tag_day);
		tv_check_in = (TextView) findViewById(R.id.check_in);
		tv_check_out = (TextView) findViewById(R.id.check_out);
		ll_check_out = (LinearLayout) findViewById(R.id.ll_check_out);
	}
	
	/**
	 * Expects a View visibility constant such as View.GONE.
	 */
	public void setCheckOutVisibility(int visibility){
		ll_check_out.setVisibility(visibility);
	}
	

}
