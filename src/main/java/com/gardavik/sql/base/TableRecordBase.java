package com.gardavik.sql.base;

/**
 * One row of a table. The action type tells writeWithDB whether the row is new (INSERT) or
 * replaces the stored row with the same key (UPDATA).
 */
public abstract class TableRecordBase {

	public static final int INSERT = 1;

	public static final int UPDATA = 2;

	private int actionType = INSERT;

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
}
