/*
 * Pairs a new-message count with a content string, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ReqFriendMessage implements Serializable {

	private static final long serialVersionUID = 928226112606034857L;
	/**
	 * A primitive int, so it reads 0 until set.
	 */
	private int newMessageCount;
	private String content;

	public int getNewMessageCount() {
		return newMessageCount;
	}

	public void setNewMessageCount(int newMessageCount) {
		this.newMessageCount = newMessageCount;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
