/*
 * A serializable group of Tag objects with an int groupID and optionGroup.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentTag implements Serializable {

	private static final long serialVersionUID = 617946220734947236L;
	private int groupID;
	/**
	 * Its values are not checked here; it reads as 0 when unset.
	 */
	private int optionGroup;
	/**
	 * Returned by reference and null until set.
	 */
	private ArrayList<Tag> listTag;

	public int getGroupID() {
		return groupID;
	}

	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}

	public int getOptionGroup() {
		return optionGroup;
	}

	public void setOptionGroup(int optionGroup) {
		this.optionGroup = optionGroup;
	}

	public ArrayList<Tag> getListTag() {
		return listTag;
	}

	public void setListTag(ArrayList<Tag> listTag) {
		this.listTag = listTag;
	}
}
