/*
 * Runs HotelBaseInfoTable and HotelBrandTable against a DXDB that is opened on the Robolectric
 * application before each test and closed after it. cityRecord builds a one-hotel record, write
 * stores it through table 1, and the tests read it back by city, by update time and as the list of
 * cached cities. Hotels round-trip through the record's JSON.
 */
package com.gardavik.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.sql.base.TableRecordBase;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DXDBTest {

	private DXDB db;

	@Before
	public void open() {
		db = new DXDB(5);
		db.open(RuntimeEnvironment.getApplication());
	}

	@After
	public void close() {
		db.close();
	}

	/**
	 * Every record carries hotel "h1" with brand 3 and the same point, so only the name and time
	 * tell two writes apart.
	 */
	private static HotelBaseInfoRecord cityRecord(int cityID, String updateTime, String hotelName, int action) {
		DXHotelBaseInfo hotel = new DXHotelBaseInfo();
		hotel.setId("h1");
		hotel.setName(hotelName);
		hotel.setBrandID(3);
		hotel.setLatitude(23.13);
		hotel.setLongitude(113.26);
		HotelBaseInfoRecord record = new HotelBaseInfoRecord();
		record.cityID = cityID;
		record.updateTime = updateTime;
		record.dXHotelBaseInfos = new ArrayList<DXHotelBaseInfo>();
		record.dXHotelBaseInfos.add(hotel);
		record.writeWithJson();
		record.setActionType(action);
		return record;
	}

	private void write(HotelBaseInfoRecord record) {
		HotelBaseInfoTable table = (HotelBaseInfoTable) db.getTable(1);
		// Clearing first leaves this record as the table's only item when writeWithDB runs.
		table.getItems().clear();
		table.addItem(record);
		table.writeWithDB(db);
	}

	/** A city's hotels are stored as DXHotelListData stores them and read back the same way. */
	@Test
	public void cityHotelsComeBackFromTheDatabase() {
		write(cityRecord(20, "2012-08-01 10:00:00", "West Lake", TableRecordBase.INSERT));

		HotelBaseInfoTable table = (HotelBaseInfoTable) db.getTable(1);
		ArrayList<HotelBaseInfoRecord> records = table.readWithDB(db, 20);
		assertEquals(1, records.size());
		HotelBaseInfoRecord record = records.get(0);
		// readWithJson fills dXHotelBaseInfos on the read record before the hotel fields are
		// checked.
		record.readWithJson(null);
		assertEquals(1, record.dXHotelBaseInfos.size());
		DXHotelBaseInfo hotel = record.dXHotelBaseInfos.get(0);
		assertEquals("West Lake", hotel.getName());
		assertEquals(3, hotel.getBrandID());
		assertEquals(113.26, hotel.getLongitude(), 1e-9);
		assertEquals("2012-08-01 10:00:00", table.readUpdateTimeByCityID(db, 20));
		// A city with no stored row gives an empty string, not null.
		assertEquals("", table.readUpdateTimeByCityID(db, 21));
	}

	/** An UPDATA record replaces the city's row instead of adding one. */
	@Test
	public void updateReplacesTheCityRow() {
		write(cityRecord(20, "t1", "Old", TableRecordBase.INSERT));
		write(cityRecord(20, "t2", "New", TableRecordBase.UPDATA));

		HotelBaseInfoTable table = (HotelBaseInfoTable) db.getTable(1);
		ArrayList<Integer> cityIDs = new ArrayList<Integer>();
		ArrayList<String> times = new ArrayList<String>();
		// The two lists are filled in step, one city and its time per row; a single entry holding
		// t2 shows the UPDATA write replaced the t1 row.
		table.readListCacheCityAndUpdateTime(db, cityIDs, times);
		assertEquals(1, cityIDs.size());
		assertEquals("t2", times.get(0));
		HotelBaseInfoRecord record = table.readWithDB(db, 20).get(0);
		record.readWithJson(null);
		assertEquals("New", record.dXHotelBaseInfos.get(0).getName());
	}

	/** The brand table is dropped, created again and filled, as a new brand list arrives. */
	@Test
	public void brandTableIsRebuilt() {
		HotelBrandTable brands = (HotelBrandTable) db.getTable(0);
		HotelBrandRecord old = new HotelBrandRecord();
		old.id = 9;
		old.name = "Gone";
		brands.addItem(old);
		brands.writeWithDB(db);

		// The id 9 row is already stored, so dropping and recreating the table is what must remove
		// it.
		brands.getItems().clear();
		db.dropTable(brands);
		db.createTable(brands);
		HotelBrandRecord brand = new HotelBrandRecord();
		brand.id = 1;
		brand.name = "Brand One";
		brand.isOnlinePay = true;
		brand.setActionType(TableRecordBase.INSERT);
		brands.addItem(brand);
		brands.writeWithDB(db);

		brands.readWithDB(db);
		// One row with id 1 shows the id 9 row did not survive the rebuild.
		assertEquals(1, brands.getItems().size());
		HotelBrandRecord read = (HotelBrandRecord) brands.getItems().get(0);
		assertEquals(1, read.id);
		assertEquals("Brand One", read.name);
		assertTrue(read.isOnlinePay);
	}
}
