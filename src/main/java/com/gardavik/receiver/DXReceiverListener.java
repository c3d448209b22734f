package com.gardavik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gardavik.model.DXCity;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

import java.util.ArrayList;

/**
 * Hands the app's broadcasts on to the screens that wait for them. DXMapActivity broadcasts a
 * new position (extra "location", action R.string.receiver_notify_positioning_state) and
 * "analysisAddress" once the located address is parsed; register(Context) listens for both and
 * keeps the new position as the application's GPS location, a fix also as the location in use
 * (and its point in the preferences), before telling the screens.
 * A set* method keeps one listener of its kind (the screen in front), an add* method adds one
 * beside the others.
 */
public class DXReceiverListener extends BroadcastReceiver {

	public static final String ACTION_ANALYSIS_ADDRESS = "analysisAddress";

	public interface ILocationChangedListener {
		void locationChanged(DXLocationInfo locationInfo);
	}

	public interface IAnalysisFinishListener {
		void onFinish(DXCity city);
	}

	public interface ILoginConfigurationFinishListener {
		void onExecutLoginConfigurationFinish();
	}

	public interface ILoadNoticeFinishListener {
		void onLoadNoticeFinish();
	}

	private static ILocationChangedListener locationChangedListener;
	private static final ArrayList<ILocationChangedListener> locationChangedListeners = new ArrayList<ILocationChangedListener>();
	private static IAnalysisFinishListener analysisCityFinishListener;
	private static final ArrayList<IAnalysisFinishListener> analysisCityFinishListeners = new ArrayList<IAnalysisFinishListener>();
	private static final ArrayList<ILoginConfigurationFinishListener> loginConfigurationFinishListeners = new ArrayList<ILoginConfigurationFinishListener>();
	private static ILoadNoticeFinishListener loadNoticeFinishListener;

	private static DXReceiverListener registered;
	private static Context registeredOn;

	/**
	 * Registers one receiver for the position and address broadcasts on the application context
	 * (once for each application, as a new one starts).
	 */
	public static synchronized void register(Context context, String positioningAction) {
		if (registered != null && registeredOn == context.getApplicationContext()) {
			return;
		}
		registered = new DXReceiverListener();
		registeredOn = context.getApplicationContext();
		android.content.IntentFilter filter = new android.content.IntentFilter(ACTION_ANALYSIS_ADDRESS);
		if (positioningAction != null && positioningAction.length() > 0) {
			filter.addAction(positioningAction);
		}
		registerOn(context.getApplicationContext(), registered, filter);
	}

	private static void registerOn(Context context, BroadcastReceiver receiver,
			android.content.IntentFilter filter) {
		if (android.os.Build.VERSION.SDK_INT >= 33) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}

	public static synchronized void setLocationChangedListener(ILocationChangedListener listener) {
		locationChangedListener = listener;
	}

	public static synchronized void addLocationChangedListener(ILocationChangedListener listener) {
		if (listener != null && !locationChangedListeners.contains(listener)) {
			locationChangedListeners.add(listener);
		}
	}

	public static synchronized void removeLocationChangedListener(ILocationChangedListener listener) {
		locationChangedListeners.remove(listener);
	}

	public static synchronized void setAnalysisCityFinishListener(IAnalysisFinishListener listener) {
		analysisCityFinishListener = listener;
	}

	public static synchronized void addAnalysisCityFinishListener(IAnalysisFinishListener listener) {
		if (listener != null && !analysisCityFinishListeners.contains(listener)) {
			analysisCityFinishListeners.add(listener);
		}
	}

	public static synchronized void removeAnalysisCityFinishListener(IAnalysisFinishListener listener) {
		analysisCityFinishListeners.remove(listener);
	}

	public static synchronized void addLoginConfigurationFinishListener(ILoginConfigurationFinishListener listener) {
		if (listener != null && !loginConfigurationFinishListeners.contains(listener)) {
			loginConfigurationFinishListeners.add(listener);
		}
	}

	public static synchronized void removeLoginConfigurationFinishListener(ILoginConfigurationFinishListener listener) {
		loginConfigurationFinishListeners.remove(listener);
	}

	public static synchronized void setLoadNoticeFinishListener(ILoadNoticeFinishListener listener) {
		loadNoticeFinishListener = listener;
	}

	/** Tells every waiting screen that a new position (or none, null) is known. */
	public static void notifyLocationChanged(DXLocationInfo info) {
		ArrayList<ILocationChangedListener> all;
		synchronized (DXReceiverListener.class) {
			all = new ArrayList<ILocationChangedListener>(locationChangedListeners);
			if (locationChangedListener != null && !all.contains(locationChangedListener)) {
				all.add(locationChangedListener);
			}
		}
		for (ILocationChangedListener l : all) {
			l.locationChanged(info);
		}
	}

	/** Tells every waiting screen which city the located address lies in. */
	public static void notifyAnalysisCityFinish(DXCity city) {
		ArrayList<IAnalysisFinishListener> all;
		synchronized (DXReceiverListener.class) {
			all = new ArrayList<IAnalysisFinishListener>(analysisCityFinishListeners);
			if (analysisCityFinishListener != null && !all.contains(analysisCityFinishListener)) {
				all.add(analysisCityFinishListener);
			}
		}
		for (IAnalysisFinishListener l : all) {
			l.onFinish(city);
		}
	}

	/** Called when the login configuration request has finished. */
	public static void notifyLoginConfigurationFinish() {
		ArrayList<ILoginConfigurationFinishListener> all;
		synchronized (DXReceiverListener.class) {
			all = new ArrayList<ILoginConfigurationFinishListener>(loginConfigurationFinishListeners);
		}
		for (ILoginConfigurationFinishListener l : all) {
			l.onExecutLoginConfigurationFinish();
		}
	}

	/** Called when the notices have been loaded. */
	public static void notifyLoadNoticeFinish() {
		ILoadNoticeFinishListener l;
		synchronized (DXReceiverListener.class) {
			l = loadNoticeFinishListener;
		}
		if (l != null) {
			l.onLoadNoticeFinish();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		if (ACTION_ANALYSIS_ADDRESS.equals(intent.getAction())) {
			DXCity city = null;
			Context app = context.getApplicationContext();
			if (app instanceof DXCacheApplication) {
				city = ((DXCacheApplication) app).getCity();
			}
			notifyAnalysisCityFinish(city);
		} else {
			// the fix (or none) is the GPS location that the screens read from the cache
			DXLocationInfo info = (DXLocationInfo) intent.getSerializableExtra("location");
			Context app = context.getApplicationContext();
			if (app instanceof DXCacheApplication) {
				((DXCacheApplication) app).setGpsLocationInfo(info);
				if (info != null) {
					((DXCacheApplication) app).setUsedLocationInfo(info);
				}
			}
			if (info != null) {
				DXPreferences.getInstance(app).setLatitude(info.getCurrentLat());
				DXPreferences.getInstance(app).setLongitude(info.getCurrentLog());
			}
			notifyLocationChanged(info);
		}
	}
}
