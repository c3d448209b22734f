/*
 * Holds one SSP entry tied to a hotel: ids, content text, attached ImageUrl items, a feedback
 * status, an SSPType, the manager's feedback text, a creation date, tips and two flags. It is
 * marked IPageList so it can appear wherever that type is expected, and it is serializable. Every
 * member is a stored field with plain accessors, and no value is derived here.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class SSP implements Serializable, IPageList {

	private static final long serialVersionUID = 531577076525073410L;
	private String id;
	private String hotelName;
	/**
	 * Kept next to hotelName; nothing checks that the id and name refer to the same hotel.
	 */
	private String hotelID;
	private String content;
	/**
	 * Null until set; the getter returns the stored list itself, so outside edits change this
	 * bean.
	 */
	private ArrayList<ImageUrl> listImageUrl;
	/**
	 * A primitive int defaulting to 0, independent of the boolean returned by
	 * getManagerFeedBackStatus.
	 */
	private int feedbackStatus;
	/**
	 * The SSPType holds an id and a name; this field stores a reference to one such object.
	 */
	private SSPType sspType;
	private String hotelManagerFeedBack;
	private String createDate;
	private String tips;
	/**
	 * Its getter uses the get prefix on a boolean, getManagerFeedBackStatus, which bean
	 * introspection still reads as the property managerFeedBackStatus.
	 */
	private boolean isManagerFeedBackStatus;
	/**
	 * Exposed as isSucceed and setSucceed, giving a bean property named succeed; it defaults to
	 * false.
	 */
	private boolean isSucceed;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public String getHotelID() {
		return hotelID;
	}

	public void setHotelID(String hotelID) {
		this.hotelID = hotelID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public ArrayList<ImageUrl> getListImageUrl() {
		return listImageUrl;
	}

	public void setListImageUrl(ArrayList<ImageUrl> listImageUrl) {
		this.listImageUrl = listImageUrl;
	}

	public int getFeedbackStatus() {
		return feedbackStatus;
	}

	public void setFeedbackStatus(int feedbackStatus) {
		this.feedbackStatus = feedbackStatus;
	}

	public SSPType getSspType() {
		return sspType;
	}

	public void setSspType(SSPType sspType) {
		this.sspType = sspType;
	}

	public String getHotelManagerFeedBack() {
		return hotelManagerFeedBack;
	}

	public void setHotelManagerFeedBack(String hotelManagerFeedBack) {
		this.hotelManagerFeedBack = hotelManagerFeedBack;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public boolean getManagerFeedBackStatus() {
		return isManagerFeedBackStatus;
	}

	public void setManagerFeedBackStatus(boolean isManagerFeedBackStatus) {
		this.isManagerFeedBackStatus = isManagerFeedBackStatus;
	}

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}
}
