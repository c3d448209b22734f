/*
 * A serializable result of posting a comment on a merchant entity. It holds the entity id and
 * type, the title returned for an uploaded image, and separate flags for whether the comment and
 * the image upload each succeeded.
 */
package com.gardavik.model;

import java.io.Serializable;

/**
 * 
 * 评论
 *
 */
public class DXAddThread implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored or passed instances readable after fields are added.
	 */
	private static final long serialVersionUID = 1276716366869134157L;

	private String entityID; // 商家ID

	private String entityType; // 商家类型

	private String imageTitle; // 上传成功后返回图片title

	private boolean succeed; // 评论是否成功

	// 图片是否上传成功 默认是false
	private boolean isUploadImageSucceed = false;

	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getImageTitle() {
		return imageTitle;
	}

	public void setImageTitle(String imageTitle) {
		this.imageTitle = imageTitle;
	}

	public boolean isSucceed() {
		return succeed;
	}

	public void setSucceed(boolean succeed) {
		this.succeed = succeed;
	}

	public boolean isUploadImageSucceed() {
		return isUploadImageSucceed;
	}

	public void setUploadImageSucceed(boolean isUploadImageSucceed) {
		this.isUploadImageSucceed = isUploadImageSucceed;
	}

}
