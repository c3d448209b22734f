/*
 * Wraps a list of PushNotification objects together with an interval value, as a serializable
 * bean.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PushNotificationResponse implements Serializable {

	private static final long serialVersionUID = 111307767626035600L;
	/**
	 * Because the field is named getInterval, its accessors come out as getGetInterval and
	 * setGetInterval, giving a bean property named getInterval.
	 */
	private int getInterval;
	private ArrayList<PushNotification> listPushNotification;

	public int getGetInterval() {
		return getInterval;
	}

	public void setGetInterval(int getInterval) {
		this.getInterval = getInterval;
	}

	public ArrayList<PushNotification> getListPushNotification() {
		return listPushNotification;
	}

	public void setListPushNotification(ArrayList<PushNotification> listPushNotification) {
		this.listPushNotification = listPushNotification;
	}
}
