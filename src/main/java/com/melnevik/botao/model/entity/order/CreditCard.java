/*
 * Holds card and holder details, mostly as strings, with plain accessors and no format checks.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

public class CreditCard implements Serializable {
	/**
	 * Fixed so serialized copies stay readable across builds; changing it breaks loading of older
	 * ones.
	 */
	private static final long serialVersionUID = 6251970987851357719L;

	/**
	 * Kept as a String so leading zeros and digit runs longer than a long survive.
	 */
	private String cardNO;
	private String idCardNO;
	/**
	 * The only numeric field; 0 until set.
	 */
	private int bankId;
	private String ccv;
	private String name;
	/**
	 * Text in whatever form the caller supplies; nothing parses it.
	 */
	private String expiryDate;
	private String mobile;
	private String validCode;

	public String getCardNO() {
		return cardNO;
	}

	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}

	public String getIdCardNO() {
		return idCardNO;
	}

	public void setIdCardNO(String idCardNO) {
		this.idCardNO = idCardNO;
	}

	public int getBankId() {
		return bankId;
	}

	public void setBankId(int bankId) {
		this.bankId = bankId;
	}

	public String getCcv() {
		return ccv;
	}

	public void setCcv(String ccv) {
		this.ccv = ccv;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getValidCode() {
		return validCode;
	}

	public void setValidCode(String validCode) {
		this.validCode = validCode;
	}
}
