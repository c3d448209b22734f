/*
 * Response holder whose result is a nested URLData carrying one string, so callers reach the
 * string as getResult().getData(). Both levels are null until set.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class MovementUrlEntityWrapper extends EntityWrapper {
	private static final long serialVersionUID = -3922101053929130931L;
	
	private URLData result;

	public URLData getResult() {
		return result;
	}

	public void setResult(URLData result) {
		this.result = result;
	}
	
	/**
	 * Static nested and Serializable, so it can be created and written out without an outer
	 * instance.
	 */
	public static class URLData implements Serializable {
		
		private static final long serialVersionUID = -2928650679917816158L;
		private String data;

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}
	}

}
