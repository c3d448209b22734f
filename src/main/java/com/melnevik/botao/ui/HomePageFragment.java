/*
 * Drives a hotel search home screen with an auto-rotating ad pager and dot indicator, a
 * full-day/hourly room tab switch with a sliding underline, date and city pickers, a
 * keyword/filter label, and a location shortcut to the map. onActivityCreated runs initViews and
 * then obtainData; obtainData must create mHandler before calling updateUI, because
 * refreshAdsViews posts to it. Picker, calendar and filter results return through onActivityResult
 * and are written into the shared mSearchRequest, which is then handed to the list or map screen.
 * Ad rotation is a loop: MHandler receives ADS_DOT_CYCLE every 3500 ms and calls doAdsDotCycle,
 * which queues the next message.
 */
package com.melnevik.botao.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.model.entity.MainUIDatas;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.SearchEntity;
import com.melnevik.botao.model.entity.SearchListEntity;
import com.melnevik.botao.model.provider.LocationService;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.calendar.CalendarActivity;
import com.melnevik.botao.ui.search.CityPickActivity;
import com.melnevik.botao.ui.search.FilterActivity3;
import com.melnevik.botao.ui.search.HotelListActivity;
import com.melnevik.botao.ui.search.HotelMapActivity;
import com.melnevik.botao.ui.view.HotelSearchDatePicker;
import com.melnevik.botao.utils.DrawableUtils;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

public class HomePageFragment extends Fragment implements View.OnClickListener {

    /**
     * Message code for the rotation timer. It shares the value 1 with REQUEST_CODE_PICK_CITY, but
     * the two are used in separate channels (Handler messages and activity results), so they
     * cannot clash.
     */
    private static final int ADS_DOT_CYCLE = 1;
    private static final int REQUEST_CODE_PICK_CITY = 1;

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    private FragmentActivity mActivity;
    private View mView;
    private ViewPager adViewPager;
    private LinearLayout indicator;
    private HotelSearchDatePicker datePicker;
    private TextView mBookYesterdayTipsView;

    private View blockInputKeyword;
    private View blockSelectCity;
    private TextView labelKeyword;
    // 是否选择了筛选项（品牌、类型、区域）
    private boolean flagKeyWord = false;
    private ImageView icon_clear_keywords;//删除关键字
    private View buttonSearch;// 点击搜索

    private TextView lableCityPicker;
    private City city;

    private TextView labelAllRoom;
    private TextView labelHourRoom;
    private LinearLayout labelAnimLine;

    /**
     * Last fix received by the location observer. It stays null until the first update arrives,
     * and startSearch checks for that null.
     */
    private LocData location = null;

    private TextView tvLocation;
    private List<MovementEntity> mDatas;
    /**
     * Only status 1 causes the ads to be rendered. Any other value is stored without touching the
     * pager.
     */
    private int mDataStatus;

    private ImagePageAdapter<MovementEntity> imagePageAdapter;

    /**
     * Room mode: 0 is full-day and 1 is hourly. startSearch also maps 4 to its own search way.
     * onDestroyView resets it to 0.
     */
    private int currentState;

    private int colorValue;
    private int lineLength; //底部动画线段的长度
    private boolean isChange; // 全日房时分房切换时，控制动画只能运行一次
    private ImageView lineImage;

    private LinearLayout hourDateLayout;
    private TextView hourCheckIn;

    /** 当前圆点的索引 */
    private int currentDotIndex;
    /** 搜索的Request */
    private SearchRequest mSearchRequest;

