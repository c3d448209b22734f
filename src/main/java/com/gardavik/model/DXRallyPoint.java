/*
 * Serializable record, implementing IPageList, with identifier, name, creation date, image, online
 * text, city identifier, type text and a thread list. Threads can be set as a whole list or
 * appended one by one through addList, which creates the list on first use.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class DXRallyPoint implements Serializable, IPageList {

	private static final long serialVersionUID = 59163182808819224L;
	private String id;
	private String name;
	private String createDate;
	private String image;
	/**
	 * The online state is a string, not a boolean, so readers compare the stored text themselves.
	 */
	private String online;
	private String cityID;
	private String type;
	private ArrayList<DXThreadList> threadList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public String getCityID() {
		return cityID;
	}

	public void setCityID(String cityID) {
		this.cityID = cityID;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ArrayList<DXThreadList> getThreadList() {
		return threadList;
	}

	public void setThreadList(ArrayList<DXThreadList> threadList) {
		this.threadList = threadList;
	}

	/**
	 * A null thread is appended like any other element; after setThreadList(x), this appends into
	 * x itself.
	 */
	public void addList(DXThreadList thread) {
		if (threadList == null) {
			threadList = new ArrayList<DXThreadList>();
		}
		threadList.add(thread);
	}
}
