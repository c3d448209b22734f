/*
 * Maps HotelBrandRecord items to the hotel_brand table. readWithDB replaces the inherited item
 * list with every stored row, each marked UPDATA. writeWithDB writes the queued items back in one
 * transaction, updating by id or inserting with replacement. The items list is the state the two
 * share, so reading and then writing rewrites the same rows.
 */
package com.gardavik.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gardavik.sql.base.TableBase;
import com.gardavik.sql.base.TableRecordBase;

/**
 * The hotel brands (table 0 of DXDB).
 */
public class HotelBrandTable extends TableBase {

	public static final String NAME = "hotel_brand";

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getCreateSql() {
		return "CREATE TABLE " + NAME + " (id INTEGER PRIMARY KEY, name TEXT, image TEXT, description TEXT,"
				+ " needLoginType INTEGER, loginInfo TEXT, isOnlinePay INTEGER, isOnlineReservation INTEGER)";
	}

	/** Replaces the items with every stored brand, in id order. */
	public void readWithDB(DXDB db) {
		// Items queued but not yet written are discarded here, so write before reading again.
		items.clear();
		Cursor c = db.getDatabase().query(NAME, null, null, null, null, null, "id");
		try {
			while (c.moveToNext()) {
				HotelBrandRecord r = new HotelBrandRecord();
				r.id = c.getInt(c.getColumnIndexOrThrow("id"));
				r.name = c.getString(c.getColumnIndexOrThrow("name"));
				r.image = c.getString(c.getColumnIndexOrThrow("image"));
				r.description = c.getString(c.getColumnIndexOrThrow("description"));
				r.needLoginType = c.getInt(c.getColumnIndexOrThrow("needLoginType"));
				r.loginInfo = c.getString(c.getColumnIndexOrThrow("loginInfo"));
				// Booleans are stored as integers, and any non-zero value reads as true.
				r.isOnlinePay = c.getInt(c.getColumnIndexOrThrow("isOnlinePay")) != 0;
				r.isOnlineReservation = c.getInt(c.getColumnIndexOrThrow("isOnlineReservation")) != 0;
				// UPDATA makes a later writeWithDB update this row by id rather than insert it.
				r.setActionType(TableRecordBase.UPDATA);
				items.add(r);
			}
		} finally {
			c.close();
		}
	}

	/** Writes every item: a new row for INSERT, the row of the same id for UPDATA. */
	public void writeWithDB(DXDB db) {
		SQLiteDatabase sdb = db.getDatabase();
		sdb.beginTransaction();
		try {
			for (TableRecordBase item : items) {
				HotelBrandRecord r = (HotelBrandRecord) item;
				ContentValues v = new ContentValues();
				v.put("id", r.id);
				v.put("name", r.name);
				v.put("image", r.image);
				v.put("description", r.description);
				v.put("needLoginType", r.needLoginType);
				v.put("loginInfo", r.loginInfo);
				v.put("isOnlinePay", r.isOnlinePay ? 1 : 0);
				v.put("isOnlineReservation", r.isOnlineReservation ? 1 : 0);
				if (r.getActionType() == TableRecordBase.UPDATA) {
					// Updating an id with no stored row changes nothing, so an UPDATA record whose
					// row is gone writes nothing; an INSERT replaces any row with the same id.
					sdb.update(NAME, v, "id = ?", new String[] { String.valueOf(r.id) });
				} else {
					sdb.insertWithOnConflict(NAME, null, v, SQLiteDatabase.CONFLICT_REPLACE);
				}
			}
			// Without this mark endTransaction rolls back, so an exception part-way leaves the
			// table unchanged.
			sdb.setTransactionSuccessful();
		} finally {
			sdb.endTransaction();
		}
	}
}
