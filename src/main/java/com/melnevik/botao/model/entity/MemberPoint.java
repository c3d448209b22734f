/*
 * Plain bean for one points entry: an int point value, a detail string and a long creation time
 * that reads 0 when unset.
 */
package com.melnevik.botao.model.entity;

public class MemberPoint {
	private int point;
	private String detail;
	private long createTime;

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}
