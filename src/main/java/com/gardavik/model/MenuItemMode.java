/*
 * A serializable menu entry with an int id, an int menu icon resource id and a title. The values
 * are set through the setters or all at once with the three-argument constructor.
 */
package com.gardavik.model;

import java.io.Serializable;

public class MenuItemMode implements Serializable {

	private static final long serialVersionUID = 328862509117306570L;
	private int menuIconResID;
	private String menuTitle;
	private int id;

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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public MenuItemMode() {
	}

	/**
	 * The argument order is id, then icon resource id, then title. Swapping the two ints still
	 * compiles, because both are int.
	 */
	public MenuItemMode(int id, int menuIconResID, String menuTitle) {
		this.id = id;
		this.menuIconResID = menuIconResID;
		this.menuTitle = menuTitle;
	}
}
