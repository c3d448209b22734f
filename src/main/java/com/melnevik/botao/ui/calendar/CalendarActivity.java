/*
 * Runs the stay picker. The enter methods pack the limits into the intent, and onCreate turns them
 * into the window of check-in days from mFirstDay to mLastDay and into one list row per month.
 * MonthAdapter draws each month as a grid of day cells, and each cell's tag is its day in ms. A
 * tap on a cell reaches onDayPicked. That method either records mCheckIn and redraws, or returns
 * the stay and closes. mCheckIn is the state that decides how every cell is drawn and which days
 * isPickable accepts.
 */
package com.melnevik.botao.ui.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a stay: the first tap is the check-in day, the second the check-out day. The result
 * (request code 15) holds both as the start of the day in ms, under "check_in" and "check_out".
 * A stay may start from today plus inAdvance days, within the next days days (90 when 0), and
 * inside begin..end when those are set. When limited, the stay is one night: the check-in tap
 * alone gives the result.
 */
public class CalendarActivity extends Activity {

	/**
	 * The caller's onActivityResult should match this code, since both enter methods start the
	 * picker with it.
	 */
	public static final int REQUEST_CODE = 15;
	public static final String RET_CHECK_IN = "check_in";
	public static final String RET_CHECK_OUT = "check_out";

	private static final String ARG_IN_ADVANCE = "ARG_IN_ADVANCE";
	private static final String ARG_DAYS = "ARG_DAYS";
	private static final String ARG_BEGIN = "ARG_BEGIN";
	private static final String ARG_END = "ARG_END";
	private static final String ARG_LIMITED = "ARG_LIMITED";
	private static final int DEFAULT_DAYS = 90;

	/** The first and the last day a stay may start on. */
	private long mFirstDay;
	/**
	 * Check-out may fall one day past this day (see isPickable and onDayPicked).
	 */
	private long mLastDay;
	private boolean mLimited;
	/**
	 * A value of 0 means no check-in has been picked yet. Cells are matched to it by exact
	 * equality with their tags.
	 */
	private long mCheckIn;
	private final List<Calendar> mMonths = new ArrayList<Calendar>();
	private NavigationBar nav;
	private MonthAdapter mAdapter;

	/**
	 * The result goes to the fragment's onActivityResult. If the referenced activity is gone,
	 * nothing starts.
	 */
	public static void enterFromFragment(WeakReference<Activity> mReference, Fragment fragment, int inAdvance,
			int days, long begin, long end, boolean limited) {
		Activity activity = mReference.get();
		if (activity != null) {
			fragment.startActivityForResult(newIntent(activity, inAdvance, days, begin, end, limited), REQUEST_CODE);
			// The picker slides up on entry, and finish() plays the reverse slide.
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	public static void enterActivity(WeakReference<Activity> mReference, int inAdvance, int days, long begin,
			long end, boolean limited) {
		Activity activity = mReference.get();
		if (activity != null) {
			activity.startActivityForResult(newIntent(activity, inAdvance, days, begin, end, limited), REQUEST_CODE);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	private static Intent newIntent(Activity activity, int inAdvance, int days, long begin, long end,
			boolean limited) {
		Intent intent = new Intent(activity, CalendarActivity.class);
		intent.putExtra(ARG_IN_ADVANCE, inAdvance);
		intent.putExtra(ARG_DAYS, days);
		intent.putExtra(ARG_BEGIN, begin);
		intent.putExtra(ARG_END, end);
		intent.putExtra(ARG_LIMITED, limited);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);

		Intent intent = getIntent();
		int days = intent.getIntExtra(ARG_DAYS, 0);
		long begin = intent.getLongExtra(ARG_BEGIN, 0);
		long end = intent.getLongExtra(ARG_END, 0);
		mLimited = intent.getBooleanExtra(ARG_LIMITED, false);
		// Worked example: with inAdvance 1 and days 0, the first day is today+1 and the last is
		// today+89. That gives 89 possible check-in days.
		long today = TimeUtil.daySince1970();
		mFirstDay = addDays(today, intent.getIntExtra(ARG_IN_ADVANCE, 0));
		mLastDay = addDays(today, (days > 0 ? days : DEFAULT_DAYS) - 1);
		// begin and end can only narrow the window, and 0 leaves that side unset. They are cut to
		// the start of the day first. If the result has mFirstDay after mLastDay, no day is
		// pickable.
		if (begin > 0 && startOfDay(begin) > mFirstDay) {
			mFirstDay = startOfDay(begin);
		}
		if (end > 0 && startOfDay(end) < mLastDay) {
			mLastDay = startOfDay(end);
		}

		nav = (NavigationBar) findViewById(R.id.nav);
		nav.hideView(NavigationBar.RIGHT_VIEW);
		nav.titleView.setText(R.string.choose_check_in_date);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int buttonId) {
				if (buttonId == NavigationBar.LEFT_VIEW) {
					finish();
				}
			}
		});

		// One row a month, from today's month to the month of the last possible check-out.
		Calendar month = Calendar.getInstance();
		month.setTimeInMillis(today);
		month.set(Calendar.DAY_OF_MONTH, 1);
		// Months are added up to the day after mLastDay, so the last possible check-out always
		// gets a row. For example, a last day of 19 April gives a last check-out of 20 April, so
		// April is included.
		long lastCheckOut = addDays(mLastDay, 1);
		while (month.getTimeInMillis() <= lastCheckOut) {
			mMonths.add((Calendar) month.clone());
			month.add(Calendar.MONTH, 1);
		}
		mAdapter = new MonthAdapter();
		((ListView) findViewById(R.id.listview)).setAdapter(mAdapter);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	/**
	 * A tap on or before the current check-in, or any tap while none is set, picks the check-in
	 * again. A later tap, up to the day after mLastDay, ends the pick with that check-out.
	 */
	private void onDayPicked(long day) {
		if (mCheckIn == 0 || day <= mCheckIn) {
			if (day < mFirstDay || day > mLastDay) {
				return;
			}
			mCheckIn = day;
			// In limited mode the check-out is the next day, so one tap is enough.
			if (mLimited) {
				returnStay(day, addDays(day, 1));
				return;
			}
			nav.titleView.setText(R.string.choose_check_out_date);
			// The redraw relabels the chosen cell and applies the check-out range of isPickable.
			mAdapter.notifyDataSetChanged();
		} else if (day <= addDays(mLastDay, 1)) {
			returnStay(mCheckIn, day);
		}
	}

	private void returnStay(long checkIn, long checkOut) {
		Intent data = new Intent();
		data.putExtra(RET_CHECK_IN, checkIn);
		data.putExtra(RET_CHECK_OUT, checkOut);
		setResult(RESULT_OK, data);
		finish();
	}

	private boolean isPickable(long day) {
		if (mCheckIn == 0) {
			return day >= mFirstDay && day <= mLastDay;
		}
		// Once a check-in is set, earlier days inside the window stay tappable so the check-in can
		// be moved. The range also reaches one day past mLastDay for the check-out.
		return day >= mFirstDay && day <= addDays(mLastDay, 1);
	}

	/**
	 * Calendar arithmetic carries the change across month and year ends.
	 */
	private static long addDays(long day, int count) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(day);
		calendar.add(Calendar.DAY_OF_MONTH, count);
		return calendar.getTimeInMillis();
	}

