/*
 * A navigation bar with left and right image buttons, a title and a check-in/check-out area, which
 * reports clicks to one Listener as the int codes declared below. Taps on the buttons and the date
 * area all go through the shared buttonListener. It maps the clicked view id to LEFT_VIEW,
 * RIGHT_VIEW or MIDDLE_BOTTOM_VIEW. setTime stores both times and updates the date labels, and
 * setHourSearch re-renders with the stored times.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.TimeUtil;

public class HotelListNavigationBar extends RelativeLayout {
	/**
	 * showView and hideView act only on LEFT_VIEW, MIDDLE_VIEW and RIGHT_VIEW, and clicks never
	 * report MIDDLE_VIEW.
	 */
	public static final int LEFT_VIEW = 1;
	public static final int MIDDLE_VIEW = 2;
	public static final int RIGHT_VIEW = 3;
	public static final int MIDDLE_BOTTOM_VIEW = 4;
	/**
	 * Stays null until setListener is called; clicks before then are ignored.
	 */
	private Listener listener = null;
	public ImageButton ib_left;
	public TextView titleView;
	public TextView tv_check_in;
	public TextView tv_check_out;
	public LinearLayout ll_check_day;
	public ImageButton ib_right;
	
	public long time_in;
	public long time_out;
	/**
	 * Read only by setTime; assigning it directly does not refresh the labels, while setHourSearch
	 * does.
	 */
	public boolean isHourSearch = false;
	
	public HotelListNavigationBar(Context context) {
		super(context);
		init();
		
		time_in = TimeUtil.daySince1970();
		time_out = time_in + 86400000L;
		setTime(time_in,time_out);
	}

	public HotelListNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		
		time_in = TimeUtil.daySince1970();
		time_out = time_in + 86400000L;
		setTime(time_in, time_out);
	}
	
	public void setHourSearch(boolean hourSearch){
		this.isHourSearch = hourSearch;
		setTime(time_in,time_out);
	}
	
	
	//设置时间
	public void setTime(long checkInTime,long checkOutTime)
	{
		this.time_in = checkInTime;
		this.time_out = checkOutTime;
		tv_check_in.setText(TimeUtil.format(this.time_in));
		if(isHourSearch){
			// In hour mode the check-out label repeats the check-in date, but time_out is still
			// stored and getCheckOutTime returns it.
			tv_check_out.setText(TimeUtil.format(time_in));
		}else{
			tv_check_out.setText(TimeUtil.format(time_out));
		}
	
	}
	
	public long getCheckInTime(){
		return time_in;
	}
	
	public long getCheckOutTime(){
		return time_out;
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.hotel_list_navigation_bar, this, true);
		ib_left = (ImageButton)findViewById(R.id.nav_left);
		titleView = (TextView)findViewById(R.id.nav_title);
		ib_right = (ImageButton)findViewById(R.id.nav_right);
		
		tv_check_in = (TextView)findViewById(R.id.check_in);
		tv_check_out = (TextView)findViewById(R.id.check_out);
		ll_check_day = (LinearLayout)findViewById(R.id.ll_check_day);
		
		// buttonListener is a field initializer, which runs before the constructor body, so it is
		// already set when init attaches it here.
		ib_left.setOnClickListener(buttonListener);
		ib_right.setOnClickListener(buttonListener);
		ll_check_day.setOnClickListener(buttonListener);
	}
	
	OnClickListener buttonListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.nav_left) {
				if (listener != null) {
					listener.onButtonClick(LEFT_VIEW);
				}
			}
			if (v.getId() == R.id.nav_right) {
				if (listener != null) {
					listener.onButtonClick(RIGHT_VIEW);
				}
			}
			if (v.getId() == R.id.ll_check_day) {
				if (listener != null) {
					listener.onButtonClick(MIDDLE_BOTTOM_VIEW);
				}
			}
		}
	};
	
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public static interface Listener {
		public void onButtonClick(int button);
	}
	
	public void showView(int view) {
		if (view == LEFT_VIEW) {
			ib_left.setVisibility(View.VISIBLE);
		} else if (view == MIDDLE_VIEW) {
			titleView.setVisibility(View.VISIBLE);
		} else if (view == RIGHT_VIEW) {
			ib_right.setVisibility(View.VISIBLE);
		}
	}
	
	public void hideView(int view) {
		if (view == LEFT_VIEW) {
			// INVISIBLE keeps the view's space in the layout, so the other views do not shift.
			ib_left.setVisibility(View.INVISIBLE);
		} else if (view == MIDDLE_VIEW) {
			titleView.setVisibility(View.INVISIBLE);
		} else if (view == RIGHT_VIEW) {
			ib_right.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setTitle(String string) {
		titleView.setText(string);
	}

	public void setTitle(int strResId) {
		// Takes a string resource id, not the text itself.
		titleView.setText(strResId);
	}
	
}
