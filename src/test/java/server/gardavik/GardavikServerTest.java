package server.gardavik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardavik.heloandroid.ServerSettings;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.ConsumeRange;
import com.gardavik.model.DXOrder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stand-in server's jobs, with the requests built by the app's own DXRequestUtils and read
 * with the keys of DXAPIDataMode's parsers. DXAPIDataMode and DXHttpAgent are not in the build yet
 * (they wait for ui.DXActivity), so {@link #post} sends the way DXHttpAgent does: a POST of the
 * JSON to baseUrl("gardavik")/path with the session in a "sessionId" header, the HTTP status being
 * the server's code.
 */
@RunWith(RobolectricTestRunner.class)
public class GardavikServerTest {

    private GardavikServer server;
    private String session;

    @Before
    public void setUp() throws Exception {
        server = GardavikServer.start(0);
        System.setProperty("gardavik.port", String.valueOf(server.port()));
        session = data(post("sys/loginConfiguration", "{}")).getString("sessionID");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("gardavik.port");
    }

    private String[] post(String path, String json) throws Exception {
        return send(ServerSettings.baseUrl("gardavik") + "/" + path, "application/json; charset=UTF-8", json.getBytes("UTF-8"));
    }

    private String[] send(String url, String type, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("sessionId", session == null ? "" : session);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int code = connection.getResponseCode();
        return new String[] {String.valueOf(code), new String(read(code < 400 ? connection.getInputStream()
                : connection.getErrorStream()), "UTF-8")};
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(out);
        }
        return out.toByteArray();
    }

    private static JSONObject data(String[] response) throws Exception {
        assertEquals(response[1], "200", response[0]);
        return new JSONObject(response[1]).getJSONObject("responseData");
    }

    private void login() throws Exception {
        data(post("user/loginGardavik", DXRequestUtils.getRequestLoginGardavikData("13800000001", "123456", "token")));
    }

    private static String search(JSONObject page) throws Exception {
        JSONArray rows = page.getJSONArray("listRecommendInfo");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            names.append(rows.getJSONObject(i).getString("name")).append(';');
        }
        return names.toString();
    }

    private JSONObject searchPage(String keyword, int index, ArrayList<ConsumeRange> ranges) throws Exception {
        return data(post("place/getRoundPlaceByKeywordAndCity", DXRequestUtils.getRoundPlaceByKeywordAndCityData(
                "23.129163", "113.264435", keyword, "1", "", "", index, 1, "", "", 0, 0, 0, 0, ranges, 0, "", "", "")))
                .getJSONObject("page");
    }

    @Test
    public void keywordSearchFiltersByCityKeywordAndCostAndPagesByDistance() throws Exception {
        // 粤菜 matches three places by category; one is in another city.
        JSONObject first = searchPage("粤菜", 1, null);
        assertEquals(2, first.getInt("total"));
        assertEquals(2, first.getInt("totalPageCount"));
        assertEquals("北京路粤菜馆;", search(first));
        assertEquals("天河粤菜酒家;", search(searchPage("粤菜", 2, null)));
        // a dish name finds its place
        assertEquals("街角咖啡;", search(searchPage("拿铁", 1, null)));
        ArrayList<ConsumeRange> over100 = new ArrayList<>(Arrays.asList(new ConsumeRange(100, 0)));
        assertEquals("天河粤菜酒家;", search(searchPage("粤菜", 1, over100)));
    }

    @Test
    public void loginRefusesAWrongPasswordAndRegistrationNeedsTheSentCode() throws Exception {
        String[] wrong = post("user/loginGardavik", DXRequestUtils.getRequestLoginGardavikData("13800000001", "12345", "token"));
        assertEquals("4010", wrong[0]);
        assertTrue(wrong[1].length() > 0);
        assertEquals("小明", data(post("user/loginGardavik", DXRequestUtils.getRequestLoginGardavikData("13800000001", "123456", "token")))
                .getJSONObject("dxMember").getString("nick"));

        String code = data(post("user/getPhoneValidateCode", "{\"phone\":\"13900000009\"}")).getString("validateCode");
        String badCode = DXRequestUtils.getRequestRegisterData("", "新人", "1", "pw9999", "13900000009", "000000".equals(code) ? "111111" : "000000");
        assertEquals("4011", post("user/registerGardavik", badCode)[0]);
        data(post("user/registerGardavik", DXRequestUtils.getRequestRegisterData("", "新人", "1", "pw9999", "13900000009", code)));
        assertEquals("4012", post("user/registerGardavik", DXRequestUtils.getRequestRegisterData("", "新人", "1", "x", "", ""))[0]);
        data(post("user/loginGardavik", DXRequestUtils.getRequestLoginGardavikData("13900000009", "pw9999", "token")));
    }

    @Test
    public void checkInCommentFavouriteAndFeedbackAreStoredAndReadBack() throws Exception {
        assertEquals("4013", post("place/checkIn", DXRequestUtils.getCheckInData("3", false, new ArrayList<String>(),
                "好", false, false, "", "", 0, new ArrayList<String>(), 0, false))[0]);
        login();
        String messageID = data(post("place/checkIn", DXRequestUtils.getCheckInData("3", false, new ArrayList<String>(),
                "第二次来", false, false, "23.1", "113.2", 0, new ArrayList<String>(), 0, false))).getString("entityID");
        data(post("place/addMessageComment", DXRequestUtils.getAddMessageCommentData(messageID, "同感")));
        JSONObject message = data(post("place/getMessageDetail", DXRequestUtils.getMessageDetailData(messageID, 0))).getJSONObject("message");
        assertEquals("第二次来", message.getString("content"));
        assertEquals("同感", message.getJSONArray("listMessageComment").getJSONObject(0).getString("content"));
        assertEquals(messageID, data(post("place/getPlaceMessageList", DXRequestUtils.getPlaceMessageListData("3", 1, 10, 0, false)))
                .getJSONObject("page").getJSONArray("listMessage").getJSONObject(0).getString("id"));

        assertEquals("true", data(post("place/addOrCancelFavoritePlace", DXRequestUtils.addOrCancelFavoritePlaceRequest("2", 1))).getString("succeed"));
        assertEquals("1", data(post("place/getPlaceDetail", "{\"placeID\":\"2\"}")).getJSONObject("place").getString("favoriteStatus"));
        JSONArray collected = data(post("place/getMyCollectionList", DXRequestUtils.getMyCollectionListRequest("1", 1, 10)))
                .getJSONObject("page").getJSONArray("listCollect");
        assertEquals("天河粤菜酒家", collected.getJSONObject(0).getString("name"));
        data(post("place/addOrCancelFavoritePlace", DXRequestUtils.addOrCancelFavoritePlaceRequest("2", 2)));
        assertEquals("2", data(post("place/getPlaceDetail", "{\"placeID\":\"2\"}")).getJSONObject("place").getString("favoriteStatus"));

        assertEquals("true", data(post("sys/feedback", DXRequestUtils.getFeedbackData("1", "地址错了", "2"))).getString("succeed"));
        assertEquals("4002", post("sys/feedback", DXRequestUtils.getFeedbackData("1", " ", "2"))[0]);
    }

    private String book(String roomID) throws Exception {
        DXOrder order = new DXOrder();
        order.setBrandID(1);
        order.setHotelID("1");
        order.setRoomID(roomID);
        order.setRoomCount("1");
        order.setContactName("王小明");
        order.setContactPhone("13800000001");
        order.setListCheckInGuest(new String[] {"王小明"});
        order.setListPayGood(new String[][] {{"1", "2"}});
        order.setBeginDate("2027-01-10");
        order.setEndDate("2027-01-12");
        String[] response = post("hotel/addHotelReservation", DXRequestUtils.getRequestHotelReservation(order, "", null));
        return "200".equals(response[0]) ? data(response).getJSONObject("reservation").getString("id") : response[0];
    }

    private JSONObject order(String id) throws Exception {
        JSONArray list = data(post("hotel/getHotelReservation", DXRequestUtils.getHotelReservationRequest(1, "", 1, 50)))
                .getJSONObject("page").getJSONArray("listReservation");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) {
                return list.getJSONObject(i);
            }
        }
        throw new AssertionError("not in the order list: " + id);
    }

    @Test
    public void aReservationIsListedStaysUnpaidAndCancelFreesItsRoom() throws Exception {
        login();
        String id = book("2");
        JSONObject listed = order(id);
        assertEquals("1", listed.getString("statusID"));
        // two nights of 229 and two breakfasts of 20
        assertEquals(498.0, listed.getDouble("totalReservationPrice"), 0.001);
        // room 2 has one room: a second booking is refused as full (400)
        assertEquals("400", book("2"));

        JSONObject paid = data(post("hotel/confirmReservationV161", DXRequestUtils.getRequestConfirmReservationV161(1, id, "3",
                new ArrayList<Integer>(), new ArrayList<Integer>(), 1, "4111111111111111", "12/30", "123", "王小明", "1", "", "false", "",
                new ArrayList<Double>()))).getJSONObject("reservation");
        assertEquals("0", paid.getString("paymentStatusID"));

        assertEquals("true", data(post("hotel/cancelHotelReservation", DXRequestUtils.cancelHotelReservationRequest(id, "", "1"))).getString("succeed"));
        assertEquals("3", order(id).getString("statusID"));
        assertEquals("false", order(id).getString("isCancelable"));
        assertEquals("4006", post("hotel/cancelHotelReservation", DXRequestUtils.cancelHotelReservationRequest(id, "", "1"))[0]);
        assertTrue(!book("2").equals("400"));
    }

    @Test
    public void anUploadedImageIsServedAtTheReturnedUrlAndHangsOnItsMessage() throws Exception {
        login();
        String messageID = data(post("place/checkIn", DXRequestUtils.getCheckInData("1", false, new ArrayList<String>(),
                "带图", false, true, "", "", 0, new ArrayList<String>(), 1, false))).getString("entityID");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff, '\r', '\n'};
        String boundary = "----DXHttpAgentBoundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[][] fields = {{"imageTitle", "带图"}, {"entityType", "message"}, {"entityID", messageID}, {"imageFileSuffix", "png"},
                {"listSyncService", "[]"}, {"messageImageID", "1"}};
        for (String[] field : fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n").getBytes("UTF-8"));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"a.png\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        body.write(image);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        JSONObject uploaded = data(send(ServerSettings.baseUrl("gardavik") + "/place/uploadImage",
                "multipart/form-data; boundary=" + boundary, body.toByteArray()));
        assertEquals("true", uploaded.getString("succeed"));

        HttpURLConnection get = (HttpURLConnection) new URL(uploaded.getString("image")).openConnection();
        assertArrayEquals(image, read(get.getInputStream()));
        assertEquals(uploaded.getString("image"), data(post("place/getMessageDetail", DXRequestUtils.getMessageDetailData(messageID, 0)))
                .getJSONObject("message").getJSONArray("listImageUrl").getJSONObject(0).getString("image"));
    }

    @Test
    public void geocodingHostIsRoutedHereAndAnswersTheNearestCity() throws Exception {
        String[] answer = send(ServerSettings.url("http://maps.google.com/" + DXRequestUtils.getDetailAddress("22.55", "114.06")), null, null);
        JSONArray parts = new JSONObject(answer[1]).getJSONArray("results").getJSONObject(0).getJSONArray("address_components");
        assertEquals("深圳市", parts.getJSONObject(1).getString("long_name"));
        assertEquals("locality", parts.getJSONObject(1).getJSONArray("types").getString(0));
    }
}
