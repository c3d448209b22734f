package com.soldador.sevendaysinn.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeDemo;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.data.AppDataStore;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.ImageUrlUtils;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.member.RegisterActivity;
import com.soldador.sevendaysinn.model.DataCache;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.ShareChannel;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.search.HotelListActivity;
import com.soldador.sevendaysinn.specials.SpecialsHotelDetailActivity;
import com.soldador.sevendaysinn.specials.SpecialsHotelListActivity;
import com.soldador.sevendaysinn.specials.SpecialsSearchAcitivty;
import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.ServerSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.view.View;
import cn.sharesdk.framework.PlatformActionListener;
import com.soldador.sevendaysinn.member.VerifyPhoneActivity;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import java.util.HashMap;
import java.util.List;
import org.apache.thrift.TException;

/**
 * Description: Web Container Activity
 */
public class WebActivity extends Activity {
    /**
     * 给分享链接追加 f=1 参数
     */
    private static String appendFlagParam(String url) {
        if (url.contains("?")) {
            url += "&f=1";
        } else {
            url += "?f=1";
        }
        return url;
    }

    /**
     * 分享平台的中文名称
     */
    static String getPlatformName(Platform platform) {
        // Matches the platform name exactly and returns a display label. Any name not listed gives
        // null, which both callers in this class turn into an empty string.
        String name = platform.getName();
        if (name.equals("SinaWeibo")) {
            return "\u65b0\u6d6a\u5fae\u535a";
        }
        if (name.equals("TencentWeibo")) {
            return "\u817e\u8baf\u5fae\u535a";
        }
        if (name.equals("QZone")) {
            return "QQ\u7a7a\u95f4";
        }
        if (name.equals("Wechat")) {
            return "\u5fae\u4fe1";
        }
        if (name.equals("WechatMoments")) {
            return "\u5fae\u4fe1\u670b\u53cb\u5708";
        }
        if (name.equals("QQ")) {
            return "QQ";
        }
        return null;
    }

    /**
     * 分享平台对应的渠道
     */
    static ShareChannel getShareChannel(Platform platform) {
        // Covers the same six names as getPlatformName. For an unknown platform the null result is
        // passed to shareRecord by ShareRecordCallback as the channel.
        String name = platform.getName();
        if (name.equals("SinaWeibo")) {
            return ShareChannel.SINAWEIBO;
        }
        if (name.equals("TencentWeibo")) {
            return ShareChannel.TXWEIBO;
        }
        if (name.equals("QZone")) {
            return ShareChannel.QQZONE;
        }
        if (name.equals("Wechat")) {
            return ShareChannel.WEIXIN;
        }
        if (name.equals("WechatMoments")) {
            return ShareChannel.WXFRIENDS;
        }
        if (name.equals("QQ")) {
            return ShareChannel.QQ;
        }
        return null;
    }

    /**
     * Its title view shows ARG_TITLE, or the page's own title when ARG_TITLE is empty.
     */
    private NavigationBar navBar;
    /** Web view container */
    private WebView webView;
    /**
     * Also the page key for the open and close records sent to appStore in onCreate and finish.
     */
    private String title;
    /**
     * A server path, passed through ServerSettings.url on each load, post and cookie call.
     */
    private String url;
    /**
     * A form body, or null for a plain GET. After a successful login or register, onActivityResult
     * appends the token and username to it.
     */
    private String postData;
    /** 网页类型，1 为需要登录 cookie 的网页 */
    private int webType;
    /**
     * Built in the constructor and attached in loadContent, after the first load call.
     */
    private WebViewClient webClient;
    /**
     * 记录可后退的页面深度
     */
    int historyDepth = 0;
    /** Cookie */
    String cookie;
    /**
     * Created in onCreate. showNotification posts its delayed cancel message here, so the handler
     * must exist before any share completes.
     */
    Handler handler;

    /**
     * Read from ARG_AD_OBJECT. While it is null, both share actions show a toast instead of
     * sharing.
     */
    Advertise advertise;
    /**
     * While true, ensurePhoneVerified skips the member check. A specials link with
     * needrefreshmemberinfo=y sets it, and RefreshMemberCallback then sets it from the server's
     * member record.
     */
    boolean phoneVerified = false;

