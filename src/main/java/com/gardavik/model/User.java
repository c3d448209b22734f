/*
 * Holds a user's id, nickname and image string, each stored and returned unchanged through plain
 * accessors.
 */
package com.gardavik.model;

import java.io.Serializable;

public class User implements Serializable {

	private static final long serialVersionUID = 505252008903668129L;
	private String id;
	private String nick;
	private String image;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
