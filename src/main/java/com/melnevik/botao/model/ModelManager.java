/*
 * Gives the program one shared entry to the model services and the main thread. init keeps the
 * application context, makes a main-looper Handler, drops services built before and, for an
 * Application, follows the resumed activity. Each getter builds its Default implementation on that
 * context at its first call and returns that object afterwards, so init must come first or a
 * service is built on a null context.
 */
package com.melnevik.botao.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melnevik.botao.model.face.IApplication;
import com.melnevik.botao.model.face.ICreditLive;
import com.melnevik.botao.model.face.IDianping;
import com.melnevik.botao.model.face.IDirectPay;
import com.melnevik.botao.model.face.IFile;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.face.IMemberAssets;
import com.melnevik.botao.model.face.IMovement;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.face.ISearchHotel;
import com.melnevik.botao.model.provider.DefaultActivities;
import com.melnevik.botao.model.provider.DefaultApplication;
import com.melnevik.botao.model.provider.DefaultCreditLive;
import com.melnevik.botao.model.provider.DefaultDianpian;
import com.melnevik.botao.model.provider.DefaultDirectPay;
import com.melnevik.botao.model.provider.DefaultFile;
import com.melnevik.botao.model.provider.DefaultMember;
import com.melnevik.botao.model.provider.DefaultMemberAssets;
import com.melnevik.botao.model.provider.DefaultMovement;
import com.melnevik.botao.model.provider.DefaultOrder;
import com.melnevik.botao.model.provider.DefaultSearchHotel;

import java.lang.ref.WeakReference;

/**
 * Hands out the model services, each built once on the application context. init(Context) is
 * called once at start-up; from then on the activity in front is kept as the current reference,
 * where Task opens the login and phone screens.
 */
public class ModelManager {
	private static ModelManager instance;

	private Context context;
	private Handler mainHandler;
	/**
	 * Weak, so holding the front activity does not keep it in memory after it is gone; set on
	 * resume, cleared on destroy.
	 */
	private WeakReference<Activity> currentReference;

	/**
	 * Each service stays null until its getter first runs, under the lock so concurrent callers
	 * share one object, and is cleared again when init switches context.
	 */
	private IMember member;
	private IOrder order;
	private ISearchHotel searchHotel;
	private IMemberAssets memberAssets;
	private IMovement movement;
	private IApplication application;
	private IDianping dianping;
	private ICreditLive creditLive;
	private IDirectPay directPay;
	private DefaultActivities activities;
	private IFile file;

	private ModelManager() {
	}

	public static synchronized ModelManager getInstance() {
		if (instance == null) {
			instance = new ModelManager();
		}
		return instance;
	}

	/**
	 * Calls that resolve to the same application context, such as one from the Application and one
	 * from any of its activities, return at the check below, so callbacks register once per
	 * context.
	 */
	public synchronized void init(Context context) {
		Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (this.context == appContext) {
			return;
		}
		this.context = appContext;
		mainHandler = new Handler(Looper.getMainLooper());
		// Services hold the context they were built with, so they are cleared here to be rebuilt
		// on the new one.
		member = null;
		order = null;
		searchHotel = null;
		memberAssets = null;
		movement = null;
		application = null;
		dianping = null;
		creditLive = null;
		directPay = null;
		activities = null;
		file = null;
		// Only an Application reports activity lifecycles; with any other context no tracking is
		// registered.
		if (appContext instanceof Application) {
			((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				}

				@Override
				public void onActivityStarted(Activity activity) {
				}

				@Override
				public void onActivityResumed(Activity activity) {
					// Each resumed activity replaces the previous one, so the field names the last
					// activity resumed.
					currentReference = new WeakReference<Activity>(activity);
				}

				@Override
				public void onActivityPaused(Activity activity) {
				}

				@Override
				public void onActivityStopped(Activity activity) {
				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				}

				@Override
				public void onActivityDestroyed(Activity activity) {
					// Cleared only when the destroyed activity is still the one held; destroying
					// an activity behind it leaves the front one in place.
					if (currentReference != null && currentReference.get() == activity) {
						currentReference = null;
					}
				}
			});
		}
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Null until init runs; posts to it run on the main thread, as HttpRequest uses to dismiss its
	 * dialog.
	 */
	public Handler getMainHandler() {
		return mainHandler;
	}

	/** The activity in front, or null when none is. */
	public WeakReference<Activity> getCurrentReference() {
		return currentReference;
	}

	public synchronized IMember getMember() {
		if (member == null) {
			member = new DefaultMember(context);
		}
		return member;
	}

	public synchronized IOrder getOrder() {
		if (order == null) {
			order = new DefaultOrder(context);
		}
		return order;
	}

	public synchronized ISearchHotel getSearchHotel() {
		if (searchHotel == null) {
			searchHotel = new DefaultSearchHotel(context);
		}
		return searchHotel;
	}

	public synchronized IMemberAssets getMemberAssets() {
		if (memberAssets == null) {
			memberAssets = new DefaultMemberAssets(context);
		}
		return memberAssets;
	}

	public synchronized IMovement getMovement() {
		if (movement == null) {
			movement = new DefaultMovement(context);
		}
		return movement;
	}

	public synchronized IApplication getApplication() {
		if (application == null) {
			application = new DefaultApplication(context);
		}
		return application;
	}

	public synchronized IDianping getDianping() {
		if (dianping == null) {
			dianping = new DefaultDianpian(context);
		}
		return dianping;
	}

	public synchronized ICreditLive getCreditLive() {
		if (creditLive == null) {
			creditLive = new DefaultCreditLive(context);
		}
		return creditLive;
	}

	public synchronized IDirectPay getDirectPay() {
		if (directPay == null) {
			directPay = new DefaultDirectPay(context);
		}
		return directPay;
	}

	public synchronized DefaultActivities getActivities() {
		if (activities == null) {
			activities = new DefaultActivities(context);
		}
		return activities;
	}

	/**
	 * DataManager reads and writes the saved credential through this service, so it is built at
	 * the first session lookup.
	 */
	public synchronized IFile getFile() {
		if (file == null) {
			file = new DefaultFile(context);
		}
		return file;
	}
}
