package com.gardavik.http;

import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.CityByProvinceList;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.Friend;
import com.gardavik.model.Invite;
import com.gardavik.model.MemberImage;
import com.gardavik.model.Notify;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.model.Province;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method sends one request through httpAgent with the stored session id. When
 * comparisonNetworkStatus accepts the reply, the body in httpRet[1] is parsed. Otherwise
 * showErrorMessage reports it and the method returns null, false or "". A parse that ends in
 * JSONException returns the same value, so callers cannot tell a network failure from a malformed
 * body.
 */
public class DXAPIDataMode {
    private DXHttpAgent httpAgent;
    private DXPreferences pref;

    /**
     * 分析获取省份城市列表
     * 
     * @param content
     * @param handler
     * @return
     */
    private CityByProvinceList analysisGetCityByProvinceList(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            // The notification is handled before responseData is checked, so the handler still
            // receives it when the reply carries no data.
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            CityByProvinceList cityByProvinceList = new CityByProvinceList();

            String updateTime = s_responseData.optString("updateTime");
            cityByProvinceList.setUpdateTime(updateTime);

            if (DXLogUtil.DEBUG)
                DXLogUtil.e("省份列表更新时间：" + updateTime);

            // 判断是否更新
            if (this.pref.isProvinceUpdate()) {
                // 设置不更新
                this.pref.setProvinceUpdate(false);
            }

            // 省份列表
            JSONArray s_listProvince = s_responseData.optJSONArray("listProvince");
            if (s_listProvince != null) {
                int jsonLength = s_listProvince.length();
                if (jsonLength > 0) {
                    ArrayList<Province> listProvince = new ArrayList<Province>();

                    for (int i = 0; i < jsonLength; i++) {
                        // optJSONObject returns null for elements that are not objects, and
                        // analysisProvince returns null for those, so such elements are skipped.
                        // The resulting list can be shorter than the JSON array.
                        JSONObject s_province = s_listProvince.optJSONObject(i);
                        Province province = this.analysisProvince(s_province);
                        if (province != null) {
                            listProvince.add(province);
                        }
                    }
                    // When listProvince is missing or empty, setListProvince is never called, so
                    // the returned object keeps its default list. The updateTime is still set.
                    cityByProvinceList.setListProvince(listProvince);
                }
            }

            return cityByProvinceList;

        } catch (JSONException e) {
            // The exception is printed only in debug builds. Release builds fail silently and
            // return null.
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        // Reached only after a JSONException, because every path that completes the parse returns
        // inside the try.
        return null;
    }

    /**
     * 分析省份
     * 
     * @param s_Province
     * @return
     */
    private Province analysisProvince(JSONObject s_Province) {
        if (s_Province != null) {
            Province province = new Province();

            String id = s_Province.optString("id");
            province.setId(id);

            String name = s_Province.optString("name");
            province.setName(name);

            // 城市列表
            JSONArray s_listCity = s_Province.optJSONArray("listCity");
            if (s_listCity != null) {
                int jsonLength = s_listCity.length();
                if (jsonLength > 0) {
                    ArrayList<DXCity> listCity = new ArrayList<DXCity>();

                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject s_city = s_listCity.optJSONObject(i);
                        DXCity city = this.analysisCity(s_city);
                        if (city != null) {
                            listCity.add(city);
                        }
                    }
                    // A province with no cities never gets setListCity, so its list stays at the
                    // Province default rather than an empty list.
                    province.setListCity(listCity);
                }
            }
            return province;
        }

