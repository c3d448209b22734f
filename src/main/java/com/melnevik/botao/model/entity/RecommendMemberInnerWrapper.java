/*
 * Holds recommendation details: an invite code, a combined URL-and-member-code string, a price
 * total, a count and the list of subordinate members. The ints start at 0 and the strings and list
 * start null.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class RecommendMemberInnerWrapper {
	private String inviteCode;
	private String urlAndMemberCode;
	/**
	 * Held as an int, so a price total with a fractional part cannot be stored here.
	 */
	private int priceSum;
	/**
	 * The field name is capitalized, so the setter's lowercase parameter assigns it without this.
	 */
	private int Number;
	private List<SubordinateMember> subordinateMember;

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public String getUrlAndMemberCode() {
		return urlAndMemberCode;
	}

	public void setUrlAndMemberCode(String urlAndMemberCode) {
		this.urlAndMemberCode = urlAndMemberCode;
	}

	public int getPriceSum() {
		return priceSum;
	}

	public void setPriceSum(int priceSum) {
		this.priceSum = priceSum;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public List<SubordinateMember> getSubordinateMember() {
		return subordinateMember;
	}

	public void setSubordinateMember(List<SubordinateMember> subordinateMember) {
		this.subordinateMember = subordinateMember;
	}

}
