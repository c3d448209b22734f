/*
 * Lists the districts of one city so the user can pick an area. The city id arrives as the
 * "cityId" extra. If it is nonzero, requestData posts it to /geo/districts, Gson turns the reply
 * into an AreaEntityWrapper, and its data is appended to listArea, the list backing AreaAdapter.
 * Tapping a row's name returns it as "areaName" with RESULT_OK and closes the screen, which is how
 * SearchShopActivity fills its area label.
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
import com.melnevik.botao.model.entity.Area;
import com.melnevik.botao.model.entity.AreaEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：选择区域
 */
public class SelectAreaActivity extends Activity{
    private NavigationBar nav;
    @V
    private ListView listView;
    private AreaAdapter adapter;
    /**
     * The adapter is built over this list, and the response handler appends to it rather than
     * replacing it before calling notifyDataSetChanged.
     */
    private List<Area> listArea=new ArrayList<Area>();
    private int  cityId;
    /**
     * Empty-state view, shown instead of the list when the city has no districts.
     */
    @V
    private TextView textView ;
    /**
     * Tag passed with the district request to the HttpRequest post call.
     */
    private static final String TAG_SELECTAREAACTIVITY = "SelectAreaActivity";
    private HttpRequest<AreaEntityWrapper> httpRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_select_area);
        Injector.getInstance().inject(this);
        // Defaults to 0 when the extra is absent, and 0 skips the request below, leaving the list
        // empty and neither view's visibility changed.
        cityId=this.getIntent().getIntExtra("cityId", 0);
        initView();
        if(cityId!=0){
            requestData(cityId);
        }

    }

    private void initView() {
        // Each row uses item_select_area, whose area view setData fills.
        adapter=new AreaAdapter(SelectAreaActivity.this, listArea,R.layout.item_select_area);
        listView.setAdapter(adapter);
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        nav.setTitle(R.string.photo_search_select_qu);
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
    /**
     * 请求区域数据
     * */
    private void requestData(int cityId) {
        httpRequest = new HttpRequest<AreaEntityWrapper>(SelectAreaActivity.this);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cityId", cityId);
        // Arguments are the path, the body parameters, a parser that turns the raw JSON into
        // AreaEntityWrapper with Gson, a success listener, an error listener and the tag.
        httpRequest.post("/geo/districts", params, new RequestCallback<AreaEntityWrapper>() {
            public AreaEntityWrapper returnt(String json) {
                AreaEntityWrapper areaEntity = new Gson().fromJson(json, AreaEntityWrapper.class);
                return areaEntity;
            }
        }, new Response.Listener<AreaEntityWrapper>() {
            @Override
            public void onResponse(AreaEntityWrapper response) {
                if (response != null) {
                    // Only a message code of 100 fills the list; any other code is dropped with no
                    // toast and no list change.
                    if (response.getMsgCode() == 100) {
                        // Appends to the list shared with the adapter and then notifies it, so
                        // rows appear without building a new adapter.
                        listArea.addAll(response.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // Checked after the append: for example, zero districts returned leaves
                        // size 0, so the empty-state text replaces the list.
                        if(listArea.size()==0){
                            textView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }else{
                            textView.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                // The error text is shown as is in a toast; the list and view visibility stay as
                // they were.
                Toast.makeText(SelectAreaActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, TAG_SELECTAREAACTIVITY);
    }

    /**
     * 适配器
     */
    private class AreaAdapter extends SuperAdapter<Area>{
        public AreaAdapter(Context context, List<Area> data, int layoutRes) {
            super(context, data, layoutRes);
        }
        @Override
        protected void setData(int pos, View convertView, final Area itemData) {
            final TextView textView=ViewHolder.getView(convertView,R.id.area);
            textView.setText(itemData.getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("areaName",itemData.getName());
                    // Only the name is returned; pos and the rest of the Area are not passed back.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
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
        TrackingHelper.stopActivity(this);
    }

}
