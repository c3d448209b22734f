/*
 * A cashback entry as a serializable bean that also implements IPageList, so it can go into lists
 * typed by that interface. It holds the merchant id and name, title, description, date, bill
 * number, priority and a state description as strings, plus an int status.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class Cashback implements Serializable, IPageList {

	private static final long serialVersionUID = 407358410469048797L;
	private String id;
	private String merchantID;
	private String merchantName;
	private String title;
	private String description;
	/**
	 * Kept as a string; nothing here parses or checks it.
	 */
	private String date;
	private String billNo;
	/**
	 * A string, so any ordering by it is textual unless the reader parses it: "10" sorts before
	 * "9".
	 */
	private String priority;
	/**
	 * stateDes and status are set separately, and nothing here keeps the text in step with the
	 * int.
	 */
	private String stateDes;
	/**
	 * Defaults to 0 when unset.
	 */
	private int status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(String merchantID) {
		this.merchantID = merchantID;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getStateDes() {
		return stateDes;
	}

	public void setStateDes(String stateDes) {
		this.stateDes = stateDes;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
