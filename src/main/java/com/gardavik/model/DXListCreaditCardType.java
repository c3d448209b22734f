/*
 * Serializable bean holding a card type id and name with the text fields fillCertType,
 * fillCertNumber, fillCVV, fillName and canOpenDirectPay, each stored and returned unchanged.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXListCreaditCardType implements Serializable {

	private static final long serialVersionUID = 763071608207486708L;
	private String cardTypeID;
	private String cardTypeName;
	/**
	 * The fill fields and canOpenDirectPay are Strings, not booleans, so any value set is kept
	 * verbatim and read back as text; an unset one is null rather than false.
	 */
	private String fillCertType;
	private String fillCertNumber;
	private String fillCVV;
	private String fillName;
	private String canOpenDirectPay;

	public String getCardTypeID() {
		return cardTypeID;
	}

	public void setCardTypeID(String cardTypeID) {
		this.cardTypeID = cardTypeID;
	}

	public String getCardTypeName() {
		return cardTypeName;
	}

	public void setCardTypeName(String cardTypeName) {
		this.cardTypeName = cardTypeName;
	}

	public String getFillCertType() {
		return fillCertType;
	}

	public void setFillCertType(String fillCertType) {
		this.fillCertType = fillCertType;
	}

	public String getFillCertNumber() {
		return fillCertNumber;
	}

	public void setFillCertNumber(String fillCertNumber) {
		this.fillCertNumber = fillCertNumber;
	}

	public String getFillCVV() {
		return fillCVV;
	}

	public void setFillCVV(String fillCVV) {
		this.fillCVV = fillCVV;
	}

	public String getFillName() {
		return fillName;
	}

	public void setFillName(String fillName) {
		this.fillName = fillName;
	}

	public String getCanOpenDirectPay() {
		return canOpenDirectPay;
	}

	public void setCanOpenDirectPay(String canOpenDirectPay) {
		this.canOpenDirectPay = canOpenDirectPay;
	}
}
