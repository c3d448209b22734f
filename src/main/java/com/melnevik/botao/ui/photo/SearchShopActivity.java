/*
 * Collects hotel search terms: a city from CityPickActivity, an optional area from
 * SelectAreaActivity and an optional keyword, then opens HotalSearchResultActivity with them as
 * extras. The pickers are started for a result, and their replies come back through
 * onActivityResult, told apart by request code. cityId is the state shared between the steps: it
 * is set only when a city comes back, and both the area button and the search button stop with a
 * toast while it is still zero.
 */
package com.melnevik.botao.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.ui.search.CityPickActivity;
import com.melnevik.botao.ui.view.NavigationBar;

/**
 * 功能描述：搜索图片酒店页面
 */
public class SearchShopActivity extends Activity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the city picker's reply from the area
     * picker's.
     */
    private final static int REQUEST_CITYPICK = 1;
    private final static int REQUEST_Area = 2;
    private NavigationBar nav;
    @V
    private TextView city ;
    @V
    private TextView qu ;
    @V
    private Button serch_button ;
    @V
    private EditText shop;
    /**
     * Zero until a city comes back from the picker; it is also what SelectAreaActivity needs to
     * fetch districts.
     */
    private int cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search_shop);
        Injector.getInstance().inject(this);
        initView();
    }

    private void initView() {
        serch_button.setOnClickListener(this);
        city.setOnClickListener(this);
        qu.setOnClickListener(this);
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        nav.setTitle(R.string.photo_search_shop_title);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city://城市
                Intent citypick=new Intent(SearchShopActivity.this,CityPickActivity.class);
                citypick.putExtra("ARG_TYPE", 1);
                startActivityForResult(citypick, REQUEST_CITYPICK);

                break;
            case R.id.qu://区域
                // A toast replaces navigation here because the area list can only be fetched for a
                // known city id.
                if(cityId==0){
                    Toast.makeText(SearchShopActivity.this, R.string.photo_please_select_city, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent=new Intent(SearchShopActivity.this,SelectAreaActivity.class);
                intent.putExtra("cityId",cityId);
                startActivityForResult(intent, REQUEST_Area);
                break;
            case R.id.serch_button://搜索
                if(cityId==0){
                    Toast.makeText(SearchShopActivity.this, R.string.photo_select, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentSearch=new Intent(SearchShopActivity.this,HotalSearchResultActivity.class);
                intentSearch.putExtra("city", city.getText().toString());
                // Compares the label against the photo_search_select_qu string: while they match,
                // no "area" extra is sent, and any other text, such as a name returned from
                // SelectAreaActivity, is sent.
                if(!getResources().getString(R.string.photo_search_select_qu).equals(""+qu.getText().toString())){
                    intentSearch.putExtra("area", qu.getText().toString());
                }
                // An empty keyword field sends no "keyword" extra; any other text is sent as
                // typed.
                if(!("".equals(""+shop.getText().toString()))){
                    intentSearch.putExtra("keyword", shop.getText().toString());
                }
                // This uses the REQUEST_Area code, so an OK result from the search screen is
                // handled by the area branch of onActivityResult, which reads "areaName".
                startActivityForResult(intentSearch, REQUEST_Area);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITYPICK && resultCode == Activity.RESULT_OK) {
            // The picker must return a City under "RETURN_CITY"; its id becomes cityId, which
            // unlocks the area and search steps.
            City selectCity = (City) data.getSerializableExtra("RETURN_CITY");
            // Prefixing "" turns a null name into the text "null".
            city.setText(""+selectCity.getName());
            cityId=selectCity.getCityId();
        }else if(requestCode==REQUEST_Area && resultCode == Activity.RESULT_OK){
            String areaName=data.getStringExtra("areaName");
            // The returned name replaces the label text, so the search step will send it as
            // "area"; a null name shows as "null".
            qu.setText(""+areaName);
        }
    }
    @Override
    protected void onResume() {
        TrackingHelper.startActivity(this);
        // Same title copy as in the other screens, taken from the navigation bar's title view.
        setTitle(nav.titleView.getText());
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }

}
