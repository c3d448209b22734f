package com.gardavik.ui.hotel;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXReservation;
import com.gardavik.ui.shoot.ReadilyShootActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two bookings by card: stored value pays the first, the second stays unpaid and is cancelled; the
 * next booking's guest page picks the first guest by a tap on their row in the guest list; the
 * order's 拍照 row, below the fold, opens readily shoot; a third booking by Alipay opens its payment
 * page, whose links to another site open in the browser, and stays unpaid; back from the page, the
 * order opens again to be paid.
 */
public class HotelBookingTest extends HotelScreens {

    @Test
    public void storedValuePaysTheFirstCardBookingTheSecondStaysUnpaidAndIsCancelled() throws Exception {
        bindBrandMember();
        bookByCard("赵一鸣");
        bookByCard("钱二");
        // the guest list beside 入住人 lists the earlier guests; a tap on a row picks that guest
        Activity detail = openHotelDetail();
        clickInRoom(detail, "标准双床房", R.id.hoteal_detail_tab_layout_houseStyle_book);
        Activity guest = follow(detail);
        long now = SystemClock.uptimeMillis();
        guest.findViewById(R.id.check_in_people_arrow).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Activity guests = follow(guest);
        ListView names = (ListView) guests.findViewById(R.id.standard_list_view_id);
        for (int i = 0; i < names.getChildCount(); i++) {
            if (((TextView) names.getChildAt(i).findViewById(R.id.name)).getText().toString().equals("赵一鸣")) {
                touch(names, i);
            }
        }
        click(guests, R.id.btn_next);
        shadowOf(guest).receiveResult(guests.getIntent(), shadowOf(guests).getResultCode(), shadowOf(guests).getResultIntent());
        assertTrue(text(guest, R.id.guest_info_text_name11).contains("赵一鸣"));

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
        // a link to another site opens in the browser, one on the page's own host stays here
        WebView web = (WebView) page.findViewById(R.id.about_webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/");
        assertEquals("http://www.example.com/", shadowOf(page).getNextStartedActivity().getDataString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, order.getPayUrl() + "?page=2");
        assertEquals(order.getPayUrl() + "?page=2", shadowOf(web).getLastLoadedUrl());
        // back from the page, the order as the server now has it opens, and can still be paid
        click(page, R.id.btn_back);
        Activity refreshed = follow(page);
        assertEquals("未支付", text(refreshed, R.id.payment_status));
        click(refreshed, R.id.complete_payment);
        assertEquals(PaymentActivity.class, follow(refreshed).getClass());
    }

    @Test
    public void aLongPressOnASavedContactOffersItsDeletionAndPicksNone() throws Exception {
        bindBrandMember();
        orderCheck(openHotelDetail(), "标准双床房", "赵一鸣", -1);
        Activity detail = openHotelDetail();
        clickInRoom(detail, "标准双床房", R.id.hoteal_detail_tab_layout_houseStyle_book);
        Activity guest = follow(detail);
        long now = SystemClock.uptimeMillis();
        guest.findViewById(R.id.contact_name_arrow).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Activity contacts = follow(guest);
        ListView list = (ListView) contacts.findViewById(R.id.standard_list_view_id);
        View row = list.getChildAt(0);
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(2L * ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(contacts.isFinishing());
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
        return choose(bookRoom(guestName), mode);
    }
}
