/*
 * Shows a stored timestamp as a date in one of two layouts: a default one with weekday and hint,
 * and a map one with date and hint. It starts at today's date from DateUtil and formats through
 * DateUtil. mode is 1 for the default layout and becomes 2 after switchToMapMode.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.gardavik.heloandroid.R;

public class DatePickerButton extends RelativeLayout {

	private int mode = 1;
	private long timestamp;

	private LinearLayout defaultLayout;
	private LinearLayout mapLayout;

	private TextView datetimeView;
	private TextView weekView;
	private TextView hintView;
	private ImageView arrowIcon;
	private RelativeLayout contentLayout;
	private TextView newDatetimeView;
	private TextView newHintView;

	public DatePickerButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		long d = DateUtil.getToday();

		LayoutInflater.from(getContext()).inflate(R.layout.sd_date_picker_button, this,
				true);

		defaultLayout = (LinearLayout) findViewById(R.id.date_picker_type_default);
		mapLayout = (LinearLayout) findViewById(R.id.date_picker_type_map);
		datetimeView = (TextView) findViewById(R.id.date_picker_datetime);
		weekView = (TextView) findViewById(R.id.date_picker_weektime);
		hintView = (TextView) findViewById(R.id.date_picker_hint);
		arrowIcon = (ImageView) findViewById(R.id.image_icon_arrow);
		contentLayout = (RelativeLayout) findViewById(R.id.date_picker_ll);
		newDatetimeView = (TextView) findViewById(R.id.date_picker_new_datetime);
		newHintView = (TextView) findViewById(R.id.date_picker_new_hint);

		setTimestamp(d);
	}

	public final void hideArrow() {
		arrowIcon.setVisibility(View.GONE);
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		datetimeView.setText(DateUtil.formatDate(this.timestamp));
		weekView.setText(DateUtil.formatWeekday(this.timestamp));
		// Both layouts' date views are updated, so switching modes needs no refresh; only the
		// default layout shows a weekday.
		newDatetimeView.setText(DateUtil.formatDate(this.timestamp));
	}

	public final void setHint(String hint) {
		// The hint goes to the view of the current mode, so a hint set before switchToMapMode
		// stays in the default layout.
		if (mode == 1) {
			hintView.setText(hint);
		} else if (mode == 2) {
			newHintView.setText(hint);
		}
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final void refreshDisplay() {
		hintView.getPaint().setFakeBoldText(true);
		// Touches only the default layout. The date is padded with four spaces on each side and
		// the hint is drawn fake-bold.
		datetimeView.setText("    " + DateUtil.formatDate(this.timestamp) + "    ");
		if (weekView != null) {
			weekView.setText(DateUtil.formatWeekday(this.timestamp));
		}
	}

	public final void switchToMapMode() {
		// Nothing sets mode back to 1, so the switch is one-way.
		mode = 2;
		defaultLayout.setVisibility(View.GONE);
		mapLayout.setVisibility(View.VISIBLE);
	}
}
