package com.gardavik.ui.hotel;

import android.app.Activity;

import com.gardavik.R;
import com.gardavik.ui.periphery.RegistrationActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 签到 (入住) at a 480×800 phone: a booking at the Shenzhen hotel, which has a place of its own
 * (81), opens the check-in at that place from the success page and from the order, after the
 * login it asks for; an order at a hotel without a place opens nothing.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelCheckInTest extends HotelScreens {

    @Test
    public void checkInOnAnOrderOpensTheCheckInAtItsHotelsPlace() throws Exception {
        bindBrandMember();
        Activity success = payAtHotel(bookRoom(openHotelDetail("2", "2", 0, 1), "标准双床房", "孙三", -1));
        assertEquals("81", checkIn(success).getIntent().getStringExtra("placeID"));
        assertEquals("81", checkIn(openOrder("孙三")).getIntent().getStringExtra("placeID"));

        payAtHotel(bookRoom("李四"));
        Activity other = openOrder("李四");
        click(other, R.id.hotle_checkin_lyout);
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    private static Activity payAtHotel(Activity payment) throws Exception {
        click(payment, R.id.btn_next);
        Activity success = follow(payment);
        assertEquals(BookSuccessActivity.class, success.getClass());
        return success;
    }

    /** Taps the screen's 签到 row, which shows with height, and logs in as the login screen asks. */
    private static Activity checkIn(Activity from) throws Exception {
        assertTrue(views(from, R.id.hotle_checkin_lyout).get(0).getHeight() > 0);
        click(from, R.id.hotle_checkin_lyout);
        Activity login = follow(from);
        type(login, R.id.dx_ui_login_username, "13800000001");
        type(login, R.id.dx_ui_login_password, "123456");
        click(login, R.id.dx_ui_login_button);
        Activity checkIn = follow(login);
        assertEquals(RegistrationActivity.class, checkIn.getClass());
        return checkIn;
    }
}
