/*
 * Shows a web page for the promotion entity passed in the launching intent and turns links in that
 * page into native screens. loadWeb either loads the page plainly or POSTs it, sending the
 * entity's data or the login token. The WebViewClient passes every link through
 * processCustomScheme. Known prefixes start login, search, hotel, phone or share flows; any other
 * URL loads normally and is counted for back navigation. Special-offer links first fetch a
 * treasure from the server, then go to a hotel detail, a hotel list or a city picker. Sharing
 * fetches the entity's details and opens the one-key share sheet; a successful share is reported
 * to the server and init runs again, which reloads the page.
 */
package com.melnevik.botao.ui.movement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.ServerSettings;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CityInsideWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.FakeTreasureWrapper;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.MovementEntityDetailWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.ClientInfo;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.member.CompleteInfoActivity;
import com.melnevik.botao.ui.member.FeedbackActivity;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.ui.member.PhoneRelatedActivity;
import com.melnevik.botao.ui.member.ReservationListActivity;
import com.melnevik.botao.ui.member.VerifyPhoneActivity;
import com.melnevik.botao.ui.search.CityPickActivity;
import com.melnevik.botao.ui.search.HotelDetailActivity;
import com.melnevik.botao.ui.search.HotelListActivity;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.FileUtils;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 展示Web页面的Activity
 * 
 */
public class NewWebActivity extends Activity {

	/**
	 * Intent extra keys read in init. ARG_AD_OBJECT must be present, because initNavBar and
	 * loadWeb use the entity without a null check.
	 */
	public static final String ARG_AD_OBJECT = "ARG_AD_OBJECT";// 广告对象
	public static final String ARG_IS_STATIC_PAGE = "ARG_IS_STATIC_PAGE";// 是否为静态页面（直接加载，不POST参数）

	/**
	 * Values for ARG_RIGHT_BTN. Any other value, including the default 0, makes initNavBar hide
	 * the right button.
	 */
	public static final String ARG_RIGHT_BTN = "ARG_RIGHT_BTN";// 导航条右上角按钮类型
	public static final int RIGHT_BTN_FEEDBACK = 1;// 意见反馈按钮
	public static final int RIGHT_BTN_SHARE = 2;// 分享按钮

	/**
	 * Defaults to true; false hides the navigation bar once it has been set up.
	 */
	public static final String ARG_SHOW_NAV = "ARG_SHOW_NAV";

	/**
	 * Link prefixes matched with startsWith in processCustomScheme; the ones ending in ? are
	 * followed by &-separated name=value parameters.
	 */
	public static final String URL_FINISH = "soldador://finish";
	public static final String URL_COMPLETE_INFO = "botao://personalData";
	public static final String URL_RELATE_PHONE = "botao://associated";
	private static final String URL_HOTEL_DETAIL = "botao://hotelDetail?";
	private static final String URL_ACTIVITIES = "botao://specials?";
	private static final String URL_BRAND = "botao://brand?";

	private static final String URL_SHARE = "botao://share";
	private static final String URL_DOWNLOAD = "botao://download";

	private static final String URL_VERIFY_MOBILE = "botao://verifyMobile";

	private int orderId;
	private double mRealPrice;

	private static final String URL_LOGIN = "botao://login";
	// 处理一键分享
	// ***************************************************************************//
	private static final int MSG_WHAT_CANCEL_NOTIFY = 1;

	/**
	 * Created in init. It receives the delayed cancel messages that showNotification posts, so it
	 * must exist before any share callback runs.
	 */
	private Handler mHandler;
	// ***************************************************************************//

	private WaitProgressDialog waitDialog;
	private WebView mWebView;
	private MovementEntity mAdvertisement;// 广告实体类
	private int mRightBtnType;// 导航条右上角按钮类型
	private NavigationBar nav;
	private boolean isStaticPage;// 是否为静态页面（直接加载，不POST参数）
	private int mPageCount;// 页面浏览的次数, 增加次数, 避免JAVASCRIPTSCHEME时无法后退.
	/**
	 * Same value as the request code used for the phone and profile screens, so a RESULT_OK from
	 * those screens also reaches the reload branch of onActivityResult.
	 */
	private static final int REQUEST_CODE_LOGIN = 1;

	/**
	 * Kept from the last token POST in loadWeb; the body sent is the UTF-8 bytes of this string.
	 */
	private String mPostData; // POST给页面的token参数

