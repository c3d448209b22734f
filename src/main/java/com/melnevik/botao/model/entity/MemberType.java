/*
 * Holds one member type as an int code and its name, serializable, with plain accessors that store
 * any value, including 0 or null, as given.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class MemberType implements Serializable {
	private static final long serialVersionUID = 7477581581022872673L;

	private int memberType;
	private String memberTypeName;

	public int getMemberType() {
		return memberType;
	}

	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}

	public String getMemberTypeName() {
		return memberTypeName;
	}

	public void setMemberTypeName(String memberTypeName) {
		this.memberTypeName = memberTypeName;
	}
}
