/*
 * Plain holder of a topic name and its count, both kept as strings and typed as IPageList; the
 * count is never parsed here, so non-numeric text is kept as is.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;

/**
 * 论坛主题头部实体类
 * @ClassName: DXTopicList
 * 
 */
public class DXTopicList implements IPageList{
	//主题名称
	private String name;
	//主题数量
	private String theardNum;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTheardNum() {
		return theardNum;
	}
	public void setTheardNum(String theardNum) {
		this.theardNum = theardNum;
	}
	
	
}
