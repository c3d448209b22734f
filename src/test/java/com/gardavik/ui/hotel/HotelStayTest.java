package com.gardavik.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXReservation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stays of two and three nights, paid at the hotel: the one 大床房 booked for two nights shows full
 * for a stay that takes in those nights; each order shows a row per night and the stay's total.
 * The member page's rows are a finger's height; its 全部订单 shows the first order at the top, and
 * a pull on the list brings an order booked since.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelStayTest extends HotelScreens {

    @Test
    public void staysOfTwoAndThreeNightsAreBookedAndARoomTakenOnOneNightShowsFull() throws Exception {
        bindBrandMember();
        payAtHotel(bookRoom(openHotelDetail(1, 3), "大床房", "周二", 0));
        ListView orders = openOrders();
        Activity detail = openHotelDetail(0, 3);
        clickInRoom(detail, "大床房", R.id.hoteal_detail_tab_layout_houseStyle_book);
        assertNull(shadowOf(detail).getNextStartedActivity());
        payAtHotel(bookRoom(detail, "标准双床房", "吴三", 0));
        pull(orders);
        await(() -> orders.getAdapter().getCount() == 3 + orders.getFooterViewsCount());
        assertFirstOrderAtTheTop(orders);

        Activity two = openOrder("周二");
        assertEquals(2, views(two, R.id.in_date_textview).size());
        assertEquals("￥458.0", text(two, R.id.orderdetail_price));
        Activity three = openOrder("吴三");
        assertEquals(3, views(three, R.id.in_date_textview).size());
        assertEquals("￥597.0", text(three, R.id.orderdetail_price));
    }

    /** The member page's rows, each with its word and a finger's height; 我的预订 opens 全部订单. */
    private ListView openOrders() throws Exception {
        Activity mine = Robolectric.buildActivity(MySevenActivity.class,
                new Intent().putExtra("thirdPartyMember", cache.getListThirdPartyMembers().get(0))).setup().get();
        for (View row : views(mine, R.id.relayout)) {
            assertTrue(((TextView) row.findViewById(R.id.myorder_item_text)).getText().length() > 0);
            assertTrue(row.getHeight() >= 48 * mine.getResources().getDisplayMetrics().density);
        }
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_resvervation));
        ListView orders = (ListView) follow(mine).findViewById(R.id.allorders_listview);
        assertEquals(1 + orders.getHeaderViewsCount() + orders.getFooterViewsCount(), orders.getAdapter().getCount());
        assertFirstOrderAtTheTop(orders);
        return orders;
    }

    /** Nothing but the list's divider line shows above its first order. */
    private static void assertFirstOrderAtTheTop(ListView orders) {
        int first = orders.getHeaderViewsCount();
        assertTrue(orders.getItemAtPosition(first) instanceof DXReservation);
        assertEquals(orders.getDividerHeight(), orders.getChildAt(first).getTop());
    }

    /** A finger's pull down the list from its top, past the height that refreshes it. */
    private static void pull(ListView list) throws Exception {
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, pulled = 100 * list.getResources().getDisplayMetrics().density;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 10 + pulled, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 10 + pulled, 0));
        idle();
    }

    private static void payAtHotel(Activity payment) throws Exception {
        click(payment, R.id.btn_next);
        assertEquals(BookSuccessActivity.class, follow(payment).getClass());
    }
}
