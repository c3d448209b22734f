/*
 * Pairs an int tag with a list of string-keyed maps, serializable as one object.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class ArrayListTag implements Serializable {

	private static final long serialVersionUID = 920459538940270187L;
	private int tag;
	/**
	 * Map values are typed Object, so readers cast each one. The maps and their values must be
	 * Serializable for this object to serialize.
	 */
	private ArrayList<Map<String, Object>> data;

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public ArrayList<Map<String, Object>> getData() {
		return data;
	}

	public void setData(ArrayList<Map<String, Object>> data) {
		this.data = data;
	}
}
