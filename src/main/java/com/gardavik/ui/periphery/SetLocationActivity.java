package com.gardavik.ui.periphery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.ui.DXActivity;

import java.util.ArrayList;

/**
 * 设置地点. Extra "from" (the caller, e.g. "AddMerchantActivity"). A typed address lists the
 * places that match it (NetWorkTask 169, near the GPS point); the chosen one comes back as
 * RESULT_OK with "latitude" and "longitude".
 */
public class SetLocationActivity extends DXActivity {

	private final ArrayList<DXSearchAddress> addresses = new ArrayList<DXSearchAddress>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_address);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		EditText filter = (EditText) v.findViewById(R.id.dx_ui_list_filter);
		filter.setVisibility(View.VISIBLE);
		filter.setHint(R.string.str_address);
		ListView list = (ListView) v.findViewById(R.id.dx_ui_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DXSearchAddress address = addresses.get(position);
				setResult(RESULT_OK, new Intent().putExtra("latitude", address.getLat())
						.putExtra("longitude", address.getLng()));
				finish();
			}
		});
		filter.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().trim().length() > 0) {
					DXLocationInfo gps = cache.getGpsLocationInfo();
					new NetWorkTask().execute(SetLocationActivity.this, 169, s.toString().trim(), "0",
							gps != null ? gps.getCurrentLat() : "", gps != null ? gps.getCurrentLog() : "", dxHandler);
				}
			}
		});
		return v;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (tag == 169 && object instanceof ArrayList) {
			addresses.clear();
			adapter.clear();
			for (DXSearchAddress address : (ArrayList<DXSearchAddress>) object) {
				addresses.add(address);
				adapter.add(address.getTitle() + "\n" + address.getAddress());
			}
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
