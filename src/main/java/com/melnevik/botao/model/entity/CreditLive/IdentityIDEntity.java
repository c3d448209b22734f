/*
 * Plain bean of a name and an ID card number. The number is a String, so leading zeros and letters
 * survive unchanged.
 */
package com.melnevik.botao.model.entity.CreditLive;

public class IdentityIDEntity {
	private String IDCardNo;
	private String name;

	public String getIDCardNo() {
		return IDCardNo;
	}

	public void setIDCardNo(String IDCardNo) {
		this.IDCardNo = IDCardNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