    // 加载附加参数
    // ----------------------------------------------------------------------
    String bookingId;
    /** 酒店号 */
    int hotelId;
    /** 市场号 */
    int marketId;
    /** 宝藏类型 */
    int treasureType = 0;
    /** 刷新会员信息 */
    boolean refreshMemberInfo = false;
    /**
     * Only the value "list" (any case) changes the flow: FetchSpecialsCallback then opens the
     * hotel list instead of the search. Each parse resets it to null.
     */
    String controlForm;
    /**
     * parseQueryParams does not reset it, so it keeps the last value any link gave it. The open
     * helpers send it as the request JSON for markets other than 88.
     */
    String bookingOption;
    
    String specialsTitle;
    
    /**
     * The client is made here, before onCreate, so loadContent always has one to attach.
     */
    public WebActivity(){
    	webClient =new WebViewClientImpl(this);
    }
    /**
     * Expects strings of the form key=value. A part that does not split into exactly two pieces on
     * "=" is skipped, so a value that itself holds "=" is dropped. Keys are compared ignoring
     * case.
     */
    private void parseQueryParams(String[] params){
    	String[] temp;
    	// hotelId and controlForm are reset first, so a link without them falls through to the
    	// search screen.
    	hotelId = 0;
    	controlForm = null;
    	for(String param : params){
    		temp = param.split("=");
    		if(temp != null && temp.length == 2){
    			if("bookingOption".equalsIgnoreCase(temp[0])){
    				bookingOption = temp[1];
    				// bookingId is the text between the first two double quotes. Example: {"ab":1}
    				// splits into "{", "ab" and ":1}", giving "ab". A value with no quote throws
    				// here.
    				bookingId = bookingOption.split("\"")[1];
    			}else if("marketId".equalsIgnoreCase(temp[0])){
    				// Non-numeric values for marketId, treasureType or hotels throw
    				// NumberFormatException.
    				marketId = Integer.parseInt(temp[1]);
    			}else if("needrefreshmemberinfo".equalsIgnoreCase(temp[0])){
    				refreshMemberInfo = temp[1].equalsIgnoreCase("y");
    			}else if("treasureType".equalsIgnoreCase(temp[0])){
    				treasureType = Integer.parseInt(temp[1]);
    			}else if("controlForm".equalsIgnoreCase(temp[0])){
    				controlForm = temp[1];
    			}else if("hotels".equalsIgnoreCase(temp[0])){
    				hotelId = Integer.parseInt(temp[1]);
    			}
    		}
    	}
    }

