/*
 * Hotel result list for search. initContent takes the application's shared search model and picks
 * the title from the list mode, initDataSource saves that model, and rows open
 * HotelDetailActivity; no treasure is offered.
 */
package com.soldador.sevendaysinn.search;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.base.BaseHotelDetailActivity;
import com.soldador.sevendaysinn.base.BaseHotelListActivity;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.gardavik.heloandroid.R;

public class HotelListActivity extends BaseHotelListActivity {

    @Override
    public final void initContent() {
        searchState = ((SevenDaysApplication) this.getApplication()).getSearchModel();
        // isNearby is checked first, so a list that is both nearby and favorite gets the nearby
        // title.
        if (this.isNearby) {
            navBar.titleView.setText(R.string.hotel_nearby_title);
        } else if (isFavorite) {
            navBar.titleView.setText(R.string.menu_my_fav);
        } else {
            navBar.titleView.setText(R.string.hotel_list_title);
        }
    }

    @Override
    public final void initDataSource() {
        ((SevenDaysApplication) this.getApplication()).saveSearchModel();
    }

    @Override
    public final Class<? extends BaseHotelDetailActivity> getDetailActivityClass() {
        return HotelDetailActivity.class;
    }

    @Override
    public final Treasure getTreasure() {
        return null;
    }

}
