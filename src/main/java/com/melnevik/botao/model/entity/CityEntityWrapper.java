/*
 * Response envelope from EntityWrapper whose result holds a CityInsideWrapper, reached through
 * plain accessors.
 */
package com.melnevik.botao.model.entity;

public class CityEntityWrapper extends EntityWrapper {

	private CityInsideWrapper result;

	public CityInsideWrapper getResult() {
		return result;
	}

	public void setResult(CityInsideWrapper result) {
		this.result = result;
	}

}