    /**
     * 处理网页中的 soldador:// 与 tel: 链接
     * @return 是否已处理
     */
    static boolean handleUrl(WebActivity activity, String url) {
        if (url.startsWith("soldador://finish")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return true;
        }
        if (url.startsWith("soldador://login") || url.startsWith("soldador://sevendays/login")) {
            activity.openLogin();
            return true;
        }
        if (url.startsWith("soldador://register") || url.startsWith("soldador://sevendays/register")) {
            // Request code 2 makes onActivityResult re-post the page with the new session's token.
            activity.startActivityForResult(new Intent(activity, RegisterActivity.class), 2);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
            return true;
        }
        if (url.startsWith("soldador://verifyphone")) {
            UIUitls.alert(activity, activity.getString(R.string.member_verify_phone_alert),
                    activity.getString(R.string.member_verify_phone_goto), new VerifyPhoneLinkCallback(activity));
            return true;
        }
        if (url.startsWith("soldador://brand?id=")) {
            String brand = url.substring(20);
            Log.i("WebActivity", "goSearchBrand");
            // 品牌编号映射
            if ("199".equals(brand)) {
                brand = "95";
            }
            if ("299".equals(brand)) {
                brand = "";
            }
            SearchModel condition = ((SevenDaysApplication) activity.getApplication()).getSearchModel();
            // The conditions go onto the application's shared SearchModel after init clears it.
            // The intent itself carries only the brand-search flag.
            condition.init();
            LocData location = LocationService.instance().getCurrentLocation();
            condition.getRequest().setLatitude(location.getLatitude());
            condition.getRequest().setLongitude(location.getLongitude());
            // With an "&", the city is the text after the first "=" and the brand is the text
            // before the first "&". Example: "12&cityId=3" gives brand "12" and city 3. Without an
            // "&", the city is set to -1.
            if (brand.contains("&")) {
                String cityIdStr = brand.substring(brand.indexOf("=") + 1);
                String brandStr = brand.substring(0, brand.indexOf('&'));
                int cityId = Integer.parseInt(cityIdStr);
                condition.getRequest().setCityId(cityId);
                condition.getRequest().setBrandStr(brandStr);
            } else {
                condition.getRequest().setBrandStr(brand);
                condition.getRequest().setCityId(-1);
            }
            condition.getRequest().setRadius(50000.0);
            condition.getRequest().setPageSize(10);
            condition.getRequest().setSortBy(4);
            Intent intent = new Intent(activity, HotelListActivity.class);
            intent.putExtra("ARG_IS_BRAND_SEARCH", true);
            activity.startActivity(intent);
            return true;
        }
        if (url.startsWith("soldador://sevendays")) {
            MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
            // Sharing is checked before the login test below, so a guest can share.
            if (url.startsWith("soldador://sevendays/share")) {
                if (activity.advertise != null) {
                    activity.share();
                } else {
                    UIUitls.toast(R.string.sd_nothing_to_share);
                }
                return true;
            }
            // All other sevendays links need a session. After a successful login, onActivityResult
            // re-posts the page; it does not replay the link.
            if (!session.isLoggedIn()) {
                activity.openLogin();
                return true;
            }
            if (url.startsWith("soldador://sevendays/specials?")) {
                String[] params = URLDecoder.decode(url).substring(30).split("&");
                // Reset before parsing so that an earlier "y" does not carry over to a link
                // without that key.
                activity.refreshMemberInfo = false;
                activity.parseQueryParams(params);
                activity.fetchSpecials();
                if (activity.refreshMemberInfo) {
                    // Forcing the flag true lets ensurePhoneVerified open the specials.
                    // RefreshMemberCallback later replaces it with the server's value.
                    activity.phoneVerified = true;
                    SevenDaysClient.instance().enqueueTask(new RefreshMemberCallback(activity));
                }
            }
            // Market 1 is used without parsing a query. The later steps read whatever hotelId,
            // controlForm and treasureType the fields already hold.
            if (url.startsWith("soldador://sevendays/specials77")) {
                activity.specialsTitle = activity.getString(R.string.specials_title_1_77);
                activity.marketId = 1;
                activity.fetchSpecials();
            }
            if (url.startsWith("soldador://sevendays/specials2000")) {
                // Market 5 first checks the member's points through Specials2000Callback and does
                // not fetch treasures.
                activity.marketId = 5;
                SevenDaysClient.instance().enqueueTask(new Specials2000Callback(activity));
            }
            // Once logged in, any other sevendays path is consumed without any action.
            return true;
        }
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only fills the number into the dialer; it does not place the call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }
        // false lets WebViewClientImpl load the link in the WebView.
        return false;
    }

    final void loadContent() {
    	// The cookie field only decides whether cookies are applied. The values set come from
    	// DataCache's list, each one bound to the page address.
    	if (!TextUtils.isEmpty(cookie)) {
            String outCookie = "out_cookie:" + cookie;
            // CookieSyncManager has to be created before getInstance and sync can be used.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (String c : DataCache.getInstance().getCookies()) {
                String setCookie = "set cookie:" + c;
                cookieManager.setCookie(ServerSettings.url(url), c);
            }
            CookieSyncManager.getInstance().sync();
        }
        if (postData == null) {
            webView.loadUrl(ServerSettings.url(url));
        } else {
            try {
                // UTF-8 is supported on every Android device, so this catch is not reached in
                // practice.
                webView.postUrl(ServerSettings.url(url), postData.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }

        webView.setWebViewClient(webClient);
    }
    /**
     * Member pages (webType 1) never step back through history. The current cookie for url is
     * saved to DataCache for the next member page, all WebView cookies are removed, and the screen
     * closes.
     */
    final void handleBack() {
        if (webType == 1) {
            CookieManager cookieManager = CookieManager.getInstance();
            String cookie = cookieManager.getCookie(ServerSettings.url(url));
            String returnCookie = "return cookie:" + cookie;
            // getCookie gives null when the WebView holds no cookie for that address. Nothing is
            // saved then, but cookies are still cleared.
            if (cookie != null) {
                DataCache.getInstance().saveCookie(cookie);
            }
            cookieManager.removeAllCookie();
            finish();
        } else {
            // historyDepth counts only links followed through WebViewClientImpl, so at 0 back
            // closes even if the WebView could go back. Example: after two links, two backs return
            // to the first page and a third back closes.
            if (webView.canGoBack() && historyDepth > 0) {
                historyDepth--;
                webView.goBack();
            } else {
                finish();
            }
        }

    }
    /**
     * 打开登陆窗口
     */
    final void openLogin() {
    	// Request code 1 leads to onActivityResult, which re-posts the page with the token and
    	// username.
    	Intent intent = new Intent(this, LoginActivity.class);
		startActivityForResult(intent, 1);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/**
	 * 检查手机号
	 * @return 是否已经验证过
	 */
	final boolean ensurePhoneVerified() {
		// The cached flag decides first; otherwise the stored member's phoneVerified does. The
		// specials paths reach this only after handleUrl has checked for a session, which this
		// method relies on to have a credential.
		if (phoneVerified) {
			return true;
		}
		MemberModel session = ((SevenDaysApplication) getApplication()).getMemberModel();
		if (!session.credential.getMember().phoneVerified) {
			UIUitls.alert(this, getString(R.string.member_verify_phone_alert), getString(R.string.member_verify_phone_goto),
					new VerifyPhoneCallback(this));
			// The alert offers the verify screen, and false makes the caller stop.
			return false;
		}
		return true;
	}
	final void fetchSpecials(){
		// The loading indicator shown here is dismissed by FetchSpecialsCallback.onComplete. The
		// callback reads marketId when it is built, so marketId must be set before this call.
		UIUitls.loading(this);
		FetchSpecialsCallback callback = new FetchSpecialsCallback(this);
    	SevenDaysClient.instance().enqueueTask(callback);
		
	}

    /**
     * 打开特价酒店列表
     */
    static void openSpecialsHotelList(WebActivity activity, int marketId, Treasure treasure, long startTime, long endTime) {
        if (!activity.ensurePhoneVerified()) {
            return;
        }
        // The application's shared specials SearchModel is cleared by init before it is filled.
        SearchModel condition = ((SevenDaysApplication) activity.getApplication()).getSpecialsSearchModel();
        condition.init();
        // Market 88 sends the chosen treasure, serialized by Gson, as the request JSON. Other
        // markets send bookingOption when present; otherwise the JSON stays as init left it.
        if (marketId == 88) {
            String json = new Gson().toJson(treasure);
            condition.getRequest().setJsonstr(json);
        } else if (activity.bookingOption != null) {
            condition.getRequest().setJsonstr(activity.bookingOption);
        }
        condition.getRequest().setMarketId(marketId);
        Intent intent = new Intent(activity, SpecialsHotelListActivity.class);
        intent.putExtra("ARG_TREASURE", treasure);
        // Dates are passed as whole-day offsets from today, with integer division dropping any
        // part of a day. Example: a start of today plus two days gives 2, and a start of today
        // gives 0.
        intent.putExtra("ARG_START_TIME", (int) ((startTime - DateUtil.getToday()) / 86400000L));
        intent.putExtra("ARG_END_TIME", (int) ((endTime - DateUtil.getToday()) / 86400000L));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 打开特价搜索页
     */
    static void openSpecialsSearch(WebActivity activity, int marketId, Treasure treasure, long startTime, long endTime,
            String exchangeCode) {
        if (!activity.ensurePhoneVerified()) {
            return;
        }
        // Only the intent carries market, treasure and dates here; no SearchModel is changed. The
        // one call in this class passes null as the exchange code.
        Intent intent = new Intent(activity, SpecialsSearchAcitivty.class);
        intent.putExtra("ARG_MARKET_ID", marketId);
        intent.putExtra("ARG_TREASURE", treasure);
        intent.putExtra("ARG_START_TIME", (int) ((startTime - DateUtil.getToday()) / 86400000L));
        intent.putExtra("ARG_END_TIME", (int) ((endTime - DateUtil.getToday()) / 86400000L));
        intent.putExtra("ARG_SEXCHANGE_CODE", exchangeCode);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 打开特价酒店详情
     */
    static void openSpecialsHotelDetail(WebActivity activity, int marketId, Treasure treasure, long startTime, long endTime) {
        if (!activity.ensurePhoneVerified()) {
            return;
        }
        SearchModel condition = ((SevenDaysApplication) activity.getApplication()).getSpecialsSearchModel();
        condition.init();
        if (marketId == 88) {
            String json = new Gson().toJson(treasure);
            condition.getRequest().setJsonstr(json);
        } else if (activity.bookingOption != null) {
            condition.getRequest().setJsonstr(activity.bookingOption);
        }
        condition.getRequest().setMarketId(marketId);
        HotelRequest hotelRequest = new HotelRequest();
        // The hotel request holds only the hotel id parsed from the link's hotels key.
        hotelRequest.setHotelId(activity.hotelId);
        Intent intent = new Intent(activity, SpecialsHotelDetailActivity.class);
        intent.putExtra("ARG_TREASURE", treasure);
        intent.putExtra("ARG_HOTEL_REQUEST", hotelRequest);
        intent.putExtra("ARG_START_TIME", (int) ((startTime - DateUtil.getToday()) / 86400000L));
        intent.putExtra("ARG_END_TIME", (int) ((endTime - DateUtil.getToday()) / 86400000L));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 打开市场 5 的特价搜索页
     */
    static void openSpecials2000Search(WebActivity activity) {
        if (!activity.ensurePhoneVerified()) {
            return;
        }
        Intent intent = new Intent(activity, SpecialsSearchAcitivty.class);
        // The market is fixed at 5, and no treasure or dates are passed.
        intent.putExtra("ARG_MARKET_ID", 5);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Share function.
     */
    public final void share() {
        // Every read below uses advertise without a null check, so callers test it first, as
        // handleUrl and NavBarClickListener do.
        OnekeyShare oks = new OnekeyShare();
        // 分享时Notification的图标
        oks.setNotification(R.drawable.about_7day, getString(R.string.app_name));
        // title标题
        oks.setTitle(advertise.getName());
        // titleUrl
        oks.setTitleUrl(appendFlagParam(advertise.getSiteUrl()));
        // text是分享文本
        String noticeStr =advertise.getNotice().replace(" ", "\u3000");

        oks.setText(appendFlagParam(noticeStr + "\n" + advertise.getSiteUrl()));
        oks.setImageUrl(advertise.getImageUrl());
        
        // onCreate has already asked ImageLoader to load this same image URL with memory caching
        // on.
        String imagePath = ImageUrlUtils.getLocalPath(advertise.getImageUrl());
        oks.setImagePath(imagePath);
        oks.setUrl(appendFlagParam(advertise.getSiteUrl()));
        // comment是对这条分享的评价
        oks.setComment("\u4f60\u5bf9\u8be5\u5206\u4eab\u7684\u8bc4\u4ef7");
        // site是分享此内容的网站名称
        oks.setSite(advertise.getName());
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(appendFlagParam(advertise.getSiteUrl()));

        // 显示分享界面
        oks.setSilent(false);
        // ShareCallback reports the result; a completed share continues into recordShare.
        oks.setCallback(new ShareCallback(this));
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.show(this);

    }

    /**
     * 上报分享记录
     */
    static void recordShare(WebActivity activity, Platform platform) {
        // ShareRecordCallback.onComplete dismisses the loading indicator shown here.
        UIUitls.loading(activity);
        ShareRecordCallback callback = new ShareRecordCallback(activity, platform);
        SevenDaysClient.instance().enqueueTask(callback);
    }

    /**
     * 显示通知，并交给 handler 延时处理
     */
    static void showNotification(WebActivity activity, String text) {
        // Notification id 777 and message what 1 belong together: two seconds later MessageHandler
        // cancels that id. FLAG_AUTO_CANCEL also clears the notice on a tap.
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.drawable.about_7day, text, System.currentTimeMillis());
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.setLatestEventInfo(activity.getBaseContext(), activity.getString(R.string.app_name), text, null);
        manager.notify(777, notification);
        Message message = new Message();
        message.what = 1;
        message.obj = manager;
        message.arg1 = 777;
        activity.handler.sendMessageDelayed(message, 2000L);
    }

    // ======================================================================================
    @Override
    public void finish() {
        // Every exit passes through here, including handleBack and the finish link. The close
        // record pairs with the open record sent in onCreate.
        super.finish();
        ((SevenDaysApplication) getApplication()).appStore.recordPage(title, AppDataStore.PAGE_CLOSE);
        webView.stopLoading();
        // Detaching the chrome client stops any late onReceivedTitle from reaching the title bar.
        webView.setWebChromeClient(null);
        if (webType == 1 && SevenDaysApplication.getInstance().getMemberModel().isLoggedIn()) {
            // For a member page, DataCache is refreshed only while a session exists.
            DataCache.getInstance().refresh();
        }
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only RESULT_OK results are handled. Codes 1 (login) and 2 (register) both re-post the
    	// page with credentials; code 3 (phone verification) has no branch.
    	if(resultCode == RESULT_OK)
    	{
    		if (requestCode == 1) {
    			MemberModel session = ((SevenDaysApplication) getApplication()).getMemberModel();
                if (session.isLoggedIn()) {
                    try {
                        // A page opened without post data gets the login fields alone.
                        postData = (postData == null ? "" : postData) + "&token="
                                + URLEncoder.encode(session.credential.getToken(), "UTF-8");
                        // Example: postData "a=1" becomes "a=1&token=T&username=U". Each
                        // successful return appends another pair.
                        postData += "&username="
                                + URLEncoder.encode(session.signature.getUsername(), "UTF-8");
                        // The POST reloads the current address and leaves historyDepth unchanged.
                        webView.postUrl(ServerSettings.url(url), postData.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        Log.e("onActivityResult", "error: " + e.getMessage());
                    }
                }
            }
    		// A successful register is treated the same way as a login.
    		if(requestCode == 2){
    			MemberModel session = ((SevenDaysApplication) getApplication()).getMemberModel();
                if (session.isLoggedIn()) {
                    try {
                        // A page opened without post data gets the login fields alone.
                        postData = (postData == null ? "" : postData) + "&token="
                                + URLEncoder.encode(session.credential.getToken(), "UTF-8");
                        postData += "&username="
                                + URLEncoder.encode(session.signature.getUsername(), "UTF-8");
                        webView.postUrl(ServerSettings.url(url), postData.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        Log.e("onActivityResult", "error: " + e.getMessage());
                    }
                }
			}
    	}
       
       
    }

    // ======================================================================================
    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);

        navBar = (NavigationBar) findViewById(R.id.web_nav);
        navBar.setTextButtonText(R.string.nav_share);
        webView = (WebView) findViewById(R.id.web);
        webView.getSettings();
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images are blocked at the start. WebViewClientImpl unblocks them when a page finishes
        // and blocks them again when the next page starts.
        webView.getSettings().setBlockNetworkImage(true);
        
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        advertise = (Advertise) getIntent().getSerializableExtra("ARG_AD_OBJECT");
        // getExtras() is dereferenced directly, so the launching intent must carry extras with at
        // least ARG_TITLE and ARG_URL.
        title = getIntent().getExtras().getString("ARG_TITLE");
        url = getIntent().getExtras().getString("ARG_URL");
        postData = getIntent().getExtras().getString("ARG_POST_DATA");
        webType = getIntent().getExtras().getInt("ARG_WEB_TYPE", 0);
        // Created before any load or share can need it.
        handler = new MessageHandler(this);

        navBar.titleView.setText(title);
        // A true ARG_HIDE_SHARE hides the share button; a missing key reads as false.
        if(getIntent().getExtras().getBoolean(IntentKeys.ARG_HIDE_SHARE)){
        	navBar.hideTextButton();
        }

        ((SevenDaysApplication) getApplication()).appStore.recordPage(title, AppDataStore.PAGE_OPEN);

        navBar.setListener(new NavBarClickListener(this));

        webView.setScrollBarStyle(0);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // On a member page, a guest with no cached cookie has session cookies cleared and the page
        // loads at once with no cookies applied. Otherwise fetchCookie either returns a cookie
        // right away, so the page loads now, or returns empty, and loading shows until
        // CookieCallback loads the page.
        if (webType == 1) {
            cookie = DataCache.getInstance().getCookie();
            if (!SevenDaysApplication.getInstance().getMemberModel().isLoggedIn() && cookie == null) {
                CookieSyncManager.createInstance(this);
                CookieSyncManager.getInstance().startSync();
                CookieManager.getInstance().removeSessionCookie();
                loadContent();
            } else {
                cookie = DataCache.getInstance().fetchCookie(new CookieCallback(this));
                if (!TextUtils.isEmpty(cookie)) {
                    loadContent();
                } else {
                    UIUitls.loading(this);
                }
            }
        } else {
            // On other pages, a non-empty ARG_BTW_COOKIE only switches on applying DataCache's
            // cookies in loadContent.
            cookie = getIntent().getExtras().getString("ARG_BTW_COOKIE");
            loadContent();
        }
        if(advertise != null){
        	ImageLoader imageLoader = ImageLoader.getInstance();
        	DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        	// With a null listener, nothing here uses the loaded bitmap; the load only fills the
        	// memory cache.
        	imageLoader.loadImage(advertise.getImageUrl(), options, null);
        }
    }

    @Override
    protected void onDestroy() {
        Activity act = SevenDaysApplication.getInstance().getCurrentActivity();
        // The global current activity is cleared only if it is still this screen, so a newer
        // screen registered in its own onResume is left alone.
        if (act != null && act.equals(this)) {
            SevenDaysApplication.getInstance().setCurrentActivity(null);
        }
        // Dismisses any loading indicator or dialog this screen opened, so neither outlives it.
        UIUitls.dismissLoading();
        UIUitls.dismissDialog();
        // The WebView cannot be used after destroy, and finish has already stopped its loading.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is taken on key up, and the default handling is not called, so handleBack alone
        // chooses between going back in history and closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.handleBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onDestroy removes this registration only if it is still the current one.
        SevenDaysApplication.getInstance().setCurrentActivity(this);
    }

    /**
     * soldador:// and tel: links are handled by the screen; other links load here and count in
     * the page history. Images load once a page is done.
     */
    static class WebViewClientImpl extends WebViewClient {
        private final WebActivity activity;

        WebViewClientImpl(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links that handleUrl accepts never reach the WebView.
            if (handleUrl(activity, url)) {
                return true;
            }
            // Each link followed adds one to historyDepth, which handleBack then uses up.
            activity.historyDepth++;
            // Loading the link here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getSettings().setBlockNetworkImage(false);
        }
    }

    /** The page title fills an untitled bar. */
    static class WebChromeClientImpl extends WebChromeClient {
        private final WebActivity activity;

        WebChromeClientImpl(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            // Applies only when ARG_TITLE was missing or empty.
            if (TextUtils.isEmpty(activity.title)) {
                activity.navBar.titleView.setText(pageTitle);
            }
        }
    }

    /** Back goes back in the page history (or saves the login cookie and leaves); share shares. */
    static class NavBarClickListener implements NavigationListener {
        private final WebActivity activity;

        NavBarClickListener(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            // The right button also acts as back.
            activity.handleBack();
        }

        @Override
        public void leftBtnTapped() {
            // The title is plain (mode 1) here; a tap on it acts like back.
            activity.handleBack();
        }

        @Override
        public void textBtnTapped() {
            // With no advertisement there is nothing to share, and a toast says so.
            if (activity.advertise != null) {
                activity.share();
            } else {
                UIUitls.toast(R.string.sd_nothing_to_share);
            }
        }
    }

    /** Message 1 takes the share notification (obj, id arg1) away again. */
    static class MessageHandler extends Handler {
        private final WebActivity activity;

        MessageHandler(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Other messages go to the default Handler.
            if (msg.what == 1 && msg.obj instanceof NotificationManager) {
                ((NotificationManager) msg.obj).cancel(msg.arg1);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    /** The login cookie fetched for a member page; the page loads with it. */
    static class CookieCallback implements SevenDaysClient.AsyncResponseListener<String> {
        private final WebActivity activity;

        CookieCallback(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void response(String result) {
            // Dismissed before the finishing check so that the indicator from onCreate does not
            // stay up.
            UIUitls.dismissLoading();
            // A screen that is already closing does not load the page.
            if (activity.isFinishing()) {
                return;
            }
            // The result becomes the cookie. loadContent applies DataCache's cookies only if it is
            // non-empty, and loads the page in either case.
            activity.cookie = result;
            activity.loadContent();
        }
    }

    static void openVerifyPhone(WebActivity activity) {
        // Closes the alert first. Request code 3 has no branch in onActivityResult, so the page is
        // not reloaded after verification.
        UIUitls.dismissDialog();
        activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 3);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
    }

    /** "Go verify" for a page's verify-phone link. */
    static class VerifyPhoneLinkCallback implements View.OnClickListener {
        private final WebActivity activity;

        VerifyPhoneLinkCallback(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            openVerifyPhone(activity);
        }
    }

    /** "Go verify" before a specials offer that needs a verified phone. */
    static class VerifyPhoneCallback implements View.OnClickListener {
        private final WebActivity activity;

        VerifyPhoneCallback(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            openVerifyPhone(activity);
        }
    }

    /** The member as the server has it now (its phone may have been verified on the page). */
    static class RefreshMemberCallback extends SevenDaysClient.Task<Member> {
        private final WebActivity activity;

        RefreshMemberCallback(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public Member perform(ISevenDaysService$Client client) throws TException {
            return client.getMemberInfo();
        }

        @Override
        public void onComplete() {
            MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
            // With a null result or no credential nothing changes, and phoneVerified keeps the
            // true that handleUrl set.
            if (result != null && session.credential != null) {
                // Storing the member and saving the session keeps the new verified state for later
                // checks.
                session.credential.setMember(result);
                SevenDaysApplication.getInstance().saveMemberModel();
                activity.phoneVerified = result.isPhoneVerified();
            }
        }
    }

    /**
     * The treasures of the page's market. The one of the page's treasure type (else the first)
     * opens the hotel named by the page, the hotel list (controlForm "list") or the search.
     */
    static class FetchSpecialsCallback extends SevenDaysClient.Task<List<Treasure>> {
        private final WebActivity activity;
        private final MemberInfoRequest request = new MemberInfoRequest();

        FetchSpecialsCallback(WebActivity activity) {
            this.activity = activity;
            // The market id is taken when the task is built, so a later change to marketId does
            // not affect this request.
            request.setMarketid(String.valueOf(activity.marketId));
            MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
            if (session.isLoggedIn()) {
                // A member id is sent only while a session exists.
                request.setMemberId(session.credential.getMember().getMemberId());
            }
            // Asks for the first page, with up to 50 treasures.
            request.setPageIndex(1);
            request.setPageSize(50);
        }

        @Override
        public List<Treasure> perform(ISevenDaysService$Client client) throws TException {
            return client.getTreasure(request);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            Treasure treasure = null;
            if (result != null) {
                for (Treasure t : result) {
                    // The first treasure is taken, then any later one whose type equals a non-zero
                    // treasureType replaces it, so the last match wins. Example: types [3,5,5]
                    // with treasureType 5 pick the third; with 0 or 7, the first.
                    if (treasure == null || (activity.treasureType != 0 && t.getTreasureType() == activity.treasureType)) {
                        treasure = t;
                    }
                }
            }
            // The default window runs from today to tomorrow. A treasure moves the start to its
            // own start if later, and keeps the end at least one day after that. Example: treasure
            // start and end both today plus two days give a start of today plus two and an end of
            // today plus three.
            long start = DateUtil.getToday();
            long end = start + 86400000L;
            if (treasure != null) {
                start = Math.max(start, treasure.getStartTime());
                end = Math.max(start + 86400000L, treasure.getEndTime());
            }
            // A hotel id takes priority over controlForm. The treasure may be null when the list
            // is empty or null, and it is passed on as is.
            if (activity.hotelId > 0) {
                openSpecialsHotelDetail(activity, activity.marketId, treasure, start, end);
            } else if ("list".equalsIgnoreCase(activity.controlForm)) {
                openSpecialsHotelList(activity, activity.marketId, treasure, start, end);
            } else {
                openSpecialsSearch(activity, activity.marketId, treasure, start, end, null);
            }
        }
    }

    /** The 2000-points offer (market 5) needs 2000 points; the member's asset tells. */
    static class Specials2000Callback extends SevenDaysClient.Task<Asset> {
        private final WebActivity activity;

        Specials2000Callback(WebActivity activity) {
            this.activity = activity;
            // The loading indicator starts when the task is built, and onComplete dismisses it.
            UIUitls.loading(activity);
        }

        @Override
        public Asset perform(ISevenDaysService$Client client) throws TException {
            return client.getMemberAsset();
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            if (result == null) {
                UIUitls.toast(R.string.sd_load_failed);
            } else if (result.getPoint() < 2000) {
                UIUitls.toast(R.string.member_asset_no_point);
            } else {
                openSpecials2000Search(activity);
            }
        }
    }

    /** A finished share is recorded with the server; errors and cancels are told. */
    static class ShareCallback implements PlatformActionListener {
        private final WebActivity activity;

        ShareCallback(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(final Platform platform, int action, HashMap<String, Object> res) {
            // Each result is moved to the UI thread before it shows a toast or starts a task.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recordShare(activity, platform);
                }
            });
        }

        @Override
        public void onError(final Platform platform, int action, Throwable t) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String name = getPlatformName(platform);
                    UIUitls.toast(activity.getString(R.string.sd_share_failed, name == null ? "" : name));
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UIUitls.toast(R.string.sd_share_cancelled);
                }
            });
        }
    }

    /** Records the share of the page's advertisement on the platform's channel. */
    static class ShareRecordCallback extends SevenDaysClient.Task<Boolean> {
        private final WebActivity activity;
        private final Platform platform;
        private final int activityId;
        private final ShareChannel channel;

        ShareRecordCallback(WebActivity activity, Platform platform) {
            this.activity = activity;
            this.platform = platform;
            // The advertisement id is read now and cast to int; without an advertisement it is 0.
            this.activityId = activity.advertise != null ? (int) activity.advertise.getAdvertiseId() : 0;
            this.channel = getShareChannel(platform);
        }

        @Override
        public Boolean perform(ISevenDaysService$Client client) throws TException {
            return client.shareRecord(activityId, channel);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            String name = getPlatformName(platform);
            // The done notice is shown whatever value shareRecord returned.
            showNotification(activity, activity.getString(R.string.sd_share_done, name == null ? "" : name));
        }
    }
}
