package com.gardavik.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.gardavik.navigate.ActivityNavigate;

/**
 * Starts the IM service again at a fixed interval while a member is logged in, so it comes back
 * after the system stops it. LoadingActivity sets the alarm; logging out cancels it.
 */
public class AlarmReceiver extends BroadcastReceiver {

	public static final String ACTION_IM_START = "com.gardavik.receiver.IM_START";

	private static final String IM_SERVICE = "com.gardavik.im.service.IMService";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && ACTION_IM_START.equals(intent.getAction())
				&& !ActivityNavigate.isServiceRunning(context)) {
			ActivityNavigate.startIMService(context, IM_SERVICE);
		}
	}

	private static PendingIntent getImStartIntent(Context context) {
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction(ACTION_IM_START);
		return PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Repeats every given number of minutes, the first time one interval from now.
	 */
	public static void setImStartAlarmRepeating(int minutes, Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (am == null) {
			return;
		}
		long interval = minutes * 60L * 1000L;
		am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval,
				interval, getImStartIntent(context));
	}

	public static void cancelImStartAlarmRepeating(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (am != null) {
			am.cancel(getImStartIntent(context));
		}
	}
}
