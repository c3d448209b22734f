/*
 * Searches hotels by the city, district and keyword extras and lists their names. Tapping a name
 * opens TackPhotoListActivity for that hotel. onCreate injects the @V views, builds the adapter
 * over the shared list, and then posts one query to /hotel/query/basic. A successful reply appends
 * the hotels to that list and notifies the adapter. An empty result swaps the list for the text
 * view. The layouts used are activity_select_area and item_select_area.
 */
package com.melnevik.botao.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.SuperAdapter;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotalSearchResultActivity extends Activity {
  private static final String TAG_HOTALSEARCHRESULTACTIVITY = "HotalSearchResultActivity";
  /**
   * Set by Injector.inject in onCreate; it stays null until then, so nothing may use it earlier.
   */
  @V
  private ListView listView;
  /**
   * Shown instead of the list when the search returns no hotels.
   */
  @V
  private TextView textView;

  private NavigationBar nav;

  private HotalAdapter adapter;

  /**
   * Backing list shared with the adapter; results are added to this same instance so that
   * notifyDataSetChanged picks them up.
   */
  private List<Hotel> list = new ArrayList<Hotel>();

  private HttpRequest<HotelEntityWrapper> httpRequest;

  private String city;

  private String area;

  private String keyword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_select_area);
    // Injection must come after setContentView and before initView, which calls setAdapter on the
    // injected listView.
    Injector.getInstance().inject(this);
    initView();
    city = getIntent().getStringExtra("city");
    area = getIntent().getStringExtra("area");
    keyword = getIntent().getStringExtra("keyword");
    requestData(city, area, keyword);
  }

  private void initView() {

    adapter = new HotalAdapter(this, list, R.layout.item_select_area);
    listView.setAdapter(adapter);

    nav = (NavigationBar) findViewById(R.id.v_navbar);
    nav.setTitle(R.string.photo_select_shop_title);
    nav.setListener(new NavigationBar.Listener() {
      @Override
      public void onButtonClick(int button) {
        switch (button) {
        // 左侧返回按钮
        case NavigationBar.LEFT_VIEW:
          finish();
          break;

        default:
          break;
        }
      }
    });

  }

  private void requestData(String city, String area, String keyword) {
    // A new request object is created on each call and kept in httpRequest.
    httpRequest = new HttpRequest<HotelEntityWrapper>(this);

    HashMap<String, Object> body = new HashMap<String, Object>();
    // Each missing extra is left out of the body rather than sent as null, so a search with only a
    // keyword sends just keyword and pageSize.
    if (city != null) {
      body.put("city", city);
    }
    if (area != null) {
      body.put("district", area);
    }
    if (keyword != null) {
      body.put("keyword", keyword);
    }
    // A single page of at most 200 hotels is requested; no further pages are fetched.
    body.put("pageSize", 200);

    httpRequest.post("/hotel/query/basic",body,new RequestCallback<HotelEntityWrapper>() {
      @Override
      public HotelEntityWrapper returnt(String json){
          HotelEntityWrapper returnt = new Gson().fromJson(json, HotelEntityWrapper.class);
          return returnt;
      }
    },new Response.Listener<HotelEntityWrapper>(){
      @Override
      public void onResponse(HotelEntityWrapper response) {
        // A null response, or a code other than 100, leaves both views as the layout set them and
        // shows no message.
        if (response != null) {
          if(response.getMsgCode()==100){
            // Appends to the list; requestData runs once from onCreate, so the list starts empty.
            list.addAll(response.getResult().getData());
            adapter.notifyDataSetChanged();
            // For example, zero hotels show textView and hide the list, and one or more hotels do
            // the reverse.
            if(list.size() == 0){
              textView.setVisibility(View.VISIBLE);
              listView.setVisibility(View.GONE);
            }else{
              textView.setVisibility(View.GONE);
              listView.setVisibility(View.VISIBLE);
            }
            
          }
        }
      }
    },new Response.ErrorListener(){
      @Override
      public void onErrorResponse(String errorStr) {
        Toast.makeText(HotalSearchResultActivity.this, errorStr, Toast.LENGTH_SHORT).show();
      }
    },TAG_HOTALSEARCHRESULTACTIVITY);
  }

  /**
   * Binds each Hotel's chain name into the area text of an item_select_area row.
   */
  private class HotalAdapter extends SuperAdapter<Hotel> {

    public HotalAdapter(Context context, List<Hotel> data, int layoutRes) {
      super(context, data, layoutRes);
    }

    @Override
    protected void setData(int pos, View convertView, final Hotel itemData) {
      TextView textView = ViewHolder.getView(convertView, R.id.area);
      textView.setText(itemData.getChainName());
      // The listener sits on the text view, not the whole row. Each bind sets a new listener,
      // which replaces the one left on a recycled row.
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(HotalSearchResultActivity.this, TackPhotoListActivity.class);
          intent.putExtra("hotalName", itemData.getChainName());
          // Extras read by TackPhotoListActivity are hotalName and hotalId.
          intent.putExtra("hotalId", itemData.getHotelId());
          startActivity(intent);
        }
      });
    }

  }
  
  @Override
  protected void onResume() {
    TrackingHelper.startActivity(this);
    // Copies the navigation bar's title into the activity title.
    setTitle(nav.titleView.getText());
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    TrackingHelper.stopActivity(this);
  }

}
