/*
 * Holds one friend request entry: ids, nickname, time, a numeric status, images, a type
 * description, title and comment. Each field is stored as passed, with no checks or derived
 * values.
 */
package com.gardavik.model;

import java.io.Serializable;

public class RequestFriend implements Serializable {

	private static final long serialVersionUID = 601585129395400229L;
	private String id;
	private String nick;
	/**
	 * Kept apart from id and nick; the bean does not relate the three values.
	 */
	private String jid;
	/**
	 * The time stays as text; no parsing or ordering is done here.
	 */
	private String time;
	/**
	 * A primitive int that defaults to 0; its possible values are not defined in this class.
	 */
	private int status;
	private String image;
	private String typeDescript;
	private String title;
	private String comment;
	/**
	 * A second image-like string next to image; the two are independent fields.
	 */
	private String pic;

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

	public String getJid() {
		return jid;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTypeDescript() {
		return typeDescript;
	}

	public void setTypeDescript(String typeDescript) {
		this.typeDescript = typeDescript;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
