/*
 * A centred text cell that carries the Calendar of the day it shows. The reference is stored as
 * given, so later changes to that Calendar object show up in getItemCalendar.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One day cell of CalendarView, holding the date it shows.
 */
public class CalendarItem extends TextView {

	/**
	 * Null until setItemCalendar is called.
	 */
	private Calendar itemCalendar;

	public CalendarItem(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public CalendarItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public Calendar getItemCalendar() {
		return itemCalendar;
	}

	public void setItemCalendar(Calendar calendar) {
		itemCalendar = calendar;
	}
}
