/*
 * Shows a fixed voice dialog that can close itself after a delay: setDismissTimer stores the delay
 * in seconds, and each show queues a delayed message whose handler dismisses the dialog if it is
 * still showing.
 */
package com.gardavik.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.gardavik.R;

public class CustomDialog extends Dialog {

	int dismissTime = 0;

	public CustomDialog(Context context) {
		super(context,R.style.dialog_voice);
		setContentView(R.layout.dialog_voice);
		setCancelable(true);
	}
	public void setDismissTimer(int second){
		dismissTime = second;
	}
	@Override
	public void show() {
		super.show();
		// Drops any dismiss message still queued from an earlier show, so each show starts the
		// timer again.
		dialogHandler.removeMessages(0);
		if(dismissTime>0){
			// Seconds become milliseconds, e.g. 3 gives 3000 ms; 0 or less means no automatic
			// dismiss.
			dialogHandler.sendEmptyMessageDelayed(0, dismissTime*1000);
		}
	}

	Handler dialogHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(isShowing()){
				dismiss();
			}
		};
	};
}
