/*
 * A serializable menu entry shaped like MenuItemMode, but with an extra moreTitle string alongside
 * its id, icon resource id and menu title. It has only the default constructor, so every value
 * must come through the setters; unset ints read as 0 and unset strings as null.
 */
package com.gardavik.model;

import java.io.Serializable;

public class MenuMoreMode implements Serializable {

	private static final long serialVersionUID = 947918155896124134L;
	private String moreTitle;
	private int id;
	private int menuIconResID;
	private String menuTitle;

	public String getMoreTitle() {
		return moreTitle;
	}

	public void setMoreTitle(String moreTitle) {
		this.moreTitle = moreTitle;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMenuIconResID() {
		return menuIconResID;
	}

	public void setMenuIconResID(int menuIconResID) {
		this.menuIconResID = menuIconResID;
	}

	public String getMenuTitle() {
		return menuTitle;
	}

	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}
}
