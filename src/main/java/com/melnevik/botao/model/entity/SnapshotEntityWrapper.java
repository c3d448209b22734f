/*
 * Response holder whose result is a public Snapshot list, readable directly or through getResult.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class SnapshotEntityWrapper extends EntityWrapper {
	public List<Snapshot> result;

	public List<Snapshot> getResult() {
		return result;
	}

	public void setResult(List<Snapshot> result) {
		this.result = result;
	}

}
