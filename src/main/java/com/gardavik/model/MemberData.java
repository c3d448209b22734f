/*
 * A serializable summary for a member: a friend message count, a nocomment count, a list of
 * DXMessage entries and a comment user image string.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberData implements Serializable {

	private static final long serialVersionUID = 719952220390221528L;
	/**
	 * Both counts are ints that default to 0 and are set apart from listMessage. Nothing here
	 * derives one from the other or rejects negative values.
	 */
	private int friendMsgCount;
	private int nocommentCount;
	private ArrayList<DXMessage> listMessage;
	private String commentUserImage;

	public int getFriendMsgCount() {
		return friendMsgCount;
	}

	public void setFriendMsgCount(int friendMsgCount) {
		this.friendMsgCount = friendMsgCount;
	}

	public int getNocommentCount() {
		return nocommentCount;
	}

	public void setNocommentCount(int nocommentCount) {
		this.nocommentCount = nocommentCount;
	}

	public ArrayList<DXMessage> getListMessage() {
		return listMessage;
	}

	public void setListMessage(ArrayList<DXMessage> listMessage) {
		this.listMessage = listMessage;
	}

	public String getCommentUserImage() {
		return commentUserImage;
	}

	public void setCommentUserImage(String commentUserImage) {
		this.commentUserImage = commentUserImage;
	}
}
