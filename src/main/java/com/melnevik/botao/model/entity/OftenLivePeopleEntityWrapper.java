/*
 * Response holder whose result is the OftenLivePeople list itself, with no inner data wrapper.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class OftenLivePeopleEntityWrapper extends EntityWrapper {

	private List<OftenLivePeople> result;

	public List<OftenLivePeople> getResult() {
		return result;
	}

	public void setResult(List<OftenLivePeople> result) {
		this.result = result;
	}
}
