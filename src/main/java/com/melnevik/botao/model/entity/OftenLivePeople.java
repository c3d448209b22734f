/*
 * Holds one guest's id, name, phone and remark through plain accessors; nothing checks the phone
 * format or that ids are unique.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A frequent guest; passed as the "ARG_GUEST" extra.
 */
public class OftenLivePeople implements Serializable {
	/**
	 * Fixed so serialized copies stay readable across builds; changing it breaks loading of older
	 * ones.
	 */
	private static final long serialVersionUID = 156962804545378251L;

	private int id;
	private String name;
	private String phone;
	private String remark;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
