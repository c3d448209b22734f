/*
 * Builds toasts with a custom layout that shows the given text at the bottom of the screen, raised
 * by 100 pixels. Callers must call show on the returned toast; duration goes straight to
 * Toast.setDuration.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;

public class NewToast {

	public static Toast createToast(Context context,String str,int duration){
		Toast toast = new Toast(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_new_toast, null);
		TextView textView = (TextView) view.findViewById(R.id.info);
		textView.setText(str);
		toast.setView(view);
		// 设置toast显示的位置
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		//设置显示时间
		toast.setDuration(duration);
		return toast;
	}
	
	/**
	 * Looks up the string resource and builds the toast through the text overload.
	 */
	public static Toast createToast(Context context,int resString,int duration){
		String str = context.getResources().getString(resString);
		Toast toast = createToast(context,str, duration);
		return toast;
	}
}
