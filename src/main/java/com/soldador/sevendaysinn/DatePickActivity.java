/*
 * Shows a month calendar for picking a check-in or check-out day and returns the tapped day's time
 * as RET_TIME. onCreate reads the selectable range in days from today (ARG_FROM, ARG_TO; defaults
 * 0 and 90) and builds a fixed six-by-seven grid of cells once. It then sets today and the shown
 * month and calls updateCalendar, which refills every cell for currentMonth. DateClickListener
 * serves both the month buttons and the cells: it moves currentMonth within limits and redraws, or
 * finishes with the tapped cell's tag.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DatePickActivity extends Activity {

	private LinearLayout weekNameLayout;
	private LinearLayout weekLayout;
	private TextView titleView;
	private NavigationBar navigationBar;

	// 今天及当前显示的月份
	private Calendar today;
	/**
	 * Kept on day 1 of its month, which the grid fill and the month arithmetic rely on.
	 */
	Calendar currentMonth;

	// 可选择日期的范围
	private int fromDays;
	private int toDays;

	class DayCellView extends TextView {
		public DayCellView(Context context) {
			super(context);
		}
	}

	/**
	 * Six weeks of seven days is enough for any month starting on any weekday; updateCalendar
	 * rewrites all 42 cells each time.
	 */
	DayCellView[][] dayViews = new DayCellView[6][7];

	NavigationListener navListener = new NavigationListener() {

		@Override
		public void rightBtnTapped() {
			finish();
		}

		@Override
		public void leftBtnTapped() {

		}

		@Override
		public void textBtnTapped() {

		}
	};

	View.OnClickListener dayClickListener = new DateClickListener(this);

	public final void updateCalendar() {

		titleView.setText(MessageFormat.format(
				getString(R.string.date_year_month),
				currentMonth.get(Calendar.YEAR)+"",
				currentMonth.get(Calendar.MONTH) + 1));

		// Steps back from day 1 to the nearest Sunday (DAY_OF_WEEK 1), so the first row can start
		// with days of the previous month.
		Calendar firstDayOfMonth = (Calendar) currentMonth.clone();

		while (firstDayOfMonth.get(Calendar.DAY_OF_WEEK) != 1) {
			firstDayOfMonth.add(Calendar.DATE, -1);
		}

		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				DayCellView view = dayViews[i][j];
				view.setText(firstDayOfMonth.get(Calendar.DATE) + "");
				// The tag holds the cell's time in milliseconds, which DateClickListener returns
				// as RET_TIME.
				view.setTag(firstDayOfMonth.getTimeInMillis());

				// Calendar.compareTo compares exact instants, so the today style applies only when
				// the cell's time equals today's to the millisecond and the cell is in the shown
				// month.
				if (today.compareTo(firstDayOfMonth) == 0
						&& firstDayOfMonth.get(Calendar.MONTH) == currentMonth
								.get(Calendar.MONTH)) {
					view.setBackgroundResource(R.drawable.calendar_today);
					view.setTextColor(getResources().getColor(R.color.week_blue));
				}

				// A cell is selectable only if it lies in the shown month and DateUtil.daysBetween
				// from today to it is within fromDays to toDays inclusive. With the defaults 0 and
				// 90, that is today through 90 days ahead.
				boolean validate = (firstDayOfMonth.get(Calendar.MONTH) == currentMonth
						.get(Calendar.MONTH)
						&& DateUtil.daysBetween(today.getTimeInMillis(),
								firstDayOfMonth.getTimeInMillis()) <= toDays && DateUtil
						.daysBetween(today.getTimeInMillis(),
								firstDayOfMonth.getTimeInMillis()) >= fromDays);

				if (validate) {
					view.setClickable(true);
					if (today.compareTo(firstDayOfMonth) != 0) {
						view.setBackgroundResource(R.color.transparent);
						view.setClickable(true);
						view.setTextColor(getResources().getColor(R.color.week_gray));
					}
				} else {

					// The today cell keeps its highlight. Other invalid cells get light gray text
					// inside the shown month and transparent text outside it, which hides the
					// spill-over days.
					if (today.compareTo(firstDayOfMonth) != 0) {

						// not within the valid DateRange, set to lighter color
						if (firstDayOfMonth.get(Calendar.MONTH) == currentMonth
								.get(Calendar.MONTH)) {
							int gray = getResources().getColor(R.color.week_gray_light);
							view.setTextColor(gray);
						} else {
							int color = getResources().getColor(R.color.transparent);
							view.setTextColor(color);
						}
						view.setBackgroundResource(R.color.transparent);
					}
					// Non-clickable cells do not dispatch clicks, so out-of-range days never reach
					// DateClickListener.
					view.setClickable(false);
				}

				firstDayOfMonth.add(Calendar.DATE, 1);
			}
		}
	}

	View prevButton;

	View nextButton;

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fromDays = getIntent().getIntExtra("ARG_FROM", 0);
		toDays = getIntent().getIntExtra("ARG_TO", 90);
		
		setContentView(R.layout.date_pick_activity);

		navigationBar = (NavigationBar) findViewById(R.id.date_pick_nav);
		navigationBar.hideTextButton();
		navigationBar.setListener(navListener);
		// ARG_TYPE 0, the default, titles the screen for check-in; any other value titles it for
		// check-out.
		if (getIntent().getIntExtra("ARG_TYPE", 0) == 0) {
			navigationBar.titleView.setText(R.string.date_checkin_str);
		} else {
			navigationBar.titleView.setText(R.string.date_checkout_str);
		}

		titleView = (TextView) findViewById(R.id.date_pick_title);
		prevButton = findViewById(R.id.date_pick_prev);
		prevButton.setOnClickListener(dayClickListener);

		nextButton = findViewById(R.id.date_pick_next);
		nextButton.setOnClickListener(dayClickListener);

		// week name
		weekNameLayout = (LinearLayout) findViewById(R.id.date_pick_weekname);
		for (int i = 0; i < DateUtil.WEEK_NAMES.length; i++) {
			LinearLayout layout = weekNameLayout;
			String title = getString(DateUtil.WEEK_NAMES[i]);
			TextView textView = new TextView(this);
			textView.setText(title);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(2, 2, 2, 2);

			LayoutParams layoutParams = new LayoutParams(0,
					LayoutParams.WRAP_CONTENT);
			layoutParams.weight = 1;
			textView.setLayoutParams(layoutParams);

			int black = getResources().getColor(R.color.transparent);
			textView.setBackgroundColor(black);
			int gray = getResources().getColor(R.color.list_gray);
			textView.setTextColor(gray);

			layout.addView(textView);
		}

		// calendar dates
		weekLayout = (LinearLayout) findViewById(R.id.date_pick_week);

		// Rows get height 0 with weight 1 and cells get width 0 with weight 1, so the grid splits
		// the space evenly.
		for (int week = 0; week < 6; week++) {
			LinearLayout layout = new LinearLayout(this);

			layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					0));
			((LayoutParams) layout.getLayoutParams()).weight = 1;

			for (int day = 0; day < 7; day++) {
				DayCellView textView = new DayCellView(this);
				LayoutParams layoutParams = new LayoutParams(0,
						LayoutParams.MATCH_PARENT);
				layoutParams.weight = 1;
				// getDimensionPixelSize already gives pixels, so the size is set with
				// COMPLEX_UNIT_PX to avoid scaling it a second time.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.date_textsize));
				textView.setLayoutParams(layoutParams);
				int black = getResources().getColor(R.color.transparent);
				textView.setBackgroundColor(black);
				textView.setOnClickListener(dayClickListener);
				dayViews[week][day] = textView;
				layout.addView(dayViews[week][day]);
			}
			weekLayout.addView(layout);
		}
		today = DateUtil.getCalendar();
		// 时间状态为101时以前一天作为今天
		if(DateUtil.getTimeState() == 101){
			// 86400000 ms is 24 hours, so today is moved back one day.
			today.setTimeInMillis(DateUtil.getCurrentTime() - 86400000);
		}else{
			today.setTimeInMillis(DateUtil.getCurrentTime());
		}
	
		
		// A missing ARG_TIME gives 0, the epoch, and that month is shown.
		long currentTime = getIntent().getLongExtra("ARG_TIME", 0);

		currentMonth = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
		currentMonth.setTimeInMillis(currentTime);
		// Setting day 1 keeps later MONTH additions from clamping, as they would starting from a
		// 31st.
		currentMonth.set(Calendar.DAY_OF_MONTH, 1);

		updateCalendar();
	}

	/**
	 * 上一月/下一月按钮翻页（不早于今天所在月份，不晚于可选范围的最后一个月）；点击日期返回该日期 RET_TIME.
	 */
	static class DateClickListener implements View.OnClickListener {
		private final DatePickActivity activity;

		DateClickListener(DatePickActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// All views share this listener, so the month buttons are matched by identity before
			// the tag check.
			if (v == activity.prevButton) {
				Calendar first = (Calendar) activity.currentMonth.clone();
				first.add(Calendar.MONTH, -1);
				// Going back is allowed only while the month is not earlier than today's month.
				if (monthIndex(first) >= monthIndex(activity.today)) {
					activity.currentMonth = first;
					activity.updateCalendar();
				}
			} else if (v == activity.nextButton) {
				// The last reachable month is the one containing today plus toDays days.
				Calendar last = (Calendar) activity.today.clone();
				last.add(Calendar.DATE, activity.toDays);
				Calendar next = (Calendar) activity.currentMonth.clone();
				next.add(Calendar.MONTH, 1);
				if (monthIndex(next) <= monthIndex(last)) {
					activity.currentMonth = next;
					activity.updateCalendar();
				}
			} else if (v.getTag() instanceof Long) {
				Intent result = new Intent();
				result.putExtra("RET_TIME", ((Long) v.getTag()).longValue());
				activity.setResult(RESULT_OK, result);
				activity.finish();
			}
		}

		private static int monthIndex(Calendar c) {
			// Maps a date to a running month count. For example, December of year Y gives 12Y+11
			// and the following January gives 12Y+12, so adjacent months differ by one even across
			// years.
			return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
		}
	}
}
