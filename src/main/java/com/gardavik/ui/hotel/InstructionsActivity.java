/*
 * Shows the text of the intent's "comment" extra in a padded, scrollable view under a fixed title;
 * back closes the screen.
 */
package com.gardavik.ui.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.ui.DXActivity;

/**
 * 使用说明 of the vouchers: the text of extra "comment".
 */
public class InstructionsActivity extends DXActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_instructions_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		// The ScrollView lets long instructions scroll, and it holds this single TextView child.
		ScrollView scroll = new ScrollView(this);
		TextView text = new TextView(this);
		// Converts 16 density-independent pixels to pixels: at density 1.5 this gives 24, at 2.0
		// it gives 32.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		text.setText(getIntent().getStringExtra("comment"));
		scroll.addView(text);
		return scroll;
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