	private static long startOfDay(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * Only cells drawn as pickable get this listener. The check-in cell itself gets none, so
	 * tapping it again does nothing.
	 */
	private final View.OnClickListener mDayListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDayPicked((Long) v.getTag());
		}
	};

	/** A month: its head (year and month) and its weeks, Sunday first. */
	private class MonthAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mMonths.size();
		}

		@Override
		public Object getItem(int position) {
			return mMonths.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A reused view keeps its head at child 0 and its body at child 1. fillWeeks rebuilds
			// the body on every call.
			LinearLayout monthView = (LinearLayout) convertView;
			if (monthView == null) {
				LayoutInflater inflater = LayoutInflater.from(CalendarActivity.this);
				monthView = new LinearLayout(CalendarActivity.this);
				monthView.setOrientation(LinearLayout.VERTICAL);
				monthView.addView(inflater.inflate(R.layout.date_pick_head, monthView, false));
				monthView.addView(inflater.inflate(R.layout.date_pick_body, monthView, false));
			}
			Calendar month = mMonths.get(position);
			((TextView) monthView.findViewById(R.id.tv_cal_year)).setText(getString(R.string.calendar_year, month.get(Calendar.YEAR)));
			((TextView) monthView.findViewById(R.id.tv_cal_month)).setText(getString(R.string.calendar_month, month.get(Calendar.MONTH) + 1));
			fillWeeks((LinearLayout) monthView.getChildAt(1), month);
			return monthView;
		}

		private void fillWeeks(LinearLayout body, Calendar month) {
			body.removeAllViews();
			Calendar day = (Calendar) month.clone();
			// The number of blank cells is the weekday of the 1st, counted from Sunday. For
			// example, a month that starts on a Wednesday gets 4 - 1 = 3 blanks.
			int blanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
			int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
			LinearLayout week = null;
			// A new week row starts every 7 cells. For example, 3 blanks plus 31 days make 34
			// cells in 5 rows, and the last row holds 6 cells.
			for (int cell = 0; cell < blanks + daysInMonth; cell++) {
				if (cell % 7 == 0) {
					week = new LinearLayout(CalendarActivity.this);
					body.addView(week);
				}
				TextView cellView = new TextView(CalendarActivity.this);
				cellView.setGravity(Gravity.CENTER);
				// The minimum height is 44 dp, converted to pixels by the screen density.
				cellView.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
				week.addView(cellView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
				if (cell < blanks) {
					continue;
				}
				long time = day.getTimeInMillis();
				cellView.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
				cellView.setTag(time);
				// The check-in test comes first, so that cell is highlighted even though it is
				// inside the pickable range.
				if (time == mCheckIn) {
					cellView.setText(getString(R.string.check_in));
					cellView.setBackgroundColor(getResources().getColor(R.color.calendar_color_green));
					cellView.setTextColor(getResources().getColor(R.color.calendar_color_white));
				} else if (isPickable(time)) {
					cellView.setTextColor(getResources().getColor(R.color.calendar_color_black));
					cellView.setOnClickListener(mDayListener);
				} else {
					cellView.setTextColor(getResources().getColor(R.color.calendar_color_gray));
				}
				// Only real day cells move the date forward. Blank cells skip this step through
				// the continue above.
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
			// The last week is filled up so its days keep the width of the others.
			while (week != null && week.getChildCount() < 7) {
				week.addView(new View(CalendarActivity.this), new LinearLayout.LayoutParams(0, 1, 1));
			}
		}
	}
}
