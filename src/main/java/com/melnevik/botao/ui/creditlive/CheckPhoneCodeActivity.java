/*
 * Completes a card binding by taking the SMS verification code for the BindCreditCardEntity passed
 * in the intent extras. The reserved phone is shown masked, and the resend button starts its
 * countdown right away because a code was already requested before this screen opened. When the
 * countdown allows, the button runs getCodeButtonRunnable, which requests a new code for the same
 * entity. Confirm sends the entity together with the typed code; on success it toasts the message,
 * then after CLSOE_DELAY sets RESULT_OK and finishes. onDestroy cancels pending bind requests and
 * dismisses the progress dialog.
 */
package com.melnevik.botao.ui.creditlive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardEntity;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardWithCodeEntity;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.ui.common.VerificationCodeButton;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.ThreadPoolUtils;
import com.melnevik.botao.utils.UIUitls;

public class CheckPhoneCodeActivity extends Activity implements OnClickListener{
	private BindCreditCardEntity mBindCreditCardEntity;
	private TextView mContentTextView;
	private ClearableEditText mMessageCodeEditText;
	private VerificationCodeButton mGetCodeButton;
	private Button mConformButton;
	
	private WaitProgressDialog mWaitProgressDialog;
	
	/**
	 * Delay in milliseconds between the success toast and closing the screen with RESULT_OK.
	 */
	private final int CLSOE_DELAY = 2000;
	
	/**
	 * Public so that the first code request in BindCreditLiveActivity and the resends here share
	 * one request tag.
	 */
	public static final String TAG_BIND_CREDIT_CARD_ENTITY = "tag_bind_credit_card_entity";
	private static final String TAG_TRUST_CHECK_IN_BIND_CREDIT_CARD = "tag_trust_check_in_bind_credit_card";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData must run first, because initView reads mBindCreditCardEntity to build the phone
		// hint text.
		initData();
		initView();
	}
	
	private void initData(){
		Intent intent= getIntent();
		if(intent != null){
			Bundle bundle = intent.getExtras();
			if(bundle !=null){
				// The entity stays null if the extras are missing; in that case the phone hint is
				// not set.
				mBindCreditCardEntity = (BindCreditCardEntity) bundle.getSerializable(BindCreditLiveActivity.BUNDLE_BIND_CREDIT_CARD_ENTITY);
			}
		}
	}
	
	
	private void initView() {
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
		if(mBindCreditCardEntity != null){
			// The format string receives the reserved phone after it passes through
			// StringUtil.transToSecret, so the number is not shown in full.
			String contentString = String.format(getString(R.string.check_phone_code_content_text), StringUtil.transToSecret(mBindCreditCardEntity.getReservedPhone()));
			mContentTextView.setText(contentString);
		}
		
		mMessageCodeEditText = (ClearableEditText) findViewById(R.id.check_phone_code_message_code_textview);
		// The code input accepts at most 6 characters.
		mMessageCodeEditText.setMaxLength(6);
		
		mGetCodeButton = (VerificationCodeButton) findViewById(R.id.check_phone_code_get_code_button);
		mGetCodeButton.setCalledback(getCodeButtonRunnable);
		// The countdown starts on entry, so an immediate resend is not offered right after the
		// first code was sent.
		mGetCodeButton.startCountDown();
		
		mConformButton = (Button) findViewById(R.id.check_phone_code_conform);
		mConformButton.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Cancels pending requests under the bind tag so their callbacks do not run after the
		// activity is gone.
		ThreadPoolUtils.cancelAll(TAG_TRUST_CHECK_IN_BIND_CREDIT_CARD);
		if(mWaitProgressDialog != null){
			mWaitProgressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Runs the resend request through the same model call that sent the first code, reusing the
	 * entity received in the extras.
	 */
	private Runnable getCodeButtonRunnable = new Runnable() {
		@Override
		public void run() {
			// 重新获取验证码
			ModelManager.getInstance().getCreditLive().bindTrustCheckInCardValidCode(mBindCreditCardEntity, new Listener<EntityWrapper>() {
				@Override
				public void onResponse(EntityWrapper response) {
					if(response != null){
						UIUitls.toast(CheckPhoneCodeActivity.this, response.getMessage(), Toast.LENGTH_SHORT);
					}
				}
			}, new ErrorListener() {
				@Override
				public void onErrorResponse(String errorStr) {
					UIUitls.toast(CheckPhoneCodeActivity.this, errorStr, Toast.LENGTH_SHORT);
					// Stopping the countdown on failure lets the user ask for a code again without
					// waiting for the timer to end.
					mGetCodeButton.stopCountDown();
				}
			}, TAG_BIND_CREDIT_CARD_ENTITY);
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_phone_code_conform:
			String messageCodeString = mMessageCodeEditText.getText().toString();
			// An empty code does nothing, with no message and no request.
			if(!StringUtil.isNull(messageCodeString)){
				mWaitProgressDialog = WaitProgressDialog.show(this, R.string.loading, true, 0, null);
				BindCreditCardWithCodeEntity bindCreditCardWithCodeEntity = new BindCreditCardWithCodeEntity(mBindCreditCardEntity, messageCodeString);
				ModelManager.getInstance().getCreditLive().trustCheckInBindCreditCard(bindCreditCardWithCodeEntity, new Listener<EntityWrapper>() {
					
					@Override
					public void onResponse(EntityWrapper response) {
						// Reports a success event to tracking before updating the UI.
						TrackingHelper.trkBtnClick("信用卡-成功绑定");
						mWaitProgressDialog.dismiss();
						UIUitls.toast(CheckPhoneCodeActivity.this, response.getMessage(), Toast.LENGTH_SHORT);
						// Posting on the input view delays the close by CLSOE_DELAY, and RESULT_OK
						// tells BindCreditLiveActivity to finish too.
						mMessageCodeEditText.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								setResult(RESULT_OK);
								finish();
							}
						}, CLSOE_DELAY);
						
					}
				}, new ErrorListener() {
					
					@Override
					public void onErrorResponse(String errorStr) {
						// On failure the screen stays open, so the user can correct the code or
						// request a new one.
						mWaitProgressDialog.dismiss();
						UIUitls.toast(CheckPhoneCodeActivity.this, errorStr, Toast.LENGTH_SHORT);
					}
				}, TAG_TRUST_CHECK_IN_BIND_CREDIT_CARD);
			}
			break;
		default:
			break;
		}
	}

}
