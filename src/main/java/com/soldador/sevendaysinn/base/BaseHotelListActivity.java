/*
 * Shows the hotels of one search as a paged list and, in map mode, as markers on a map. The user
 * can change dates, sort, filters and city here, and tapping a hotel opens the subclass's detail
 * screen. retrieveHotels enqueues a LetterSelectListener task on SevenDaysClient. That task's
 * onComplete hands each page to updateWithHotels, which appends it to hotels, advances pageIndex
 * and redraws the rows and markers. The hotels list and the flags pageIndex, listLoaded and
 * refreshing are shared by the activity and its nested listener classes. The map view is built
 * lazily by initMapView, torn down in onStop and rebuilt in onStart.
 */
package com.soldador.sevendaysinn.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.soldador.sevendaysinn.DatePickActivity;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.FilterActivity;
import com.soldador.sevendaysinn.SevenDaysApplication;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.ModelCallback;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.search.CityPickActivity;
import com.soldador.sevendaysinn.search.HotelListActivity;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.util.GeoUtils;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.util.SearchCallback;
import com.soldador.sevendaysinn.widget.DatePickerButton;
import com.soldador.sevendaysinn.widget.DatePickerButtonPair;
import com.soldador.sevendaysinn.widget.HotelSearchLayout;
import com.soldador.sevendaysinn.widget.ListLoadFooter;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationBarCallback;
import com.gardavik.heloandroid.R;

