/*
 * Lets a signed-in member link a mobile number to the account with an SMS code. The number field
 * enables the code button at 11 characters, and getCode posts a signed request; a msgCode of 100
 * starts a 60-second countdown run by the handler. Submitting posts number and code to
 * associateMobile. If the reply asks whether to link the number to this account, a dialog can call
 * associateMobileConfirm. Otherwise the returned credential replaces the one held by DataManager
 * and the activity finishes with RESULT_OK. The countdown start time is static, so all instances
 * in the same process share it.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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

@SuppressLint("NewApi")
public class PhoneRelatedActivity extends Activity implements View.OnClickListener {
	/**
	 * Wall-clock time, in milliseconds, that the current countdown is measured from; each tick
	 * recomputes the remaining seconds from it.
	 */
	private static long GET_CODE_TIME;
	private static final int COUNTDOWN_COUNT = 60;
	/**
	 * Seconds remaining, recomputed on every handler tick and reset to 0 when the countdown ends.
	 */
	private static long secondsLeft;
	private NavigationBar nav;
	private IMember member;
	private ClearableEditText mDynamicCodeView;
	private ClearableEditText mMobileView;
	private Button btn_submit;
	private Button mGetCodeBtn;
	private TextView textView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which initWindow calls, so this
		// order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initWindow();
		initData();
	}

	private void initWindow() {
		setContentView(R.layout.activity_phone_related);
		// Removes the window's background drawable, so only the layout's own background shows.
		getWindow().setBackgroundDrawable(null);
		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setTitle(R.string.phone_related);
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
		textView = (TextView) findViewById(R.id.tv_send_code);
		mDynamicCodeView = (ClearableEditText) findViewById(R.id.complete_input_code);
		mMobileView = (ClearableEditText) findViewById(R.id.complete_input_phone);
		// These limits match the length checks in the watchers below: 6 enables submit and 11
		// enables the code button.
		mDynamicCodeView.setMaxLength(6);
		mMobileView.setMaxLength(11);
		// The watchers use mGetCodeBtn and btn_submit, which are looked up at the end of this
		// method; they are only read on later edits, by which time both are assigned.
		mMobileView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if (arg0 != null && arg0.length() == 11) {
					mGetCodeBtn.setEnabled(true);
					mGetCodeBtn.setBackground(getResources().getDrawable(
							R.drawable.btn_blue));
				} else {
					mGetCodeBtn.setEnabled(false);
					mGetCodeBtn.setBackground(getResources().getDrawable(
							R.drawable.btn_grey));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		mDynamicCodeView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if (arg0 != null && arg0.length() == 6) {
					btn_submit.setEnabled(true);
					btn_submit.setBackgroundColor(getResources().getColor(
							R.color.light_blue));
				} else {
					btn_submit.setEnabled(false);
					btn_submit.setBackgroundColor(getResources().getColor(
							R.color.grey_cc));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);
		mGetCodeBtn = (Button) findViewById(R.id.btn_get_validate_code);
		mGetCodeBtn.setOnClickListener(this);
	}
	 /**
	  * Shows or hides the "code sent" line. When it is shown, the middle four digits are masked,
	  * e.g. "13812345678" becomes "138****5678"; a number shorter than 7 characters is shown
	  * unchanged.
	  */
	 private void refershTopView(String mobileNumber, int vis) {
	        textView.setVisibility(vis);
	        if (vis == View.VISIBLE) {
	            // mask the middle four digits of the number
	            String masked = mobileNumber.length() >= 7
	                    ? mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7)
	                    : mobileNumber;
	            textView.setText("验证码已发送到 " + masked + ",请注意查收");
	        }
	    }
	private void initData() {
		member = ModelManager.getInstance().getMember();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Drops every pending message and delayed runnable, so the tick chain stops and no tick
		// touches the views after destroy.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_submit:
			TrackingHelper.trkBtnClick("点击关联手机按钮");
			// Only the number is checked here; the code's length is enforced indirectly, because
			// submit is enabled only when exactly 6 characters are entered.
			String code = mDynamicCodeView.getText().toString();
			String mobile = mMobileView.getText().toString();
			if(!RegexUtils.checkPhone(mobile)){
				Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
				return;
			}
			startRelatePhone(mobile, code);
			break;
		case R.id.btn_get_validate_code:
			String mobile1 = mMobileView.getText().toString();
			if(!RegexUtils.checkPhone(mobile1)){
				Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
				return;
			}
			getCode(mobile1);
			break;
		}
	}

	private void startCountdown() {
		// The message is handled later on the handler's looper. When this runs on that thread, the
		// first tick reads the start time stored on the next line.
		handler.sendEmptyMessage(0);
		GET_CODE_TIME = System.currentTimeMillis();
	}

	/**
	 * Backdates the start so part of the countdown counts as already spent, e.g. pastSec 10 makes
	 * the first tick show 50 seconds.
	 */
	private void startCountdown(long pastSec) {
		handler.sendEmptyMessage(0);
		handler.sendEmptyMessage(0);
		GET_CODE_TIME = System.currentTimeMillis() - 1000 * pastSec;
	}

	private void stopCountdown() {
		handler.sendEmptyMessage(0);
		// A start time of 0 makes the elapsed time huge, so the tick takes the else branch and
		// re-enables the button.
		GET_CODE_TIME = 0;
	}

	private void getCode(String mobile) {
		String url = "/authority2/getVerificationCode";
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		 hashmap.put("mobile", mobile);
		// The signature is computed over the URL and the parameters before "sign" is added, so it
		// never covers itself.
		String sign = HttpUtils.sevenDaySign(url, "YOUR_APP_ID",
				"YOUR_APP_SECRET", hashmap);
		hashmap.put("sign", sign);

		HttpRequest<EntityWrapper> requestSumitOrder = new HttpRequest<EntityWrapper>(
				this);
		requestSumitOrder.post(url, hashmap,
				new RequestCallback<EntityWrapper>() {
					@Override
					public EntityWrapper returnt(String str) {
						EntityWrapper returnt = new Gson().fromJson(str,
								EntityWrapper.class);
						return returnt;
					}

				}, new Response.Listener<EntityWrapper>() {
					@Override
					public void onResponse(EntityWrapper response) {
						// Only msgCode 100 counts as success; any other reply leaves the button
						// and countdown untouched.
						if (response != null && response.getMsgCode() == 100) {
							Toast.makeText(PhoneRelatedActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
							startCountdown();
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(String errorStr) {

					}
				}, "PERPAY", true);
	}

	private void startRelatePhone(String mobile, String verificationCode) {
		String url = "/authority2/associateMobile";
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("mobile", mobile);
		hashmap.put("code", verificationCode);
		String sign = HttpUtils.sevenDaySign(url, "YOUR_APP_ID",
				"YOUR_APP_SECRET", hashmap);
		hashmap.put("sign", sign);

		HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<CredentialEntityWrapper>(
				this);
		requestSumitOrder.post(url, hashmap,
				new RequestCallback<CredentialEntityWrapper>() {
					@Override
					public CredentialEntityWrapper returnt(String str) {
						CredentialEntityWrapper returnt = new Gson().fromJson(
								str, CredentialEntityWrapper.class);
						return returnt;
					}

				}, new Response.Listener<CredentialEntityWrapper>() {
					@Override
					public void onResponse(CredentialEntityWrapper response) {
						if (response != null && response.getMsgCode() == 100) {
							String message = response.getMessage();
							// The server returns its question in the message text. Only a message
							// containing this phrase leads to the confirmation dialog; any other
							// success message is treated as a finished link.
							if (message.contains("需要关联到此帐号吗")) {
								// 提示用户
								new AlertDialog.Builder(PhoneRelatedActivity.this)
										.setMessage(message)
										.setPositiveButton(getString(R.string.relate),
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														// Only the positive button continues; the negative
														// button has no listener, so it just dismisses the
														// dialog.
														startConfirmRelatePhone();
													}
												}).setNegativeButton(getString(R.string.cancel), null).show();
							} else {
								// The member id is read from the credential held before the link,
								// because the next statement replaces it with the one in the
								// response.
								if (DataManager.getInstance().isLoggedIn()) {
									int memberid = DataManager.getInstance().getCredentialEntity().getMember().getMemberId();
									TrackingHelper.trkRegistrySuccess(String.valueOf(memberid));
								}
								DataManager.getInstance().setCredentialEntity(response.getResult());
								setResult(RESULT_OK);
								finish();
							}

						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(String errorStr) {
						Toast.makeText(PhoneRelatedActivity.this, errorStr, Toast.LENGTH_LONG).show();
					}
				}, "PERPAY", true);
	}

	private void startConfirmRelatePhone() {
		String url = "/authority2/associateMobileConfirm";
		// No parameters are added for this request, and no sign is computed, unlike the other two
		// requests.
		HashMap<String, Object> hashmap = new HashMap<String, Object>();

		HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<CredentialEntityWrapper>(
				this);
		requestSumitOrder.post(url, hashmap,
				new RequestCallback<CredentialEntityWrapper>() {
					@Override
					public CredentialEntityWrapper returnt(String str) {
						CredentialEntityWrapper returnt = new Gson().fromJson(
								str, CredentialEntityWrapper.class);
						return returnt;
					}

				}, new Response.Listener<CredentialEntityWrapper>() {
					@Override
					public void onResponse(CredentialEntityWrapper response) {
						if (response != null && response.getMsgCode() == 100) {
							Toast.makeText(PhoneRelatedActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
							DataManager.getInstance().setCredentialEntity(response.getResult());
							setResult(RESULT_OK);
							finish();
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(String errorStr) {
						Toast.makeText(PhoneRelatedActivity.this, errorStr, Toast.LENGTH_LONG).show();
					}
				}, "PERPAY", true);
	}
	/**
	 * Takes a weak reference to the launching activity; if it has already been cleared, nothing is
	 * started. The slide animation is applied right after startActivity so it affects this
	 * transition.
	 */
	public static void enterActivity(WeakReference<Activity> mReference) {
		Activity activity = mReference.get();
		if (activity != null) {
			Intent intent = new Intent(activity, PhoneRelatedActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}
	Handler handler = new Handler() {// 短信验证码倒计时
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Remaining time comes from the wall clock, not from counting ticks, so late ticks do
			// not add drift. With integer division, 0.5 s elapsed gives 60, 59.9 s gives 1, and 60
			// s gives 0, which ends the countdown.
			secondsLeft = COUNTDOWN_COUNT
					- ((System.currentTimeMillis() - GET_CODE_TIME) / 1000);
			if (secondsLeft > 0) {
				refershTopView(mMobileView.getText().toString(), View.VISIBLE);
				mGetCodeBtn.setText(secondsLeft + "秒");
				// Each tick while time remains posts the next tick one second later. The chain
				// ends on the first tick where secondsLeft is 0 or less.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						handler.sendEmptyMessage(0);
					}
				}, 1000);
				mGetCodeBtn.setEnabled(false);
			} else {
				// Clamps a negative result, e.g. after stopCountdown sets the start time to 0, so
				// secondsLeft never stays below zero.
				secondsLeft = 0;
				mGetCodeBtn.setText("验证");
				refershTopView(mMobileView.getText().toString(), View.INVISIBLE);
				mGetCodeBtn.setEnabled(true);
			}
		}
	};
}
