/*
 * Adds a PackageConfigData result to the fields inherited from EntityWrapper; the result stays
 * null until setResult is called.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

public class PackageConfigEntityWrapper extends EntityWrapper{
	private PackageConfigData result;

	public PackageConfigData getResult() {
		return result;
	}
	public void setResult(PackageConfigData result) {
		this.result = result;
	}
}
