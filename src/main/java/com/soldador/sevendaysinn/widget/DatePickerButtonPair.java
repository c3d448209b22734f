/*
 * Keeps two date buttons as a start/end range whose end stays after its start, and reports clicks
 * and changes to subclasses through two empty protected hooks.
 */
package com.soldador.sevendaysinn.widget;

import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;

public class DatePickerButtonPair implements OnClickListener {

	/**
	 * Bit flags, so a change to both buttons is reported as their sum, 3.
	 */
	public static final int START_BUTTON = 1;
	public static final int END_BUTTON = 1 << 1;

	protected DatePickerButton start;
	protected DatePickerButton end;

	public DatePickerButtonPair(DatePickerButton start, DatePickerButton end) {
		this.start = start;
		this.end = end;
		setChangeable(true);
	}

	/**
	 * Clicks reach onClick(View) only while this pair is registered as both buttons' listener.
	 */
	public void setChangeable(boolean isChangeable) {
		if (isChangeable) {
			start.setClickable(true);
			start.setOnClickListener(this);
			end.setClickable(true);
			end.setOnClickListener(this);
		} else {
			start.setClickable(false);
			start.setOnClickListener(null);
			end.setClickable(false);
			end.setOnClickListener(null);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == start) {
			onClick(START_BUTTON);
		} else if (v == end) {
			onClick(END_BUTTON);
		}
	}

	/**
	 * Does nothing if the time is unchanged; otherwise moves the other button one day away when
	 * the range would become empty or reversed. For example, setting start equal to end moves end
	 * to start plus one day and reports 3.
	 */
	public void updateTime(int button, long newTime) {
		if (button == START_BUTTON) {
			if (newTime != start.getTimestamp()) {
				start.setTimestamp(newTime);
				int isChanged = START_BUTTON;
				if (newTime >= end.getTimestamp()) {
					end.setTimestamp(newTime + DateUtils.DAY_IN_MILLIS);
					isChanged += END_BUTTON;
				}
				onChange(isChanged);
			}
		} else if (button == END_BUTTON) {
			if (newTime != end.getTimestamp()) {
				end.setTimestamp(newTime);
				int isChanged = END_BUTTON;
				if (start.getTimestamp() >= newTime) {
					start.setTimestamp(newTime - DateUtils.DAY_IN_MILLIS);
					isChanged += START_BUTTON;
				}
				onChange(isChanged);
			}
		}
	}

	protected void onClick(int button) {

	}

	protected void onChange(int button) {

	}

}
