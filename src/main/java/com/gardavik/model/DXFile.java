/*
 * Plain Serializable bean that carries the text fields file, id and fileid, a success flag and a
 * long length, each exposed through a getter and setter with no checks or conversion.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXFile implements Serializable {

	/**
	 * Fixed stream version; keep it unchanged so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 596744074940607725L;
	private String file;
	private String id;
	private boolean isSucceed;
	private String fileid;
	private long length;

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}

	public String getFileid() {
		return fileid;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}
}
