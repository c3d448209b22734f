/*
 * Extends DpEntityWrapper rather than EntityWrapper, and holds its items in a list of DpBusiness
 * named businesses instead of a result field.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class DpBusinessesWrapper extends DpEntityWrapper {

	private List<DpBusiness> businesses;

	public List<DpBusiness> getBusinesses() {
		return businesses;
	}

	public void setBusinesses(List<DpBusiness> businesses) {
		this.businesses = businesses;
	}

}
