/*
 * Checks the SMS code for a phone number and confirms the binding with the server. The code
 * received from the previous screen, or from a resend, is compared with the typed text, and only a
 * match sends request 104 through HomeNetWorkTask. A Boolean true reply marks the current member's
 * mobile as valid and finishes with RESULT_OK. The resend button is locked by a 60-second
 * countdown that a Handler drives by reposting a Runnable every second, and it unlocks when the
 * count reaches zero.
 */
package com.gardavik.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

/**
 * 填写验证码
 */
public class ModifyPhoneValidateCode extends DXActivity {
	EditText etPhone;
	Button btnVerification;
	String phone="";//手机号码
	String validateCode="";//验证码
	private Handler handler;//用于倒计时的handler

	private Runnable runnable;//倒计时任务


	/**
	 * Starts false so the countdown begins as soon as the screen opens; it becomes true when the
	 * countdown ends.
	 */
	private boolean isAgainVerifiyCode = false;// 是否再次获取验证码


	/**
	 * Seconds left in the countdown; decremented by each tick and reset to 60 when it reaches
	 * zero.
	 */
	private int timer=60;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsBackable = true;
		changeBackImage(R.drawable.search_arrow_left);
		setTopTitle("\u586b\u5199\u9a8c\u8bc1\u7801");
		hideNextBtn();

		initComponents();
	}

	private void initComponents() {
		phone=getIntent().getExtras().getString("phone");
		((TextView)findViewById(R.id.tv_your_phone)).setText(phone);
		validateCode=getIntent().getExtras().getString("phoneValidateCode");
		etPhone=(EditText)findViewById(R.id.etPhone);
		btnVerification = (Button)findViewById(R.id.btn_get_verification_code);
		changeAgainVerifiyCodeState(btnVerification);

		btnVerification.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Presses during the countdown only hide the keyboard; a press after it sends a
				// new code request and restarts the countdown.
				if (isAgainVerifiyCode) {
					isAgainVerifiyCode = false;
					changeAgainVerifiyCodeState(btnVerification);
					// 发送短信验证码
					new UserNetWorkTask().execute(ModifyPhoneValidateCode.this, Integer.valueOf(164),
							phone, dxHandler, Integer.valueOf(2));

					DXUtils.showToast(ModifyPhoneValidateCode.this, R.string.str_already_send);
				}


				InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(etPhone.getApplicationWindowToken(),0);
			}
		});
		((Button)findViewById(R.id.btnNext)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!StringUtils.isEmpty(etPhone.getText().toString()))
				{
					String phoneCode=etPhone.getText().toString();
					// The check is local against the stored code; the code is also sent with
					// request 104.
					if(validateCode.equals(phoneCode))
					{
						new HomeNetWorkTask().execute(ModifyPhoneValidateCode.this, Integer.valueOf(104), phone, dxHandler,phoneCode);
					}
					else
					{
						DXUtils.showMessageDialog("", "", getString(R.string.str_verify_code_error_modify), "", dxHandler);

					}
				}
				else
				{
					DXUtils.showMessageDialog("", "", getString(R.string.str_phone_validate_input), "", dxHandler);

				}
			}
		});
	}

	

	@Override
	public void bindData(int tag, Object object) {
		if(!super.hasDetroy())
		{
			super.bindData(tag, object);
			if(tag==164)
			{
				if(object instanceof PhoneValidateCode)
				{
					// A resend replaces the stored code, so only the latest code matches.
					this.validateCode = ((PhoneValidateCode) object).getValidateCode();
				}
			
			}
			else if(tag==104)
			{
				if(object instanceof Boolean)//判断返回参数
				{
					boolean isSuccess=(Boolean)object;
					if(isSuccess==true)//判断返回结果
					{
						if(null!=cache.getCurrentDxMember())
						{
							cache.getCurrentDxMember().setValidMobile(true);
						}
						setResult(RESULT_OK);
						finish();
					}
					else
						DXUtils.showToast(this, R.string.str_phone_failed);
					
				}
			}
		}
	}

	private void changeAgainVerifiyCodeState(final Button againVerifiyCode) {
		final int color_grayBlue = getResources().getColor(R.color.white);
		int color_gray = getResources().getColor(R.color.pripheryrecomment_color);
		if (!isAgainVerifiyCode) {
			
				
					// Each call while locked creates a new Handler and Runnable; the first text is
					// formatted with the current timer value.
					final String format = getString(R.string.str_new_get_verification_code);
					againVerifiyCode.setTextColor(color_gray);
					againVerifiyCode.setText(String.format(format, timer));
					handler = new Handler();
					runnable = new Runnable(){

                        @Override
                        public void run() {
                        	againVerifiyCode.setText("" + format + (--timer));
                        	if(DXLogUtil.DEBUG)
                        	DXLogUtil.e("\u663e\u793a\u6570\u636e" + againVerifiyCode.getText().toString());
                            // Starting from 60, the 60th tick brings the timer to 0, unlocks the
                            // button and restores its text and colour.
                            if (timer <= 0) {
                                //倒计时结束，允许重新获取
                                isAgainVerifiyCode = true;
                                timer = 60;
                                againVerifiyCode.setTextColor(color_grayBlue);
                                againVerifiyCode.setText(R.string.str_new_get_verification_code);
                            } else if (handler != null) {
                                handler.postDelayed(this, 1000);
                            }
                        }
                    };
					handler.postDelayed(runnable, 1000);
				
		} else {
			againVerifiyCode.setTextColor(color_grayBlue);
			againVerifiyCode.setText(R.string.str_new_get_verification_code);
		}
	}
	@Override
	protected void back() {
		
		finish();
	}

	/**
	 * Left empty because the title bar's next button is hidden; submission goes through btnNext
	 * instead.
	 */
	@Override
	protected void next() {


	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(null != btnVerification)
		{
			btnVerification = null;
		}

		if(null != handler )
		{
			// Clearing the handler ends the countdown loop after its next tick.
			handler = null;
		}
		
		if(null != runnable)
		{
			runnable = null;
		}
		
		if(null != etPhone)
		{
			etPhone=null;
		}
		
	}


	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.modify_phone_validatecode, null);
	}



}
