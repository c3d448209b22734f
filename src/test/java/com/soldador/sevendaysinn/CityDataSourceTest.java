/*
 * Checks CityDataSource's picker rows and DataManager's city lookups under Robolectric. The
 * application is SevenDaysApplication, so the tables it loads at start-up are in place before each
 * test. Unknown names and ids must give NO_CITY, null or an empty list rather than failing.
 */
package com.soldador.sevendaysinn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.soldador.sevendaysinn.model.DataManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The city and region pickers' rows, from the tables that the application loads at start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SevenDaysApplication.class)
public class CityDataSourceTest {

    @Test
    public void citiesInPinyinOrderAndRegionsWithAllRegionsFirst() {
        List<CityInfo> cities = CityDataSource.getList(CityDataSource.SOURCE_CITY, 0);
        // The first city is BeiJing with id 2, although 广州市 has id 1 in the next test, so the list
        // follows pinyin and not id order.
        assertEquals(10, cities.size());
        assertEquals("BeiJing", cities.get(0).pinyin);
        assertEquals(2, cities.get(0).id);

        List<CityInfo> regions = CityDataSource.getList(CityDataSource.SOURCE_REGION, 1);
        assertEquals(6, regions.size());
        // City 1 gives six rows: the ALL_REGION row first, then its regions.
        assertEquals(DataManager.ALL_REGION, regions.get(0).id);
        assertEquals("BaiYunQu", regions.get(1).pinyin);
    }

    @Test
    public void cityFoundByNameWithSuffixAndUnknownIdsGiveNothing() {
        DataManager dm = DataManager.instance();
        // The full name, with its 市 suffix, resolves to id 1.
        assertEquals(1, dm.getCityId("广州市"));
        assertEquals(DataManager.NO_CITY, dm.getCityId("Atlantis"));
        assertNull(dm.getCity(DataManager.NO_CITY));
        // For an unknown city, regionList gives null, while getList turns that into an empty list.
        assertNull(dm.regionList(999));
        assertEquals(0, CityDataSource.getList(CityDataSource.SOURCE_REGION, 999).size());
    }
}
