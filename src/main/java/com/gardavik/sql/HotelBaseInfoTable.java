package com.gardavik.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gardavik.sql.base.TableBase;
import com.gardavik.sql.base.TableRecordBase;

import java.util.ArrayList;

/**
 * Each city's hotel base information with the time the server gave it (table 1 of DXDB), one
 * row per city.
 */
public class HotelBaseInfoTable extends TableBase {

	public static final String NAME = "hotel_base_info";

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getCreateSql() {
		return "CREATE TABLE " + NAME + " (cityID INTEGER PRIMARY KEY, updateTime TEXT, hotels TEXT)";
	}

	/** The stored record of one city (a list of at most one), with its JSON not yet parsed. */
	public ArrayList<HotelBaseInfoRecord> readWithDB(DXDB db, int cityID) {
		ArrayList<HotelBaseInfoRecord> result = new ArrayList<HotelBaseInfoRecord>();
		Cursor c = db.getDatabase().query(NAME, new String[] { "cityID", "updateTime", "hotels" }, "cityID = ?",
				new String[] { String.valueOf(cityID) }, null, null, null);
		try {
			while (c.moveToNext()) {
				HotelBaseInfoRecord r = new HotelBaseInfoRecord();
				r.cityID = c.getInt(0);
				r.updateTime = c.getString(1);
				r.json = c.getString(2);
				r.setActionType(TableRecordBase.UPDATA);
				result.add(r);
			}
		} finally {
			c.close();
		}
		return result;
	}

	/** The update times stored for one city (a list of at most one). */
	public ArrayList<String> readWithDBUpdataTime(DXDB db, int cityID) {
		ArrayList<String> result = new ArrayList<String>();
		Cursor c = db.getDatabase().query(NAME, new String[] { "updateTime" }, "cityID = ?",
				new String[] { String.valueOf(cityID) }, null, null, null);
		try {
			while (c.moveToNext()) {
				result.add(c.getString(0));
			}
		} finally {
			c.close();
		}
		return result;
	}

	/** The update time of one city, or "" when the city is not stored. */
	public String readUpdateTimeByCityID(DXDB db, int cityID) {
		ArrayList<String> times = readWithDBUpdataTime(db, cityID);
		return times.isEmpty() || times.get(0) == null ? "" : times.get(0);
	}

	/** Fills the two lists with every stored city id and its update time, in the same order. */
	public void readListCacheCityAndUpdateTime(DXDB db, ArrayList<Integer> cityIDs, ArrayList<String> updateTimes) {
		Cursor c = db.getDatabase().query(NAME, new String[] { "cityID", "updateTime" }, null, null, null, null,
				"cityID");
		try {
			while (c.moveToNext()) {
				cityIDs.add(c.getInt(0));
				updateTimes.add(c.getString(1));
			}
		} finally {
			c.close();
		}
	}

	/** Two parallel lists: index 0 the stored city ids, index 1 their update times. */
	@SuppressWarnings("rawtypes")
	public ArrayList<ArrayList> readCityUpdataTimes(DXDB db) {
		ArrayList<Integer> cityIDs = new ArrayList<Integer>();
		ArrayList<String> updateTimes = new ArrayList<String>();
		readListCacheCityAndUpdateTime(db, cityIDs, updateTimes);
		ArrayList<ArrayList> result = new ArrayList<ArrayList>();
		result.add(cityIDs);
		result.add(updateTimes);
		return result;
	}

	/** Writes every item: a new row for INSERT, the row of the same city for UPDATA. */
	public void writeWithDB(DXDB db) {
		SQLiteDatabase sdb = db.getDatabase();
		sdb.beginTransaction();
		try {
			for (TableRecordBase item : items) {
				HotelBaseInfoRecord r = (HotelBaseInfoRecord) item;
				ContentValues v = new ContentValues();
				v.put("cityID", r.cityID);
				v.put("updateTime", r.updateTime);
				v.put("hotels", r.json);
				if (r.getActionType() == TableRecordBase.UPDATA) {
					sdb.update(NAME, v, "cityID = ?", new String[] { String.valueOf(r.cityID) });
				} else {
					sdb.insertWithOnConflict(NAME, null, v, SQLiteDatabase.CONFLICT_REPLACE);
				}
			}
			sdb.setTransactionSuccessful();
		} finally {
			sdb.endTransaction();
		}
	}
}
