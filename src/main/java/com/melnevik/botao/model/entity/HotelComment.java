/*
 * Plain bean for one review. It holds a score, positive and negative text, a card number, and a
 * creation time, plus a reply and the reply's time.
 */
package com.melnevik.botao.model.entity;

public class HotelComment {
	/**
	 * The score is a double, so fractional scores are allowed and nothing bounds their range.
	 */
	private double score;
	private String goodContent;
	private String badContent;
	private String cardNo;
	/**
	 * Times are longs and read as 0 when unset; this class does not fix their unit.
	 */
	private long createTime;
	/**
	 * The reply text and reply time are separate fields, and nothing ties a null reply to a zero
	 * replyTime.
	 */
	private String replyContent;
	private long replyTime;

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public String getGoodContent() {
		return goodContent;
	}

	public void setGoodContent(String goodContent) {
		this.goodContent = goodContent;
	}

	public String getBadContent() {
		return badContent;
	}

	public void setBadContent(String badContent) {
		this.badContent = badContent;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public long getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(long replyTime) {
		this.replyTime = replyTime;
	}
}
