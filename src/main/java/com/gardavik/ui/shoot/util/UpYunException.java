package com.gardavik.ui.shoot.util;

/**
 * An upload to the cloud storage that failed: the answer's code and message.
 */
public class UpYunException extends Exception {

	private static final long serialVersionUID = 1L;

	public final int code;

	public UpYunException(int code, String message) {
		super(message);
		this.code = code;
	}
}
