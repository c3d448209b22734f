/*
 * Abstract base for tab screens that keeps a TabMenuView and a broadcast receiver for new
 * messages, check-ins and login completion. The receiver is registered on the application context
 * in onResume and unregistered in onPause, so subclass callbacks only fire while the screen is in
 * front. Subclasses must call initTabMenu after their layout exists, because the check-in branch
 * uses tmv without a null check.
 */
package com.gardavik.im.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.gardavik.R;
import com.gardavik.util.DXLogUtil;

public abstract class ImTabActivity extends DXIMActivity {
	protected TabMenuView tmv;
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("dxim.newmessage") || action.equals("dxim.party.list.update")) {
				// If the count extra is missing, -1 is passed both to the tab badge and to
				// onNewMessage.
				int count = intent.getIntExtra("dxim.party.list.newmessage", -1);
				setTabNewMessage(count);
				onNewMessage(count);
			} else if (action.equals("dxim.checkin")) {
				// Refreshes the circle badge with the footprint and reply unread counts stored in
				// pref.
				tmv.setNewCircleMessageCount(pref.getUnReadCountFootprints(), pref.getUnReadCountReply());
				onNewCheckin();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.s("收到足迹更新通知的广播.......");
				}
			} else if (action.equals("dxim.login.finish")) {
				if (DXLogUtil.DEBUG) {
					DXLogUtil.s("收到登录完成通知的广播.......");
				}
				onLoginFinish(true);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		doUnregisterReceiver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		doRegisterReceiver();
	}

	/*
	 * 抽象方法，子类必须实现，才能执行，否不不执行
	 */
	protected abstract void onNewMessage(int count);

	/*
	 * 抽象方法，子类必须实现，才能执行，否不不执行
	 */
	protected abstract void onNewCheckin();

	/*
	 * 抽象方法，子类必须实现，才能执行，否不不执行
	 */
	protected abstract void onLoginFinish(boolean isOK);

	public void doRegisterReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("dxim.newmessage");
		filter.addAction("dxim.party.list.update");
		filter.addAction("dxim.checkin");
		filter.addAction("dxim.login.finish");
		// From API 33, a context-registered receiver must state whether it is exported.
		// NOT_EXPORTED limits it to broadcasts from this app or the system.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getApplicationContext().registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getApplicationContext().registerReceiver(mBroadcastReceiver, filter);
		}
	}

	/**
	 * Pairs with the register call in onResume. Unregistering a receiver that is not registered
	 * throws IllegalArgumentException.
	 */
	public void doUnregisterReceiver() {
		getApplicationContext().unregisterReceiver(mBroadcastReceiver);
	}

	/**
	 * 设置新消息数量
	 * */
	public void setTabNewMessage(int count) {
		if (tmv != null) {
			tmv.setNewMessageCount(count);
		}
	}

	/**
	 * The no-argument form does nothing here; subclasses override it.
	 */
	public void setTabNewMessage() {

	}

	/**
	 * 设置当前Tab
	 */
	public void initTabMenu(int flag) {
		// Needs a tab_menu view in the current layout. Both badges are set from pref right away,
		// not when the next broadcast arrives.
		tmv = (TabMenuView) findViewById(R.id.tab_menu);
		tmv.initTabCheck(flag);
		tmv.setNewCircleMessageCount(pref.getUnReadCountFootprints(), pref.getUnReadCountReply());
	}
}
