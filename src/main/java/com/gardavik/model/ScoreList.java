/*
 * Holds a total of SD points, paging numbers (index, size, total) and an array of ThirdPartyPoint
 * scores, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ScoreList implements Serializable {

	private static final long serialVersionUID = 662977887051429891L;
	private int totalSDPoint;
	/**
	 * The paging fields are independent ints: for example, total may be 40 while scores holds 10
	 * entries, and nothing here checks them against each other.
	 */
	private int index;
	private int size;
	private int total;
	/**
	 * A plain array; both the getter and the setter share the same array object instead of copying
	 * it.
	 */
	private ThirdPartyPoint[] scores;

	public int getTotalSDPoint() {
		return totalSDPoint;
	}

	public void setTotalSDPoint(int totalSDPoint) {
		this.totalSDPoint = totalSDPoint;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public ThirdPartyPoint[] getScores() {
		return scores;
	}

	public void setScores(ThirdPartyPoint[] scores) {
		this.scores = scores;
	}
}
