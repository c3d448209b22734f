/*
 * A serializable pair of a file string and a length held as a long, so values beyond
 * Integer.MAX_VALUE fit.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ImFile implements Serializable {

	private static final long serialVersionUID = 945302194798857541L;
	private String file;
	private long length;

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}
}
