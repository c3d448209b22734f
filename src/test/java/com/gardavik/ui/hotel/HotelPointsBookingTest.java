/*
 * Books a points room end to end: the bound brand member books 标准双床房 with points from the hotel
 * detail, adds a breakfast on the supplies page and submits the order check. Each step follows the
 * activity the last one started, so the calls must run in this order. The order must then show as
 * paid with ￥20.0 left for the front desk, and the member page must show 1000 available points.
 */
package com.gardavik.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import com.gardavik.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * A points room booked with the member's points and a breakfast: the order is paid, the breakfast
 * is left to pay at the hotel, and the points go down.
 */
public class HotelPointsBookingTest extends HotelScreens {

    @Test
    public void aPointsBookingIsPaidFromTheMembersPoints() throws Exception {
        bindBrandMember();
        Activity detail = openHotelDetail();
        clickInRoom(detail, "标准双床房", R.id.hoteal_detail_tab_layout_houseStyle_book_point);
        // the points tip; its confirm books with points
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Activity supplies = follow(detail);
        click(supplies, R.id.hotel_supplies_select_again_btn);
        ((Spinner) views(supplies, R.id.hotel_supplies_list_item_count).get(0)).setSelection(1);
        click(supplies, R.id.btn_next);
        Activity check = follow(supplies);
        click(check, R.id.btn_next);
        Activity success = follow(check);
        assertEquals("￥20.0（前台支付）", text(success, R.id.orderdetail_price));

        // The order is looked up by the name of the first cached member, the one bound at the
        // start.
        Activity paid = openOrder(cache.getListThirdPartyMembers().get(0).getName());
        assertEquals("已支付", text(paid, R.id.payment_status));
        assertEquals("￥20.0（前台支付）", text(paid, R.id.orderdetail_price));
        // The member page is built directly, with that cached member passed as its
        // thirdPartyMember extra.
        Activity mine = Robolectric.buildActivity(MySevenActivity.class,
                new Intent().putExtra("thirdPartyMember", cache.getListThirdPartyMembers().get(0))).setup().get();
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_score));
        Activity score = follow(mine);
        assertEquals("1000", text(score, R.id.available_textview));
    }
}
