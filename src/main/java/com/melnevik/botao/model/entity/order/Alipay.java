/*
 * A serializable holder of one callback string, null until set; the class itself does nothing with
 * it.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

public class Alipay implements Serializable {
	private static final long serialVersionUID = 4509711889864790629L;

	private String callback;

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}
}
