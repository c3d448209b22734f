/*
 * Pairs a status identifier with its display name; both come from the one constructor and can be
 * replaced later through the setters.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXOrderStatus implements Serializable {

	private static final long serialVersionUID = 145990614081016227L;
	private String statusID;
	private String statusName;

	public String getStatusID() {
		return statusID;
	}

	public void setStatusID(String statusID) {
		this.statusID = statusID;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * Because this constructor is declared, Java gives the class no no-argument constructor.
	 */
	public DXOrderStatus(String statusID, String statusName) {
		this.statusID = statusID;
		this.statusName = statusName;
	}
}
