package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.Brand;
import com.gardavik.model.DXBizDistrict;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXRecommend;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSupplies;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.Weather;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;
import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 电星API数据逻辑处理类
 */
public class DXAPIDataMode {
    private DXHttpAgent httpAgent;
    private DXPreferences pref;
    /**
     * Used only to pick WAP or HTTPS transport when confirming a reservation.
     */
    private Context mContext;

    /**
     * 方法说明：确认预订信息V1_6_1
     */
    public DXReservation confirmReservationV161(String request, Handler handler) {
        String response[] = null;
        // WAP connections use the plain sendMessage, and all other network types use
        // sendHttpsMessage. The same split is repeated for the retry below.
        if (DXUtils.checkNetworkTypeIsWap(mContext)) {
            response = httpAgent.sendMessage("hotel/confirmReservationV161",
                    request, pref.getSessionId());
        } else {
            response = httpAgent.sendHttpsMessage("hotel/confirmReservationV161",
                    request, pref.getSessionId());
        }
        String status = response[0];
        // Only the statuses "002" and the literal string "null" trigger one more attempt. The
        // retry uses the same transport choice as the first try, and there is never a second
        // retry.
        if ("002".equals(status) || "null".equals(status)) {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("https 初次访问失败，从新连接");
            }
            // 首次请求失败，重新发送一次请求
            if (DXUtils.checkNetworkTypeIsWap(mContext)) {
                response = httpAgent.sendMessage("hotel/confirmReservationV161",
                        request, pref.getSessionId());
            } else {
                response = httpAgent.sendHttpsMessage("hotel/confirmReservationV161",
                        request, pref.getSessionId());
            }
        }

