/*
 * Serializable bean for one message in a paged list, marked with IPageList, holding its text,
 * place and member details, image references, comment data and several flags. Values go in and out
 * through getters and setters unchanged. commentCount is text and listMessageComment is a separate
 * list, so the count is not derived from the list's size.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class DXMessage implements Serializable, IPageList {

	private static final long serialVersionUID = 874418544439535740L;
	private String id;
	private String placeID;
	private String placeName;
	private String createDate;
	private String content;
	/**
	 * commentCount is stored as text and is not updated when listMessageComment changes.
	 */
	private String commentCount;
	private ArrayList<MessageComment> listMessageComment;
	/**
	 * image, thumbImage, placeImage and memberImage are plain text, while imageUrl is a single
	 * ImageUrl object and listImageUrl is a list of them; all are set independently.
	 */
	private String image;
	private ImageUrl imageUrl;
	/**
	 * memberID is a long, unlike the text id and placeID, so an unset value reads 0.
	 */
	private long memberID;
	private String memberNick;
	private String memberGender;
	private String memberImage;
	private String placeImage;
	private String thumbImage;
	/**
	 * isSupport and isLoadingImage are plain flags defaulting to false; isLoadingImage can be set
	 * like any data field and is serialized with the rest.
	 */
	private boolean isSupport;
	private boolean isLoadingImage;
	/**
	 * entityType and entityID are text with no fixed set of values here.
	 */
	private String entityType;
	private String entityID;
	private boolean isCoverImage;
	/**
	 * messageType and messageSource are ints with no defined range in this class; any value set is
	 * kept.
	 */
	private int messageType;
	private ArrayList<ImageUrl> listImageUrl;
	private int messageSource;
	/**
	 * isDarenSay and isMemberIsDaren are independent flags, and the getter isMemberIsDaren keeps
	 * the field's isX naming.
	 */
	private boolean isDarenSay;
	private boolean isMemberIsDaren;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlaceID() {
		return placeID;
	}

	public void setPlaceID(String placeID) {
		this.placeID = placeID;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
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

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * Returns the live list, so adding comments through it changes this message without touching
	 * commentCount.
	 */
	public ArrayList<MessageComment> getListMessageComment() {
		return listMessageComment;
	}

	public void setListMessageComment(ArrayList<MessageComment> listMessageComment) {
		this.listMessageComment = listMessageComment;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public ImageUrl getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(ImageUrl imageUrl) {
		this.imageUrl = imageUrl;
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

	public String getMemberImage() {
		return memberImage;
	}

	public void setMemberImage(String memberImage) {
		this.memberImage = memberImage;
	}

	public String getPlaceImage() {
		return placeImage;
	}

	public void setPlaceImage(String placeImage) {
		this.placeImage = placeImage;
	}

	public String getThumbImage() {
		return thumbImage;
	}

	public void setThumbImage(String thumbImage) {
		this.thumbImage = thumbImage;
	}

	public boolean isSupport() {
		return isSupport;
	}

	public void setSupport(boolean isSupport) {
		this.isSupport = isSupport;
	}

	public boolean isLoadingImage() {
		return isLoadingImage;
	}

	public void setLoadingImage(boolean isLoadingImage) {
		this.isLoadingImage = isLoadingImage;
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

	public boolean isCoverImage() {
		return isCoverImage;
	}

	public void setCoverImage(boolean isCoverImage) {
		this.isCoverImage = isCoverImage;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	/**
	 * Returns the live list, or null if it was never set.
	 */
	public ArrayList<ImageUrl> getListImageUrl() {
		return listImageUrl;
	}

	public void setListImageUrl(ArrayList<ImageUrl> listImageUrl) {
		this.listImageUrl = listImageUrl;
	}

	public int getMessageSource() {
		return messageSource;
	}

	public void setMessageSource(int messageSource) {
		this.messageSource = messageSource;
	}

	public boolean isDarenSay() {
		return isDarenSay;
	}

	public void setDarenSay(boolean isDarenSay) {
		this.isDarenSay = isDarenSay;
	}

	public boolean isMemberIsDaren() {
		return isMemberIsDaren;
	}

	public void setMemberIsDaren(boolean isMemberIsDaren) {
		this.isMemberIsDaren = isMemberIsDaren;
	}
}
