/*
 * Carries a list of AssociatePlace entries together with the update time that goes with them, as a
 * serializable bean set and read through plain accessors.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceKeyword implements Serializable {

	private static final long serialVersionUID = 249578519862422207L;
	private String updateTime;
	/**
	 * The getter hands back this same list object, so edits made through it change this bean
	 * directly.
	 */
	private ArrayList<AssociatePlace> listAssociatePlace;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public ArrayList<AssociatePlace> getListAssociatePlace() {
		return listAssociatePlace;
	}

	public void setListAssociatePlace(ArrayList<AssociatePlace> listAssociatePlace) {
		this.listAssociatePlace = listAssociatePlace;
	}
}
