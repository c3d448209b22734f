package com.gardavik.util.date;

import android.content.Context;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them. A date on screen reads "yyyy-MM-dd 周X"; requests take
 * "yyyy-MM-dd".
 */
public class DateUtils {

	private static final String DAY = "yyyy-MM-dd";

	private static final String[] WEEK = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	/** Patterns tried, in order, when the server's text is read. */
	private static final String[] PATTERNS = { "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd" };

	public static SimpleDateFormat getFormat(String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA);
	}

	/** Reads a date in any of PATTERNS, or null. */
	private static Date parse(String text) {
		if (text == null) {
			return null;
		}
		String t = text.trim();
		for (String p : PATTERNS) {
			try {
				SimpleDateFormat f = getFormat(p);
				f.setLenient(false);
				return f.parse(t);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return null;
	}

	/** The day part ("yyyy-MM-dd") of an on-screen date. */
	private static String dayPart(String text) {
		if (text == null) {
			return null;
		}
		String t = text.trim();
		int space = t.indexOf(' ');
		return space > 0 ? t.substring(0, space) : t;
	}

	public static String getFormatDataString(Date date) {
		return getFormat(DAY).format(date);
	}

	/** Today plus the given number of days, "yyyy-MM-dd". */
	public static String getNowDate(int days) {
		return getFormatDataString(getNowCalendar(days).getTime());
	}

	/** Today plus the given number of days, at midnight. */
	public static Calendar getNowCalendar(int days) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c;
	}

	public static String getNowDateFormat(String pattern) {
		return getFormat(pattern).format(new Date());
	}

	/** "yyyy-MM-dd 周X". */
	public static String getDateIncludeWeek(Calendar calendar) {
		return getFormatDataString(calendar.getTime()) + " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	public static String getDateIncludeWeek(String date) {
		Date d = parse(dayPart(date));
		if (d == null) {
			return date;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return getDateIncludeWeek(c);
	}

	/** "yyyy-MM-dd" of an on-screen date. */
	public static String getDateNoWeek(String date) {
		return dayPart(date);
	}

	public static String getDateNoWeek(TextView view) {
		return dayPart(view.getText().toString());
	}

	/** The on-screen date of a view as a calendar at midnight (today when unreadable). */
	public static Calendar viewText2Calendar(TextView view) {
		Calendar c = getNowCalendar(0);
		Date d = parse(getDateNoWeek(view));
		if (d != null) {
			c.setTime(d);
		}
		return c;
	}

	public static Date String2Date(String text) {
		return parse(dayPart(text));
	}

	public static Date getString2FormatDate(String text, String pattern) {
		try {
			return getFormat(pattern).parse(text);
		} catch (Exception e) {
			return null;
		}
	}

	/** The server's date text in another pattern; unreadable text is returned as is. */
	public static String getDateFormat(String date, String pattern) {
		Date d = parse(date);
		return d == null ? date : getFormat(pattern).format(d);
	}

	/** A time in milliseconds (as text) in the given pattern. */
	public static String formatDate(String millis, String pattern) {
		try {
			return getFormat(pattern).format(new Date(Long.parseLong(millis.trim())));
		} catch (Exception e) {
			return millis;
		}
	}

	/** "/Date(1343750400000)/" or a plain date as "yyyy-MM-dd". */
	public static String parseJsonDate(String text) {
		if (text == null) {
			return null;
		}
		String digits = text.replaceAll("[^0-9-]", "");
		if (text.contains("Date(") && digits.length() > 0) {
			try {
				return getFormatDataString(new Date(Long.parseLong(digits)));
			} catch (NumberFormatException e) {
				return text;
			}
		}
		return getDateFormat(text, DAY);
	}

	/** "yyyy-MM-dd" as "M月d日". */
	public static String parseStrToDate(String date) {
		return getDateFormat(date, "M月d日");
	}

	/** " 周X" of a date. */
	public static String getWeekday(String date, Context context) {
		Date d = parse(date);
		if (d == null) {
			return "";
		}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return " " + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** Whole days from today to the calendar's day. */
	public static int getDaysBetween(Calendar calendar) {
		Calendar day = (Calendar) calendar.clone();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return days(getNowCalendar(0).getTime(), day.getTime());
	}

	/** Whole days between two dates, 0 when one is unreadable. */
	public static int getDaysBetween(String start, String end) {
		Date s = parse(dayPart(start));
		Date e = parse(dayPart(end));
		return s == null || e == null ? 0 : days(s, e);
	}

	/** Nights between the dates of two views (their text may carry the weekday), as text. */
	public static String getDaysBetweenForContainWeek(TextView start, TextView end) {
		return String.valueOf(getDaysBetween(start.getText().toString(), end.getText().toString()));
	}

	private static int days(Date from, Date to) {
		return (int) Math.round((to.getTime() - from.getTime()) / 86400000.0);
	}

	/** Sorts the dates: order 0 ascending, otherwise descending. */
	public static void orderDate(ArrayList<Date> dates, int order) {
		Collections.sort(dates);
		if (order != 0) {
			Collections.reverse(dates);
		}
	}

	/** "刚刚", "N分钟前", "N小时前", "昨天 HH:mm", else "yyyy-MM-dd HH:mm". */
	public static String getTimeDisplay(String time, Context context) {
		Date d = parse(time);
		if (d == null) {
			return time;
		}
		long diff = System.currentTimeMillis() - d.getTime();
		if (diff < 60 * 1000L) {
			return "刚刚";
		}
		if (diff < 60 * 60 * 1000L) {
			return diff / (60 * 1000L) + "分钟前";
		}
		if (diff < 24 * 60 * 60 * 1000L) {
			return diff / (60 * 60 * 1000L) + "小时前";
		}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		if (getDaysBetween(c) == -1) {
			return "昨天 " + getFormat("HH:mm").format(d);
		}
		return getFormat("yyyy-MM-dd HH:mm").format(d);
	}
}
