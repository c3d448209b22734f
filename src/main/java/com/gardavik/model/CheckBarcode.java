/*
 * A serializable result holding an int actionID and a string parameter.
 */
package com.gardavik.model;

import java.io.Serializable;

public class CheckBarcode implements Serializable {

	private static final long serialVersionUID = 269397082104690356L;
	/**
	 * Its values are not checked here; it reads as 0 when unset.
	 */
	private int actionID;
	private String parameter;

	public int getActionID() {
		return actionID;
	}

	public void setActionID(int actionID) {
		this.actionID = actionID;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
}
