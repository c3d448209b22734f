/*
 * A serializable comment entry that implements IPageList. It holds its own id, the messageID and
 * placeID it refers to, the commenting member's id, nick, image and gender, a create date and the
 * content.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class MessageComment implements Serializable, IPageList {

	private static final long serialVersionUID = 706895174479338637L;
	/**
	 * id, messageID and placeID are strings while memberID is a long, so comparing ids of
	 * different kinds needs a conversion.
	 */
	private String id;
	private String messageID;
	private String placeID;
	/**
	 * A primitive long, so an unset member id reads as 0, not null.
	 */
	private long memberID;
	private String memberNick;
	private String memberImage;
	private String gender;
	/**
	 * Kept as text; this class neither parses it nor orders comments by it.
	 */
	private String createDate;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getPlaceID() {
		return placeID;
	}

	public void setPlaceID(String placeID) {
		this.placeID = placeID;
	}

	public long getMemberID() {
		return memberID;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public String getMemberNick() {
		return memberNick;
	}

	public void setMemberNick(String memberNick) {
		this.memberNick = memberNick;
	}

	public String getMemberImage() {
		return memberImage;
	}

	public void setMemberImage(String memberImage) {
		this.memberImage = memberImage;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
