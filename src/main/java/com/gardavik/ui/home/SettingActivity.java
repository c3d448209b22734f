/*
 * Builds the personal settings screen and keeps it in step with the member held in cache. onCreate
 * loads that member, and initComponent shows either the logged-in or the logged-out set of rows.
 * It wires most rows to the shared onClickListener and some toggles to their own listeners, which
 * flip a pref flag, swap the checkbox drawable and record a tag. initSettingItems fills in the
 * member-specific details and runs again whenever currentDxMember is replaced by bindData,
 * onActivityResult or logout. The inthecity_guest and findFriend toggles change on screen first,
 * and bindData commits or rolls them back when the network reply arrives.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.ChangeMemberIsOpenSearch;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.user.RegisterVerificationCodeActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 个人设置
 */
public class SettingActivity extends TrunkActivity {

	/**
	 * Request code used when opening ModifyPersonMessage; when it returns, onActivityResult
	 * reloads the member from cache and refreshes the items.
	 */
	public static final int REFRESH_PERSONAL_SETTING_CODE = 102;

	private ImageView ivhead;// 头像
	/**
	 * Null means logged out: initComponent picks its layout branch from this, and bindData,
	 * onActivityResult and the logout dialog replace it.
	 */
	DXMember currentDxMember;

	/**
	 * Built on the first showLogoutDialog call and reused after that.
	 */
	private Dialog logoutDialog;
	ImageView inthecityGuest;
	ImageView lookHighDefinitionButton;// 查看小图开关

	ImageView sb_findFriend;//允许好友搜索到我 开关
	/**
	 * Stays -1 until a member is loaded; it is passed to MyFootmarkItemActivity and sent as a
	 * string with the password retry in showConfrimDialog.
	 */
	private long memberId = -1L;
	private String memberNick = "";

	/**
	 * Used as both the extra and the request code when opening the login screen; onActivityResult
	 * also accepts this value as a result code.
	 */
	private final int REQUEST_CODE_USE_COUPON = 2012;
	private final int REFRESH_COMMENT_REQUEST_CODE = 2011;
	private final int REQUEST_CODE_NEW = 10001;

