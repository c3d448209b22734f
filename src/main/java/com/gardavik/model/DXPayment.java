/*
 * Serializable holder for the inputs of one payment: mode, cash entries, card data, certificate
 * data, return tickets and ticket identifiers. Every accessor stores or returns the field
 * reference directly with no validation, so list fields stay null until set and share identity
 * with the caller's list.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXPayment implements Serializable {

	private static final long serialVersionUID = 940767553283820270L;
	private String paymentModeID;
	/**
	 * Kept apart from the amount list below; this class neither pairs entries by index nor checks
	 * that the two lists have equal length.
	 */
	private ArrayList<Integer> cashTypeID;
	/**
	 * Primitive int, so it reads 0 until set, unlike the string identifiers here, which read null.
	 */
	private int cardTypeID;
	private String activePayDirect;
	private String password;
	/**
	 * Boxed doubles, so an element may be null; unboxing such an element in arithmetic throws
	 * NullPointerException.
	 */
	private ArrayList<Double> cashTypeAmount;
	private String cardNo;
	private String expireDate;
	private String cvv;
	private String name;
	private String certType;
	private String certNumber;
	private ArrayList<ListeReturnTicket> availableReturnTicketList;
	/**
	 * Boxed integers; the accessors below keep the lowercase first letter after get and set to
	 * match this field name.
	 */
	private ArrayList<Integer> eTicketID;

	public String getPaymentModeID() {
		return paymentModeID;
	}

	public void setPaymentModeID(String paymentModeID) {
		this.paymentModeID = paymentModeID;
	}

	public ArrayList<Integer> getCashTypeID() {
		return cashTypeID;
	}

	public void setCashTypeID(ArrayList<Integer> cashTypeID) {
		this.cashTypeID = cashTypeID;
	}

	public int getCardTypeID() {
		return cardTypeID;
	}

	public void setCardTypeID(int cardTypeID) {
		this.cardTypeID = cardTypeID;
	}

	public String getActivePayDirect() {
		return activePayDirect;
	}

	public void setActivePayDirect(String activePayDirect) {
		this.activePayDirect = activePayDirect;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public ArrayList<Double> getCashTypeAmount() {
		return cashTypeAmount;
	}

	public void setCashTypeAmount(ArrayList<Double> cashTypeAmount) {
		this.cashTypeAmount = cashTypeAmount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getCvv() {
		return cvv;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCertNumber() {
		return certNumber;
	}

	public void setCertNumber(String certNumber) {
		this.certNumber = certNumber;
	}

	public ArrayList<ListeReturnTicket> getAvailableReturnTicketList() {
		return availableReturnTicketList;
	}

	public void setAvailableReturnTicketList(ArrayList<ListeReturnTicket> availableReturnTicketList) {
		this.availableReturnTicketList = availableReturnTicketList;
	}

	public ArrayList<Integer> geteTicketID() {
		return eTicketID;
	}

	public void seteTicketID(ArrayList<Integer> eTicketID) {
		this.eTicketID = eTicketID;
	}
}
