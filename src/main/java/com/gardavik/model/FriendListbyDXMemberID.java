/*
 * A serializable holder that groups a list of Friend objects with a separate friend count, a
 * subject string and a ReqFriendMessage. All four are plain get/set properties with no checks.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FriendListbyDXMemberID implements Serializable {

	private static final long serialVersionUID = 5073317942764703L;
	private ArrayList<Friend> listFriend;
	/**
	 * Kept apart from listFriend and never derived from it, so it can differ from
	 * listFriend.size() unless whatever fills both keeps them in step.
	 */
	private int totalFriend;
	private String subject;
	private ReqFriendMessage reqFriendMessage;

	public ArrayList<Friend> getListFriend() {
		return listFriend;
	}

	public void setListFriend(ArrayList<Friend> listFriend) {
		this.listFriend = listFriend;
	}

	public int getTotalFriend() {
		return totalFriend;
	}

	public void setTotalFriend(int totalFriend) {
		this.totalFriend = totalFriend;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public ReqFriendMessage getReqFriendMessage() {
		return reqFriendMessage;
	}

	public void setReqFriendMessage(ReqFriendMessage reqFriendMessage) {
		this.reqFriendMessage = reqFriendMessage;
	}
}
