package com.gardavik.ui.hotel;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.gardavik.R;
import com.gardavik.model.DXReservation;
import com.gardavik.ui.shoot.ReadilyShootActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Two bookings by card: stored value pays the first, the second stays unpaid and is cancelled; the
 * order's 拍照 row, below the fold, opens readily shoot; a third booking by Alipay opens its payment
 * page and stays unpaid; back from the page, the order opens again to be paid.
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
        ViewParent scroll = shoot.getParent();
        while (scroll != null && !(scroll instanceof ScrollView)) {
            scroll = scroll.getParent();
        }
        assertNotNull("the order detail does not scroll", scroll);
        ((ScrollView) scroll).scrollTo(0, shoot.getBottom());
        assertTrue(shoot.getGlobalVisibleRect(new Rect()) && shoot.getHeight() > 0);
        click(unpaid, R.id.shoot_layout);
        assertEquals(ReadilyShootActivity.class, follow(unpaid).getClass());

        // Alipay opens its payment page for the order, which takes no money
        Activity alipay = bookAndChoose("孙五", "4");
        click(alipay, R.id.alipay_payment_item);
        Activity page = follow(alipay);
        DXReservation order = (DXReservation) page.getIntent().getSerializableExtra("com.gardavik.model.conReservation");
        assertFalse(order.getPayUrl().isEmpty());
        assertEquals("未支付", order.getPaymentStatus());
        // back from the page, the order as the server now has it opens, and can still be paid
        click(page, R.id.btn_back);
        Activity refreshed = follow(page);
        assertEquals("未支付", text(refreshed, R.id.payment_status));
        click(refreshed, R.id.complete_payment);
        assertEquals(PaymentActivity.class, follow(refreshed).getClass());
    }

    /**
     * Books the first room of the hotel for the guest and pays on the card screen, which takes
     * first what the member's stored value holds.
     */
    private void bookByCard(String guestName) throws Exception {
        Activity online = bookAndChoose(guestName, "3");
        click(online, R.id.credit_card_item);
        Activity card = follow(online);
        fillCardAndGoOn(card);
        assertEquals(BookSuccessActivity.class, follow(card).getClass());
    }

    /** Books the first room for the guest and opens the payment mode with the tag. */
    private Activity bookAndChoose(String guestName, String mode) throws Exception {
        Activity payment = bookRoom(guestName);
        for (View row : views(payment, R.id.payment_item)) {
            if (mode.equals(row.getTag())) {
                row.performClick();
            }
        }
        return follow(payment);
    }
}
