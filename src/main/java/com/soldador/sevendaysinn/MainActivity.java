/*
 * Drives the app's home screen: a left slide-out menu whose contents follow the member session, a
 * row of entry buttons, five brand shortcuts, and an advertisement pager that auto-scrolls every
 * three seconds. onCreate wires views and listeners, starts the config sync and push, and queues a
 * startup fetch of activity images. onResume fetches advertisements when none came with the launch
 * intent and re-syncs assets, and onStart redraws the menu and treasure icon. Server work goes
 * through SevenDaysClient tasks whose onComplete writes results into the shared MemberModel, saves
 * it through the application and redraws the menu. Features that need a login start LoginActivity
 * for a result, and onActivityResult resumes the chosen action by request code.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.baidu.android.pushservice.PushManager;
import com.baidu.mapapi.model.LatLng;
import com.soldador.sevendaysinn.action.ActionKeys;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.member.MemberAssetActivity;
import com.soldador.sevendaysinn.member.MemberInfoActivity;
import com.soldador.sevendaysinn.member.MemberReservationActivity;
import com.soldador.sevendaysinn.member.MySevenDaysActivity;
import com.soldador.sevendaysinn.member.RegisterActivity;
import com.soldador.sevendaysinn.member.VerifyPhoneActivity;
import com.soldador.sevendaysinn.member.RegularGuestActivity;
import com.soldador.sevendaysinn.member.ResetPasswordActivity;
import com.soldador.sevendaysinn.model.DataCache;
import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.thrift.ActiImgInfo;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.AdRequest;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.pay.FastPaySettingActivity;
import com.soldador.sevendaysinn.plugin.scan.CaptureActivity;
import com.soldador.sevendaysinn.push.CustomActivity;
import com.soldador.sevendaysinn.push.PushConfig;
import com.soldador.sevendaysinn.search.HotelListActivity;
import com.soldador.sevendaysinn.search.SearchActivity;
import com.soldador.sevendaysinn.snapshot.SnapshotTimelineActivity;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.util.GeoUtils;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.widget.CurtainView;
import com.soldador.sevendaysinn.widget.OnCurtainStateListener;
import com.soldador.sevendaysinn.widget.WebActivity;
import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.ServerSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.apache.thrift.TException;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The drawer is attached before any content is set, and both layouts go through it, so the
		// findViewById calls below find views in the main screen and in the menu alike.
		menuDrawer = MenuDrawer.attach(this, 0, Position.LEFT);
		menuDrawer.setTouchMode(2);
		menuDrawer.setContentView(R.layout.main_activity);
		menuDrawer.setMenuView(R.layout.sd_menu);

		// The returned instance is not kept here; the cache is fetched again wherever it is
		// refreshed.
		DataCache.getInstance();
		// 初始化图片下载模块
		bannerLoader = new ImageLoader(this, handler);
		// 获取Session
		session = ((SevenDaysApplication)this.getApplication()).getMemberModel();
		
		// 初始化控件和事件
		memberInfoLayout = (RelativeLayout)findViewById(R.id.menu_member_info_layout);
		menuName = (TextView)findViewById(R.id.menu_name);
		menuLevel = (TextView) findViewById(R.id.menu_level);
		loginButton = (Button)findViewById(R.id.menu_login_button);
		registerButton = (Button)findViewById(R.id.menu_registe);
		superView = (View) findViewById(R.id.menu_super_view);
		findAccountView = (View) findViewById(R.id.menu_find_account);
		findAccountLine = (View) findViewById(R.id.menu_find_account_line);
		menuSnapshot = findViewById(R.id.menu_snapshot);
		goldMedal = findViewById(R.id.menu_gold_medal);
		goldIcon = (ImageView)findViewById(R.id.iv_main_gold);
		goldText = (TextView)findViewById(R.id.tv_main_gold);

		// The curtain, pager and dots row make up the advertisement banner; they stay empty until
		// setupAdvertisements runs with a non-empty list.
		curtain = (CurtainView)findViewById(R.id.cv_curtain);
		bannerPager = (ViewPager)findViewById(R.id.vp_images);
		dotsLayout = (LinearLayout)findViewById(R.id.ll_dots);
		
	    // 获取Intent启动数据
		advertisements = (ArrayList<Advertise>)getIntent().getExtras().get("advertisement");
		
		// 品牌系列头像
		brandView1 = (ImageView) findViewById(R.id.iv_brand1);
		brandView2 = (ImageView) findViewById(R.id.iv_brand2);
		brandView3 = (ImageView) findViewById(R.id.iv_brand3);
		brandView4 = (ImageView) findViewById(R.id.iv_brand4);
		brandView5 = (ImageView) findViewById(R.id.iv_brand5);

		// The main entry buttons and the menu items below all route to onClick, which switches on
		// the view id.
		findViewById(R.id.main_find_hotel).setOnClickListener(this);
		findViewById(R.id.main_find_nearby_hotel).setOnClickListener(this);
		findViewById(R.id.main_my_sevendays).setOnClickListener(this);
		findViewById(R.id.main_business).setOnClickListener(this);
		findViewById(R.id.main_specials).setOnClickListener(this);

		menuSnapshot = findViewById(R.id.menu_snapshot);
		
		memberInfoLayout.setOnClickListener(this);
		findViewById(R.id.menu_img).setOnClickListener(this);
		findViewById(R.id.menu_snapshot).setOnClickListener(this);
		findViewById(R.id.menu_fastpay).setOnClickListener(this);
		findViewById(R.id.menu_user_info).setOnClickListener(this);
		findViewById(R.id.menu_regular_guest).setOnClickListener(this);
		findViewById(R.id.menu_feedback).setOnClickListener(this);
		findViewById(R.id.menu_about).setOnClickListener(this);
		findAccountView.setOnClickListener(this);
		findViewById(R.id.menu_my_assets).setOnClickListener(this);
		findViewById(R.id.menu_my_order).setOnClickListener(this);
		findViewById(R.id.menu_registe).setOnClickListener(this);
		findViewById(R.id.menu_fav).setOnClickListener(this);
		findViewById(R.id.main_left).setOnClickListener(this);
		findViewById(R.id.main_right).setOnClickListener(this);
		loginButton.setOnClickListener(this);
		// The curtain, page-change and touch listeners all start or cancel the same auto-scroll
		// timer, so any one of them can pause the banner while another resumes it.
		curtain.setOnCurtainStateListener(new Web2ViewClient(this));
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		bannerPager.setOnTouchListener(new BannerTouchListener(this));
		// Each brand view gets its own listener class, which passes a fixed brand id from 1 to 5
		// to searchBrand.
		brandView1.setOnClickListener(new BrandClickListener1(this));
		brandView2.setOnClickListener(new BrandClickListener2(this));
		brandView3.setOnClickListener(new BrandClickListener3(this));
		brandView4.setOnClickListener(new BrandClickListener4(this));
		brandView5.setOnClickListener(new BrandClickListener5(this));
		
		newIcon = (ImageView) findViewById(R.id.new_icon);
		// 读取显示新标的配置
		showNewIcon = SPUtils.getBoolean(IntentKeys.PREF_SHOW_NEW_ICON, true);
		// The preference defaults to true, so the badge shows until the specials button is tapped,
		// which stores false.
		if (showNewIcon)
		{
			newIcon.setVisibility(View.VISIBLE);
		}
		
		// 获取配置信息
		DataManager.instance().startSync(new ConfigCallback(this));
		// 信息类请求
		if (session.isLoggedIn())
		{
			// Only a logged-in session triggers the member info and asset sync here; a logged-out
			// start leaves the menu in the logged-out form that onStart draws.
			refreshData();
			DataCache.getInstance().refresh();
		}
		
		// 开启推送
		if (SPUtils.getBoolean("receive_push", true))
		{
			// Push work starts unless the receive_push preference was turned off; the tags below
			// are set in either case.
			PushManager.startWork(getApplicationContext(), 0, PushConfig.getMetaValue(this, "push_key"));
		}
		// 推送标签
		List<String> list = new ArrayList<String>();
		// The first tag is the text of the MPID.txt asset with its lines joined; an unreadable
		// asset yields an empty-string tag.
		list.add(this.readAssetText("MPID.txt"));
		list.add("test_dev");
		PushManager.setTags(this, list);
		
		// 推送Intent
		handlePushIntent(getIntent());

		// 启动时的数据请求
		StartupDataCallback startupCallback = new StartupDataCallback(this);
		// The fetched activity image info is cached to a private file and its images preloaded;
		// see StartupDataCallback.
		SevenDaysClient.instance().enqueueTask(startupCallback);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is a two-press exit: the first press arms exitPending and schedules message 8,
		// which MainHandler turns into resetExitPending after 2000 ms, and a second press before
		// then exits. Presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms just show the
		// toast twice, since the flag was reset at 2000 ms.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (exitPending == false)
			{
				exitPending = true;
				UIUitls.toast(R.string.exit_toast);

				// 2秒后重置退出标志
				Message msg = new Message();
				msg.what = 8;
				handler.sendMessageDelayed(msg, 2000);

				// Skipping super.onKeyDown keeps the platform from handling this back press, so
				// the screen stays open.
				return false;
			}
			else
			{
				// 检查是否保持登录状态
				if (!SPUtils.getBoolean("keep_login", true))
				{
					// With keep_login turned off, the session is cleared and the model saved
					// before leaving, so the saved model no longer holds the login.
					session.onLogout();
					((SevenDaysApplication)this.getApplication()).saveMemberModel();
				}
				
				// 退出应用
				Intent home = new Intent(Intent.ACTION_MAIN);
				// The home intent is started before System.exit(0) so the user is moved to the
				// launcher as the process ends.
				home.addCategory(Intent.CATEGORY_HOME);
				startActivity(home);
				System.exit(0);

				return false;
			}
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
	    super.onNewIntent(intent);
	    // Push intents can reach an existing instance, so they are handled here as well as in
	    // onCreate.
	    handlePushIntent(intent);
	}
	
	@Override
	protected void onDestroy()
	{
		// The application's current activity is cleared only if it still points to this instance,
		// so a newer activity that registered in its own onResume is left alone.
		Activity c = SevenDaysApplication.getInstance().getCurrentActivity();
	    if (c != null && c.equals(this))
	    {
	    	SevenDaysApplication.getInstance().setCurrentActivity(null);
	    }
		super.onDestroy();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// 同步数据
		if (session.isLoggedIn())
		{
			// Each resume re-syncs the asset totals in the background so the treasure icon picks
			// up changes after returning here.
			SevenDaysClient.instance().enqueueTask(new ResumeDataCallback(this));
		}
		
		// 记录当前Activity
		SevenDaysApplication.getInstance().setCurrentActivity(this);
		
		// 更新广告信息
		if (advertisements != null && advertisements.size() > 0)
		{
			// Advertisements came from the launch intent or an earlier fetch; banners are built
			// again only when no bitmap list exists yet or it is empty.
			if (bannerBitmaps == null || bannerBitmaps.size() == 0)
			{
				setupAdvertisements();
			}
		}
		else if (firstLaunch)
		{
			// firstLaunch is cleared before the request, so the network fetch runs once per
			// activity instance; if it returns an empty list, later resumes match neither branch
			// and do not retry.
			firstLaunch = false;
			
			if (advertisements == null)
			{
				// The list is created here because AdvertiseCallback clears and refills this same
				// list object rather than replacing it.
				advertisements = new ArrayList<Advertise>();
			}
			
			// 数据获取并显示
    		UIUitls.loading(this);
			AdvertiseCallback c = new AdvertiseCallback(this);
			SevenDaysClient.instance().enqueueTask(c);
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Removes the pending banner tick so the pager stops turning pages while the screen is not
		// in front.
		cancelAutoScroll();
	}
	
	@Override
	public void onStart()
	{
		// The menu and icon are redrawn on each start, picking up any session change made while
		// this screen was stopped.
		super.onStart();
		
		// 刷新菜单
		refreshMenu();

		// 刷新头像标识
		refreshGoldIcon();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}

	/**
	 * RequestCode Key for Activity Result.
	 */
	private final static int LOGIN = 1;
	/**
	 * Request codes for startActivityForResult; onActivityResult matches on them to resume the
	 * action that needed a login, and VERIFY_PHONE marks the phone verification screen.
	 */
	private final static int START_ASSETS = 2;
	private final static int START_RESERVATION = 3;
	private final static int START_FEEDBACK = 4;
	private final static int START_AD_LINK = 5;
	private final static int START_SNAPSHOT = 6;
	private final static int START_MY_SEVENDAYS = 7;
	private final static int VERIFY_PHONE = 8;
	
	// 侧拉栏的Drawer
	MenuDrawer menuDrawer;

	// 用户会话数据，包括登录信息、会员信息、账户信息
	MemberModel session;

	// 左侧侧拉栏菜单控件
	// 会员信息块
	private RelativeLayout memberInfoLayout;
	// 昵称
	private TextView menuName;
	// 等级
	private TextView menuLevel;
	// 金牌标识
	private View goldMedal;
	// 金牌、金铜标识显示
	private ImageView goldIcon;
	// 金牌、金铜标识显示字样
	private TextView goldText;
	// 超级会员区
	private View superView;
	// 登录按钮
	private Button loginButton;
	// 注册按钮
	private Button registerButton;
	// 找回账号密码项
	private View findAccountView;
	private View findAccountLine;
	// 微拍堂入口
	private View menuSnapshot;

	// 重复点击退出
	boolean exitPending;

	// 广告图片获取
	public ImageLoader bannerLoader;
	// 广告信息列表
	List<Advertise> advertisements;
	// 待点击广告信息
	Advertise pendingAdvertise;
	// 广告图片翻页控件
	ViewPager bannerPager;
	// 广告点
	LinearLayout dotsLayout;
	// 幕帘，用于遮盖广告加载状态
	CurtainView curtain;
	// 广告页适配器
	BannerPagerAdapter bannerAdapter = null;
	// 广告图片数组
	List<Bitmap> bannerBitmaps = null;
	// 自动滚动Handler
	AutoScrollHandler autoScrollHandler = null;
	// 是否初次启动
	private boolean firstLaunch = true;
	// 是否已显示手机验证
	boolean verifyPhoneShown = false;

	// 品牌系列头像
	private ImageView brandView1;
	private ImageView brandView2;
	private ImageView brandView3;
	private ImageView brandView4;
	private ImageView brandView5;

	// 功能栏新标
	private ImageView newIcon;
	/**
	 * Copied from the stored preference in onCreate; the specials click hides the badge and stores
	 * false while this is set.
	 */
	private boolean showNewIcon = true;

	// 消息处理
	Handler handler = new MainHandler(this);

	/**
	 * 处理主界面和菜单的点击事件.
	 */
	@Override
	public void onClick(View v)
	{
		DataManager.instance();
		
		switch (v.getId())
		{
			case R.id.main_left:
			{
				menuDrawer.toggleMenu();
				
				break;
			}
			
			case R.id.main_right:
			{
				CaptureActivity.launch(new WeakReference<Activity>(this));

				break;
			}
			
			case R.id.main_find_hotel:
			{
				// Opens a fixed web page in WebActivity with the nav_botao_meeting title, sharing
				// hidden and no post data.
				openWebPage("http://app.hotelgroup.example:10010/static/activities/club.html", getResources().getString(R.string.nav_botao_meeting));
				break;
			}

			case R.id.main_business:
			{
				startActivity(new Intent(this, SearchActivity.class));
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				break;
			}

			case R.id.main_my_sevendays:
			{
				// Logged-out taps go through LoginActivity with START_MY_SEVENDAYS, and
				// onActivityResult opens My Seven Days on RESULT_OK; snapshot, orders and assets
				// below follow the same pattern with their own codes.
				if (!session.isLoggedIn())
				{
					startLoginForResult(START_MY_SEVENDAYS);
				}
				else
				{
					// 打开我的七天
					openMySevenDays();
				}

				break;
			}
			
			case R.id.main_find_nearby_hotel:
			{
				// model.init() resets the shared search request first, then it is filled for a
				// nearby search around the current location with city id -1, radius 10, page size
				// 10 and sort order 6. The request lives in the application's SearchModel, not in
				// the intent, which only carries ISNEARBY.
				LocData site = LocationService.instance().getCurrentLocation();
				SearchModel model = ((SevenDaysApplication)this.getApplication()).getSearchModel();
				model.init();
				model.getRequest().setCityId(-1);
				model.getRequest().setLatitude(site.getLatitude());
				model.getRequest().setLongitude(site.getLongitude());
				model.getRequest().setRadius(10);
				model.getRequest().setPageSize(10);
				model.getRequest().setSortBy(6);
				Intent intent = new Intent(MainActivity.this, HotelListActivity.class);
				intent.putExtra("ISNEARBY", true);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				break;
			}
			
			case R.id.main_specials:
			{
				// Tapping specials retires the badge by storing false, then opens the
				// advertisement list.
				if (showNewIcon)
				{
					SPUtils.putBoolean(IntentKeys.PREF_SHOW_NEW_ICON, false);
					newIcon.setVisibility(View.GONE);
				}
				
				Intent i = new Intent(MainActivity.this, AdvertiseListActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				break;
			}
			
			case R.id.menu_img:
			{
				// The avatar and the member block open My Seven Days only when logged in; taps
				// while logged out do nothing.
				if (session.isLoggedIn())
				{
					Intent intent = new Intent(MainActivity.this, MySevenDaysActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}

				break;
			}
			
			case R.id.menu_member_info_layout:
			{
				if (session.isLoggedIn())
				{
					Intent intent = new Intent(MainActivity.this, MySevenDaysActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}

				break;
			}
			
			case R.id.menu_snapshot:
			{
				if (!session.isLoggedIn())
				{
					startLoginForResult(START_SNAPSHOT);
				}
				else
				{
					// 打开微拍堂时间轴列表
					openSnapshot();
				}

				break;
			}
			
			case R.id.menu_my_order:
			{
				if (!session.isLoggedIn())
				{
					startLoginForResult(START_RESERVATION);
				}
				else
				{
					openReservations();
				}

				break;
			}
			
			case R.id.menu_my_assets:
			{
				if (!session.isLoggedIn())
				{
					startLoginForResult(START_ASSETS);
				}
				else
				{
					openMemberAssets();
				}

				break;
			}
			
			case R.id.menu_fav:
			{
				// The favourites list reuses the shared search model: it is reset, and the page
				// size of 200 is set on it after startActivity is called, within this same
				// handler.
				SearchModel model = ((SevenDaysApplication)this.getApplication()).getSearchModel();
				model.init();
				Intent intent = new Intent(MainActivity.this, HotelListActivity.class);
				intent.putExtra("ISFAV", true);
				startActivity(intent);
				model.getRequest().setPageSize(200);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				break;
			}
			
			case R.id.menu_fastpay:
			{
				Intent intent = new Intent(MainActivity.this, FastPaySettingActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);
				
				break;
			}
			
			case R.id.menu_user_info:
			{
				Intent intent = new Intent(MainActivity.this, MemberInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);
				
				break;
			}
			
			case R.id.menu_regular_guest:
			{
				Intent intent = new Intent(MainActivity.this, RegularGuestActivity.class);
				intent.putExtra("ARG_ENTER_MODE", 1);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);

				break;
			}

			case R.id.menu_find_account:
			{
				Intent intent = new Intent(MainActivity.this, ResetPasswordActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);
				break;
			}
			
			case R.id.menu_feedback:
			{
				openFeedback();
				break;
			}
			
			case R.id.menu_about:
			{
				Intent intent = new Intent(MainActivity.this, AboutActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);
				
				break;
			}
			
			case R.id.menu_login_button:
			{
    	    	// 已登录的话不需要执行登录操作
    	    	if (session.isLoggedIn())
    	    	{
    	    		((SevenDaysApplication)this.getApplication()).appStore.record(ActionKeys.LAST_CLEAR_MEMBER, ActionKeys.TWICE_CLEAR_TIME);
    	    		
    	    		// When logged in, the login button acts as logout: an action record is stored,
    	    		// then a confirm dialog runs LogoutCallback on its positive button.
    	    		UIUitls.alert(MainActivity.this, getString(R.string.logout_confirm), new LogoutCallback(this));
    	    	}
    	    	else
    	    	{
    				startLoginForResult(LOGIN);
    	    	}

				break;
			}
			
			case R.id.menu_registe:
			{
				Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);

				break;
			}
		}
	}

	/**
	 * ActivityResult
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 刷新菜单
		refreshMenu();

		// The menu is redrawn whatever the result, since a login may have changed the session; the
		// follow-up actions run only on RESULT_OK. LOGIN has no branch of its own, so a plain
		// login just refreshes data and the menu, and START_AD_LINK reopens the advertisement
		// saved in pendingAdvertise.
		if (resultCode == Activity.RESULT_OK)
		{
			// 同步数据
			refreshData();
			DataCache.getInstance().refresh();
			// 根据requestCode的不同执行不同逻辑
			if (requestCode == START_ASSETS)
			{
				// 打开资产界面
				openMemberAssets();
			}
			else if (requestCode == START_RESERVATION)
			{
				// 打开订单界面
				openReservations();
			}
			else if (requestCode == START_FEEDBACK)
			{
				// 打开反馈界面
				openFeedback();
			}
			else if (requestCode == START_AD_LINK)
			{
				// 打开广告页
				onAdvertiseClick(pendingAdvertise);
			}
			else if (requestCode == START_SNAPSHOT)
			{
				// 打开微拍堂时间轴列表
				openSnapshot();
			}
			else if (requestCode == START_MY_SEVENDAYS)
			{
				openMySevenDays();
			}
			else if (requestCode == VERIFY_PHONE)
			{
				// After the phone verification screen, only the menu's verify-phone entry is
				// updated, from the member's phoneVerified flag as it stands in the session.
				if (session.isLoggedIn())
				{
					// 刷新手机验证主页显示控件
					if (!session.credential.getMember().phoneVerified)
					{
						findViewById(R.id.menu_verify_phone).setVisibility(View.VISIBLE);
					}
					else
					{
						findViewById(R.id.menu_verify_phone).setVisibility(View.GONE);
					}
				}
			}
		}
	}
	
	/**
	 * 推送消息弹框.
	 */
	private void handlePushIntent(Intent intent)
	{
        // Two push actions are handled: MESSAGE shows the payload in a cancelable dialog and
        // NOTIFY forwards the intent's extras to CustomActivity; any other action, such as a
        // normal launch, is ignored.
        if ("com.soldador.sevendaysinn.push.action.MESSAGE".equals(intent.getAction()))
        {
            String message = intent.getStringExtra("message");
            Log.e("BaiduPush", "Receive message from server:\n\t" + message);
            try
            {
                // A payload that parses as JSON is shown re-indented by four spaces; one that does
                // not parse keeps its original text.
                JSONObject customJson = new JSONObject(message);
                message = customJson.toString(4);
            }
            catch (JSONException e)
            {
                Log.d("BaiduPush", "Parse message json exception.");
            }
            
            String content = "Receive message from server:\n\t" + message;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(content);
            builder.setCancelable(true);
            Dialog dlg = builder.create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
        else if ("com.soldador.sevendaysinn.push.action.NOTIFY".equals(intent.getAction()))
        {
            Intent custom = new Intent(this, CustomActivity.class);
            custom.putExtras(intent);
            startActivity(custom);
        }
	}
	
	/**
	 * 微拍活动界面切换和显示.
	 */
	private void openSnapshot()
	{
		Intent i = new Intent(this, SnapshotTimelineActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
	/**
	 * 我的七天界面切换和显示.
	 */
	private void openMySevenDays()
	{
		Intent i = new Intent(this, MySevenDaysActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
	/**
	 * 我的订单界面切换和显示.
	 */
	private void openReservations()
	{
		Intent i = new Intent(this, MemberReservationActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
	/**
	 * 我的资产界面切换和显示.
	 */
	private void openMemberAssets()
	{
		Intent i = new Intent(this, MemberAssetActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/**
	 * Whether the page is one of the app's own (its club, feedback and activity pages), the only
	 * pages that are posted the member's login.
	 */
	static boolean isOwnPage(String siteUrl)
	{
		// Uri.getHost drops scheme, port and path, so a URL with an explicit port on the same host
		// still matches; a null URL, or one whose host cannot be read, gives false.
		return siteUrl != null && "app.hotelgroup.example".equals(Uri.parse(siteUrl).getHost());
	}

	/**
	 * 显示意见反馈.
	 */
	private void openFeedback()
	{
		// postData stays null for logged-out members, so WebActivity gets the feedback URL without
		// a login body.
		String postData = null;
		
		if (session.isLoggedIn())
		{
			try
			{
				// Each value is URL-encoded as UTF-8, a charset every Java platform supports, so
				// the catch is not expected to run; if it did, the fields built so far would still
				// be sent.
				postData = "token=" + URLEncoder.encode(session.credential.getToken(), "UTF-8");
				postData += "&username=" + URLEncoder.encode(session.signature.getUsername(), "UTF-8");
				// mobile is added only when the member has a non-empty phone; device model and OS
				// release follow in each logged-in case.
				if (!TextUtils.isEmpty(session.credential.getMember().phone))
				{
					postData += "&mobile=" + URLEncoder.encode(session.credential.getMember().getPhone(), "UTF-8");
				}
				postData += "&phoneInfo=" + URLEncoder.encode(Build.MODEL, "UTF-8"); // 手机型号
				postData += "&osInfo=" + URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"); // 手机操作系统版本
			}
			catch (UnsupportedEncodingException e)
			{
				Log.e("MainActivity", "error: " + e.getMessage());
			}
		}

		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("ARG_TITLE", getString(R.string.menu_feedback));
		intent.putExtra("ARG_URL", "http://app.hotelgroup.example:10010/show_fb");
		intent.putExtra("ARG_POST_DATA", postData);
		intent.putExtra(IntentKeys.ARG_HIDE_SHARE, true);
		startActivity(intent);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
	/**
	 * 显示商旅定制相关Web项目.
	 */
	private void openBusiness()
	{
		// 当前的地址信息
		LocData site = LocationService.instance().getCurrentLocation();

		// post到Web商旅的数据
		HashMap<String, String> postParamsMap = new HashMap<String, String>();
		// 当前的经纬度
		LatLng loc = GeoUtils.toLatLng(site.getLatitude(), site.getLongitude());

		// Raw coordinates from the location service go in glat and glongt, and the same point
		// converted by GeoUtils.toLatLng goes in blat and blongt.
		postParamsMap.put("glat", Double.toString(site.getLatitude()));
		postParamsMap.put("glongt", Double.toString(site.getLongitude()));

		// 百度经纬度
		postParamsMap.put("blat", Double.toString(loc.latitude));
		postParamsMap.put("blongt", Double.toString(loc.longitude));
		postParamsMap.put("city", site.getCity());
		
		// 用户和密钥
		String login = "";
		String token = "";
		// Logged-out members send empty login and token values rather than leaving the keys out.
		if (session.isLoggedIn())
		{
			login = session.signature.getUsername();
			token = session.credential.getToken();
		}

		postParamsMap.put("login", login);
		postParamsMap.put("token", token);
		
		// 拼接post的数据
		String postData = "";
		
		// HashMap gives no key order, so the field order in the body can vary. Each value is
		// encoded, a null becomes empty, and an ampersand goes before each field after the first,
		// so city=A and login empty become city=A&login= in either order.
		for (String psKey : postParamsMap.keySet())
		{
			String psValue = postParamsMap.get(psKey);
			if (psValue == null) psValue = "";
			
			if (postData.length() != 0) postData += "&";

			try {
				postData += psKey + "=" + URLEncoder.encode(psValue, "UTF-8");
			} catch (UnsupportedEncodingException e)
			{
				Log.e("MainActivity", "error: " + e.getMessage());
			}
		}

		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("ARG_TITLE", getString(R.string.main_business));
		intent.putExtra("ARG_URL", "http://gateway.travelapp.example/app/gateway");
		intent.putExtra("ARG_POST_DATA", postData);
		startActivity(intent);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
	/**
	 * 打开Web页面.
	 */
	public final void openWebPage(String redirect, String title)
	{
		((SevenDaysApplication)(this.getApplication())).getMemberModel();
		
		// The page opens with sharing hidden and no post data.
		Intent intent = new Intent(this, WebActivity.class);
    	intent.putExtra("ARG_TITLE", title);
    	intent.putExtra("ARG_URL", redirect);
		intent.putExtra(IntentKeys.ARG_HIDE_SHARE, true);
		startActivity(intent);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
	/**
	 * overridePendingTransition on finish.
	 */
	@Override
	public void finish()
	{
		super.finish();
		// Applying the right-slide animation after super.finish makes each finish of this screen
		// animate the same way.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	/**
	 * 根据用户会话数据，刷新菜单信息.
	 */
	final void refreshMenu()
	{
		// 账户信息
		if (session.isLoggedIn())
		{
			// 刷新手机验证主页显示控件
			if (!session.credential.getMember().phoneVerified)
			{
				// The verify-phone entry shows for any logged-in member whose phone is not
				// verified.
				findViewById(R.id.menu_verify_phone).setVisibility(View.VISIBLE);
			}
			else
			{
				findViewById(R.id.menu_verify_phone).setVisibility(View.GONE);
			}
			
			// The prompt needs all of: a non-empty phone, SPUtils reporting that this phone still
			// needs the check, an unverified phone, and verifyPhoneShown still false in this
			// instance.
			if (!TextUtils.isEmpty(session.credential.getMember().phone) && SPUtils.isNeedPhoneVerifiedCheck(session.credential.getMember().getPhone()))
			{
				SPUtils.addNeedPhoneVerifiedCheck(session.credential.getMember().getPhone());
				
				if (!session.credential.getMember().phoneVerified && !verifyPhoneShown)
				{
					// 提醒注册的时候有填写手机号码但未验证的.
					String message = getString(R.string.member_verify_phone_verify_tip_2);
					String negative = getString(R.string.member_verify_phone_never);
					String positive = getString(R.string.member_verify_phone_goto);
					// Both dialog buttons call markVerifyPhoneShown, so this instance asks once;
					// the positive button also opens VerifyPhoneActivity under VERIFY_PHONE.
					UIUitls.alert(this, message, negative, new VerifyPhoneLaterCallback(this), positive, new LetterSelectListener(this));
				}
			}
			
			// 会员信息
			Member m = session.credential.getMember();
			
			if (m != null)
			{
				// NameFormatter trims the name and turns null into an empty string.
				menuName.setText(NameFormatter.format(m.getName()));
				menuLevel.setText(m.getMemberType());
				
				// Level "1" shows the medal in its has-colours and level "2" in its not-has
				// colours, each with a click tip; any other level, or null, hides it with
				// INVISIBLE, which keeps its space in the layout.
				if (m.getLevel() != null && m.getLevel().equals("1"))
				{
					goldMedal.setVisibility(View.VISIBLE);
					goldIcon.setImageResource(R.drawable.mian_has);
					goldText.setTextColor(getResources().getColor(R.color.mian_gold_has));
					goldMedal.setOnClickListener(new GoldMedalHasListener(MainActivity.this));
				}
				else if (m.getLevel() != null && m.getLevel().equals("2"))
				{
					goldMedal.setVisibility(View.VISIBLE);
					goldIcon.setImageResource(R.drawable.mian_not_has);
					goldText.setTextColor(getResources().getColor(R.color.mian_gold_not_has));
					goldMedal.setOnClickListener(new GoldMedalNotHasListener(MainActivity.this));
				}
				else
				{
					goldMedal.setVisibility(View.INVISIBLE);
				}
			}
			else
			{
				goldMedal.setVisibility(View.INVISIBLE);
			}

			// Logged-in layout: account recovery hidden, super member area and snapshot entry
			// shown, register hidden, and the login button relabelled as logout.
			findAccountView.setVisibility(View.GONE);
			findAccountLine.setVisibility(View.GONE);
			
			superView.setVisibility(View.VISIBLE);
			menuSnapshot.setVisibility(View.VISIBLE);
			registerButton.setVisibility(View.GONE);
			loginButton.setText(R.string.logout_button);
		}
		else
		{
			// The logged-out layout reverses each of these, shows the logged-out title and clears
			// the level text.
			menuName.setText(R.string.menu_title_logout);
			menuLevel.setText("");
			findAccountView.setVisibility(View.VISIBLE);
			findAccountLine.setVisibility(View.VISIBLE);
			
			superView.setVisibility(View.GONE);
			menuSnapshot.setVisibility(View.GONE);
			registerButton.setVisibility(View.VISIBLE);
			loginButton.setText(R.string.login_button);
			goldMedal.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 修改宝藏标签的显示，根据会员资产来决定
	 */
	final void refreshGoldIcon()
	{
		ImageView icon = (ImageView) findViewById(R.id.main_my7days_icon);
		
		// Picks one of four icons from the cached asset: none cached gives image 1; coupons plus
		// vouchers above zero together with treasure above zero gives 4; only that sum gives 2;
		// only treasure gives 3. For refund 0, voucher 20, treasure 0 the sum is 20, so image 2.
		// With all three at zero no branch matches and the icon keeps its current image.
		if (session.asset == null)
		{
			icon.setImageResource(R.drawable.main_my7days_1);
		}
		else
		{
			Asset a = session.asset;
			if (a.getRefundCouponAmount() + a.getVoucherAmount() > 0 && a.getTotalTreasure() > 0)
			{
				icon.setImageResource(R.drawable.main_my7days_4);
			}
			else if (a.getRefundCouponAmount() + a.getVoucherAmount() > 0)
			{
				icon.setImageResource(R.drawable.main_my7days_2);
			}
			else if (a.getTotalTreasure() > 0)
			{
				icon.setImageResource(R.drawable.main_my7days_3);
			}
		}
	}
	
	/**
	 * 初始化广告栏
	 */
	final void setupAdvertisements()
	{
		// One image URL per advertisement in list order, so index i in bannerBitmaps, the pager
		// pages and the dots all refer to advertisements.get(i). Both callers run this only with a
		// non-empty list.
		List<String> urls = new ArrayList<String>();
		
		for (Advertise a : advertisements)
		{
			urls.add(a.getImageUrl());
		}
		
		// The loader returns the bitmap list that the adapter reads by position, and reports each
		// finished or failed index to the two callbacks.
		bannerBitmaps = bannerLoader.loadBanners(urls, new BannerLoadCallback(this), new BannerErrorCallback(this));
		
		// The adapter is created once and reused; setting it on the pager again makes the pager
		// rebuild its pages.
		if (bannerAdapter == null)
		{
			bannerAdapter = new BannerPagerAdapter(this);
		}
		
		bannerPager.setAdapter(bannerAdapter);
		
		// 第一张图片已加载时显示幕帘
		if (bannerBitmaps.get(0) != null)
		{
			curtain.setVisibility(View.VISIBLE);
		}
		
		addDots(advertisements.size());
	}
	
	/**
	 * 图片下方增加点.
	 */
	private void addDots(int length)
	{
		// Dots are plain ImageViews with the dot drawable; the disabled one marks the current
		// page, starting with page 0.
		for(int i=0; i<length; i++)
		{
			ImageView iv_dot = new ImageView(this);
			iv_dot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			iv_dot.setPadding(5, 5, 5, 5);
			iv_dot.setImageResource(R.drawable.dot);
			dotsLayout.addView(iv_dot);
		}
		dotsLayout.getChildAt(0).setEnabled(false);
	}

	/**
	 * 取消自动滚动
	 */
	final void cancelAutoScroll()
	{
		if (autoScrollHandler != null)
		{
			// Message 1 is the scroll tick, so removing it stops scrolling without touching other
			// messages.
			autoScrollHandler.removeMessages(1);
		}
	}
	
	/**
	 * 开始自动滚动, 3秒后翻页.
	 */
	static void startAutoScroll(MainActivity activity)
	{
		if (activity.autoScrollHandler == null)
		{
			activity.autoScrollHandler = new AutoScrollHandler(activity);
		}
		// Removing any queued tick before posting keeps at most one tick pending, so repeated
		// calls from touch, page and curtain events restart the 3000 ms wait rather than speeding
		// it up.
		activity.autoScrollHandler.removeMessages(1);
		activity.autoScrollHandler.sendEmptyMessageDelayed(1, 3000L);
	}
	
	/**
	 * 重置退出标志.
	 */
	static void resetExitPending(MainActivity activity)
	{
		activity.exitPending = false;
	}
	
	/**
	 * 标记手机验证提醒已显示.
	 */
	static void markVerifyPhoneShown(MainActivity activity)
	{
		activity.verifyPhoneShown = true;
	}
	
	/**
	 * 有升级地址时弹出升级提示.
	 */
	static void showUpgradeDialog(MainActivity activity)
	{
		// Upgrade data comes from the synced server info; no dialog appears when the upgrade URL
		// is empty or null.
		String upgradeUrl = DataManager.instance().serverInfo.getUpgradeUrl();
		boolean upgradeRequired = DataManager.instance().serverInfo.isUpgradeRequired();
		if (!TextUtils.isEmpty(upgradeUrl))
		{
			// The dialog body is the server's what's-new text; cancel finishes the activity when
			// upgradeRequired was set, and the upgrade button opens upgradeUrl.
			UIUitls.alert(activity, DataManager.instance().serverInfo.getWhatIsNew(),
					activity.getString(R.string.button_cancel), new UpgradeCancelListener(activity, upgradeRequired),
					activity.getString(R.string.main_upgrade_button), new UpgradeConfirmListener(activity, upgradeUrl));
		}
	}
	
	/**
	 * 跳转广告界面并告知跳转来源
	 * @param advertise
	 */
	public final void onAdvertiseClick(Advertise advertise)
	{
		// An advertisement with an empty site URL does nothing. Otherwise the checks run in order:
		// the hour-room link opens SearchActivity in hour mode, specialType 1 opens the URL with
		// web type 1 and no post data, specialType 2 opens the business page, and the rest open
		// the URL with a post body.
		if (TextUtils.isEmpty(advertise.getSiteUrl()) == false)
		{
			// 钟点房搜索
			if ("soldador://sevendays/hourRoom".equals(advertise.getSiteUrl()))
			{
				Intent i = new Intent(this, SearchActivity.class);
				i.putExtra(IntentKeys.HOUR_MODE, true);
				startActivity(i);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
			else if (advertise.specialType == 1)
			{
				Intent intent = new Intent(this, WebActivity.class);
				intent.putExtra("ARG_TITLE", advertise.getName());
				intent.putExtra("ARG_URL", advertise.getSiteUrl());
				intent.putExtra("ARG_WEB_TYPE", 1);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);
			}
			else if (advertise.specialType == 2)
			{
				// 商旅
				openBusiness();
			}
			else
			{
				// activityId goes in the body for each remaining ad; token, username and
				// phoneNumber are added only for a logged-in member on a page isOwnPage accepts.
				String postData = "activityId=" + advertise.getAdvertiseId();
				MemberModel session = ((SevenDaysApplication)(this.getApplication())).getMemberModel();
				
				if (session.isLoggedIn() && isOwnPage(advertise.getSiteUrl()))
				{
					try
					{
						postData += "&token=" + URLEncoder.encode(session.credential.getToken(), "UTF-8");
						postData += "&username=" + URLEncoder.encode(session.signature.getUsername(), "UTF-8");
						
						if (session.credential != null && session.credential.getMember() != null && !TextUtils.isEmpty(session.credential.getMember().phone))
						{
							postData += "&phoneNumber=" + URLEncoder.encode(session.credential.getMember().getPhone(), "UTF-8");
						}
					}
					catch (UnsupportedEncodingException e)
					{
						Log.e("MainActivity", "error: " + e.getMessage());
					}
				}
				
				Intent intent = new Intent(this, WebActivity.class);
				intent.putExtra("ARG_TITLE", advertise.getName());
				intent.putExtra("ARG_URL", advertise.getSiteUrl());
				intent.putExtra("ARG_WEB_TYPE", 1);

				// The whole advertisement travels in the extras as a Serializable under
				// ARG_AD_OBJECT.
				Bundle extras = new Bundle();
				extras.putSerializable("ARG_AD_OBJECT", advertise);
				intent.putExtras(extras);
				
				// The body is attached unless the URL parses and its host equals one particular
				// host; a malformed URL counts as not matching, so it still gets the body.
				URL u = null;
				
				try
				{
					u = new URL(advertise.getSiteUrl());
				} catch (MalformedURLException e)
				{
					u = null;
				}
				
				if (u == null || !u.getHost().equals("m.hotelbrand.example"))
				{
					intent.putExtra("ARG_POST_DATA", postData);
				}

				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.hold);
			}
		}
	}
	
	/**
	 * 保存活动图片信息.
	 */
    public final void writeCachedInfo(ActiImgInfo activityModel)
    {
    	try {
			// The info is stored by Java serialization in a private app file, replacing any
			// earlier copy; a write failure is only logged.
			ObjectOutputStream outStream = new ObjectOutputStream(openFileOutput(IntentKeys.ACTIVITY_IMAGE_FILE, MODE_PRIVATE));
			outStream.writeObject(activityModel);
			outStream.close();
		} catch (IOException e) {
			Log.e("Application", "Error on write searchModel.");
		}
	}
    
    /**
     * 读取缓存的活动图片信息.
     */
    public final ActiImgInfo readCachedInfo()
    {
    	ActiImgInfo activityModel = null;
    	
    	try {
			ObjectInputStream inStream = new ObjectInputStream(openFileInput(IntentKeys.ACTIVITY_IMAGE_FILE));
			activityModel = (ActiImgInfo)inStream.readObject();
			inStream.close();
		} catch (Exception e) {
			Log.e("Application", "Error on read memberModel.");
		}
		
    	// Any read failure, such as a missing file on first run or a failed cast, yields a new
    	// empty ActiImgInfo, so callers do not get null.
    	return (activityModel != null) ? activityModel : new ActiImgInfo();
    }
	
	/**
	 * 要提前加载的图片
	 */
	protected static void preloadImages(ActiImgInfo activityModel)
	{
		// 是否需要加载背景图片
		if (!TextUtils.isEmpty(activityModel.getImgUrl_back()) || !TextUtils.isEmpty(activityModel.getImgUrl_front()))
		{
			// Images are decoded as RGB_565 and kept in the memory cache only; the null listener
			// means nothing is shown, so a later display of the same URL can be served from
			// memory.
			DisplayImageOptions imgOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY)
				.cacheInMemory(true)
				.cacheOnDisk(false)
				.build();
			
			String displayImageUrl_back = activityModel.getImgUrl_back();
			String displayImageUrl_front = activityModel.getImgUrl_front();
			
			if (displayImageUrl_back != null && !"".equals(displayImageUrl_back))
			{	
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(displayImageUrl_back, imgOptions, null);
			}
			
			if (displayImageUrl_front != null && !"".equals(displayImageUrl_front))
			{
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(displayImageUrl_front, imgOptions, null);
			}
		}
	}

	/**
	 * 数据同步
	 */
	private void refreshData()
	{
		// MainDataCallback2 writes the fetched member and asset into the session and redraws the
		// menu and icon.
		SevenDaysClient.instance().enqueueTask(new MainDataCallback2(this));
	}
	
	private void startLoginForResult(int requestCode)
	{
		// Each login-gated action goes through here; the request code tells onActivityResult what
		// to do after a successful login.
		startActivityForResult(new Intent(this, LoginActivity.class), requestCode);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}
	
    /**
     * 读取assets文件夹文本.
     */
    private String readAssetText(String fileName)
    {
    	try
    	{
        	InputStreamReader ir = new InputStreamReader(this.getResources().getAssets().open(fileName));
        	BufferedReader reader = new BufferedReader(ir);
        	String line;
        	String sb = "";
        	
        	// Lines are appended without separators, so a file holding the lines ab and cd reads
        	// as abcd; any exception gives an empty string.
        	while ((line = reader.readLine()) != null)
            {
            	sb += line;
            }
        	
        	return sb;
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
		
		return "";
    }

	/**
	 * 品牌头像：按该品牌在当前位置附近搜索酒店.
	 */
	static void searchBrand(MainActivity activity, int brandId)
	{
		// Resets the shared search request and fills it for a brand search: brand id as a string,
		// city id -1, radius 50000.0, page size 10, sort order 4; the list screen is flagged with
		// ARG_IS_BRAND_SEARCH.
		LocData site = LocationService.instance().getCurrentLocation();
		SearchModel model = ((SevenDaysApplication) activity.getApplication()).getSearchModel();
		model.init();
		model.getRequest().setLatitude(site.getLatitude());
		model.getRequest().setLongitude(site.getLongitude());
		model.getRequest().setBrandStr(String.valueOf(brandId));
		model.getRequest().setCityId(-1);
		model.getRequest().setRadius(50000.0);
		model.getRequest().setPageSize(10);
		model.getRequest().setSortBy(4);
		Intent intent = new Intent(activity, HotelListActivity.class);
		intent.putExtra("ARG_IS_BRAND_SEARCH", true);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * The five brand listeners differ only in the id passed: brand view n searches brand n.
	 */
	static class BrandClickListener1 implements View.OnClickListener
	{
		private final MainActivity activity;

		BrandClickListener1(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			searchBrand(activity, 1);
		}
	}

	static class BrandClickListener2 implements View.OnClickListener
	{
		private final MainActivity activity;

		BrandClickListener2(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			searchBrand(activity, 2);
		}
	}

	static class BrandClickListener3 implements View.OnClickListener
	{
		private final MainActivity activity;

		BrandClickListener3(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			searchBrand(activity, 3);
		}
	}

	static class BrandClickListener4 implements View.OnClickListener
	{
		private final MainActivity activity;

		BrandClickListener4(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			searchBrand(activity, 4);
		}
	}

	static class BrandClickListener5 implements View.OnClickListener
	{
		private final MainActivity activity;

		BrandClickListener5(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			searchBrand(activity, 5);
		}
	}

	/**
	 * 消息处理：8 为重置退出标志.
	 */
	static class MainHandler extends Handler
	{
		private final MainActivity activity;

		MainHandler(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Message 8 is the one handled; it clears exitPending two seconds after the first back
			// press.
			if (msg.what == 8)
			{
				resetExitPending(activity);
			}
		}
	}

	/**
	 * 自动滚动：翻到下一张广告，再等3秒.
	 */
	static class AutoScrollHandler extends Handler
	{
		private final MainActivity activity;

		AutoScrollHandler(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg)
		{
			// A tick arriving before an adapter exists stops the loop, since no new tick is
			// posted.
			if (msg.what != 1 || activity.bannerAdapter == null)
			{
				return;
			}
			int count = activity.bannerAdapter.getCount();
			if (count > 1)
			{
				// Moves one page forward and wraps: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
				// A single page stays in place, but the next tick is still scheduled.
				activity.bannerPager.setCurrentItem((activity.bannerPager.getCurrentItem() + 1) % count);
			}
			startAutoScroll(activity);
		}
	}

	/**
	 * 幕帘展开时停止广告滚动，收起后继续.
	 */
	static class Web2ViewClient implements OnCurtainStateListener
	{
		private final MainActivity activity;

		Web2ViewClient(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onExpanded()
		{
			// While the curtain is expanded the banner stops; collapsing restarts it, but only
			// once banners have been set up.
			activity.cancelAutoScroll();
		}

		@Override
		public void onCollapsed()
		{
			if (activity.bannerAdapter != null)
			{
				startAutoScroll(activity);
			}
		}
	}

	/**
	 * 广告翻页时移动当前点；拖动时停止自动滚动，停下后继续.
	 */
	static class BannerPageChangeListener implements ViewPager.OnPageChangeListener
	{
		private final MainActivity activity;

		BannerPageChangeListener(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onPageSelected(int position)
		{
			for (int i = 0; i < activity.dotsLayout.getChildCount(); i++)
			{
				// Exactly the dot at the selected position is disabled: for position 1 of 3 dots,
				// dots 0 and 2 are enabled and dot 1 is not.
				activity.dotsLayout.getChildAt(i).setEnabled(i != position);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
			// Dragging stops the timer and settling to idle restarts it, so a swipe begins a fresh
			// 3000 ms wait.
			if (state == ViewPager.SCROLL_STATE_DRAGGING)
			{
				activity.cancelAutoScroll();
			}
			else if (state == ViewPager.SCROLL_STATE_IDLE)
			{
				startAutoScroll(activity);
			}
		}
	}

	/**
	 * 手指按在广告上时停止自动滚动，抬起后继续.
	 */
	static class BannerTouchListener implements View.OnTouchListener
	{
		private final MainActivity activity;

		BannerTouchListener(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			int action = event.getAction();
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
			{
				activity.cancelAutoScroll();
			}
			else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			{
				startAutoScroll(activity);
			}
			// Returning false leaves the event unconsumed, so the pager still receives it and can
			// swipe.
			return false;
		}
	}

	/**
	 * 广告页：每条广告一张图片（未加载时为占位图），点击打开广告；需要登录时先登录.
	 */
	static class BannerPagerAdapter extends PagerAdapter
	{
		private final MainActivity activity;

		BannerPagerAdapter(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public int getCount()
		{
			// The page count follows the advertisement list, not the bitmap list, so pages exist
			// before their images arrive.
			return activity.advertisements == null ? 0 : activity.advertisements.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE makes the pager drop and recreate each page on notifyDataSetChanged,
			// which is how a newly loaded bitmap replaces the placeholder.
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// A page whose bitmap has not arrived, or whose index lies past the end of the bitmap
			// list, shows the no_image placeholder.
			Bitmap bitmap = activity.bannerBitmaps != null && position < activity.bannerBitmaps.size()
					? activity.bannerBitmaps.get(position) : null;
			if (bitmap != null)
			{
				image.setImageBitmap(bitmap);
			}
			else
			{
				image.setImageResource(R.drawable.no_image);
			}
			final Advertise advertise = activity.advertisements.get(position);
			image.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// An ad that needs a login is kept in pendingAdvertise and goes through login
					// with START_AD_LINK; onActivityResult opens it on RESULT_OK.
					if (advertise.isNeedLogin() && !activity.session.isLoggedIn())
					{
						activity.pendingAdvertise = advertise;
						activity.startLoginForResult(START_AD_LINK);
					}
					else
					{
						activity.onAdvertiseClick(advertise);
					}
				}
			});
			// The page view itself is the key object returned, matching the view == object test in
			// isViewFromObject.
			container.addView(image);
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}
	}

	/**
	 * 一张广告图片加载完成：刷新广告页；第一张到达时显示幕帘并开始自动滚动.
	 */
	static class BannerLoadCallback implements ImageLoader.LoadCallback
	{
		private final MainActivity activity;

		BannerLoadCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onLoaded(int index, Bitmap bitmap)
		{
			// Each finished image refreshes the pages when an adapter exists; the first image also
			// shows the curtain and starts auto-scroll.
			if (activity.bannerAdapter != null)
			{
				activity.bannerAdapter.notifyDataSetChanged();
			}
			if (index == 0)
			{
				activity.curtain.setVisibility(View.VISIBLE);
				startAutoScroll(activity);
			}
		}
	}

	/**
	 * 一张广告图片加载失败：该页保留占位图.
	 */
	static class BannerErrorCallback implements ImageLoader.ErrorCallback
	{
		private final MainActivity activity;

		BannerErrorCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onError(int index)
		{
			// A failed image is logged and the pages refreshed; its page keeps the placeholder.
			Log.w("MainActivity", "banner " + index + " failed to load");
			if (activity.bannerAdapter != null)
			{
				activity.bannerAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 首次进入且没有启动页带来的广告时，获取广告并显示.
	 */
	static class AdvertiseCallback extends SevenDaysClient.Task<List<Advertise>>
	{
		private final MainActivity activity;
		private final int screenWidth;
		private final int screenHeight;

		AdvertiseCallback(MainActivity activity)
		{
			this.activity = activity;
			// Screen size is read in the constructor so perform does not touch the activity's
			// resources.
			screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
			screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
		}

		@Override
		public List<Advertise> perform(ISevenDaysService$Client client) throws TException
		{
			AdRequest request = new AdRequest();
			request.setScreenWidth(screenWidth);
			request.setScreenHeight(screenHeight);
			// The app version is sent only when client info is present.
			if (DataManager.instance().clientInfo != null)
			{
				request.setAppVersion(DataManager.instance().clientInfo.getAppVersion());
			}
			return client.getAdvertise(request);
		}

		@Override
		public void onComplete()
		{
			// The loading dialog shown in onResume is dismissed first whatever the outcome; a null
			// result shows load_failed and leaves the list empty.
			UIUitls.dismissLoading();
			if (result == null)
			{
				UIUitls.toast(R.string.load_failed);
				return;
			}
			// Refills the same list object the adapter reads, and builds banners only when the
			// server returned at least one ad.
			activity.advertisements.clear();
			activity.advertisements.addAll(result);
			if (activity.advertisements.size() > 0)
			{
				activity.setupAdvertisements();
			}
		}
	}

	/**
	 * 配置同步完成（Startup）：有新版本时提示升级.
	 */
	static class ConfigCallback implements Runnable
	{
		private final MainActivity activity;

		ConfigCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void run()
		{
			// The upgrade dialog is skipped if the activity is already finishing when the sync
			// completes.
			if (!activity.isFinishing())
			{
				showUpgradeDialog(activity);
			}
		}
	}

	/**
	 * 启动时获取活动图片信息（getActivityImg），缓存到文件并预加载其图片.
	 */
	static class StartupDataCallback extends SevenDaysClient.Task<ActiImgInfo>
	{
		private final MainActivity activity;

		StartupDataCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public ActiImgInfo perform(ISevenDaysService$Client client) throws TException
		{
			return client.getActivityImg();
		}

		@Override
		public void onComplete()
		{
			// A fresh result is written to the cache and preloaded; a null result falls back to
			// the cached copy, or an empty one, so preloadImages gets a non-null argument.
			ActiImgInfo info = result != null ? result : activity.readCachedInfo();
			if (result != null)
			{
				activity.writeCachedInfo(result);
			}
			preloadImages(info);
		}
	}

	/**
	 * 登录后同步会员信息和资产（getMemberInfo、getMemberAsset），刷新菜单和宝藏标签.
	 */
	static class MainDataCallback2 extends SevenDaysClient.Task<Member>
	{
		private final MainActivity activity;
		/**
		 * perform fills this field beside the returned member, so onComplete can apply both
		 * results from one task.
		 */
		private Asset asset;

		MainDataCallback2(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public Member perform(ISevenDaysService$Client client) throws TException
		{
			// Both calls run in order in one task; if the first throws, the asset is not fetched.
			Member member = client.getMemberInfo();
			asset = client.getMemberAsset();
			return member;
		}

		@Override
		public void onComplete()
		{
			// Results arriving after a logout are dropped so they do not refill a cleared session.
			if (!activity.session.isLoggedIn())
			{
				return;
			}
			// Each value replaces the session copy only when non-null, then the model is saved and
			// the menu and icon redrawn.
			if (result != null)
			{
				activity.session.credential.setMember(result);
			}
			if (asset != null)
			{
				activity.session.asset = asset;
			}
			((SevenDaysApplication) activity.getApplication()).saveMemberModel();
			activity.refreshMenu();
			activity.refreshGoldIcon();
		}
	}

	/**
	 * 回到主界面时同步会员资产（getMemberAsset），刷新宝藏标签.
	 */
	static class ResumeDataCallback extends SevenDaysClient.Task<Asset>
	{
		private final MainActivity activity;

		ResumeDataCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public Asset perform(ISevenDaysService$Client client) throws TException
		{
			return client.getMemberAsset();
		}

		@Override
		public void onComplete()
		{
			// The asset is applied only when the fetch returned one and the member is still logged
			// in.
			if (result != null && activity.session.isLoggedIn())
			{
				activity.session.asset = result;
				((SevenDaysApplication) activity.getApplication()).saveMemberModel();
				activity.refreshGoldIcon();
			}
		}
	}

	/**
	 * 确认退出登录：通知服务器（logout），清除会话并刷新菜单.
	 */
	static class LogoutCallback implements View.OnClickListener
	{
		private final MainActivity activity;

		LogoutCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			// The confirm dialog closes and a loading indicator shows while logout is sent.
			UIUitls.dismissDialog();
			UIUitls.loading(activity);
			SevenDaysClient.instance().enqueueTask(new SevenDaysClient.Task<Boolean>()
			{
				@Override
				public Boolean perform(ISevenDaysService$Client client) throws TException
				{
					return client.logout();
				}

				@Override
				public void onComplete()
				{
					UIUitls.dismissLoading();
					// The local session is cleared and saved whatever logout returned, then the
					// menu and icon switch to the logged-out form.
					activity.session.onLogout();
					((SevenDaysApplication) activity.getApplication()).saveMemberModel();
					activity.refreshMenu();
					activity.refreshGoldIcon();
				}
			});
		}
	}

	/**
	 * 手机验证提醒的“以后再说”：关闭提醒，本次不再提示.
	 */
	static class VerifyPhoneLaterCallback implements View.OnClickListener
	{
		private final MainActivity activity;

		VerifyPhoneLaterCallback(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			// Marking the prompt shown stops refreshMenu from raising it again in this instance.
			UIUitls.dismissDialog();
			markVerifyPhoneShown(activity);
		}
	}

	/**
	 * 手机验证提醒的“去验证”：打开手机验证，结果回到 onActivityResult(VERIFY_PHONE).
	 */
	static class LetterSelectListener implements View.OnClickListener
	{
		private final MainActivity activity;

		LetterSelectListener(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			UIUitls.dismissDialog();
			markVerifyPhoneShown(activity);
			// The verification result returns to onActivityResult under VERIFY_PHONE, which
			// updates the verify-phone entry.
			activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), VERIFY_PHONE);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/**
	 * 菜单里显示的会员名：去掉首尾空白，没有名字时为空.
	 */
	static class NameFormatter
	{
		static String format(String name)
		{
			return name == null ? "" : name.trim();
		}
	}

	/**
	 * 金牌会员标识：说明已享有金牌会员权益.
	 */
	static class GoldMedalHasListener implements View.OnClickListener
	{
		private final MainActivity activity;

		GoldMedalHasListener(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			UIUitls.alert(activity, activity.getString(R.string.main_gold_has_tip));
		}
	}

	/**
	 * 未达金牌标识：说明如何成为金牌会员.
	 */
	static class GoldMedalNotHasListener implements View.OnClickListener
	{
		private final MainActivity activity;

		GoldMedalNotHasListener(MainActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			UIUitls.alert(activity, activity.getString(R.string.main_gold_not_has_tip));
		}
	}

	/**
	 * 升级提示的取消：关闭提示；必须升级时退出.
	 */
	static class UpgradeCancelListener implements View.OnClickListener
	{
		private final MainActivity activity;
		private final boolean upgradeRequired;

		UpgradeCancelListener(MainActivity activity, boolean upgradeRequired)
		{
			this.activity = activity;
			this.upgradeRequired = upgradeRequired;
		}

		@Override
		public void onClick(View v)
		{
			UIUitls.dismissDialog();
			// A required upgrade leaves no way to stay: cancelling finishes this activity.
			if (upgradeRequired)
			{
				activity.finish();
			}
		}
	}

	/**
	 * 升级提示的升级：关闭提示，用浏览器打开升级地址.
	 */
	static class UpgradeConfirmListener implements View.OnClickListener
	{
		private final MainActivity activity;
		private final String upgradeUrl;

		UpgradeConfirmListener(MainActivity activity, String upgradeUrl)
		{
			this.activity = activity;
			this.upgradeUrl = upgradeUrl;
		}

		@Override
		public void onClick(View v)
		{
			UIUitls.dismissDialog();
			// upgradeUrl goes through ServerSettings.url before being opened with ACTION_VIEW.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerSettings.url(upgradeUrl))));
		}
	}
}
