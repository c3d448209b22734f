package com.melnevik.botao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.member.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search, the special-price search and a hotel's page, as a guest and a member open them. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchJobTest {
    private static final long DAY = 86400000L;

    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup(); // the home loads the cities
        StandIn.settle();
    }

    private static SearchRequest request(String keyword) {
        SearchRequest request = new SearchRequest();
        request.setCity("广州");
        request.setKeyword(keyword);
        request.setCheckInDate(System.currentTimeMillis());
        request.setCheckOutDate(System.currentTimeMillis() + DAY);
        return request;
    }

    private static String list(Intent intent) throws Exception {
        HotelListActivity activity = Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
        StandIn.settle();
        return StandIn.rows((ListView) activity.findViewById(R.id.hotel_list_list));
    }

    @Test
    public void listRowsShowTheSeededPriceAndScoreForTheKeyword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request(""));
        String rows = list(intent);
        assertTrue(rows, rows.contains("¥180起") && rows.contains("¥320起") && rows.contains("84%"));

        intent.putExtra("SearchRequest", request("花城"));
        rows = list(intent);
        assertTrue(rows, rows.contains("珠江新城店") && !rows.contains("天河体育中心店"));
        intent.putExtra("SearchRequest", request("无此店"));
        rows = list(intent);
        assertTrue(rows, rows.contains("没有搜索到任何酒店"));
    }

    @Test
    public void aTreasureSearchShowsTheQuotaPriceBesideTheListPrice() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        SearchRequest request = request("");
        request.setQuotaId(3);
        MemberTalisman treasure = new MemberTalisman();
        treasure.setQuotaId(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request);
        intent.putExtra("SearchWay", 4);
        intent.putExtra("treasure", treasure);
        String rows = list(intent);
        assertTrue(rows, rows.contains("¥99.0") && rows.contains("¥200.0") && !rows.contains("筹建中"));
    }

    @Test
    public void aHotelPageShowsItsPhotosAndScoreAndAGuestsHeartOpensTheLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", 102);
        intent.putExtra("SearchRequest", request(""));
        HotelDetailActivity activity = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        StandIn.settle();
        String shown = StandIn.texts(activity);
        assertTrue(shown, shown.contains("2张") && shown.contains("好评率：96.0%"));

        activity.findViewById(R.id.rlayout_hotel_head).performClick();
        Intent photos = StandIn.next(activity);
        assertEquals(ImageSwitcherActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, ((HotelDetail) photos.getSerializableExtra("HotelDetail")).getHotelExtInfo().getImages().size());

        activity.findViewById(R.id.nav_right_image).performClick();
        assertEquals(LoginActivity.class.getName(), StandIn.next(activity).getComponent().getClassName());
    }

    @Test
    public void commentsReadTheServersScoreScale() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", 101);
        HotelDetailActivity activity = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        StandIn.settle();
        activity.findViewById(R.id.lable_right).performClick();
        HotelCommentsActivity comments = Robolectric.buildActivity(HotelCommentsActivity.class, StandIn.next(activity)).setup().get();
        StandIn.settle();
        String shown = StandIn.texts(comments);
        assertTrue(shown, shown.contains("非常满意") && shown.contains("满意率:92.00%"));
    }
}
