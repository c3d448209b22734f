package com.soldador.sevendaysinn;

/**
 * One row of the city and region pickers: a city or a region of the tables that DataManager
 * loads, or a section header (negative id).
 */
public class CityInfo {
    public String name;
    public String pinyin;
    public int id;

    public CityInfo(String name, String pinyin, int id) {
        this.name = name;
        this.pinyin = pinyin;
        this.id = id;
    }
}
