/*
 * Offers two hotels to pick from, one near the current location and the one most recently lived
 * in, each shown on its own label and held in its own name and id pair. onCreate starts both
 * lookups at once. The location client passes each location it receives to requestData, which asks
 * /hotel/query/map for a single hotel, while requestDataLast asks /member/hotel/lived for one.
 * Tapping a label returns its pair as "hotalName" and "hotalId" with RESULT_OK and closes; the
 * search button opens SearchShopActivity instead.
 */
package com.melnevik.botao.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.entity.HotalResultEntityWrapper;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.HashMap;

/**
 * 功能描述：选择酒店
 */
public class SelectShopActivity extends Activity implements View.OnClickListener {
    private NavigationBar nav;
    private LocationClient mLocationClient;
    private double latitude;
    private double longitude;
    /**
     * Pair behind the nearlist label: it starts as the intent's hotalName and hotalId and is
     * replaced by the first nearby hotel once the location query answers.
     */
    private String hotalName;
    /**
     * Pair behind the neary_time label, filled only by the lived-hotel query; until then the name
     * is null and lastHotalId is 0.
     */
    private String lastHotalName;
    private int hotalId;
    private int lastHotalId;
    @V
    private Button serch_button;
    @V
    private TextView nearlist;
    @V
    private TextView neary_time;
    /**
     * Tags passed with the two requests, one for each query.
     */
    private static final String TAG_NEARLIST_TIME_HOTAL = "nearlistTime";
    private static final String TAG_NEARLIST_HOTAL = "nearlist";
    private HttpRequest<HotelEntityWrapper> httpRequest;
    private HttpRequest<HotalResultEntityWrapper> httpRequestLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_select_shop);
        Injector.getInstance().inject(this);
        // getIntExtra gives 0 when hotalId is absent; this pair is what nearlist returns if no
        // nearby hotel arrives.
        hotalName = this.getIntent().getStringExtra("hotalName");
        hotalId = this.getIntent().getIntExtra("hotalId", 0);
        initView();
        // The location lookup and the lived-hotel query run independently and may answer in either
        // order; each writes only its own pair of fields.
        location();
        requestDataLast();
    }


    private void initView() {
        serch_button.setOnClickListener(this);
        nearlist.setOnClickListener(this);
        neary_time.setOnClickListener(this);
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        nav.setTitle(R.string.photo_select_shop_title);
        nav.setListener(new NavigationBar.Listener() {

            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        finish();
                        break;
                }
            }

        });

    }

    private void location() {
        // 定位初始化
        mLocationClient = new LocationClient(this);
        initLocation();
        // Each location received here starts a new nearby query under TAG_NEARLIST_HOTAL.
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null location starts no query, leaving the intent's hotel as the nearby
                // choice.
                if (location != null) {
                    // Longitude goes first, matching requestData's parameter order.
                    requestData(location.getLongitude(), location.getLatitude(), TAG_NEARLIST_HOTAL);
                }
            }
        });
        mLocationClient.start();
        // start() runs the client and requestLocation() asks it for a location, which arrives
        // through the listener above.
        mLocationClient.requestLocation();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setProdName("LocationDemo");
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onClick(View v) {
        // The search intent is built on every click but only used by serch_button; the search
        // screen is started without a result, so it does not change what this screen returns.
        Intent intent = new Intent(SelectShopActivity.this, SearchShopActivity.class);
        Intent resultIntent = new Intent();//附近
        switch (v.getId()) {
            case R.id.serch_button:
                startActivity(intent);
                break;
            case R.id.nearlist://附近
                // Returns the nearby pair as it stands now: the intent's hotel, or the first
                // nearby result if one has arrived.
                resultIntent.putExtra("hotalName", hotalName);
                resultIntent.putExtra("hotalId", hotalId);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
            case R.id.neary_time://最近入住
                // If the lived query has not answered or found nothing, this returns a null name
                // and id 0.
                resultIntent.putExtra("hotalName", lastHotalName);
                resultIntent.putExtra("hotalId", lastHotalId);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client only if it was started, then drops the reference.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    /**
     * 获取附近酒店
     * */
    private void requestData(double longitude, double latitude, String tag) {
        httpRequest = new HttpRequest<HotelEntityWrapper>(SelectShopActivity.this);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // A zero coordinate is left out of the request; for example, latitude 0.0 sends only
        // "lng".
        if (latitude != 0) {
            params.put("lat", latitude);
        }
        if (longitude != 0) {
            params.put("lng", longitude);
        }
        //酒店排序
        params.put("sort", 4);
        // pageSize 1 asks for a single hotel, and only element 0 of the reply is used.
        params.put("pageSize", 1);
        httpRequest.post("/hotel/query/map", params, new RequestCallback<HotelEntityWrapper>() {
            public HotelEntityWrapper returnt(String json) {
                HotelEntityWrapper hotelEntity = new Gson().fromJson(json, HotelEntityWrapper.class);
                return hotelEntity;
            }
        }, new Response.Listener<HotelEntityWrapper>() {
            @Override
            public void onResponse(HotelEntityWrapper response) {
                if (response != null) {
                    if (response.getMsgCode() == 100) {
                        // A null or empty data list keeps the previous pair, so nearlist still
                        // returns the intent's hotel.
                        if (response.getResult().getData() != null && response.getResult().getData().size() > 0) {
                            // Prefixing "" turns a null chain name into the text "null".
                            hotalName = "" + response.getResult().getData().get(0).getChainName();
                            hotalId = response.getResult().getData().get(0).getHotelId();
                            nearlist.setText(hotalName);
                        }

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                // Null or empty error strings are dropped, so a failed query shows no blank toast.
                if (errorStr != null && !"".equals(errorStr)) {
                    Toast.makeText(SelectShopActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                }
            }
        }, tag, false);
    }

    /**
     * 获取最近入住
     * */
    private void requestDataLast() {
        httpRequestLast = new HttpRequest<HotalResultEntityWrapper>(SelectShopActivity.this);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageSize", 1);
        httpRequestLast.post("/member/hotel/lived", params, new RequestCallback<HotalResultEntityWrapper>() {
            public HotalResultEntityWrapper returnt(String json) {
                HotalResultEntityWrapper hotelEntity = new Gson().fromJson(json, HotalResultEntityWrapper.class);
                return hotelEntity;
            }
        }, new Response.Listener<HotalResultEntityWrapper>() {
            @Override
            public void onResponse(HotalResultEntityWrapper response) {
                // One condition covers a null response, a code other than 100, and null or empty
                // data; any of these leaves the lived pair unset.
                if (response != null && (response.getMsgCode() == 100) && response.getResult().getData() != null && (response.getResult().getData().size() > 0)) {
                    lastHotalName = ""+response.getResult().getData().get(0).getChainName();
                    lastHotalId = response.getResult().getData().get(0).getHotelId();
                    neary_time.setText(lastHotalName);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                if (errorStr != null && !"".equals(errorStr)) {
                    Toast.makeText(SelectShopActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                }
            }
        }, TAG_NEARLIST_TIME_HOTAL);
    }

    @Override
    protected void onResume() {
        TrackingHelper.startActivity(this);
        // Copies the navigation bar's title into the activity title before resuming.
        setTitle(nav.titleView.getText());
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Closes the tracking session opened in onResume.
        TrackingHelper.stopActivity(this);
    }
}
