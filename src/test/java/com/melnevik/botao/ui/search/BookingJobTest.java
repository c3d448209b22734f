package com.melnevik.botao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.member.IntegralExchangeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        assertEquals("天河体育中心店", StandIn.submit(form).getChainName()); // no prepay: no question
    }

    @Test
    public void aFreeRoomTreasureBooksAtNothingAndIsSpent() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        MemberTalisman treasure = new MemberTalisman();
        treasure.setQuotaId(8);
        treasure.setTreasureId(1);
        Order order = StandIn.submit(StandIn.form(101, 4, request(8), treasure));
        assertEquals(0.0, order.getPayAmount(), 0.001);
        assertTrue("nothing left to pay", order.isPaid());

        StandIn.submit(StandIn.form(103, 4, request(8), treasure));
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
        Activity cities = StandIn.open(StandIn.next(exchange));
        ((EditText) cities.findViewById(R.id.list_pick_keyword_edit)).setText("g");
        ((ListView) cities.findViewById(R.id.list_pick_list)).performItemClick(null, 0, 0);
        Intent hotels = StandIn.next(cities); // the special search, whose rows show the quota's points
        assertTrue(StandIn.rows((ListView) StandIn.open(hotels).findViewById(R.id.hotel_list_list)).contains("5000积分"));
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
