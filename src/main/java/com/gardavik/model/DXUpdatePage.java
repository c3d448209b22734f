/*
 * Serializable pair of an update time string and an int array of IDs. The array is stored and
 * returned by reference, so callers share one instance and edits through either side show in both.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXUpdatePage implements Serializable {

	private static final long serialVersionUID = 673529628241543770L;
	private String updateTime;
	private int[] listReduceIDs;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public int[] getListReduceIDs() {
		return listReduceIDs;
	}

	public void setListReduceIDs(int[] listReduceIDs) {
		this.listReduceIDs = listReduceIDs;
	}
}
