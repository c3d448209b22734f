/*
 * Wraps an array of payment modes; the getter returns the stored array itself, so element writes
 * through it change this wrapper's contents.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXPaymentModeList implements Serializable {

	private static final long serialVersionUID = 630932076172151210L;
	private DXPaymentMode[] paymentMode;

	public DXPaymentMode[] getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(DXPaymentMode[] paymentMode) {
		this.paymentMode = paymentMode;
	}
}
