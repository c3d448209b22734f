/*
 * A serializable room record: a name, a subject, a total user count, a last update time string and
 * a list of User entries.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MucRoom implements Serializable {

	private static final long serialVersionUID = 725567934759761228L;
	private String name;
	private String subject;
	/**
	 * Stored separately from listUser and never computed from it, so it may differ from
	 * listUser.size(). The last update time is text and is not parsed here.
	 */
	private int totalUser;
	private String lastUpdateTime;
	private ArrayList<User> listUser;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public int getTotalUser() {
		return totalUser;
	}

	public void setTotalUser(int totalUser) {
		this.totalUser = totalUser;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public ArrayList<User> getListUser() {
		return listUser;
	}

	public void setListUser(ArrayList<User> listUser) {
		this.listUser = listUser;
	}
}
