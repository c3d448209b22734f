/*
 * A serializable set of values for a pop-up dialog: title, content, button text and an isShow
 * flag, all plain properties.
 */
package com.gardavik.model;

import java.io.Serializable;

public class HomepagePopDialog implements Serializable {

	private static final long serialVersionUID = 180142690759472667L;
	private String content;
	private String buttonText;
	/**
	 * Defaults to false, so a new instance reports isShow() as false until setShow(true) is
	 * called.
	 */
	private boolean isShow;
	private String title;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
