/*
 * Nests the entries two levels down, so readers go through getResult().getData(); both levels are
 * null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

/**
 * One page of a member's stored-value entries.
 */
public class StoreValueEntityWrapper extends EntityWrapper {

	private StoreValueInsideWrapper result;

	public StoreValueInsideWrapper getResult() {
		return result;
	}

	public void setResult(StoreValueInsideWrapper result) {
		this.result = result;
	}

	/**
	 * Static, so it can be created without an instance of the outer class.
	 */
	public static class StoreValueInsideWrapper {
		private List<StoreValue> data;

		public List<StoreValue> getData() {
			return data;
		}

		public void setData(List<StoreValue> data) {
			this.data = data;
		}
	}
}
