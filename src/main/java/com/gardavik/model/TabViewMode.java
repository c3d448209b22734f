/*
 * Holds the views for one tab (title, line view, content and button layout) plus a focus flag and
 * two backgrounds. Nothing here applies the backgrounds or changes any view when the focus flag
 * changes; every member only stores or returns a reference.
 */
package com.gardavik.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选项卡的view
 */
public class TabViewMode {
	// 选项卡按钮的view
	private TextView title;
	// 选项卡按钮上方的view
	private View lineView;
	/**
	 * A plain flag; setting it does not touch the title, lineView or either drawable.
	 */
	private boolean isFocus;
	// 选项卡的内容
	private View contentView;
	// 用于选项卡监听事件
	private LinearLayout buttonLayout;
	
	/**
	 * Both drawables start null and stay null until set, so readers must handle a missing
	 * background.
	 */
	private Drawable tabBackgruond = null;
	private Drawable tabFocusBackground = null;
	
	public TextView getTitle() {
		return title;
	}
	public void setTitle(TextView title) {
		this.title = title;
	}
	public View getLineView() {
		return lineView;
	}
	public void setLineView(View lineView) {
		this.lineView = lineView;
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
	public LinearLayout getButtonLayout() {
		return buttonLayout;
	}
	public void setButtonLayout(LinearLayout buttonLayout) {
		this.buttonLayout = buttonLayout;
	}
	public Drawable getTabBackgruond() {
		return tabBackgruond;
	}
	public void setTabBackgruond(Drawable tabBackgruond) {
		this.tabBackgruond = tabBackgruond;
	}
	public Drawable getTabFocusBackground() {
		return tabFocusBackground;
	}
	public void setTabFocusBackground(Drawable tabFocusBackground) {
		this.tabFocusBackground = tabFocusBackground;
	}
}
