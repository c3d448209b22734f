/*
 * Serializable holder for three arrays, errorInfo, supplies and interfaceString, stored and
 * returned by reference with no copying, so later edits to an array passed to a setter or taken
 * from a getter show through this object.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXHotelSupplies implements Serializable {

	private static final long serialVersionUID = 369113123918871797L;
	private String[] errorInfo;
	private DXSupplies[] supplies;
	private String[] interfaceString;

	public String[] getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String[] errorInfo) {
		this.errorInfo = errorInfo;
	}

	public DXSupplies[] getSupplies() {
		return supplies;
	}

	public void setSupplies(DXSupplies[] supplies) {
		this.supplies = supplies;
	}

	public String[] getInterfaceString() {
		return interfaceString;
	}

	public void setInterfaceString(String[] interfaceString) {
		this.interfaceString = interfaceString;
	}
}
