/*
 * Response wrapper that adds view-related ViewInfo data as its result to the fields of
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity;

/**
 * 跟view视图信息相关的ResponseEntityWaper
 */
public class ViewInfoWrapper extends EntityWrapper {
	private ViewInfo result;

	public ViewInfo getResult() {
		return result;
	}

	public void setResult(ViewInfo result) {
		this.result = result;
	}

}
