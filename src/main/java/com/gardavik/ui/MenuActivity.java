/*
 * Builds the app's main menu screen. It shows or hides entries depending on the running package,
 * and sends each tap to another screen, opening the login screen first for entries that need a
 * member. Badges on the entries are refreshed from the shared cache and preferences on create, on
 * resume, after a login result and when the login-configuration callback fires. Opening the member
 * area starts a tag-111 user task, and bindData receives its result: it either opens that area or
 * asks for a password again, and once five password dialogs have been shown the next failure shows
 * a forced-logout dialog instead.
 */
package com.gardavik.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.im.ui.FriendsCircleActivity;
import com.gardavik.model.Brand;
import com.gardavik.model.DXMember;
import com.gardavik.model.NotifyBox;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.ui.home.MyWalletActivity;
import com.gardavik.ui.hotel.MySevenActivity;
import com.gardavik.ui.shoot.ReadilyShootActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;
import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;

/**
 * One instance serves as the click listener for every menu entry and as the login-configuration
 * callback, which onCreate registers only when no member is cached yet.
 */
public class MenuActivity extends DXActivity implements View.OnClickListener, DXReceiverListener.ILoginConfigurationFinishListener {

	/**
	 * Vertical container of menu rows; every child from index 1 onward gets the pressed-background
	 * touch listener in onCreate.
	 */
	private LinearLayout mMenuItemLayout = null;
	private RelativeLayout mSearchLayout = null;
	private RelativeLayout mAppointLayout = null;
	private RelativeLayout mMySevenLayout = null;
	private RelativeLayout mPhotographLayout = null;
	private RelativeLayout m7DaysHomeLayout = null;
	private RelativeLayout mActivityLayout = null;
	private RelativeLayout mApplyLayout = null;
    private RelativeLayout mHistoryLayout = null;
	private RelativeLayout mScanningLayout = null;
	private RelativeLayout mSettingLayout = null;
	
    private ImageView mUserIcon = null;// 用户头像
    /**
     * Badge inside the photograph entry; it is assigned only in the 7-day package case, and
     * checkShootCount reads it only under that same check.
     */
    private ImageView photographCountText ;
    private TextView mUserNickname = null;// 用户昵称
    /**
     * Unread badge inside the appoint entry; checkNewInfo resizes it to an 18dp circle with a
     * number or a 12dp empty dot.
     */
    private TextView mMsgCountText = null;
    
    /**
     * Filled in onCreate; its density turns dp badge sizes into pixels, e.g. density 2.0 makes
     * 18dp into 36 px.
     */
    private DisplayMetrics mDisplayMetrics = null;
    
    /**
     * Each request code is put into the login intent as a "requestCode" extra and also used as the
     * startActivityForResult code; onActivityResult matches it against the request code on
     * RESULT_OK and separately against the result code.
     */
    public static final int ENTER_HOME_PAGE_REQUEST_CODE = 1111;// 进入首页请求码
    public static final int ENTER_PARTY_LIST_REQUEST_CODE = 1112;// 进入派对列表请求码
    public static final int ENTER_FRIEND_REQUEST_CODE = 1113;// 进入朋友网页请求码
    public static final int ENTER_FRIENDS_CIRCLE_REQUEST_CODE = 1116;// 进入朋友圈android模块请求码
    public static final int ENTER_APPLY_REQUEST_CODE = 1117;// 进入我的钱包请求码
    public static final int MENU_HEADER_REQUEST_CODE = 1115;// 进入用户个人中心android模块请求码
    
