package com.gardavik.ui.hotel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardavik.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rooms booked with breakfasts at a 480x800 phone: 订单信息 and the card pay page show the total
 * with the goods, which the server books (订单信息 scrolls to it); stored value past that total is refused.
 * 订单信息 and the order name the breakfasts booked (a 付费品, packageType 3); with none, none is named.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelGoodsBookingTest extends HotelScreens {

    @Test
    public void aRoomBookedWithGoodsShowsTheTotalWithThemOnTheOrderCheckAndThePayPage() throws Exception {
        // each task runs on a thread of its own, as on a phone, and ends before the screen goes on
        // (the order that a phone took in one run of four, when 订单信息's total lost the goods)
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread thread = new Thread(task);
            thread.start();
            try {
                thread.join(10000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        bindBrandMember();
        Activity online = payPage("大床房", "郑一", 1, "￥249.0");
        click(online, R.id.stored_value_item);
        Activity stored = follow(online);
        assertShown("￥249.0", stored, R.id.needed_unit);
        type(stored, R.id.stored_value_unit, "100");
        type(stored, R.id.stored_value_cash_unit, "150");
        assertEquals("", text(stored, R.id.stored_value_cash_unit));
        type(stored, R.id.stored_value_cash_unit, "140");
        click(stored, R.id.btn_next);
        shadowOf(online).receiveResult(stored.getIntent(), shadowOf(stored).getResultCode(), shadowOf(stored).getResultIntent());
        assertShown("￥9.0", online, R.id.also_pay_unit);
        click(online, R.id.credit_card_item);
        Activity card = follow(online);
        fillCardAndGoOn(card);
        assertShown("￥249.0", follow(card), R.id.orderdetail_price);
        assertShown("早餐x1", openOrder("郑一"), R.id.good_list2);

        payPage("标准双床房", "王二", 2, "￥239.0");
        Activity none = orderCheck(openHotelDetail(), "标准双床房", "李三", 0);
        assertEquals(0, ((ViewGroup) none.findViewById(R.id.good_list2)).getChildCount());
        assertFalse(none.findViewById(R.id.good_layout).isShown());
    }

    /** Books the room with the breakfasts up to the card pay page; it and 订单信息 show the total. */
    private Activity payPage(String room, String guestName, int breakfasts, String total) throws Exception {
        Activity check = orderCheck(openHotelDetail(), room, guestName, breakfasts);
        assertShown(total, check, R.id.orderdetail_price);
        assertShown("早餐x" + breakfasts, check, R.id.good_list2);
        click(check, R.id.btn_next);
        Activity online = choose(follow(check), "3");
        assertShown(total, online, R.id.needed_unit);
        return online;
    }

    /** The view's text, or the first text of a list with no id of its own (the goods'), with height. */
    private static void assertShown(String expected, Activity activity, int id) {
        View shown = views(activity, id).get(0);
        TextView view = (TextView) (shown instanceof ViewGroup ? ((ViewGroup) shown).getChildAt(0) : shown);
        assertEquals(expected, view.getText().toString());
        assertTrue(view.getHeight() > 0);
    }
}
