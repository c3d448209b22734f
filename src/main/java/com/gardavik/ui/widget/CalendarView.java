/*
 * Builds a month calendar as a vertical stack: a title row with previous and next buttons around a
 * year-month label, a weekday header, and a 6×7 grid of CalendarItem cells. setValue must run once
 * first; it calls init to fix the earliest enabled day and the month to show, creates every view,
 * and fills the grid. The arrow buttons call initData, which moves initCalendar by one month and
 * refills the same 42 cells. Both fill paths park initCalendar one day before the first cell and
 * let getDataTag step it forward per cell, setting text, colour and clickability; a tap on an
 * enabled cell reaches the CalendarActionListener at most once.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.util.date.DateUtils;

import java.util.Calendar;

public class CalendarView extends LinearLayout{

	/**
	 * Colours for every part of the widget; nothing in this class assigns them again, so the look
	 * is changed by editing these defaults.
	 */
	private int color_split_lines = 0xffbcbcbc;
	private int color_date_title_bg = Color.WHITE;
	private int color_title_text = Color.BLACK;
	private int color_week_up_lines = 0xff666666;
	private int color_week_down_lines = 0xff666666;
	private int color_week_bg = Color.WHITE;
	private int color_week_text = 0xff666666;
	private int color_day_text = Color.BLACK;
	private int color_day_bg = Color.LTGRAY;
	private int color_day_click_bg = Color.LTGRAY;
	private int color_day_select_bg = Color.LTGRAY;
	private int color_day_select_text = Color.WHITE;
	private int color_day_enable_select_bg = 0xffeeeeee;
	private int color_day_enable_select_text = Color.LTGRAY;
	private int color_item_day_bg = Color.WHITE;
	
	TextView datashow;				// 头部,年/月 显示
	private int startYear; 			// 当前日期的年份
	private int startMONTH; 		// 当前日期的月份
	private Calendar startCalendar; // 起始日。今日之前的日期都不可选
	private Calendar initCalendar;  // 包含了当前选择及要显示的 年/月、日期
	private Calendar lastSelectCalendar;// 上次选中的日期
	private int tempCurrentYear; 	// 当前显示 年 变化值
	private int tempCurrentMonth; 	// 当前显示 月 变化值
	/**
	 * getDataTag compares this against DateUtils.getDaysBetween for each cell, and a larger count
	 * disables the cell.
	 */
	final  int MAX_DAYS = 90; 		// 终止日 。在一个期间内的日期可选，其他不可选
	
	CalendarActionListener mCalendarActionListener = null;
	
	/**
	 * One horizontal row per week; six rows always suffice, because up to 6 leading days plus at
	 * most 31 days of the month take no more than 37 of the 42 cells.
	 */
	LinearLayout[] itemContainer = new LinearLayout[6];// 日期显示 
	/**
	 * Indexed [row][weekday] with column 0 as Sunday, matching the header order; the cells are
	 * created once in setValue and only refilled after that.
	 */
	CalendarItem[][] item = new CalendarItem[6][7];
	/**
	 * Latch for itemAction: the first click sets it to true and nothing in this class sets it
	 * back, so later taps on any cell do nothing.
	 */
	boolean isOk = false;

	View.OnClickListener itemAction = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(!isOk){
				isOk = true;
				// The click colour stays until a later refill in getDataTag repaints the cell.
				v.setBackgroundColor(color_day_click_bg);
				
				// 通知外部
				if(mCalendarActionListener != null){
					// The cast holds because itemAction is only ever attached to the CalendarItem
					// cells.
					mCalendarActionListener.calendarAction((CalendarItem) v);
				}
			}
		}
	};
	
	boolean isStartOpen = false;
	public CalendarView(Context context) {
		super(context);
	}
	
	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//开始日期，上次选择日期
	public void init(Calendar start, Calendar lastSelect) {
		// With no start given, the start check uses yesterday; a given start is moved one day
		// forward in place, so the caller's Calendar object itself is changed.
		if (start == null) {
			startCalendar = (Calendar) Calendar.getInstance().clone();
			startCalendar.add(Calendar.DATE, -1);
		}else {
			startCalendar = start;
			startCalendar.add(Calendar.DATE, 1);
		}

		if(lastSelect==null){
			initCalendar =  (Calendar) Calendar.getInstance().clone();
			lastSelectCalendar = (Calendar) Calendar.getInstance().clone();
		}else{
			// A given lastSelect becomes initCalendar itself, so setValue and initData move the
			// caller's object around; lastSelectCalendar keeps a separate copy for the highlight
			// check in getDataTag.
			initCalendar = lastSelect;
			lastSelectCalendar = (Calendar) initCalendar.clone();
		}
		
		startMONTH = initCalendar.get(Calendar.MONTH);
		startYear = initCalendar.get(Calendar.YEAR);
		tempCurrentYear = startYear;
		tempCurrentMonth = startMONTH;
	}
	
	public void setCalendarActionListener(CalendarActionListener calendarActionListener){
		this.mCalendarActionListener = calendarActionListener;
	}
	
	/**
	 * 数据初始化
	 */
	public void setValue(Context context,Calendar start, Calendar lastSelect, int color) {
		
		// 年月，变化初始化
		init(start, lastSelect);

		LinearLayout.LayoutParams tempLayout = null;
		setOrientation(VERTICAL);
		// This background shows through the 1-pixel margins around the weekday and day cells, and
		// those gaps form the grid lines.
		setBackgroundColor(color_split_lines);

		LinearLayout.LayoutParams title_layout = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		LinearLayout title = new LinearLayout(context);
		title.setGravity(Gravity.CENTER);
		title.setBackgroundColor(color_date_title_bg);
		title.setOrientation(HORIZONTAL);
		addView(title, title_layout);
		
		// 头部，显示当前 年月初始化
		datashow = new TextView(context);
		datashow.setText("Datadown");
		datashow.setTextSize(24);
		datashow.setTextColor(color_title_text);
		
		LinearLayout.LayoutParams text_layout = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// tempCurrentMonth equals startMONTH here because init just set both. Months are 0-based,
		// so 1 is added and a single digit gets a leading zero: month index 2 prints as 03.
		if ((tempCurrentMonth + 1) < 10 ) {
			datashow.setText(startYear + "年0" + (startMONTH + 1) + "月");
		} else {
			datashow.setText(startYear + "年" + (startMONTH + 1) + "月");
		}
		
		datashow.setPadding(20, 10, 20, 10);
		
		// 头部，左换月按钮
		TextView DataUp = new TextView(context);
		DataUp.setBackgroundResource(R.drawable.leftcalendar);
		DataUp.setClickable(true);
		// The left button shows the previous month and the right button the next one; both refill
		// the existing cells through initData.
		DataUp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initData(false);
			}
		});
		LinearLayout.LayoutParams DataUp_layout = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		title.addView(DataUp, DataUp_layout);
		title.addView(datashow, text_layout);
		
		// 头部，右换月按钮
		TextView Datadown = new TextView(context);
		Datadown.setBackgroundResource(R.drawable.rightcalendar);
		Datadown.setTextColor(Color.BLACK);
		Datadown.setClickable(true);
		Datadown.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initData(true);
			}
		});
		LinearLayout.LayoutParams Datadown_layout = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		title.addView(Datadown, Datadown_layout);
		
		// 头部下面线条
		LinearLayout weekContainerup = new LinearLayout(context);
		LinearLayout.LayoutParams weekContainerup_layout = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 1);
		weekContainerup.setBackgroundColor(color_week_up_lines);
		addView(weekContainerup, weekContainerup_layout);
		
		// 星期几 显示
		LinearLayout weekContainer = new LinearLayout(context);
		LinearLayout.LayoutParams weekContainer_layout = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 40);
		addView(weekContainer, weekContainer_layout);

		// 星期几初始化 （周日、一、二、、、）
		for (int j = 0; j < 7; j++) {
			TextView tempItem = new TextView(context);
			if (j == 0) {
				tempItem.setText("周日");
			} else if (j == 1) {
				tempItem.setText("周一");
			} else if (j == 2) {
				tempItem.setText("周二");
			} else if (j == 3) {
				tempItem.setText("周三");
			} else if (j == 4) {
				tempItem.setText("周四");
			} else if (j == 5) {
				tempItem.setText("周五");
			} else if (j == 6) {
				tempItem.setText("周六");
			}
			tempItem.setBackgroundColor(color_week_bg);
			tempItem.setTextColor(color_week_text);
			tempItem.setGravity(Gravity.CENTER);
			tempLayout = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			tempLayout.setMargins(1, 1, 1, 1);
			tempLayout.weight = 1;
			weekContainer.addView(tempItem, tempLayout);
		}
		
		// 星期几下面线条
		LinearLayout weekContainerdown = new LinearLayout(context);
		LinearLayout.LayoutParams weekContainerdown_layout = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 1);
		weekContainerdown.setBackgroundColor(color_week_down_lines);
		addView(weekContainerdown, weekContainerdown_layout);

		// 定位到第一格日期的前一天
		initCalendar.set(Calendar.DATE, 1);// 包含了 当前日期 星期 、年、月
		int currentweek = initCalendar.get(Calendar.DAY_OF_WEEK);// 当前星期几
		// Example: if the 1st is a Wednesday (DAY_OF_WEEK 4) and the previous month has 30 days,
		// the date is set to 30 - 4 + 1 = 27, and getDataTag steps once before each cell, so the
		// first row starts Sunday 28, Monday 29, Tuesday 30, Wednesday 1.
		if (initCalendar.get(Calendar.DAY_OF_WEEK) != 1) {// 月初不是星期天时
			// For January the previous month is December of the year before.
			if (startMONTH == 0) { // 是1月
				initCalendar.set(Calendar.YEAR,
						initCalendar.get(Calendar.YEAR) - 1);
				initCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
			} else {
				initCalendar.set(Calendar.MONTH, startMONTH - 1);
			}
			// 月份的最后一天 - 月初是星期几 + 1
			initCalendar.set(Calendar.DATE, monthData(startYear, initCalendar.get(Calendar.MONTH))
					- currentweek + 1);
		} else {
			// When the 1st is a Sunday, day 0 rolls back to the last day of the previous month, so
			// the first cell is the 1st itself.
			initCalendar.set(Calendar.DATE, 0);
		}

		// Cells are created and filled row by row, so the one-day step in each getDataTag call
		// walks through 42 consecutive days.
		for (int i = 0; i < itemContainer.length; i++) {
			itemContainer[i] = new LinearLayout(context);
			tempLayout = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			tempLayout.weight = 1;
			itemContainer[i].setOrientation(HORIZONTAL);
			addView(itemContainer[i], tempLayout);

			for (int j = 0; j < item[0].length; j++) {
				item[i][j] = new CalendarItem(context);

				item[i][j].setTextColor(color_day_text);
				item[i][j].setBackgroundColor(color_day_bg);
				item[i][j].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				item[i][j].setOnClickListener(itemAction);

				tempLayout = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				tempLayout.setMargins(1, 1, 1, 1);
				tempLayout.weight = 1;
				itemContainer[i].addView(item[i][j], tempLayout);
				getDataTag(initCalendar, item[i][j]);
			}
		}
		// After the loop initCalendar sits on the 42nd cell, which always falls in the following
		// month on a day from 5 to 14. Only year and month are restored, so that day is kept, and
		// the one-month moves in initData never run into a shorter month's last day.
		initCalendar.set(Calendar.YEAR, startYear);// 初始启用时间
		initCalendar.set(Calendar.MONTH, startMONTH);// 包含了当前选择的年、月
	}

	/**
	 * 数据变更初始化。
	 * True 下月，False 上月
	 */
	public void initData(boolean up) {
		// startYear takes the year shown before the move; the positioning below passes it to
		// monthData for the length of the month before the new one.
		startYear = initCalendar.get(Calendar.YEAR);// 根据选择的 变更标志，变换 年/月
		isStartOpen = false;
		
		// Going forward uses Calendar's own roll-over into the next year; going back handles
		// January by hand, moving to December of the year before.
		if (up) {// up=true,向下月换数据 
			initCalendar.add(Calendar.MONTH, +1);
		} else {// up=false,向上月换数据
			if (initCalendar.get(Calendar.MONTH) == 0) {
				initCalendar
						.set(Calendar.YEAR, initCalendar.get(Calendar.YEAR) - 1);
				initCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
			} else {
				initCalendar.set(Calendar.MONTH,
						initCalendar.get(Calendar.MONTH) - 1);
			}
		}
		tempCurrentYear = initCalendar.get(Calendar.YEAR);
		tempCurrentMonth = initCalendar.get(Calendar.MONTH);
		
		// Same positioning as in setValue, now applied to the newly shown month.
		initCalendar.set(Calendar.DATE, 1);// 包含了 当前日期 星期 、年、月
		int currentweek = initCalendar.get(Calendar.DAY_OF_WEEK);
		if (initCalendar.get(Calendar.DAY_OF_WEEK) != 1) {//当前月初不是星期天
			if (tempCurrentMonth == 0) {
				initCalendar.set(Calendar.YEAR, initCalendar.get(Calendar.YEAR) - 1);
				initCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
			} else {
				initCalendar.set(Calendar.MONTH, tempCurrentMonth - 1);
			}
			initCalendar.set(Calendar.DATE, monthData(startYear, initCalendar.get(Calendar.MONTH)) - currentweek + 1);
		} else {
			initCalendar.set(Calendar.DATE, 0);
		}
		
		// Only refills cells that already exist, so setValue must have run before this.
		for (int i = 0; i < itemContainer.length; i++) {
			for (int j = 0; j < item[0].length; j++) {
				getDataTag(initCalendar, item[i][j]);
			}
		}
		initCalendar.set(Calendar.YEAR, tempCurrentYear);
		initCalendar.set(Calendar.MONTH, tempCurrentMonth);
		// Restores the shown year and month, then redraws the title with the same zero padding as
		// setValue.
		if ((tempCurrentMonth + 1) < 10) {
			datashow.setText(tempCurrentYear + "年0" + (tempCurrentMonth + 1) + "月");
		} else {
			datashow.setText(tempCurrentYear + "年" + (tempCurrentMonth + 1) + "月");
		}
	}

	
	/**
	 * 一个月的总天数
	 * @param yearTemp
	 * @param monthTemp
	 * @return
	 */
	public int monthData(int yearTemp, int monthTemp) {
		int lenth;
		int month = monthTemp + 1;
		// monthTemp is 0-based. February has 29 days when the year is divisible by 4 but not by
		// 100, or is divisible by 400, so a year divisible by 100 but not by 400 gets 28.
		if (month == 2) {
			if (yearTemp % 4 == 0 && yearTemp % 100 != 0 || yearTemp % 400 == 0) {
				lenth = 29;
			} else {
				lenth = 28;
			}
		} else if (month == 1 || month == 3 || month == 5 || month == 7
				|| month == 8 || month == 10 || month == 12) {
			lenth = 31;
		} else {
			lenth = 30;
		}
		return lenth;
	}
	
	/**
	 * 设置日期状态
	 * @param c
	 * @param item
	 */
	public void getDataTag(Calendar c, CalendarItem item) {
		// The step comes first, so callers place c one day before the cell to fill, and c is left
		// on that cell's day, ready for the next call.
		c.add(Calendar.DATE, 1);
		// The 1st of a month shows the month number in larger text instead, e.g. 3月 for month
		// index 2, marking where a month begins in the grid.
		if (c.get(Calendar.DATE) ==1) {
			int monthText = c.get(Calendar.MONTH) + 1;
			item.setText(monthText + "月");
			item.setTextSize(20);
		} else {
			item.setText(c.get(Calendar.DATE) + "");
			item.setTextSize(16);
		}
		// A copy is stored so the cell keeps its day while c moves on. The start check below
		// compares year*1000 + day-of-year, which orders days by year and then by day because
		// day-of-year never exceeds 366.
		item.setItemCalendar((Calendar) c.clone());
		// 开始时间大于循环时间，或者相差天数大于 MAX_DAYS 天，为不可选中状态颜色
		if (startCalendar.get(Calendar.YEAR) * 1000 + startCalendar.get(Calendar.DAY_OF_YEAR)
				> c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR)
				|| DateUtils.getDaysBetween(c) > MAX_DAYS ) {
			// Disabled cells get the greyed colours and lose their click listener, so taps on them
			// never reach itemAction.
			item.setBackgroundColor(color_day_enable_select_bg);
			item.setTextColor(color_day_enable_select_text);
			item.setOnClickListener(null);
		} else {
			
			// 当前这一天
			item.setTextColor(color_day_text);
			// compareTo compares complete instants, including the time of day; c carries
			// initCalendar's time of day, so a cell is highlighted only when it matches
			// lastSelectCalendar to the millisecond.
			if(c.compareTo(lastSelectCalendar)==0){
					item.setBackgroundColor(color_day_select_bg);
					item.setTextColor(color_day_select_text);
					// The listener is set again on each refill because an earlier fill may have
					// removed it from this cell.
					item.setOnClickListener(itemAction);
			}else{
				// Each refill repaints every enabled cell, which clears colours left by an earlier
				// click or month.
				item.setBackgroundColor(color_item_day_bg);
				item.setOnClickListener(itemAction);
			}
		}
	}
	
	/**
	 * Receives the tapped cell; the Calendar stored through setItemCalendar tells which day was
	 * picked.
	 */
	public interface CalendarActionListener{
		public void calendarAction(CalendarItem calendarItem);
	}
}
