/*
 * Response envelope that extends EntityWrapper and carries an AreaDataList in its result field,
 * which has plain accessors.
 */
package com.melnevik.botao.model.entity;

/**
 * 地址标题列表
 */
public class AreaEntityWrapper extends EntityWrapper {
	
	public AreaDataList result;

	public AreaDataList getResult() {
		return result;
	}

	public void setResult(AreaDataList result) {
		this.result = result;
	}

	
}
