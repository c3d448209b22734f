/*
 * Groups a friend total, a list of WBFriend entries and an invite string, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WBFriendList implements Serializable {

	private static final long serialVersionUID = 187089816326703603L;
	/**
	 * Stored separately from the list; for example, it may read 120 while the list holds 20
	 * entries.
	 */
	private int totalFriend;
	private ArrayList<WBFriend> listWBFriend;
	private String invite;

	public int getTotalFriend() {
		return totalFriend;
	}

	public void setTotalFriend(int totalFriend) {
		this.totalFriend = totalFriend;
	}

	public ArrayList<WBFriend> getListWBFriend() {
		return listWBFriend;
	}

	public void setListWBFriend(ArrayList<WBFriend> listWBFriend) {
		this.listWBFriend = listWBFriend;
	}

	public String getInvite() {
		return invite;
	}

	public void setInvite(String invite) {
		this.invite = invite;
	}
}
