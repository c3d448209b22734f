/*
 * Shows businesses near a location passed in the launching intent, one category at a time, in a
 * paged list. onCreate builds the navigation bar, a row of category checkboxes that act as a
 * single choice, and a list footer, then loads page one of the default category. findBusinesses
 * replaces the list and adapter for a new category, while findBusinessesNext, driven by the scroll
 * listener, appends further pages of 20 into the same list the adapter holds. The fields isFinish,
 * mDatas and currentCategory are shared by these paths and tell the next-page logic whether to
 * fetch and what to fetch. Requests are tagged TAG_REQUEST so onStop and category switches can
 * cancel them together.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.DpBusiness;
import com.melnevik.botao.model.entity.DpBusinessesWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.ListLoadFooter;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.ThreadPoolUtils;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 附近商户(附近酒店)
 */
public class HotelNearbyActivity extends Activity implements View.OnClickListener {

    /**
     * Tag attached to every search request here, so ThreadPoolUtils.cancelAll can drop them as a
     * group.
     */
    private static final String TAG_REQUEST = "TAG";

    /**
     * Search radius sent with each request, the same for every category and page.
     */
    private int radius = 5000;

    /**
     * True when no more pages should be requested; findBusinessesNext does nothing while it is
     * set.
     */
    private boolean isFinish;

    /**
     * Search centre read from the intent extras "LAT" and "LON", which default to 0 when absent.
     */
    private double latitude;
    private double longitude;

    private String city;

    private WaitProgressDialog waitDialog;

    private NavigationBar nav;
    private CheckBox cbCate;
    private CheckBox cbShopping;
    private CheckBox cbEntertainment;
    private CheckBox cbBeauty;
    private CheckBox cbFitness;
    private CheckBox cblife;

    private ListView mListView;
    private ListLoadFooter listFooter;

    private ArrayList<DpBusiness> mDatas = new ArrayList<DpBusiness>();
    private HotelNearbyListAdapter mAdapter;

