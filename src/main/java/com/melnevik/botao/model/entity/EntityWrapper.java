package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A server reply: msgCode 100 is success, any other code goes with a message.
 */
public class EntityWrapper implements Serializable {
	private static final long serialVersionUID = 1912746200789995262L;

	private int msgCode;
	private String message;

	public int getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(int msgCode) {
		this.msgCode = msgCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
