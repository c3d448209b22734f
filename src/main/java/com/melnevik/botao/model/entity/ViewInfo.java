/*
 * Pairs a view string with a URL string; both are null until set.
 */
package com.melnevik.botao.model.entity;

public class ViewInfo {
	private String view;
	private String url;

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
