/*
 * Shows the third-party login providers passed in the "thirdPartLoginList" extra and starts a
 * login when one is tapped. Provider 3 goes through Weibo SSO authorization, whose result comes
 * back through onActivityResult. Every other provider opens DXSingleThirdPartLogin with this
 * activity's extras. When bindData later receives true and accoundBindInfo is set, it either sends
 * the user on to bind first or stores the member in preferences and picks the next screen. Logo
 * downloads follow the activity lifecycle: they resume, pause and stop along with it.
 */
package com.gardavik.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.ThirdParty;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.sina.sso.AccessTokenKeeper;
import com.sina.sso.Oauth2AccessToken;
import com.sina.sso.SsoHandler;
import com.sina.sso.Weibo;
import com.sina.sso.WeiboAuthListener;
import com.sina.sso.WeiboException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 *  第三方登陆选择列表
 *
 */
public class DXThirdPartLogin extends DXActivity {

	/**
	 * Forwarded as KEY_ACCOUNT to Activation7DayPassPermitActivity in the bind-verify branch of
	 * bindData.
	 */
	private String userName;
	/**
	 * Forwarded as KEY_PASSWORD in the same branch; debug logging masks it.
	 */
	private String password;
	private ArrayList<ThirdParty> listThirdParty;//第三方列表
	/**
	 * Fully qualified class name from the "start_activity_from" extra; when non-empty,
	 * startActivityActionClass opens it after a login without a prompt.
	 */
	private String actionClass;
	/**
	 * -1 means the caller gave no "requestCode". Child logins then use 213, and the success and
	 * action screens are started without waiting for a result, after which this activity finishes.
	 */
	private int actionRequestCode = -1;
	/**
	 * Ensures onScroll starts the first image downloads only once, for the first rows that become
	 * visible.
	 */
	private boolean	isFirstLoadingEnd = false;

	private AccoundBindInfo accoundBindInfo;//登录成功返回信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.thirdpart_text);
		mIsBackable = true;
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();