    /**
     * Category of the list now shown, reused by findBusinessesNext so appended pages match the
     * first page.
     */
    private String currentCategory;
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_nearby_list);
        // Order matters: initFooterViews adds the footer to the mListView found in initViews, and
        // obtainData starts a request that hides or shows that footer, so all views must exist
        // before the first load.
        initViews();
        initHeaderViews();
        initFooterViews();

        obtainData();
    }

    private void initViews() {
        mListView = (ListView) findViewById(android.R.id.list);
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        nav.titleView.setText(R.string.title_hotel_nearby);
        nav.hideView(NavigationBar.RIGHT_VIEW);
        // The listener ignores which button was pressed and always goes back.
        nav.setListener(new NavigationBar.Listener() {

            @Override
            public void onButtonClick(int button) {
                onBackPressed();
            }
        });
    }

    private void initHeaderViews() {
        cbCate = (CheckBox) findViewById(R.id.hotel_nearby_header_checkbox_cate);
        cbShopping = (CheckBox) findViewById(R.id.hotel_nearby_header_checkbox_shopping);
        cbEntertainment = (CheckBox) findViewById(R.id.hotel_nearby_header_checkbox_entertainment);
        cbBeauty = (CheckBox) findViewById(R.id.hotel_nearby_header_checkbox_beauty);
        cbFitness = (CheckBox) findViewById(R.id.hotel_nearby_header_checkbox_fitness);
        cblife = (CheckBox) findViewById(R.id.hotel_nearby_header_checkbox_life);

        cbCate.setOnClickListener(this);
        cbShopping.setOnClickListener(this);
        cbEntertainment.setOnClickListener(this);
        cbBeauty.setOnClickListener(this);
        cbFitness.setOnClickListener(this);
        cblife.setOnClickListener(this);

        // Only the checked state is set here; the matching first load is started by obtainData
        // with the same category, because setChecked does not fire the click listener.
        cbCate.setChecked(true);
    }

    private void initFooterViews() {
        // The footer shows the loading, end and failed states; it stays hidden until the first
        // response decides which one applies.
        listFooter = new ListLoadFooter(this, null);
        mListView.addFooterView(listFooter);
        // Next-page loading is triggered only from this scroll listener.
        mListView.setOnScrollListener(listScrollListener);
    }

    private void obtainData() {
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("LAT", 0);
        longitude = intent.getDoubleExtra("LON", 0);
        city = intent.getStringExtra("CITY");
        // Default category, matching the checkbox checked in initHeaderViews.
        String category = "美食";

        findBusinesses(category);
    }

    /**
     * 按分类重新加载第一页商户
     * 
     * @param category 分类名
     */

    private void findBusinesses(String category) {
        // Stored before the request so later page loads use the category the user chose even if
        // this first load fails.
        this.currentCategory = category;
        // The progress dialog is kept in a field so either callback can dismiss it.
        waitDialog = WaitProgressDialog.show(this, getText(R.string.loading),
                true, 0, null);
        // Hidden while page one loads so the footer state of the previous category does not show.
        listFooter.setVisibility(View.GONE);
        // Requests page 1 with a page size of 20 around the stored position within radius;
        // findBusinessesNext passes a higher page number in the same argument.
        ModelManager.getInstance().getDianping()
                .findBusinesses(latitude, longitude, radius, city, null, category, null, 1, 20, 1,
                        new Response.Listener<DpBusinessesWrapper>() {

                            @Override
                            public void onResponse(DpBusinessesWrapper response) {
                                waitDialog.dismiss();

                                List<DpBusiness> list = response.getBusinesses();

                                // Footer choice by result size: 6 to 19 items is treated as the
                                // last page and shows the end text; exactly 20 may have more and
                                // shows the loading text; 5 or fewer sets isFinish and leaves the
                                // footer hidden. For example 12 results give isFinish true with
                                // the end text, and 20 results leave isFinish false.
                                if (list.size() > 5 && list.size() < 20) {
                                    isFinish = true;
                                    listFooter.setVisibility(View.VISIBLE);
                                    listFooter.setDone(R.string.list_load_end);
                                } else if (list.size() == 20) {
                                    isFinish = false;
                                    listFooter.setVisibility(View.VISIBLE);
                                    listFooter.setDone(R.string.list_load_loading);
                                } else {
                                    isFinish = true;
                                }

                                // A fresh list and adapter replace the old ones; the adapter keeps
                                // this same list object, so later addAll calls in
                                // findBusinessesNext appear after notifyDataSetChanged.
                                mDatas = new ArrayList<DpBusiness>(list);
                                mAdapter = new HotelNearbyListAdapter(
                                        new WeakReference<Activity>(
                                                HotelNearbyActivity.this),
                                        mDatas);
                                mListView.setAdapter(mAdapter);
                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(String errorStr) {
                                waitDialog.dismiss();
                                // isFinish is cleared, so a later scroll to the bottom may call
                                // findBusinessesNext, which requests only when mDatas is
                                // non-empty.
                                isFinish = false;
                                listFooter.setVisibility(View.VISIBLE);
                                listFooter.setDone(R.string.list_load_failed);
                                Toast.makeText(getApplicationContext(),
                                        errorStr,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }, TAG_REQUEST);
    }

    private void findBusinessesNext() {

        // Derives the number of pages already loaded from the item count, rounding up: 40 items
        // give 2, so page 3 is requested; 45 items give 3, so page 4.
        int currentPage;
        if (mDatas.size() % 20 == 0) {
            currentPage = mDatas.size() / 20;
        } else {
            currentPage = mDatas.size() / 20 + 1;
        }

        // Nothing is requested while the list is empty or after the last page was reached.
        if (currentPage != 0 && !isFinish) {

            // Marks the footer as loading, which the scroll listener checks before starting
            // another request.
            listFooter.setLoading();

            ModelManager.getInstance().getDianping()
                    .findBusinesses(latitude, longitude, radius, city, null, currentCategory, null, 1, 20, currentPage + 1,
                            new Response.Listener<DpBusinessesWrapper>() {

                                @Override
                                public void onResponse(
                                        DpBusinessesWrapper response) {

                                    List<DpBusiness> list = response
                                            .getBusinesses();
                                    // A short page ends paging; a full page of 20 keeps it open
                                    // and shows the loading text again.
                                    if (list.size() < 20) {
                                        isFinish = true;
                                        listFooter.setDone(R.string.list_load_end);
                                    } else if (list.size() == 20) {
                                        isFinish = false;
                                        listFooter.setVisibility(View.VISIBLE);
                                        listFooter.setDone(R.string.list_load_loading);
                                    }

                                    // Appends to the list the adapter was built with, then
                                    // refreshes the rows.
                                    mDatas.addAll(new ArrayList<DpBusiness>(
                                            list));
                                    mAdapter.notifyDataSetChanged();
                                }
                            }, new Response.ErrorListener() {

                                @Override
                                public void onErrorResponse(String errorStr) {
                                    // isFinish and mDatas stay unchanged, so the next call
                                    // computes the same page number. A duration of 0 is
                                    // Toast.LENGTH_SHORT.
                                    listFooter.setDone(R.string.list_load_failed);
                                    Toast.makeText(getApplicationContext(),
                                            "fail!", 0).show();

                                }
                            }, TAG_REQUEST);
        }
    }

    AbsListView.OnScrollListener listScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Loads more only when scrolling stops with the last row in view; getCount includes
            // the footer, so the last index is the footer row.
            if (scrollState == SCROLL_STATE_IDLE) {
                if (view.getLastVisiblePosition() >= view.getCount() - 1) {

                    // Skips while a page request is already running.
                    if (!listFooter.isLoading()) {
                        findBusinessesNext();
                    }

                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                int visibleItemCount, int totalItemCount) {

        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image loader's memory cache, which also holds the photos loaded by the list
        // adapter.
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels outstanding searches once the screen is no longer visible.
        ThreadPoolUtils.cancelAll(TAG_REQUEST);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays a switch animation after the default back handling has finished the activity.
        UIUitls.animSwitchActivity(new WeakReference<Activity>(HotelNearbyActivity.this), 1);
    }

    @Override
    public void onClick(View v) {
        // Pending requests for the previous category are cancelled before the new load starts.
        ThreadPoolUtils.cancelAll(TAG_REQUEST);
        switch (v.getId()) {
            // Each case checks only the clicked box, unchecks the other five and reloads page one
            // for that box's category. Clicking the box that is already checked toggles it off,
            // then setChecked(true) restores it, and its category reloads.
            case R.id.hotel_nearby_header_checkbox_cate:
                cbBeauty.setChecked(false);
                cbCate.setChecked(true);
                cbEntertainment.setChecked(false);
                cbFitness.setChecked(false);
                cblife.setChecked(false);
                cbShopping.setChecked(false);

                findBusinesses("美食");

                break;

            case R.id.hotel_nearby_header_checkbox_shopping:
                cbBeauty.setChecked(false);
                cbCate.setChecked(false);
                cbEntertainment.setChecked(false);
                cbFitness.setChecked(false);
                cblife.setChecked(false);
                cbShopping.setChecked(true);

                findBusinesses("购物");
                break;
            case R.id.hotel_nearby_header_checkbox_entertainment:
                cbBeauty.setChecked(false);
                cbCate.setChecked(false);
                cbEntertainment.setChecked(true);
                cbFitness.setChecked(false);
                cblife.setChecked(false);
                cbShopping.setChecked(false);

                findBusinesses("休闲娱乐");
                break;
            case R.id.hotel_nearby_header_checkbox_beauty:
                cbBeauty.setChecked(true);
                cbCate.setChecked(false);
                cbEntertainment.setChecked(false);
                cbFitness.setChecked(false);
                cblife.setChecked(false);
                cbShopping.setChecked(false);

                findBusinesses("丽人");
                break;
            case R.id.hotel_nearby_header_checkbox_fitness:
                cbBeauty.setChecked(false);
                cbCate.setChecked(false);
                cbEntertainment.setChecked(false);
                cbFitness.setChecked(true);
                cblife.setChecked(false);
                cbShopping.setChecked(false);

                findBusinesses("运动健身");
                break;
            case R.id.hotel_nearby_header_checkbox_life:
                cbBeauty.setChecked(false);
                cbCate.setChecked(false);
                cbEntertainment.setChecked(false);
                cbFitness.setChecked(false);
                cblife.setChecked(true);
                cbShopping.setChecked(false);

                findBusinesses("生活服务");
                break;

            default:
                break;
        }
    }

    /**
     * Starts this screen with the search centre and city as intent extras, which obtainData reads
     * back.
     */
    public static void enterActivity(WeakReference<Activity> mReference,
            double latitude, double longitude, String cityName) {

        // Rejects the call only when all three are unset; a zero position with a city, or a
        // position with a null city, is accepted.
        if (latitude == 0 && longitude == 0 && cityName == null) {
            throw new IllegalArgumentException();
        }

        // If the calling activity has been collected, nothing is started and no exception is
        // thrown.
        Activity activity = mReference.get();

        if (activity != null) {

            Intent intent = new Intent(activity, HotelNearbyActivity.class);
            intent.putExtra("LAT", latitude);
            intent.putExtra("LON", longitude);
            intent.putExtra("CITY", cityName);
            activity.startActivity(intent);
            UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);

        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        // Tracking starts before super.onResume and stops after super.onPause, framing the time
        // the screen is in front.
        TrackingHelper.startActivity(this);
        setTitle(nav.titleView.getText());
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }
}
