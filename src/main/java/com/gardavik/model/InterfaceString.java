/*
 * A serializable id-and-content string pair with plain getters and setters and no validation; both
 * fields stay null until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class InterfaceString implements Serializable {

	private static final long serialVersionUID = 737154393120869720L;
	private String id;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
