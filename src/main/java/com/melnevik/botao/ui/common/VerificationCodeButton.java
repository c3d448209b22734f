/*
 * A button that, when clicked, starts a 60-second countdown and runs an optional callback. A Timer
 * thread decrements the shared second counter each second and posts it to a main-thread Handler,
 * which shows the seconds left on a grey disabled button and, at zero, resets the counter to 60,
 * enables the button again in blue and cancels the timer.
 */
package com.melnevik.botao.ui.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.gardavik.heloandroid.R;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeButton extends Button {

	private Timer timer;
	private int second = 60;
	
	private Runnable mCalledback;

	private final Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The message's what field carries the seconds left: the first tick after one second
			// shows 59, and 0 restores the button.
			if (msg.what > 0) {
				setEnabled(false);
				setText(msg.what + "秒");
				setBackgroundResource(R.drawable.btn_grey);
			} else {
				second = 60;
				setEnabled(true);
				setText(R.string.check_phone_code_get_code);
				setBackgroundResource(R.drawable.btn_blue);
				if (timer != null) {
                    timer.cancel();
                }
			}
		}
	};

	public void startCountDown() {
		//切换成倒计时状态
		if (timer != null) {
			// The previous timer is cancelled before a new one is made, so the ticks come from one
			// timer.
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				second--;
				myHandler.sendEmptyMessage(second);
			}
		}, 1000, 1000);
	}

	public void stopCountDown() {
		if (timer != null) {
            timer.cancel();

            //发送0让按钮恢复到可获取验证码的状态
            myHandler.sendEmptyMessage(0);
        }
	}

	@Override
	protected void onDetachedFromWindow() {
		// The screen is gone, so the countdown stops and no longer holds it.
		if (timer != null) {
			timer.cancel();
		}
		super.onDetachedFromWindow();
	}

	public VerificationCodeButton(Context context) {
		super(context, null);
		init();
	}

	public VerificationCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VerificationCodeButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The button stays enabled until the first tick, one second after the click.
				startCountDown();
				
				//处理回调
				if (mCalledback != null) {
                    mCalledback.run();
                }

			}
		});
	}

	public void setCalledback(Runnable calledback) {
		this.mCalledback = calledback;
	}
}
