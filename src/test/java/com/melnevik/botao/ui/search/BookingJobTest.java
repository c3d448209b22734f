package com.melnevik.botao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Booking from a hotel's page: prepay and cash back of that hotel, its goods, treasures and points. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {
    private static final long DAY = 86400000L;

    @Rule
    public final StandIn server = new StandIn();

    private static SearchRequest request(int quotaId) {
        SearchRequest request = new SearchRequest();
        request.setCheckInDate(System.currentTimeMillis() + DAY);
        request.setCheckOutDate(System.currentTimeMillis() + 2 * DAY);
        request.setQuotaId(quotaId);
        return request;
    }

    @Test
    public void aPrepaidHotelAsksFirstAndShowsItsCashBackAndGoods() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        Activity form = StandIn.form(102, 0, request(0), null);
        String shown = StandIn.texts(form);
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
        Activity form = StandIn.form(101, 4, request(8), treasure);
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        Intent next = StandIn.next(form);
        Order order = (Order) next.getSerializableExtra("Order");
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
        detail.findViewById(R.id.order_detail_cancel).performClick();
        assertEquals("已使用的积分、法宝不能返还。确定取消该订单吗？",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content)).getText().toString());

        StandIn.submit(StandIn.form(103, 4, request(8), treasure));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有该法宝", ((TextView) refused.findViewById(R.id.content)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void pointsBuyAnExchangeRoomAndAreTaken() throws Exception {
        StandIn.logIn("13800000002", "secret2");
        IntegralExchangeActivity exchange = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        StandIn.settle();
        AdapterView<?> grid = (AdapterView<?>) exchange.findViewById(R.id.v_gridview);
        String shown = StandIn.texts(exchange) + StandIn.rows(grid);
        assertTrue(shown, shown.contains("6000") && shown.contains("5000积分兑换") && shown.contains("7000积分兑换"));
        assertFalse(grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_exchange_btn).isEnabled());
        TextView exchangeButton = (TextView) grid.getChildAt(0).findViewById(R.id.item_exchange_btn);
        assertTrue("兑换".equals(exchangeButton.getText().toString()) && exchangeButton.getHeight() > 0);
        exchangeButton.performClick();
        StandIn.settle();
        Activity cities = StandIn.open(StandIn.next(exchange));
        ((EditText) cities.findViewById(R.id.list_pick_keyword_edit)).setText("g");
        ((ListView) cities.findViewById(R.id.list_pick_list)).performItemClick(null, 0, 0);
        Intent hotels = StandIn.next(cities); // the special search, whose rows show the quota's points
        ListView list = (ListView) StandIn.open(hotels).findViewById(R.id.hotel_list_list);
        assertTrue(StandIn.rows(list).contains("5000积分"));
        assertTrue("three rows show whole", list.getChildCount() > 3 && list.getChildAt(2).getBottom() <= list.getHeight());
        MemberTalisman treasure = (MemberTalisman) hotels.getSerializableExtra("treasure");
        assertEquals(5, treasure.getQuotaId());

        Activity form = StandIn.form(101, hotels.getIntExtra("SearchWay", 0), (SearchRequest) hotels.getSerializableExtra("SearchRequest"), treasure);
        assertTrue(StandIn.texts(form).contains("5000"));
        assertEquals(5000, StandIn.submit(form).getTotalPoint());
        exchange = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        StandIn.settle();
        assertEquals("1000", ((TextView) exchange.findViewById(R.id.label_current_integral_count)).getText().toString());
    }
}
