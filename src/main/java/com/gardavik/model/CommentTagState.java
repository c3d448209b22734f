/*
 * Holds one comment tag's state: a focus flag, the View it sits in, its name and id, and a
 * focusBgColor string.
 */
package com.gardavik.model;

import android.view.View;
import java.io.Serializable;

public class CommentTagState implements Serializable {

	private static final long serialVersionUID = 378256001512846509L;
	/**
	 * Defaults to false until setFocus runs.
	 */
	private boolean isFocus;
	private View parentLayout;
	private String name;
	private int id;
	/**
	 * A string, not a colour int; callers convert it before use.
	 */
	private String focusBgColor;

	public boolean isFocus() {
		return isFocus;
	}

	public void setFocus(boolean isFocus) {
		this.isFocus = isFocus;
	}

	public View getParentLayout() {
		return parentLayout;
	}

	public void setParentLayout(View parentLayout) {
		this.parentLayout = parentLayout;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFocusBgColor() {
		return focusBgColor;
	}

	public void setFocusBgColor(String focusBgColor) {
		this.focusBgColor = focusBgColor;
	}
}
