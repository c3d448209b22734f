package com.melnevik.botao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.member.IntegralExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Booking from a hotel's page: prepay and cash back of that hotel, its goods, treasures and points. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {
    private static final long DAY = 86400000L;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** The hotel's page as the list opens it, then its first room's order form. */
    private static Activity form(int hotelId, int searchWay, SearchRequest request, MemberTalisman treasure) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", hotelId);
        intent.putExtra("SearchWay", searchWay);
        intent.putExtra("SearchRequest", request);
        intent.putExtra("treasure", treasure);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        StandIn.settle();
        ((ViewGroup) detail.findViewById(R.id.container)).getChildAt(0).performClick();
        Intent next = StandIn.next(detail);
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(cls, next).setup().get();
        StandIn.settle();
        return form;
    }

    private static SearchRequest request(int quotaId) {
        SearchRequest request = new SearchRequest();
        request.setCheckInDate(System.currentTimeMillis() + DAY);
        request.setCheckOutDate(System.currentTimeMillis() + 2 * DAY);
        request.setQuotaId(quotaId);
        return request;
    }

    /** Submits the form; the order the success screen is handed, or null. */
    private static Order submit(Activity form) throws Exception {
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.settle();
        Intent next = StandIn.next(form);
        return next == null ? null : (Order) next.getSerializableExtra("Order");
    }

    @Test
    public void aPrepaidHotelAsksFirstAndShowsItsCashBackAndGoods() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        Activity form = form(102, 0, request(0), null);
        String shown = StandIn.texts(form);
        assertTrue(shown, shown.contains("￥10.0") && shown.contains("早餐"));
        form.findViewById(R.id.tv_submit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("珠江新城店需在线预付房费，确定预订吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertEquals("珠江新城店", ((Order) StandIn.next(form).getSerializableExtra("Order")).getChainName());

        form = form(101, 0, request(0), null);
        shown = StandIn.texts(form);
        assertTrue(shown, !shown.contains("￥10.0") && shown.contains("早餐"));
        assertEquals("天河体育中心店", submit(form).getChainName()); // no prepay: no question
    }

    @Test
    public void aFreeRoomTreasureBooksAtNothingAndIsSpent() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        MemberTalisman treasure = new MemberTalisman();
        treasure.setQuotaId(8);
        treasure.setTreasureId(1);
        Order order = submit(form(101, 4, request(8), treasure));
        assertEquals(0.0, order.getPayAmount(), 0.001);

        submit(form(103, 4, request(8), treasure));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有该法宝", ((TextView) refused.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void pointsBuyAnExchangeRoomAndAreTaken() throws Exception {
        StandIn.logIn("13800000002", "secret2");
        IntegralExchangeActivity exchange = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        StandIn.settle();
        AdapterView<?> grid = (AdapterView<?>) exchange.findViewById(R.id.v_gridview);
        String shown = StandIn.texts(exchange) + StandIn.rows(grid);
        assertTrue(shown, shown.contains("6000") && shown.contains("5000积分兑换") && shown.contains("7000积分兑换"));
        assertFalse(grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_exchange_btn).isEnabled());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_exchange_btn).performClick();
        StandIn.settle();
        Intent cities = StandIn.next(exchange);
        MemberTalisman treasure = (MemberTalisman) cities.getSerializableExtra("treasure");
        assertEquals(5, treasure.getQuotaId());

        Activity form = form(101, 4, (SearchRequest) cities.getSerializableExtra("SearchRequest"), treasure);
        assertTrue(StandIn.texts(form).contains("5000"));
        assertEquals(5000, submit(form).getTotalPoint());
        exchange = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        StandIn.settle();
        assertEquals("1000", ((TextView) exchange.findViewById(R.id.label_current_integral_count)).getText().toString());
    }
}
