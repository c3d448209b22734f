/*
 * Describes one tab by id, title text, focus flag, content view and visibility, with plain
 * accessors and no logic tying the fields together.
 */
package com.gardavik.model;

import android.view.View;

/**
 * 选项卡的标题
 */
public class TabTitleMode {
	private int id;
	private String moreTitle;
	private boolean isFocus;
	// 选项卡的内容
	private View contentView;
	/**
	 * Defaults to true; only the five-argument constructor or setVisible changes it.
	 */
	private boolean isVisible = true;
	
	/**
	 * Leaves isVisible at its default of true, so a tab built this way starts visible.
	 */
	public TabTitleMode(int id, String moreTitle, boolean isFocus, View contentView){
		this.id = id;
		this.moreTitle = moreTitle;
		this.isFocus = isFocus;
		this.contentView = contentView;
	}
	public TabTitleMode(int id, String moreTitle, boolean isFocus, View contentView, boolean isVisible){
		this.id = id;
		this.moreTitle = moreTitle;
		this.isFocus = isFocus;
		this.contentView = contentView;
		this.isVisible = isVisible;
	}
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
	public boolean isFocus() {
		return isFocus;
	}
	public void setFocus(boolean isFocus) {
		this.isFocus = isFocus;
	}
	public View getContentView() {
		return contentView;
	}
	public void setContentView(View contentView) {
		this.contentView = contentView;
	}
	public boolean isVisible() {
		return isVisible;
	}
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	
}
