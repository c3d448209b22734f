/*
 * A serializable notification bean holding a code, body text, title and button text, plus an
 * action string and its parameter list.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CJNotification implements Serializable {

	private static final long serialVersionUID = 969206810332416964L;
	private String notifCode;
	private String notifInfo;
	private String notifTitle;
	private String notifButtonText;
	/**
	 * action and listActionParm are stored apart; this class does not check them or tie them
	 * together.
	 */
	private String action;
	/**
	 * Returned by reference and null until set.
	 */
	private ArrayList<String> listActionParm;

	public String getNotifCode() {
		return notifCode;
	}

	public void setNotifCode(String notifCode) {
		this.notifCode = notifCode;
	}

	public String getNotifInfo() {
		return notifInfo;
	}

	public void setNotifInfo(String notifInfo) {
		this.notifInfo = notifInfo;
	}

	public String getNotifTitle() {
		return notifTitle;
	}

	public void setNotifTitle(String notifTitle) {
		this.notifTitle = notifTitle;
	}

	public String getNotifButtonText() {
		return notifButtonText;
	}

	public void setNotifButtonText(String notifButtonText) {
		this.notifButtonText = notifButtonText;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public ArrayList<String> getListActionParm() {
		return listActionParm;
	}

	public void setListActionParm(ArrayList<String> listActionParm) {
		this.listActionParm = listActionParm;
	}
}
