/*
 * Describes one pushed notification: its id, title, display and action numbers, a link, an
 * optional UpdateBody and a list of NoticeItem entries. The bean only stores values; any reading
 * of them happens in its callers.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PushNotification implements Serializable {

	private static final long serialVersionUID = 819546950204991336L;
	private String id;
	private String title;
	/**
	 * An int, so it reads 0 until set, and a real 0 cannot be told apart from an unset one.
	 */
	private int showTime;
	private int actionID;
	private String url;
	private String pid;
	/**
	 * Null unless a setter call supplies one; the getter returns whatever reference was stored.
	 */
	private UpdateBody updateBody;
	/**
	 * Elements must themselves be serializable for this object to be written out with Java
	 * serialization.
	 */
	private ArrayList<NoticeItem> listNotice;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getShowTime() {
		return showTime;
	}

	public void setShowTime(int showTime) {
		this.showTime = showTime;
	}

	public int getActionID() {
		return actionID;
	}

	public void setActionID(int actionID) {
		this.actionID = actionID;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public UpdateBody getUpdateBody() {
		return updateBody;
	}

	public void setUpdateBody(UpdateBody updateBody) {
		this.updateBody = updateBody;
	}

	public ArrayList<NoticeItem> getListNotice() {
		return listNotice;
	}

	public void setListNotice(ArrayList<NoticeItem> listNotice) {
		this.listNotice = listNotice;
	}
}
