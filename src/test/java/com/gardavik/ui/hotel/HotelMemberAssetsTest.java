package com.gardavik.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.user.RetrievePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The brand member's page: the stored value, vouchers and return tickets of the seeded card, each
 * beside its word, and its footer's 找回登录密码; a booking's stored value page, which refuses more 礼金 than the card holds, takes
 * the voucher a tap on its row picks, and lowers what is left to pay; and opening pay direct with a card and the payment password, which
 * bookings then pay with, taking the goods of the last booking again.
 */
public class HotelMemberAssetsTest extends HotelScreens {

    /** The words across the row that holds the view, as a user reads the value with its label. */
    private static String row(Activity activity, int id) {
        ViewGroup row = (ViewGroup) views(activity, id).get(0).getParent();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && row.getChildAt(i).isShown()) {
                words.append(((TextView) row.getChildAt(i)).getText());
            }
        }
        return words.toString();
    }

    @Test
    public void theMemberPageShowsTheCardsAssetsAndOpensPayDirect() throws Exception {
        bindBrandMember();
        Activity mine = Robolectric.buildActivity(MySevenActivity.class,
                new Intent().putExtra("thirdPartyMember", cache.getListThirdPartyMembers().get(0))).setup().get();
        // the list's last row, its footer, shows its word and opens the brand password's retrieval
        ListView rows = (ListView) mine.findViewById(R.id.myseven_listview);
        View footer = rows.getChildAt(rows.getAdapter().getCount() - 1 - rows.getFirstVisiblePosition());
        assertEquals("找回登录密码", ((TextView) ((ViewGroup) footer).getChildAt(0)).getText().toString());
        assertTrue(footer.getHeight() > 0);
        touch(rows, rows.getAdapter().getCount() - 1);
        assertEquals(RetrievePasswordActivity.class, follow(mine).getClass());
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_property));
        Activity assets = follow(mine);
        await(() -> text(assets, R.id.lj_numble).equals("100.0"));
        assertEquals("礼金100.0", row(assets, R.id.lj_numble));
        assertEquals("现金150.0", row(assets, R.id.xj_numble));
        assertEquals("1", text(assets, R.id.zhuang_shu));
        click(assets, R.id.return_ticket_item);
        assertEquals(ReturnTicketListActivity.class, follow(assets).getClass());

        // a booking's stored value page: 500 of 礼金 is more than the card holds and is cleared
        Activity payment = bookRoom("李四");
        for (View mode : views(payment, R.id.payment_item)) {
            if ("3".equals(mode.getTag())) {
                mode.performClick();
            }
        }
        Activity online = follow(payment);
        click(online, R.id.stored_value_item);
        Activity stored = follow(online);
        assertEquals("礼金余额￥100.0", row(stored, R.id.stored_value_balance_unit));
        type(stored, R.id.stored_value_unit, "500");
        assertEquals("礼金", row(stored, R.id.stored_value_unit));
        type(stored, R.id.stored_value_unit, "30");
        type(stored, R.id.stored_value_cash_unit, "20");
        assertEquals("现金20", row(stored, R.id.stored_value_cash_unit));
        assertEquals("本页共支付￥50.0", row(stored, R.id.the_page_total_unit));
        click(stored, R.id.electronic_credit_voucher_item);
        Activity vouchers = follow(stored);
        touch((ListView) vouchers.findViewById(R.id.list_view), 0);
        click(vouchers, R.id.btn_next);
        shadowOf(stored).receiveResult(vouchers.getIntent(), shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
        assertEquals("抵用券1张，共￥50.0", text(stored, R.id.credit_voucher_unit));
        click(stored, R.id.btn_next);
        shadowOf(online).receiveResult(stored.getIntent(), shadowOf(stored).getResultCode(), shadowOf(stored).getResultIntent());
        assertEquals("￥99.0", text(online, R.id.also_pay_unit));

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

    @Test
    public void aCardWithOnlyGiftMoneyAndAShortMobileShowsBoth() throws Exception {
        bindBrandMember("13800000002", "654321");
        ThirdPartyMember member = cache.getListThirdPartyMembers().get(0);
        member.setMobile("83331111");
        Activity mine = Robolectric.buildActivity(MySevenActivity.class, new Intent().putExtra("thirdPartyMember", member)).setup().get();
        assertEquals("83331111", text(mine, R.id.myseven_mobile));
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_property));
        Activity assets = follow(mine);
        await(() -> text(assets, R.id.lj_numble).equals("60.0"));
    }

    @Test
    public void aCardWithVouchersAndReturnTicketsButNoCashCountsBoth() throws Exception {
        bindBrandMember("13800000003", "333333");
        Activity mine = Robolectric.buildActivity(MySevenActivity.class,
                new Intent().putExtra("thirdPartyMember", cache.getListThirdPartyMembers().get(0))).setup().get();
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_property));
        Activity assets = follow(mine);
        await(() -> text(assets, R.id.zhuang_shu).equals("1"));
        assertEquals(String.format(assets.getString(R.string.str_remaining_unit), 1), text(assets, R.id.return_ticket));
    }
}
