/*
 * Takes a new phone number, checks it and asks the server for a verification code before handing
 * over to ModifyPhoneValidateCode. next validates the input and sends request 164, bindData
 * receives the PhoneValidateCode and opens the code screen with request code 100, and
 * onActivityResult finishes with RESULT_OK once that screen succeeds. An existing number passed in
 * the intent switches the title between modifying and binding.
 */
package com.gardavik.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

/**
 * 修改绑定手机号
 */
public class ModifyPhoneActivity extends DXActivity {
	EditText etPhone;
	String phone="";//手机号码
	String validateCode="";//验证码
	String tag="";//来源标记
	/**
	 * Set only when a code has arrived; onActivityResult uses it to decide whether to finish.
	 */
	boolean isSuccess=false;//是否已获取到验证码
	/**
	 * Counts only presses that pass the phone checks.
	 */
	int i =0 ;//点击下一步的次数
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsBackable = true;
		changeBackImage(R.drawable.search_arrow_left);
		setNextBtnText(R.string.btn_next);
		changeNextImage(R.drawable.btn_blue_normal);
		initComponent();

	}

	private void initComponent() {
		// getExtras() must be non-null here; an empty or missing phone means no number is bound
		// yet.
		phone=getIntent().getExtras().getString("phone");
		tag=getIntent().getExtras().getString("from");
		etPhone=(EditText)findViewById(R.id.etPhone);
		if(phone !=null&&!"".equals(phone))
			setTopTitle(R.string.str_modify_phone);
		else 
		{
			setTopTitle(R.string.str_bind_phone);
			((TextView)findViewById(R.id.phone_note)).setVisibility(View.VISIBLE);
			if("applyForCash".equals(tag))
			{
				((TextView)findViewById(R.id.phone_note)).setText(R.string.str_nobind_applyCash);
			}
		}

	}

	@Override
	public void bindData(int tag, Object object) {
		if(!super.hasDetroy())
		{
			super.bindData(tag, object);
			switch(tag)
			{
			case 164:
				if(object instanceof PhoneValidateCode)
				{
					isSuccess = true;
					validateCode = ((PhoneValidateCode) object).getValidateCode();
					// The received code is passed to the next screen, which compares the typed
					// code against it.
					startActivityForResult(new Intent(this,ModifyPhoneValidateCode.class).putExtra("phone", phone).putExtra("phoneValidateCode", this.validateCode), 100);
				}
				break;
			}
		}
	}

	@Override
	protected void back() {
		finish();

	}

	@Override
	protected void next() {
		phone=etPhone.getText().toString().trim();
		if(StringUtils.isEmpty(phone))
		{
			DXUtils.showMessageDialog("", "", getString(R.string.str_input_no_phone), "", dxHandler);

		}
		else if(phone.length()!=11)
		{
			DXUtils.showMessageDialog("", "", getString(R.string.str_error_phone), "", dxHandler);	
		}
		else 
		{
			
			//超过三次跳转
        	i++;
		
        	// On the fourth valid press (i = 4) no request is sent, and the code screen opens with
        	// the last received code, or an empty one if none arrived.
        	if(i>3)
        	{
        		startActivityForResult(new Intent(this,ModifyPhoneValidateCode.class).putExtra("phone", phone).putExtra("phoneValidateCode", this.validateCode), 100);
        		return;
        	}
			// The last argument is 3 when coming from applyForCash and 2 otherwise.
			if("applyForCash".equals(tag))
			new UserNetWorkTask().execute(this, Integer.valueOf(164), phone, dxHandler, Integer.valueOf(3));
			else
				new UserNetWorkTask().execute(this, Integer.valueOf(164), phone, dxHandler, Integer.valueOf(2));
			DXUtils.addAddRecord(this, "modifyMobile", null);
		}
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.modify_phone, null);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();	
		if(null != etPhone)
		{
			etPhone=null;
		}
		phone="";//手机号码
		validateCode="";
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
			case 100:
			{
				// If the code screen was reached without a received code, its success is ignored
				// and this screen stays open.
				if(isSuccess)
				{
				setResult(RESULT_OK);
				finish();
				}
			}
			break;
			}
		}
	}


}
