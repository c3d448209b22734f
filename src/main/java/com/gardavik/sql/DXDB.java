package com.gardavik.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gardavik.sql.base.TableBase;

/**
 * The hotel database DXHotel.db: table 0 holds the hotel brands, table 1 each city's hotel base
 * information. DXCacheApplication.getDXDB copies a shipped database into place when there is
 * one; otherwise the tables are created here.
 */
public class DXDB {

	public static final String DATABASE_NAME = "DXHotel.db";

	private final int version;

	private final TableBase[] tables = new TableBase[] { new HotelBrandTable(), new HotelBaseInfoTable() };

	private SQLiteOpenHelper helper;

	public DXDB(int version) {
		this.version = version;
	}

	public void open(Context context) {
		helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, version) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				for (TableBase table : tables) {
					db.execSQL(table.getCreateSql());
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				for (TableBase table : tables) {
					db.execSQL("DROP TABLE IF EXISTS " + table.getName());
				}
				onCreate(db);
			}
		};
		// A database copied from the assets may lack a table; create what is missing.
		SQLiteDatabase db = helper.getWritableDatabase();
		for (TableBase table : tables) {
			db.execSQL(table.getCreateSql().replaceFirst("CREATE TABLE ", "CREATE TABLE IF NOT EXISTS "));
		}
	}

	public void close() {
		if (helper != null) {
			helper.close();
		}
	}

	public SQLiteDatabase getDatabase() {
		return helper.getWritableDatabase();
	}

	/** 0: HotelBrandTable, 1: HotelBaseInfoTable. */
	public TableBase getTable(int index) {
		return tables[index];
	}

	public void createTable(TableBase table) {
		getDatabase().execSQL(table.getCreateSql());
	}

	public void dropTable(TableBase table) {
		getDatabase().execSQL("DROP TABLE IF EXISTS " + table.getName());
	}
}
