/*
 * A row for one third-party login channel, QQ or WeChat, with an icon, a name and a bind button.
 * setBinding picks the icon and label for the channel and hides the button once bound. Clicks go
 * to the Listener as BTN for the button, or as ALLVIEW for the whole row, the latter only while
 * the button is hidden.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class BindingThirdView extends LinearLayout {

	/**
	 * Channel codes compared in setBinding, followed by the click codes passed to onButtonClick.
	 */
	public static int QQ = 1;
	public static int WEIXIN =2;
	public static int BTN = 16;
	public static int ALLVIEW = 17;
	
	public ImageView iv_third_pictrue;
	public TextView tv_name;
	public TextView btn_binding;
	private Listener listener = null;
	public interface Listener {
		public void onButtonClick(int view_id);
	}
	
	public BindingThirdView(Context context) {
		super(context);
		init();
	}

	public BindingThirdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	private void init() {
		// Inflating with attachToRoot true places the layout's views inside this view, so the
		// findViewById calls below search them.
		LayoutInflater.from(getContext()).inflate(R.layout.view_binding_third,
				this, true);
		iv_third_pictrue = (ImageView) findViewById(R.id.iv_third_pictrue);
		tv_name = (TextView) findViewById(R.id.tv_name);
		btn_binding = (TextView) findViewById(R.id.btn_binding);
		LinearLayout view_binding_third = (LinearLayout) findViewById(R.id.view_binding_third);
		btn_binding.setOnClickListener(buttonListener);
		view_binding_third.setOnClickListener(buttonListener);
		// Each row starts unbound, with the button visible.
		setBinding(false);
	}
	
	/**
	 * Shows the icon and name of the given channel and whether it is bound.
	 * */
	public void setBinding(int channel,boolean isBinding){
		// A channel other than QQ or WEIXIN only changes the button's visibility and keeps the
		// current icon and name.
		if(isBinding){
			btn_binding.setVisibility(View.INVISIBLE);
			if(channel == QQ){
				iv_third_pictrue.setImageResource(R.drawable.icon_binding_qq_selected);
				tv_name.setText("QQ登录");
			}
			if(channel == WEIXIN){
				iv_third_pictrue.setImageResource(R.drawable.icon_binding_weixin_selected);
				tv_name.setText("微信登录");
			}
		}else{
			btn_binding.setVisibility(View.VISIBLE);
			if(channel == QQ){
				iv_third_pictrue.setImageResource(R.drawable.icon_binding_qq);
				tv_name.setText("QQ登录");
			}
			if(channel == WEIXIN){
				iv_third_pictrue.setImageResource(R.drawable.icon_binding_weixin);
				tv_name.setText("微信登录");
			}
		}
	}
	
	/**
	 * Hides the bind button when already bound.
	 * */
	public void setBinding(boolean isBinding){
		if(isBinding){
			btn_binding.setVisibility(View.INVISIBLE);
		}else{
			btn_binding.setVisibility(View.VISIBLE);
		}
	}

	View.OnClickListener buttonListener = new View.OnClickListener() {

		public void onClick(View v) {
			if (v.getId() == R.id.btn_binding){
				listener.onButtonClick(BTN);
			}
			// A row click counts only while the button is not visible, which is after
			// setBinding(true); an unbound row reacts to its button alone.
			if (v.getId() == R.id.view_binding_third && btn_binding.getVisibility()!=View.VISIBLE){
				listener.onButtonClick(ALLVIEW);
			}
		}
	};

}
