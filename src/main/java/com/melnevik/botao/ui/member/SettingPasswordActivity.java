/*
 * Sets the account password for a mobile number passed in the "mobile" extra, then registers it
 * with the server. A text watcher enables the submit button only at six or more characters. A
 * click re-checks the password locally: it must not be all digits, must be at least six characters
 * and must hold no spaces. Only then does sumbitInfo post the password and mobile. A success code
 * stores the returned credential, may open the profile-completion screen, and closes this screen.
 * The provision text's URL spans are swapped for MyURLSpan so that tapping them opens the bundled
 * terms page.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 在验证码之后设置密码
 *
 */
@SuppressLint("NewApi")
public class SettingPasswordActivity extends Activity implements View.OnClickListener {

	private NavigationBar nav;
	private ClearableEditText et_pwd;
	private TextView tv;
	private Button btn_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initWindow();
		initData();
	}

	private void initWindow() {
		setContentView(R.layout.activity_setting_password);
		getWindow().setBackgroundDrawable(null);
		nav = (NavigationBar) findViewById(R.id.nav);

		tv = (TextView) findViewById(R.id.tv_user_provision);
		// ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod, so this must
		// be set for MyURLSpan to react to taps.
		tv.setMovementMethod(LinkMovementMethod.getInstance());

		// replace the URL spans of the provision text with spans that open the in-app terms page
		CharSequence text =tv.getText();
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable sp = (Spannable)  tv.getText();
			// Only URL spans overlapping index 16 to the end are collected. clearSpans then
			// removes every span from the copy, so just those URL spans come back, as MyURLSpan at
			// their original start and end offsets; any other styling of the text is dropped.
			URLSpan[] urls = sp.getSpans(16, end, URLSpan.class);
			SpannableStringBuilder style = new SpannableStringBuilder(text);
			style.clearSpans();//should clear old spans
			for(URLSpan url : urls){
				MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
				style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			tv.setText(style);
		}

		nav.setTitle(R.string.set_password);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					SettingPasswordActivity.this.finish();
					break;
				}
			}
		});

		et_pwd = (ClearableEditText) findViewById(R.id.ed_pwd);
		// Input is capped at 16 characters and uses the plain text class, so the password is typed
		// visibly and the six-character minimum leaves a range of 6 to 16.
		et_pwd.setMaxLength(16);
		et_pwd.setInputType(InputType.TYPE_CLASS_TEXT);

		TextWatcher mTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String mPassword = s.toString();
				// Runs on every edit. Typing "abcde" keeps the button disabled and gray, and a
				// sixth character enables it and turns it light blue.
				if (mPassword.length() >= 6) {
					btn_submit.setEnabled(true);
					btn_submit.setBackgroundColor(getResources().getColor(R.color.light_blue));
				} else {
					btn_submit.setEnabled(false);
					btn_submit.setBackgroundColor(getResources().getColor(R.color.gray));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		et_pwd.addTextChangedListener(mTextWatcher);

		// btn_submit is looked up after the watcher is registered. That is fine because the
		// watcher reads the field only when the text changes, which happens after initWindow
		// returns.
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);

	}

	private void initData() {

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			String pwd = et_pwd.getText().toString();
			String mobile = getIntent().getStringExtra("mobile");
			// matches tests the whole string. "123456" is rejected here, while "12345a" passes on
			// to the next checks.
			boolean result = pwd.matches("[0-9]+");
			
			if(result) {
				Toast.makeText(this, "密码不能为纯数字", Toast.LENGTH_LONG).show();
				break;
			}
			
			// This repeats the watcher's minimum, because the check is made again on the text at
			// the moment of the click.
			if(pwd.length() < 6) {
				Toast.makeText(this, "密码不能小于6位", Toast.LENGTH_LONG).show();
				break;
			}
			
			// Only the ASCII space is counted. "abc def1" has length 8 but 7 without spaces, so it
			// is rejected. Tabs or other whitespace are not caught here.
			if(pwd.length() != pwd.replace(" ", "").length()) {
				Toast.makeText(this, "密码不能包含空格", Toast.LENGTH_LONG).show();
				break;
			}
			
			sumbitInfo(mobile, pwd);
			break;

		}

	}

	/**
	 * 提交并注册
	 */
	private void sumbitInfo(String mobile, String pwd) {

		String url ="/authority2/setPwdAndRegister";
		HashMap<String, Object> parame = new HashMap<String, Object>();
		// mobile comes from the launching intent and is null when the activity was started without
		// the "mobile" extra.
		parame.put("password", pwd);
		parame.put("mobile", mobile);
		HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<CredentialEntityWrapper>(this);
		requestSumitOrder.post(url, parame,
				new RequestCallback<CredentialEntityWrapper>() {

					@Override
					public CredentialEntityWrapper returnt(String jsonStr) {
						CredentialEntityWrapper result = new Gson().fromJson(jsonStr,
								CredentialEntityWrapper.class);
						return result;
					}
				},

				new Response.Listener<CredentialEntityWrapper>() {

					@Override
					public void onResponse(CredentialEntityWrapper response) {

						if (response != null) {
							// Success needs a non-null message and msgCode 100. Any other code
							// toasts the server message, and a null response does nothing at all.
							if (response.getMessage() != null && response.getMsgCode() == 100) {
								DataManager.getInstance()
								.setCredentialEntity(response.getResult());
								
								// The credential stored on the line above is read back here, so
								// the profile-completion screen opens only for a logged-in member
								// without ID-card registration. The registration-success tracking
								// event is sent only on this path.
								if (DataManager.getInstance().isLoggedIn()&& !DataManager.getInstance().getCredentialEntity().getMember().isIdCardRegister()) {
									CompleteInfoActivity.enterActivity(
											new WeakReference<Activity>(SettingPasswordActivity.this), true);
									int memberid = DataManager.getInstance().getCredentialEntity().getMember().getMemberId();
									TrackingHelper.trkRegistrySuccess(String.valueOf(memberid));
								}
								// The screen closes after any successful response, whether or not
								// the completion screen was opened.
								finish();
							} else {
								Toast.makeText(SettingPasswordActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
							}
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						if (errorStr != null) {
							Toast.makeText(SettingPasswordActivity.this, errorStr, Toast.LENGTH_LONG).show();
						}
					}
				}, "PERPAY", true);

	}

	
	/**
	 * Does nothing if the caller activity has already been collected. Otherwise it starts this
	 * screen with the mobile extra that sumbitInfo later reads.
	 */
	public static void enterActivity(WeakReference<Activity> mReference, String mobile) {

		Activity activity = mReference.get();
		if (activity != null) {
			final Intent intent = new Intent(activity,
					SettingPasswordActivity.class);
			intent.putExtra("mobile", mobile);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}

	class MyURLSpan extends ClickableSpan {
		private String mUrl;
		MyURLSpan(String url) { 
			mUrl = url; 
		}
		
		@Override
		public void onClick(View view) {
			// Whatever URL the span was built with, the click opens the same bundled term.html
			// asset. It is passed to NewWebActivity as a MovementEntity under ARG_AD_OBJECT, with
			// a slide-up transition.
			Intent intent = new Intent(SettingPasswordActivity.this, NewWebActivity.class);
			MovementEntity ad = new MovementEntity();
			ad.setName("服务条款");
			ad.setWapURL("file:///android_asset/term.html");
			intent.putExtra("ARG_AD_OBJECT", ad);
			startActivity(intent);
			overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}
	}
