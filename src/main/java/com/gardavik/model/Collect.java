/*
 * A collected item as a serializable IPageList bean. It holds the id, name, address, image and
 * collect time as strings, an int type, and optional Dish and DXMember objects.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class Collect implements Serializable, IPageList {

	private static final long serialVersionUID = 699956436237801317L;
	private String id;
	private String name;
	private String address;
	/**
	 * An int whose values are not checked here; it defaults to 0.
	 */
	private int type;
	private String image;
	private String collectime;
	/**
	 * dish and dxMember are independent, and either may be null; each is serialized along with
	 * this object when set.
	 */
	private Dish dish;
	private DXMember dxMember;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getCollectime() {
		return collectime;
	}

	public void setCollectime(String collectime) {
		this.collectime = collectime;
	}

	public Dish getDish() {
		return dish;
	}

	public void setDish(Dish dish) {
		this.dish = dish;
	}

	public DXMember getDxMember() {
		return dxMember;
	}

	public void setDxMember(DXMember dxMember) {
		this.dxMember = dxMember;
	}
}
