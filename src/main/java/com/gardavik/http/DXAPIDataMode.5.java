package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.Brand;
import com.gardavik.model.Cert;
import com.gardavik.model.ContactGuest;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.HomepagePopDialog;
import com.gardavik.model.InterfaceString;
import com.gardavik.model.RegisterInfo;
import com.gardavik.model.RegisterNode;
import com.gardavik.model.ThirdParty;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the login configuration response into the cached update item. Along the way it persists
 * session, app id, refresh flags and third-party settings into DXPreferences and
 * DXCacheApplication.
 */
public class DXAPIDataMode {

    private DXPreferences pref;
    private DXCacheApplication cache;
    private Context mContext;

    /**
     * 解析配置接口返回的数据
     */
    private boolean analysisLoginConfiguration(String content, Handler handler) {

        // Returns true only when the body parses and contains a responseData object. An empty body
        // or the literal text "null" returns false without parsing anything.
        if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
            try {
                JSONObject json = new JSONObject(content);
                // 消息对象解析
                JSONObject s_notification = json.optJSONObject("notification");
                // The notification is handled before responseData is checked, so it is processed
                // even when the call then returns false.
                analysisNotification(s_notification, handler);

                JSONObject responseJson = json.optJSONObject("responseData");
                // Without responseData nothing below runs, so no pref or cache value is changed.
                if (responseJson == null) {
                    return false;
                }

                // 更新相关信息
                DXUpdateItem item = new DXUpdateItem();

                // 关键字提示语
                String keywordsTip = responseJson.optString("keywordsTip");
                item.setKeywordsTip(keywordsTip);
                // 找回密码地址
                String passwordUrl = responseJson.optString("passwordUrl");
                item.setPasswordUrl(passwordUrl);

                // 是否更新
                boolean isUpdate = responseJson.optBoolean("isUpdate");
                item.setUpdate(isUpdate);
                // 关于我们链接
                String aboutUrl = responseJson.optString("aboutUrl");
                item.setAboutUrl(aboutUrl);
                // 消息数量
                int noticeNum = responseJson.optInt("noticeNum");
                item.setNoticeNum(noticeNum);

                String introUrl = responseJson.optString("introUrl");
                item.setIntroUrl(introUrl);

                // QQ的APPKEY
                String qqAppKey = responseJson.optString("qqAppKey");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("qqAppKey ===== " + qqAppKey);
                }
                cache.setQqAppKey(qqAppKey);
                // QQ的APPSecret
                String qqAppSecret = responseJson.optString("qqAppSecret");
                cache.setQqAppSecret(qqAppSecret);
                // 新浪的APPKEY
                String sinaAppKey = responseJson.optString("sinaAppKey");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("sinaAppKey ===== " + sinaAppKey);
                }
                cache.setSinaAppKey(sinaAppKey);
                // 新浪的APPSecret
                String sinaAppSecret = responseJson.optString("sinaAppSecret");
                cache.setSinaAppSecret(sinaAppSecret);

                // 新浪授权成功后调用的接口
                String sinacallback_auth = responseJson.optString("sinacallback_auth");
                cache.setSinacallback_auth(sinacallback_auth);
                // 新浪授权失败后调用的接口
                String sinacallback_cancel = responseJson.optString("sinacallback_cancel");
                cache.setSinacallback_cancel(sinacallback_cancel);

                // 位置图链接
                String mapUrl = responseJson.optString("mapUrl");
                item.setMapUrl(mapUrl);

                // 升级模式
                String sUpdateMode = responseJson.optString("updateMode");
                // parseInt throws on a non-numeric value such as "2a". The catch below then
                // returns false, but the QQ and Sina keys and callbacks written to the cache above
                // are kept. The update item is never stored.
                if (!TextUtils.isEmpty(sUpdateMode)) {
                    item.setUpdateMode(Integer.parseInt(sUpdateMode));
                }
                // 升级提示语句
                String updateInfo = responseJson.optString("updateInfo");
                item.setUpdateInfo(updateInfo);
                // 下载地址
                String url = responseJson.optString("url");
                item.setUrl(url);