	/**
	 * These mirror the checkbox shown for inthecity_guest and findFriend. They flip on click
	 * before the server answers, and bindData tags 200 and 202 either copy them into
	 * currentDxMember or reset them from it.
	 */
	boolean isInthecityGuest = false;
	boolean isFindFriend = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.btn_icon_9grids);
		hideNextBtn();
		setTitle(getResources().getString(R.string.btn_personal_setting));
		// With no cache or no cached member, memberId stays -1, memberNick stays empty, and
		// initComponent builds the logged-out layout.
		if(cache != null){
			currentDxMember = cache.getCurrentDxMember();

			if(currentDxMember != null){
				memberId = currentDxMember.getId();
				memberNick = currentDxMember.getNick();
			}
		}
		initComponent(currentDxMember);
	}


	/**
	 * Can run more than once (after login and after logout), so it sets every row's visibility and
	 * listener explicitly for both states rather than relying on layout defaults.
	 */
	private void initComponent(DXMember currentDxMember) {

		final RelativeLayout ltItemHead = (RelativeLayout) findViewById(R.id.head);
		final RelativeLayout my_photo = (RelativeLayout) findViewById(R.id.my_photo);
		final RelativeLayout my_privilage = (RelativeLayout) findViewById(R.id.my_privilage);
		final RelativeLayout last_browse = (RelativeLayout) findViewById(R.id.last_browse);
		final RelativeLayout synchronize = (RelativeLayout) findViewById(R.id.synchronize);
		final RelativeLayout my_account = (RelativeLayout) findViewById(R.id.my_account);
		final RelativeLayout notification_message = (RelativeLayout) findViewById(R.id.notification_message);
		final RelativeLayout inthecity_guest = (RelativeLayout) findViewById(R.id.inthecity_guest);
		final RelativeLayout findFriend = (RelativeLayout)findViewById(R.id.findFriend);
		final RelativeLayout myWallet = (RelativeLayout) findViewById(R.id.myWallet);
		final RelativeLayout not_login_my_privilage = (RelativeLayout) findViewById(R.id.not_login_my_privilage);
		final Button logout = (Button) findViewById(R.id.logout);
		final Button login = (Button) findViewById(R.id.login);
		final RelativeLayout pass_set = (RelativeLayout) findViewById(R.id.pass_set);

		// Hidden here for the logged-in state; the logged-out branch sets it to INVISIBLE, which
		// keeps its space.
		findViewById(R.id.view).setVisibility(View.GONE);
		final RelativeLayout im_notification_message_1 = (RelativeLayout) findViewById(R.id.im_notification_message_1);
		final RelativeLayout im_notification_message_2 = (RelativeLayout) findViewById(R.id.im_notification_message_2);
		// Both branches hide the two IM notification rows, so they start hidden whatever the check
		// returns; their listeners are still attached further down.
		if(!DXUtils.isCheck7dayVersion(cache.getPackageName())){
			im_notification_message_1.setVisibility(View.GONE);
			im_notification_message_2.setVisibility(View.GONE);
		}else{
			im_notification_message_1.setVisibility(View.GONE);
			im_notification_message_2.setVisibility(View.GONE);
		}
		
		if(DXUtils.isCheck7dayVersion(cache.getPackageName())) 
		{
			pass_set.setBackgroundResource(R.drawable.list_below_nor);
		}else{
			pass_set.setBackgroundResource(R.drawable.list_normal);
		}
		// Padding is set after the background because setBackgroundResource can replace the view's
		// padding with the drawable's padding.
		pass_set.setPadding(15, 0, 10, 0);
		// Logged-in branch: member rows get the shared listener, and the privilege "new" marker
		// follows currentDxMember.isNewActivity().
		if (null != currentDxMember) {
			ltItemHead.setOnClickListener(onClickListener);
			ltItemHead.setVisibility(View.VISIBLE);
			ivhead = (ImageView) findViewById(R.id.ivhead);

			my_photo.setOnClickListener(onClickListener);
			my_photo.setVisibility(View.VISIBLE);
			my_privilage.setOnClickListener(onClickListener);
			my_privilage.setVisibility(View.VISIBLE);
			not_login_my_privilage.setVisibility(View.GONE);
			ImageView newImage = (ImageView) findViewById(R.id.my_privilage_new_image);
			if(DXLogUtil.DEBUG)
				DXLogUtil.v("currentDxMember.isNewActivity() === " + currentDxMember.isNewActivity());
			if(currentDxMember.isNewActivity())
				newImage.setVisibility(View.VISIBLE);
			else 
				newImage.setVisibility(View.GONE);
			// last_browse and notification_message get listeners but stay hidden, so their click
			// branches are not reachable from this layout.
			last_browse.setOnClickListener(onClickListener);
			last_browse.setVisibility(View.GONE);
			my_account.setOnClickListener(onClickListener);
			my_account.setVisibility(View.VISIBLE);
			synchronize.setOnClickListener(onClickListener);
			synchronize.setVisibility(View.VISIBLE);
			notification_message.setOnClickListener(onClickListener);
			notification_message.setVisibility(View.GONE);
			inthecity_guest.setOnClickListener(onClickListener);
			findFriend.setOnClickListener(onClickListener);
			myWallet.setOnClickListener(onClickListener);
			myWallet.setVisibility(View.VISIBLE);

			// The inthecity_guest and findFriend rows appear only when the package-name check
			// passes; otherwise they stay hidden even for a logged-in member.
			if(DXUtils.isCheck7dayVersion(getPackageName())){//检查当前是有有关c版本
				inthecity_guest.setVisibility(View.VISIBLE);
				findFriend.setVisibility(View.VISIBLE);
			}else{
				inthecity_guest.setVisibility(View.GONE);
				findFriend.setVisibility(View.GONE);
			}
			
			final ImageView sb_notification_message_1 = (ImageView)findViewById(R.id.sb_notification_message_1);
			
		    // Both IM checkboxes read the same pref flag, so they start in the same state, but
		    // each listener below redraws only its own image.
		    if(pref.getIMNotificationMessage()){
		    	
		    	
		    	sb_notification_message_1.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
			}else{
		    	sb_notification_message_1.setBackgroundResource(R.drawable.dialog_kuang);
			}
			final ImageView sb_notification_message_2 = (ImageView)findViewById(R.id.sb_notification_message_2);
			
		    if(pref.getIMNotificationMessage()){
		    	
		    	
		    	sb_notification_message_2.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
			}else{
		    	sb_notification_message_2.setBackgroundResource(R.drawable.dialog_kuang);
			}
		    
			im_notification_message_1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Records "0" when switching off and "1" when switching on, e.g. pref true
					// gives tag "0", pref set to false and the unchecked drawable, all under
					// "selectRecvImMessage".
					ArrayList<String> listTag = new ArrayList<String>();
					
					if(pref.getIMNotificationMessage()){
						listTag.add("0");
						pref.setIMNotificationMessage(false);
						
						sb_notification_message_1.setBackgroundResource(R.drawable.dialog_kuang);
					}else{
						listTag.add("1");
						pref.setIMNotificationMessage(true);
						
						sb_notification_message_1.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
					}
					DXUtils.addAddRecord(SettingActivity.this,"selectRecvImMessage",listTag);
				}
			});
			
			im_notification_message_2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ArrayList<String> listTag = new ArrayList<String>();
					
					if(pref.getIMNotificationMessage()){
						listTag.add("0");
						pref.setIMNotificationMessage(false);
						
						sb_notification_message_2.setBackgroundResource(R.drawable.dialog_kuang);
					}else{
						listTag.add("1");
						pref.setIMNotificationMessage(true);
						
						sb_notification_message_2.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
					}
					DXUtils.addAddRecord(SettingActivity.this,"selectRecvImMessage",listTag);
				}
			});
			
			inthecityGuest = (ImageView)findViewById(R.id.sb_inthecity_guest);

			// Initial toggle state is taken from the member, and the boolean field is kept so
			// clicks can flip it without reading the member again.
			if(currentDxMember.isShowSameLive()){
				isInthecityGuest = true;
				inthecityGuest.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
			}else{
				isInthecityGuest = false;
				inthecityGuest.setBackgroundResource(R.drawable.dialog_kuang);
			}

			//允许好友搜索到 我
			sb_findFriend = (ImageView)findViewById(R.id.sb_findFriend);

			if(currentDxMember.isOpenSearch()){
				isFindFriend = true;
				sb_findFriend.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
			}else{
				isFindFriend = false;
				sb_findFriend.setBackgroundResource(R.drawable.dialog_kuang);
			}	

			logout.setOnClickListener(onClickListener);
			logout.setVisibility(View.VISIBLE);
			login.setVisibility(View.GONE);


		} else {
			// Logged-out branch: every member row and the logout button are hidden, and only login
			// and the not-logged-in privilege row are clickable.
			ltItemHead.setVisibility(View.GONE);
			my_photo.setVisibility(View.GONE);
			my_privilage.setVisibility(View.GONE);
			last_browse.setVisibility(View.GONE);
			synchronize.setVisibility(View.GONE);
			inthecity_guest.setVisibility(View.GONE);
			findFriend.setVisibility(View.GONE);
			myWallet.setVisibility(View.GONE);
			my_account.setVisibility(View.GONE);
			notification_message.setVisibility(View.GONE);
			logout.setVisibility(View.GONE);
			im_notification_message_1.setVisibility(View.GONE);
			im_notification_message_2.setVisibility(View.GONE);
			login.setVisibility(View.VISIBLE);
			login.setOnClickListener(onClickListener);
			
			findViewById(R.id.view).setVisibility(View.INVISIBLE);
			pass_set.setBackgroundResource(R.drawable.list_normal);
			// Right padding is 8 here versus 10 in the logged-in layout.
			pass_set.setPadding(15, 0, 8, 0);
			not_login_my_privilage.setVisibility(View.VISIBLE);
			not_login_my_privilage.setOnClickListener(onClickListener);
		}

		// These four rows are wired in both states, since none of them needs a member.
		RelativeLayout sms_invitation = (RelativeLayout) findViewById(R.id.sms_invitation);
		sms_invitation.setOnClickListener(onClickListener);
		RelativeLayout soldador_score = (RelativeLayout) findViewById(R.id.soldador_score);
		soldador_score.setOnClickListener(onClickListener);
		RelativeLayout help_feedback = (RelativeLayout) findViewById(R.id.help_feedback);
		help_feedback.setOnClickListener(onClickListener);
		RelativeLayout about = (RelativeLayout) findViewById(R.id.about);
		about.setOnClickListener(onClickListener);
		
			// pass_set is always visible; its checkbox reflects pref.getNotificationSetting() and
			// clicks record "selectRecvPush" with "0" or "1" like the IM toggles.
			pass_set.setVisibility(View.VISIBLE);
			final ImageView slpass_set = (ImageView)findViewById(R.id.iamgeview_move_pass_set);
			
		    if(pref.getNotificationSetting()){
		    	
		    	
		    	slpass_set.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
			}else{
		    	slpass_set.setBackgroundResource(R.drawable.dialog_kuang);
			}
			
			// A new listener is attached on every initComponent call, replacing the previous one.
			pass_set.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ArrayList<String> listTag = new ArrayList<String>();
					
					if(pref.getNotificationSetting()){
						listTag.add("0");
						pref.setNotificationSetting(false);
						
						
						slpass_set.setBackgroundResource(R.drawable.dialog_kuang);
					}else{
						listTag.add("1");
						pref.setNotificationSetting(true);
		
						slpass_set.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
					}
		
					DXUtils.addAddRecord(SettingActivity.this,"selectRecvPush",listTag);
				}
			});
		
		// The high-definition checkbox is drawn here from the pref, but its click is handled in
		// onClickListener.
		lookHighDefinitionButton = (ImageView)findViewById(R.id.look_high_definition);
		if(pref.getLookHighDefinition())
		lookHighDefinitionButton.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
		else	
		lookHighDefinitionButton.setBackgroundResource(R.drawable.dialog_kuang);
		
		RelativeLayout look_high_definition_layout = (RelativeLayout)findViewById(R.id.look_high_definition_layout);
		look_high_definition_layout.setOnClickListener(onClickListener);
		
		// Runs last so member details fill the views just made visible; it does nothing when
		// currentDxMember is null.
		initSettingItems();
	}

	/**
	 * Dispatches on the clicked view id. Many branches first run NetWorkTask with 26 and a string
	 * tag, then navigate. The head, my_photo, my_privilage and my_account branches read
	 * currentDxMember without a null check, and those rows are visible only in the logged-in
	 * layout.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.head) {// 头像+昵称
				new NetWorkTask().execute(SettingActivity.this, 26, "setting", null);
				String signValue = currentDxMember.getSign();//个人介绍
				boolean isRealSign = currentDxMember.isRealSign();
				// Passes the current signature and isRealSign to the editor; its result under
				// REFRESH_PERSONAL_SETTING_CODE makes onActivityResult reload the member.
				startActivityForResult(new Intent(SettingActivity.this,
						ModifyPersonMessage.class).putExtra("signature", signValue).putExtra("isRealSign", isRealSign),
						REFRESH_PERSONAL_SETTING_CODE);

			}
			else if (id == R.id.my_photo) {// 我的足迹
				new NetWorkTask().execute(SettingActivity.this, 26, "checkMyFootmark", null);
				startActivity(new Intent(SettingActivity.this,MyFootmarkItemActivity.class).putExtra("from", "homepage").putExtra("memberID", String.valueOf(memberId)).putExtra("nick", memberNick));
				if(DXLogUtil.DEBUG)
					DXLogUtil.v("memberId ========== " + memberId);
			}
			else if (id == R.id.my_privilage) {// 我的优惠
				new NetWorkTask().execute(SettingActivity.this, 26, "checkMyPrivilage", null);
				// When the member has a new activity, the marker is cleared on screen, on the
				// member and in cache before opening, and REQUEST_CODE_NEW is used so the return
				// clears it again; otherwise the screen is opened without waiting for a result.
				if(currentDxMember.isNewActivity()){
					ImageView newImage = (ImageView) findViewById(R.id.my_privilage_new_image);
					newImage.setVisibility(View.GONE);
					currentDxMember.setNewActivity(false);
					cache.setCurrentDxMember(currentDxMember);
					ActivityNavigate.startActivityForResult(SettingActivity.this, "com.gardavik.ui.privilege.MyPrivilageActivity",
							new Intent().putExtra("isNewActivity", true), REQUEST_CODE_NEW);
				}else {
					ActivityNavigate.startActivity(SettingActivity.this, "com.gardavik.ui.privilege.MyPrivilageActivity",
							new Intent());
				}
			}
			else if (id == R.id.last_browse) {// 浏览和收藏
				Intent intent = new Intent();
				intent.setClass(SettingActivity.this, CollectAndLastBrowseActivity.class);
				startActivity(intent);
			}
			else if (id == R.id.my_account) {// 我的帐户
				// A member with a valid mobile goes to account settings; otherwise verification
				// opens with request code 2013, whose result reloads the member.
				if (currentDxMember.isValidMobile()) {// 如果填写手机后跳到我的帐户
					new NetWorkTask().execute(SettingActivity.this, 26, "modifyMobile", null);
					startActivity(new Intent(SettingActivity.this,AccountSettingActivity.class));
				}
				else {
					new NetWorkTask().execute(SettingActivity.this, 26, "fillMobile", null);
					startActivityForResult(new Intent(SettingActivity.this,
							RegisterVerificationCodeActivity.class).putExtra("from",
									"setting"), 2013);
				}
			}
			else if (id == R.id.synchronize) {// 同步设置
				startActivity(new Intent(SettingActivity.this,SynchronizingSettingActivity.class));
			}
			else if (id == R.id.notification_message) {// 通知消息
				new NetWorkTask().execute(SettingActivity.this, 26, "checkMyNotify", null);
				startActivity(new Intent(SettingActivity.this,NoticeficationListActivity.class));
			} 
			else if (id == R.id.sms_invitation) {// 短信邀请
				String sendMessagePrompt = getString(R.string.str_sms_invitation_content);
				// Shares the invitation text through a system chooser for any app that accepts
				// text/plain.
				Intent returnIt = new Intent(Intent.ACTION_SEND);
				returnIt.putExtra(Intent.EXTRA_TEXT, sendMessagePrompt);
				returnIt.setType("text/plain");
				startActivity(Intent.createChooser(returnIt, "请选择分享方式"));
			}
			else if (id == R.id.soldador_score) {// 给触键评分
				// Market URI built from this app's package name; the try/catch keeps the screen
				// alive if startActivity throws, for example when no app handles the market
				// scheme.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("uri ===== " + uri);
				}
				try {
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			}
			else if (id == R.id.help_feedback) {// 帮助反馈
				Intent intent = new Intent();
				ActivityNavigate.startActivity(SettingActivity.this, "com.gardavik.ui.other.DXFeedbackActivity", intent);
			}
			else if (id == R.id.about) {// 关于触键
				Intent intent = new Intent();
				ActivityNavigate.startActivity(SettingActivity.this, "com.gardavik.ui.other.AboutActivity", intent);
			}
			else if (id == R.id.logout) {// 注销
				showLogoutDialog();
			}
			else if (id == R.id.login) {// 登录
				// The request code goes in both the extra and the request, and onActivityResult
				// rebuilds the layout when a member is cached afterwards.
				Intent intent = new Intent();	
				intent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
				ActivityNavigate.startActivityForResult(SettingActivity.this, 
						"com.gardavik.ui.user.DXLoginActivity", intent, REQUEST_CODE_USE_COUPON);
			}
			else if(id == R.id.inthecity_guest){
				// Flips the on-screen state first and sends the new value with dxHandler; bindData
				// tag 200 keeps it or rolls it back.
				if(isInthecityGuest){//true
					isInthecityGuest = false;
					inthecityGuest.setBackgroundResource(R.drawable.dialog_kuang);
				}else{//false
					isInthecityGuest = true;
					inthecityGuest.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
				}
				new UserNetWorkTask().execute(SettingActivity.this, 200, isInthecityGuest, dxHandler);//城内访客

			}else if(id == R.id.findFriend){
				// Same optimistic pattern as inthecity_guest, confirmed or reverted by bindData
				// tag 202.
				if(isFindFriend){
					isFindFriend = false;
					sb_findFriend.setBackgroundResource(R.drawable.dialog_kuang);
				}else{
					isFindFriend = true;
					sb_findFriend.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
				}				
				new UserNetWorkTask().execute(SettingActivity.this, 202, isFindFriend, dxHandler);
			} else if (id == R.id.look_high_definition_layout) {
				// Same toggle pattern as the pass_set and IM rows, recorded under
				// "selectDownHighQualityImage".
				ArrayList<String> listTag = new ArrayList<String>();					
				if (pref.getLookHighDefinition()) {
					listTag.add("0");
					pref.setLookHighDefinition(false);
					lookHighDefinitionButton.setBackgroundResource(R.drawable.dialog_kuang);
				} else {
					listTag.add("1");
					pref.setLookHighDefinition(true);
					lookHighDefinitionButton.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
				}
				DXUtils.addAddRecord(SettingActivity.this, "selectDownHighQualityImage", listTag);
			} else if (id == R.id.myWallet) {
				startActivity(new Intent(SettingActivity.this,MyWalletActivity.class));
			}
			
			else if (id == R.id.not_login_my_privilage) {// 未登录用户我的优惠
				// This row is shown while logged out, which is why currentDxMember is null-checked
				// here, unlike the logged-in privilege branch.
				v.setBackgroundResource(R.drawable.list_normal_selector);
				new NetWorkTask().execute(SettingActivity.this, 26, "checkMyPrivilage", null);
				if(currentDxMember != null && currentDxMember.isNewActivity()){
					ActivityNavigate.startActivityForResult(SettingActivity.this, "com.gardavik.ui.privilege.MyPrivilageActivity",
							new Intent().putExtra("isNewActivity", true), REQUEST_CODE_NEW);
				}else {
					ActivityNavigate.startActivity(SettingActivity.this, "com.gardavik.ui.privilege.MyPrivilageActivity",
							new Intent());
				}
			}
		}
	};

	@Override
	protected View getCenterView() {
		// Inflated with no parent, and returned as this screen's content.
		return inflater.inflate(R.layout.setting, null);
	}

	@Override
	protected void next() {

	}


	@Override
	public void bindData(int tag, Object object) {
		// Returns early once the activity is destroyed, because onDestroy has nulled the member
		// and view fields used below.
		if (hasDetroy()) {
			return;
		}
		super.bindData(tag, object);
		switch (tag) {
		// Tags 64 and 65 share handling; 65 is also the tag sent by the password retry in
		// showConfrimDialog. An error array yields a message only when it has exactly two entries
		// (the second one), and then a password prompt is shown instead of adopting the member.
		// sendEmptyMessage(5) runs in every case, even when object is not a DXMember.
		case 64:
		case 65:// 获取用户信息
		{
			if (object != null && object instanceof DXMember) {
				DXMember dxMember =  (DXMember) object;
				String[] errorInfo = dxMember.getErrorInfo();
				if(errorInfo != null){

					String errorMessage = "";
					if(errorInfo.length == 2)
					errorMessage = errorInfo[1];
					String userName = "";
					ThirdPartyMember curThirdPartyMember = getThirdPartyMember(1);
					if(curThirdPartyMember != null)
						userName = curThirdPartyMember.getName();
					
					showConfrimDialog(errorMessage, userName);
				}else {
				currentDxMember = dxMember;
				initSettingItems();
				}
			}
			dxHandler.sendEmptyMessage(5);
		}
		break;
		// A true reply commits the flipped value to the member, and false restores it from the
		// member and redraws. Example: off, click makes it on, server says false, isShowSameLive()
		// is still false, so it returns to off.
		case 200:
			if(object instanceof Boolean){
				if((Boolean)object){
					currentDxMember.setShowSameLive(isInthecityGuest);
				}else{
					isInthecityGuest = currentDxMember.isShowSameLive();
					inthecityGuest.setBackgroundResource(isInthecityGuest ? R.drawable.dialog_kuang_xuanzhong : R.drawable.dialog_kuang);
				}
			}
			break;
		// Same commit-or-rollback for findFriend, decided by ChangeMemberIsOpenSearch.isSucceed().
		case 202:
			if(object instanceof ChangeMemberIsOpenSearch){
				ChangeMemberIsOpenSearch changeMemberIsOpenSearch = (ChangeMemberIsOpenSearch)object;
				if(changeMemberIsOpenSearch.isSucceed()){
					currentDxMember.setOpenSearch(isFindFriend);
				}else{
					isFindFriend = currentDxMember.isOpenSearch();
					sb_findFriend.setBackgroundResource(isFindFriend ? R.drawable.dialog_kuang_xuanzhong : R.drawable.dialog_kuang);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the password prompt by hand: a vertical layout holding a fixed prompt, a name line
	 * only when userName is not empty, and a masked password field.
	 */
	private void showConfrimDialog(String errorMessage, String userName) {
		if(TextUtils.isEmpty(errorMessage)){

		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		layoutParams.topMargin = DXUtils.dip2px(10);
		layoutParams.bottomMargin = DXUtils.dip2px( DXUtils.dip2px(0));
		layoutParams.leftMargin = DXUtils.dip2px( DXUtils.dip2px(0));
		layoutParams.rightMargin = DXUtils.dip2px( DXUtils.dip2px(0));

		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		pUser.setText("请输入7天连锁酒店会员密码");
		pUser.setGravity(Gravity.CENTER);
		linearLayout.addView(pUser, layoutParams);

		if(!StringUtils.isEmpty(userName)){
			TextView pUserName = new TextView(this);
			pUserName.setTextSize(17);
			// The name is shown through DXUtils.getFormat7DayUserName, not as given.
			pUserName.setText("姓名：" + DXUtils.getFormat7DayUserName(userName));
			pUserName.setGravity(Gravity.CENTER);
			linearLayout.addView(pUserName, layoutParams);
		}

		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());// 设置输入框中的文本不可见
		linearLayout.addView(pEdit, layoutParams);

		builder.setView(linearLayout);//自定义dialog 
		
		// The soft keyboard is forced up before the dialog shows, and both buttons hide it again
		// using the field's window token.
		final InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);

		// The str_ok label sits on the negative button and str_cancel on the positive one, so the
		// button labelled OK is the one that submits. An empty password only shows a toast;
		// otherwise dialog 1000 is shown and HomeNetWorkTask 65 sends memberId and the password,
		// with the reply coming back through bindData.
		builder.setNegativeButton(R.string.str_ok,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				String password =  pEdit.getText().toString().trim();
				if(TextUtils.isEmpty(password)){
					DXUtils.showToast(SettingActivity.this,R.string.str_sdx_password);
				}else{
					SettingActivity.this.showDialog(1000);
					new HomeNetWorkTask().execute(SettingActivity.this, 65, memberId + "", dxHandler, password);
				}
				imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
			}
		});
		//设置 按钮
		builder.setPositiveButton(R.string.str_cancel,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				builder.create().dismiss();
				imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
			}
		});
		builder.create().show();
	}

	/**
	 * Fills the parts that depend on currentDxMember; it also refreshes memberId and memberNick,
	 * so callers only need to replace currentDxMember first.
	 */
	private void initSettingItems() {
		if (currentDxMember != null) {

			// memberId and memberNick are refreshed here because currentDxMember may have been
			// replaced since onCreate.
			memberId = currentDxMember.getId();
			memberNick = currentDxMember.getNick();
			final TextView txtNoticeCount = (TextView) findViewById(R.id.txt_notice_count);

			int noticeCount = currentDxMember.getTotalNotify();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("noticeCount ==== " + noticeCount);
			}

			// Badge rules: above 99 shows "99+" and widens the view to 60, so 150 gives "99+", 7
			// gives "7", and 0 or less hides the badge.
			if (noticeCount > 0) {

				if (noticeCount > 99) {
					txtNoticeCount.setText("99+");
					txtNoticeCount.setWidth(60);
				} else {
					txtNoticeCount.setText(noticeCount + "");
				}

				txtNoticeCount.setVisibility(View.VISIBLE);
			} else {
				txtNoticeCount.setVisibility(View.GONE);
			}

			String imageUrl = currentDxMember.getImage();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("======imageUrl======" + imageUrl);
			}
			// Queues the avatar URL for ivhead, then restarts the download queue so the task is
			// picked up.
			getDownloadImage().addTask(imageUrl, ivhead);
			getDownloadImage().taskRestart();

			// Account label choice: a valid mobile shows the account label, otherwise the
			// package-name check decides between the register and phone-verification labels.
			if (currentDxMember.isValidMobile()){
				((TextView) findViewById(R.id.tv_my_account)).setText(R.string.str_my_account);
			}else if(DXUtils.isCheck7dayVersion(getPackageName())){
				((TextView) findViewById(R.id.tv_my_account)).setText(R.string.str_register_dx);
			}else{
				((TextView) findViewById(R.id.tv_my_account)).setText(R.string.str_phone_verification);
			}

			// The new-version marker is only ever shown here, never hidden again.
			if (cache.getUpdateItem() != null) {
				DXUpdateItem updateItem = cache.getUpdateItem();

				if (updateItem.isUpdate()) {
					ImageView ivupdate = ((ImageView) findViewById(R.id.iv_version_new));
					ivupdate.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Drops references to views, the member and the dialog after teardown; bindData checks
	 * hasDetroy() first and never reaches them.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (ivhead != null) {
			ivhead = null;
		}
		if (currentDxMember != null) {
			currentDxMember = null;
		}
		if (logoutDialog != null) {
			logoutDialog = null;
		}
		if(inthecityGuest != null){
			inthecityGuest = null;
		}
		memberNick = "";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Besides RESULT_OK, a child returning 2012 or 2011 as its result code is also handled;
		// every other result is ignored.
		if (resultCode == RESULT_OK || resultCode == REQUEST_CODE_USE_COUPON || resultCode == REFRESH_COMMENT_REQUEST_CODE) {
			switch (requestCode) {
			case REFRESH_PERSONAL_SETTING_CODE:// 更新个人资料
				currentDxMember = cache.getCurrentDxMember();
				initSettingItems();
				break;
			case REFRESH_COMMENT_REQUEST_CODE:
			// After login the whole layout is rebuilt, and only when the cache now holds a member;
			// otherwise the screen stays in its logged-out state.
			case REQUEST_CODE_USE_COUPON:
				if(null != cache && cache.getCurrentDxMember() != null){
					currentDxMember = cache.getCurrentDxMember();
					Button login = (Button) findViewById(R.id.login);
					login.setVisibility(View.GONE);
					initComponent(currentDxMember);
					initSettingItems();
				}
				break;
			case 2013:// 手机验证
				currentDxMember = cache.getCurrentDxMember();
				initSettingItems();
				break;
			// Clears the new-activity flag on the cached member and hides the marker after the
			// privilege screen returns.
			case REQUEST_CODE_NEW:
				if(cache.getCurrentDxMember() != null){
					cache.getCurrentDxMember().setNewActivity(false);
					ImageView newImage = (ImageView) findViewById(R.id.my_privilage_new_image);
					newImage.setVisibility(View.GONE);
				}
				break;
			default:
				break;	
			}
		}
	}

	/**
	 * 注销对话框
	 */
	private void showLogoutDialog() {
		// The confirm listener hides logout, clears the cache through dxHandler and rebuilds the
		// layout with a null member; an existing dialog is cancelled before being shown again.
		if (null == logoutDialog) {
			DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					Button logout = (Button) findViewById(R.id.logout);
					logout.setVisibility(View.GONE);
					// 清除缓存
					cache.clearCache(dxHandler);
					currentDxMember = null;
					// Passing null selects initComponent's logged-out branch, and the
					// initSettingItems call at its end then does nothing.
					initComponent(currentDxMember);//注销后更新UI
					logoutDialog.cancel();
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.str_logout);
			builder.setMessage(R.string.str_logout_describe);
			builder.setPositiveButton(R.string.str_ok, okListener);
			builder.setNegativeButton(R.string.str_cancel, null);
			logoutDialog = builder.create();
		} else {
			logoutDialog.cancel();
		}
		logoutDialog.show();
	}

}
