/*
 * Response wrapper for the user's orders that adds a MyOrderResult as result to the fields of
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 我的订单返回对象
 */
public class MyOrderEntityWapper extends EntityWrapper {

	private MyOrderResult result;

	public MyOrderResult getResult() {
		return result;
	}

	public void setResult(MyOrderResult result) {
		this.result = result;
	}

}