                String sessionID = responseJson.optString("sessionID");
                // The session id is replaced only by a non-empty value. A missing or empty
                // sessionID keeps the stored session.
                if (!TextUtils.isEmpty(sessionID)) {
                    pref.setSessionId(sessionID);
                    item.setSessionID(sessionID);
                }

                String appID = responseJson.optString("appID");
                // Same rule as the session id: an empty appID leaves the stored one untouched.
                if (!TextUtils.isEmpty(appID)) {
                    item.setAppID(appID);
                    pref.setAppID(appID);
                }

                // optInt yields 0 when the interval is missing or not numeric.
                int updateRoomStatusInterval = responseJson.optInt("updateRoomStatusInterval");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("刷新房态的时间间隔" + updateRoomStatusInterval);
                }
                item.setUpdateRoomStatusInterval(updateRoomStatusInterval);

                String isIndexGridUpdate = responseJson.optString("isIndexGridUpdate");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("首页分组图 是否需要更新 " + isIndexGridUpdate);
                }

                // Only the exact string "true" sets the flag. A JSON boolean true also reads as
                // "true" through optString. A missing key, "True" or "1" clears the flag in both
                // the prefs and the item.
                if ("true".equals(isIndexGridUpdate)) {
                    pref.setIndexGridUpdate(true);
                    item.setIndexGridUpdate(true);
                } else {
                    pref.setIndexGridUpdate(false);
                    item.setIndexGridUpdate(false);
                }

                String isNoticeUpdate = responseJson.optString("isNoticeUpdate");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("公告是否需要更新 " + isNoticeUpdate);
                }
                if ("true".equals(isNoticeUpdate)) {
                    pref.setNoticeUpdate(true);
                    item.setNoticeUpdate(true);
                } else {
                    pref.setNoticeUpdate(false);
                    item.setNoticeUpdate(false);
                }

                // 城市树是否需要更新
                String isCityUpdate = responseJson.optString("isCityUpdate");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("城市是否更新 " + isCityUpdate);
                    DXLogUtil.e("省份是否更新 " + isCityUpdate);
                }
                // One server flag drives both the city and the province refresh flags, so the two
                // always hold the same value.
                if ("true".equals(isCityUpdate)) {
                    pref.setCityUpdate(true);
                    item.setCityUpdate(true);
                    pref.setProvinceUpdate(true);
                } else {
                    pref.setCityUpdate(false);
                    item.setCityUpdate(false);
                    pref.setProvinceUpdate(false);
                }
                // 七天城市是否需要更新
                String isSdCityUpdate = responseJson.optString("isSdCityUpdate");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("七天城市是否更新 " + isSdCityUpdate);
                }
                if ("true".equals(isSdCityUpdate)) {
                    pref.setSdCityUpdate(true);
                    item.setSdCityUpdate(true);
                } else {
                    pref.setSdCityUpdate(false);
                    item.setSdCityUpdate(false);
                }

                String isCategoryUpdate = responseJson.optString("isCategoryUpdate");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("分类是否更新 " + isCategoryUpdate);
                }
                if ("true".equals(isCategoryUpdate)) {
                    pref.setCategoryUpdate(true);
                    item.setCategoryUpdate(true);
                } else {
                    pref.setCategoryUpdate(false);
                    item.setCategoryUpdate(false);
                }

                String isAssociateLibUpdate = responseJson
                        .optString("isAssociateLibUpdate");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("联想词库是否需要更新 " + isAssociateLibUpdate);
                }
                if ("true".equals(isAssociateLibUpdate)) {
                    pref.setAssociateLibUpdate(true);
                    item.setAssociateLibUpdate(true);
                } else {
                    pref.setAssociateLibUpdate(false);
                    item.setAssociateLibUpdate(false);
                }

                String defaultGrid = responseJson.optString("defaultGrid");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("默认九宫格状态：" + defaultGrid);
                }
                item.setDefaultGrid(defaultGrid);

                JSONObject brandObject = responseJson.optJSONObject("brand");
                Brand hotelBrand = analysisBrand(brandObject);
                item.setBrand(hotelBrand);

                // 解析常用联系人的数据
                JSONArray listContactGuestArray = responseJson
                        .optJSONArray("listContactGuest");
                // The cached contact list is replaced only when the array has at least one entry.
                // A missing or empty array leaves the previous list in the cache.
                if (listContactGuestArray != null) {
                    int size = listContactGuestArray.length();
                    if (size > 0) {
                        ArrayList<ContactGuest> listContactGuest = new ArrayList<ContactGuest>();
                        for (int i = 0; i < size; i++) {
                            JSONObject contactGuestObj = listContactGuestArray
                                    .optJSONObject(i);
                            ContactGuest guestDetail = getCheckInGuest(contactGuestObj);
                            if (listContactGuest != null) {
                                listContactGuest.add(guestDetail);
                            }
                        }
                        cache.setListContactGuest(listContactGuest);
                    }
                }

                // 解析入住人的数据
                JSONArray listCheckInGuestArray = responseJson
                        .optJSONArray("listCheckInGuest");
                if (listCheckInGuestArray != null) {
                    int size = listCheckInGuestArray.length();
                    if (size > 0) {
                        ArrayList<String> listCheckInGuest = new ArrayList<String>();
                        for (int i = 0; i < size; i++) {
                            String checkInGuestDetail = listCheckInGuestArray
                                    .optString(i);
                            // Empty strings are skipped. If every entry is empty, an empty list is
                            // still stored, because the non-empty check applies only to the array
                            // length.
                            if (listCheckInGuest != null && !TextUtils.isEmpty(checkInGuestDetail)) {
                                listCheckInGuest.add(checkInGuestDetail);
                            }
                        }
                        cache.setListCheckInGuest(listCheckInGuest);
                    }
                }

                JSONArray array = responseJson.optJSONArray("listInterfaceString");

                if (array != null) {
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject arrayJson = array.optJSONObject(i);
                        if (arrayJson != null) {
                            InterfaceString iString = new InterfaceString();

                            String id = arrayJson.optString("id");
                            iString.setId(id);

                            String icontent = arrayJson.optString("content");
                            iString.setContent(icontent);

                            // The entry with id "1" is also saved as the about-page text in prefs.
                            // All entries, including that one, are added to the item.
                            if ("1".equals(id)) {
                                pref.setAboutContent(icontent);
                            }
                            item.addInterfaceStrings(iString);
                        }
                    }
                }

                JSONArray thirdPartyArray = responseJson
                        .optJSONArray("listThirdParty");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("第三方登录对象 : " + thirdPartyArray);
                }
                if (thirdPartyArray != null) {
                    int size = thirdPartyArray.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject arrayJson = thirdPartyArray.optJSONObject(i);
                        ThirdParty thirdParty = analysisThirdParty(arrayJson);
                        // Elements that are not JSON objects yield null here and are dropped.
                        if (thirdParty != null) {
                            item.addListThirdParty(thirdParty);
                        }
                    }
                }

                JSONArray thirdPartyMemberArray = responseJson
                        .optJSONArray("listThirdPartyMember");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("第三方会员对象 : " + thirdPartyMemberArray);
                }
                if (thirdPartyMemberArray != null) {
                    int size = thirdPartyMemberArray.length();
                    // As with contacts, the cached third-party members change only when the array
                    // is non-empty.
                    if (size > 0) {
                        ArrayList<ThirdPartyMember> listThirdPartyMembers = new ArrayList<ThirdPartyMember>();
                        for (int i = 0; i < size; i++) {
                            JSONObject thirdPartyMember = thirdPartyMemberArray
                                    .optJSONObject(i);
                            ThirdPartyMember member = analysisThirdPartyMember(
                                    thirdPartyMember);
                            if (member != null) {
                                listThirdPartyMembers.add(member);
                            }
                        }
                        cache.setListThirdPartyMembers(listThirdPartyMembers);
                    }
                }

                // 配置登录初见会员
                JSONObject dxMemberObj = responseJson.optJSONObject("dxMember");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("配置登录初见会员对象Obj:" + dxMemberObj);
                }
                // A missing dxMember clears the current member. If the object is present but
                // analysisDXMember returns null, the previous member and stored member id are left
                // in place.
                if (dxMemberObj != null) {
                    DXMember dxMember = analysisDXMember(dxMemberObj);
                    if (dxMember != null) {
                        pref.setDxMemberId(dxMember.getId());
                        cache.setCurrentDxMember(dxMember);
                    }
                } else {
                    cache.setCurrentDxMember(null);
                }

                // 获取首页弹框的信息
                HomepagePopDialog homepagePopDialog = analysisHomepagePopDialog(responseJson.optJSONObject("homepagePopDialog"));

                // A missing homepagePopDialog stores null in the cache. The same value, null
                // included, is written to the file under the app files directory.
                cache.setHomepagePopDialog(homepagePopDialog);

                // 保存首页弹框的数据
                IMCacheUtils.writeObject(FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/", "homepagePopDialog", homepagePopDialog);

                // The update item is published only after every field has parsed. If an exception
                // is thrown earlier, the previously cached item remains current.
                cache.setUpdateItem(item);
                // The default grid is saved to prefs from the item, which holds the raw
                // defaultGrid string. Missing values become an empty string.
                pref.setDefaultGrid(item.getDefaultGrid());

                // 微信key
                String weixinKey = responseJson.optString("weixinKey");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("微信key：" + weixinKey);
                }
                pref.setWeixinKey(weixinKey);
                if (hotelBrand != null) {
                    int brandId = hotelBrand.getId();
                    // A brand id of -1 is not saved, so the previously stored brand id is kept.
                    if (brandId != -1) {
                        pref.setBrandId(brandId);
                    }
                }
                return true;
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns null when json is null. Otherwise every field falls back to "" or false when absent.
     */
    public HomepagePopDialog analysisHomepagePopDialog(JSONObject json) {
        HomepagePopDialog homepagePopDialog = null;
        if (json != null) {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("HomepagePopDialog json " + json);
            }
            homepagePopDialog = new HomepagePopDialog();

            String content = json.optString("content");
            homepagePopDialog.setContent(content);

            String buttonText = json.optString("buttonText");
            homepagePopDialog.setButtonText(buttonText);

            boolean isShow = json.optBoolean("isShow");
            homepagePopDialog.setShow(isShow);

            String title = json.optString("title");
            homepagePopDialog.setTitle(title);

        }

        return homepagePopDialog;

    }

    /**
     * 解析第三方登录对象
     */
    private ThirdParty analysisThirdParty(JSONObject json) {
        // Returns null for a null input. The caller relies on this to skip array elements that are
        // not objects.
        ThirdParty thirdParty = null;
        if (json != null) {
            thirdParty = new ThirdParty();
            // 标题
            String title = json.optString("title");
            thirdParty.setTitle(title);
            // ID
            int id = json.optInt("id");
            thirdParty.setId(id);
            // 名称
            String name = json.optString("name");
            thirdParty.setName(name);
            // 提示语句
            String loginTip = json.optString("loginTip");
            thirdParty.setLoginTip(loginTip);
            // 图片
            String image = json.optString("image");
            thirdParty.setImage(image);
            // 描述
            String description = json.optString("description");
            thirdParty.setDescription(description);
            // 是否为默认
            String isDefault = json.optString("isDefault");
            // Only the exact string "true" marks the entry as default. isShow below goes through
            // optBoolean instead, which also accepts a JSON boolean.
            if ("true".equals(isDefault)) {
                thirdParty.setDefault(true);
            } else {
                thirdParty.setDefault(false);
            }
            // 地址
            String thirdPartyUrl = json.optString("thirdPartyUrl");
            thirdParty.setThirdPartyUrl(thirdPartyUrl);
            // 活动提示语句
            String activityShowInfo = json.optString("activityShowInfo");
            thirdParty.setActivityShowInfo(activityShowInfo);
            // 用户注册 说明对象
            JSONObject registerInfoObj = json.optJSONObject("registerInfo");
            // A missing registerInfo object leaves a null RegisterInfo on the third party.
            RegisterInfo registerInfo = analysisRegisterInfo(registerInfoObj);
            thirdParty.setRegisterInfo(registerInfo);
            // 是否显示
            boolean isShow = json.optBoolean("isShow");
            thirdParty.setShow(isShow);
        }
        return thirdParty;
    }

    /**
     * 解析用户注册 说明
     */
    private RegisterInfo analysisRegisterInfo(JSONObject json) {
        // Returns null for a null input. Otherwise title and licenseUrl default to "".
        RegisterInfo registerInfo = null;
        if (json != null) {
            registerInfo = new RegisterInfo();
            // 标题
            String title = json.optString("title");
            registerInfo.setTitle(title);
            // 节点的集合
            JSONArray registerNodeArray = json.optJSONArray("listRegisterNode");
            if (registerNodeArray != null) {
                int size = registerNodeArray.length();
                // The node list is set only when the array is non-empty, so an empty or missing
                // array leaves the new RegisterInfo's list unset. Null nodes are dropped.
                if (size > 0) {
                    ArrayList<RegisterNode> registerNodes = new ArrayList<RegisterNode>();
                    for (int i = 0; i < size; i++) {
                        JSONObject registerNodeObj = registerNodeArray
                                .optJSONObject(i);
                        RegisterNode node = analysisRegisterNode(registerNodeObj);
                        if (node != null) {
                            registerNodes.add(node);
                        }
                    }
                    registerInfo.setListRegisterNodes(registerNodes);
                }
            }
            // 证明的集合
            JSONArray certArray = json.optJSONArray("listCert");
            if (certArray != null) {
                int size = certArray.length();
                // Same rule as the node list: certificates are set only for a non-empty array, and
                // null entries are dropped.
                if (size > 0) {
                    ArrayList<Cert> listCerts = new ArrayList<Cert>();
                    for (int i = 0; i < size; i++) {
                        JSONObject certObj = certArray.optJSONObject(i);
                        Cert cert = analysisCert(certObj);
                        if (cert != null) {
                            listCerts.add(cert);
                        }
                    }
                    registerInfo.setListCerts(listCerts);
                }
            }
            // 许可证的URL
            String licenseUrl = json.optString("licenseUrl");
            registerInfo.setLicenseUrl(licenseUrl);
        }
        return registerInfo;
    }

    /**
     * 解析节点对象
     */
    private RegisterNode analysisRegisterNode(JSONObject json) {
        // Returns null for a null input. A missing type becomes 0.
        RegisterNode registerNode = null;
        if (json != null) {
            registerNode = new RegisterNode();
            // 类型
            int type = json.optInt("type");
            registerNode.setType(type);
            // 标题
            String title = json.optString("title");
            registerNode.setTitle(title);
            // 提示语句
            String tips = json.optString("tips");
            registerNode.setTips(tips);
            // 是否必须
            String isMust = json.optString("isMust");
            // isMust and isPassword are true only for the exact string "true". Anything else,
            // including absence, gives false.
            if ("true".equals(isMust)) {
                registerNode.setMust(true);
            } else {
                registerNode.setMust(false);
            }
            String isPassword = json.optString("isPassword");
            if ("true".equals(isPassword)) {
                registerNode.setPassword(true);
            } else {
                registerNode.setPassword(false);
            }
        }
        return registerNode;
    }

}
