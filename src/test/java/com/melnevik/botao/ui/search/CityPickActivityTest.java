/*
 * Robolectric tests of CityPickActivity. Each test puts cities into the shared DataManager list,
 * launches the activity with an ARG_TYPE extra, then clicks a row through pick. Type 1 returns the
 * chosen City as the activity result under RETURN_CITY. Type 2, given an ARG_CITY_LIMIT list,
 * starts HotelListActivity with the incoming SearchRequest and SearchWay and then finishes. setUp
 * has to run before any activity is built, so ModelManager is bound to the test application first.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.CityInsideWrapper;
import com.melnevik.botao.model.request.SearchRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityPickActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so the model layer is initialised before DataManager is filled or
        // any activity reads it.
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets only the id, name and pinyin on a City; the activity under test lists, reorders and
     * filters by these fields alone.
     */
    private static City city(int id, String name, String pinyin) {
        City city = new City();
        city.setCityId(id);
        city.setName(name);
        city.setPinyin(pinyin);
        return city;
    }

    /**
     * Clicks the first row whose City name equals the given name, passing a null view and the
     * position as both position and id. A missing name fails with an AssertionError that names the
     * city, rather than failing later on a cast or an index.
     */
    private static void pick(Activity activity, String name) {
        ListView list = (ListView) activity.findViewById(R.id.list_pick_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((City) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void returnsThePickedCityFromTheFilteredList() {
        // The cities go in as 上海, 北京, 广州, yet row 0 is expected to be 北京 below, so the activity
        // reorders the list it is given.
        DataManager.getInstance().setCityList(new ArrayList<City>(Arrays.asList(
                city(3, "上海", "ShangHai"), city(2, "北京", "BeiJing"), city(1, "广州", "GuangZhou"))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityPickActivity.class);
        // Type 1 is the plain pick: the city goes back to the caller as a result, and no other
        // screen is started.
        intent.putExtra("ARG_TYPE", 1);
        // setup() runs create, start and resume, so the list is filled and can be read right away.
        Activity activity = Robolectric.buildActivity(CityPickActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list_pick_list);
        assertEquals("北京", ((City) list.getAdapter().getItem(0)).getName());

        ((EditText) activity.findViewById(R.id.list_pick_keyword_edit)).setText("g");
        assertEquals(1, list.getAdapter().getCount());
        pick(activity, "广州");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned City is read back as a Serializable extra, and its id 1 is that of 广州.
        City picked = (City) shadowOf(activity).getResultIntent().getSerializableExtra("RETURN_CITY");
        assertEquals(1, picked.getCityId());
    }

    @Test
    public void searchTypeOpensTheHotelListInTheLimitedCity() {
        // The shared list holds only 北京, but two rows are expected below, so the ARG_CITY_LIMIT
        // list replaces it for this launch.
        DataManager.getInstance().setCityList(new ArrayList<City>(Arrays.asList(city(2, "北京", "BeiJing"))));
        CityInsideWrapper limit = new CityInsideWrapper();
        limit.setData(new ArrayList<City>(Arrays.asList(city(3, "上海", "ShangHai"), city(1, "广州", "GuangZhou"))));
        SearchRequest request = new SearchRequest();
        // Brand "7" has to survive into the started request, which shows the request is carried
        // over and only its city fields are set.
        request.setBrand("7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityPickActivity.class);
        intent.putExtra("ARG_TYPE", 2);
        intent.putExtra("ARG_CITY_LIMIT", limit);
        intent.putExtra("SearchRequest", request);
        // SearchWay 4 must reach HotelListActivity unchanged.
        intent.putExtra("SearchWay", 4);
        Activity activity = Robolectric.buildActivity(CityPickActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list_pick_list);
        assertEquals(2, list.getAdapter().getCount());

        pick(activity, "上海");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), started.getComponent().getClassName());
        SearchRequest search = (SearchRequest) started.getSerializableExtra("SearchRequest");
        // City name and id 3 both come from the picked 上海 row of the limit list.
        assertEquals("上海", search.getCity());
        assertEquals(3, search.getCityId());
        assertEquals("7", search.getBrand());
        assertEquals(4, started.getIntExtra("SearchWay", 0));
        assertTrue(activity.isFinishing());
    }
}
