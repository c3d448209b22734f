/*
 * Lists businesses around a coordinate, one category at a time, with paging. open starts the
 * screen with LAT, LON and a null CITY; onCreate reads them, builds a Volley queue and runs the
 * first search for "美食". A checkbox click cancels pending requests, checks only that box and
 * restarts the search at page 1 through searchCategory, and scrolling to the end calls
 * loadNextPage to append the next page. Every request carries the tag "TAG" so onClick and onStop
 * can cancel them together. The businesses list is created once and shared with NearbyListAdapter.
 */
package com.soldador.sevendaysinn.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.soldador.sevendaysinn.common.ApiRequest;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.common.HotelApi;
import com.melnevik.botao.model.entity.DpBusiness;
import com.melnevik.botao.model.entity.DpBusinessesWrapper;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.widget.ListLoadFooter;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HotelNearbyActivity extends Activity implements OnClickListener {

    private NavigationBar navBar;

    ListLoadFooter loadFooter;
    /**
     * True while a next-page request is in flight; it blocks a second request from repeated scroll
     * callbacks. onClick and onStop clear it after cancelling requests, because a cancelled Volley
     * request delivers no callback that would clear it.
     */
    boolean loading;

    RequestQueue requestQueue;
    /**
     * Null until the first search response. After that it is only cleared and refilled, never
     * replaced, so the adapter holding this same list sees every change.
     */
    ArrayList<DpBusiness> businesses;

    ListView listView;
    NearbyListAdapter nearbyAdapter;

    double latitude;
    double longitude;
    String city;
    String category;
    /**
     * Passed unchanged as the radius of every search.
     */
    int radius = 5000;

    private CheckBox cateCheck;
    private CheckBox shoppingCheck;
    private CheckBox entertainmentCheck;
    private CheckBox beautyCheck;
    private CheckBox fitnessCheck;
    private CheckBox lifeCheck;

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Fires when the item just past the visible ones is the last item, which is the
            // footer. For example, 20 rows plus the footer make 21 items; with first 5 and 15
            // visible, 5 + 15 = 20 = 21 - 1. It needs a first response, so businesses is not null.
            if (firstVisibleItem + visibleItemCount == totalItemCount - 1
                    && totalItemCount != 0 && businesses != null) {
                loadNextPage();
            }
        }
    };

    /**
     * Remembers the category for later pages and always asks for page 1.
     */
    private void searchCategory(final String category) {
        this.category = category;
        UIUitls.loading(this, R.string.map_search_ing);

        // The footer stays hidden during a new search.
        this.loadFooter.setVisibility(View.GONE);

        getApplicationContext();
        ApiRequest<DpBusinessesWrapper> businessR = HotelApi.searchBusinesses(latitude,
                longitude, radius, city, category, 1,
                new Response.Listener<DpBusinessesWrapper>() {

                    @Override
                    public void onResponse(DpBusinessesWrapper response) {
                        if (businesses == null) {
                            businesses = new ArrayList<DpBusiness>();
                        }
                        // Clearing the same list instead of replacing it keeps the adapter pointed
                        // at the current data.
                        businesses.clear();
                        // response.getBusinesses() must be non-null here.
                        if (response.getBusinesses().size() > 0) {
                            businesses.addAll(response.getBusinesses());
                        } else {
                            Toast.makeText(HotelNearbyActivity.this,
                                    R.string.map_no_result, Toast.LENGTH_SHORT).show();
                        }
                        if (nearbyAdapter == null) {
                            nearbyAdapter = new NearbyListAdapter(
                                    HotelNearbyActivity.this, businesses);
                            listView.setAdapter(nearbyAdapter);
                        } else {
                            nearbyAdapter.notifyDataSetChanged();
                        }
                        UIUitls.dismissLoading();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any error on a first-page search closes the screen with result code
                        // 8000.
                        setResult(8000);
                        HotelNearbyActivity.this.finish();
                        UIUitls.dismissLoading();
                    }
                });
        // The tag lets cancelAll in onClick and onStop drop this request.
        businessR.setTag("TAG");
        requestQueue.add(businessR);
    }

    /**
     * Starts the screen from the activity held by the weak reference and does nothing if that
     * activity has been collected. A position of exactly (0, 0) is rejected with
     * IllegalArgumentException; either coordinate alone may be zero.
     */
    public static void open(WeakReference<Activity> context, double latitude,
                            double longitude) {
        if (latitude == 0 && longitude == 0) {
            throw new IllegalArgumentException();
        }

        Activity activity = context.get();
        if (activity != null) {
            Intent intent = new Intent(activity, HotelNearbyActivity.class);
            intent.putExtra("LAT", latitude);
            intent.putExtra("LON", longitude);
            // CITY is sent as null, so later searches pass a null city.
            intent.putExtra("CITY", (String) null);
            activity.startActivity(intent);
            com.melnevik.botao.utils.UIUitls.animSwitchActivity(context, com.melnevik.botao.utils.UIUitls.ANIMMODE_PUSH_LEFT);
        }

    }

    private void loadNextPage() {
        // number of pages already loaded, 20 results per page
        int page;
        // Counts pages already loaded, rounding a partial page up: 40 results give 2 and 45 give
        // 3. The request then asks for the next page, for example page 3 after 40 results.
        if (businesses.size() % 20 == 0) {
            page = businesses.size() / 20;
        } else {
            page = businesses.size() / 20 + 1;
        }
        // Page 0 means the first search returned nothing, so there is nothing to continue; the
        // loading check stops overlapping requests.
        if (page != 0 && !loading) {
            loading = true;
            loadFooter.showLoading();
            getApplicationContext();
            page++;
            ApiRequest<DpBusinessesWrapper> nextPageRequest = HotelApi.searchBusinesses(latitude,
                    longitude, radius, city, category, page,
                    new Response.Listener<DpBusinessesWrapper>() {

                        @Override
                        public void onResponse(DpBusinessesWrapper response) {
                            // Appends to the same list the adapter holds, then refreshes the
                            // adapter.
                            businesses.addAll(response.getBusinesses());
                            nearbyAdapter.notifyDataSetChanged();
                            loadFooter.setVisibility(View.GONE);
                            // Cleared on both success and failure so that scrolling can request
                            // again.
                            loading = false;
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            loadFooter.setVisibility(View.GONE);
                            loading = false;
                        }
                    });
            nextPageRequest.setTag("TAG");
            requestQueue.add(nextPageRequest);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        com.melnevik.botao.utils.UIUitls.animSwitchActivity(new WeakReference<Activity>(this), 1);
    }

    @Override
    public void onClick(View v) {
        // Cancelling first drops an in-flight next-page request for the old category, so its
        // results aren't appended to the new list. loading is reset because the cancelled request
        // will not clear it.
        requestQueue.cancelAll("TAG");
        loading = false;
        // Each case checks its own box and unchecks the other five, so one category shows as
        // selected, then searches that category.
        switch (v.getId()) {
            case R.id.hotel_nearby_header_checkbox_cate:
                beautyCheck.setChecked(false);
                cateCheck.setChecked(true);
                entertainmentCheck.setChecked(false);
                fitnessCheck.setChecked(false);
                lifeCheck.setChecked(false);
                shoppingCheck.setChecked(false);
                searchCategory("美食");
                break;
            case R.id.hotel_nearby_header_checkbox_shopping:
                beautyCheck.setChecked(false);
                cateCheck.setChecked(false);
                entertainmentCheck.setChecked(false);
                fitnessCheck.setChecked(false);
                lifeCheck.setChecked(false);
                shoppingCheck.setChecked(true);
                searchCategory("购物");
                break;
            case R.id.hotel_nearby_header_checkbox_entertainment:
                beautyCheck.setChecked(false);
                cateCheck.setChecked(false);
                entertainmentCheck.setChecked(true);
                fitnessCheck.setChecked(false);
                lifeCheck.setChecked(false);
                shoppingCheck.setChecked(false);
                searchCategory("休闲娱乐");
                break;
            case R.id.hotel_nearby_header_checkbox_beauty:
                beautyCheck.setChecked(true);
                cateCheck.setChecked(false);
                entertainmentCheck.setChecked(false);
                fitnessCheck.setChecked(false);
                lifeCheck.setChecked(false);
                shoppingCheck.setChecked(false);
                searchCategory("丽人");
                break;
            case R.id.hotel_nearby_header_checkbox_fitness:
                beautyCheck.setChecked(false);
                cateCheck.setChecked(false);
                entertainmentCheck.setChecked(false);
                fitnessCheck.setChecked(true);
                lifeCheck.setChecked(false);
                shoppingCheck.setChecked(false);
                searchCategory("运动健身");
                break;
            case R.id.hotel_nearby_header_checkbox_life:
                beautyCheck.setChecked(false);
                cateCheck.setChecked(false);
                entertainmentCheck.setChecked(false);
                fitnessCheck.setChecked(false);
                lifeCheck.setChecked(true);
                shoppingCheck.setChecked(false);
                searchCategory("生活服务");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd_hotel_nearby_list);

        listView = (ListView) this.findViewById(android.R.id.list);

        navBar = (NavigationBar) this.findViewById(R.id.v_navbar);
        navBar.titleView.setText(R.string.title_hotel_nearby);
        navBar.hideTextButton();
        navBar.setListener(new com.soldador.sevendaysinn.widget.NavigationListener() {
            @Override
            public void rightBtnTapped() {
                finish();
            }

            @Override
            public void leftBtnTapped() {
            }

            @Override
            public void textBtnTapped() {
            }
        });

        cateCheck = (CheckBox) this
                .findViewById(R.id.hotel_nearby_header_checkbox_cate);
        shoppingCheck = (CheckBox) this
                .findViewById(R.id.hotel_nearby_header_checkbox_shopping);
        entertainmentCheck = (CheckBox) this
                .findViewById(R.id.hotel_nearby_header_checkbox_entertainment);
        beautyCheck = (CheckBox) this
                .findViewById(R.id.hotel_nearby_header_checkbox_beauty);
        fitnessCheck = (CheckBox) this
                .findViewById(R.id.hotel_nearby_header_checkbox_fitness);
        lifeCheck = (CheckBox) this
                .findViewById(R.id.hotel_nearby_header_checkbox_life);

        cateCheck.setOnClickListener(this);
        shoppingCheck.setOnClickListener(this);
        entertainmentCheck.setOnClickListener(this);
        beautyCheck.setOnClickListener(this);
        fitnessCheck.setOnClickListener(this);
        lifeCheck.setOnClickListener(this);

        // Only the initial box is checked here; the matching search starts at the end of onCreate.
        cateCheck.setChecked(true);

        loadFooter = new ListLoadFooter(this, null);
        // The footer is added as a non-selectable row.
        this.listView.addFooterView(loadFooter, null, false);
        this.listView.setOnScrollListener(scrollListener);

        Intent data = this.getIntent();
        this.latitude = data.getDoubleExtra("LAT", 0);
        this.longitude = data.getDoubleExtra("LON", 0);
        this.city = data.getStringExtra("CITY");

        // The queue must exist before searchCategory below adds the first request.
        this.requestQueue = Volley
                .newRequestQueue(this);
        this.searchCategory("美食");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels pending requests; coming back does not restart them.
        requestQueue.cancelAll("TAG");
        loading = false;
    }


    /** One row per business: photo, name, rating stars, average price, address and distance. */
    static class NearbyListAdapter extends BaseAdapter {
        private final Context context;
        private final List<DpBusiness> businesses;
        private final ImageLoader imageLoader;

        NearbyListAdapter(Context context, List<DpBusiness> businesses) {
            this.context = context;
            this.businesses = businesses;
            // Each adapter has its own ImageLoader, with a Handler bound to the thread that
            // created the adapter.
            this.imageLoader = new ImageLoader(context, new Handler());
        }

        @Override
        public int getCount() {
            return businesses.size();
        }

        @Override
        public Object getItem(int position) {
            return businesses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_list_hotel_nearby, parent, false);
            }
            DpBusiness business = businesses.get(position);
            ((TextView) convertView.findViewById(R.id.item_hotel_nearby_name)).setText(business.getName());
            ((TextView) convertView.findViewById(R.id.item_hotel_nearby_place)).setText(business.getAddress());
            ((TextView) convertView.findViewById(R.id.item_hotel_nearby_price)).setText("¥" + (int) business.getAvg_price());
            ((TextView) convertView.findViewById(R.id.item_hotel_nearby_distance)).setText(business.getDistance() + "m");
            ImageView photo = (ImageView) convertView.findViewById(R.id.item_hotel_nearby_image);
            // A missing photo URL shows the no_image placeholder and a missing rating URL clears
            // the stars, so recycled rows never keep a previous business's images.
            if (!TextUtils.isEmpty(business.getS_photo_url())) {
                imageLoader.displayImage(business.getS_photo_url(), photo);
            } else {
                photo.setImageResource(R.drawable.no_image);
            }
            ImageView stars = (ImageView) convertView.findViewById(R.id.item_hotel_nearby_stars);
            if (!TextUtils.isEmpty(business.getRating_img_url())) {
                imageLoader.displayImage(business.getRating_img_url(), stars);
            } else {
                stars.setImageDrawable(null);
            }
            return convertView;
        }
    }
}
