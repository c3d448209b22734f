/*
 * Holds a list of MemberCouponsEntity under data; the list is null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class MemberCouponsEntityInsideWrapper {
	private List<MemberCouponsEntity> data;

	public List<MemberCouponsEntity> getData() {
		return data;
	}

	public void setData(List<MemberCouponsEntity> data) {
		this.data = data;
	}
}
