/*
 * Extends DXPage with a current place, a root rally point, a city, and two rally-point lists, one
 * related and one recent. Every member is a direct getter or setter, so the lists are stored and
 * returned as the caller's own references and stay null until set.
 */
package com.gardavik.model;

import com.gardavik.model.page.DXPage;

import java.util.List;

public class DXSwitchFocus extends DXPage { 
	private static final long serialVersionUID = -368964559911977458L;
	private DXPlace cur_Place;
	private DXRallyPoint rootRallyPoint;
	private DXCity city;
	private List<DXRallyPoint> listRelatedRallyPoint; // 关联站点列表
	private List<DXRallyPoint> listRecentRallyPoint; // 最近站点列表

	public DXPlace getCur_Place() {
		return cur_Place;
	}
	public void setCur_Place(DXPlace cur_Place) {
		this.cur_Place = cur_Place;
	}
	public DXRallyPoint getRootRallyPoint() {
		return rootRallyPoint;
	}
	public void setRootRallyPoint(DXRallyPoint rootRallyPoint) {
		this.rootRallyPoint = rootRallyPoint;
	}
	public DXCity getCity() {
		return city;
	}
	public void setCity(DXCity city) {
		this.city = city;
	}
	public List<DXRallyPoint> getListRelatedRallyPoint() {
		return listRelatedRallyPoint;
	}
	public void setListRelatedRallyPoint(List<DXRallyPoint> listRelatedRallyPoint) {
		this.listRelatedRallyPoint = listRelatedRallyPoint;
	}
	public List<DXRallyPoint> getListRecentRallyPoint() {
		return listRecentRallyPoint;
	}
	/**
	 * Stored by reference; null is accepted and read back as null.
	 */
	public void setListRecentRallyPoint(
			List<DXRallyPoint> listRecentRallyPoint) {
		this.listRecentRallyPoint = listRecentRallyPoint;
	}

	
}
