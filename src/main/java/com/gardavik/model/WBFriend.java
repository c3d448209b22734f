/*
 * Holds one WB friend entry: pinyin text, nickname, a URL and a head image URL, as a serializable
 * bean.
 */
package com.gardavik.model;

import java.io.Serializable;

public class WBFriend implements Serializable {

	private static final long serialVersionUID = 900738838472513969L;
	private String pinyin;
	private String nick;
	private String url;
	/**
	 * The underscore name gives the accessors getHead_url and setHead_url, so the bean property is
	 * named head_url.
	 */
	private String head_url;

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getHead_url() {
		return head_url;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}
}
