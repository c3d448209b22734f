/*
 * Holds a score and a name, both as strings, so any numeric use of the score needs parsing by the
 * caller.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXPoint implements Serializable {

	private static final long serialVersionUID = 718828883250647758L;
	private String score;
	private String name;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
