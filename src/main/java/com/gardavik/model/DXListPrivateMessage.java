/*
 * One page entry of private messages returned by the server: a total, a count of new messages, a
 * message and member data. It implements IPageList so paging code can treat it like other page
 * lists.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;

/**
 * 
 * 服务器返回的单条消息列表实体类
 *
 */
public class DXListPrivateMessage implements IPageList {

	/**
	 * The total and the new-message count are kept as strings, just as they arrive; callers parse
	 * them when they need numbers.
	 */
	private String total;

	private String newMessageNum;

	private DXPrivateMessage privateMessage;

	private DxMemberBaseList dxMemberBase;

	/** 是否来源于地理位置查询，默认false */
	private boolean isLocationData;

	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}

	/**
	 * @param total
	 *            the total to set
	 */
	public void setTotal(String total) {
		this.total = total;
	}

	public String getNewMessageNum() {
		return newMessageNum;
	}

	public void setNewMessageNum(String newMessageNum) {
		this.newMessageNum = newMessageNum;
	}

	public DXPrivateMessage getPrivateMessage() {
		return privateMessage;
	}

	public void setPrivateMessage(DXPrivateMessage privateMessage) {
		this.privateMessage = privateMessage;
	}

	public DxMemberBaseList getDxMemberBase() {
		return dxMemberBase;
	}

	public void setDxMemberBase(DxMemberBaseList dxMemberBase) {
		this.dxMemberBase = dxMemberBase;
	}

	public boolean isLocationData() {
		return isLocationData;
	}

	public void setLocationData(boolean isLocationData) {
		this.isLocationData = isLocationData;
	}
}
