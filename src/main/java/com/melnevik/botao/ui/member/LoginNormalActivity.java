/*
 * Lets a user sign in with an account name and password and, on success, reports RESULT_OK to the
 * caller, broadcasts "login.action" and closes. onCreate inflates and wires the views, reads the
 * member model and draws a half-width strip, while click handlers are attached only on the first
 * window-focus change. Pressing login checks both fields, then login() calls IMember.login behind
 * a waiting dialog whose callbacks dismiss it. The success path stores the account name in
 * SharedPreferences so the next opening of this screen prefills it.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;

public class LoginNormalActivity extends Activity {
	private static final String TAG_LOGIN = "TAG_LOGIN";
	public static final String TAG_DYNAMIC_LOGIN = "TAG_DYNAMIC_LOGIN";
	private NavigationBar nav;
	private View mTabStripView;
	private ClearableEditText mAccountView;
	private ClearableEditText mPasswordView;
	private FrameLayout mStripLayout;
	private Button mLoginBtn;
	private TextView mResetPasswordView;
	private TextView mRegiterView;
	private IMember member;
	private WaitProgressDialog waitDialog;
	private View.OnClickListener listener;
	/**
	 * Set on the first window-focus change so the click listener is built and attached only once;
	 * until then, taps on the login, reset and register views do nothing.
	 */
	private boolean hasInitiated;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which initWindow calls; Android rejects window features
		// requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		initWindow();
		// Runs after initWindow because initStrip adds its view to mStripLayout, which initWindow
		// looks up.
		initData();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (!hasInitiated) {
			this.initListener();
			hasInitiated = true;
		}
	}

	private void initWindow() {
		setContentView(R.layout.activity_login);
		getWindow().setBackgroundDrawable(null);
		nav = (NavigationBar) findViewById(R.id.login_nav);
		nav.setTitle(R.string.login);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				}
			}
		});
		mStripLayout = (FrameLayout) findViewById(R.id.login_tab_strip);
		mAccountView = (ClearableEditText) findViewById(R.id.login_input_account);
		mAccountView.setInputType(InputType.TYPE_CLASS_TEXT);
		mAccountView.setMaxLength(18);
		// The saved name is set before any text watcher is attached; the watcher reads
		// mPasswordView, which is assigned only further down, so setting text after attaching it
		// would hit a null field.
		mAccountView.setText(getUserNameFromSP());
		TextWatcher mTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String mPhone = mAccountView.getEditText().getText().toString();
				String mCode = mPasswordView.getEditText().getText().toString();   
				// Any account length qualifies, so the button follows the password alone: six or
				// more characters enable it in light blue, and fewer disable it in grey. With the
				// maximum length of 16, passwords of 6 to 16 characters enable it.
				if (mPhone.length() >= 0 && mCode.length() >= 6) {
					mLoginBtn.setEnabled(true);
					mLoginBtn.setBackgroundColor(getResources().getColor(R.color.light_blue));
				} else {
					mLoginBtn.setEnabled(false);
					mLoginBtn.setBackgroundColor(getResources().getColor(R.color.grey_cc));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		};
		mAccountView.addTextChangedListener(mTextWatcher);
		mPasswordView = (ClearableEditText) findViewById(R.id.login_input_password);
		mPasswordView.setMaxLength(16);
		mPasswordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// Both fields share one watcher, so an edit in either one re-evaluates the button.
		mPasswordView.addTextChangedListener(mTextWatcher);

		mLoginBtn = (Button) findViewById(R.id.login_btn_login);
		mRegiterView=(TextView)findViewById(R.id.login_register);
		mResetPasswordView = (TextView) findViewById(R.id.login_reset_password);
	}

	private void initData() {
		member = ModelManager.getInstance().getMember();
		getUserNameFromSP();
		initStrip();
	}

	private void initListener() {
		listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v == mLoginBtn) {
					// The account is trimmed before the emptiness check but the password is not,
					// so a password made only of spaces reaches login().
					if (mAccountView.getText().toString() == null || mAccountView.getText().toString().trim().equals("")) {
						UIUitls.toast(getApplicationContext(), "账号名不能为空", Toast.LENGTH_SHORT);
					} else if (mPasswordView.getText().toString() == null || mPasswordView.getText().toString().equals("")) {
						UIUitls.toast(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT);
					} else if (mPasswordView.getText().toString() == null || mPasswordView.getText().toString().equals("")) {
						UIUitls.toast(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT);
					} else {
						login();
					}
					
				} else if (v == mResetPasswordView) {
					Intent intent = new Intent(LoginNormalActivity.this,ResetPasswordActivity.class);
					startActivity(intent);
				} else if (v == mRegiterView) {
					FindPasswordActivity.enterActivity(new WeakReference<Activity>(
							LoginNormalActivity.this),FindPasswordActivity.UNLOGIN);
				}
			}
		};
		mLoginBtn.setOnClickListener(listener);
		mResetPasswordView.setOnClickListener(listener);
		mRegiterView.setOnClickListener(listener);
	}

	private void initStrip() {
		WindowManager wm = getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		mTabStripView = new View(this);
		// Half the display width and the full height of mStripLayout; for example, a
		// 1080-pixel-wide display gives a 540-pixel strip.
		mTabStripView.setLayoutParams(new ViewGroup.LayoutParams(width / 2, ViewGroup.LayoutParams.MATCH_PARENT));
		mTabStripView.setBackgroundColor(getResources().getColor(R.color.light_blue));
		mStripLayout.addView(mTabStripView);
	}

	public void closeLoginActivity() {
		//登录后发送广播
		Intent intent = new Intent();
		intent.setAction("login.action");
		// The broadcast goes out before finish() so that receivers learn of the login even though
		// this screen closes right after.
		sendBroadcast(intent);
		finish();
	}

	private void login() {
		final String username = mAccountView.getText().toString();
		final String password = mPasswordView.getText().toString();

		TrackingHelper.trkLoginBtn(username);
		// Kept in a field so that whichever callback runs can dismiss it.
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);

		// The two middle arguments are passed as null, and the request is tagged with TAG_LOGIN.
		member.login(username, password, null, null, new Response.Listener<CredentialEntityWrapper>() {
			@Override
			public void onResponse(CredentialEntityWrapper response) {
				waitDialog.dismiss();
				// Reports the member as "id|type", and the current time formatted as yyyy-MM-dd
				// HH:mm:ss followed by "|false".
				TrackingHelper.trkLogin(
						response.getResult().getMember().getMemberId() + "|" + response.getResult().getMember().getMemberType(),
						TimeUtil.format(TimeUtil.timeSince1970(), "yyyy-MM-dd HH:mm:ss") + "|" + false, "帐号密码登录");
				// Saving only on success means a failed attempt leaves the previously stored name
				// as the prefill.
				saveAccount(username);
				setResult(Activity.RESULT_OK);
				closeLoginActivity();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				TrackingHelper.trkLoginError(username, errorStr);
				waitDialog.dismiss();
				Toast.makeText(LoginNormalActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_LOGIN);
	}

	/**
	 * Uses the same name for the preferences file and the key, and getUserNameFromSP must read
	 * both under those names; commit writes synchronously before returning.
	 */
	private void saveAccount(String username) {
		//将用户名保存到SharedPreferences中
		SharedPreferences sp = getSharedPreferences("LAST_LOGIN_ACCOUNT", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("LAST_LOGIN_ACCOUNT", username);
		editor.commit();
	}
	private String getUserNameFromSP() {
		//从SharedPreferences中获取用户名
		SharedPreferences sp = getSharedPreferences("LAST_LOGIN_ACCOUNT", MODE_PRIVATE);
		// Returns an empty string when nothing has been saved, which leaves the account field
		// blank.
		String userName = sp.getString("LAST_LOGIN_ACCOUNT", "");
		return userName;
	}

	/**
	 * Holds the caller weakly, so if it has already been collected the call does nothing. The
	 * result reaches the caller's onActivityResult under requestCode.
	 */
	public static void enterActivity4Result(WeakReference<Activity> mReference, int requestCode) {
		Activity mActivity = mReference.get();
		if (mActivity != null) {

			Intent intent = new Intent(mActivity, LoginNormalActivity.class);
			mActivity.startActivityForResult(intent, requestCode);
			// Slides this screen up on entry; the overridden finish() pairs with it by sliding
			// down on exit.
			mActivity.overridePendingTransition(R.anim.push_up_in,R.anim.hold);
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold,R.anim.push_down_out);
	}

	@Override
	protected void onResume() {
		setTitle("登陆");
		// Tracking starts here and stops in onPause, bracketing the time the screen is in the
		// foreground.
		TrackingHelper.startActivity(this);
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