	/**
	 * Set by showOneKeyShare to whichever entity was shared, and read by onShareComplete to report
	 * that entity's id.
	 */
	private MovementEntity movementEntity = new MovementEntity();
	/**
	 * Null until a getAdvByID call succeeds; once set, showOneKeyShare shares it instead of
	 * mAdvertisement.
	 */
	private MovementEntity mAdvertisementDetail = null;
	private boolean mShowNav = true;

	/**
	 * Button names passed to trackByAdobe for brand and special-offer links.
	 */
	private final String TRACK_BRAND = "brand";
	private final String TRACK_SPECIAL = "special";

	public NewWebActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features once content has
		// been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_web);
		nav = (NavigationBar) findViewById(R.id.web_nav);
		nav.showView(NavigationBar.RIGHT_VIEW);
		// Provisional label; initNavBar then replaces or hides it according to ARG_RIGHT_BTN.
		nav.setRightText("分享");
		mWebView = (WebView) findViewById(R.id.web);
		init();
	}

	/**
	 * 初始化方法
	 */
	private void init() {
		mAdvertisement = (MovementEntity) getIntent().getSerializableExtra(ARG_AD_OBJECT);
		isStaticPage = getIntent().getBooleanExtra(ARG_IS_STATIC_PAGE, false);
		mRightBtnType = getIntent().getIntExtra(ARG_RIGHT_BTN, 0);
		orderId = getIntent().getIntExtra("ARG_ORDER_ID", 0);
		mRealPrice = getIntent().getDoubleExtra("tag_order_real_price", 0.0);

		mShowNav = getIntent().getBooleanExtra(ARG_SHOW_NAV, true);
		// initNavBar and loadWeb need the extras read above. The handler is created before the
		// page loads so share callbacks find it, and the client is set before loadWeb so links the
		// page follows go through processCustomScheme.
		initNavBar();
		initWebView();
		initHandlerForCancelingNotification();
		mWebView.setWebViewClient(webViewClient);
		// Exposes a JsObject to page scripts under the name injectedObject.
		mWebView.addJavascriptInterface(new JsObject(), "injectedObject");
		loadWeb();
		loadImage();
	}

	/**
	 * 初始化Web参数
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// Network images stay blocked until onProgressChanged sees 100, so text and layout render
		// first.
		mWebView.getSettings().setBlockNetworkImage(true);

		// Each call shows a new dialog and replaces this field; the progress callback and
		// retrieveFakeTreasure dismiss whichever dialog the field holds.
		waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);
		// 页面加载完毕取消dialog
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Progress reaches 100 on every page load, so this also runs after later
				// navigations and unblocks images again.
				if (progress >= 100) {
					waitDialog.dismiss();
					view.getSettings().setBlockNetworkImage(false);
				}
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(final String origin, final android.webkit.GeolocationPermissions.Callback callback) {
				// 询问用户是否允许该页面获取位置
				new AlertDialog.Builder(NewWebActivity.this).setMessage(origin + " 请求获取您的位置").setCancelable(false)
						.setPositiveButton("允许", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The second argument grants access; false as the third means the
								// choice is not retained for later requests from this origin.
								callback.invoke(origin, true, false);
							}
						}).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, false, false);
							}
						}).show();
			}
		});
	}

	/**
	 * 加载Web
	 */
	private void loadWeb() {
		// The page is fetched from the server that the settings name for its host, as the HTTP calls are.
		String url = ServerSettings.url(mAdvertisement.getWapURL());
		// Static pages load with GET. Otherwise the page is POSTed: with the entity's own data
		// when it has some, else with the login token, or with no body for a guest.
		if (isStaticPage) {
			mWebView.loadUrl(url);
		} else if (DataManager.getInstance().isLoggedIn()) {
			if (mAdvertisement.getData() != null) {
				// WARNING: Do not use getBytes() without specifying an
				// explicit encoding
				try {
					mWebView.postUrl(url, mAdvertisement.getData().getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// URLEncoder form-encodes the token, so a token such as a b/c is sent as
					// token=a+b%2Fc.
					mPostData = "token=" + URLEncoder.encode(DataManager.getInstance().getAuthority().getToken(), "UTF-8");
					mWebView.postUrl(url, mPostData.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		} else {
			// After the user logs in through the login link, onActivityResult calls loadWeb again,
			// which then posts the token.
			mWebView.postUrl(url, null);
		}
	}

	/**
	 * 通过URL来启动相应的Activity
	 * 
	 * @param url
	 *            对应的链接
	 * @return 如果启动成功，返回true;如果没有实现，返回false
	 */
	private boolean processCustomScheme(String url) {
		// Prefixes are tested against the raw url, while parameters are cut from the decoded copy.
		// The first matching prefix wins and its branch returns true; only a URL with no known
		// prefix returns false and is left to the WebView.
		String decodedUrl = URLDecoder.decode(url);

		// Clears back to the reservation list, whose intent also carries ARG_CLEAR_TOP, and closes
		// this page.
		if (url.startsWith(URL_FINISH)) {
			Intent intent = new Intent(this, ReservationListActivity.class);
			intent.putExtra("ARG_CLEAR_TOP", true);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return true;
		}

		if (url.startsWith(URL_LOGIN)) {
			Intent intent = new Intent(this, LoginActivity.class);
			// The result comes back in onActivityResult, which reloads the page on success.
			startActivityForResult(intent, REQUEST_CODE_LOGIN);
			return true;
		}

		if (url.startsWith(URL_BRAND)) {
			String brandStr = null;
			String cityIdStr = null;
			CityInsideWrapper cityListWrapper = null;

			String params = decodedUrl.substring(URL_BRAND.length());
			String[] kvPairs = params.split("&");
			for (String pair : kvPairs) {
				if (pair.startsWith("brandStr")) {
					brandStr = pair.substring("brandStr=".length());
				} else if (pair.startsWith("cityId")) {
					cityIdStr = pair.substring("cityId=".length());
				} else if (pair.startsWith("cityStr")) {
					String cityStr = pair.substring("cityStr=".length());
					Gson gson = new Gson();
					// cityStr carries a bare JSON array; wrapping it as the data field lets Gson
					// fill a CityInsideWrapper.
					cityListWrapper = gson.fromJson("{\"data\":" + cityStr + "}", CityInsideWrapper.class);
				}
			}

			goSearchBrand(brandStr, cityIdStr, cityListWrapper);
			trackByAdobe(TRACK_BRAND);
			return true;
		}

		if (url.startsWith(URL_ACTIVITIES)) {

			String quotaIdStr = null;
			String extStr = null;
			String hotelIdStr = null;
			CityInsideWrapper cityListWrapper = null;
			// Same prefix parsing as for brand links. A missing parameter stays null and is
			// handled by goSpecialBooking and retrieveFakeTreasure.
			String params = decodedUrl.substring(URL_ACTIVITIES.length());
			String[] kvPairs = params.split("&");
			for (String pair : kvPairs) {
				if (pair.startsWith("quotaId")) {
					quotaIdStr = pair.substring("quotaId=".length());
				} else if (pair.startsWith("ext")) {
					extStr = pair.substring("ext=".length());
				} else if (pair.startsWith("cityStr")) {
					String cityStr = pair.substring("cityStr=".length());
					Gson gson = new Gson();
					cityListWrapper = gson.fromJson("{\"data\":" + cityStr + "}", CityInsideWrapper.class);
				} else if (pair.startsWith("hotelId")) {
					hotelIdStr = pair.substring("hotelId=".length());
				}
			}

			goSpecialBooking(quotaIdStr, extStr, cityListWrapper, hotelIdStr);
			trackByAdobe(TRACK_SPECIAL);
			return true;
		}

		// hotelId must be present and numeric, because goToHotelDetail parses it with
		// Integer.parseInt.
		if (url.startsWith(URL_HOTEL_DETAIL)) {
			String hotelIdStr = null;
			String params = decodedUrl.substring(URL_HOTEL_DETAIL.length());

			String[] kvPairs = params.split("&");
			for (String pair : kvPairs) {
				if (pair.startsWith("hotelId")) {
					hotelIdStr = pair.substring("hotelId=".length());
				}
			}

			goToHotelDetail(hotelIdStr);
			return true;
		}

		if (url.startsWith(URL_VERIFY_MOBILE)) {
			// 跳转到验证手机的页面
			goVerifyPhone();
			return true;
		}

		if (url.startsWith(URL_RELATE_PHONE)) {
			// 手机关联页面
			Intent intent = new Intent(this, PhoneRelatedActivity.class);
			// Request code 1 equals REQUEST_CODE_LOGIN, so a RESULT_OK from this screen also
			// reloads the page.
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			return true;
		}

		if (url.startsWith(URL_COMPLETE_INFO)) {
			Intent intent = new Intent(this, CompleteInfoActivity.class);
			intent.putExtra("falg", false);
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			return true;
		}

		if (url.startsWith(URL_SHARE)) {
			// 分享实体对象的初始化在获取广告详细里面
			if (url.startsWith(URL_SHARE + "?")) {
				String params = decodedUrl.substring(URL_SHARE.length() + 1);
				String[] kvPairs = params.split("&");
				for (String pair : kvPairs) {
					if (pair.startsWith("shareStr")) {
						pair.substring("shareStr=".length());
					}

				}
				if (mAdvertisement.getDesc() != null && mAdvertisement.getBannerImage() != null) {
					getAdvByID();
				}
				return true;

			} else {
				// 分享
				if (mAdvertisement.getDesc() != null && mAdvertisement.getBannerImage() != null) {
					getAdvByID();
				}
				return true;
			}

		}

		if (url.startsWith(URL_DOWNLOAD)) {
			// 打开下载链接
			SwitchConfigurationEntity switchConfiguration = DataManager.getInstance().switchConfiguration;
			// The download URL comes from the switch configuration. With no configuration or an
			// empty URL nothing opens, but the link is still consumed.
			if (switchConfiguration != null && !StringUtil.isNull(switchConfiguration.getAndroidDownloadUrl())) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(switchConfiguration.getAndroidDownloadUrl()));
				startActivity(intent);
			}
			return true;
		}

		return false;
	}

	/**
	 * scheme = brand,跳转搜索品牌酒店
	 * 
	 * @param brandStr
	 *            品牌搜索参数
	 * @param cityId
	 *            传cityId,该城市锁定
	 * @param cityListWrapper
	 *            传城市id列表，锁定该范围内的城市，挑选城市页面只显示列表内的城市
	 */
	private void goSearchBrand(final String brandStr, final String cityId, final CityInsideWrapper cityListWrapper) {
		SearchRequest request = new SearchRequest();
		request.setCheckInDate(TimeUtil.daySince1970());
		// Check-out is one day (86400000 ms) after the value daySince1970 returns, which is used
		// for check-in.
		request.setCheckOutDate(TimeUtil.daySince1970() + 86400000L);

		Intent intent;
		// Exactly one allowed city goes straight to that city's hotel list. Zero cities, several
		// cities or no list opens the city picker in mode 2, limited to the list when one was
		// given.
		if (cityListWrapper != null && cityListWrapper.getData().size() == 1) {
			intent = new Intent(this, HotelListActivity.class);
			request.setCityId(cityListWrapper.getData().get(0).getCityId());
			request.setCity(cityListWrapper.getData().get(0).getName());
		} else {
			intent = new Intent(this, CityPickActivity.class);
			intent.putExtra("ARG_TYPE", 2);
			if (cityListWrapper != null)
				intent.putExtra("ARG_CITY_LIMIT", cityListWrapper);
		}

		// An explicit cityId overrides any city taken from the list. It must be a decimal integer,
		// or parseInt throws NumberFormatException.
		if (cityId != null) {
			request.setCityId(Integer.parseInt(cityId));
		}

		if (brandStr != null) {
			request.setBrand(brandStr);
		}
		intent.putExtra("SearchRequest", request);
		startActivity(intent);
	}

	/**
	 * scheme = activities,跳转专享房
	 * 
	 * @param quotaIdStr
	 *            必须传这个参数
	 * @param extStr
	 *            有需要的话同webUI可选传
	 * @param cityListWrapper
	 *            传城市id列表.如果有，用这些城市搜索；如果没有，要用户选择城市
	 */
	private void goSpecialBooking(final String quotaIdStr, final String extStr, final CityInsideWrapper cityListWrapper, final String hotelIdStr) {

		// quotaId is required: a missing or non-numeric value makes parseInt throw before any
		// request is sent.
		int quotaId = Integer.parseInt(quotaIdStr);
		retrieveFakeTreasure(quotaId, extStr, cityListWrapper, hotelIdStr);

	}

	/**
	 * Go hotel detail with given hotelId.
	 * 
	 * @param hotelIdStr
	 */
	private void goToHotelDetail(String hotelIdStr) {
		int hotelId = Integer.parseInt(hotelIdStr);
		Intent intent = new Intent(this, HotelDetailActivity.class);
		intent.putExtra("HOTELID", hotelId);
		startActivity(intent);
	}

	/**
	 * 跳转到验证手机的页面
	 */
	private void goVerifyPhone() {
		Intent intent = new Intent(this, VerifyPhoneActivity.class);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	/**
	 * 通过判断Web的后退键是否能用并且页面后退的次数大于0来决定是否后退
	 */
	private void goBack() {
		// mPageCount counts only loads that passed through shouldOverrideUrlLoading. Once it is
		// back to 0 the first page is showing, so the activity finishes instead of going back
		// further.
		if (mWebView.canGoBack() && mPageCount > 0) {
			mPageCount--;
			mWebView.goBack();
		} else {
			finish();
		}
	}

	/**
	 * 加载Web中的图片
	 */
	private void loadImage() {
		if (mAdvertisement != null) {
			ImageLoader imageLoader = ImageLoader.getInstance();
			// Fetches the banner into the disk cache only, with no target view, so showOneKeyShare
			// can later pass the cached file path to the share sheet.
			DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
			imageLoader.loadImage(mAdvertisement.getBannerImage(), options, null);

		}
	}

	/** 调用一键分享 */
	public void showOneKeyShare(String platform, boolean silent) {
		showOneKeyShare(platform, silent, null);
	}

	/** 调用一键分享 */
	public void showOneKeyShare(String platform, boolean silent, String shareStr) {
		OnekeyShare oks = new OnekeyShare();
		// Prefers the fetched detail, which carries the source parameter added in getAdvByID, and
		// otherwise falls back to the entity from the intent.
		if (mAdvertisementDetail == null) {
			movementEntity = mAdvertisement;
		} else {
			movementEntity = mAdvertisementDetail;
		}
		String url = movementEntity.getWapURL();
		// title标题
		oks.setTitle(movementEntity.getName());
		// titleUrl是标题的网络链接
		oks.setTitleUrl(url);
		// text是分享文本，movementEntity只能提供广告的url地址，所以用url代替
		String notice = movementEntity.getDesc().replace(" ", "　");
		oks.setText(notice + "\n" + url);
		// imageUrl是图片的网络路径，imagePath是本地的图片路径
		oks.setImageUrl(movementEntity.getBannerImage());
		// Local path into the image cache filled by loadImage, offered alongside the network URL.
		oks.setImagePath(FileUtils.getImageDiskCachePath(movementEntity.getBannerImage()));
		// url是分享链接
		oks.setUrl(url);
		// comment是我对这条分享的评论
		oks.setComment("你对该分享的评价");
		// site是分享此内容的网站名称
		oks.setSite(movementEntity.getName());
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(url);

		oks.setSilent(silent);

		if (platform != null) {
		    oks.setPlatform(platform); 
		}

		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
				// Per-platform changes before sending: TencentWeibo and QZone lose the image URL
				// and keep the local path, while QQ loses the local path and keeps the URL.
				if("TencentWeibo".equals(platform.getName())){//腾讯微博
					paramsToShare.setImageUrl(null);
				}
				if("QQ".equals(platform.getName())){//qq
					paramsToShare.setImagePath(null);
				}
				if("QZone".equals(platform.getName())){//QQ空间
					paramsToShare.setImageUrl(null);
				}
			}
		});
		oks.setCallback(new PlatformActionListener() {

			@Override
			public void onError(Platform plat, int action, Throwable t) {
				// Each outcome shows a short-lived notification; only completion also reports the
				// share to the server.
				showNotification(getPlatformName(plat) + "分享失败");
			}

			@Override
			public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
				showNotification(getPlatformName(plat) + "分享成功");
				onShareComplete(plat);
			}

			@Override
			public void onCancel(Platform plat, int action) {
				showNotification(getPlatformName(plat) + "分享取消");
			}

		});
		// 启动分享GUI
		oks.show(this);
	}

	/**
	 * 发送分享到服务器
	 */
	private void onShareComplete(Platform platform) {

		// Reports only for a logged-in member with credentials; shares made by guests are not
		// recorded.
		if (movementEntity != null) {
			int advertisementId = movementEntity.getAdvertisementId();
			HttpRequest<EntityWrapper> shareRequest = new HttpRequest<EntityWrapper>(this);
			HashMap<String, Object> hashmap = new HashMap<String, Object>();
			if (DataManager.getInstance().getCredentialEntity() != null && DataManager.getInstance().getCredentialEntity().getMember() != null) {
				hashmap.put("memberId", DataManager.getInstance().getCredentialEntity().getMember().getMemberId());
				hashmap.put("activityId", advertisementId);
				hashmap.put("channelId", platform.getId());
				// Posts memberId, activityId (the shared entity's id) and channelId (the platform
				// id) to /member/share.
				shareRequest.post("/member/share", hashmap, new RequestCallback<EntityWrapper>() {
					@Override
					public EntityWrapper returnt(String str) {
						Gson gson = new Gson();
						EntityWrapper returnt = gson.fromJson(str, EntityWrapper.class);
						return returnt;
					}
				}, new Response.Listener<EntityWrapper>() {

					@Override
					public void onResponse(EntityWrapper response) {

						// A successful report reruns init, which rereads the extras, shows a new
						// wait dialog and reloads the page. Failures are ignored.
						init();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
					}
				}, "SHARE", true);
			}
		}
	}

	/**
	 * 显示Notification
	 * 
	 * @param text
	 *            提示的文字
	 */
	private void showNotification(String text) {
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		int icon = R.drawable.about_7day;
		Notification notification = new Notification(icon, text, System.currentTimeMillis());
		// FLAG_AUTO_CANCEL removes the notification when it is tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.setLatestEventInfo(getBaseContext(), getString(R.string.app_name), text, null);
		// A single fixed id is used, so each new share notification replaces the previous one.
		final int SHARESDK_NOTIFATION_ID = 777;
		nm.notify(SHARESDK_NOTIFATION_ID, notification);

		// The manager and the id travel in the message, so the handler can cancel this
		// notification 2000 ms later.
		Message msg = new Message();
		msg.what = MSG_WHAT_CANCEL_NOTIFY;
		msg.obj = nm;
		msg.arg1 = SHARESDK_NOTIFATION_ID;

		mHandler.sendMessageDelayed(msg, 2000);
	}

	/**
	 * 初始化Handler，用于取消Notification
	 */
	private void initHandlerForCancelingNotification() {
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only the cancel code is acted on; other messages are ignored.
				if (msg.what == MSG_WHAT_CANCEL_NOTIFY) {
					final NotificationManager nm = (NotificationManager) msg.obj;
					nm.cancel(msg.arg1);
				}
			}
		};
	}

	/**
	 * 获取平台名字
	 * 
	 * @param plat
	 *            平台
	 * @return 平台名
	 */
	private String getPlatformName(Platform plat) {
		// Maps the platform's internal name to a display name; a name not listed here gives null.
		return plat.getName().equals("SinaWeibo") ? "新浪微博" : plat.getName().equals("TencentWeibo") ? "腾讯微博" : plat.getName().equals("QZone") ? "QQ空间"
				: plat.getName().equals("Wechat") ? "微信" : plat.getName().equals("WechatMoments") ? "微信朋友圈" : plat.getName().equals("QQ") ? "QQ" : null;
	}

	/**
	 * call api to retrieve fakeTreasure.
	 * 
	 * @param quotaId
	 * @param ext
	 * @param cityListWrapper
	 * @param hotelIdStr
	 */
	private void retrieveFakeTreasure(final int quotaId, final String ext, final CityInsideWrapper cityListWrapper, final String hotelIdStr) {

		// The dialog is dismissed on both the response and the error path.
		waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);
		ModelManager.getInstance().getSearchHotel().getTreasureByQuota(quotaId, ext, new Response.Listener<FakeTreasureWrapper>() {
			@Override
			public void onResponse(FakeTreasureWrapper response) {
				waitDialog.dismiss();

				MemberTalisman treasure = response.getResult();
				// Routing order: a hotelId goes to that hotel's detail; otherwise a single-city
				// list goes to that city's hotel list; otherwise the city picker opens, limited to
				// the list when there is one.
				if (hotelIdStr != null) {
					useFakeTreasureGoToHotelDetail(treasure, hotelIdStr);
				} else if (cityListWrapper != null && cityListWrapper.getData().size() == 1) {
					useFakeTreasureGoToHotelList(treasure, quotaId, ext, cityListWrapper);
				} else {
					useFakeTreasureGoToPickCity(treasure, quotaId, ext, cityListWrapper);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
			}
		}, "GET_TREASURE");

	}

	/**
	 * use fakeTreasure, go to city pick.
	 * 
	 * @param treasure
	 * @param quotaId
	 * @param ext
	 * @param cityListWrapper
	 */
	private void useFakeTreasureGoToPickCity(MemberTalisman treasure, int quotaId, String ext, CityInsideWrapper cityListWrapper) {
		Intent intent = new Intent(this, CityPickActivity.class);
		SearchRequest request = new SearchRequest();
		// The stay starts inAdvance days ahead and lasts one night. With inAdvance 3, check-in is
		// offset by 3 × 86400000 = 259200000 ms and check-out by 345600000 ms.
		request.setCheckInDate(TimeUtil.daySince1970() + treasure.getInAdvance() * 86400000L);
		request.setCheckOutDate(TimeUtil.daySince1970() + treasure.getInAdvance() * 86400000L + 86400000L);
		request.setQuotaId(quotaId);
		request.setExt(ext);
		intent.putExtra("SearchRequest", request);
		intent.putExtra("treasure", treasure);
		if (cityListWrapper != null)
			intent.putExtra("ARG_CITY_LIMIT", cityListWrapper);
		intent.putExtra("ARG_TYPE", 2);
		startActivity(intent);
	}

	/**
	 * use fakeTreasure, go to hotel list.
	 * 
	 * @param treasure
	 * @param quotaId
	 * @param ext
	 * @param cityListWrapper
	 */
	private void useFakeTreasureGoToHotelList(MemberTalisman treasure, int quotaId, String ext, CityInsideWrapper cityListWrapper) {
		// Same dates as the city-pick route. The only caller checks that cityListWrapper holds
		// exactly one city, which becomes the search city.
		SearchRequest request = new SearchRequest();
		request.setCheckInDate(TimeUtil.daySince1970() + treasure.getInAdvance() * 86400000L);
		request.setCheckOutDate(TimeUtil.daySince1970() + treasure.getInAdvance() * 86400000L + 86400000L);
		request.setQuotaId(quotaId);
		request.setExt(ext);
		Intent intent = new Intent(this, HotelListActivity.class);
		request.setCityId(cityListWrapper.getData().get(0).getCityId());
		request.setCity(cityListWrapper.getData().get(0).getName());
		intent.putExtra("treasure", treasure);
		intent.putExtra("SearchRequest", request);
		startActivity(intent);
	}

	/**
	 * use fakeTreasure, go to hotel detail.
	 * 
	 * @param treasure
	 * @param hotelIdStr
	 */
	private void useFakeTreasureGoToHotelDetail(MemberTalisman treasure, String hotelIdStr) {
		// hotelIdStr must be numeric; the treasure is passed along as an extra.
		int hotelId = Integer.parseInt(hotelIdStr);
		Intent intent = new Intent(this, HotelDetailActivity.class);
		intent.putExtra("HOTELID", hotelId);
		intent.putExtra("treasure", treasure);
		startActivity(intent);
	}

	/**
	 * 自定义加载URL
	 * 
	 */
	private WebViewClient webViewClient = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Custom links are consumed and not loaded by the WebView. Any other link counts as a
			// page for goBack and is loaded by the WebView, because the base method returns false.
			boolean isConsumed = processCustomScheme(url);

			if (isConsumed)
				return true;

			mPageCount++;
			return super.shouldOverrideUrlLoading(view, url);
		}
	};

	/**
	 * 注入到页面中的JS对象
	 * 
	 */
	class JsObject {
		@JavascriptInterface
		@Override
		public String toString() {
			return "injectedObject";
		}
	}

	/**
	 * 初始化Nav
	 */
	private void initNavBar() {
		nav.titleView.setText(mAdvertisement.getName());
		// The right button's label and its action both follow mRightBtnType, which init reads from
		// the intent.
		if (mRightBtnType == RIGHT_BTN_FEEDBACK) {
			nav.setRightText("意见反馈");
		} else if (mRightBtnType == RIGHT_BTN_SHARE) {
			nav.setRightText("分享");
		} else {
			nav.hideView(NavigationBar.RIGHT_VIEW);
		}
		// 设置监听
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				if (button == NavigationBar.LEFT_VIEW) {
					finish();
				}
				if (button == NavigationBar.RIGHT_VIEW) {
					if (mRightBtnType == RIGHT_BTN_FEEDBACK) {
						Intent intent = new Intent(NewWebActivity.this, FeedbackActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					} else if (mRightBtnType == RIGHT_BTN_SHARE) {
						// Sharing needs a description and a banner image; without them only a
						// toast is shown.
						if (mAdvertisement.getDesc() != null && mAdvertisement.getBannerImage() != null) {
							getAdvByID();

						} else {
							Toast toast = Toast.makeText(NewWebActivity.this, "分享参数缺失", Toast.LENGTH_SHORT);
							toast.show();
						}
					}
				}
			}
		});
		if (!mShowNav) {
			nav.setVisibility(View.GONE);
		}
	}

	/**
	 * 得到分享实体类
	 */
	private void getAdvByID() {
		// The right button is disabled while the detail request runs, so repeated taps can't start
		// parallel requests. It is enabled again on both outcomes.
		nav.tv_right.setEnabled(false);
		ModelManager.getInstance().getMovement().getAdvByID(mAdvertisement.getAdvertisementId(), new Response.Listener<MovementEntityDetailWrapper>() {
			@Override
			public void onResponse(MovementEntityDetailWrapper response) {
				nav.tv_right.setEnabled(true);
				if (response != null && response.getResult() != null) {
					mAdvertisementDetail = response.getResult().getData();
					String appSource = mAdvertisement.getAppSource();
					// Adds source=<appSource> to the detail URL through StringUtil.addParam unless
					// the URL already contains source=.
					if(!mAdvertisementDetail.getWapURL().contains("source="))
					{
						mAdvertisementDetail.setWapURL(StringUtil.addParam(mAdvertisementDetail.getWapURL(), "source="+appSource));
					}
					// The share sheet opens whatever the outcome. With no detail, showOneKeyShare
					// falls back to mAdvertisement, or to a detail kept from an earlier successful
					// call.
					showOneKeyShare(null, false);
				} else {
					showOneKeyShare(null, false);
				}
			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				// 异常处理
				nav.tv_right.setEnabled(true);
				showOneKeyShare(null, false);
			}
		}, "TAG_TREASURE");
	}

	/**
	 * 处理登陆后回调方法
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return for REQUEST_CODE_LOGIN reloads; loadWeb then finds the user
		// logged in and posts the token.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
			loadWeb();
		}
	}

	/**
	 * 重写resume方法来设置tracking
	 */
	@Override
	protected void onResume() {
		// Tracking starts here before super.onResume and stops in onPause before super.onPause.
		if (mAdvertisement != null)
			setTitle(mAdvertisement.getName());
		TrackingHelper.startActivity(this);
		super.onResume();
	}

	/**
	 * 重写pause方法来设置tracking
	 */
	@Override
	protected void onPause() {
		TrackingHelper.stopActivity(this);
		super.onPause();
	}

	/**
	 * 上报数据到adobe,跟adobe对接的方法
	 * 
	 * @param btnName
	 */
	private void trackByAdobe(String btnName) {
		ClientInfo clientInfo = DataManager.getInstance().getClientInfo();
		MemberEntity memberEntity = DataManager.getInstance().getMemberEntity();

		// Tracking is skipped silently when the client info or the member entity is missing.
		if (clientInfo == null || memberEntity == null) {
			return;
		}

		// Numeric ids become strings by concatenation with an empty string, and the entity's start
		// date is formatted as yyyy/MM/dd, HH:mm:ss.
		TrackingHelper.trkCampaignBook(mAdvertisement.getName(), // code模块名
				btnName, // btn
				clientInfo.getDeviceId(), // member_no
				"" + memberEntity.getMemberId(), // member_id
				"" + memberEntity.getMemberType(), // member_type
				"" + mAdvertisement.getAdvertisementId(), // campaign_id
				TimeUtil.format(mAdvertisement.getStartDate(), "yyyy/MM/dd, HH:mm:ss")); // campaign_begin_time
	}
}
