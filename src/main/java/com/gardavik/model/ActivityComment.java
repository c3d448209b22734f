/*
 * A serializable comment bean that also implements IPageList. That lets it go into
 * ArrayList<IPageList> lists, such as the one IMCacheUtils.writeFootprintsList caches.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class ActivityComment implements Serializable, IPageList {

	private static final long serialVersionUID = 758715926207829111L;
	private String id;
	private String activityID;
	private String placeID;
	/**
	 * memberID is a long while id, activityID and placeID are strings, so an unset author id reads
	 * as 0 rather than null.
	 */
	private long memberID;
	private String memberNick;
	private String memberGender;
	/**
	 * Kept as a string and not parsed here; readers must parse it before ordering or formatting by
	 * date.
	 */
	private String createDate;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getActivityID() {
		return activityID;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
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

	public String getMemberGender() {
		return memberGender;
	}

	public void setMemberGender(String memberGender) {
		this.memberGender = memberGender;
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
