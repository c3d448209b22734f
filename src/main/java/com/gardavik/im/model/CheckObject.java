/*
 * Pairs any object with a selected flag and filters a list of these pairs down to the selected
 * ones.
 */
package com.gardavik.im.model;

import java.util.ArrayList;

/**
 * 带选中状态的对象包装类
 */
public class CheckObject {

	/**
	 * 被包装的对象,使用时自行 cast
	 */
	Object object = null;
	
	/**
	 * 对象是否被选中
	 */
	boolean isChecked = false;

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
	
	/**
	 * 过滤得到已选中的对象
	 */
	public static ArrayList<CheckObject> getCheckedObject(ArrayList<CheckObject> objects){
		
		// A new list is returned, empty for null input, holding the same checked wrappers in their
		// original order.
		ArrayList<CheckObject> temps = new ArrayList<CheckObject>();
		
		if(objects == null){
			return temps;
		}
		
		for (CheckObject oc : objects) {
			
			// A null element in the list throws NullPointerException here.
			if(oc.isChecked()){
				temps.add(oc);
			}
		}
		
		return temps;
	}

	@Override
	public String toString() {
		return "ObjectChecked [isChecked=" + isChecked + ", object="
				+ object + "]";
	}
}
