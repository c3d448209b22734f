/*
 * A serializable holder for one text value, stored and returned exactly as set, with no checks.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Weather implements Serializable {

	private static final long serialVersionUID = 732120982213411775L;
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
