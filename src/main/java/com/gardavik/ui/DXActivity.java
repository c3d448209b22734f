package com.gardavik.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.CJNotification;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.service.DownLoadService;
import com.gardavik.ui.home.MyWalletActivity;
import com.gardavik.ui.map.LBSLocation;
import com.gardavik.ui.other.AdsListActivity;
import com.gardavik.ui.other.DXAdActivity;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.privilege.MyPrivilageActivity;
import com.gardavik.ui.privilege.PrivilageDetailsActivitty;
import com.gardavik.ui.widget.DXProgressDialog;
import com.gardavik.ui.widget.LoadingDialog;
import com.gardavik.ui.widget.MDialog;
import com.gardavik.ui.widget.MapUrlCustomDialog;
import com.gardavik.util.ActivityHolder;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Base of the plain screens: the title bar, dialogs, list footers, positioning and login helpers
 * that DXActivity gives the map screens, on an Activity.
 */
public abstract class DXActivity extends Activity implements IBindData {
	/** 对话框id **/
	protected static final int						DIALOG_CREATE_MUC_ID	= 1011;
	/**
	 * Ids shared by two dispatchers: DIALOG_PROGRESS_ID, DIALOG_NOT_OPEN_GPS,
	 * SHOW_UPLOAD_DIALOG_PROGRESS, INSERT_PICTURE_DIALOG and DIALOG_CREATE_MUC_ID go through
	 * showDialog and onCreateDialog, while the error, notification, password and update ids are
	 * handled only by showMessageDialog. DIALOG_TRANSPARENT_PROGRESS_ID goes to showProgressDialog
	 * and showLoadingDialog instead. Keep the values distinct, because an id reaching the wrong
	 * dispatcher falls through to its default branch.
	 */
	protected static final int						DIALOG_PROGRESS_ID		= 1000;
	protected static final int						DIALOG_SHOW_ERRORMESSAGE	= 1001;
	protected static final int						DIALOG_NOT_OPEN_GPS		= 1002;
	protected static final int						DIALOG_SHOW_NOTIFICATION = 1003;
	protected static final int						DIALOG_LOGO_HTTP_FAILED	= 1004;
	protected static final int						DIALOG_SHOW_PASSWROD_ERROR	= 1006;
	protected static final int						DIALOG_SUGGEST_UPDATE	= 1007;
	protected static final int						DIALOG_FORCE_UPDATE		= 1008;
	protected static final int						SHOW_UPLOAD_DIALOG_PROGRESS = 1009;
	protected static final int						INSERT_PICTURE_DIALOG	= 1010;
	protected static final int						DIALOG_TRANSPARENT_PROGRESS_ID		= 1012;
	/**
	 * Upper bound of the horizontal upload bar. Handler message 41 closes the upload dialog as
	 * soon as a message carries an arg1 of 100 or more.
	 */
	private static final int						MAX_PROGRESS	= 100;
	protected static final int						WAIT_HIDE		= 12;
	protected static final int						WAIT_SHOW		= 11;
	
	/**
	 * These are compared in onOptionsItemSelected. The base onCreateOptionsMenu returns false, so
	 * the menu appears only if a subclass inflates one that contains these ids.
	 */
	protected static final int						MENU_ABOUT				= R.id.menu_about;
	protected static final int						MENU_FEEDBACK 			= R.id.menu_feedback; // 意见反馈
	protected static final int						MENU_SETTING    		= R.id.menu_setting;
	/** 功能:处理全局数据 **/
	protected DXCacheApplication					cache;
	/** 功能:处理全局数据的工具类 **/
	protected DXAPIDataMode							dataMode;

	/** 功能:加载图片的工具类 **/
	protected DownloadImage							loadImage;

	/** 功能:弹出消息对话框 **/
	protected MDialog							dialog;

	/** 弹出等待对话框工具类 **/
	protected ProgressDialog progressDialog;

	/**
	 * Set in initParent from this screen, so it is ready before init calls getCenterView.
	 */
	protected LayoutInflater						inflater				= null;
	protected RelativeLayout layout_title;
	protected Button								btn_back;
	protected Button								btn_next;
	protected Button btn_next_two;
	protected TextView								tv_title;
	protected LinearLayout							layout_center;
	/**
	 * FILL_PARENT in both directions. init uses it when adding the subclass's center view, so that
	 * view fills layout_center.
	 */
	protected android.widget.LinearLayout.LayoutParams	layoutParams;
	private View									centerView;
	
	/**
	 * Request codes matched in onActivityResult. TAKE_PICTURE and LOCAL_PICTURE come from the
	 * picture dialog, and REQUEST_RETRIEVE_GET_SYNC_LIST from startBindMicroBlog.
	 */
	protected final int				TAKE_PICTURE	= 0;
	protected final int				LOCAL_PICTURE	= 1;
	protected final int 			REQUEST_RETRIEVE_GET_SYNC_LIST = 3000;
	protected final int				CANCEL			= 2;
	/**
	 * Set to true only at the end of onDestroy. Callers read it through hasDetroy to avoid
	 * touching a destroyed screen.
	 */
	private boolean					hasDestroy		= false;
	
	/**
	 * Receives the picked or captured image from onActivityResult. When it is null the result is
	 * dropped.
	 */
	protected InsertionPictureOnFinishListener		onFinishListener;
	/**
	 * Called when the user cancels any of the three progress dialogs built in onCreateDialog.
	 */
	private ICancelProgressDialogListener			cancelListener;
	/** 功能:加载图片保存的路径 **/
	protected File							mFilePath;
	/**
	 * The server code from the last message 8. The OK button of the error dialog reads it: "300"
	 * or "2070" closes the screen, and "401" starts account binding.
	 */
	private String									mErrorCode;
	/** 该页面显示的错误信息 **/
	private String									mErrMessage;
	/** 偏好设置数据缓存 **/
	protected DXPreferences							pref;
	/**
	 * Fields from 531 to 536 are filled by handler message 11 from the notification bundle and
	 * read later by showMessageDialog. Each new message overwrites them.
	 */
	private String 									mNotifTitle;
	private String 									mNotifButtonText;
	private String 									mAction;
	private ArrayList<String> 			mListActionParm;
	
	private String 									mNotifInfo;
	/**
	 * Static, so one value is shared by every screen and by NewMessageNotification, which picks
	 * the list tab from it. onKeyDown also checks it for "107". The last message 11 on any screen
	 * decides its value.
	 */
	protected static String							notifCode;
	protected final int								INDEX					= 1;
	protected final int								SIZE					= 20;
	
	/**
	 * When false, onCreateDialog hands every id to the platform default. onDestroy clears it so
	 * that no managed dialog is built after the screen is gone.
	 */
	protected boolean								isShowDialog					= true;
	/** Whether back may cancel the next progress dialog (DIALOG_PROGRESS_ID) and its request. */
	protected boolean								isCancelProgress				= true;
	/** 当前所处哪个流程中 **/
	protected int currentFlag;
	/**
	 * The account-binding service registered by setBindMicroBlogListener. A "401" code and the
	 * bind result in onActivityResult both use it.
	 */
	private DXSyncService service;
	/** 版本更新下载地址 **/
	private String									mUrl;
	/**
	 * Text and URL of the pending upgrade, set by messages 37 and 38 just before the update dialog
	 * reads them.
	 */
	private String									mUpdateInfo;
	/**
	 * The upload progress dialog. Null means it is not shown, and message 41 uses that null to
	 * decide whether to open it.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * The list footer, inflated once in init without a parent so a subclass can attach it to its
	 * own list. The getMore* helpers look up its children.
	 */
	protected View progressView;
	/**
	 * Fields 552 to 555 are footer children found lazily inside progressView and kept after the
	 * first lookup. clearFooterChildViewInit resets them.
	 */
	private LinearLayout moreButtonLayout;
	private LinearLayout moreLoadingLayout;
	private ProgressBar moreProgressBar;
	private TextView moreText;

	/**
	 * Looked up in init from the title bar. showTitleProgress and hideTitleProgress toggle it.
	 */
	private ProgressBar titleProgressBar;

	/**
	 * Notified from onActivityResult when the account-binding screen returns.
	 */
	private IBindMicroBlogListener bindListener;
	// 地图定位 定位坐标 分析地址
	private LBSLocation lbsLocation;		

	// 给activity提供加载loading的view
    protected DXProgressDialog transparentProgressDialog;
	/**
	 * Created lazily by showLoadingDialog. dismissLoadingDialog nulls it only when it was visible.
	 */
	protected LoadingDialog loadingDialog;
	// 是否能通过左右滑动事件返回上一个页面
	protected boolean mIsBackable = false;
	/**
	 * X position of the last ACTION_DOWN. dispatchTouchEvent measures the swipe distance from it.
	 */
	protected float originX = 0;
	/** 搜索布局 **/
	protected RelativeLayout searchlayout;
	/**
	 * Set only by initSearch, so they stay null on screens that never call it.
	 */
	protected EditText edit_search;
	protected Button btn_search;
	protected ImageView ivvoice;

