package com.gardavik.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The IM session service of the logged-in member. DXAPIDataMode starts it through
 * ActivityNavigate.startIMService after a login, with extra "IMLoginInformation" (which
 * startIMService also keeps in the preferences); LoadingActivity, MoreActivity and the application
 * stop it on logout. Nothing binds to it and no caller reads anything from it. ActivityNavigate
 * starts no com.gardavik.im name while its im switch is off.
 */
public class IMService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_NOT_STICKY;
	}
}
