package com.soldador.sevendaysinn.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.CityInfo;
import com.soldador.sevendaysinn.SevenDaysApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The city picker lists the hot cities under their title, then the cities by pinyin letter, and a
 * tapped city comes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SevenDaysApplication.class)
public class CityPickActivityTest {

    @Test
    public void showsSectionsAndReturnsTappedCity() {
        CityPickActivity activity = Robolectric.buildActivity(CityPickActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list_journal);

        // Row 0 is the hot-city title, row 1 its first city (广州, id 1).
        assertEquals("热门城市", list.getAdapter().getItem(0));
        CityInfo first = (CityInfo) list.getAdapter().getItem(1);
        assertEquals("广州", first.name);
        assertTrue(!list.getAdapter().isEnabled(0));

        // The letter bar's "S" scrolls to the title row of the S section (上海, 深圳).
        int sTitle = activity.adapter.getHeaderId("S").position;
        assertEquals("S", list.getAdapter().getItem(sTitle));
        assertEquals("ShangHai", ((CityInfo) list.getAdapter().getItem(sTitle + 1)).pinyin);

        // Tapping the 上海 row returns its id.
        list.performItemClick(null, sTitle + 1, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("RET_VALUE", 0));
    }
}
