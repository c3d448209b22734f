/*
 * Serializable bean for a brand: an int id, a name, an icon string and a type string, all behind
 * unchecked accessors.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class HotelBrand implements Serializable {
	/**
	 * Changing this value breaks the reading of HotelBrand objects serialized before the change.
	 */
	private static final long serialVersionUID = 6280813495005735801L;

	private int brandId;
	private String name;
	private String icon;
	/**
	 * The type is a free string, like Hotel.brandType; this class does not restrict its values.
	 */
	private String type;

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
