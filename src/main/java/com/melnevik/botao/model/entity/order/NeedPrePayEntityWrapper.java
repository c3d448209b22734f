/*
 * Response wrapper for the deposit query that adds a NeedPrePayEntity as result; the class
 * declares Serializable with a fixed version of 1.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

import java.io.Serializable;

/**
 * 获取支付定金返回对象
 */
public class NeedPrePayEntityWrapper extends EntityWrapper implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private NeedPrePayEntity result;

	public NeedPrePayEntity getResult() {
		return result;
	}

	public void setResult(NeedPrePayEntity result) {
		this.result = result;
	}

}
