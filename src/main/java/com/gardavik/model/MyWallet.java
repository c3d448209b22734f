/*
 * Serializable holder of a comment, tips text and a DXPage; writing it also serializes the page,
 * which fails with NotSerializableException unless that object is serializable at runtime.
 */
package com.gardavik.model;

import com.gardavik.model.page.DXPage;

import java.io.Serializable;

public class MyWallet implements Serializable{

	private static final long serialVersionUID = -1762369787301286609L;
	private String comment;
	private DXPage page;
	private String tips;
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public DXPage getPage() {
		return page;
	}
	public void setPage(DXPage page) {
		this.page = page;
	}
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	

}
