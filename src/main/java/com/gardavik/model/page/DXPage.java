/*
 * A serializable holder for one page of list results. It carries paging counters, an error code
 * and message, the list of IPageList entries, update times, two flags, a cover and some unread
 * counts. Every member except addList only stores or returns its field. Serializing a page also
 * writes the list entries and the cover, so each of them must be Serializable at runtime or
 * writing fails with NotSerializableException.
 */
package com.gardavik.model.page;

import com.gardavik.model.Cover;

import java.io.Serializable;
import java.util.ArrayList;

public class DXPage implements Serializable{
	/**
	 * A fixed serialVersionUID keeps pages written before a change readable. Changing it makes
	 * reading those older serialized pages fail.
	 */
	private static final long serialVersionUID = -7755047787811645672L;
	private int total;
	private int size;
	private int index;
	private String errorCode;
	private String errorMessage;
	/**
	 * Stays null until setList or addList runs. getList can therefore return null on a fresh page.
	 */
	private ArrayList<IPageList> lists;
	private int totalPageCount;
	private String lastUpdate;
	private boolean isMore;
	private boolean isPopDoor;
	private String FirstUpdateTime;
	private Cover cover;
	//好友动态未读消息数
	private int friendMsgCount;
	//未回应的评论数量
	private int nocommentCount;
	//评论人的头像地址
	private String commentUserImage;
	/**
	 * Starts at 0 and changes only through its setter.
	 */
	private int newListSize = 0;
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes by the caller change this
	 * page. The result is null if nothing was set or added.
	 */
	public ArrayList<IPageList> getList() {
		return lists;
	}

	public void setList(ArrayList<IPageList> list) {
		this.lists = list;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Creates the list on the first add, so a fresh page, or one after setList(null), accepts
	 * items. Duplicates and null items are appended like any others.
	 */
	public void addList(IPageList item) {
		if (this.lists == null) {
			this.lists = new ArrayList<IPageList>();
		}
		this.lists.add(item);
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public String getFirstUpdateTime() {
		return FirstUpdateTime;
	}

	/**
	 * Writes the capitalised field FirstUpdateTime, the one that getFirstUpdateTime reads.
	 */
	public void setFirstUpdateTime(String firstUpdateTime) {
		FirstUpdateTime = firstUpdateTime;
	}

	public boolean isMore() {
		return isMore;
	}

	public void setMore(boolean isMore) {
		this.isMore = isMore;
	}

	public boolean isPopDoor() {
		return isPopDoor;
	}

	public void setPopDoor(boolean isPopDoor) {
		this.isPopDoor = isPopDoor;
	}

	public int getTotalPageCount() {
		return totalPageCount;
	}

	public void setTotalPageCount(int totalPageCount) {
		this.totalPageCount = totalPageCount;
	}

	public Cover getCover() {
		return cover;
	}

	public void setCover(Cover cover) {
		this.cover = cover;
	}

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

	public String getCommentUserImage() {
		return commentUserImage;
	}

	public void setCommentUserImage(String commmentUser_image) {
		this.commentUserImage = commmentUser_image;
	}

	public int getNewListSize() {
		return newListSize;
	}

	public void setNewListSize(int newListSize) {
		this.newListSize = newListSize;
	}
	
}
