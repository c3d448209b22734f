/*
 * A serializable pair of a phone string and a validate code string. Neither value is checked for
 * format or length here, and both are null until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class PhoneValidateCode implements Serializable {

	private static final long serialVersionUID = 88288845313599016L;
	private String phone;
	private String validateCode;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}
}
