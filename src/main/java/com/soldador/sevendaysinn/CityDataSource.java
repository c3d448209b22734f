package com.soldador.sevendaysinn;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the city and region pickers, read from DataManager's city and region tables.
 */
public class CityDataSource {
    public static final int SOURCE_CITY = 1;
    public static final int SOURCE_REGION = 2;

    /**
     * source 1: every city, in pinyin order (key is unused); source 2: the regions of city key.
     * The list is a new, mutable one.
     */
    public static List<CityInfo> getList(int source, int key) {
        List<CityInfo> list = new ArrayList<CityInfo>();
        DataManager dm = DataManager.instance();
        if (source == SOURCE_CITY && dm.cityList() != null) {
            for (City city : dm.cityList()) {
                list.add(new CityInfo(city.getName(), city.getPinyin(), city.getCityId()));
            }
        } else if (source == SOURCE_REGION) {
            List<Region> regions = dm.regionList(key);
            if (regions != null) {
                for (Region region : regions) {
                    list.add(new CityInfo(region.getName(), region.getPinyin(), region.getRegionId()));
                }
            }
        }
        return list;
    }
}
