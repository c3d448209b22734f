/*
 * A serializable holder for raw image bytes and an isCompress flag.
 */
package com.gardavik.model;

import java.io.Serializable;

public class LoadImage implements Serializable {

	private static final long serialVersionUID = 101175256352075174L;
	/**
	 * The array is stored and returned by reference with no copy, so later writes to it by either
	 * side change what this object holds.
	 */
	private byte[] imageByte;
	private boolean isCompress;

	public byte[] getImageByte() {
		return imageByte;
	}

	public void setImageByte(byte[] imageByte) {
		this.imageByte = imageByte;
	}

	public boolean isCompress() {
		return isCompress;
	}

	public void setCompress(boolean isCompress) {
		this.isCompress = isCompress;
	}
}
