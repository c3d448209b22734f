/*
 * Pairs a content string with a DXPage value, as a serializable bean with plain accessors.
 */
package com.gardavik.model;

import com.gardavik.model.page.DXPage;
import java.io.Serializable;

public class SdMemberListByCheckIn implements Serializable {

	private static final long serialVersionUID = 586649285631629240L;
	private String content;
	/**
	 * Null until setPage is called.
	 */
	private DXPage page;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public DXPage getPage() {
		return page;
	}

	public void setPage(DXPage page) {
		this.page = page;
	}
}