    /**
     * Created in obtainData. It is null until then, which is why onDestroy checks it.
     */
    private Handler mHandler;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        obtainData();
    }

    /**
     * Needs the view returned by onCreateView, and must run before obtainData, which uses
     * datePicker and the tips view found here.
     */
    private void initViews() {
        mActivity = getActivity();
        mView = getView();

        mBookYesterdayTipsView = (TextView) mView.findViewById(R.id.book_yesterday_tips);

        hourDateLayout = (LinearLayout) mView.findViewById(R.id.llayout_hourroom_date);
        hourCheckIn = (TextView) mView.findViewById(R.id.check_hour_in);
        // The hourly mode shows a single check-in label fixed to today.
        hourCheckIn.setText(TimeUtil.format(TimeUtil.daySince1970()));

        adViewPager = (ViewPager) mView.findViewById(R.id.ads_viewpage);
        indicator = (LinearLayout) mView.findViewById(R.id.indicator);

        datePicker = (HotelSearchDatePicker) mView.findViewById(R.id.block_select_time);
        datePicker.setOnClickListener(this);

        tvLocation = (TextView) mView.findViewById(R.id.home_page_location);

        labelKeyword = (TextView) mView.findViewById(R.id.label_keyword);
        labelKeyword.setOnClickListener(this);

        icon_clear_keywords = (ImageView) mView.findViewById(R.id.search_clear_normal);
        icon_clear_keywords.setOnClickListener(this);

        lableCityPicker = (TextView) mView.findViewById(R.id.pick_city);
        blockSelectCity = mView.findViewById(R.id.block_select_city);

        labelAllRoom = (TextView) mView.findViewById(R.id.label_all_room);
        labelHourRoom = (TextView) mView.findViewById(R.id.label_hour_room);
        labelAnimLine = (LinearLayout) mView.findViewById(R.id.anim_line);

        blockInputKeyword = mView.findViewById(R.id.block_input_keyword);
        buttonSearch = mView.findViewById(R.id.btn_search);

        adViewPager.setOnClickListener(this);
        blockInputKeyword.setOnClickListener(this);
        buttonSearch.setOnClickListener(this);
        blockSelectCity.setOnClickListener(this);
        tvLocation.setOnClickListener(this);

        colorValue = getResources().getColor(R.color.light_blue);
        labelAllRoom.setOnClickListener(this);
        labelHourRoom.setOnClickListener(this);

        // Widths are 0 before layout, so the underline is built in a pre-draw callback. Its length
        // is the width of the full-day label and its thickness is the height of the container.
        ViewTreeObserver observer = labelAnimLine.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Clears any earlier line so the container never holds more than one.
                labelAnimLine.removeAllViews();
                lineLength = labelAllRoom.getWidth();
                int lineWidth = labelAnimLine.getHeight(); //设置线的宽度
                Drawable line = DrawableUtils.createHorizontalLine(lineLength, colorValue, lineWidth);
                lineImage = new ImageView(mActivity);
                lineImage.setImageDrawable(line);
                //高度填满父布局，这里只指定宽度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lineLength, LinearLayout.LayoutParams.MATCH_PARENT);
                lineImage.setLayoutParams(params);
                labelAnimLine.addView(lineImage);
                labelAnimLine.getViewTreeObserver()
                        .removeOnPreDrawListener(this); //如果不移除，程序将死循环
                return true;
            }
        });

    }

    /**
     * Before 3 am the default stay starts yesterday: check-in is now minus 86,400,000 ms (one day)
     * and check-out is now. The tip then shows the previous day formatted as month-day. At 3 am or
     * later the picker keeps its own defaults and the tip is left as it is.
     */
    private void obtainData() {
        Time time = new Time();
        time.setToNow();

        if(time.hour<3){  //3点之前处理
            datePicker.setTime(System.currentTimeMillis() - 86400000, System.currentTimeMillis());
            mBookYesterdayTipsView.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            String yesterday = format.format(System.currentTimeMillis() - 86400000);
            mBookYesterdayTipsView.setText("温馨提示：您选择入住开始日期是前一个自然日" +yesterday +"，可以现在入住分店，房费将从" + yesterday + "开始算。");
        }
        // flagCity starts true, so the first fix delivered to observer also sets the city label.
        LocationService.instance().updateLocation(observer, true);
        // Must come before updateUI below, since refreshAdsViews removes and sends messages on
        // this handler.
        mHandler =  new MHandler(new WeakReference<HomePageFragment>(this));
        MainUIDatas mainUIDatas = DataManager.getInstance().getMainUIDatas();
        updateUI(mainUIDatas.getAdvertiseDatas(), mainUIDatas.getAdvertiseDatasStatus());
        // Reuses a request passed in by the launching activity. Otherwise it starts a fresh
        // request seeded with the picker's dates.
        mSearchRequest = (SearchRequest) mActivity.getIntent().getSerializableExtra("SearchRequest");
        if (mSearchRequest == null) {
            mSearchRequest = new SearchRequest();
            mSearchRequest.setCheckInDate(datePicker.getCheckInTime());
            mSearchRequest.setCheckOutDate(datePicker.getCheckOutTime());
        }
    }

    /**
     * 更新广告区域
     * @param datas
     * @param dataStatus
     */
    public void updateUI(List<MovementEntity> datas, int dataStatus) {
        mDatas = datas;
        mDataStatus = dataStatus;
        if (mDataStatus == 1) {
            refreshAdsViews(mDatas);
        }
    }

    /**
     * An empty or null list leaves the pager, the indicator and the timer untouched.
     */
    private void refreshAdsViews(List<MovementEntity> movementList) {
        if (null == movementList || movementList.size() == 0) {
            return;
        }

        indicator.removeAllViews();
        for (int i = 0; i < movementList.size(); i++) {// 添加底部控制圆点
            // 是否多于一个可滑动项，等于一个则不显示下面的圆点
            if (movementList.size() > 1) {// 能滑
                ImageView imageViewDot = new ImageView(mActivity);
                if (i == 0) {// 默认第一个为激活状态
                    imageViewDot.setBackgroundResource(R.drawable.dot_pressed);
                } else {
                    imageViewDot.setBackgroundResource(R.drawable.dot_normal);
                }
                indicator.addView(imageViewDot);
            }
        }

        imagePageAdapter = new ImagePageAdapter<MovementEntity>(mActivity, movementList);
        adViewPager.setAdapter(imagePageAdapter);
        adViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                for (int i = 0; i < indicator.getChildCount(); i++) {// 显示对应指示点
                    // The page index is reduced modulo the dot count. For example, index 4 with 3
                    // dots highlights dot 1. With no dots the loop body never runs, so there is no
                    // division by zero.
                    currentDotIndex = index % indicator.getChildCount();
                    ImageView imageViewDot = (ImageView) indicator.getChildAt(i);
                    if (currentDotIndex == i) {
                        imageViewDot.setBackgroundResource(R.drawable.dot_pressed);
                    } else {
                        imageViewDot.setBackgroundResource(R.drawable.dot_normal);
                    }
                    // 启动下一条定时处理
                    mHandler.removeMessages(ADS_DOT_CYCLE);
                    // Every page change restarts the 3500 ms countdown, so a manual swipe delays
                    // the next automatic advance.
                    mHandler.sendEmptyMessageDelayed(ADS_DOT_CYCLE, 3500);
                }
            }

        });

        // Starts the first automatic advance once the adapter is set.
        mHandler.removeMessages(ADS_DOT_CYCLE);
        mHandler.sendEmptyMessageDelayed(ADS_DOT_CYCLE, 3500);
    }

    /**
     * 滚动着重点图
     */
    protected void doAdsDotCycle() {
        // Drops any queued tick so only one rotation message is pending at a time.
        mHandler.removeMessages(ADS_DOT_CYCLE);

        currentDotIndex = currentDotIndex + 1;
        // The next page wraps around. For example, current page 2 of 3 items goes to (2+1)%3 = 0.
        // The advance happens only when that entry is non-null.
        if (mDatas.get((adViewPager.getCurrentItem() + 1) % mDatas.size()) != null) {
            // setCurrentItem fires onPageSelected, which also reschedules. The removeMessages
            // there keeps this from queueing a second tick.
            adViewPager.setCurrentItem((adViewPager.getCurrentItem() + 1) % imagePageAdapter.getCount(), true);
        }
        // 滚动项大于一项，继续滚动
        if (null != mDatas && mDatas.size() > 1) {
            // With one item or none, the loop stops here and is not rescheduled.
            mHandler.sendEmptyMessageDelayed(ADS_DOT_CYCLE, 3500);
        }
        
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle("首页");
        TrackingHelper.startActivity(mActivity);

        // Restores the label for a city chosen earlier, for example from the picker or from the
        // first location fix.
        if (city != null) {// 恢复选中城市
            lableCityPicker.setText(city.getName());
        }

        String keyword = labelKeyword.getText().toString();
        // The clear icon is visible exactly when the keyword label has text.
        if(keyword !=null && !"".equals(keyword)){
            icon_clear_keywords.setVisibility(View.VISIBLE);
        } else {
            icon_clear_keywords.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        TrackingHelper.stopActivity(mActivity);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(mHandler != null){
            // Stops the rotation loop so no tick reaches the fragment after it is destroyed.
            mHandler.removeMessages(ADS_DOT_CYCLE);
        }
        // Frees the image loader's in-memory bitmap cache along with the screen.
        ImageLoader.getInstance().clearMemoryCache();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.label_all_room:
                // The underline slides back from lineLength to 0 only when actually switching.
                // isChange lets showAnim run the animation once.
                if (currentState != 0) {
                    isChange = true;
                    formatUIViews(true);
                    Animation anim = new TranslateAnimation(lineLength, 0, 0, 0);
                    showAnim(anim);
                    mView.postInvalidate();
                }
                currentState = 0;
                swichDateView(currentState);

                Time time = new Time();
                time.setToNow();

                // Repeats the before-3-am tip from obtainData, because the hourly tab hides it.
                if(time.hour<3){  //3点之前处理
                    mBookYesterdayTipsView.setVisibility(View.VISIBLE);
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd");
                    String yesterday = format.format(System.currentTimeMillis() - 86400000);
                    mBookYesterdayTipsView.setText("温馨提示：您选择入住开始日期是前一个自然日" +yesterday +"，可以现在入住分店，房费将从" + yesterday + "开始算。");
                }

                break;

            case R.id.label_hour_room:
                if (currentState != 1) {
                    isChange = true;
                    formatUIViews(false);
                    Animation anim = new TranslateAnimation(0, lineLength, 0, 0);
                    showAnim(anim);
                    mView.postInvalidate();
                }
                currentState = 1;
                swichDateView(currentState);

                // INVISIBLE keeps the tip's space in the layout, so the form does not shift when
                // switching tabs.
                mBookYesterdayTipsView.setVisibility(View.INVISIBLE);
                break;

            case R.id.block_select_time:
                Intent intent = new Intent();
                // Opens the calendar. Its dates come back in onActivityResult under
                // CalendarActivity.REQUEST_CODE.
                CalendarActivity.enterFromFragment(new WeakReference<>(mActivity), this, 0, 0, 0L, 0L, false);
                break;

            case R.id.block_select_city:
                Intent cityIntent = new Intent(mActivity, CityPickActivity.class);
                cityIntent.putExtra("ARG_TYPE", 1);
                // The result is handled in onActivityResult, which reads the chosen city from the
                // RETURN_CITY extra.
                startActivityForResult(cityIntent, REQUEST_CODE_PICK_CITY);
                break;

            case R.id.home_page_location:
                LocData locData = LocationService.instance().getCurrentLocation();
                // With a fix, the request is filled from the location and the map opens in the
                // current room mode.
                if(locData != null){
                    refreshSearchRequest(locData);
                    HotelMapActivity.enterActivity(new WeakReference<>(mActivity), null, mSearchRequest, currentState, true, null);
                }else{
                    UIUitls.toast(mActivity, "定位失败！", Toast.LENGTH_SHORT);
                    // On failure, flagCity is set again so the next fix updates the city label,
                    // and a new update is requested.
                    flagCity = true;
                    LocationService.instance().updateLocation(observer, true);
                }
                break;
            case R.id.btn_search:
                startSearch();
                break;
            case R.id.label_keyword:

                // Opens the filter screen with request code 2, passing the current request and,
                // when known, the city id.
                Intent filterIntent = new Intent();
                filterIntent.setClass(getActivity(), FilterActivity3.class);
                filterIntent.putExtra("SearchRequest", mSearchRequest);
                if (city != null) {
                    filterIntent.putExtra("cityId", city.getCityId());
                }
                startActivityForResult(filterIntent, 2);
                break;
            case R.id.search_clear_normal:
                mActivity.findViewById(R.id.search_clear_normal).setVisibility(View
                        .GONE);
                // Clears every filter field that onActivityResult may have set, along with the
                // label text and tag.
                mSearchRequest.setDistrictId(0);
                mSearchRequest.setDistrict("");
                mSearchRequest.setBrand("");
                mSearchRequest.setBrandType("");
                labelKeyword.setText("");
                labelKeyword.setTag(null);
                break;
        }
    }

    /**
     * Copies the picker dates and the location into the request. The city name loses a trailing
     * "市". For example, a name of 4 characters ending in it is stored as its first 3. A null name
     * or any other ending stores an empty string.
     */
    private void refreshSearchRequest(LocData locData) {
        mSearchRequest.setCheckInDate(datePicker.getCheckInTime());
        mSearchRequest.setCheckOutDate(datePicker.getCheckOutTime());
        String cityName = locData.getCity();
        if(cityName != null && cityName.endsWith("市")){
            mSearchRequest.setCity(cityName.substring(0, cityName.length() - 1));
        }else mSearchRequest.setCity("");
        mSearchRequest.setCityId(locData.getCityId());
        mSearchRequest.setLat(locData.getLatitude());
        mSearchRequest.setLng(locData.getLongitude());
    }

    /**
     * Applies a room mode with the underline animation. Unlike onClick, it does not check whether
     * the mode changed: it always sets isChange, so the animation always plays.
     */
    private void initRoomType(int currentState) {
        if (currentState == 1) {
            // 跟按下分房一样，有动画效果
            if (currentState == 1) {
                isChange = true;
                formatUIViews(false);
                Animation anim = new TranslateAnimation(0, lineLength, 0, 0);
                showAnim(anim);
                mView.postInvalidate();
            }
            swichDateView(1);
        } else if (currentState == 0 || currentState == 0) {
            if (currentState == 0) {
                isChange = true;
                formatUIViews(true);
                Animation anim = new TranslateAnimation(lineLength, 0, 0, 0);
                showAnim(anim);
                mView.postInvalidate();
            }
            swichDateView(0);
        }
    }

    /**
     * The hourly mode replaces the range picker with the single today label.
     */
    private void swichDateView(int currentState) {
        if (currentState == 1) {
            hourDateLayout.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);
        } else {
            hourDateLayout.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
        }
    }

    private void startSearch() {

        Intent intent = new Intent();
        intent.setClass(mActivity, HotelListActivity.class);
        // Picker dates are copied first. The hourly branch below overwrites them with today to
        // today plus one day (86,400,000 ms).
        mSearchRequest.setCheckInDate(datePicker.getCheckInTime());
        mSearchRequest.setCheckOutDate(datePicker.getCheckOutTime());

        // 按房型设置搜索方式
        if (currentState == 1) {
            mSearchRequest.setCheckInDate(TimeUtil.daySince1970());
            mSearchRequest.setCheckOutDate(((TimeUtil.daySince1970() + 24 * 60 * 60 * 1000L)));
            // Modes other than 0, 1 and 4 add no SearchWay extra.
            intent.putExtra("SearchWay", 1);
        } else if (currentState == 0) {
            intent.putExtra("SearchWay", 0);
        } else if (currentState == 4) {
            intent.putExtra("SearchWay", 4);
        }

        String keyword = labelKeyword.getText().toString().trim();
        mSearchRequest.setKeyword(keyword);
        // When the label shows a filter name (flagKeyWord), the keyword is nulled so that name is
        // not sent as free text. The filter fields carry the selection instead.
        if (flagKeyWord && keyword != null && !"".equals(keyword)) {
            mSearchRequest.setKeyword(null);
        }
        // With no city chosen or located, a fixed default city name with id 1 is sent.
        if (city == null) {
            mSearchRequest.setCity("广州");
            mSearchRequest.setCityId(1);
        } else {
            mSearchRequest.setCity(city.getName());
            mSearchRequest.setCityId(city.getCityId());
            lableCityPicker.setText(city.getName());
        }

        // True only when a location fix exists, its city resolves through DataManager, and that
        // name equals the request city.
        boolean flagDistance = false;
        if(location != null){
            City mCity = DataManager.getInstance().getCity(location.getCity());
            if(mCity != null){
                if(mCity.getName().equals(mSearchRequest.getCity())){
                    flagDistance = true;
                } else {
                    flagDistance = false;
                }
            }
        }
        intent.putExtra("flagDistance", flagDistance);

        intent.putExtra("SearchRequest", mSearchRequest);
        startActivity(intent);
        // Replaces the default window transition with a left-slide pair.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new city clears the filters with the keyword label and hides its clear icon.
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == Activity.RESULT_OK) {
            // The picked city replaces any located city and is kept for onResume and startSearch.
            city = (City) data.getSerializableExtra("RETURN_CITY");
            lableCityPicker.setText(city.getName());
            mSearchRequest.setDistrictId(0);
            mSearchRequest.setDistrict("");
            mSearchRequest.setBrand("");
            mSearchRequest.setBrandType("");
            labelKeyword.setText("");
            mActivity.findViewById(R.id.search_clear_normal).setVisibility(View.GONE);
        }
        if (requestCode == CalendarActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // Check-in and check-out arrive as longs in the result extras and are pushed back into
            // the picker.
            long check_in = data.getExtras().getLong("check_in");
            long check_out = data.getExtras().getLong("check_out");
            datePicker.setTime(check_in,check_out);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // Shown first, then hidden again below if the result carries neither a filter nor a
            // non-empty key.
            mActivity.findViewById(R.id.search_clear_normal).setVisibility(View.VISIBLE);
            SearchListEntity searchListEntity = (SearchListEntity) data.getExtras().get("searchEntity");

            // No filter entity means a plain typed keyword. It is stored in the label text and
            // tag, and flagKeyWord is cleared so startSearch sends it as a keyword.
            if (searchListEntity == null) {
                String key = data.getStringExtra("key");
                if (key != null && !"".equals(key)) {
                    labelKeyword.setText(key);
                    labelKeyword.setTag(key);
                } else {
                    mActivity.findViewById(R.id.search_clear_normal).setVisibility(View.GONE);
                }
                flagKeyWord = false;
            } else {
                flagKeyWord = true;
                List<SearchEntity> pickedTypes = searchListEntity.getHotalType(); //类型
                List<SearchEntity> pickedBrands = searchListEntity.getHotelBrand(); //品牌
                String brand = "";   //品牌ID
                if (pickedBrands != null && pickedBrands.size() > 0) {
                    for (SearchEntity entity : pickedBrands) {
                        // Brand ids are joined with a trailing comma. For example, ids 3 and 7
                        // give "3,7,".
                        brand = brand + entity.getId() + ",";
                        // The label keeps the last name set: an area name overrides a type name,
                        // which overrides a brand name.
                        labelKeyword.setText(entity.getName());
                    }
                }
                String brandType = "";   //类型ID
                if (pickedTypes != null && pickedTypes.size() > 0) {
                    for (SearchEntity entity : pickedTypes) {
                        brandType = brandType + entity.getId() + ",";
                        labelKeyword.setText(entity.getName());

                    }
                }
                List<SearchEntity> areas = searchListEntity.getArea();
                SearchEntity area = null;
                if (areas != null && areas.size() > 0) {
                    // Only the first selected area is applied to the request.
                    area = areas.get(0);
                }
                // 对应搜索的区域名字、id
                if (area != null) {
                    int districtId = area.getId();
                    String districtName = area.getName();
                    mSearchRequest.setDistrictId(districtId);
                    mSearchRequest.setDistrict(districtName);
                    labelKeyword.setText(districtName);
                } else {
                    mSearchRequest.setDistrictId(0);
                    mSearchRequest.setDistrict("");
                }
                mSearchRequest.setBrand(brand);//上传
                mSearchRequest.setBrandType(brandType);
            }
        }
    }

    /** 动画运行 */
    private void showAnim(Animation anim) {
        // Runs only while isChange is true and resets it, so one tab switch plays at most one
        // animation. fillAfter keeps the line at its end position after the 200 ms slide.
        if (anim != null && isChange) {
            anim.setFillAfter(true); //返回动画结束时的状态
            anim.setDuration(200);// 设置时间的长度
            lineImage.startAnimation(anim);
            isChange = false; // 保证动画只运行一次，确保不叠加
        }
    }

    /** 格式化界面 */
    public void formatUIViews(boolean isAllRoom) {
        if (isAllRoom) {
        	labelAllRoom.setTextColor(colorValue);
        	labelHourRoom.setTextColor(Color.rgb(50, 50, 50));
        } else {
        	labelHourRoom.setTextColor(colorValue);
        	labelAllRoom.setTextColor(Color.rgb(50, 50, 50));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view starts with full-day mode and the picker visible, so the state is reset
        // to match.
        currentState = 0;
    }

    private void updateAfterLocation(LocData location) {
        // The city field takes the lookup result even when it is null. The label changes only on a
        // match.
        this.city = DataManager.getInstance().getCity(location.getCity());
        if (city != null) {
            lableCityPicker.setText(city.getName());
        }
    }

    /**
     * Every fix is stored in location, but the city is updated only while flagCity is set. The
     * flag is then cleared so later fixes do not override a city the user picked.
     */
    private LocationService.Observer observer = new LocationService.Observer() {
        @Override
        public void onLocationUpdate(LocData location) {
            HomePageFragment.this.location = location;
            if(flagCity){
                updateAfterLocation(location);
                flagCity = false;
            }
        }
    };
    /**
     * Starts true so the first fix sets the city. onClick sets it again after a failed location
     * lookup.
     */
    private boolean flagCity = true;


    /**
     * 创建活动内部的Handler,防止Handler内存泄露
     */
    public static class MHandler extends Handler {
        private WeakReference<HomePageFragment> mRef;
        public MHandler(WeakReference<HomePageFragment> ref) {
            mRef = ref;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case ADS_DOT_CYCLE:
                    // If the fragment has been collected, the tick is dropped and rotation stops,
                    // because only doAdsDotCycle queues the next one.
                    HomePageFragment fragment = mRef.get();
                    if(fragment != null){
                        fragment.doAdsDotCycle();
                    }
                    break;
                default:
            }
        }
    }


}
