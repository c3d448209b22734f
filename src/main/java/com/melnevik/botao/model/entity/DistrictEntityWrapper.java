/*
 * Response envelope from EntityWrapper whose result holds a DistrictInsideWrapper, read and
 * written through plain accessors.
 */
package com.melnevik.botao.model.entity;

public class DistrictEntityWrapper extends EntityWrapper {

	private DistrictInsideWrapper result;

	public DistrictInsideWrapper getResult() {
		return result;
	}

	public void setResult(DistrictInsideWrapper result) {
		this.result = result;
	}

}
