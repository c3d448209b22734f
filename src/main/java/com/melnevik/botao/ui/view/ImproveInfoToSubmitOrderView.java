/*
 * A prompt banner shown before ordering, with a message and a button that forwards clicks to the
 * registered Listener. It starts visible, and callers then call setImprove to choose the message
 * or hide it.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class ImproveInfoToSubmitOrderView extends LinearLayout {

	public TextView btn_binding;
	public TextView tv_name;
	private Listener listener = null;
	/**
	 * Channel codes for setImprove; any other value shows the view but leaves its earlier text and
	 * label unchanged.
	 */
	public static int GOIMPROVE = 1;
	public static int GORELATED = 2;
	
	public ImproveInfoToSubmitOrderView(Context context) {
		super(context);
		init();
	}

	public ImproveInfoToSubmitOrderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_improve_info_to_submit_order, this, true);
		tv_name = (TextView) findViewById(R.id.tv_name);
		btn_binding = (TextView) findViewById(R.id.btn_binding);
		btn_binding.setOnClickListener(buttonListener);
		setImprove(false);
	}

	/**
	 * A true isImprove makes the view INVISIBLE, so it still takes layout space, unlike the GONE
	 * used by the one-argument overload.
	 */
	public void setImprove(int channel,boolean isImprove) {
		if(isImprove){
			setVisibility(View.INVISIBLE);
		}else{
			setVisibility(View.VISIBLE);
			btn_binding.setVisibility(View.VISIBLE);
			if(channel == GOIMPROVE){
				tv_name.setText("您现在使用积分或法宝下单，需要先完善证件信息");
				btn_binding.setText("去完善");
			}
			if(channel == GORELATED){
				tv_name.setText("您还没关联手机，需关联后才能下单");
				btn_binding.setText("去关联");
			}
		}
	}
	/**
	 * Only toggles visibility and leaves the texts as they are.
	 */
	public void setImprove(boolean isBinding) {
		if(isBinding){
			setVisibility(View.GONE);
		}else{
			setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Clicks are ignored until setListener supplies a listener.
	 */
	View.OnClickListener buttonListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (listener != null)
				listener.onButtonClick();
		}
	};

	public static interface Listener {
		void onButtonClick();
	}
}
