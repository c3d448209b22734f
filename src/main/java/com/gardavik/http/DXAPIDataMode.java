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
import android.util.SparseArray;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import com.gardavik.R;
import com.gardavik.im.model.FriendManager;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.ActivityComment;
import com.gardavik.model.ActivityUserFeedback;
import com.gardavik.model.AddFriendToMuc;
import com.gardavik.model.AllKeyword;
import com.gardavik.model.ArrayListTag;
import com.gardavik.model.AssociateLib;
import com.gardavik.model.AssociatePlace;
import com.gardavik.model.Brand;
import com.gardavik.model.BusinessDistrict;
import com.gardavik.model.Cashback;
import com.gardavik.model.Cert;
import com.gardavik.model.ChangeMemberIsOpenSearch;
import com.gardavik.model.CheckBarcode;
import com.gardavik.model.CheckVersion;
import com.gardavik.model.CityByProvinceList;
import com.gardavik.model.Collect;
import com.gardavik.model.CombineImage;
import com.gardavik.model.CommentTag;
import com.gardavik.model.ContactGuest;
import com.gardavik.model.ConvertLatLon;
import com.gardavik.model.Cover;
import com.gardavik.model.CoverImage;
import com.gardavik.model.CreateMucListFriend;
import com.gardavik.model.DXActivityArround;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXAddThread;
import com.gardavik.model.DXAdressModel;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXBadge;
import com.gardavik.model.DXBizDistrict;
import com.gardavik.model.DXBookPopMsg;
import com.gardavik.model.DXChangeMemberAvatar;
import com.gardavik.model.DXCheckIn;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityAndBusiness;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.DXDistrictList;
import com.gardavik.model.DXFace;
import com.gardavik.model.DXFaceList;
import com.gardavik.model.DXFile;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXHotelSupplies;
import com.gardavik.model.DXHotleBrand;
import com.gardavik.model.DXImage;
import com.gardavik.model.DXKeywordList;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXListCreaditCardType;
import com.gardavik.model.DXListPrivateMessage;
import com.gardavik.model.DXListTicket;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXMyHotels;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.DXPhone;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXPoint;
import com.gardavik.model.DXPrivateMessage;
import com.gardavik.model.DXQPlus;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXRecommend;
import com.gardavik.model.DXRecommendActivity;
import com.gardavik.model.DXReply;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.DXSendRecommandDish;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSubHotelList;
import com.gardavik.model.DXSupplies;
import com.gardavik.model.DXSwitchFocus;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.DXThreadList;
import com.gardavik.model.DXTicket;
import com.gardavik.model.DXTopicList;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.DXUpdatePage;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.Dish;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.Friend;
import com.gardavik.model.FriendListbyDXMemberID;
import com.gardavik.model.GridItem;
import com.gardavik.model.HomeRecommendInfo;
import com.gardavik.model.HomepagePopDialog;
import com.gardavik.model.HotWordList;
import com.gardavik.model.HotelKeyword;
import com.gardavik.model.HotelMini;
import com.gardavik.model.HotelReservationList;
import com.gardavik.model.HotelService;
import com.gardavik.model.ImFile;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.InfoString;
import com.gardavik.model.InterfaceString;
import com.gardavik.model.Invite;
import com.gardavik.model.LandMarks;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.model.MemberData;
import com.gardavik.model.MemberImage;
import com.gardavik.model.Merchant;
import com.gardavik.model.MerchantNameKeyword;
import com.gardavik.model.MessageComment;
import com.gardavik.model.Model;
import com.gardavik.model.MucRoom;
import com.gardavik.model.MyWallet;
import com.gardavik.model.NavigationDataSet;
import com.gardavik.model.NoticeItem;
import com.gardavik.model.Notify;
import com.gardavik.model.NotifyBox;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.model.PlaceCategory;
import com.gardavik.model.PlaceCategoryAndScence;
import com.gardavik.model.PlaceKeyword;
import com.gardavik.model.PlaceMini;
import com.gardavik.model.PlaceScene;
import com.gardavik.model.Province;
import com.gardavik.model.PushNotification;
import com.gardavik.model.PushNotificationResponse;
import com.gardavik.model.RecommandDetail;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.RegisterInfo;
import com.gardavik.model.RegisterNode;
import com.gardavik.model.ReqFriendMessage;
import com.gardavik.model.RequestFriend;
import com.gardavik.model.ReservationStatusList;
import com.gardavik.model.ReturnTicket;
import com.gardavik.model.SSP;
import com.gardavik.model.SSPDefaultHotelAndType;
import com.gardavik.model.SSPType;
import com.gardavik.model.ScoreList;
import com.gardavik.model.SdMemberListByCheckIn;
import com.gardavik.model.SendVerificationCodeSd;
import com.gardavik.model.ServiceItem;
import com.gardavik.model.Tag;
import com.gardavik.model.ThirdParty;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.model.ThirdPartyPoint;
import com.gardavik.model.UpdateBody;
import com.gardavik.model.User;
import com.gardavik.model.WBFriend;
import com.gardavik.model.WBFriendList;
import com.gardavik.model.Weather;
import com.gardavik.model.Word;
import com.gardavik.model.page.DXPage;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.Base64;
import com.gardavik.util.string.StringUtils;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DXAPIDataMode {

    /**
     * The session id sent with every request is read from these preferences at call time, so each
     * call uses the current session.
     * The update flags here decide between cached and network data, and the session id is sent
     * with every request.
     * Every public method dereferences pref and httpAgent on its first request, so both must be
     * set before any of them is called. Every request except the upload sends pref.getSessionId().
     */
    private DXPreferences pref;
    private DXCacheApplication cache;
    /**
     * httpAgent and pref must be set before any request method runs, since every request
     * dereferences both.
     */
    private DXHttpAgent httpAgent;//框架请求agent
    /**
     * Used only to pick WAP or HTTPS transport when confirming a reservation.
     * Used only to resolve the app's files directory for the cache paths.
     */
    private Context mContext;

	public static String cacheUserRoundPath;
	// 我的文章
	public static String cacheMyThreadListPath;

	// 热门点接口缓存
	public static String cacheThreadListPath;

	// 缓存目录没有城镇
	// @注我的文章
	public static String cacheAtMeThreadListPath;

	/**
	 * This is reassigned on every call of getPrivateMessageList, from mContext's files dir at that
	 * moment.
	 */
	public static String cacheMyPrivateMessageListPath;

	// 评论我的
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
                    JSONObject roomJson;
                    String roomId, roomName, isPayPrior, roomCount, roomPrice, hotelID, roomDate;
                    String costPoint, costPointTips, costPointTipsNot;
                    int sortID, bookingTipsType;
                    String bookingTips;
                    DXRoom room;
                    HashMap<DXRoom, String> map = null;
                    ArrayList<HashMap<DXRoom, String>> roomList = new ArrayList<HashMap<DXRoom, String>>();
                    int lastRoomIds = -1;
                    for (int i = 0; i < size; i++) {
                        roomJson = roomArray.optJSONObject(i);
                        if (roomJson != null) {
                            roomId = roomJson.optString("id");
                            roomName = roomJson.optString("name");
                            isPayPrior = roomJson.optString("isPayPrior");
                            roomCount = roomJson.optString("count");
                            roomPrice = roomJson.optString("price");
                            hotelID = roomJson.optString("hotelID");
                            roomDate = roomJson.optString("date");
                            costPoint = roomJson.optString("costPoint");
                            costPointTips = roomJson.optString("costPointTips");
                            costPointTipsNot = roomJson.optString("costPointTipsNot");
                            sortID = roomJson.optInt("sortID");
                            bookingTipsType = roomJson.optInt("bookingTipsType");
                            bookingTips = roomJson.optString("bookingTips");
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
            // Only the first entry each map's iterator yields is compared, so each map is expected
            // to hold one room. An empty map makes next() throw NoSuchElementException.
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

	/*
	 * Each public call builds a request with DXRequestUtils and sends it with the session id from
	 * pref. It then turns the response array, status code at 0 and JSON body at 1, into a model object
	 * or null.
	 */
	/**
	 * The type argument is sent as the method name as well as being part of the request. Returns
	 * null when the status check fails or parsing yields nothing.
	 */
	public DXSubHotelList findSubHotelList(Handler handler, String type,
			ArrayList<String> brandIDList, String minPrice, String maxPrice,
			String hotelName, String cityId, String latitude, String longitude,
			String beginDate, String endDate,String arrangeID, String arrangeType, String index,String size,
			String districtID) {
		DXSubHotelList list = null;
		String request = DXRequestUtils.getRequestFindSubHotelList(type,
				brandIDList, minPrice, maxPrice, hotelName, cityId, latitude,
				longitude, beginDate, endDate,arrangeID,arrangeType,index,size,districtID);

		String[] responses = httpAgent.sendMessage(type, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String json = responses[1];
			list = analysisHotelList(json, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return list;

	}

	/**
	 * 解析酒店列表
	 * 
	 * @param source
	 * @param handler
	 * @return
	 */
	private DXSubHotelList analysisHotelList(String source, Handler handler) {
		DXSubHotelList dataList = null;
		// An empty body or the literal text "null" yields null without parsing. A JSONException in
		// the body also ends in null.
		if (!TextUtils.isEmpty(source) && !"null".equals(source)) {
			try {
				JSONObject jsonObject = new JSONObject(source);
				JSONObject js = jsonObject.optJSONObject("responseData");
				// 提示信息
				JSONObject notification = jsonObject
						.optJSONObject("notification");
				// The notification is handled before the responseData check, so it is still passed
				// to the handler when the response carries no data.
				analysisNotification(notification, handler);
				if (js == null) {
					return null;
				}
				dataList = new DXSubHotelList();
				// city
				JSONObject city = js.optJSONObject("city");
				if (city != null) {
					int cityId = city.optInt("id");
					String name = city.optString("name");
					int provinceId = city.optInt("provinceID");
					String pinyin = city.optString("pinyin");
					DXCity dxCity = new DXCity(cityId, name, provinceId, pinyin);
					dataList.setCity(dxCity);
				}
				// page
				JSONObject page = js.optJSONObject("page");
				// Without a page object the whole result is dropped and null is returned, even if
				// the city was already parsed.
				if (page == null) {
					return null;
				}
				int total = page.optInt("total");
				dataList.setTotal(total);
				int size = page.optInt("size");
				dataList.setSize(size);
				int index = page.optInt("index");
				dataList.setIndex(index);
				int totalPageCount = page.optInt("totalPageCount");
				dataList.setTotalPageCount(totalPageCount);

				// 酒店列表
				JSONArray listHotelsArray = page.optJSONArray("listHotel");
				if (listHotelsArray != null) {
					int len = listHotelsArray.length();
					// An empty or missing listHotel leaves the hotel list unset rather than
					// setting a zero-length array.
					if (len > 0) {
						DXSubHotel[] hotelsList = new DXSubHotel[len];
						for (int i = 0; i < len; i++) {
							JSONObject hotelJson = listHotelsArray.optJSONObject(i);
							hotelsList[i] = analysisHotels(hotelJson);
						}
						dataList.setHotelList(hotelsList);
					}
				}

				// 排序列表
				JSONArray jsonArrangeArray = js.optJSONArray("listArrange");
				if (jsonArrangeArray != null) {
					int arrangeLen = jsonArrangeArray.length();
					if (arrangeLen > 0) {
						DXArrange[] arrangeList = new DXArrange[arrangeLen];
						for (int i = 0; i < arrangeLen; i++) {
							JSONObject arrangeJson = jsonArrangeArray.optJSONObject(i);
							// Entries that are not objects leave a null slot in arrangeList, so
							// the array keeps the server's length and order.
							if (arrangeJson != null) {
								arrangeList[i] = new DXArrange();
								String id = arrangeJson.optString("id");
								arrangeList[i].setId(id);

								String arrangeName = arrangeJson.optString("name");
								arrangeList[i].setName(arrangeName);

								String arrangeType = arrangeJson.optString("type");
								arrangeList[i].setType(arrangeType);

								String arrangeCurrent = arrangeJson
										.optString("isCurrent");
								// optString turns a JSON boolean true into "true", so both true
								// and "true" mark the current entry. Any other value, or a missing
								// key, counts as false.
								if ("true".equals(arrangeCurrent)) {
									arrangeList[i].setCurrent(true);
								} else {
									arrangeList[i].setCurrent(false);
								}
							}
						}
						dataList.setArrangeList(arrangeList);
					}
				}

				// 搜索地址信息
				JSONArray listSAddressArray = js.optJSONArray("listSAddress");
				if (listSAddressArray != null) {
					int sAddressLen = listSAddressArray.length();
					if (sAddressLen > 0) {
						ArrayList<DXSearchAddress> addressList = new ArrayList<DXSearchAddress>();
						for (int i = 0; i < sAddressLen; i++) {
							JSONObject addressJson = listSAddressArray.optJSONObject(i);
							// Entries that are not objects are skipped here, so this list has no
							// null holes, unlike the arrays above.
							if (addressJson != null) {

								DXSearchAddress searchAddress = new DXSearchAddress();
								String title = addressJson.optString("title");
								searchAddress.setTitle(title);

								String address = addressJson.optString("address");
								searchAddress.setAddress(address);

								String lat = addressJson.optString("lat");
								searchAddress.setLat(lat);

								String lng = addressJson.optString("lng");
								searchAddress.setLng(lng);

								addressList.add(searchAddress);
							}

						}
						dataList.setAddressList(addressList);
					}
				}
				return dataList;

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	public DXSubHotel getHotelRoomStatusByHotelID(Handler handler,
			String hotelId, String startDate, String endDate,
			String sourceID, int brandID, String latitude, String longitude) {
		DXSubHotel hotelList = null;
		String request = DXRequestUtils.getRequestHotelRoom(hotelId, startDate,
				endDate, sourceID, brandID, latitude, longitude);
		String method = "hotel/getHotelRoomStatusByHotelID";
		String[] responses = httpAgent.sendMessage(method, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String json = responses[1];
			hotelList = analysisHotelInfo(json);
		} else {
			showErrorMessage(handler, responses);
		}

		return hotelList;
	}

	/**
	 * Unlike analysisHotelList, this method does not pass the notification to a handler. It stores
	 * the notification fields on the returned hotel instead.
	 */
	private DXSubHotel analysisHotelInfo(String source) {
		DXSubHotel dataList = null;
		if (!TextUtils.isEmpty(source) && !"null".equals(source)) {
			try {
				JSONObject jsonObject = new JSONObject(source);
				JSONObject js = jsonObject.optJSONObject("responseData");
				if (js == null) {
					return null;
				}
				JSONObject hotel = js.optJSONObject("hotel");
				// Every block below depends on this parsed hotel. If it is null, the extra lists
				// and the notification are skipped, and null is returned.
				dataList = analysisHotels(hotel);

				if (dataList != null) {

					// optInt gives 0 when userPoint is absent or not numeric.
					int userPoint = js.optInt("userPoint");
					dataList.setUserPoint(userPoint);

					// 用品
					JSONArray listSupplies = js.optJSONArray("listGood");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店详情获取到的酒店用品" + listSupplies);
					}
					if (listSupplies != null) {
						int len = listSupplies.length();
						if (len > 0) {
							DXSupplies[] supplies = new DXSupplies[len];
							for (int i = 0; i < len; i++) {
								JSONObject supplyJson = listSupplies
										.optJSONObject(i);
								if (supplyJson != null) {
									supplies[i] = new DXSupplies();

									String id = supplyJson.optString("id");
									supplies[i].setId(id);

									String name = supplyJson.optString("name");
									supplies[i].setName(name);

									String unit = supplyJson.optString("unit");
									supplies[i].setUnit(unit);

									String info = supplyJson.optString("info");
									supplies[i].setInfo(info);

									String quantity = supplyJson
											.optString("quantity");
									supplies[i].setQuantity(quantity);

									String receptionPrice = supplyJson
											.optString("receptionPrice");
									supplies[i].setReceptionPrice(receptionPrice);

									String webPrice = supplyJson
											.optString("webPrice");
									supplies[i].setWebPrice(webPrice);

									String packageType = supplyJson
											.optString("packageType");
									supplies[i].setPackageType(packageType);

									JSONArray listRoomTypeArray = supplyJson
											.optJSONArray("listRoomType");
									// An empty listRoomType still sets a zero-length array. In
									// contrast, the outer lists are only set when they are
									// non-empty.
									if (listRoomTypeArray != null) {
										int listRoomTypeLen = listRoomTypeArray
												.length();
										String[] listRoomTypeId = new String[listRoomTypeLen];
										for (int j = 0; j < listRoomTypeLen; j++) {
											String rtid = listRoomTypeArray
													.optString(j);
											listRoomTypeId[j] = rtid;
										}
										supplies[i]
												.setListRoomTypeId(listRoomTypeId);
									}

									String last = supplyJson.optString("isLast");
									if ("true".equals(last)) {
										supplies[i].setLast(true);
									} else {
										supplies[i].setLast(false);
									}

									// optBoolean accepts true or "true", and anything else is
									// false.
									boolean isDisplay = supplyJson
											.optBoolean("isDisplay");
									supplies[i].setDisplay(isDisplay);

								}

							}
							dataList.setSupplies(supplies);
						}
					}

					JSONObject jsonInterfaceStr = js
							.optJSONObject("interfaceString");
					if (jsonInterfaceStr != null) {
						// Fixed layout of two slots: index 0 is the id and index 1 is the content.
						// Missing keys give empty strings.
						String[] interfaceString = new String[2];
						interfaceString[0] = jsonInterfaceStr.optString("id");
						interfaceString[1] = jsonInterfaceStr
								.optString("content");
						dataList.setInterfaceString(interfaceString);
					}

					// 支付列表
					JSONArray paymentData = js.optJSONArray("listPaymentMode");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店详情获取到的支付列表" + paymentData);
					}
					if (paymentData != null) {
						int len = paymentData.length();
						if (len > 0) {
							DXPaymentMode[] paymentList = new DXPaymentMode[len];
							for (int i = 0; i < len; i++) {
								JSONObject paymentJson = paymentData.optJSONObject(i);
								if (paymentJson != null) {
									paymentList[i] = new DXPaymentMode();

									String id = paymentJson.optString("id");
									paymentList[i].setId(id);

									String name = paymentJson.optString("name");
									paymentList[i].setName(name);

									String notice = paymentJson.optString("notice");
									paymentList[i].setNotice(notice);

									String description = paymentJson
											.optString("description");
									paymentList[i].setDescription(description);

									String active = paymentJson.optString("isActive");
									if ("true".equals(active)) {
										paymentList[i].setActive(true);
									} else {
										paymentList[i].setActive(false);
									}
								}

							}
							dataList.setPaymentMode(paymentList);
						}
					}

					// 预订弹出提示
					JSONArray listBookPopMsgArray = js
							.optJSONArray("listBookPopMsg");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("listBookPopMsg ==== "
								+ listBookPopMsgArray);
					}
					if (listBookPopMsgArray != null) {
						int len = listBookPopMsgArray.length();
						if (len > 0) {
							ArrayList<DXBookPopMsg> bookPopMsgsList = new ArrayList<DXBookPopMsg>();
							for (int i = 0; i < len; i++) {
								JSONObject bookPopMsgObj = listBookPopMsgArray
										.optJSONObject(i);
								if (DXLogUtil.DEBUG) {
									DXLogUtil.e("bookPopMsgObj ==== "
											+ bookPopMsgObj);
								}
								if (bookPopMsgObj != null) {
									DXBookPopMsg bookPopMsg = new DXBookPopMsg();
									int id = bookPopMsgObj.optInt("id");
									bookPopMsg.setId(id);
									String content = bookPopMsgObj
											.optString("content");
									bookPopMsg.setContent(content);
									JSONArray roomTypeArray = bookPopMsgObj
											.optJSONArray("roomType");
									if(roomTypeArray!=null){
										int roomTypeLen = roomTypeArray.length();
										if(roomTypeLen>0){
											int[] roomTypes = new int[roomTypeLen];
											for (int j = 0; j < roomTypeLen; j++) {
												// Elements that are not numbers become 0.
												int roomTypeID = roomTypeArray.optInt(j);
												roomTypes[j] = roomTypeID;
											}
											bookPopMsg.setRoomType(roomTypes);
										}
									}
									int pageID = bookPopMsgObj.optInt("pageID");
									bookPopMsg.setPageID(pageID);
									bookPopMsgsList.add(bookPopMsg);
								}
							}
							dataList.setBookPopMsgsList(bookPopMsgsList);
						}
					}
				}
				// 提示信息
				JSONObject notification = jsonObject
						.optJSONObject("notification");
				// The notification is only recorded when a hotel was parsed.
				if (notification != null && dataList != null) {
					// 信息编码
					String notifCode = notification.optString("notifCode");
					String notifInfo = notification.optString("notifInfo");
					String notifTitle = notification.optString("title");
					String notifButtonText = notification
							.optString("buttonText");
					String action = notification.optString("action");
					dataList.setNotifCode(notifCode);
					dataList.setNotifInfo(notifInfo);
					dataList.setNotifTitle(notifTitle);
					dataList.setNotifButtonText(notifButtonText);
					dataList.setAction(action);
					JSONArray actionParmArray = notification
							.optJSONArray("listActionParm");
					// Action parameters are kept only when both the code and the info are
					// non-empty, and empty parameter strings are dropped.
					if (!TextUtils.isEmpty(notifCode)
							&& !TextUtils.isEmpty(notifInfo)) {
						if (actionParmArray != null) {
							int len = actionParmArray.length();
							if (len > 0) {
								ArrayList<String> listActionParm = new ArrayList<String>();
								for (int i = 0; i < len; i++) {
									String actionParm = actionParmArray
											.optString(i);
									if (!StringUtils.isEmpty(actionParm)) {
										listActionParm.add(actionParm);
									}
								}
								dataList.setListActionParm(listActionParm);
							}
						}
					}
				}
				return dataList;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	/**
	 * 获取酒店用品列表
	 * 
	 * @param handler
	 * @param hotelId
	 * @param startDate
	 * @param endDate
	 * @param roomId
	 * @param password
	 * @return
	 */
	public DXHotelSupplies getHotelSupplies(Handler handler, String hotelId,
			String startDate, String endDate, String roomId,
			String password) {
		DXHotelSupplies dxHotelSupplies = null;
		String request = DXRequestUtils.getRequestHotelSupplies(hotelId,
				startDate, endDate, roomId, password);
		String method = "hotel/getHotelGoodList";
		String[] responses = httpAgent
				.sendMessage(method, request, pref.getSessionId());
		// Read before the status check so the failure branches below can compare it. Element 0
		// holds the status code and element 1 holds the JSON body.
		String errorCode = responses[0];
		if (comparisonNetworkStatus(responses, handler)) {
			String json = responses[1];

			dxHotelSupplies = analysisHotelSupplies(json, handler);
		} else if ("2010".equals(errorCode)) {
			dxHotelSupplies = new DXHotelSupplies();
			dxHotelSupplies.setErrorInfo(responses);
		} else {
			showErrorMessage(handler, responses);

		}
		return dxHotelSupplies;

	}

	/**
	 * 解析酒店用品列表
	 * 
	 * @param source
	 * @return
	 */
	private DXHotelSupplies analysisHotelSupplies(String source, Handler handler) {
		DXHotelSupplies hotelSupplies = null;
		if (!TextUtils.isEmpty(source) && !"null".equals(source)) {
			try {
				JSONObject jsonObject = new JSONObject(source);
				JSONObject js = jsonObject.optJSONObject("responseData");
				// 提示信息
				JSONObject notification = jsonObject
						.optJSONObject("notification");
				analysisNotification(notification, handler);
				if (js == null) {
					return null;
				}
				hotelSupplies = new DXHotelSupplies();
				// 用品
				JSONArray listSupplies = js.optJSONArray("listGood");
				if (listSupplies != null) {
					int len = listSupplies.length();
					if (len > 0) {
						DXSupplies[] supplies = new DXSupplies[len];
						for (int i = 0; i < len; i++) {
							JSONObject supplyJson = listSupplies.optJSONObject(i);
							if (supplyJson != null) {
								supplies[i] = new DXSupplies();

								String id = supplyJson.optString("id");
								supplies[i].setId(id);

								String name = supplyJson.optString("name");
								supplies[i].setName(name);

								String unit = supplyJson.optString("unit");
								supplies[i].setUnit(unit);

								String info = supplyJson.optString("info");
								supplies[i].setInfo(info);

								String quantity = supplyJson.optString("quantity");
								supplies[i].setQuantity(quantity);

								String receptionPrice = supplyJson
										.optString("receptionPrice");
								supplies[i].setReceptionPrice(receptionPrice);

								String webPrice = supplyJson.optString("webPrice");
								supplies[i].setWebPrice(webPrice);

								String packageType = supplyJson
										.optString("packageType");
								supplies[i].setPackageType(packageType);

								String last = supplyJson.optString("isLast");
								if ("true".equals(last)) {
									supplies[i].setLast(true);
								} else {
									supplies[i].setLast(false);
								}

								boolean isDisplay = supplyJson.optBoolean("isDisplay");
								supplies[i].setDisplay(isDisplay);

							}
						}
						hotelSupplies.setSupplies(supplies);
					}
				}
				JSONObject jsonInterfaceStr = js
						.optJSONObject("interfaceString");
				if (jsonInterfaceStr != null) {
					String[] interfaceString = new String[2];
					interfaceString[0] = jsonInterfaceStr.optString("id");
					interfaceString[1] = jsonInterfaceStr.optString("content");
					hotelSupplies.setInterfaceString(interfaceString);
				}
				return hotelSupplies;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * 提交预订
	 * 
	 * @param order
	 *            订单详情
	 * @param payment
	 *            支付详情
	 * @param password
	 *            password
	 * @return
	 */
	public DXReservation addHotelReservation(DXOrder order,
			DXPayment payment, String password, Handler handler) {
		DXReservation dxReservation = null;
		String request = DXRequestUtils.getRequestHotelReservation(order,
				password, payment);
		String[] respones = null;
		// WAP connections use the plain sendMessage path, and all other connection types use
		// sendHttpsMessage. The retry below repeats this choice.
		if (DXUtils.checkNetworkTypeIsWap(mContext)) {
			respones = httpAgent.sendMessage("hotel/addHotelReservation",
					request, pref.getSessionId());
		} else {
			respones = httpAgent.sendHttpsMessage("hotel/addHotelReservation",
					request, pref.getSessionId());
		}
		String errorCode = respones[0];
		// On code "002" or the literal text "null" the request is sent once more, with the WAP
		// check made again. There is no second retry, and the result of the retry goes through the
		// same checks below.
		if ("002".equals(errorCode) || "null".equals(errorCode)) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("https 初次访问失败，从新连接");
			}
			if (DXUtils.checkNetworkTypeIsWap(mContext)) {
				respones = httpAgent.sendMessage("hotel/addHotelReservation",
						request, pref.getSessionId());
			} else {
				respones = httpAgent.sendHttpsMessage(
						"hotel/addHotelReservation", request,
						pref.getSessionId());
			}
		}
		if (comparisonNetworkStatus(respones, handler)) {
			String json = respones[1];
			dxReservation = analysisDXReservation(json, handler);
		} else {
			// These codes come back to the caller as a DXReservation holding the raw response
			// array, so the caller decides what to show. Any other failure goes to
			// showErrorMessage, and the method then returns null.
			if ("-1".equals(errorCode) || "5000".equals(errorCode)
					|| "10000".equals(errorCode) || "400".equals(errorCode)
					|| "2010".equals(errorCode)) {
				dxReservation = new DXReservation();
				dxReservation.setErrorInfo(respones);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("错误状态:" + errorCode);
				}
			} else {
				showErrorMessage(handler, respones);
			}
		}
		return dxReservation;
	}

	/**
	 * Only status "200" returns the body. Every other status returns null without any message to
	 * the handler.
	 */
	public String addHotelAddress(String action, Handler handler) {
		String str = null;
		String[] respones = httpAgent.getNetMessage(action);
		if ("200".equals(respones[0])) {
			str = respones[1];
		}
		return str;
	}

	/*
	 * 描述： 电星API数据逻辑处理类
	 */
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

	/*
	 * Wraps the HTTP calls for places, scores and login, and parses each JSON reply of the form
	 * {notification, responseData}. Failures are reported through the handler and the caller gets null
	 * or false.
	 */
	/**
	 * 获取城市及商圈列表接口
	 * 
	 * @param cityID
	 *            城市Id
	 * @param handler
	 * @return
	 */
	public DXCityAndBusiness getCityAndBusiness(int cityID, Handler handler) {
		String request = DXRequestUtils.getCityAndBusiness(cityID);
		String[] responses = httpAgent.sendMessage("place/getCityAndBusinessDistrict", request, "");
		DXCityAndBusiness mCityAndBusiness = null;
		// On a bad status the error is posted through the handler and null is returned.
		if (comparisonNetworkStatus(responses, handler)) {
			mCityAndBusiness = analysisCityAndBusiness(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}

		return mCityAndBusiness;
	}

	private DXCityAndBusiness analysisCityAndBusiness(String content, Handler handler) {

		// The literal string "null" is treated like an empty reply.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				DXCityAndBusiness mCityAndBusiness = new DXCityAndBusiness();
				JSONObject jsonObject = new JSONObject(content);

				JSONObject s_notification = jsonObject.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonObject.optJSONObject("responseData");
				if (responseData == null) {
					return null;
				}

				JSONObject cityObj = responseData.optJSONObject("city");
				DXCity city = analysisCity(cityObj);
				mCityAndBusiness.setCity(city);

				JSONArray jArray = responseData.optJSONArray("listCityDistrict");

				if (jArray != null) {
					int size = jArray.length();
					if (size > 0) {
						// Entries that are not JSON objects leave a null slot at their index, so
						// the array length always equals the JSON array length.
						DXDistrict[] mCityDistricts = new DXDistrict[size];
						for (int i = 0; i < size; i++) {
							JSONObject jo = jArray.optJSONObject(i);

							if (jo != null) {

								int id = jo.optInt("id");
								String name = jo.optString("name");
								String pinyin = jo.optString("pinyin");
								// City districts have no parent, so -1 is passed as the parent
								// district id.
								mCityDistricts[i] = new DXDistrict(id, name, -1, pinyin);
							}
						}

						mCityAndBusiness.setCityDistricts(mCityDistricts);
					}
				}

				JSONArray businessArray = responseData.optJSONArray("listBusinessDistrict");
				if (businessArray != null) {
					int size = businessArray.length();
					if (size > 0) {
						DXDistrict[] mBusinessDistricts = new DXDistrict[size];
						for (int i = 0; i < size; i++) {
							JSONObject jo = businessArray.optJSONObject(i);

							if (jo != null) {
								// Unlike the city districts, these fields are required. One
								// missing key throws, and the whole result becomes null through
								// the catch below.
								int id = jo.getInt("id");
								String name = jo.getString("name");
								int cityDistrictID = jo.getInt("cityDistrictID");
								String pinyin = jo.getString("pinyin");
								mBusinessDistricts[i] = new DXDistrict(id, name, cityDistrictID, pinyin);	
							}
						}

						mCityAndBusiness.setBusinessDistricts(mBusinessDistricts);
					}
				}

				return mCityAndBusiness;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 城市列表数据
	 * 
	 * @param handler
	 * @param isGetCacheData
	 *            是否只是获取缓存数据
	 * @return
	 */
	public DXCityList getCityList(Handler handler, boolean isGetCacheData) {

		// This overload always asks for the simplified list.
		return getCityList(handler, true, isGetCacheData);
	}

	/**
	 * 城市列表数据
	 * 
	 * @param handler
	 * @param IsSimplify
	 *            是否是获取精简的数据
	 * @return
	 */
	public DXCityList getCityList(Handler handler, boolean IsSimplify, boolean isGetCacheData) {
		DXCityList mCtiyList = null;

		String content = getCityListContent(handler, IsSimplify, isGetCacheData);
		if (content != null) {
			// With isGetCacheData false, parsing clears the update flag even when the content came
			// from a local file.
			mCtiyList = analysisCityList(content, handler, IsSimplify, isGetCacheData);
		}

		return mCtiyList;
	}

	public String getCityListContent(Handler handler, boolean IsSimplify, boolean isGetCacheData) {

		String content = null;
		String cityListPath = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/" + "dxCityList.dat";

		String cityListSimplifyPath = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/"
				+ "dxCityListSimplify.dat";

		String fileName = "dxCityList.dat";
		String filePath = cityListPath;
		if (IsSimplify) {
			fileName = "dxCityListSimplify.dat";
			filePath = cityListSimplifyPath;
		}
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("初见城市列表缓存路径：" + filePath);
		}

		// 如果是获取缓存，则读缓存或者是初见自带的列表
		if (isGetCacheData) {

			// The bundled asset is served only once, while the pref flag is set. Clearing it makes
			// later reads use the device file.
			if (pref.isAvailableCityList()) {
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("isGetCacheData初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					pref.setAvailableCityList(false);
					return content;
				}
			}

			content = FileHelper.ReadStringFromFile(filePath);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e( "isGetCacheData初见城市列表内容：" + content);
			}

			if (!TextUtils.isEmpty(content)) {
				return content;
			}else{
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e( "isGetCacheData使用初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					return content;
				}
			}
		}

		// 如果pref里面的“城市有更新”状态为未更新
		if (!pref.isCityUpdate()) {
			
			if (pref.isAvailableCityList()) {
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e( "初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					pref.setAvailableCityList(false);
					return content;
				}
			}

			content = FileHelper.ReadStringFromFile(filePath);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e( "初见城市列表内容：" + content);
			}

			if (!TextUtils.isEmpty(content)) {
				return content;
			}else{
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("使用初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					return content;
				}
			}
		} else {
			//更新了城市列表，说明已经不需要使用默认打包的缓存数据了
			if (pref.isAvailableCityList()) {
				pref.setAvailableCityList(false);
			}
		}

		// 联网获取最新的城市列表
		String[] responses = httpAgent.sendMessage("place/getCityList", "", "");
		if (comparisonNetworkStatus(responses, handler)) {
			// Parsing with isGetCacheData false stores the update time and clears the "city
			// updated" flag before the files are rewritten.
			DXCityList mCityList = analysisCityList(responses[1], handler, false);
			if (mCityList != null) {
				content = synthesisSimplifyCityList(mCityList);
				// Both files are rewritten from the same reply, so the simplified list always
				// matches the full list.
				FileHelper.WriteStringToFile(content, cityListSimplifyPath, false);
				FileHelper.WriteStringToFile(responses[1], cityListPath, false);
				// 是否获取当前的城市列表内容
				if (IsSimplify) {
					return content;
				} else {
					return responses[1];
				}
			}
		}

		// 读设备缓存的列表
		content = FileHelper.ReadStringFromFile(filePath);
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("联网获取失败，继续使用初见城市缓存列表内容：" + content);
		}
		if (TextUtils.isEmpty(content)) {
			// 读内置的列表(不覆盖设备自身缓存)
			content = FileHelper.getFromAssets(mContext, fileName, false);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("联网获取失败，使用初见城市列表默认打包内容：" + content);
			}
			if (TextUtils.isEmpty(content)) {
				showErrorMessage(handler, responses);
				return null;
			}else{
				return content;
			}
		} else {
			return content;
		}

	}

	private DXCityList analysisCityList(String content, Handler handler, boolean IsSimplify) {
		return analysisCityList(content, handler, IsSimplify, false);
	}

	private DXCityList analysisCityList(String content, Handler handler, boolean IsSimplify, boolean isGetCacheData) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);

				JSONObject notification = jsonObject.optJSONObject("notification");

				analysisNotification(notification, handler);

				JSONObject responseJson = jsonObject.optJSONObject("responseData");
				if (responseJson == null) {
					return null;
				}

				JSONObject page = responseJson.optJSONObject("page");
				if (page == null) {
					return null;
				}

				String cityUpdateTime = responseJson.optString("updateTime");
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("周边城市更新时间 = " + cityUpdateTime);
				}
				// The update time is saved before the list is parsed, so it is kept even if
				// parsing fails later.
				pref.setCityUpdateTime(cityUpdateTime);
				
				//不是从缓存获取的，并且更新是成功的，才把原来的Update状态置为false
				if(!isGetCacheData){
					//如果是“城市有更新”状态为true，设置为false
					if(pref.isCityUpdate()){
						pref.setCityUpdate(false);
					}
				}
				

				DXCityList mCityList = new DXCityList();

				int index = page.optInt("index");
				mCityList.setIndex(index);

				int size = page.optInt("size");
				mCityList.setSize(size);

				int total = page.optInt("total");
				mCityList.setTotal(total);

				JSONArray arrageJson = page.optJSONArray("listCity");
				if (arrageJson != null) {

					int arrageSize = arrageJson.length();

					if (arrageSize > 0) {
						ArrayList<DXCity> dxCities = new ArrayList<DXCity>();
						DXCity mCity = null;
						for (int i = 0; i < arrageSize; i++) {
							JSONObject sObject = arrageJson.optJSONObject(i);
							if (sObject != null) {
								mCity = analysisCity(sObject);
								dxCities.add(mCity);
							}

							mCityList.setCities(dxCities);
						}
					}

					// A valid page without listCity yields null, not an empty list.
					return mCityList;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;

	}

	private DXCityList analysisSimplifyCityList(String content, Handler handler) {
		return analysisCityList(content, handler, true);
	}

	/**
	 * 转换成简易版的城市列表
	 * 
	 * @param mCityList
	 * @return
	 */
	private String synthesisSimplifyCityList(DXCityList mCityList) {
		// The simplified form keeps only responseData.page.listCity. It has no notification, page
		// counters or updateTime. Parsing it therefore gives index, size and total of 0 and stores
		// an empty update time.
		if (mCityList != null) {
			try {
				ArrayList<DXCity> dxCities = mCityList.getCities();
				if (dxCities != null) {
					JSONArray arrageJson = new JSONArray();
					for (DXCity dxCity : dxCities) {
						arrageJson.put(synthesisSimplifyCity(dxCity));
					}
					JSONObject page = new JSONObject();
					page.put("listCity", arrageJson);
					JSONObject responseJson = new JSONObject();
					responseJson.put("page", page);
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("responseData", responseJson);

					return jsonObject.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 根据缓存的城市列表获取返回DXCity
	 * 
	 * @param id
	 * @return
	 */
	public DXCity getCityFromListById(Handler handler, int id) {

		DXCity city = null;

		// Searches the full list, not the cache-only path, so a flagged city update can trigger a
		// network request here.
		String content = getCityListContent(handler, false, false);

		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);

				JSONObject responseJson = jsonObject.optJSONObject("responseData");
				if (responseJson != null) {
					JSONObject page = responseJson.optJSONObject("page");
					if (page != null) {
						JSONArray arrageJson = page.optJSONArray("listCity");
						if (arrageJson != null) {
							int arrageSize = arrageJson.length();
							int tempId;
							if (arrageSize > 0) {
								for (int i = 0; i < arrageSize; i++) {
									JSONObject sObject = arrageJson.optJSONObject(i);
									if (sObject != null) {
										tempId = sObject.optInt("id");
										if (id == tempId) {
											return analysisCity(sObject, false);
										}
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return city;
	}

	/**
	 * 获取第三方积分的信息
	 * 
	 * @param brandID
	 * @param index
	 * @param size
	 * @param handler
	 * @return
	 */
	public ScoreList getThirdPartyPoint(int brandID, int index, int size, Handler handler) {
		String request = DXRequestUtils.getThirdPartyPointRequest(brandID, index, size);
		String[] responses = httpAgent.sendMessage("hotel/getThirdPartyPoint", request, pref.getSessionId());
		ScoreList mList = null;
		if (comparisonNetworkStatus(responses, handler)) {
			mList = analysisThirdPartyPoint(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}

		return mList;
	}

	private ScoreList analysisThirdPartyPoint(String content, Handler handler) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);

				JSONObject notifyObj = jsonObject.optJSONObject("notification");

				analysisNotification(notifyObj, handler);

				JSONObject responseData = jsonObject.optJSONObject("responseData");

				if (responseData == null) {
					return null;
				}

				ScoreList scoreList = new ScoreList();
				int totalSdPoint = responseData.optInt("totalThirdPartyPoint");
				scoreList.setTotalSDPoint(totalSdPoint);

				JSONObject page = responseData.optJSONObject("page");
				if (page == null) {
					return null;
				}

				int index = page.optInt("index");
				scoreList.setIndex(index);

				int size = page.optInt("size");
				scoreList.setSize(size);

				int total = page.optInt("total");
				scoreList.setTotal(total);

				JSONArray thirdPartyPointArray = page.optJSONArray("listThirdPartyPoint");

				if (thirdPartyPointArray != null) {
					int len = thirdPartyPointArray.length();
					if (len > 0) {
						// Non-object entries leave null slots at their index.
						ThirdPartyPoint scores[] = new ThirdPartyPoint[len];
						for (int i = 0; i < len; i++) {
							JSONObject jo = thirdPartyPointArray.optJSONObject(i);
							ThirdPartyPoint score = analysisThirdPartyPoint(jo);
							if (score != null) {
								scores[i] = score;
							}
						}
						scoreList.setScores(scores);
					}
				}

				return scoreList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private ThirdPartyPoint analysisThirdPartyPoint(JSONObject jo) {
		ThirdPartyPoint score = null;
		if (jo != null) {

			score = new ThirdPartyPoint();

			String date = jo.optString("date");
			score.setDate(date);
			String reason = jo.optString("reason");
			score.setReason(reason);
			int s = jo.optInt("score");
			score.setScore(s);

		}

		return score;
	}
	
	

	/**
	 * 登录配置，成功后启动IM服务
	 * @param request
	 * @param handler
	 * @return
	 */
	public boolean loginConfiguration(String request, Handler handler) {

		String[] responses = httpAgent.sendMessage("sys/loginConfiguration", request, "");

		if (DXLogUtil.S_PRINTLOG) {
			DXLogUtil.b("===========loginConfiguration==================>");
			DXLogUtil.b("request :" + request);
			DXLogUtil.b("responses code :" + responses[0]);
			DXLogUtil.b("responses message :" + responses[1]);
		}

		String errorCode = responses[0];
		// A non-200 status is retried through reconnectToServer only when a handler is given. With
		// a null handler the first response goes straight to the status check below. A null retry
		// result means give up and return false.
		if (!"200".equals(errorCode) && handler != null) {

			responses = reconnectToServer(errorCode, "sys/loginConfiguration", request, "");
			if (responses == null) {
				return false;
			}
		}

		boolean isOk = false;

		if (comparisonNetworkStatus(responses, handler)) {
			isOk = analysisLoginConfiguration(responses[1], handler);
			if(isOk){
				// The IM service is started only after the configuration reply parsed as
				// successful.
				ActivityNavigate.startIMService(mContext, "com.gardavik.im.service.IMService", cache);
			}
		} else {
			showErrorMessage(handler, responses);
		}
		return isOk;
	}

	/*
	 * Turns the login configuration response into the cached update item. Along the way it persists
	 * session, app id, refresh flags and third-party settings into DXPreferences and
	 * DXCacheApplication.
	 */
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

	/*
	 * Wraps server calls made through httpAgent, each sent with the session id from pref. responses[0]
	 * holds the status code ("200" on success) and responses[1] the JSON body.
	 */
	/**
	 * 获取首页图标
	 * 
	 * @param request
	 *            请求数据
	 */
	public ArrayList<GridItem> getHomeIndex(String request) {
		String memberidPassHashString = "homeGrid.dat";
		// The same cache path is read and written throughout this method.
		String cacheHomeGridPath=FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+memberidPassHashString;
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("九宫格缓存路径：" + cacheHomeGridPath);
		// The local copy is used without a request only while the update flag is clear. The cache
		// file is tried first, then the packaged asset, which alone is parsed with isCacheData
		// true. If both are empty, it falls through to the request.
		if (!pref.isIndexGridUpdate()) {
			String content = FileHelper.ReadStringFromFile(cacheHomeGridPath);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("获取首页分组图内容：" + content);
			if (!TextUtils.isEmpty(content)) {
				return analysisGetHomeIndex(content,false);
			} else {
				content = FileHelper.getFromAssets(mContext, memberidPassHashString,
						false);
				if (DXLogUtil.DEBUG)
					DXLogUtil.e("使用获取首页分组图默认打包内容：" + content);
				if (!TextUtils.isEmpty(content)) {
					return analysisGetHomeIndex(content,true);
				}
			}
		}else if(pref.isAvailableHomeIndex()){
			pref.setAvailableHomeIndex(false);
		}
		String[] responses = httpAgent.sendMessage("place/getHomeIndex",
				request,pref.getSessionId());
		ArrayList<GridItem> homeIndex=null;
		if (responses != null && "200".equals(responses[0])) {
			homeIndex = analysisGetHomeIndex(responses[1],false);
			// The cache file is overwritten only by a body that parsed to a non-empty list, so an
			// unusable reply never replaces the stored copy.
			if (homeIndex != null) {
				FileHelper.WriteStringToFile(responses[1], cacheHomeGridPath,
						false);
				return homeIndex;
			}
		} 
		// Reached when the request failed or its body parsed to null. It falls back to the cache
		// file, then the asset, and returns null only if all three give nothing.
		String content = FileHelper.ReadStringFromFile(cacheHomeGridPath);
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("获取首页分组图联网获取失败，继续使用缓存内容：" + content);
		if (!TextUtils.isEmpty(content)) {
			homeIndex = analysisGetHomeIndex(content,false);
		} else {
			content = FileHelper.getFromAssets(mContext, memberidPassHashString,
					false);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("获取首页分组图联网获取失败，继续使用获取首页分组图默认打包内容：" + content);
			if (!TextUtils.isEmpty(content)) {
				homeIndex = analysisGetHomeIndex(content,true);
			}
		}
		return homeIndex;
	}

	/**
	 * 解析getHomeIndex返回的结果
	 * @param content
	 * @param isCacheData 返回的数据是否是默认的缓存数据
	 * @return ArrayList<GridItem>
	 */
	public ArrayList<GridItem> analysisGetHomeIndex(String content,boolean isCacheData) {
		
		try {
			JSONObject responseData = new JSONObject(content)
					.optJSONObject("responseData");
			if(responseData==null)
				return null;
			JSONArray jss = responseData.optJSONArray("listGridItem");
			if (jss != null) {
				String updateTime=responseData.optString("updateTime");
				if (DXLogUtil.DEBUG)
					DXLogUtil.e("获取首页分组图更新时间 = " + updateTime);
				// The update time is stored and the update flag cleared whenever listGridItem
				// exists, even for cache or asset content and even if the array is empty and null
				// is returned.
				pref.setHomeIndexUpdateTime(updateTime);
				if(pref.isIndexGridUpdate()){
					pref.setIndexGridUpdate(false);
				}
				int size = jss.length();
				// An empty array yields null, so setGrids only ever receives a non-empty list.
				if (size > 0) {
					ArrayList<GridItem> a = new ArrayList<GridItem>();
					for(int i=0;i<size;i++){
						GridItem gridItem=new GridItem(jss.optString(i),isCacheData);
						a.add(gridItem);
					}
					cache.setGrids(a);
					return a;
				}
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG)
				e.printStackTrace();

		}
		return null;
	}

	/**
	 * 获取公告
	 */
	public ArrayList<NoticeItem> getNotice() {
		String memberidPassHashString = "notice.dat";
		// The same cache path is read and written throughout this method.
		String cacheNoticePath=FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+memberidPassHashString;
		String[] responses = null;
		responses = httpAgent.sendMessage("sys/getNotice", "",pref.getSessionId());
		if (responses != null && "200".equals(responses[0])) {
			ArrayList<NoticeItem> notice = analysisGetNotice(responses[1],false);
			if (notice != null) {
				if(!DXUtils.isCheckCustomizedVersion()){
					FileHelper.WriteStringToFile(responses[1], cacheNoticePath,false);
				}
				return notice;
			}
		}
		if(!DXUtils.isCheckCustomizedVersion()){
			String content = FileHelper.ReadStringFromFile(cacheNoticePath);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("联网获取失败，继续从缓存获取公告内容：" + content);
			if (!TextUtils.isEmpty(content)) {
				return analysisGetNotice(content,false);
			} else {
				content = FileHelper.getFromAssets(mContext,
						memberidPassHashString, false);
				if (!TextUtils.isEmpty(content)) {
					return analysisGetNotice(content,true);
				}
			}
		}
		return null;
	}

	/**
	 * 解析getNotice返回的结果
	 * 
	 * @param content
	 * @param isCacheData 返回的数据是否是默认的缓存数据
	 * @return ArrayList<NoticeItem>
	 */
	public ArrayList<NoticeItem> analysisGetNotice(String content,boolean isCacheData) {

		try {
			JSONObject responseData = new JSONObject(content)
					.optJSONObject("responseData");
			if(responseData==null)
				return null;
			// getJSONArray throws when listNotice is absent. The catch below then returns null, so
			// jss is never null here.
			JSONArray jss = responseData.getJSONArray("listNotice");
			if (jss != null) {
				String noticeUpdateTime = responseData
						.optString("updateTime");
				// Customized builds get a fixed update time and a forced update flag on every
				// parse. getNotice neither writes nor reads the notice file for them, so a failed
				// request returns null.
				if(!DXUtils.isCheckCustomizedVersion()){
					if (DXLogUtil.DEBUG)
						DXLogUtil.e("公告更新时间 = " + noticeUpdateTime);
					pref.setNoticeUpdateTime(noticeUpdateTime);
					if(pref.isNoticeUpdate()){
						pref.setNoticeUpdate(false);
					}
				}else{
					//定制渠道广告需要实时更新
					pref.setNoticeUpdateTime("2011-09-01T11:24:51+08:00");
					pref.setNoticeUpdate(true);
					if (DXLogUtil.DEBUG)
						DXLogUtil.e("定制渠道广告需要实时更新");
				}
				int size = jss.length();
				if (size > 0) {
					ArrayList<NoticeItem> a = new ArrayList<NoticeItem>();
					for(int i=0;i<size;i++){
						// Entries that analysisNotice rejects are dropped. If every entry is
						// dropped, an empty list is still cached and returned, unlike the home
						// grid.
						NoticeItem gridItem=analysisNotice(jss.optJSONObject(i));
						if (gridItem != null) {
							gridItem.setCacheData(isCacheData);
							a.add(gridItem);
						}
					}
					cache.setNotices(a);
					return a;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();

		}
		return null;
	}


	/**
	 * 获取第三方正式会员信息
	 */
	public ThirdPartyMember getThirdPartyMember(int brandID, String password,
			Handler handler) {
		String request = DXRequestUtils.getThirdPartyMemberRequest(brandID,
				password);
		String[] responses = httpAgent.sendMessage("hotel/getThirdPartyMember",
				request,		pref.getSessionId());
		String errorCode = responses[0];
		ThirdPartyMember member = null;
		if (comparisonNetworkStatus(responses, handler)) {
			member = analysisThirdPartyMember(responses[1], handler);
		} else if ("2010".equals(errorCode)) {
			member = new ThirdPartyMember();
			member.setErrorInfo(responses);
		} else {
			showErrorMessage(handler, responses);
		}
		return member;
	}

	/**
	 * 解析ThirdPartyMember
	 * 
	 * @param content
	 * @param handler
	 * @return
	 */
	public ThirdPartyMember analysisThirdPartyMember(String content,
			Handler handler) {
		ThirdPartyMember member = null;
		// The literal body "null" is treated like an empty body.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject registerJson = new JSONObject(content);
				JSONObject s_notification = registerJson
						.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it reaches the
				// handler even when null is returned.
				analysisNotification(s_notification, handler);
				JSONObject responseData = registerJson
						.optJSONObject("responseData");
				if(responseData==null)
					return null;
				JSONObject thirdPartyMemberObj = responseData
						.optJSONObject("thirdPartyMember");
				if (thirdPartyMemberObj != null) {
					member = analysisThirdPartyMember(thirdPartyMemberObj);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return member;
	}

	/**
	 * 获取第三方会员信息
	 */
	public DXMember getGardavikMember(String memberId, Handler handler,
			String password) {
		String request = DXRequestUtils.getGardaVikMemberData(memberId,
				password);
		String[] responses = httpAgent.sendMessage("user/getGardaVikMember",
				request,pref.getSessionId());
		String errorCode = responses[0];
		DXMember member = null;
		if (comparisonNetworkStatus(responses, handler)) {
			member = analysisOtherMemberInfo(responses[1], handler);
		} else if ("2010".equals(errorCode)) {
			member = new DXMember();
			member.setErrorInfo(responses);
		} else {
			showErrorMessage(handler, responses);
		}
		return member;
	}

	/**
	 * 点行会员注册请求
	 */
	public boolean registerGardavik(String request, Handler handler,
			String loginString) {
		String[] responses = httpAgent.sendMessage("user/registerGardavik",
				request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisRegisterGardavik(responses[1], handler);
			// The IM service starts only after registration parses as successful.
			if (isSucceed) {
				ActivityNavigate.startIMService(mContext,"com.gardavik.im.service.IMService",cache);
			}
		} else {
			showErrorMessage(handler, responses, loginString);
		}
		return isSucceed;
	}

	/**
	 * 客户反馈请求
	 */
	public boolean sendFeedback(String feedbackType,
			String feedbackDescription, String placeID, Handler handler) {
		String request = DXRequestUtils.getFeedbackData(feedbackType,
				feedbackDescription, placeID);
		String[] responses = httpAgent.sendMessage("sys/feedback", request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 修改用户密码请求
	 * 
	 * @param oldpassword
	 *            原始密码
	 * @param newpassword
	 *            新密码
	 */
	public boolean changePassword(String oldpassword, String newpassword,
			Handler handler) {
		String request = DXRequestUtils.getChangeMemberPassword(oldpassword,
				newpassword);
		String[] responses = httpAgent.sendMessage("user/changeMemberPassword",
				request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			// The reply is parsed with the registration parser.
			isSucceed = analysisRegisterGardavik(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}


	/**
	 * 将记录追加到本地缓存文件，累计满10条后批量发送，超过200条则清空缓存目录
	 */
	public void addRecord(String request) {
		// Every call, even with an empty request, re-reads the file and splits it on the literal
		// "||". Under 10 pieces nothing is sent. From 10 to 200 all pieces go in one listRecord
		// request; for example, 12 records give a 12-element array. Over 200, the directory is
		// deleted unsent.
		String directoryPath = FileHelper.getAppFilesDir(mContext) + "/addRecord1.95/";
		String path = directoryPath + "addRecord" + ".txt";
		if (!TextUtils.isEmpty(request)) {
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("添加记录请求数据：" + request);
			FileHelper.WriteStringToFile(request, directoryPath, path, true);
		}
		String contentCache = FileHelper.ReadStringFromFile(path);
		if (!TextUtils.isEmpty(contentCache)) {
			String[] jsonObjs = contentCache.split("\\|\\|");
			if (jsonObjs != null) {
				int size = jsonObjs.length;
				if (size >= 10) {
					if (size > 200) {
						FileHelper.deleteDirectoryAllFile(directoryPath);
					} else {
						JSONObject json = new JSONObject();
						try {
							JSONArray recordArray = new JSONArray();
							for (String record : jsonObjs) {
								// Empty pieces, such as one after a trailing separator, are
								// skipped.
								if(!TextUtils.isEmpty(record))
								recordArray.put(new JSONObject(record));
							}
							json.put("listRecord", recordArray);
						} catch (JSONException e) {
							if (DXLogUtil.DEBUG)
								e.printStackTrace();
						}
						String sendString = json.toString();
						if (!TextUtils.isEmpty(sendString)) {
							String[] responses = httpAgent.sendMessage(
									"sys/addRecord", sendString,
									pref.getSessionId());
							if ("200".equals(responses[0])) {
								if (DXLogUtil.DEBUG)
									DXLogUtil.e("删除已发送成功的文件：" + path);
								// The file is removed only on a "200" reply. Otherwise the records
								// stay and are sent again with later ones on the next call.
								FileHelper.deleteFile(path);
							}
						}

					}
				}
			}
		}
	}

	/**
	 * 激活直接付款
	 * 
	 */
	public boolean activatePayDirect(String request, Handler handler) {
		String[] responses;
		// WAP connections use the plain sender; all others go over HTTPS.
		if (DXUtils.checkNetworkTypeIsWap(mContext))
			responses = httpAgent.sendMessage("hotel/activatePayDirect",request,pref.getSessionId());
		else
			responses = httpAgent.sendHttpsMessage("hotel/activatePayDirect",request,pref.getSessionId());
		String errorCode = responses[0];
		// 网络不可用或无数据时重试一次
		if ("002".equals(errorCode)
				|| "null".equals(errorCode)) {
			if (DXUtils.checkNetworkTypeIsWap(mContext))
				responses = httpAgent.sendMessage("hotel/activatePayDirect",request,pref.getSessionId());
			else
				responses = httpAgent.sendHttpsMessage("hotel/activatePayDirect",request,pref.getSessionId());
		}
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}

		return isSucceed;
	}

	/**
	 * 取消直接付款
	 * 
	 */
	public boolean deActivatePayDirect(String password, Handler handler) {
		String request = DXRequestUtils.getRequestDeActivatePayDirect(password);
		String[] responses = httpAgent.sendMessage("hotel/deActivatePayDirect",
				request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 获得用户钱包里的点星余额
	 * 
	 */
	public boolean getStoredProperty(SparseArray<DXListCash> listCash,
			DXTicket ticket, Handler handler, String request,ArrayList<ListeReturnTicket> listeReturnTicket) {
		String[] responses = httpAgent.sendMessage("hotel/getStoredProperty",request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisGetStoredProperty(listCash, ticket,
					responses[1], handler,listeReturnTicket);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 解析getStoredProperty返回得content值
	 */
	private boolean analysisGetStoredProperty(SparseArray<DXListCash> listCash,
			DXTicket ticket, String content, Handler handler,ArrayList<ListeReturnTicket> listeReturnTicket) {
		// Returns true whenever responseData is present. False comes only from an empty or "null"
		// body, missing responseData, or a JSON error.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson == null)
					return false;
				JSONArray listCashContent = responseJson
						.optJSONArray("listCash");
				// The cash list and ticket are filled into the caller's objects before the
				// return-ticket list is considered.
				getListCashs(listCashContent, listCash);
				JSONObject ticketContent = responseJson.optJSONObject("ticket");
				String comment = responseJson.optString("comment");
				String tip = responseJson.optString("tip");
				analysisTicket(ticketContent, ticket,comment,tip);
				// A null list means the caller wants no return tickets. Success is then decided by
				// the steps above.
				if(listeReturnTicket!=null){
					JSONArray returnTicketArray=responseJson.optJSONArray("listReturnTicket");
					if(returnTicketArray!=null){
						int size=returnTicketArray.length();
						if(size>0){
							for(int i=0;i<size;i++){
								ListeReturnTicket returnTicket=analysisReturnTicket(returnTicketArray.optJSONObject(i));
								if(returnTicket!=null){
									listeReturnTicket.add(returnTicket);
								}
							}
							return true;
						}else{
							return true;
						}
					}else{
						return true;
					}
				}else{
					return true;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * 信用卡类型列表
	 * 
	 */
	public boolean getCreditCardTypeList(
			ArrayList<DXListCreaditCardType> listCreaditCardType,ArrayList<Cert> listCertType,
			Handler handler) {
		String[] responses = httpAgent.sendMessage(
				"hotel/getCreditCardTypeList", "",pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisGetCreditCardTypeList(listCreaditCardType, listCertType, responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 解析信用卡类型列表content值
	 */
	private boolean analysisGetCreditCardTypeList(
			ArrayList<DXListCreaditCardType> listCreaditCardType,ArrayList<Cert> listCertType,
			String content, Handler handler) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				// Success needs only responseData. Missing card or certificate arrays leave the
				// caller's lists unchanged.
				if (responseJson != null) {
					JSONArray listCreaditCardTypeContent = responseJson
							.optJSONArray("listCreaditCardType");
					getListCreaditCardTypes(listCreaditCardTypeContent,
							listCreaditCardType);
					//证件类型列表
					JSONArray listCertTypeContent = responseJson
							.optJSONArray("listCertType");
					getListCertTypes(listCertTypeContent, listCertType);
					isSucceed = true;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return isSucceed;
	}

	private void getListCertTypes(JSONArray array,
			ArrayList<Cert> listCertType) {
		// A null array adds nothing. Elements that are not objects are skipped.
		if(array==null)
			return;
		Cert certType;
		int size=array.length();
		for(int i=0;i<size;i++){
			JSONObject typeObj=array.optJSONObject(i);
			certType=analysisCert(typeObj);
			if(certType!=null)
				listCertType.add(certType);
		}
	}

	private Cert analysisCert(JSONObject json) {
		if(json==null)
			return null;
		Cert cert=new Cert();
		// Missing fields become 0 for id and "" for name.
		int id=json.optInt("id");
		cert.setId(id);
		String name=json.optString("name");
		cert.setName(name);
		return cert;
	}

	private void getListCreaditCardTypes(JSONArray array,
			ArrayList<DXListCreaditCardType> listCreaditCardType) {
		// A null array adds nothing. Elements that are not objects are skipped.
		if(array==null)
			return;
		DXListCreaditCardType creaditCardType;
		int size=array.length();
		for(int i=0;i<size;i++){
			JSONObject typeObj=array.optJSONObject(i);
			creaditCardType=getListCreaditCardType(typeObj);
			if(creaditCardType!=null)
				listCreaditCardType.add(creaditCardType);
		}
	}

	private DXListCreaditCardType getListCreaditCardType(JSONObject json) {
		if(json==null)
			return null;
		DXListCreaditCardType creaditCardType=new DXListCreaditCardType();
		// Missing fields become "" through optString.
		String cardTypeID=json.optString("cardTypeID");
		creaditCardType.setCardTypeID(cardTypeID);
		String cardTypeName=json.optString("cardTypeName");
		creaditCardType.setCardTypeName(cardTypeName);
		String fillCertType=json.optString("fillCertType");
		creaditCardType.setFillCertType(fillCertType);
		String fillCertNumber=json.optString("fillCertNumber");
		creaditCardType.setFillCertNumber(fillCertNumber);
		String fillCVV=json.optString("fillCVV");
		creaditCardType.setFillCVV(fillCVV);
		String fillName=json.optString("fillName");
		creaditCardType.setFillName(fillName);
		String canOpenDirectPay=json.optString("canOpenDirectPay");
		creaditCardType.setCanOpenDirectPay(canOpenDirectPay);
		return creaditCardType;
	}

	/*
	 * Bridges the HTTP agent and the model classes: each public method posts to one endpoint with the
	 * session id from pref and turns the JSON reply into a model. The methods use mContext, httpAgent
	 * and pref without null checks, so all three must be set before any call.
	 */
	/**
	 * With a null source the ticket is left untouched, and tip and comment are not set either.
	 * Parsed entries are added to whatever list the ticket already holds, so calling this twice on
	 * one ticket adds duplicates.
	 */
	private void analysisTicket(JSONObject s_ticket, DXTicket ticket, String comment, String tip) {
		if (s_ticket != null) {
			//可用券使用规定 ticketNumberLimit
			String ticketNumberLimit = s_ticket.optString("ticketNumberLimit");
			ticket.setTicketNumberLimit(ticketNumberLimit);
			//可用券使用规定描述 description
			String description = s_ticket.optString("description");
			ticket.setDescription(description);
			//isAvailable
			boolean isAvailable = s_ticket.optBoolean("isAvailable");
			ticket.setAvailable(isAvailable);
			//isAvailableDescription
			String isAvailableDescription = s_ticket.optString("isAvailableDescription");
			ticket.setIsAvailableDescription(isAvailableDescription);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("Ticket ==> isAvailable "+isAvailable);
				DXLogUtil.e("Ticket ==> isAvailableDescription "+isAvailableDescription);
			}
			
			//礼券详细 listeTicket
			JSONArray s_listeTicket = s_ticket.optJSONArray("listeTicket");
			if (s_listeTicket != null) {
				//给ticket添加数据 listeTicket
				int length = s_listeTicket.length();
				for (int i = 0; i < length; i++) {
					JSONObject s_listTicket = s_listeTicket.optJSONObject(i);
					DXListTicket listTicket = analysisListTicket(s_listTicket);
					if (listTicket != null) {
						ticket.addList(listTicket);
					}
				}
			}
			ticket.setTip(tip);
			ticket.setComment(comment);
		}
	}
	
	private ListeReturnTicket analysisReturnTicket(JSONObject s_returnTicket) {
		ListeReturnTicket returnTicket = null;
		if (s_returnTicket != null) {
			returnTicket = new ListeReturnTicket();
			//id amount validDateContent
			String id = s_returnTicket.optString("id");
			returnTicket.setId(id);
			String amount = s_returnTicket.optString("amount");
			returnTicket.setAmount(amount);
			String validDateContent = s_returnTicket.optString("validDateContent");
			returnTicket.setValidDateContent(validDateContent);
		}
		return returnTicket;
	}
	
	private DXListTicket analysisListTicket(JSONObject s_listTicket) {
		DXListTicket listTicket = null;
		if (s_listTicket != null) {
			listTicket = new DXListTicket();
			//ticketNo creationDate amount name validDateBegin validDateEnd state
			String ticketNo = s_listTicket.optString("ticketNo");
			listTicket.setTicketNo(ticketNo);
			String creationDate = s_listTicket.optString("creationDate");
			listTicket.setCreationDate(creationDate);
			String amount = s_listTicket.optString("amount");
			listTicket.setAmount(amount);
			String name = s_listTicket.optString("name");
			listTicket.setName(name);
			String validDateBegin = s_listTicket.optString("validDateBegin");
			listTicket.setValidDateBegin(validDateBegin);
			String validDateEnd = s_listTicket.optString("validDateEnd");
			listTicket.setValidDateEnd(validDateEnd);
			String state = s_listTicket.optString("state");
			listTicket.setState(state);
			//是否默认礼券 isDefault
			String isDefault = s_listTicket.optString("isDefault");
			// Only an exact lowercase "true" marks the default ticket. optString also turns a JSON
			// boolean true into "true", so both forms work, but "TRUE" or "1" count as false.
			if ("true".equals(isDefault)) {
				listTicket.setDefault(true);
			} else {//空、null、其它
				listTicket.setDefault(false);
			}
			//礼券可用  useLimit
			String useLimit = s_listTicket.optString("useLimit");
			listTicket.setUseLimit(useLimit);
			//礼券可用描述 useLimitDescription
			String useLimitDescription = s_listTicket.optString("useLimitDescription");
			listTicket.setUseLimitDescription(useLimitDescription);
		}
		return listTicket;
	}
	
	private void getListCashs(JSONArray s_listCashs, SparseArray<DXListCash> listCashs) {
		if (s_listCashs != null) {
			//给listCashs添加数据 listeCashs
			int length = s_listCashs.length();
			for (int i = 0; i < length; i++) {
				JSONObject s_listCash = s_listCashs.optJSONObject(i);
				DXListCash listCash = getListCash(s_listCash);
				if (listCash != null) {
					// Entries are keyed by their position in the JSON array, so skipped entries
					// leave gaps. For example, if element 1 is not an object, the keys are 0 and
					// 2, and size() is smaller than the array length.
					listCashs.append(i, listCash);
				}
			}
		}
	}
	
	private DXListCash getListCash(JSONObject s_listCash) {
		DXListCash listCash = null;
		if (s_listCash != null) {
			listCash = new DXListCash();
			//cashTypeID name amount description priority
			String cashTypeID = s_listCash.optString("cashTypeID");
			listCash.setCashTypeID(cashTypeID);
			String name = s_listCash.optString("name");
			listCash.setName(name);
			String amount = s_listCash.optString("amount");
			listCash.setAmount(amount);
			String description = s_listCash.optString("description");
			listCash.setDescription(description);
			String priority = s_listCash.optString("priority");
			listCash.setPriority(priority);
			//isAvailable
			boolean isAvailable = s_listCash.optBoolean("isAvailable");
			listCash.setAvailable(isAvailable);
			//isAvailableDescription
			String isAvailableDescription = s_listCash.optString("isAvailableDescription");
			listCash.setIsAvailableDescription(isAvailableDescription);
			
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("Cash ==> isAvailable "+isAvailable);
				DXLogUtil.e("Cash ==> isAvailableDescription "+isAvailableDescription);
			}
		}
		return listCash;
	}
	
	/**
	 * 获取周边分类的同时获取周边地区
	 * @return
	 */
	public PlaceCategoryAndScence getPlaceCategoryAndScence(Handler handler) {
		// Changing this directory or file name means an existing cache is no longer found and the
		// next call falls back to the bundled asset or the network.
		String categoryListCacheFilePath = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/" + "categoryList.dat";
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("周边分类缓存路径："+categoryListCacheFilePath);
		}
		PlaceCategoryAndScence placeCategoryAndScence = null;
		// Unless an update is flagged, the order is: the bundled asset once on first use, then the
		// cache file, then the bundled asset again, and the network only when all of these are
		// empty. Once the flag is set, the local copies are skipped and the network is tried
		// first.
		if (!pref.isCategoryUpdate()) {
			if (pref.isAvailableCategoryList()) {//判断是否使用随机包内打包好的默认周边分类列表
				String defult = FileHelper.getFromAssets(mContext, "categoryList.dat", false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("周边分类默认打包列表："+defult);
				}
				if (!TextUtils.isEmpty(defult)) {
					// The flag is cleared before parsing, so the bundled list is taken on this
					// path only once, even if its parse returns null.
					pref.setAvailableCategoryList(false);
					placeCategoryAndScence = analysisPlaceCategoryAndScence(defult, handler);
					return placeCategoryAndScence;
				}
			}
			String s_placeCategoryAndScence = FileHelper.ReadStringFromFile(categoryListCacheFilePath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("周边分类列表内容："+s_placeCategoryAndScence);
			}
			if (!TextUtils.isEmpty(s_placeCategoryAndScence)) {
				placeCategoryAndScence = analysisPlaceCategoryAndScence(s_placeCategoryAndScence, handler);
				return placeCategoryAndScence;
			} else {
				//使用随机包内打包好的默认列表
				String defult = FileHelper.getFromAssets(mContext, "categoryList.dat", false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("使用周边分类默认打包列表："+defult);
				}
				if (!TextUtils.isEmpty(defult)) {
					placeCategoryAndScence = analysisPlaceCategoryAndScence(defult, handler);
					return placeCategoryAndScence;
				}
			}
		} else {
			// An update request also ends first-use mode, so later calls go to the cache rather
			// than the asset.
			if (pref.isAvailableCategoryList()) {
				pref.setAvailableCategoryList(false);
			}
		}
		String[] content = httpAgent.sendMessage("place/getPlaceCategoryAndScence", "", pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			placeCategoryAndScence = analysisPlaceCategoryAndScence(content[1], handler);
			// The cache is overwritten only when the reply parses into a model, so a bad reply
			// cannot replace a good cached copy.
			if (placeCategoryAndScence != null) {
				//存入缓存文件，覆盖写入
				FileHelper.WriteStringToFile(content[1], categoryListCacheFilePath, false);
				return placeCategoryAndScence;
			}
		}
		// A network failure or an unusable reply falls back to the cache, then the bundled asset.
		// Only when both are empty is the error shown and null returned.
		String s_placeCategoryAndScence = FileHelper.ReadStringFromFile(categoryListCacheFilePath);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("联网获取失败，继续使用周边分类列表缓存内容："+s_placeCategoryAndScence);
		}
		if (!TextUtils.isEmpty(s_placeCategoryAndScence)) {
			placeCategoryAndScence = analysisPlaceCategoryAndScence(s_placeCategoryAndScence, handler);
		} else {//这里还有一个缺少缓存文件的情况
			//使用随机包内打包好的默认列表
			String defult = FileHelper.getFromAssets(mContext, "categoryList.dat", false);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("联网获取失败，继续使用周边分类默认打包列表："+defult);
			}
			if (!TextUtils.isEmpty(defult)) {
				placeCategoryAndScence = analysisPlaceCategoryAndScence(defult, handler);
			} else {
				showErrorMessage(handler, content);
				placeCategoryAndScence = null;
			}
		}
		return placeCategoryAndScence;
	}
	
	private PlaceCategoryAndScence analysisPlaceCategoryAndScence(String s_placeCategoryAndScence, Handler handler) {
		PlaceCategoryAndScence placeCategoryAndScence = null;
		// Besides an empty body, the literal text "null" is treated as no data.
		if (!TextUtils.isEmpty(s_placeCategoryAndScence) && !"null".equals(s_placeCategoryAndScence)) {
			JSONObject s_placeCategoryAndScenceJson;
			try {
				s_placeCategoryAndScenceJson = new JSONObject(s_placeCategoryAndScence);
				JSONObject s_notification = s_placeCategoryAndScenceJson.optJSONObject("notification");
				// Notifications are handled before the payload check, so they run even when
				// responseData is absent.
				analysisNotification(s_notification, handler);
				JSONObject s_responseData = s_placeCategoryAndScenceJson.optJSONObject("responseData");
				if (s_responseData != null) {
					placeCategoryAndScence = new PlaceCategoryAndScence();
					//updateTime
					String updateTime = s_responseData.optString("updateTime");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("分类更新时间 = "+updateTime);
					}
					// Every successful parse records updateTime and clears the update flag,
					// including a parse of the cached file or the bundled asset, not just a
					// network reply.
					pref.setCategoryUpdateTime(updateTime);
					placeCategoryAndScence.setUpdateTime(updateTime);
					if (pref.isCategoryUpdate()) {
						pref.setCategoryUpdate(false);
					}
					//listPlaceCategory
					JSONArray s_listPlaceCategory = s_responseData.optJSONArray("listPlaceCategory");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("全部分类："+s_listPlaceCategory);
					}
					if (s_listPlaceCategory != null) {
						int length = s_listPlaceCategory.length();
						// An empty or missing array leaves the list unset on the model instead of
						// setting an empty list; the same holds for the scene and recommended
						// lists.
						if (length > 0) {
							ArrayList<PlaceCategory> listPlaceCategory = new ArrayList<PlaceCategory>();
							for (int i = 0; i < length; i++) {
								JSONObject string = s_listPlaceCategory.optJSONObject(i);
								PlaceCategory placeCategory = analysisPlaceCategory(string);
								if (placeCategory != null) {
									listPlaceCategory.add(placeCategory);
								}
							}
							placeCategoryAndScence.setListPlaceCategory(listPlaceCategory);
						}
					}
					//placeCategory
					JSONObject s_placeCategory = s_responseData.optJSONObject("placeCategory");
					if (s_placeCategory != null) {
						PlaceCategory placeCategory = analysisPlaceCategory(s_placeCategory);
						if (placeCategory != null) {
							placeCategoryAndScence.setPlaceCategory(placeCategory);
						}
					}
					//listPlaceScene
					JSONArray s_listPlaceScene = s_responseData.optJSONArray("listPlaceScene");
					if (s_listPlaceScene != null) {
						int length = s_listPlaceScene.length();
						if (length > 0) {
							ArrayList<PlaceScene> listPlaceScene = new ArrayList<PlaceScene>();
							for (int i = 0; i < length; i++) {
								JSONObject string = s_listPlaceScene.optJSONObject(i);
								PlaceScene placeScene = analysisPlaceScene(string);
								if (placeScene != null) {
									listPlaceScene.add(placeScene);
								}
							}
							placeCategoryAndScence.setListPlaceScene(listPlaceScene);
						}
					}
					//activityArround
					JSONObject s_activityArround = s_responseData.optJSONObject("activityArround");
					if (s_activityArround != null) {
						DXActivityArround activityArround = new DXActivityArround();
						//id image name
						String id = s_activityArround.optString("id");
						activityArround.setId(id);
						String image = s_activityArround.optString("image");
						activityArround.setImage(image);
						String name = s_activityArround.optString("name");
						activityArround.setName(name);
						placeCategoryAndScence.setActivityArround(activityArround);
					}
					//recommandPlaceCategory
					JSONObject s_recommandPlaceCategory = s_responseData.optJSONObject("recommandPlaceCategory");
					if (s_recommandPlaceCategory != null) {
						JSONArray s_listPlaceCategorys = s_recommandPlaceCategory.optJSONArray("listPlaceCategory");
						if (s_listPlaceCategorys != null) {
							int length = s_listPlaceCategorys.length();
							if (length > 0) {
								ArrayList<PlaceCategory> listRecommandPlaceCategory = new ArrayList<PlaceCategory>();
								for (int i = 0; i < length; i++) {
									JSONObject string = s_listPlaceCategorys.optJSONObject(i);
									PlaceCategory placeCategory = analysisPlaceCategory(string);
									if (placeCategory != null) {
										listRecommandPlaceCategory.add(placeCategory);
									}
								}
								placeCategoryAndScence.setListRecommandPlaceCategory(listRecommandPlaceCategory);
							}
						}
					}
				}
			} catch (JSONException e) {
				// Only the JSONObject constructor can throw here, so malformed text returns null
				// rather than a half-built model.
				e.printStackTrace();
			}
		}
		return placeCategoryAndScence;
	}
	
	
	/**
	 * 完善点行会员资料信息
	 * @param content 携带相关内容
	 * @param handler
	 * @return
	 */
	public boolean completeDXMemberInfo(String content, Handler handler) {
		String[] contentStr = httpAgent.sendMessage("user/completeDXMemberInfo", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			// The profile-change methods below all parse their reply with
			// analysisRegisterGardavik, so they share its success rule.
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	/**
	 * 更换会员头像
	 * @param content
	 * @param handler
	 * @return
	 */
	public DXChangeMemberAvatar changeMemberAvatar(String content, Handler handler) {
		DXChangeMemberAvatar memberAvatar = null;
		String[] contentStr = httpAgent.sendMessage("user/changeMemberAvatar", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			memberAvatar = analysisChangeMemberAvatar(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return memberAvatar;
	}
	
	/**
	 * 解析会员更换头像返回结果
	 * @param s_memberAvatar
	 * @param handler
	 * @return
	 */
	private DXChangeMemberAvatar analysisChangeMemberAvatar(String s_memberAvatar, Handler handler) {
		DXChangeMemberAvatar memberAvatar = null;
		if (!TextUtils.isEmpty(s_memberAvatar) && !"null".equals(s_memberAvatar)) {
			JSONObject s_memberAvatarJson;
			try {
				s_memberAvatarJson = new JSONObject(s_memberAvatar);
				JSONObject s_notification = s_memberAvatarJson.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject s_responseData = s_memberAvatarJson.optJSONObject("responseData");
				if (s_responseData != null) {
					memberAvatar = new DXChangeMemberAvatar();
					//entityID entityType imageTitle
					String entityID = s_responseData.optString("entityID");
					memberAvatar.setEntityID(entityID);
					String entityType = s_responseData.optString("entityType");
					memberAvatar.setEntityType(entityType);
					String imageTitle = s_responseData.optString("imageTitle");
					memberAvatar.setImageTitle(imageTitle);
					//dxmember
					JSONObject s_dxmember = s_responseData.optJSONObject("dxMember");
					DXMember dxMember = analysisDXMember(s_dxmember);
					if (dxMember != null) {
						memberAvatar.setDxMember(dxMember);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return memberAvatar;
	}
	
	/**
	 * 更改点行会员信息
	 * @param email
	 * @param handler
	 * @return
	 */
	public boolean changeMemberEmail(String email, Handler handler) {
		String content = DXRequestUtils.getChangeMemberEmailData(email);
		String[] contentStr = httpAgent.sendMessage("user/changeMemberEmail", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	public boolean changeMemberPhone(String content, Handler handler) {
		String[] contentStr = httpAgent.sendMessage("user/changeMemberPhone", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	public boolean changeMemberCity(String cityID, Handler handler) {
		String content = DXRequestUtils.getChangeMemberCityData(cityID);
		String[] contentStr = httpAgent.sendMessage("user/changeMemberCity", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	public boolean changeMemberNick(String nick, Handler handler) {
		String content = DXRequestUtils.getChangeMemberNickData(nick);
		String[] contentStr = httpAgent.sendMessage("user/changeMemberNick", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	/**
	 * 获取酒店预订列表数据
	 * @param brandID
	 * @param status 列表类型
	 * @param currentLength 当前请求位置
	 * @param count 请求数据量
	 * @param handler
	 * @return
	 */
	public HotelReservationList getHotelReservation(int brandID, String status, int currentLength, int count, Handler handler) {
		HotelReservationList hotelReservationList = null;
		String content = DXRequestUtils.getHotelReservationRequest(brandID, status, currentLength, count);
		String[] contentStr = httpAgent.sendMessage("hotel/getHotelReservation", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			hotelReservationList = analysisGetHotelReservation(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return hotelReservationList;
	}
	
	/**
	 * 解析获取酒店预订返回结果
	 * @param s_hotelReservationList
	 * @param handler
	 * @return
	 */
	public HotelReservationList analysisGetHotelReservation(String s_hotelReservationList, Handler handler) {
		HotelReservationList hotelReservationList = null;
		if (!TextUtils.isEmpty(s_hotelReservationList) && !"null".equals(s_hotelReservationList)) {
			JSONObject s_hotelReservationListJson;
			try {
				s_hotelReservationListJson = new JSONObject(s_hotelReservationList);
				JSONObject s_notification = s_hotelReservationListJson.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject s_responseData = s_hotelReservationListJson.optJSONObject("responseData");
				if (s_responseData != null) {
					hotelReservationList = new HotelReservationList();
					JSONArray s_listReservationStatus = s_responseData.optJSONArray("listReservationStatus");
					if (s_listReservationStatus != null) {
						int length = s_listReservationStatus.length();
						if (length > 0) {
							ArrayList<ReservationStatusList> listReservationStatus = new ArrayList<ReservationStatusList>();
							for (int i = 0; i < length; i++) {
								JSONObject string = s_listReservationStatus.optJSONObject(i);
								ReservationStatusList status = getStatusList(string);
								if (status != null) {
									listReservationStatus.add(status);
								}
							}
							hotelReservationList.setListReservationStatus(listReservationStatus);
						}
					}
					//获取page数据
					JSONObject s_page = s_responseData.optJSONObject("page");
					// Without a page object the whole result is null, and any reservation statuses
					// already parsed are discarded.
					if (s_page != null) {
						//total size index
						int total = s_page.optInt("total");
						hotelReservationList.setTotal(total);
						int size = s_page.optInt("size");
						hotelReservationList.setSize(size);
						int index = s_page.optInt("index");
						hotelReservationList.setIndex(index);
					} else {
						return null;
					}
					// Reservations are read from inside the page object, not from responseData.
					JSONArray s_listReservation = s_page.optJSONArray("listReservation");
					if (s_listReservation != null) {
						int length = s_listReservation.length();
						if (length > 0) {
							ArrayList<DXReservation> listReservation = new ArrayList<DXReservation>();
							for (int i = 0; i < length; i++) {
								JSONObject reservation = s_listReservation.optJSONObject(i);
								DXReservation dxReservation = analysisReservation(reservation);
								if (dxReservation != null) {
									listReservation.add(dxReservation);
								}
							}
							hotelReservationList.setListReservation(listReservation);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return hotelReservationList;
	}
	
	/**
	 * 获取周边或发现地区消费券点具体内容
	 * @param content
	 * @param handler
	 * @return
	 */
	public DXPage getCurrRoundPlaceByCategoryOrScence(String content, Handler handler, ArrayList<DXArrange> arrange) {
		DXPage dxPage = null;
		String[] contentStr = httpAgent.sendMessage("place/getCurrRoundPlaceByCategoryOrScence", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			dxPage = analysisCurrRoundPlaceByCategoryOrScence(contentStr[1], handler, arrange);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return dxPage;
	}
	
	/**
	 * 获取其它城市地区点行内容
	 * @param content
	 * @param handler
	 * @param arrange
	 * @return
	 */
	public DXPage getCityDstrRoundPlaceByCategoryOrScence(String content, Handler handler, ArrayList<DXArrange> arrange) {
		DXPage dxPage = null;
		String[] contentStr = httpAgent.sendMessage("place/getCityDstrRoundPlaceByCategoryOrScence", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			// This endpoint and the one above share the same parser, so both replies must follow
			// the same layout. The arrange list is passed through to the parser.
			dxPage = analysisCurrRoundPlaceByCategoryOrScence(contentStr[1], handler, arrange);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return dxPage;
	}

	// Sends requests for places, messages, badges and check-ins, and parses the JSON responses that come back.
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
            if (s_notification != null) {
                String notifCode = s_notification.optString("notifCode");
                checkIn.setNotifCode(notifCode);
            }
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
                DXMessage message = analysisMessage(messageObj);
                if (message != null) {
                    messages.setId(message.getId());
                    messages.setPlaceID(message.getPlaceID());
                    messages.setPlaceName(message.getPlaceName());
                    messages.setCreateDate(message.getCreateDate());
                    messages.setContent(message.getContent());
                    messages.setCommentCount(message.getCommentCount());
                    messages.setListMessageComment(message.getListMessageComment());
                    messages.setImage(message.getImage());
                    messages.setImageUrl(message.getImageUrl());
                    messages.setMemberID(message.getMemberID());
                    messages.setMemberNick(message.getMemberNick());
                    messages.setMemberGender(message.getMemberGender());
                    messages.setMemberImage(message.getMemberImage());
                    messages.setPlaceImage(message.getPlaceImage());
                    messages.setThumbImage(message.getThumbImage());
                    messages.setSupport(message.isSupport());
                    messages.setLoadingImage(message.isLoadingImage());
                    messages.setEntityType(message.getEntityType());
                    messages.setEntityID(message.getEntityID());
                    messages.setCoverImage(message.isCoverImage());
                    messages.setMessageType(message.getMessageType());
                    messages.setListImageUrl(message.getListImageUrl());
                    messages.setMessageSource(message.getMessageSource());
                    messages.setDarenSay(message.isDarenSay());
                    messages.setMemberIsDaren(message.isMemberIsDaren());
                }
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

	/*
	 * Thin client for the place and user endpoints. Each public call sends a request with the current
	 * session id. Only when comparisonNetworkStatus accepts the reply is message[1] parsed; otherwise
	 * the reply goes to showErrorMessage. Failure is reported as null, false or an empty string.
	 */
	/**
	 * 添加活动评论
	 * @param activityID
	 * @param content
	 * @param handler
	 * @param points
	 * @return
	 */
	public ActivityComment addActivityComment(String activityID,String content,Handler handler,ArrayList<DXPoint> points){
		ActivityComment comment = null;
		String[] message = httpAgent.sendMessage("place/addActivityComment", DXRequestUtils.getAddActivityCommentData(activityID,content), pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// Stays null when the call fails or the body yields no comment.
			comment = analysisAddActivityComment(message[1], handler, points);
		}else{
			showErrorMessage(handler, message);
		}
		return comment;
	}
	
	
	/**
	 * 获取活动评论
	 * @param activityID
	 * @param start
	 * @param count
	 * @param handler
	 * @param page
	 * @return
	 */
	public boolean getActivityComment(String activityID,int start,int count,Handler handler,DXPage page){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityComment", DXRequestUtils.getActivityCommentData(activityID,start,count),pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// False when the call fails or the page could not be read; on true the page has been
			// filled and extended.
			result = analysisGetActivityComment(message[1],handler,page);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	private boolean analysisGetActivityComment(String content,Handler handler,DXPage page){
		boolean result = false;
		// The literal text "null" is treated the same as an empty body.
		if(TextUtils.isEmpty(content)||page==null||"null".equals(content)){
			return result;
		}
		try {
			JSONObject jsonObj =new JSONObject(content);
			JSONObject s_notification = jsonObj.optJSONObject("notification");
			// The notification is handled before responseData is checked, so it is processed even
			// when this call then returns false.
			analysisNotification(s_notification, handler);
			JSONObject responseData = jsonObj.optJSONObject("responseData");
			if(responseData==null){
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if(pageJson==null){
				return result;
			}
			// optString yields "" for a missing key, so each page field is set only when present.
			// A non-numeric value throws and the method returns false, with page fields possibly
			// already updated.
			String stotal = pageJson.optString("total");
			if(!TextUtils.isEmpty(stotal)){
				page.setTotal(Integer.parseInt(stotal));
			}
			String size = pageJson.optString("size");
			if(!TextUtils.isEmpty(size)){
				page.setSize(Integer.parseInt(size));
			}
			String index = pageJson.optString("index");
			if(!TextUtils.isEmpty(index)){
				page.setIndex(Integer.parseInt(index));
			}
			// Comments are appended to the caller's page; nothing here clears it, so repeated
			// calls accumulate items.
			JSONArray listArray = pageJson.optJSONArray("listActivityComment");
			if(listArray!=null){
				int listSize = listArray.length();
				for(int i = 0 ; i < listSize ; i++){
					JSONObject subObj = listArray.optJSONObject(i);
					// Entries that analysisActivityComment turns into null are skipped, so the
					// item count can be below the array length.
					ActivityComment comment = analysisActivityComment(subObj);
					if(comment!=null){
						page.addList(comment);
					}
				}
			}
			// True once the page object was read, even if listActivityComment is absent or empty.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private boolean analysisGetMessageComment(String content,Handler handler,DXPage page){
		boolean result = false;
		if(TextUtils.isEmpty(content)||page==null||"null".equals(content)){
			return result;
		}
		try {
			JSONObject jsonObj =new JSONObject(content);
			// Handled before responseData is checked, as in the activity comment parser.
			JSONObject s_notification = jsonObj.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = jsonObj.optJSONObject("responseData");
			if(responseData==null){
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if(pageJson==null){
				return result;
			}
			String stotal = pageJson.optString("total");
			if(!TextUtils.isEmpty(stotal)){
				page.setTotal(Integer.parseInt(stotal));
			}
			String size = pageJson.optString("size");
			if(!TextUtils.isEmpty(size)){
				page.setSize(Integer.parseInt(size));
			}
			// Message comments are appended to the caller's page and are not cleared here.
			JSONArray listArray = pageJson.optJSONArray("listMessageComment");
			if(listArray!=null){
				int listSize = listArray.length();
				for(int i = 0 ; i < listSize ; i++){
					JSONObject subObj = listArray.optJSONObject(i);
					MessageComment comment = analysisMessageComment(subObj);
					if(comment!=null){
						page.addList(comment);
					}
				}
			}
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取场所图片
	 * @param placeID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @return
	 */
	public DXPage getPlaceImage(String placeID, String startIndex, String count, Handler handler) {
		DXPage page = null;
		String[] message = httpAgent.sendMessage("place/getPlaceImage", DXRequestUtils.getPlaceImageData(placeID, startIndex, count), pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			page = analysisGetPlaceImage(message[1], handler);
		}else{
			showErrorMessage(handler, message);
		}
		return page;
	}

	private DXPage analysisGetPlaceImage(String content, Handler handler) {
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return null;
		}
		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			
			JSONObject responseData = json.optJSONObject("responseData");

			if (responseData == null) {
				return null;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if (pageJson == null){
				return null;
			}
			
			// A fresh page per call; null from this method means the body had no usable page or
			// failed to parse.
			DXPage page = new DXPage();
			String stotal = pageJson.optString("total");
			if(!TextUtils.isEmpty(stotal)){
				page.setTotal(Integer.parseInt(stotal));
			}
			String size = pageJson.optString("size");
			if(!TextUtils.isEmpty(size)){
				page.setSize(Integer.parseInt(size));
			}
			String index = pageJson.optString("index");
			if(!TextUtils.isEmpty(index)){
				page.setIndex(Integer.parseInt(index));
			}
			//获取图片
			JSONObject coverImage = responseData.optJSONObject("cover");
			page.setCover(analysisCover(coverImage));
			// Image results arrive as listMessage entries and are parsed as messages.
			JSONArray way = pageJson.optJSONArray("listMessage");
			if (way != null) {
				int len = way.length();

				for (int i = 0; i < len; i++) {
					JSONObject obj = way.optJSONObject(i);
					DXMessage message = analysisMessage(obj);
					if (message != null) {
						page.addList(message);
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
	 * 解析同步服务列表
	 * @param content
	 * @param handler
	 * @return
	 */
	private ArrayList<DXSyncService> analysisAvailableSyncObject(
			String content, Handler handler) {
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return null;
		}
		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			
			JSONObject responseData = json.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			ArrayList<DXSyncService> availables = null;
			JSONArray listSyncOperations = responseData
					.optJSONArray("listSyncService");
			if (listSyncOperations != null) {
				int len = listSyncOperations.length();

				// The list stays null for an absent or empty array; the succeed check below
				// decides what is returned.
				if (len > 0) {
					availables = new ArrayList<DXSyncService>();
					for (int i = 0; i < len; i++) {
						JSONObject obj = listSyncOperations.optJSONObject(i);
						DXSyncService item = getDXSyncService(obj);
						if (item != null)
							availables.add(item);
					}
				}
			}

			// A missing or non-"true" succeed field returns null even if services were parsed. So
			// null means failure, and an empty list means success with no services.
			String isSucceed = responseData.optString("succeed");
			if (!TextUtils.isEmpty(isSucceed)) {
				if (!"true".equals(isSucceed)) {
					return null;
				}else{
					// Guarantees a non-null list on success, since the list above is only created
					// when the array has at least one entry.
					if(availables == null){
						availables = new ArrayList<DXSyncService>();
					}
				}
			} else {
				return null;
			}

			return availables;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 绑定
	 * @param syncServiceID
	 * @param authString
	 * @param password
	 * @param handler
	 * @return
	 */
	public ArrayList<DXSyncService> bindSyncService(String syncServiceID,String authString,String password, Handler handler) {
		ArrayList<DXSyncService> syncServiceList = null;
		String[] message = httpAgent.sendMessage("user/bindSyncService", DXRequestUtils.getBindSyncServiceData(syncServiceID,authString,password), pref.getSessionId());

		if (comparisonNetworkStatus(message, handler)) {
			syncServiceList = analysisAvailableSyncObject(message[1], handler);
		} else {
			showErrorMessage(handler, message);
		}
		return syncServiceList;
	}
	/**
	 * 更正坐标
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public String correctCoordinate(String latitude, String longitude){
		String correctCoordinate = "";
		String[] message = httpAgent.sendMessage("place/correctCoordinate", DXRequestUtils.getCorrectCoordinateData(latitude,longitude), pref.getSessionId());
		// This call checks for "200" itself instead of using comparisonNetworkStatus. It reports
		// nothing to a handler, and any other status returns "".
		if ("200".equals(message[0])) {
			correctCoordinate = analysisCorrectCoordinate(message[1]);
		}
		return correctCoordinate;
	}
	// 更正坐标解析
	private String analysisCorrectCoordinate(String message){
		String newCoordinate = "";
		try {
			if (!TextUtils.isEmpty(message)) {
				JSONObject json = new JSONObject(message);
				JSONObject responseData = json.optJSONObject("responseData");
				if (null == responseData) {
					return newCoordinate;
				}
				JSONObject coordinate = responseData
						.optJSONObject("coordinate");
				if(null != coordinate){
					StringBuffer newLatLong = new StringBuffer();
					String newlatitude = coordinate.optString("latitude");
					String newlongitude = coordinate.optString("longitude");
					if (!TextUtils.isEmpty(newlatitude)
							&& (!TextUtils.isEmpty(newlongitude))) {
						// Joins as "latitude,longitude", e.g. 31.23 and 121.47 give
						// "31.23,121.47". If either value is missing, the result stays "".
						newLatLong.append(newlatitude).append(",").append(newlongitude);
					}
					return newLatLong.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return newCoordinate;
	}
	
	/**
	 * 获得某 众筹服务中的精彩活动
	 * @param placeID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getActivityAvailableByPlace(String placeID, int startIndex, int count, Handler handler, DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityAvailableByPlace", DXRequestUtils.getActivityAvailableByPlaceData(placeID,startIndex,count),pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			result = analysisGetActivityAvailableByPlace(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	/**
	 * Passing null skips the listArrange section entirely.
	 */
	private boolean analysisGetActivityAvailableByPlace(String content,Handler handler,DXPage dxPage){
		return analysisGetActivityAvailableByPlace(content, handler, dxPage, null);
	}

	private boolean analysisGetActivityAvailableByPlace(String content,Handler handler,DXPage dxPage, ArrayList<DXArrange> arrangs){
		boolean result = false;
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return result;
		}
		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = json.optJSONObject("responseData");
			if (responseData == null) {
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			// Unlike the comment parsers, a missing page is not a failure here; dxPage is simply
			// left untouched.
			if (pageJson != null){
				String stotal = pageJson.optString("total");
				if(!TextUtils.isEmpty(stotal)){
					dxPage.setTotal(Integer.parseInt(stotal));
				}
				String size = pageJson.optString("size");
				if(!TextUtils.isEmpty(size)){
					dxPage.setSize(Integer.parseInt(size));
				}
				String index = pageJson.optString("index");
				if(!TextUtils.isEmpty(index)){
					dxPage.setIndex(Integer.parseInt(index));
				}
				
				JSONArray listJson = pageJson.optJSONArray("listActivity");
				if (listJson != null) {
					int len = listJson.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = listJson.optJSONObject(i);
						DXActivityItem activity = analysisActivity(item);
						if (activity != null)
							dxPage.addList(activity);
					}
				}
			}
			
			// Arranges are read only when the caller supplies a list. They are appended to it, and
			// the list is never cleared here.
			if(arrangs!=null){
				JSONArray arrageJson = responseData.optJSONArray("listArrange");
				if(arrageJson!=null){
					int len = arrageJson.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = arrageJson.optJSONObject(i);
						DXArrange a = getArrange(item);
						if(a!=null){
							arrangs.add(a);
						}
					}
					result = true;
				}
			}
				
			// True whenever responseData exists and nothing throws, even with no page or no
			// listActivity.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取举办某活动的场所
	 * @param activityId
	 * @param cityID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getPlaceByActivity(String activityId, String cityID, int startIndex, int count, Handler handler, DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getPlaceByActivity", DXRequestUtils.getPlaceByActivityData(activityId, cityID, startIndex, count),pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			result = analysisGetPlaceByActivity(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	private boolean analysisGetPlaceByActivity(String content,Handler handler,DXPage dxPage){
		
		boolean result = false;
		// A null page returns false before the body is read, so the notification is not processed
		// either.
		if(dxPage==null||TextUtils.isEmpty(content)||"null".equals(content)){
			return result;
		}
		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = json.optJSONObject("responseData");
			if (responseData == null) {
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if (pageJson != null){
				String stotal = pageJson.optString("total");
				if(!TextUtils.isEmpty(stotal)){
					dxPage.setTotal(Integer.parseInt(stotal));
				}
				String size = pageJson.optString("size");
				if(!TextUtils.isEmpty(size)){
					dxPage.setSize(Integer.parseInt(size));
				}
				String index = pageJson.optString("index");
				if(!TextUtils.isEmpty(index)){
					dxPage.setIndex(Integer.parseInt(index));
				}
				
				JSONArray listPlace = pageJson.optJSONArray("listPlace");
				if (listPlace != null) {
					int len = listPlace.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = listPlace.optJSONObject(i);
						// Places that analysisPlace returns as null are dropped.
						DXPlace place = analysisPlace(item);
						if (place != null)
							dxPage.addList(place);
					}
				}
			}
			// True whenever responseData exists and parsing does not throw, with or without a
			// page.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 不能用来获取智慧服务所需要的 谁预定列表
	 * @param placeID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getActivityNotAvailableByPlace(String placeID, int startIndex, int count, Handler handler, DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityNotAvailableByPlace", DXRequestUtils.getActivityNotAvailableByPlaceData(placeID,startIndex,count), pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// Shares the available-by-place parser, so this response is read as page.listActivity.
			result = analysisGetActivityAvailableByPlace(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	/**
	 * 这个接口是谁在某某地点的服务的支线。
	 * 也叫谁预定列表
	 * @param request
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getActivityAvailableByCoordinate(String request,Handler handler,DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityAvailableByCoordinate", request, pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// The request body is sent exactly as the caller built it.
			result = analysisGetActivityAvailableByPlace(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	/**
	 * 7天inn账号，绑定
	 * @param loginString
	 * @param password
	 * @param handler
	 * @param memberID
	 */
	public boolean bind7Daysinn(String loginString,String password, Handler handler,String memberID) {
		boolean result = false;
		String[] message = httpAgent.sendMessage("user/bind7Daysinn", DXRequestUtils.getBind7DaysinnData(loginString, password,memberID), pref.getSessionId());

		if (comparisonNetworkStatus(message, handler)) {
			result = analysisBind7Daysinn(message[1],handler);
		} else {
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	private boolean analysisBind7Daysinn(String content,Handler handler){
		boolean result = false;
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return result;
		}
		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = json.optJSONObject("responseData");
			// Binding counts as successful when responseData is present; its contents are not
			// inspected.
			if (responseData != null) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 解绑定
	 * @param syncServiceID
	 * @param handler
	 * @return
	 */
	public ArrayList<DXSyncService> unbindSyncService(String syncServiceID, Handler handler) {
		// Same contract as bindSyncService: null on failure, possibly empty list on success.
		ArrayList<DXSyncService> syncServiceList = null;
		String[] message = httpAgent.sendMessage("user/unbindSyncService",DXRequestUtils.getUnbindSyncServiceData(syncServiceID), pref.getSessionId());

		if (comparisonNetworkStatus(message, handler)) {
			syncServiceList = analysisAvailableSyncObject(message[1], handler);
		} else {
			showErrorMessage(handler, message);
		}
		return syncServiceList;
	}

	//解析JSON
	/**
	 * Returns null for a null object. A missing key gives an empty string from optString, and 0 or
	 * false from optInt, optLong and optBoolean. So every field below is set, even when the server
	 * omits it.
	 */
	public DXActivityItem analysisActivity(JSONObject sObject) {
		DXActivityItem activity = null;
		if (sObject != null) {
			activity = new DXActivityItem();
			String id = sObject.optString("id");
			activity.setId(id);
			String tips = sObject.optString("tips");
			activity.setTips(tips);
			String code = sObject.optString("code");
			activity.setCode(code);
			String useExplain = sObject.optString("useExplain");
			activity.setUseExplain(useExplain);
			String name = sObject.optString("name");
			activity.setName(name);
			String description = sObject.optString("description");
			activity.setDescription(description);
			String endDate = sObject.optString("endDate");
			activity.setEndDate(endDate);
			String publishDate = sObject.optString("publishDate");
			activity.setPublishDate(publishDate);
			String beginDate = sObject.optString("beginDate");
			activity.setBeginDate(beginDate);
			JSONArray activityTypes = sObject.optJSONArray("activityType");
			if (activityTypes != null) {
				int activityTypeSize = activityTypes.length();
				if (activityTypeSize > 0) {
					ArrayList<String> types = new ArrayList<String>();
					for (int i = 0; i < activityTypeSize; i++) {
						String type = activityTypes.optString(i);
						// Empty type strings are dropped, so the list can be shorter than the JSON
						// array.
						if (!TextUtils.isEmpty(type)) {
							types.add(type);
						}
					}
					// Types, cities and places are only set when the JSON array has entries.
					// Otherwise the item keeps its own default for that field.
					activity.setActivityTypes(types);
				}
			}
			String status = sObject.optString("status");
			activity.setStatus(status);
			String phone = sObject.optString("phone");
			activity.setPhone(phone);
			String addFavNum = sObject.optString("addFavNum");
			activity.setAddFavNum(addFavNum);
			String isUseable = sObject.optString("isUseable");
			// optString turns a JSON boolean true into "true" as well. So both a boolean and the
			// exact lowercase string count as true; anything else, a missing key included, is
			// false.
			if ("true".equals(isUseable)) {
				activity.setUseable(true);
			} else {
				activity.setUseable(false);
			}
			String isUsed = sObject.optString("isUsed");
			if ("true".equals(isUsed)) {
				activity.setUsed(true);
			} else {
				activity.setUsed(false);
			}
			String usedTime = sObject.optString("usedTime");
			activity.setUsedTime(usedTime);
			String merchantID = sObject.optString("merchantID");
			activity.setMerchantID(merchantID);
			String useNum = sObject.optString("useNum");
			activity.setUseNum(useNum);
			String image = sObject.optString("image");
			activity.setImage(image);
			String distance = sObject.optString("distance");
			activity.setDistance(distance);
			String address = sObject.optString("address");
			activity.setAddress(address);
			String merchantName = sObject.optString("merchantName");
			activity.setMerchantName(merchantName);
			String scope = sObject.optString("scope");
			activity.setScope(scope);
			String isRecommend = sObject.optString("isRecommend");
			if ("true".equals(isRecommend)) {
				activity.setRecommend(true);
			} else {
				activity.setRecommend(false);
			}
			JSONArray listCitys = sObject.optJSONArray("listCity");
			if (listCitys != null) {
				int listCitysSize = listCitys.length();
				if (listCitysSize > 0) {
					ArrayList<DXCity> citys = new ArrayList<DXCity>();
					for (int j = 0; j < listCitysSize; j++) {
						JSONObject sObject_item = listCitys.optJSONObject(j);
						// Entries that are not objects come back as null from optJSONObject, so
						// analysisCity gets null here and the entry is skipped.
						DXCity city = analysisCity(sObject_item);
						if (city != null) {
							citys.add(city);
						}
					}
					activity.setCitys(citys);
				}
			}
			int usedCount = sObject.optInt("usedCount");
			activity.setUsedCount(usedCount);
			String addressAndType = sObject.optString("addressAndType");
			activity.setAddressAndType(addressAndType);
			JSONArray listPlace = sObject.optJSONArray("listPlace");
			if (listPlace != null) {
				int listSize = listPlace.length();
				if (listSize > 0) {
					ArrayList<DXPlace> listPlaces = new ArrayList<DXPlace>();
					for (int i = 0; i < listSize; i++) {
						JSONObject sObject_place = listPlace.optJSONObject(i);
						DXPlace place = analysisPlace(sObject_place);
						if (place != null) {
							listPlaces.add(place);
						}
					}
					activity.setListPlace(listPlaces);
				}
			}
			String overplusDays = sObject.optString("overplusDays");
			activity.setOverplusDays(overplusDays);
			String hasFeedBack = sObject.optString("hasFeedBack");
			activity.setHasFeedBack(hasFeedBack);
			String feedBackText = sObject.optString("feedBackText");
			activity.setFeedBackText(feedBackText);
			String consumedCount = sObject.optString("consumedCount");
			activity.setConsumedCount(consumedCount);
			String checkOutNum = sObject.optString("checkOutNum");
			activity.setCheckOutNum(checkOutNum);
			String checkOutImageThumb = sObject
					.optString("checkOutImageThumb");
			activity.setCheckOutImageThumb(checkOutImageThumb);
			String checkOutImage = sObject.optString("checkOutImage");
			activity.setCheckOutImage(checkOutImage);
			String ckeckOutstate = sObject.optString("ckeckOutstate");
			activity.setCkeckOutstate(ckeckOutstate);
			String consumeMoney = sObject.optString("consumeMoney");
			activity.setConsumeMoney(consumeMoney);
			boolean isLoadingImage = sObject.optBoolean("isLoadingImage");
			activity.setLoadingImage(isLoadingImage);
			boolean isCheckOut = sObject.optBoolean("isCheckOut");
			activity.setCheckOut(isCheckOut);

			String icon = sObject.optString("icon");
			activity.setIcon(icon);
			int ruleType = sObject.optInt("ruleType");
			activity.setRuleType(ruleType);
			int imageWidth = sObject.optInt("imageWidth");
			activity.setImageWidth(imageWidth);
			// The JSON key is imageHeight; the model stores it under the ImageHigh name.
			int imageHigh = sObject.optInt("imageHeight");
			activity.setImageHigh(imageHigh);
			boolean isNotice = sObject.optBoolean("isNotice");
			activity.setNotice(isNotice);
			String contentUrl = sObject.optString("contentUrl");
			activity.setContentUrl(contentUrl);
			String barCodeUrl = sObject.optString("barCodeUrl");
			activity.setBarCodeUrl(barCodeUrl);
			String useDescription = sObject.optString("useDescription");
			activity.setUseDescription(useDescription);
			String ruleTypeIcon = sObject.optString("ruleTypeIcon");
			activity.setRuleTypeIcon(ruleTypeIcon);
			String ruleTypeTips = sObject.optString("ruleTypeTips");
			activity.setRuleTypeTips(ruleTypeTips);
			String memberActivityId = sObject.optString("memberActivityId");
			activity.setMemberActivityId(memberActivityId);
			int placeCount = sObject.optInt("placeCount");
			activity.setPlaceCount(placeCount);
			String validDateDes = sObject.optString("validDateDes");
			activity.setValidDateDes(validDateDes);
		}
		return activity;
	}

	/**
	 * Only the exact string "true" for isBinded marks the service as bound; a missing key means
	 * unbound.
	 */
	private DXSyncService getDXSyncService(JSONObject sObject) {
		DXSyncService service = null;
		if (sObject != null) {
			service = new DXSyncService();
			String id = sObject.optString("id");
			service.setId(id);
			String name = sObject.optString("name");
			service.setName(name);
			String isBinded = sObject.optString("isBinded");
			if ("true".equals(isBinded)) {
				service.setBinded(true);
			} else {
				service.setBinded(false);
			}
			String image = sObject.optString("image");
			service.setImage(image);
		}
		return service;
	}

	private ActivityComment analysisAddActivityComment(String result,
			Handler h, ArrayList<DXPoint> dxPoints) {
		ActivityComment mActivityComment = null;
		if (!TextUtils.isEmpty(result)
				&& (dxPoints != null && !"null".equals(result))) {
			try {
				JSONObject object = new JSONObject(result);
				JSONObject s_notification = object
						.optJSONObject("notification");
				// The notification is handed to the handler before responseData is checked, so it
				// is delivered even when there is no payload.
				analysisNotification(s_notification, h);
				JSONObject responseData = object.optJSONObject("responseData");
				if (responseData != null) {
					JSONArray listDXPointData = responseData
							.optJSONArray("listDXPoint");
					// Points are added to the caller's list before the comment is parsed. If a
					// later step throws, the list keeps those points while the method returns
					// null.
					getDxPoints(listDXPointData, dxPoints);
					JSONObject activityCommentData = responseData
							.optJSONObject("activityComment");
					mActivityComment = analysisActivityComment(activityCommentData);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mActivityComment;
	}

	private ActivityComment analysisActivityComment(JSONObject optJSONObject) {
		ActivityComment mComment = null;
		if (optJSONObject != null) {
			mComment = new ActivityComment();
			String id = optJSONObject.optString("id");
			mComment.setId(id);
			String activityID = optJSONObject.optString("activityID");
			mComment.setActivityID(activityID);
			String placeID = optJSONObject.optString("placeID");
			mComment.setPlaceID(placeID);
			long memberID = optJSONObject.optLong("memberID");
			mComment.setMemberID(memberID);
			String memberNick = optJSONObject.optString("memberNick");
			mComment.setMemberNick(memberNick);
			String memberGender = optJSONObject.optString("memberGender");
			mComment.setMemberGender(memberGender);
			String createDate = optJSONObject.optString("createDate");
			mComment.setCreateDate(createDate);
			String s_content = optJSONObject.optString("content");
			mComment.setContent(s_content);
		}
		return mComment;
	}

	private MessageComment analysisMessageComment(JSONObject optJSONObject) {
		MessageComment mComment = null;
		if (optJSONObject != null) {
			mComment = new MessageComment();
			String id = optJSONObject.optString("id");
			mComment.setId(id);
			// The message ID comes from the messageID key.
			String activityID = optJSONObject.optString("messageID");
			mComment.setMessageID(activityID);
			String placeID = optJSONObject.optString("placeID");
			mComment.setPlaceID(placeID);
			long memberID = optJSONObject.optLong("memberID");
			mComment.setMemberID(memberID);
			String memberNick = optJSONObject.optString("memberNick");
			mComment.setMemberNick(memberNick);
			String memberImage = optJSONObject.optString("memberImage");
			mComment.setMemberImage(memberImage);
			String memberGender = optJSONObject.optString("memberGender");
			mComment.setGender(memberGender);
			String createDate = optJSONObject.optString("createDate");
			mComment.setCreateDate(createDate);
			String s_content = optJSONObject.optString("content");
			mComment.setContent(s_content);
		}
		return mComment;
	}

	/**
	 * Appends to dXPoints without clearing it. The list must be non-null whenever the array has
	 * entries.
	 */
	private void getDxPoints(JSONArray listDXPoints,
			ArrayList<DXPoint> dXPoints) {
		if (listDXPoints != null) {
			int listSize = listDXPoints.length();
			for (int i = 0; i < listSize; i++) {
				JSONObject sObject = listDXPoints.optJSONObject(i);
				DXPoint point = getDxPoint(sObject);
				if (point != null) {
					dXPoints.add(point);
				}
			}
		}
	}

	private DXPoint getDxPoint(JSONObject sObject) {
		DXPoint point = null;
		if (sObject != null) {
			point = new DXPoint();
			String score = sObject.optString("score");
			point.setScore(score);
			String name = sObject.optString("name");
			point.setName(name);
		}
		return point;
	}

	private boolean analysisGetMessageByMemberID(String result, Handler h,
			DXPage mDXPage) {
		if (mDXPage == null || TextUtils.isEmpty(result)) {
			return false;
		}
		if ("null".equals(result)) {
			return false;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, h);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return false;
			}
			JSONObject page = responseData.optJSONObject("page");
			if (page != null) {
				// A non-numeric total, size or index makes Integer.parseInt throw, which ends in
				// the catch and returns false. By then the caller's page may already hold some of
				// the values set above.
				String stotal = page.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					mDXPage.setTotal(Integer.parseInt(stotal));
				}
				String size = page.optString("size");
				if (!TextUtils.isEmpty(size)) {
					mDXPage.setSize(Integer.parseInt(size));
				}
				String index = page.optString("index");
				if (!TextUtils.isEmpty(index)) {
					mDXPage.setIndex(Integer.parseInt(index));
				}
				// A missing totalPageCount is stored as -1, not 0, so callers can tell "unknown"
				// apart from "no pages".
				int totalPageCount = page.optInt("totalPageCount", -1);
				mDXPage.setTotalPageCount(totalPageCount);

				// The cover is read from responseData, not from page, and only when a page object
				// exists.
				JSONObject cover = responseData.optJSONObject("cover");
				mDXPage.setCover(analysisCover(cover));

				JSONArray listMessage = page.optJSONArray("listMessage");
				if (listMessage != null) {
					int listSize = listMessage.length();
					for (int j = 0; j < listSize; j++) {
						JSONObject message = listMessage.optJSONObject(j);
						DXMessage mMessage = analysisMessage(message);
						if (mMessage != null) {
							// Messages are appended to whatever the caller's page already holds;
							// nothing is cleared first.
							mDXPage.addList(mMessage);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// This is also true when responseData has no page object. In that case the caller's page
		// is left untouched.
		return true;
	}

	private DXPage analysisGetPlaceMessageList(String result, Handler h) {
		// A body that does not parse as a JSON object throws, and the catch returns null. A
		// response without a page object also returns null.
		if (StringUtils.isEmpty(result)) {
			return null;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, h);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONObject page = responseData.optJSONObject("page");
			if (page != null) {
				// Unlike analysisGetMessageByMemberID, this builds a fresh page rather than
				// filling one supplied by the caller.
				DXPage mDXPage = new DXPage();
				String stotal = page.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					mDXPage.setTotal(Integer.parseInt(stotal));
				}
				String size = page.optString("size");
				if (!TextUtils.isEmpty(size)) {
					mDXPage.setSize(Integer.parseInt(size));
				}
				String index = page.optString("index");
				if (!TextUtils.isEmpty(index)) {
					mDXPage.setIndex(Integer.parseInt(index));
				}
				int totalPageCount = page.optInt("totalPageCount", -1);
				mDXPage.setTotalPageCount(totalPageCount);

				JSONObject cover = responseData.optJSONObject("cover");
				mDXPage.setCover(analysisCover(cover));

				JSONArray listMessage = page.optJSONArray("listMessage");
				if (listMessage != null) {
					int listSize = listMessage.length();
					for (int j = 0; j < listSize; j++) {
						JSONObject message = listMessage.optJSONObject(j);
						DXMessage mMessage = analysisMessage(message);
						if (mMessage != null) {
							mDXPage.addList(mMessage);
						}
					}
					// The new list size is the raw array length, not the number of messages added.
					// Entries that are not objects are skipped by analysisMessage but still
					// counted: an array of 5 with one null entry adds 4 messages and records 5. It
					// is not set at all when listMessage is absent.
					mDXPage.setNewListSize(listSize);
				}
				return mDXPage;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	private DXPage analysisListMessage(String result, Handler h) {
		if (StringUtils.isEmpty(result)) {
			return null;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, h);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			// The page is built before the page object is checked. If page is missing, the cover
			// and counts read below are discarded and null is returned.
			DXPage mDXPage = new DXPage();

			JSONObject cover = responseData.optJSONObject("cover");
			mDXPage.setCover(analysisCover(cover));
			// Both counts fall back to 0 when absent.
			int friendMsgCount = responseData.optInt("friendMsgCount");
			mDXPage.setFriendMsgCount(friendMsgCount);
			int nocommentCount = responseData.optInt("nocommentCount");
			mDXPage.setNocommentCount(nocommentCount);
			String commentUserImage = responseData
					.optString("commentUserImage");
			mDXPage.setCommentUserImage(commentUserImage);
			JSONObject page = responseData.optJSONObject("page");
			if (page != null) {
				String stotal = page.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					mDXPage.setTotal(Integer.parseInt(stotal));
				}
				String size = page.optString("size");
				if (!TextUtils.isEmpty(size)) {
					mDXPage.setSize(Integer.parseInt(size));
				}
				String index = page.optString("index");
				if (!TextUtils.isEmpty(index)) {
					mDXPage.setIndex(Integer.parseInt(index));
				}

				JSONArray listMessage = page.optJSONArray("listMessage");
				if (listMessage != null) {
					int listSize = listMessage.length();
					for (int j = 0; j < listSize; j++) {
						JSONObject message = listMessage.optJSONObject(j);
						DXMessage mMessage = analysisMessage(message);
						if (mMessage != null) {
							mDXPage.addList(mMessage);
						}
					}
				}
				return mDXPage;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	private Cover analysisCover(JSONObject cover) {
		Cover mCover = null;
		if (cover != null) {
			mCover = new Cover();
			String image = cover.optString("image");
			mCover.setImage(image);
			String memberId = cover.optString("memberId");
			mCover.setMemberId(memberId);
			String nick = cover.optString("nick");
			mCover.setNick(nick);
			String sign = cover.optString("sign");
			mCover.setSign(sign);
			JSONObject coverImage = cover.optJSONObject("coverImage");
			mCover.setCoverImage(analysisCoverImage(coverImage));
			boolean isDaren = cover.optBoolean("isDaren");
			mCover.setDaren(isDaren);
		}
		return mCover;
	}

	private CoverImage analysisCoverImage(JSONObject coverImage) {
		CoverImage mCoverImage = null;
		if (coverImage != null) {
			mCoverImage = new CoverImage();
			String image = coverImage.optString("image");
			mCoverImage.setImage(image);
			String imageWidth = coverImage.optString("imageWidth");
			mCoverImage.setImageWidth(imageWidth);
			String imageHigh = coverImage.optString("imageHeight");
			mCoverImage.setImageHigh(imageHigh);
			String thumbnail = coverImage.optString("thumbnail");
			mCoverImage.setThumbnail(thumbnail);
		}
		return mCoverImage;
	}

	private DXMessage analysisMessage(JSONObject message) {
		DXMessage mMessage = null;
		if (message != null) {
			mMessage = new DXMessage();
			String id = message.optString("id");
			mMessage.setId(id);
			String placeID = message.optString("placeID");
			mMessage.setPlaceID(placeID);
			String placeName = message.optString("placeName");
			mMessage.setPlaceName(placeName);
			String createDate = message.optString("createDate");
			mMessage.setCreateDate(createDate);
			String s_content = message.optString("content");
			mMessage.setContent(s_content);
			String commentCount = message.optString("commentCount");
			mMessage.setCommentCount(commentCount);
			JSONArray listArray = message.optJSONArray("listMessageComment");
			if (listArray != null) {
				int size = listArray.length();
				if (size > 0) {
					ArrayList<MessageComment> listMessageComment = new ArrayList<MessageComment>();
					for (int i = 0; i < size; i++) {
						JSONObject comment = listArray.optJSONObject(i);
						MessageComment mMessageComment = analysisMessageComment(comment);
						if (mMessageComment != null) {
							listMessageComment.add(mMessageComment);
						}
					}
					mMessage.setListMessageComment(listMessageComment);
				}
			}
			String image = message.optString("image");
			mMessage.setImage(image);
			JSONObject imageUrlObject = message.optJSONObject("imageUrl");
			ImageUrl imageUrl = analysisImageUrl(imageUrlObject);
			// When imageUrl is missing or not an object, the message keeps its default image URL.
			if (imageUrl != null) {
				mMessage.setImageUrl(imageUrl);
			}
			// A missing memberID becomes 0.
			long memberID = message.optLong("memberID");
			mMessage.setMemberID(memberID);
			String memberNick = message.optString("memberNick");
			mMessage.setMemberNick(memberNick);
			String gender = message.optString("memberGender");
			mMessage.setMemberGender(gender);
			String memberImage = message.optString("memberImage");
			mMessage.setMemberImage(memberImage);
			String placeImage = message.optString("placeImage");
			mMessage.setPlaceImage(placeImage);
			String thumbImage = message.optString("thumbImage");
			mMessage.setThumbImage(thumbImage);
			String isSupport = message.optString("isSupport");
			if ("true".equals(isSupport)) {
				mMessage.setSupport(true);
			} else {
				mMessage.setSupport(false);
			}
			boolean isLoadingImage = message.optBoolean("isLoadingImage");
			mMessage.setLoadingImage(isLoadingImage);
			String entityType = message.optString("entityType");
			mMessage.setEntityType(entityType);
			String entityID = message.optString("entityID");
			mMessage.setEntityID(entityID);
			boolean isCoverImage = message.optBoolean("isCoverImage");
			mMessage.setCoverImage(isCoverImage);

			int messageType = message.optInt("messageType");
			mMessage.setMessageType(messageType);
			JSONArray listImageUrl = message.optJSONArray("listImageUrl");
			if (listImageUrl != null) {
				int listSize = listImageUrl.length();
				if (listSize > 0) {
					ArrayList<ImageUrl> listUrl = new ArrayList<ImageUrl>();
					for (int i = 0; i < listSize; i++) {
						JSONObject url = listImageUrl.optJSONObject(i);
						ImageUrl mURL = analysisImageUrl(url);
						if (mURL != null) {
							listUrl.add(mURL);
						}
					}
					mMessage.setListImageUrl(listUrl);
				}
			}

			int messageSource = message.optInt("messageSource");
			mMessage.setMessageSource(messageSource);
			boolean isDarenSay = message.optBoolean("isDarenSay");
			mMessage.setDarenSay(isDarenSay);
			boolean memberIsDaren = message.optBoolean("memberIsDaren");
			mMessage.setMemberIsDaren(memberIsDaren);
		}
		return mMessage;
	}

	private boolean analysisGetBadge(String result, Handler handler,
			ArrayList<DXBadge> mBadges) {
		if (TextUtils.isEmpty(result) || "null".equals(result)) {
			return false;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return false;
			}
			JSONArray listBadges = responseData.optJSONArray("listBadge");
			// mBadges must be non-null whenever listBadge has entries. Badges are appended, not
			// replacing earlier ones.
			getBadges(listBadges, mBadges);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Appends one badge per object entry. Entries that are not JSON objects are skipped, and an
	 * empty or missing array adds nothing.
	 */
	public void getBadges(JSONArray listBadgeData,
			ArrayList<DXBadge> dxBadgeArray) {
		if (listBadgeData != null) {
			int listSize = listBadgeData.length();
			if (listSize > 0) {
				for (int i = 0; i < listSize; i++) {
					JSONObject sObject = listBadgeData.optJSONObject(i);
					DXBadge badgeItem = getBadge(sObject);
					if (badgeItem != null) {
						dxBadgeArray.add(badgeItem);
					}
				}
			}
		}
	}

	/*
	 * Turns server JSON into model objects, and a few models back into JSON. Lookups use the opt*
	 * accessors, so a missing key gives an empty string, 0 or false instead of an exception. Only
	 * JSONException from whole-response parsing and Integer.parseInt failures can interrupt a parse.
	 */
    private DXBadge getBadge(JSONObject s_badge) {
        DXBadge badge = null;
        if (s_badge != null) {
            badge = new DXBadge();
            String id = s_badge.optString("id");
            badge.setId(id);

            String name = s_badge.optString("name");
            badge.setName(name);

            String image = s_badge.optString("image");
            badge.setImage(image);

            String badgeLevel = s_badge.optString("badgeLevel");
            badge.setBadgeLevel(badgeLevel);

            String isAcquired = s_badge.optString("isAcquired");
            // Only the exact string "true" marks the badge as acquired. A missing key, "1" or
            // "TRUE" all give false.
            if ("true".equals(isAcquired)) {
                badge.setAcquired(true);
            } else {
                badge.setAcquired(false);
            }

            String gradeID = s_badge.optString("gradeID");
            badge.setGradeID(gradeID);

            String gradeName = s_badge.optString("gradeName");
            badge.setGradeName(gradeName);

            String description = s_badge.optString("description");
            badge.setDescription(description);
        }
        return badge;
    }

    private DXPlace analysisPlace(JSONObject s_place) {
        DXPlace place = null;
        if (s_place != null) {
            place = new DXPlace();

            String id = s_place.optString("id");
            place.setId(id);

            String categoryID = s_place.optString("categoryID");
            place.setCategoryID(categoryID);

            String subCategoryID = s_place.optString("subCategoryID");
            place.setSubCategoryID(subCategoryID);

            String costPerPerson = s_place.optString("costPerPerson");
            place.setCostPerPerson(costPerPerson);

            String subCategoryTitle = s_place
                    .optString("subCategoryOrCategoryTitle");
            place.setSubCategoryTitle(subCategoryTitle);

            // Icons keep every position, including blank ones, so the array length always equals
            // the JSON array length. Tags and dish titles below drop blank entries instead.
            JSONArray listIcon_array = s_place.optJSONArray("listIcon");
            if (listIcon_array != null) {
                int listIcon_w = listIcon_array.length();
                // An empty or missing array leaves the icons unset rather than setting a
                // zero-length array.
                if (listIcon_w > 0) {
                    String[] listIcon = new String[listIcon_w];
                    for (int h = 0; h < listIcon_w; h++) {
                        listIcon[h] = listIcon_array.optString(h);
                    }
                    place.setListIcon(listIcon);
                }
            }
            String districtName = s_place.optString("districtName");
            place.setDistrictName(districtName);

            String businessName = s_place.optString("businessName");
            place.setBusinessName(businessName);

            String name = s_place.optString("name");
            place.setName(name);

            String address = s_place.optString("address");
            place.setAddress(address);

            String latitude = s_place.optString("latitude");
            place.setLatitude(latitude);

            String longitude = s_place.optString("longitude");
            place.setLongitude(longitude);

            String distance = s_place.optString("distance");
            place.setDistance(distance);

            String avgConsume = s_place.optString("avgConsume");
            place.setAvgConsume(avgConsume);

            String nominateDesc = s_place.optString("nominateDesc");
            place.setNominateDesc(nominateDesc);

            String sendMessagePrompt = s_place.optString("sendMessagePrompt");
            place.setSendMessagePrompt(sendMessagePrompt);

            String description = s_place.optString("description");
            place.setDescription(description);

            String image = s_place.optString("image");
            place.setImage(image);

            String totalCheckIn = s_place.optString("totalCheckIn");
            if (!TextUtils.isEmpty(totalCheckIn)) {
                // Integer.parseInt is not guarded, so a non-numeric value here throws
                // NumberFormatException out of analysisPlace and the whole place is lost. Only a
                // missing or empty value is skipped, which leaves the count at the model's
                // default. The same applies to totalActivity and totalImage below.
                place.setTotalCheckIn(Integer.parseInt(totalCheckIn));
            }

            String totalActivity = s_place.optString("totalActivity");
            if (!TextUtils.isEmpty(totalActivity)) {
                place.setTotalActivity(Integer.parseInt(totalActivity));
            }

            String totalImage = s_place.optString("totalImage");
            if (!TextUtils.isEmpty(totalImage)) {
                place.setTotalImage(Integer.parseInt(totalImage));
            }

            JSONArray listTag_array = s_place.optJSONArray("listTag");
            if (listTag_array != null) {
                int w = listTag_array.length();
                // Blank tags are filtered out, so if every entry is blank the place gets an empty
                // list rather than no list.
                if (w > 0) {
                    ArrayList<String> listTags = new ArrayList<String>();
                    for (int l = 0; l < w; l++) {
                        String tag = listTag_array.optString(l);
                        if (!TextUtils.isEmpty(tag)) {
                            listTags.add(tag);
                        }
                    }
                    place.setListTags(listTags);
                }
            }
            String isRecommend = s_place.optString("isRecommend");
            // As with the other string flags, only the exact value "true" counts as recommended.
            if ("true".equals(isRecommend)) {
                place.setRecommend(true);
            } else {
                place.setRecommend(false);
            }

            JSONObject s_city = s_place.optJSONObject("city");
            if (s_city != null) {
                DXCity city = analysisCity(s_city);
                if (city != null) {
                    place.setCity(city);
                }
            }

            JSONObject s_merchant = s_place.optJSONObject("merchant");
            if (s_merchant != null) {
                Merchant merchant = analysisMerchant(s_merchant);
                if (merchant != null) {
                    place.setMerchant(merchant);
                }
            }
            JSONArray s_phone = s_place.optJSONArray("listPhone");
            if (s_phone != null) {
                int w = s_phone.length();
                // Non-object entries in listPhone become null and getPhone returns null for them,
                // so they are skipped. Phones are appended, keeping the JSON order.
                for (int k = 0; k < w; k++) {
                    JSONObject phone = s_phone.optJSONObject(k);
                    DXPhone dxphone = getPhone(phone);
                    if (dxphone != null) {
                        place.addPhones(dxphone);
                    }
                }
            }
            JSONArray s_image = s_place.optJSONArray("listImage");
            if (s_image != null) {
                int w = s_image.length();
                for (int j = 0; j < w; j++) {
                    JSONObject j_image = s_image.optJSONObject(j);
                    // Non-object image entries are skipped. Missing title, thumbs or image keys
                    // become empty strings on the DXImage.
                    if (j_image != null) {
                        DXImage dximage = new DXImage();

                        String title = j_image.optString("title");
                        dximage.setTitle(title);

                        String thumbs = j_image.optString("thumbs");
                        dximage.setThumbs(thumbs);

                        String jimage = j_image.optString("image");
                        dximage.setImage(jimage);

                        place.addImage(dximage);
                    }
                }
            }
            String cityId = s_place.optString("cityID");
            place.setCityId(cityId);

            String support = s_place.optString("support");
            place.setSupport(support);
            String visitDate = s_place.optString("visitDate");
            place.setVisitDate(visitDate);

            // A real JSON boolean is read here, defaulting to false when the key is missing.
            boolean isShowRecommandDish = s_place.optBoolean(
                    "isShowRecommandDish", false);
            place.setShowRecommandDish(isShowRecommandDish);

            JSONArray listDish_array = s_place.optJSONArray("listDish");
            if (listDish_array != null) {
                int listDish_w = listDish_array.length();
                if (listDish_w > 0) {
                    ArrayList<Dish> listDish = new ArrayList<Dish>();
                    // analysisDish returns null for a non-object entry, so such entries are
                    // dropped and the list can be shorter than the JSON array.
                    for (int k = 0; k < listDish_w; k++) {
                        JSONObject dish_json = listDish_array.optJSONObject(k);
                        Dish dish = analysisDish(dish_json);
                        if (dish != null) {
                            listDish.add(dish);
                        }
                    }
                    place.setListDish(listDish);
                }
            }
            JSONArray listDishTitle_array = s_place
                    .optJSONArray("listDishTitle");
            if (listDishTitle_array != null) {
                int listDishTitle_w = listDishTitle_array.length();
                if (listDishTitle_w > 0) {
                    ArrayList<String> listDishTitle = new ArrayList<String>();
                    for (int k = 0; k < listDishTitle_w; k++) {
                        String dishTitle_json = listDishTitle_array
                                .optString(k);
                        if (!TextUtils.isEmpty(dishTitle_json)) {
                            listDishTitle.add(dishTitle_json);
                        }
                    }
                    place.setListDishTitle(listDishTitle);
                }
            }
            JSONArray listActivity_array = s_place.optJSONArray("listActivity");
            if (listActivity_array != null) {
                int listActivity_w = listActivity_array.length();
                if (listActivity_w > 0) {
                    ArrayList<DXActivityItem> listActivity = new ArrayList<DXActivityItem>();
                    for (int k = 0; k < listActivity_w; k++) {
                        JSONObject activity_json = listActivity_array
                                .optJSONObject(k);
                        DXActivityItem activity = analysisActivity(activity_json);
                        if (activity != null) {
                            listActivity.add(activity);
                        }
                    }
                    place.setListActivity(listActivity);
                }
            }
            // message may be absent, so msg can be null. The place's message is set only when
            // analysisMessage produces a result.
            JSONObject msg = s_place.optJSONObject("message");
            DXMessage msgSyn = analysisMessage(msg);
            if (msgSyn != null) {
                place.setMessage(msgSyn);
            }
            String fState = s_place.optString("favoriteStatus");
            place.setFavoriteStatus(fState);

            String favoriteUsers = s_place.optString("favoriteUsers");
            place.setFavoriteUsers(favoriteUsers);

            String meetingUsers = s_place.optString("meetingUsers");
            place.setMeetingUsers(meetingUsers);
            String featureDesc = s_place.optString("featureDesc");
            place.setFeatureDesc(featureDesc);

            String subCategoryName = s_place.optString("subCategoryName");
            place.setSubCategoryName(subCategoryName);
            // Same key as subCategoryTitle above. The value is deliberately stored under both
            // setters, so both fields always hold the same text.
            String subCategoryOrCategoryTitle = s_place
                    .optString("subCategoryOrCategoryTitle");
            place.setSubCategoryOrCategoryTitle(subCategoryOrCategoryTitle);

            JSONArray listImageUrl_array = s_place
                    .optJSONArray("listImageUrl");
            if (listImageUrl_array != null) {
                int listImageUrl_w = listImageUrl_array.length();
                if (listImageUrl_w > 0) {
                    ArrayList<ImageUrl> listImageUrl = new ArrayList<ImageUrl>();
                    for (int k = 0; k < listImageUrl_w; k++) {
                        JSONObject imageUrl_json = listImageUrl_array
                                .optJSONObject(k);
                        ImageUrl imageUrl = analysisImageUrl(imageUrl_json);
                        if (imageUrl != null) {
                            listImageUrl.add(imageUrl);
                        }
                    }
                    place.setListImageUrl(listImageUrl);
                }
            }
            JSONArray listCommentTag_array = s_place
                    .optJSONArray("listCommentTag");
            // Logs the raw array only in debug builds. The list is built the same way whether or
            // not logging is on.
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("发布足迹标签listCommentTag：" + listCommentTag_array);
            }
            if (listCommentTag_array != null) {
                int listCommentTag_w = listCommentTag_array.length();
                if (listCommentTag_w > 0) {
                    ArrayList<CommentTag> listCommentTag = new ArrayList<CommentTag>();
                    for (int k = 0; k < listCommentTag_w; k++) {
                        JSONObject commentTag_json = listCommentTag_array
                                .optJSONObject(k);
                        CommentTag commentTag = analysisCommentTag(commentTag_json);
                        if (commentTag != null) {
                            listCommentTag.add(commentTag);
                        }
                    }
                    place.setListCommentTag(listCommentTag);
                }
            }
            String collectime = s_place.optString("collectime");
            place.setCollectime(collectime);

            boolean isHaveMessageList = s_place
                    .optBoolean("isHaveMessageList");
            place.setHaveMessageList(isHaveMessageList);
            // Defaults to 0 when the key is missing or not numeric.
            int darenSayCount = s_place.optInt("darenSayCount");
            place.setDarenSayCount(darenSayCount);

            // Despite the variable name this holds messages, not places. Each entry goes through
            // analysisMessage and null results are dropped.
            JSONArray listPlace_array = s_place.optJSONArray("listMessage");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("商户达人说listMessage：" + listPlace_array);
            }
            if (listPlace_array != null) {
                int listPlace_w = listPlace_array.length();
                if (listPlace_w > 0) {
                    ArrayList<DXMessage> listMessage = new ArrayList<DXMessage>();
                    for (int k = 0; k < listPlace_w; k++) {
                        JSONObject message_json = listPlace_array
                                .optJSONObject(k);
                        DXMessage message = analysisMessage(message_json);
                        if (message != null) {
                            listMessage.add(message);
                        }
                    }
                    place.setListMessage(listMessage);
                }
            }
            String reccommendText = s_place.optString("recommendText");
            place.setRecommendText(reccommendText);

        }
        return place;
    }

    private Dish analysisDish(JSONObject dish_json) {
        Dish dish = null;
        if (dish_json != null) {
            dish = new Dish();

            // optLong yields 0 when id is missing or not numeric, so 0 here means "no id
            // supplied".
            long dishId = dish_json.optLong("id");
            dish.setId(dishId);

            String dishName = dish_json.optString("name");
            dish.setName(dishName);

            String isFavorite = dish_json.optString("favoriteStatus");
            dish.setFavoriteStatus(isFavorite);

            String collectnum = dish_json.optString("collectnum");
            dish.setCollectnum(collectnum);

            String thumbnail = dish_json.optString("thumbnail");
            dish.setThumbnail(thumbnail);
            JSONArray recommandDetailArray_json = dish_json
                    .optJSONArray("listRecommandDetail");
            if (recommandDetailArray_json != null) {
                int recommandDetailArray_w = recommandDetailArray_json.length();
                // The recommend-detail list is attached only when the array is non-empty, and
                // entries that are not objects are skipped.
                if (recommandDetailArray_w > 0) {
                    ArrayList<RecommandDetail> listRecommandDetails = new ArrayList<RecommandDetail>();
                    for (int k = 0; k < recommandDetailArray_w; k++) {
                        JSONObject recommandDetailArray_json_elementJson = recommandDetailArray_json
                                .optJSONObject(k);
                        RecommandDetail elementOfrecommandDetailArray = analysisRecommandDetail(recommandDetailArray_json_elementJson);
                        if (elementOfrecommandDetailArray != null) {
                            listRecommandDetails
                                    .add(elementOfrecommandDetailArray);
                        }
                    }

                    dish.setListRecommandDetail(listRecommandDetails);
                }
            }
            String placeName = dish_json.optString("placeName");
            dish.setPlaceName(placeName);
            String placeID = dish_json.optString("placeID");
            dish.setPlaceID(placeID);

            JSONArray listTag_array = dish_json.optJSONArray("listTag");
            if (listTag_array != null) {
                int listTag_w = listTag_array.length();
                if (listTag_w > 0) {
                    ArrayList<String> listTag = new ArrayList<String>();
                    for (int k = 0; k < listTag_w; k++) {
                        String tag_json = listTag_array.optString(k);
                        if (!TextUtils.isEmpty(tag_json)) {
                            listTag.add(tag_json);
                        }
                    }
                    dish.setListTag(listTag);
                }
            }
            String collectime = dish_json.optString("collectime");
            dish.setCollectime(collectime);
        }
        return dish;
    }

    /**
     * Serialises only id, name, favoriteStatus, collectnum, thumbnail, listRecommandDetail,
     * placeName and placeID. listTag and collectime, which analysisDish reads, are not written, so
     * they do not survive a round trip through this pair of methods.
     */
    private JSONObject analysisDishToJSONObject(Dish dish) {
        try {
            if (dish != null) {
                JSONObject dishjsonObject = new JSONObject();
                // putOpt skips a key whose value is null, so any null getter result is left out of
                // the object rather than written as JSON null. id is a long and is therefore
                // always written.
                dishjsonObject.putOpt("id", dish.getId());
                dishjsonObject.putOpt("name", dish.getName());
                dishjsonObject.putOpt("favoriteStatus",
                        dish.getFavoriteStatus());
                dishjsonObject.putOpt("collectnum", dish.getCollectnum());
                dishjsonObject.putOpt("thumbnail", dish.getThumbnail());
                ArrayList<RecommandDetail> recommandDetailArrayList = dish
                        .getListRecommandDetail();
                if (recommandDetailArrayList != null) {
                    int recommandDetailArrayList_w = recommandDetailArrayList
                            .size();
                    // An empty recommend-detail list is omitted entirely rather than written as an
                    // empty array. Details that fail to serialise are dropped, so the array can be
                    // shorter than the list.
                    if (recommandDetailArrayList_w > 0) {
                        JSONArray recommandDetailJsonArray = new JSONArray();
                        for (int k = 0; k < recommandDetailArrayList_w; k++) {
                            RecommandDetail recommandDetail_json = recommandDetailArrayList
                                    .get(k);
                            JSONObject recommanDetailjsonObject = analysisRecommandDetailToJSONObject(recommandDetail_json);
                            if (recommanDetailjsonObject != null) {
                                recommandDetailJsonArray
                                        .put(recommanDetailjsonObject);
                            }
                        }
                        dishjsonObject.putOpt("listRecommandDetail",
                                recommandDetailJsonArray);
                    }
                }
                dishjsonObject.putOpt("placeName", dish.getPlaceName());
                dishjsonObject.putOpt("placeID", dish.getPlaceID());
                // Returns null for a null dish or on JSONException, so callers must null-check
                // before putting the result into an array.
                return dishjsonObject;
            }
        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }
        return null;
    }

    private RecommandDetail analysisRecommandDetail(
            JSONObject recommandDetailArray_json_elementJson) {
        RecommandDetail elementOfrecommandDetailArray = null;
        if (recommandDetailArray_json_elementJson != null) {
            elementOfrecommandDetailArray = new RecommandDetail();

            long id = recommandDetailArray_json_elementJson.optLong("id");
            elementOfrecommandDetailArray.setId(id);

            String image = recommandDetailArray_json_elementJson
                    .optString("image");
            elementOfrecommandDetailArray.setImage(image);

            String content = recommandDetailArray_json_elementJson
                    .optString("content");
            elementOfrecommandDetailArray.setContent(content);

            String nickname = recommandDetailArray_json_elementJson
                    .optString("nickname");
            elementOfrecommandDetailArray.setNickname(nickname);

            String userThumbnail = recommandDetailArray_json_elementJson
                    .optString("userThumbnail");
            elementOfrecommandDetailArray.setUserThumbnail(userThumbnail);

            String createDate = recommandDetailArray_json_elementJson
                    .optString("createDate");
            elementOfrecommandDetailArray.setCreateDate(createDate);

            String memberId = recommandDetailArray_json_elementJson
                    .optString("memberID");
            elementOfrecommandDetailArray.setMemberId(memberId);
        }
        return elementOfrecommandDetailArray;
    }

    /**
     * Writes six of the seven fields analysisRecommandDetail reads. memberID is not included, so
     * it is lost on a round trip.
     */
    private JSONObject analysisRecommandDetailToJSONObject(
            RecommandDetail recommandDetailArray_json_elementJson) {

        if (recommandDetailArray_json_elementJson != null) {
            try {
                final JSONObject recommandDetailJsonObject = new JSONObject();

                recommandDetailJsonObject.putOpt("id",
                        recommandDetailArray_json_elementJson.getId());
                recommandDetailJsonObject.putOpt("image",
                        recommandDetailArray_json_elementJson.getImage());
                recommandDetailJsonObject.putOpt("content",
                        recommandDetailArray_json_elementJson.getContent());
                recommandDetailJsonObject.putOpt("nickname",
                        recommandDetailArray_json_elementJson.getNickname());
                recommandDetailJsonObject
                        .putOpt("userThumbnail",
                                recommandDetailArray_json_elementJson
                                        .getUserThumbnail());
                recommandDetailJsonObject
                        .putOpt("createDate",
                                recommandDetailArray_json_elementJson
                                        .getCreateDate());

                return recommandDetailJsonObject;
            } catch (JSONException e) {
                if (DXLogUtil.DEBUG)
                    e.printStackTrace();
            }
        }
        return null;
    }

    private Merchant analysisMerchant(JSONObject s_merchant) {
        Merchant merchant = null;
        if (s_merchant != null) {
            merchant = new Merchant();

            String id = s_merchant.optString("id");
            merchant.setId(id);

            String branchID = s_merchant.optString("branchID");
            merchant.setBranchID(branchID);

            String name = s_merchant.optString("name");
            merchant.setName(name);

            String brandDescription = s_merchant.optString("brandDescription");
            merchant.setBrandDescription(brandDescription);

            String storeDescription = s_merchant.optString("storeDescription");
            merchant.setStoreDescription(storeDescription);

            // Reservation is enabled only for the exact string "true". Any other value, including
            // a missing key, disables it.
            String canReserve = s_merchant.optString("canReserve");
            if ("true".equals(canReserve)) {
                merchant.setCanReserve(true);
            } else {
                merchant.setCanReserve(false);
            }
            JSONArray phOneArray = s_merchant.optJSONArray("listPhone");
            if (phOneArray != null) {
                int phOneArray_w = phOneArray.length();
                // Merchant phones follow the same rules as place phones: non-object entries are
                // skipped and order is kept.
                for (int i = 0; i < phOneArray_w; i++) {
                    JSONObject phone = phOneArray.optJSONObject(i);
                    DXPhone dxphone = getPhone(phone);
                    if (dxphone != null) {
                        merchant.addPhones(dxphone);
                    }
                }
            }
            String image = s_merchant.optString("image");
            merchant.setImage(image);

            // The city is set only when the key holds an object that analysisCity turns into a
            // non-null DXCity. Otherwise the merchant's city is left unchanged.
            JSONObject city = s_merchant.optJSONObject("city");
            if (city != null) {
                DXCity dxCity = analysisCity(city);
                if (dxCity != null) {
                    merchant.setCity(dxCity);
                }
            }

            String description = s_merchant.optString("description");
            merchant.setDescription(description);

            String banner = s_merchant.optString("banner");
            merchant.setBanner(banner);

            String distance = s_merchant.optString("distance");
            merchant.setDistance(distance);

            String recommendNote = s_merchant.optString("recommendNote");
            merchant.setRecommendNote(recommendNote);

            String costPerPerson = s_merchant.optString("costPerPerson");
            merchant.setCostPerPerson(costPerPerson);
        }
        return merchant;
    }

    /**
     * Returns null for a null entry. The loops above rely on this to skip non-object phone
     * entries.
     */
    private DXPhone getPhone(JSONObject phone) {
        DXPhone dxphone = null;
        if (phone != null) {
            dxphone = new DXPhone();

            String number = phone.optString("number");
            dxphone.setNumber(number);

            String description = phone.optString("description");
            dxphone.setDescription(description);
        }
        return dxphone;
    }

    private DXArrange getArrange(JSONObject arrange) {
        DXArrange myArrange = null;
        if (arrange != null) {
            myArrange = new DXArrange();

            String name = arrange.optString("name");
            myArrange.setName(name);

            String id = arrange.optString("id");
            myArrange.setId(id);

            String type = arrange.optString("type");
            myArrange.setType(type);

            String isCurrent = arrange.optString("isCurrent");
            // Only the exact string "true" marks the arrangement as current.
            if ("true".equals(isCurrent)) {
                myArrange.setCurrent(true);
            } else {
                myArrange.setCurrent(false);
            }
        }
        return myArrange;
    }

    /**
     * Returns true as soon as responseData is an object, even when dxMember is absent or
     * unparsable. The result therefore means "response had data", not "member was stored".
     */
    private boolean analysisRegisterGardavik(String json, Handler handler) {
        boolean reBoolean = false;
        // The literal text "null" is treated like an empty body. Malformed JSON throws
        // JSONException, which is caught, so the method returns false instead of throwing.
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            try {
                JSONObject rJSON = new JSONObject(json);
                // The notification is handed to the handler before responseData is checked. A
                // response without data still delivers its notification, even though the method
                // returns false.
                JSONObject notification = rJSON.optJSONObject("notification");
                analysisNotification(notification, handler);
                JSONObject responseData = rJSON.optJSONObject("responseData");
                if (responseData != null) {
                    JSONObject dxMemberJSON = responseData
                            .optJSONObject("dxMember");

                    if (dxMemberJSON != null) {
                        DXMember dxMember = analysisDXMember(dxMemberJSON);
                        if (dxMember != null) {
                            // The cached current member is replaced only when a member was
                            // actually parsed. Otherwise the previous cached member stays in
                            // place.
                            cache.setCurrentDxMember(dxMember);
                        }
                    }
                    reBoolean = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reBoolean;
    }

    /**
     * Unlike analysisRegisterGardavik, the parsed member is only returned and never written to the
     * cache. Returns null for an empty body, the text "null", malformed JSON or a missing
     * responseData.
     */
    private DXMember analysisOtherMemberInfo(String json, Handler handler) {
        DXMember dxMember = null;
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            try {
                JSONObject rJSON = new JSONObject(json);
                JSONObject notification = rJSON.optJSONObject("notification");
                analysisNotification(notification, handler);
                JSONObject responseData = rJSON.optJSONObject("responseData");
                if (responseData != null) {
                    JSONObject dxMemberJSON = responseData
                            .optJSONObject("dxMember");
                    // dxMemberJSON may be null here. What comes back in that case is decided by
                    // analysisDXMember.
                    dxMember = analysisDXMember(dxMemberJSON);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dxMember;
    }

    /**
     * Recursive: every entry of listPlaceCategory is parsed with this same method, so the nesting
     * depth follows the JSON. For example, a category with two children, each having three, yields
     * a tree of 1 + 2 + 6 nodes. Non-object entries are skipped.
     */
    private PlaceCategory analysisPlaceCategory(JSONObject json) {
        PlaceCategory category = null;
        if (json != null) {
            category = new PlaceCategory();
            String id = json.optString("id");
            category.setId(id);

            String parentID = json.optString("parentID");
            category.setParentID(parentID);

            String image = json.optString("image");
            category.setImage(image);

            String name = json.optString("name");
            category.setName(name);

            JSONArray placeCategoryArray = json
                    .optJSONArray("listPlaceCategory");
            if (placeCategoryArray != null) {
                int listPlaceCategory_w = placeCategoryArray.length();
                // The child list is set only when the array has entries. A leaf category keeps the
                // model's default list rather than an empty one.
                if (listPlaceCategory_w > 0) {
                    ArrayList<PlaceCategory> listPlaceCategory = new ArrayList<PlaceCategory>();
                    for (int j = 0; j < listPlaceCategory_w; j++) {
                        JSONObject placeCategoryJson = placeCategoryArray
                                .optJSONObject(j);
                        PlaceCategory elementofPlaceCategoryArray = analysisPlaceCategory(placeCategoryJson);
                        if (elementofPlaceCategoryArray != null) {
                            listPlaceCategory.add(elementofPlaceCategoryArray);
                        }
                    }
                    category.setListPlaceCategory(listPlaceCategory);
                }

            }
        }
        return category;
    }

	/*
	 * 1 负责拼装http请求中body部分xml,json数据 。上传到服务端的
	 * 2 负责把http返回的xml或json数据解析成 http请求要返回的数据格式
	 * **/
	/**解析 场景 信息**/
	private PlaceScene analysisPlaceScene(JSONObject json){
		// Returns null for null input; missing keys become empty strings.
		PlaceScene scene = null;
		if (json != null) {
			scene = new PlaceScene();
			//"id"
			String id = json.optString("id");
			scene.setId(id);
			//"image"
			String image = json.optString("image");
			scene.setImage(image);
			//"name"
			String name = json.optString("name");
			scene.setName(name);
		}
		return scene;
	}
	

	/**解析 城市信息   **/
	private DXCity analysisCity(JSONObject sObject){
		return analysisCity(sObject, false);
	}
	/**
	 * Parses one city; null input gives null. With IsSimplify true, only the flat fields are read
	 * and both district lists are skipped.
	 */
	private DXCity analysisCity(JSONObject sObject, boolean IsSimplify){
		DXCity city = null;
		if (sObject != null) {
			city = new DXCity();
			//"id"
			int id = sObject.optInt("id");
			city.setId(id);
			
			//"name"
			String name = sObject.optString("name");
			city.setName(name);
			
			//"provinceID"
			int provinceid = sObject.optInt("provinceID");
			city.setProvinceID(provinceid)  ;
			
			//"pinyin"
			String pinyin = sObject.optString("pinyin");
			city.setPinyin(pinyin);
			
			//"isDXRecommend"
			String dxRecommend = sObject.optString("isDXRecommend");
			// optString turns a JSON boolean into "true" or "false", so both true and "true" set
			// the flag. Any other value, or a missing key, gives false. This also reads back the
			// boolean that synthesisSimplifyCity writes.
			if("true".equals(dxRecommend)){
				city.setDXRecommend(true);
			} else {
				city.setDXRecommend(false);
			}
			//"isHotelRecommend"
			String hotelRecommend = sObject.optString("isHotelRecommend");
			if("true".equals(hotelRecommend)){
				city.setHotelRecommend(true);
			} else {
				city.setHotelRecommend(false);
			}
			
			//"latitude"
			String latitude = sObject.optString("latitude");
			city.setLatitude(latitude);
			
			//"longitude"
			String longitude = sObject.optString("longitude");
			city.setLongitude(longitude);
			
			boolean isHotel = sObject.optBoolean("isHotel");
			city.setHotel(isHotel);
			
			boolean isDX = sObject.optBoolean("isDX");
			city.setDX(isDX);
			
			//简化的城市信息只有上面几个字段
			if (!IsSimplify)
			{
				
				// 下面是cityDistricts
				JSONArray cityDistrictArray = sObject.optJSONArray("listCityDistrict");
				if (cityDistrictArray != null) {
					int districtSize = cityDistrictArray.length();
					if (districtSize > 0) {
						DXDistrict[] cityDistricts = new DXDistrict[districtSize];
						for (int j = 0; j < districtSize; j++)
						{
							JSONObject jo = cityDistrictArray.optJSONObject(j);
							// A non-object entry leaves its slot null. The array keeps the JSON
							// length and positions, but it may contain nulls.
							if (jo != null) {
								// 区域id
								int districtId = jo.optInt("id");
								// 区域名
								String districtName = jo.optString("name");
								// 区域拼音
								String districtPy = jo.optString("pinyin");
								// Each district is given the id of the enclosing city.
								cityDistricts[j] = new DXDistrict(districtId, districtName, id, districtPy);
							}
						}
						city.setCityDistricts(cityDistricts);
					}
				}
				// 下面是listBusinessDistrict
				JSONArray listBusinessDistrictArray = sObject.optJSONArray("listBusinessDistrict");
				if (listBusinessDistrictArray != null) {
					int districtSize = listBusinessDistrictArray.length();
					if (districtSize > 0) {
						BusinessDistrict[] businessDistrict = new BusinessDistrict[districtSize];
						for (int j = 0; j < districtSize; j++)
						{
							JSONObject jo = listBusinessDistrictArray.optJSONObject(j);
							// A non-object entry passes null to analysisBusinessDistrict, and the
							// result is stored at the same index.
							businessDistrict[j] = analysisBusinessDistrict(jo);
						}
						city.setBusinessDistrict(businessDistrict);
					}
				}
			}
		}
		return city;
	}
	/** 合成简化的城市信息*/
	private JSONObject synthesisSimplifyCity(DXCity mCity){
		if (mCity != null) {
			try {
				JSONObject object = new JSONObject();
				//"id"
				int id = mCity.getId();
				object.put("id", id);
				//"name"
				String name = mCity.getName();
				object.put("name", name);
				//"provinceID"
				int provinceid = mCity.getProvinceID();
				object.put("provinceID", provinceid)  ;
				//"pinyin"
				String pinyin = mCity.getPinyin();
				object.put("pinyin", pinyin);
				
				//"isDXRecommend"
				boolean dxRecommend = mCity.isDXRecommend();
				object.put("isDXRecommend", dxRecommend);
				
				//"isHotelRecommend"
				boolean hotelRecommend = mCity.isHotelRecommend();
				object.put("isHotelRecommend", hotelRecommend);
				
				//"latitude"
				String latitude = mCity.getLatitude();
				object.put("latitude", latitude);
				
				//"longitude"
				String longitude = mCity.getLongitude();
				object.put("longitude", longitude);
				boolean isHotel = mCity.isHotel();
				object.put("isHotel", isHotel);
				boolean isDX = mCity.isDX();
				object.put("isDX", isDX);
				return object;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	  
	
	/**
	 * 解析通知，有通知码和通知内容时发给handler
	 */
	private void analysisNotification(JSONObject content, Handler handler) {
		if (content != null && handler != null) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("analysisNotification content : " + content);
			}
			String notifCode = content.optString("notifCode");
			String notifInfo = content.optString("notifInfo");
			String notifTitle = content.optString("title");
			String notifButtonText =content.optString("buttonText");
			String action = content.optString("action");
			JSONArray actionParmArray = content.optJSONArray("listActionParm");
			// A message is sent only when both notifCode and notifInfo are non-empty. Title,
			// button text and action may be empty strings. The handler receives what = 11.
			if (!TextUtils.isEmpty(notifCode) && !TextUtils.isEmpty(notifInfo)) {
				Bundle bundle = new Bundle();
				bundle.putString("notification_code", notifCode);
				bundle.putString("notification_info", notifInfo);
				bundle.putString("notification_title", notifTitle);
				bundle.putString("notification_buttonText", notifButtonText);
				bundle.putString("action", action);
				if (actionParmArray != null) {
					int size = actionParmArray.length();
					if (size > 0) {
						ArrayList<String> listActionParm = new ArrayList<String>();
						for ( int i = 0; i < size; i++ ) {
							String actionParm = actionParmArray.optString(i);
							// Empty entries are dropped, so the list put in the bundle can be
							// empty even when the array was not.
							if (!StringUtils.isEmpty(actionParm)) {
								listActionParm.add(actionParm);
							}
						}
						bundle.putSerializable("listActionParm", listActionParm);
					}
				}
				Message msg = new Message();
				msg.what = 11;
				msg.setData(bundle);
				handler.sendMessage(msg);
			}
		}
	}
	
	/** 解析DXMember */
	private DXMember analysisDXMember(JSONObject content) {
		// Returns null when content is null or when any numeric string field fails to parse.
		try {
			if (content != null) {
				DXMember dxMember = new DXMember();
				boolean isNewActivity = content.optBoolean("isNewActivity");
				dxMember.setNewActivity(isNewActivity);
				
				String s_id = content.optString("id");
				if (!TextUtils.isEmpty(s_id)) {
					// Any non-numeric value in this or the other parseInt fields throws
					// NumberFormatException. It is caught at the end of the method, so the whole
					// method returns null instead of a partly filled member. A missing key gives
					// "" from optString and is skipped, so the member keeps its default value.
					dxMember.setId(Integer.parseInt(s_id));
				}
	
				int roleType = content.optInt("roleType", 0);  
				dxMember.setRoleType(roleType);  
				
				String s_totalCheckInPlace = content.optString("totalCheckInPlace");
				if (!TextUtils.isEmpty(s_totalCheckInPlace)) {
					dxMember.setTotalCheckInPlace(Integer.parseInt(s_totalCheckInPlace));
				}
	
				String nick = content.optString("nick");
				dxMember.setNick(nick);
				
				String s_gardavikPoint = content.optString("gardavikPoint");
				if (!TextUtils.isEmpty(s_gardavikPoint)) {
					dxMember.setGardavikPoint(Integer.parseInt(s_gardavikPoint));
				}
				String s_totalCheckIn = content.optString("totalCheckIn");
				if (!TextUtils.isEmpty(s_totalCheckIn)) {
					dxMember.setTotalCheckIn(Integer.parseInt(s_totalCheckIn));
				}
				
				String email = content.optString("email");
				dxMember.setEmail(email);
				
				String image = content.optString("image");
				dxMember.setImage(image);
				
				String s_totalBadge = content.optString("totalBadge");
				if (!TextUtils.isEmpty(s_totalBadge)) {
					dxMember.setTotalBadge(Integer.parseInt(s_totalBadge));
				}
				
				String gender = content.optString("gender");
				dxMember.setGender(gender);
				
				String name = content.optString("name");
				dxMember.setName(name);
				
				String MemberIDCard = content.optString("memberIDCard");
				dxMember.setMemberIDCard(MemberIDCard);
				
				String address = content.optString("address");
				dxMember.setAddress(address);
				
				// "mobile" is read twice, into phone here and into mobile below, so both hold the
				// same value.
				String phone = content.optString("mobile");
				dxMember.setPhone(phone);
	
				String passwrod = content.optString("password");
				dxMember.setPassword(passwrod);
				
				
				String sdMemberID = content.optString("sdMemberID");
				dxMember.setSdMemberID(sdMemberID);
				
				String thirdQQ = content.optString("thirdQQ");
				dxMember.setThirdQQ(thirdQQ);
		
				
				String thirdSina = content.optString("thirdSina");
				dxMember.setThirdSina(thirdSina);
				
				String thirdRenRen = content.optString("thirdRenRen");
				dxMember.setThirdRenRen(thirdRenRen);
				
				
				String isPayDirect = content.optString("isPayDirect");
				
				if("true".equals(isPayDirect)){
					dxMember.setPayDirect(true);
				} else {
					dxMember.setPayDirect(false);
				}
				
				String totalVisitedPlace = content.optString("totalVisitedPlace");
				dxMember.setTotalVisitedPlace(totalVisitedPlace);
				
				String mobile = content.optString("mobile");
				dxMember.setMobile(mobile);
				String birthday = content.optString("birthday");
				dxMember.setBirthday(birthday);
				
				String emailVeriFlag = content.optString("emailVeriFlag");
				dxMember.setEmailVeriFlag(emailVeriFlag);
				String cityId = content.optString("cityID");
				dxMember.setCityId(cityId);
				
				// 个人消息
				String totalPrivateMessage = content.optString("totalPrivateMessage");
				dxMember.setTotalPrivateMessage(totalPrivateMessage);
				
				// 位置历史
				String totalPlaceHistory = content.optString("totalPlaceHistory");
				dxMember.setTotalPlaceHistory(totalPlaceHistory);
				
				// 名片
				String totalThread = content.optString("totalThread");
				dxMember.setTotalThread(totalThread);
				String inviteNote = content.optString("inviteNote");
				dxMember.setInviteNote(inviteNote);
				String lastLogin = content.optString("lastLogin");
				dxMember.setLastLogin(lastLogin);
				String lastLocation = content.optString("lastLocation");
				dxMember.setLastLocation(lastLocation);
				
				// 所在城市
				JSONObject s_city = content.optJSONObject("city");
				
				// analysisCity returns null when "city" is missing or not an object, so the city
				// is only set when one was sent. This is the full parse, so districts are
				// included.
				DXCity city = analysisCity(s_city);
				if (city != null) {
					dxMember.setCity(city);
				}
				
				// 上次签到城市
				JSONObject s_lastCheckInCity = content.optJSONObject("lastCheckInCity");
				DXCity lastCheckInCity = analysisCity(s_lastCheckInCity);
				if (lastCheckInCity != null) {
					dxMember.setLastCheckInCity(lastCheckInCity);
				}
				
				// 获取签名
				String sign = content.optString("sign");
				dxMember.setSign(sign);
				
				boolean isRealSign = content.optBoolean("isRealSign");
				dxMember.setRealSign(isRealSign);
				
				// certLevel defaults to 1 when the key is absent; roleType above defaults to 0.
				int certLevel = content.optInt("certLevel", 1);
				dxMember.setCertLevel(certLevel);
				
				// 获取同步方式
				JSONArray array = content.optJSONArray("listSyncService");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("同步方式：" + array);
				}
	            if (array != null) {
					int size = array.length();
					if (size > 0) {
						ArrayList<DXSyncService> syncServices = new ArrayList<DXSyncService>();
						for (int i = 0; i < size; i++) {
							JSONObject syncObj = array.optJSONObject(i);
							// Sync services that come back null are skipped, so the list holds
							// only parsed entries.
							DXSyncService syncService = getDXSyncService(syncObj);
							if (syncService != null) {
								syncServices.add(syncService);
							}
						}
						dxMember.setSyncServices(syncServices);
					}
				}
	            // 获取快捷登入用户
				JSONArray listContactGuestArray = content.optJSONArray("listContactGuest");
				if (listContactGuestArray != null) {
					int size = listContactGuestArray.length();
					if (size > 0) {
						ArrayList<ContactGuest> listContactGuest = new ArrayList<ContactGuest>();
						for ( int i = 0; i < size; i++ ) {
							JSONObject contactGuestObj = listContactGuestArray.optJSONObject(i);
							ContactGuest guestDetail = getCheckInGuest(contactGuestObj);
							if (listContactGuest != null) {
								listContactGuest.add(guestDetail);
							}
						}
						// The contact guest and check-in guest lists are stored in the shared
						// cache, not on the member. Every parseInt call runs before this point, so
						// a bad number leaves the cache untouched. A missing or empty array leaves
						// the previously cached list in place.
						cache.setListContactGuest(listContactGuest);
					}
				}
				
				// 获取登记入住人
				JSONArray listCheckInGuestArray = content.optJSONArray("listCheckInGuest");
				if (listCheckInGuestArray != null) {
					int size = listCheckInGuestArray.length();
					if (size > 0) {
						ArrayList<String> listCheckInGuest = new ArrayList<String>();
						for ( int i = 0; i < size; i++ ) {
							String checkInGuestDetail =  listCheckInGuestArray.optString(i);
							if (listCheckInGuest != null && !TextUtils.isEmpty(checkInGuestDetail)) {
								listCheckInGuest.add(checkInGuestDetail);
							}
						}
						cache.setListCheckInGuest(listCheckInGuest);
					}
				}
			
				
				// 新私信数量
				int newPrivateMessageCount = content.optInt("newPrivateMessageCount");
				dxMember.setNewPrivateMessageCount(newPrivateMessageCount);
				
				// 新评论数量
				int newCommentMeCount = content.optInt("newCommentMeCount");
				dxMember.setNewCommentMeCount(newCommentMeCount);
				
				// 新@me数量
				int newAtMeCount = content.optInt("newAtMeCount");
				dxMember.setNewAtMeCount(newAtMeCount);
				
				// 形象图片数量
				int imageCount = content.optInt("imageCount");
				dxMember.setImageCount(imageCount);
				
				// 名片数量
				int threadCount = content.optInt("threadCount");
				dxMember.setThreadCount(threadCount);
				
				// 新通知数量
				int totalNotify = content.optInt("totalNotify");
				DXLogUtil.e("通知数量" + totalNotify);
				dxMember.setTotalNotify(totalNotify);
				
				// 带地点的邀请短信模版
				String inviteIMWithPlace = content.optString("inviteIMWithPlace");
				dxMember.setInviteIMWithPlace(inviteIMWithPlace);
				// 给好友发短信短信模版
				String inviteIMWithoutPlace = content.optString("inviteIMWithoutPlace");
				dxMember.setInviteIMWithoutPlace(inviteIMWithoutPlace);
				// 手机是否通过验证
				boolean isValidMobile = content.optBoolean("isValidMobile");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("是否是手机验证：" + isValidMobile);
				}
				dxMember.setValidMobile(isValidMobile);
				// 是否好友
				String imFriendStatus = content.optString("imFriendStatus");
				dxMember.setImFriendStatus(imFriendStatus);
				// 好友显示昵称
				String remarkNick = content.optString("remarkNick");
				dxMember.setRemarkNick(remarkNick);
				// 好友个数
				String imFriendNum = content.optString("imFriendNum");
				dxMember.setImFriendNum(imFriendNum);
				// qq昵称
				String qqNick = content.optString("qqNick");
				dxMember.setQqNick(qqNick);
				// 新浪昵称
				String sinaNick = content.optString("sinaNick");
				dxMember.setSinaNick(sinaNick);
				// 生活照片列表
				JSONArray imageArray = content.optJSONArray("listImageUrl");
				if (imageArray != null) {
					int arraySize = imageArray.length();
					if (arraySize > 0) {
						ArrayList<ImageUrl> imageList = new ArrayList<ImageUrl>();
						for (int i = 0; i < arraySize; i++) {
							JSONObject imageUrlObj = imageArray.optJSONObject(i);
							ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
							if (imageUrl != null) {
								imageList.add(imageUrl);
							}
						}
						dxMember.setImageList(imageList);
					}
				}				
				
				boolean isPublic = content.optBoolean("isPublic", false);  
				dxMember.setPublic(isPublic);  
				
				String jid = content.optString("jid");
				dxMember.setJid(jid);  
				
				String qqAddress = content.optString("qqAddress");
				dxMember.setQqAddress(qqAddress);  
				
				String sinaAddress = content.optString("sinaAddress");
				dxMember.setSinaAddress(sinaAddress);  
				
				String imserverAddr = content.optString("imserverAddr");
				dxMember.setImserverAddr(imserverAddr); 
				
				String imserverPort = content.optString("imserverPort");
				dxMember.setImserverPort(imserverPort); 
				
				String imserverMucDomain = content.optString("imserverMucDomain");
				dxMember.setImserverMucDomain(imserverMucDomain);
				
				String imserverChatDomain = content.optString("imserverChatDomain");
				dxMember.setImserverChatDomain(imserverChatDomain); 
				
				int nomessageCount = content.optInt("nomessageCount");
				dxMember.setNomessageCount(nomessageCount); 
				int nocommentCount = content.optInt("nocommentCount");
				dxMember.setNocommentCount(nocommentCount);
				
				int friendMsgCount = content.optInt("friendMsgCount");
				dxMember.setFriendMsgCount(friendMsgCount);
				
				//添加封面图片
				String coverImage = content.optString("coverImage");
				dxMember.setCoverImage(coverImage);
				
				//添加封面的缩略图
				String coverImageThumbs = content.optString("coverImageThumbs");
				dxMember.setCoverImageThumbs(coverImageThumbs);
				//IM文件服务器前缀
				String imFileServerPrefix = content.optString("imFileServerPrefix");
				dxMember.setImFileServerPrefix(imFileServerPrefix);
				//添加 查询同行入口
				boolean isShowSameLive = content.optBoolean("isShowSameLive");
				dxMember.setShowSameLive(isShowSameLive);  
				
				//是否开放搜索
				boolean isOpenSearch = content.optBoolean("isOpenSearch");
				dxMember.setOpenSearch(isOpenSearch);  
				//达人
				boolean isDaren = content.optBoolean("isDaren",false);
				dxMember.setDaren(isDaren);  
				//达人描述
				String DarenDescript = content.optString("darenDescript");
				dxMember.setDarenDescript(DarenDescript); 
				return dxMember;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean cancelHotelReservation(String orderId,
			  String pwd,
			  String hotelId,
			  Handler handler){
		String request = DXRequestUtils.cancelHotelReservationRequest(
				orderId,
				pwd,
				hotelId);
		String[] responses = httpAgent.sendMessage(
				"hotel/cancelHotelReservation", 
				request, 
				pref.getSessionId());
		// responses[1] is read only after the status check passes. Otherwise the error goes to the
		// handler and false is returned.
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		}else{
			showErrorMessage(handler, responses);
		}
		return false;
	}
	
	/**
	 * Returns null for null input; missing keys become empty strings.
	 */
	private ContactGuest getCheckInGuest(JSONObject json) {
		ContactGuest guest = null;
		if (json != null) {
			guest = new ContactGuest();
			String name = json.optString("name");
			guest.setName(name);
			
			String mobile = json.optString("mobile");
			guest.setMobile(mobile);
			
			String email = json.optString("email");
			guest.setEmail(email);
		}
		return guest;
	}
	
	public  NavigationDataSet getLatAndLonByKeyword(Handler handler,String keyword,int startIndex,int num){
		
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("搜索关键字："+keyword);
		}
		String[] respones = httpAgent.getNetMessage(DXRequestUtils.getDetailAddress(keyword,startIndex,num));
		
		// Only status "200" is parsed. Any other status returns null without telling the handler.
		if ("200".equals(respones[0])) {
			return getNavigationDataSet(new ByteArrayInputStream(respones[1].getBytes()));
		}
		
		return null;
	}
	public NavigationDataSet getNavigationDataSet(InputStream inStream) {
		NavigationDataSet navigationDataSet = null;

		// 得到SAX解析工厂
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Any failure while creating the parser or while parsing is swallowed, and null is
		// returned. Callers cannot tell a parse error from an empty result.
		try {
			// 不解析外部实体
			try {
				// External entities are switched off so the response cannot make the parser load
				// outside content. If the parser does not support these features, the exception is
				// ignored and parsing continues without them.
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				// 解析器不支持这些特性
			}
			// 由SAX工厂得到解析器
			SAXParser sp = spf.newSAXParser();

			// 创建DefaultHandler对象
			NavigationSaxHandler navSax2Handler = new NavigationSaxHandler();
			sp.parse(inStream, navSax2Handler);

			// 从处理器中得到处理结果
			navigationDataSet = navSax2Handler.getParsedData();

		} catch (Exception e) {

		}

		return navigationDataSet;
	}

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

	public boolean addMyActivity(String data, Handler handler) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/addMyActivity", data, pref.getSessionId());
		// The body in reponse[1] is read only when the status check passes. Otherwise the error
		// goes to the handler and false is returned.
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisSucceed(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	public boolean delMyActivity(String data, Handler handler) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/delMyActivity", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisSucceed(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	/**
	 * Returns null on a failed request or missing responseData. Otherwise an item whose succeed
	 * flag mirrors the server's.
	 */
	public DXActivityItem useMyActivity(String data, Handler handler) {
		DXActivityItem item = null;
		String[] reponse = httpAgent.sendMessage("place/useMyActivity", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			item = analysisUseMyActivity(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return item;
	}

	private DXActivityItem analysisUseMyActivity(String str, Handler handler) {
		// An empty body or the literal text "null" counts as no data and yields null.
		if (!TextUtils.isEmpty(str) && !"null".equals(str)) {
			try {
				JSONObject json = new JSONObject(str);
				JSONObject s_notification = json.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it still reaches
				// the handler when responseData is missing.
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				// No responseData means null. Past this point a non-null item is always returned.
				if(responseData == null){
					return null;
				}
				JSONObject activity_obj = responseData.optJSONObject("activity");
				DXActivityItem item = analysisActivity(activity_obj);
				boolean isSucceed = responseData.optBoolean("succeed");
				// the succeed flag is reported even when no activity came back
				if(null == item){
					item = new DXActivityItem();
				}
				item.setSucceed(isSucceed);
				return item;
			}catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * The activity list is parsed by analysisGetActivityAvailableByPlace into the caller's page.
	 */
	public boolean getMyActivityList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/getMyActivityList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisGetActivityAvailableByPlace(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}
	
	// 获取历史地点列表
	public DXPage getPlaceHistoryList(String data, Handler handler, ArrayList<DXArrange> list) {
		// The returned page comes from analysisCurrRoundPlaceByCategoryOrScence, which also
		// receives the caller's list. Null when the request fails.
		DXPage page = null;
		String[] reponse = httpAgent.sendMessage("place/getPlaceHistoryList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			page = analysisCurrRoundPlaceByCategoryOrScence(reponse[1], handler, list);
		} else {
			showErrorMessage(handler, reponse);
		}
		return page;
	}
	
	// 点名历史
	public boolean getCheckInHistoryList(String data, Handler handler, DXPage page) {
		// History messages are added into the caller's page. False on a failed request or an
		// unusable body.
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/getCheckInHistoryList", data, pref.getSessionId());

		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisCheckInHistoryList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}


	public boolean analysisCheckInHistoryList(String str, Handler handler, DXPage page) {

		// The body is only parsed when it is non-empty and not the literal text "null"; otherwise
		// false is returned.
		if (!TextUtils.isEmpty(str) && !"null".equals(str)) { 
			try {
				JSONObject json = new JSONObject(str);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				if(null != page_obj){
					// optString yields "" for a missing key, so the page keeps its earlier value.
					// A JSON null reads as the text "null", which parseInt rejects.
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listPlaceArray = page_obj.optJSONArray("listMessage");
					if(null != listPlaceArray){
						int listSize = listPlaceArray.length();
						for(int i = 0; i < listSize; i++){
							JSONObject messageObject = listPlaceArray.optJSONObject(i);
							DXMessage message = analysisMessage(messageObject);
							if(null != message){
								page.addList(message);
							}
						}
					}
				}
				// True means responseData was present, even when it held no "page" object and
				// nothing was added.
				return true;
			}catch (NumberFormatException e) {
				e.printStackTrace();
			}catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean getRallyPointList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getRallyPointList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisRallyPointList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}

		return result;
	}

	private boolean analysisRallyPointList(String str, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(str) && !"null".equals(str)){
			try {
				JSONObject json = new JSONObject(str);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listRallyPoint = page_obj.optJSONArray("listRallyPoint");
					if(null != listRallyPoint){
						int arraySize = listRallyPoint.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject rallyPoint_obj = listRallyPoint.optJSONObject(i);
							DXRallyPoint rallyPoint = getRallyPoint(rallyPoint_obj);
							if(null != rallyPoint){
								page.addList(rallyPoint);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public DXRallyPoint getRallyPoint(JSONObject obj){
		// Returns null only for a null object. Missing fields become empty strings, and threads
		// that parse to null are skipped.
		DXRallyPoint rallyPoint = null;
		if(null != obj){
			rallyPoint = new DXRallyPoint();
			String id = obj.optString("id");
			rallyPoint.setId(id);
			String name = obj.optString("name");
			rallyPoint.setName(name);
			String createDate = obj.optString("createDate");
			rallyPoint.setCreateDate(createDate);
			String image = obj.optString("image");
			rallyPoint.setImage(image);
			String online = obj.optString("online");
			rallyPoint.setOnline(online);
			JSONArray listThread = obj.optJSONArray("listThread");
			if(null != listThread){
				int arraySize = listThread.length();
				for(int i = 0; i < arraySize; i++){
					JSONObject threadList_obj = listThread.optJSONObject(i);
					DXThreadList threadList = this.getThreadList(threadList_obj);
					if(null != threadList){
						rallyPoint.addList(threadList);
					}
				}
			}
		}
		return rallyPoint;
	}

	/**
	 * 
	 * @param data
	 * @param handler
	 * @return ArrayList<DXPage>
	 * @Desc 获取轮盘成员列表
	 */
	public ArrayList<DXPage> getRallypointMemberList(String data, Handler handler) {
		ArrayList<DXPage> list = null;
		// With no cache or no city, the name stays empty and the file is just "UserRoundPoint.dat"
		// in the folder. Each city otherwise gets its own file.
		String cityName = "";
		if (cache != null)
			if (cache.getCity() != null)
				cityName = cache.getCity().getName();
		String floder = FileHelper.getAppFilesDir(mContext) + "/rallyPoint1.95/";
		// This static path is rewritten on every call and reflects the last city used.
		cacheUserRoundPath = floder + cityName+"UserRoundPoint.dat";
		// While the update flag is false, the cached file for the current city is served instead
		// of a request. An empty or unreadable file clears the whole cache folder, then the
		// request runs.
		if(!pref.isUserRoundPointUpdate()){
			String result = FileHelper.ReadStringFromFile(cacheUserRoundPath);
			if (TextUtils.isEmpty(result)) {
				FileHelper.deleteDirectoryAllFile(floder);
			}else{
				// cached responses are appended one after another, separated by "||"
				String res[] = result.split("\\|\\|");
				if (res != null) {
					int size = res.length;
					if (size > 0) {
						list = new ArrayList<DXPage>();
						for (int i = 0; i < size; i++) {
							String responseData = res[i];
							DXPage pages = analysisRallypointMemberList(responseData, handler);
							if (pages != null)
								list.add(pages);
						}
						// The list is returned even when no cached entry parsed, so callers can
						// get an empty list rather than null.
						return list;
					}
				}
			}
		}
		
		// Reached when the cache is bypassed, empty, or yields no pieces. A null page from a good
		// response still returns null.
		String[] reponse = httpAgent.sendMessage("rally/getRallypointMemberList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			// The flag is set once a network reply passes the status check, before it is parsed.
			// From then on this method skips the cache file and always requests, until other code
			// clears the flag.
			pref.setUserRoundPointUpdate(true);
			FileHelper.WriteStringToFile(reponse[1], floder,cacheUserRoundPath, true);
			DXPage page = analysisRallypointMemberList(reponse[1], handler);
			if(null != page){
				list = new ArrayList<DXPage>();
				list.add(page);
				return list;
			}
		} else {
			showErrorMessage(handler, reponse);
		}
		
		return null;
	}

	/**
	 * Builds a fresh page per response, so each cached response becomes its own page. Returns null
	 * when "page" is absent. A non-numeric count or member id ends the whole page as null.
	 */
	private DXPage analysisRallypointMemberList(String content, Handler handler) {
		if(!TextUtils.isEmpty(content) && !"null".equals(content)){
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				if(responseData == null){
					return null;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				
				if(null != page_obj){
					DXPage page = new DXPage();
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listDxMemberBase = page_obj.optJSONArray("listDxMemberBase");
					if(null != listDxMemberBase){
						int arraySize = listDxMemberBase.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxMemberBase_obj = listDxMemberBase.optJSONObject(i);
							DxMemberBaseList dxMemberBase = this.getMemberBaseList(dxMemberBase_obj);
							if(null != dxMemberBase){
								page.addList(dxMemberBase);
							}
						}
					}
					return page;
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}

	/**
	 * Unlike the overload above, this fills the caller's page and returns true even when "page" is
	 * absent. Rows are added with addList and nothing here clears the page first.
	 */
	private boolean analysisRallypointMemberList(String str, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(str) && !"null".equals(str)){
			try {
				JSONObject json = new JSONObject(str);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listDxMemberBase = page_obj.optJSONArray("listDxMemberBase");
					if(null != listDxMemberBase){
						int arraySize = listDxMemberBase.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxMemberBase_obj = listDxMemberBase.optJSONObject(i);
							DxMemberBaseList dxMemberBase = this.getMemberBaseList(dxMemberBase_obj);
							if(null != dxMemberBase){
								page.addList(dxMemberBase);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * @Desc 获取轮盘成员
	 * 
	 * @param m
	 */
	private DxMemberBaseList getMemberBaseList(JSONObject m) {
		DxMemberBaseList memberBase = null;
		if (null != m) {
			memberBase = new DxMemberBaseList();
			String id = m.optString("id");
			if(!TextUtils.isEmpty(id))
				memberBase.setId(Long.parseLong(id));
			String nick = m.optString("nick");
			memberBase.setNick(nick);
			String gender = m.optString("gender");
			memberBase.setGender(gender);
			String image = m.optString("image");
			memberBase.setImage(image);
			String isOnline = m.optString("isOnline");
			// Only the exact text "true" counts as online; a JSON boolean true also reads as
			// "true".
			if("true".equals(isOnline)){
				memberBase.setOnline(true);
			}else{
				memberBase.setOnline(false);
			}
			String distance = m.optString("distance");
			memberBase.setDistance(distance);
			String newPrivateMessage = m.optString("newPrivateMessage");
			memberBase.setNewPrivateMessage(newPrivateMessage);
			JSONObject place_obj = m.optJSONObject("place");
			// The place is set only when present, so getPlace can stay unset for members without
			// one.
			if(null != place_obj){
				DXPlace place = new DXPlace();
				String placeId = place_obj.optString("id");
				place.setId(placeId);
				String placeName = place_obj.optString("name");
				place.setName(placeName);
				memberBase.setPlace(place);
			}
			String sign = m.optString("sign");
			memberBase.setSign(sign);
			// optInt falls back to 1 when the key is missing or not numeric.
			int certLevel = m.optInt("certLevel", 1);
			memberBase.setCertLevel(certLevel);
		}
		return memberBase;
	}
	
	
	public boolean getTopicList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getTopicList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisTopicList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	private boolean analysisTopicList(String content, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(content) && !"null".equals(content)){
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listTopic = page_obj.optJSONArray("listTopic");
					if(null != listTopic){
						int arraySize = listTopic.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxTopicList_obj = listTopic.optJSONObject(i);
							DXTopicList dxTopiceList = this.getTopicList(dxTopicList_obj);
							if(null != dxTopiceList){
								page.addList(dxTopiceList);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	private DXTopicList getTopicList(JSONObject m) {
		// Returns null only for a null object; missing fields become empty strings.
		DXTopicList topicList = null;
		if (null != m) {
			topicList = new DXTopicList();
			String name = m.optString("name");
			topicList.setName(name);
			// The key is read as "theardNum", spelled exactly as it stands here.
			String theadNum = m.optString("theardNum");
			topicList.setTheardNum(theadNum);
		}
		return topicList;
	}

	public boolean getRallyPointHotKeywordsList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getRallyPointHotKeywordsList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisRallyPointHotKeywordsList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	private boolean analysisRallyPointHotKeywordsList(String content, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(content) && !"null".equals(content)){
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = json.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listKeywords = page_obj.optJSONArray("listKeywords");
					if(null != listKeywords){
						int arraySize = listKeywords.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxKeywordList_obj = listKeywords.optJSONObject(i);
							DXKeywordList dxKeywordList = this.getKeywordList(dxKeywordList_obj);
							if(null != dxKeywordList){
								page.addList(dxKeywordList);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	private DXKeywordList getKeywordList(JSONObject jsonObject) {
		// Returns null only for a null object; missing fields become empty strings.
		DXKeywordList keywordList = null;
		if(null != jsonObject){
			keywordList = new DXKeywordList();
			String name = jsonObject.optString("name");
			keywordList.setName(name);
			String num = jsonObject.optString("num");
			keywordList.setNum(num);
		}
		return keywordList;
	}
	
	public boolean getMemberListByRallyPointOrPlace(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getMemberListByRallyPointOrPlace", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			// Fills the caller's page through the overload that returns true even without a "page"
			// object.
			result = analysisRallypointMemberList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}
	
	public DXAddThread addThread(String data, Handler handler) {
		DXAddThread addThread = null;
		String[] reponse = httpAgent.sendMessage("rally/addThread", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			addThread = analysisThread(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return addThread;
	}

	/*
	 * API
	 */
	/**
	 * Returns null for an empty or "null" body, a malformed body, or a response with no
	 * responseData. Otherwise it returns a DXAddThread with the fields copied from responseData.
	 */
	private DXAddThread analysisThread(String updateMode, Handler handler) {
		DXAddThread addThread = null;
		// The literal text "null" is treated the same as an empty body.
		if (!TextUtils.isEmpty(updateMode)
				&& !"null".equals(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json
						.optJSONObject("notification");
				// Notifications are handled before responseData is checked, so they are delivered
				// even when the response carries no data.
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json
						.optJSONObject("responseData");
				if (responseJson == null) {
					return null;
				}
				addThread = new DXAddThread();
				String isSucceed = responseJson.optString("succeed");
				// Only the exact string "true" counts as success. A missing key gives "" from
				// optString, and any other value counts as failure.
				if ("true".equals(isSucceed)) {
					addThread.setSucceed(true);
				} else {
					addThread.setSucceed(false);
				}
				String entityID = responseJson.optString("entityID");
				addThread.setEntityID(entityID);

				String entityType = responseJson.optString("entityType");
				addThread.setEntityType(entityType);

				String imageTitle = responseJson.optString("imageTitle");
				addThread.setImageTitle(imageTitle);

			} catch (JSONException e) {
				// Only new JSONObject can throw here. A malformed body therefore yields null, and
				// the trace is printed only in debug builds.
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return addThread;
	}

	public ArrayList<DXPage> getThreadListByRallyPoint(String updateMode, Handler handler,DXRallyPoint rallyPoint) {
		ArrayList<DXPage> threadListPages = null;
		String name="";
		if(cache!=null&&cache.getCity()!=null){
			name=cache.getCity().getName();
		}
		String fileDir=FileHelper.getAppFilesDir(mContext) + "/rallyPoint1.95/";
		// The file name is prefixed with the current city name, so each city keeps its own cache.
		// With no cache or city the prefix is empty. For city "X" the path is <files
		// dir>/rallyPoint1.95/XThreadListByRallyPoint.dat. The static path is overwritten on every
		// call.
		cacheThreadListPath= fileDir+name+"ThreadListByRallyPoint.dat";
		// 读取新鲜事数据
		if (!pref.isThreadListByRallyPointUpdate()) {
			String jsonStr = FileHelper.ReadStringFromFile(cacheThreadListPath);
			// The directory passed here is the shared base that getThreadListByKeywordsOrNick also
			// builds its AtMeThread, myThread and commentMe subdirectories under. An empty rally
			// point cache file therefore clears those lists' cache files as well.
			if(TextUtils.isEmpty(jsonStr)){
				FileHelper.deleteDirectoryAllFile(fileDir);
			}
			if (!TextUtils.isEmpty(jsonStr)) {
				// The cache file may hold several responses joined by "||". Each piece is parsed
				// as its own page, so a cached read can return several pages, while a network read
				// returns at most one.
				String[] jsonArr = jsonStr.split("\\|\\|");
				if(jsonArr!=null){
					int length = jsonArr.length;
					if(length>0){
						threadListPages = new ArrayList<DXPage>();
						for (int i = 0; i < length; i++) {
							String json = jsonArr[i];
							DXPage page = analysisThreadListByRallyPoint(json,handler, rallyPoint);
							if (page != null) {
								threadListPages.add(page);
							}
						}
						// This returns here even if no piece parsed. The result is then an empty
						// list rather than null, and no network request is made.
						return threadListPages;
					}
				}
			}
		}
		String[] sendMessage = httpAgent.sendMessage(
				"rally/getThreadListByRallyPoint", updateMode, pref.getSessionId());
		// sendMessage[1] is used as the response body, and it is read only after
		// comparisonNetworkStatus accepts the result.
		if (comparisonNetworkStatus(sendMessage, handler)) {
			// The flag is set and the raw body is written before parsing. A response that later
			// fails to parse is still cached, and the next call still skips the cache.
			pref.setThreadListByRallyPointUpdate(true);
			FileHelper.WriteStringToFile(sendMessage[1], fileDir,
					cacheThreadListPath, true);
			DXPage page = analysisThreadListByRallyPoint(sendMessage[1], handler,
					rallyPoint);
			if (page != null) {
				threadListPages = new ArrayList<DXPage>();
				threadListPages.add(page);
			}
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return threadListPages;
	}
	/**
	 * Builds a new page from one response. Any rallyPoint fields in the response are written into
	 * the caller's rallyPoint object. Returns null on an empty body, missing responseData or any
	 * parse failure.
	 */
	private DXPage analysisThreadListByRallyPoint(String updateMode,
			Handler handler, DXRallyPoint rallyPoint) {
		DXPage page = null;
		if (!TextUtils.isEmpty(updateMode)
				&& !"null".equals(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json
						.optJSONObject("responseData");
				if (responseJson == null) {
					return null;
				}

				JSONObject rallyPointObject = responseJson
						.optJSONObject("rallyPoint");

				// Without a rallyPoint object in the response, the caller's rallyPoint is left
				// untouched.
				if (rallyPointObject != null) {
					String id = rallyPointObject.optString("id");
					rallyPoint.setId(id);

					String name = rallyPointObject.optString("name");
					rallyPoint.setName(name);

					String createDate = rallyPointObject
							.optString("createDate");
					rallyPoint.setCreateDate(createDate);

					String image = rallyPointObject.optString("image");
					rallyPoint.setImage(image);

					String cityID = rallyPointObject.optString("cityID");
					rallyPoint.setCityID(cityID);

					String type = rallyPointObject.optString("type");
					rallyPoint.setType(type);

					String online = rallyPointObject.optString("online");
					rallyPoint.setOnline(online);
				}
				page = new DXPage();
				String isPopDoor = responseJson.optString("isPopDoor");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("是否敲门：" + isPopDoor);
				}
				// Only the exact string "true" sets the pop-door flag.
				if ("true".equals(isPopDoor)) {
					page.setPopDoor(true);
				} else {
					page.setPopDoor(false);
				}
				JSONObject pageJson = responseJson.optJSONObject("page");
				// Without a page object, total, size, index and the list keep whatever values the
				// page already had.
				if (pageJson != null) {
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

					JSONArray listJson = pageJson.optJSONArray("listThread");
					if (listJson != null) {
						int length = listJson.length();
						for (int i = 0; i < length; i++) {
							JSONObject threadObj = listJson.optJSONObject(i);
							DXThreadList threadList = getThreadList(threadObj);
							if (threadList != null) {
								page.addList(threadList);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// The page is reset so a partly built page is never returned. A non-numeric total,
				// size or index makes Integer.parseInt throw, which also lands here.
				page = null;
			}
		}
		return page;
	}

	/**
	 * 解析文章列表到给定的page中
	 * @param updateMode
	 * @param handler
	 * @param page
	 * @param rallyPoint
	 * @return 是否解析成功
	 */
	private boolean analysisThreadListByRallyPoint(String updateMode,
			Handler handler, DXPage page, DXRallyPoint rallyPoint) {
		boolean nextPage = false;
		if (!TextUtils.isEmpty(updateMode)
				&& !"null".equals(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json
						.optJSONObject("responseData");
				if (responseJson == null) {
					return false;
				}

				JSONObject rallyPointObject = responseJson
						.optJSONObject("rallyPoint");

				if (rallyPointObject != null) {
					String id = rallyPointObject.optString("id");
					rallyPoint.setId(id);

					String name = rallyPointObject.optString("name");
					rallyPoint.setName(name);

					String createDate = rallyPointObject
							.optString("createDate");
					rallyPoint.setCreateDate(createDate);

					String image = rallyPointObject.optString("image");
					rallyPoint.setImage(image);

					String cityID = rallyPointObject.optString("cityID");
					rallyPoint.setCityID(cityID);

					String type = rallyPointObject.optString("type");
					rallyPoint.setType(type);

					String online = rallyPointObject.optString("online");
					rallyPoint.setOnline(online);
				}
				String isPopDoor = responseJson.optString("isPopDoor");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("是否敲门：" + isPopDoor);
				}
				if ("true".equals(isPopDoor)) {
					page.setPopDoor(true);
				} else {
					page.setPopDoor(false);
				}
				JSONObject pageJson = responseJson.optJSONObject("page");
				if (pageJson != null) {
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

					JSONArray listJson = pageJson.optJSONArray("listThread");
					if (listJson != null) {
						int length = listJson.length();
						for (int i = 0; i < length; i++) {
							JSONObject threadObj = listJson.optJSONObject(i);
							DXThreadList threadList = getThreadList(threadObj);
							if (threadList != null) {
								page.addList(threadList);
							}
						}
					}
				}
				// This is reached only when the whole body parsed. On failure, fields already
				// copied into the caller's page and rallyPoint stay set even though false is
				// returned.
				nextPage = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return nextPage;
	}

	/**
	 * Returns null only for a null object. Missing string fields become "" through optString, and
	 * a missing memberID becomes 0 through optLong.
	 */
	private DXThreadList getThreadList(JSONObject json) {
		DXThreadList threadList = null;
		if (json != null) {
			threadList = new DXThreadList();
			// 文章id
			String id = json.optString("id");
			threadList.setId(id);

			// 发表文章的人的id
			long memberID = json.optLong("memberID");
			threadList.setMemberID(memberID);

			// 昵称
			String nick = json.optString("nick");
			threadList.setNick(nick);

			// 回复数量
			String replyNum = json.optString("replyNum");
			threadList.setReplyNum(replyNum);

			JSONObject placeObject = json.optJSONObject("place");
			if (placeObject != null) {
				
				DXPlace dxPlace = new DXPlace();
				String placeId = placeObject.optString("id");
				dxPlace.setId(placeId);

				String placeName = placeObject.optString("name");
				dxPlace.setName(placeName);

				String cityId = placeObject.optString("cityID");
				dxPlace.setCityId(cityId);

				String latitude = placeObject.optString("latitude");
				dxPlace.setLatitude(latitude);

				String longitude = placeObject.optString("longitude");
				dxPlace.setLongitude(longitude);

				threadList.setPlace(dxPlace);
			}
			// 是否checkIn
			boolean isCheckIn = json.optBoolean("isCheckIn", false);
			threadList.setCheckIn(isCheckIn);
			JSONObject checkInPlaceObj = json.optJSONObject("checkInPlace");
			if (checkInPlaceObj != null) {
				DXPlace checkInPlace = new DXPlace();
				String placeId = checkInPlaceObj.optString("id");
				checkInPlace.setId(placeId);

				String placeName = checkInPlaceObj.optString("name");
				checkInPlace.setName(placeName);

				String cityId = checkInPlaceObj.optString("cityID");
				checkInPlace.setCityId(cityId);

				String latitude = checkInPlaceObj.optString("latitude");
				checkInPlace.setLatitude(latitude);

				String longitude = checkInPlaceObj.optString("longitude");
				checkInPlace.setLongitude(longitude);
				threadList.setCheckInPlace(checkInPlace);
			}
			// 作者属性
			JSONObject dxMemberBaseContent = json
					.optJSONObject("dxMemberBase");
			DxMemberBaseList dxMemberBaseList = getMemberBaseList(dxMemberBaseContent);
			threadList.setMemberBaseList(dxMemberBaseList);

			String content = json.optString("content");
			threadList.setContent(content);

			String createDate = json.optString("createDate");
			threadList.setCreateDate(createDate);

			String lastReply = json.optString("lastReply");
			threadList.setLastReply(lastReply);

			String totalReply = json.optString("totalReply");
			threadList.setTotalReply(totalReply);

			String image = json.optString("image");
			threadList.setImage(image);

			String thumbs = json.optString("thumbs");
			threadList.setThumbs(thumbs);

			JSONObject replyObject = json.optJSONObject("reply");
			if (replyObject != null) {
				DXReply reply = new DXReply();
				String replyId = replyObject.optString("id");
				reply.setId(replyId);

				String threadID = replyObject.optString("threadID");
				reply.setThreadID(threadID);

				String replyContent = replyObject.optString("content");
				reply.setContent(replyContent);

				String replyCreateDate = replyObject.optString("createDate");
				reply.setCreateDate(replyCreateDate);

				JSONObject replyDxMemberBase = replyObject.optJSONObject("dxMemberBase");
				DxMemberBaseList replyMemberBase = getMemberBaseList(replyDxMemberBase);
				reply.setMemberBaseList(replyMemberBase);
				threadList.setReply(reply);
			}
		}
		return threadList;
	}

	/**
	 * @param updateMode
	 * @param handler
	 * @param type
	 *  119: @注我的文章, 109: 我的文章, 其他: 评论我的
	 * @return
	 */
	public ArrayList<DXPage> getThreadListByKeywordsOrNick(String updateMode,
			Handler handler, int type) {
		ArrayList<DXPage> threadListPages = null;
		// Each type has its own update flag, cache file and subdirectory, so the three lists are
		// cached and refreshed independently.
		String level2Directory;
		boolean isUpdate;
		String fileDir=FileHelper.getAppFilesDir(mContext)+"/rallyPoint1.95/";
		// Any type other than 119 or 109, including 0 or a negative value, is treated as comments
		// on me.
		if (type == 119) {
			// @注我的文章
			level2Directory = "/AtMeThread/";
			isUpdate = pref.isAtMeThreadListUpdate();
			// fileDir ends with "/" and level2Directory starts with "/". The resulting path is
			// <files dir>/rallyPoint1.95//AtMeThread/AtMeThreadList.dat, and the write below uses
			// the same two parts.
			cacheAtMeThreadListPath = fileDir + level2Directory
					+ "AtMeThreadList.dat";
		} else if (type == 109) {
			// 我的文章
			level2Directory = "/myThread/";
			isUpdate = pref.isMyThreadListUpdate();
			cacheMyThreadListPath = fileDir + level2Directory + "MyThreadList.dat";
		} else {
			// 评论我的
			level2Directory = "/commentMe/";
			isUpdate = pref.isCommentMeListUpdate();
			cacheCommentMeListPath = fileDir + level2Directory + "CommentMeList.dat";
		}
		// 读取新鲜事数据
		if (!isUpdate) {
			String jsonStr;
			if (type == 119) {
				jsonStr = FileHelper.ReadStringFromFile(cacheAtMeThreadListPath);
			} else if (type == 109) {
				jsonStr = FileHelper.ReadStringFromFile(cacheMyThreadListPath);
			} else {
				jsonStr = FileHelper.ReadStringFromFile(cacheCommentMeListPath);
			}
			if (!TextUtils.isEmpty(jsonStr)) {
				String[] jsonArr = jsonStr.split("\\|\\|");
				if(jsonArr!=null){
					int length = jsonArr.length;
					if(length>0){
						threadListPages = new ArrayList<DXPage>();
						for (int i = 0; i < length; i++) {
							String json = jsonArr[i];
							// The cached body is parsed with a null rallyPoint.
							DXPage page = analysisThreadListByRallyPoint(json,handler, null);
							if (page != null) {
								threadListPages.add(page);
							}
						}
						return threadListPages;
					}
				}
			}
		}
		String[] sendMessage = httpAgent.sendMessage(
				"rally/getThreadListByKeywordsOrNick", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			if (type == 119) {
				pref.setAtMeThreadListUpdate(true);
				FileHelper.WriteStringToFile(sendMessage[1], fileDir + level2Directory,
						cacheAtMeThreadListPath, true);
			} else if (type == 109) {
				pref.setMyThreadListUpdate(true);
				FileHelper.WriteStringToFile(sendMessage[1], fileDir + level2Directory,
						cacheMyThreadListPath, true);
			} else {
				pref.setCommentMeListUpdate(true);
				FileHelper.WriteStringToFile(sendMessage[1], fileDir + level2Directory,
						cacheCommentMeListPath, true);
			}
			DXPage page = analysisThreadListByRallyPoint(sendMessage[1], handler,
					null);
			if (page != null) {
				threadListPages = new ArrayList<DXPage>();
				threadListPages.add(page);
			}
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return threadListPages;
	}

	/**
	 * Always requests from the network, with no cache. Entries are added to the caller's page, and
	 * true means the response parsed fully.
	 */
	public boolean getThreadListByMember(String updateMode, Handler handler, DXPage page) {
		boolean isNext = false;		
		String[] updateModes = httpAgent.sendMessage(
				"rally/getThreadListByMember", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(updateModes, handler)) {
			isNext = analysisThreadListByRallyPoint(updateModes[1], handler, page, null);
		} else {
			showErrorMessage(handler, updateModes);
		}
		return isNext;
	}

	public boolean addReply(String updateMode, Handler handler) {
		boolean result = false;
		String[] sendMessage = httpAgent.sendMessage("rally/addReply",
				updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			result = analysisSucceed(sendMessage[1], handler);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return result;
	}

	public boolean getReplyList(String updateMode, Handler handler, DXPage page) {
		boolean result = false;
		String[] sendMessage = httpAgent.sendMessage("rally/getReplyList",
				updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			result = analysisReplyList(sendMessage[1], handler, page);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return result;
	}

	private boolean analysisReplyList(String updateMode, Handler handler,
			DXPage page) {
		boolean isNext = false;
		// Unlike the thread parsers, this method does not test for the text "null". Such a body
		// makes new JSONObject throw, and the method returns false.
		if (!TextUtils.isEmpty(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson == null) {
					return false;
				}
				JSONObject pageJson = responseJson.optJSONObject("page");
				if (pageJson != null) {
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
					JSONArray listJson = pageJson.optJSONArray("listReply");
					if (listJson != null) {
						int length = listJson.length();
						for (int i = 0; i < length; i++) {
							// Despite its name, this object holds one reply entry from listReply.
							JSONObject threadObj = listJson.optJSONObject(i);
							DXReply reply = getReply(threadObj);
							if (reply != null) {
								page.addList(reply);
							}
						}
					}
				}
				isNext = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isNext;
	}

	/**
	 * Returns null only for a null object, and missing fields become "".
	 */
	private DXReply getReply(JSONObject json) {
		DXReply reply = null;
		if (json != null) {
			reply = new DXReply();
			String id = json.optString("id");
			reply.setId(id);

			String threadID = json.optString("threadID");
			reply.setThreadID(threadID);

			String content = json.optString("content");
			reply.setContent(content);

			String createDate = json.optString("createDate");
			reply.setCreateDate(createDate);

			JSONObject dxMemberBaseContent = json
					.optJSONObject("dxMemberBase");
			DxMemberBaseList dxMemberBaseList = getMemberBaseList(dxMemberBaseContent);
			reply.setMemberBaseList(dxMemberBaseList);
		}
		return reply;
	}

	/**
	 * The response to sending a private message is parsed as a message list into the caller's
	 * page. The return value reports whether that parse completed.
	 */
	public boolean addPrivateMessage(String updateMode, Handler handler, DXPage page) {
		boolean isNext = false;		
		String[] sendMessage = httpAgent.sendMessage(
				"rally/addPrivateMessage", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			isNext = analysisPrivateMessageList(sendMessage[1], handler, page);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return isNext;
	}

	public boolean deletePrivateMessage(String updateMode, Handler handler) {
		boolean result = false;
		String[] sendMessage = httpAgent.sendMessage(
					"rally/deletePrivateMessage", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			result = analysisSucceed(sendMessage[1], handler);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return result;
	}

	/*
	 * This class sends API requests through httpAgent with the session id from pref. It turns the JSON
	 * replies into model objects and passes any "notification" block to analysisNotification before
	 * reading "responseData".
	 */
	/**
	 * 私信列表
	 * @param param
	 * @param handler
	 */
	public ArrayList<DXPage> getPrivateMessageList(String param, Handler handler) {

		String cachePath = FileHelper.getAppFilesDir(mContext)
				+ "/rallyPoint1.95/";
		cacheMyPrivateMessageListPath = cachePath + "/myPrivateMessage/"
				+ "MyPrivateMessageList.dat";
		ArrayList<DXPage> list = null;
		// The cache file is read only while this flag is false. A successful fetch below sets it
		// to true, so later calls go to the network until something else clears it.
		if (!pref.isMyPrivateMessageListUpdate()) {
			String result = FileHelper.ReadStringFromFile(cacheMyPrivateMessageListPath);
			if (!TextUtils.isEmpty(result)) {
				// The cache may hold several JSON responses joined by "||". Each part is parsed on
				// its own into one page, and parts that fail to parse are dropped.
				String [] jsonObjs = result.split("\\|\\|");
				if(jsonObjs != null){
					int size = jsonObjs.length;
					if (size > 0) {
						list = new ArrayList<DXPage>();
						for (int i = 0; i < size; i++) {
							String jsonObj = jsonObjs [i];
							if (DXLogUtil.DEBUG) {
								DXLogUtil.e("jsonObjs = "+jsonObj);
							}
							DXPage page = analysisPrivateMessageList(jsonObj, handler);
							if (page != null) {
								list.add(page);
							}
						}
						// A cache hit returns here even if no part parsed, so the caller can get
						// an empty list with no network request made.
						return list;
					}
				}
			}
		}
		// 缓存不可用或需要更新时从网络加载
		String [] response = httpAgent.sendMessage("rally/getPrivateMessageList", param, pref.getSessionId());
		// Only on this branch is response[1] used as the body. The failure branch passes the whole
		// array on to showErrorMessage.
		if (comparisonNetworkStatus(response, handler)) {
			pref.setMyPrivateMessageListUpdate(true);
			// The raw response text is stored as it came, not the parsed page, so the cache read
			// above re-parses it with the same method.
			FileHelper.WriteStringToFile(response[1], cachePath + "/myPrivateMessage/", cacheMyPrivateMessageListPath, true);
			// The network path yields at most one page. If parsing fails, list stays null even
			// though the flag and file were already updated.
			DXPage page = analysisPrivateMessageList(response[1], handler);
			if(page != null){
				list = new ArrayList<DXPage>();
				list.add(page);
			}
		} else {
			showErrorMessage(handler, response);
		}

		return list;
	}

	/**
	 * 解析私信列表
	 * 
	 * @param message
	 * @param handler
	 * @return
	 */
	private DXPage analysisPrivateMessageList(String message, Handler handler) {
		if (TextUtils.isEmpty(message)) {
			return null;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return null;
			}
			DXPage page = new DXPage();
			String lastUpdate = s_responseData.optString("lastUpdate");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("服务器返回的最后时间 " + lastUpdate);
			}
			String isMore = s_responseData.optString("isMore");
			// Only the exact text "true" sets the flag. A missing key gives an empty string and
			// counts as false.
			if("true".equals(isMore)){
				page.setMore(true);
			}else {
				page.setMore(false);
			}
			
			JSONObject page_obj = s_responseData.optJSONObject("page");
			if (page_obj != null) {
				String s_total = page_obj.optString("total");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("服务器返回私信列表总数：" + s_total);
				}
				if (!TextUtils.isEmpty(s_total)) {
					// Integer.parseInt throws on a non-numeric value. The catch below then turns
					// the whole response into null, not just this field.
					page.setTotal(Integer.parseInt(s_total));
				}
				
				String s_size = page_obj.optString("size");
				if (!TextUtils.isEmpty(s_size)) {
					page.setSize(Integer.parseInt(s_size));
				}
				
				String s_index = page_obj.optString("index");
				if (!TextUtils.isEmpty(s_index)) {
					page.setIndex(Integer.parseInt(s_index));
				}
				
				JSONArray s_listPrivateMessageContact = page_obj.optJSONArray("listPrivateMessageContact");
				if (s_listPrivateMessageContact != null) {
					int listSize = s_listPrivateMessageContact.length();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("服务器返回当前请求私信列表条数：" + listSize);
					}
					for (int i = 0; i < listSize; i++) {
						JSONObject jsonObject = s_listPrivateMessageContact.optJSONObject(i);
						DXListPrivateMessage  listPrivateMessage = getPrivateMessageList(jsonObject);
						if (listPrivateMessage != null) {
							page.addList(listPrivateMessage);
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
	 * This variant fills a page supplied by the caller and reports success, instead of creating a
	 * new one. List entries are appended to that page.
	 */
	private boolean analysisPrivateMessageList(String message, Handler handler,DXPage page) {
		if (TextUtils.isEmpty(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			String lastUpdate = s_responseData.optString("lastUpdate");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("服务器返回的最后时间 " + lastUpdate);
			}
			String isMore = s_responseData.optString("isMore");
			if("true".equals(isMore)){
				page.setMore(true);
			}else {
				page.setMore(false);
			}
			
			JSONObject page_obj = s_responseData.optJSONObject("page");
			if (page_obj != null) {
				String s_total = page_obj.optString("total");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("服务器返回私信列表总数：" + s_total);
				}
				// Here the failure returns false, but the caller's page keeps whatever was set
				// before the throw, such as the "more" flag.
				if (!TextUtils.isEmpty(s_total)) {
					page.setTotal(Integer.parseInt(s_total));
				}
				
				String s_size = page_obj.optString("size");
				if (!TextUtils.isEmpty(s_size)) {
					page.setSize(Integer.parseInt(s_size));
				}
				
				String s_index = page_obj.optString("index");
				if (!TextUtils.isEmpty(s_index)) {
					page.setIndex(Integer.parseInt(s_index));
				}
				
				JSONArray s_listPrivateMessageContact = page_obj.optJSONArray("listPrivateMessageContact");
				if (s_listPrivateMessageContact != null) {
					int listSize = s_listPrivateMessageContact.length();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("服务器返回当前请求私信列表条数：" + listSize);
					}
					for (int i = 0; i < listSize; i++) {
						JSONObject jsonObject = s_listPrivateMessageContact.optJSONObject(i);
						DXListPrivateMessage  listPrivateMessage = getPrivateMessageList(jsonObject);
						if (listPrivateMessage != null) {
							page.addList(listPrivateMessage);
						}
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * This maps one contact entry. It returns null only for a null input. Missing keys become
	 * empty strings or whatever the nested helpers return for null.
	 */
	private DXListPrivateMessage getPrivateMessageList(JSONObject jsonObject) {
		DXListPrivateMessage listPrivateMessage = null;
		if (jsonObject != null) {
			listPrivateMessage = new DXListPrivateMessage();
			JSONObject s_DxMemberBase = jsonObject.optJSONObject("dxMemberBase");
			DxMemberBaseList dxMemberBase = getMemberBaseList(s_DxMemberBase);
			listPrivateMessage.setDxMemberBase(dxMemberBase);
			
			String s_total = jsonObject.optString("total");
			listPrivateMessage.setTotal(s_total);
			
			String s_newMessageNum = jsonObject.optString("newMessageNum");
			listPrivateMessage.setNewMessageNum(s_newMessageNum);
			
			JSONObject s_privateMessage = jsonObject.optJSONObject("privateMessage");
			DXPrivateMessage privateMessage = getPrivateMessage(s_privateMessage);
			listPrivateMessage.setPrivateMessage(privateMessage);
			// 来自网络的数据，非本地存储
			listPrivateMessage.setLocationData(false);
		}
		return listPrivateMessage;
	}

	/**
	 * Missing keys give empty strings, not nulls, because optString is used throughout.
	 */
	private DXPrivateMessage getPrivateMessage(JSONObject jsonObject) {
		DXPrivateMessage privateMessage = null;
		if (jsonObject != null) {
			privateMessage = new DXPrivateMessage();
			String s_id = jsonObject.optString("id");
			privateMessage.setId(s_id);
			
			String s_content = jsonObject.optString("content");
			privateMessage.setContent(s_content);
			
			String s_creatDate = jsonObject.optString("createDate");
			privateMessage.setCreateDate(s_creatDate);
			
			String sImage = jsonObject.optString("image");
			privateMessage.setImage(sImage);
			
			String sTotalReply = jsonObject.optString("totalReply");
			privateMessage.setTotalReply(sTotalReply);
			
			String isNew = jsonObject.optString("isNew");
			privateMessage.setIsNew(isNew);
		}
		return privateMessage;
	}
	
	/**
	 * 根据昵称获取私信列表
	 * @param param
	 * @param handler
	 */
	public boolean getPrivateMessageListByNick(String param, Handler handler,DXPage page) {
		boolean result = false;
		String [] response = httpAgent.sendMessage("rally/getPrivateMessageListByNick", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			result = analysisPrivateMessageList(response[1], handler,page);
 		} else {
 			showErrorMessage(handler, response);
 		}
		return result;
	}
	
	
	/**
	 * On success, switchFocus is filled in place. Sections absent from the response leave its
	 * earlier values untouched.
	 */
	public boolean getMyRallyPoint(String param, Handler handler,DXSwitchFocus switchFocus) {
		boolean result = false;
		String [] response = httpAgent.sendMessage("rally/getMyRallyPoint", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			result = analysisThreadListMyRallyPoint(response[1], handler,switchFocus);
 		} else {
 			showErrorMessage(handler, response);
 		}
		return result;
	}
	
	 
	/**
	 * The response sections are independent: currentPlace, rootRallyPoint, city with related
	 * points, and recent points. Any of them may be absent without failing the parse.
	 */
	private boolean analysisThreadListMyRallyPoint(String message, Handler handler,DXSwitchFocus switchFocus) {
		// A body consisting of the literal text "null" is treated like an empty one.
		if (TextUtils.isEmpty(message) || "null".equals(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
	        
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			
			JSONObject currentPlace = s_responseData.optJSONObject("currentPlace");
			if(currentPlace != null){
				DXPlace dxPlace = new DXPlace();
				
				String id = currentPlace.optString("id");
				dxPlace.setId(id);
				
				String name = currentPlace.optString("name");
				dxPlace.setName(name);
				
				String cityID = currentPlace.optString("cityID");
				dxPlace.setCityId(cityID);
				
				String latitude = currentPlace.optString("latitude");
				dxPlace.setLatitude(latitude);
				
				String longitude = currentPlace.optString("longitude");
				dxPlace.setLongitude(longitude);
				
				JSONObject jsonObject = currentPlace.optJSONObject("rallyPoint");
				if(jsonObject != null){
					DXRallyPoint rallyPoint = new DXRallyPoint();
					
					String s_id = jsonObject.optString("id");
					rallyPoint.setId(s_id);
					
					String s_name = jsonObject.optString("name");
					rallyPoint.setName(s_name);
					
					String s_type = jsonObject.optString("type");
					rallyPoint.setType(s_type);
					
					String s_createDate = jsonObject.optString("createDate");
					rallyPoint.setCreateDate(s_createDate);
					
					String s_image = jsonObject.optString("image");
					rallyPoint.setImage(s_image);
					
					String s_online = jsonObject.optString("online");
					rallyPoint.setOnline(s_online);
					
					dxPlace.setRallyPoint(rallyPoint);
					// The current place is handed over only when it carries a rallyPoint. A place
					// without one is built and then dropped.
					switchFocus.setCur_Place(dxPlace);
				}
			}
			JSONObject rootRallyPoint = s_responseData.optJSONObject("rootRallyPoint");
			if(rootRallyPoint != null){
				DXRallyPoint rallyPoint = new DXRallyPoint();
				
				String s_id = rootRallyPoint.optString("id");
				rallyPoint.setId(s_id);
				
				String s_name = rootRallyPoint.optString("name");
				rallyPoint.setName(s_name);
				
				String s_type = rootRallyPoint.optString("type");
				rallyPoint.setType(s_type);
				
				String s_createDate = rootRallyPoint.optString("createDate");
				rallyPoint.setCreateDate(s_createDate);
				
				String s_image = rootRallyPoint.optString("image");
				rallyPoint.setImage(s_image);
				
				String s_online = rootRallyPoint.optString("online");
				rallyPoint.setOnline(s_online);
				
				switchFocus.setRootRallyPoint(rallyPoint);
			}
			JSONObject city = s_responseData.optJSONObject("city");
			if(city != null){
				DXCity dxCity = analysisCity(city);
				switchFocus.setCity(dxCity);
				
				// Related rally points are read only when "city" is present, even though the list
				// sits beside it in responseData rather than inside it.
				JSONArray listRelatedRallyPoint = s_responseData.optJSONArray("listRelatedRallyPoint");
				if(listRelatedRallyPoint != null){
					int size = listRelatedRallyPoint.length();
					// An empty array leaves the previous list on switchFocus as it was, rather
					// than setting an empty one.
					if(size > 0){
						ArrayList<DXRallyPoint>  listRelated = new ArrayList<DXRallyPoint>();
						for(int i = 0; i < size; i ++){
							JSONObject jsonObject = listRelatedRallyPoint.optJSONObject(i);
							if(jsonObject != null){
								DXRallyPoint rallyPoint = new DXRallyPoint();
								
								String s_id = jsonObject.optString("id");
								rallyPoint.setId(s_id);
								
								String s_name = jsonObject.optString("name");
								rallyPoint.setName(s_name);
								
								String s_type = jsonObject.optString("type");
								rallyPoint.setType(s_type);
								
								String s_createDate = jsonObject.optString("createDate");
								rallyPoint.setCreateDate(s_createDate);
								
								String s_image = jsonObject.optString("image");
								rallyPoint.setImage(s_image);
								
								String s_online = jsonObject.optString("online");
								rallyPoint.setOnline(s_online);
								
								listRelated.add(rallyPoint);
							}
						}
						switchFocus.setListRelatedRallyPoint(listRelated);
					}
				}
			}
			
			JSONArray listRecentRallyPoint = s_responseData.optJSONArray("listRecentRallyPoint");
			if(listRecentRallyPoint != null){
				int size = listRecentRallyPoint.length();
				if(size > 0){
					ArrayList<DXRallyPoint>  listRecent = new ArrayList<DXRallyPoint>();
					for(int i = 0; i < size; i ++){
						// getJSONObject throws when an entry is not an object. That ends the whole
						// parse with false, but fields already set on switchFocus stay set.
						JSONObject jsonObject = listRecentRallyPoint.getJSONObject(i);
						if(jsonObject != null){
							DXRallyPoint rallyPoint = new DXRallyPoint();
							
							String s_id = jsonObject.optString("id");
							rallyPoint.setId(s_id);
							
							String s_name = jsonObject.optString("name");
							rallyPoint.setName(s_name);
							
							String s_type = jsonObject.optString("type");
							rallyPoint.setType(s_type);
							
							String s_createDate = jsonObject.optString("createDate");
							rallyPoint.setCreateDate(s_createDate);
							
							String s_image = jsonObject.optString("image");
							rallyPoint.setImage(s_image);
							
							String s_online = jsonObject.optString("online");
							rallyPoint.setOnline(s_online);
							
							listRecent.add(rallyPoint);
						}
					}
					switchFocus.setListRecentRallyPoint(listRecent);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	

	/**
	 * 按城市获取区域聚点列表
	 * @param param
	 * @param handler
	 * @return
	 */
	public boolean getRallyPointListByCityID(ArrayList<DXDistrictList> districtListArray,String param, Handler handler){
		String [] response = httpAgent.sendMessage("rally/getRallyPointListByCityID", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisRallyPointListByCityID(districtListArray,response[1], handler);
 		} else {
 			showErrorMessage(handler, response);
 		}
		return false;
	}
	/**
	 * 解析区域聚点列表
	 * @param message
	 * @param handler
	 * @return
	 */
	public boolean analysisRallyPointListByCityID(ArrayList<DXDistrictList> districtListArray,String message, Handler handler){
		// Returns false for an empty body or a missing "responseData". A missing district array
		// still counts as success and adds nothing.
		if (TextUtils.isEmpty(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
	        
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			JSONArray s_listDistrict = s_responseData.optJSONArray("listDistrictRallyPoint");
			analysisDistrict(s_listDistrict, districtListArray);
					
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	private void analysisDistrict(JSONArray arrays,
			ArrayList<DXDistrictList> districtListArray) {
		if(arrays != null){
			int length = arrays.length();
			for(int i = 0; i < length; i ++){
				JSONObject object = arrays.optJSONObject(i);
				DXDistrictList districtList = getDistrictList(object);
				if(districtList != null){
					// This appends to the caller's list. Null array entries are skipped.
					districtListArray.add(districtList);
				}
			}
		}
	}

	/**
	 * This returns null only for a null object. Sub rally points that getRallyPoint rejects are
	 * skipped.
	 */
	private DXDistrictList getDistrictList(JSONObject object) {
		DXDistrictList districtList = null;
		if(object != null){
			districtList = new DXDistrictList();
			String s_id = object.optString("id");
			districtList.setId(s_id);
			
			String s_name = object.optString("name");
			districtList.setName(s_name);
			
			String s_createDate = object.optString("createDate");
			districtList.setCreateDate(s_createDate);
			
			String s_image = object.optString("image");
			districtList.setImage(s_image);
			
			String s_online = object.optString("online");
			districtList.setOnline(s_online);
			
			JSONArray s_listSubRallyPoint = object.optJSONArray("listSubRallyPoint");
			if(s_listSubRallyPoint != null){
				int length = s_listSubRallyPoint.length();
				for(int i = 0; i < length; i ++){
					JSONObject jsonObject = s_listSubRallyPoint.optJSONObject(i);
					DXRallyPoint rallyPoint = getRallyPoint(jsonObject);
					if(rallyPoint != null){
						districtList.addList(rallyPoint);
					}
				}
			}
			
		}
		return districtList;
	}

	
	/**
	 * 根据昵称获取用户信息
	 * @param param
	 * @param handler
	 * @return
	 */
	public DXMember getDxMemberByNick(String param,Handler handler) {
		DXMember dxMember = null;
		String [] response = httpAgent.sendMessage("user/getDxMemberByNick", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			dxMember=analysisOtherMemberInfo(response[1], handler);
		} else {
			showErrorMessage(handler, response);
		}
		
		return dxMember;
	}
	
	/**
	 * 获取表情列表
	 * @param faceList
	 * @param handler
	 * @return
	 */
	public boolean getFaceList(DXFaceList faceList,Handler handler){
		boolean result = false;
		String [] response = httpAgent.sendMessage("rally/getFaceList", "", pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			result = analysisFaceList(faceList, response[1], handler);
		} else {
			showErrorMessage(handler, response);
		}
		return result;
	}
	
	public boolean analysisFaceList(DXFaceList faceList,String message, Handler handler){
		// A null target list is rejected up front, because entries are appended to it rather than
		// replacing it.
		if (faceList == null || TextUtils.isEmpty(message) || "null".equals(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
	        
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			String updateTime = s_responseData.optString("updateTime");
			faceList.setUpdateTime(updateTime);
			
			JSONArray s_listFace = s_responseData.optJSONArray("listFace");
			if(s_listFace != null){
				int size = s_listFace.length();
				for(int i = 0; i < size;i++){
					JSONObject jsonObject = s_listFace.optJSONObject(i);
					DXFace face = getFace(jsonObject);
					if(face != null){
						// Entries are appended, so calling this twice on the same faceList without
						// clearing it duplicates every face.
						faceList.addList(face);
					}
					
				}
			}
			
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * This returns null only for a null entry. Missing fields become empty strings.
	 */
	private DXFace getFace(JSONObject jsonObject) {
		DXFace face = null;
		if(jsonObject != null){
			face = new DXFace();
			String id = jsonObject.optString("id");
			face.setId(id);
			
			String name = jsonObject.optString("name");
			face.setName(name);
			
			String image = jsonObject.optString("image");
			face.setImage(image);
		}
		return face;
	} 

	/*
	 * Each public call sends one request through httpAgent. It parses the body in responseStrings[1]
	 * only when comparisonNetworkStatus accepts the response; otherwise it passes the whole response
	 * array to showErrorMessage and reports failure.
	 */
	/**
	 * Sends the new gender with the stored session id. The result comes from
	 * analysisRegisterGardavik and is false on any network failure.
	 */
	public boolean changeMemberGender(final String gender,
			final Handler _handler) {

		String this_request = DXRequestUtils.getChangeMemberGenderRequest(gender);
		String[] this_responses = httpAgent.sendMessage("user/changeMemberGender",
				this_request, pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(this_responses, _handler)) {
			isSucceed = analysisRegisterGardavik(this_responses[1], _handler);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, this_responses);
		}
		return isSucceed;
	}

	/**
	 * Same flow as changeMemberGender, but for the member signature.
	 */
	public boolean changeMemberSign(final String sign, final Handler _handler) {

		String this_request = DXRequestUtils.getchangeMemberSignRequest(sign);
		String[] this_responses = httpAgent.sendMessage("user/changeMemberSign",
				this_request, pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(this_responses, _handler)) {
			isSucceed = analysisRegisterGardavik(this_responses[1], _handler);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, this_responses);
		}
		return isSucceed;
	}

	public boolean getRallyPoint(final String request, final DXRallyPoint rallyPoint,
			final Handler _handler) {
		String URL = "rally/getRallyPoint";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(responseStrings, _handler)) {
			String thisResponseMessage = responseStrings[1];
			isSucceed = analysisRallyPoint(thisResponseMessage, _handler, rallyPoint);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, responseStrings);
		}
		return isSucceed;
	}

	/**
	 * Fills the caller's rallyPoint in place and returns true once responseData is present.
	 */
	private boolean analysisRallyPoint(String content, final Handler _handler,
			DXRallyPoint rallyPoint) {
		boolean isSucceed = false;
		// An empty body or the literal text "null" is treated as failure without attempting to
		// parse.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it is processed
				// even when the call then fails.
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					JSONObject rallyPointObject = responseJson
							.optJSONObject("rallypoint");
					if (rallyPointObject != null) {
						// optString yields "" for a missing field, so the setters receive "" and
						// never null.
						String id = rallyPointObject.optString("id");
						rallyPoint.setId(id);
						String name = rallyPointObject.optString("name");
						rallyPoint.setName(name);
						String cityID = rallyPointObject.optString("cityID");
						rallyPoint.setCityID(cityID);
						String type = rallyPointObject.optString("type");
						rallyPoint.setType(type);
						String online = rallyPointObject.optString("online");
						rallyPoint.setOnline(online);
					}
					// Success is reported even when "rallypoint" is absent; rallyPoint is then
					// left unchanged.
					isSucceed = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isSucceed;
	}

	/**
	 * 请求推荐更多的活动页的活动列表，结果写入缓存
	 * @param request
	 * @param _handler
	 * @return
	 */
	public boolean getRecommendActivity(final String request,
			final Handler _handler) {
		// Passing null makes the parsed result go to the cache, not to a caller object.
		return this.getRecommendActivity(request, _handler, null);
	}

	/**
	 * 请求推荐更多的活动页的活动列表，recommend 为 null 时结果写入缓存
	 * @param request
	 * @param _handler
	 * @param recommend
	 * @return
	 */
	public boolean getRecommendActivity(final String request,
			final Handler _handler, DXRecommendActivity recommend) {
		String URL = "place/getRecommendActivity";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(responseStrings, _handler)) {
			String thisResponseMessage = responseStrings[1];
			isSucceed = analysisRecommendActivity(thisResponseMessage, _handler, recommend);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, responseStrings);
		}
		return isSucceed;
	}

	/**
	 * Fills recommend when given; otherwise it builds a new object and stores it in the cache.
	 */
	private boolean analysisRecommendActivity(String content,
			final Handler _handler, DXRecommendActivity recommend) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				DXRecommendActivity recommendActivity;
				// The caller's object is filled in place, so a failure part-way leaves it partly
				// updated.
				if (recommend != null) {
					recommendActivity = recommend;
				} else {
					recommendActivity = new DXRecommendActivity();
				}
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					String title = responseJson.optString("title");
					recommendActivity.setTitle(title);
					JSONArray listActivityJson = responseJson
							.optJSONArray("listActivity");
					if (listActivityJson != null) {
						int arraySize = listActivityJson.length();
						for (int i = 0; i < arraySize; i++) {
							JSONObject itemObj = listActivityJson.optJSONObject(i);
							DXActivityItem item = analysisActivity(itemObj);
							// Entries for which analysisActivity returns null are skipped.
							if (item != null) {
								recommendActivity.setActivityItems(item);
							}
						}
					}

					JSONArray listActivityPlaceArray = responseJson
							.optJSONArray("listActivityPlace");
					if (listActivityPlaceArray != null) {
						int listSize = listActivityPlaceArray.length();
						for (int i = 0; i < listSize; i++) {
							JSONObject placeObj = listActivityPlaceArray.optJSONObject(i);
							DXPlace place = analysisPlace(placeObj);
							if (place != null) {
								recommendActivity.setActivityPlace(place);
							}
						}
					}
					// The cache is written only when the caller did not supply its own object.
					if (recommend == null) {
						cache.setRecommend(recommendActivity);
					}
					isSucceed = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isSucceed;
	}

	/**
	 * 重置密码接口
	 * 
	 * @param request
	 * @param handler
	 * @return
	 */
	public boolean resetPassword(final String request, final Handler handler) {
		String URL = "user/resetPassword";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(responseStrings, handler)) {
			String thisResponseMessage = responseStrings[1];
			isSucceed = analysisSucceed(thisResponseMessage, handler);
		} else {
			isSucceed = false;
			showErrorMessage(handler, responseStrings);
		}
		return isSucceed;
	}

	/**
	 * 解析通用的成功结果，并缓存提示语
	 * 
	 * @param content
	 * @return
	 */
	private boolean analysisSucceed(String content, Handler _handler) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					String prompt = responseJson.optString("prompt");
					// The prompt is cached before succeed is checked, so it is stored on failure
					// as well.
					cache.setPrompt(prompt);
					String isSucceedString = responseJson.optString("succeed");
					// optString renders a JSON boolean true as "true", so both forms count. A
					// missing key gives "" and therefore false.
					if ("true".equals(isSucceedString)) {
						isSucceed = true;
					}
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return isSucceed;
	}

	/**
	 * Same as analysisSucceed but reads the key "isSucess" and caches no prompt.
	 */
	private boolean analysisIsSucceed(String content, Handler _handler) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					String isSucceedString = responseJson.optString("isSucess");
					if ("true".equals(isSucceedString)) {
						isSucceed = true;
					}
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return isSucceed;
	}

	/**
	 * 根据位置获得城市信息接口
	 * 
	 * @param request
	 * @return
	 */
	public DXCity getCityByLocation(final String request, final Handler handler) {
		String URL = "place/getCityByLocation";
		// This request is sent without the stored session id, unlike the other calls in this
		// class.
		String[] responseStrings = httpAgent.sendMessage(URL, request, "");
		DXCity thisCity;
		if (comparisonNetworkStatus(responseStrings, handler)) {
			String thisResponseMessage = responseStrings[1];
			thisCity = analysisGetCityByLocation(thisResponseMessage, handler);
		} else {
			thisCity = null;
			showErrorMessage(handler, responseStrings);
		}
		return thisCity;
	}

	/**
	 * 根据位置获取城市时响应数据的解析
	 * 
	 * @param content
	 * @param handler
	 * @return
	 */
	private DXCity analysisGetCityByLocation(String content, Handler handler) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					JSONObject cityObject = responseJson.optJSONObject("city");
					DXCity city = analysisCity(cityObject);
					//解析businessDistrict，放在city中
					JSONObject businessDistrictObj = responseJson.optJSONObject("businessDistrict");
					BusinessDistrict businessDistrict = analysisBusinessDistrict(businessDistrictObj);
					if (businessDistrict != null) {
						// The single district is wrapped in a one-element array. A city is created
						// for it if needed, so the district is not lost.
						BusinessDistrict[] businessDistrictArray = new BusinessDistrict[]{businessDistrict};
						if (city == null) {
							city = new DXCity();
						}
						city.setBusinessDistrict(businessDistrictArray);
					}
					
					String address = responseJson.optString("address");
					// A blank address falls back to the city name. If there is no city either, the
					// address stays "".
					if (TextUtils.isEmpty(address) && city != null) {
						address = city.getName();
					}
					// Once responseData exists, the result is never null, even with no city,
					// district or address.
					if (city == null) {
						city = new DXCity();
					}
					city.setAddress(address);
					
					return city;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns null for a null object. Missing id or cityDistrictID become 0 through optInt.
	 */
	private BusinessDistrict analysisBusinessDistrict(JSONObject json) {
		BusinessDistrict businessDistrict = null;
		if (json != null) {
			businessDistrict = new BusinessDistrict();
			int id = json.optInt("id");
			businessDistrict.setId(id);
			String name = json.optString("name");
			businessDistrict.setName(name);
			int cityDistrictID = json.optInt("cityDistrictID");
			businessDistrict.setCityDistrictID(cityDistrictID);
		}
		return businessDistrict;
	}

	/**
	 * getHotelRoomState 获取房型状态
	 * 
	 * @param request
	 * @param handler
	 * @return
	 */
	public DXAllHotelRoomState getHotelRoomState(final String request,
			final Handler handler) {
		String URL = "hotel/getHotelRoomState";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		// Both response slots are read before the status check, so this relies on sendMessage
		// returning at least two elements.
		if (DXLogUtil.S_PRINTLOG) {// DEBUG
			DXLogUtil.b("===========getHotelRoomState==================>");
			DXLogUtil.b("request :" + request);
			DXLogUtil.b("responses code :" + responseStrings[0]);
			DXLogUtil.b("responses message :" + responseStrings[1]);
		}
		DXAllHotelRoomState thisRoomState;
		if (comparisonNetworkStatus(responseStrings, handler)) {
			String thisResponseMessage = responseStrings[1];
			thisRoomState = analysisHotelRoomState(thisResponseMessage, handler);
			if (DXLogUtil.S_PRINTLOG) {// DEBUG
				DXLogUtil.b("roomState :" + thisRoomState);
			}
		} else {
			thisRoomState = null;
			showErrorMessage(handler, responseStrings);
		}
		return thisRoomState;
	}

	/**
	 * Returns null for an empty or "null" body, invalid JSON, or missing responseData. Otherwise
	 * it returns a filled object. Only JSONException is caught.
	 */
	public DXAllHotelRoomState analysisHotelRoomState(String content,
			Handler _handler) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					DXAllHotelRoomState roomState = new DXAllHotelRoomState();
					
					JSONArray infoStringArray = responseJson.optJSONArray("listInfoString");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店列表页第四行显示的广告语infoStringArray " + infoStringArray);
					}
					// Here and in the lists below, an empty array is treated like an absent one:
					// the setter is not called.
					if (infoStringArray != null) {
						int infoStringSize = infoStringArray.length();
						if (infoStringSize > 0) {
							ArrayList<InfoString> listInfoString = new ArrayList<InfoString>();
							for (int i = 0; i < infoStringSize; i++) {
								JSONObject _json = infoStringArray.optJSONObject(i);
								InfoString infoString = analysisInfoString(_json);
								// analysisInfoString returns null only for a non-object entry,
								// which is then dropped.
								if (infoString != null) {
									listInfoString.add(infoString);
								}
							}
							roomState.setListInfoString(listInfoString);
						}
					}
					
					String amendLat = responseJson.optString("amendLat");
					roomState.setAmendLat(amendLat);
					String amendLng = responseJson.optString("amendLng");
					roomState.setAmendLng(amendLng);
					
					JSONObject cityObject = responseJson.optJSONObject("city");
					roomState.setCity(analysisCity(cityObject));

					JSONArray merchantIdArray = responseJson
							.optJSONArray("listMerchantID");
					if (merchantIdArray != null) {
						int merchantIdSize = merchantIdArray.length();
						if (merchantIdSize > 0) {
							ArrayList<Integer> listMerchantId = new ArrayList<Integer>();
							for (int i = 0; i < merchantIdSize; i++) {
								// optInt turns a non-numeric entry into 0, so the list keeps one
								// value per array slot.
								int _merchantId = merchantIdArray.optInt(i);
								listMerchantId.add(_merchantId);
							}
							roomState.setListMerchantID(listMerchantId);
						}
					}

					JSONArray minPriceArray = responseJson
							.optJSONArray("listMinPrice");
					if (minPriceArray != null) {
						int minPriceSize = minPriceArray.length();
						if (minPriceSize > 0) {
							ArrayList<Double> listMinPrice = new ArrayList<Double>();
							for (int i = 0; i < minPriceSize; i++) {
								// optDouble turns a non-numeric entry into NaN rather than
								// skipping it.
								double _minPrice = minPriceArray.optDouble(i);
								listMinPrice.add(_minPrice);
							}
							roomState.setListMinPrice(listMinPrice);
						}
					}

					JSONArray maxPriceArray = responseJson
							.optJSONArray("listMaxPrice");
					if (maxPriceArray != null) {
						int maxPriceSize = maxPriceArray.length();
						if (maxPriceSize > 0) {
							ArrayList<Double> listMaxPrice = new ArrayList<Double>();
							for (int i = 0; i < maxPriceSize; i++) {
								double _maxPrice = maxPriceArray.optDouble(i);
								listMaxPrice.add(_maxPrice);
							}
							roomState.setListMaxPrice(listMaxPrice);
						}
					}

					JSONArray merchantIDNotReadyArray = responseJson
							.optJSONArray("listMerchantIDNotReady");
					if (merchantIDNotReadyArray != null) {
						int merchantIDNotReadySize = merchantIDNotReadyArray
								.length();
						if (merchantIDNotReadySize > 0) {
							ArrayList<Integer> listMerchantIDNotReady = new ArrayList<Integer>();
							for (int i = 0; i < merchantIDNotReadySize; i++) {
								int _merchantIDNotReady = merchantIDNotReadyArray
										.optInt(i);
								listMerchantIDNotReady.add(_merchantIDNotReady);
							}
							roomState.setListMerchantIDNotReady(listMerchantIDNotReady);
						}
					}

					JSONArray merchantIDBusyArray = responseJson
							.optJSONArray("listMerchantIDBusy");
					if (merchantIDBusyArray != null) {
						int merchantIDBusySize = merchantIDBusyArray.length();
						if (merchantIDBusySize > 0) {
							ArrayList<Integer> listMerchantIDBusy = new ArrayList<Integer>();
							for (int i = 0; i < merchantIDBusySize; i++) {
								int _merchantIDBusy = merchantIDBusyArray
										.optInt(i);
								listMerchantIDBusy.add(_merchantIDBusy);
							}
							roomState.setListMerchantIDBusy(listMerchantIDBusy);
						}
					}

					JSONArray merchantIDIdleArray = responseJson
							.optJSONArray("listMerchantIDIdle");
					if (merchantIDIdleArray != null) {
						int merchantIDIdleSize = merchantIDIdleArray.length();
						if (merchantIDIdleSize > 0) {
							ArrayList<Integer> listMerchantIDIdle = new ArrayList<Integer>();
							for (int i = 0; i < merchantIDIdleSize; i++) {
								int _merchantIDIdle = merchantIDIdleArray
										.optInt(i);
								listMerchantIDIdle.add(_merchantIDIdle);
							}
							roomState.setListMerchantIDIdle(listMerchantIDIdle);
						}
					}
					JSONArray extPriceIDArray = responseJson
							.optJSONArray("listExtPriceID");
					if (extPriceIDArray != null) {
						int extPriceIDSize = extPriceIDArray.length();
						if (extPriceIDSize > 0) {
							ArrayList<Integer> listExtPriceID = new ArrayList<Integer>();
							for (int i = 0; i < extPriceIDSize; i++) {
								int _extPriceID = extPriceIDArray.optInt(i);
								listExtPriceID.add(_extPriceID);
							}
							roomState.setListExtPriceID(listExtPriceID);
						}
					}

					JSONArray extMinPriceArray = responseJson
							.optJSONArray("listExtMinPrice");
					if (extMinPriceArray != null) {
						int extMinPriceSize = extMinPriceArray.length();
						if (extMinPriceSize > 0) {
							ArrayList<Double> listExtMinPrice = new ArrayList<Double>();
							for (int i = 0; i < extMinPriceSize; i++) {
								double _extMinPrice = extMinPriceArray
										.optDouble(i);
								listExtMinPrice.add(_extMinPrice);
							}

							roomState.setListExtMinPrice(listExtMinPrice);
						}
					}

					JSONArray extMaxPriceArray = responseJson
							.optJSONArray("listExtMaxPrice");
					if (extMaxPriceArray != null) {
						int extMaxPriceSize = extMaxPriceArray.length();
						if (extMaxPriceSize > 0) {
							ArrayList<Double> listExtMaxPrice = new ArrayList<Double>();
							for (int i = 0; i < extMaxPriceSize; i++) {
								double _extMaxPrice = extMaxPriceArray
										.optDouble(i);
								listExtMaxPrice.add(_extMaxPrice);
							}
							roomState.setListExtMaxPrice(listExtMaxPrice);
						}
					}

					JSONObject updatePageObj = responseJson
							.optJSONObject("updatePage");
					if (updatePageObj != null) {
						DXUpdatePage updatePage = new DXUpdatePage();
						String updateTime = updatePageObj
								.optString("updateTime");
						
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("酒店基础信息更新时间updateTime " + updateTime);
						}
						
						updatePage.setUpdateTime(updateTime);
						JSONArray listReduceIDArray = updatePageObj
								.optJSONArray("listReduceID");
						// The array is sized from listReduceID, so a missing list gives a
						// zero-length array, never null. For example, [3, 7] becomes {3, 7}.
						int[] listReduceIDs = new int[listReduceIDArray != null ? listReduceIDArray.length() : 0];
						for (int i = 0; i < listReduceIDs.length; i++) {
							listReduceIDs[i] = listReduceIDArray.optInt(i);
						}
						updatePage.setListReduceIDs(listReduceIDs);
						// The update page is attached even when listHotelBaseInfo is absent.
						roomState.setUpdatePage(updatePage);

						JSONArray hotelArray = updatePageObj
								.optJSONArray("listHotelBaseInfo");
						if (hotelArray != null) {
							int length = hotelArray.length();
							if (length > 0) {
								ArrayList<DXHotelBaseInfo> listHotel = new ArrayList<DXHotelBaseInfo>();
								for (int i = 0; i < length; i++) {
									JSONObject _hotelObj = hotelArray
											.optJSONObject(i);
									DXHotelBaseInfo hotel = analysisHotelBaseInfo(_hotelObj);
									// Hotel entries that analysisHotelBaseInfo rejects are left
									// out, so listHotel can be shorter than the JSON array.
									if (hotel != null) {
										listHotel.add(hotel);
									}
								}
								roomState.setListHotel(listHotel);
							}
						}
					}

					String brandUpdateTime = responseJson.optString("brandUpdateTime");
					
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店品牌信息更新时间brandUpdateTime " + brandUpdateTime);
					}
					
					// brandUpdateTime is stored even without listBrand, and is "" when missing.
					roomState.setBrandUpdateTime(brandUpdateTime);
					JSONArray brandArray = responseJson.optJSONArray("listBrand");
					if (brandArray != null) {
						int brandSize = brandArray.length();
						if (brandSize > 0) {
							ArrayList<Brand> listBrand = new ArrayList<Brand>();
							for (int i = 0; i < brandSize; i++) {
								JSONObject _json = brandArray.optJSONObject(i);
								Brand brand = analysisBrand(_json);
								if (brand != null) {
									listBrand.add(brand);
								}

							}
							roomState.setListBrand(listBrand);
						}
					}

					// A missing or non-numeric screening price becomes 0.
					int screeningMaxPrice = responseJson.optInt("screeningMaxPrice");
					roomState.setScreeningMaxPrice(screeningMaxPrice);
					
					int screeningMinPrice = responseJson.optInt("screeningMinPrice");
					roomState.setScreeningMinPrice(screeningMinPrice);
					
					JSONArray listSAddressArray = responseJson.optJSONArray("listSAddress");
					if (listSAddressArray != null) {
						int size = listSAddressArray.length();
						if (size > 0) {
							ArrayList<DXSearchAddress> addressList = new ArrayList<DXSearchAddress>();
							for (int i = 0; i < size; i++) {
								JSONObject _json = listSAddressArray.optJSONObject(i);
								DXSearchAddress searchAddress = analysisSearchAddress(_json);
								if (searchAddress != null) {
									addressList.add(searchAddress);
								}
							}
							roomState.setAddressList(addressList);
						}
					}
					
					return roomState;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Returns null for a null object; missing fields become "".
	 */
	private InfoString analysisInfoString(JSONObject json) {
		InfoString infoString = null;
		if (json != null) {
			infoString = new InfoString();
			String hotelID = json.optString("hotelID");
			infoString.setHotelID(hotelID);
			String info = json.optString("info");
			infoString.setInfo(info);
		}
		return infoString;
	}

	/*
	 * Each public call sends one request with the stored session id and, if the response passes
	 * comparisonNetworkStatus, parses responses[1]; otherwise the error goes to the handler and the
	 * call returns null or false.
	 */
	/**
	 * 获取我酒店信息
	 */
	public DXMyHotels getMyHotel(String params, Handler handler) {
		DXMyHotels myHotels = null;
		String[] responses = httpAgent.sendMessage("hotel/getMyHotel", params, pref.getSessionId());
		// responses[1] is read only after comparisonNetworkStatus accepts the response; a rejected
		// response is passed whole to showErrorMessage.
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			myHotels = analysisMyHotels(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return myHotels;
	}
	/**
	 * Returns null when the content is empty or the literal "null", when JSON parsing fails, when
	 * responseData is missing, or when both hotel lists are missing or empty.
	 */
	private DXMyHotels analysisMyHotels(String content, Handler handler) {
		DXMyHotels myHotels = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					// The notification is handled before responseData is checked, so it still
					// reaches the handler when there is no data.
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					// 收藏的酒店解析
					JSONObject myFavoriteHotelObj = responseJson.optJSONObject("myFavoriteHotel");
					JSONArray myFavoriteHotelListArray = null != myFavoriteHotelObj
							? myFavoriteHotelObj.optJSONArray("listHotelBaseInfo") : null;
					if (null != myFavoriteHotelListArray) {
						int myFavoriteHotelListSize = myFavoriteHotelListArray.length();
						if (myFavoriteHotelListSize > 0) {
							// DXMyHotels is created only when a list has at least one entry; if
							// every entry fails to parse, the result still holds an empty list.
							if (null == myHotels) {
								myHotels = new DXMyHotels();
							}
							ArrayList<DXHotelBaseInfo> myFavoriteHotelList = new ArrayList<DXHotelBaseInfo>();
							for (int i = 0; i < myFavoriteHotelListSize; i++) {
								JSONObject js = myFavoriteHotelListArray.optJSONObject(i);
								DXHotelBaseInfo hotel = analysisHotelBaseInfo(js);
								if (null != hotel) {
									myFavoriteHotelList.add(hotel);
								}
							}
							// A missing or empty favorites list leaves that field unset, not an
							// empty list.
							myHotels.setMyFavoriteHotelList(myFavoriteHotelList);
						}
					}
					// 历史浏览的酒店
					JSONObject myHistoryHotelObj = responseJson.optJSONObject("myHistoryHotel");
					JSONArray myHistoryHotelObjArray = null != myHistoryHotelObj
							? myHistoryHotelObj.optJSONArray("listHotelBaseInfo") : null;
					if (null != myHistoryHotelObjArray) {
						int myHistoryHotelObjArraySize = myHistoryHotelObjArray.length();
						if (myHistoryHotelObjArraySize > 0) {
							if (null == myHotels) {
								myHotels = new DXMyHotels();
							}
							ArrayList<DXHotelBaseInfo> myHistoryHotel = new ArrayList<DXHotelBaseInfo>();
							for (int i = 0; i < myHistoryHotelObjArraySize; i++) {
								JSONObject js = myHistoryHotelObjArray.optJSONObject(i);
								DXHotelBaseInfo hotel = analysisHotelBaseInfo(js);
								if (null != hotel) {
									myHistoryHotel.add(hotel);
								}
							}
							// History and favorites are parsed the same way, so either can be
							// present without the other.
							myHotels.setMyHistoryHotelList(myHistoryHotel);
						}
					}

				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return myHotels;
	}
	/**
	 * Adding and cancelling share one endpoint; the params alone decide which happens.
	 */
	public boolean addOrCancelFavoriteHotel(String params, Handler handler) {
		boolean success = false;
		String[] responses = httpAgent.sendMessage("hotel/addOrCancelFavoriteHotel", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisSucceed(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return success;
	}
	/**
	 * 第三方登陆
	 */
	public boolean registerThirdParty(String params, Handler handler, AccoundBindInfo accoundBindInfo, String errString) {
		boolean success = false;
		String[] responses = httpAgent.sendMessage("user/registerThirdParty", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisLoginThirdParty(content, handler, accoundBindInfo);
			// Only on a successful login, and only in these customized builds, cached notices are
			// dropped, a notice refresh is flagged and all WebView cookies are cleared before the
			// common success steps below.
			if (success && (DXUtils.isCheckCustomizedVersion() || DXUtils.isCheckNoticeCustomizedVersionFotRepeat())) {
				pref.setNoticeUpdate(true);
				cache.setNotices(null);
				// The CookieSyncManager is created before CookieManager is used, which older
				// Android releases expect.
				CookieSyncManager.createInstance(mContext.getApplicationContext());
				CookieManager cookieManager = CookieManager.getInstance();
				cookieManager.removeAllCookie();
			}
			// Every successful third-party login clears the cache files and starts the IM service,
			// after any cookie reset above.
			if (success) {
				deleteCacheFile();
				ActivityNavigate.startIMService(mContext, "com.gardavik.im.service.IMService", cache);
			}
		} else {
			// This is the only call here that passes a caller-supplied error string to
			// showErrorMessage.
			showErrorMessage(handler, responses, errString);
		}
		return success;
	}
	/**
	 * 用户退出
	 */
	public boolean logout(Handler handler) {
		boolean success = false;
		// Logout sends no params, only the session id.
		String[] responses = httpAgent.sendMessage("user/logout", "", pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisLogout(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return success;
	}
	/**
	 * Parses the logout reply and stores the appID from responseData in preferences when that
	 * object is present; the value returned is false on every path.
	 */
	private boolean analysisLogout(String content, Handler handler) {
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);

					JSONObject responseJson = json.optJSONObject("responseData");
					if (null != responseJson) {
						String appID = responseJson.optString("appID");
						pref.setAppID(appID);
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}

		}
		return false;
	}
	/**
	 * 获取单个菜详情
	 */
	public Dish getDishDetail(String params, Handler handler) {
		Dish dish = null;
		String[] responses = httpAgent.sendMessage("place/getDishDetail", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			dish = analysisGetDishDetail(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return dish;
	}
	
	public Dish analysisGetDishDetail(String content, Handler handler) {
		Dish dish = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null != responseJson) {
						// The dish object is read from the capitalized key "Dish".
						JSONObject dishObj = responseJson.optJSONObject("Dish");
						dish = analysisDish(dishObj);
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return dish;
	}
	/**
	 * 获取周边推荐菜
	 */
	public ArrayList<Dish> getRecommanDish(String params, Handler handler) {
		ArrayList<Dish> recomDishs = null;
		String[] responses = httpAgent.sendMessage("place/getRecommanDish", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			recomDishs = analysisGetRecommanDish(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return recomDishs;
	}
	/**
	 * Returns null, not an empty list, when responseData or "listDish" is missing or empty;
	 * entries that parse to null are left out.
	 */
	public ArrayList<Dish> analysisGetRecommanDish(String content, Handler handler) {
		ArrayList<Dish> recomDishs = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					JSONArray dishArray = responseJson.optJSONArray("listDish");
					if (null != dishArray) {
						final int arraySize = dishArray.length();
						if (arraySize > 0) {
							recomDishs = new ArrayList<Dish>();
							for (int i = 0; i < arraySize; i++) {
								JSONObject dishObj = dishArray.optJSONObject(i);
								if (DXLogUtil.DEBUG) {
									DXLogUtil.e(i + "==周边推荐菜：" + dishObj);
								}
								Dish dish = analysisDish(dishObj);
								if (null != dish) {
									recomDishs.add(dish);
								}
							}
						}
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return recomDishs;
	}
	/**
	 * 获取联想库
	 */
	public AssociateLib getAssociateLib(String params, Handler handler) {
		AssociateLib associateLib = null;
		String[] responses = httpAgent.sendMessage("place/getAssociateLib", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			associateLib = analysisGetAssociateLib(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return associateLib;
	}
	public AssociateLib analysisGetAssociateLib(String content, Handler handler) {
		AssociateLib associateLib = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);

					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					// Once responseData exists, a non-null AssociateLib is returned even if all
					// four keyword sections are absent.
					associateLib = new AssociateLib();
					// 酒店联想库
					JSONObject hotelKeywordObj = responseJson.optJSONObject("hotelKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店关键词关键字：" + hotelKeywordObj);
					}
					if (null != hotelKeywordObj) {
						HotelKeyword hotelKeyword = new HotelKeyword();
						String updateTime = hotelKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("酒店关键词更新时间：" + updateTime);
						}
						hotelKeyword.setUpdateTime(updateTime);
						// The update time is saved to preferences as soon as the section is
						// present, even if its keyword list turns out missing or empty.
						pref.setHotelKeywordUpdateTime(updateTime);
						JSONArray hotelKeywordObjArray = hotelKeywordObj.optJSONArray("listKeyword");
						if (null != hotelKeywordObjArray) {
							final int arraySize = hotelKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<String> listKeyword = new ArrayList<String>();
								for (int i = 0; i < arraySize; i++) {
									String keyWordObj = hotelKeywordObjArray.optString(i);
									// Blank keywords are skipped, so the stored list can be
									// shorter than the JSON array.
									if (!TextUtils.isEmpty(keyWordObj)) {
										listKeyword.add(keyWordObj);
									}
								}
								hotelKeyword.setListKeyword(listKeyword);
							}
						}
						associateLib.setHotelKeyword(hotelKeyword);
					}
					// 商户名字联想库
					JSONObject merchantNameKeywordObj = responseJson.optJSONObject("merchantNameKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("商户名字关键字：" + merchantNameKeywordObj);
					}
					if (null != merchantNameKeywordObj) {
						MerchantNameKeyword merchantNameKeyword = new MerchantNameKeyword();
						String updateTime = merchantNameKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("商户名字关键字更新时间：" + updateTime);
						}
						merchantNameKeyword.setUpdateTime(updateTime);
						pref.setMerhantNameKeywordUpdateTime(updateTime);
						JSONArray merchantNameKeywordObjArray = merchantNameKeywordObj.optJSONArray("listKeyword");
						if (null != merchantNameKeywordObjArray) {
							final int arraySize = merchantNameKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<String> listKeyword = new ArrayList<String>();
								for (int i = 0; i < arraySize; i++) {
									String keyWordObj = merchantNameKeywordObjArray.optString(i);
									if (!TextUtils.isEmpty(keyWordObj)) {
										listKeyword.add(keyWordObj);
									}
								}
								merchantNameKeyword.setListKeyword(listKeyword);
							}
						}
						associateLib.setMerchantNameKeyword(merchantNameKeyword);
					}
					// 所有关键字
					JSONObject allKeywordObj = responseJson.optJSONObject("allKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("所有关键字联想：" + allKeywordObj);
					}
					if (null != allKeywordObj) {
						AllKeyword allKeyword = new AllKeyword();
						String updateTime = allKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("商户名字关键字更新时间：" + updateTime);
						}
						allKeyword.setUpdateTime(updateTime);
						pref.setAllKeywordUpdateTime(updateTime);
						JSONArray allKeywordObjArray = allKeywordObj.optJSONArray("listKeyword");
						if (null != allKeywordObjArray) {
							final int arraySize = allKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<String> listKeyword = new ArrayList<String>();
								for (int i = 0; i < arraySize; i++) {
									String keyWordObj = allKeywordObjArray.optString(i);
									if (!TextUtils.isEmpty(keyWordObj)) {
										listKeyword.add(keyWordObj);
									}
								}
								allKeyword.setListKeyword(listKeyword);
							}
						}
						associateLib.setAllKeyword(allKeyword);
					}
					// 地点联想
					JSONObject placeKeywordObj = responseJson.optJSONObject("placeKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("地点联想：" + placeKeywordObj);
					}
					if (null != placeKeywordObj) {
						PlaceKeyword placeKeyword = new PlaceKeyword();
						String updateTime = placeKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("地点联想更新时间：" + updateTime);
						}
						placeKeyword.setUpdateTime(updateTime);
						pref.setPlaceKeywordUpdateTime(updateTime);
						// Place suggestions come from "listAssociatePlace" as objects, unlike the
						// plain "listKeyword" string arrays of the other three sections.
						JSONArray placeKeywordObjArray = placeKeywordObj.optJSONArray("listAssociatePlace");
						if (null != placeKeywordObjArray) {
							final int arraySize = placeKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<AssociatePlace> listAssociatePlace = new ArrayList<AssociatePlace>();
								for (int i = 0; i < arraySize; i++) {
									JSONObject associatePlaceObj = placeKeywordObjArray.optJSONObject(i);
									AssociatePlace associatePlace = analysisAssociatePlace(associatePlaceObj);
									if (null != associatePlace) {
										listAssociatePlace.add(associatePlace);
									}
								}
								placeKeyword.setListAssociatePlace(listAssociatePlace);
							}
						}
						associateLib.setPlaceKeyword(placeKeyword);
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return associateLib;
	}

	/**
	 * Returns null only for a null object; latitude and longitude stay as strings.
	 */
	private AssociatePlace analysisAssociatePlace(JSONObject json) {
		AssociatePlace associatePlace = null;
		if (null != json) {
			associatePlace = new AssociatePlace();

			String name = json.optString("name");
			associatePlace.setName(name);

			String latitude = json.optString("latitude");
			associatePlace.setLatitude(latitude);

			String longitude = json.optString("longitude");
			associatePlace.setLongitude(longitude);
		}
		return associatePlace;
	}
	/**
	 * 添加或取消收藏地点
	 */
	public boolean addOrCancelFavoritePlace(String params, Handler handler) {
		boolean success = false;
		String[] responses = httpAgent.sendMessage("place/addOrCancelFavoritePlace", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisSucceed(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return success;
	}
	/**
	 * 获取我收藏的地点列表
	 */
	public ArrayList<DXPlace> getMyFavoritePlace(String params, Handler handler) {
		ArrayList<DXPlace> listPlaces = null;
		// The favorites list is fetched from the "user/" path, while adding or cancelling a
		// favorite uses the "place/" path.
		String[] responses = httpAgent.sendMessage("user/getMyFavoritePlace", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			listPlaces = analysisGetMyFavoritePlace(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return listPlaces;
	}
	/**
	 * Returns null when "listPlace" is missing or empty; places that parse to null are skipped, so
	 * the list can end up empty.
	 */
	public ArrayList<DXPlace> analysisGetMyFavoritePlace(String content, Handler handler) {
		ArrayList<DXPlace> listPlaces = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					JSONArray listPlaceArray = responseJson.optJSONArray("listPlace");
					if (null != listPlaceArray) {
						final int listPlaceArraySize = listPlaceArray.length();
						if (listPlaceArraySize > 0) {
							listPlaces = new ArrayList<DXPlace>();
							for (int i = 0; i < listPlaceArraySize; i++) {
								JSONObject placeObj = listPlaceArray.optJSONObject(i);
								DXPlace place = analysisPlace(placeObj);
								if (null != place) {
									listPlaces.add(place);
								}
							}
						}
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return listPlaces;
	}
	/**
	 * 获取地点列表
	 */
	public DXPage getPlaceList(String params, Handler handler, ArrayList<DXArrange> listArrange) {
		DXPage page = null;
		String[] responses = httpAgent.sendMessage("place/getPlaceList", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			// listArrange is passed on to the parser together with the content.
			page = analysisCurrRoundPlaceByCategoryOrScence(content, handler, listArrange);
		} else {
			showErrorMessage(handler, responses);
		}
		return page;
	}
	/**
	 * 获取地点图片
	 */
	public DXPage getUserImageList(String params, Handler handler) {
		DXPage page = null;
		String[] responses = httpAgent.sendMessage("place/getUserImageList", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			page = analysisGetUserImageList(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return page;
	}

	/*
	 * Turns server JSON replies into model objects. Each request method sends through httpAgent with
	 * the stored session id, treats index 0 of the returned array as the status and index 1 as the
	 * body, and returns null or false when either the status check or the parse fails.
	 */
	/**
	 * Reads one page of image URLs. It returns null for empty input, for the literal text "null",
	 * for a missing "responseData" or "page" object, and for malformed JSON.
	 */
	public DXPage analysisGetUserImageList(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj != null) {
				DXPage page = new DXPage();

				// These page fields are read as text and converted with Integer.parseInt, so they
				// must be decimal integers, such as "20". A missing key gives "" and is skipped,
				// which leaves the page's own default. The other page parsers use optInt with a
				// default of 0 instead.
				String stotal = pageObj.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					page.setTotal(Integer.parseInt(stotal));
				}

				String size = pageObj.optString("size");
				if (!TextUtils.isEmpty(size)) {
					page.setSize(Integer.parseInt(size));
				}

				String index = pageObj.optString("index");
				if (!TextUtils.isEmpty(index)) {
					page.setIndex(Integer.parseInt(index));
				}

				JSONArray imageUrlArray = pageObj.optJSONArray("listImageUrl");
				if (imageUrlArray != null) {
					int arraySize = imageUrlArray.length();
					for (int i = 0; i < arraySize; i++) {
						// An entry that is not an object becomes null and is dropped, so the page
						// list can be shorter than the JSON array.
						JSONObject imageUrlObj = imageUrlArray.optJSONObject(i);
						ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
						if (imageUrl != null) {
							page.addList(imageUrl);
						}
					}
				}
				return page;
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns null only when json is null. A missing field becomes "" rather than null, because
	 * optString returns "" for absent keys.
	 */
	private ImageUrl analysisImageUrl(JSONObject json) {
		ImageUrl imageUrl = null;
		if (json != null) {
			imageUrl = new ImageUrl();

			String image = json.optString("image");
			imageUrl.setImageUrl(image);

			String thumbnail = json.optString("thumbnail");
			imageUrl.setThumbnail(thumbnail);

			String imageWidth = json.optString("imageWidth");
			imageUrl.setImageWidth(imageWidth);

			String imageHigh = json.optString("imageHeight");
			imageUrl.setImageHeight(imageHigh);

			String entityID = json.optString("entityID");
			imageUrl.setEntityID(entityID);

			String entityType = json.optString("entityType");
			imageUrl.setEntityType(entityType);

			String imageID = json.optString("imageID");
			imageUrl.setImageID(imageID);
		}
		return imageUrl;
	}

	/**
	 * This is the reverse of analysisImageUrl and uses the same keys. putOpt skips null values, so
	 * a field that is null here is left out of the JSON, and reading it back gives "".
	 */
	private JSONObject analysisImageUrlToJSONObject(ImageUrl imageUrl) {
		if (imageUrl != null) {
			try {
				JSONObject object = new JSONObject();

				String image = imageUrl.getImageUrl();
				object.putOpt("image", image);

				String thumbnail = imageUrl.getThumbnail();
				object.putOpt("thumbnail", thumbnail);

				String imageWidth = imageUrl.getImageWidth();
				object.putOpt("imageWidth", imageWidth);

				String imageHigh = imageUrl.getImageHeight();
				object.putOpt("imageHeight", imageHigh);

				String entityID = imageUrl.getEntityID();
				object.putOpt("entityID", entityID);

				String entityType = imageUrl.getEntityType();
				object.putOpt("entityType", entityType);

				String imageID = imageUrl.getImageID();
				object.putOpt("imageID", imageID);

				return object;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Only the index-1 body is parsed, and only after comparisonNetworkStatus accepts the
	 * response. Otherwise the error is reported to the handler and null is returned.
	 */
	public DXSendRecommandDish sendRecommandDish(String request, Handler handler) {
		DXSendRecommandDish sendDish = null;

		String[] sendRecommandDish = httpAgent.sendMessage(
				"place/sendRecommandDish", request, pref.getSessionId());
		if (comparisonNetworkStatus(sendRecommandDish, handler)) {
			sendDish = analysisSendRecommandDish(sendRecommandDish[1], handler);
		} else {
			showErrorMessage(handler, sendRecommandDish);
		}

		return sendDish;
	}

	public DXSendRecommandDish analysisSendRecommandDish(String content,
			Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			DXSendRecommandDish sendDish = new DXSendRecommandDish();

			// The key "Dish" is capitalised, and JSON keys are case-sensitive, so "dish" would not
			// be found.
			JSONObject dishObj = responseJson.optJSONObject("Dish");
			Dish dish = analysisDish(dishObj);
			if (dish != null) {
				sendDish.setDish(dish);
			}

			String entityID = responseJson.optString("entityID");
			sendDish.setEntityID(entityID);

			String entityType = responseJson.optString("entityType");
			sendDish.setEntityType(entityType);

			String imageTitle = responseJson.optString("imageTitle");
			sendDish.setImageTitle(imageTitle);

			return sendDish;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns false both when the request fails and when the reply does not report success.
	 */
	public boolean deleteCheckInOrContact(String request, Handler handler) {
		boolean succeed = false;
		String[] strings = httpAgent.sendMessage(
				"hotel/deleteCheckInOrContact", request, pref.getSessionId());
		if (comparisonNetworkStatus(strings, handler)) {
			succeed = analysisSucceed(strings[1], handler);
		} else {
			showErrorMessage(handler, strings);
		}

		return succeed;
	}

	public PushNotificationResponse getPushNotification(String request,
			Handler handler) {
		PushNotificationResponse response = null;
		String[] pushNotification = httpAgent.sendMessage(
				"push/getPushNotification", request, "");
		if ("200".equals(pushNotification[0])) {
			response = analysisGetPushNotification(pushNotification[1]);
		} else {
			showErrorMessage(handler, pushNotification);
		}

		return response;
	}

	/**
	 * Unlike the other parsers, this one never reads "notification". It also writes to pref, and
	 * to cache if cache is set, while parsing.
	 */
	private PushNotificationResponse analysisGetPushNotification(String content) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			PushNotificationResponse response = new PushNotificationResponse();

			// optInt gives 0 when the key is missing, and that 0 is still stored in pref as the
			// push interval.
			int getInterval = responseJson.optInt("getInterval");
			response.setGetInterval(getInterval);
			pref.setPushIntervalUpdateTime(getInterval);

			JSONObject dxMember = responseJson.optJSONObject("dxMember");
			DXMember member = analysisDXMember(dxMember);
			// The cached member is replaced only when the reply includes a "dxMember" object and
			// the cache exists.
			if (member != null && cache != null) {
				cache.setCurrentDxMember(member);
			}

			JSONArray pushNotificationArray = responseJson
					.optJSONArray("listPushNotification");
			if (pushNotificationArray != null) {
				int size = pushNotificationArray.length();
				// An empty array returns without calling setListPushNotification, so it is handled
				// the same way as a missing array.
				if (size <= 0) {
					return response;
				}

				ArrayList<PushNotification> listPushNotifications = new ArrayList<PushNotification>();
				for (int i = 0; i < size; i++) {
					JSONObject pushNotificationObj = pushNotificationArray
							.optJSONObject(i);
					PushNotification pushNotification = analysisPushNotification(pushNotificationObj);
					if (pushNotification != null) {
						listPushNotifications.add(pushNotification);
					}
				}
				response.setListPushNotification(listPushNotifications);
			}
			return response;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private PushNotification analysisPushNotification(JSONObject json) {
		PushNotification notification = null;
		if (json != null) {
			notification = new PushNotification();

			String id = json.optString("id");
			notification.setId(id);
			// This runs once for every notification in the array, so the last one in the list
			// decides the stored id. It is written even when "id" is absent, which stores "".
			pref.setLastPushID(id);

			String title = json.optString("title");
			notification.setTitle(title);

			int showTime = json.optInt("showTime");
			notification.setShowTime(showTime);

			int actionID = json.optInt("actionID");
			notification.setActionID(actionID);

			String url = json.optString("url");
			notification.setUrl(url);

			String pid = json.optString("pid");
			notification.setPid(pid);

			JSONObject updateBodyObj = json.optJSONObject("updateBody");
			UpdateBody updateBody = analysisUpdateBody(updateBodyObj);
			// analysisUpdateBody returns null when "updateBody" is missing, so the notification's
			// update body is set to null in that case.
			notification.setUpdateBody(updateBody);

			JSONArray noticeArray = json.optJSONArray("listNotice");
			if (noticeArray != null) {
				int size = noticeArray.length();
				// An empty "listNotice" returns early and leaves the notice list unset, the same
				// as when the key is missing.
				if (size <= 0) {
					return notification;
				}

				ArrayList<NoticeItem> listNotice = new ArrayList<NoticeItem>();
				for (int i = 0; i < size; i++) {
					JSONObject noticeObj = noticeArray.optJSONObject(i);
					NoticeItem noticeItem = analysisNotice(noticeObj);
					if (noticeItem != null) {
						listNotice.add(noticeItem);
					}
				}
				notification.setListNotice(listNotice);
			}
		}
		return notification;
	}

	private UpdateBody analysisUpdateBody(JSONObject json) {
		UpdateBody body = null;
		if (json != null) {
			body = new UpdateBody();

			int updateMode = json.optInt("updateMode");
			body.setUpdateMode(updateMode);

			String updateInfo = json.optString("updateInfo");
			body.setUpdateInfo(updateInfo);

			String url = json.optString("url");
			body.setUrl(url);
		}
		return body;
	}

	public boolean notifyStartWithPush(String request, Handler handler) {
		boolean succeed = false;
		String[] strings = httpAgent.sendMessage("push/notifyStartWithPush",
				request, pref.getSessionId());
		if (comparisonNetworkStatus(strings, handler)) {
			succeed = analysisSucceed(strings[1], handler);
		} else {
			showErrorMessage(handler, strings);
		}

		return succeed;
	}

	/**
	 * httpAgent.uploadImage also receives the handler and messageImageID. The reply goes through
	 * the same status check as sendMessage replies.
	 */
	public DXUploadImage uploadImage(Handler handler, byte[] imageDdata,
			String imageTitle, String entityType, String entityID,
			String imageFileSuffix, ArrayList<String> listSyncService,
			String messageImageID) {

		DXUploadImage uploadImage = null;
		String[] uploadImageEcgi = httpAgent.uploadImage("place/uploadImage",
				imageDdata, imageTitle, entityType, entityID, imageFileSuffix,
				listSyncService, handler, messageImageID);

		if (comparisonNetworkStatus(uploadImageEcgi, handler)) {
			uploadImage = analysisUploadImage(uploadImageEcgi[1], handler);
		} else {
			showErrorMessage(handler, uploadImageEcgi);
		}

		return uploadImage;
	}

	private DXUploadImage analysisUploadImage(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			DXUploadImage uploadImage = new DXUploadImage();

			JSONObject imageUrlObj = responseJson.optJSONObject("imageUrl");
			ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
			if (imageUrl != null) {
				uploadImage.setImageUrl(imageUrl);
			}

			String image = responseJson.optString("image");
			uploadImage.setImage(image);

			String thumbs = responseJson.optString("thumbs");
			uploadImage.setThumbs(thumbs);

			// Only "true" counts as success. A JSON boolean true becomes "true" through optString.
			// A missing key gives "", which counts as failure, as does any other value.
			String isSucceed = responseJson.optString("succeed");
			if ("true".equals(isSucceed)) {
				uploadImage.setSucceed(true);
			} else {
				uploadImage.setSucceed(false);
			}

			return uploadImage;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public HotWordList getHotWordList(String request, Handler handler) {
		HotWordList hotWordList = null;
		String[] hotWord = httpAgent.sendMessage("place/getHotWordList",
				request, pref.getSessionId());

		if (comparisonNetworkStatus(hotWord, handler)) {
			hotWordList = analysisGetHotWordList(hotWord[1], handler);
		} else {
			showErrorMessage(handler, hotWord);
		}

		return hotWordList;
	}

	private HotWordList analysisGetHotWordList(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			HotWordList hotWordList = new HotWordList();

			JSONArray wordArray = responseJson.optJSONArray("listWord");
			if (wordArray != null) {
				int size = wordArray.length();
				if (size <= 0) {
					return hotWordList;
				}

				ArrayList<Word> listWord = new ArrayList<Word>();
				for (int i = 0; i < size; i++) {
					JSONObject wordObj = wordArray.optJSONObject(i);
					Word word = analysisWord(wordObj);
					if (word != null) {
						listWord.add(word);
					}
				}

				hotWordList.setListWord(listWord);
			}

			return hotWordList;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private Word analysisWord(JSONObject json) {
		Word word = null;
		if (json != null) {
			word = new Word();

			String name = json.optString("name");
			word.setName(name);

			String level = json.optString("level");
			word.setLevel(level);
		}
		return word;
	}

	public DXPage getMyFavoriteDish(String request, Handler handler) {
		DXPage page = null;
		String[] favoriteDish = httpAgent.sendMessage(
				"place/getMyFavoriteDish", request, pref.getSessionId());

		if (comparisonNetworkStatus(favoriteDish, handler)) {
			page = analysisGetMyFavoriteDish(favoriteDish[1], handler);
		} else {
			showErrorMessage(handler, favoriteDish);
		}

		return page;
	}

	private DXPage analysisGetMyFavoriteDish(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj != null) {
				DXPage page = new DXPage();

				// optInt accepts a number or numeric text, and falls back to 0 when the key is
				// missing or the value cannot be read as a number.
				int stotal = pageObj.optInt("total", 0);
				page.setTotal(stotal);

				int size = pageObj.optInt("size", 0);
				page.setSize(size);

				int index = pageObj.optInt("index", 0);
				page.setIndex(index);

				JSONArray dishArray = pageObj.optJSONArray("listDish");
				if (dishArray != null) {
					int dishArraySize = dishArray.length();
					// Returning early for an empty array gives the same page as running the loop
					// zero times.
					if (dishArraySize <= 0) {
						return page;
					}

					for (int i = 0; i < dishArraySize; i++) {
						JSONObject dishObj = dishArray.optJSONObject(i);
						Dish dish = analysisDish(dishObj);
						if (dish != null) {
							page.addList(dish);
						}
					}
				}
				return page;
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public FavoriteDish addOrCancelFavoriteDish(String request, Handler handler) {
		FavoriteDish favoriteDish = null;
		String[] favoriteDishStrings = httpAgent.sendMessage(
				"place/addOrCancelFavoriteDish", request, pref.getSessionId());
		if (comparisonNetworkStatus(favoriteDishStrings, handler)) {
			favoriteDish = analysisAddOrCancelFavoriteDishString(
					favoriteDishStrings[1], handler);
		} else {
			showErrorMessage(handler, favoriteDishStrings);
		}

		return favoriteDish;
	}

	private FavoriteDish analysisAddOrCancelFavoriteDishString(String content,
			Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			FavoriteDish favoriteDish = new FavoriteDish();

			// Same rule as in analysisUploadImage: only a "succeed" value that reads as "true"
			// counts as success.
			String isSucceed = responseJson.optString("succeed");
			if ("true".equals(isSucceed)) {
				favoriteDish.setSucceed(true);
			} else {
				favoriteDish.setSucceed(false);
			}

			// "collectnum" is kept as text. A missing key gives "".
			String collectnum = responseJson.optString("collectnum");
			favoriteDish.setCollectnum(collectnum);

			return favoriteDish;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public HomeRecommendInfo getHomeRecommendInfoList(String request,
			Handler handler) {
		HomeRecommendInfo homeRecommendInfo = null;
		String[] homeRecommendInfoStrings = httpAgent.sendMessage(
				"place/getHomeRecommendInfoList", request, pref.getSessionId());

		if (comparisonNetworkStatus(homeRecommendInfoStrings, handler)) {
			homeRecommendInfo = analysisGetHomeRecommendInfoList(
					homeRecommendInfoStrings[1], handler);
		} else {
			showErrorMessage(handler, homeRecommendInfoStrings);
		}

		return homeRecommendInfo;
	}

	private HomeRecommendInfo analysisGetHomeRecommendInfoList(String content,
			Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			HomeRecommendInfo recommendInfo = new HomeRecommendInfo();

			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj != null) {
				DXPage page = new DXPage();
				int stotal = pageObj.optInt("total", 0);
				page.setTotal(stotal);

				int size = pageObj.optInt("size", 0);
				page.setSize(size);

				int index = pageObj.optInt("index", 0);
				page.setIndex(index);

				// Only this page parser reads "totalPageCount".
				int totalPageCount = pageObj.optInt("totalPageCount", 0);
				page.setTotalPageCount(totalPageCount);

				JSONArray modelArray = pageObj.optJSONArray("listModel");
				if (modelArray != null) {
					// There is no empty-array check here. A zero-length array simply leaves the
					// page list empty.
					int placeSize = modelArray.length();
					for (int i = 0; i < placeSize; i++) {
						JSONObject placeObj = modelArray.optJSONObject(i);
						Model place = analysisModel(placeObj);
						if (place != null) {
							page.addList(place);
						}
					}
				}
				recommendInfo.setPage(page);
			}

			JSONObject landMarksObj = responseJson.optJSONObject("landMarks");
			LandMarks landMarks = analysisLandMarks(landMarksObj);
			// Debug builds log the raw landmark JSON, even when it is null.
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("首页地标：" + landMarksObj);
			}
			if (landMarks != null) {
				recommendInfo.setLandMarks(landMarks);
			}

			JSONObject businessDistrictObj = responseJson
					.optJSONObject("businessDistrict");
			if (businessDistrictObj != null) {
				BusinessDistrict businessDistrict = analysisBusinessDistrict(businessDistrictObj);
				// Returning here gives the same result as continuing, since the only step left is
				// returning recommendInfo.
				if (businessDistrict == null) {
					return recommendInfo;
				} else {
					recommendInfo.setBusinessDistrict(businessDistrict);
				}
			}

			return recommendInfo;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Returns null only when json is null. The city is set only when "city" parses to a non-null
	 * value. The string fields default to "".
	 */
	private LandMarks analysisLandMarks(JSONObject json) {
		LandMarks landMarks = null;
		if (json != null) {
			landMarks = new LandMarks();

			JSONObject cityObj = json.optJSONObject("city");
			DXCity city = analysisCity(cityObj);
			if (city != null) {
				landMarks.setCity(city);
			}

			String id = json.optString("id");
			landMarks.setId(id);

			String name = json.optString("name");
			landMarks.setName(name);

			String cityDistrictID = json.optString("cityDistrictID");
			landMarks.setCityDistrictID(cityDistrictID);

			String bizDistrictID = json.optString("bizDistrictID");
			landMarks.setBizDistrictID(bizDistrictID);
		}
		return landMarks;
	}

	/*
	 * Sends each request through httpAgent with the session id from pref and turns the JSON reply into
	 * model objects. Public calls report failures to the handler and then return null.
	 */
	/**
	 * Missing string fields become empty strings and missing numbers become 0 through the opt*
	 * defaults, so a sparse object still yields a complete RecommendInfo.
	 */
	private RecommendInfo analysisRecommendInfo(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		RecommendInfo recommendInfo = new RecommendInfo();
		String typeid = jsonobj.optString("typeid");
		recommendInfo.setTypeid(typeid);
		String id = jsonobj.optString("id");
		recommendInfo.setId(id);
		String image1 = jsonobj.optString("image1");
		recommendInfo.setImage1(image1);
		String image2 = jsonobj.optString("image2");
		recommendInfo.setImage2(image2);
		String image3 = jsonobj.optString("image3");
		recommendInfo.setImage3(image3);
		String name = jsonobj.optString("name");
		recommendInfo.setName(name);
		String distance = jsonobj.optString("distance");
		recommendInfo.setDistance(distance);
		String description = jsonobj.optString("description");
		recommendInfo.setDescription(description);
		String costPerPerson = jsonobj.optString("costPerPerson");
		recommendInfo.setCostPerPerson(costPerPerson);
		int ifActivity = jsonobj.optInt("ifActivity", 0);
		recommendInfo.setIfActivity(ifActivity);
		int countActivity = jsonobj.optInt("countActivity", 0);
		recommendInfo.setCountActivity(countActivity);
		JSONObject merchantObj = jsonobj.optJSONObject("merchant");
		Merchant merchant = analysisMerchant(merchantObj);
		recommendInfo.setMerchant(merchant);
		double longitude = jsonobj.optDouble("longitude", 0.0);
		recommendInfo.setLongitude(longitude);
		double latitude = jsonobj.optDouble("latitude", 0.0);
		recommendInfo.setLatitude(latitude);
		int merchantType = jsonobj.optInt("merchantType");
		recommendInfo.setMerchantType(merchantType);
		// listActivityRule is set only for a non-empty array. An entry that is not a number is
		// stored as 0.
		JSONArray array = jsonobj.optJSONArray("listActivityRule");
		if (array != null) {
			int length = array.length();
			if (length > 0) {
				ArrayList<Integer> listActivityRule = new ArrayList<Integer>();
				for (int i = 0; i < length; i++) {
					listActivityRule.add(Integer.valueOf(array.optInt(i)));
				}
				recommendInfo.setListActivityRule(listActivityRule);
			}
		}
		String recommendNote = jsonobj.optString("recommendNote");
		recommendInfo.setRecommendNote(recommendNote);
		return recommendInfo;
	}

	public ArrayList<Merchant> getMerchantListByRoomID(String data, Handler handler) {
		ArrayList<Merchant> result = null;
		String[] err = httpAgent.sendMessage("im/getMerchantListByRoomID", data,
				pref.getSessionId());
		// Only when comparisonNetworkStatus accepts err is err[1] read as the response body.
		// Otherwise the whole array goes to showErrorMessage.
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMerchantListByRoomID(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	/**
	 * Shared by the three merchant endpoints, which all reply with responseData.listMerchant.
	 * Returns null, not an empty list, when the body is empty or the literal text "null", when
	 * responseData or listMerchant is missing, when the list is empty, or when the body is not
	 * valid JSON.
	 */
	private ArrayList<Merchant> analysisGetMerchantListByRoomID(String content, Handler handler) {
		if (TextUtils.isEmpty(content) || "null".equals(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			// The notification is handed to the handler before responseData is checked, so it is
			// delivered even when there is no data.
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray array = responseData.optJSONArray("listMerchant");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					ArrayList<Merchant> result = new ArrayList<Merchant>();
					JSONObject merchantObj;
					Merchant merchant;
					for (int i = 0; i < length; i++) {
						// Entries that are not JSON objects give null here and are dropped, so the
						// result can be shorter than the array.
						merchantObj = array.optJSONObject(i);
						merchant = analysisMerchant(merchantObj);
						if (merchant != null) {
							result.add(merchant);
						}
					}
					return result;
				}
			}
		} catch (JSONException e) {
			// A body that is not valid JSON ends here and returns null. The stack trace is printed
			// only in debug builds.
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public ArrayList<Merchant> getMerchantListByMembers(String data, Handler handler) {
		ArrayList<Merchant> result = null;
		String[] err = httpAgent.sendMessage("im/getMerchantListByMembers", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMerchantListByMembers(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	private ArrayList<Merchant> analysisGetMerchantListByMembers(String content, Handler handler) {
		return analysisGetMerchantListByRoomID(content, handler);
	}

	public ArrayList<Merchant> getMerchantList(String data, Handler handler) {
		ArrayList<Merchant> result = null;
		String[] err = httpAgent.sendMessage("im/getMerchantList", data, pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMerchantList(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	private ArrayList<Merchant> analysisGetMerchantList(String content, Handler handler) {
		return analysisGetMerchantListByRoomID(content, handler);
	}

	public ArrayList<MucRoom> getMucRoomListByDXMemberID(String data, Handler handler) {
		ArrayList<MucRoom> result = null;
		String[] err = httpAgent.sendMessage("im/getMucRoomListByDXMemberID", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMucRoomListByDXMemberID(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	/**
	 * Same shape as the merchant parser but reads responseData.listMucRoom, with the same null
	 * results for empty or missing data.
	 */
	private ArrayList<MucRoom> analysisGetMucRoomListByDXMemberID(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray array = responseData.optJSONArray("listMucRoom");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					JSONObject roomObj;
					MucRoom room;
					ArrayList<MucRoom> result = new ArrayList<MucRoom>();
					for (int i = 0; i < length; i++) {
						roomObj = array.optJSONObject(i);
						room = analysisMucRoom(roomObj);
						if (room != null) {
							result.add(room);
						}
					}
					return result;
				}
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private MucRoom analysisMucRoom(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		MucRoom room = new MucRoom();
		String name = jsonobj.optString("name");
		room.setName(name);
		String subject = jsonobj.optString("subject");
		room.setSubject(subject);
		int totalUser = jsonobj.optInt("totalUser", 0);
		room.setTotalUser(totalUser);
		String lastUpdateTime = jsonobj.optString("lastUpdateTime");
		room.setLastUpdateTime(lastUpdateTime);
		// listUser stays unset on the room when the array is missing or empty. Non-object entries
		// are dropped.
		JSONArray array = jsonobj.optJSONArray("listUser");
		// [start] listUser
		if (array != null) {
			int length = array.length();
			if (length > 0) {
				ArrayList<User> listUser = new ArrayList<User>();
				JSONObject userObj;
				User user;
				for (int i = 0; i < length; i++) {
					userObj = array.optJSONObject(i);
					user = analysisUser(userObj);
					if (user != null) {
						listUser.add(user);
					}
				}
				room.setListUser(listUser);
			}
		}
		// [end]
		return room;
	}

	private User analysisUser(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		User user = new User();
		String id = jsonobj.optString("id");
		user.setId(id);
		String nick = jsonobj.optString("nick");
		user.setNick(nick);
		String image = jsonobj.optString("image");
		user.setImage(image);
		return user;
	}

	public ArrayList<PlaceMini> getPlaceMiniListOfMucRoomOrWhisper(String data, Handler handler,
			String city) {
		ArrayList<PlaceMini> result = null;
		String[] err = httpAgent.sendMessage("im/getPlaceMiniListOfMucRoomOrWhisper", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetPlaceMiniListOfMucRoomOrWhisper(err[1], handler, city);
		} else {
			showErrorMessage(handler, err);
			if (StringUtils.isEmpty(city)) {
			}
		}
		return result;
	}

	private ArrayList<PlaceMini> analysisGetPlaceMiniListOfMucRoomOrWhisper(String content,
			Handler handler, String city) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray array = responseData.optJSONArray("listPlaceMini");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					ArrayList<PlaceMini> listPlaceMini = new ArrayList<PlaceMini>();
					JSONObject placeMiniObj;
					PlaceMini placeMini;
					for (int i = 0; i < length; i++) {
						placeMiniObj = array.optJSONObject(i);
						placeMini = analysisPlaceMini(placeMiniObj);
						if (placeMini != null) {
							listPlaceMini.add(placeMini);
						}
					}
					if (StringUtils.isEmpty(city)) {
					}
					return listPlaceMini;
				}
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private PlaceMini analysisPlaceMini(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		PlaceMini placeMini = new PlaceMini();
		String id = jsonobj.optString("id");
		placeMini.setId(id);
		String name = jsonobj.optString("name");
		placeMini.setName(name);
		String image = jsonobj.optString("image");
		placeMini.setImage(image);
		String subCategoryName = jsonobj.optString("subCategoryName");
		placeMini.setSubCategoryName(subCategoryName);
		String costPerPerson = jsonobj.optString("costPerPerson");
		placeMini.setCostPerPerson(costPerPerson);
		String address = jsonobj.optString("address");
		placeMini.setAddress(address);
		return placeMini;
	}

	public FriendListbyDXMemberID getFriendListbyDXMemberID(String data, Handler handler) {
		FriendListbyDXMemberID friendListbyDXMemberID = null;
		String[] err = httpAgent.sendMessage("im/getFriendListbyDXMemberID", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			friendListbyDXMemberID = analysisGetFriendListbyDXMemberID(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return friendListbyDXMemberID;
	}

	/**
	 * Serves the user's own list from the local friend cache when possible. With isMe false it
	 * always goes to the network and never touches FriendManager.
	 */
	public FriendListbyDXMemberID getFriendListbyDXMemberID(String data, Handler handler,
			boolean isUpdate, boolean isMe) {

		FriendListbyDXMemberID fr = null;

		if (isMe) {

			if (isUpdate) { // 强制更新

				fr = getFriendListbyDXMemberID(data, handler);
				// FriendManager is initialised with whatever the request returned, which is null
				// when the request or parsing failed.
				FriendManager.getInstance().init(fr);
			} else { // 非强制更新,先读取本地数据
				// On a cache hit only listFriend is filled. totalFriend, subject and
				// reqFriendMessage are not read from the cache.
				fr = new FriendListbyDXMemberID();
				ArrayList<Friend> f = IMCacheUtils.readFriend();
				fr.setListFriend(f);
				// A null or empty cache counts as a miss, so a user with no friends reaches the
				// network on every call.
				if (f == null || f.size() == 0) {
					fr = getFriendListbyDXMemberID(data, handler);
					FriendManager.getInstance().init(fr);
				}
			}
		} else {
			fr = getFriendListbyDXMemberID(data, handler);
		}
		return fr;
	}

	/**
	 * Unlike the list parsers, this returns an object whenever responseData exists, even with no
	 * friends. totalFriend comes from the server, not from the list size.
	 */
	private FriendListbyDXMemberID analysisGetFriendListbyDXMemberID(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}

			FriendListbyDXMemberID friendListbyDXMemberID = new FriendListbyDXMemberID();
			int totalFriend = responseData.optInt("totalFriend");
			friendListbyDXMemberID.setTotalFriend(totalFriend);
			String subject = responseData.optString("subject");
			friendListbyDXMemberID.setSubject(subject);
			ReqFriendMessage reqFriendMessage = analysisReqFriendMessage(responseData
					.optJSONObject("reqFriendMessage"));
			friendListbyDXMemberID.setReqFriendMessage(reqFriendMessage);

			// [start] listFriend
			JSONArray array = responseData.optJSONArray("listFriend");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					ArrayList<Friend> listFriend = new ArrayList<Friend>();
					JSONObject friendObj;
					Friend friend;
					for (int i = 0; i < length; i++) {
						friendObj = array.optJSONObject(i);
						friend = analysisFriend(friendObj);
						if (friend != null) {
							listFriend.add(friend);
						}
					}
					friendListbyDXMemberID.setListFriend(listFriend);
				}
			}
			// [end]
			return friendListbyDXMemberID;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private ReqFriendMessage analysisReqFriendMessage(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		ReqFriendMessage reqFriendMessage = new ReqFriendMessage();
		int newMessageCount = jsonobj.optInt("newMessageCount");
		reqFriendMessage.setNewMessageCount(newMessageCount);
		String content = jsonobj.optString("content");
		reqFriendMessage.setContent(content);
		return reqFriendMessage;
	}

	/**
	 * Booleans default to false when absent. optBoolean also accepts the strings "true" and
	 * "false".
	 */
	private Friend analysisFriend(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		Friend friend = new Friend();
		String citymark = jsonobj.optString("citymark");
		friend.setCitymark(citymark);
		int status = jsonobj.optInt("status");
		friend.setStatus(status);
		int roleType = jsonobj.optInt("roleType");
		friend.setRoleType(roleType);
		String nick = jsonobj.optString("nick");
		friend.setNick(nick);
		String image = jsonobj.optString("image");
		friend.setImage(image);
		String sign = jsonobj.optString("sign");
		friend.setSign(sign);
		String remarkNick = jsonobj.optString("remarkNick");
		friend.setRemarkNick(remarkNick);
		boolean isPublic = jsonobj.optBoolean("isPublic", false);
		friend.setPublic(isPublic);
		String jid = jsonobj.optString("jid");
		friend.setJID(jid);
		String pinyin = jsonobj.optString("pinyin");
		friend.setPinyin(pinyin);
		boolean isQQBound = jsonobj.optBoolean("isQQBound", false);
		friend.setQQBound(isQQBound);
		boolean isSinaBound = jsonobj.optBoolean("isSinaBound", false);
		friend.setSinaBound(isSinaBound);
		boolean isDaren = jsonobj.optBoolean("isDaren", false);
		friend.setDaren(isDaren);
		return friend;
	}

	/**
	 * 约会反馈接口
	 * 
	 * @param data
	 * @param handler
	 * @return
	 */
	public ActivityUserFeedback activityUserFeedback(String data, Handler handler) {
		ActivityUserFeedback activityUserFeedback = null;
		String[] err = httpAgent.sendMessage("place/activityUserFeedback", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			activityUserFeedback = analysisActivityUserFeedback(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return activityUserFeedback;
	}

	private ActivityUserFeedback analysisActivityUserFeedback(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			ActivityUserFeedback activityUserFeedback = new ActivityUserFeedback();
			// A missing succeed flag reads as false, so only an explicit true from the server
			// counts as success.
			boolean succeed = responseData.optBoolean("succeed", false);
			activityUserFeedback.setSucceed(succeed);
			String entityID = responseData.optString("entityID");
			activityUserFeedback.setEntityID(entityID);
			String entityType = responseData.optString("entityType");
			activityUserFeedback.setEntityType(entityType);
			String image = responseData.optString("image");
			activityUserFeedback.setImage(image);
			String bindWBInfo = responseData.optString("bindWBInfo");
			activityUserFeedback.setBindWBInfo(bindWBInfo);
			return activityUserFeedback;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 获取 省,市列表
	 * 
	 * @param data
	 * @param handler
	 * @return
	 */
	public CityByProvinceList getCityByProvinceList(String data, Handler handler) {
		// Provides the province and city list from the bundled asset, the cache file or the
		// network, in an order set by two pref flags.
		CityByProvinceList cityList = null;
		// Changing this folder or file name means the existing cache is no longer read, so the
		// next call falls back to the asset or the network.
		String pathFiles = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/";
		String strPath = pathFiles + "dxProvinceList.dat";
		String content;
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("省份列表缓存路径：" + strPath);
		}

		// When a province update is flagged, the first-use flag is cleared and every local source
		// is skipped, so the list comes from the network.
		if (pref.isProvinceUpdate()) {
			if (pref.isAvailableProvinceList()) {
				pref.setAvailableProvinceList(false);
			}
		} else {
			// Without an update flag, sources are tried in order: the bundled asset on first use,
			// then the cache file, then the bundled asset again. The network is asked only when
			// all of them are empty.
			if (pref.isAvailableProvinceList()) {
				// 首次使用客户端，使用打包的文件
				String strFromAssets = FileHelper.getFromAssets(mContext, "dxProvinceList.dat",
						false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("省份列表默认打包列表：" + strFromAssets);
				}
				// The first-use flag is cleared only when the asset actually had content. An empty
				// asset leaves it set and falls through to the cache file.
				if (!TextUtils.isEmpty(strFromAssets)) {
					// 将 设置标记 设置为false
					pref.setAvailableProvinceList(false);
					cityList = analysisGetCityByProvinceList(strFromAssets, handler);
					return cityList;
				}
			}
			content = FileHelper.ReadStringFromFile(strPath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("省份列表内容：" + content);
			}
			// A non-empty cache returns whatever parsing yields, even null, without trying the
			// asset or the network.
			if (!(TextUtils.isEmpty(content))) {
				cityList = analysisGetCityByProvinceList(content, handler);
				return cityList;
			}
			content = FileHelper.getFromAssets(mContext, "dxProvinceList.dat", false);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("使用省份列表默认打包列表：" + content);
			}
			if (!(TextUtils.isEmpty(content))) {
				cityList = analysisGetCityByProvinceList(content, handler);
				return cityList;
			}

		}

		String[] err = httpAgent.sendMessage("place/getCityByProvinceList", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			cityList = analysisGetCityByProvinceList(err[1], handler);
			// The cache file is overwritten only with a response that parsed to a non-null list,
			// so an unparseable reply never replaces the cached one.
			if (cityList != null) {
				FileHelper.WriteStringToFile(err[1], strPath, false);
			} else {
				// A reachable server with an unparseable body falls back exactly like a network
				// failure: cache file, then bundled asset. The error is shown only when both are
				// empty.
				content = FileHelper.ReadStringFromFile(strPath);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("联网获取失败，继续使用省份列表缓存内容：" + content);
				}
				if (!(TextUtils.isEmpty(content))) {
					cityList = analysisGetCityByProvinceList(content, handler);
				} else {
					content = FileHelper.getFromAssets(mContext, "dxProvinceList.dat", false);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("联网获取失败，继续使用省份列表默认打包内容：" + content);
					}
					if (!(TextUtils.isEmpty(content))) {
						cityList = analysisGetCityByProvinceList(content, handler);
					} else {
						showErrorMessage(handler, err);
					}
				}
			}
		} else {
			content = FileHelper.ReadStringFromFile(strPath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("联网获取失败，继续使用省份列表缓存内容：" + content);
			}
			if (!(TextUtils.isEmpty(content))) {
				cityList = analysisGetCityByProvinceList(content, handler);
			} else {
				content = FileHelper.getFromAssets(mContext, "dxProvinceList.dat", false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("联网获取失败，继续使用省份列表默认打包内容：" + content);
				}
				if (!(TextUtils.isEmpty(content))) {
					cityList = analysisGetCityByProvinceList(content, handler);
				} else {
					showErrorMessage(handler, err);
				}
			}
		}
		return cityList;
	}

	/*
	 * Each public method sends one request through httpAgent with the stored session id. When
	 * comparisonNetworkStatus accepts the reply, the body in httpRet[1] is parsed. Otherwise
	 * showErrorMessage reports it and the method returns null, false or "". A parse that ends in
	 * JSONException returns the same value, so callers cannot tell a network failure from a malformed
	 * body.
	 */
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
        // A failed report is shown only to a handler: reporting it again would call this anew.
        if (this.comparisonNetworkStatus(httpRet, handler))
            return this.analysisIsSucceed(httpRet[1], handler);
        else if (handler != null)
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

	// Request methods and JSON response parsers for friends, addresses, muc chats,
	// versions, collections and WeiBo data.
	/**
	 * Parses a keyword address search into a list, skipping null entries. Returns null for an
	 * empty body, bad JSON, a missing responseData or listSAddress, or an empty array.
	 */
	private ArrayList<DXSearchAddress> analysisGetAddressByKeywords(
			String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			// The notification block is handled before responseData is checked, so it is passed to
			// the handler even when the rest of the reply is missing or empty.
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			JSONArray listSAddressArray = responseJson.optJSONArray("listSAddress");
			if (listSAddressArray == null) {
				return null;
			}
			int size = listSAddressArray.length();
			// An empty list comes back as null, not as an empty ArrayList, so callers cannot tell
			// "no results" from a failed or unreadable reply.
			if (size <= 0) {
				return null;
			}
			ArrayList<DXSearchAddress> list = new ArrayList<DXSearchAddress>();
			for (int i = 0; i < size; i++) {
				JSONObject addressObj = listSAddressArray.optJSONObject(i);
				DXSearchAddress searchAddress = analysisSearchAddress(addressObj);
				if (searchAddress != null) {
					list.add(searchAddress);
				}
			}
			return list;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * city is read through analysisCity, which receives null when the key is absent.
	 */
	private DXSearchAddress analysisSearchAddress(JSONObject json) {
		if (json == null) {
			return null;
		}
		DXSearchAddress model = new DXSearchAddress();
		// optString yields "" for a missing key, so these fields are never null, only possibly
		// empty.
		String title = json.optString("title");
		model.setTitle(title);
		String address = json.optString("address");
		model.setAddress(address);
		String lat = json.optString("lat");
		model.setLat(lat);
		String lng = json.optString("lng");
		model.setLng(lng);
		JSONObject cityObj = json.optJSONObject("city");
		model.setCity(analysisCity(cityObj));
		return model;
	}

	/**
	 * Request methods share one pattern. responses[1] is read only after comparisonNetworkStatus
	 * accepts the reply. Otherwise showErrorMessage gets the raw array and the method returns
	 * false, or null for object results.
	 */
	public boolean setFriendPublic(String request, Handler handler) {
		String url = "im/setFriendPublic";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	public boolean logoutRoom(String request, Handler handler) {
		String url = "im/logoutRoom";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	public boolean deleteRequestFriend(String request, Handler handler) {
		String url = "im/deleteRequestFriend";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	public DXPage getFriendMessageListByMemberID(String request, String index,
			Handler handler) {
		String url = "user/getFriendMessageListByMemberID";
		String[] response = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisListMessage(response[1], handler);
		} else {
			showErrorMessage(handler, response);
			return null;
		}
	}

	public ArrayList<RequestFriend> getRequestFriendList(String request,
			Handler handler) {
		String url = "im/getRequestFriendList";
		String[] response = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisGetRequestFriendList(response[1], handler);
		} else {
			showErrorMessage(handler, response);
			return null;
		}
	}

	/**
	 * Parses pending friend requests, drops null entries and caches the non-empty result before
	 * returning it.
	 */
	private ArrayList<RequestFriend> analysisGetRequestFriendList(
			String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = jsonObject
					.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray requestFriendArray = responseData
					.optJSONArray("listRequestFriend");
			if (requestFriendArray == null) {
				return null;
			}
			int size = requestFriendArray.length();
			if (size <= 0) {
				return null;
			}
			ArrayList<RequestFriend> listRequestFriend = new ArrayList<RequestFriend>();
			for (int i = 0; i < size; i++) {
				JSONObject requestFriendObj = requestFriendArray.optJSONObject(i);
				RequestFriend requestFriend = analysisRequestFriend(requestFriendObj);
				if (requestFriend != null) {
					listRequestFriend.add(requestFriend);
				}
			}
			// The cache is written only when the server sent at least one entry. An empty or
			// missing list returns earlier and leaves any earlier cached list in place. If every
			// entry was null, an empty list is written.
			IMCacheUtils.writeNoticeSubscribe(listRequestFriend);
			return listRequestFriend;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private RequestFriend analysisRequestFriend(JSONObject json) {
		if (json == null) {
			return null;
		}
		RequestFriend requestFriend = new RequestFriend();
		String id = json.optString("id");
		requestFriend.setId(id);
		String nick = json.optString("nick");
		requestFriend.setNick(nick);
		String jid = json.optString("jid");
		requestFriend.setJid(jid);
		String time = json.optString("time");
		requestFriend.setTime(time);
		// optInt yields 0 when status is missing or cannot be read as a number.
		int status = json.optInt("status");
		requestFriend.setStatus(status);
		String image = json.optString("image");
		requestFriend.setImage(image);
		String typeDescript = json.optString("typeDescript");
		requestFriend.setTypeDescript(typeDescript);
		String title = json.optString("title");
		requestFriend.setTitle(title);
		String comment = json.optString("comment");
		requestFriend.setComment(comment);
		String pic = json.optString("pic");
		requestFriend.setPic(pic);
		return requestFriend;
	}

	public String getPostion(String request, Handler handler) {
		String url = "place/getPosition";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetPostion(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	private String analysisGetPostion(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			// A reply without an address field gives "", not null. null means an empty body, no
			// responseData or bad JSON.
			return responseJson.optString("address");
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public boolean regPushDeviceInfo(String request, Handler handler) {
		String url = "push/regPushDeviceInfo";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	// Tries the international map host first, then falls back to the China mirror.
	public DXAdressModel getCityOrLngAndLat(String request) {
		// This overload gets empty strings where the other requests pass the session id, so no
		// session is sent to the map hosts.
		String[] respones = httpAgent.sendMessage(
				"http://maps.google.com/",
				request, "", "");
		// The status is compared as the string "200", and any other value, including a missing
		// one, sends the same request to the second host. When the first host answers 200 its body
		// is parsed and returned as is, with no fallback even if parsing yields null.
		if (!"200".equals(respones[0])) {
			respones = httpAgent.sendMessage(
					"http://ditu.google.cn/",
					request, "", "");
			if ("200".equals(respones[0])) {
				return analysisAddress(respones[1]);
			}
		} else {
			return analysisAddress(respones[1]);
		}
		// Reached only when both hosts answered with a status other than "200".
		return null;
	}

	public boolean deleteFriend(String request, Handler handler) {
		String url = "im/deleteFriend";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	/**
	 * Unlike its neighbours this falls through to the shared return null after showing the error,
	 * with the same effect.
	 */
	public ArrayList<DXActivityItem> getSpecialActivityByCityID(
			String request, Handler handler) {
		String url = "place/getSpecialActivityByCityID";
		String[] response = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisGetSpecialActivityByCityID(response[1], handler);
		} else {
			showErrorMessage(handler, response);
		}
		return null;
	}

	/**
	 * Parses the activity list for a city. The null rules are the same as in the address search
	 * parser.
	 */
	private ArrayList<DXActivityItem> analysisGetSpecialActivityByCityID(
			String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			JSONArray listActivityJson = responseJson
					.optJSONArray("listActivity");
			if (listActivityJson == null) {
				return null;
			}
			int arraySize = listActivityJson.length();
			if (arraySize <= 0) {
				return null;
			}
			ArrayList<DXActivityItem> list = new ArrayList<DXActivityItem>();
			for (int i = 0; i < arraySize; i++) {
				JSONObject itemObj = listActivityJson.optJSONObject(i);
				DXActivityItem item = analysisActivity(itemObj);
				if (item != null) {
					list.add(item);
				}
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public CreateMucListFriend createMuc(String request, Handler handler) {
		String url = "im/createMuc";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisCreateMuc(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * Builds the create-muc result. null means an empty body, bad JSON or no responseData.
	 */
	private CreateMucListFriend analysisCreateMuc(String content,
			Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			CreateMucListFriend createMuc = new CreateMucListFriend();
			boolean succeed = responseJson.optBoolean("succeed", false);
			createMuc.setSucceed(succeed);
			String subject = responseJson.optString("subject");
			createMuc.setSubject(subject);
			JSONArray friendArray = responseJson.optJSONArray("listFriend");
			// succeed and subject are kept even when listFriend is absent or empty, and listFriend
			// is then never set on the result.
			if (friendArray == null) {
				return createMuc;
			}
			int size = friendArray.length();
			if (size <= 0) {
				return createMuc;
			}
			// Null array entries are skipped, so listFriend can be shorter than the server's
			// array.
			ArrayList<Friend> listFriend = new ArrayList<Friend>();
			for (int i = 0; i < size; i++) {
				JSONObject friendObj = friendArray.optJSONObject(i);
				Friend friend = analysisFriend(friendObj);
				if (friend != null) {
					listFriend.add(friend);
				}
			}
			createMuc.setListFriend(listFriend);
			return createMuc;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * The member list of a muc goes through the same parser as a member's friend list.
	 */
	public FriendListbyDXMemberID getMembersByMuc(String request,
			Handler handler) {
		String url = "im/getMembersByMuc";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetFriendListbyDXMemberID(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	public AddFriendToMuc addFriendToMuc(String request, Handler handler) {
		String url = "im/addFriendToMuc";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analyAddFriendToMuc(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	private AddFriendToMuc analyAddFriendToMuc(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			// Same shape as analysisCreateMuc: the result is returned without listFriend when the
			// array is absent or empty.
			AddFriendToMuc addFriendToMuc = new AddFriendToMuc();
			boolean succeed = responseJson.optBoolean("succeed", false);
			addFriendToMuc.setSucceed(succeed);
			String subject = responseJson.optString("subject");
			addFriendToMuc.setSubject(subject);
			JSONArray friendArray = responseJson.optJSONArray("listFriend");
			if (friendArray == null) {
				return addFriendToMuc;
			}
			int size = friendArray.length();
			if (size <= 0) {
				return addFriendToMuc;
			}
			ArrayList<Friend> listFriend = new ArrayList<Friend>();
			for (int i = 0; i < size; i++) {
				JSONObject friendObj = friendArray.optJSONObject(i);
				Friend friend = analysisFriend(friendObj);
				if (friend != null) {
					listFriend.add(friend);
				}
			}
			addFriendToMuc.setListFriend(listFriend);
			return addFriendToMuc;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public CheckVersion checkVersion(String request, Handler handler) {
		String url = "sys/checkVersion";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisCheckVersion(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * Every field is optional. Absent strings become "" and the update flag becomes false.
	 */
	private CheckVersion analysisCheckVersion(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			CheckVersion checkVersion = new CheckVersion();
			// With no default given, a missing or non-boolean isUpdate reads as false.
			boolean isUpdate = responseJson.optBoolean("isUpdate");
			checkVersion.setUpdate(isUpdate);
			String url = responseJson.optString("url");
			checkVersion.setUrl(url);
			String versionUpd = responseJson.optString("versionUpd");
			checkVersion.setVersionUpd(versionUpd);
			String updateInfo = responseJson.optString("updateInfo");
			checkVersion.setUpdateInfo(updateInfo);
			String releaseDate = responseJson.optString("releaseDate");
			checkVersion.setReleaseDate(releaseDate);
			return checkVersion;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public DXPage getMyCollectionList(String request, Handler handler) {
		String url = "place/getMyCollectionList";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetMyCollectionList(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * Reads the paged collection list. null only when the body, responseData or page object is
	 * missing or the JSON cannot be parsed.
	 */
	private DXPage analysisGetMyCollectionList(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj == null) {
				return null;
			}
			DXPage page = new DXPage();
			// Missing page counters read as 0. The page is still returned when listCollect is
			// absent or empty, so a page can exist with no items.
			int stotal = pageObj.optInt("total", 0);
			page.setTotal(stotal);
			int size = pageObj.optInt("size", 0);
			page.setSize(size);
			int index = pageObj.optInt("index", 0);
			page.setIndex(index);
			JSONArray listCollectArray = pageObj.optJSONArray("listCollect");
			if (listCollectArray == null) {
				return page;
			}
			int listSize = listCollectArray.length();
			if (listSize <= 0) {
				return page;
			}
			for (int i = 0; i < listSize; i++) {
				JSONObject collectObject = listCollectArray.optJSONObject(i);
				Collect place = analysisCollect(collectObject);
				if (place != null) {
					page.addList(place);
				}
			}
			return page;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private Collect analysisCollect(JSONObject json) {
		if (json == null) {
			return null;
		}
		Collect colleect = new Collect();
		String id = json.optString("id");
		colleect.setId(id);
		String name = json.optString("name");
		colleect.setName(name);
		String address = json.optString("address");
		colleect.setAddress(address);
		int type = json.optInt("type");
		colleect.setType(type);
		String image = json.optString("image");
		colleect.setImage(image);
		String collectime = json.optString("collectime");
		colleect.setCollectime(collectime);
		// dish and dxMember are passed on even when absent, so their parsers may receive null.
		JSONObject dishObj = json.optJSONObject("dish");
		colleect.setDish(analysisDish(dishObj));
		JSONObject dxMemberObj = json.optJSONObject("dxMember");
		colleect.setDxMember(analysisDXMember(dxMemberObj));
		return colleect;
	}

	public WBFriendList getWBFriendList(String request, Handler handler) {
		String url = "user/getWBFriendList";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetWBFriendList(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * null only for an empty body, bad JSON or no responseData. Otherwise an object comes back
	 * even with no friends.
	 */
	private WBFriendList analysisGetWBFriendList(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			WBFriendList friendList = new WBFriendList();
			// A missing totalFriend reads as 0 and does not have to match the number of entries
			// parsed.
			int totalFriend = responseJson.optInt("totalFriend");
			friendList.setTotalFriend(totalFriend);
			JSONArray listWBFriendArray = responseJson
					.optJSONArray("listWBFriend");
			// Unlike the other list parsers, a missing or empty list does not end parsing early:
			// invite is still read and the object returned.
			if (listWBFriendArray != null) {
				int size = listWBFriendArray.length();
				if (size > 0) {
					ArrayList<WBFriend> listWBFriend = new ArrayList<WBFriend>();
					for (int i = 0; i < size; i++) {
						JSONObject friendObj = listWBFriendArray
								.optJSONObject(i);
						WBFriend friend = analysisWbFriend(friendObj);
						if (friend != null) {
							listWBFriend.add(friend);
						}
					}
					friendList.setListWBFriend(listWBFriend);
				}
			}
			String invite = responseJson.optString("invite");
			friendList.setInvite(invite);
			return friendList;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private WBFriend analysisWbFriend(JSONObject json) {
		if (json == null) {
			return null;
		}
		WBFriend wbFriend = new WBFriend();
		String pinyin = json.optString("pinyin");
		wbFriend.setPinyin(pinyin);
		String nick = json.optString("nick");
		wbFriend.setNick(nick);
		String url = json.optString("url");
		wbFriend.setUrl(url);
		String head_url = json.optString("head_url");
		wbFriend.setHead_url(head_url);
		return wbFriend;
	}

	public boolean sendWBmessage(String request, Handler handler) {
		String url = "user/sendWBmessage";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	/*
	 * 服务器解析 Json 数据
	 */
	/**
	 * 同步联系人
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean syncContacts(String jsonContent, Handler handler) {

		// False is returned both when the request fails and when analysisSucceed rejects the body.
		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "im/syncContacts";
		// requestResult[1] holds the response body and is parsed only after
		// comparisonNetworkStatus accepts the result. Otherwise the whole array goes to
		// showErrorMessage. The other request methods follow the same pattern.
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 解析标签
	 * 
	 * @param listMsgJSONObject
	 * @return
	 */
	private CommentTag analysisCommentTag(JSONObject listMsgJSONObject) {

		CommentTag commentTag = null;
		// Null input returns null.
		if (listMsgJSONObject != null) {

			commentTag = new CommentTag();
			// 分组ID
			int groupID = listMsgJSONObject.optInt("groupID");
			commentTag.setGroupID(groupID);

			// 标签是单选1，还是多选2
			int optionGroup = listMsgJSONObject.optInt("optionGroup");
			commentTag.setOptionGroup(optionGroup);

			JSONArray listTagArray = listMsgJSONObject.optJSONArray("listTag");
			if (listTagArray != null) {
				int listTagSize = listTagArray.length();
				// A missing or empty listTag leaves the tag list unset rather than setting an
				// empty list.
				if (listTagSize > 0) {
					ArrayList<Tag> listTag = new ArrayList<Tag>();
					JSONObject listTagObj = null;
					for (int j = 0; j < listTagSize; j++) {
						// An entry that is not a JSON object gives null here. analysisTag then
						// returns null, and the entry is dropped.
						listTagObj = listTagArray.optJSONObject(j);
						Tag tag = analysisTag(listTagObj);
						if (tag != null)
							listTag.add(tag);
					}
					commentTag.setListTag(listTag);
				}
			}
		}
		return commentTag;
	}

	/**
	 * 解析标签
	 * 
	 * @param tagObj
	 * @return
	 */
	private Tag analysisTag(JSONObject tagObj) {

		Tag tag = null;
		// Null input returns null. Missing fields give tagID 0 and empty strings for name and
		// color.
		if (tagObj != null) {
			tag = new Tag();
			// 标签ID
			int tagID = tagObj.optInt("tagID");
			tag.setTagID(tagID);

			// 标签名称
			String tagName = tagObj.optString("tagName");
			tag.setTagName(tagName);

			// 标签颜色
			String tagColor = tagObj.optString("tagColor");
			tag.setTagColor(tagColor);
		}
		return tag;
	}

	/**
	 * 添加流动感言
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean addMeetingPlaceMessage(String jsonContent, Handler handler) {

		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/addMeetingPlaceMessage";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 获取感言数量、通知数量
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public MemberData getMemberData(String jsonContent, Handler handler) {

		MemberData memberData = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getMemberData";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned both on request failure and on an unparsable body or missing
			// responseData.
			memberData = analysisGetMemberData(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return memberData;
	}

	/**
	 * 解析感言数量、通知数量
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private MemberData analysisGetMemberData(String jsonContent, Handler handler) {
		MemberData memberData = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				// A body that is not a JSON object throws here, and the method returns null. The
				// opt getters below do not throw, so missing or mistyped fields fall back to 0, ""
				// or null instead.
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it reaches the
				// handler even when this method returns null. The other parsers keep the same
				// order.
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				// Missing counts default to 0 through optInt, and a zero count then skips the
				// preference update below.
				memberData = new MemberData();
				// 通知数量
				int friendMsgCount = responseData.optInt("friendMsgCount");
				memberData.setFriendMsgCount(friendMsgCount);
				// 感言数量
				int nocommentCount = responseData.optInt("nocommentCount");
				memberData.setNocommentCount(nocommentCount);

				// 流动了感言完整信息
				JSONArray listPlaceArray = responseData
						.optJSONArray("listMessage");
				if (listPlaceArray != null) {
					int listPlaceSize = listPlaceArray.length();
					// listMessage is set only when the array has entries. Null messages are
					// skipped.
					if (listPlaceSize > 0) {
						ArrayList<DXMessage> listMessage = new ArrayList<DXMessage>();
						JSONObject listMessageObj = null;
						for (int j = 0; j < listPlaceSize; j++) {
							listMessageObj = listPlaceArray.optJSONObject(j);
							DXMessage message = analysisMessage(listMessageObj);
							if (message != null) {
								listMessage.add(message);
							}
						}
						memberData.setListMessage(listMessage);
					}
				}
				// 显示回复你的人
				String commentUserImage = responseData
						.optString("commentUserImage");
				memberData.setCommentUserImage(commentUserImage);

				// A zero count does not overwrite the stored footprint unread count. A value saved
				// from an earlier response stays until a positive count replaces it.
				if (memberData.getFriendMsgCount() > 0) {
					pref.setUnReadCountFootprints(memberData
							.getFriendMsgCount());
				}

				// The same rule applies to the reply count: only a positive value is written to
				// preferences.
				if (memberData.getNocommentCount() > 0) {
					pref.setUnReadCountReply(memberData.getNocommentCount());
				}
				// Unlike the counts, the image is always written. A missing commentUserImage
				// therefore stores the empty string that optString returns.
				pref.setCommentUserImage(memberData.getCommentUserImage());

			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return memberData;
	}

	/**
	 * 获取未读感言
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public DXPage getMyUnreadMessage(String jsonContent, Handler handler) {
		// This local variable named DXPage obscures the class name. Inside this method, DXPage.x
		// refers to the variable, while new DXPage() still resolves to the type.
		DXPage DXPage = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getMyUnreadMessage";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			DXPage = analysisListMessage(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return DXPage;
	}

	/**
	 * 获取签到好友列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public SdMemberListByCheckIn getSdMemberListByCheckIn(String jsonContent,
			Handler handler) {
		SdMemberListByCheckIn sdMemberListByCheckIn = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getSdMemberListByCheckIn";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			sdMemberListByCheckIn = analysisGetSdMemberListByCheckIn(
					requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return sdMemberListByCheckIn;
	}

	/**
	 * 获取签到好友列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private SdMemberListByCheckIn analysisGetSdMemberListByCheckIn(
			String jsonContent, Handler handler) {

		SdMemberListByCheckIn sdMemberListByCheckIn = null;
		if (!StringUtils.isEmpty(jsonContent)) {

			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;

				// A missing content field is stored as the empty string.
				sdMemberListByCheckIn = new SdMemberListByCheckIn();
				String content = responseData.optString("content");
				sdMemberListByCheckIn.setContent(content);

				// Without a page object the result carries only content, and its page is left
				// unset.
				JSONObject pageObj = responseData.optJSONObject("page");
				if (pageObj != null) {
					// Here, too, the local DXPage hides the class name for qualified access.
					DXPage DXPage = new DXPage();
					// 信息总数
					int stotal = pageObj.optInt("total", 0);
					DXPage.setTotal(stotal);
					int size = pageObj.optInt("size", 0);
					DXPage.setSize(size);
					int index = pageObj.optInt("index", 0);
					DXPage.setIndex(index);
					int totalPageCount = pageObj.optInt("totalPageCount", 0);
					DXPage.setTotalPageCount(totalPageCount);

					JSONArray listFriendArray = pageObj
							.optJSONArray("listFriend");
					if (listFriendArray != null) {
						int listFriendSize = listFriendArray.length();
						if (listFriendSize > 0) {
							JSONObject listFriendObj = null;
							for (int j = 0; j < listFriendSize; j++) {
								listFriendObj = listFriendArray.optJSONObject(j);
								Friend friend = analysisFriend(listFriendObj);
								// Null results are skipped, so the page list can hold fewer
								// entries than listFriend.
								if (friend != null)
									DXPage.addList(friend); // 加入到好友信息集合中
							}
						}
					}
					sdMemberListByCheckIn.setPage(DXPage);
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return sdMemberListByCheckIn;
	}

	/**
	 * 密码变更
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean passwordChangeSd(String jsonContent, Handler handler) {

		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "hotel/passwordChangeSd";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 获取验证码
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public SendVerificationCodeSd sendVerificationCodeSd(String jsonContent,
			Handler handler) {

		SendVerificationCodeSd sendVerificationCodeSd = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "hotel/sendVerificationCodeSd";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			sendVerificationCodeSd = analysisSendVerificationCodeSd(
					requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return sendVerificationCodeSd;
	}

	/**
	 * 获取验证码
	 * 
	 * @param jsonContent
	 * @param handler
	 */
	private SendVerificationCodeSd analysisSendVerificationCodeSd(
			String jsonContent, Handler handler) {
		SendVerificationCodeSd sendVerificationCodeSd = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				sendVerificationCodeSd = new SendVerificationCodeSd();
				// A missing mebId or mobile is stored as the empty string.
				String mebId = responseData.optString("mebId");
				sendVerificationCodeSd.setMebId(mebId);

				String mobile = responseData.optString("mobile");
				sendVerificationCodeSd.setMobile(mobile);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return sendVerificationCodeSd;
	}

	/**
	 * 上传图片
	 * 
	 * @param handler
	 * @param dates
	 * @param type
	 * @param fileName
	 * @param length
	 * @param uid
	 * @return
	 */
	public DXFile uploadImFile(Handler handler, byte[] dates, int type,
			String fileName, long length, String uid) {
		DXFile uploadFile = null;
		// 请求数据库
		final String url = "im/uploadImFile";
		// The upload goes through httpAgent.uploadImFile, which is given the handler but no
		// session id argument.
		String[] requestResult = null;

		// 请求数据库 true-成功取到数据 false-请求失败

		requestResult = httpAgent.uploadImFile(url, dates, type, fileName,
				length, uid, handler);

		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned on request failure, on an empty or "null" body, or when
			// responseData is missing.
			uploadFile = analysisuploadImFile(requestResult[1], handler);
		} else {
			showErrorMessage(handler, requestResult);
		}
		return uploadFile;
	}

	/**
	 * 解析上传结果
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private DXFile analysisuploadImFile(String jsonContent, Handler handler) {
		DXFile uploadFile = null;
		// This parser also rejects the literal body text "null". That text is not a JSON object,
		// so the constructor below would throw on it and the result would still be null.
		if (!TextUtils.isEmpty(jsonContent) && !"null".equals(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				uploadFile = new DXFile();
				String file = responseData.optString("file");
				uploadFile.setFile(file);
				String id = responseData.optString("id");
				uploadFile.setId(id);
				String succeed = responseData.optString("succeed");
				// optString turns a JSON boolean into its text, so both true and "true" mark
				// success. Any other value, or no value at all, counts as failure.
				if ("true".equals(succeed)) {
					uploadFile.setSucceed(true);
				} else {
					uploadFile.setSucceed(false);
				}
				String fileid = responseData.optString("fileid");
				uploadFile.setFileid(fileid);

				// optLong gives 0 when length is missing.
				long length = responseData.optLong("length");
				uploadFile.setLength(length);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return uploadFile;
	}

	/**
	 * 获取图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public ImFile getImFile(String jsonContent, Handler handler) {
		ImFile imFile = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "im/getImFile";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			imFile = analysisGetImFile(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return imFile;
	}

	/**
	 * 解析图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private ImFile analysisGetImFile(String jsonContent, Handler handler) {
		ImFile imFile = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				imFile = new ImFile();
				String file = responseData.optString("file");
				imFile.setFile(file);
				// optLong gives 0 when length is missing.
				long length = responseData.optLong("length");
				imFile.setLength(length);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return imFile;
	}

	/**
	 * 活动详细信息
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public DXActivityItem getActivityByID(String jsonContent, Handler handler) {
		DXActivityItem activity = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/getActivityByID";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned when the request fails, or when the body yields neither an activity
			// nor a checkOutButton.
			activity = analysisGetActivityByID(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return activity;
	}

	/**
	 * 解析活动详细信息
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private DXActivityItem analysisGetActivityByID(String jsonContent,
			Handler handler) {
		DXActivityItem activity = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				JSONObject activityObj = responseData
						.optJSONObject("activity");
				activity = analysisActivity(activityObj);
				String checkOutButton = responseData.optString("checkOutButton");
				if (!StringUtils.isEmpty(checkOutButton)) {
					// The item is created only to carry the button when the activity object is
					// absent. Null is returned only when both the activity and a non-empty
					// checkOutButton are missing.
					if (activity == null) activity = new DXActivityItem();
					activity.setCheckOutButton(checkOutButton);
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return activity;
	}

	/**
	 * 合成图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public CombineImage combineImage(String jsonContent, Handler handler) {

		CombineImage combineImage = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/combineImage";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned on request failure or when responseData is missing.
			combineImage = analysisCombineImage(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return combineImage;
	}

	/**
	 * 合成图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private CombineImage analysisCombineImage(String jsonContent,
			Handler handler) {
		CombineImage combineImage = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				combineImage = new CombineImage();
				String imageFile = responseData.optString("imageFile");
				combineImage.setImageFile(imageFile);
				int imageWidth = responseData.optInt("imageWidth");
				combineImage.setImageWidth(imageWidth);
				// The JSON key is imageHeight, while the setter is setImageHigh. Missing width or
				// height gives 0.
				int imageHigh = responseData.optInt("imageHeight");
				combineImage.setImageHigh(imageHigh);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return combineImage;
	}

	/**
	 * 改变相同模块对象的显示状态
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean changeMemberIsShowSameLive(String jsonContent,
			Handler handler) {

		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/changeMemberIsShowSameLive";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 检查是否被踢下线
	 *
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public String checkIsKicked(String jsonContent, Handler handler) {
		// Null is returned when the request fails.
		String status = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "im/checkIsKicked";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			status = analysisCheckIsKicked(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return status;
	}

	/**
	 * 解析被踢状态
	 *
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private String analysisCheckIsKicked(String jsonContent, Handler handler) {
		String status = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				// Returns "" when responseData has no status. Returns null when there is no
				// responseData or the body fails to parse.
				status = responseData.optString("status");
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return status;
	}

	/**
	 * 解析线上线下用户是否能反搜
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public ChangeMemberIsOpenSearch changeMemberIsOpenSearch(
			String jsonContent, Handler handler) {

		ChangeMemberIsOpenSearch changeMemberIsOpenSearch = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/changeMemberIsOpenSearch";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			changeMemberIsOpenSearch = analysisChangeMemberIsOpenSearch(
					requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return changeMemberIsOpenSearch;
	}

	/**
	 * 解析线上线下用户是否能反搜
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private ChangeMemberIsOpenSearch analysisChangeMemberIsOpenSearch(
			String jsonContent, Handler handler) {
		ChangeMemberIsOpenSearch changeMemberIsOpenSearch = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				changeMemberIsOpenSearch = new ChangeMemberIsOpenSearch();
				// optBoolean gives false when succeed is missing.
				boolean status = responseData.optBoolean("succeed");
				changeMemberIsOpenSearch.setSucceed(status);
				JSONObject dxMemberJSONObject = responseData
						.optJSONObject("dxMember");
				// dxMember may be absent, and whatever analysisDXMember returns for it is stored
				// unchanged.
				DXMember member = analysisDXMember(dxMemberJSONObject);
				changeMemberIsOpenSearch.setMember(member);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return changeMemberIsOpenSearch;
	}

	/**
	 * 获取好友收藏列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public DXPage getFriendCollectionList(String jsonContent, Handler handler) {
		DXPage DXPage = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/getFriendCollectionList";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			DXPage = analysisGetFriendCollectionList(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return DXPage;
	}

	/**
	 * 解析好友收藏列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private DXPage analysisGetFriendCollectionList(String jsonContent,
			Handler handler) {
		// The local DXPage hides the class name for qualified access within this method.
		DXPage DXPage = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				JSONObject pageObj = responseData.optJSONObject("page");
				// Without a page object this returns null. getMyWallet, by contrast, still returns
				// a wallet that has no page.
				if (pageObj != null) {
					DXPage = new DXPage();
					// 信息总数
					int stotal = pageObj.optInt("total", 0);
					DXPage.setTotal(stotal);
					int size = pageObj.optInt("size", 0);
					DXPage.setSize(size);
					int index = pageObj.optInt("index", 0);
					DXPage.setIndex(index);

					JSONArray listCollectArray = pageObj
							.optJSONArray("listCollect");
					if (listCollectArray != null) {
						int listCollectSize = listCollectArray.length();
						if (listCollectSize > 0) {
							JSONObject listCollectObj = null;
							for (int j = 0; j < listCollectSize; j++) {
								listCollectObj = listCollectArray
										.optJSONObject(j);
								Collect collect = analysisCollect(listCollectObj);
								// Null results are skipped, so the page list can hold fewer
								// entries than listCollect.
								if (collect != null)
									DXPage.addList(collect); // 加入到收藏集合中
							}
						}
					}
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return DXPage;
	}

	/**
	 * 获取我的钱包
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public MyWallet getMyWallet(String jsonContent, Handler handler) {
		// The local MyWallet obscures the class name, so MyWallet.x in this method refers to the
		// variable.
		MyWallet MyWallet = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getMyWallet";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			MyWallet = analysisGetMyWallet(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return MyWallet;
	}

	/**
	 * 解析我的钱包
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private MyWallet analysisGetMyWallet(String jsonContent, Handler handler) {
		// Here, too, the local MyWallet hides the class name for qualified access.
		MyWallet MyWallet = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				MyWallet = new MyWallet();
				// 钱包说明
				String comment = responseData.optString("comment");
				MyWallet.setComment(comment);
				// 急更新提示
				String tips = responseData.optString("tips");
				MyWallet.setTips(tips);
				JSONObject pageObj = responseData.optJSONObject("page");
				// A missing page leaves the wallet without a page, but comment and tips are still
				// returned.
				if (pageObj != null) {
					DXPage DXPage = new DXPage();
					// 信息总数
					int stotal = pageObj.optInt("total", 0);
					DXPage.setTotal(stotal);
					int size = pageObj.optInt("size", 0);
					DXPage.setSize(size);
					int index = pageObj.optInt("index", 0);
					DXPage.setIndex(index);

					JSONArray listCollectArray = pageObj
							.optJSONArray("listCashback");
					if (listCollectArray != null) {
						int listCollectSize = listCollectArray.length();
						if (listCollectSize > 0) {
							JSONObject listCollectObj = null;
							for (int j = 0; j < listCollectSize; j++) {
								listCollectObj = listCollectArray
										.optJSONObject(j);
								Cashback cashback = analysisCashback(listCollectObj);
								// Null results are skipped, so the page list can hold fewer
								// entries than listCashback.
								if (cashback != null)
									DXPage.addList(cashback); // 加入到返现集合中
							}
						}
					}
					MyWallet.setPage(DXPage);
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return MyWallet;
	}

	/*
	 * Turns server responses into model objects. Each public method sends its params to one endpoint
	 * along with the session id from preferences. It hands the result to a private parser, or reports
	 * an error through the handler and returns null.
	 */
	/**
	 * Returns null only for a null object. Missing string keys come back as empty strings and a
	 * missing status as 0, so absent fields never leave nulls in the model.
	 */
	private Cashback analysisCashback(JSONObject json) {
		Cashback cashback = null;

		if (null != json) {
			cashback = new Cashback();

			String id = json.optString("id");
			cashback.setId(id);

			String merchantID = json.optString("merchantID");
			cashback.setMerchantID(merchantID);

			String merchantName = json.optString("merchantName");
			cashback.setMerchantName(merchantName);

			String title = json.optString("title");
			cashback.setTitle(title);

			String description = json.optString("description");
			cashback.setDescription(description);

			String date = json.optString("date");
			cashback.setDate(date);

			String billNo = json.optString("billNo");
			cashback.setBillNo(billNo);

			String priority = json.optString("priority");
			cashback.setPriority(priority);

			String stateDes = json.optString("stateDes");
			cashback.setStateDes(stateDes);

			int status = json.optInt("status");
			cashback.setStatus(status);
		}

		return cashback;
	}

	/**
	 * Returns null only for a null object. Missing keys become empty strings rather than nulls.
	 */
	private NoticeItem analysisNotice(JSONObject json) {
		NoticeItem item = null;
		if (null != json) {
			item = new NoticeItem();

			String name = json.optString("name");
			item.setName(name);

			String image = json.optString("image");
			item.setImage(image);

			String contentUrl = json.optString("contentUrl");
			item.setContentUrl(contentUrl);

			String showTime = json.optString("showTime");
			item.setShowTime(showTime);

			String lastUpdate = json.optString("lastUpdate");
			item.setLastUpdate(lastUpdate);
		}
		return item;
	}

	/**
	 * Index 1 of the agent's result is parsed only when comparisonNetworkStatus accepts it.
	 * Otherwise showErrorMessage receives the whole array and the caller gets null.
	 */
	public DXPage getPlaceListByActivityId(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage(
				"place/getPlaceListByActivityId", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetKeywordOfPlaceListByMeeting(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return pdp;
	}

	public ConvertLatLon convertLatLon(String params, Handler handler) {
		ConvertLatLon convertLatLon = null;
		String[] content = httpAgent.sendMessage("place/convertLatLon",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			convertLatLon = analysisConvertLatLon(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return convertLatLon;
	}

	/**
	 * Returns null for empty content, text that is not a JSON object, or a response without
	 * "responseData". Callers cannot tell these cases apart.
	 */
	private ConvertLatLon analysisConvertLatLon(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				// The notification is handled before the responseData check, so it reaches the
				// handler even when the response carries no data.
				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				ConvertLatLon convertLatLon = new ConvertLatLon();

				String latitude = responseData.optString("latitude");
				convertLatLon.setLatitude(latitude);

				String longitude = responseData
						.optString("longitude");
				convertLatLon.setLongitude(longitude);

				return convertLatLon;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public DXPage getNearbyListMerchant(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage(
				"place/getNearbyListMerchant", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetNearbyListMerchant(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}
		return pdp;
	}

	/**
	 * Returns null when "page" is missing, even if "responseData" is present. A page with no list
	 * still returns an empty DXPage.
	 */
	private DXPage analysisGetNearbyListMerchant(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				JSONObject page = responseData.optJSONObject("page");

				if (null != page) {

					DXPage pdp = new DXPage();

					// A missing or non-numeric counter reads as 0. For example, a page without
					// "total" reports a total of 0.
					int total = page.optInt("total", 0);
					pdp.setTotal(total);

					int size = page.optInt("size", 0);
					pdp.setSize(size);

					int index = page.optInt("index", 0);
					pdp.setIndex(index);

					int totalPageCount = page.optInt("totalPageCount", 0);
					pdp.setTotalPageCount(totalPageCount);

					// optJSONObject gives null for elements that are not objects, and those are
					// skipped. An array of {..}, "x", {..} therefore adds only 2 items.
					JSONArray listRecommendInfo = page
							.optJSONArray("listRecommendInfo");
					if (null != listRecommendInfo) {
						int len = listRecommendInfo.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								JSONObject json = listRecommendInfo
										.optJSONObject(i);
								RecommendInfo ui = analysisRecommendInfo(json);
								if (null != ui) {
									pdp.addList(ui);
								}
							}
						}
					}
					return pdp;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public CheckBarcode checkBarcode(String params, Handler handler) {
		CheckBarcode checkBarcode = null;
		String[] content = httpAgent.sendMessage("place/checkBarcode",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			checkBarcode = analysisCheckBarcode(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return checkBarcode;
	}

	private CheckBarcode analysisCheckBarcode(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				CheckBarcode checkBarcode = new CheckBarcode();

				// An absent actionID reads as 0.
				int actionID = responseData.optInt("actionID");
				checkBarcode.setActionID(actionID);

				String parameter = responseData.optString("parameter");
				checkBarcode.setParameter(parameter);

				return checkBarcode;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public ReturnTicket getReturnTicket(String params, Handler handler) {
		ReturnTicket returnTicket = null;
		String[] content = httpAgent.sendMessage(
				"hotel/getReturnTicket", params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			returnTicket = analysisGetReturnTicket(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return returnTicket;
	}

	private ReturnTicket analysisGetReturnTicket(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				ReturnTicket returnTicket = new ReturnTicket();

				// An absent limit reads as 0, the same value as an explicit zero.
				int returnTicketNumberLimit = responseData
						.optInt("returnTicketNumberLimit");
				returnTicket.setReturnTicketNumberLimit(returnTicketNumberLimit);

				String description = responseData
						.optString("description");
				returnTicket.setDescription(description);

				JSONArray listReturnTicket = responseData
						.optJSONArray("listReturnTicket");
				// For a missing or empty array the setter is never called, so the model keeps
				// whatever list it was created with.
				if (null != listReturnTicket) {
					int len = listReturnTicket.length();
					if (len > 0) {
						ArrayList<ListeReturnTicket> ls = new ArrayList<ListeReturnTicket>();
						for (int i = 0; i < len; i++) {
							JSONObject json = listReturnTicket.optJSONObject(i);
							ListeReturnTicket ticket = analysisReturnTicket(json);
							if (null != ticket) {
								ls.add(ticket);
							}
						}
						returnTicket.setListeReturnTicket(ls);
					}
				}

				return returnTicket;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public SSPDefaultHotelAndType getSSPDefaultHotelAndType(String params,
			Handler handler) {
		SSPDefaultHotelAndType defaultHotelAndType = null;
		String[] content = httpAgent.sendMessage(
				"hotel/getSSPDefaultHotelAndType", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			defaultHotelAndType = analysisGetSSPDefaultHotelAndType(content[1],
					handler);
		} else {
			showErrorMessage(handler, content);
		}

		return defaultHotelAndType;
	}

	private SSPDefaultHotelAndType analysisGetSSPDefaultHotelAndType(
			String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				SSPDefaultHotelAndType defaultHotelAndType = new SSPDefaultHotelAndType();

				// For a missing or empty array the setter is not called and the model keeps its
				// own default.
				JSONArray listSSPType = responseData
						.optJSONArray("listSSPType");
				if (null != listSSPType) {
					int len = listSSPType.length();
					if (len > 0) {
						ArrayList<SSPType> ls = new ArrayList<SSPType>();
						for (int i = 0; i < len; i++) {
							JSONObject json = listSSPType.optJSONObject(i);
							SSPType sspType = analysisSSPType(json);
							if (null != sspType) {
								ls.add(sspType);
							}
						}
						defaultHotelAndType.setListSSPType(ls);
					}
				}

				// If "hotelMini" is absent, analysisHotelMini returns null and null is stored.
				JSONObject hotelMini = responseData
						.optJSONObject("hotelMini");
				HotelMini hn = analysisHotelMini(hotelMini);
				defaultHotelAndType.setHotelMini(hn);

				JSONArray listHotelMini = responseData
						.optJSONArray("listHotelMini");
				if (null != listHotelMini) {
					int len = listHotelMini.length();
					if (len > 0) {
						ArrayList<HotelMini> ls = new ArrayList<HotelMini>();
						for (int i = 0; i < len; i++) {
							JSONObject json = listHotelMini.optJSONObject(i);
							HotelMini mini = analysisHotelMini(json);
							if (null != mini) {
								ls.add(mini);
							}
						}
						defaultHotelAndType.setListHotelMini(ls);
					}
				}

				return defaultHotelAndType;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	private SSPType analysisSSPType(JSONObject json) {
		SSPType sspType = null;
		if (null != json) {
			sspType = new SSPType();

			String id = json.optString("id");
			sspType.setId(id);

			String name = json.optString("name");
			sspType.setName(name);
		}

		return sspType;
	}

	private HotelMini analysisHotelMini(JSONObject json) {
		HotelMini hn = null;
		if (null != json) {
			hn = new HotelMini();

			String id = json.optString("id");
			hn.setId(id);

			String name = json.optString("name");
			hn.setName(name);
		}
		return hn;
	}

	/**
	 * Returns null for a null object. The nested image list and type are optional. A missing
	 * "SSPType" stores a null type, and a missing or empty image list leaves the setter uncalled.
	 */
	private SSP analysisSSP(JSONObject json) {
		SSP ssp = null;
		if (null != json) {
			ssp = new SSP();

			// The identifier comes from "sspID", unlike the other model parsers, which read "id".
			String id = json.optString("sspID");
			ssp.setId(id);

			String hotelName = json.optString("hotelName");
			ssp.setHotelName(hotelName);

			String hotelID = json.optString("hotelID");
			ssp.setHotelID(hotelID);

			String content = json.optString("content");
			ssp.setContent(content);

			JSONArray listImage = json.optJSONArray("listImageUrl");
			if (null != listImage) {
				int len = listImage.length();
				if (len > 0) {
					ArrayList<ImageUrl> ls = new ArrayList<ImageUrl>();
					for (int i = 0; i < len; i++) {
						JSONObject imageJson = listImage.optJSONObject(i);
						ImageUrl iu = analysisImageUrl(imageJson);
						if (null != iu) {
							ls.add(iu);
						}
					}
					ssp.setListImageUrl(ls);
				}
			}

			int feedbackStatus = json.optInt("feedbackStatus");
			ssp.setFeedbackStatus(feedbackStatus);

			// Key lookup is case-sensitive, so "SSPType" and "HotelManagerFeedBack" must keep this
			// exact capitalisation.
			JSONObject sspType = json.optJSONObject("SSPType");
			SSPType st = analysisSSPType(sspType);
			ssp.setSspType(st);

			String hotelManagerFeedBack = json
					.optString("HotelManagerFeedBack");
			ssp.setHotelManagerFeedBack(hotelManagerFeedBack);

			String createDate = json.optString("createDate");
			ssp.setCreateDate(createDate);

			String tips = json.optString("tips");
			ssp.setTips(tips);

			// An absent flag reads as false.
			boolean managerFeedBackStatus = json
					.optBoolean("managerFeedBackStatus");
			ssp.setManagerFeedBackStatus(managerFeedBackStatus);
		}
		return ssp;
	}

	public DXPage getHotelListByCityAndKeyWord(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage(
				"hotel/getHotelListByCityAndKeyWord", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetHotelListByCityAndKeyWord(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return pdp;
	}

	private DXPage analysisGetHotelListByCityAndKeyWord(String content,
			Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				// Returns null when "page" is missing. Hotels that are not JSON objects are
				// skipped.
				JSONObject page = responseData.optJSONObject("page");

				if (null != page) {

					DXPage pdp = new DXPage();

					int total = page.optInt("total", 0);
					pdp.setTotal(total);

					int size = page.optInt("size", 0);
					pdp.setSize(size);

					int index = page.optInt("index", 0);
					pdp.setIndex(index);

					int totalPageCount = page.optInt("totalPageCount",
							0);
					pdp.setTotalPageCount(totalPageCount);

					JSONArray listHotelMini = page
							.optJSONArray("listHotelMini");
					if (null != listHotelMini) {
						int len = listHotelMini.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								JSONObject json = listHotelMini.optJSONObject(i);
								HotelMini hn = analysisHotelMini(json);
								if (null != hn) {
									pdp.addList(hn);
								}
							}
						}
					}
					return pdp;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public DXPage getMySSP(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage("hotel/getMySSP",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetMySSP(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return pdp;
	}

	private DXPage analysisGetMySSP(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				// Returns null when "page" is missing. Entries in "listSSP" that are not JSON
				// objects are skipped, so the page may hold fewer items than the array.
				JSONObject page = responseData.optJSONObject("page");

				if (null != page) {

					DXPage pdp = new DXPage();

					int total = page.optInt("total", 0);
					pdp.setTotal(total);

					int size = page.optInt("size", 0);
					pdp.setSize(size);

					int index = page.optInt("index", 0);
					pdp.setIndex(index);

					int totalPageCount = page.optInt("totalPageCount",
							0);
					pdp.setTotalPageCount(totalPageCount);

					JSONArray listSSP = page.optJSONArray("listSSP");
					if (null != listSSP) {
						int len = listSSP.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								JSONObject json = listSSP.optJSONObject(i);
								SSP ssp = analysisSSP(json);
								if (null != ssp) {
									pdp.addList(ssp);
								}
							}
						}
					}
					return pdp;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public SSP addSSP(String params, Handler handler) {
		SSP ssp = null;
		String[] content = httpAgent.sendMessage("hotel/addSSP", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			ssp = analysisAddSSP(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return ssp;
	}

	/**
	 * A non-null result does not mean the request succeeded. An absent "succeed" reads as false,
	 * and the SSP fields may all be defaults.
	 */
	private SSP analysisAddSSP(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				JSONObject sspObj = responseData.optJSONObject("SSP");
				SSP ssp = analysisSSP(sspObj);
				// without an SSP object the result flag is still reported
				if (null == ssp) {
					ssp = new SSP();
				}

				// Read after the SSP is built so the flag is set on the fallback object too.
				boolean succeed = responseData.optBoolean("succeed");
				ssp.setSucceed(succeed);
				return ssp;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public SSP feedbackSSP(String params, Handler handler) {
		SSP ssp = null;
		String[] content = httpAgent.sendMessage("hotel/feedbackSSP",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			ssp = analysisFeedbackSSP(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return ssp;
	}

	private SSP analysisFeedbackSSP(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				JSONObject sspObj = responseData.optJSONObject("SSP");
				SSP ssp = analysisSSP(sspObj);
				// As in analysisAddSSP, a fallback SSP is created so the result flag can still be
				// reported. An absent "succeed" reads as false.
				if (null == ssp) {
					ssp = new SSP();
				}

				boolean succeed = responseData.optBoolean("succeed");
				ssp.setSucceed(succeed);
				return ssp;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public NotifyBox getNotifyBox(String params, Handler handler) {
		NotifyBox nb = null;
		String[] content = httpAgent.sendMessage("hotel/getNotifyBox",
				params, pref.getSessionId());

		if (comparisonNetworkStatus(content, handler)) {
			nb = analysisGetNotifyBox(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return nb;
	}

	/**
	 * Returns null on empty content, a parse failure or a missing "responseData". In those cases
	 * the cache is not touched and keeps the previous box.
	 */
	private NotifyBox analysisGetNotifyBox(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				NotifyBox nb = new NotifyBox();

				// An absent count reads as 0, and that 0 is still cached.
				int newSSPRespCount = responseData
						.optInt("newSSPRespCount");
				nb.setNewSSPRespCount(newSSPRespCount);

				// keep the latest notify box in the application cache
				cache.setNotifyBox(nb);

				return nb;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/*
	 * 
	 * 网络数据处理
	 *
	 */
    /**
    * 好友添加请求审核
    * @param fields 
    * @param handler
    * @return
     */
    public boolean allowAddFriendRequest(String fields, Handler handler) 
    {
        boolean succeed = false;
        // responses[1] holds the reply body and is read only after comparisonNetworkStatus accepts
        // the response. Otherwise the error goes to the handler and false is returned.
        String[] responses = httpAgent.sendMessage("im/allowAddFriendRequest", fields, pref.getSessionId());
         if(comparisonNetworkStatus(responses,handler))
        {
            succeed = analysisSucceed(responses[1],handler);
        }
         else
        {
        	showErrorMessage(handler, responses);
        }
        return succeed;
    }

    /**
    * 加好友
    * @param fields 
    * @param handler
    * @return
     */
    public int addFriendByID(String fields, Handler handler) 
    {
    	 // -1 is returned when the request fails or the reply cannot be parsed; otherwise the
    	 // server's status is returned.
    	 int succeed = -1;
         String[] responses = httpAgent.sendMessage("im/addFriendByID", fields, pref.getSessionId());
          if(comparisonNetworkStatus(responses,handler))
         {
        	  succeed = analysisAddFriendByID(responses[1],handler);
         }
          else
         {
         	showErrorMessage(handler, responses);
         }
         return succeed;
    }
    private int analysisAddFriendByID(String jsonString,Handler handler)
    {
    	int succeed = -1;
    	// Besides empty text, the literal body "null" is also treated as no reply.
    	if(!TextUtils.isEmpty(jsonString)&&!"null".equals(jsonString))
    	{
    		try
    		{
    			JSONObject json = new JSONObject(jsonString);
    			JSONObject s_notification = json.optJSONObject("notification");
    			analysisNotification(s_notification, handler);
    			JSONObject responseJson = json.optJSONObject("responseData");
    			if(responseJson != null)
    			{
    				// optInt gives 0 when status is missing or not numeric. So 0 means a parsed
    				// reply without a usable status, while -1 means no usable reply at all.
    				succeed = responseJson.optInt("status");
    			}
    		}
    		catch(JSONException e)
    		{
    			if(DXLogUtil.DEBUG)
    			{
    				e.printStackTrace();
    			}
    		}	
    	}
    	return succeed;
    }
    
    /**
     * 跟新好友列表备注名
     * @param fields 
     * @param handler
     * @return
     */
     public boolean setRemarkNameByFriendID(String fields, Handler handler) 
     {
         boolean succeed = false;
         String[] responses = httpAgent.sendMessage("im/setRemarkNameByFriendID", fields, pref.getSessionId());
          if(comparisonNetworkStatus(responses,handler))
         {
        	  succeed = analysisSucceed(responses[1],handler);
         }
          else
         {
         	showErrorMessage(handler, responses);
         }
         return succeed;
     }
     
     /**
     * 达人推荐
      */
     public DXPage getRecommendDarenList(String fields, Handler handler) 
     {
     	DXPage page = null;
         String[] responses = httpAgent.sendMessage("user/getRecommendDarenList", fields, pref.getSessionId());
          if(comparisonNetworkStatus(responses,handler))
         {
        	 page = analysisGetRecommendDarenList(responses[1],handler);
         }
          else
         {
         	showErrorMessage(handler, responses);
         }
         return page;
     }
     private DXPage analysisGetRecommendDarenList(String jsonString,Handler handler)
     {
     	DXPage page = null;
     	if(!StringUtils.isEmpty(jsonString))
     	{
     		try
     		{
     			JSONObject json = new JSONObject(jsonString);
     			JSONObject s_notification = json.optJSONObject("notification");
     			analysisNotification(s_notification, handler);
     			JSONObject responseJson = json.optJSONObject("responseData");
     			if(responseJson != null)
     			{
     				JSONObject pageObj = responseJson.optJSONObject("page");
     				if(pageObj != null)
     				{
     					page = new DXPage();
     					// Missing paging fields default to 0. A page with no listFriend array is
     					// still returned, with no entries.
     					int stotal = pageObj.optInt("total", 0);
     					page.setTotal(stotal);
     					int size = pageObj.optInt("size", 0);
     					page.setSize(size);
     					int index = pageObj.optInt("index", 0);
     					page.setIndex(index);	
     					int totalPageCount = pageObj.optInt("totalPageCount", 0);
     					page.setTotalPageCount(totalPageCount);
     					JSONArray friendArray = pageObj.optJSONArray("listFriend");
     					if(friendArray != null)
     					{
     						int listSize = friendArray.length();
     						if(listSize > 0)
     						{
     							for(int i=0;i<listSize;i++)
     							{
     								JSONObject friendObj = friendArray.optJSONObject(i);
     								// Friends that do not parse are skipped, so the page can hold
     								// fewer entries than the array.
     								Friend friend = analysisFriend(friendObj);
     								if(friend != null)
     								{
     									page.addList(friend);
     								}
     							}
     						}
     					}
     				}
     			}
     		}
     		catch(JSONException e)
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				e.printStackTrace();
     			}
     		}
     	}
     	return page;
     } 
     
     /****************处理我的帐号界面 常住酒店 收藏酒店***************/
     /*
      * 本地获取我居住过的酒店，先读取缓存
      */
     public ArrayList<Map<String, Object>> getMyHotel(String fields, Handler handler,int type,boolean allowpullup)
     {
     	ArrayList<Map<String, Object>> temp = null;
     	// Only 2 (favorites) and 1 (history) are handled; any other type returns null.
     	if(type == 2)//收藏
     	{
     		ArrayList<DXHotelBaseInfo> mDXHotelBaseInfo = null;
     		mDXHotelBaseInfo = getMyFavoriteHotel(fields, handler, allowpullup);
     		if(mDXHotelBaseInfo != null)
     		{//处理成需要的格式
     			temp = loadData(mDXHotelBaseInfo);
     		}
     	}
     	else if(type == 1)//常住
     	{
     		ArrayList<DXHotelBaseInfo> mDXHotelBaseInfo = null;
     		mDXHotelBaseInfo = getMyHistoryHotel(fields, handler, allowpullup);
     		if(mDXHotelBaseInfo != null)
     		{//处理成需要的格式
     			temp = loadData(mDXHotelBaseInfo);
     		}
     	}

     	return temp;
     }
     
     /**
      * The type is attached as the tag so the caller can tell which list the data came from. The
      * result is null when no list was obtained.
      */
     public ArrayListTag getMyHotelByTag(String fields, Handler handler,int type,boolean allowpullup)
     {
     	ArrayListTag temp = null;
     	ArrayList<Map<String, Object>> tempDate = getMyHotel(fields, handler, type, allowpullup);
     	if(tempDate != null)
     	{
     		temp = new ArrayListTag();
     		temp.setTag(type);
     		temp.setData(tempDate);
     	}
     	return temp;
     }
     
     /*
      * 网络获取我去过的酒店，1为常住历史酒店，2为收藏酒店
      */
     public ArrayList<DXHotelBaseInfo> getMyHotelForNet(String fields, Handler handler,String path,int type)
     {
     	ArrayList<DXHotelBaseInfo> mMyHotelList = null;
     	// One request returns both lists. Only the one selected by type is kept and cached at
     	// path, replacing the old file.
     	String[] responses = httpAgent.sendMessage("hotel/getMyHotel", fields, pref.getSessionId());
      	if(comparisonNetworkStatus(responses, handler))
      	{	
      		DXMyHotels mDXMyHotels = analysisMyHotels(responses[1], handler);
      		//write cache
      		if(mDXMyHotels != null)
      		{
      			if(type == 2)//收藏
      			{
      				mMyHotelList = mDXMyHotels.getMyFavoriteHotelList();

      			}
      			else if(type == 1)//常住
      			{
      				mMyHotelList = mDXMyHotels.getMyHistoryHotelList();

      			}
      			// An empty list is still written as {"listHotelBaseInfo":[]}. A null list, from a
      			// missing list or a type other than 1 or 2, writes nothing, and the method returns
      			// null even though the request succeeded.
      			String str = HotelBaseInfoList2String(mMyHotelList);
      			if(str != null)
      			{
      				FileHelper.WriteStringToFile(str, path, false);
      				return mMyHotelList;
      			}
      		}
      	}
      	return null;
     }
     /*
      * 获取我收藏的酒店，先读取本地缓存，如果没有则向服务器请求同步
      */
     public ArrayList<DXHotelBaseInfo> getMyFavoriteHotel(String fields, Handler handler,boolean ispullup)
     {
     	ArrayList<DXHotelBaseInfo> mMyHotelList = null;
     	// This path must match the one in cancelMyFavoriteHotel and addMyFavoriteHotel, which edit
     	// the same file.
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myFavoriteHotel.dat";
     	// Pull-up always goes to the server and rewrites the cache; otherwise the cache is tried
     	// first.
     	if(ispullup)
 		{
 			mMyHotelList = getMyHotelForNet(fields, handler, path, 2);
 		}
     	else
     	{
     		//get local data
     		String content = FileHelper.ReadStringFromFile(path);
     		// A file holding an empty list is not empty text, but String2HotelBaseInfoList returns
     		// null for it. In that case this branch returns null without asking the server.
     		if(!TextUtils.isEmpty(content))
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				DXLogUtil.e("我的收藏酒店缓存地址："+path);
     				DXLogUtil.e("我的收藏酒店缓存内容："+content);
     			}
     			mMyHotelList = String2HotelBaseInfoList(content);
     		}
     		else
     		{
     			mMyHotelList = getMyHotelForNet(fields, handler, path, 2);
     		}
     	}
     	return mMyHotelList;
     }
     /*
      * 获取我去过的酒店，先读取本地缓存，如果没有则向服务器请求同步
      */
     public ArrayList<DXHotelBaseInfo> getMyHistoryHotel(String fields, Handler handler,boolean ispullup)
     {
     	ArrayList<DXHotelBaseInfo> mMyHotelList = null;
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myHistoryHotel.dat";
     	
     	if(ispullup)
 		{
 			mMyHotelList = getMyHotelForNet(fields, handler, path, 1);
 		}
     	else
     	{
     		String content = FileHelper.ReadStringFromFile(path);
     		if(!TextUtils.isEmpty(content))
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				DXLogUtil.e("我的常住酒店缓存地址"+path);
     				DXLogUtil.e("我的常住酒店缓存内容："+content);
     			}
     			mMyHotelList = String2HotelBaseInfoList(content);
     		}
     		else
     		{
     			mMyHotelList = getMyHotelForNet(fields, handler, path, 1);
     		}
     	}
     	return mMyHotelList;
     }
     
     /*
      * 用户取消收藏该酒店后，同步我的收藏酒店信息
      */
     public void cancelMyFavoriteHotel(String MerchantID)
     {
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myFavoriteHotel.dat";
     	String content = FileHelper.ReadStringFromFile(path);

 		if(!TextUtils.isEmpty(content))
 		{
 			
 			ArrayList<DXHotelBaseInfo> myFavoriteHotelList = String2HotelBaseInfoList(content);
 			if(myFavoriteHotelList != null)
 			{
 				ArrayList<DXHotelBaseInfo> newMyFavoriteHotelList = new ArrayList<DXHotelBaseInfo>();
 				for(DXHotelBaseInfo dxHotelBaseInfo : myFavoriteHotelList)
 				{
 					if(!MerchantID.equals(dxHotelBaseInfo.getMerchantID()))
 					{
 						newMyFavoriteHotelList.add(dxHotelBaseInfo);
 					}
 				}
 				// The file is written only when at least one entry was removed. Every entry with
 				// this merchant ID is dropped, not just the first.
 				if(newMyFavoriteHotelList.size() != myFavoriteHotelList.size())
 				{
 					FileHelper.WriteStringToFile(HotelBaseInfoList2String(newMyFavoriteHotelList), path, false);
 				}
 			}
 		}
     }
     /*
      * 用户收藏商户后，同步我的收藏列表信息
      */
     public void addMyFavoriteHotel(DXSubHotel mDXSubHotel)
     {
     	boolean isAdd = true;
     	String MerchantID = mDXSubHotel.getMerchantID();
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myFavoriteHotel.dat";
     	String content = FileHelper.ReadStringFromFile(path);
 		// The cache is updated only when the file already has content. With no file, the new
 		// favorite is not recorded here, and the next read without pull-up fetches from the
 		// server.
 		if(!TextUtils.isEmpty(content))
 		{
 			ArrayList<DXHotelBaseInfo> myFavoriteHotelList = String2HotelBaseInfoList(content);
 			//计算是否重复添加
 			if(myFavoriteHotelList != null && myFavoriteHotelList.size() > 0)
 			{
 				for(DXHotelBaseInfo dxHotelBaseInfo : myFavoriteHotelList)
 				{
 					// Matching is on merchant ID only. A match anywhere in the list blocks the
 					// add.
 					if(MerchantID.equals(dxHotelBaseInfo.getMerchantID()))
 					{
 						isAdd = false;
 					}
 				}
 			}
 			if(isAdd)
 			{
 				// The list is null when the file is not valid JSON or holds no entries. A new list
 				// is started then, and writing it overwrites the old file.
 				if(myFavoriteHotelList != null)
 				{
 					// New favorites go to the front, so the cached list stays newest first.
 					myFavoriteHotelList.add(0, DXUtils.DXSubHotel2DXHotelBaseInfo(mDXSubHotel));
 				}
 				else
 				{
 					myFavoriteHotelList = new ArrayList<DXHotelBaseInfo>();
 					myFavoriteHotelList.add(0, DXUtils.DXSubHotel2DXHotelBaseInfo(mDXSubHotel));
 				}
 				FileHelper.WriteStringToFile(HotelBaseInfoList2String(myFavoriteHotelList), path, false);
 			}
 		}
     }

     private ArrayList<DXHotelBaseInfo> String2HotelBaseInfoList(String content)
     {
     	try 
     	{
     		// Returns null for unparsable text, a missing array or an empty array. Entries that do
     		// not parse are skipped, so the list can be shorter than the array.
     		JSONObject json = new JSONObject(content);
     		JSONArray myHistoryHotelObjArray = json.optJSONArray("listHotelBaseInfo");
     		if(myHistoryHotelObjArray != null)
     		{
     			int size = myHistoryHotelObjArray.length();
     			if(size > 0)
     			{
     				ArrayList<DXHotelBaseInfo> list = new ArrayList<DXHotelBaseInfo>();
     				for(int i=0;i<size;i++)
     				{
     					DXHotelBaseInfo hotel = analysisHotelBaseInfo(myHistoryHotelObjArray.optJSONObject(i));
     					if(hotel != null)
     					{
     						list.add(hotel);
     					}
     				}
     				return list;
     			}
     		}
     	} 
     	catch (JSONException e) 
     	{
     		e.printStackTrace();
     	}
     	return null;
     }

     private String HotelBaseInfoList2String(ArrayList<DXHotelBaseInfo> mFavoriteHotel)
     {
     	String s = null;
     	if(mFavoriteHotel != null) 
     	{
     		try 
     		{
     			JSONObject json = new JSONObject();
     			JSONArray myFavoriteHotelObjArray = new JSONArray();

     			for(DXHotelBaseInfo dxHotelBaseInfo : mFavoriteHotel)
     			{
     				myFavoriteHotelObjArray.put(HotelBaseInfo2Json(dxHotelBaseInfo));
     			}

     			json.put("listHotelBaseInfo", myFavoriteHotelObjArray);
     			
     			if(DXLogUtil.DEBUG)
     			{
     				DXLogUtil.i("我写的json"+json.toString());
     			}
     			return json.toString();    	
     		} 
     		catch (JSONException e) 
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				e.printStackTrace();
     			}
     		} 
     	}
     	return s;
     }
     private JSONObject HotelBaseInfo2Json(DXHotelBaseInfo dxHotelBaseInfo)
     {
     	if(dxHotelBaseInfo != null) 
     	{
     		JSONObject jsonObj = null;
     		try 
     		{
     			jsonObj = new JSONObject();
     			String merchantID = dxHotelBaseInfo.getMerchantID();
     			if(!StringUtils.isEmpty(merchantID))
     			{
     				// IDs and counts are stored as JSON numbers parsed from their strings. A
     				// non-numeric string throws NumberFormatException, which is caught below, so
     				// the whole hotel becomes null rather than losing one field. Doubles keep
     				// whole numbers exact only up to 2^53.
     				jsonObj.put("merchantID", Double.parseDouble(merchantID));
     			}
     			String cityID = dxHotelBaseInfo.getCityID();
     			if(!StringUtils.isEmpty(cityID))
     			{
     				jsonObj.put("cityID", Double.parseDouble(cityID));
     			}
     			String dustrictID = dxHotelBaseInfo.getDistrictID();
     			if(!StringUtils.isEmpty(dustrictID))
     			{
     				jsonObj.put("districtID", Double.parseDouble(dustrictID));
     			}
     			jsonObj.put("brandID", (double)dxHotelBaseInfo.getBrandID());
     			String businessName = dxHotelBaseInfo.getBusinessName();
     			jsonObj.put("businessName", businessName);
     			jsonObj.put("longitude", dxHotelBaseInfo.getLongitude());
     			jsonObj.put("latitude", dxHotelBaseInfo.getLatitude());
     			
     			if(dxHotelBaseInfo.isQPlus())
     			{
     				jsonObj.put("isQPlus", true);
     			}
     			else
     			{
     				jsonObj.put("isQPlus", false);
     			}
     			String point = dxHotelBaseInfo.getPointer();
     			if(!StringUtils.isEmpty(point))
     			{
     				jsonObj.put("point", Double.parseDouble(point));
     			}
     			String id = dxHotelBaseInfo.getId();
     			if(!StringUtils.isEmpty(id))
     			{
     				jsonObj.put("id", Double.parseDouble(id));
     			}
     			String name = dxHotelBaseInfo.getName();
     			if(!StringUtils.isEmpty(name))
     			{
     				jsonObj.put("name", name);
     			}
     			String address = dxHotelBaseInfo.getAddress();
     			if(!StringUtils.isEmpty(address))
     			{
     				jsonObj.put("address", address);
     			}
     			jsonObj.put("roomStatus", (double)dxHotelBaseInfo.getRoomStatus());
     			jsonObj.put("minPrice", dxHotelBaseInfo.getRoomMinPrice());
     			jsonObj.put("maxPrice", dxHotelBaseInfo.getRoomMaxPrice());
     			String checkInCount = dxHotelBaseInfo.getCheckInCount();
     			if(!StringUtils.isEmpty(checkInCount))
     			{
     				jsonObj.put("checkInCount", Double.parseDouble(checkInCount));
     			}
     		} 
     		catch (Exception e) 
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				e.printStackTrace();
     			}
     			jsonObj = null;
     		}
     		return jsonObj;
     	}
     	return null;

     }
     
     /*
      * 将酒店列表转换为列表适配器所需格式
      */
     private ArrayList<Map<String, Object>> loadData(ArrayList<DXHotelBaseInfo> mDXHotelBaseInfoList)
     {
     	// The result is never null: null or empty input gives an empty list.
     	ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
 		if(mDXHotelBaseInfoList != null && mDXHotelBaseInfoList.size() > 0)
 		{
 			for(DXHotelBaseInfo hotel : mDXHotelBaseInfoList)
 			{
 				Map<String, Object> map = new HashMap<String, Object>();
 				DXDB db = cache.getDXDB();
 				HotelBrandTable hotel2 = (HotelBrandTable)db.getTable(0);
 				hotel2.readWithDB(db);
 				ArrayList<TableRecordBase> v = hotel2.getItems();
 				int size = v.size();
 				for(int i=0;i<size;i++)
 				{
 					HotelBrandRecord hotelBrandRecord = (HotelBrandRecord)v.get(i);
 					// The brand image comes from the brand record with the same id. With no match
 					// there is no hotel_img key, and with several matches the last one wins. The
 					// brand table is read again for every hotel.
 					if(hotelBrandRecord.id == hotel.getBrandID())
 					{
 						map.put("hotel_img", hotelBrandRecord.image);
 					}
 				}

 				map.put("hotel_name", hotel.getName());
 				map.put("hotel_q+", hotel.isQPlus());
 				map.put("hotel_address", hotel.getAddress());
 				map.put("hotel_distance", "");
 				// Only status 1 counts as rooms available; any other value is shown as none.
 				if(hotel.getRoomStatus() == 1)
 				{
 					map.put("house_state", mContext.getString(R.string.str_hotel_hashouse));
 					map.put("state", true);
 				}
 				else
 				{
 					map.put("house_state", mContext.getString(R.string.str_hotel_nohouse));
 					map.put("state", false);
 				}
 				// The minimum price is appended to the yuan sign in its string form, so a price of
 				// 199 shows as "￥199" if it is an integer.
 				map.put("house_price", "￥"+hotel.getRoomMinPrice());
 				map.put("house_business", hotel.getBusinessName());

 				// The original hotel object is kept in the row so the caller can get the full
 				// record back.
 				map.put("hidden_data", hotel);
 				list.add(map);
 			}
 			return list;
 		}
 		return list;	
     }
     
     /**
      * Returns null for a null brand or on failure. With Android's org.json, putting a null value
      * removes the key instead of storing null, so a missing name, image, description or loginInfo
      * is absent from the output.
      */
     private JSONObject synthesisBrand(Brand brand)
     {
         if(brand != null)
         {
             try{
                 JSONObject json = new JSONObject();
                 int id = brand.getId();
                 json.put("id", id);
                 String name = brand.getName();
                 json.put("name", name);
                 String image = brand.getImage();
                 json.put("image", image);
                 String description = brand.getDescription();
                 json.put("description", description);
                 boolean isOnlinePay = brand.isOnlinePay();
                 json.put("isOnlinePay", isOnlinePay);
                 boolean isOnlineReservation = brand.isOnlineReservation();
                 json.put("isOnlineReservation", isOnlineReservation);
                 boolean isCancelNeedPassword = brand.isCancelNeedPassword();
                 json.put("isCancelNeedPassword", isCancelNeedPassword);
                 int needLoginType = brand.getNeedLoginType();
                 json.put("needLoginType", needLoginType);
                 String loginInfo = brand.getLoginInfo();
                 json.put("loginInfo", loginInfo);
                 return json;
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
         }
         return null;
     }
     
     /**
      * Returns null for a null rally point or on failure. As with brands, null string fields leave
      * their keys out.
      */
     private JSONObject synthesisRallyPoint(DXRallyPoint rallyPoint)
     {
         if(rallyPoint != null)
         {
             try {
                 JSONObject object = new JSONObject();
                 String id = rallyPoint.getId();
                 object.put("id", id);
                 String name = rallyPoint.getName();
                 object.put("name", name);
                 String createDate = rallyPoint.getCreateDate();
                 object.put("createDate", createDate);
                 String image = rallyPoint.getImage();
                 object.put("image", image);
                 String online = rallyPoint.getOnline();
                 object.put("online", online);
                 JSONArray listJson = new JSONArray();
                 ArrayList<DXThreadList> threadList = rallyPoint.getThreadList();
                 if(threadList != null && threadList.size() > 0)
                 {
                     for(DXThreadList dxThreadList : threadList)
                     {
                         listJson.put(synthesisThreadList(dxThreadList));
                     }
                 }
                 // listThread is always written, as an empty array when there are no threads.
                 object.put("listThread", listJson);
                 return object;
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
         }
         return null;
     }

	/**
	 * Returns null for a null thread or on any exception. Missing place, checkInPlace and reply
	 * are written as empty objects rather than left out.
	 */
	private JSONObject synthesisThreadList(DXThreadList threadList){
		try{
			if(threadList!=null){
				JSONObject js=new JSONObject();

				String id = threadList.getId();            //：贴子id  
				// org.json drops a key whose value is null, so null string fields do not appear in
				// the output.
				js.put("id", id);
				long memberID = threadList.getMemberID();  //：直接对方的id 
				js.put("memberID", memberID);
				String nick = threadList.getNick();
				js.put("nick", nick);
				String replyNum = threadList.getReplyNum();
				js.put("replyNum", replyNum);

				/*-------------保存 place 字段 ---------------*/
				DXPlace dxPlace = threadList.getPlace();
				JSONObject placeObject = new JSONObject();
				if(dxPlace!=null){
					String placeId = dxPlace.getId();
					placeObject.put("id", placeId);
					String placeName = dxPlace.getName();
					placeObject.put("name", placeName);
					String cityId = dxPlace.getCityId();
					placeObject.put("cityID", cityId);
					String latitude = dxPlace.getLatitude();
					placeObject.put("latitude", latitude);
					String longitude = dxPlace.getLongitude();
					placeObject.put("longitude", longitude);
				}
				js.put("place", placeObject);
				/*-------------保存 place 字段 ---------------*/

				boolean isCheckIn = threadList.isCheckIn();   //:是否是签到， 
				js.put("isCheckIn", isCheckIn);

				/*------------保存checkInPlace字段-------------*/
				DXPlace checkInPlace = threadList.getCheckInPlace();
				JSONObject checkInPlaceObj = new JSONObject();
				if(checkInPlace!=null){
					String placeId = checkInPlace.getId();
					checkInPlaceObj.put("id", placeId);
					String placeName = checkInPlace.getName();
					checkInPlaceObj.put("name", placeName);
					String cityId = checkInPlace.getCityId();
					checkInPlaceObj.put("cityID", cityId);
					String latitude = checkInPlace.getLatitude();
					checkInPlaceObj.put("latitude", latitude);
					String longitude = checkInPlace.getLongitude();
					checkInPlaceObj.put("longitude", longitude);
				}
				js.put("checkInPlace", checkInPlaceObj);
				/*------------保存checkInPlace字段-------------*/


				/*------------保存 dxMemberBase 字段-------------*/
				DxMemberBaseList memberBase = threadList.getMemberBaseList();
				JSONObject dxMemberBaseContent = synthesisMemberBaseList(memberBase);
				// A null member base gives null here, so the dxMemberBase key is left out.
				js.put("dxMemberBase", dxMemberBaseContent);
				/*------------保存 dxMemberBase 字段-------------*/

				String threadContent = threadList.getContent();  //:贴子内容
				js.put("content", threadContent);
				String createDate = threadList.getCreateDate();  //：贴子创建时间 
				js.put("createDate", createDate);
				String lastReply = threadList.getLastReply();	//：上次回复时间      
				js.put("lastReply",lastReply);
				String totalReply = threadList.getTotalReply();  //：总共有多少条回复
				js.put("totalReply",totalReply);
				String image = threadList.getImage();           //：贴子缩略图
				js.put("image",image);
				String thumbs = threadList.getThumbs();			//：有多少人赞过它
				js.put("thumbs",thumbs);
				
				DXReply reply = threadList.getReply();
				JSONObject replyObject = new JSONObject();
				if(reply!=null){
					String replyId = reply.getId();     //  id
					replyObject.put("id", replyId);
					String threadID = reply.getThreadID();
					replyObject.put("threadID", threadID);
					String replyContent = reply.getContent();
					replyObject.put("content", replyContent);
					String replyCreateDate = reply.getCreateDate();
					replyObject.put("createDate", replyCreateDate);


					//------------保存 replyObject 里面的 dxMemberBase 字段
					DxMemberBaseList replyMemberBase = reply.getMemberBaseList();
					JSONObject replyDxMemberBase = synthesisMemberBaseList(replyMemberBase);
					replyObject.put("dxMemberBase", replyDxMemberBase);
				}
				js.put("reply", replyObject);  //   保存 reply 字段
				
				return js;
			}
		
		}catch(Exception ex){
			if(DXLogUtil.DEBUG) ex.printStackTrace();
		}
		
		return null;
	}
	

	/**
	 * Returns null for null input or on any exception.
	 */
	private JSONObject synthesisMemberBaseList(DxMemberBaseList memberBaseList){ 
		if(memberBaseList!=null){

			try {
				JSONObject json = new JSONObject();

				long id = memberBaseList.getId();// 用户id
				json.put("id", id);
				String nick = memberBaseList.getNick() ;// 用户昵称
				json.put("nick", nick);
				String gender = memberBaseList.getGender();// 性别
				json.put("gender", gender);
				String image = memberBaseList.getImage() ;// 头像小图
				json.put("image", image);
				boolean isOnline = memberBaseList.isOnline() ;// 是否在线
				json.put("isOnline", isOnline);
				String distance = memberBaseList.getDistance();// 距离
				json.put("distance", distance);
				String newPrivateMessage = memberBaseList.getNewPrivateMessage();// 新私信个数
				json.put("newPrivateMessage", newPrivateMessage);

				DXPlace place = memberBaseList.getPlace();// 所在的位置
				// Unlike the thread's place, only id and name are kept here; cityID and
				// coordinates are not saved.
				JSONObject jsonObject = new JSONObject();
				if(place!=null){
					String  placeId = place.getId();
					jsonObject.put("id", placeId);
					String placeName = place.getName();
					jsonObject.put("name",placeName);
				}
				json.put("place", jsonObject);

				String sign = memberBaseList.getSign();// 个性签名
				json.put("sign", sign);
				int certLevel = memberBaseList.getCertLevel();// 认证级别
				json.put("certLevel", certLevel);
				
				return json;
			
			} catch (Exception e) {
				if(DXLogUtil.DEBUG) e.printStackTrace();
				return null;
			}	
		}
		
		return null;
	}
	

	/**
	 * A null reservation gives an empty object, not null. Any exception, such as a null element in
	 * listRoom or listGood, returns null for the whole reservation.
	 */
	private JSONObject synthesisReservation(DXReservation reservation){
		try {
			JSONObject object = new JSONObject();
			if (reservation != null) {
				
				Brand brand = reservation.getBrand();
				JSONObject brandObject = synthesisBrand(brand);
				object.put("brand", brandObject);
				
				String hotelId = reservation.getHotelID();
				object.put("hotelID", hotelId);
				String placeID = reservation.getPlaceID();
				object.put("placeID", placeID);
				String hotelName = reservation.getHotelName();
				object.put("hotelName", hotelName);
				String hotelAddress = reservation.getHotelAddress();
				object.put("hotelAddress", hotelAddress);
				String latitude = reservation.getLatitude();
				object.put("latitude", latitude);
				String longitude = reservation.getLongitude();
				object.put("longitude", longitude);
				String[][] listPhone = reservation.getListPhone();
				JSONArray phoneArray = new JSONArray();
				if (listPhone != null) {
					int size = listPhone.length;
					for (int j = 0; j < size; j++) {
						// Each row needs at least two entries. A row with an empty number still
						// adds an empty object, so array positions match the source rows.
						JSONObject phone = new JSONObject();
						String phoneNum = listPhone[j][0];
						if (!TextUtils.isEmpty(phoneNum)) {
							phone.put("number", phoneNum);
							phone.put("description", listPhone[j][1]);
						}
						phoneArray.put(phone);
					}
					// listPhone is written only when the source array is non-null.
					object.put("listPhone", phoneArray);
				}
				String orderCode = reservation.getOrderCode();
				object.put("orderCode", orderCode);
				String priceComment = reservation.getPriceComment();
				object.put("priceComment", priceComment);
				String pointCount = reservation.getPointCount();
				object.put("pointCount", pointCount);
				boolean isPointForRoom = reservation.isPointForRoom();
				object.put("isPointForRoom", isPointForRoom);
				String id = reservation.getId();
				object.put("id", id);
				String createDate = reservation.getCreateDate();
				object.put("createDate", createDate);
				String endDate = reservation.getEndDate();
				object.put("endDate", endDate);
				String beginDate = reservation.getBeginDate();
				object.put("beginDate", beginDate);
				String roomId = reservation.getRoomID();
				object.put("roomID", roomId);
				String recvTimeTip = reservation.getRecvTimeTip();
				object.put("recvTimeTip", recvTimeTip);
				String remindNote = reservation.getRemindNote();
				object.put("remindNote", remindNote);
				String statusID = reservation.getStatusID();
				object.put("statusID", statusID);
				String status = reservation.getStatus();
				object.put("status", status);
				String statusDescription = reservation
						.getStatusDescription();
				object.put("statusDescription", statusDescription);
				String paymentType = reservation.getPaymentType();
				object.put("paymentType", paymentType);
				boolean isPayable = reservation.isPayable();
				object.put("isPayable", isPayable);
				int paymentStatusID = reservation.getPaymentStatusID();
				object.put("paymentStatusID", paymentStatusID);
				String paymentStatus = reservation.getPaymentStatus();
				object.put("paymentStatus", paymentStatus);
				String recvTime = reservation.getRecvTime();
				object.put("recvTime", recvTime);

				String totalReservationPrice = reservation.getTotalReservationPrice();
				object.put("totalReservationPrice", totalReservationPrice);
				String totalRoomPrice = reservation.getTotalRoomPrice();
				object.put("totalRoomPrice", totalRoomPrice);
				String totalRoomPoint = reservation.getTotalRoomPoint();
				object.put("totalRoomPoint", totalRoomPoint);
				String totalGoodPrice = reservation.getTotalGoodPrice();
				object.put("totalGoodPrice", totalGoodPrice);
				
				String[] listGuset = reservation.getListCheckInGuest();
				JSONArray jaGuest = null;
				// This index is reused by the guest, action, room and goods loops below.
				int i;
				if(listGuset != null) {
					int mySize = listGuset.length;
					if(mySize > 0) {
						jaGuest = new JSONArray();
						for(i=0;i<mySize;i++) {
							jaGuest.put(listGuset[i]);
						}
					}
					// When the guest array exists but is empty, jaGuest is still null, and
					// org.json's put with a null value removes the key, so listCheckInGuest
					// appears only with at least one guest.
					object.put("listCheckInGuest", jaGuest);
				}
				
				String contactName = reservation.getContactName();
				object.put("contactName", contactName);
				String contactPhone = reservation.getContactPhone();
				object.put("contactPhone", contactPhone);
				boolean cancelable = reservation.isCancelable();
				object.put("isCancelable", cancelable);
				boolean confirmed = reservation.isConfirmed();
				object.put("isConfirmed", confirmed);
				String roomCount = reservation.getRoomCount();
				object.put("roomCount", roomCount);
				boolean isOnlinePay = reservation.isOnlinePay();
				object.put("isOnlinePay", isOnlinePay);
				boolean isOnlineReservation = reservation
						.isOnlineReservation();
				object.put("isOnlineReservation", isOnlineReservation);
				boolean isHotelGoodsList = reservation
						.isHotelGoodsList();
				object.put("isHotelGoodsList", isHotelGoodsList);
				String earlyArrivalTime = reservation.getEarlyArrivalTime();
				object.put("earlyArrivalTime", earlyArrivalTime);
				String lateArrivalTime = reservation.getLateArrivalTime();
				object.put("lateArrivalTime", lateArrivalTime);
				boolean isSMSConfirm = reservation.isSMSConfirm();
				object.put("isSMSConfirm", isSMSConfirm);
				boolean isEmailConfirm = reservation.isEmailConfirm();
				object.put("isEmailConfirm", isEmailConfirm);
				boolean isComment = reservation.isComment();
				object.put("isComment", isComment);
				String roomNumLimit = reservation.getRoomNumLimit();
				object.put("roomNumLimit", roomNumLimit);
				String comment = reservation.getComment();
				object.put("comment", comment);
				String email = reservation.getEmail();
				object.put("email", email);
				String mobile = reservation.getMobile();
				object.put("mobile", mobile);
				String[] listAction = reservation.getListAction();
				
				JSONArray listActionArray = new JSONArray();
				if (DXLogUtil.DEBUG) DXLogUtil.e("预订动作Action："+listActionArray);
				if (listAction != null) {
					int listActionSize = listAction.length;
					if (listActionSize > 0) {
						for (i = 0; i < listActionSize; i++) {
							listActionArray.put(listAction[i]);
						}
					}
				}
				
				object.put("listAction", listActionArray);
				
				DXRallyPoint point = reservation.getRallyPoint();
				JSONObject rallyPoint = synthesisRallyPoint(point);
				object.put("rallyPoint", rallyPoint);
				DXRoom[] listRoom = reservation.getListRoom();
				JSONArray jsonListRoom = new JSONArray();
				if(listRoom!=null){
					int listRoomSize = listRoom.length; 
					if(listRoomSize>0){
						for(i=0;i<listRoomSize;i++){
							DXRoom mDXRoom = listRoom[i];
						
							JSONObject js = new JSONObject();
							String roomID = mDXRoom.getId();
							js.put("id", roomID);	
							String roomName = mDXRoom.getName();
							js.put("name",roomName);	
							String roomPrice = mDXRoom.getPrice();
							js.put("price",roomPrice);	
							String count = mDXRoom.getCount();
							js.put("count",count);	
							String roomHotelId = mDXRoom.getId();
							js.put("hotelID", roomHotelId);	
							String date = mDXRoom.getDate();
							js.put("date",date);
							jsonListRoom.put(js);
						}
					}
				}
				object.put("listRoom", jsonListRoom);

				
				DXSupplies[] listGood = reservation.getListGood();
				JSONArray jsonListGood = new JSONArray();
				if(listGood!=null) {
					int  listGoodSize = listGood.length;
					if(listGoodSize>0){
						for(i=0;i<listGoodSize;i++){
						
							JSONObject js = new JSONObject();
							/*-----------往js写DXSupplies相关信息-------------*/
							DXSupplies mDXSupplies =  listGood[i];
							String goodId = mDXSupplies.getId();
							js.put("id", goodId);
							String goodName = mDXSupplies.getName();
							js.put("name", goodName);
							String goodUnit = mDXSupplies.getUnit();
							js.put("unit", goodUnit);
							String goodInfo = mDXSupplies.getInfo();
							js.put("info", goodInfo);
							
							String goodReceptionPrice = mDXSupplies.getReceptionPrice();
							js.put("receptionPrice", goodReceptionPrice);
							
							String goodWebPrice = mDXSupplies.getWebPrice();
							js.put("webPrice", goodWebPrice);
							String goodQuantity = mDXSupplies.getQuantity();
							js.put("quantity", goodQuantity);
							String goodPackageType = mDXSupplies.getPackageType();
							js.put("packageType", goodPackageType);
							boolean goodLast = mDXSupplies.isLast();
							js.put("isLast", goodLast);
							
							boolean isDisplay = mDXSupplies.isDisplay();
							js.put("isDisplay", isDisplay);
							
							/*-----------往js写DXSupplies相关信息-------------*/

							jsonListGood.put(js);
						}
						// listGood is written only when it holds at least one item, while
						// listRoom, listAction and listWeather are always written, even as empty
						// arrays.
						object.put("listGood", jsonListGood);
					}
				}
				
				JSONArray listWeatherArray = new JSONArray();
				ArrayList<Weather> listWeather = reservation.getListWeather();
				if(listWeather!=null&&listWeather.size()>0){
					
					// Every weather entry is added as returned by synthesisWeather.
					for(Weather weather:listWeather){
						listWeatherArray.put(synthesisWeather(weather));						
					}
				}
				
				object.put("listWeather", listWeatherArray);
				
				JSONObject cityObj = dxCityToJSONObject(reservation.getCity());
				object.put("city", cityObj);
				
			}
			return object;
		
		}catch(Exception ex){
			if(DXLogUtil.DEBUG) ex.printStackTrace();
		}
		return null;
	
	}
	
	/**
	 * 读取订单
	 * @return ArrayList<DXReservation>
	 */
	public ArrayList<DXReservation> readListDXReservation(int dXReservationType){
		ArrayList<DXReservation> output = null;
		String path = null;
		
		// Only types 0 and 1 have a file; any other value leaves path null.
		switch(dXReservationType) {
		case 0:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservationDX.dat";
			break;
		case 1:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservation7day.dat";
			break;
		}
		
		String content = FileHelper.ReadStringFromFile(path);
		
		// Returns null when there is no content, no listReservation array or an empty one. Any
		// exception is swallowed, leaving null or the entries read before it.
		try {
			if (!TextUtils.isEmpty(content)) {
				JSONObject json = new JSONObject(content);
				JSONArray jsa = json.optJSONArray("listReservation");
				if(jsa!=null){
					int size = jsa.length();
					if(size>0){
						output = new ArrayList<DXReservation>();
						DXReservation mDXReservation;
						for(int i=0;i<size;i++){
							mDXReservation = analysisReservation(jsa.optJSONObject(i));
							if(mDXReservation!=null) output.add(mDXReservation);
						}
					}
				}
			}
		} catch (Exception ex) {
		}
		
		return output;
	}
	

	/**
	 * 写预订单
	 */
	public void writeListDXReservation(ArrayList<DXReservation> input, int dXReservationType) {	

		String path = null;
		switch(dXReservationType){
		case 0:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservationDX.dat";
			break;
		case 1:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservation7day.dat";
			break;
		}
		
		
		// Null or empty input writes nothing, so the file keeps its previous contents; an empty
		// list can never be saved over an older one.
		try {
			if (input != null && input.size() > 0) {
				JSONArray jsa = new JSONArray();
				JSONObject json = new JSONObject();
				for (DXReservation dxReservation : input) {
					if (DXLogUtil.DEBUG) DXLogUtil.i("写 hotelID:"+dxReservation.getHotelID());
					
					JSONObject temp = synthesisReservation(dxReservation);
					// A reservation whose serialization threw comes back null and is left out of
					// the file without notice.
					if (temp != null)
						jsa.put(temp);
				}
				
				json.put("listReservation", jsa);
				String content = json.toString();
				if(content!=null)FileHelper.WriteStringToFile(content, path, false);
			}
		} catch (Exception ex) {
			if(DXLogUtil.DEBUG) ex.printStackTrace();
		}

	}

	/**
	 * 添加预订单
	 */
	public boolean addDXReservation(DXReservation input, int dXReservationType){
		boolean isOK = false;
		if(input!=null){
			// Every added reservation is stored with this fixed status, whatever it held before.
			input.setStatus("有效");
			input.setStatusID("1");
			
			ArrayList<DXReservation> list = readListDXReservation(dXReservationType);
			if(list==null) list = new ArrayList<DXReservation>();
			// Newest first. The whole file is read, changed and rewritten, so two calls running at
			// once can lose one of the additions.
			list.add(0, input);
			writeListDXReservation(list, dXReservationType);
			isOK = true;
		}
		return isOK;
	}
	
	/**
	 * 取消订单
	 */
	public boolean cancelDXReservation(String inputId, int dXReservationType){
		boolean isOK = false;
		if(inputId!=null){
			ArrayList<DXReservation> list = readListDXReservation(dXReservationType);
			if(list!=null&&list.size()>0){
				for(DXReservation dxReservation : list){
					// Every stored reservation must have a non-null id. Only the first match is
					// changed.
					if(dxReservation.getId().equals(inputId)){
						
						dxReservation.setStatus("取消");
						dxReservation.setStatusID("4");
						dxReservation.setCancelable(false);
						dxReservation.setStatusDescription("取消的订单");
						dxReservation.setPayable(false);
						
						break;
					}	
				}
				// This returns true whenever the stored list is non-empty, even if no id matched;
				// in that case the unchanged list is rewritten.
				isOK = true;
				writeListDXReservation(list, dXReservationType);
			}
		}
		return isOK;
	}
	
	
	public DXRecentlyViewed dXSubHotel2DXRecentlyViewed(DXSubHotel input){
		DXRecentlyViewed dXRecentlyViewed;
		if(input==null) {
			dXRecentlyViewed = null;
		}else{
			// Coordinates are turned into text here and parsed back by
			// dXRecentlyViewed2DXSubHotel. Double's string form round-trips, so 31.2 becomes
			// "31.2" and then 31.2 again.
			dXRecentlyViewed = new DXRecentlyViewed(
					input.getId(), 
					input.getBrandID(), 
					input.getName(), 
					input.getAddress(), 
					input.getGlobalPhone(), 
					input.getDescription(),
						"" + input.getLatitude(),
						"" + input.getLongitude());
		}
	
		return dXRecentlyViewed;
	}

	public DXSubHotel dXRecentlyViewed2DXSubHotel(DXRecentlyViewed input){
		DXSubHotel output;
		if(input==null) {
			output = null;
		}else{
			output = new DXSubHotel();
			output.setId(input.getId());
			output.setName(input.getName());
			output.setAddress(input.getAddress());
			output.setGlobalPhone(input.getGlobalPhone());
			output.setBrandID(input.getBrandID());
			output.setDescription(input.getDescription());
			// A null or unparsable latitude leaves both coordinates unset. If only longitude
			// fails, latitude is already set and longitude is not.
			try{
				output.setLatitude(Double.parseDouble(input.getLatitude()));
				output.setLongitude(Double.parseDouble(input.getLongitude()));
				
			}catch(Exception ex){
				if(DXLogUtil.DEBUG) ex.printStackTrace();
			}		
		}
	
		return output;
	}
	

	public DXRecentlyViewed dXPlace2DXRecentlyViewed(DXPlace input){
		DXRecentlyViewed dXRecentlyViewed;
		if(input==null) {
			dXRecentlyViewed = null;
		}else{
			ArrayList<DXPhone> phones = input.getPhones();
			String[] phoneArray = null;
			// phoneArray stays null when phones is null and has length zero when phones is empty.
			// Each DXPhone must be non-null.
			if (phones != null) {
				int size = phones.size();
				phoneArray = new String[size];
				if (size > 0) {
					for (int i = 0; i < size; i++) {
						phoneArray[i] = phones.get(i).getNumber();
					}
				}
			}
			
			dXRecentlyViewed = new DXRecentlyViewed(
					input.getId(),
					input.getName(),
					input.getAddress(),
					input.getSubCategoryName(),
					input.getCostPerPerson(),
					input.getListIcon(),
					phoneArray,
					input.getDescription(),
					input.getLatitude(),
					input.getLongitude(),
					input.getSendMessagePrompt(),
					input.getListImageUrl(),
					input.getFeatureDesc(),
					input.getListDish(),
					input.getListTags(),
					input.getDistance());
		}
	
		return dXRecentlyViewed;
	}
	public void addDXRecentlyViewed(DXRecentlyViewed input) {
		
		// input must be non-null, and every stored entry must have a non-null id.
		String id = input.getId();
		boolean isAdd = true;
		DXRecentlyViewed removeItem = null;

		ArrayList<DXRecentlyViewed> mList = readDXRecentlyViewed();
		
		//  判断是否已经存在相同的记录，有则移除以前那一个，没则直接添加
		if (mList==null) {
			mList = new ArrayList<DXRecentlyViewed>();
		} else {
			
			if (mList.size() > 0) {
				// The loop keeps the last entry with this id, so only one duplicate is removed per
				// call.
				for (DXRecentlyViewed mDXRecentlyViewed : mList) {
					if (mDXRecentlyViewed.getId().equals(id)) {							
						removeItem = mDXRecentlyViewed; 						
					}
				}				
			}	
			if (null!=removeItem) {
				mList.remove(removeItem);
			}
		}
		
		if(isAdd){
			// Insert at the front so the most recently viewed comes first and the oldest sits at
			// the end.
			mList.add(0,input);
		}

		// 容量有限；超过50条就把最后一条移除
		if (mList.size() > 50) {
			mList.remove(mList.size() - 1);
		}
			
		writeDXRecentlyViewed(mList, mContext);
	}

	/** 读取最近浏览本地缓存 **/
	public ArrayList<DXRecentlyViewed> readDXRecentlyViewed() {
		// This path is built the same way in writeDXRecentlyViewed and cleanCacheRecentlyViewed.
		// All three must stay identical or the cache is read, written and cleared in different
		// places.
		String cacheDXRecentlyViewed = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myDXRecentlyViewed.dat";
		String mString = FileHelper.ReadStringFromFile(cacheDXRecentlyViewed);
		ArrayList<DXRecentlyViewed> output = null;

		if (!TextUtils.isEmpty(mString)) {

			JSONObject myDXRecentlyViewed;
			try {
				myDXRecentlyViewed = new JSONObject(mString);
				JSONArray myDXRecentlyViewedObjArray = myDXRecentlyViewed
						.optJSONArray("listRecentlyViewed");
				if (myDXRecentlyViewedObjArray != null) {
					int size = myDXRecentlyViewedObjArray.length();
					if (size > 0) {
						output = new ArrayList<DXRecentlyViewed>();
						for (int i = 0; i < size; i++) {
							// optJSONObject yields null for a slot that is null or not an object,
							// and such slots are skipped. An array of only such slots gives an
							// empty list, not null.
							DXRecentlyViewed mDXRecentlyViewed = JSONObject2RecentlyViewed(myDXRecentlyViewedObjArray
									.optJSONObject(i));
							if (mDXRecentlyViewed != null) {
								output.add(mDXRecentlyViewed);
							}
						}
						return output;
					}
				}

			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}

		}

		return output;
	}

	/** 缓存最近浏览 **/
	private void writeDXRecentlyViewed(ArrayList<DXRecentlyViewed> input,
			Context mContext) {
		String cacheDXRecentlyViewed = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myDXRecentlyViewed.dat";
		// A null or empty list leaves the existing file untouched rather than clearing it.
		// Clearing goes through cleanCacheRecentlyViewed.
		if (input != null && input.size() > 0) {
			String content = dXRecentlyViewedList2String(input);
			if (content != null) {

				FileHelper.WriteStringToFile(content, cacheDXRecentlyViewed,
						false);
			}
		}

	}

	/**
	 * 用户历史输入缓存 addUserAssociateLib
	 */
	public void addUserAssociateLib(String userKeyword) {
		boolean isAdd = true;
		String removeItem = null;
		AssociateLib associateLib;
		ArrayList<String> mListKeyword = new ArrayList<String>();
		associateLib = readUserAssociateLib();
		// With no readable history file, the new list holds only this keyword, and writing it
		// replaces whatever unreadable file was there.
		if (associateLib == null) {
			associateLib = new AssociateLib();
		} else {
			if (associateLib.getAllKeyword() != null) {
				mListKeyword = associateLib.getAllKeyword().getListKeyword();
				if (mListKeyword == null) {
					mListKeyword = new ArrayList<String>();
				} else if (mListKeyword != null && mListKeyword.size() > 0) {
					// The keyword is taken out of the list before it is put back at the head. This
					// keeps the history free of duplicates and most recent first. With history [b,
					// a], adding "a" gives [a, b].
					for (String keyword : mListKeyword) {
						if (keyword.equals(userKeyword)) {
							removeItem = keyword;
						}
					}
					if (removeItem != null) {
						mListKeyword.remove(removeItem);
					}

				}
			}
		}
		if (isAdd) {
			// Always true here, so every call puts the keyword at index 0 and rewrites the whole
			// file.
			mListKeyword.add(0, userKeyword);
		}
		writetUserAssociateLib(mListKeyword, mContext);
	}

	/**
	 * 缓存用户历史输入
	 * 
	 * @param input
	 * @param mContext
	 */
	private void writetUserAssociateLib(ArrayList<String> input,
			Context mContext) {
		String cacheUserAssociateLib = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "userAssociateLib.dat";
		// A null or empty list leaves the stored history as it was.
		if (input != null && input.size() > 0) {
			String content = userAssociateLibString(input);
			if (content != null) {

				FileHelper.WriteStringToFile(content, cacheUserAssociateLib,
						false);
			}
		}
	}

	/**
	 * 读取用户历史输入
	 * 
	 * @return
	 */
	public AssociateLib readUserAssociateLib() {
		String cacheAssociateLib = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "userAssociateLib.dat";
		String mString = FileHelper.ReadStringFromFile(cacheAssociateLib);
		JSONObject mAssociateLib;
		JSONObject js;
		JSONArray allKeywordObj;

		AssociateLib output = null;

		if (!TextUtils.isEmpty(mString)) {
			try {

				mAssociateLib = new JSONObject(mString);
				allKeywordObj = mAssociateLib.optJSONArray("allKeyword");
				if (allKeywordObj != null) {
					int size = allKeywordObj.length();
					if (size > 0) {
						output = new AssociateLib();
						AllKeyword allKeyword = new AllKeyword();
						ArrayList<String> listKeyWrod = new ArrayList<String>();
						for (int i = 0; i < size; i++) {
							// Non-object slots, such as the null written for a null keyword, are
							// skipped. An object without "listKeyword" yields an empty string.
							js = allKeywordObj.optJSONObject(i);
							if (js != null) {
								listKeyWrod.add(
										js.optString("listKeyword").toString());
							}
						}
						allKeyword.setListKeyword(listKeyWrod);

						output.setAllKeyword(allKeyword);
						return output;
					}
				}

			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}

		}

		return output;
	}

	/**
	 * 用户历史输入AssociateLib转换String
	 * 
	 * @param input
	 * @return
	 */
	private String userAssociateLibString(ArrayList<String> input) {
		String s = null;

		if (input != null) {
			try {
				JSONObject json = new JSONObject();
				JSONArray userAssociateLib = new JSONArray();
				for (String keyword : input) {
					userAssociateLib.put(UseerAssociateLibJSONObject(keyword));
				}
				json.put("allKeyword", userAssociateLib);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.i("用户历史输入：" + json.toString());
				}
				return json.toString();
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return s;
	}

	/**
	 * 用户历史输入
	 * 
	 * @param input
	 * @return
	 */
	private JSONObject UseerAssociateLibJSONObject(String input) {

		// A null keyword gives a null object. The array then holds a null slot, which
		// readUserAssociateLib skips.
		JSONObject outPut = null;
		if (input == null) {
			return outPut;
		}
		try {
			outPut = new JSONObject();
			outPut.putOpt("listKeyword", input);
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			outPut = null;
		}
		return outPut;
	}

	private JSONObject DXRecentlyViewed2JSONObject(DXRecentlyViewed input) {
		JSONObject jsonObj;
		if (input == null) {
			return null;
		}
		try {
			jsonObj = new JSONObject();
			// 场所ID
			jsonObj.putOpt("id", input.getId());
			// 品牌ID
			jsonObj.putOpt("brandID", input.getBrandID());
			// 名字
			jsonObj.putOpt("name", input.getName());
			// 地址
			jsonObj.putOpt("address", input.getAddress());
			// 类型
			jsonObj.putOpt("type", input.getType());
			jsonObj.putOpt("subCategoryName", input.getSubCategoryName());
			jsonObj.putOpt("viewTime", input.getViewTime());

			jsonObj.putOpt("globalPhone", input.getGlobalPhone());
			jsonObj.putOpt("costPerPerson", input.getCostPerPerson());
			jsonObj.putOpt("description", input.getDescription());
			jsonObj.putOpt("latitude", input.getLatitude());
			jsonObj.putOpt("longitude", input.getLongitude());
			jsonObj.putOpt("sendMessagePrompt", input.getSendMessagePrompt());
			jsonObj.putOpt("distance", input.getDistance());

			// listIcon and phones are always written, possibly as empty arrays. listImageUrl,
			// listDish and listTag are written only when they hold at least one item.
			JSONArray iconArray = new JSONArray();
			String[] listIcon = input.getListIcon();
			int i;
			if (listIcon != null) {
				int size = listIcon.length;
				if (size > 0) {
					for (i = 0; i < size; i++) {
						iconArray.put(listIcon[i]);
					}
				}
			}
			jsonObj.putOpt("listIcon", iconArray);

			JSONArray phoneArray = new JSONArray();
			String[] phones = input.getPhones();
			if (phones != null) {
				int size = phones.length;
				if (size > 0) {
					for (i = 0; i < size; i++) {
						phoneArray.put(phones[i]);
					}
				}
			}
			jsonObj.putOpt("phones", phoneArray);

			// 场所图片
			ArrayList<ImageUrl> listImageUrls = input.getListImageUrl();
			if (listImageUrls != null) {
				int size = listImageUrls.size();
				if (size > 0) {
					JSONArray imageUrlArray = new JSONArray();
					for (i = 0; i < size; i++) {
						ImageUrl imageUrl = listImageUrls.get(i);
						JSONObject imageUrlObj = analysisImageUrlToJSONObject(imageUrl);
						if (imageUrlObj != null) {
							imageUrlArray.put(imageUrlObj);
						}
					}
					jsonObj.putOpt("listImageUrl", imageUrlArray);
				}
			}
			// 特色描述
			jsonObj.put("featureDesc", input.getFeatureDesc());
			// 特色菜
			ArrayList<Dish> listDish = input.getListDish();
			if (listDish != null) {
				int size = listDish.size();
				if (size > 0) {
					JSONArray listDishArray = new JSONArray();
					for (i = 0; i < size; i++) {
						Dish dish = listDish.get(i);
						JSONObject dishObj = analysisDishToJSONObject(dish);
						if (dishObj != null) {
							listDishArray.put(dishObj);
						}
					}
					jsonObj.putOpt("listDish", listDishArray);
				}
			}
			// 列表标签
			ArrayList<String> listTag = input.getListTag();
			if (listTag != null) {
				int size = listTag.size();
				if (size > 0) {
					JSONArray tagArray = new JSONArray();
					for (i = 0; i < size; i++) {
						String tag = listTag.get(i);
						// Empty tags are dropped here and again when reading, so the stored tag
						// count can be smaller than the source list.
						if (!TextUtils.isEmpty(tag)) {
							tagArray.put(tag);
						}
					}
					jsonObj.putOpt("listTag", tagArray);
					return jsonObj;
				}
			}

		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return null;
		}

		return jsonObj;
	}

	/**
	 * Rebuilds a record written by DXRecentlyViewed2JSONObject. Keys that are absent come back as
	 * optString's empty string, or as 0 for brandID. Empty arrays leave the matching field unset.
	 */
	private DXRecentlyViewed JSONObject2RecentlyViewed(JSONObject js) {
		DXRecentlyViewed mDXRecentlyViewed = null;
		if (js != null) {
			mDXRecentlyViewed = new DXRecentlyViewed();
			String id = js.optString("id");
			mDXRecentlyViewed.setId(id);
			int brandID = js.optInt("brandID");
			mDXRecentlyViewed.setBrandID(brandID);
			String name = js.optString("name");
			mDXRecentlyViewed.setName(name);
			String address = js.optString("address");
			mDXRecentlyViewed.setAddress(address);
			int type = Integer.parseInt(js.optString("type"));
			mDXRecentlyViewed.setType(type);

			String subCategoryName = js.optString("subCategoryName");
			mDXRecentlyViewed.setSubCategoryName(subCategoryName);

			String viewTime = js.optString("viewTime");
			mDXRecentlyViewed.setViewTime(viewTime);

			String globalPhone = js.optString("globalPhone");
			mDXRecentlyViewed.setGlobalPhone(globalPhone);

			String costPerPerson = js.optString("costPerPerson");
			mDXRecentlyViewed.setCostPerPerson(costPerPerson);

			String description = js.optString("description");
			mDXRecentlyViewed.setDescription(description);

			String latitude = js.optString("latitude");
			mDXRecentlyViewed.setLatitude(latitude);

			String longitude = js.optString("longitude");
			mDXRecentlyViewed.setLongitude(longitude);

			String sendMessagePrompt = js.optString("sendMessagePrompt");
			mDXRecentlyViewed.setSendMessagePrompt(sendMessagePrompt);

			String distance = js.optString("distance");
			mDXRecentlyViewed.setDistance(distance);

			JSONArray iconArray = js.optJSONArray("listIcon");
			int i;
			if (iconArray != null) {
				int size = iconArray.length();
				if (size > 0) {
					String[] listIcon = new String[size];
					for (i = 0; i < size; i++) {
						listIcon[i] = iconArray.optString(i);
					}
					mDXRecentlyViewed.setListIcon(listIcon);
				}
			}

			JSONArray phoneArray = js.optJSONArray("phones");
			if (phoneArray != null) {
				int size = phoneArray.length();
				if (size > 0) {
					String[] phones = new String[size];
					for (i = 0; i < size; i++) {
						phones[i] = phoneArray.optString(i);
					}
					mDXRecentlyViewed.setPhones(phones);
				}
			}

			// 场所图片
			JSONArray imageUrlArray = js.optJSONArray("listImageUrl");
			if (imageUrlArray != null) {
				int arraySize = imageUrlArray.length();
				if (arraySize > 0) {
					ArrayList<ImageUrl> listImageUrl = new ArrayList<ImageUrl>();
					for (i = 0; i < arraySize; i++) {
						JSONObject imageUrlObj = imageUrlArray.optJSONObject(i);
						ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
						if (imageUrl != null) {
							listImageUrl.add(imageUrl);
						}
					}
					mDXRecentlyViewed.setListImageUrl(listImageUrl);
				}
			}

			String featureDesc = js.optString("featureDesc");
			mDXRecentlyViewed.setFeatureDesc(featureDesc);

			JSONArray listDishArray = js.optJSONArray("listDish");
			if (listDishArray != null) {
				int size = listDishArray.length();
				if (size > 0) {
					ArrayList<Dish> listDish = new ArrayList<Dish>();
					for (i = 0; i < size; i++) {
						JSONObject dishObj = listDishArray.optJSONObject(i);
						Dish dish = analysisDish(dishObj);
						if (dish != null) {
							listDish.add(dish);
						}
					}
					mDXRecentlyViewed.setListDish(listDish);
				}
			}

			JSONArray listTag = js.optJSONArray("listTag");
			if (listTag != null) {
				int size = listTag.length();
				if (size > 0) {
					ArrayList<String> tags = new ArrayList<String>();
					for (i = 0; i < size; i++) {
						String tag = listTag.optString(i);
						if (!TextUtils.isEmpty(tag)) {
							tags.add(tag);
						}
					}
					mDXRecentlyViewed.setListTag(tags);
				}
			}

		}
		return mDXRecentlyViewed;
	}

	/**
	 * Returns null only for a null list or a JSON failure. A record that fails to convert is
	 * stored as a null slot and does not abort the list.
	 */
	private String dXRecentlyViewedList2String(ArrayList<DXRecentlyViewed> input) {
		String s = null;

		if (input != null) {
			try {
				JSONObject json = new JSONObject();
				JSONArray myDXRecentlyViewedObjArray = new JSONArray();
				for (DXRecentlyViewed dXRecentlyViewed : input) {
					myDXRecentlyViewedObjArray
							.put(DXRecentlyViewed2JSONObject(dXRecentlyViewed));
				}
				json.put("listRecentlyViewed", myDXRecentlyViewedObjArray);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.i(" 最近浏览JOSN：" + json.toString());

				}
				return json.toString();
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return s;
	}

	/** 清除最近浏览本地缓存 **/
	public void cleanCacheRecentlyViewed() {

		String cacheDXRecentlyViewed = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myDXRecentlyViewed.dat";
		FileHelper.deleteFile(cacheDXRecentlyViewed);

	}

	/** 删除我的预订信息缓存 **/
	public void cleanCacheReservation() {

		String ReservationPicPath = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myReservationDX.dat";

		FileHelper.deleteFile(ReservationPicPath);

		String ReservationPicPath2 = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myReservation7day.dat";

		FileHelper.deleteFile(ReservationPicPath2);

	}

	public void cleanCacheForMyHotel() {
		String myFavoriteHotelCache = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myFavoriteHotel.dat";

		String myHistoryHotelCache = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myHistoryHotel.dat";
		FileHelper.deleteFile(myFavoriteHotelCache);
		FileHelper.deleteFile(myHistoryHotelCache);
	}

	/**
	 * 将DXCity放入到JSONObject对象中
	 * 
	 * @param city
	 *            要转换的城市
	 * @return 返回JSONObject对象
	 */
	public JSONObject dxCityToJSONObject(DXCity city) {
		JSONObject cityJsonObject = new JSONObject();
		try {
			// A null city gives an empty JSONObject, not null.
			if (city != null) {
				// DXCity - id, isDX, isDXRecommend, isHotel,
				// isHotelRecommend,
				// provinceID, latitude, longitude, listBusinessDistrict,
				// cityDistricts, name, pinyin
				String id = String.valueOf(city.getId());
				cityJsonObject.put("id", id);
				// 城市名称
				String name = city.getName();
				cityJsonObject.put("name", name);
				// 所属省份ID
				String provinceID = String.valueOf(city.getProvinceID());
				cityJsonObject.put("provinceID", provinceID);
				// 城市的拼音
				String pinyin = city.getPinyin();
				cityJsonObject.put("pinyin", pinyin);
				// 是否是点星推荐
				String dxRecommend = String.valueOf(city.isDXRecommend());
				cityJsonObject.put("isDXRecommend", dxRecommend);
				// 是否是酒店推荐
				String hotelRecommend = String.valueOf(city.isHotelRecommend());
				cityJsonObject.put("isHotelRecommend", hotelRecommend);
				// 城市的经纬度
				String latitude = String.valueOf(city.getLatitude());
				cityJsonObject.put("latitude", latitude);
				String longitude = String.valueOf(city.getLongitude());
				cityJsonObject.put("longitude", longitude);

				String isHotel = String.valueOf(city.isHotel());
				cityJsonObject.put("isHotel", isHotel);

				String isDX = String.valueOf(city.isDX());
				cityJsonObject.put("isDX", isDX);

				// 城市区
				JSONArray cityDistrictArray = new JSONArray();

				DXDistrict[] cityDistricts = city.getCityDistricts();
				if (cityDistricts != null && cityDistricts.length > 0) {
					for (int i = 0; i < cityDistricts.length; i++) {
						JSONObject cityDistrictJsonObject = new JSONObject();
						DXDistrict cityDistrict = cityDistricts[i];
						int districtId = cityDistrict.getId();
						cityDistrictJsonObject.put("id", districtId);
						String districtName = cityDistrict.getName();
						cityDistrictJsonObject.put("name", districtName);
						String districtPy = cityDistrict.getPinyin();
						cityDistrictJsonObject.put("pinyin", districtPy);
						cityDistrictArray.put(cityDistrictJsonObject);

					}

				}
				// Both arrays are always written, empty when the city has no districts or business
				// districts.
				cityJsonObject.put("listCityDistrict", cityDistrictArray);

				// 商圈

				JSONArray listBusinessDistrictArray = new JSONArray();
				BusinessDistrict[] businessDistrictArray = city
						.getBusinessDistrict();
				if (businessDistrictArray != null
						&& businessDistrictArray.length > 0) {
					for (int i = 0; i < businessDistrictArray.length; i++) {
						JSONObject businessDistrictJsonObject = new JSONObject();
						BusinessDistrict businessDistrict = businessDistrictArray[i];
						String businessId = String.valueOf(businessDistrict
								.getId());
						businessDistrictJsonObject.put("id", businessId);
						String businessName = businessDistrict.getName();
						businessDistrictJsonObject.put("name", businessName);
						String cityDistrictID = String.valueOf(businessDistrict
								.getCityDistrictID());
						businessDistrictJsonObject.put("cityDistrictID",
								cityDistrictID);
						listBusinessDistrictArray
								.put(businessDistrictJsonObject);
					}
				}
				cityJsonObject.put("listBusinessDistrict", listBusinessDistrictArray);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cityJsonObject;
	}

	/**
	 * 刷新热门搜索词语
	 * 
	 * @param words
	 *            用于存放热门搜索词语
	 * @return 是否成功
	 */
	public boolean refreshHotWords(ArrayList<Word> words) {
		boolean b = false;
		// 热门搜索文件hotWords.dat的路径
		String mHotWordsPathname = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "hotWords.dat";

		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < words.size(); i++) {

			Word word = words.get(i);
			String name = word.getName();
			// 将每个获取到的热门搜索词以","分割起来
			builder.append(name + ",");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("word.getName() =========== " + word.getName());
			}
		}

		// An empty list writes nothing, keeps the old file and returns false.
		if (builder.toString().length() > 0) {
			// Cuts off the trailing comma left by the loop, so "a,b,c," becomes "a,b,c".
			String keyHot = builder.toString().substring(0,
					builder.lastIndexOf(","));
			// 将"关键字1,关键字2,关键字3"保存到hotWords.dat文件
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v(" keyHot =========== " + keyHot);
			}
			b = FileHelper.WriteStringToFile(keyHot, mHotWordsPathname, false);
		}

		return b;
	}

	/**
	 * 删除缓存Json
	 */
	private void deleteCacheFile() {
		String fileCachePath = null;
		// 有SD卡时用缓存目录,否则用应用文件目录
		if (FileHelper.isSDcardExist()) {
			fileCachePath = cache.getCacheFileDirPath();
		} else {
			fileCachePath = FileHelper.getAppFilesDir(mContext);

		}
		// 点星的JSON缓存
		FileHelper.deleteFile(fileCachePath + "dxactivity"
				+ ".dat");
	}

}
