/*
 * Runs the hotel search screen where the user picks a search city and an optional district or
 * landmark inside it. The city starts from the cached GPS fix or a server reverse lookup, and is
 * written to the shared cache for other screens. City and position pickers are opened with request
 * code 1, and their results come back through onActivityResult. Network and background results all
 * arrive in bindData, dispatched by tag. A separate chain, sendByID with tag 99, downloads each
 * listed city's hotels into the local database one city at a time, then splits the database file
 * into numbered pieces.
 */
package com.gardavik.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.ui.CitySelectActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 酒店搜索
 * 把所有的宾馆存到数据库里面，并对数据库文件进行分段
 */
public class PhotographSearchActivity extends DXActivity implements
        View.OnClickListener, IBindData, DXReceiverListener.ILoginConfigurationFinishListener {
    /**
     * Gates the location listener: set true while waiting for a fix, and cleared when the user
     * picks a city or the screen is destroyed, so a late fix cannot change the selection.
     */
    private boolean isStartLoaction = false;
    private Button sel = null;
    // 用户选择的城市
    private TextView cityTextView = null;
    // 用户所限制的位置
    private TextView hotelPoiTextView = null;

    // 用户手机的lbs城市
    private DXCity lbsCity = null;
    // 用户设置搜索的城市
    private DXCity currentCity = null;
    // 城市内的区域
    private DXDistrict currentDistrict = null;
    // 记录用户选择的是城市哪一个项目，是城市、还是还域、还是地标
    private int pos_type = 0;
    /**
     * Landmark chosen in the position picker; set only for pos_type 3 and cleared by every other
     * choice.
     */
    private MarkAddress markAddress = null;
    // 城市的列表
    private DXCityList cityList = null;
    /**
     * Coordinates read from the cached GPS info; if either is empty, refreshCityName asks for a
     * fresh position.
     */
    private String lat;
    private String log;
    /**
     * Click held back while login configuration is still running (state 0), and replayed by
     * onExecutLoginConfigurationFinish.
     */
    private View currentOnClickView = null;
    // 记录分段的个数
    private int totleBlockSize = 0;
    // 记录要分段的大小
    private int blockSize = 500 * 1024;
    /**
     * Position in cityList.getCities() of the next city that sendByID requests; it only ever
     * grows, so the download chain runs through the list once.
     */
    private int indexI = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registers for the login-configuration callback; onDestroy removes it again.
        DXReceiverListener.addLoginConfigurationFinishListener(this);
        hideNextBtn();
        setTopTitle(R.string.str_serach_hotel);
        changeBackImage(R.drawable.search_arrow_left);
        mIsBackable = true;
        init();
    }

    @Override
    protected void onDestroy() {
        // 取消 配置登录完成监听
        super.onDestroy();
        // Clearing the flag and replacing the location listener with null stops a pending fix from
        // reaching setCityName after the views are gone.
        DXReceiverListener.removeLoginConfigurationFinishListener(this);
        isStartLoaction = false;
        DXReceiverListener.setLocationChangedListener(null);
    }

    /**
     * 初始化控件函数
     */
    private void init() {
        // The three tap targets all route to onClick: the search button, the position row and the
        // city row.
        sel = (Button) findViewById(R.id.JDZY_check);
        sel.setOnClickListener(this);
        findViewById(R.id.hotel_pos).setOnClickListener(this);
        findViewById(R.id.rzcs).setOnClickListener(this);
        cityTextView = (TextView) findViewById(R.id.city_textview);
        hotelPoiTextView = (TextView) findViewById(R.id.hotel_poi_textview);
        hotelPoiTextView.setText(R.string.str_unlimited_location);
        // 第一次进入系统默认当前城市
        refreshCityName();
    }

    /**
     * Shows a city at once from the cached location if there is one. Without usable coordinates it
     * also requests a new position and listens for it.
     */
    private void refreshCityName() {
        DXLocationInfo locationInfo = cache.getGpsLocationInfo();
        if (locationInfo != null) {
            lat = locationInfo.getCurrentLat();
            log = locationInfo.getCurrentLog();
            setCityName(locationInfo);
        }
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(log)
                || locationInfo == null) {
            refreshCurrentPosition();
            isStartLoaction = true;
            // The callback hands the location to the UI thread because setCityName writes to text
            // views.
            DXReceiverListener
                    .setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {
                        @Override
                        public void locationChanged(
                                final DXLocationInfo location) {
                            if (isStartLoaction) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setCityName(location);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * If the location is the device's own and either its city or the cached city is missing, the
     * city is resolved from the coordinates by a tag 91 request, answered in bindData. Otherwise
     * the device's own location sets lbsCity, falling back to the cached city, and any other
     * location sets currentCity directly. currentCity then falls back to lbsCity before it is
     * shown and cached.
     */
    private void setCityName(DXLocationInfo locationInfo) {
        if (locationInfo != null) {
            DXCity city = locationInfo.getCity();
            if ((city == null || cache.getCity() == null)
                    && locationInfo.isCurrentUsedLocation()) {
                // These locals shadow the fields; the "" + concatenation turns a null coordinate
                // into the text "null" instead of passing null.
                String lat = "" + locationInfo.getCurrentLat();
                String log = "" + locationInfo.getCurrentLog();
                new NetWorkTask().execute(this, 91, lat, log, dxHandler, cache);
            } else {
                if (locationInfo.isCurrentUsedLocation()) {
                    if (city != null) {
                        lbsCity = city;
                    } else {
                        lbsCity = cache.getCity();
                    }
                } else {
                    if (city != null) {
                        currentCity = city;
                    }
                }
                if (currentCity == null) {
                    currentCity = lbsCity;
                }
                if (currentCity != null) {
                    if (cityTextView != null) {
                        cityTextView.setText(currentCity.getName());
                    }
                    // The cache keeps the chosen city's name and coordinates so other screens read
                    // the same search city.
                    if (cache != null) {
                        cache.setCurrentHotelCityName(currentCity.getName());
                        cache.setCurrentHotelUseLat(currentCity.getLatitude());
                        cache.setCurrentHotelUseLog(currentCity.getLongitude());
                    }
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.i("当前所在城市：" + currentCity.getName());
                        DXLogUtil
                                .i("当前的城市id =====lbsHandler======" + currentCity.getId());
                    }
                }
            }
        }
    }

    /**
     * Results are dropped once the activity is destroyed. Tag 91 is the reverse-lookup city, tag
     * 137 the city details for the position picker, tag 204 the city list, and tag 99 one city's
     * hotel data in the download chain.
     */
    @Override
    public void bindData(int tag, Object object) {
        if (!super.hasDetroy()) {
            if (tag == 91) {
                if (object != null && object instanceof DXCity) {
                    lbsCity = (DXCity) object;
                    // A looked-up city only fills an empty selection and never replaces one the
                    // user already has.
                    if (currentCity == null) {
                        currentCity = lbsCity;
                        cityTextView.setText(currentCity.getName());
                        // 把新的城市保存在cache中，供其他Activity来调用
                        if (cache != null) {
                            cache.setCurrentHotelCityName(currentCity.getName());
                            cache.setCurrentHotelUseLat(currentCity.getLatitude());
                            cache.setCurrentHotelUseLog(currentCity.getLongitude());
                        }
                    }
                }
            } else if (tag == 137) {
                if (object != null && object instanceof DXCity) {
                    currentCity = (DXCity) object;
                    goAdminRegion();
                }
            } else if (tag == 204) {
                if (object instanceof DXCityList) {
                    cityList = (DXCityList) object;
                    showCityActivity();
                    // 需要更新城市列表且网络可用时，请求更新城市列表
                    if (pref.isCityUpdate()
                            && DXUtils.isAvailable(getApplicationContext())) {
                        // The picker has already been opened from the loaded list; tag 2 refreshes
                        // the list only when preferences ask for it and the network is up.
                        new NetWorkTask().execute(this, 2, dxHandler);
                    }
                }
                // Sent whether or not a list came back, matching the showDialog(1000) issued
                // before the load in onClick.
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 99) {
                // Hotels are saved only when the result carries a city, but sendByID runs either
                // way, so an empty result still moves the chain on to the next city.
                if (object != null && ((DXAllHotelRoomState) object).getCity() != null) {
                    DXDB db = cache.getDXDB();
                    DXAllHotelRoomState dXAllHotelRoomState = (DXAllHotelRoomState) object;
                    DXHotelListData data = new DXHotelListData(dXAllHotelRoomState
                            .getCity().getId());
                    data.saveAllDataToDB(db, dXAllHotelRoomState, pref);
                }
                sendByID();
            }
        }
    }

    /**
     * Uses request code 1, the same as the position picker; onActivityResult tells them apart by
     * pos_type, where 5 means a city.
     */
    public void showCityActivity() {
        // 显示城市选择列表
        if (cityList != null) {
            Intent intent = new Intent(this, CitySelectActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("citylist", cityList);
            mBundle.putInt("recommend", 0);
            mBundle.putBoolean("isHotel", true);
            intent.putExtras(mBundle);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Passes the current city and district so the picker can show the present choice; it reports
     * back through request code 1.
     */
    private void goAdminRegion() {
        dxHandler.sendEmptyMessage(5);
        Bundle b = new Bundle();
        b.putSerializable("currentCity", currentCity);
        b.putSerializable("currentDistrict", currentDistrict);
        Intent intent = new Intent(this, AdminRegionActivity.class);
        intent.putExtras(b);
        startActivityForResult(intent, 1);
    }

    /**
     * pos_type in the returned bundle decides what changed: 0 clears the position, 1 and 2 set a
     * district, 3 a landmark, and 5 a new city. A cancelled result or a missing bundle leaves
     * everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = null;
        if (data != null) {
            bundle = data.getExtras();
        }
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    // OK
                    case Activity.RESULT_OK:

                        if (bundle != null) {
                            pos_type = bundle.getInt("pos_type");
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.i("=========hotmail" + requestCode + resultCode
                                        + pos_type);
                            }
                            switch (pos_type) {
                                case 0:// 不限位置
                                    currentDistrict = null;
                                    markAddress = null;
                                    if (hotelPoiTextView != null) {
                                        hotelPoiTextView
                                                .setText(R.string.str_unlimited_location);
                                    }
                                    break;
                                case 1:// 用户选择的是城市内的某个区域
                                    currentDistrict = (DXDistrict) bundle
                                            .get("hotel_postion");
                                    markAddress = null;
                                    if (currentDistrict != null) {
                                        if (hotelPoiTextView != null) {
                                            hotelPoiTextView.setText(currentDistrict
                                                    .getName());
                                        }
                                        // A district with id -1 keeps its name on screen but is
                                        // dropped as a filter, so the search acts as unrestricted.
                                        if (currentDistrict.getId() == -1) {
                                            currentDistrict = null;
                                        }
                                    }
                                    break;
                                case 2:
                                    currentDistrict = (DXDistrict) bundle
                                            .get("hotel_postion");
                                    markAddress = null;
                                    if (currentDistrict != null) {
                                        if (hotelPoiTextView != null) {
                                            hotelPoiTextView.setText(currentDistrict
                                                    .getName());
                                        }
                                        if (currentDistrict.getId() == -1) {
                                            currentDistrict = null;
                                        }
                                    }
                                    break;
                                case 3:// 用户选择的是地标
                                    currentDistrict = null;
                                    markAddress = (MarkAddress) bundle.get("hotel_postion");
                                    if (hotelPoiTextView != null) {
                                        hotelPoiTextView.setText(markAddress.getName());
                                    }
                                    break;
                                case 5: {// 用户选择的是城市
                                    DXCity city = (DXCity) bundle.get("DXCity");
                                    // Once the user picks a city, location fixes no longer change
                                    // the selection.
                                    if (isStartLoaction) {
                                        isStartLoaction = false;
                                    }
                                    // Cities are compared by name. Picking the same city again
                                    // keeps the chosen district and position text, while a
                                    // different city resets the position to unlimited.
                                    if (currentCity == null
                                            || !city.getName()
                                            .equals(currentCity.getName())) {
                                        currentCity = city;
                                        currentDistrict = null;
                                        if (hotelPoiTextView != null) {
                                            hotelPoiTextView
                                                    .setText(R.string.str_unlimited_location);
                                        }
                                        pos_type = 0;
                                        if (currentCity != null) {
                                            if (cityTextView != null) {
                                                cityTextView.setText(currentCity
                                                        .getName());
                                            }
                                            // 把新的城市保存在cache中，供其他Activity来调用
                                            if (cache != null) {
                                                cache.setCurrentHotelCityName(currentCity
                                                        .getName());
                                                cache.setCurrentHotelUseLat(currentCity
                                                        .getLatitude());
                                                cache.setCurrentHotelUseLog(currentCity
                                                        .getLongitude());
                                            }
                                        }
                                        if (DXLogUtil.DEBUG) {
                                            DXLogUtil.e("设置新的城市了。。。。。");
                                        }
                                    }
                                    // The designated city is stored even when the name did not
                                    // change.
                                    cache.setHotelDesignatedCities(city);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // 取消
                        break;
                    default:
                        break;
                }
            default:
                break;
        }
    }

    @Override
    protected View getCenterView() {
        return inflater.inflate(R.layout.photograph_search, null);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void next() {

    }

    /**
     * The position row needs a city first, then loads its details (tag 137). The city row loads
     * the city list in the background. Any other click waits while configuration state is 0, and
     * otherwise goes straight to onClickView.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.hotel_pos) {
            if (currentCity == null) {
                DXUtils.showToast(this, R.string.str_first_select_city);
            } else {
                goPrepareAdminRegion();
            }
        } else if (v.getId() == R.id.rzcs) {
            showDialog(1000);
            // 获得城市列表的数据
            getCacheCityList();
        } else if (cache != null && cache.getConfigurationState() == 0) {
            // 显示进度条
            showDialog(1000);
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("HotelTab 配置登录没有执行完成");
            }
            currentOnClickView = v;
        } else {
            onClickView(v);
        }
    }


    // 得到城市列表的数据
    private void getCacheCityList() {
        // Loads the list off the UI thread, then hands it to bindData with tag 204 on the UI
        // thread. A null list still arrives there, which skips the picker but sends message 5.
        new Thread(new Runnable() {

            @Override
            public void run() {
                DXAPIDataMode mode = new DXAPIDataMode(PhotographSearchActivity.this);
                final DXCityList cityList = mode.getCityList(dxHandler, true);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        bindData(204, cityList);
                    }
                });
            }
        }).start();
    }

    /**
     * For the search button, only checks the selection: a missing city or one with id 0 counts as
     * none and shows a toast.
     */
    private void onClickView(View v) {
        if (v.equals(sel)) {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("onClickView currentCity " + currentCity);
            }
            if (currentCity == null || currentCity.getId() == 0) {
                DXUtils.showToast(this, R.string.str_first_select_city);
            }

        }
    }

    @Override
    public void onExecutLoginConfigurationFinish() {
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("HotelTab 配置登录执行完成");
        }
        // The deferred click replays only if a session id exists; without one the user gets a
        // failure toast.
        if (currentOnClickView != null
                && !TextUtils.isEmpty(pref.getSessionId())) {
            onClickView(currentOnClickView);
        } else if (TextUtils.isEmpty(pref.getSessionId())
                && currentOnClickView != null) {
            DXUtils.showToast(this, R.string.str_get_data_failure);
        }
        dxHandler.sendEmptyMessage(5);
    }

    // 把城市数据存入本地sql
    @SuppressWarnings("unchecked")
    public void sendByID() {

        // Each call requests the city at indexI (tag 99) with the remaining arguments empty, shows
        // its name, and advances. bindData calls back here after saving, so cities go strictly one
        // after another in list order. Once indexI reaches the list size, the database file is
        // split.
        if (cityList != null) {
            if (indexI < cityList.getCities().size()) {
                new HotelNetWorkTask().execute(this, 99,
                        cityList.getCities().get(indexI).getId(), "",
                        "", "", "", "", "", dxHandler, "",
                        new ArrayList(), new ArrayList());
                DXUtils.showToast(this, cityList.getCities().get(indexI).getName());
                indexI++;
            } else {
                makeFileBlock();
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("all finish");
                }
            }
        }
    }

    // 把数据库文件按blockSize进行分段，分别写入编号的文件
    public void makeFileBlock() {
        // Splits DXHotel.db into size / blockSize + 1 pieces named DXHotel.db0, DXHotel.db1, and
        // so on. For 1,200,000 bytes and 512,000-byte blocks, that gives 2 + 1 = 3 pieces of about
        // 512,000, 512,000 and 176,000 bytes. For an exact multiple such as 1,024,000 bytes it
        // still gives 3 pieces, and the last one is empty. Any I/O error is printed, and pieces
        // already written stay on disk.
        File file = this.getApplication().getDatabasePath("DXHotel.db");
        try {
            if (file != null) {
                long size = file.length();
                totleBlockSize = (int) (size / blockSize) + 1;
                // One input stream is shared by all pieces, so each piece continues where the
                // previous one stopped.
                FileInputStream fileOut = new FileInputStream(file);
                try {
                for (int i = 0; i < totleBlockSize; i++) {
                    File dbFile = getDatabasePath("DXHotel.db" + i);
                    FileOutputStream tempfileOut = new FileOutputStream(dbFile);
                    try {
                    byte[] datas = new byte[1024];
                    int writeOkSize = 0;
                    while (true) {
                        int dataSize = fileOut.read(datas);
                        if (dataSize == -1 || dataSize == 0) {
                            break;
                        } else {
                            tempfileOut.write(datas, 0, dataSize);
                            writeOkSize += dataSize;
                            // Stops a piece once at least blockSize bytes are written; with
                            // 1024-byte reads and a block of 500 KiB, a full read lands exactly on
                            // the limit.
                            if (writeOkSize >= blockSize) {
                                break;
                            }
                        }
                    }
                    } finally {
                        tempfileOut.close();
                    }
                }
                } finally {
                    fileOut.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goPrepareAdminRegion() {
        // 显示进度条
        showDialog(1000);
        // Shows the progress dialog and fetches the current city by id; bindData tag 137 then
        // replaces currentCity and opens the position picker.
        new NetWorkTask().execute(this, 137, dxHandler, currentCity.getId());
    }
}
