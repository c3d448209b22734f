/*
 * Serializable bank record with an id, a name, a paying-organisation id, a source bank id and a
 * required string. Each field has a plain getter and setter with no checks, so any int or null
 * string is accepted as given.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * 银行实体
 */
public class BankEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// 银行id
	private int id;
	// 银行名称
	private String name;
	// 支付机构id
	private int payOrgId;
	// 原始的银行id
	private int sourceBankId;
	
	/**
	 * Stored as a String, not a boolean. It stays null until setRequired is called.
	 */
	private String required;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPayOrgId() {
		return payOrgId;
	}

	public void setPayOrgId(int payOrgId) {
		this.payOrgId = payOrgId;
	}

	public int getSourceBankId() {
		return sourceBankId;
	}

	public void setSourceBankId(int sourceBankId) {
		this.sourceBankId = sourceBankId;
	}

	public String getRequired() {
		return required;
	}

	public void setRequired(String required) {
		this.required = required;
	}
	

}
