package com.gardavik.http;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gardavik.R;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.Brand;
import com.gardavik.model.DXAdressModel;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXHotleBrand;
import com.gardavik.model.DXMember;
import com.gardavik.model.ReservationStatusList;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.model.page.DXPage;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.Base64;
import com.gardavik.util.string.StringUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DXAPIDataMode {
    private DXHttpAgent httpAgent;
    private DXCacheApplication cache;
    private DXPreferences pref;
    private Context mContext;

    /**
     * Reads only the first entry of "results". Returns null for empty input, the literal text
     * "null", or malformed JSON. A response without results still yields an empty model.
     */
    private DXAdressModel analysisAddress(String respones) {
        if (!TextUtils.isEmpty(respones)) {
            if (!"null".equals(respones)) {
                try {
                    JSONObject obj = new JSONObject(respones);
                    DXAdressModel addressMode = new DXAdressModel();
                    JSONArray array = obj.optJSONArray("results");
                    if (array != null) {
                        JSONObject addressObj = array.optJSONObject(0);
                        if (addressObj != null) {
                            JSONArray componentArray = addressObj
                                    .optJSONArray("address_components");
                            if (componentArray != null) {
                                String province = "";
                                String locality = "";
                                String sublocality = "";
                                String route = "";
                                String street_number = "";
                                int size = componentArray.length();
                                for (int i = 0; i < size; i++) {
                                    JSONObject componentObj = componentArray.optJSONObject(i);
                                    if (componentObj != null) {
                                        JSONArray typeArray = componentObj.optJSONArray("types");
                                        if (typeArray != null && typeArray.length() > 0) {
                                            // Only the first type of each component decides its
                                            // slot. A later component with the same first type
                                            // overwrites the earlier one.
                                            String types = typeArray.optString(0);
                                            if (types.compareTo("street_number") == 0) {
                                                street_number = componentObj.optString("long_name");
                                                addressMode.setStreet_number(street_number);
                                            } else if (types.compareTo("route") == 0) {
                                                route = componentObj.optString("long_name");
                                                addressMode.setRoute(route);
                                            } else if (types.compareTo("sublocality") == 0) {
                                                sublocality = componentObj.optString("long_name");
                                                addressMode.setSublocality(sublocality);
                                            } else if (types.compareTo("locality") == 0) {
                                                locality = componentObj.optString("long_name");
                                                addressMode.setLocality(locality);
                                            } else if (types.compareTo("administrative_area_level_1") == 0) {
                                                province = componentObj.optString("long_name");
                                                addressMode.setProvince(province);
                                            } else if (types.compareTo("country") == 0) {
                                                String country = componentObj.optString("long_name");
                                                addressMode.setCountry(country);
                                            } else if (types.compareTo("postal_code") == 0) {
                                                String postalCode = componentObj
                                                        .optString("long_name");
                                                addressMode.setPostalCode(postalCode);
                                            }
                                        }
                                    }
                                }
                                StringBuffer address = new StringBuffer();
                                // Only logs. An empty locality always matches, because indexOf("")
                                // is 0.
                                if (province.indexOf(locality) != -1) {
                                    if (DXLogUtil.DEBUG) {
                                        DXLogUtil.e("省 " + province + " == " + "市 " + locality);
                                    }
                                }
                                // Parts are joined without separators. Example: sublocality "A",
                                // route "B", number "12" give "AB12". Province and locality are
                                // not included.
                                address.append(sublocality);
                                address.append(route);
                                address.append(street_number);
                                addressMode.setAddress(address.toString());
                            }
                            JSONObject geometryObj = addressObj.optJSONObject("geometry");
                            if (geometryObj != null) {
                                JSONObject locationObj = geometryObj.optJSONObject("location");
                                if (locationObj != null) {
                                    String lat = locationObj.optString("lat");
                                    // The exact text "0" counts as missing, so the setter is
                                    // skipped. "0.0" is still stored.
                                    if (!StringUtils.isEmpty(lat) && !"0".equals(lat)) {
                                        addressMode.setLatitude(lat);
                                    }
                                    String lng = locationObj.optString("lng");
                                    if (!StringUtils.isEmpty(lng) && !"0".equals(lng)) {
                                        addressMode.setLongitude(lng);
                                    }
                                    if (DXLogUtil.DEBUG) {
                                        DXLogUtil.e("地址经纬度：" + lat + "," + lng);
                                    }
                                }
                            }
                        }
                    }
                    return addressMode;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 验证当前返回的server是否可以正常提供服务
     * 
     * @param responses
     */
    private boolean comparisonNetworkStatus(String[] responses, Handler handler) {
        // Only a two-element [code, body] array is judged. Anything else returns false without
        // messaging the handler.
        if (responses != null && responses.length == 2) {
            String code = responses[0];
            String message = responses[1];
            if (DXLogUtil.DEBUG) {
                DXLogUtil.v("CODE_HTTP " + code);
            }

            // A substring test on the raw body, not a JSON parse. Any body containing
            // "responseData" passes.
            if ("200".equals(code) && message != null && message.indexOf("responseData") > -1) {
                return true;
            }

            // Code 2000 posts message 34 but still returns true. Callers then parse its body, and
            // their parsers return false when no responseData object is present.
            if ("2000".equals(code)) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("会话过期，重新请求session");
                }
                if (handler != null) {
                    handler.sendEmptyMessage(34);
                }

                return true;
            }

            if ("-1".equals(code) || "5000".equals(code) || "10000".equals(code)
                    || "4000".equals(code) || "404".equals(code) || "-2".equals(code)) { // 暂时性关闭服务器，或者数据库连接异常
                // Outage codes send no UI messages while the context is a LoadingActivity. The
                // method still returns false.
                if (!(mContext instanceof LoadingActivity)) {
                    if (handler != null) {
                        handler.sendEmptyMessage(5);
                        String errMessage = responses[1];
                        // Message 28 follows message 5 only when the body is empty and the code
                        // isn't -2.
                        if (!"-2".equals(code) && StringUtils.isEmpty(errMessage)) { // 服务器异常
                            handler.sendEmptyMessage(28);
                        }
                    }
                }
                return false;
            }
            // Unlisted codes fail silently here. Callers surface them through showErrorMessage.
            return false;
        }
        return false;
    }

    /**
     * 显示错误信息
     */
    public void showErrorMessage(Handler handler, String[] err) {
        showErrorMessage(handler, err, "");
    }

    /**
     * 显示错误信息
     */
    public void showErrorMessage(Handler handler, String[] err, String loginString) {
        // err must be non-null with at least two elements, or this throws.
        String errCode = err[0];
        String errMessage = err[1];
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("errCode," + errCode + ",errMessage :" + errMessage);
        }

        // The report goes out before the UI message, so code 30000 is reported but never shown
        // below.
        sendErrorMessageReport(handler, err, loginString);

        if (!"30000".equals(errCode) && handler != null && !TextUtils.isEmpty(errMessage)
                && !"null".equals(errMessage)) {
            Bundle bundle = new Bundle();
            bundle.putString("errorCode", errCode);
            bundle.putString("errorMessage", errMessage);
            Message msg = new Message();
            msg.what = 8;
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * 发送错误信息到服务器
     * 
     * @param handler
     * @param err
     * @param loginString
     */
    private void sendErrorMessageReport(final Handler handler, final String[] err,
            final String loginString) {
        // Reports go only from non-debug builds with a network, and never for the same outage
        // codes that comparisonNetworkStatus handles, plus 504.
        if (!DXLogUtil.DEBUG && DXUtils.isAvailable(mContext) && err != null && err.length == 2) {
            String code = err[0];
            if ("-1".equals(code) || "5000".equals(code) || "10000".equals(code)
                    || "4000".equals(code) || "404".equals(code) || "-2".equals(code)
                    || "504".equals(code)) {
                return;
            }

            final StringBuffer stringBuffer = new StringBuffer("发送错误消息日志===》");
            stringBuffer.append("\r\n").append("errorCode:").append(code);
            stringBuffer.append("\r\n").append("errorMessage:").append(err[1]);
            final String message = collectCrashDeviceInfo(stringBuffer.toString());

            final String date = DateUtils.formatDate("" + System.currentTimeMillis(),
                    "yyyy-MM-dd'T'HH:mm:ssZ");

            // Stays 0 when the memory class can't be read.
            int tempLimit = 0;
            try {
                ActivityManager am = (ActivityManager) mContext
                        .getSystemService(Context.ACTIVITY_SERVICE);
                tempLimit = am.getMemoryClass();
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
            final int tempMemory = tempLimit;

            // 2 marks a failure while logged out with a login string supplied. Every other case
            // reports 1.
            int isMember = 1;
            if (StringUtils.isEmpty(pref.getSessionId()) && !StringUtils.isEmpty(loginString)) {
                isMember = 2;
            }
            final int finalIsMember = isMember;

            final int networkType = DXUtils.getNetworkType(mContext.getApplicationContext());

            String tempMemberID = "";
            String tempMemberMobile = "";
            DXMember member = cache.getCurrentDxMember();
            if (member != null) {
                tempMemberID = String.valueOf(member.getId());
                tempMemberMobile = member.getMobile();
            }
            final String memberID = tempMemberID;
            final String memberMobile = tempMemberMobile;

            // 经纬度
            final String latitude = pref.getLatitude();
            final String longitude = pref.getLongitude();

            if (DXLogUtil.S_PRINTLOG) {
                DXLogUtil.b("===========sendErrorMessageReport==================>");
                DXLogUtil.b("sendErrorMessageReport :" + message);
            }
            // The text is encoded with the platform default charset before Base64.
            final String content = new String(Base64.encode(message.getBytes()));
            String request = DXRequestUtils.bugReportRequest(pref.getClientId(), pref.getAppID(),
                    pref.getImei(), mContext.getString(R.string.versionname),
                    mContext.getString(R.string.str_platform), Build.MODEL, pref.getResolution(),
                    mContext.getString(R.string.str_platform), Build.VERSION.RELEASE,
                    cache.getChannelID(), date, content, String.valueOf(tempMemory), finalIsMember,
                    loginString, networkType, memberID, memberMobile, latitude, longitude);
            bugReport(request, null);
        }
    }

    /**
     * Appends package version and every declared field of Build, read by reflection. Without a
     * context the input comes back unchanged.
     */
    private String collectCrashDeviceInfo(String errorMessage) {
        if (mContext == null) {
            return errorMessage;
        }

        StringBuffer stringBuffer = new StringBuffer(errorMessage);

        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                stringBuffer.append("\r\n").append("versionName:").append(pi.versionName == null ? "not set" : pi.versionName);
                stringBuffer.append("\r\n").append("versionCode:").append(pi.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (DXLogUtil.DEBUG) {
                e.printStackTrace();
            }
        }

        Field[] fields = Build.class.getDeclaredFields();
        // Each field is read in its own try, so one unreadable field only drops its own line.
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                stringBuffer.append("\r\n").append(field.getName()).append(":").append(field.get(null) + "");
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
        }

        // Reassigning the parameter has no effect beyond the returned value.
        return errorMessage = stringBuffer.toString();
    }

    public String[] reconnectToServer(String errCode, String action, String request, String sessionId) {
        String[] responses = null;

        // Code 5000 skips retrying on the current server and flips the stored server first.
        if (!"5000".equals(errCode)) {

            // Up to two sends on the current server. Codes 10000, 404, 30000 and 504 count as
            // retryable, and any other code ends the loop at once. Example: 404 then 404 flips the
            // stored server and makes a third send, whose result is returned unchecked.
            for (int i = 0; i < 2; i++) {
                responses = httpAgent.sendMessage(action, request, sessionId);
                String errorCode = responses[0];
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("重新连接服务器：" + errorCode);
                }
                if (!"10000".equals(errorCode) && !"404".equals(errorCode)
                        && !"30000".equals(errorCode) && !"504".equals(errorCode)) {
                    break;
                }
                if (i != 1) {
                    continue;
                }

                // Any value other than "1" flips to "1". The new choice stays in preferences, so
                // it outlives this call.
                if (pref.getCurrentAvailableServers().equals("1")) {
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.e("切换备用服务器：2");
                    }
                    pref.setCurrentAvailableServers("2");
                } else {
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.e("切换正式服务器：1");
                    }
                    pref.setCurrentAvailableServers("1");
                }
                responses = httpAgent.sendMessage(action, request, sessionId);
            }
        } else {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("服务器停止服务了 code = 5000");
            }
            if (pref.getCurrentAvailableServers().equals("1")) {
                pref.setCurrentAvailableServers("2");
            } else {
                pref.setCurrentAvailableServers("1");
            }

            responses = httpAgent.sendMessage(action, request, sessionId);
            String errorCode = responses[0];
            // After the flip, a retryable code allows two more sends, so this branch also makes at
            // most three sends in total.
            if (!"5000".equals(errorCode)
                    && ("10000".equals(errorCode) || "404".equals(errorCode)
                            || "30000".equals(errorCode) || "504".equals(errorCode))) {

                for (int k = 0; k < 2; k++) {
                    responses = httpAgent.sendMessage(action, request, sessionId);
                    errorCode = responses[0];
                    if (("10000".equals(errorCode) || "404".equals(errorCode)
                            || "30000".equals(errorCode) || "504".equals(errorCode)) && k != 1) {

                        continue;
                    } else {
                        break;
                    }
                }
            }
        }
        return responses;
    }

    /**
     * 第三方登录
     * 
     * @param request
     * @param handler
     * @param bindInfo 绑定账号信息
     * @param loginString
     * @return 是否成功
     */
    public boolean loginThirdParty(String request, Handler handler, AccoundBindInfo bindInfo, String loginString) {
        // On success the member is cached by the parser before the cache files are deleted and the
        // IM service starts.
        boolean isOk = false;
        String[] responses = httpAgent.sendMessage("user/loginThirdParty", request, pref.getSessionId());

        if (DXLogUtil.S_PRINTLOG) {
            DXLogUtil.b("===========loginThirdParty==================>");
            DXLogUtil.b("request :" + request);
            DXLogUtil.b("responses code :" + responses[0]);
            DXLogUtil.b("responses message :" + responses[1]);
        }

        if (comparisonNetworkStatus(responses, handler)) {
            isOk = analysisLoginThirdParty(responses[1], handler, bindInfo);

            // Customized builds also flag notices for update and drop the cached notice list after
            // a login.
            if (isOk
                    && (DXUtils.isCheckCustomizedVersion() || DXUtils
                            .isCheckNoticeCustomizedVersionFotRepeat())) {
                pref.setNoticeUpdate(true);
                cache.setNotices(null);
            }

            if (isOk) {
                /* 登录后需要删除订单缓存文件 */
                deleteCacheFile();
                ActivityNavigate.startIMService(mContext, "com.gardavik.im.service.IMService", cache);
            }
        } else {
            showErrorMessage(handler, responses, loginString);
        }
        return isOk;
    }

    /**
     * bindInfo must be non-null whenever responseData is present. Notifications are handled even
     * when this returns false.
     */
    private boolean analysisLoginThirdParty(String content, Handler handler,
            AccoundBindInfo bindInfo) {
        if (!TextUtils.isEmpty(content)) {
            if (!"null".equals(content)) {
                try {
                    JSONObject registerJson = new JSONObject(content);
                    JSONObject s_notification = registerJson.optJSONObject("notification");
                    analysisNotification(s_notification, handler);
                    JSONObject responseData = registerJson.optJSONObject("responseData");
                    // Returning false here leaves the cached member and third-party list
                    // untouched.
                    if (responseData == null) {
                        return false;
                    }
                    JSONObject dxMemberData = responseData.optJSONObject("dxMember");
                    if (dxMemberData != null) {
                        DXMember dxMember = analysisDXMember(dxMemberData);
                        if (dxMember != null) {
                            cache.setCurrentDxMember(dxMember);
                        }
                    }

                    JSONArray thirdPartyMemberArray = responseData
                            .optJSONArray("listThirdPartyMember");
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.e("第三方会员对象 : " + thirdPartyMemberArray);
                    }
                    // An empty or missing array keeps the previously cached third-party list.
                    if (thirdPartyMemberArray != null) {
                        int size = thirdPartyMemberArray.length();
                        if (size > 0) {
                            ArrayList<ThirdPartyMember> listThirdPartyMembers = new ArrayList<ThirdPartyMember>();
                            for (int i = 0; i < size; i++) {
                                JSONObject thirdPartyMember = thirdPartyMemberArray.optJSONObject(i);
                                ThirdPartyMember member = analysisThirdPartyMember(thirdPartyMember);
                                if (member != null) {
                                    listThirdPartyMembers.add(member);
                                }
                            }
                            cache.setListThirdPartyMembers(listThirdPartyMembers);
                        }
                    }

                    // An absent value leaves the verify flag as it was. isNewDXMember below works
                    // the same way.
                    String isBindVerify = responseData.optString("isBindVerify");
                    if (!TextUtils.isEmpty(isBindVerify)) {
                        if ("true".equals(isBindVerify)) {
                            bindInfo.setBindVerify(true);
                        } else {
                            bindInfo.setBindVerify(false);
                        }
                    }

                    // Always written. Anything but "true", including absence, sets false.
                    String isBindAuto = responseData.optString("isBindAuto");
                    if ("true".equals(isBindAuto)) {
                        bindInfo.setBindAuto(true);
                    } else {
                        bindInfo.setBindAuto(false);
                    }

                    String isNewDXMember = responseData.optString("isNewDXMember");
                    if (!TextUtils.isEmpty(isNewDXMember)) {

                        if ("true".equals(isNewDXMember)) {
                            bindInfo.setNewDXMember(true);
                        } else {
                            bindInfo.setNewDXMember(false);
                        }
                    }

                    // 自动绑定情况
                    String prompt = responseData.optString("prompt");
                    if (!StringUtils.isEmpty(prompt)) {
                        bindInfo.setPrompt(prompt);
                    }
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 绑定第三方登录
     * 
     * @param request
     * @param handler
     * @return 是否成功
     */
    public boolean bindThirdLogin(String request, Handler handler) {
        boolean isOk = false;
        String[] responses = httpAgent.sendMessage("user/bindThirdLogin", request,
                pref.getSessionId());

        if (comparisonNetworkStatus(responses, handler)) {
            isOk = analysisSucceed(responses[1], handler);
        } else {
            // The two-argument form passes an empty login string, so a failure report here always
            // carries member type 1.
            showErrorMessage(handler, responses);
        }
        return isOk;
    }

    /**
     * 获得酒店品牌列表,及最大酒店范围
     * 
     * @param brand
     * @param handler
     * @return
     */
    public boolean getBrandList(DXHotleBrand brand, Handler handler) {
        boolean isOk = false;
        // This request is sent with an empty body.
        String[] responses = httpAgent.sendMessage("hotel/getBrandList", "", pref.getSessionId());

        if (comparisonNetworkStatus(responses, handler)) {
            isOk = analysisBrandList(brand, responses[1], handler);
        } else {
            showErrorMessage(handler, responses);
        }
        return isOk;
    }

    /**
     * Prices are overwritten only when non-empty. Brands are appended to whatever list brand
     * already holds, and nothing here clears it.
     */
    private boolean analysisBrandList(DXHotleBrand brand, String content, Handler handler) {
        if (!TextUtils.isEmpty(content)) {
            if (!"null".equals(content)) {

                try {
                    JSONObject json = new JSONObject(content);
                    JSONObject s_notification = json.optJSONObject("notification");
                    analysisNotification(s_notification, handler);
                    JSONObject responseJson = json.optJSONObject("responseData");
                    if (responseJson == null) {
                        return false;
                    }

                    String minPrice = responseJson.optString("minPrice");
                    if (!TextUtils.isEmpty(minPrice)) {
                        brand.setMinPrice(minPrice);
                    }

                    String maxPrice = responseJson.optString("maxPrice");
                    if (!TextUtils.isEmpty(maxPrice)) {
                        brand.setMaxPrice(maxPrice);
                    }

                    JSONArray brandArray = responseJson.optJSONArray("listBrand");
                    analysisBrandArray(brandArray, brand);
                    return true;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    private void analysisBrandArray(JSONArray array, DXHotleBrand brand) {
        if (array == null) {
            return;
        }
        int size = array.length();
        for (int i = 0; i < size; i++) {
            JSONObject brandObj = array.optJSONObject(i);
            Brand brandList = analysisBrand(brandObj);
            if (brandList != null) {
                brand.addList(brandList);
            }
        }
    }

    /**
     * Returns null for null input. Missing numbers default to 0 and missing text to "". A flag is
     * true only when its value reads "true", which covers a JSON boolean true as well.
     */
    private Brand analysisBrand(JSONObject json) {
        Brand brand = null;
        if (json != null) {
            brand = new Brand();

            int id = json.optInt("id");
            brand.setId(id);

            String name = json.optString("name");
            brand.setName(name);

            String image = json.optString("image");
            brand.setImage(image);

            String description = json.optString("description");
            brand.setDescription(description);

            String isOnlinePay = json.optString("isOnlinePay");
            if ("true".equals(isOnlinePay)) {
                brand.setOnlinePay(true);
            } else {
                brand.setOnlinePay(false);
            }

            String isOnlineReservation = json.optString("isOnlineReservation");
            if ("true".equals(isOnlineReservation)) {
                brand.setOnlineReservation(true);
            } else {
                brand.setOnlineReservation(false);
            }

            int needLoginType = json.optInt("needLoginType");
            brand.setNeedLoginType(needLoginType);

            String loginInfo = json.optString("loginInfo");
            brand.setLoginInfo(loginInfo);

            String isCancelNeedPassword = json.optString("isCancelNeedPassword");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("取消订单是否需要密码：" + isCancelNeedPassword);
            }

            if ("true".equals(isCancelNeedPassword)) {
                brand.setCancelNeedPassword(true);
            } else {
                brand.setCancelNeedPassword(false);
            }
        }
        return brand;
    }

    /**
     * Builds one entry from a JSON object, or returns null for null. A missing id becomes 0.
     */
    private ReservationStatusList getStatusList(JSONObject json) {
        ReservationStatusList list = null;
        if (json != null) {

            long id = json.optLong("id");
            String name = json.optString("name");
            String image = json.optString("image");
            String description = json.optString("description");
            list = new ReservationStatusList();
            list.setId(id);
            list.setName(name);
            list.setImage(image);
            list.setDescription(description);
        }
        return list;
    }

    /**
     * 根据城市ID获取可以提供服务的活动
     * 
     * @param request
     * @param handler
     * @param page
     * @param arrangs
     * @return
     */
    public boolean getActivityAvailableByCityID(String request, Handler handler,
                                                DXPage page, ArrayList<DXArrange> arrangs) {
        boolean isOk = false;
        String[] responses = httpAgent.sendMessage("place/getActivityAvailableByCityID", request,
                pref.getSessionId());
        if (comparisonNetworkStatus(responses, handler)) {
            isOk = analysisGetActivityAvailableByPlace(responses[1], handler, page, arrangs);
        } else {
            showErrorMessage(handler, responses);
        }

        return isOk;
    }

}
