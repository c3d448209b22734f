/*
 * Serializable bean for one sync service entry: an id, a name and an image string, plus two
 * independent flags, isBinded and isSync. Each flag is set and read on its own, with no rule
 * linking them, and both read false until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXSyncService implements Serializable {

	private static final long serialVersionUID = 392375402469058730L;
	private String id;
	private String name;
	private boolean isBinded;
	private String image;
	private boolean isSync;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isBinded() {
		return isBinded;
	}

	public void setBinded(boolean isBinded) {
		this.isBinded = isBinded;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isSync() {
		return isSync;
	}

	public void setSync(boolean isSync) {
		this.isSync = isSync;
	}
}
