/*
 * Inner layer that holds the QueryXyQuotaModel list under data; the list is null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class QuotaXYInsideWrapper {

	private List<QueryXyQuotaModel> data;

	public List<QueryXyQuotaModel> getData() {
		return data;
	}

	public void setData(List<QueryXyQuotaModel> data) {
		this.data = data;
	}

}
