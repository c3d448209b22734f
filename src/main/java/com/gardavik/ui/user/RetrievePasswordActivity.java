/*
 * Resets a forgotten password in one of two modes, chosen from the launching intent's "from"
 * extra. getCenterView picks the mode and sets up the form. Each tap on submit checks the visible
 * fields, shows the progress dialog and starts one UserNetWorkTask, whose result comes back
 * through bindData under the same tag. In member mode the steps must run in order: the
 * member-number request fills mebId, and only then does submit send the code and the new password.
 */
package com.gardavik.ui.user;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.SendVerificationCodeSd;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

/**
 * 找回密码. The app's own account (from login): the phone or email gets a new password
 * (user/resetPassword, tag 87). A brand member (extra "from"="sevenLogin"): the member number gets a
 * code sent to the member's phone (tag 194), then the code and a new password change it (tag 193).
 */
public class RetrievePasswordActivity extends DXActivity implements IBindData {

	private EditText field1;
	private EditText field2;
	private EditText codeEdit;
	private EditText passwordEdit;
	/**
	 * Chosen once in getCenterView; it decides the hints, which fields show and which request
	 * submit sends.
	 */
	private boolean isSevenLogin;
	/** 品牌会员id, set once the code was sent */
	private String mebId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_retrieve_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		isSevenLogin = "sevenLogin".equals(getIntent().getStringExtra("from"));
		View v = inflater.inflate(R.layout.dx_ui_form, null);
		field1 = (EditText) v.findViewById(R.id.dx_ui_form_field1);
		field2 = (EditText) v.findViewById(R.id.dx_ui_form_field2);
		codeEdit = (EditText) v.findViewById(R.id.dx_ui_form_field3);
		passwordEdit = (EditText) v.findViewById(R.id.dx_ui_form_field4);
		field1.setVisibility(View.VISIBLE);
		if (isSevenLogin) {
			field1.setHint(R.string.dx_ui_member_hint);
			codeEdit.setHint(R.string.dx_ui_code_hint);
			passwordEdit.setHint(R.string.dx_ui_new_password_hint);
			// Masks the new password as it is typed.
			passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else {
			field1.setHint(R.string.dx_ui_phone_hint);
			field1.setInputType(InputType.TYPE_CLASS_PHONE);
			field2.setVisibility(View.VISIBLE);
			field2.setHint(R.string.dx_ui_email_hint);
		}
		v.findViewById(R.id.dx_ui_form_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submit();
			}
		});
		return v;
	}

	private void submit() {
		String first = field1.getText().toString().trim();
		// Account mode needs only one of phone or email; tag 87 gets both strings as typed, so one
		// of them may be empty.
		if (!isSevenLogin) {
			String email = field2.getText().toString().trim();
			if (StringUtils.isEmpty(first) && StringUtils.isEmpty(email)) {
				DXUtils.showToast(this, R.string.dx_ui_phone_error);
				return;
			}
			showDialog(DIALOG_PROGRESS_ID);
			new UserNetWorkTask().execute(this, 87, first, email, dxHandler);
		} else if (mebId == null) {
			if (StringUtils.isEmpty(first)) {
				DXUtils.showToast(this, R.string.dx_ui_member_hint);
				return;
			}
			showDialog(DIALOG_PROGRESS_ID);
			new UserNetWorkTask().execute(this, 194, first, dxHandler);
		} else {
			String code = codeEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString().trim();
			if (StringUtils.isEmpty(code) || StringUtils.isEmpty(password)) {
				DXUtils.showToast(this, R.string.dx_ui_code_hint);
				return;
			}
			showDialog(DIALOG_PROGRESS_ID);
			// Step two sends the stored mebId rather than field1's text, followed by the password
			// and then the code.
			new UserNetWorkTask().execute(this, 193, mebId, password, code, dxHandler);
		}
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		dxHandler.sendEmptyMessage(5);
		// A null or non-Boolean result counts as failure, so tags 87 and 193 close the screen only
		// on a true Boolean.
		boolean ok = object instanceof Boolean && (Boolean) object;
		if (tag == 87) {
			DXUtils.showToast(this, ok ? R.string.dx_ui_retrieve_sent : R.string.dx_ui_retrieve_failed);
			if (ok) {
				finish();
			}
		} else if (tag == 194) {
			// Tag 194 succeeds only with a SendVerificationCodeSd; any other result leaves mebId
			// unset, so the next submit asks for a code again.
			if (object instanceof SendVerificationCodeSd) {
				mebId = ((SendVerificationCodeSd) object).getMebId();
				field1.setEnabled(false);
				codeEdit.setVisibility(View.VISIBLE);
				passwordEdit.setVisibility(View.VISIBLE);
			} else {
				DXUtils.showToast(this, R.string.dx_ui_code_failed);
			}
		} else if (tag == 193) {
			DXUtils.showToast(this, ok ? R.string.dx_ui_retrieve_changed : R.string.dx_ui_retrieve_failed);
			if (ok) {
				finish();
			}
		}
	}

	@Override
	protected void back() {
		finish();
	}

	/**
	 * Nothing to do here, because onCreate hides the next button.
	 */
	@Override
	protected void next() {
	}
}
