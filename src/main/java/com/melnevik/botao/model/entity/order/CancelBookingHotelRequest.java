/*
 * Request for cancelling a hotel booking that identifies the order and the hotel and carries a
 * force flag and the guest's reason.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.request.RequestWrapper;

/**
 * 取消预订酒店实体
 */
public class CancelBookingHotelRequest extends RequestWrapper {
	/** 订单id */
	private int orderId;
	/** 酒店id */
	private int innId;
	/**是否强制取消(忽略 担保提醒;是否 (取消等于NO) 取消(按状态流转的 是否过了超离时间))*/
	private boolean forceCancel;
	/**客户取消原因*/
	private String remark;
	/**
	 * When never set, orderId and innId read 0, forceCancel false and remark null. The order
	 * accessors are spelled getorderId and setorderId, so calls must use that casing.
	 */
	public int getorderId() {
		return orderId;
	}

	public void setorderId(int orderId) {
		this.orderId = orderId;
	}

	public int getInnId() {
		return innId;
	}

	public void setInnId(int innId) {
		this.innId = innId;
	}

	public boolean isForceCancel() {
		return forceCancel;
	}

	public void setForceCancel(boolean forceCancel) {
		this.forceCancel = forceCancel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
