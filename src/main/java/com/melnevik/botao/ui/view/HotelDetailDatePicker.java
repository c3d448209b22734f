/*
 * Shows a check-in date, a check-out date and a nights label, all inflated from one layout, and
 * keeps the times behind them. Each constructor inflates the views first. It then sets a one-day
 * stay that starts at TimeUtil.daySince1970(). setTime is the one place that updates both the
 * fields and the labels, and setHourSearch re-renders through it.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.TimeUtil;

public class HotelDetailDatePicker extends RelativeLayout {
	public TextView tv_check_in;
	public TextView tv_check_out;
	public TextView tv_day;
	
	public long time;
	public long time_out;
	public long day;
	
	private boolean isHourSearch;
	
	public HotelDetailDatePicker(Context context) {
		super(context);
		isHourSearch = false;
		// init must run before setTime, because setTime writes into the TextViews that init looks
		// up.
		init();
		
		time = TimeUtil.daySince1970();
		// 86400000 ms is one day, so the default stay is one night.
		time_out = time + 86400000L;
		setTime(time,time_out);
	}

	public HotelDetailDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		isHourSearch = false;
		init();
		time = TimeUtil.daySince1970();
		time_out = time + 86400000L;
		setTime(time, time_out);
	}
	
	public void setHourSearch(boolean hourSearch){
		this.isHourSearch = hourSearch;
		setTime(time,time_out);
	}
	
	//设置时间
	public void setTime(long time,long timeOut)
	{
		this.time = time;
		this.time_out = timeOut;
		tv_check_in.setText(TimeUtil.format(this.time));
		if(isHourSearch){
			// In hour mode both labels show the check-in date and day is not recomputed, so
			// getCheckOutTime keeps using the last night count.
			tv_check_out.setText(TimeUtil.format(this.time));
			tv_day.setVisibility(View.GONE);
		}else{
			tv_check_out.setText(TimeUtil.format(time_out));
			// Integer division drops partial days: a gap of 2.5 days gives 2, shown as ",住2晚".
			day = (timeOut-time)/86400000L;
			tv_day.setText(",住"+day+"晚");
			tv_day.setVisibility(View.VISIBLE);
		}
	
	}
	
	public long getCheckInTime(){
		return time;
	}
	
	public long getCheckOutTime(){
		return time+day*86400000L;
	}
	public long getcheckedDay() {
		return day;
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.view_hotel_detail_date_picker, this, true);

		tv_day = (TextView)findViewById(R.id.day);
		tv_check_in = (TextView)findViewById(R.id.check_in);
		tv_check_out = (TextView)findViewById(R.id.check_out);
		
	}

}
