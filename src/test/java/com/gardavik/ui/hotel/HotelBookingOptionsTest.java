package com.gardavik.ui.hotel;

import android.app.Activity;
import android.widget.CheckBox;

import com.gardavik.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The booking options at a 480×800 phone: the first hotel asks for none; the Shenzhen hotel's
 * guest page offers 备注, SMS and e-mail confirmation and the latest arrival, refuses an SMS
 * confirmation without a number, and each order shows its 备注 and the confirmation chosen.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelBookingOptionsTest extends HotelScreens {

    @Test
    public void aBookingsCommentAndConfirmationShowOnItsOrder() throws Exception {
        bindBrandMember();
        Activity plain = guestPage(openHotelDetail());
        assertFalse(plain.findViewById(R.id.comment_layout).isShown());
        assertFalse(plain.findViewById(R.id.sms_confirm_layout).isShown());

        Activity guest = guestPage(openHotelDetail("2", "2", 0, 1));
        for (int id : new int[] {R.id.comment, R.id.sms_radio, R.id.sms_confirm, R.id.email_radio, R.id.late_arrival_time}) {
            assertTrue(views(guest, id).get(0).getHeight() > 0);
        }
        assertEquals("22:00", text(guest, R.id.late_arrival_time));
        assertTrue(((CheckBox) guest.findViewById(R.id.sms_radio)).isChecked());
        type(guest, R.id.guest_info_text_name11, "赵一");
        type(guest, R.id.sms_confirm, "");
        click(guest, R.id.btn_next);
        assertEquals("请输入手机号码进行短信确认", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());
        type(guest, R.id.sms_confirm, "13800000009");
        type(guest, R.id.comment, "请安排高楼层");
        book(guest);

        Activity byMail = guestPage(openHotelDetail("2", "2", 0, 1));
        type(byMail, R.id.guest_info_text_name11, "钱二");
        ((CheckBox) byMail.findViewById(R.id.sms_radio)).setChecked(false);
        ((CheckBox) byMail.findViewById(R.id.email_radio)).setChecked(true);
        type(byMail, R.id.comment, "无烟房");
        book(byMail);

        assertOrder("赵一", "请安排高楼层", "短信");
        assertOrder("钱二", "无烟房", "邮件");
    }

    /** The guest page of the hotel's standard room. */
    private static Activity guestPage(Activity detail) throws Exception {
        clickInRoom(detail, "标准双床房", R.id.hoteal_detail_tab_layout_houseStyle_book);
        return follow(detail);
    }

    /** Goes on from the guest page through the goods and the order check, paying at the hotel. */
    private static void book(Activity guest) throws Exception {
        click(guest, R.id.btn_next);
        Activity supplies = follow(guest);
        click(supplies, R.id.btn_next);
        Activity check = follow(supplies);
        click(check, R.id.btn_next);
        Activity payment = follow(check);
        click(payment, R.id.btn_next);
        assertEquals(BookSuccessActivity.class, follow(payment).getClass());
    }

    /** The guest's order shows the 备注, the confirmation and the latest arrival, each with height. */
    private void assertOrder(String guestName, String comment, String confirmation) throws Exception {
        Activity order = openOrder(guestName);
        assertEquals(comment, text(order, R.id.comment));
        assertEquals(confirmation, text(order, R.id.confirm_type));
        assertEquals("22:00", text(order, R.id.late_arrival_time));
        for (int id : new int[] {R.id.comment, R.id.confirm_type, R.id.late_arrival_time}) {
            assertTrue(views(order, id).get(0).getHeight() > 0);
        }
    }
}
