/*
 * Response envelope from EntityWrapper whose result holds a FeedbackInsideWrapper, read and
 * written through plain accessors.
 */
package com.melnevik.botao.model.entity;

public class FeedbackEntityWrapper extends EntityWrapper {

	private FeedbackInsideWrapper result;

	public FeedbackInsideWrapper getResult() {
		return result;
	}

	public void setResult(FeedbackInsideWrapper result) {
		this.result = result;
	}

}
