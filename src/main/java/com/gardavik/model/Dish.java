/*
 * Serializable bean for one dish entry that implements IPageList, so it can be used where that
 * type is expected. It carries a numeric id, a name, a thumbnail, a place name and place ID, the
 * favoriteStatus, collectnum and collectime strings, a list of tags and a list of RecommandDetail
 * records. Every accessor just reads or writes its field.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class Dish implements Serializable, IPageList {

	private static final long serialVersionUID = 823658625962563584L;
	/**
	 * id is a primitive long, so a dish whose id was never set reads 0 rather than null.
	 */
	private long id;
	private String name;
	private String favoriteStatus;
	private String collectnum;
	private String thumbnail;
	/**
	 * Both lists are stored and returned by reference, and a list that was never set stays null,
	 * so callers must check before iterating. The object stays serializable only while the list
	 * elements are serializable.
	 */
	private ArrayList<RecommandDetail> listRecommandDetail;
	private String placeName;
	private String placeID;
	private ArrayList<String> listTag;
	private String collectime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFavoriteStatus() {
		return favoriteStatus;
	}

	public void setFavoriteStatus(String favoriteStatus) {
		this.favoriteStatus = favoriteStatus;
	}

	public String getCollectnum() {
		return collectnum;
	}

	public void setCollectnum(String collectnum) {
		this.collectnum = collectnum;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public ArrayList<RecommandDetail> getListRecommandDetail() {
		return listRecommandDetail;
	}

	public void setListRecommandDetail(ArrayList<RecommandDetail> listRecommandDetail) {
		this.listRecommandDetail = listRecommandDetail;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public String getPlaceID() {
		return placeID;
	}

	public void setPlaceID(String placeID) {
		this.placeID = placeID;
	}

	public ArrayList<String> getListTag() {
		return listTag;
	}

	public void setListTag(ArrayList<String> listTag) {
		this.listTag = listTag;
	}

	public String getCollectime() {
		return collectime;
	}

	public void setCollectime(String collectime) {
		this.collectime = collectime;
	}
}
