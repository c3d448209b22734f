package com.melnevik.botao.annotation;

import android.app.Activity;

import com.gardavik.heloandroid.R;

import java.lang.reflect.Field;

/**
 * Fills the {@link V} fields of an activity, after its content view is set, with the views whose
 * R.id names are the field names.
 */
public class Injector {
	private static final Injector instance = new Injector();

	private Injector() {
	}

	public static Injector getInstance() {
		return instance;
	}

	public void inject(Activity activity) {
		for (Class<?> type = activity.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (!field.isAnnotationPresent(V.class)) {
					continue;
				}
				try {
					int id = R.id.class.getField(field.getName()).getInt(null);
					field.setAccessible(true);
					field.set(activity, activity.findViewById(id));
				} catch (NoSuchFieldException e) {
					throw new IllegalArgumentException("no view id " + field.getName(), e);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
