/*
 * Response envelope from EntityWrapper whose result holds a MemberTalisman, reached through plain
 * accessors.
 */
package com.melnevik.botao.model.entity;

public class FakeTreasureWrapper extends EntityWrapper {

	private MemberTalisman result;

	public MemberTalisman getResult() {
		return result;
	}

	public void setResult(MemberTalisman result) {
		this.result = result;
	}
	
}
