/*
 * A serializable notification entry that implements IPageList. It holds its id, its creator, an
 * int code, an info text, a read flag, a create date, a comment, the entityType, entityID and
 * entityImage of the record it concerns, and a member image.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class Notify implements Serializable, IPageList {

	private static final long serialVersionUID = 336716325542725698L;
	private String id;
	private String createBy;
	/**
	 * A bare int with no constants or checks in this class, which gives it no meaning; unset, it
	 * reads as 0.
	 */
	private int code;
	private String info;
	/**
	 * Starts false, so a new Notify reports isRead() as false until setRead(true) is called. The
	 * accessor pair is isRead and setRead, with no get prefix.
	 */
	private boolean isRead;
	private String createDate;
	private String comment;
	/**
	 * entityType and entityID are separate strings; nothing here checks that they match each other
	 * or entityImage.
	 */
	private String entityType;
	private String entityID;
	private String entityImage;
	private String memberImage;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}

	public String getEntityImage() {
		return entityImage;
	}

	public void setEntityImage(String entityImage) {
		this.entityImage = entityImage;
	}

	public String getMemberImage() {
		return memberImage;
	}

	public void setMemberImage(String memberImage) {
		this.memberImage = memberImage;
	}
}
