/*
 * Response holder whose result nests a MemberTalisman list under data, so callers reach the list
 * as getResult().getData(). Either level may be null until it is set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class MemberTalismanEntityWrapper {
	
	private MemberTalismanInsideWrapper result;

	public MemberTalismanInsideWrapper getResult() {
		return result;
	}

	public void setResult(MemberTalismanInsideWrapper result) {
		this.result = result;
	}
	
	
	/**
	 * Non-static inner class, so creating one needs an enclosing MemberTalismanEntityWrapper
	 * instance.
	 */
	public class MemberTalismanInsideWrapper{
		private List<MemberTalisman> data;
		
		public List<MemberTalisman> getData() {
			return data;
		}
		public void setData(List<MemberTalisman> data) {
			this.data = data;
		}
		
	}

}