        DXReservation obj = null;
        // From here on the outcome depends on the response after any retry. response[0] is the
        // status and response[1] the JSON body, so the agent must return an array of at least two
        // elements.
        boolean compare = comparisonNetworkStatus(response, handler);
        if (compare) {
            String JSONSource = response[1];
            obj = analysisDXReservation(JSONSource, handler);
        } else if ("-1".equals(status) || "10000".equals(status) || "5000".equals(status) || "400".equals(status)) {
            // 请求错误时，将返回的状态信息交给上层处理
            obj = new DXReservation();
            obj.setErrorInfo(response);
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("错误状态:" + status);
            }
        } else {
            showErrorMessage(handler, response);
        }
        return obj;
    }

    /**
     * 方法说明：根据预订ID获取预订单信息
     */
    public DXReservation getHotelReservationByID(int brandID,
                                                 String hotelID, String reservationID, Handler handler) {
        String request = DXRequestUtils.getHotelReservationByIDRequest(brandID, hotelID,
                reservationID);
        // Unlike the confirm call, this request always uses the plain sendMessage and is never
        // retried. On failure it returns null after showErrorMessage.
        String response[] = httpAgent.sendMessage("hotel/getHotelReservationByID",
                request, pref.getSessionId());
        DXReservation obj = null;
        boolean compare = comparisonNetworkStatus(response, handler);
        if (compare) {
            String JSONSource = response[1];
            obj = analysisDXReservation(JSONSource, handler);
        } else {
            showErrorMessage(handler, response);
        }
        return obj;
    }

    // ===================================解析=================================================
    /**
     * 方法说明：解析 全部预订订单数据（或单个预订订单数据）
     */
    public DXReservation analysisDXReservation(String JSONSource,
                                               Handler handler) {
        DXReservation dxReservation = null;
        try {
            JSONObject jso = new JSONObject(JSONSource);
            JSONObject responseData = jso.optJSONObject("responseData");
            // When responseData is missing, the result is null even if a notification is present.
            if (null != responseData) {
                JSONObject reservationObj = responseData
                        .optJSONObject("reservation");
                // analysisReservation returns null when the "reservation" key is absent.
                dxReservation = analysisReservation(reservationObj);
                // 附近推荐
                JSONObject recommendObj = responseData
                        .optJSONObject("recommend");
                if (recommendObj != null) {
                    DXRecommend recommend = new DXRecommend();
                    // A recommend block without a reservation still yields a DXReservation whose
                    // reservation fields are unset. Callers cannot assume that a non-null result
                    // means a reservation was parsed.
                    if (dxReservation == null) {
                        dxReservation = new DXReservation();
                    }
                    JSONObject bizDistrictObj = recommendObj
                            .optJSONObject("bizDistrict");
                    if (bizDistrictObj != null) {
                        DXBizDistrict bizDistrict = new DXBizDistrict();
                        String id = bizDistrictObj.optString("id");
                        bizDistrict.setId(id);
                        String name = bizDistrictObj.optString("name");
                        bizDistrict.setName(name);
                        String description = bizDistrictObj
                                .optString("description");
                        bizDistrict.setDescription(description);
                        String latitude = bizDistrictObj.optString("latitude");
                        bizDistrict.setLatitude(latitude);
                        String longitude = bizDistrictObj
                                .optString("longitude");
                        bizDistrict.setLongitude(longitude);
                        recommend.setBizDistrict(bizDistrict);
                    }
                    String title = recommendObj.optString("title");
                    recommend.setTitle(title);

                    JSONArray listArray = recommendObj
                            .optJSONArray("listDxMemberBase");
                    if (listArray != null) {
                        int size = listArray.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject temp = listArray.optJSONObject(i);
                            // Entries for which getMemberBaseList returns null are left out of the
                            // recommend list.
                            DxMemberBaseList list = getMemberBaseList(temp);
                            if (list != null) {
                                recommend.addList(list);
                            }
                        }
                    }
                    dxReservation.setRecommend(recommend);
                }

                // ---通知
                JSONObject notificationObj = jso
                        .optJSONObject("notification");
                // The notification is read from the top-level object, not from responseData. It is
                // dropped when neither a reservation nor a recommend block produced a
                // DXReservation.
                if (notificationObj != null && dxReservation != null) {
                    String notifCode = notificationObj.optString("notifCode");
                    String notifInfo = notificationObj.optString("notifInfo");
                    String notifTitle = notificationObj.optString("title");
                    String notifButtonText = notificationObj
                            .optString("buttonText");
                    String action = notificationObj.optString("action");
                    dxReservation.setNotifCode(notifCode);
                    dxReservation.setNotifInfo(notifInfo);
                    dxReservation.setNotifTitle(notifTitle);
                    dxReservation.setNotifButtonText(notifButtonText);
                    dxReservation.setAction(action);

                    JSONArray listActionParmArray = notificationObj
                            .optJSONArray("listActionParm");
                    // Action parameters are kept only when both notifCode and notifInfo are
                    // non-empty. Empty entries are skipped, so a non-empty array whose entries are
                    // all empty still sets an empty list.
                    if (!TextUtils.isEmpty(notifCode)
                            && !TextUtils.isEmpty(notifInfo)
                            && listActionParmArray != null) {
                        int size = listActionParmArray.length();
                        if (size > 0) {
                            ArrayList<String> listActionParm = new ArrayList<String>();
                            for (int i = 0; i < size; i++) {
                                String actionParm = listActionParmArray
                                        .optString(i);
                                if (!StringUtils.isEmpty(actionParm)) {
                                    listActionParm.add(actionParm);
                                }
                            }
                            dxReservation.setListActionParm(listActionParm);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            dxReservation = null;
        }
        return dxReservation;
    }

    /**
     * 方法说明：解析订单
     */
    public DXReservation analysisReservation(JSONObject reservationObj) {
        if (reservationObj != null) {
            DXReservation reservation = new DXReservation();
            JSONObject brandObject = reservationObj.optJSONObject("brand");
            Brand brand = analysisBrand(brandObject);
            reservation.setBrand(brand);
            // optString returns "" for a missing key, so these string fields are never null after
            // parsing.
            String hotelID = reservationObj.optString("hotelID");
            reservation.setHotelID(hotelID);
            String placeID = reservationObj.optString("placeID");
            reservation.setPlaceID(placeID);
            String hotelName = reservationObj.optString("hotelName");
            reservation.setHotelName(hotelName);
            String hotelAddress = reservationObj.optString("hotelAddress");
            reservation.setHotelAddress(hotelAddress);
            String latitude = reservationObj.optString("latitude");
            reservation.setLatitude(latitude);
            String longitude = reservationObj.optString("longitude");
            reservation.setLongitude(longitude);
            // 联系电话
            JSONArray phoneArray = reservationObj.optJSONArray("listPhone");
            if (phoneArray != null) {
                // Array.newInstance with two dimensions builds a String[n][2], where column 0
                // holds the number and column 1 the description. A row whose entry is not an
                // object, or has an empty number, stays {null, null}, so rows keep their JSON
                // index. For example, three phones where the second lacks a number give
                // listPhone[1] == {null, null}.
                String[][] listPhone = (String[][]) Array.newInstance(String.class, phoneArray.length(), 2);
                for (int k = 0; k < listPhone.length; k++) {
                    JSONObject phone = phoneArray.optJSONObject(k);
                    if (phone != null) {
                        String number = phone.optString("number");
                        if (!TextUtils.isEmpty(number)) {
                            listPhone[k][0] = number;
                            listPhone[k][1] = phone.optString("description");
                        }
                    }
                }
                reservation.setListPhone(listPhone);
            }
            String id = reservationObj.optString("id");
            reservation.setId(id);
            String orderCode = reservationObj.optString("orderCode");
            reservation.setOrderCode(orderCode);
            // Flags are true only when optString yields exactly "true". This accepts a JSON
            // boolean true or the string "true". A missing key, "TRUE", "1" or any other value
            // maps to false.
            String pointForRoom = reservationObj.optString("isPointForRoom");
            if ("true".equals(pointForRoom)) {
                reservation.setPointForRoom(true);
            } else {
                reservation.setPointForRoom(false);
            }
            String pointCount = reservationObj.optString("pointCount");
            reservation.setPointCount(pointCount);
            String createDate = reservationObj.optString("createDate");
            reservation.setCreateDate(createDate);
            String endDate = reservationObj.optString("endDate");
            reservation.setEndDate(endDate);
            String beginDate = reservationObj.optString("beginDate");
            reservation.setBeginDate(beginDate);
            String roomID = reservationObj.optString("roomID");
            reservation.setRoomID(roomID);
            String recvTimeTip = reservationObj.optString("recvTimeTip");
            reservation.setRecvTimeTip(recvTimeTip);
            String remindNote = reservationObj.optString("remindNote");
            reservation.setRemindNote(remindNote);
            String statusID = reservationObj.optString("statusID");
            reservation.setStatusID(statusID);
            String status = reservationObj.optString("status");
            reservation.setStatus(status);
            String statusDescription = reservationObj
                    .optString("statusDescription");
            reservation.setStatusDescription(statusDescription);
            String paymentType = reservationObj.optString("paymentType");
            reservation.setPaymentType(paymentType);// 支付类型
            String isPayable = reservationObj.optString("isPayable");// 是否可立即支付
            if ("true".equals(isPayable)) {
                reservation.setPayable(true);
            } else {
                reservation.setPayable(false);
            }
            // optInt yields 0 when paymentStatusID is missing or not numeric, so 0 cannot be told
            // apart from an absent value.
            int paymentStatusID = reservationObj.optInt("paymentStatusID");
            reservation.setPaymentStatusID(paymentStatusID);
            String paymentStatus = reservationObj.optString("paymentStatus");
            reservation.setPaymentStatus(paymentStatus);
            String recvTime = reservationObj.optString("recvTime");
            reservation.setRecvTime(recvTime);
            String totalReservationPrice = reservationObj
                    .optString("totalReservationPrice");
            reservation.setTotalReservationPrice(totalReservationPrice);
            String totalRoomPrice = reservationObj.optString("totalRoomPrice");
            reservation.setTotalRoomPrice(totalRoomPrice);
            String totalRoomPoint = reservationObj.optString("totalRoomPoint");
            reservation.setTotalRoomPoint(totalRoomPoint);
            String totalGoodPrice = reservationObj.optString("totalGoodPrice");
            reservation.setTotalGoodPrice(totalGoodPrice);
            JSONArray jaGuest = reservationObj.optJSONArray("listCheckInGuest");
            if (jaGuest != null) {
                int mySize = jaGuest.length();
                // The guest list is set only when it has at least one entry. For an empty or
                // missing array the field keeps whatever DXReservation starts with.
                if (mySize > 0) {
                    String[] listGuset = new String[mySize];
                    for (int i = 0; i < mySize; i++) {
                        listGuset[i] = jaGuest.optString(i);
                    }
                    reservation.setListCheckInGuest(listGuset);
                }
            }
            String contantName = reservationObj.optString("contactName");
            reservation.setContactName(contantName);
            String contantPhone = reservationObj.optString("contactPhone");
            reservation.setContactPhone(contantPhone);
            String cancelable = reservationObj.optString("isCancelable");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("是否可以取消订单：" + cancelable);
            }
            if ("true".equals(cancelable)) {
                reservation.setCancelable(true);// 是否可取消订单

            } else {
                reservation.setCancelable(false);
            }
            String confirmed = reservationObj.optString("isConfirmed");
            if ("true".equals(confirmed)) {
                reservation.setConfirmed(true);// 是否已确认
            } else {
                reservation.setConfirmed(false);
            }
            String roomCount = reservationObj.optString("roomCount");
            reservation.setRoomCount(roomCount);
            String onlinePay = reservationObj.optString("isOnlinePay");
            if ("true".equals(onlinePay)) {
                reservation.setOnlinePay(true);// 是否在线支付
            } else {
                reservation.setOnlinePay(false);
            }
            String onlineReservation = reservationObj
                    .optString("isOnlineReservation");
            if ("true".equals(onlineReservation)) {
                reservation.setOnlineReservation(true);// 是否支持网络预订
            } else {
                reservation.setOnlineReservation(false);
            }
            String hotelGoodsList = reservationObj.optString("isHotelGoodsList");
            if ("true".equals(hotelGoodsList)) {
                reservation.setHotelGoodsList(true);// 是否有酒店物品列表
            } else {
                reservation.setHotelGoodsList(false);
            }
            String earlyArrivalTime = reservationObj
                    .optString("earlyArrivalTime");
            reservation.setEarlyArrivalTime(earlyArrivalTime);
            String lateArrivalTime = reservationObj.optString("lateArrivalTime");
            reservation.setLateArrivalTime(lateArrivalTime);
            String isSMSConfirm = reservationObj.optString("isSMSConfirm");// 是否发送预订短信
            if ("true".equals(isSMSConfirm)) {
                reservation.setSMSConfirm(true);
            } else {
                reservation.setSMSConfirm(false);
            }
            String isEmailConfirm = reservationObj.optString("isEmailConfirm");// 是否发送预订邮件
            if ("true".equals(isEmailConfirm)) {
                reservation.setEmailConfirm(true);
            } else {
                reservation.setEmailConfirm(false);
            }
            String isComment = reservationObj.optString("isComment");// 是否已评论
            if ("true".equals(isComment)) {
                // This calls the boolean setComment overload for the isComment flag. The string
                // overload below stores the comment text, and the two are separate values.
                reservation.setComment(true);
            } else {
                reservation.setComment(false);
            }
            String roomNumLimit = reservationObj.optString("roomNumLimit");// 是否限制该用户预订房间数
            reservation.setRoomNumLimit(roomNumLimit);

            String comment = reservationObj.optString("comment");// 用户评论
            reservation.setComment(comment);
            String email = reservationObj.optString("email");// 用户邮件地址
            reservation.setEmail(email);
            String mobile = reservationObj.optString("mobile");// 用户手机号
            reservation.setMobile(mobile);

            // 获取预订动作Action
            JSONArray listActionArray = reservationObj
                    .optJSONArray("listAction");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("预订动作Action：" + listActionArray);
            }
            if (listActionArray != null) {
                int listActionSize = listActionArray.length();
                if (listActionSize > 0) {
                    String[] listAction = new String[listActionSize];
                    for (int j = 0; j < listAction.length; j++) {
                        listAction[j] = listActionArray.optString(j);
                    }
                    reservation.setListAction(listAction);
                }
            }

            // 集结点
            JSONObject rallyPointObj = reservationObj
                    .optJSONObject("rallyPoint");
            // rallyPointObj may be null here when the key is absent, and it is passed on as is.
            DXRallyPoint rallyPoint = getRallyPoint(rallyPointObj);
            reservation.setRallyPoint(rallyPoint);

            JSONArray jsonListRoom = reservationObj.optJSONArray("listRoom");
            if (jsonListRoom != null) {
                int listRoomSize = jsonListRoom.length();
                if (listRoomSize > 0) {
                    // The array length equals the JSON length, and entries that are not objects
                    // leave a null slot. Readers must null-check each room.
                    DXRoom[] listRoom = new DXRoom[listRoomSize];
                    for (int j = 0; j < listRoom.length; j++) {
                        JSONObject js = jsonListRoom.optJSONObject(j);
                        if (js != null) {
                            listRoom[j] = new DXRoom();
                            String listRoomID = js.optString("id");
                            listRoom[j].setId(listRoomID);
                            String roomName = js.optString("name");
                            listRoom[j].setName(roomName);
                            String roomPrice = js.optString("price");
                            listRoom[j].setPrice(roomPrice);
                            String count = js.optString("count");
                            listRoom[j].setCount(count);
                            String roomHotelID = js.optString("hotelID");
                            listRoom[j].setHotelID(roomHotelID);
                            String date = js.optString("date");
                            listRoom[j].setDate(date);
                        }
                    }
                    reservation.setListRoom(listRoom);
                }
            }

            JSONArray jsonListGood = reservationObj.optJSONArray("listGood");
            if (jsonListGood != null) {
                int listGoodSize = jsonListGood.length();
                if (listGoodSize > 0) {
                    // As with rooms, non-object entries leave null slots in listGood.
                    DXSupplies[] listGood = new DXSupplies[listGoodSize];
                    for (int j = 0; j < listGood.length; j++) {
                        JSONObject js = jsonListGood.optJSONObject(j);
                        if (js != null) {
                            listGood[j] = new DXSupplies();
                            String goodId = js.optString("id");
                            listGood[j].setId(goodId);
                            String goodName = js.optString("name");
                            listGood[j].setName(goodName);
                            String goodUnit = js.optString("unit");
                            listGood[j].setUnit(goodUnit);
                            String goodInfo = js.optString("info");
                            listGood[j].setInfo(goodInfo);
                            String goodReceptionPrice = js
                                    .optString("receptionPrice");
                            listGood[j].setReceptionPrice(goodReceptionPrice);
                            String goodWebPrice = js.optString("webPrice");
                            listGood[j].setWebPrice(goodWebPrice);
                            String goodQuantity = js.optString("quantity");
                            listGood[j].setQuantity(goodQuantity);
                            String goodPackageType = js
                                    .optString("packageType");
                            listGood[j].setPackageType(goodPackageType);
                            String goodLast = js.optString("isLast");
                            // isLast matches only the exact string "true". isDisplay uses
                            // optBoolean, which also accepts a case-insensitive "true" string and
                            // defaults to false. The two flags therefore do not parse the same
                            // inputs.
                            if ("true".equals(goodLast)) {
                                listGood[j].setLast(true);
                            } else {
                                listGood[j].setLast(false);
                            }
                            boolean isdisplay = js.optBoolean("isDisplay");
                            listGood[j].setDisplay(isdisplay);
                        }
                    }
                    reservation.setListGood(listGood);
                }
            }

            // 天气预报
            JSONArray listWeatherArray = reservationObj
                    .optJSONArray("listWeather");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("天气预报：" + listWeatherArray);
            }
            if (listWeatherArray != null) {
                int size = listWeatherArray.length();
                if (size > 0) {
                    ArrayList<Weather> listWeather = new ArrayList<Weather>();
                    for (int i = 0; i < size; i++) {
                        JSONObject js = listWeatherArray.optJSONObject(i);
                        // Entries that are not objects are skipped, so listWeather can be shorter
                        // than the JSON array, and it is empty when no entry is an object.
                        Weather weather = analysisWeather(js);
                        if (weather != null) {
                            listWeather.add(weather);
                        }
                    }
                    reservation.setListWeather(listWeather);
                }
            }

            // City
            JSONObject cityObj = reservationObj
                    .optJSONObject("city");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("订单city对象：" + cityObj);
            }
            // cityObj may be null when the key is absent, and it is passed on as is.
            DXCity city = analysisCity(cityObj);
            reservation.setCity(city);

            // 支付宝地址
            String payUrl = reservationObj.optString("payUrl");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("支付宝地址：" + payUrl);
            }
            reservation.setPayUrl(payUrl);
            String payData = reservationObj.optString("payData");
            // payUrl and payData are stored as received, with "" when absent.
            reservation.setPayData(payData);

            String priceComment = reservationObj.optString("priceComment");
            reservation.setPriceComment(priceComment);
            // Returns null only when reservationObj is null. Otherwise every field is set, with
            // defaults for missing keys.
            return reservation;
        }
        return null;
    }

    /**
     * 方法说明：解析 天气预报
     */
    private Weather analysisWeather(JSONObject json) {
        if (json != null) {
            Weather weather = new Weather();
            String content = json.optString("content");
            weather.setContent(content);
            return weather;
        }
        return null;
    }

    /**
     * 方法说明：合成 天气预报
     */
    private JSONObject synthesisWeather(Weather w) {
        JSONObject json = new JSONObject();
        // A null Weather yields an empty object rather than null. If getContent() returns null,
        // put removes the key instead of writing a JSON null.
        if (w != null) {
            try {
                json.put("content", w.getContent());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * 方法说明：获取支付方式列表
     */
    public DXPaymentModeList getPaymentModeList(String request, Handler handler) {
        // This request always uses the plain sendMessage whatever the network type, and it is not
        // retried.
        String[] response = httpAgent.sendMessage(
                "hotel/getPaymentModeList", request, pref.getSessionId());
        DXPaymentModeList obj = null;
        boolean compare = comparisonNetworkStatus(response, handler);
        if (compare) {
            obj = analysisPaymentMode(response[1], handler);
        } else {
            showErrorMessage(handler, response);
        }
        return obj;
    }

    /**
     * 方法说明：解析 支付方式列表
     */
    private DXPaymentModeList analysisPaymentMode(String content, Handler handler) {
        // An empty body or the literal string "null" is treated as no data and returns null
        // without parsing.
        if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                JSONObject responseData = jsonObject
                        .optJSONObject("responseData");
                JSONObject notificationObj = jsonObject
                        .optJSONObject("notification");
                // The notification is handled before the responseData check, so it reaches the
                // handler even when no payment data comes back.
                analysisNotification(notificationObj, handler);
                if (responseData == null) {
                    return null;
                }
                DXPaymentModeList payment = new DXPaymentModeList();
                JSONArray paymentData = responseData
                        .optJSONArray("listPaymentMode");
                // A missing or empty listPaymentMode still returns a non-null DXPaymentModeList
                // with no modes set.
                if (paymentData != null) {
                    int size = paymentData.length();
                    if (size > 0) {
                        // Array slots for entries that are not objects stay null.
                        DXPaymentMode[] paymentMode = new DXPaymentMode[size];
                        for (int i = 0; i < paymentMode.length; i++) {
                            JSONObject js = paymentData.optJSONObject(i);
                            if (js != null) {
                                paymentMode[i] = new DXPaymentMode();
                                String id = js.optString("id");
                                paymentMode[i].setId(id);
                                String name = js.optString("name");
                                paymentMode[i].setName(name);

                                String notice = js.optString("notice");
                                paymentMode[i].setNotice(notice);
                                String description = js
                                        .optString("description");
                                paymentMode[i].setDescription(description);

                                String active = js.optString("isActive");
                                if ("true".equals(active)) {
                                    paymentMode[i].setActive(true);
                                } else {
                                    paymentMode[i].setActive(false);
                                }
                            }
                        }
                        payment.setPaymentMode(paymentMode);
                    }
                }
                return payment;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
