package com.gardavik.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.ui.DXActivity;

/**
 * Shown after a brand member logged in or registered with a bind prompt (extra KEY_BINDPROMPT):
 * the prompt, and OK, which returns result 16 (brand login done) to the login steps.
 */
public class Login7DSuccess extends DXActivity {

	public static final String KEY_BINDPROMPT = "bindPrompt";

	/** Result of a finished brand login, as the login screens pass it on. */
	private static final int RESULT_BRAND_LOGIN = 16;

	private TextView promptView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_login_title);
		hideBackBtn();
		setNextBtnText(R.string.dx_ui_ok);
		AccoundBindInfo info = (AccoundBindInfo) getIntent().getSerializableExtra(KEY_BINDPROMPT);
		if (info != null) {
			promptView.setText(info.getPrompt());
		}
	}

	@Override
	protected View getCenterView() {
		promptView = new TextView(this);
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		promptView.setPadding(padding, padding, padding, padding);
		return promptView;
	}

	@Override
	protected void next() {
		setResult(RESULT_BRAND_LOGIN);
		finish();
	}

	@Override
	protected void back() {
		next();
	}
}
