/*
 * A serializable bean holding the three flags and the prompt text of an account bind result.
 */
package com.gardavik.model;

import java.io.Serializable;

public class AccoundBindInfo implements Serializable {

	private static final long serialVersionUID = 654546173416483453L;
	/**
	 * The boolean fields default to false until a setter runs, so an object built without them
	 * reads as all false.
	 */
	private boolean isBindVerify;
	private boolean isBindAuto;
	private boolean isNewDXMember;
	/**
	 * Null until set.
	 */
	private String prompt;

	public boolean isBindVerify() {
		return isBindVerify;
	}

	public void setBindVerify(boolean isBindVerify) {
		this.isBindVerify = isBindVerify;
	}

	public boolean isBindAuto() {
		return isBindAuto;
	}

	public void setBindAuto(boolean isBindAuto) {
		this.isBindAuto = isBindAuto;
	}

	public boolean isNewDXMember() {
		return isNewDXMember;
	}

	public void setNewDXMember(boolean isNewDXMember) {
		this.isNewDXMember = isNewDXMember;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}
}
