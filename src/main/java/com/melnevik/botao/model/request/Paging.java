/*
 * Holds a page number and a page size, both 0 until set; no first-page base is fixed.
 */
package com.melnevik.botao.model.request;

/**
 * One page of a paged list.
 */
public class Paging {
	private int page;
	private int pageSize;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
