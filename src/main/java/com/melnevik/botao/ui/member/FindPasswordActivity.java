/*
 * Runs a password reset screen with two flows. A logged-in member sets a new password using an SMS
 * code sent to their stored mobile. A logged-out user first enters a mobile number, then the code
 * and new password on the same screen. The mode in status comes from the "type" extra, and
 * initViewByType, the text watcher, beforeSubmit and goBack all branch on it; beforeSubmit moves
 * UNLOGIN to UNLOGIN_AND_ALREADY_FILL_MOBILE and goBack moves it back. A successful code request
 * starts a 60-second countdown driven by a self-reposting Handler, and a successful reset closes
 * the activity.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.HttpUtils;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.RegexUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@SuppressLint({ "NewApi", "ResourceAsColor" })
public class FindPasswordActivity extends Activity implements View.OnClickListener {

	private ClearableEditText mDynamicCodeView;
	private ClearableEditText mMobileView;
	private ClearableEditText mNewPasswordView;
	private IMember member;
	private Button mSubmitBtn;
	private NavigationBar nav;
	private LinearLayout mVlidateCodeLayout;
	private LinearLayout mInputMobileLayout;
	private Button mGetCodeBtn;
	private TextView textView;
	private TextView tv_msg_info;

	// Current mode, set from the "type" extra; 0, the default when the extra is absent, matches
	// none of the three modes, so initViewByType and the text watcher leave the layout and button
	// as inflated.
	private int status = 0;

	// Mode values passed as the "type" extra through enterActivity;
	// UNLOGIN_AND_ALREADY_FILL_MOBILE is never passed in here, only reached from UNLOGIN by
	// beforeSubmit.
	public static int LOGINED = 1;
	public static int UNLOGIN = 2;
	public static int UNLOGIN_AND_ALREADY_FILL_MOBILE = 3;
	// Number shown masked in the sent-code message; taken from the stored member at start, or from
	// the typed number once a logged-out user moves to step two.
	private String mobileNumber = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initWindow();
		initData();
		// In logged-in mode a code is requested when the activity is first created, not when it
		// returns from the background or is recreated.
		if(savedInstanceState == null && status==LOGINED){
			getCode();
		}
	}

	private void initWindow() {
		status = getIntent().getIntExtra("type", 0);
		setContentView(R.layout.activity_find_password);

		getWindow().setBackgroundDrawable(null);

		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setTitle(R.string.phone_related);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					goBack();
					break;
				default:
					break;
				}
			}
		});

		textView = (TextView) findViewById(R.id.tv_send_code);
		//未登录之前未主动显示忘记密码
		tv_msg_info = (TextView) findViewById(R.id.tv_msg_info);
		// The sent-code message is hidden only while a logged-out user is still entering a number;
		// beforeSubmit shows it again on moving to step two.
		if(UNLOGIN==status){
			tv_msg_info.setVisibility(View.GONE);
		}else{
			tv_msg_info.setVisibility(View.VISIBLE);
		}
		if(DataManager.getInstance().getCredentialEntity()!=null&&DataManager.getInstance().getCredentialEntity().getMember()!=null){
			mobileNumber = DataManager.getInstance().getCredentialEntity()
					.getMember().getMobile();
			//加密手机号码加密显示
			if (mobileNumber != null && mobileNumber.length() >= 7) {
				setPhoneSendMsg(mobileNumber);
			}
		}
		// Hidden until the countdown handler shows it, so the sent-code message appears only while
		// a countdown runs.
		textView.setVisibility(View.INVISIBLE);

		mDynamicCodeView = (ClearableEditText) findViewById(R.id.input_validate);
		mMobileView = (ClearableEditText) findViewById(R.id.input_mobile);

		//手机号限制长度最大=11
		mMobileView.setMaxLength(11);
		//设置验证码长度=6
		mDynamicCodeView.setMaxLength(6);

		mVlidateCodeLayout = (LinearLayout) findViewById(R.id.layout_input_validate);
		mInputMobileLayout = (LinearLayout) findViewById(R.id.layout_input_mobile);
		mNewPasswordView = (ClearableEditText) findViewById(R.id.input_new_password);

		//新密码限制长度在16
		mNewPasswordView.setMaxLength(16);

		mNewPasswordView.setInputType(InputType.TYPE_CLASS_TEXT);
		mSubmitBtn = (Button) findViewById(R.id.btn_submit);
		mSubmitBtn.setOnClickListener(this);

		mGetCodeBtn = (Button) findViewById(R.id.btn_get_validate_code);
		mGetCodeBtn.setOnClickListener(this);

		mDynamicCodeView.addTextChangedListener(mTextWatcher);
		mMobileView.addTextChangedListener(mTextWatcher);
		mNewPasswordView.addTextChangedListener(mTextWatcher);
	}

	private void initData() {
		member = ModelManager.getInstance().getMember();
		// Must run after initWindow, since it uses the views found there, and before getCode in
		// onCreate, since in logged-in mode it fills the mobile field that getCode validates.
		initViewByType(status);
	}

	// Length of the resend lockout in seconds, used with GET_CODE_TIME to compute the seconds
	// left.
	private static final int COUNTDOWN_COUNT = 60;

	@Override
	protected void onDestroy() {
		// Drops pending tick messages and the posted runnables so the countdown stops touching
		// this activity's views once it is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	// Recomputes whether submit is allowed on each edit of any of the three fields. Both
	// code-entry modes need a code and password of at least 6 characters each; the number-entry
	// mode needs at least 11 digits. Enabling also recolours the button blue, disabling greys it.
	TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String code = mDynamicCodeView.getText().toString();
			String mobile = mMobileView.getText().toString();
			String password = mNewPasswordView.getText().toString();
			if (status == LOGINED) {
				if (code.length() >= 6 && password.length() >= 6) {
					mSubmitBtn.setEnabled(true);
					mSubmitBtn.setBackgroundColor(getResources().getColor(
							R.color.light_blue));
				} else {
					mSubmitBtn.setEnabled(false);
					mSubmitBtn.setBackgroundColor(getResources().getColor(
							R.color.grey_cc));
				}
			} else if (status == UNLOGIN) {
				if (mobile.length() >= 11) {
					mSubmitBtn.setEnabled(true);
					mSubmitBtn.setBackgroundColor(getResources().getColor(
							R.color.light_blue));
				} else {
					mSubmitBtn.setEnabled(false);
					mSubmitBtn.setBackgroundColor(getResources().getColor(
							R.color.grey_cc));
				}

			} else if (status == UNLOGIN_AND_ALREADY_FILL_MOBILE) {
				if (code.length() >= 6 && password.length() >= 6) {
					mSubmitBtn.setEnabled(true);
					mSubmitBtn.setBackgroundColor(getResources().getColor(
							R.color.light_blue));
				} else {
					mSubmitBtn.setEnabled(false);
					mSubmitBtn.setBackgroundColor(getResources().getColor(
							R.color.grey_cc));
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}

	};
	// Static, like GET_CODE_TIME, so the countdown state is shared by every instance and outlives
	// a single activity object.
	private static long secondsLeft;

	// Start time of the countdown in epoch milliseconds; 0 makes the elapsed time huge, so the
	// next tick ends the countdown.
	private static long GET_CODE_TIME;

	private void refershTopView(int vis) {
		textView.setVisibility(vis);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Worked example: a code requested 15 s ago gives 60 - 15000/1000 = 45, so the button
			// reads "45秒"; integer division drops partial seconds.
			secondsLeft = COUNTDOWN_COUNT - (System.currentTimeMillis() - GET_CODE_TIME)
					/ 1000;
			if (secondsLeft > 0) {
				refershTopView(View.VISIBLE);
				mGetCodeBtn.setText(secondsLeft + "秒");
				// While time remains, each message schedules the next one a second later, so the
				// label ticks until secondsLeft reaches 0.
				handler.postDelayed(new Runnable() {
					public void run() {
						handler.sendEmptyMessage(0);
					}
				}, 1000);
				mGetCodeBtn.setEnabled(false);
				mGetCodeBtn.setBackground(getResources().getDrawable(
						R.drawable.btn_grey));
			} else {
				secondsLeft = 0;
				refershTopView(View.INVISIBLE);
				mGetCodeBtn.setText("验证");
				mGetCodeBtn.setBackground(getResources().getDrawable(
						R.drawable.btn_blue));
				mGetCodeBtn.setEnabled(true);
			}
		}
	};

	private void initViewByType(int status) {
		if (status == LOGINED) {
			TrackingHelper.trkBtnClick("点击重置密码的人数");
			mInputMobileLayout.setVisibility(View.GONE);
			mVlidateCodeLayout.setVisibility(View.VISIBLE);
			nav.setTitle("新密码");
			mSubmitBtn.setText("确定");
			// Fills the mobile field from the logged-in member so getCode and resetPassword can
			// use it even though its row is hidden.
			if (DataManager.getInstance().isLoggedIn()) {
				mMobileView.setText(DataManager.getInstance()
						.getCredentialEntity().getMember().getMobile());
			}

		} else if (status == UNLOGIN) {
			TrackingHelper.trkBtnClick("点击找回密码的人数");
			mInputMobileLayout.setVisibility(View.VISIBLE);
			mVlidateCodeLayout.setVisibility(View.GONE);
			nav.setTitle("找回密码");
			mSubmitBtn.setText("下一步");

			// Re-enables submit when returning to this step via goBack with a full number already
			// typed, since the watcher only runs on edits.
			if (mMobileView.getText().toString().length() == 11) {
				mSubmitBtn.setEnabled(true);
				mSubmitBtn.setBackgroundColor(getResources().getColor(
						R.color.light_blue));
			}
		} else if (status == UNLOGIN_AND_ALREADY_FILL_MOBILE) {
			mInputMobileLayout.setVisibility(View.GONE);
			mVlidateCodeLayout.setVisibility(View.VISIBLE);
			nav.setTitle("新密码");
			mSubmitBtn.setText("确定");
		}
	}

	// Receives the mode as a parameter and writes the field as this.status. From number entry it
	// checks the number, switches to step two, greys submit until the watcher sees a code and
	// password, and requests the code; in the other modes it sends the reset.
	private void beforeSubmit(int status) {
		if (status == UNLOGIN) {
			String phoneNum = mMobileView.getText().toString().trim();
			if (!RegexUtils.checkPhone(phoneNum)) {
				Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			} else {
				this.status = UNLOGIN_AND_ALREADY_FILL_MOBILE;
				if (this.status != LOGINED) {
					mobileNumber = phoneNum;
				}
				setPhoneSendMsg(phoneNum);
				tv_msg_info.setVisibility(View.VISIBLE);
				initViewByType(this.status);
				mSubmitBtn.setEnabled(false);
				mSubmitBtn.setBackgroundColor(getResources().getColor(
						R.color.grey_cc));
				getCode();
			}
		} else if (status == UNLOGIN_AND_ALREADY_FILL_MOBILE) {
			requestReset();
		} else {
			TrackingHelper.trkBtnClick("成功重置密码的人数");
			requestReset();
		}
	}
	// Example: "13812345678" becomes "138****5678"; the caller must supply at least 7 characters.
	private void setPhoneSendMsg(String mobileNumber){
		// mask the middle four digits by position
		textView.setText("验证码已发送到 " + mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7)
				+ ",请注意查收");
	}

	private void requestReset() {
		String phoneNum = mMobileView.getText().toString().trim();
		String newPassword = mNewPasswordView.getText().toString();
		// Rejects a password with 1 to 5 characters, then any password with a space, found by
		// comparing its length before and after removing spaces.
		if (newPassword != null
				&& (!"".equals(newPassword) && newPassword.length() < 6)) {
			Toast.makeText(this, "请输入正确的密码", Toast.LENGTH_SHORT).show();
			return;
		} else if (newPassword.length() != newPassword.replace(" ", "")
				.length()) {
			Toast.makeText(this, "密码不能包含空格", Toast.LENGTH_LONG).show();
			return;
		}
		// Sends the untrimmed mobile text, new password and code; on success the countdown is
		// ended and the screen closes, on failure the server's message is shown and the user stays
		// on the form.
		member.resetPassword(mMobileView.getText().toString(), mNewPasswordView
				.getText().toString(), mDynamicCodeView.getText().toString(),
				new Response.Listener<EntityWrapper>() {

					@Override
					public void onResponse(EntityWrapper response) {
						stopCountdown();
						Toast.makeText(FindPasswordActivity.this, "重置密码成功",
								Toast.LENGTH_SHORT).show();
						finish();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(String errorStr) {
						Toast.makeText(FindPasswordActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
					}
				}, "verificationcode");

	}

	// Validates the mobile field before asking the server for a code; an invalid number shows a
	// toast and sends nothing.
	private void getCode() {
		String phoneNum = mMobileView.getText().toString().trim();

		if (!RegexUtils.checkPhone(phoneNum)) {
			Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			return;
		} else {
			retriveDynamicCode();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			beforeSubmit(status);
			break;
		case R.id.btn_get_validate_code:
			getCode();
			break;
		default:
			;
		}
	}

	// The message is queued and handled later on the main thread, after GET_CODE_TIME is cleared,
	// so that tick sees no time left and resets the button.
	private void stopCountdown() {
		handler.sendEmptyMessage(0);
		GET_CODE_TIME = 0l;
	}

	// As in stopCountdown, the start time is set before the queued tick runs, so the first tick
	// shows the full 60 seconds.
	private void startCountdown() {
		handler.sendEmptyMessage(0);
		GET_CODE_TIME = System.currentTimeMillis();
	}

	// Starts a countdown backdated by pastSec seconds, so with pastSec 20 the first tick shows 40.
	private void startCountdown(long pastSec) {
		handler.sendEmptyMessage(0);
		handler.sendEmptyMessage(0);
		GET_CODE_TIME = System.currentTimeMillis() - pastSec * 1000;
	}

	/**
	 * enterType,1.登录状态,2.非登录非关联手机，3.非登录关联手机
	 * **/
	private void goBack() {
		// Back from step two returns to number entry with the typed number kept; from any other
		// mode it closes the screen.
		if (status == UNLOGIN_AND_ALREADY_FILL_MOBILE) {
			initViewByType(UNLOGIN);
			status = UNLOGIN;
		} else {
			finish();
		}
	}

	// Requests an SMS code for the number in the mobile field. Success starts the countdown and
	// shows the server message; failure ends any countdown, restoring the button, and shows the
	// error.
	private void retriveDynamicCode() {

		member.getVerificationCode(mMobileView.getText().toString(), null,
				null, new Response.Listener<EntityWrapper>() {

					@Override
					public void onResponse(EntityWrapper response) {
						startCountdown();
						Toast.makeText(FindPasswordActivity.this,
								response.getMessage(), Toast.LENGTH_LONG)
								.show();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						stopCountdown();
						Toast.makeText(FindPasswordActivity.this.getBaseContext(),
								errorStr, Toast.LENGTH_SHORT).show();
					}
				}, "100");
	}

	// Builds the mobile and code parameters, signs them with HttpUtils.sevenDaySign over the path,
	// key and secret, and adds the result as "sign" before posting. Gson parses the reply, and a
	// non-null result is stored as the current credential before returning RESULT_OK and closing.
	private void startRelatePhone(String mobile, String code) {
		String url = "/authority2/channelLogin";
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("mobile", mobile);
		hashmap.put("code", code);

		String key = "YOUR_APP_KEY";
		String secret = "YOUR_APP_SECRET";
		String target = url;
		String sign = HttpUtils.sevenDaySign(target, key, secret, hashmap);
		hashmap.put("sign", sign);

		HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<CredentialEntityWrapper>(
				this);
		requestSumitOrder
				.post(url,
						hashmap,
						new RequestCallback<CredentialEntityWrapper>() {

							@Override
							public CredentialEntityWrapper returnt(String json) {

								CredentialEntityWrapper returnt = new Gson()
										.fromJson(json,
												CredentialEntityWrapper.class);
								return returnt;

							}
						},
						new Response.Listener<CredentialEntityWrapper>() {
							@Override
							public void onResponse(
									CredentialEntityWrapper response) {
								if (response != null) {
									DataManager.getInstance()
											.setCredentialEntity(
													response.getResult());
									setResult(RESULT_OK);
									finish();
								}
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(String errorStr) {
							}
						}, "password", true);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press event is handled, so holding the key does not step back
		// repeatedly.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Opens this screen in the given mode with a slide-in animation; if the caller has already
	// been collected, nothing happens.
	public static void enterActivity(WeakReference<Activity> mReference,
			int type) {
		Activity mActivity = mReference.get();
		if (mActivity != null) {
			Intent intent = new Intent(mActivity,
					FindPasswordActivity.class);
			intent.putExtra("type", type);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}
}
