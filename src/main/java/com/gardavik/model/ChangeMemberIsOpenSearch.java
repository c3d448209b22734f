/*
 * A serializable result holding a success flag and the DXMember it refers to.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ChangeMemberIsOpenSearch implements Serializable {

	private static final long serialVersionUID = 249837520901312630L;
	private boolean isSucceed;
	/**
	 * May be null. When set, it is serialized along with this object, as the member cache in
	 * IMCacheUtils also requires.
	 */
	private DXMember member;

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}

	public DXMember getMember() {
		return member;
	}

	public void setMember(DXMember member) {
		this.member = member;
	}
}
