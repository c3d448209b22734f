/*
 * Exercises the app's own request builders and response parsers against a local server that is
 * started fresh for each test on a free port. setUp publishes the port as a system property and
 * must load the login configuration before any test's calls run. tearDown stops the server and
 * clears the property so later tests don't inherit it. Every DXAPIDataMode call gets a Handler on
 * the main looper and returns a typed result: member, page, check-in, message, reservation or
 * address.
 */
package server.gardavik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.DXCheckIn;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXReservation;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.cache.DXCacheApplication;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stand-in server's jobs read by the app's own requests and parsers (DXRequestUtils,
 * DXAPIDataMode, DXHttpAgent): a session, login and registration, a keyword search page, a
 * check-in with its comment and image, a favourite and feedback, a booking that stays unpaid and is
 * cancelled, and the city of a position from the routed geocoding host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class GardavikServerThroughAppTest {

    /**
     * A new server per test, so bookings, registrations and favourites never carry over between
     * tests.
     */
    private GardavikServer server;
    private DXAPIDataMode mode;
    private Handler handler;

    @Before
    public void setUp() throws Exception {
        server = GardavikServer.start(0);
        System.setProperty("gardavik.port", String.valueOf(server.port()));
        Context app = RuntimeEnvironment.getApplication();
        mode = new DXAPIDataMode(app);
        handler = new Handler(Looper.getMainLooper());
        // Every test starts from a successful configuration load; if it fails, setUp fails before
        // the test's own steps run.
        assertTrue(mode.loginConfiguration("{}", handler));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("gardavik.port");
    }

    @Test
    public void loginRefusesAWrongPasswordAndStoresTheMember() {
        // A password one digit short is refused before the right one is accepted, and the accepted
        // login leaves the member in the application cache.
        assertFalse(mode.loginGardavik("13800000001", "12345", handler));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        DXCacheApplication cache = (DXCacheApplication) RuntimeEnvironment.getApplication();
        assertEquals("小明", cache.getCurrentDxMember().getNick());
    }

    @Test
    public void keywordSearchComesBackAsAPage() {
        DXPage page = mode.getRoundPlaceByKeywordAndCity(DXRequestUtils.getRoundPlaceByKeywordAndCityData(
                "23.129163", "113.264435", "粤菜", "1", "", "", 1, 1, "", "", 0, 0, 0, 0, null, 0, "", "", ""), handler);
        assertEquals(2, page.getTotal());
        assertEquals("北京路粤菜馆", ((RecommendInfo) page.getList().get(0)).getName());
    }

    @Test
    public void registrationNeedsTheSentCode() {
        String code = mode.getPhoneValidateCode(DXRequestUtils.getPhoneValidateCodeRequest("13900000009", 0), handler).getValidateCode();
        // Picks a code that is sure to differ from the sent one: if the server sent 000000, the
        // wrong guess is 111111, otherwise it is 000000.
        String wrong = "000000".equals(code) ? "111111" : "000000";
        assertFalse(mode.registerGardavik(DXRequestUtils.getRequestRegisterData("", "新人", "1", "pw9999", "13900000009", wrong), handler, "13900000009"));
        assertTrue(mode.registerGardavik(DXRequestUtils.getRequestRegisterData("", "新人", "1", "pw9999", "13900000009", code), handler, "13900000009"));
        // The new account then logs in with the password it registered with.
        assertTrue(mode.loginGardavik("13900000009", "pw9999", handler));
    }

    @Test
    public void aCheckInKeepsItsCommentAndImageAndAFavouriteAndFeedbackAreStored() throws Exception {
        // Without a login, the check-in comes back null.
        assertNull(mode.checkIn(DXRequestUtils.getCheckInData("3", false, new ArrayList<String>(), "好", false, false, "", "", 0,
                new ArrayList<String>(), 0, false), handler));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        DXCheckIn checkIn = mode.checkIn(DXRequestUtils.getCheckInData("3", false, new ArrayList<String>(), "第二次来", false, true,
                "23.1", "113.2", 0, new ArrayList<String>(), 1, false), handler);
        mode.addMessageComment(checkIn.getEntityID(), "同感", handler, null);
        // The bytes include 0, 0xff and a CR LF pair, so any text conversion on upload or download
        // would change them and fail the byte comparison.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff, '\r', '\n'};
        String url = mode.uploadImage(handler, image, "带图", "message", checkIn.getEntityID(), "png", new ArrayList<String>(), "1").getImage();
        // The detail read back brings together the check-in text, its comment and the uploaded
        // image URL.
        DXMessage message = mode.getMessageDetail(DXRequestUtils.getMessageDetailData(checkIn.getEntityID(), 0), handler);
        assertEquals("第二次来", message.getContent());
        assertEquals("同感", message.getListMessageComment().get(0).getContent());
        assertEquals(url, message.getListImageUrl().get(0).getImageUrl());
        // The returned URL is fetched directly and must serve exactly the uploaded bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }

        assertTrue(mode.addOrCancelFavoritePlace(DXRequestUtils.addOrCancelFavoritePlaceRequest("2", 1), handler));
        // After place 2 is added as a favourite, its detail reports favourite status 1.
        assertEquals("1", mode.getPlaceDetail("{\"placeID\":\"2\"}", handler).getFavoriteStatus());
        assertTrue(mode.sendFeedback("1", "地址错了", "2", handler));
        // Feedback whose text is only a space is refused.
        assertFalse(mode.sendFeedback("4", " ", "2", handler));
    }

    @Test
    public void aBookingStaysUnpaidAndCancellingFreesItsRoom() {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        DXReservation booked = mode.addHotelReservation(order(), null, "", handler);
        // two nights of 229 and two breakfasts of 20
        assertEquals(498.0, Double.parseDouble(booked.getTotalReservationPrice()), 0.001);
        // room 2 has one room: a second booking comes back with the refusal (400) for the screen to show
        assertEquals("400", mode.addHotelReservation(order(), null, "", handler).getErrorInfo()[0]);
        // Confirming with card details still leaves payment status 0, the unpaid state this test
        // expects.
        DXReservation paid = mode.confirmReservationV161(DXRequestUtils.getRequestConfirmReservationV161(1, booked.getId(), "3",
                new ArrayList<Integer>(), new ArrayList<Integer>(), 1, "4111111111111111", "12/30", "123", "王小明", "1", "", "false", "",
                new ArrayList<Double>()), handler);
        assertEquals(0, paid.getPaymentStatusID());
        assertTrue(mode.cancelHotelReservation(booked.getId(), "", "1", handler));
        // Asks for page 1 with up to 50 entries; the cancelled booking is the first listed.
        DXReservation cancelled = mode.getHotelReservation(1, "", 1, 50, handler).getListReservation().get(0);
        // Status 3 with isCancelable false marks the booking as cancelled.
        assertEquals("3", cancelled.getStatusID());
        assertFalse(cancelled.isCancelable());
        // With the booking cancelled, room 2 is free again, so a new booking carries no error
        // info.
        assertNull(mode.addHotelReservation(order(), null, "", handler).getErrorInfo());
    }

    /** Two nights in room 2 (one room of it) with two breakfasts. */
    private static DXOrder order() {
        DXOrder order = new DXOrder();
        order.setBrandID(1);
        order.setHotelID("1");
        // Room 2 with a count of 1; the server holds only one room of it, which is why the test's
        // second booking is refused.
        order.setRoomID("2");
        order.setRoomCount("1");
        order.setContactName("王小明");
        order.setContactPhone("13800000001");
        order.setListCheckInGuest(new String[] {"王小明"});
        order.setListPayGood(new String[][] {{"1", "2"}});
        // Begin and end dates two days apart give the two nights priced in the booking test.
        order.setBeginDate("2027-01-10");
        order.setEndDate("2027-01-12");
        return order;
    }

    @Test
    public void theCityOfAPositionComesFromTheRoutedGeocodingHost() {
        // The position 22.55, 114.06 resolves to 深圳市 through the routed geocoding host.
        assertEquals("深圳市", mode.getCityOrLngAndLat(DXRequestUtils.getDetailAddress("22.55", "114.06")).getLocality());
    }
}
