/*
 * A serializable bean holding one API's name and three byte counts, each set and read on its own.
 */
package com.gardavik.model;

import java.io.Serializable;

public class APITrafficStats implements Serializable {

	private static final long serialVersionUID = 236892740894385514L;
	private String apiName;
	private long sendBytes;
	private long receiverBytes;
	/**
	 * This is not computed from sendBytes and receiverBytes; it holds whatever the setter was
	 * given, so keeping it equal to their sum is up to the caller.
	 */
	private long apiTotalByte;

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public long getSendBytes() {
		return sendBytes;
	}

	public void setSendBytes(long sendBytes) {
		this.sendBytes = sendBytes;
	}

	public long getReceiverBytes() {
		return receiverBytes;
	}

	public void setReceiverBytes(long receiverBytes) {
		this.receiverBytes = receiverBytes;
	}

	public long getApiTotalByte() {
		return apiTotalByte;
	}

	public void setApiTotalByte(long apiTotalByte) {
		this.apiTotalByte = apiTotalByte;
	}
}
