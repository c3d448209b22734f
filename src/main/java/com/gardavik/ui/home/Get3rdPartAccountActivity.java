/*
 * Collects an account name and a password for a microblog account and sends them, with the
 * intent's "syncServiceID", as request tag 135. onCreate sets up the title bar, getCenterView
 * builds the form and its submit handler, and bindData takes the answer: a list becomes the
 * current member's sync services, RESULT_OK is set and the screen closes.
 */
package com.gardavik.ui.home;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXSyncService;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

/**
 * Binds a microblog account (extra "syncServiceID": "1" Sina, "100" QQ; titled by extra "title")
 * to the member with its account name and password (user/bindSyncService, tag 135). The member's
 * sync services become the ones the server answers, and RESULT_OK goes back.
 */
public class Get3rdPartAccountActivity extends DXActivity implements IBindData {

	private EditText accountEdit;
	private EditText passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			setTopTitle(title);
		}
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_form, null);
		accountEdit = (EditText) v.findViewById(R.id.dx_ui_form_field1);
		passwordEdit = (EditText) v.findViewById(R.id.dx_ui_form_field2);
		accountEdit.setVisibility(View.VISIBLE);
		accountEdit.setHint(R.string.dx_ui_bind_account_hint);
		passwordEdit.setVisibility(View.VISIBLE);
		passwordEdit.setHint(R.string.dx_ui_login_password_hint);
		passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		v.findViewById(R.id.dx_ui_form_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String account = accountEdit.getText().toString().trim();
				String password = passwordEdit.getText().toString().trim();
				// Both fields are trimmed first, so input made only of spaces counts as empty and
				// no request is sent.
				if (account.length() == 0 || password.length() == 0) {
					DXUtils.showToast(Get3rdPartAccountActivity.this, R.string.dx_ui_login_input_empty);
					return;
				}
				showDialog(DIALOG_PROGRESS_ID);
				// The service id is read from the intent at each submit; if the extra is missing,
				// null is passed on.
				new HomeNetWorkTask().execute(Get3rdPartAccountActivity.this, 135,
						getIntent().getStringExtra("syncServiceID"), account, password, dxHandler);
			}
		});
		return v;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		// Answers with any tag other than 135 are left to the superclass call above.
		if (tag != 135) {
			return;
		}
		// This message is sent before the type check, so it goes out for every tag-135 answer,
		// including one that is not a list.
		dxHandler.sendEmptyMessage(5);
		// Any answer that is not an ArrayList leaves the screen open with no result set; the list
		// is cast unchecked to DXSyncService items.
		if (object instanceof ArrayList) {
			DXMember member = cache.getCurrentDxMember();
			// With no current member cached, the services are not stored, but success is still
			// shown and returned.
			if (member != null) {
				member.setSyncServices((ArrayList<DXSyncService>) object);
			}
			DXUtils.showToast(this, R.string.dx_ui_bind_done);
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	protected void back() {
		// Back only closes this screen, so the caller gets RESULT_CANCELED.
		finish();
	}

	@Override
	protected void next() {
	}
}
