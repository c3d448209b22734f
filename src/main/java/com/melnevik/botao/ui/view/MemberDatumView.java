/*
 * Member stat cell that shows either a value or a wait spinner in the same place.
 * waitRequestStatus hides the value and shows the spinner while a request runs; setDatumVal hides
 * the spinner and shows the result. The tag text is not set here; callers reach it, and the value
 * view, through the getters.
 */
package com.melnevik.botao.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * 会员控件
 * 
 */
public class MemberDatumView extends LinearLayout {

	private TextView tvVal, tvTag;
	private ProgressBar mProgressBar;
	
	@TargetApi(11)
	public MemberDatumView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MemberDatumView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MemberDatumView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		// The layout is inflated into this view. onFinishInflate runs only when this view itself
		// comes from XML, so the child fields are also looked up here.
		LayoutInflater.from(getContext()).inflate(R.layout.view_member_single_datum, this, true);
		tvVal = (TextView) findViewById(R.id.member_single_datum_value);
		tvTag = (TextView) findViewById(R.id.member_single_datum_tag);
		mProgressBar = (ProgressBar) findViewById(R.id.member_single_datum_wait);
	}
	
	@Override
	protected void onFinishInflate() {
		// Repeats the lookup from init; the ids come from the layout inflated there.
		super.onFinishInflate();
		tvVal = (TextView) findViewById(R.id.member_single_datum_value);
		tvTag = (TextView) findViewById(R.id.member_single_datum_tag);
		mProgressBar = (ProgressBar) findViewById(R.id.member_single_datum_wait);
	}
	
	/**
	 * 请求到结果数据
	 */
	public void setDatumVal(String val) {
		// The value view is made visible again here because waitRequestStatus hides it.
		mProgressBar.setVisibility(View.GONE);
		tvVal.setVisibility(View.VISIBLE);
		tvVal.setText(val);
	}
	
	/**
	 * 界面置为等待动画
	 */
	public void waitRequestStatus() {
		tvVal.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}
	
	public TextView getTvVal() {
		return tvVal;
	}

	public TextView getTvTag() {
		return tvTag;
	}

}
