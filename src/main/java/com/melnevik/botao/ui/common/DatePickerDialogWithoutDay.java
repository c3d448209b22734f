package com.melnevik.botao.ui.common;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * Date picker of a year and a month only (a card's expiry date): the day column of the spinners
 * is hidden. The listener still gets the day it was opened with.
 */
public class DatePickerDialogWithoutDay extends DatePickerDialog {

	public DatePickerDialogWithoutDay(Context context, OnDateSetListener callBack, int year,
			int monthOfYear, int dayOfMonth) {
		// The holo theme gives the spinners, whose day column can be hidden.
		super(context, AlertDialog.THEME_HOLO_LIGHT, callBack, year, monthOfYear, dayOfMonth);
		DatePicker picker = getDatePicker();
		picker.setCalendarViewShown(false);
		int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
		View day = dayId == 0 ? null : picker.findViewById(dayId);
		if (day != null) {
			day.setVisibility(View.GONE);
		}
		setTitle(year + "-" + (monthOfYear + 1));
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		setTitle(year + "-" + (month + 1));
	}
}
