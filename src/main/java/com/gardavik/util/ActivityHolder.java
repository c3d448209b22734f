package com.gardavik.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Keeps the screens that asked to be closed together (for example the map screens opened from a
 * search); finishAllActivity closes them all.
 */
public class ActivityHolder {

	private static ActivityHolder instance;

	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	private ActivityHolder() {
	}

	public static synchronized ActivityHolder getInstance() {
		if (instance == null) {
			instance = new ActivityHolder();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		if (activity != null && !activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public synchronized void removeFinished(Activity activity) {
		activities.remove(activity);
	}

	public synchronized void finishAllActivity() {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
