package com.gardavik.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.gardavik.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The brand member's page: the stored value, vouchers and return tickets of the seeded card, and
 * opening pay direct with a card and the payment password, which bookings then pay with, taking
 * the goods of the last booking again.
 */
public class HotelMemberAssetsTest extends HotelScreens {

    @Test
    public void theMemberPageShowsTheCardsAssetsAndOpensPayDirect() throws Exception {
        bindBrandMember();
        Activity mine = Robolectric.buildActivity(MySevenActivity.class,
                new Intent().putExtra("thirdPartyMember", cache.getListThirdPartyMembers().get(0))).setup().get();
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_property));
        Activity assets = follow(mine);
        await(() -> text(assets, R.id.lj_numble).equals("100.0"));
        assertEquals("150.0", text(assets, R.id.xj_numble));
        assertEquals("1", text(assets, R.id.zhuang_shu));
        click(assets, R.id.return_ticket_item);
        assertEquals(ReturnTicketListActivity.class, follow(assets).getClass());

        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_pay_management));
        Activity manage = follow(mine);
        click(manage, R.id.checkbox);
        Activity card = follow(manage);
        fillCardAndGoOn(card);
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        // the payment password is the member's password
        ((EditText) password.findViewById(android.R.id.custom).getRootView().findFocus()).setText("123456");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(card.isFinishing());
        assertTrue(cache.getListThirdPartyMembers().get(0).isPayDirect());

        // with pay direct open, the order check goes straight to it, and it pays the order
        Activity payDirect = bookRoom("孙三", 1);
        assertEquals(PayDirectActivity.class, payDirect.getClass());
        click(payDirect, R.id.btn_next);
        Activity success = follow(payDirect);
        assertEquals("直付", text(success, R.id.payment_mode));
        Activity order = openOrder("孙三");
        assertEquals("已支付", text(order, R.id.payment_status));
        assertEquals("￥219.0", text(order, R.id.orderdetail_price));
        // the next booking takes the same goods as last time
        click(bookRoom("周四"), R.id.btn_next);
        assertEquals("￥219.0", text(openOrder("周四"), R.id.orderdetail_price));
    }
}
