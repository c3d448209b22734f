/*
 * Hotel keyword search. loadData takes the application's shared search model and resets it with
 * init. saveSearch writes the keyword and a fixed sort order and page size into its request, then
 * saves the model, and results open in HotelListActivity.
 */
package com.soldador.sevendaysinn.search;

import android.text.TextUtils;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.base.BaseHotelListActivity;
import com.soldador.sevendaysinn.base.BaseSearchActivity;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.gardavik.heloandroid.R;

public class SearchActivity extends BaseSearchActivity {

    @Override
    public final Treasure getTreasure() {
        return null;
    }

    @Override
    public final void loadData() {
        searchParams = ((SevenDaysApplication) this.getApplication())
                .getSearchModel();
        searchParams.init();
    }

    @Override
    public final void saveSearch() {
        // An empty box unsets the keyword instead of sending an empty one.
        String in = this.keywordInput.inputEdit.getText().toString();
        if (!TextUtils.isEmpty(in)) {
            this.searchParams.getRequest().setKeyword(in);
        } else {
            this.searchParams.getRequest().unsetKeyword();
        }

        // Every search uses sort 4 with 10 hotels per page.
        searchParams.getRequest().setSortBy(4);
        searchParams.getRequest().setPageSize(10);
        ((SevenDaysApplication) this.getApplication()).saveSearchModel();
    }

    @Override
    public final Class<? extends BaseHotelListActivity> getResultActivityClass() {
        return HotelListActivity.class;
    }

    @Override
    public final String getNavTitle() {
        return this.getString(R.string.search_title);
    }
}
