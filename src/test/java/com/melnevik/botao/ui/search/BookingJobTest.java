/*
 * Robolectric tests of booking from a hotel's page under a StandIn rule. request(quotaId) builds a
 * one-night stay starting a day from now. fromThursday builds multi-night stays that start on a
 * Thursday. onScreen checks that a view in the latest popup lies whole on the screen and returns
 * that popup's panel. Each test opens a booking form through StandIn.form with a hotel id, a
 * search way, a SearchRequest and an optional MemberTalisman. It then submits and reads the Order
 * from the next intent, or the dialog or popup that appears.
 */
package com.melnevik.botao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.member.IntegralExchangeActivity;
import com.melnevik.botao.ui.member.ReservationDetailActivity;
import com.melnevik.botao.utils.TimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** Booking from a hotel's page: prepay and cash back of that hotel, its goods, treasures and points. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    @Rule
    public final StandIn server = new StandIn();

    private static SearchRequest request(int quotaId) {
        SearchRequest request = new SearchRequest();
        // Based on currentTimeMillis, so the dates are not aligned to midnight: check-in is 24
        // hours from now and check-out 48 hours from now, one night.
        request.setCheckInDate(System.currentTimeMillis() + DAY);
        request.setCheckOutDate(System.currentTimeMillis() + 2 * DAY);
        request.setQuotaId(quotaId);
        return request;
    }

    /** A stay of that many nights from the coming Thursday, so that its Friday and Saturday nights cost more at 国贸店. */
    private static SearchRequest fromThursday(int nights) {
        Calendar day = Calendar.getInstance();
        // Starts one day past TimeUtil.daySince1970() and steps forward a day at a time. At most
        // six steps are needed, and check-in is never the base day itself. For example, if the
        // start falls on a Monday, three steps reach Thursday.
        day.setTimeInMillis(TimeUtil.daySince1970() + DAY);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        SearchRequest request = new SearchRequest();
        request.setCheckInDate(day.getTimeInMillis());
        // Check-out is nights days after check-in. Five nights run from Thursday to Tuesday and so
        // include the Friday and Saturday nights.
        day.add(Calendar.DAY_OF_MONTH, nights);
        request.setCheckOutDate(day.getTimeInMillis());
        return request;
    }

    /** The shown popup's panel, whose view of that id has height and lies whole on the screen. */
    private static View onScreen(int id) {
        // Idles the main looper first, so a popup shown through a posted task exists and is laid
        // out before it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), view = panel.findViewById(id);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int screen = panel.getResources().getDisplayMetrics().heightPixels;
        // The failure message names the view and gives its top against the screen height, e.g.
        // "cancel at 900 of 800".
        assertTrue(panel.getResources().getResourceEntryName(id) + " at " + at[1] + " of " + screen,
                view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= screen);
        return panel;
    }

    /** 价格明细 of a 5-night and a 6-night stay at 480×800: every night a line, then the totals. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void theLongStaysPriceDetailShowsEveryNightAndTheTotals() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        int[] nights = { 5, 6 };
        // Five nights Thursday to Monday: 3 × 285 + 2 × 342 = 855 + 684 = 1539. The sixth night,
        // Tuesday, adds 285 for 1824.
        String[] totals = { "￥1539.0", "￥1824.0" }; // 285 a night, 342 on Friday and Saturday
        for (int i = 0; i < nights.length; i++) {
            Activity form = StandIn.form(201, 0, fromThursday(nights[i]), null);
            form.findViewById(R.id.price_detail).performClick();
            View panel = onScreen(R.id.room_price_sum);
            onScreen(R.id.tv_fanxian);
            ViewGroup rows = (ViewGroup) panel.findViewById(R.id.container_price);
            assertEquals(nights[i], rows.getChildCount());
            for (int night = 0; night < nights[i]; night++) {
                View row = rows.getChildAt(night);
                TextView date = (TextView) row.findViewById(R.id.price_date), name = (TextView) row.findViewById(R.id.price_name);
                // A first line no wider than the view and a row shorter than two line heights
                // together mean each night fits on one line; the row's bottom must also stay
                // inside the rows' parent.
                assertTrue("one line a night, in view", "房费".equals(name.getText().toString()) && name.getLayout().getLineWidth(0) <= name.getWidth()
                        && date.getWidth() > 0 && row.getHeight() < 2 * date.getLineHeight() && row.getBottom() <= ((View) rows.getParent()).getHeight());
            }
            String shown = StandIn.texts(panel);
            assertTrue(shown, shown.contains("￥342.0") && shown.contains("￥285.0"));
            assertEquals(totals[i], ((TextView) panel.findViewById(R.id.room_price_sum)).getText().toString());
            // Dismissed so that only the next stay's popup is showing when that stay is checked.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        }
    }

    /** A 5-night stay whose rates differ asks first: 取消 closes the popup with no order, 确定 books. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aStayWhoseRatesDifferIsConfirmedThenBooked() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        Activity form = StandIn.form(201, 0, fromThursday(5), null);
        form.findViewById(R.id.tv_submit).performClick();
        // A stay whose rates differ answers the submit with a popup of five price rows rather than
        // an order.
        View panel = onScreen(R.id.cancel);
        onScreen(R.id.confirm);
        assertEquals(5, ((ViewGroup) panel.findViewById(R.id.container_price)).getChildCount());
        panel.findViewById(R.id.cancel).performClick();
        StandIn.settle();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // A null next intent shows that cancel started no order screen.
        assertEquals(null, StandIn.next(form));

        form.findViewById(R.id.tv_submit).performClick();
        onScreen(R.id.confirm).findViewById(R.id.confirm).performClick();
        StandIn.settle();
        Order order = (Order) StandIn.next(form).getSerializableExtra("Order");
        assertEquals("国贸店", order.getChainName());
        // The booked total equals the five-night total shown in the price detail.
        assertEquals(1539.0, order.getTotalPrice(), 0.001);
    }

    @Test
    public void aPrepaidHotelAsksFirstAndShowsItsCashBackAndGoods() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        // Hotel 102 needs prepayment, so the submit brings up a question first; hotel 101 further
        // down books without one.
        Activity form = StandIn.form(102, 0, request(0), null);
        String shown = StandIn.texts(form);
        // The ￥10.0 cash back shows for this hotel and not for hotel 101.
        assertTrue(shown, shown.contains("￥10.0") && shown.contains("早餐"));
        form.findViewById(R.id.tv_submit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("珠江新城店需在线预付房费，确定预订吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertEquals("珠江新城店", ((Order) StandIn.next(form).getSerializableExtra("Order")).getChainName());

        form = StandIn.form(101, 0, request(0), null);
        shown = StandIn.texts(form);
        assertTrue(shown, !shown.contains("￥10.0") && shown.contains("早餐"));
        assertFalse("no empty tap area at the right", form.findViewById(R.id.nav_right_image).isShown() || form.findViewById(R.id.nav_right).isShown());
        form.findViewById(R.id.price_detail).performClick();
        StandIn.settle();
        PopupWindow detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = detail.getContentView(), rows = panel.findViewById(R.id.pop_view);
        shown = StandIn.texts(panel);
        assertTrue(shown, shown.contains("房费") && shown.contains("合计") && shown.contains("应付总额") && !shown.contains("确定"));
        // A synthesized ACTION_UP at x 10, two pixels above the rows' height in the panel's
        // coordinates, with zero times and meta state; the popup must stay open after it.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, rows.getHeight() - 2, 0));
        assertTrue("a tap on the rows keeps it open", rows.getHeight() > 0 && detail.isShowing());
        detail.dismiss();
        form.findViewById(R.id.tv_submit).performClick(); // no prepay: no question
        StandIn.settle();
        Activity booked = StandIn.open(StandIn.next(form));
        assertTrue("去支付", booked.findViewById(R.id.btn_pay_order).isShown());
    }

    @Test
    public void aFreeRoomTreasureBooksAtNothingAndIsSpent() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        MemberTalisman treasure = new MemberTalisman();
        treasure.setQuotaId(8);
        treasure.setTreasureId(1);
        // Search way 4 with quota 8, the same quota as the request and the treasure, with treasure
        // id 1.
        Activity form = StandIn.form(101, 4, request(8), treasure);
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        Intent next = StandIn.next(form);
        Order order = (Order) next.getSerializableExtra("Order");
        // A pay amount of 0 with isPaid true leaves nothing to pay, so the order page shows no pay
        // button.
        assertEquals(0.0, order.getPayAmount(), 0.001);
        assertTrue("nothing left to pay", order.isPaid());
        assertFalse("no 去支付", StandIn.open(next).findViewById(R.id.btn_pay_order).isShown());
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ReservationDetailActivity.class);
        page.putExtra("ARG_ORDER_ID", order.getOrderId());
        Activity detail = StandIn.open(page);
        detail.findViewById(R.id.nav_right_image).performClick(); // 随手拍
        Activity snapshots = StandIn.open(StandIn.next(detail));
        TextView none = (TextView) snapshots.findViewById(R.id.noContent);
        assertTrue("暂无随手拍".equals(none.getText().toString()) && none.isShown() && none.getHeight() > 0);
        // Cancelling warns that points and treasures already spent are not returned.
        detail.findViewById(R.id.order_detail_cancel).performClick();
        assertEquals("已使用的积分、法宝不能返还。确定取消该订单吗？",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content)).getText().toString());

        // A second booking at hotel 103 with the same treasure is refused with 没有该法宝.
        StandIn.submit(StandIn.form(103, 4, request(8), treasure));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有该法宝", ((TextView) refused.findViewById(R.id.content)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void pointsBuyAnExchangeRoomAndAreTaken() throws Exception {
        // A different account from the other tests; its balance is checked again at the end.
        StandIn.logIn("13800000002", "secret2");
        IntegralExchangeActivity exchange = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        StandIn.settle();
        AdapterView<?> grid = (AdapterView<?>) exchange.findViewById(R.id.v_gridview);
        String shown = StandIn.texts(exchange) + StandIn.rows(grid);
        // The shown texts must include 6000 and both the 5000 and the 7000 exchange offers.
        assertTrue(shown, shown.contains("6000") && shown.contains("5000积分兑换") && shown.contains("7000积分兑换"));
        // The second item is built fresh from the adapter, and its exchange button must be
        // disabled.
        assertFalse(grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_exchange_btn).isEnabled());
        TextView exchangeButton = (TextView) grid.getChildAt(0).findViewById(R.id.item_exchange_btn);
        assertTrue("兑换".equals(exchangeButton.getText().toString()) && exchangeButton.getHeight() > 0);
        exchangeButton.performClick();
        StandIn.settle();
        // The city list is filtered by typing "g", then its first row is clicked with no view.
        Activity cities = StandIn.open(StandIn.next(exchange));
        ((EditText) cities.findViewById(R.id.list_pick_keyword_edit)).setText("g");
        ((ListView) cities.findViewById(R.id.list_pick_list)).performItemClick(null, 0, 0);
        Intent hotels = StandIn.next(cities); // the special search, whose rows show the quota's points
        ListView list = (ListView) StandIn.open(hotels).findViewById(R.id.hotel_list_list);
        assertTrue(StandIn.rows(list).contains("5000积分"));
        // More than three children, with the third child's bottom inside the list, means three
        // rows show whole.
        assertTrue("three rows show whole", list.getChildCount() > 3 && list.getChildAt(2).getBottom() <= list.getHeight());
        MemberTalisman treasure = (MemberTalisman) hotels.getSerializableExtra("treasure");
        assertEquals(5, treasure.getQuotaId());

        // The form takes the SearchWay and SearchRequest the special search carried, with 0 as the
        // default search way, plus its treasure.
        Activity form = StandIn.form(101, hotels.getIntExtra("SearchWay", 0), (SearchRequest) hotels.getSerializableExtra("SearchRequest"), treasure);
        assertTrue(StandIn.texts(form).contains("5000"));
        // StandIn.submit returns the booked order, whose total points must be the quota's 5000.
        assertEquals(5000, StandIn.submit(form).getTotalPoint());
        // A new exchange screen is built so that the balance is read again after the booking; 6000
        // less the 5000 spent gives the expected 1000.
        exchange = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        StandIn.settle();
        assertEquals("1000", ((TextView) exchange.findViewById(R.id.label_current_integral_count)).getText().toString());
    }
}
