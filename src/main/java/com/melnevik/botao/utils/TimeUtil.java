package com.melnevik.botao.utils;

import com.gardavik.heloandroid.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times in milliseconds since 1970 and their text.
 */
public class TimeUtil {

	private static final int[] WEEK_DAYS = { R.string.date_sunday, R.string.date_monday, R.string.date_tuesday,
			R.string.date_wednesday, R.string.date_thursday, R.string.date_friday, R.string.date_saturday };

	/** The start of today, local time. */
	public static long daySince1970() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/** Now. */
	public static long timeSince1970() {
		return System.currentTimeMillis();
	}

	/** The date as yyyy-MM-dd. */
	public static String format(long time) {
		return format(time, "yyyy-MM-dd");
	}

	public static String format(long time, String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
	}

	/** The part of the day it is now, for a greeting. */
	public static String getTimeBucketCue() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (hour < 6) {
			return "凌晨";
		} else if (hour < 9) {
			return "早上";
		} else if (hour < 12) {
			return "上午";
		} else if (hour < 14) {
			return "中午";
		} else if (hour < 18) {
			return "下午";
		}
		return "晚上";
	}

	/** The string resource of the day of the week of that time. */
	public static int getWeekTimeResId(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}
}
