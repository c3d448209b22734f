/*
 * Shows the same dates as the detail picker, but from a check-in time and a night count instead of
 * two timestamps. The check-out label and getCheckOutTime are both derived as time plus day whole
 * days. Each constructor inflates the views, then shows one night starting at
 * TimeUtil.daySince1970().
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.TimeUtil;

public class HotelDetailDatePickerForOrder extends RelativeLayout {
	public TextView tv_check_in;
	public TextView tv_check_out;
	public TextView tv_day;
	
	public long time;
	public int day;
	
	public HotelDetailDatePickerForOrder(Context context) {
		super(context);
		init();
		
		time = TimeUtil.daySince1970();
		day = 1;
		setTime(time, day);
	}

	public HotelDetailDatePickerForOrder(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		time = TimeUtil.daySince1970();
		day = 1;
		setTime(time,day);
	}
	
	//设置时间
	public void setTime(long time,int day)
	{
		this.time = time;
		this.day = day;
		tv_check_in.setText(TimeUtil.format(this.time));
		// The long literal widens the int day before multiplying, so large counts do not overflow
		// int; day 2 gives time + 172800000.
		tv_check_out.setText(TimeUtil.format(this.time+this.day*86400000L));
		tv_day.setText(",住"+day+"晚");
	}
	
	public long getCheckInTime(){
		return time;
	}
	
	public long getCheckOutTime(){
		return time+day*86400000L;
	}
	public int getcheckedDay() {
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
