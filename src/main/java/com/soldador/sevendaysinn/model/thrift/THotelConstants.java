/*
 * Holds shared int codes: six sort orders numbered 0 to 5, and six market ids whose values are not
 * consecutive.
 */
package com.soldador.sevendaysinn.model.thrift;

public class THotelConstants {

    public static final int SORT_BY_RECOMMEND_SCORE = 0;
    public static final int SORT_BY_PRICE = 1;
    public static final int SORT_BY_GOOD_RATING = 2;
    public static final int SORT_BY_DISTANCE = 3;
    public static final int SORT_BY_SEVEN_DAYS = 4;
    public static final int SORT_BY_FAVORITE = 5;

    /**
     * The number in a market name is not its value; for example, MARKET_ID_88 is 76.
     */
    public static final int MARKET_ID_77 = 1;
    public static final int MARKET_ID_88 = 76;
    public static final int MARKET_ID_99 = 78;

    public static final int MARKET_ID_2000 = 5;
    public static final int MARKET_ID_5000 = 6;
    public static final int MARKET_ID_7000 = 12;
}
