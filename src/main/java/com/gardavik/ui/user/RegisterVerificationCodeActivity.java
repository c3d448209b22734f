package com.gardavik.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

/**
 * First step of registration, and of adding a phone from the settings (extra "from"="setting"):
 * the phone number gets a validation code (user/getPhoneValidateCode, tag 164), then
 * DXRegisterActivity takes the code, password and nick with extra "phoneValidateCode" and this
 * screen's own extras. RESULT_OK comes back once it is done.
 */
public class RegisterVerificationCodeActivity extends DXActivity implements IBindData {

	private static final int REQUEST_REGISTER = 213;
	/** markNum of the code request: 1 registration, 2 a member's phone */
	private static final int MARK_REGISTER = 1;
	private static final int MARK_PHONE = 2;

	private EditText phoneEdit;
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_register_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_form, null);
		phoneEdit = (EditText) v.findViewById(R.id.dx_ui_form_field1);
		phoneEdit.setVisibility(View.VISIBLE);
		phoneEdit.setHint(R.string.dx_ui_phone_hint);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		android.widget.Button submit = (android.widget.Button) v.findViewById(R.id.dx_ui_form_submit);
		submit.setText(R.string.dx_ui_get_code);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getValidateCode();
			}
		});
		return v;
	}

	private void getValidateCode() {
		phone = phoneEdit.getText().toString().trim();
		if (StringUtils.isEmpty(phone) || !phone.matches("^1[0-9]{10}$")) {
			DXUtils.showToast(this, R.string.dx_ui_phone_error);
			return;
		}
		int markNum = "setting".equals(getIntent().getStringExtra("from")) ? MARK_PHONE : MARK_REGISTER;
		showDialog(DIALOG_PROGRESS_ID);
		new UserNetWorkTask().execute(this, 164, phone, dxHandler, markNum);
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (tag != 164) {
			return;
		}
		dxHandler.sendEmptyMessage(5);
		if (object instanceof PhoneValidateCode) {
			Intent intent = new Intent(this, DXRegisterActivity.class);
			intent.putExtras(getIntent());
			intent.putExtra("phoneValidateCode", (PhoneValidateCode) object);
			startActivityForResult(intent, REQUEST_REGISTER);
		} else {
			DXUtils.showToast(this, R.string.dx_ui_code_failed);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
