package com.gardavik.sql.base;

import java.util.ArrayList;

/**
 * A table of DXDB with the rows read or queued for writing.
 */
public abstract class TableBase {

	protected final ArrayList<TableRecordBase> items = new ArrayList<TableRecordBase>();

	/** The table's name in the database. */
	public abstract String getName();

	/** The CREATE TABLE statement. */
	public abstract String getCreateSql();

	public ArrayList<TableRecordBase> getItems() {
		return items;
	}

	public void addItem(TableRecordBase item) {
		items.add(item);
	}
}
