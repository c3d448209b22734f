/*
 * Drives the specials screens against the class-wide test server. Each market button leads to a
 * specials search and then a specials hotel list, and one market's hotel opens a detail with its
 * rooms. found() counts only the rows between the list's headers and footers, so a list with only
 * headers and footers counts as empty. The last test opens the specials search directly with an
 * exchange code and reads the request it builds from the application's search model.
 */
package com.soldador.sevendaysinn.specials;

import static com.soldador.sevendaysinn.Drive.next;
import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.SevenDaysApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each market of the specials screen finds its specials in the located city; a hotel's detail shows the market's rooms. */
@RunWith(RobolectricTestRunner.class)
public class SpecialsMainActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    /**
     * True only when the adapter holds more rows than its headers and footers together.
     */
    private static boolean found(ListView hotels) {
        return hotels.getAdapter() != null && hotels.getAdapter().getCount() > hotels.getHeaderViewsCount() + hotels.getFooterViewsCount();
    }

    @Test
    public void everyMarketListsItsHotels() throws Exception {
        SpecialsMainActivity specials = Drive.open(SpecialsMainActivity.class);
        StringBuilder empty = new StringBuilder();
        // All six market buttons are tried in one run, and empty markets are collected rather than
        // failing at the first, so a single failure reports every empty one.
        for (int market : new int[] {R.id.specials_77, R.id.specials_88, R.id.specials_99,
                R.id.specials_2000, R.id.specials_5000, R.id.specials_7000}) {
            specials.findViewById(market).performClick();
            SpecialsSearchAcitivty search = next(specials, SpecialsSearchAcitivty.class);
            search.findViewById(R.id.search_start).performClick();
            SpecialsHotelListActivity list = next(search, SpecialsHotelListActivity.class);
            ListView hotels = (ListView) list.findViewById(R.id.hotel_list_list);
            Drive.waitFor(() -> found(hotels));
            if (!found(hotels)) {
                // Each empty market is reported by its resource entry name and the list screen's
                // text.
                empty.append(specials.getResources().getResourceEntryName(market)).append(": ").append(texts(list)).append('\n');
            }
        }
        assertTrue(empty.toString(), empty.length() == 0);
    }

    @Test
    public void aPointsSpecialsDetailShowsThatMarketsRoomByName() throws Exception {
        SpecialsMainActivity specials = Drive.open(SpecialsMainActivity.class);
        specials.findViewById(R.id.specials_5000).performClick();
        SpecialsSearchAcitivty search = next(specials, SpecialsSearchAcitivty.class);
        search.findViewById(R.id.search_start).performClick();
        SpecialsHotelListActivity list = next(search, SpecialsHotelListActivity.class);
        ListView hotels = (ListView) list.findViewById(R.id.hotel_list_list);
        Drive.waitFor(() -> found(hotels));
        // The first hotel row comes right after the header rows, at index getHeaderViewsCount.
        shadowOf(hotels).performItemClick(hotels.getHeaderViewsCount());

        SpecialsHotelDetailActivity detail = next(list, SpecialsHotelDetailActivity.class);
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        Drive.waitFor(() -> rooms.getChildCount() > 0);
        // texts joins the room's texts with a trailing bar after each: room name, tag and points
        // price.
        assertEquals("积分5000房|特惠|5000积分|", texts(rooms));
        // Its only way to book shows a picture of its own, not the plain square.
        ImageView book = (ImageView) rooms.getChildAt(0).findViewById(R.id.room_book_specials);
        // A width above zero means the book image is laid out, and its drawable must come from a
        // resource other than sd_image_button.
        assertTrue(book.getWidth() > 0 && shadowOf(book.getDrawable()).getCreatedFromResId() != R.drawable.sd_image_button);
    }

    /** A specials search opened with an exchange code and no treasure opens, and its request carries the code. */
    @Test
    public void anExchangeCodeWithoutATreasureOpensTheSearch() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialsSearchAcitivty.class)
                .putExtra("ARG_MARKET_ID", 1).putExtra("ARG_SEXCHANGE_CODE", "A1B2C3");
        SpecialsSearchAcitivty search = Drive.open(SpecialsSearchAcitivty.class, intent);
        // The request JSON carries only the exchange code; the market id passed in is not part of
        // it.
        assertEquals("{\"sExchangeCode\":\"A1B2C3\"}", ((SevenDaysApplication) search.getApplication()).getSpecialsSearchModel().getRequest().getJsonstr());
    }
}
