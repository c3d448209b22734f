/*
 * Holds one snapshot of a hotel with its images, text and the times of creation, comment and
 * reply; plain accessors, and not Serializable, so it cannot go whole into a Serializable extra.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class Snapshot {
	private String snapshotId;
	private String hotelName;
	/**
	 * A list despite the singular name; null until set, so readers must check before iterating.
	 */
	private List<String> imageUrl;
	private String topicDescription;
	private long createTime;
	/**
	 * An int, not text; this class gives its values no meaning.
	 */
	private int comment;
	/**
	 * Each time field is a long that stays 0 until set.
	 */
	private long commentTime;
	private String reply;
	private long replyTime;

	public String getSnapshotId() {
		return snapshotId;
	}

	public void setSnapshotId(String snapshotId) {
		this.snapshotId = snapshotId;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public List<String> getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(List<String> imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTopicDescription() {
		return topicDescription;
	}

	public void setTopicDescription(String topicDescription) {
		this.topicDescription = topicDescription;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getComment() {
		return comment;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public long getCommentTime() {
		return commentTime;
	}

	public void setCommentTime(long commentTime) {
		this.commentTime = commentTime;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public long getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(long replyTime) {
		this.replyTime = replyTime;
	}
}
