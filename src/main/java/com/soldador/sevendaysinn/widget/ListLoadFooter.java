/*
 * A list footer that inflates its own spinner-and-text row and starts in the loading state. Either
 * message method hides the spinner and shows text, and showLoading brings the spinner back with
 * the loading text.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class ListLoadFooter extends LinearLayout {

	public ProgressBar progressBar;
	public TextView loadingText;

	public ListLoadFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.list_load_footer, this, true);
		progressBar = (ProgressBar) findViewById(R.id.list_load_footer_progress);
		loadingText = (TextView) findViewById(R.id.list_load_footer_text);
		showLoading();
	}

	public final void showLoading() {
		progressBar.setVisibility(VISIBLE);
		loadingText.setText(getContext().getString(R.string.list_load_loading));
	}

	public final void showMessageRes(int msgId) {
		progressBar.setVisibility(GONE);
		loadingText.setText(msgId);
	}
	
	public final void showMessage(String msg) {
		progressBar.setVisibility(GONE);
		loadingText.setText(msg);
	}

	/**
	 * Loading state is read from the spinner's visibility, so only showLoading makes this true and
	 * both message methods make it false.
	 */
	public final boolean isLoading() {
		return progressBar.getVisibility() == VISIBLE;
	}
	
}
