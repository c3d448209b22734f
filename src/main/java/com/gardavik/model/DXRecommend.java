/*
 * Groups a business district, a title and a list of member entries for one recommendation,
 * serialized as a unit.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXRecommend implements Serializable {

	private static final long serialVersionUID = 445110899415956229L;
	private DXBizDistrict bizDistrict;
	private String title;
	private ArrayList<DxMemberBaseList> list;

	public DXBizDistrict getBizDistrict() {
		return bizDistrict;
	}

	public void setBizDistrict(DXBizDistrict bizDistrict) {
		this.bizDistrict = bizDistrict;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<DxMemberBaseList> getList() {
		return list;
	}

	public void setList(ArrayList<DxMemberBaseList> list) {
		this.list = list;
	}

	/**
	 * Creates the list lazily so callers can append without first calling setList; if setList was
	 * given a list, that list receives the new member.
	 */
	public void addList(DxMemberBaseList member) {
		if (list == null) {
			list = new ArrayList<DxMemberBaseList>();
		}
		list.add(member);
	}
}
