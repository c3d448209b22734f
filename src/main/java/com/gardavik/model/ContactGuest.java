/*
 * Holds a guest's name, mobile and email as three independent String properties, each null until
 * set. Because the class is Serializable, instances can be passed whole between components.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ContactGuest implements Serializable {

	private static final long serialVersionUID = 15529332216029639L;
	private String name;
	private String mobile;
	private String email;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
