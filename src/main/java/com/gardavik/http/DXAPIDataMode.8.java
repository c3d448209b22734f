package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXBadge;
import com.gardavik.model.DXCheckIn;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXPoint;
import com.gardavik.model.MessageComment;
import com.gardavik.model.Model;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXPreferences;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Sends requests for places, messages, badges and check-ins, and parses the JSON responses that come back.
public class DXAPIDataMode {
    private DXHttpAgent httpAgent;//框架请求agent
    /**
     * The session id sent with every request is read from these preferences at call time, so each
     * call uses the current session.
     */
    private DXPreferences pref;
    private Context mContext;

    /**
     * 根据商圈和类别或场景获取周边场所
     *
     * @param data            请求数据
     * @param callBackHandler 回调
     * @param listArrange     解析出来的排序方式，可以为空
     */
    public DXPage getBizDstrRoundPlaceByCategoryOrScence(String data, Handler callBackHandler, ArrayList<DXArrange> listArrange) {
        // On success response[1] holds the JSON body; on failure the array goes to
        // showErrorMessage and null is returned.
        String[] response = httpAgent.sendMessage("place/getBizDstrRoundPlaceByCategoryOrScence", data,
                pref.getSessionId());
        DXPage page = null;
        // The body is parsed only when comparisonNetworkStatus accepts the response, so
        // response[1] is read only on that path.
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            page = analysisCurrRoundPlaceByCategoryOrScence(response[1], callBackHandler, listArrange);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return page;
    }