	/** 读取听写引擎设置 **/
    public void showIatDialog(){
    	// Points the shared DXPreferences at the private preferences file named after the package.
    	// The engine key is then read with the default-engine string resource as its fallback.
    	pref.mSharedPreferences = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);  
    	pref.mSharedPreferences.getString(getString(R.string.preference_key_iat_engine),getString(R.string.preference_default_iat_engine));
    }
	
	public DXPreferences getDXPreferences(){
		return pref;
	}
	
	public Handler getDXHandler(){
		// Lets helpers post the numbered messages that dxHandler handles, such as 5 to close the
		// wait dialog or 44 to refresh the position.
		return dxHandler;
	}
	
	public DownloadImage getDownloadImage(){
		return loadImage;
	}
	
	/**
	 * 检测用户是否有会员信息
	 * 
	 * @return
	 */
	protected boolean isCheckMemberInfo() {
		// A null member and a member whose id is -1 both count as no member. onPrepareOptionsMenu
		// uses this result to hide the menu.
		DXMember member = cache.getCurrentDxMember();
		if (member != null && member.getId() != -1) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取第三方账号信息
	 * @param brand
	 * @return
	 */
	protected ThirdPartyMember getThirdPartyMember(int brand){
		// Linear scan that returns the first non-null entry whose brand id equals brand. It
		// returns null when the cache has no list or when nothing matches. With several entries
		// for the same brand, the earliest one wins.
		ArrayList<ThirdPartyMember> list = cache.getListThirdPartyMembers();
		if (list != null) {
			int size = list.size();
			for(int i = 0; i < size; i++){
				ThirdPartyMember member = list.get(i);
				if (member != null) {
					int id = member.getBrandID();
					if (id == brand) {
						return member;
					}
				}
			}
		}
		return null;
	}

	
	@Override
	protected void onCreate( Bundle savedInstanceState ){
		// The order matters. The main layout must be set before init looks up the title bar.
		// initParent must come first because init adds the center view with layoutParams, and a
		// subclass's getCenterView may use inflater, cache or pref. setCurrentFlag runs before
		// getCenterView so the subclass can choose its view by flag.
		super.onCreate( savedInstanceState );
		setContentView( R.layout.main );
		initParent();
		setCurrentFlag();
		init();
		// 将activity加入到集合中
		ActivityHolder.getInstance().addActivity(this);
		// Runs last because it posts to dxHandler and reads cache, and both are ready only after
		// initParent.
		isCheckCacheNotification();
	}
	
	/**
	 * Copies the notification held by the application cache into a bundle whose keys match what
	 * handler message 11 reads, then posts it. The cache entry is cleared right after, so only the
	 * first screen created after it was stored shows it. The message is handled on a later turn of
	 * the looper, after onCreate returns.
	 */
	public void isCheckCacheNotification(){
		if (cache != null) {
			if (cache.getNotification() != null) {
				CJNotification notif = cache.getNotification();
				Bundle bun = new Bundle();
				bun.putString("notification_code", notif.getNotifCode());
				bun.putString("notification_info", notif.getNotifInfo());
				bun.putString("notification_title", notif.getNotifTitle());
				bun.putString("notification_buttonText", notif.getNotifButtonText());
				bun.putString("action", notif.getAction());
				bun.putSerializable("listActionParm", notif.getListActionParm());
				Message msg = new Message();
				msg.what = 11;
				msg.setData(bun);
				dxHandler.sendMessage(msg);
				cache.setNotification(null);
			}
		}
	}
	
	/**
	 * Maps the cached update mode to a handler message: 1 gives 37, the optional update dialog,
	 * and 2 gives 38, the forced one. The mode is then set to -1, so later screens calling this
	 * again show nothing. Any other mode is ignored.
	 */
	protected void checkVersionUpdate(){
		DXUpdateItem item = cache.getUpdateItem();
		if (item != null) {
			if (item.getUpdateMode() == 1) {
				Bundle bun = new Bundle();
				bun.putString("url", item.getUrl());
				bun.putString("updateInfo", item.getUpdateInfo());
				Message msg = new Message();
				msg.what = 37;
				msg.setData(bun);
				dxHandler.sendMessage(msg);
				item.setUpdateMode(-1);
			} else if (item.getUpdateMode() == 2) {
				Bundle bun = new Bundle();
				bun.putString("url", item.getUrl());
				bun.putString("updateInfo", item.getUpdateInfo());
				Message msg = new Message();
				msg.what = 38;
				msg.setData(bun);
				dxHandler.sendMessage(msg);
				item.setUpdateMode(-1);
			}
		}
	}
	
	private void initParent(){
		// Gets the shared preference and message dialog singletons. The dialog is built from the
		// application context rather than the screen.
		pref = DXPreferences.getInstance(this);
		dialog = MDialog.getInstance(getApplicationContext());
		dataMode = new DXAPIDataMode(this);
		inflater = LayoutInflater.from(this);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// The cast requires the manifest's application class to be DXCacheApplication. Any other
		// class makes this throw ClassCastException on the first screen.
		cache = (DXCacheApplication) getApplicationContext();
	}
	
	/** 前台页面计数，第一个页面可见时启动后台定位 **/
	@Override
	protected void onStart() {
		super.onStart();
		// The counter lives on the application object, so it counts started DXActivity screens
		// across the whole app. Android starts the next screen before it stops the previous one,
		// so moving between screens never drops the counter to 0, and only a real return from the
		// background brings it back to 1.
		cache.runBackgoundFlag++;
		if (DXLogUtil.DEBUG) DXLogUtil.e("DXActivity.onStart()-----runBackgoundFlag = "+cache.runBackgoundFlag);
		if (cache.runBackgoundFlag == 1) {
			// 300000 ms is 5 minutes. With a fix from the last 5 minutes this path defers the update
			// start by 10 minutes. When no fix was ever recorded (lastLocationTime is 0), neither branch
			// starts the update service.
			if(LBSLocation.lastLocationTime != 0 && System.currentTimeMillis() - LBSLocation.lastLocationTime < 300000){
				if (DXLogUtil.DEBUG) DXLogUtil.e("距离上次定位时间小于5分钟不用定位");
				delayPositioning(this);
			}else if (LBSLocation.lastLocationTime != 0) {
				String autoAction = getString(R.string.auto_update_action);
				if (DXLogUtil.DEBUG) DXLogUtil.e("开始后台更新位置："+autoAction);
				// An empty action resource turns the background update off without code changes.
				// The same check guards the delayed start and the cancel in onStop.
				if (!TextUtils.isEmpty(autoAction)) {
					Intent intent = new Intent(autoAction);	
					startService(intent);
				}
			}
			// Marks the app as in the foreground. onStop clears the flag when the last screen
			// stops.
			if (!pref.isAppActive()) {
				pref.setAppActive( true );
			}
		}
	}
	
	/**
	 * Static and bound to the main looper, so all screens share one queue. Because
	 * delayPositioning clears it before posting, at most one delayed start is pending at a time.
	 */
	static final Handler delayHandler = new Handler(Looper.getMainLooper());
	
	/** Starts the update service in 10 minutes; the last screen of the app to stop cancels it. */
	static void delayPositioning(Context context){
		// Uses the application context so the pending runnable, which fires 10 minutes later,
		// holds no reference to a screen that may be destroyed by then.
		final Context appContext = context.getApplicationContext();
		delayHandler.removeCallbacksAndMessages(null);
		delayHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				String autoAction = appContext.getString(R.string.auto_update_action);
				if (!TextUtils.isEmpty(autoAction)) {
					Intent intent = new Intent(autoAction);	
					appContext.startService(intent);
				}
				delayHandler.removeCallbacks(this);
			}
		}, 600000L);
	}

	
	/** 前台页面计数归零时取消后台定位 **/
	@Override
	protected void onStop() {
		super.onStop();
		// Mirrors the increment in onStart. At 0 no DXActivity screen is started, so the app is
		// treated as in the background.
		cache.runBackgoundFlag--;
		if (DXLogUtil.DEBUG) DXLogUtil.e("DXActivity.onStop()-----runBackgoundFlag = "+cache.runBackgoundFlag);
		if (cache.runBackgoundFlag == 0) {
			// Drops a delayed start still pending from delayPositioning before asking the service
			// to cancel background updating. Without this, a start could fire after the cancel.
			delayHandler.removeCallbacksAndMessages(null);
			String autoAction = getString(R.string.cancel_auto_update);
			if (!TextUtils.isEmpty(autoAction)) {
				Intent intent = new Intent(autoAction);	
				startService(intent);
			}
			if ( pref.isAppActive() ) {
				pref.setAppActive( false );
			}
			// The message dialog is shared by all screens, so the last stopping screen closes it
			// to keep it from reappearing over another app.
			if (dialog != null) {
				if (dialog.isVisible()) {
					dialog.dismiss();
				}
			}
		}
	}
	
	/**
	 * Every id looked up here must exist in R.layout.main, otherwise the later setOnClickListener
	 * calls throw. getCenterView is called exactly once, and a null return leaves the content area
	 * empty.
	 */
	private void init(){
		loadImage = new DownloadImage();
		layout_title = (RelativeLayout) findViewById( R.id.layout_title );
		btn_back = (Button) findViewById( R.id.btn_back );
		btn_next = (Button) findViewById( R.id.btn_next );
		btn_next_two = (Button) findViewById( R.id.btn_next_two );
		tv_title = (TextView) findViewById( R.id.tv_title );
		arrow = (ImageView) findViewById(R.id.arrow);
		titleProgressBar = (ProgressBar) findViewById(R.id.title_progress);
		layout_center = (LinearLayout) findViewById( R.id.layout_center );
		// Inflated with no parent, so it appears only where a subclass adds it, normally as a list
		// footer.
		progressView = LayoutInflater.from(this).inflate(R.layout.list_main_progress, null);
		centerView = getCenterView();
		if ( centerView != null ) {
			layout_center.addView( centerView, layoutParams );
		}
		btn_back.setOnClickListener( listener );
		btn_next.setOnClickListener( listener );
		btn_next_two.setOnClickListener( listener );
	}
	
	/**
	 * 设置返回键背景图片
	 * @param resid
	 */
	protected void setBackBtnBackground(int resid){
		btn_back.setBackgroundResource(resid);
	}
	
	/** 设置返回键的图片 **/
	protected void changeBackImage(int resid){
		btn_back.setBackgroundResource(resid);
	}
	
	/** 设置前进键的图片 **/
	protected void changeNextImage(int resid){
		btn_next.setBackgroundResource(resid);
	}
	
	/** 内容区域的高度, 布局完成前为0 **/
	protected int getLayoutCenterHeight(){
		return layout_center.getHeight();
	}
	
	/** 列表底部"加载中"文字的颜色 **/
	protected void changeLoadingTextColor(int colorResId){
		// Only direct TextView children of the loading row are recolored; text nested deeper keeps
		// its color. The color resource is resolved once and applied to each child.
		LinearLayout loading = getMoreLoadingLayoutInstance();
		int color = getResources().getColor(colorResId);
		for (int i = 0; i < loading.getChildCount(); i++) {
			View child = loading.getChildAt(i);
			if (child instanceof TextView) {
				((TextView) child).setTextColor(color);
			}
		}
	}
	
	/**
	 * Nothing in the base shows a merchant detail dialog; a screen that shows one overrides this
	 * to close it before it leaves.
	 */
	protected void dismissMerchantDetailDialog(){
	}
	
	/** Action of the repeating push-poll alarm that schedulePushAlarm sets. */
	public static final String ACTION_PUSH_ALARM = "com.gardavik.action.PUSH_ALARM";
	
	/**
	 * 设置推送定时: broadcasts ACTION_PUSH_ALARM every given number of minutes, the first time one
	 * interval from now. A later call replaces the earlier alarm.
	 */
	protected void schedulePushAlarm(int minutes){
		// A missing alarm service makes the call a no-op instead of a crash.
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		if (am == null) {
			return;
		}
		Intent intent = new Intent(ACTION_PUSH_ALARM);
		// Restricting the broadcast to this package keeps other apps from receiving the poll.
		intent.setPackage(getPackageName());
		// The same request code 0 and the same intent yield the same PendingIntent, so each call
		// replaces the previous alarm rather than adding another one.
		PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// Multiplying by 60L first keeps the math in long and avoids int overflow. For example, 15
		// minutes gives 15 × 60000 = 900000 ms.
		long interval = minutes * 60L * 1000L;
		// RTC alarms do not wake the device. The first alarm fires one interval from now, and
		// later ones repeat at the same spacing.
		am.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pi);
	}
	
	/**
	 * 设置标题栏的背景图片
	 * @param resid
	 */
	protected void setTitleBackground(int resid){
		layout_title.setBackgroundResource(resid);
	}
	
	/**
	 * 隐藏标题栏
	 */
	protected void hideTitleView(){
		layout_title.setVisibility(View.GONE);
	}
	
	/**
	 * 显示标题栏
	 */
	protected void showTitleView(){
		layout_title.setVisibility(View.VISIBLE);
	}
	
	protected void hideTitle(){
		tv_title.setVisibility(View.GONE);
	}
	
	protected void setTitle(String text){
		tv_title.setText(text);
	}
	
	protected void setTitleOnClick(View.OnClickListener mOnClickListener){
		// R.id.title_layout must be a LinearLayout in the main layout, otherwise the cast fails.
		LinearLayout title = (LinearLayout) findViewById(R.id.title_layout);
		title.setOnClickListener(mOnClickListener);
	}
	protected ImageView arrow;
	protected void setArrowBackgroud(int resid){
		// Also makes the arrow visible, so calling this is enough to show it.
		arrow.setBackgroundResource(resid);
		arrow.setVisibility(View.VISIBLE);
	}

	protected void setTopTitle(int resourcesId){
		tv_title.setText(resourcesId);
	}
	
	protected void setTopTitle(String str){
		tv_title.setText(str);
	}
	
	protected void setTopTitleColor(int resourcesId){
		tv_title.setTextColor(getResources().getColor(resourcesId));
	}
	
	protected void setBackBtnText(String str){
		btn_back.setText(str);
	}
	
	protected void setBackBtnText(int resourcesId){
		btn_back.setText(resourcesId);
	}
	
	protected void setNextBtnTextPaddingLeft(int paddingLeft){
		// The padding setters change one side and keep the other three as they are.
		btn_next.setPadding(paddingLeft, btn_next.getPaddingTop(), btn_next.getPaddingRight(), btn_next.getPaddingBottom());
	}
	
	protected void setNextBtnTextPaddingRight(int paddingRight){
		btn_next.setPadding(btn_next.getPaddingLeft(), btn_next.getPaddingTop(), paddingRight, btn_next.getPaddingBottom());
	}
	
	protected void setNextTwoBtnTextPaddingLeft(int paddingLeft){
		btn_next_two.setPadding(paddingLeft, btn_next_two.getPaddingTop(), btn_next_two.getPaddingRight(), btn_next_two.getPaddingBottom());
	}
	
	protected void setNextTwoBtnTextPaddingRight(int paddingRight){
		btn_next_two.setPadding(btn_next_two.getPaddingLeft(), btn_next_two.getPaddingTop(), paddingRight, btn_next_two.getPaddingBottom());
	}
	
	protected void setNextBtnText(String str){
		btn_next.setText(str);
	}
	
	protected void setNextBtnText(int resourcesId){
		btn_next.setText(resourcesId);
	}
	
	protected void setNextTwoBtnText(String str){
		// Setting text also reveals the second button, so callers need not call showNextTwoBtn.
		if (btn_next_two.getVisibility() != View.VISIBLE) {			
			btn_next_two.setVisibility(View.VISIBLE);
		}
		btn_next_two.setText(str);
	}
	
	protected void setNextTwoBtnText(int resourcesId){
		if (btn_next_two.getVisibility() != View.VISIBLE) {			
			btn_next_two.setVisibility(View.VISIBLE);
		}
		btn_next_two.setText(resourcesId);
	}
	
	/**
	 * 去标题
	 */
	protected void controlTitle(){
		// Android allows window features only before setContentView, and onCreate calls
		// setContentView. A subclass must therefore call this before super.onCreate, or the
		// platform throws.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
	}
	
	
	/**
	 * 隐藏返回
	 */
	protected void hideBackBtn(){
		// INVISIBLE keeps the button's space in the title bar. The _gone variants use GONE, which
		// removes the space and lets the title shift.
		btn_back.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 展示返回
	 */
	protected void showBackBtn(){
		btn_back.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 隐藏返回
	 */
	protected void hideBackBtn_gone(){
		btn_back.setVisibility(View.GONE);
	}
	
	/**
	 * 隐藏前进
	 */
	protected void hideNextBtn(){
		btn_next.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 隐藏前进
	 */
	protected void hideNextBtn_gone(){
		btn_next.setVisibility(View.GONE);
	}
	
	/** 展示前进 **/
	protected void showNextBtn(){
		btn_next.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 隐藏前进
	 */
	protected void hideNextTwoBtn(){
		btn_next_two.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 隐藏前进
	 */
	protected void hideNextTwoBtn_gone(){
		btn_next_two.setVisibility(View.GONE);
	}
	
	/** 展示前进 **/
	protected void showNextTwoBtn(){
		btn_next_two.setVisibility(View.VISIBLE);
	}

	/**
	 * One listener serves all three title buttons and dispatches by view id to the subclass hooks
	 * back, next and nextTwo.
	 */
	private View.OnClickListener	listener	= new View.OnClickListener() {
		
		@Override
		public void onClick( View v ) {
			int id = v.getId();
			if ( id == R.id.btn_back ) {
				back();
			} else if ( id == R.id.btn_next ) {
				next();
			} else if ( id == R.id.btn_next_two ) {
				nextTwo();
			}
		}
	};

	/**
	 * Called once from init. The returned view is added to layout_center with full-size
	 * parameters, and null is allowed.
	 */
	protected abstract View getCenterView();

	protected abstract void back();

	protected abstract void next();
	
	/**
	 * Does nothing by default. Subclasses that show the second title button override it.
	 */
	protected void nextTwo(){
		
	}
	
	/**
	 * 设置当前流程过程中的标示
	 */
	protected void setCurrentFlag() {
		
	}

	protected void setOnCancelListener(ICancelProgressDialogListener listener) {
		cancelListener = listener;
	}

	protected void setOnFinishListener( InsertionPictureOnFinishListener listener ) {
		onFinishListener = listener;
	}

	/**
	 * 功能:当摄像机，图库对话框结束执行以下方法
	 */
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		// Cancelled or failed results are ignored, so the picture listener hears nothing when the
		// user backs out of the camera or the picker.
		if ( resultCode != RESULT_OK ) {
			return;
		}
		switch ( requestCode ) {
			case TAKE_PICTURE:
			case LOCAL_PICTURE: {
				Bitmap bitmap = null;
				Uri uri = null;
				// From the picker, the image comes back as a content uri in data, and no bitmap is
				// passed.
				if ( requestCode == LOCAL_PICTURE ) {
					if ( data != null ) {
						uri = data.getData();
					}
				} else if ( requestCode == TAKE_PICTURE ) {

					// With EXTRA_OUTPUT set, the camera writes the full image to mFilePath, and
					// data may be null. A thumbnail under the "data" extra is passed along only if
					// the camera supplied one.
					if ( data != null ) {
						Bundle bun = data.getExtras();

						if ( bun != null && bun.containsKey( "data" ) ) {
							bitmap = (Bitmap) bun.get( "data" );
						}
					}

					/** 用于刷新相册 **/
					if ( mFilePath != null ) {
						// Asks the media scanner to index the new file so it shows up in the
						// gallery.
						Uri scanUri = Uri.parse( "file://" + mFilePath );
						sendBroadcast( new Intent( "android.intent.action.MEDIA_SCANNER_SCAN_FILE", scanUri ) );
					}

					// The listener receives the file uri of mFilePath, which INSERT_PICTURE_DIALOG
					// chose just before launching the camera.
					uri = Uri.parse( "file://" + mFilePath );
				}

				if ( onFinishListener != null ) {
					onFinishListener.onAddImageFinish( uri, bitmap );
				}
			}
			break;
			case REQUEST_RETRIEVE_GET_SYNC_LIST:
				DXLogUtil.e("绑定微博成功");
				// Hands back the service saved by setBindMicroBlogListener. After
				// unBindMicroBlogListener nothing is notified.
				if (bindListener != null) {
					bindListener.onBindMicroBlogFinish(service);
				}
				break;
		}
	}

	@Override
	protected Dialog onCreateDialog( int id ) {
		// After onDestroy clears isShowDialog, every id falls to the platform default, which
		// builds no dialog for these custom ids.
		if ( !isShowDialog ) {
			return super.onCreateDialog( id );
		}
		switch ( id ) {
			case DIALOG_PROGRESS_ID:

				// Each show builds a fresh wait dialog. Any earlier one is dismissed, and the
				// managed id is removed so the next showDialog calls this method again.
				if ( progressDialog != null ) {
					progressDialog.dismiss();
					removeDialog( DIALOG_PROGRESS_ID );
				}

				// show already displays the dialog. The cancelable flag passed here is overridden
				// below, where the dialog is made uncancelable until the key listener allows it.
				progressDialog = ProgressDialog.show( this, "", getString( R.string.str_loading ), true, true );
				// isCancelProgress holds for this one dialog: a screen clears it just before a
				// request that back must not interrupt.
				final boolean cancelable = isCancelProgress;
				isCancelProgress = true;
				progressDialog.setOnCancelListener( new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel( DialogInterface dialogInterface ) {
						if ( cancelListener != null ) {
							cancelListener.OnCancelListener();
						}
						// Cancelling the wait dialog also cancels the running network task, after
						// the screen's own cancel listener has run.
						NetWorkTask.cancelTask();
						// Only the screen whose local class name matches this string is also
						// closed when its wait is cancelled.
						if ( DXActivity.this.getLocalClassName().equals( "com.gardavik.ui.hotel.SubHotelActivity" ) ) {
							DXActivity.this.finish();
						}
					}
				} );

				progressDialog.setOnKeyListener( new DialogInterface.OnKeyListener() {

					@Override
					public boolean onKey( DialogInterface d, int keyCode, KeyEvent key ) {
						boolean flag = false;
						// When the shared message dialog is open and may be dismissed, the key
						// closes it and is consumed, and the wait dialog stays. Otherwise a back
						// key, if allowed, makes the wait dialog cancelable. Returning false then
						// lets that same back press cancel it.
						if ( dialog.isVisible() && dialog.isMessageDialogDismiss() ) {
							dialog.dismiss();
							flag = true;
						} else if ( keyCode == KeyEvent.KEYCODE_BACK && cancelable ) {
							progressDialog.setCancelable( true );
						}
						return flag;
					}
				} );

				progressDialog.setCancelable( false );

				break;
			case DIALOG_NOT_OPEN_GPS: {
				// Two message variants, chosen by DXUtils.isCheck7dayVersion on the package name.
				// OK opens the system location settings and closes this screen. Cancel only
				// broadcasts "notOpenLocation" for receivers to react.
				return new AlertDialog.Builder( this ).setTitle( getString( R.string.str_heed ) ).setMessage( DXUtils.isCheck7dayVersion(this.getPackageName()) ? getString( R.string.no_open_location_7days ) : getString( R.string.no_open_location ) )
				.setPositiveButton( R.string.str_ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick( DialogInterface dialog, int whichButton ) {
						dialog.dismiss();
						Intent intent = new Intent( "android.settings.LOCATION_SOURCE_SETTINGS" );
						intent.addCategory( "android.intent.category.DEFAULT" );
						startActivity( intent );
						DXActivity.this.finish();
					}
				} ).setNegativeButton( R.string.str_cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick( DialogInterface dialog, int whichButton ) {
						DXActivity.this.sendBroadcast( new Intent( "notOpenLocation" ) );
						dialog.dismiss();

					}
				} ).create();
			}
			case SHOW_UPLOAD_DIALOG_PROGRESS:
				// A new upload dialog is built on every showDialog call. Message 41 sends progress
				// into it.
				mProgressDialog = new ProgressDialog( DXActivity.this );
				mProgressDialog.setTitle( "正在上传图片" );
				mProgressDialog.setProgressStyle( ProgressDialog.STYLE_HORIZONTAL );
				mProgressDialog.setMax( MAX_PROGRESS );
				/** 设置取消按钮 **/
				mProgressDialog.setButton( DialogInterface.BUTTON_NEGATIVE, getText( R.string.str_cancel ),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick( DialogInterface dialog, int whichButton ) {

								// Clearing the field lets the next message 41 open a fresh dialog.
								// removeDialog drops the managed instance.
								mProgressDialog = null;
								removeDialog( SHOW_UPLOAD_DIALOG_PROGRESS );
								return;
							}
						} );
				mProgressDialog.setOnCancelListener( new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel( DialogInterface dialogInterface ) {
						if ( cancelListener != null ) {
							cancelListener.OnCancelListener();
						}
						// A cancel by back key also stops the running network task and resets the
						// dialog in the same way as the Cancel button.
						NetWorkTask.cancelTask();
						mProgressDialog = null;
						removeDialog( SHOW_UPLOAD_DIALOG_PROGRESS );
					}
				} );
				mProgressDialog.setOnKeyListener( new DialogInterface.OnKeyListener() {

					@Override
					public boolean onKey( DialogInterface d, int keyCode, KeyEvent key ) {
						boolean flag = false;
						if ( dialog.isVisible() && dialog.isMessageDialogDismiss() ) {
							dialog.dismiss();
							flag = true;
						} else if ( keyCode == KeyEvent.KEYCODE_BACK ) {
							// Unlike the wait dialog, back always makes the upload dialog
							// cancelable, unless the message dialog takes the key first.
							mProgressDialog.setCancelable( true );
						}
						return flag;
					}
				} );

				mProgressDialog.setCancelable( false );
				return mProgressDialog;
			case INSERT_PICTURE_DIALOG:
				return new AlertDialog.Builder( this ).setTitle( R.string.str_upload_photos ).setItems( R.array.insert_picture, new DialogInterface.OnClickListener() {

					@Override
					public void onClick( DialogInterface dialogInterface, int which ) {
						switch ( which ) {
							case 0:// 拍照获取凭证
								// Both choices need external storage. Without it a toast is shown,
								// and no other screen opens.
								if ( FileHelper.checkSDCard() ) {
									if ( FileHelper.checkFileDirectory( getApplicationContext() ) ) {
										Intent imageIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
										// The file name is the current time in milliseconds, so
										// each photo gets its own file in the cache directory. The
										// path is stored for onActivityResult.
										mFilePath = new File( cache.getCacheFileDirPath(), System.currentTimeMillis() + ".jpg" );
										Uri mFileUri = Uri.fromFile( mFilePath );
										imageIntent.putExtra( MediaStore.EXTRA_OUTPUT, mFileUri );
										startActivityForResult( imageIntent, TAKE_PICTURE );
									}
								} else {
									DXUtils.showToast( DXActivity.this, R.string.str_no_sdcard );
								}
								break;
							case 1:// 从系统文件选择
								if ( FileHelper.checkSDCard() ) {

									Intent mIntent = new Intent( Intent.ACTION_GET_CONTENT );
									mIntent.addCategory( Intent.CATEGORY_OPENABLE );
									mIntent.setType( "image/*" );

									startActivityForResult( mIntent, LOCAL_PICTURE );
								} else {
									DXUtils.showToast( DXActivity.this, R.string.str_no_sdcard );
								}
								break;
						}
						// Runs for both items and for the no-storage case, so the chooser always
						// closes after a choice.
						dismissDialog( INSERT_PICTURE_DIALOG );
					}
				} ).create();
			case DIALOG_CREATE_MUC_ID:

				// Uses the same progressDialog field as DIALOG_PROGRESS_ID, so building one
				// replaces the other.
				if ( progressDialog != null ) {
					progressDialog.dismiss();
					removeDialog( DIALOG_CREATE_MUC_ID );
				}

				progressDialog = ProgressDialog.show( this, "", getString( R.string.str_loading_muc ), true, true );
				progressDialog.setOnCancelListener( new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel( DialogInterface dialogInterface ) {
						// Cancelling this dialog only notifies the screen's listener; no network
						// task is cancelled here.
						if ( cancelListener != null ) {
							cancelListener.OnCancelListener();
						}
					}
				} );

				progressDialog.setOnKeyListener( new DialogInterface.OnKeyListener() {

					@Override
					public boolean onKey( DialogInterface d, int keyCode, KeyEvent key ) {
						boolean flag = false;
						if ( dialog.isVisible() && dialog.isMessageDialogDismiss() ) {
							dialog.dismiss();
							flag = true;
						} else if ( keyCode == KeyEvent.KEYCODE_BACK ) {
							progressDialog.setCancelable( true );
						}
						return flag;
					}
				} );

				progressDialog.setCancelable( false );

				break;
			default: {
				return super.onCreateDialog( id );
			}
		}
		// Both progress ids return the instance that ProgressDialog.show has already displayed.
		return progressDialog;
	}
	
	/**
	 * 
	 * 功能:关闭等待对话框
	 */
	protected void dismissProgressDialog() {
		// Removing the managed id makes the next showDialog(DIALOG_PROGRESS_ID) rebuild the
		// dialog. The field keeps the old instance.
		if ( progressDialog != null ) {
			progressDialog.dismiss();
			removeDialog( DXActivity.DIALOG_PROGRESS_ID );
		}
	}
	
	/**
	 * 
	 * 功能:关闭等待对话框
	 */
	protected void dismissCreateMucDialog() {
		// Shares the field with the wait dialog, so this also closes a wait dialog that replaced
		// the creation dialog.
		if ( progressDialog != null ) {
			progressDialog.dismiss();
			removeDialog( DXActivity.DIALOG_CREATE_MUC_ID );
		}
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		// Returning false means no options menu is shown unless a subclass overrides this.
		return false;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Without a member, returning false keeps the menu from opening.
		boolean flag = isCheckMemberInfo();
		if (!flag) {
			return false;
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == MENU_ABOUT) {
			Intent intent = new Intent();
			ActivityNavigate.startActivity(DXActivity.this,
					"com.gardavik.ui.other.AboutActivity", intent);
		} else if (id == MENU_FEEDBACK) {
			Intent intent = new Intent();
			ActivityNavigate.startActivity(DXActivity.this,
					"com.gardavik.ui.other.DXFeedbackActivity", intent);

		} else if (id == MENU_SETTING) {
			// Request code 102 lets a subclass react in onActivityResult when settings close.
			ActivityNavigate.startActivityForResult(DXActivity.this,
					"com.gardavik.ui.home.SettingActivity",
					null, 102);
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * 回收的所有view的中的ImageView 图片背景且设置该背景为null
	 * @param parent
	 */
	protected void nullViewDrawablesRecursive(View parent) {
		// Recycles only background callbacks. Views keep their drawables unless the two-argument
		// form is called with true.
		nullViewDrawablesRecursive(parent, false);
	}
	
	/**
	 * 回收所有view,包括子view 
	 * @param parent
	 * @param isSetViewNull  true:背景图片回收同时设置view为空  false:背景图片回收不设置view为空
	 */
	protected void nullViewDrawablesRecursive( View parent, boolean isSetViewNull ) {
		if ( parent != null ) {

			/*****************************
			 * 回收view占用的资源
			 *****************************/
			if ( parent.getBackground() != null ) {
				// Detaching the callback stops the drawable from holding a reference back to the
				// view.
				parent.getBackground().setCallback( null );
			}

			try {
				// Views that are not groups throw ClassCastException here, which is swallowed. A
				// leaf therefore simply skips the recursion.
				ViewGroup group = ((ViewGroup) parent);
				// The count is read before the loop. Recursion empties only grandchildren, so the
				// child indices stay valid until the removeAllViews below.
				int count = group.getChildCount();
				for ( int i = 0; i <count; i++ ) {
					View view = group.getChildAt(i);
					nullViewDrawablesRecursive(view, isSetViewNull);
				}
			} catch ( Exception e ) {
			}

			// AdapterView does not support removeAllViews and throws, so list views keep their
			// children.
			if ( parent instanceof ViewGroup && !( parent instanceof AdapterView ) ) {
				((ViewGroup) parent).removeAllViews();
			}

			/********************************
			 * 改变图片背景的background为空
			 * 回收图片资源
			 ********************************/
			if (isSetViewNull) {
				nullViewDrawable(parent);
			}
		}
	}
	
	/**
	 * Each step has its own try, so a view that is not an ImageView still loses its background.
	 */
	private void nullViewDrawable(View parent){
		try {
			parent.setBackgroundDrawable( null );
		} catch ( Exception e ) {

		}

		try {
			ImageView imageView = ( (ImageView) parent );
			( imageView ).setImageDrawable( null );
			( imageView ).setBackgroundDrawable( null );
		} catch ( Exception e ) {

		}
	}
	
	public boolean hasDetroy(){
		return hasDestroy;
	}
	
	/**
	 * 绑定网络请求返回的数据
	 */
	@Override
	public void bindData(int what, Object object) {
		// Results arrive keyed by request number. For 24, a true result with a saved user name
		// starts request 25 with the stored credentials. For 25, a true result stores the current
		// member id. For 98, receivers are told to re-read the address. Every other number is
		// ignored.
		switch (what) {
		case 24:
			if ((Boolean) object) {
				if (!TextUtils.isEmpty(pref.getUserName())) {
					new UserNetWorkTask().execute(this,
							25,
							pref.getUserName(),
							pref.getPassword(), dxHandler);
				}
			}
			break;
		case 25:
			if ((Boolean) object) {

				// Reads the member that request 25 placed in the cache. It is assumed non-null
				// whenever the result is true.
				DXMember member = cache.getCurrentDxMember();
				// 保存uid 便于重启后自动登录
				pref.setDxMemberId(member.getId());
			}
			break;
		case 98:
			sendBroadcast(new Intent("analysisAddress"));
			break;
		}
	}
	
	/**
	 * Only the notification text is passed on. The service itself reads the static notifCode to
	 * choose the list tab.
	 */
	public void startNoteService(String notificationInfo,boolean g){
		Intent intent = new Intent(DXActivity.this,NewMessageNotification.class);
		intent.putExtra("notification_info",notificationInfo);
		startService(intent);
	}
	
	public void stopNoteService(){
		Intent intent = new Intent(DXActivity.this,NewMessageNotification.class);
		// Stopping the service runs its onDestroy, which clears this app's status-bar
		// notifications.
		stopService(intent);
	}
	
	/**
	 * Built with the no-argument Handler constructor in a field initializer, so it is tied to the
	 * looper of the thread creating the screen, normally the main thread. Each case keys on
	 * msg.what. Bundled data arrives through getData, and the wait text and the upload step arrive
	 * in obj and arg1.
	 */
	protected Handler dxHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			final int what = msg.what;
			final Bundle bundle = msg.getData();
			switch (what) {
			case 5:// 关闭等待对话框
				dismissProgressDialog();
				break;
			case 6:// 显示等待对话框
				String text = "";
				if (msg.obj instanceof String) {
					text = (String) msg.obj;
				}
				// Without text, the managed dialog is shown. With text, onCreateDialog is called
				// directly, which shows the dialog outside the managed set, and its message is
				// replaced. dismissProgressDialog closes both kinds through the field.
				if (TextUtils.isEmpty(text)) {
					showDialog(DIALOG_PROGRESS_ID);
				} else {
					progressDialog = (ProgressDialog) onCreateDialog(DIALOG_PROGRESS_ID);
					progressDialog.setMessage(text);
				}
				break;
			case 8:// 显示错误信息
				if (bundle != null) {
					String message = bundle.getString("errorMessage");
					mErrorCode = bundle.getString("errorCode");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("mErrorCode === " + mErrorCode);
					}
					// Code "600" with a message gets its own dialog with a retrieve-password
					// button. Otherwise a non-empty message, or code "300" even with no message,
					// goes to the shared error dialog. Any other empty message shows nothing.
					if (!TextUtils.isEmpty(message) && "600".equals(mErrorCode)) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(DXActivity.this);
						dialog.setMessage(message);
						dialog.setTitle(getResources().getString(R.string.str_detail_hint_title));
						dialog.setPositiveButton(getResources().getString(R.string.order_cancel),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}

								});
						dialog.setNegativeButton(getResources().getString(R.string.str_retrieve_password),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										Intent intent = new Intent();
										ActivityNavigate.startActivity(DXActivity.this,
												"com.gardavik.ui.user.RetrievePasswordActivity", intent);
									}

								});
						dialog.create().show();
					} else if (!TextUtils.isEmpty(message) || "300".equals(mErrorCode)) {
						mErrMessage = message;
						showMessageDialog(DIALOG_SHOW_ERRORMESSAGE);
					}
				}
				break;
			case 11:// 程序启动跳入后台显示提示
				if (bundle != null) {
					notifCode = bundle.getString("notification_code");
					String info = bundle.getString("notification_info");
					mNotifTitle = bundle.getString("notification_title");
					mNotifButtonText = bundle.getString("notification_buttonText");
					mAction = bundle.getString("action");
					mListActionParm = (ArrayList<String>)bundle.getSerializable("listActionParm");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("title "+mNotifTitle+", buttonText "+mNotifButtonText+", Code "+notifCode+", 提醒内容："+info);
					}
					// Codes 200 to 240 become status-bar notifications through
					// NewMessageNotification, except on the personal-letter screen. Code 200 also
					// deletes the cached private-message list.
					if("200".equals(notifCode) || "210".equals(notifCode) || "220".equals(notifCode) || "230".equals(notifCode) || "240".equals(notifCode)){
						if ("200".equals(notifCode)) {
							FileHelper.deleteFile(DXAPIDataMode.cacheMyPrivateMessageListPath);
						} else if ("210".equals(notifCode)) {
						} else if ("220".equals(notifCode)) {
						} else if ("230".equals(notifCode)) {
						} else if ("240".equals(notifCode)) {
						}
						if(!getLocalClassName().equals("com.gardavik.ui.focus.SendDXPersonalLetter")){
							startNoteService(info,true);
						}
							
					} else {
						// For other codes, a non-empty text is required. "1006" opens the
						// password-error dialog, "103" opens the map link dialog, and anything
						// else opens the general notification dialog.
						if (!TextUtils.isEmpty(info)) {
							mNotifInfo = info;
							if ("1006".equals(notifCode)) {
								showMessageDialog(DIALOG_SHOW_PASSWROD_ERROR);
							} else if ("103".equals(notifCode)) {
								new MapUrlCustomDialog(DXActivity.this, mNotifInfo).show();
							}else {
								showMessageDialog(DIALOG_SHOW_NOTIFICATION);
							}
						}
					}
				}
				break;
			case 28:
				DXUtils.showToast(DXActivity.this, R.string.str_http_failed);
				break;
			case 33:
				mErrMessage = getString(R.string.str_http_failed);
				showMessageDialog(DIALOG_SHOW_ERRORMESSAGE);
				break;
			case 34:
				// Starts request 24, whose true result leads bindData into the log-in request 25.
				new NetWorkTask().execute( DXActivity.this, 24, this );
				break;
			// 获取用户当前所在位置
			case 35:
				// The position last stored in preferences is sent both to request 98, the address,
				// and to request 91.
				String latitude = pref.getLatitude();
				String longitude = pref.getLongitude();
				new NetWorkTask().execute( DXActivity.this, 98, latitude, longitude );
				new NetWorkTask().execute( DXActivity.this, 91, latitude, longitude , dxHandler,cache);
				break;
			case 36:
				// Request 19 is started with the saved user name and password.
				new NetWorkTask().execute( DXActivity.this, 19, dxHandler, pref.getUserName(), pref.getPassword() );
				break;
			case 37:
				mUrl = bundle.getString( "url" );
				mUpdateInfo = bundle.getString( "updateInfo" );
				showMessageDialog( DIALOG_SUGGEST_UPDATE );
				break;
			case 38:
				mUrl = bundle.getString( "url" );
				mUpdateInfo = bundle.getString( "updateInfo" );
				showMessageDialog( DIALOG_FORCE_UPDATE );
				break;
			case 41: {// 上传进度
				// The first message with no dialog only opens it, and its arg1 is not counted.
				// Later values are added as steps. For example, arg1 values 0, 30, 30 and 100 open
				// the bar, move it to 30 and then 60, and close it.
				int val = msg.arg1;
				if ( mProgressDialog == null ) {
					dismissProgressDialog();
					showDialog(SHOW_UPLOAD_DIALOG_PROGRESS);
				} else if ( val >= MAX_PROGRESS ) {
					mProgressDialog = null;
					removeDialog( SHOW_UPLOAD_DIALOG_PROGRESS );
				} else {
					mProgressDialog.incrementProgressBy( val );
				}
			}
			break;
			case 42:
				showProgressDialog(DIALOG_TRANSPARENT_PROGRESS_ID);
				break;
			case 43:
		        dismissTransparentProgressDialog();
		        break;
			case 44:
				refreshCurrentPosition();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With the shared dialog open, the listener hears the press first. A dismissable dialog
		// closes unless notifCode is "107", and then the press does nothing. A dialog that may not
		// be dismissed closes together with the screen. With no dialog, back closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dialog != null && dialog.isVisible()) {
				if (backListener != null) {
					backListener.onDialogBackPressed();
				}
				if (dialog.isMessageDialogDismiss()) {
					if (!"107".equals(notifCode)){						
						dialog.dismiss();
					}
				} else {
					dialog.dismiss();
					finish();
				}
			} else {
				finish();
			}
		}
		// Returns false without calling super for every key, so the platform's default back
		// handling never runs and the finish calls above decide.
		return false;
	}
	
	private IDialogBackParessListener backListener;
	/**
	 * 设置返回按键的监听
	 * @param dialogListener
	 */
	public void setDialogBackPressedListener(IDialogBackParessListener dialogListener){
		backListener = dialogListener;
	}
	
	public interface ICancelProgressDialogListener {
		public void OnCancelListener();
	}
	
	public interface IDialogBackParessListener{
		public void onDialogBackPressed();
	}
	
	public interface BtnMoreOnClickListener {
		public void onClick(View v);
	}
	
	/**
	 * Drops every cached footer view, progressView included. Later footer calls look their
	 * children up again in the progressView a subclass assigns next.
	 */
	protected void clearFooterChildViewInit() {
		if (moreButtonLayout != null) {
			moreButtonLayout = null;
		}
		if (moreLoadingLayout != null) {
			moreLoadingLayout = null;
		}
		if (moreText != null) {
			moreText = null;
		}
		if (moreProgressBar != null) {
			moreProgressBar = null;
		}
		if (progressView != null) {
			progressView = null;
		}
	}
	
	/** 显示列表底部加载中 **/
	protected void showLoadingFooterView() {
		try {
			// Passing null installs a do-nothing click handler, replacing any earlier more-button
			// handler while loading. Errors such as missing footer views are swallowed and printed
			// only in debug builds.
			getMoreButtonLayoutInstance(null).setVisibility(View.GONE);
			getMoreLoadingLayoutInstance().setVisibility(View.VISIBLE);
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}
	
	/** 显示列表底部状态文字 **/
	protected void showStatusFooterView(String str, BtnMoreOnClickListener listener) {
		try {
			moreText = getMoreTextInstance();
			if (moreText != null) {
				moreText.setText(str);
			}
			// The text is set first, then the button row is shown with the new handler and the
			// loading row is hidden.
			getMoreButtonLayoutInstance(listener).setVisibility(View.VISIBLE);
			getMoreLoadingLayoutInstance().setVisibility(View.GONE);
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}
	
	protected void showStatusFooterView(String str) {
		showStatusFooterView(str, null);
	}
	
	protected LinearLayout getMoreButtonLayoutInstance(final BtnMoreOnClickListener listener) {
		// The lookup runs once, but a new click handler is set on every call, so the latest
		// caller's listener wins.
		if (moreButtonLayout == null) {
			moreButtonLayout = (LinearLayout) progressView.findViewById(R.id.more_button_layout);
		}
		if (moreButtonLayout != null) {
			moreButtonLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(v);
					}
				}
			});
		}
		return moreButtonLayout;
	}
	
	protected void setMoreProgressView(int v) {
		if (moreProgressBar == null) {
			moreProgressBar = (ProgressBar) progressView.findViewById(R.id.pb);
		}
		// v is a View visibility constant such as VISIBLE or GONE.
		moreProgressBar.setVisibility(v);
	}
	
	protected LinearLayout getMoreLoadingLayoutInstance() {
		if (moreLoadingLayout == null) {
			// Looked up once. The click handler is attached only at that first lookup.
			moreLoadingLayout = (LinearLayout) progressView.findViewById(R.id.more_loading_layout);
			// 加载中不响应点击
			moreLoadingLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
		}
		return moreLoadingLayout;
	}
	
	protected TextView getMoreTextInstance() {
		if (moreText == null) {
			moreText = (TextView) progressView.findViewById(R.id.more_text);
		}
		return moreText;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			originX = ev.getX();
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
		case MotionEvent.ACTION_UP:
			// Only a rightward swipe counts, of more than half the screen width. For example, on a
			// 1080-pixel screen the finger must end more than 540 pixels to the right of where it
			// went down. Returning true keeps that up or cancel event from reaching child views.
			if(mIsBackable && ev.getX() - originX > DXUtils.getScreenWidth(getApplicationContext()) * 0.5f){
				onHorizontalTouchEvent();
				return true;
			}
			break;
		}
		
		return super.dispatchTouchEvent(ev);
	}
	
	/** 左右滑动返回上一个界面 **/
	protected void onHorizontalTouchEvent(){
		// A dismissable message dialog absorbs the swipe. Otherwise the swipe closes the screen.
		if (dialog.isVisible() && dialog.isMessageDialogDismiss()) {
			dialog.dismiss();
		} else {
			finish();
		}
	}
	
	/** 定位 **/
    private LocationClient mLocationClient = null;
    
	private void setLocationOption(){
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);//打开gps
		option.setCoorType("gcj02");//设置坐标类型
		option.setPriority(2);//设置定位优先级
		option.setProdName("初见吃喝玩聚");//设置产品线名称 
		// Periodic requests every 600000 ms, that is 10 minutes. The listener stops the client
		// after the first result, so in practice each refresh gets one fix.
		option.setScanSpan(10 * 60 * 1000);//设置定时定位的时间间隔。单位毫秒
		option.setAddrType("all");//返回的定位结果包含地址信息
		option.disableCache(true);//禁止启用缓存定位
		// Creates the client only if needed, so a later call just replaces the options of the
		// existing one.
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(getApplicationContext());
		}
		mLocationClient.setLocOption(option);
	}
	/** 刷新用户定位当前位置 **/
	protected void refreshCurrentPosition(){
		if (DXLogUtil.DEBUG) {
			StackTraceElement[] stackTrace=new Throwable().getStackTrace();
			// In debug builds, element 1 of the stack trace is the caller, so the log names the
			// file, method and line that asked for the refresh.
			String flag=stackTrace[1].getFileName()+"->"+stackTrace[1].getMethodName()+"->"+stackTrace[1].getLineNumber()+":";
			String output=String.format("[%s] %s", flag,"refreshCurrentPosition");
			DXLogUtil.v(output);
		}
		// A new LBSLocation is made on every call. Its availability check decides between
		// positioning and the GPS prompt.
		lbsLocation = new LBSLocation(this);
		if (lbsLocation.isLocationAvailable()) {
			// The listener is registered only when the client is first created. Later refreshes
			// reuse the same client and listener.
			if (mLocationClient == null) {
				mLocationClient = new LocationClient(getApplicationContext());
				setLocationOption();
				mLocationClient.registerLocationListener(new BDLocationListener() {
					@Override
					public void onReceiveLocation(BDLocation location) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.w("DXActivity locationChanged " + location);
						}
						DXLocationInfo info = null;
						if (location != null) {
							if (DXLogUtil.DEBUG) {
								StringBuffer sb = new StringBuffer(256);
								sb.append("time : ");
								sb.append(location.getTime());
								sb.append("\nerror code : ");
								sb.append(location.getLocType());
								sb.append("\nlatitude : ");
								sb.append(location.getLatitude());
								sb.append("\nlontitude : ");
								sb.append(location.getLongitude());
								sb.append("\nradius : ");
								sb.append(location.getRadius());
								if (location.getLocType() == BDLocation.TypeGpsLocation){
									sb.append("\nspeed : ");
									sb.append(location.getSpeed());
									sb.append("\nsatellite : ");
									sb.append(location.getSatelliteNumber());
								} else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
									sb.append("\n省：");
									sb.append(location.getProvince());
									sb.append("\n市：");
									sb.append(location.getCity());
									sb.append("\n区/县：");
									sb.append(location.getDistrict());
									sb.append("\naddr : ");
									sb.append(location.getAddrStr());
								} 
								sb.append("\nsdk version : ");
								sb.append(mLocationClient.getVersion());
								DXLogUtil.e(""+sb.toString());
							}
							String location_address = location.getAddrStr();
							double latitude = location.getLatitude();
							double longitude = location.getLongitude();
							// A fix is kept only with both coordinates non-zero and a non-empty
							// address. Otherwise info stays null.
							if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(location_address)) {
								info = new DXLocationInfo();
								info.setCurrentLat( "" + latitude );
								info.setCurrentLog( "" + longitude );
								info.setLocationAddress( StringUtils.filterCityAndPostalCode( location.getAddrStr() ) );
								info.setRadius(location.getRadius());
								info.setCoordinate(true);
								info.setCurrentUsedLocation(true);
							}
						}
						// Broadcast even when info is null, so receivers always learn that this
						// attempt finished.
						String refreshActionName = getString(R.string.receiver_notify_positioning_state);
						if (!TextUtils.isEmpty(refreshActionName)) {
							Intent intent = new Intent();
							intent.setAction(refreshActionName);
							intent.putExtra("location", info);
							DXActivity.this.sendBroadcast(intent);
						}
						// A fix, once kept, is looked up for its city and address (case 35)
						if (info != null) {
							dxHandler.sendEmptyMessage(35);
						}
						// Stopping after the first result makes each refresh a single fix, despite
						// the periodic scan span.
						if(mLocationClient != null && mLocationClient.isStarted()){
							mLocationClient.stop();
						}
					}
	
					@Override
					public void onReceivePoi(BDLocation poiLocation) {
					}
				});
			}
			// Before starting, the currently used location is saved as the last one, so it
			// survives if the new fix fails.
			DXLocationInfo info = cache.getUsedLocationInfo();
			if (info != null) {
				cache.setLastLocationInfo( info );
			}
			if (mLocationClient != null) {
				// Stopping a started client before start restarts it, so a second refresh does not
				// run on top of an earlier one.
				if (mLocationClient.isStarted()) {
					mLocationClient.stop();
				}
				mLocationClient.start();
			}
		} else {
			// Without location access, the GPS prompt is shown only for the package variant that
			// DXUtils.isCheckCjLifeVersion accepts. Other variants stay silent.
			if (DXUtils.isCheckCjLifeVersion( this.getPackageName() )) {
				showDialog(DIALOG_NOT_OPEN_GPS);
			}
		}
	}
	
	
	protected void closeLbsLocation(){
		// Stops GPS listening and drops the instance. A later refreshCurrentPosition creates a new
		// one.
		if (lbsLocation != null) {
			lbsLocation.stopGpsListen();
			lbsLocation = null;
		}
	}
	
	/**
	 * Started through startNoteService. Every start turns the notification_info extra into one
	 * status-bar notification.
	 */
	public static class NewMessageNotification extends Service {
		private NotificationManager	notiManager	= null;

		@Override
		public void onStart( Intent intent, int startId ) {
			// Uses the deprecated onStart callback. A start without extras shows nothing.
			notiManager = (NotificationManager) getApplicationContext().getSystemService( NOTIFICATION_SERVICE );
			if ( intent != null ) {
				Bundle bundle = intent.getExtras();
				if ( bundle != null ) {
					String info = bundle.getString( "notification_info" );
					showNotification( info );
				}
			}
		}

		@Override
		public IBinder onBind( Intent intent ) {
			return null;
		}

		@SuppressWarnings("deprecation")
		private void showNotification( String info ) {
			Intent intent = new Intent();
			// Tapping the notification opens the notice list, clearing screens above it if it is
			// already open.
			intent.setClassName( ActivityNavigate.mainPackage, "com.gardavik.ui.home.NoticeficationListActivity" );
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.putExtra("from", "notification");
			// The tab extra depends on the static notifCode that message 11 set just before
			// starting the service. Code 200 also deletes the cached private-message list here.
			if ("200".equals(notifCode)) {
				intent.putExtra("tab_righttab", "4");
				FileHelper.deleteFile(DXAPIDataMode.cacheMyPrivateMessageListPath);
			} else if ("210".equals(notifCode)) {
				intent.putExtra("tab_lefttab", "1");
			} else if ("220".equals(notifCode)) {
			} else if ("230".equals(notifCode)) {
				intent.putExtra("tab_lcentertab", "2");
			} else if ("240".equals(notifCode)) {
			}
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so the latest
			// notification's extras replace earlier ones.
			PendingIntent detailIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			Notification notif = new Notification(R.drawable.icon, info, System.currentTimeMillis());
			RemoteViews expandView = new RemoteViews( getPackageName(), R.layout.notification );
			expandView.setImageViewResource( R.id.notification_icon, R.drawable.icon );
			expandView.setTextViewText( R.id.notification_text, info );
			notif.contentView = expandView;
			notif.contentIntent = detailIntent;
			// Auto-cancel removes the notification when tapped. Using the icon resource as the id
			// means each new notification replaces the previous one.
			notif.flags = Notification.FLAG_AUTO_CANCEL;
			notif.defaults = Notification.DEFAULT_ALL;
			notiManager.notify( R.drawable.icon, notif );
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			if ( notiManager != null ) {
				// Stopping the service clears every notification this app posted, not only the
				// ones posted here.
				notiManager.cancelAll();
			}
		}
	}
	
	protected void setTopImageTitle(int resId) {
		// The text title is hidden and the image title shown. Calling setTitle afterwards does not
		// bring the text back.
		tv_title.setVisibility(View.GONE);
		ImageView img = (ImageView) findViewById(R.id.tv_title_image);
		img.setVisibility(View.VISIBLE);
		img.setImageResource(resId);
	}

	/** 微博成功绑定监听 **/
	public interface IBindMicroBlogListener{
		public void onBindMicroBlogFinish(DXSyncService service);
	}
	
	/** 设置微博绑定监听 **/
	public void setBindMicroBlogListener(IBindMicroBlogListener listener, DXSyncService sysncService){
		// The service is stored together with the listener. Both the "401" dialogs and
		// onActivityResult use it.
		bindListener = listener;
		this.service = sysncService;
	}
	
	/** 取消监听 **/
	public void unBindMicroBlogListener(){
		bindListener = null;
		service = null;
	}
	
	private void startBindMicroBlog(DXSyncService service){
		String syncId = service.getId();
		Intent intent = new Intent();
		String name = getString(R.string.str_format_bind_account);
		// Ids "1" and "100" fill the bind-account format string with their named resources. Any
		// other id uses the service's own name as the title.
		if ("1".equals(syncId)) {
			name = String.format(name, getString(R.string.str_sina_weibo));
		} else if ("100".equals(syncId)) {
			name = String.format(name, getString(R.string.str_qq_weibo));
		} else {
			name = service.getName();
		}
		intent.putExtra("title", name);
		intent.putExtra("syncServiceID", syncId);
		intent.putExtra("actionType", "RegistrationActivity");
		// The result comes back to onActivityResult under REQUEST_RETRIEVE_GET_SYNC_LIST.
		ActivityNavigate.startActivityForResult(DXActivity.this, "com.gardavik.ui.home.Get3rdPartAccountActivity", intent, REQUEST_RETRIEVE_GET_SYNC_LIST);
	}
	
	protected void initSearch(){
		// The current layout must contain these ids. The search bar is made visible and the
		// keyboard hidden.
		searchlayout = (RelativeLayout) findViewById(R.id.layout_search);
		edit_search = (EditText) findViewById(R.id.edit_search);
		btn_search = (Button) findViewById(R.id.btn_search);
		ivvoice = (ImageView) findViewById(R.id.ivvoice);
		searchlayout.setVisibility(View.VISIBLE);
		hideSoftInput();
		
	}
	
	private void hideSoftInput(){
	    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Does nothing before initSearch has found edit_search.
		if (edit_search != null) {
			inputManager.hideSoftInputFromWindow(edit_search.getApplicationWindowToken(), 0);
		}
	}
	
	/**
	 * 回收view中的所有子view
	 * @param viewGroup
	 */
	protected void destroyViewGroup(ViewGroup viewGroup){
		// Walks the tree depth first, recycling the bitmaps of ImageView drawables and of every
		// child's background, then empties each group. A bitmap shared with a view still on screen
		// is recycled as well, so call this only on views being discarded. The group's own
		// background is left alone.
		int destroyBitmapCount = 0;
		int count = viewGroup.getChildCount();
		View v;
		DXLogUtil.e("***************** viewGroup = "+viewGroup+", count = "+count);
		for (int i = 0; i < count; i++) {
			v = viewGroup.getChildAt(i);
			if (v instanceof ViewGroup) {
				DXLogUtil.e("***************** viewGroup = "+viewGroup);
				ViewGroup childViewGroup = (ViewGroup)v;
				destroyViewGroup(childViewGroup);
			} else {
				if (v instanceof ImageView) {
					ImageView imgBtnView = (ImageView)v;
					Drawable d = imgBtnView.getDrawable();
					destroyDrawable(d);
					DXLogUtil.e("***************** recycled m = "+destroyBitmapCount++);
				}
			}
			Drawable d = v.getBackground();
			destroyDrawable(d);
		}
		
		// AdapterView does not support removeAllViews, so lists keep their children.
		if (!(viewGroup instanceof AdapterView)) {
			viewGroup.removeAllViews();
		}
	}
	
	/**
	 * 回收drawable中bitmap
	 * @param d
	 */
	private void destroyDrawable(Drawable d){
		BitmapDrawable bd;
		// The instanceof test also handles a null drawable. Bitmaps already recycled are skipped.
		if (d instanceof BitmapDrawable) {
			bd = (BitmapDrawable)d;
			if (bd != null) {
				Bitmap bp = bd.getBitmap();
				DXLogUtil.e("***************** bitmap = "+bp);
				if ((bp != null) && !bp.isRecycled()) {
					bp.recycle();
				}
			}
		}
	}
	
	/** 请求系统回收 **/
	protected void gc(){
		// System.gc is only a hint. It runs 100 ms later on the looper of the calling thread,
		// after the current work finishes.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				System.gc();
			}
		}, 100);
	}
	
	protected void dismissTransparentProgressDialog() {
		// Hides the transparent dialog but keeps the instance for reuse by showProgressDialog.
		if (transparentProgressDialog != null) {
			if (transparentProgressDialog.isVisible()) {
				transparentProgressDialog.dismiss();
			}
		}
	}
	
	protected void dismissLoadingDialog(){
		if (loadingDialog != null) {
			if (loadingDialog.isVisible()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		}
	}

	protected void showLoadingDialog( int id ) {
		// Only the transparent id is handled; any other id does nothing. A visible dialog is
		// dismissed first, a hidden one is shown, and either way the cancel handler is reset and
		// the dialog shown. An interrupting cancel stops the running network task.
		switch (id) {
		case DIALOG_TRANSPARENT_PROGRESS_ID:
			if (loadingDialog != null) {
				if (loadingDialog.isVisible()) {
					loadingDialog.dismiss();
				} else {
					loadingDialog.show();
				}
			} else {
				loadingDialog = LoadingDialog.getInstance(this);
			}
			/** 取消进度框 **/
			loadingDialog.setOnCanelListener(new LoadingDialog.ICancelProgressDailogListener() {
				
				@Override
				public void onCancel(boolean isInterrupt) {
					if(isInterrupt){
						NetWorkTask.cancelTask();
					}
				}
			});
			loadingDialog.show();
			break;
		}
	}
	
	private void showProgressDialog( int id ) {
		// Same pattern as showLoadingDialog, but with DXProgressDialog built from the application
		// context. It is reached through handler message 42.
		switch (id) {
		case DIALOG_TRANSPARENT_PROGRESS_ID:
			if (transparentProgressDialog != null) {
				if (transparentProgressDialog.isVisible()) {
					transparentProgressDialog.dismiss();
				}
			} else {
				transparentProgressDialog = DXProgressDialog.getInstance(getApplicationContext());
			}
            transparentProgressDialog.setMessage(getString(R.string.str_loading));
            /** 取消进度框 **/
			transparentProgressDialog.setOnCanelListener(new DXProgressDialog.ICancelProgressDailogListener() {
				
				@Override
				public void onCancel(boolean isInterrupt) {
					if(isInterrupt){
						NetWorkTask.cancelTask();
					}
				}
			});
            transparentProgressDialog.show();
			break;
		}

	}
	
	protected void destroyViewGroupAndGC(ViewGroup viewGroup){
		// A null group is ignored.
		if (viewGroup != null) {
			destroyViewGroup(viewGroup);
			gc();
		}
	}
	
	@Override
	protected void onDestroy() {
		// super.onDestroy is wrapped in try, so an exception there cannot skip the cleanup below.
		try {
			super.onDestroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ActivityHolder.getInstance().removeFinished(this);
		// Blocks later managed dialogs for this screen. See onCreateDialog.
		isShowDialog = false;
		if (transparentProgressDialog != null) {
			if (transparentProgressDialog.isVisible()) {
				transparentProgressDialog.dismiss(true);
			}
		}
		hasDestroy = true;
		// Stops a location fix still running, so its listener does not fire for a destroyed
		// screen.
		if (mLocationClient != null) {
			if (mLocationClient.isStarted()) {
				mLocationClient.stop();
			}
		}
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("###################### activity = " + this);
	}

	/*
     * 显示标题栏进度条
     */
    protected void showTitleProgress() {
    	// titleProgressBar comes from init, so these calls work only after onCreate.
    	titleProgressBar.setVisibility(View.VISIBLE);
    }

    /*
     * 隐藏标题栏进度条
     */
    protected void hideTitleProgress() {
    	titleProgressBar.setVisibility(View.GONE);
    }
    
    public void startLogonAuthentication(String logonString, Intent intent) {
		// -1 means plain start with no result expected.
		startLogonAuthentication(logonString, intent, -1);

	}

	/**
	 * 
	 * 功能:系统登陆
	 * 
	 * 
	 * @param logonString
	 * @param intent
	 * @param flag
	 */
	protected void startLogonAuthentication(String logonString, Intent intent, int flag) {

		// The log-in screen opens only when DXUtils.isAvailable(this) passes, or when the caller
		// is HomeActivity. Otherwise a network-failure toast is shown. The caller name goes into
		// "start_activity_from" and the caller's extras are copied over.
		if (DXUtils.isAvailable(this) || logonString.equals("com.gardavik.ui.focus.HomeActivity")) {

			Intent logonIntent = new Intent();
			logonIntent.putExtra("start_activity_from", logonString);
			if (intent != null) {
				logonIntent.putExtras(intent);

			}

			if (flag == -1) {
				ActivityNavigate.startActivity(DXActivity.this, "com.gardavik.ui.user.DXLoginActivity", logonIntent);
			} else {
				// A real request code is passed both as the result code and as the "requestCode"
				// extra, so the log-in screen can see it.
				logonIntent.putExtra("requestCode", flag);
				ActivityNavigate.startActivityForResult(DXActivity.this, "com.gardavik.ui.user.DXLoginActivity", logonIntent, flag);
			}

		} else {
			DXUtils.showToast(this, R.string.str_http_failed);
		}
	}
	
	/**
	 * Every case reuses the single MDialog. A visible one is dismissed and refilled, and a missing
	 * one is fetched again. setMessageDialogDismiss controls back-key behaviour in onKeyDown: true
	 * lets back close only the dialog, false makes back close the dialog and the screen.
	 */
	private void showMessageDialog(int id) {
		switch (id) {
		case DIALOG_SHOW_ERRORMESSAGE:
			if (dialog != null) {
				if (dialog.isVisible()) {
					dialog.dismiss();
				}
			} else {
				dialog = MDialog.getInstance(getApplicationContext());
			}
			dialog.setMessageDialogDismiss(true);
			// The title is whatever the last notification left in mNotifTitle, which may be null.
			dialog.setTitle(mNotifTitle);
			dialog.setMessage(mErrMessage);
			dialog.setPositiveButton(R.string.str_ok, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
	        		// The OK action depends on the last server code: "300" and "2070" close the
	        		// screen, "401" starts account binding when a service is registered. The
	        		// dialog closes in every case.
	        		if("300".equals(mErrorCode) || "2070".equals(mErrorCode)){
	        			finish();
	        		} else if ("401".equals(mErrorCode)){
	        			if (service != null) {
	        				startBindMicroBlog(service);
	        			}
	        		}
					dialog.dismiss();
				}
			});
			dialog.show();
			break;
		case DIALOG_SHOW_NOTIFICATION:
			DXLogUtil.e("DIALOG_SHOW_NOTIFICATION dialog : "+dialog);
			if (dialog != null) {
				if (dialog.isVisible()) {
					dialog.dismiss();
				}
			} else {
				dialog = MDialog.getInstance(getApplicationContext());
			}
			dialog.setMessageDialogDismiss(true);
			String mNotifbuttonText;
			// An empty button text from the server falls back to the OK string.
			if (TextUtils.isEmpty(mNotifButtonText)) {
				mNotifbuttonText = getString(R.string.str_ok);
			} else {
				mNotifbuttonText = mNotifButtonText;
			}
			dialog.setTitle(mNotifTitle);
			dialog.setMessage(mNotifInfo);
			dialog.setPositiveButton(mNotifbuttonText, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// "107" closes the screen, and "401" starts binding. Otherwise mAction picks
					// the target. "placeDetail", "activityDetail" and "openUrl" pass the first
					// action parameter when there is one. Unknown actions only close the dialog.
					if("107".equals(notifCode)){
						finish();
					} else if ("401".equals(notifCode)){
	        			if (service != null) {
	        				startBindMicroBlog(service);
	        			}
	        		} else { 
						if ("myActivity".equals(mAction)) {
							Intent intent = new Intent(DXActivity.this, MyPrivilageActivity.class);
							startActivity(intent);
						} else if ("placeDetail".equals(mAction)) {
							Intent intent = new Intent(DXActivity.this, DXDealerDescribeActivity.class);
							if (mListActionParm != null) {
								int size = mListActionParm.size();
								if (size > 0) {
									String placeID = mListActionParm.get(0);
									intent.putExtra("placeID", placeID);
								}
							}
							startActivity(intent);
						} else if ("activityDetail".equals(mAction)) {
							Intent intent = new Intent(DXActivity.this, PrivilageDetailsActivitty.class);
							if (mListActionParm != null) {
								int size = mListActionParm.size();
								if (size > 0) {
									String activityID = mListActionParm.get(0);
									intent.putExtra("activityID", activityID);
								}
							}
							startActivity(intent);
						} else if ("myWallet".equals(mAction)) {
							Intent intent = new Intent(DXActivity.this, MyWalletActivity.class);
							startActivity(intent);
						} else if ("openUrl".equals(mAction)) {
							Intent intent = new Intent(DXActivity.this, DXAdActivity.class);
							if (mListActionParm != null) {
								int size = mListActionParm.size();
								if (size > 0) {
									String url = mListActionParm.get(0);
									intent.putExtra("ad_url", url);
								}
							}
							startActivity(intent);
						} else if ("activityList".equals(mAction)) {
							Intent intent = new Intent(DXActivity.this, AdsListActivity.class);
							intent.putExtra("from", "Notification");
							startActivity(intent);
						}
					}
					dialog.dismiss();
				}
			});
			// A Cancel button is added only when there is an action to decline.
			if (!StringUtils.isEmpty(mAction)) {
				dialog.setNegativeButton(R.string.str_cancel, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
			dialog.show();
			break;
		case DIALOG_SHOW_PASSWROD_ERROR: {
			if (dialog != null) {
				if (dialog.isVisible()) {
					dialog.dismiss();
				}
			} else {
				dialog = MDialog.getInstance(getApplicationContext());				
			}
			// Not dismissable, so back closes this dialog and the screen. The button opens log-in
			// and closes this screen.
			dialog.setMessageDialogDismiss(false);
			dialog.setMessage(mNotifInfo);
			dialog.setPositiveButton(R.string.str_close, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 dialog.dismiss();
					 Intent intent = new Intent();
					 ActivityNavigate.startActivity(DXActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent);
					 finish();
				}
			});
			dialog.show();
		}
			break;
		case DIALOG_SUGGEST_UPDATE:
			if (dialog != null) {
				if (dialog.isVisible()) {
					dialog.dismiss();
				}
			} else {
				dialog = MDialog.getInstance(getApplicationContext());
			}
			// Optional update: the button starts DownLoadService with the URL under "Url", and
			// Cancel just closes the dialog.
			dialog.setTitle("软件升级");
			dialog.setMessageDialogDismiss(true);
			dialog.setMessage(mUpdateInfo);
			dialog.setPositiveButton("更新", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent updateIntent = new Intent(DXActivity.this, DownLoadService.class);
					Bundle bun = new Bundle();
					bun.putString("Url", mUrl);
					updateIntent.putExtras(bun);
					startService(updateIntent);
					dialog.dismiss();
				}
			});
			dialog.setNegativeButton(R.string.str_cancel, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			break;
		case DIALOG_FORCE_UPDATE:
			if (dialog != null) {
				if (dialog.isVisible()) {
					dialog.dismiss();
				}
			} else {
				dialog = MDialog.getInstance(getApplicationContext());
			}
			dialog.setTitle("软件升级");
			// Forced update: not dismissable by back without leaving, and both buttons finish
			// every screen tracked by ActivityHolder. Update starts the download before doing so.
			dialog.setMessageDialogDismiss(false);
			dialog.setMessage(mUpdateInfo);
			dialog.setPositiveButton("更新", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent updateIntent = new Intent(DXActivity.this, DownLoadService.class);
					Bundle bun = new Bundle();
					bun.putString("Url", mUrl);
					updateIntent.putExtras(bun);
					startService(updateIntent);
					dialog.dismiss();
					//结束所有页面
					ActivityHolder.getInstance().finishAllActivity();
				}
			});
			dialog.setNegativeButton(R.string.str_close, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					//结束所有页面
					ActivityHolder.getInstance().finishAllActivity();
				}
			});
			dialog.show();
			break;
		}

	}
}
