/*
 * A serializable result holding a success flag, a subject string and a list of Friend objects.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddFriendToMuc implements Serializable {

	private static final long serialVersionUID = 502549940786368087L;
	private boolean isSucceed;
	private String subject;
	/**
	 * The list is stored and returned by reference, so changes made through the getter show in
	 * this object; it is null until set.
	 */
	private ArrayList<Friend> listFriend;

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public ArrayList<Friend> getListFriend() {
		return listFriend;
	}

	public void setListFriend(ArrayList<Friend> listFriend) {
		this.listFriend = listFriend;
	}
}
