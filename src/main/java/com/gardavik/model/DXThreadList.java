/*
 * Serializable bean for one thread entry that implements IPageList, so it can be used where that
 * type is expected. It bundles the poster's memberID and nick, a DxMemberBaseList member record,
 * post content, image and thumbs strings, reply counts, a DXReply and up to two DXPlace
 * references. Every accessor is a plain field read or write.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class DXThreadList implements Serializable, IPageList {

	private static final long serialVersionUID = 305852946815056786L;
	private String id;
	/**
	 * memberID is a primitive long that reads 0 when unset. The member record below is a separate
	 * object reference that may be null, and the two are not checked against each other.
	 */
	private long memberID;
	private String nick;
	/**
	 * replyNum and totalReply are separate text fields, and nothing here keeps them equal.
	 */
	private String replyNum;
	private DXPlace place;
	/**
	 * The isCheckIn flag and checkInPlace are set independently, so a true flag does not guarantee
	 * a non-null place.
	 */
	private boolean isCheckIn;
	private DXPlace checkInPlace;
	private DxMemberBaseList memberBaseList;
	private String content;
	private String createDate;
	private String lastReply;
	private String totalReply;
	private String image;
	private String thumbs;
	private DXReply reply;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getMemberID() {
		return memberID;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getReplyNum() {
		return replyNum;
	}

	public void setReplyNum(String replyNum) {
		this.replyNum = replyNum;
	}

	public DXPlace getPlace() {
		return place;
	}

	public void setPlace(DXPlace place) {
		this.place = place;
	}

	public boolean isCheckIn() {
		return isCheckIn;
	}

	public void setCheckIn(boolean isCheckIn) {
		this.isCheckIn = isCheckIn;
	}

	public DXPlace getCheckInPlace() {
		return checkInPlace;
	}

	public void setCheckInPlace(DXPlace checkInPlace) {
		this.checkInPlace = checkInPlace;
	}

	public DxMemberBaseList getMemberBaseList() {
		return memberBaseList;
	}

	public void setMemberBaseList(DxMemberBaseList memberBaseList) {
		this.memberBaseList = memberBaseList;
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

	public String getLastReply() {
		return lastReply;
	}

	public void setLastReply(String lastReply) {
		this.lastReply = lastReply;
	}

	public String getTotalReply() {
		return totalReply;
	}

	public void setTotalReply(String totalReply) {
		this.totalReply = totalReply;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getThumbs() {
		return thumbs;
	}

	public void setThumbs(String thumbs) {
		this.thumbs = thumbs;
	}

	public DXReply getReply() {
		return reply;
	}

	public void setReply(DXReply reply) {
		this.reply = reply;
	}
}
