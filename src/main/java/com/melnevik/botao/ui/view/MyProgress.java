/*
 * Progress bar paired with a status image that changes when the progress reaches exactly 100.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gardavik.heloandroid.R;

public class MyProgress extends LinearLayout {
	
	
	private Context context;
	ProgressBar pro;
	ImageView imageView;
	
	public MyProgress(Context context) {
		super(context);
	}

	/**
	 * Only this constructor builds the child views, and setProgre relies on them.
	 */
	public MyProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	private void initView() {
		View view = View.inflate(context, R.layout.view_myprogress, null);
	    imageView = (ImageView) view.findViewById(R.id.imageView);
		pro = (ProgressBar) view.findViewById(R.id.progressBar);
		initImage();
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
	
	/**
	 * Example: with the bar's max at 100, a call with 120 reads back as 100 because ProgressBar
	 * clamps the value, so progress_n shows; with 99, progress_s shows.
	 */
	public void setProgre(int progress){
		pro.setProgress(progress);
		initImage();
	}
	
	private void initImage(){
		if(pro.getProgress()==100){
			imageView.setImageResource(R.drawable.progress_n);
		}else{
			imageView.setImageResource(R.drawable.progress_s);
		}
	}
	
}