    /**
     * 根据用户提供的关键字和城市获取相应场所
     *
     * @param data            请求数据
     * @param callBackHandler 回调
     * @return 出错时返回带错误码和错误信息的DXPage
     */
    public DXPage getRoundPlaceByKeywordAndCity(String data, Handler callBackHandler) {
        String[] response = httpAgent.sendMessage("place/getRoundPlaceByKeywordAndCity", data,
                pref.getSessionId());
        DXPage page = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态没有错，解析数据
            page = analysisGetRoundPlaceByKeywordAndCity(response[1], callBackHandler);
        } else {
            // A failed call that still returns exactly two strings comes back as a DXPage carrying
            // response[0] as the error code and response[1] as the error message, and no error is
            // shown. Callers must check the error code instead of assuming a non-null page is a
            // success. Any other failed response shows the error and returns null.
            if (response != null && response.length == 2) {
                page = new DXPage();
                page.setErrorCode(response[0]);
                page.setErrorMessage(response[1]);
            } else {
                showErrorMessage(callBackHandler, response);
            }

        }
        return page;
    }

    /**
     * 根据用户提供的关键字和城市获取相应场所的解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     */
    private DXPage analysisGetRoundPlaceByKeywordAndCity(String content, Handler callBackHandler) {
        RecommendInfo info;//临时推荐信息
        // A body that is the literal text "null" is treated like an empty one.
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            // The notification is handled before responseData is checked, so it is processed even
            // when the method then returns null for a missing responseData or page.
            analysisNotification(s_notification, callBackHandler);
            JSONObject responseJson = json.optJSONObject("responseData");
            if (responseJson == null) {
                return null;
            }
            JSONObject pageJson = responseJson.optJSONObject("page");
            if (pageJson == null) {
                return null;
            }
            DXPage page = new DXPage();
            // optString gives "" for a missing key, so absent fields keep the DXPage defaults. A
            // numeric or quoted value parses: "total":12 or "total":"12" both give 12. A
            // non-numeric value such as "abc" makes parseInt throw, and the catch below discards
            // the whole page and returns null.
            String stotal = pageJson.optString("total");
            if (!TextUtils.isEmpty(stotal)) {
                page.setTotal(Integer.parseInt(stotal));
            }
            String size = pageJson.optString("size");
            if (!TextUtils.isEmpty(size)) {
                page.setSize(Integer.parseInt(size));
            }
            String index = pageJson.optString("index");
            if (!TextUtils.isEmpty(index)) {
                page.setIndex(Integer.parseInt(index));
            }
            String totalPageCount = pageJson.optString("totalPageCount");
            if (!TextUtils.isEmpty(totalPageCount)) {
                page.setTotalPageCount(Integer.parseInt(totalPageCount));
            }
            JSONArray recommendInfoArray = pageJson.optJSONArray("listRecommendInfo");
            if (recommendInfoArray != null) {
                int infoSize = recommendInfoArray.length();
                for (int i = 0; i < infoSize; i++) {
                    // Elements that are not objects come back from optJSONObject as null; only
                    // non-null results are added, so the page can hold fewer items than the array
                    // length.
                    JSONObject recommendInfoObj = recommendInfoArray.optJSONObject(i);
                    // The shared temporary is reassigned on every pass; each non-null result is
                    // added before the next pass overwrites it.
                    info = analysisRecommendInfo(recommendInfoObj);
                    if (info != null) {
                        page.addList(info);
                    }
                }
            }
            return page;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析Model数据
     *
     * @param json Model的JSON数据
     * @return json为空时返回null
     */
    private Model analysisModel(JSONObject json) {
        Model model = null;
        if (json != null) {
            model = new Model();
            // optInt gives 0 when typeid is missing or not a number.
            int typeid = json.optInt("typeid");
            model.setTypeid(typeid);

            JSONArray recommendInfoArray = json.optJSONArray("listRecommendInfo");
            if (recommendInfoArray != null) {
                int infoSize = recommendInfoArray.length();
                // An empty or missing listRecommendInfo leaves the model's list unset rather than
                // set to an empty list.
                if (infoSize > 0) {
                    ArrayList<RecommendInfo> listRecommendInfo = new ArrayList<RecommendInfo>();
                    for (int i = 0; i < infoSize; i++) {
                        RecommendInfo info;//临时推荐信息
                        JSONObject recommendInfoObj = recommendInfoArray.optJSONObject(i);
                        info = analysisRecommendInfo(recommendInfoObj);
                        if (info != null) {
                            listRecommendInfo.add(info);
                        }
                    }
                    model.setListRecommendInfo(listRecommendInfo);

                }
            }

        }
        return model;
    }

    /**
     * 根据用户提供的关键字和位置信息获取相应场所
     *
     * @param latitude        纬度
     * @param longitude       经度
     * @param keyword         搜索关键字
     * @param arrangeID       排序ID
     * @param arrangeType     排序类型
     * @param index           页码
     * @param size            每页条数
     * @param callBackHandler 回调
     * @param listArrange     解析出来的排序方式，可以为空
     */
    public DXPage getRoundPlaceByKeywordAndCoordinate(String latitude, String longitude, String keyword, String arrangeID, String arrangeType,
                                                      int index, int size, Handler callBackHandler, ArrayList<DXArrange> listArrange) {
        String data = DXRequestUtils.getRoundPlaceByKeywordAndCoordinateData(latitude, longitude, keyword, arrangeID, arrangeType,
                index, size);
        String[] response = httpAgent.sendMessage("place/getRoundPlaceByKeywordAndCoordinate", data,
                pref.getSessionId());
        DXPage page = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            // Coordinate search shares the category/scene parser, so both responses must use the
            // same listPlace and listArrange layout.
            page = analysisCurrRoundPlaceByCategoryOrScence(response[1], callBackHandler, listArrange);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return page;
    }

    /**
     * 周边场所列表的解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     * @param listArrange     解析出来的排序方式，为空时不解析
     */
    private DXPage analysisCurrRoundPlaceByCategoryOrScence(String content, Handler callBackHandler, ArrayList<DXArrange> listArrange) {
        DXPlace place = null;//临时场所
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);

            JSONObject responseJson = json.optJSONObject("responseData");
            if (responseJson == null) {
                return null;
            }
            JSONObject pageJson = responseJson.optJSONObject("page");
            if (pageJson == null) {
                return null;
            }

            // Unlike the keyword-and-city parser, totalPageCount is not read here, so it keeps its
            // default on these pages.
            DXPage page = new DXPage();
            String stotal = pageJson.optString("total");
            if (!TextUtils.isEmpty(stotal)) {
                page.setTotal(Integer.parseInt(stotal));
            }
            String size = pageJson.optString("size");
            if (!TextUtils.isEmpty(size)) {
                page.setSize(Integer.parseInt(size));
            }
            String index = pageJson.optString("index");
            if (!TextUtils.isEmpty(index)) {
                page.setIndex(Integer.parseInt(index));
            }

            JSONArray listPlaceArray = pageJson.optJSONArray("listPlace");
            if (listPlaceArray != null) {
                int placeSize = listPlaceArray.length();
                for (int i = 0; i < placeSize; i++) {
                    JSONObject placeObj = listPlaceArray.optJSONObject(i);
                    // Places that do not parse are skipped, so the list may be shorter than the
                    // server's size value.
                    place = analysisPlace(placeObj);
                    if (place != null) {
                        page.addList(place);
                    }
                }
            }
            // listArrange is an output list. Arrangements are appended to it, not replaced. They
            // are read from responseData, not from page, and a null list skips this step.
            if (listArrange != null) {
                JSONArray arrageJson = responseJson.optJSONArray("listArrange");
                if (arrageJson != null) {
                    int arrageSize = arrageJson.length();
                    for (int i = 0; i < arrageSize; i++) {
                        JSONObject arrangObj = arrageJson.optJSONObject(i);
                        DXArrange arrange = getArrange(arrangObj);
                        if (arrange != null) {
                            listArrange.add(arrange);
                        }
                    }
                }
            }

            return page;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取用户徽章
     *
     * @param userId          用户ID
     * @param callBackHandler 回调
     * @param list            解析出来的徽章
     */
    public boolean getBadge(long userId, Handler callBackHandler, ArrayList<DXBadge> list) {
        // The numeric id is sent as its decimal string, for example 1024 becomes "1024".
        String data = DXRequestUtils.getBadgeData(userId + "");
        String[] response = httpAgent.sendMessage("user/getBadge", data,
                pref.getSessionId());
        boolean isSuccess = false;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            isSuccess = analysisGetBadge(response[1], callBackHandler, list);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return isSuccess;
    }

    /**
     * 获取用户徽章详情
     *
     * @param memberID        用户ID
     * @param badgeID         徽章ID
     * @param callBackHandler 回调
     * @param list            解析出来的徽章
     */
    public boolean getBadgeDetail(long memberID, String badgeID, Handler callBackHandler, ArrayList<DXBadge> list) {
        String data = DXRequestUtils.getBadgeDetailData(memberID + "", badgeID);
        String[] response = httpAgent.sendMessage("user/getBadgeDetail", data,
                pref.getSessionId());
        boolean isSuccess = false;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            // The detail response is parsed with the same parser as the badge list, so the
            // detailed badge is appended to the caller's list.
            isSuccess = analysisGetBadge(response[1], callBackHandler, list);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return isSuccess;
    }

    /**
     * 根据PlaceID获取Message列表
     *
     * @param data            请求数据
     * @param callBackHandler 回调
     */
    public DXPage getPlaceMessageList(String data, Handler callBackHandler) {
        String[] response = httpAgent.sendMessage("place/getPlaceMessageList", data,
                pref.getSessionId());
        DXPage page = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            page = analysisGetPlaceMessageList(response[1], callBackHandler);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return page;
    }

    /**
     * 根据用户ID获取Message列表，第一页成功后写入缓存
     *
     * @param memberId        用户ID
     * @param index           页码
     * @param size            每页大小
     * @param callBackHandler 回调
     * @param dxPage          解析出来的数据
     */
    public boolean getMessageByMemberID(String memberId, int index, int size, Handler callBackHandler, DXPage dxPage) {
        // The server gets 1 for large images and 0 otherwise, based on the setting
        // DXUtils.isCheckBigImage reads from the context.
        int imageSizeType;
        if (DXUtils.isCheckBigImage(mContext)) {
            imageSizeType = 1;
        } else {
            imageSizeType = 0;
        }
        String data = DXRequestUtils.getMessageByMemberIDData(memberId, index, size, imageSizeType);
        String[] response = httpAgent.sendMessage("place/getMessageByMemberID", data,
                pref.getSessionId());
        boolean isSuccess = false;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            isSuccess = analysisGetMessageByMemberID(response[1], callBackHandler, dxPage);
            //缓存数据
            if (isSuccess && index == 1) {
                ArrayList<DXPage> dxPages = new ArrayList<DXPage>();
                if (dxPages != null && dxPages.size() > 0) {
                    dxPages.remove(0);
                }
                // The caller's dxPage is stored by reference, so whatever the caller later adds to
                // it is the same object that was handed to the cache writer.
                dxPages.add(0, dxPage);
                //缓存数据
                IMCacheUtils.writeFriendsFootmarkByMemberID(dxPages, memberId);
                if (DXLogUtil.DEBUG) DXLogUtil.v("根据用户的id ==== " + memberId + "缓存数据成功");
            }
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return isSuccess;
    }

    /**
     * 获取Message详情
     *
     * @param data            请求数据
     * @param callBackHandler 回调
     */
    public DXMessage getMessageDetail(String data, Handler callBackHandler) {
        String[] response = httpAgent.sendMessage("place/getMessageDetail", data,
                pref.getSessionId());
        DXMessage message = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            message = analysisGetMessageDetail(response[1], callBackHandler);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return message;
    }

    /**
     * 获取Message详情解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     */
    private DXMessage analysisGetMessageDetail(String content, Handler callBackHandler) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        // Stays null when responseData is missing or parsing throws; callers cannot tell these
        // cases apart.
        DXMessage message = null;
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);
            JSONObject responseData = json.optJSONObject("responseData");
            if (responseData != null) {
                // A missing message object is passed on as null to analysisMessage.
                JSONObject responseJson = responseData.optJSONObject("message");
                message = analysisMessage(responseJson);
            } else {
                message = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 添加场所
     *
     * @param name            场所名称
     * @param categoryID      场所分类
     * @param latitude        纬度
     * @param longitude       经度
     * @param address         地址
     * @param phones          电话号码
     * @param cityName        城市名称
     * @param districtName    地区名称
     * @param provinceName    省份名称
     * @param callBackHandler 回调
     * @param listPoint       解析出来的积分
     */
    public DXPlace addPlace(String name, String categoryID, String latitude, String longitude,
                            String address, ArrayList<String> phones, String cityName, String districtName, String provinceName, Handler callBackHandler, ArrayList<DXPoint> listPoint) {
        String data = DXRequestUtils.getAddPlaceData(name, categoryID, latitude, longitude, address, phones, cityName, districtName, provinceName);
        String[] response = httpAgent.sendMessage("place/addPlace", data,
                pref.getSessionId());
        DXPlace place = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            place = analysisAddPlace(response[1], callBackHandler, listPoint);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return place;
    }

    /**
     * 添加场所解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     * @param listPoint       解析出来的积分，为空时不解析
     */
    private DXPlace analysisAddPlace(String content, Handler callBackHandler, ArrayList<DXPoint> listPoint) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        // A null listPoint returns null before anything is parsed. The notification is then never
        // handled and no place is returned, so callers must pass a list even if they ignore the
        // points.
        if (listPoint == null) {
            return null;
        }
        DXPlace place = null;
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);
            JSONObject responseData = json.optJSONObject("responseData");
            if (responseData != null) {
                JSONArray listDXPointData = responseData.optJSONArray("listDXPoint");
                // Points are appended to the caller's list; the list is not cleared first.
                getDxPoints(listDXPointData, listPoint);
                JSONObject responseJson = responseData.optJSONObject("place");
                place = analysisPlace(responseJson);
            } else {
                place = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return place;
    }

    /**
     * 获取场所详情
     *
     * @param data            请求数据
     * @param callBackHandler 回调
     */
    public DXPlace getPlaceDetail(String data, Handler callBackHandler) {
        // All place and check-in requests send the same session id with the request data; the
        // endpoint path alone selects the operation.
        String[] response = httpAgent.sendMessage("place/getPlaceDetail", data, pref.getSessionId());
        DXPlace Place = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            Place = analysisGetPlaceDetail(response[1], callBackHandler);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return Place;
    }

    /**
     * 获取场所详情解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     */
    private DXPlace analysisGetPlaceDetail(String content, Handler callBackHandler) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);
            JSONObject responseData = json.optJSONObject("responseData");
            if (responseData == null) {
                return null;
            }
            // A missing place object is passed on as null to analysisPlace.
            JSONObject placeObj = responseData.optJSONObject("place");
            // The place is returned even when no hotel info comes back; hotel info is attached
            // only when both parsed objects exist.
            DXPlace place = analysisPlace(placeObj);
            JSONObject hotelBaseInfoObj = responseData.optJSONObject("hotelBaseInfo");
            DXHotelBaseInfo hotelBaseInfo = analysisHotelBaseInfo(hotelBaseInfoObj);
            if (place != null && hotelBaseInfo != null) {
                place.setHotelBaseInfo(hotelBaseInfo);
            }
            return place;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 签到
     *
     * @param data            请求数据
     * @param callBackHandler 回调
     */
    public DXCheckIn checkIn(String data, Handler callBackHandler) {
        String[] response = httpAgent.sendMessage("place/checkIn", data, pref.getSessionId());
        DXCheckIn checkIn = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            checkIn = analysisCheckIn(response[1], callBackHandler);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return checkIn;
    }

    /**
     * 签到解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     */
    private DXCheckIn analysisCheckIn(String content, Handler callBackHandler) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);
            // A missing responseData returns null even when a notification was handled above.
            JSONObject responseJson = json.optJSONObject("responseData");
            if (responseJson == null) {
                return null;
            }
            DXCheckIn checkIn = new DXCheckIn();
            // notifCode is taken from the notification block, not from responseData.
            String notifCode = s_notification.optString("notifCode");
            checkIn.setNotifCode(notifCode);
            String entityID = responseJson.optString("entityID");
            checkIn.setEntityID(entityID);
            String entityType = responseJson.optString("entityType");
            checkIn.setEntityType(entityType);
            String imageTitle = responseJson.optString("imageTitle");
            checkIn.setImageTitle(imageTitle);
            JSONObject messageObj = responseJson.optJSONObject("message");
            // The message is set only when it parses, so the check-in can come back without one.
            DXMessage message = analysisMessage(messageObj);//message
            if (message != null) {
                checkIn.setMessage(message);
            }
            JSONArray listDXPointData = responseJson.optJSONArray("listDXPoint");
            if (listDXPointData != null) {
                int size = listDXPointData.length();
                // Points, upgraded badges and new badges are set on the check-in only when their
                // arrays are present and non-empty. Otherwise those fields keep whatever DXCheckIn
                // starts with.
                if (size > 0) {
                    ArrayList<DXPoint> listDXPoint = new ArrayList<DXPoint>();
                    for (int i = 0; i < size; i++) {
                        DXPoint point;
                        JSONObject object = listDXPointData.optJSONObject(i);
                        point = getDxPoint(object);
                        if (point != null) {
                            listDXPoint.add(point);
                        }
                    }
                    checkIn.setPoints(listDXPoint);
                }
            }
            JSONArray upgradeData = responseJson.optJSONArray("listBadgeUpgrade");
            if (upgradeData != null) {
                int size = upgradeData.length();
                if (size > 0) {
                    ArrayList<DXBadge> upgradeBadges = new ArrayList<DXBadge>();
                    for (int i = 0; i < size; i++) {
                        DXBadge badge;
                        JSONObject badgeObj = upgradeData.optJSONObject(i);
                        // This is the one-argument getBadge that reads a badge from JSON, not the
                        // public method that sends the user/getBadge request.
                        badge = getBadge(badgeObj);
                        if (badge != null) {
                            upgradeBadges.add(badge);
                        }
                    }
                    checkIn.setUpgradeBadges(upgradeBadges);
                }
            }

            JSONArray newBadgesData = responseJson.optJSONArray("listBadgeNew");
            if (newBadgesData != null) {
                int size = newBadgesData.length();
                if (size > 0) {
                    ArrayList<DXBadge> newBadges = new ArrayList<DXBadge>();
                    for (int i = 0; i < size; i++) {
                        DXBadge badge;
                        JSONObject badgeObj = newBadgesData.optJSONObject(i);
                        badge = getBadge(badgeObj);
                        if (badge != null) {
                            newBadges.add(badge);
                        }
                    }
                    checkIn.setNewBadges(newBadges);
                }
            }
            return checkIn;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加场所图片
     *
     * @param placeID         场所ID
     * @param imageData       图片数据
     * @param description     图片描述
     * @param imageFileSuffix 图片后缀
     * @param callBackHandler 回调
     * @param message         Message
     * @param listPoint       解析出来的积分
     */
    public boolean addPlacePhoto(String placeID, String imageData, String description, String imageFileSuffix, Handler callBackHandler, DXMessage message, ArrayList<DXPoint> listPoint) {
        String data = DXRequestUtils.getAddPlacePhotoData(placeID, imageData, description, imageFileSuffix);
        String[] response = httpAgent.sendMessage("place/addPlacePhoto", data,
                pref.getSessionId());
        boolean isSuccess = false;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            isSuccess = analysisAddPlacePhoto(response[1], callBackHandler, message, listPoint);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return isSuccess;
    }

    /**
     * 添加场所图片解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     * @param messages        Message，为空时不解析
     * @param points          解析出来的积分，为空时不解析
     */
    private boolean analysisAddPlacePhoto(String content, Handler callBackHandler, DXMessage messages, ArrayList<DXPoint> points) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return false;
        }
        // Both output arguments must be non-null, or the call reports failure without parsing the
        // body or handling the notification.
        if (messages == null || points == null) {
            return false;
        }
        boolean isSuccess = false;
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);
            JSONObject responseJson = json.optJSONObject("responseData");
            if (responseJson != null) {
                JSONObject messageObj = responseJson.optJSONObject("message");
                analysisMessage(messageObj);
                JSONArray listDXPointData = responseJson.optJSONArray("listDXPoint");
                getDxPoints(listDXPointData, points);
                // Success means only that responseData was present; it does not depend on what
                // message or listDXPoint contained.
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * 添加Message评论
     *
     * @param messageID       Message的ID
     * @param comment         评论内容
     * @param callBackHandler 回调
     * @param listPoint       解析出来的积分
     */
    public MessageComment addMessageComment(String messageID, String comment, Handler callBackHandler, ArrayList<DXPoint> listPoint) {
        String data = DXRequestUtils.getAddMessageCommentData(messageID, comment);
        String[] response = httpAgent.sendMessage("place/addMessageComment", data,
                pref.getSessionId());
        MessageComment messageComment = null;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            messageComment = analysisAddMessageComment(response[1], callBackHandler, listPoint);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return messageComment;
    }

    /**
     * 添加Message评论解析
     *
     * @param content         返回数据
     * @param callBackHandler 回调
     * @param listPoint       解析出来的积分，为空时不解析
     */
    private MessageComment analysisAddMessageComment(String content, Handler callBackHandler, ArrayList<DXPoint> listPoint) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return null;
        }
        // Same rule as for adding a place: without a points list, nothing is parsed and null is
        // returned.
        if (listPoint == null) {
            return null;
        }
        MessageComment messageComment = null;
        try {
            JSONObject json = new JSONObject(content);
            JSONObject s_notification = json.optJSONObject("notification");
            analysisNotification(s_notification, callBackHandler);
            JSONObject responseJson = json.optJSONObject("responseData");
            if (responseJson != null) {
                JSONArray listDXPointData = responseJson.optJSONArray("listDXPoint");
                getDxPoints(listDXPointData, listPoint);
                // The comment is read from messageComment, while the points sit in listDXPoint
                // beside it in the same responseData.
                JSONObject messageObj = responseJson.optJSONObject("messageComment");
                messageComment = analysisMessageComment(messageObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messageComment;
    }


    /**
     * 获取Message评论
     *
     * @param messageID          Message的ID
     * @param index              页码
     * @param size               一页的评论个数
     * @param callBackHandler    回调
     * @param listMessageComment 解析出来的评论
     */
    public boolean getMessageComment(String messageID, int index, int size, Handler callBackHandler, DXPage listMessageComment) {
        // Parsed comments are added to the caller's listMessageComment page; the return value
        // reports only whether parsing succeeded.
        String data = DXRequestUtils.getMessageCommentData(messageID, index, size);
        String[] response = httpAgent.sendMessage("place/getMessageComment", data,
                pref.getSessionId());
        boolean isSuccess = false;
        if (comparisonNetworkStatus(response, callBackHandler)) {//如果网络状态有错，不必解析数据
            isSuccess = analysisGetMessageComment(response[1], callBackHandler, listMessageComment);
        } else {
            showErrorMessage(callBackHandler, response);
        }
        return isSuccess;
    }

}