import org.apache.thrift.TException;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseHotelListActivity extends Activity implements View.OnClickListener, SearchCallback
{
    /**
     * The check-in/check-out button pair, created in onCreate as a DateHelper once the buttons for
     * the current mode are chosen.
     */
    private DatePickerButtonPair dateHelper;

    /**
     * Static, so every instance shares them; this class only reads them and passes them to the
     * detail screen as ARG_START_TIME and ARG_END_TIME.
     */
    public static int startTime = 0;
    public static int endTime = Integer.MAX_VALUE;

    protected NavigationBar navBar;

    ListView listView;

    /**
     * Reads hotels directly, so every change to hotels must be followed by notifyDataSetChanged
     * for the rows to match.
     */
    AdvertiseCallback adapter;

    /**
     * Shows either a loading state or an end or failure message below the rows; its isLoading
     * state is one of the guards ScrollHandler checks before paging.
     */
    ListLoadFooter loadFooter;

    View filterView;

    /**
     * Built on the first tap of the sort control and set back to null when back dismisses it, so
     * the next tap rebuilds it.
     */
    PopupWindow sortPopup;

    /**
     * In map mode these come from searchLayout's date pickers, otherwise from the activity layout.
     */
    DatePickerButton checkinButton;
    DatePickerButton checkoutButton;
    private DatePickerButton hourRoomButton;

    private LinearLayout nightNumLayout;
    TextView nightNumText;
    private LinearLayout hourTipsLayout;
    private TextView hourTipsText;

    View sortByView;

    View cityView;

    private TextView sortText;

    private ImageView sortIcon;

    com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    /**
     * Only inflated in map mode and null otherwise, which is why every use is guarded by a null
     * check.
     */
    HotelSearchLayout searchLayout;

    /**
     * Holds the request every hotel search sends, and the subclass must have it set before
     * onCreate reads it right after initContent. LetterSelectListener copies it at send time, and
     * onDestroy sets it to null.
     */
    protected SearchModel searchState;

    public static String DAY_SEARCH_KEY = "ISDAYSEARCH";

    /**
     * Index of the last page received. A reset sets it to -1 so the next request asks for page 0,
     * and updateWithHotels adds one per page: reset gives -1, page 0 is sent, completion gives 0,
     * and the next load sends page 1.
     */
    int pageIndex;

    private int screenWidth;
    private int screenHeight;

    /**
     * listLoaded turns true once a short page arrives and then blocks further non-reset loads.
     * isHomeCity is true when the search city equals the located city, and it decides whether the
     * distance sort option is offered.
     */
    boolean listLoaded;
    boolean isHomeCity;

    /**
     * mapPartialUpdate records whether markers were last drawn incrementally rather than fitted,
     * and onStart uses it to choose how to redraw. refreshing is true from a reset request until
     * its result arrives, which stops paging and keeps the brand task from hiding the loading
     * dialog.
     */
    boolean mapPartialUpdate;
    boolean refreshing;

    MapView mapView;
    /**
     * Child 0 is the list and child 1 is the map, as NavigationListener switches them.
     */
    ViewFlipper viewFlipper;
    LinearLayout buttonLayout;
    GeoUtils mapHelper;
    /**
     * False until markers have been fitted to the map once. It is passed to showHotels and reset
     * whenever a new location is applied.
     */
    boolean mapBoundsSet;

    protected boolean isNearby = false;
    protected boolean isFavorite = false;

    /**
     * When true, a map search that finds nothing shows no toast.
     */
    protected boolean suppressEmptyTip = false;
    protected boolean isDaySearch = false;

    private boolean isBrandSearch;

    /**
     * Rows decode in RGB_565, are cached in memory and on disk, and show the placeholder image
     * while loading, for an empty URL and on failure.
     */
    DisplayImageOptions displayOptions;

    /**
     * The one header row of the list; ItemClickHandler subtracts it from tapped positions.
     */
    LinearLayout recommendHeader = null;

    /**
     * All pages received so far, in arrival order. The adapter, the markers and the detail launch
     * all index into it.
     */
    ArrayList<Hotel> hotels = new ArrayList<Hotel>();

    /**
     * Brand id to brand name, filled by NavigationBarListener; rows show an empty brand until it
     * arrives.
     */
    HashMap<Integer, String> brandNames;

    List<BrandInfo> brandInfos;

    /**
     * Created as the last step of onCreate; it answers the map-tip message and the delayed map
     * search.
     */
    RefreshHandler handler;

    /**
     * City id of the device location when onCreate ran; setCity and the filter result compare
     * against it to set isHomeCity.
     */
    int homeCityId;

    /**
     * Built in onCreate from searchState's request. Sort and brand choices are written to both,
     * while LetterSelectListener sends searchState's request.
     */
    private SearchRequest searchRequest;

    /**
     * The search task last enqueued; later loads reuse it until cancelRequests cancels and clears
     * it. pendingCallback is cancelled and cleared at the same time.
     */
    private SevenDaysClient.Task<List<Hotel>> hotelsCallback = null;
    private SevenDaysClient.Task<List<Hotel>> pendingCallback = null;

    private ImageLoader cacheManager;

    /**
     * The last location given to updateAfterLocation; it can be null and is passed to the map
     * helper for list-mode markers.
     */
    LocData location;

    /**
     * True while the search centres on the device location; map taps, long presses and pans set it
     * false, which changes how updateWithHotels draws markers.
     */
    boolean locationDriven = true;

    /**
     * Latest map zoom level, written during map moves and after location-driven marker updates.
     */
    float lastMapState = 0.0f;

    /**
     * Message code that scheduleLoadMore posts and RefreshHandler answers with searchAtMapCenter.
     */
    final int LOAD_IMAGES = 2;

    /**
     * Request codes for startActivityForResult: 1 check-in picker, 3 filters, 11 city picker; the
     * check-out picker uses the literal 2.
     */
    static final int SHOW_DATE_PICKER = 1;
    static final int READ_FILTER = 3;
    static final int PICK_CITY = 11;

    public final void resetMapMode()
    {
        if (this.mapView != null)
        {
            this.isMapMode();
        }
    }

    /**
     * Created as field initializers, so these listeners exist before onCreate wires them up.
     */
    NavigationBarCallback navListener = new NavigationListener(this);

    AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(this);

    AbsListView.OnScrollListener scrollListener = new ScrollHandler(this);

    /**
     * Holds the activity only through a weak reference.
     */
    private ModelCallback modelListener = new ModelCallbackImpl(this);

    /**
     * index is already net of the header row, and an index past the loaded hotels is ignored. The
     * detail request carries the hotel id and the search's current check-in and check-out times,
     * and the extras add the subclass's treasure, the static time window and hour mode.
     */
    private void selectHotelAtIndex(int index)
    {
        Log.i("xeno", "selectHotelAtIndex");
        if (index < this.hotels.size())
        {
            HotelRequest request = new HotelRequest();
            request.setHotelId(this.hotels.get(index).getHotelId());
            request.setCheckinTime(this.searchState.getRequest().getCheckinTime());
            request.setCheckoutTime(this.searchState.getRequest().getCheckoutTime());

            Intent intent = new Intent(this, getDetailActivityClass());
            intent.putExtra("ARG_FROM_LIST", true);
            intent.putExtra("ARG_HOTEL_REQUEST", request);
            intent.putExtra("ARG_TREASURE", getTreasure());
            intent.putExtra(IntentKeys.HOTEL_ID, this.hotels.get(index).getHotelId());
            intent.putExtra("ARG_START_TIME", startTime);
            intent.putExtra("ARG_END_TIME", endTime);
            intent.putExtra(IntentKeys.HOUR_MODE, this.isDaySearch);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * The answer comes back through onActivityResult under requestCode. DateHelper passes type 0
     * with days 0 to 90 for check-in, and type 1 with check-in's day offset plus one up to 90 for
     * check-out.
     */
    private void startPicker(int requestCode, long time, int type, int from, int to)
    {
        Log.i("xeno", "startPicker");
        Intent intent = new Intent(this, DatePickActivity.class);
        intent.putExtra("ARG_TIME", time);
        intent.putExtra("ARG_TYPE", type);
        intent.putExtra("ARG_FROM", from);
        intent.putExtra("ARG_TO", to);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_up_in, R.anim.hold);
    }

    /**
     * pageIndex moves first so the next request asks for the following page. In map mode, a
     * location-driven first page of a new search fits the view to all hotels. A later page updates
     * the markers when the map child is shown and adds them otherwise. A point search with a known
     * location redraws them. In list mode the markers are refreshed near the location.
     */
    private void updateWithHotels(List<Hotel> list)
    {
        Log.i("xeno", "updateWithHotels");
        this.pageIndex++;
        this.hotels.addAll(list);
        this.adapter.notifyDataSetChanged();
        if (this.isMapMode())
        {
            // Reset cleared the list, so an empty list after appending means the whole search
            // found nothing.
            if (this.hotels == null || this.hotels.size() == 0)
            {
                if (!this.suppressEmptyTip)
                {
                    UIUitls.toast(R.string.map_result_null);
                }
                return;
            }
            if (this.mapHelper != null)
            {
                if (this.locationDriven)
                {
                    // refreshing is true only for the first page after a reset, so only that page
                    // refits the map bounds.
                    if (this.refreshing)
                    {
                        this.mapPartialUpdate = false;
                        this.mapHelper.showHotels(this.hotels, this.mapBoundsSet);
                        this.mapBoundsSet = true;
                    }
                    else
                    {
                        this.mapPartialUpdate = true;
                        if (this.viewFlipper.getDisplayedChild() > 0)
                        {
                            this.mapHelper.updateMarkers(this.hotels);
                        }
                        else
                        {
                            this.mapHelper.addMarkers(this.hotels);
                        }
                    }
                    this.lastMapState = this.mapHelper.getZoomLevel();
                }
                else if (this.location != null)
                {
                    this.mapPartialUpdate = true;
                    this.mapHelper.redrawMarkers(this.hotels);
                }
            }
        }
        else if (this.mapHelper != null && this.hotels != null && this.hotels.size() > 0)
        {
            this.mapHelper.showHotelsNear(this.hotels, this.location);
        }
        // The empty map case returns before this line; LetterSelectListener dismisses the dialog
        // again after this method in every non-null case.
        UIUitls.dismissLoading();
    }

    private void refreshHotels(boolean reset)
    {
        retrieveHotels(reset, true);
    }

    private void markMapBoundsSet()
    {
        this.mapBoundsSet = true;
    }

    /**
     * Nights are the whole days between the two timestamps, and a negative span counts as 0.
     * Check-out 172800000 ms after check-in gives 2, and 1.5 days truncates to 1. Flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span needs the formatted text to be at least two
     * characters long.
     */
    private void updateNightNum()
    {
        Log.i("xeno", "updateNightNum");
        long diff = this.checkoutButton.getTimestamp() - this.checkinButton.getTimestamp();
        long nights = (diff >= 0L ? diff : 0L) / 86400000L;
        String text = MessageFormat.format(getString(R.string.search_night_num), Long.valueOf(nights));
        SpannableString span = new SpannableString(text);
        // enlarge the number between the surrounding characters
        span.setSpan(new RelativeSizeSpan(1.3F), 1, text.length() - 1, 33);
        this.nightNumText.setText(span);
    }

    /**
     * Not interactive, so paging shows only the footer and no loading dialog.
     */
    private void loadNextPage()
    {
        retrieveHotels(false, false);
    }

    private void setListLoaded()
    {
        this.listLoaded = true;
    }

    private void enableLocationDriven()
    {
        this.locationDriven = true;
    }

    /**
     * A null location or one with no city only shows the failure toast. With a map, the helper is
     * recentred and bounds are refitted on the next fit. Sort 3, the distance option, or 6, the
     * nearby and map-point sort, immediately starts a new search from the location. Any other sort
     * only zooms the map to level 15.
     */
    private void updateAfterLocation(LocData info)
    {
        Log.i("xeno", "updateAfterLocation");
        this.location = info;
        if (info != null && info.getCity() != null)
        {
            if (this.mapHelper != null && this.mapView != null)
            {
                this.mapBoundsSet = false;

                this.mapHelper.setLocation(info.getLatitude(), info.getLongitude());

                UIUitls.dismissLoading();
                // The radius is 10 in map mode and 50000 otherwise; map mode also makes marker
                // drawing location-driven again.
                if (this.searchState.getRequest().sortBy == 3 || this.searchState.getRequest().sortBy == 6)
                {
                    this.searchState.getRequest().setLatitude(info.getLatitude());
                    this.searchState.getRequest().setLongitude(info.getLongitude());
                    if (this.isMapMode())
                    {
                        this.searchState.getRequest().setRadius(10.0);
                        this.locationDriven = true;
                    }
                    else
                    {
                        this.searchState.getRequest().setRadius(50000.0);
                    }
                    this.retrieveHotels(true, true);
                    return;
                }
                this.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.zoomTo(15.0F));
            }
            UIUitls.dismissLoading();
        }
        else
        {
            UIUitls.dismissLoading();
            UIUitls.toast(R.string.map_location_failure);
        }
    }

    /**
     * Does nothing when the last page has arrived, unless reset is true. A reset empties the list,
     * marks the next page as 0, sets refreshing and cancels the task in flight. interactive adds
     * the loading dialog on top of the footer state.
     */
    final void retrieveHotels(boolean reset, final boolean interactive)
    {
        Log.i("xeno", "retrieveHotels");
        SevenDaysApplication.getInstance().appStore.touch();
        if (!this.listLoaded || reset)
        {
            if (reset)
            {
                this.listLoaded = false;
                resetMapMode();
                this.pageIndex = -1;
                this.hotels.clear();
                this.adapter.notifyDataSetChanged();
                this.refreshing = true;
                // cancelRequests leaves hotelsCallback null, so the step below builds a fresh task
                // instead of reusing the cancelled one.
                cancelRequests();
            }
            else
            {
                this.refreshing = false;
            }

            // pageIndex is -1 after a reset, so this asks for page 0, and otherwise for the page
            // after the last one received.
            searchState.getRequest().setPageIndex(this.pageIndex + 1);

            this.loadFooter.showLoading();

            if (interactive)
            {
                UIUitls.loading(this);
            }

            if (hotelsCallback == null)
            {
                hotelsCallback = new LetterSelectListener(this);
            }

            SevenDaysClient.instance().enqueueTask(hotelsCallback);
        }
    }

    /**
     * The MapView is created only once per start. onStop destroys it and sets it to null, so the
     * next call builds a new one and replaces any old helper. In map mode the search callback and
     * overlay listener are set on every call, including when the view already exists.
     */
    final void initMapView()
    {
        Log.i("xeno", "initMapView");
        if (this.mapView == null)
        {
            this.mapView = new MapView(this);

            FrameLayout fl = (FrameLayout) findViewById(R.id.fl_map_view);
            // Added at index 0 so the map sits beneath the frame's other children.
            fl.addView(this.mapView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

            if (mapHelper != null)
            {
                mapHelper.destroy();
            }
            mapHelper = new GeoUtils(mapView, searchState, isDaySearch);

            mapHelper.setup(new MapStatusListener(this), this.isMapMode());
        }

        if (isMapMode())
        {
            mapHelper.setSearchCallback((SearchCallback) this);
            mapHelper.getOverlay().setListener(this);
        }
    }

    final void cancelRequests()
    {
        if (this.hotelsCallback != null)
        {
            this.hotelsCallback.cancel();
            this.hotelsCallback = null;
        }

        if (pendingCallback != null)
        {
            pendingCallback.cancel();
            pendingCallback = null;
        }
    }

    /**
     * Because && binds tighter than ||, this reads as nearby, or a HotelListActivity that is not
     * an hour search; brand and favourite searches never qualify. For example, a HotelListActivity
     * with isDaySearch true and isNearby false is not in map mode.
     */
    final boolean isMapMode()
    {
        return !isBrandSearch && !this.isFavorite && (this.isNearby || (this instanceof HotelListActivity) && !this.isDaySearch);
    }

    /**
     * Passed to the detail screen as ARG_TREASURE.
     */
    public abstract Treasure getTreasure();

    /**
     * Called in onCreate after the navigation bar is wired and before the other views are looked
     * up; searchState must be usable once it returns.
     */
    public abstract void initContent();

    /**
     * Called at the start of finish, before the city name is returned to the caller.
     */
    public abstract void initDataSource();

    public abstract Class<? extends BaseHotelDetailActivity> getDetailActivityClass();

    /**
     * Searches around the tapped point. The typed text is cleared, city and region are dropped so
     * the search goes by coordinates, and sort 6 is used with radius 10. The map coordinates are
     * converted by GeoUtils before they are stored and used to recentre the helper, and a reverse
     * geocode is started so onReverseGeocoded can update the city name.
     */
    @Override
    public final void onMapClick(LatLng point)
    {
        this.searchLayout.setSearchText(null);

        this.locationDriven = false;

        this.searchState.getRequest().setCityId(-1);
        this.searchState.getRequest().setRegionId(0);
        if (this instanceof HotelListActivity && !this.isNearby)
        {
            this.sortText.setText(R.string.hotel_list_sort_by);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.list_sort_button));
        }

        this.searchState.getRequest().setSortBy(6);

        this.searchState.getRequest().setRadius(10.0);

        double[] gps = GeoUtils.convertCoordinates(point.latitude, point.longitude);

        this.searchState.getRequest().setLatitude(gps[0]);
        this.searchState.getRequest().setLongitude(gps[1]);

        this.mapHelper.setLocation(gps[0], gps[1]);

        this.searchLayout.getGeoCoder().reverseGeoCode((new ReverseGeoCodeOption()).location(point));

        retrieveHotels(true, true);
    }

    /**
     * Like onMapClick, but it keeps the search text, city and region, starts no reverse geocode,
     * and shows the searching message instead of the plain loading dialog.
     */
    @Override
    public final void onMapLongClick(LatLng point)
    {
        if (this instanceof HotelListActivity && !this.isNearby)
        {
            this.sortText.setText(R.string.hotel_list_sort_by);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.list_sort_button));
        }
        this.locationDriven = false;

        this.searchState.getRequest().setSortBy(6);

        this.searchState.getRequest().setRadius(10.0);

        double[] gps = GeoUtils.convertCoordinates(point.latitude, point.longitude);

        this.searchState.getRequest().setLatitude(gps[0]);
        this.searchState.getRequest().setLongitude(gps[1]);

        UIUitls.loading(this, R.string.map_search_ing);

        retrieveHotels(true, true);
    }

    /**
     * Ignored outside map mode and on any geocoding error. A non-empty city updates the search
     * layout and, in nearby mode, the title; an empty one leaves only a fixed title in nearby
     * mode.
     */
    @Override
    public final void onReverseGeocoded(ReverseGeoCodeResult result)
    {
        if (!isMapMode() || result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
        {
            return;
        }

        String city = result.getAddressDetail().city;

        if (!TextUtils.isEmpty(city))
        {
            if (this.isNearby)
            {
                this.navBar.selectableTitleText.setText(city);
            }
            this.searchLayout.setCityName(city);
        }
        else if (this.isNearby)
        {
            this.navBar.selectableTitleText.setText("城市");
        }
    }

    /**
     * Refills the favourites list with the member's lived hotels from a single request. pageIndex
     * and listLoaded are left unchanged; LogoutCallback sets listLoaded when the result arrives.
     */
    protected final void reloadHotels()
    {
        this.hotels.clear();
        this.adapter.notifyDataSetChanged();

        this.loadFooter.showLoading();
        UIUitls.loading(this);
        LogoutCallback reloadCallback = new LogoutCallback(this);
        SevenDaysClient.instance().enqueueTask(reloadCallback);
    }

    @Override
    public void finish()
    {
        // The search state changed here is kept for the next visit.
        initDataSource();
        if (this.searchLayout != null)
        {
            String searchText = this.searchLayout.getCityName();
            if (!TextUtils.isEmpty(searchText))
            {
                // The city name is returned only when the search layout has a non-empty one;
                // otherwise whatever result was already set stands.
                Intent data = new Intent();
                data.putExtra("CurrentCityName", searchText);
                this.setResult(RESULT_OK, data);
            }
        }

        super.finish();

        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Debounces map moves: each call drops the pending message and posts a new one 450 ms out.
     * Three moves 200 ms apart therefore search once, 450 ms after the last.
     */
    @Override
    public final void scheduleLoadMore()
    {
        this.handler.removeMessages(LOAD_IMAGES);
        this.handler.sendEmptyMessageDelayed(LOAD_IMAGES, 450);
    }

    public final void refreshMarkers()
    {
        mapHelper.showHotelsNear(hotels, location);
    }

    public final void refreshMarkersAnimated()
    {
        mapHelper.showHotels(hotels, mapBoundsSet);
    }

    /**
     * Shown at most once, since clearing the preference stops textBtnTapped from showing it again.
     */
    public final void showMapTip()
    {
        this.findViewById(R.id.hotel_list_map_tip).setVisibility(View.VISIBLE);
        SPUtils.putBoolean("configShowMapTip", false);
    }

    public final void hideMapTip()
    {
        this.findViewById(R.id.hotel_list_map_tip).setVisibility(View.GONE);
    }

    /**
     * Runs only when the map centre is more than 5000 metres, by DistanceUtil, from the last
     * search centre. A 3 km pan does nothing; a 6 km pan moves the search centre first, so later
     * pans are measured from there. The search then uses the same point settings as a map tap.
     */
    public final void searchAtMapCenter()
    {
        LatLng center = this.mapView.getMap().getMapStatus().target;

        double distance = DistanceUtil.getDistance(center, mapHelper.getSearchCenter());
        if (distance > 5000.0)
        {
            mapHelper.setSearchCenter(center);

            this.locationDriven = false;

            this.searchState.getRequest().setCityId(-1);
            this.searchState.getRequest().setRegionId(0);
            if (this instanceof HotelListActivity && !this.isNearby)
            {
                this.sortText.setText(R.string.hotel_list_sort_by);
                this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.list_sort_button));
            }

            this.searchState.getRequest().setSortBy(6);

            this.searchState.getRequest().setRadius(10.0);

            double[] gps = GeoUtils.convertCoordinates(center.latitude, center.longitude);

            this.searchState.getRequest().setLatitude(gps[0]);
            this.searchState.getRequest().setLongitude(gps[1]);

            UIUitls.loading(this, R.string.map_search_ing);
            this.searchLayout.setSearchText(null);

            this.searchLayout.getGeoCoder().reverseGeoCode((new ReverseGeoCodeOption()).location(center));

            retrieveHotels(true, true);
        }
    }

    /**
     * For market stays (market id above 0) each date pick keeps exactly one night. A check-in at T
     * moves check-out to T + 86400000, and a check-out at T moves check-in to T - 86400000. Both
     * updates reach DateHelper, which runs one search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i("xeno", "onActivityResult");
        if (requestCode == SHOW_DATE_PICKER)
        {
            if (resultCode == RESULT_OK)
            {
                dateHelper.updateTime(1, data.getExtras().getLong("RET_TIME"));
                if (searchState.getRequest().getMarketId() > 0)
                {
                    dateHelper.updateTime(2, data.getExtras().getLong("RET_TIME") + 24 * 60 * 60 * 1000);
                }
            }
        }
        else if (requestCode == 2)
        {
            if (resultCode == RESULT_OK)
            {
                dateHelper.updateTime(2, data.getExtras().getLong("RET_TIME"));
                if (searchState.getRequest().getMarketId() > 0)
                {
                    dateHelper.updateTime(1, data.getExtras().getLong("RET_TIME") - (24 * 60 * 60 * 1000));
                }
            }
        }
        else if (requestCode == PICK_CITY)
        {
            if (resultCode == RESULT_OK)
            {
                // The old markers are cleared and the map ensured before setCity, so setCity's
                // location path finds a map view and reaches its search.
                if (this.mapHelper != null)
                {
                    this.mapHelper.clear();
                }
                initMapView();
                int cityId = data.getExtras().getInt("RET_VALUE");
                setCity(cityId);
            }
        }
        else if (requestCode == READ_FILTER && resultCode == RESULT_OK)
        {
            Log.i("xeno", "resetSortView");
            // A filter result always returns the sort to 4, the default option.
            this.searchState.getRequest().setSortBy(4);

            this.searchRequest.setSortBy(4);

            sortText.setText(R.string.hotel_list_sort_by);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.expandable_up));

            @SuppressWarnings("unchecked")
            HashMap<Integer, Boolean> selectedBrands = (HashMap<Integer, Boolean>) data.getSerializableExtra(FilterActivity.retValueKey);
            int regionId = data.getExtras().getInt(FilterActivity.retValue2Key);
            int cityId = data.getExtras().getInt(FilterActivity.retValue3Key);

            // Selected brand ids are joined with commas in HashMap key order. {3: true, 5: false,
            // 7: true} gives "3,7", and no selection gives an empty string.
            ArrayList<Integer> brandArray = new ArrayList<Integer>();
            StringBuffer buffer = new StringBuffer();

            for (Integer ikey : selectedBrands.keySet())
            {
                Boolean value = selectedBrands.get(ikey);
                if (value)
                {
                    brandArray.add(ikey);
                }
            }

            for (int i = 0; i < brandArray.size(); i++)
            {
                if (i == brandArray.size() - 1)
                {
                    buffer.append(brandArray.get(i));
                }
                else
                {
                    buffer.append(brandArray.get(i) + ",");
                }
            }

            if (buffer.toString() != null)
            {
                this.searchState.getRequest().setBrandStr(buffer.toString());
                this.searchRequest.setBrandStr(buffer.toString());
            }

            // A returned city of 0 leaves the search city unchanged; the region is always taken
            // from the result.
            if (cityId != 0)
            {
                this.searchState.getRequest().setCityId(cityId);
            }
            this.searchState.getRequest().setRegionId(regionId);
            this.isHomeCity = this.searchState.getRequest().getCityId() == homeCityId;
            retrieveHotels(true, true);
        }
    }

    /**
     * One handler serves every clickable view that registers this activity, dispatched by view id.
     */
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.hotel_list_sort_by)
        {
            Log.i("xeno", "initPopUpWindow");
            // The popup is the screen's size and focusable, and the empty BitmapDrawable
            // background gives it the background PopupWindow needs for outside touches and back
            // handling.
            if (sortPopup == null)
            {
                View popupWindow = getLayoutInflater().inflate(R.layout.hotel_list_filter_pw, null, false);

                sortPopup = new PopupWindow(popupWindow, screenWidth, screenHeight, true);
                sortPopup.setFocusable(true);
                sortPopup.setTouchable(true);
                sortPopup.setOutsideTouchable(true);
                sortPopup.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOnTouchListener(new PopupTouchListener(this));
                popupWindow.findViewById(R.id.sort_by_default_layout).setOnClickListener(this);
                popupWindow.findViewById(R.id.sort_by_good_rating_layout).setOnClickListener(this);
                popupWindow.findViewById(R.id.sort_by_distance_layout).setOnClickListener(this);
                popupWindow.findViewById(R.id.sort_by_price_layout).setOnClickListener(this);
            }
            // The distance option is offered only when searching the located home city.
            sortPopup.getContentView().findViewById(R.id.sort_by_distance_layout)
                    .setVisibility(this.isHomeCity ? View.VISIBLE : View.GONE);
            Log.i("xeno", "initSortFilter");

            sortPopup.setAnimationStyle(R.style.sort_by_popup_animation);
            // A y offset of minus the anchor's height drops the popup over the sort control itself
            // rather than below it.
            sortPopup.showAsDropDown(sortByView, 0, -sortByView.getHeight());
        }
        else if (v.getId() == R.id.hotel_list_filter_by)
        {
            Intent filterIntent = new Intent(this, FilterActivity.class);

            // A map-point search has city -1; the city is resolved from the search layout's name
            // first so the filter screen gets a real city.
            if (this.searchState.getRequest().getCityId() == -1 && this.searchLayout != null)
            {
                String keyword = this.searchLayout.resolveCityName();
                int cityId = DataManager.instance().getCityId(keyword);
                this.searchState.getRequest().setCityId(cityId);
            }

            filterIntent.putExtra(FilterActivity.cityIdKey, this.searchState.getRequest().getCityId());
            filterIntent.putExtra(FilterActivity.regionIdKey, this.searchState.getRequest().getRegionId());
            filterIntent.putExtra(FilterActivity.brandPickedKey, this.searchState.getRequest().getBrandStr());
            this.startActivityForResult(filterIntent, READ_FILTER);
            overridePendingTransition(R.anim.push_up_in, R.anim.hold);

        }
        else if (v.getId() == R.id.sort_by_default_layout)
        {
            this.sortPopup.dismiss();

            if (this.searchState.getRequest().getCityId() == -1 && this.searchLayout != null)
            {
                String keyword = this.searchLayout.resolveCityName();
                int cityId = DataManager.instance().getCityId(keyword);
                this.searchState.getRequest().setCityId(cityId);
            }
            // Sort codes used here: 4 default, 2 rating, 3 distance, 1 price. Each option resolves
            // a -1 city the same way and starts a reset search.
            this.searchState.getRequest().setSortBy(4);

            this.searchRequest.setSortBy(4);

            retrieveHotels(true, true);
            sortText.setText(R.string.hotel_list_sort_by_default);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.expandable_down));

        }
        else if (v.getId() == R.id.sort_by_good_rating_layout)
        {
            this.sortPopup.dismiss();
            this.searchState.getRequest().setSortBy(2);

            if (this.searchState.getRequest().getCityId() == -1 && this.searchLayout != null)
            {
                String keyword = this.searchLayout.resolveCityName();
                int cityId = DataManager.instance().getCityId(keyword);
                this.searchState.getRequest().setCityId(cityId);
            }

            this.searchRequest.setSortBy(2);
            sortText.setText(R.string.hotel_list_sort_by_good_rating);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.expandable_down));
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.expandable_up));
            retrieveHotels(true, true);
        }
        else if (v.getId() == R.id.sort_by_distance_layout)
        {
            this.sortPopup.dismiss();
            this.searchState.getRequest().setSortBy(3);

            if (this.searchState.getRequest().getCityId() == -1 && this.searchLayout != null)
            {
                String keyword = this.searchLayout.resolveCityName();
                int cityId = DataManager.instance().getCityId(keyword);
                this.searchState.getRequest().setCityId(cityId);
            }
            this.searchRequest.setSortBy(3);
            sortText.setText(R.string.hotel_list_sort_by_distance);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.expandable_up));
            retrieveHotels(true, true);
        }
        else if (v.getId() == R.id.sort_by_price_layout)
        {
            this.sortPopup.dismiss();

            if (this.searchState.getRequest().getCityId() == -1 && this.searchLayout != null)
            {
                String keyword = this.searchLayout.resolveCityName();
                int cityId = DataManager.instance().getCityId(keyword);
                this.searchState.getRequest().setCityId(cityId);
            }
            this.searchState.getRequest().setSortBy(1);

            this.searchRequest.setSortBy(1);
            sortText.setText(R.string.hotel_list_sort_by_price);
            this.sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.expandable_up));
            retrieveHotels(true, true);
        }
        else if (v.getId() == R.id.hotel_list_city)
        {
            Intent intent = new Intent(this, CityPickActivity.class);
            startActivityForResult(intent, PICK_CITY);
            overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
        else if (v.getId() == R.id.hotel_list_map_tip)
        {
            // Message 1 makes RefreshHandler hide the map tip.
            this.handler.sendEmptyMessage(1);
        }
    }

    /**
     * The intent flags are read first because isMapMode, and so which date buttons and header are
     * used, depends on them. initContent runs before any searchState access.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        Log.i("xeno", "onCreate");
        this.isNearby = this.getIntent().getBooleanExtra("ISNEARBY", false);
        this.isFavorite = this.getIntent().getBooleanExtra("ISFAV", false);
        this.isDaySearch = this.getIntent().getBooleanExtra(IntentKeys.HOUR_MODE, false);
        this.isBrandSearch = getIntent().getBooleanExtra("ARG_IS_BRAND_SEARCH", false);

        Log.i("xeno", "initWindow");
        this.setContentView(R.layout.hotel_list_activity);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;

        navBar = (NavigationBar) findViewById(R.id.hotel_list_nav);
        navBar.setListener(this.navListener);

        this.initContent();

        this.viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        this.buttonLayout = (LinearLayout) findViewById(R.id.hotel_list_button_layout);
        this.filterView = findViewById(R.id.hotel_list_filter_by);
        this.sortByView = findViewById(R.id.hotel_list_sort_by);
        this.sortText = (TextView) findViewById(R.id.hotel_list_sort_text);
        this.sortIcon = (ImageView) findViewById(R.id.hotel_list_sort_icon);
        this.cityView = findViewById(R.id.hotel_list_city);

        this.sortByView.setOnClickListener(this);
        this.cityView.setOnClickListener(this);
        this.filterView.setOnClickListener(this);
        findViewById(R.id.hotel_list_map_tip).setOnClickListener(this);

        this.nightNumLayout = (LinearLayout) findViewById(R.id.hotel_list_night_num_layout);
        this.nightNumText = (TextView) findViewById(R.id.hotel_list_night_num);
        this.hourTipsLayout = (LinearLayout) findViewById(R.id.hotel_list_hour_room_tips_layout);
        this.hourTipsText = (TextView) findViewById(R.id.hotel_list_hour_room_tips);
        this.hourTipsText.setText(R.string.search_just_today);

        if (this.isMapMode())
        {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Map mode puts the search layout on top in place of the list header, and the check-in
            // and check-out buttons come from that layout.
            this.searchLayout = (HotelSearchLayout) inflater.inflate(R.layout.sd_layout_hotel_search, null);

            LinearLayout topCon = (LinearLayout) findViewById(R.id.hotel_info_bars);
            topCon.addView(searchLayout);

            this.findViewById(R.id.hotel_list_header_layout).setVisibility(View.GONE);

            this.checkinButton = searchLayout.getComeDatePicker();

            this.checkoutButton = searchLayout.getBackDatePicker();

            this.checkinButton.switchToMapMode();

            this.checkoutButton.switchToMapMode();

            this.checkinButton.setHint(this.getString(R.string.date_m_checkin));

            this.checkoutButton.setHint(this.getString(R.string.date_m_checkout));

            if (this.isNearby)
            {
                this.navBar.setMode(2);
                String title = null;
                // City -1 means a coordinate search, so the title is the located city's name;
                // otherwise it is the search city's name when DataManager knows it.
                if (this.searchState.getRequest().getCityId() == -1)
                {
                    title = LocationService.instance().getCurrentLocation().getCity();
                }
                else
                {
                    City city = DataManager.instance().getCity(this.searchState.getRequest().getCityId());
                    if (city != null)
                    {
                        title = city.getName();
                    }
                }
                if (!TextUtils.isEmpty(title))
                {
                    this.navBar.selectableTitleText.setText(title);
                }
            }
            else
            {
                this.navBar.setMode(1);
            }
        }
        else
        {
            this.checkinButton = (DatePickerButton) findViewById(R.id.hotel_list_checkin);
            this.checkoutButton = (DatePickerButton) findViewById(R.id.hotel_list_checkout);

            this.checkinButton.setHint(this.getString(R.string.date_checkin));
            this.checkoutButton.setHint(this.getString(R.string.date_checkout));
        }

        hourRoomButton = (DatePickerButton) findViewById(R.id.hotel_list_checkin_hour_search);
        hourRoomButton.setHint(getString(R.string.date_checkin_hour_room));
        hourRoomButton.refreshDisplay();
        hourRoomButton.hideArrow();
        // Hour mode shows only the hour-room button and its tips; otherwise the two date buttons
        // and the night count are shown.
        if (this.isDaySearch)
        {
            this.checkinButton.setVisibility(View.GONE);
            this.checkoutButton.setVisibility(View.GONE);
            hourRoomButton.setVisibility(View.VISIBLE);
            hourTipsLayout.setVisibility(View.VISIBLE);
            nightNumLayout.setVisibility(View.GONE);
        }
        else
        {
            this.checkinButton.setVisibility(View.VISIBLE);
            this.checkoutButton.setVisibility(View.VISIBLE);
            hourRoomButton.setVisibility(View.GONE);
            hourTipsLayout.setVisibility(View.GONE);
            nightNumLayout.setVisibility(View.VISIBLE);
        }
        dateHelper = new DateHelper(this, this.checkinButton, this.checkoutButton);

        this.listView = (ListView) findViewById(R.id.hotel_list_list);
        this.loadFooter = new ListLoadFooter(this, null);
        // Footer and header are added before setAdapter so the list wraps the adapter with both.
        this.listView.addFooterView(this.loadFooter, null, false);
        this.recommendHeader = (LinearLayout) this.getLayoutInflater().inflate(R.layout.hotel_list_recommend_text, null);
        this.listView.addHeaderView(this.recommendHeader, null, false);
        this.adapter = new AdvertiseCallback(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);

        this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.no_image)
                .showImageForEmptyUri(R.drawable.no_image)
                .showImageOnFail(R.drawable.no_image)
                .imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true).cacheOnDisk(true).build();

        Log.i("xeno", "initData");
        brandNames = new HashMap<Integer, String>();
        brandInfos = new ArrayList<BrandInfo>();
        cacheManager = new ImageLoader(getBaseContext(), new Handler());

        Log.i("xeno", "retrieveBrandInfo");
        UIUitls.loading(this);

        NavigationBarListener brandsCallback = new NavigationBarListener(this);

        // The brand list loads alongside the first search; rows show an empty brand until it
        // arrives.
        SevenDaysClient.instance().enqueueTask(brandsCallback);

        Log.i("xeno", "setData4SearchRequest");

        this.searchRequest = new SearchRequest();
        searchRequest.setLatitude(this.searchState.getRequest().getLatitude());
        searchRequest.setLongitude(this.searchState.getRequest().getLongitude());
        searchRequest.setCityId(this.searchState.getRequest().getCityId());
        searchRequest.setKeyword(this.searchState.getRequest().getKeyword());
        searchRequest.setSortBy(this.searchState.getRequest().getSortBy());
        searchRequest.setBrand(-1);
        // Defaults to check-in today and check-out exactly 24 hours later, with 10 hotels per
        // page.
        long checkin = DateUtil.getToday();

        searchRequest.setCheckinTime(checkin);

        long checkout = checkin + 24 * 60 * 60 * 1000;

        searchRequest.setCheckoutTime(checkout);

        searchRequest.setRadius(this.searchState.getRequest().getRadius());

        searchRequest.setPageSize(10);

        this.searchState.getRequest().getCheckinTime();
        this.searchState.getRequest().getCheckoutTime();

        pageIndex = 0;

        homeCityId = LocationService.instance().getCurrentLocation().getCityId();

        this.isHomeCity = this.searchState.getRequest().getCityId() == homeCityId;

        // Favourites need a logged-in member: sort 5 is set and sorting and filtering are hidden;
        // without login the screen closes at once. Nearby uses sort 6 and everything else sort 4.
        if (this.isFavorite)
        {
            SevenDaysApplication app = (SevenDaysApplication) this.getApplication();
            if (app.getMemberModel().isLoggedIn())
            {
                this.searchState.getRequest().setSortBy(5);
                this.navBar.textButton.setText(getString(R.string.nav_lived_hotel));

                this.sortByView.setEnabled(false);
                this.sortByView.setVisibility(View.GONE);
                this.filterView.setVisibility(View.GONE);
            }
            else
            {
                finish();
                return;
            }
        }
        else if (this.isNearby)
        {
            this.searchState.getRequest().setSortBy(6);
        }
        else
        {
            this.searchState.getRequest().setSortBy(4);
        }

        // Nearby opens straight on the map with the list controls hidden, and the first search
        // comes from updateAfterLocation. Other non-favourite screens apply the location and start
        // a reset search. Favourites load from onResume.
        if (this.isNearby)
        {
            this.buttonLayout.setVisibility(View.GONE);
            this.cityView.setVisibility(View.GONE);
            this.nightNumLayout.setVisibility(View.GONE);
            this.sortByView.setVisibility(View.GONE);
            this.filterView.setVisibility(View.GONE);

            this.navBar.setTextButtonText(R.string.nav_list);

            UIUitls.loading(this, R.string.map_location_ing);
            initMapView();

            updateAfterLocation(LocationService.instance().getCurrentLocation());
            viewFlipper.setDisplayedChild(1);
        }
        else if (this.searchState.getRequest().sortBy != 5)
        {
            updateAfterLocation(LocationService.instance().getCurrentLocation());
            this.navBar.setTextButtonText(R.string.nav_map);

            retrieveHotels(true, true);
        }

        // Created last; until here scheduleLoadMore and the map-tip click have no handler.
        handler = new RefreshHandler(new WeakReference<>(this));
    }

    @Override
    protected void onDestroy()
    {
        if (mapView != null)
        {
            mapView.onDestroy();
        }

        searchState = null;

        SevenDaysApplication app = SevenDaysApplication.getInstance();
        Activity currentActivity = app.getCurrentActivity();
        // The application's current activity is cleared only if it is still this one, so a newer
        // screen's registration is kept.
        if (currentActivity != null && currentActivity.equals(this))
        {
            app.setCurrentActivity(null);
        }

        // Stops the shared image loader singleton for the whole app.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back with the sort popup showing only closes it, without calling super, so the
            // screen stays. The popup is dropped and rebuilt on the next tap.
            if (sortPopup != null && sortPopup.isShowing())
            {
                sortPopup.dismiss();
                sortPopup = null;
                result = false;
            }
            else
            {
                result = super.onKeyDown(keyCode, event);
            }
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    protected void onPause()
    {
        if (mapView != null)
        {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        if (mapView != null)
        {
            mapView.onResume();
        }

        // Favourites (sort 5) reload on every resume, which also covers the first show after
        // onCreate.
        if (this.searchState.getRequest().sortBy == 5)
        {
            retrieveHotels(true, true);
        }

        super.onResume();

        SevenDaysApplication.getInstance().setCurrentActivity(this);
    }

    /**
     * Pushes the search's dates back into the buttons; DateHelper is not picking then, so only the
     * night count changes. onStop destroyed the map, so it is rebuilt here if the map was showing
     * or the screen is nearby, with the markers redrawn or fitted again.
     */
    @Override
    protected void onStart()
    {
        Long startTime = this.searchState.getRequest().getCheckinTime();
        Long endTime = this.searchState.getRequest().getCheckoutTime();

        dateHelper.updateTime(1, startTime);
        dateHelper.updateTime(2, endTime);

        if (this.mapView == null && (this.viewFlipper.getDisplayedChild() > 0 || this.isNearby))
        {
            if (this.mapHelper != null)
            {
                this.mapHelper.clear();
            }
            initMapView();
            if (hotels != null && hotels.size() > 0)
            {
                // Incremental markers are redrawn as they were; otherwise the view is fitted to
                // all hotels and marked as fitted.
                if (this.mapPartialUpdate)
                {
                    mapHelper.redrawMarkers(hotels);
                }
                else
                {
                    mapHelper.showHotels(hotels, mapBoundsSet);
                    mapBoundsSet = true;
                }
            }
        }

        // The search layout gets the current city selection and this activity as callback, and
        // restarts its searches on every start, after onStop destroyed them.
        if (this.searchLayout != null)
        {
            this.searchLayout.setCitySelection(this.searchState);
            this.searchLayout.setCallback(this);
            this.searchLayout.initSearch();
        }

        super.onStart();
    }

    @Override
    protected void onStop()
    {
        Log.i("xeno", "onStop");
        super.onStop();

        // Running tasks are cancelled and the map and helper are destroyed and set to null, so
        // nothing keeps updating a stopped screen and onStart knows to rebuild.
        cancelRequests();

        LocationService.instance().stop();

        if (this.mapView != null)
        {
            FrameLayout fl = (FrameLayout) findViewById(R.id.fl_map_view);
            fl.removeView(this.mapView);
            if (this.searchLayout != null)
            {
                this.searchLayout.destroySearches();
            }
            mapView.onDestroy();
            mapView = null;
            if (mapHelper != null)
            {
                mapHelper.destroy();
            }
            mapHelper = null;
        }
    }

    /**
     * An unknown city id is ignored. The home city uses distance sort (6 when nearby) and lets
     * updateAfterLocation search from the device location. Any other city uses the default sort (6
     * when nearby), radius 50000 and zero coordinates, then a reset search by city.
     */
    private void setCity(int cityId)
    {
        Log.i("xeno", "setCity");
        City city = DataManager.instance().getCity(cityId);
        if (city == null)
        {
            return;
        }

        String cityName = city.getName();
        if (this.isNearby)
        {
            this.navBar.selectableTitleText.setText(cityName);
        }

        TextView cityText = (TextView) findViewById(R.id.hotel_list_city_text);
        cityText.setText(cityName);

        if (cityId == this.homeCityId)
        {
            isHomeCity = true;

            this.searchState.getRequest().setCityId(cityId);

            if (this.isNearby)
            {
                this.searchState.getRequest().setSortBy(6);
            }
            else
            {
                this.searchState.getRequest().setSortBy(3);
            }
            updateAfterLocation(LocationService.instance().getCurrentLocation());
        }
        else
        {
            isHomeCity = false;

            this.searchState.getRequest().setCityId(cityId);

            if (this.isNearby)
            {
                this.searchState.getRequest().setSortBy(6);
            }
            else
            {
                this.searchState.getRequest().setSortBy(4);
            }

            this.searchState.getRequest().setRadius(50000);

            this.searchState.getRequest().setLongitude(0);
            this.searchState.getRequest().setLatitude(0);
            retrieveHotels(true, true);
        }
    }

    /**
     * The list rows: image, name, brand, address and price of each hotel.
     */
    static class AdvertiseCallback extends BaseAdapter
    {
        /**
         * Rows read the activity's hotels, brandNames, cacheManager and displayOptions on each
         * bind.
         */
        private final BaseHotelListActivity activity;

        AdvertiseCallback(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public int getCount()
        {
            return activity.hotels.size();
        }

        @Override
        public Object getItem(int position)
        {
            return activity.hotels.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return activity.hotels.get(position).getHotelId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Recycled rows are reused, and every field is rewritten so nothing stale from another
            // hotel remains.
            if (convertView == null)
            {
                convertView = LayoutInflater.from(activity).inflate(R.layout.sd_hotel_list_item, parent, false);
            }
            Hotel hotel = activity.hotels.get(position);
            ((TextView) convertView.findViewById(R.id.sd_hotel_list_item_name)).setText(hotel.getName());
            ((TextView) convertView.findViewById(R.id.sd_hotel_list_item_address)).setText(hotel.getAddress());
            String brand = activity.brandNames != null ? activity.brandNames.get(hotel.getBrandId()) : null;
            ((TextView) convertView.findViewById(R.id.sd_hotel_list_item_brand)).setText(brand != null ? brand : "");
            // Hour mode shows the hour rate, otherwise the price; the int cast truncates, so 199.9
            // shows as ¥199.
            double price = activity.isDaySearch ? hotel.getHourRate() : hotel.getPrice();
            ((TextView) convertView.findViewById(R.id.sd_hotel_list_item_price)).setText("¥" + (int) price);
            ImageView image = (ImageView) convertView.findViewById(R.id.sd_hotel_list_item_image);
            // The cover image's URL wins over hotelImg; an empty URL or no loader shows the
            // placeholder.
            String url = hotel.getCoverImage() != null ? hotel.getCoverImage().getUrl() : hotel.getHotelImg();
            if (!TextUtils.isEmpty(url) && activity.cacheManager != null)
            {
                activity.cacheManager.displayImage(url, image, activity.displayOptions);
            }
            else
            {
                image.setImageResource(R.drawable.no_image);
            }
            return convertView;
        }
    }

    /**
     * Check-in and check-out buttons: a tap opens the date picker (1 check-in, 2 check-out). Every
     * date change updates the night count; a date picked there goes into the search, which runs
     * again (the dates that onStart puts back from the search change nothing).
     */
    static class DateHelper extends DatePickerButtonPair
    {
        private final BaseHotelListActivity activity;
        /**
         * True from a tap until the posted search runs, so only dates the user picked start a
         * search.
         */
        private boolean picking;

        DateHelper(BaseHotelListActivity activity, DatePickerButton checkin, DatePickerButton checkout)
        {
            super(checkin, checkout);
            this.activity = activity;
        }

        @Override
        protected void onClick(int button)
        {
            if (button == START_BUTTON)
            {
                picking = true;
                activity.startPicker(SHOW_DATE_PICKER, start.getTimestamp(), 0, 0, 90);
            }
            else if (button == END_BUTTON)
            {
                picking = true;
                // Check-out may start one day after check-in: a check-in two days ahead gives from
                // = 3, up to day 90.
                int from = DateUtil.daysBetween(DateUtil.getToday(), start.getTimestamp()) + 1;
                activity.startPicker(2, end.getTimestamp(), 1, from, 90);
            }
        }

        @Override
        protected void onChange(int button)
        {
            activity.updateNightNum();
            if (!picking)
            {
                return;
            }
            // The request's dates follow the buttons on every user pick, before the search is
            // posted.
            SearchRequest request = activity.searchState.getRequest();
            request.setCheckinTime(start.getTimestamp());
            request.setCheckoutTime(end.getTimestamp());
            // Searched once both dates of the pick are in (a market stay moves the other date too).
            activity.listView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The first posted runnable clears picking, so the second change of a market
                    // pick posts a runnable that does nothing.
                    if (picking)
                    {
                        picking = false;
                        activity.retrieveHotels(true, true);
                    }
                }
            });
        }
    }

    /** A tapped row opens that hotel (the header row is not counted). */
    static class ItemClickHandler implements AdapterView.OnItemClickListener
    {
        private final BaseHotelListActivity activity;

        ItemClickHandler(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Position 1 with one header row gives index 0; a tap on the header gives -1 and is
            // ignored.
            int index = position - activity.listView.getHeaderViewsCount();
            if (index >= 0)
            {
                activity.selectHotelAtIndex(index);
            }
        }
    }

    /** Reaching the end of the list loads the next page, once per page. */
    static class ScrollHandler implements AbsListView.OnScrollListener
    {
        private final BaseHotelListActivity activity;

        ScrollHandler(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            // Both scroll callbacks may fire near the end, so loadMore does all the guarding.
            if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1)
            {
                loadMore();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
            // totalItemCount includes header and footer: with 10 hotels it is 12, and first
            // visible 8 plus 4 visible reaches 12.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount)
            {
                loadMore();
            }
        }

        private void loadMore()
        {
            // Loads only when more pages remain, no reset is in flight, the footer is not already
            // loading and at least one hotel is shown.
            if (!activity.listLoaded && !activity.refreshing && !activity.loadFooter.isLoading()
                    && activity.hotels.size() > 0)
            {
                activity.loadNextPage();
            }
        }
    }

    /** The list's listener of its data model. */
    static class ModelCallbackImpl implements ModelCallback
    {
        /**
         * Weak, so this listener does not keep the activity alive.
         */
        final WeakReference<BaseHotelListActivity> activity;

        ModelCallbackImpl(BaseHotelListActivity activity)
        {
            this.activity = new WeakReference<BaseHotelListActivity>(activity);
        }
    }

    /**
     * One page of hotels for the current search: hour rooms (searchHourRoom) in hour mode,
     * specials (searchForSpecials) with a market id, otherwise search. A page shorter than the
     * page size ends the list.
     */
    static class LetterSelectListener extends SevenDaysClient.Task<List<Hotel>>
    {
        private final BaseHotelListActivity activity;
        /** The logged-in member whose favourites the search asks for (0 when none). */
        private long memberId;
        private SearchRequest request;

        LetterSelectListener(BaseHotelListActivity activity)
        {
            this.activity = activity;
            SevenDaysApplication app = (SevenDaysApplication) activity.getApplication();
            if (app.getMemberModel().isLoggedIn())
            {
                // memberId stays 0 when no member is logged in, and then the request carries no
                // member.
                memberId = app.getMemberModel().credential.getMember().getMemberId();
            }
        }

        @Override
        public List<Hotel> perform(ISevenDaysService$Client client) throws TException
        {
            // The request is copied at send time, so later edits to searchState do not change the
            // request in flight, and onComplete compares the page size actually sent.
            request = activity.searchState.getRequest().deepCopy();
            if (memberId != 0)
            {
                request.setMemberId(memberId);
            }
            // Hour mode takes precedence over a market id.
            if (activity.isDaySearch)
            {
                return client.searchHourRoom(request);
            }
            if (request.getMarketId() > 0)
            {
                return client.searchForSpecials(request);
            }
            return client.search(request);
        }

        @Override
        public void onComplete()
        {
            // Cleared first so a failed search no longer blocks paging or the brand task's
            // dismissal.
            activity.refreshing = false;
            if (result == null)
            {
                UIUitls.dismissLoading();
                activity.loadFooter.showMessageRes(R.string.load_failed);
                return;
            }
            // With page size 10, a page of 7 ends the list and a page of 10 allows another load; a
            // page size of 0 or less is treated as the end at once.
            if (result.size() < request.getPageSize() || request.getPageSize() <= 0)
            {
                activity.setListLoaded();
            }
            activity.updateWithHotels(result);
            if (activity.listLoaded)
            {
                // After the last page the footer says either that nothing was found or that the
                // list has ended.
                activity.loadFooter.showMessageRes(activity.hotels.isEmpty() ? R.string.map_result_null : R.string.sd_list_end);
            }
            UIUitls.dismissLoading();
        }
    }

    /**
     * The favourites list's "lived hotels": the hotels the member stayed in (getRecentHotel).
     */
    static class LogoutCallback extends SevenDaysClient.Task<List<Hotel>>
    {
        private final BaseHotelListActivity activity;
        private final MemberInfoRequest request = new MemberInfoRequest();

        LogoutCallback(BaseHotelListActivity activity)
        {
            this.activity = activity;
            SevenDaysApplication app = (SevenDaysApplication) activity.getApplication();
            if (app.getMemberModel().isLoggedIn())
            {
                request.setMemberId(app.getMemberModel().credential.getMember().getMemberId());
            }
            // Always page 0 with the search's page size, so the lived hotels come in one request.
            request.setPageIndex(0);
            request.setPageSize(activity.searchState.getRequest().getPageSize());
        }

        @Override
        public List<Hotel> perform(ISevenDaysService$Client client) throws TException
        {
            return client.getRecentHotel(request);
        }

        @Override
        public void onComplete()
        {
            UIUitls.dismissLoading();
            if (result == null)
            {
                activity.loadFooter.showMessageRes(R.string.load_failed);
                return;
            }
            // The whole result is treated as the last page and appended.
            activity.setListLoaded();
            activity.hotels.addAll(result);
            activity.adapter.notifyDataSetChanged();
            activity.loadFooter.showMessageRes(result.isEmpty() ? R.string.map_result_null : R.string.sd_list_end);
        }
    }

    /** The brand names that the rows show (getBrandList). */
    static class NavigationBarListener extends SevenDaysClient.Task<List<BrandInfo>>
    {
        private final BaseHotelListActivity activity;

        NavigationBarListener(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public List<BrandInfo> perform(ISevenDaysService$Client client) throws TException
        {
            return client.getBrandList();
        }

        @Override
        public void onComplete()
        {
            if (result != null)
            {
                // The list and the id-to-name map are refilled, and the rows rebound to show
                // names.
                activity.brandInfos.clear();
                activity.brandInfos.addAll(result);
                for (BrandInfo brand : result)
                {
                    activity.brandNames.put(brand.getBrand(), brand.getBrandName());
                }
                activity.adapter.notifyDataSetChanged();
            }
            // While a reset search is in flight the dialog belongs to that search, so it is left
            // for the search to dismiss.
            if (!activity.refreshing)
            {
                UIUitls.dismissLoading();
            }
        }
    }

    /**
     * Navigation bar: back closes the list; the selectable title (nearby) picks a city; the text
     * button shows the lived hotels in favourites, otherwise switches between list and map.
     */
    static class NavigationListener implements NavigationBarCallback
    {
        private final BaseHotelListActivity activity;

        NavigationListener(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped()
        {
            // This button closes the list, returning the city name through finish.
            activity.finish();
        }

        @Override
        public void leftBtnTapped()
        {
            Intent intent = new Intent(activity, CityPickActivity.class);
            activity.startActivityForResult(intent, PICK_CITY);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }

        @Override
        public void textBtnTapped()
        {
            // In favourites this button reloads the lived hotels instead of switching views.
            if (activity.isFavorite)
            {
                activity.reloadHotels();
                return;
            }
            // The map is ensured before it is shown. Existing hotels are fitted once and marked
            // fitted, and the tip is shown while its preference still allows.
            if (activity.viewFlipper.getDisplayedChild() == 0)
            {
                activity.initMapView();
                activity.buttonLayout.setVisibility(View.GONE);
                activity.viewFlipper.setDisplayedChild(1);
                activity.navBar.setTextButtonText(R.string.nav_list);
                if (activity.hotels.size() > 0)
                {
                    activity.refreshMarkersAnimated();
                    activity.markMapBoundsSet();
                }
                if (SPUtils.getBoolean("configShowMapTip", true))
                {
                    activity.showMapTip();
                }
            }
            else
            {
                activity.viewFlipper.setDisplayedChild(0);
                // Nearby keeps the button row hidden in list view as well.
                activity.buttonLayout.setVisibility(activity.isNearby ? View.GONE : View.VISIBLE);
                activity.navBar.setTextButtonText(R.string.nav_map);
                activity.hideMapTip();
            }
        }
    }

    /** Map moves: when a pan or zoom ends in map mode, a search around the new centre is scheduled. */
    static class MapStatusListener implements BaiduMap.OnMapStatusChangeListener
    {
        private final BaseHotelListActivity activity;

        MapStatusListener(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status)
        {
            activity.hideMapTip();
        }

        @Override
        public void onMapStatusChange(MapStatus status)
        {
            // Zoom is tracked continuously while the map moves.
            activity.lastMapState = status.zoom;
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status)
        {
            // The map-centre search waits for scheduleLoadMore's debounce.
            if (activity.isMapMode() && activity.mapHelper != null)
            {
                activity.scheduleLoadMore();
            }
        }
    }

    /** A touch outside the sort options closes the popup. */
    static class PopupTouchListener implements View.OnTouchListener
    {
        private final BaseHotelListActivity activity;

        PopupTouchListener(BaseHotelListActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // Consumes the down event that dismisses the popup; other touches pass through.
            if (event.getAction() == MotionEvent.ACTION_DOWN && activity.sortPopup != null
                    && activity.sortPopup.isShowing())
            {
                activity.sortPopup.dismiss();
                return true;
            }
            return false;
        }
    }

    /**
     * 1 hides the map tip; LOAD_IMAGES (posted by scheduleLoadMore) searches around the map centre.
     */
    static class RefreshHandler extends Handler
    {
        private final WeakReference<BaseHotelListActivity> activity;

        RefreshHandler(WeakReference<BaseHotelListActivity> activity)
        {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Messages arriving after the activity is collected or finishing are dropped.
            BaseHotelListActivity a = activity.get();
            if (a == null || a.isFinishing())
            {
                return;
            }
            // The map search runs only while the map and helper exist; onStop sets both to null.
            if (msg.what == 1)
            {
                a.hideMapTip();
            }
            else if (msg.what == a.LOAD_IMAGES && a.mapView != null && a.mapHelper != null)
            {
                a.searchAtMapCenter();
            }
        }
    }
}
