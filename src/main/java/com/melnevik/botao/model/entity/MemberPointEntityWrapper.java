/*
 * A reply holding one page of points entries. The result field carries a nested holder whose data
 * list holds MemberPoint items. The inherited msgCode and message travel with it.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

/**
 * One page of a member's points entries.
 */
public class MemberPointEntityWrapper extends EntityWrapper {

	private MemberPointInsideWrapper result;

	public MemberPointInsideWrapper getResult() {
		return result;
	}

	public void setResult(MemberPointInsideWrapper result) {
		this.result = result;
	}

	/**
	 * Declared static, so it can be created without an outer MemberPointEntityWrapper instance.
	 */
	public static class MemberPointInsideWrapper {
		private List<MemberPoint> data;

		public List<MemberPoint> getData() {
			return data;
		}

		public void setData(List<MemberPoint> data) {
			this.data = data;
		}
	}
}
