package com.gardavik.ui.hotel;

import android.app.Activity;

import com.gardavik.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stays of two and three nights, paid at the hotel: the one 大床房 booked for two nights shows full
 * for a stay that takes in those nights; each order shows a row per night and the stay's total.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelStayTest extends HotelScreens {

    @Test
    public void staysOfTwoAndThreeNightsAreBookedAndARoomTakenOnOneNightShowsFull() throws Exception {
        bindBrandMember();
        payAtHotel(bookRoom(openHotelDetail(1, 3), "大床房", "周二", 0));
        Activity detail = openHotelDetail(0, 3);
        clickInRoom(detail, "大床房", R.id.hoteal_detail_tab_layout_houseStyle_book);
        assertNull(shadowOf(detail).getNextStartedActivity());
        payAtHotel(bookRoom(detail, "标准双床房", "吴三", 0));

        Activity two = openOrder("周二");
        assertEquals(2, views(two, R.id.in_date_textview).size());
        assertEquals("￥458.0", text(two, R.id.orderdetail_price));
        Activity three = openOrder("吴三");
        assertEquals(3, views(three, R.id.in_date_textview).size());
        assertEquals("￥597.0", text(three, R.id.orderdetail_price));
    }

    private static void payAtHotel(Activity payment) throws Exception {
        click(payment, R.id.btn_next);
        assertEquals(BookSuccessActivity.class, follow(payment).getClass());
    }
}
