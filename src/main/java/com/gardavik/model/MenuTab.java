/*
 * A serializable grouping of two menu lists, one of MenuItemMode entries and one of MenuMoreMode
 * entries. Each list is kept by reference, and either may be null until its setter runs.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuTab implements Serializable {

	private static final long serialVersionUID = 617067291237761055L;
	private ArrayList<MenuItemMode> listMenuItem;
	private ArrayList<MenuMoreMode> listMenuMore;

	public ArrayList<MenuItemMode> getListMenuItem() {
		return listMenuItem;
	}

	public void setListMenuItem(ArrayList<MenuItemMode> listMenuItem) {
		this.listMenuItem = listMenuItem;
	}

	public ArrayList<MenuMoreMode> getListMenuMore() {
		return listMenuMore;
	}

	public void setListMenuMore(ArrayList<MenuMoreMode> listMenuMore) {
		this.listMenuMore = listMenuMore;
	}
}
