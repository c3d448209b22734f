/*
 * Shows one text field filled with the friend's current remark name and, on submit, sends the
 * trimmed text with the friend's id through ImNetWorkTask while a progress dialog is up. The reply
 * comes back through bindData, where a true Boolean closes the screen with RESULT_OK and any other
 * reply shows a failure toast and leaves the screen open.
 */
package com.gardavik.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.ImNetWorkTask;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;

/**
 * 备注名: sets the remark name of the friend of extra "memberID" (im/setRemarkNameByFriendID, tag
 * 221), starting from extra "friendNick"; RESULT_OK once saved.
 */
public class SetFriendNickName extends DXActivity implements IBindData {

	private EditText nickEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_nick_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_form, null);
		nickEdit = (EditText) v.findViewById(R.id.dx_ui_form_field1);
		nickEdit.setVisibility(View.VISIBLE);
		nickEdit.setHint(R.string.dx_ui_nick_hint);
		String nick = getIntent().getStringExtra("friendNick");
		if (nick != null) {
			nickEdit.setText(nick);
		}
		v.findViewById(R.id.dx_ui_form_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialog(DIALOG_PROGRESS_ID);
				// The text is trimmed, so an entry of only spaces is sent as an empty name; the
				// friend id is read again from the intent on every tap.
				new ImNetWorkTask().execute(SetFriendNickName.this, 221, getIntent().getStringExtra("memberID"),
						nickEdit.getText().toString().trim(), dxHandler);
			}
		});
		return v;
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		// bindData runs for every tag after the base class has seen it; only tag 221 replies
		// belong to this screen.
		if (tag != 221) {
			return;
		}
		// This is sent before the result is checked, so it happens on success and on failure
		// alike.
		dxHandler.sendEmptyMessage(5);
		// A null reply or a non-Boolean object fails just as false does, and the screen stays open
		// so the user can submit again.
		if (object instanceof Boolean && (Boolean) object) {
			DXUtils.showToast(this, R.string.dx_ui_nick_saved);
			setResult(RESULT_OK);
			finish();
		} else {
			DXUtils.showToast(this, R.string.dx_ui_failed);
		}
	}

	@Override
	protected void back() {
		finish();
	}

	/**
	 * The next button is hidden in onCreate, so there is nothing to do here.
	 */
	@Override
	protected void next() {
	}
}
