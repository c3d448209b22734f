package com.soldador.sevendaysinn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The calendar pages by month only within the range it was given, and a tapped day in range
 * comes back as RET_TIME.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickActivityTest {

    @Test
    public void pagesWithinRangeAndReturnsTappedDay() {
        long today = DateUtil.getToday();
        // The range ends on the last day of next month.
        Calendar end = DateUtil.getCalendar();
        end.setTimeInMillis(today);
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MONTH, 2);
        end.add(Calendar.DATE, -1);
        int to = DateUtil.daysBetween(today, end.getTimeInMillis());
        Intent intent = new Intent().putExtra("ARG_TIME", today).putExtra("ARG_FROM", 0).putExtra("ARG_TO", to);
        DatePickActivity activity = Robolectric.buildActivity(DatePickActivity.class, intent).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.date_pick_title);
        String thisMonth = title.getText().toString();

        // Nothing before this month.
        activity.findViewById(R.id.date_pick_prev).performClick();
        assertEquals(thisMonth, title.getText().toString());

        // The next month is in range; the one after it is not.
        activity.findViewById(R.id.date_pick_next).performClick();
        String nextMonth = title.getText().toString();
        assertFalse(thisMonth.equals(nextMonth));
        activity.findViewById(R.id.date_pick_next).performClick();
        activity.findViewById(R.id.date_pick_next).performClick();
        assertEquals(nextMonth, title.getText().toString());

        // The first of the next month is in range and is picked.
        Calendar first = (Calendar) activity.currentMonth.clone();
        DatePickActivity.DayCellView cell = null;
        for (DatePickActivity.DayCellView[] week : activity.dayViews) {
            for (DatePickActivity.DayCellView day : week) {
                if (cell == null && day.getTag().equals(first.getTimeInMillis())) {
                    cell = day;
                }
            }
        }
        assertTrue(cell.isClickable());
        cell.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(first.getTimeInMillis(), shadowOf(activity).getResultIntent().getLongExtra("RET_TIME", 0));
    }
}
