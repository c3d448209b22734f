package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.Brand;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXImage;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXQPlus;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.HotelService;
import com.gardavik.model.ServiceItem;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DXAPIDataMode {

    private DXPreferences pref;
    private DXCacheApplication cache;
    private DXHttpAgent httpAgent;
    private Context mContext;

	public static String cacheUserRoundPath;
	public static String cacheMyThreadListPath;

	public static String cacheThreadListPath;

	public static String cacheAtMeThreadListPath;

	public static String cacheMyPrivateMessageListPath;

	public static String cacheCommentMeListPath;

	/**
	 * Keeps at most six fraction digits, rounding half-even, and drops trailing zeros. For
	 * example, 121.47370125 formats as "121.473701" and 31.2 stays "31.2". The text uses the
	 * default locale's symbols.
	 */
	static DecimalFormat df = new DecimalFormat("#.######");
	public DXAPIDataMode(Context context) {
		this.httpAgent = new DXHttpAgent(context);
		pref = DXPreferences.getInstance(context);
		// Throws ClassCastException if the application object is not a DXCacheApplication.
		cache = (DXCacheApplication) context
				.getApplicationContext();
		mContext = context;
	}

    /**
     * 会员登录
     */
    public boolean loginGardavik(String user, String password, Handler handler) {
        boolean isOk = false;
        String request = DXRequestUtils.getRequestLoginGardavikData(user,
                password, pref.getDeviceToken());
        // The logging treats responses[0] as the status code and responses[1] as the body, so at
        // least two elements are expected.
        String[] responses = this.httpAgent.sendMessage("user/loginGardavik",
                request, pref.getSessionId());
        if (DXLogUtil.S_PRINTLOG) {
            DXLogUtil.b("===========loginDianxing==================>");
            // The request carries the password, so its body is not logged.
            DXLogUtil.b("request : <hidden>");
            DXLogUtil.b("responses code :" + responses[0]);
            DXLogUtil.b("responses message :" + responses[1]);
        }
        // The body is parsed only when comparisonNetworkStatus accepts the response. If parsing
        // fails after an accepted response, false is returned and showErrorMessage is not called.
        if (comparisonNetworkStatus(responses, handler)) {
            isOk = analysisLoginGardavik(responses[1], handler);
            // 如果是要验证自定义版本的版本验证信息,则允许更新
            if (isOk
                    && (DXUtils.isCheckCustomizedVersion() || DXUtils
                    .isCheckNoticeCustomizedVersionFotRepeat())) {
                // 成功登录之后，将标志位置为true,允许进行提示信息验证
                pref.setNoticeUpdate(true);
                // Notices are cleared only after a successful parse, and only while a customized
                // version check applies.
                cache.setNotices(null);
            }
            // Runs only after analysisLoginGardavik has stored the member data in cache. The IM
            // service is started after the cache files are deleted.
            if (isOk) {
                deleteCacheFile();
                ActivityNavigate.startIMService(mContext,
                        "com.gardavik.im.service.IMService",cache);
            }
        } else {
            showErrorMessage(handler, responses, user);
        }
        return isOk;
    }

    /**
     * 解析会员登录
     * @return boolean
     */
    private boolean analysisLoginGardavik(String content, Handler handler) {
        boolean result = false;
        // A literal "null" body is treated the same as an empty one and returns false without
        // parsing.
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return result;
        }
        try {
            JSONObject registerJson = new JSONObject(content);
            // Parse the notification first, then responseData.
            JSONObject notificationObj = registerJson
                    .optJSONObject("notification");
            // The notification is handled before responseData is checked. So it is processed even
            // when responseData is missing and false is returned.
            analysisNotification(notificationObj, handler);
            JSONObject responseData = registerJson.optJSONObject("responseData");
            if (responseData == null) {
                return result;
            }
            // Save the current logged-in GardaVik member information.
            JSONObject dxMemberData = responseData
                    .optJSONObject("dxMember");
            // When dxMember is absent or cannot be parsed, the member already in cache stays.
            if (dxMemberData != null) {
                DXMember dxMember = analysisDXMember(dxMemberData);
                if (dxMember != null) {
                    cache.setCurrentDxMember(dxMember);
                }
            }
            // Save the third-party members.
            JSONArray thirdPartyMemberArray = responseData
                    .optJSONArray("listThirdPartyMember");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("第三方会员对象 : " + thirdPartyMemberArray);
            }
            // An absent or empty array leaves the cached third-party list as it was. A non-empty
            // array replaces it, skipping null entries.
            if (thirdPartyMemberArray != null) {
                int size = thirdPartyMemberArray.length();
                if (size > 0) {
                    ArrayList<ThirdPartyMember> listThirdPartyMembers = new ArrayList<ThirdPartyMember>();
                    JSONObject thirdPartyMember;
                    for (int i = 0; i < size; i++) {
                        thirdPartyMember = thirdPartyMemberArray
                                .optJSONObject(i);
                        ThirdPartyMember member = analysisThirdPartyMember(thirdPartyMember);
                        if (member != null) {
                            listThirdPartyMembers.add(member);
                        }
                    }
                    cache.setListThirdPartyMembers(listThirdPartyMembers);
                }
            }
            // Returns true even without dxMember. Only malformed JSON or a missing responseData
            // gives false.
            result = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private ThirdPartyMember analysisThirdPartyMember(JSONObject json) {
        ThirdPartyMember member = null;
        // Null in gives null out. Missing numbers become 0 and missing strings become "".
        if (json != null) {
            member = new ThirdPartyMember();
            int brandID = json.optInt("brandID");
            member.setBrandID(brandID);
            String brandName = json.optString("brandName");
            member.setBrandName(brandName);
            int id = json.optInt("id");
            member.setId(id);
            String email = json.optString("email");
            member.setEmail(email);
            String mobile = json.optString("mobile");
            member.setMobile(mobile);
            String password = json.optString("password");
            member.setPassword(password);
            String gender = json.optString("gender");
            member.setGender(gender);
            String name = json.optString("name");
            member.setName(name);
            String memberIDCard = json.optString("memberIDCard");
            member.setMemberIDCard(memberIDCard);
            long point = json.optLong("point");
            member.setPoint(point);
            String totalReservation = json.optString("totalReservation");
            member.setTotalReservation(totalReservation);
            String isPayDirect = json.optString("isPayDirect");
            // These string-compared flags are true only for the text "true" or a JSON true. "TRUE"
            // or "1" give false. The isShow flags use optBoolean, which also accepts the string
            // "true" in any letter case.
            if ("true".equals(isPayDirect)) {
                member.setPayDirect(true);
            } else {
                member.setPayDirect(false);
            }
            String hasNewBook = json.optString("hasNewBook");
            if ("true".equals(hasNewBook)) {
                member.setHasNewBook(true);
            } else {
                member.setHasNewBook(false);
            }
            String memberNumber = json.optString("memberNumber");
            member.setMemberNumber(memberNumber);
            String cityIsLatest = json.optString("cityIsLatest");
            member.setCityIsLatest(cityIsLatest);
            boolean isShowMobile = json.optBoolean("isShowMobile");
            member.setShowMobile(isShowMobile);
            boolean isShowEmail = json.optBoolean("isShowEmail");
            member.setShowEmail(isShowEmail);
            boolean isShowPoint = json.optBoolean("isShowPoint");
            member.setShowPoint(isShowPoint);
            boolean isShowPayManage = json.optBoolean("isShowPayManage");
            member.setShowPayManage(isShowPayManage);
            boolean isShowMyValue = json.optBoolean("isShowMyValue");
            member.setShowMyValue(isShowMyValue);

            boolean confirmIsNeedPassword = json.optBoolean("confirmIsNeedPassword");
            member.setConfirmIsNeedPassword(confirmIsNeedPassword);
        }
        return member;
    }

    /**
     * Parse the hotel information from JSONObject.
     */
    public DXHotelBaseInfo analysisHotelBaseInfo(JSONObject js) {
        DXHotelBaseInfo subHotel = null;
        // Null in gives null out. Missing ints become 0 and missing strings become "".
        if (js != null) {
            subHotel = new DXHotelBaseInfo();
            String merchantID = js.optString("merchantID");
            subHotel.setMerchantID(merchantID);
            String cityID = js.optString("cityID");
            subHotel.setCityID(cityID);
            String districtID = js.optString("districtID");
            subHotel.setDistrictID(districtID);
            int brandID = js.optInt("brandID");
            subHotel.setBrandID(brandID);
            String businessName = js.optString("businessName");
            subHotel.setBusinessName(businessName);
            String checkInCount = js.optString("checkInCount");
            subHotel.setCheckInCount(checkInCount);
            String point = js.optString("point");
            subHotel.setPointer(point);
            String id = js.optString("id");
            subHotel.setId(id);
            String name = js.optString("name");
            subHotel.setName(name);
            String address = js.optString("address");
            subHotel.setAddress(address);
            int roomStatus = js.optInt("roomStatus");
            subHotel.setRoomStatus(roomStatus);
            // A missing or non-numeric price becomes 0 here, not NaN.
            double minPrice = js.optDouble("minPrice", 0);
            subHotel.setRoomMinPrice(minPrice);
            double maxPrice = js.optDouble("maxPrice", 0);
            subHotel.setRoomMaxPrice(maxPrice);
            double longitude = js.optDouble("longitude");
            // Rounds the coordinate to six decimals by formatting and parsing it back. If the
            // formatted text does not parse, for example when the locale writes a comma as the
            // decimal separator, the unrounded value is kept. A missing longitude arrives here as
            // NaN from optDouble.
            try {
                double longitudeFormat = Double.parseDouble(df
                        .format(longitude));
                subHotel.setLongitude(longitudeFormat);
            } catch (NumberFormatException e) {
                subHotel.setLongitude(longitude);
            }
            double latitude = js.optDouble("latitude");
            try {
                double latitudeFormat = Double.parseDouble(df.format(latitude));
                subHotel.setLatitude(latitudeFormat);
            } catch (NumberFormatException e) {
                subHotel.setLatitude(latitude);
            }
            String isQPlus = js.optString("isQPlus");
            if ("true".equals(isQPlus)) {
                subHotel.setQPlus(true);
            } else {
                subHotel.setQPlus(false);
            }
        }
        return subHotel;
    }

    /**
     * 获取酒店详情信息
     * @return DXSubHotel
     */
    public DXSubHotel analysisHotels(JSONObject js) {
        DXSubHotel subHotel = null;
        JSONArray roomArray = null;
        JSONArray phoneArray = null;
        // Null in gives null out, and the lists below are then never read.
        if (js != null) {
            subHotel = new DXSubHotel();
            boolean isHaveNearbyMerchant= js.optBoolean("isHaveNearbyMerchant");
            subHotel.setHaveNearbyMerchant(isHaveNearbyMerchant);
            String merchantID = js.optString("merchantID");
            subHotel.setMerchantID(merchantID);
            String cityID = js.optString("cityID");
            subHotel.setCityID(cityID);
            // districtID and businessName
            String districtID = js.optString("districtID");
            subHotel.setDistrictID(districtID);
            // -1 marks a missing brandID. analysisHotelBaseInfo gives 0 for the same case.
            int brandID = js.optInt("brandID",-1);
            subHotel.setBrandID(brandID);
            String businessName = js.optString("businessName");
            subHotel.setBusinessName(businessName);
            String favoriteStatus = js.optString("favoriteStatus");
            subHotel.setFavoriteStatus(favoriteStatus);
            int operation = js.optInt("operation");
            subHotel.setOperation(operation);
            int version = js.optInt("version");
            subHotel.setVersion(version);
            String point = js.optString("point");
            subHotel.setPointer(point);
            String id = js.optString("id");
            subHotel.setId(id);
            JSONObject brandObject = js.optJSONObject("brand");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("酒店详情页品牌：" + brandObject);
            }
            Brand brand = analysisBrand(brandObject);
            subHotel.setBrand(brand);
            String name = js.optString("name");
            subHotel.setName(name);
            String address = js.optString("address");
            subHotel.setAddress(address);
            phoneArray = js.optJSONArray("listPhone");
            if (phoneArray != null) {
                String number;
                String description;
                JSONObject phone;
                // Rows stay aligned with the JSON index. A null entry or an empty number leaves
                // both columns of that row null, so readers must skip such rows.
                String[][] listPhone = new String[phoneArray.length()][2];
                int size = phoneArray.length();
                for (int j = 0; j < size; j++) {
                    phone = phoneArray.optJSONObject(j);
                    if (phone != null) {
                        number = phone.optString("number");
                        if (!TextUtils.isEmpty(number)) {
                            listPhone[j][0] = number;
                            description = phone.optString("description");
                            listPhone[j][1] = description;
                        }
                    }
                }
                subHotel.setListPhone(listPhone);
            }
            int roomStatus = js.optInt("roomStatus");
            subHotel.setRoomStatus(roomStatus);
            // With no default, a missing or non-numeric minPrice becomes NaN, unlike
            // analysisHotelBaseInfo, which uses 0. Coordinates here are stored unrounded.
            double minPrice = js.optDouble("minPrice");
            subHotel.setRoomMinPrice(minPrice);
            String globalPhone = js.optString("globalPhone");
            subHotel.setGlobalPhone(globalPhone);
            double longitude = js.optDouble("longitude");
            subHotel.setLongitude(longitude);
            double latitude = js.optDouble("latitude");
            subHotel.setLatitude(latitude);
            String hotleImage = js.optString("image");
            subHotel.setImage(hotleImage);
            String description = js.optString("description");
            subHotel.setDescription(description);
            String distance = js.optString("distance");
            subHotel.setDistance(distance);
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("analysisHotels setDistance " + distance);
            }
            // 是否在线支付 true false
            String isOnlinePay = js.optString("isOnlinePay");
            if ("true".equals(isOnlinePay)) {
                subHotel.setOnlinePay(true);
            } else {
                subHotel.setOnlinePay(false);
            }
            // 是否电话可预订
            String isPhoneReservation = js.optString("isPhoneReservation");
            if ("true".equals(isPhoneReservation)) {
                subHotel.setPhoneReservation(true);
            } else {
                subHotel.setPhoneReservation(false);
            }
            // 是否网络预订
            String isOnlineReservation = js.optString("isOnlineReservation");
            if ("true".equals(isOnlineReservation)) {
                subHotel.setOnlineReservation(true);
            } else {
                subHotel.setOnlineReservation(false);
            }
            // 是否有酒店商品列表
            String isHotelGoodsList = js.optString("isHotelGoodsList");
            if ("true".equals(isHotelGoodsList)) {
                subHotel.setHotelGoodsList(true);
            } else {
                subHotel.setHotelGoodsList(false);
            }
            // 提前到店时间
            String earlyArrivalTime = js.optString("earlyArrivalTime");
            subHotel.setEarlyArrivalTime(earlyArrivalTime);
            // 最晚到店时间
            String lateArrivalTime = js.optString("lateArrivalTime");
            subHotel.setLateArrivalTime(lateArrivalTime);
            // 是否短信确认
            String isSMSConfirm = js.optString("isSMSConfirm");
            if ("true".equals(isSMSConfirm)) {
                subHotel.setSMSConfirm(true);
            } else {
                subHotel.setSMSConfirm(false);
            }
            // 是否邮箱确认
            String isEmailConfirm = js.optString("isEmailConfirm");
            if ("true".equals(isEmailConfirm)) {
                subHotel.setEmailConfirm(true);
            } else {
                subHotel.setEmailConfirm(false);
            }
            // 是否可以点评
            String isComment = js.optString("isComment");
            if ("true".equals(isComment)) {
                subHotel.setComment(true);
            } else {
                subHotel.setComment(false);
            }
            // 最多可以预订房间数
            String roomNumLimit = js.optString("roomNumLimit");
            subHotel.setRoomNumLimit(roomNumLimit);
            // 是否是Q+酒店
            String isQPlus = js.optString("isQPlus");
            if ("true".equals(isQPlus)) {
                subHotel.setQPlus(true);
            } else {
                subHotel.setQPlus(false);
            }
            // 短信确认内容
            String smsContent = js.optString("smsContent");
            subHotel.setSmsContent(smsContent);

            // "listImage"
            JSONArray imageArray = js.optJSONArray("listImage");
            if (imageArray != null) {
                int size = imageArray.length();
                JSONObject imageObj;
                DXImage image;
                for (int i = 0; i < size; i++) {
                    imageObj = imageArray.optJSONObject(i);
                    if (imageObj != null) {
                        image = new DXImage();
                        String title = imageObj.optString("title");
                        image.setTitle(title);
                        String thumbs = imageObj.optString("thumbs");
                        image.setThumbs(thumbs);
                        String imageUrl = imageObj.optString("image");
                        image.setImage(imageUrl);
                        subHotel.addImage(image);
                    }
                }
            }
            // listQPlus
            JSONArray qPlusArray = js.optJSONArray("listQPlus");
            // Null entries are skipped, and items are appended in array order.
            if (qPlusArray != null) {
                int size = qPlusArray.length();
                JSONObject qPlusObj;
                DXQPlus qPlus;
                for (int i = 0; i < size; i++) {
                    qPlusObj = qPlusArray.optJSONObject(i);
                    if (qPlusObj != null) {
                        qPlus = new DXQPlus();
                        String qPlusName = qPlusObj.optString("name");
                        qPlus.setName(qPlusName);
                        String icon = qPlusObj.optString("icon");
                        qPlus.setIcon(icon);
                        String qPlusDescription = qPlusObj
                                .optString("description");
                        qPlus.setDescription(qPlusDescription);
                        subHotel.addQPlusList(qPlus);
                    }
                }
            }
            // listRoom
            roomArray = js.optJSONArray("listRoom");
            // The room list is set only for a non-empty array. If every entry is null, an empty
            // list is set.
            if (roomArray != null) {
                int size = roomArray.length();
                if (size > 0) {
                    JSONObject js2;
                    String roomId, roomName, isPayPrior, roomCount, roomPrice, hotelID, roomDate;
                    String costPoint, costPointTips, costPointTipsNot;
                    int sortID, bookingTipsType;
                    String bookingTips;
                    DXRoom room;
                    HashMap<DXRoom, String> map = null;
                    ArrayList<HashMap<DXRoom, String>> roomList = new ArrayList<HashMap<DXRoom, String>>();
                    int lastRoomIds = -1;
                    for (int i = 0; i < size; i++) {
                        js2 = roomArray.optJSONObject(i);
                        if (js2 != null) {
                            roomId = js2.optString("id");
                            roomName = js2.optString("name");
                            isPayPrior = js2.optString("isPayPrior");
                            roomCount = js2.optString("count");
                            roomPrice = js2.optString("price");
                            hotelID = js2.optString("hotelID");
                            roomDate = js2.optString("date");
                            costPoint = js2.optString("costPoint");
                            costPointTips = js2.optString("costPointTips");
                            costPointTipsNot = js2.optString("costPointTipsNot");
                            sortID = js2.optInt("sortID");
                            bookingTipsType = js2.optInt("bookingTipsType");
                            bookingTips = js2.optString("bookingTips");
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("roomId " + roomId);
                                DXLogUtil.e("roomName " + roomName);
                                DXLogUtil.e("roomDate " + roomDate);
                                DXLogUtil.e("roomCount " + roomCount);
                                DXLogUtil.e("roomPrice " + roomPrice);
                                DXLogUtil.e("costPoint " + costPoint);
                                DXLogUtil.e("costPoint" + costPointTips);
                                DXLogUtil.e("costPointTipsNot"
                                        + costPointTipsNot);
                                DXLogUtil.e("sortID " + sortID);
                                DXLogUtil.e("bookingTipsType " + bookingTipsType);
                                DXLogUtil.e("bookingTips " + bookingTips);
                            }
                            room = new DXRoom();
                            room.setId(roomId);
                            room.setName(roomName);
                            if ("true".equals(isPayPrior)) {
                                room.setPayPrior(true);
                            } else {
                                room.setPayPrior(false);
                            }
                            room.setCount(roomCount);
                            room.setPrice(roomPrice);
                            room.setHotelID(hotelID);
                            room.setDate(roomDate);
                            room.setCostPoint(costPoint);
                            room.setCostPointTips(costPointTips);
                            room.setCostPointTipsNot(costPointTipsNot);
                            room.setSortID(sortID);
                            room.setBookingTipsType(bookingTipsType);
                            room.setBookingTips(bookingTips);
                            // Rooms sharing an id are grouped into one map, keyed by date.
                            if (lastRoomIds == -1) {
                                map = new HashMap<DXRoom, String>();
                            } else if (lastRoomIds != Integer.valueOf(roomId)) {
                                map = new HashMap<DXRoom, String>();
                            }
                            if (map != null) {
                                // Each map holds a room as key and that room's date as value. A
                                // room is put into its map before the map is added to roomList, so
                                // no group in the list is ever empty, which SortByRoomType relies
                                // on.
                                map.put(room, room.getDate());
                            }
                            // A group is added to roomList only when the id differs from the
                            // previous room's id. So only consecutive rooms with the same id share
                            // a group, and an id that comes back after a different one starts a
                            // second group. Integer.valueOf throws NumberFormatException for a
                            // non-numeric id such as "", and nothing in this method catches it.
                            if (lastRoomIds != Integer.valueOf(roomId)) {
                                roomList.add(map);
                                lastRoomIds = Integer.valueOf(roomId);
                            }
                        }
                    }
                    // Collections.sort is stable, so groups with equal sortID keep the order the
                    // server sent. For example, sortIDs 2, 5, 5, 1 become 5, 5, 2, 1, with the two
                    // 5s in their original order.
                    Collections.sort(roomList, new SortByRoomType());
                    subHotel.setListRoom(roomList);
                }
            }
            // listHotelService
            JSONArray hotelServiceArray = js.optJSONArray("listHotelService");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("listHotelService: " + hotelServiceArray);
            }
            // The service list is set only for a non-empty array. Null entries are skipped.
            if (hotelServiceArray != null) {
                int size = hotelServiceArray.length();
                if (size > 0) {
                    JSONObject hotelServiceObj;
                    HotelService hotelService;
                    ArrayList<HotelService> listHotelService = new ArrayList<HotelService>();
                    for (int i = 0; i < size; i++) {
                        hotelServiceObj = hotelServiceArray.optJSONObject(i);
                        hotelService = analysisHotelService(hotelServiceObj);
                        if (hotelService != null) {
                            listHotelService.add(hotelService);
                        }
                    }
                    subHotel.setListHotelService(listHotelService);
                }
            }
        }
        return subHotel;
    }

    private HotelService analysisHotelService(JSONObject js) {
        HotelService service = null;
        // Null in gives null out. A service without items keeps whatever list HotelService starts
        // with.
        if (js != null) {
            service = new HotelService();
            String title = js.optString("title");
            service.setTitle(title);
            JSONArray serviceItemArray = js.optJSONArray("listServiceItem");
            // The item list is set only for a non-empty array. Null entries are skipped.
            if (serviceItemArray != null) {
                int size = serviceItemArray.length();
                if (size > 0) {
                    JSONObject serviceItemObj;
                    ServiceItem serviceItem;
                    ArrayList<ServiceItem> listServiceItem = new ArrayList<ServiceItem>();
                    for (int i = 0; i < size; i++) {
                        serviceItemObj = serviceItemArray.optJSONObject(i);
                        serviceItem = analysisServiceItem(serviceItemObj);
                        if (serviceItem != null) {
                            listServiceItem.add(serviceItem);
                        }
                    }
                    service.setListServiceItem(listServiceItem);
                }
            }
        }
        return service;
    }

    private ServiceItem analysisServiceItem(JSONObject js) {
        ServiceItem item = null;
        // Null in gives null out. Missing name or icon becomes "".
        if (js != null) {
            item = new ServiceItem();
            String name = js.optString("name");
            item.setName(name);
            String icon = js.optString("icon");
            item.setIcon(icon);
        }
        return item;
    }

    /**
     * Orders room groups by the sortID of their first room, descending.
     */
    private class SortByRoomType implements
            Comparator<HashMap<DXRoom, String>> {

        @Override
        public int compare(HashMap<DXRoom, String> obj1,
                           HashMap<DXRoom, String> obj2) {
            // The first room is whichever entry the HashMap iterator yields first. If rooms in one
            // group carry different sortIDs, which of them counts is not fixed. Groups are never
            // empty, so next() does not throw.
            Iterator<Map.Entry<DXRoom, String>> iter1 = obj1.entrySet().iterator();
            Map.Entry<DXRoom, String> me1 = iter1.next();
            DXRoom room1 = me1.getKey();
            int sort1 = room1.getSortID();
            Iterator<Map.Entry<DXRoom, String>> iter2 = obj2.entrySet().iterator();
            Map.Entry<DXRoom, String> me2 = iter2.next();
            DXRoom room2 = me2.getKey();
            int sort2 = room2.getSortID();
            // Comparing instead of subtracting means extreme sortID values cannot overflow. A
            // larger sortID sorts first.
            return sort1 > sort2 ? -1 : (sort1 < sort2) ? 1 : 0;
        }
    }

}
