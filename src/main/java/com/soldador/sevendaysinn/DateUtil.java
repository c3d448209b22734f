package com.soldador.sevendaysinn;

import com.gardavik.heloandroid.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates of the hotel search and booking screens, in the hotels' time zone (GMT+8, as the date
 * picker uses). Times are epoch milliseconds; a "day" is the millisecond of its midnight.
 */
public class DateUtil {
    /** getTimeState() in the small hours (00:00 to 06:00), when a stay still starts the day before. */
    public static final int STATE_SMALL_HOURS = 101;
    public static final int STATE_DAY = 100;
    private static final int SMALL_HOURS_END = 6;

    public static final long DAY_MILLIS = 86400000L;
    private static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT+8:00");

    /** The weekday names, Sunday first, as Calendar.DAY_OF_WEEK counts them. */
    public static final int[] WEEK_NAMES = { R.string.date_sunday, R.string.date_monday,
            R.string.date_tuesday, R.string.date_wednesday, R.string.date_thursday,
            R.string.date_friday, R.string.date_saturday };

    public static Calendar getCalendar() {
        return Calendar.getInstance(TIME_ZONE);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Midnight of today. */
    public static long getToday() {
        Calendar c = getCalendar();
        c.setTimeInMillis(getCurrentTime());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static int getTimeState() {
        Calendar c = getCalendar();
        c.setTimeInMillis(getCurrentTime());
        return c.get(Calendar.HOUR_OF_DAY) < SMALL_HOURS_END ? STATE_SMALL_HOURS : STATE_DAY;
    }

    /** Whole days from the day of from to the day of to (check-in to check-out gives the nights). */
    public static int daysBetween(long from, long to) {
        return (int) ((dayOf(to) - dayOf(from)) / DAY_MILLIS);
    }

    private static long dayOf(long time) {
        Calendar c = getCalendar();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String format(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TIME_ZONE);
        return format.format(new Date(time));
    }

    /** "2014-05-01". */
    public static String formatDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** "05月01日". */
    public static String formatDay(long time) {
        return format(time, "MM月dd日");
    }

    /** "05-01". */
    public static String formatShortDate(long time) {
        return format(time, "MM-dd");
    }

    public static int getWeekdayResId(long time) {
        Calendar c = getCalendar();
        c.setTimeInMillis(time);
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }

    public static String formatWeekday(long time) {
        return SevenDaysApplication.getInstance().getString(getWeekdayResId(time));
    }
}