	/**
	 * Left empty, so this screen adds no action to the back hook.
	 */
	@Override
	protected void back() {
	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		// The views that onCreate looks up by id come from this layout.
		return getLayoutInflater().inflate(R.layout.menu, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String mainPackgae = getPackageName();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("当前工程主包名：" + mainPackgae);
		}
		hideTitleView();
		mDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		
		mMenuItemLayout = (LinearLayout) findViewById(R.id.menu_items_layout);
		int count = mMenuItemLayout.getChildCount();
		// Index 0 is skipped, so the first child gets no pressed highlight; each other row shows
		// the selected background on touch down and goes back to normal on up or cancel.
		for (int i = 1; i < count; i++) {
			mMenuItemLayout.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
			    @Override
				public boolean onTouch(View v, MotionEvent event) {
					int action = event.getAction();
					ViewGroup viewGroup = (ViewGroup) v;
					if (action == MotionEvent.ACTION_DOWN) {
						viewGroup.setBackgroundResource(R.drawable.menu_item_selected);
					} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						viewGroup.setBackgroundResource(R.drawable.menu_item_normal);
					}
					// Returning false leaves the event unconsumed, so the row's click listener
					// still receives the tap.
					return false;
				}
			});
		}

		mSearchLayout = (RelativeLayout) findViewById(R.id.search_layout2);
		// The search entry is clickable and visible only when the package check fails; otherwise
		// it is removed from layout with GONE.
		if (!DXUtils.isCheckCjHotelVersion(getPackageName())) {
			mSearchLayout.setOnClickListener(this);
			mSearchLayout.setVisibility(View.VISIBLE);
		}else{
			mSearchLayout.setVisibility(View.GONE);
		}
		
		mAppointLayout = (RelativeLayout) findViewById(R.id.appoint_layout);
		mAppointLayout.setVisibility(View.VISIBLE);
		mMsgCountText = (TextView) mAppointLayout.findViewById(R.id.msg_count_text);
		mAppointLayout.setOnClickListener(this);
		
		m7DaysHomeLayout = (RelativeLayout) findViewById(R.id.seven_days_home_layout);
		// The home entry is hidden in the CjLife package and gets a listener only when it is
		// shown.
		if (DXUtils.isCheckCjLifeVersion(mainPackgae)) {
			m7DaysHomeLayout.setVisibility(View.GONE);
		} else {
			m7DaysHomeLayout.setVisibility(View.VISIBLE);
			m7DaysHomeLayout.setOnClickListener(this);
		}

		// In other packages mMySevenLayout and mPhotographLayout stay null, so the identity checks
		// in onClick never match them.
		if (DXUtils.isCheck7dayVersion(mainPackgae)) {
			mMySevenLayout = (RelativeLayout) findViewById(R.id.mySeven_layout);
	    	mMySevenLayout.setVisibility(View.VISIBLE);
	    	mMySevenLayout.setOnClickListener(this);
		}
		
		if (DXUtils.isCheck7dayVersion(mainPackgae)) {
			mPhotographLayout = (RelativeLayout) findViewById(R.id.photograph_layout);
			mPhotographLayout.setVisibility(View.VISIBLE);
			photographCountText = (ImageView) mPhotographLayout.findViewById(R.id.photograph_count);
			mPhotographLayout.setOnClickListener(this);
		}
		
		mActivityLayout = (RelativeLayout) findViewById(R.id.menu_activity_layout);
		mActivityLayout.setOnClickListener(this);
		mActivityLayout.setVisibility(View.VISIBLE);
		
		mApplyLayout = (RelativeLayout) findViewById(R.id.menu_apply_layout);
		mApplyLayout.setOnClickListener(this);
		mApplyLayout.setVisibility(View.VISIBLE);

		mHistoryLayout = (RelativeLayout) findViewById(R.id.history_layout);
		mHistoryLayout.setOnClickListener(this);

		mScanningLayout = (RelativeLayout) findViewById(R.id.code_scanning_layout);
		mScanningLayout.setOnClickListener(this);

		mSettingLayout = (RelativeLayout) findViewById(R.id.setting_layout);
		mSettingLayout.setOnClickListener(this);

        mUserIcon = (ImageView) findViewById(R.id.user_icon);
        mUserNickname = (TextView) findViewById(R.id.user_nickname);
        mUserNickname.setOnClickListener(this);
        mUserIcon.setOnClickListener(this);

		// The version and notice dots are refreshed whether or not a member is logged in.
		// Member-dependent parts run only with a cached member; otherwise this activity waits for
		// onExecutLoginConfigurationFinish, and onDestroy removes the listener.
		checkNewVersion();
        if (cache.getCurrentDxMember() != null) {//已经登陆
        	setMenuHeader();
        	checkNewInfo();
        	checkNewRebate();
        	checkShootCount();
        } else {
        	DXReceiverListener.addLoginConfigurationFinishListener(this);
        }
	}
	
	@Override
	protected void onResume() {
		// Repeats the onCreate refresh each time the screen returns; when logged out it clears the
		// header instead of registering the listener.
		super.onResume();
		checkNewVersion();
        if (cache.getCurrentDxMember() != null) {//已经登陆
        	setMenuHeader();
        	checkNewInfo();
        	checkNewRebate();
        	checkShootCount();
        } else {
        	resetMenuHeader();
        }
        // Sends a tag-26 task with this label on every resume; taps below use the same task with
        // their own labels.
        new NetWorkTask().execute(this, 26, "clickMainNavi", null);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistered here even if onCreate never added it, because a member was already cached.
		DXReceiverListener.removeLoginConfigurationFinishListener(this);
	}
	
	/**
	 * 设置用户头像和昵称
	 */
	private void setMenuHeader() {
		// Expects a cached member: the member's id is read before any null check, so every caller
		// checks for a member first.
		String headerUrl = null;
		// Stays empty when there is no SD card, so the cache lookup then uses only the file name.
		String cacheImagePath = "";
		if (FileHelper.isSDcardExist()) {
			cacheImagePath = cache.getCacheFileDirPath();
		}
		
		// Cached cover file name is the cache dir, then the member id, then "_coverImage"; e.g. id
		// 42 gives dir + "42_coverImage". An id of -1 produces "-1" on both branches.
		byte[] b = ImageUtil.getImgCacheFromLocal2Byte(cacheImagePath
				+ ((cache.getCurrentDxMember().getId() != -1) ? String.valueOf(cache.getCurrentDxMember().getId()) : -1)
				+ "_coverImage");
		// Decodable cached bytes set the icon directly. Undecodable bytes or no cache fall back to
		// queueing the member's cover image URL for download, and a blank URL shows the default
		// icon.
		if (b != null) {// SD卡里有缓存
			Bitmap bm = ImageUtil.bytes2Bimap(b);
			if (bm != null) {// 有缓存
				mUserIcon.setImageBitmap(bm);
			} else {
				if (cache != null && cache.getCurrentDxMember() != null) {// 无缓存，从网络获取
					headerUrl = cache.getCurrentDxMember().getCoverImage();
					if (!StringUtils.isEmpty(headerUrl)) {
						// The URL is queued against mUserIcon, and the downloader is restarted so
						// it picks up the new task.
						getDownloadImage().addTask(headerUrl, mUserIcon);
						getDownloadImage().taskRestart();
					} else {
						mUserIcon.setImageResource(R.drawable.user_icon_default);
					}
				}
			}
		} else {
			if (cache != null && cache.getCurrentDxMember() != null) {// 无缓存，从网络获取
				headerUrl = cache.getCurrentDxMember().getCoverImage();
				if (!StringUtils.isEmpty(headerUrl)) {
					getDownloadImage().addTask(headerUrl, mUserIcon);
					getDownloadImage().taskRestart();
				} else {
					mUserIcon.setImageResource(R.drawable.user_icon_default);
				}
			} else {
				mUserIcon.setImageResource(R.drawable.user_icon_default);
			}
		}
		if (DXLogUtil.DEBUG)
			DXLogUtil.v("headerUrl ========= " + headerUrl);

		// 昵称
		String nickName= "";
		// In the 7-day package the formatted name of the brand-1 third-party member takes
		// priority. With no such name, the member's nick is used. The view's tag records the
		// source: true for the third-party name, false for the nick.
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			ThirdPartyMember thirdPartyMember = getThirdPartyMember(1);
	  	    if (thirdPartyMember != null) {
	  	    	String nameString = thirdPartyMember.getName();//姓名
	  	    	if (!StringUtils.isEmpty(nameString)) {
	        		nickName = DXUtils.getFormat7DayUserName(nameString);
				}
	  	    }
		}
		if (StringUtils.isEmpty(nickName)) {
			nickName = cache.getCurrentDxMember().getNick();
			mUserNickname.setTag(false);
		}else{
			mUserNickname.setTag(true);
		}
 		mUserNickname.setText(nickName);
	}

	/**
	 * 退出登录，设置默认头像
	 */
	private void resetMenuHeader() {
		// Called for a logged-out state; the icon is cleared rather than set to the default
		// drawable, and the nickname view shows the login prompt.
		mUserIcon.setImageBitmap(null);
    	mUserNickname.setText("登录");
	}
	
	/**
	 * 随手拍分享回复个数
	 */
	private void checkShootCount() {
		// Outside the 7-day package nothing happens, since photographCountText was never assigned
		// there. With no notify box, or a reply count of 0 or less, the badge is INVISIBLE, so it
		// keeps its space.
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			NotifyBox notifyBox = cache.getNotifyBox();
			if (notifyBox != null) {
				int count = notifyBox.getNewSSPRespCount();
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("count ==============随手拍回复的个数====>>>>>>>>>>> " + count);
				if (count > 0) {
					photographCountText.setVisibility(View.VISIBLE);
				} else {
					photographCountText.setVisibility(View.INVISIBLE);
				}
			}else{
				photographCountText.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 活动和赴约朋友圈提示
	 */
	private void checkNewInfo() {
		// The unread total wins: a positive total shows the number in an 18dp circle. With a total
		// of 0 but unread footprints, an empty 12dp dot appears instead; e.g. at density 3.0 these
		// are 54 px and 36 px.
		int total = pref.getTotalUnRead();
		if (total > 0) {
			mMsgCountText.setVisibility(View.VISIBLE);
			mMsgCountText.getLayoutParams().width = (int)(mDisplayMetrics.density * 18);
			mMsgCountText.getLayoutParams().height = (int)(mDisplayMetrics.density * 18);
			// The layout params were changed in place, which does not re-measure by itself;
			// requestLayout applies the new size.
			mAppointLayout.requestLayout();
			mMsgCountText.setText(total + "");
		} else {
			// 足迹个数
			if (pref.getUnReadCountFootprints() > 0) {
				mMsgCountText.setVisibility(View.VISIBLE);
				mMsgCountText.getLayoutParams().width = (int)(mDisplayMetrics.density * 12);
				mMsgCountText.getLayoutParams().height = (int)(mDisplayMetrics.density * 12);
				mAppointLayout.requestLayout();
				mMsgCountText.setText("");
			} else {
				mMsgCountText.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 消费返现红点提示
	 */
	private void checkNewRebate() {
		// The wallet row's last child serves as its red dot, so the layout must keep the dot as
		// the last child; the same holds for the setting and activity rows.
		if (pref.isNewRebate()) {
			mApplyLayout.getChildAt(mApplyLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
		} else {
			mApplyLayout.getChildAt(mApplyLayout.getChildCount() - 1).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 设置新版本和活动公告的提示
	 */
	private void checkNewVersion() {
		// 新版本提示
		if (cache.getUpdateItem() != null) {
			// With no update item cached nothing is touched, so the dots keep their previous
			// state. The setting dot shows for an available update or the member's new-activity
			// flag; the activity dot shows for a notice count above 0.
			DXMember dxMember = cache.getCurrentDxMember();
			if (cache.getUpdateItem().isUpdate()
					|| (dxMember != null && dxMember.isNewActivity())) {
				mSettingLayout.getChildAt(mSettingLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
			} else {
				mSettingLayout.getChildAt(mSettingLayout.getChildCount() - 1).setVisibility(View.INVISIBLE);
			}

			if (cache.getUpdateItem().getNoticeNum() > 0) {
				mActivityLayout.getChildAt(mActivityLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
			} else {
				mActivityLayout.getChildAt(mActivityLayout.getChildCount() - 1).setVisibility(View.INVISIBLE);
			}
		}
	}
	
	@Override
	public void bindData(int tag, Object object) {
		// Returns once the activity is destroyed, so late task results never touch its views.
		if (super.hasDetroy()) {
			return;
		}
		// Only tag 111 is handled here; other tags are ignored.
		if (tag == 111) {
			if (null != object && object instanceof ThirdPartyMember) {
				ThirdPartyMember thirdPartyMember = (ThirdPartyMember) object;
				// A non-null error array means the member check failed. The message is taken from
				// index 1 only when the array has exactly two entries; otherwise it stays empty,
				// and showConfrimDialog swaps in its default prompt.
				String[] errorInfo = thirdPartyMember.getErrorInfo();
	    		if (errorInfo != null) {
	    			String errorMessage = "";
					if (errorInfo.length == 2) {
						errorMessage = errorInfo[1];
					}

					String userName = "";
					// The stored brand-1 member's name is shown in the retry dialog so the user
					// sees which account the password is for.
					ThirdPartyMember curThirdPartyMember = getThirdPartyMember(1);// 获取当前品牌对应的登录信息
					if (curThirdPartyMember != null) {
						userName = curThirdPartyMember.getName();
					}
					
					// count holds how many password dialogs have been shown. Once it reaches 5, it
					// goes back to 0 and the logout dialog replaces another retry.
					if(count >= 5){
						count = 0;
						showPasswordErrorDialog();
						DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);//BI点：连续5次密码错误，自动退出登录后，点确定
					}else{
						showConfrimDialog(errorMessage,userName);
					}
				} else {
					// On success the member is saved to preferences and then replaces every
					// brand-1 entry in the cached list before the member screen opens.
					pref.setThirdPartyMemberPreferences(thirdPartyMember);

					ArrayList<ThirdPartyMember> thirdPartyMembers = cache.getListThirdPartyMembers();
					if (thirdPartyMembers != null) {
						int size = thirdPartyMembers.size();
						// Walking down from the end keeps the indices of unvisited entries valid
						// during removal, and entries appended at the end are never revisited,
						// because i only decreases from the starting size.
						for (int i = size - 1; i >= 0; i--) {
							ThirdPartyMember storedMember = thirdPartyMembers.get(i);
							if (storedMember != null && storedMember.getBrandID() == 1) {
								// 替换
								thirdPartyMembers.remove(i);
								thirdPartyMembers.add(thirdPartyMember);
							}
						}
					}
					Intent mySevenIntent = new Intent(this, MySevenActivity.class);
					mySevenIntent.putExtra("from", "MenuActivity");
					mySevenIntent.putExtra("thirdPartyMember", thirdPartyMember);
					startActivity(mySevenIntent);
				}
			} else {
				// A null or wrongly typed result posts message 11 to dxHandler with the failure
				// text under "notification_info".
				Bundle dataBundle = new Bundle();
				Message msgMessage = new Message();
				msgMessage.what = 11;
				dataBundle.putString("notification_info", this.getString(R.string.str_getsdnumeble_failed));
				msgMessage.setData(dataBundle);
				dxHandler.sendMessage(msgMessage);
			}

			// This message is sent for every tag-111 result, whichever branch ran above. Every
			// path that starts a tag-111 task calls showDialog(DIALOG_PROGRESS_ID) first.
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Views are matched by identity; entries never looked up in onCreate are null and so match
		// no clicked view.
		if (v == m7DaysHomeLayout) {
			//直接进入7天连锁酒店首页
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", null);
		} else if (v == mSearchLayout) {// 搜索酒店
			Intent intent = new Intent();
			// REORDER_TO_FRONT brings an existing search screen forward instead of stacking a new
			// one.
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.NSearchActivity", intent);
			DXUtils.addAddRecord(this, "clickHomeInMainMenu", null);//BI:点击主菜单首页图标
		} else if (v == mAppointLayout) {
			// A logged-in member goes straight to the friends circle. Otherwise login opens for a
			// result with the same code, and onActivityResult then opens the friends circle.
			if (isCheckMemberInfo()) {
            	Intent intent = new Intent(MenuActivity.this, FriendsCircleActivity.class).putExtra("from", "MenuActivity");
				startActivity(intent);
			}else{
				Intent intent = new Intent();
				intent.putExtra("requestCode", ENTER_FRIENDS_CIRCLE_REQUEST_CODE);
				ActivityNavigate.startActivityForResult(MenuActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, ENTER_FRIENDS_CIRCLE_REQUEST_CODE);
			}
			
			DXUtils.addAddRecord(this, "clickPartyInMainMenu", null);//BI:点击主菜单赴约伙伴图标
		} else if (v == mSettingLayout) {
			ActivityNavigate.startActivity(this, "com.gardavik.ui.home.SettingActivity", null);
			DXUtils.addAddRecord(this, "clickSetInMainMenu", null);//BI:点击主菜单设置图标
			new NetWorkTask().execute(this, 26, "setting", null);
		} else if (v == mMySevenLayout) {// 我的7天
			new NetWorkTask().execute(this, 26, "clickMySD", null);
			// The static is set to 1 and passed as the code, but gotoPermit7DaysActivity resets
			// the static to -1 at once and works from its parameter copy; 1114 is the permit
			// screen's request code.
			GOTO_7DAY_SHOOT_CODE = 1;
			gotoPermit7DaysActivity("com.gardavik.ui.user.Permit7DaysActivity", GOTO_7DAY_SHOOT_CODE, 1114);
		} else if (v == mActivityLayout) {// 最新活动
			DXUtils.addAddRecord(this, "clickLatestActivityInMainMenu", null);//BI:点击主菜单最新活动图标
			
			// 消除最新活动的提示
			mActivityLayout.getChildAt(mActivityLayout.getChildCount() - 1).setVisibility(View.INVISIBLE);
			if (cache.getUpdateItem() != null && cache.getUpdateItem().getNoticeNum() > 0) {
				cache.getUpdateItem().setNoticeNum(0);
			}
			ActivityNavigate.startActivity(this, "com.gardavik.ui.other.AdsListActivity", null);
		} else if (v == mApplyLayout) {// 我的钱包
			// 消除提示红点
			mApplyLayout.getChildAt(mApplyLayout.getChildCount() - 1).setVisibility(View.INVISIBLE);
			pref.setNewRebate(false);
			if (isCheckMemberInfo()) {
				Intent intent = new Intent(MenuActivity.this,MyWalletActivity.class).putExtra("from", "MenuActivity");
				startActivity(intent);
			}else{
				Intent intent = new Intent();
				intent.putExtra("requestCode", ENTER_APPLY_REQUEST_CODE);
				ActivityNavigate.startActivityForResult(MenuActivity.this,"com.gardavik.ui.user.DXLoginActivity", intent, ENTER_APPLY_REQUEST_CODE);
			}
		} else if (v == mUserNickname || v == mUserIcon) {
			new NetWorkTask().execute(this, 26, "clickPersonHeadImage", null);
			// Same as the appoint entry with the test inverted: login with
			// MENU_HEADER_REQUEST_CODE when there is no member, otherwise the friends circle.
			if (!isCheckMemberInfo()) {
				Intent intent = new Intent();
				intent.putExtra("requestCode", MENU_HEADER_REQUEST_CODE);
				ActivityNavigate.startActivityForResult(MenuActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, MENU_HEADER_REQUEST_CODE);
			}else{
            	Intent intent = new Intent(MenuActivity.this, FriendsCircleActivity.class).putExtra("from", "MenuActivity");
				startActivity(intent);
			}
		} else if (v == mPhotographLayout) {// 随手拍
			// The static is set to 2, but the shoot screen opens directly without the permit
			// check.
			GOTO_7DAY_SHOOT_CODE = 2;
			Intent intent = new Intent(MenuActivity.this, ReadilyShootActivity.class);
			startActivity(intent);
		} else if (v == mHistoryLayout) {// 浏览历史
			ActivityNavigate.startActivity(this,"com.gardavik.ui.home.CollectAndLastBrowseActivity", null);
			DXUtils.addAddRecord(this, "clickLikeInMainMenu", null);//BI:点击主菜单收藏与浏览图标
		} else if (v == mScanningLayout) {// 二维码扫描
			DXUtils.addAddRecord(this, "clickBarCodeInMainMenu", null);//BI:点击主菜单二维码电星图标
			startActivity(new Intent(MenuActivity.this, CaptureActivity.class));
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (DXLogUtil.DEBUG) DXLogUtil.v("requestCode === " + requestCode + " ---...  resultCode == " + resultCode);
		
		// Three independent checks follow: request codes on RESULT_OK, the result code compared
		// with the same constants, then the 1114 and 1121 handling.
		if (resultCode == RESULT_OK) {
			if(requestCode == ENTER_FRIENDS_CIRCLE_REQUEST_CODE){
            	Intent intent = new Intent(MenuActivity.this, FriendsCircleActivity.class).putExtra("from", "MenuActivity");
				startActivity(intent);
			}else if(requestCode == ENTER_APPLY_REQUEST_CODE){
				Intent intent = new Intent(MenuActivity.this,MyWalletActivity.class).putExtra("from", "MenuActivity");
				startActivity(intent);
			}else if(requestCode == MENU_HEADER_REQUEST_CODE){
				// After a login from the header, the header and badges are refreshed before the
				// friends circle opens; if login left no member, the header is reset instead.
				if (cache.getCurrentDxMember() != null) {//已经登陆
		        	setMenuHeader();
		        	checkNewInfo();
		        	checkShootCount();
	            	Intent intent = new Intent(MenuActivity.this, FriendsCircleActivity.class).putExtra("from", "MenuActivity");
					startActivity(intent);
		        } else {
		        	resetMenuHeader();
		        }
			}
		}
		
		if (resultCode == ENTER_FRIENDS_CIRCLE_REQUEST_CODE) {// 赴约朋友
			Intent intent = new Intent(MenuActivity.this, FriendsCircleActivity.class).putExtra("from", "MenuActivity");
			startActivity(intent);
		} else if (resultCode == ENTER_APPLY_REQUEST_CODE) {// 我的钱包
			Intent intent = new Intent(MenuActivity.this,MyWalletActivity.class).putExtra("from", "MenuActivity");
			startActivity(intent);
		} else if (resultCode == 1114) {// 我的七天
			startActivity(new Intent(MenuActivity.this, MySevenActivity.class));
		} else if (resultCode == MENU_HEADER_REQUEST_CODE) {
			 if (cache.getCurrentDxMember() != null) {//已经登陆
		        	setMenuHeader();
		        	checkNewInfo();
		        	checkShootCount();
			       Intent intent = new Intent(MenuActivity.this, FriendsCircleActivity.class).putExtra("from", "MenuActivity");
			   	   startActivity(intent);
		        } else {
		        	resetMenuHeader();
		        }
		}
		
		// A permit screen that returns 16 for request 1114 starts the tag-111 task with an empty
		// password behind the progress dialog, and bindData handles the outcome.
		if (requestCode == 1114) {
			if (resultCode == 16) {
				showDialog(DIALOG_PROGRESS_ID);
				new UserNetWorkTask().execute(MenuActivity.this, 111,
						1, "",dxHandler);
			}
		} else if (resultCode == RESULT_CANCELED) {
			return;
		} else if (requestCode == 1121) {
			startActivity(new Intent(MenuActivity.this, ReadilyShootActivity.class));
		}
	}
	
	/**
	 * Only an OK button is offered, and the key listener consumes the back key, so back cannot
	 * close it. OK clears the cached member when there is one and opens login with request code
	 * 33.
	 */
	private void showPasswordErrorDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this).setMessage(R.string.str_seven_password_error)
				.setPositiveButton(R.string.str_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,int which) {
								if (cache.getCurrentDxMember() != null) {
									cache.clearCache(dxHandler);
								}
								Intent intent = new Intent();
								intent.putExtra("requestCode", 33);
								ActivityNavigate.startActivityForResult(MenuActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, 33);
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						}
						return false;
					}
				});
		alert.show();
	}
	
	/**
	 * Incremented on each showConfrimDialog; only the fifth-failure path in bindData sets it back
	 * to 0.
	 */
	private int count = 0;
	/**
	 * Builds a vertical form of the error message, the formatted name when one is known, and a
	 * masked password field.
	 */
	private void showConfrimDialog(String errorMessage, String userName){
		++count;
		// An empty message, e.g. when the error array did not have two entries, is replaced by
		// this prompt.
		if (TextUtils.isEmpty(errorMessage)) {
				errorMessage = "请输入7天连锁酒店会员密码";
			}
		        LinearLayout linearLayout = null;
		        TextView pUser = null;
		        TextView pUserName = null;
				final EditText pEdit;
				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				linearLayout = new LinearLayout(this);
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				pUser = new TextView(this);
				pUser.setTextSize(17.0f);
				pUser.setText(errorMessage);
				pUser.setGravity(Gravity.CENTER);
				linearLayout.addView(pUser, layoutParams);
				
				if (!StringUtils.isEmpty(userName)) {
					pUserName = new TextView(this);
					pUserName.setTextSize(17.0f);
					pUserName.setText("姓名：" + DXUtils.getFormat7DayUserName(userName));
					pUserName.setGravity(Gravity.CENTER);
					linearLayout.addView(pUserName, layoutParams);
				}

				pEdit = new EditText(this);
				pEdit.setTextSize(17.0f);
				pEdit.setText("");
				pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
				linearLayout.addView(pEdit, layoutParams);

				builder.setView(linearLayout);
				
				// The soft keyboard is forced open so the password can be typed as soon as the
				// dialog appears.
				final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

				// The negative button is labelled OK and submits. A blank trimmed password only
				// shows a toast; otherwise the progress dialog and the tag-111 task start with the
				// password. The keyboard is hidden in both cases.
				builder.setNegativeButton(R.string.str_ok,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int whichButton) {
								String password = pEdit.getText().toString().trim();
								if (TextUtils.isEmpty(password)) {
									DXUtils.showToast(MenuActivity.this,R.string.str_sdx_password);
								} else {
									showDialog(DIALOG_PROGRESS_ID);
									new UserNetWorkTask().execute(MenuActivity.this, 111,
											1, password,dxHandler);
								}
								imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0); // 强制隐藏键盘
							}
						});
				
				// The positive button is labelled cancel; pressing an AlertDialog button dismisses
				// that dialog, and this handler also hides the keyboard.
				builder.setPositiveButton(R.string.str_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								builder.create().dismiss();
								imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
							}
						});
				builder.create().show();
	}

	@Override
	public void onExecutLoginConfigurationFinish() {
		// Same refresh as onCreate, run when login configuration finishes; here the version dots
		// are updated after the member-dependent parts.
		if (cache.getCurrentDxMember() != null) {//已经登陆
        	setMenuHeader();
        	checkNewInfo();
        	checkNewRebate();
        	checkShootCount();
        } else {//未登陆
        	resetMenuHeader();
        }
		checkNewVersion();
	}
	
	/**
	 * Static, so its value is shared by all instances of this activity and outlives any single
	 * one.
	 */
	private static int GOTO_7DAY_SHOOT_CODE;
	
	/**
	 * 进入我的7天或随手拍，未绑定7天会员时先进入授权页
	 * @param activityName 授权页
	 * @param code 1表示七天 其他表示随手拍
	 * @param requestCode 授权页请求码
	 */
	private void gotoPermit7DaysActivity(String activityName, int code, int requestCode) {
		// The static is reset at once; the parameter code decides the branch below.
		GOTO_7DAY_SHOOT_CODE = -1;
		ThirdPartyMember thirdPartyMember = getThirdPartyMember(1);
		if (DXLogUtil.DEBUG) DXLogUtil.e("第三方获取的thirdPartyMember " + thirdPartyMember);
		
		// Without a network only a toast is shown and nothing opens.
		if (DXUtils.isAvailable(this)) {
			// With no stored brand-1 member, the permit screen opens with the brand-1 record from
			// table 0 of the cached database. If no such record exists, the brand from the cached
			// update item is used, and the extra may still be null.
			if (thirdPartyMember == null) {
				Intent intent = new Intent();
				Brand brand = null;
				//取缓存中的brand
				DXDB db = cache.getDXDB();
				HotelBrandTable hotel = (HotelBrandTable)db.getTable(0);
                hotel.readWithDB(db);
                ArrayList<TableRecordBase> records = hotel.getItems();
                int size = records.size();
                // Every record is scanned; if several have id 1, the last one wins.
                for (int i = 0; i < size; i++) {
					HotelBrandRecord hotelBrandRecord = (HotelBrandRecord)records.get(i);
					if (hotelBrandRecord.id == 1) {
						brand = new Brand();
						brand.setId(hotelBrandRecord.id);
						brand.setName(hotelBrandRecord.name);
						brand.setImage(hotelBrandRecord.image);
						brand.setDescription(hotelBrandRecord.description);
						brand.setLoginInfo(hotelBrandRecord.loginInfo);
						brand.setNeedLoginType(hotelBrandRecord.needLoginType);
						brand.setOnlinePay(hotelBrandRecord.isOnlinePay);
						brand.setOnlineReservation(hotelBrandRecord.isOnlineReservation);
					}
				}
                
				if (brand == null) {
					if (cache.getUpdateItem() != null) {// 当前品牌对应的brand
						brand = cache.getUpdateItem().getBrand();
					}
					if(DXLogUtil.DEBUG) DXLogUtil.e("从登陆配置中获取的品牌：" + brand);
				}
				intent.putExtra("brand", brand);
				ActivityNavigate.startActivityForResult(this, activityName, intent, requestCode);
			} else {
				// With a stored member, code 1 runs the tag-111 task behind the progress dialog,
				// and any other code opens the shoot screen.
				if (code == 1) {//七天
					showDialog(DIALOG_PROGRESS_ID);
					new UserNetWorkTask().execute(this, 111, 1, "", dxHandler);
				} else {//随手拍
					Intent intent = new Intent(MenuActivity.this, ReadilyShootActivity.class);
					startActivity(intent);
				}
			}
		} else {
			DXUtils.showToast(this, R.string.str_http_failed);
		}
	}

}
