/*
 * Serializable reply, implementing IPageList, with its own identifier, the identifier of its
 * thread, content, creation date and one member object.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class DXReply implements Serializable, IPageList {

	private static final long serialVersionUID = 601997537190030282L;
	private String id;
	/**
	 * Only the thread's identifier is kept, not the thread object, so resolving it is left to
	 * callers.
	 */
	private String threadID;
	private String content;
	private String createDate;
	/**
	 * Holds one object of this type per reply, not a collection of them.
	 */
	private DxMemberBaseList memberBaseList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getThreadID() {
		return threadID;
	}

	public void setThreadID(String threadID) {
		this.threadID = threadID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public DxMemberBaseList getMemberBaseList() {
		return memberBaseList;
	}

	public void setMemberBaseList(DxMemberBaseList memberBaseList) {
		this.memberBaseList = memberBaseList;
	}
}
