package server.melnevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.entity.order.Alipay;
import com.melnevik.botao.model.entity.order.BookHotelResponseEntityWrapper;
import com.melnevik.botao.model.entity.order.CancelBookingHotelRequest;
import com.melnevik.botao.model.entity.order.CreditCard;
import com.melnevik.botao.model.entity.order.MyOrderEntityWapper;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.entity.order.OrderDetailWrapper;
import com.melnevik.botao.model.entity.order.PayOrderEntityWrapper;
import com.melnevik.botao.model.entity.order.PayOrderRequest;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The stand-in server through the app's own calls: ModelManager → Default* → HttpProvider, and a
 * screen's HttpRequest, as the screens make them.
 */
@RunWith(RobolectricTestRunner.class)
public class MelnevikServerTest {
    private static final long DAY = 86400000L;
    private static final long CHECK_IN = 20000 * DAY;

    private MelnevikServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, on the port the app's Config took from the first one.
        server = MelnevikServer.start(Integer.getInteger("melnevik.port", 0));
        System.setProperty("melnevik.port", String.valueOf(server.port()));
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
        DataManager.getInstance().setCredentialEntity(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchFiltersByCityBrandAndKeywordAndPages() {
        SearchRequest request = new SearchRequest();
        request.setCityId(1);
        request.setPage(1);
        request.setPageSize(2);
        request.setSort(2);
        List<Hotel> first = search(request);
        request.setPage(2);
        List<Hotel> second = search(request);
        assertEquals(2, first.size());
        assertEquals(1, second.size());
        assertEquals(103, first.get(0).getHotelId()); // cheapest first
        assertEquals(102, second.get(0).getHotelId());

        request.setPage(1);
        request.setBrand("2");
        assertEquals(102, search(request).get(0).getHotelId());
        request.setBrand("");
        request.setKeyword("北京路");
        assertEquals(1, search(request).size());
        assertEquals(103, search(request).get(0).getHotelId());
    }

    @Test
    public void loginRefusesAWrongPasswordAndATokenOpensMemberCalls() {
        assertEquals("error:请先登录", call(out -> ModelManager.getInstance().getMemberAssets().getTotalPoint(listener(out), errors(out), "t")));
        Object refused = call(out -> ModelManager.getInstance().getMember().login("13800000001", "wrong", null, null, listener(out), errors(out), "t"));
        assertEquals("error:用户名或密码错误", refused);
        assertTrue(!DataManager.getInstance().isLoggedIn());

        login();
        PointTotalWrapper points = (PointTotalWrapper) call(out -> ModelManager.getInstance().getMemberAssets().getTotalPoint(listener(out), errors(out), "t"));
        assertEquals(3000, points.getResult());
    }

    @Test
    public void aBookingIsListedAndCancelChangesItsState() {
        login();
        int orderId = book(2).getResult().getOrder().getOrderId();
        assertEquals("error:该房型已满", call(out -> bookRequest(2, out)));

        MyOrderEntityWapper list = (MyOrderEntityWapper) call(out -> ModelManager.getInstance().getOrder().getMyHotelOrder(0, 1, 200, listener(out), errors(out), "t"));
        Order listed = list.getResult().getData().get(0);
        assertEquals(orderId, listed.getOrderId());
        assertEquals(1, listed.getStatus());
        assertEquals(380.0, listed.getTotalPrice(), 0.001); // 2 rooms x 1 night x 200 x 0.95

        CancelBookingHotelRequest cancel = new CancelBookingHotelRequest();
        cancel.setorderId(orderId);
        call(out -> ModelManager.getInstance().getOrder().cancelBookingHotelOrder(cancel, listener(out), errors(out), "t"));
        assertEquals(2, detail(orderId).getStatus());
        assertEquals("error:订单不能取消", call(out -> ModelManager.getInstance().getOrder().cancelBookingHotelOrder(cancel, listener(out), errors(out), "t")));
        book(2); // the rooms are free again
    }

    @Test
    public void storedValuePaysWhileCardAndAlipayLeaveTheOrderUnpaid() {
        login();
        Order order = book(1).getResult().getOrder();
        PayOrderRequest request = new PayOrderRequest();
        request.setOrderId(order.getOrderId());
        request.setTotalAmount(order.getPayAmount());

        request.setAlipay(new Alipay());
        PayOrderEntityWrapper alipay = (PayOrderEntityWrapper) pay(request);
        assertNotNull(alipay.getResult().getSvndayAlipayUrl());
        request.setAlipay(null);
        request.setCreditCard(new CreditCard());
        assertTrue(String.valueOf(pay(request)).startsWith("error:"));
        assertEquals(1, detail(order.getOrderId()).getPaymentStatus());
        assertEquals(500.0, balance(), 0.001);

        request.setCreditCard(null);
        request.setCashDepositAmount(190);
        pay(request);
        assertEquals(310.0, balance(), 0.001);
        assertEquals(3, detail(order.getOrderId()).getPaymentStatus());
    }

    private interface Caller {
        void run(AtomicReference<Object> out);
    }

    private void login() {
        call(out -> ModelManager.getInstance().getMember().login("13800000001", "secret1", null, null, listener(out), errors(out), "t"));
        assertTrue(DataManager.getInstance().isLoggedIn());
    }

    private List<Hotel> search(SearchRequest request) {
        HotelEntityWrapper found = (HotelEntityWrapper) call(out -> ModelManager.getInstance().getSearchHotel().search(request, listener(out), errors(out), "t"));
        return found.getResult().getData();
    }

    private BookHotelResponseEntityWrapper book(int rooms) {
        Object booked = call(out -> bookRequest(rooms, out));
        assertEquals(100, ((BookHotelResponseEntityWrapper) booked).getMsgCode());
        return (BookHotelResponseEntityWrapper) booked;
    }

    /** The booking as the order screen posts it. */
    private void bookRequest(int rooms, AtomicReference<Object> out) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chainId", 101);
        params.put("roomTypeId", 1);
        params.put("roomAmount", rooms);
        params.put("checkInDate", CHECK_IN);
        params.put("checkOutDate", CHECK_IN + DAY);
        params.put("contactName", "张三");
        params.put("contactTel", "13800000001");
        new HttpRequest<BookHotelResponseEntityWrapper>(RuntimeEnvironment.getApplication()).post("/booking/book", params,
                new RequestCallback<BookHotelResponseEntityWrapper>() {
                    @Override
                    public BookHotelResponseEntityWrapper returnt(String json) {
                        return new Gson().fromJson(json, BookHotelResponseEntityWrapper.class);
                    }
                }, response -> out.set(response.getMsgCode() == 100 ? response : "error:" + response.getMessage()), errors(out), "t", false);
    }

    private Order detail(int orderId) {
        return ((OrderDetailWrapper) call(out -> ModelManager.getInstance().getOrder().getOrderDetail(orderId, listener(out), errors(out), "t"))).getResult();
    }

    private Object pay(PayOrderRequest request) {
        return call(out -> ModelManager.getInstance().getOrder().payOrder(request, listener(out), errors(out), "t"));
    }

    private double balance() {
        return ((StoreValueTotalWrapper) call(out -> ModelManager.getInstance().getMemberAssets().getTotalStoreValue(listener(out), errors(out), "t"))).getResult();
    }

    private static <T> Response.Listener<T> listener(AtomicReference<Object> out) {
        return out::set;
    }

    private static Response.ErrorListener errors(AtomicReference<Object> out) {
        return message -> out.set("error:" + message);
    }

    /** Makes the call and runs the main looper until a listener has answered. */
    private static Object call(Caller caller) {
        AtomicReference<Object> out = new AtomicReference<>();
        caller.run(out);
        long end = System.currentTimeMillis() + 10000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer", out.get());
        return out.get();
    }
}