		// The extras are read before init() so that the click handlers and bindData see the
		// caller's routing values.
		actionClass=getIntent().getStringExtra(
					"start_activity_from");
		actionRequestCode = getIntent().getIntExtra("requestCode", -1);
		init();
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.thirdpartlogin, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Image downloads are resumed here and paused in onPause, so they only run while the
		// screen is in front.
		getDownloadImage().taskRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		getDownloadImage().taskPause();
		removeDialog(1001);
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		// Once hasDetroy() reports true, nothing is done, not even the message to dxHandler.
		if (!super.hasDetroy()) {
			 // A non-Boolean object or false skips all navigation but still reaches
			 // sendEmptyMessage(5).
			 if(object instanceof Boolean){
				 boolean flag = (Boolean) object;
	        	 if (flag) {
					if (accoundBindInfo != null) {
						// The bind-verify path runs before login: the user finishes binding in
						// Activation7DayPassPermitActivity, which receives the bind info, the
						// credentials and the current member's contact data.
						if(accoundBindInfo.isBindVerify()){
								/**
								 * 先绑定后登录
								 */
								String dxMemberID = "";
								String mobile = "";
								String email = "";
								// Without a current member, the member ID, mobile and email are
								// sent as empty strings.
								DXMember dxMember = cache.getCurrentDxMember();
								if (dxMember != null){
									dxMemberID = ""+dxMember.getId();
									mobile = dxMember.getMobile();
									email = dxMember.getEmail();
								}
								Intent activation7DayPassPermitIntent =  new Intent(DXThirdPartLogin.this, Activation7DayPassPermitActivity.class);
								activation7DayPassPermitIntent.putExtra(Activation7DayPassPermitActivity.KEY_ACCOUNDBINDINFO, accoundBindInfo);
								activation7DayPassPermitIntent.putExtra(Activation7DayPassPermitActivity.KEY_PASSWORD, password);
								activation7DayPassPermitIntent.putExtra(Activation7DayPassPermitActivity.KEY_ACCOUNT, userName);
								activation7DayPassPermitIntent.putExtra(Activation7DayPassPermitActivity.KEY_MOBILE, mobile);
								activation7DayPassPermitIntent.putExtra(Activation7DayPassPermitActivity.KEY_EMAIL, email);
								activation7DayPassPermitIntent.putExtra(Activation7DayPassPermitActivity.KEY_DXMEMBERID, dxMemberID);
								activation7DayPassPermitIntent.putExtra("loginThirdPartyID", "3");
								// Copies every extra from the incoming intent; a caller extra with
								// the same key replaces a value put above.
								activation7DayPassPermitIntent.putExtras(getIntent());
								// For example, a caller that passed requestCode 7 gets the result
								// routed under 7; with no requestCode extra, 213 is used.
								if(actionRequestCode != -1)
									startActivityForResult(activation7DayPassPermitIntent, actionRequestCode);
								else
									startActivityForResult(activation7DayPassPermitIntent, 213);
								if(DXLogUtil.DEBUG){
									DXLogUtil.v("accouont === " + userName);
									DXLogUtil.v("password === ******");
									DXLogUtil.v("mobile === " + mobile);
									DXLogUtil.v("email === " + email);
									DXLogUtil.v("dxMemberID === " + dxMemberID);
									DXLogUtil.v("thirdPartyID === 3");
								}
								// After starting the bind, the cached current member is cleared.
								// The first cached third-party member with brand 3 is also
								// removed; the break ends the loop right after the removal, so the
								// shifted indices are never read.
								cache.setCurrentDxMember(null);
								ArrayList<ThirdPartyMember> listThirdPartyMembers = cache.getListThirdPartyMembers();
								if (listThirdPartyMembers != null) {
									int size = listThirdPartyMembers.size();
									for (int i = 0; i < size; i++) {
										ThirdPartyMember thirdPartyMember = listThirdPartyMembers.get(i);
										if (thirdPartyMember != null) {
											if (thirdPartyMember.getBrandID() == 3) {
												listThirdPartyMembers.remove(i);
												break;
											}
										}
									}
								}
							}else {
								// Normal login: persists the member so that later launches can use
								// it.
								DXMember dxMember = cache.getCurrentDxMember();
								if (dxMember != null) {
									// With auto-login on, the user name stores the member ID and
									// the password is saved. With it off, the user name becomes
									// the phone number if the mobile is valid and the 7-day
									// version check fails, and is otherwise empty.
									if (pref.getIsAutoLogin()) {
										pref.setUserName(dxMember.getId() + "");// 自动登陆记录userId
									}
									if (dxMember.isValidMobile()&& !DXUtils.isCheck7dayVersion(getPackageName())) {
										if (!pref.getIsAutoLogin()) {
											pref.setUserName(dxMember.getPhone());// 记录手机号
										}
										pref.setUserPhone(dxMember.getPhone());// 记录手机号
									} else {
										if (!pref.getIsAutoLogin()) {
											pref.setUserName("");
										}
										pref.setUserPhone("");// 记录手机号
									}
									if (pref.getIsAutoLogin()) {
										pref.setPassword(dxMember.getPassword());// 自动登陆记录密码
									}
									pref.setDxMemberId(dxMember.getId());//第三方登录只需要记录DXMember就可以了
								}

								// Next screen, in order of priority: a non-empty prompt opens
								// Login7DSuccess; otherwise actionClass is opened; otherwise
								// RESULT_OK is returned to the caller; otherwise the app goes back
								// to TrunkActivityGroup.
								if (!TextUtils.isEmpty(accoundBindInfo.getPrompt())) {
									Intent login7DSuccessIntent = new Intent(this, Login7DSuccess.class);
									login7DSuccessIntent.putExtra(Login7DSuccess.KEY_BINDPROMPT, accoundBindInfo);
									login7DSuccessIntent.putExtras(getIntent());
									if (actionRequestCode != -1)
										startActivityForResult(login7DSuccessIntent, actionRequestCode);
									else {
										startActivity(login7DSuccessIntent);
										finish();
									}
								}else if (!TextUtils.isEmpty(actionClass)) {
									startActivityActionClass();
								}else if(actionRequestCode != -1){
									setResult(Activity.RESULT_OK);
									finish();
								}else{
									Intent mainIntent = new Intent(this, TrunkActivityGroup.class);
									// CLEAR_TOP brings an existing TrunkActivityGroup to the top
									// by removing the activities above it, instead of stacking a
									// second one.
									mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									mainIntent.putExtra("from", "MainActivity");
									startActivity(mainIntent);
									finish();
								}
							}
						}
					}
	        }
		    // Sent after every call that passes the destroy check, whatever the outcome.
		    super.dxHandler.sendEmptyMessage(5);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// mSsoHandler stays null until loadSinaWeb runs. Passing the result on to it completes
		// Weibo authorization, which then calls AuthDialogListener.
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	private void init() {
		BasicListView thirdPartLoginList = (BasicListView) findViewById(R.id.thirdpartloginList);
		// If the extra is missing, no adapter or listeners are set and the list stays empty.
		listThirdParty = (ArrayList<ThirdParty>) getIntent().getSerializableExtra("thirdPartLoginList");
		if (listThirdParty != null) {
			ThirdPartLoginAdapter thirdPartAdapter = new ThirdPartLoginAdapter(listThirdParty, thirdPartLoginList);
			thirdPartLoginList.setAdapter(thirdPartAdapter);
			// 通过单击事件进入第三方登陆界面
			thirdPartLoginList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// Comparing the id as a string with "3" matches only provider id 3, which uses
					// the Weibo SSO flow instead of DXSingleThirdPartLogin.
					String id_thirdparty = String.valueOf(listThirdParty.get(position).getId());
					if(String.valueOf(3).equals(id_thirdparty)){
						loadSinaWeb();
					}else{
						startThirdPartLogin(listThirdParty.get(position).getId());
					}
				}
			});
			thirdPartLoginList.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					switch (scrollState) {
						// Logos queued by getView during a scroll are downloaded only once the
						// list comes to rest.
						case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

							getDownloadImage().doTask();
							break;

						default:

							break;
					}
				}
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
									 int visibleItemCount, int totalItemCount) {
					// The first callback that reports visible rows starts the downloads for the
					// rows shown first; after that, only the idle state starts them.
					if (visibleItemCount > 0&&!isFirstLoadingEnd) {
						isFirstLoadingEnd = true;
						getDownloadImage().doTask();
					}
				}

			});
		}

	}
	/**
	 * Opens the single-provider login screen with the caller's extras plus "loginThirdPartyID" set
	 * to the tapped provider's id as a string.
	 */
	private void startThirdPartLogin(int id){
		Intent intent = new Intent(DXThirdPartLogin.this,DXSingleThirdPartLogin.class);
		if(DXLogUtil.DEBUG)
		{
			DXLogUtil.e("Class<Activity> ==== " + actionClass);
			DXLogUtil.e("actionRequestCode ==== " + actionRequestCode);
		}
		intent.putExtras(getIntent());//将DXThirdPartLogin 的extras 传递给 DXSingleThirdPartLogin
		if(listThirdParty!=null)
			intent.putExtra("loginThirdPartyID", ""+id);// 设置登陆类型id
		// Uses the same request-code choice as bindData, so results come back to this activity
		// under the caller's code or 213.
		if(actionRequestCode != -1)
			startActivityForResult(intent, actionRequestCode);
		else
			startActivityForResult(intent, 213);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listThirdParty != null) {
			listThirdParty = null;
		}
		removeDialog(1001);
		getDownloadImage().stopTask();
	}

	// ======================================================================================
	// 第三方登陆适配器
	public class ThirdPartLoginAdapter extends BaseAdapter {

		/**
		 * Holds the same list object that the activity reads from the "thirdPartLoginList" extra.
		 */
		private ArrayList<ThirdParty> listThirdParty;

		public ThirdPartLoginAdapter(ArrayList<ThirdParty> listThirdParty, BasicListView listView) {
			this.listThirdParty = listThirdParty;
		}

		@Override
		public int getCount() {
			return listThirdParty != null ? listThirdParty.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return listThirdParty != null ? listThirdParty.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// Row ids are simply list positions.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (listThirdParty != null) {
				ThirdParty thirdParty = listThirdParty.get(position);
				ViewHolder holder;
				// New rows are inflated and tagged with a ViewHolder; recycled rows reuse it, so
				// findViewById runs only once per row view.
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.thirdpartloginitem, null);
					holder = new ViewHolder();
					holder.thirdPartLoginLogo = (ImageView)convertView.findViewById(R.id.itemimg);
					holder.name = (TextView) convertView.findViewById(R.id.thirdpartitemtitle);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				String urlString = thirdParty.getImage();
				// Queues the logo for this row's ImageView; the download starts later, when the
				// scroll listener calls doTask.
				getDownloadImage().addTask(urlString,holder.thirdPartLoginLogo);
				holder.name.setText(thirdParty.getDescription());
			}
			return convertView;
		}

		class ViewHolder {
			public ImageView thirdPartLoginLogo;
			public TextView name;
		}
	}
	//=============================================== 第三方：新浪======================
	public static Oauth2AccessToken accessToken;
	SsoHandler mSsoHandler;
	Weibo mWeibo;
	/**
	 * 加载新浪微博
	 */
	protected void loadSinaWeb(){
		// The shared Constants must hold the app key and secret from the cache before
		// Weibo.getInstance is built from them.
		Constants.CONSUMER_KEY = cache.getSinaAppKey();
		Constants.CONSUMER_SECRET = cache.getSinaAppSecret();
		Constants.CONSUMER_URL = "http://www.app-redirect.example";
		mWeibo = Weibo.getInstance(Constants.CONSUMER_KEY, Constants.CONSUMER_URL);
		mSsoHandler = new SsoHandler(DXThirdPartLogin.this, mWeibo);
		// Authorization may leave the app. Its result returns through onActivityResult, which
		// hands it to authorizeCallBack on this handler.
		mSsoHandler.authorize(new AuthDialogListener());
	}
	class AuthDialogListener implements WeiboAuthListener {

		@Override
		public void onComplete(Bundle values) {
			// Builds the token from the "access_token" and "expires_in" entries of the returned
			// bundle.
			String token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			accessToken = new Oauth2AccessToken(token, expires_in);
			// Only a valid session is saved and confirmed with a toast; an invalid one is ignored
			// without any message.
			if (accessToken.isSessionValid()) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				dateFormat.format(new Date(accessToken
						.getExpiresTime()));

				try {
					@SuppressWarnings("unused")
					Class<?> cls = Class
							.forName("com.weibo.sdk.android.api.WeiboAPI");
				} catch (ClassNotFoundException e) {
				}

				// Keeps the token through AccessTokenKeeper so that it outlives this activity.
				AccessTokenKeeper.keepAccessToken(DXThirdPartLogin.this, accessToken);
				Toast.makeText(DXThirdPartLogin.this, "认证成功",
						Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onError() {

		}

		@Override
		public void onCancel() {
			// Cancelling only shows a toast, and the user stays on the provider list.
			Toast.makeText(getApplicationContext(),
					"Auth cancel", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onWeiboException(WeiboException e) {
			// Shows the SDK exception message; no login state is changed.
			Toast.makeText(getApplicationContext(),
					"Auth exception : " + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * 开启跳转的activity
	 */
	private void startActivityActionClass() {
		// Opens actionClass by name inside this app's package, with all the incoming extras. With
		// a request code it waits for a result; without one this screen finishes.
		Intent intent = new Intent();
		intent.setClassName(DXThirdPartLogin.this, actionClass);
		intent.putExtras(getIntent());
		if (actionRequestCode != -1) {
			startActivityForResult(intent, actionRequestCode);
		} else {
			startActivity(intent);
			finish();
		}
	}
}
