/*
 * Serializable session record holding a token, the member's profile and two int flags. Serializing
 * it also writes the nested MemberEntity, which implements Serializable itself, so one write
 * captures the whole session.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * The session of a logged-in member, saved as "member.model".
 */
public class CredentialEntity implements Serializable {
	/**
	 * Changing this value stops copies written under the old value from deserializing.
	 */
	private static final long serialVersionUID = 2624669315166027955L;

	private String token;
	private MemberEntity member;
	/**
	 * Both flags are ints rather than booleans, and this class assigns no meaning to their values.
	 */
	private int isNewMember;
	private int virtual;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public MemberEntity getMember() {
		return member;
	}

	public void setMember(MemberEntity member) {
		this.member = member;
	}

	public int getIsNewMember() {
		return isNewMember;
	}

	public void setIsNewMember(int isNewMember) {
		this.isNewMember = isNewMember;
	}

	public int getVirtual() {
		return virtual;
	}

	public void setVirtual(int virtual) {
		this.virtual = virtual;
	}
}
