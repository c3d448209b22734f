/*
 * Serializable member profile. It holds an int id and type, names, contact strings, a gold level,
 * a discount string, and five booleans for bound accounts and verification state. Every field has
 * a plain getter and setter; the boolean getters use the is prefix. Because CredentialEntity holds
 * one of these, serializing a session writes this whole profile too.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class MemberEntity implements Serializable {
	/**
	 * Changing this value stops MemberEntity objects written before the change from deserializing,
	 * and so also any CredentialEntity that holds one.
	 */
	private static final long serialVersionUID = 865160216261879606L;

	private int memberId;
	private String memberName;
	/**
	 * The member type is an int kept beside its name string; nothing here keeps the two
	 * consistent.
	 */
	private int memberType;
	private String memberTypeName;
	/**
	 * The mobile number is a String, so leading zeros and a plus sign are kept.
	 */
	private String mobile;
	private String email;
	/**
	 * goldLevel is an int and is unbounded here.
	 */
	private int goldLevel;
	/**
	 * The discount is held as a string, not a number, so it cannot be used in arithmetic without
	 * parsing.
	 */
	private String discountStr;
	/**
	 * These booleans read false when unset, so a member whose flags were never filled looks
	 * unbound and unverified.
	 */
	private boolean bindQQ;
	private boolean bindWeixin;
	private boolean idCardRegister;
	private boolean phoneVerified;
	private boolean payTrain;

	public int getMemberId() {
		return memberId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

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

	public int getGoldLevel() {
		return goldLevel;
	}

	public void setGoldLevel(int goldLevel) {
		this.goldLevel = goldLevel;
	}

	public String getDiscountStr() {
		return discountStr;
	}

	public void setDiscountStr(String discountStr) {
		this.discountStr = discountStr;
	}

	public boolean isBindQQ() {
		return bindQQ;
	}

	public void setBindQQ(boolean bindQQ) {
		this.bindQQ = bindQQ;
	}

	public boolean isBindWeixin() {
		return bindWeixin;
	}

	public void setBindWeixin(boolean bindWeixin) {
		this.bindWeixin = bindWeixin;
	}

	public boolean isIdCardRegister() {
		return idCardRegister;
	}

	public void setIdCardRegister(boolean idCardRegister) {
		this.idCardRegister = idCardRegister;
	}

	public boolean isPhoneVerified() {
		return phoneVerified;
	}

	public void setPhoneVerified(boolean phoneVerified) {
		this.phoneVerified = phoneVerified;
	}

	public boolean isPayTrain() {
		return payTrain;
	}

	public void setPayTrain(boolean payTrain) {
		this.payTrain = payTrain;
	}
}
