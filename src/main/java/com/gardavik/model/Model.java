/*
 * A serializable IPageList entry that pairs an int typeid with a list of RecommendInfo entries.
 * The typeid is a bare int that defaults to 0; this class neither checks it nor ties it to the
 * contents of the list.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class Model implements Serializable, IPageList {

	private static final long serialVersionUID = 814354185196608579L;
	private int typeid;
	private ArrayList<RecommendInfo> listRecommendInfo;

	public int getTypeid() {
		return typeid;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

	public ArrayList<RecommendInfo> getListRecommendInfo() {
		return listRecommendInfo;
	}

	public void setListRecommendInfo(ArrayList<RecommendInfo> listRecommendInfo) {
		this.listRecommendInfo = listRecommendInfo;
	}
}
