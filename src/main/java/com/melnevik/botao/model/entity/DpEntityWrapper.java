package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A reply of the open business API: status "OK" is success.
 */
public class DpEntityWrapper implements Serializable {
	private static final long serialVersionUID = 5750162676793147553L;

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
