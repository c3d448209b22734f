package com.melnevik.botao.model.entity;

/**
 * A captcha: the Base64 image and the id it is checked under.
 */
public class GetValidateCodeEntity {
	private String code;
	private String uid;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
