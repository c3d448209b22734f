/*
 * Hotel detail screen reached from search. initData takes the application's shared search model as
 * promotionModel and the HotelRequest passed in "ARG_HOTEL_REQUEST", then reloads the hotel
 * through the base class; no special treasure is offered.
 */
package com.soldador.sevendaysinn.search;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.base.BaseHotelDetailActivity;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.Treasure;

public class HotelDetailActivity extends BaseHotelDetailActivity {
    @Override
    public final void initData() {
        promotionModel = ((SevenDaysApplication) this.getApplication())
                .getSearchModel();
        hotelRequest = (HotelRequest) this.getIntent().getSerializableExtra(
                "ARG_HOTEL_REQUEST");
        reloadHotel();
    }

    @Override
    public final Treasure getSpecialTreasure() {
        return null;
    }
}
