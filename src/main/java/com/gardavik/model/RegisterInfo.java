/*
 * Bundles what a registration view needs: a title, a list of RegisterNode field descriptions, a
 * list of Cert entries and a licence URL, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RegisterInfo implements Serializable {

	private static final long serialVersionUID = 789099434075499826L;
	private String title;
	/**
	 * Each RegisterNode carries its own type, title, tips and required or password flags; this
	 * list only holds them in the order given.
	 */
	private ArrayList<RegisterNode> listRegisterNodes;
	private ArrayList<Cert> listCerts;
	/**
	 * Stored as plain text; no URL check is made.
	 */
	private String licenseUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<RegisterNode> getListRegisterNodes() {
		return listRegisterNodes;
	}

	public void setListRegisterNodes(ArrayList<RegisterNode> listRegisterNodes) {
		this.listRegisterNodes = listRegisterNodes;
	}

	public ArrayList<Cert> getListCerts() {
		return listCerts;
	}

	public void setListCerts(ArrayList<Cert> listCerts) {
		this.listCerts = listCerts;
	}

	public String getLicenseUrl() {
		return licenseUrl;
	}

	public void setLicenseUrl(String licenseUrl) {
		this.licenseUrl = licenseUrl;
	}
}
