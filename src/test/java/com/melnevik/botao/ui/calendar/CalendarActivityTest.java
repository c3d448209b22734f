/*
 * Opens CalendarActivity the way other screens do, through enterActivity from a host, and picks
 * days by clicking the cells built by the month list's adapter. Each cell is found by its tag,
 * which must be a Long equal to the millis that day() gives. Whether a cell has a click listener
 * shows if that day can be picked. An ordinary stay takes two clicks, check-in then check-out,
 * while a limited one ends after a single click with a one-night stay, and the result intent
 * carries both days as check_in and check_out.
 */
package com.melnevik.botao.ui.calendar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.utils.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    @Before
    public void setUp() {
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private static long day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        // Starts from TimeUtil.daySince1970(), so each value matches the millis the calendar tags
        // its cells with. Calendar.add rolls over month and year ends.
        calendar.setTimeInMillis(TimeUtil.daySince1970());
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return calendar.getTimeInMillis();
    }

    /** Opens the calendar the way the screens do, from a host activity, for request code 15. */
    private static CalendarActivity open(int inAdvance, int days, boolean limited) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarActivity.enterActivity(new WeakReference<Activity>(host), inAdvance, days, 0L, 0L, limited);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(15, started.requestCode);
        // The intent the host started carries the options into the calendar.
        return Robolectric.buildActivity(CalendarActivity.class, started.intent).setup().get();
    }

    /** The day cell of that day, made through the month list's adapter. */
    private static View cell(CalendarActivity activity, long day) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time, so every position
            // is searched.
            View found = find(adapter.getView(i, null, list), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, long day) {
        // Tags are compared as Long, so a tag of another type, such as Integer, never matches.
        if (Long.valueOf(day).equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void checkInThenCheckOutGivesTheStay() {
        CalendarActivity activity = open(0, 0, false);
        // Yesterday is either not shown or has no click listener.
        assertTrue(cell(activity, day(-1)) == null || !cell(activity, day(-1)).hasOnClickListeners());

        cell(activity, day(0)).performClick();
        // One click only sets check-in, and the screen stays open for check-out.
        assertFalse(activity.isFinishing());
        cell(activity, day(2)).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(day(0), result.getExtras().getLong("check_in"));
        assertEquals(day(2), result.getExtras().getLong("check_out"));
    }

    @Test
    public void limitedStayStartsInAdvanceAndLastsOneNight() {
        // Opens with 2 days in advance, 60 days shown, and the one-night limit on.
        CalendarActivity activity = open(2, 60, true);
        // Tomorrow comes before the two-day advance, so it is shown but cannot be picked.
        assertFalse(cell(activity, day(1)).hasOnClickListeners());
        View last = cell(activity, day(59));
        assertNotNull(last);
        // Day 59 is the last day that can be picked and day 60 is outside, so the 60 days count
        // from today.
        assertTrue(last.hasOnClickListeners());
        View tooLate = cell(activity, day(60));
        assertTrue(tooLate == null || !tooLate.hasOnClickListeners());

        // In limited mode a single click finishes the screen, with check-out set to the following
        // day.
        cell(activity, day(2)).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(day(2), result.getExtras().getLong("check_in"));
        assertEquals(day(3), result.getExtras().getLong("check_out"));
    }
}
