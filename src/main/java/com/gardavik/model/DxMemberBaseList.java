/*
 * Serializable bean for one member summary that implements IPageList, and DXThreadList holds one
 * as its member record. It stores the id, nick, gender, image, online flag, distance, a
 * newPrivateMessage string, a DXPlace, a sign text and an int certLevel, each through a plain
 * getter and setter.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class DxMemberBaseList implements Serializable, IPageList {

	private static final long serialVersionUID = 329588890043623883L;
	private long id;
	private String nick;
	private String gender;
	private String image;
	private boolean isOnline;
	/**
	 * distance and newPrivateMessage are text, so any numeric use of them needs parsing by the
	 * caller.
	 */
	private String distance;
	private String newPrivateMessage;
	private DXPlace place;
	private String sign;
	/**
	 * certLevel is a primitive int and reads 0 when never set.
	 */
	private int certLevel;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getNewPrivateMessage() {
		return newPrivateMessage;
	}

	public void setNewPrivateMessage(String newPrivateMessage) {
		this.newPrivateMessage = newPrivateMessage;
	}

	public DXPlace getPlace() {
		return place;
	}

	public void setPlace(DXPlace place) {
		this.place = place;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getCertLevel() {
		return certLevel;
	}

	public void setCertLevel(int certLevel) {
		this.certLevel = certLevel;
	}
}