        return null;
    }

    /**
     * 获取用户通知列表
     * 
     * @param content
     * @param handler
     * @return
     */
    public DXPage getMemberNotifyList(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("user/getMemberNotifyList", content,
                this.pref.getSessionId());

        // httpRet[1] is only read after comparisonNetworkStatus accepts the reply. Reading it
        // before that check would reach the body of a failed request.
        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetMemberNotifyList(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析获取用户通知列表
     * 
     * @param content
     * @param handler
     * @return
     */
    private DXPage analysisGetMemberNotifyList(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // page对象
            JSONObject s_page = s_responseData.optJSONObject("page");

            if (s_page != null) {
                DXPage page = new DXPage();

                // optInt falls back to 0 when a key is missing or not numeric, so a page without
                // paging fields reports total 0, size 0, index 0 and totalPageCount 0.
                int total = s_page.optInt("total", 0);
                page.setTotal(total);
                int size = s_page.optInt("size", 0);
                page.setSize(size);
                int index = s_page.optInt("index", 0);
                page.setIndex(index);
                int totalPageCount = s_page.optInt("totalPageCount", 0);
                page.setTotalPageCount(totalPageCount);

                // 通知列表
                JSONArray s_listNotify = s_page.optJSONArray("listNotify");
                // Skipped elements are not subtracted from total. With total 5 and one null
                // element, the page holds 4 items but still reports 5.
                if (s_listNotify != null) {
                    int jsonLength = s_listNotify.length();
                    if (jsonLength > 0) {

                        for (int i = 0; i < jsonLength; i++) {
                            JSONObject s_notify = s_listNotify.optJSONObject(i);

                            Notify notify = this.analysisNotify(s_notify);
                            if (notify != null) {
                                page.addList(notify);
                            }
                        }

                    }
                }

                // The page is returned even when listNotify is missing or empty, so an empty page
                // means no items. A null return means the page object itself was absent or the
                // body did not parse.
                return page;
            }

        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * 分析通知
     * 
     * @param s_notify
     * @return
     */
    private Notify analysisNotify(JSONObject s_notify) {
        if (s_notify != null) {
            Notify notify = new Notify();

            // Every string field uses optString, so missing keys become "" rather than null.
            String id = s_notify.optString("id");
            notify.setId(id);

            String createBy = s_notify.optString("createBy");
            notify.setCreateBy(createBy);

            // A missing code reads as 0.
            int code = s_notify.optInt("code");
            notify.setCode(code);

            String info = s_notify.optString("info");
            notify.setInfo(info);

            // A missing isRead reads as false, so such notifications count as unread.
            boolean isRead = s_notify.optBoolean("isRead");
            notify.setRead(isRead);

            String createDate = s_notify.optString("createDate");
            notify.setCreateDate(createDate);

            String comment = s_notify.optString("comment");
            notify.setComment(comment);

            String entityType = s_notify.optString("entityType");
            notify.setEntityType(entityType);

            String entityID = s_notify.optString("entityID");
            notify.setEntityID(entityID);

            String entityImage = s_notify.optString("entityImage");
            notify.setEntityImage(entityImage);

            // 用户头像
            String memberImage = s_notify.optString("memberImage");
            notify.setMemberImage(memberImage);

            return notify;
        }

        return null;
    }

    /**
     * 修改个人信息
     * 
     * @param content
     * @param handler
     * @return
     */
    public boolean modifyDXMemberInfo(String content, Handler handler) {
        // The reply is parsed with analysisRegisterGardavik, so the boolean follows that parser's
        // rules for this response.
        String[] httpRet = this.httpAgent.sendMessage("user/modifyDXMemberInfo", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisRegisterGardavik(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return false;
    }

    /**
     * 获取查找店友列表
     * 
     * @param content
     * @param handler
     * @return
     */
    public DXPage getDXMemberListByKeywords(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("user/getDXMemberListByKeywords", content,
                this.pref.getSessionId());

        // The same page layout is used here as for notifications, with the items read from
        // listFriend instead of listNotify.
        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetDXMemberListByKeywords(httpRet[1],
                    handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析查找获取店友列表
     * 
     * @param content
     * @param handler
     * @return
     */
    private DXPage analysisGetDXMemberListByKeywords(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // page对象
            JSONObject s_page = s_responseData.optJSONObject("page");

            if (s_page != null) {
                DXPage page = new DXPage();

                int total = s_page.optInt("total", 0);
                page.setTotal(total);
                int size = s_page.optInt("size", 0);
                page.setSize(size);
                int index = s_page.optInt("index", 0);
                page.setIndex(index);
                int totalPageCount = s_page.optInt("totalPageCount", 0);
                page.setTotalPageCount(totalPageCount);

                // 店友列表
                JSONArray s_listFriend = s_page.optJSONArray("listFriend");
                if (s_listFriend != null) {
                    int jsonLength = s_listFriend.length();
                    if (jsonLength > 0) {

                        for (int i = 0; i < jsonLength; i++) {
                            JSONObject s_friend = s_listFriend.optJSONObject(i);

                            Friend friend = this.analysisFriend(s_friend);
                            if (friend != null) {
                                page.addList(friend);
                            }
                        }

                    }
                }

                // As with the notification page, a present page is returned even with no friends
                // in it.
                return page;
            }

        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取推荐会话的场所列表
     * 
     * @param content
     * @param handler
     * @return
     */
    public DXPage getRecommendOfPlaceListByMeeting(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("im/getRecommendOfPlaceListByMeeting",
                content, this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetRecommendOfPlaceListByMeeting(
                    httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析获取推荐会话的场所列表
     * 
     * @param content
     * @param handler
     * @return
     */
    private DXPage analysisGetRecommendOfPlaceListByMeeting(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // page对象
            JSONObject s_page = s_responseData.optJSONObject("page");

            if (s_page != null) {
                DXPage page = new DXPage();

                int total = s_page.optInt("total", 0);
                page.setTotal(total);
                int size = s_page.optInt("size", 0);
                page.setSize(size);
                int index = s_page.optInt("index", 0);
                page.setIndex(index);
                int totalPageCount = s_page.optInt("totalPageCount", 0);
                page.setTotalPageCount(totalPageCount);

                // 场所列表
                JSONArray s_listPlace = s_page.optJSONArray("listPlace");
                // A place element that is not an object is dropped, and the page keeps the
                // server's total unchanged.
                if (s_listPlace != null) {
                    int jsonLength = s_listPlace.length();
                    if (jsonLength > 0) {

                        for (int i = 0; i < jsonLength; i++) {
                            JSONObject s_place = s_listPlace.optJSONObject(i);

                            DXPlace place = this.analysisPlace(s_place);
                            if (place != null) {
                                page.addList(place);
                            }
                        }

                    }
                }

                // This parser and the keyword search one read the same listPlace layout. A change
                // to one should be made in both.
                return page;
            }

        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取搜索会话的场所列表
     * 
     * @param content
     * @param handler
     * @return
     */
    public DXPage getKeywordOfPlaceListByMeeting(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("im/getKeywordOfPlaceListByMeeting", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetKeywordOfPlaceListByMeeting(
                    httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析获取搜索会话的场所列表
     * 
     * @param content
     * @param handler
     * @return
     */
    private DXPage analysisGetKeywordOfPlaceListByMeeting(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // page对象
            JSONObject s_page = s_responseData.optJSONObject("page");

            if (s_page != null) {
                DXPage page = new DXPage();

                int total = s_page.optInt("total", 0);
                page.setTotal(total);
                int size = s_page.optInt("size", 0);
                page.setSize(size);
                int index = s_page.optInt("index", 0);
                page.setIndex(index);
                int totalPageCount = s_page.optInt("totalPageCount", 0);
                page.setTotalPageCount(totalPageCount);

                // 场所列表
                JSONArray s_listPlace = s_page.optJSONArray("listPlace");
                // Elements are handled as in the recommended-place list: non-objects are skipped,
                // and the page comes back even when empty.
                if (s_listPlace != null) {
                    int jsonLength = s_listPlace.length();
                    if (jsonLength > 0) {

                        for (int i = 0; i < jsonLength; i++) {
                            JSONObject s_place = s_listPlace.optJSONObject(i);

                            DXPlace place = this.analysisPlace(s_place);
                            if (place != null) {
                                page.addList(place);
                            }
                        }

                    }
                }

                return page;
            }

        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取各会员的头像
     * 
     * @param content
     * @param handler
     * @return
     */
    public HashMap<String, MemberImage> getMemberImageList(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("im/getMemberImageList", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetMemberImageList(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析获取各会员的头像
     * 
     * @param content
     * @param handler
     * @return
     */
    private HashMap<String, MemberImage> analysisGetMemberImageList(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // 头像列表
            JSONArray s_listMemberImage = s_responseData.optJSONArray("listMemberImage");
            if (s_listMemberImage != null) {
                int jsonLength = s_listMemberImage.length();
                if (jsonLength > 0) {
                    // Only the first entry seen for a memberId is kept, and later duplicates are
                    // dropped rather than overwriting it. An entry without memberId gets "" from
                    // optString, so all such entries share the one key "". For example, three
                    // entries for ids 7, 7 and 9 give a map of two, and the first entry for 7
                    // wins.
                    HashMap<String, MemberImage> listMemberImage = new HashMap<String, MemberImage>();

                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject s_memberImage = s_listMemberImage.optJSONObject(i);
                        MemberImage memberImage = this.analysisMemberImage(s_memberImage);
                        if (memberImage != null) {
                            String memberId = memberImage.getMemberId();
                            if (!listMemberImage.containsKey(memberId))
                                listMemberImage.put(memberId, memberImage);
                        }
                    }
                    // The map is only returned when the array had at least one element, so a
                    // missing or empty listMemberImage gives null rather than an empty map. A
                    // non-empty array whose elements are all non-objects still gives an empty map.
                    return listMemberImage;
                }
            }
        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * 分析头像
     * 
     * @param memberImage
     * @return
     */
    private MemberImage analysisMemberImage(JSONObject memberImage) {
        if (memberImage != null) {
            MemberImage image = new MemberImage();

            // A missing memberId becomes "". Every such image then falls under the "" key in the
            // map built by the caller.
            String memberId = memberImage.optString("memberId");
            image.setMemberId(memberId);
            String eImage = memberImage.optString("image");
            image.setImage(eImage);
            String thumbs = memberImage.optString("thumbs");
            image.setThumbs(thumbs);

            return image;
        }

        return null;
    }

    /**
     * 获取邀请记录
     * 
     * @param content
     * @param handler
     * @return
     */
    public ArrayList<Invite> getInviteListByMobile(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("im/getInviteListByMobile", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetInviteListByMobile(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析获取邀请记录
     * 
     * @param content
     * @param handler
     * @return
     */
    private ArrayList<Invite> analysisGetInviteListByMobile(String content, Handler handler) {
        if (StringUtils.isEmpty(content))
            return null;

        try {
            JSONObject respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // 邀请记录列表
            JSONArray s_listInvite = s_responseData.optJSONArray("listInvite");
            if (s_listInvite != null) {
                int jsonLength = s_listInvite.length();
                if (jsonLength > 0) {
                    ArrayList<Invite> listInvite = new ArrayList<Invite>();

                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject s_invite = s_listInvite.optJSONObject(i);
                        Invite invite = this.analysisInvite(s_invite);
                        if (invite != null) {
                            listInvite.add(invite);
                        }
                    }

                    // An empty or missing listInvite gives null, not an empty list, so callers
                    // must treat null as "no invites" as well as failure.
                    return listInvite;
                }
            }
        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * 分析邀请记录
     * 
     * @param s_invite
     * @return
     */
    private Invite analysisInvite(JSONObject s_invite) {
        if (s_invite != null) {
            Invite invite = new Invite();

            // Missing memberId or date become "".
            String memberId = s_invite.optString("memberId");
            invite.setMemberId(memberId);
            String date = s_invite.optString("date");
            invite.setDate(date);

            return invite;
        }

        return null;
    }

    /**
     * 邀请记录更新
     * 
     * @param content
     * @param handler
     * @return
     */
    public boolean addInviteContactMobile(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("im/addInviteContactMobile", content,
                this.pref.getSessionId());

        // The boolean comes from analysisSucceed. It is false after a network failure, as well as
        // whenever that parser rejects the body.
        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisSucceed(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return false;
    }

    /**
     * 添加见面数
     * 
     * @param content
     * @param handler
     * @return
     */
    public String addMeetingCountsByPlace(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("im/addMeetingCountsByPlace", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisAddMeetingCountsByPlace(httpRet[1],
                    handler);
        else
            this.showErrorMessage(handler, httpRet);

        // Failure returns "" instead of null, the same value the parser gives when meetingCounts
        // is missing. Callers cannot tell these two cases apart.
        return "";
    }

    /**
     * 获取见面数
     * 
     * @param content
     * @param handler
     * @return
     */
    private String analysisAddMeetingCountsByPlace(String content, Handler handler) {
        // A body that is empty or is the literal text "null" is treated as no data, and no parse
        // is attempted.
        if (TextUtils.isEmpty(content) || "null".equals(content))
            return "";
        JSONObject respRoot;
        try {
            respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return "";

            // The count is passed on as the raw string. A numeric JSON value is turned into its
            // text, and a missing key gives "".
            String meetingCounts = s_responseData.optString("meetingCounts");

            return meetingCounts;

        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return "";
    }

    /**
     * 删除通知
     * 
     * @param content
     * @param handler
     * @return
     */
    public boolean deleteNotify(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("user/deleteNotify", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisSucceed(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return false;
    }

    /**
     * 获取手机验证码
     * 
     * @param content
     * @param handler
     * @return
     */
    public PhoneValidateCode getPhoneValidateCode(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("user/getPhoneValidateCode", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetPhoneValidateCode(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

    /**
     * 分析获取手机验证码
     * 
     * @param content
     * @param handler
     * @return
     */
    private PhoneValidateCode analysisGetPhoneValidateCode(String content, Handler handler) {
        // As with the meeting count, a literal "null" body is treated as empty, but this parser
        // returns null rather than "".
        if (TextUtils.isEmpty(content) || "null".equals(content))
            return null;
        JSONObject respRoot;
        try {
            respRoot = new JSONObject(content);

            JSONObject s_notification = respRoot.optJSONObject("notification");
            this.analysisNotification(s_notification, handler);

            // 响应数据
            JSONObject s_responseData = respRoot.optJSONObject("responseData");

            if (s_responseData == null)
                return null;

            // The object is built whenever responseData exists. Missing phone or validateCode
            // leave "" in those fields, not null.
            PhoneValidateCode phoneValidateCode = new PhoneValidateCode();

            String phone = s_responseData.optString("phone");
            phoneValidateCode.setPhone(phone);
            String validateCode = s_responseData.optString("validateCode");
            phoneValidateCode.setValidateCode(validateCode);

            return phoneValidateCode;

        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }

        return null;
    }

    /**
     * bug反馈
     * 
     * @param content
     * @param handler
     * @return
     */
    public boolean bugReport(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("sys/bugReport", content,
                this.pref.getSessionId());

        // This call parses with analysisIsSucceed, unlike the delete and invite calls, which use
        // analysisSucceed.
        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisIsSucceed(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return false;
    }

    /**
     * 删除签到
     * 
     * @param content
     * @param handler
     * @return
     */
    public boolean deleteCheckIn(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("place/deleteCheckIn", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisSucceed(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return false;
    }

    /**
     * 根据关键字获取地址列表
     * 
     * @param content
     * @param handler
     * @return
     */
    public ArrayList<DXSearchAddress> getAddressByKeywords(String content, Handler handler) {
        String[] httpRet = this.httpAgent.sendMessage("place/getAddressByKeywords", content,
                this.pref.getSessionId());

        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisGetAddressByKeywords(httpRet[1], handler);
        else
            this.showErrorMessage(handler, httpRet);

        return null;
    }

}
