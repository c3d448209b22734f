/*
 * Tests orders under Robolectric: booking, paying with stored value or points, the bill lists, the
 * order list and its tabs, an order's page, cancelling and deleting. setUp sets the default time
 * zone to Asia/Shanghai and logs in; tearDown restores the zone captured when the instance was
 * made. Dates built with TimeUtil then match those the screens show, and other tests keep their
 * zone. Tests chain four helpers: book submits a booking for a hotel, detail opens an order's page
 * through the order list, mine opens the Mine tab, and row finds a shown list row by order id.
 */
package com.melnevik.botao.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.search.PayOrderActivity;
import com.melnevik.botao.utils.TimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/** Paying an order with stored value, then the bill, the order list and an order's page. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000.
     */
    private static final long DAY = 86400000L;

    @Rule
    public final StandIn server = new StandIn();

    /**
     * Captured when the instance is built, before setUp changes the default, so tearDown can put
     * it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** The phone counts its days in China's zone. */
    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // The zone is set before the login, so everything after it counts days in that zone.
        StandIn.logIn("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static Order book(int hotelId) throws Exception {
        SearchRequest request = new SearchRequest();
        request.setCheckInDate(TimeUtil.daySince1970() + DAY);
        // The stay runs from one day to three days after TimeUtil.daySince1970, two nights.
        request.setCheckOutDate(TimeUtil.daySince1970() + 3 * DAY);
        return StandIn.submit(StandIn.form(hotelId, 0, request, null));
    }

    /** An order's page, as the order list opens it. */
    private static Activity detail(int orderId) throws Exception {
        ListView list = (ListView) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ReservationListActivity.class))
                .findViewById(R.id.reservation_list_list);
        assertTrue("the list has room", list.getHeight() > 0);
        // Each row is built fresh from the adapter, not taken from the list's shown children, so
        // rows off screen are checked too.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            View item = list.getAdapter().getView(row, null, list);
            // Measured at the list's exact width with unbounded height, a row's natural height
            // must be less than the list's, so it can show whole.
            item.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertTrue("a row shows whole", item.getMeasuredHeight() < list.getHeight());
            if (StandIn.texts(item).contains(String.valueOf(orderId))) {
                // The row whose texts contain the order id is clicked. Its intent is then taken
                // from the list's own activity.
                item.performClick();
            }
        }
        return StandIn.open(StandIn.next((Activity) list.getContext()));
    }

    /** The Mine tab, as the order screens open it. */
    private static Activity mine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Page 3 is the page the Mine tab is expected on.
        intent.putExtra("ARG_CURRENT_PAGE", 3);
        return StandIn.open(intent);
    }

    @Test
    public void storedValuePaysAndTheBillListAndOrderPageShowIt() throws Exception {
        String shown = StandIn.texts(mine());
        // Before any booking, the Mine tab shows 10 nights left to the next level and the 9.5
        // discount.
        assertTrue(shown, shown.contains("还剩 10 晚升级") && shown.contains("享受9.5折"));
        Order order = book(101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("Order", order);
        // The order object itself and the just-submitted flag are passed, as after a booking.
        intent.putExtra("ARG_IS_JUST_SUBMITTED", true);
        Activity pay = StandIn.open(intent);
        TextView stored = (TextView) pay.findViewById(R.id.store_selected_toggle_button);
        assertEquals("使用储值金", stored.getText().toString());
        // Stored value is selected before submitting; a successful payment closes the screen.
        stored.performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        assertTrue(pay.isFinishing());

        Intent bill = new Intent(RuntimeEnvironment.getApplication(), MineBillDetailActivity.class);
        bill.putExtra("DETAIL_TYPE", MineBillDetailActivity.BILL_DETAIL_TYPE_GOLD);
        String rows = StandIn.rows((ListView) StandIn.open(bill).findViewById(R.id.v_listview));
        // The stored-value bill must carry a -380.0 row that names the order's payment.
        assertTrue(rows, rows.contains("-380.0\n订单" + order.getOrderId() + "支付"));

        // A second order, at hotel 103, is left unpaid for the page checks further down.
        Order unpaid = book(103);
        rows = StandIn.rows((ListView) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ReservationListActivity.class))
                .findViewById(R.id.reservation_list_list));
        assertTrue(rows, rows.contains("¥380.0")); // the paid order keeps its price
        // The page must show the check-in and check-out days as yyyy-MM-dd, joined by 至.
        String days = TimeUtil.format(TimeUtil.daySince1970() + DAY, "yyyy-MM-dd") + " 至 "
                + TimeUtil.format(TimeUtil.daySince1970() + 3 * DAY, "yyyy-MM-dd");
        Activity page = detail(order.getOrderId());
        assertTrue(StandIn.texts(page), StandIn.texts(page).contains(days));
        // A paid order offers no pay button.
        assertEquals(View.GONE, page.findViewById(R.id.order_detail_pay).getVisibility());
        page.findViewById(R.id.order_detail_cancel).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        View title = ask.findViewById(R.id.title), content = ask.findViewById(R.id.content), confirm = ask.findViewById(R.id.confirm);
        assertEquals("提示", ((TextView) title).getText().toString());
        // The cancel dialog must stack title, message and buttons, and its message states a 380.0
        // refund to stored value.
        assertTrue("title, message, buttons", title.getBottom() <= content.getTop() && content.getBottom() <= confirm.getTop());
        assertEquals("已预付房费380.0元将退至储值账户。", ((TextView) content).getText().toString());
        // StandIn.readsOn is called for the title and the message with white as the background
        // colour.
        StandIn.readsOn((TextView) title, Color.WHITE); // dark words on a white panel
        StandIn.readsOn((TextView) content, Color.WHITE);
        ask.findViewById(R.id.confirm).performClick();
        StandIn.settle();

        intent = new Intent(RuntimeEnvironment.getApplication(), ReservationDetailActivity.class);
        intent.putExtra("ARG_ORDER_ID", order.getOrderId());
        // Reopened by id alone, the cancelled order shows as cancelled.
        page = StandIn.open(intent);
        assertTrue(StandIn.texts(page).contains("订单被取消"));
        assertEquals(View.GONE, page.findViewById(R.id.order_detail_pay).getVisibility());
        // A cancelled order has neither a pay nor a cancel button.
        assertEquals(View.GONE, page.findViewById(R.id.order_detail_cancel).getVisibility());
        page = detail(unpaid.getOrderId());
        // The hold time is the check-in day plus 18 × 3600000 ms, formatted as MM/dd HH:mm.
        assertTrue(StandIn.texts(page).contains(TimeUtil.format(TimeUtil.daySince1970() + DAY + 18 * 3600000L, "MM/dd HH:mm"))); // held till 18:00
        // The unpaid order still offers its pay button.
        assertEquals(View.VISIBLE, page.findViewById(R.id.order_detail_pay).getVisibility());
        rows = StandIn.rows((ListView) StandIn.open(bill).findViewById(R.id.v_listview));
        // After the cancel, the bill gains a +380.0 refund row for the same order.
        assertTrue(rows, rows.contains("+380.0\n订单" + order.getOrderId() + "退款"));
        Activity mine = mine();
        assertTrue(StandIn.texts(mine).contains("还剩 8 晚升级")); // the cancelled stay counts for nothing
        ProgressBar upgrade = (ProgressBar) mine.findViewById(R.id.progressBar);
        // Progress must be exactly 20 and determinate, and the bar must be laid out wider than
        // tall.
        assertTrue("a bar of 20%", upgrade.getProgress() == 20 && !upgrade.isIndeterminate() && upgrade.getWidth() > upgrade.getHeight());
    }

    /** 支付 in the order list hands on only the order's id; the payment screen still offers its points and coupons. */
    @Test
    public void payingFromTheOrderListOffersPointsAndCoupons() throws Exception {
        Order order = book(101);
        ListView list = (ListView) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ReservationListActivity.class))
                .findViewById(R.id.reservation_list_list);
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            View item = list.getAdapter().getView(row, null, list);
            if (StandIn.texts(item).contains(String.valueOf(order.getOrderId()))) {
                // The pay button inside the matching row is clicked, not the row itself.
                item.findViewById(R.id.view_reservation_pay_btn).performClick();
            }
        }
        String shown = StandIn.texts(StandIn.open(StandIn.next((Activity) list.getContext())));
        // Reached with the order's id alone, the pay screen must still offer 3000 points and 1
        // coupon.
        assertTrue(shown, shown.contains("3000 积分可用") && shown.contains("1 张可用"));
    }

    /** 积分抵现 on the pay screen: 1000 points take ¥10 off what is left, and the payment spends them. */
    @Test
    public void pointsPickedOnThePayScreenLowerThePriceAndAreSpent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("Order", book(101));
        Activity pay = StandIn.open(intent);
        pay.findViewById(R.id.selection_integral).performClick();
        Intent pick = StandIn.next(pay);
        // The points picker is opened from the intent the pay screen started.
        Activity points = StandIn.open(pick);
        ViewGroup schemes = (ViewGroup) points.findViewById(R.id.spend_point_schemes_list);
        for (int i = 0; i < schemes.getChildCount(); i++) {
            if (StandIn.texts(schemes.getChildAt(i)).contains("1000分可抵")) {
                // Only the scheme row whose texts mention 1000 points is clicked.
                schemes.getChildAt(i).performClick();
            }
        }
        // The picker's result goes back to the pay screen through receiveResult on the pick
        // intent.
        shadowOf(pay).receiveResult(pick, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        // Taking 10 off the 380.0 that book(101) costs leaves 370.0 to pay.
        assertEquals("还需支付￥370.0", ((TextView) pay.findViewById(R.id.total_price)).getText().toString());
        pay.findViewById(R.id.store_selected_toggle_button).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), MineBillDetailActivity.class);
        bill.putExtra("DETAIL_TYPE", MineBillDetailActivity.BILL_DETAIL_TYPE_INTEGRAL);
        String rows = StandIn.rows((ListView) StandIn.open(bill).findViewById(R.id.v_listview));
        // Paying with the points spent must add a -1000 row to the points bill.
        assertTrue(rows, rows.contains("-1000"));
    }

    /** 支付 for an order the server no longer has (deleted elsewhere): the screen says so and stays, the app does not close. */
    @Test
    public void payingAnOrderTheServerNoLongerHasKeepsTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        // Only an orderId extra is passed, for an id the server holds no order for.
        intent.putExtra("orderId", 999999);
        Activity pay = StandIn.open(intent);
        assertEquals("订单不存在", StandIn.toast());
        pay.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        // After the toast, submitting must leave the screen open.
        assertTrue(!pay.isFinishing());
    }

    /** The shown row of that order in the order list, or null. */
    private static View row(ListView list, int orderId) {
        // Only rows attached as list children are searched, so an order scrolled off screen reads
        // as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = (TextView) list.getChildAt(i).findViewById(R.id.view_reservation_reservation_id);
            // Rows without the id view are skipped; the id must match the whole text.
            if (id != null && id.getText().toString().equals(String.valueOf(orderId))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** 我的订单 from the Mine tab at 480×800: each tab lists the seeded orders its states take; pay, open, delete. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void ordersPastBookingShowInTheirTabsAndALeftOneIsDeleted() throws Exception {
        // The checks below read this account's orders as 91 to 96.
        StandIn.logIn("13800000091", "secret91");
        Activity mine = mine();
        mine.findViewById(R.id.btn_mine_order).performClick();
        Activity orders = StandIn.open(StandIn.next(mine));
        orders.getWindow().getCallback().onWindowFocusChanged(true); // the tabs take taps once the window has focus
        ListView list = (ListView) orders.findViewById(R.id.reservation_list_list);
        String shown = StandIn.texts(list);
        // The default tab lists two orders, 91 and 92, and both must fit inside the list.
        assertTrue(shown, shown.contains("共2个订单") && row(list, 91) != null && row(list, 92) != null);
        assertTrue("both rows show whole", row(list, 92).getBottom() <= list.getHeight());
        assertTrue(StandIn.texts(row(list, 91)).contains("已入住\n未支付\n支付")); // checked in, unpaid

        // Each entry holds a tab id and the two orders that tab must list. Order 91 from the
        // default tab must then be absent.
        int[][] tabs = { { R.id.reservation_list_filter_has_left, 93, 94 }, { R.id.reservation_list_filter_canceled, 95, 96 } };
        for (int[] tab : tabs) {
            StandIn.tap(orders.findViewById(tab[0]));
            shown = StandIn.texts(list);
            assertTrue(shown, shown.contains("共2个订单") && row(list, tab[1]) != null && row(list, tab[2]) != null && row(list, 91) == null);
            // The expected status line is chosen by the first id: 93 picks the left-and-paid text,
            // any other the no-show text.
            assertTrue(shown, shown.contains(tab[1] == 93 ? "已离店\n已支付\n删除订单" : "预订未到\n未支付\n删除订单"));
        }
        row(list, 96).performClick(); // a cancelled order's page offers nothing more
        Activity page = StandIn.open(StandIn.next(orders));
        assertTrue(StandIn.texts(page).contains("订单被取消"));
        // A cancelled order's page hides both its pay and its cancel buttons.
        assertTrue(page.findViewById(R.id.order_detail_pay).getVisibility() == View.GONE && page.findViewById(R.id.order_detail_cancel).getVisibility() == View.GONE);

        StandIn.tap(orders.findViewById(R.id.reservation_list_filter_has_left));
        // The negative button runs first and keeps order 93, so the second pass still finds its
        // row and deletes it.
        for (int button : new int[] { R.id.dialog_btn_negative, R.id.dialog_btn_positive }) { // 取消 keeps it, 确定 deletes it
            row(list, 93).findViewById(R.id.view_reservation_cancel_btn).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("确定要删除订单吗？", ((TextView) ask.findViewById(R.id.dialog_title)).getText().toString());
            ask.findViewById(button).performClick();
            StandIn.settle();
        }
        shown = StandIn.texts(list);
        // Only 94 remains on the left tab, and the count drops to one.
        assertTrue(shown, shown.contains("共1个订单") && row(list, 93) == null && row(list, 94) != null);

        StandIn.tap(orders.findViewById(R.id.reservation_list_filter_handling));
        row(list, 91).performClick(); // the stay under way is paid from its page
        page = StandIn.open(StandIn.next(orders));
        assertTrue(StandIn.texts(page).contains("已入住"));
        // The stay under way is paid from its page with stored value, and the pay screen then
        // closes.
        page.findViewById(R.id.order_detail_pay).performClick();
        Activity pay = StandIn.open(StandIn.next(page));
        pay.findViewById(R.id.store_selected_toggle_button).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        assertTrue(pay.isFinishing());

        mine.findViewById(R.id.btn_mine_order).performClick(); // opened again: 93 is gone from the server, 91 is paid
        orders = StandIn.open(StandIn.next(mine));
        list = (ListView) orders.findViewById(R.id.reservation_list_list);
        assertTrue(StandIn.texts(row(list, 91)), StandIn.texts(row(list, 91)).contains("已入住\n已支付"));
        // Focus is given to the new screen before its tabs are tapped.
        orders.getWindow().getCallback().onWindowFocusChanged(true);
        StandIn.tap(orders.findViewById(R.id.reservation_list_filter_has_left));
        // The reopened list no longer has order 93 but still has 94.
        assertTrue(row(list, 93) == null && row(list, 94) != null);
    }
}
