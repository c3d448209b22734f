package com.gardavik.ui.hotel;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.gardavik.R;
import com.gardavik.ui.shoot.ReadilyShootActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Two bookings by card: stored value pays the first, the second stays unpaid and is cancelled; the
 * order's 拍照 row, below the fold, opens readily shoot.
 */
public class HotelBookingTest extends HotelScreens {

    @Test
    public void storedValuePaysTheFirstCardBookingTheSecondStaysUnpaidAndIsCancelled() throws Exception {
        bindBrandMember();
        bookByCard("赵一鸣");
        bookByCard("钱二");

        Activity paid = openOrder("赵一鸣");
        assertEquals("已支付", text(paid, R.id.payment_status));
        Activity unpaid = openOrder("钱二");
        assertEquals("未支付", text(unpaid, R.id.payment_status));
        assertEquals("钱二", text(unpaid, R.id.in_persons));
        click(unpaid, R.id.btn_next);
        assertEquals(unpaid.getString(R.string.str_cancel), text(unpaid, R.id.state_title));
        // scrolled to, the row shows on screen
        View shoot = unpaid.findViewById(R.id.shoot_layout);
        ViewParent page = shoot.getParent();
        while (page != null && !(page instanceof ScrollView)) {
            page = page.getParent();
        }
        assertNotNull("the order detail does not scroll", page);
        ((ScrollView) page).scrollTo(0, shoot.getBottom());
        assertTrue(shoot.getGlobalVisibleRect(new Rect()) && shoot.getHeight() > 0);
        click(unpaid, R.id.shoot_layout);
        assertEquals(ReadilyShootActivity.class, follow(unpaid).getClass());
    }

    /**
     * Books the first room of the hotel for the guest and pays on the card screen, which takes
     * first what the member's stored value holds.
     */
    private void bookByCard(String guestName) throws Exception {
        Activity payment = bookRoom(guestName);
        for (View row : views(payment, R.id.payment_item)) {
            if ("3".equals(row.getTag())) {
                row.performClick();
            }
        }
        Activity online = follow(payment);
        click(online, R.id.credit_card_item);
        Activity card = follow(online);
        fillCardAndGoOn(card);
        assertEquals(BookSuccessActivity.class, follow(card).getClass());
    }
}
