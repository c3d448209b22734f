/*
 * Runs the unbind step for a trusted check-in credit card: the phone number arrives in the
 * launching Intent, the user types the SMS code, and a server call removes the card. onCreate
 * calls initData before initView, so phone is already set when the masked number is shown and when
 * the code callback is installed. Tapping confirm passes through checkEmpty, which stores the
 * typed code in vcode, and then unBind sends phone and vcode. Both network calls use the same
 * request tag.
 */
package com.melnevik.botao.ui.creditlive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.common.VerificationCodeButton;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.UIUitls;

public class UnBindCheckPhoneCodeActivity extends Activity implements View.OnClickListener{
	public static final String CHECK_PHONE_KEY = "check_phone_key";
	private static final String TAG_UNBIND_CREDIT_CARD_ENTITY = "TAG_UNBIND_CREDIT_CARD_ENTITY";
	private Context context;
	private TextView mContentTextView;
	private ClearableEditText mMessageCodeEditText;
	private VerificationCodeButton mGetCodeButton;
	private Button mConformButton;
	private String phone;
	private String vcode;
	private WaitProgressDialog mWaitDialog;
	/**
	 * Milliseconds that the page stays open after a successful unbind, so the server message toast
	 * can be read.
	 */
	private final int CLSOE_DELAY = 2000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		initData();
		initView();
	}
	
	private void initData() {
		// finish() only schedules closing, so onCreate still runs initView afterwards with phone
		// left null.
		if (getIntent().hasExtra(CHECK_PHONE_KEY)) {
			phone = getIntent().getStringExtra(CHECK_PHONE_KEY);
		}else {
			UIUitls.toast(context, "请传递验证信息");
			finish();
		}
	}

	private void initView(){
		setContentView(R.layout.activity_check_phone_code);
		NavigationBar navigationBar = (NavigationBar) findViewById(R.id.check_phone_code_title);
		navigationBar.setTitle(R.string.check_phone_code_title);
		navigationBar.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				default:
					break;
				}
			}
		});
		
		mContentTextView = (TextView) findViewById(R.id.check_phone_code_content);
		// This guard is what keeps the formatting from running when initData found no phone extra.
		if (!StringUtil.isNull(phone)) {
			String secretPhone = StringUtil.transToSecret(phone);
			String contentString = String.format(getString(R.string.uncheck_phone_code_content_text), secretPhone);
			mContentTextView.setText(contentString);
		}
		mMessageCodeEditText = (ClearableEditText) findViewById(R.id.check_phone_code_message_code_textview);
		mMessageCodeEditText.setMaxLength(6);
		mMessageCodeEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The button is enabled only when the trimmed text is non-empty, so a code made
				// only of spaces cannot be confirmed.
				if (s != null && !StringUtil.isNull(s.toString().trim())) {
					mConformButton.setEnabled(true);
				} else {
					mConformButton.setEnabled(false);
				}
			}
		});
		mGetCodeButton = (VerificationCodeButton) findViewById(R.id.check_phone_code_get_code_button);
		// The countdown starts as soon as the screen opens, before any tap. The runnable passed
		// next is what asks the server for a new code for phone.
		mGetCodeButton.startCountDown();
		mGetCodeButton.setCalledback(getCodeButtonRunnable);
		mConformButton = (Button) findViewById(R.id.check_phone_code_conform);
		mConformButton.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_phone_code_conform:
			// checkEmpty must run first because it fills vcode, which unBind reads.
			if (checkEmpty()) {
				unBind();
			}
			break;
		default:
			break;
		}
	}

	/**
	* 解绑信用卡
	*/
	private void unBind() {
		// The progress dialog is dismissed in both the success and the error listener, so every
		// finished request closes it.
		mWaitDialog = WaitProgressDialog.show(this, R.string.loading, true, 0, null);
		ModelManager.getInstance().getCreditLive().trustCheckInUnBindCreditCard(phone, vcode, new Response.Listener<EntityWrapper>() {
			@Override
			public void onResponse(EntityWrapper response) {
				mWaitDialog.dismiss();
				// With a null response the dialog closes but the page stays open and no result is
				// set.
				if (response != null) {
					UIUitls.toast(context, response.getMessage(), Toast.LENGTH_SHORT);
					// 延迟关闭页面
					mMessageCodeEditText.postDelayed(new Runnable() {
						public void run() {
							setResult(RESULT_OK);
					        finish();
						}
					}, CLSOE_DELAY);
					// 点击解绑
					TrackingHelper.trkBtnClick("信用卡-点击解绑");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				mWaitDialog.dismiss();
				UIUitls.toast(context, errorStr, Toast.LENGTH_SHORT);
			}
		}, TAG_UNBIND_CREDIT_CARD_ENTITY);
	}
	/**
	* 空判断，保存需要的内容
	*/
	private boolean checkEmpty(){
		// The text is stored untrimmed, and this field is the value unBind sends.
		vcode = mMessageCodeEditText.getText().toString();
		
		return !StringUtil.isNull(vcode);
	}
	
	/**
	 * A field initializer is already built before onCreate, so initView can hand it to the button.
	 * It reads phone only when it runs, which means it uses the value initData set.
	 */
	private Runnable getCodeButtonRunnable = new Runnable() {
		public void run() {
			ModelManager.getInstance().getCreditLive().unBindTrustCheckInCardValidCode(phone, new Response.Listener<EntityWrapper>() {
				@Override
				public void onResponse(EntityWrapper response) {
					if (response != null) {
						UIUitls.toast(context, response.getMessage(), Toast.LENGTH_SHORT);
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(String errorStr) {
					UIUitls.toast(context, errorStr, Toast.LENGTH_SHORT);
				}
			}, TAG_UNBIND_CREDIT_CARD_ENTITY);
		}
	};
}
