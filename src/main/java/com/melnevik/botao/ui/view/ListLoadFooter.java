/*
 * A list footer that shows either a spinner with a loading message or, once done, a final text
 * alone. It starts in the loading state. isLoading reads that state from the spinner's visibility,
 * so any code that changes the public loadingView directly also changes what isLoading reports.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class ListLoadFooter extends LinearLayout {

	public ProgressBar loadingView;
	public TextView textView;
	
	public ListLoadFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.list_load_footer, this, true);
		loadingView = (ProgressBar) findViewById(R.id.list_load_footer_progress);
		textView = (TextView) findViewById(R.id.list_load_footer_text);
		setLoading();
	}
	
	public void setLoading() {
		loadingView.setVisibility(View.VISIBLE);
		textView.setText(getContext().getString(R.string.list_load_loading));
	}
	
	/**
	 * Both setDone overloads hide the spinner, which is what makes isLoading return false.
	 */
	public void setDone(String text) {
		loadingView.setVisibility(View.GONE);
		textView.setText(text);
	}
	
	public void setDone(int textResId) {
		loadingView.setVisibility(View.GONE);
		textView.setText(textResId);
	}
	
	public boolean isLoading() {
		return loadingView.getVisibility() == View.VISIBLE;
	}
}
