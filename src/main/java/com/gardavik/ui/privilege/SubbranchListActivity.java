package com.gardavik.ui.privilege;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXPlace;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;

import java.util.ArrayList;

/**
 * 分店列表: the places where the coupon of extra "activityID" can be used
 * (place/getPlaceListByActivityId, tag 207), nearest first by the position in use; a row opens the
 * place.
 */
public class SubbranchListActivity extends DXActivity implements IBindData {

	private static final int PAGE_SIZE = 50;
	/** coordinate type of a position from the device, as the merchant screen sends it */
	private static final int COORDINATE_TYPE = 3;

	private final ArrayList<DXPlace> places = new ArrayList<DXPlace>();
	private ArrayAdapter<String> adapter;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_subbranch_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
		String lat = "";
		String lng = "";
		DXLocationInfo location = cache.getUsedLocationInfo();
		if (location != null) {
			lat = location.getCurrentLat();
			lng = location.getCurrentLog();
		}
		showDialog(DIALOG_PROGRESS_ID);
		new ArroundNetWorkTask().execute(this, 207, getIntent().getStringExtra("activityID"), 1, PAGE_SIZE,
				lat, lng, COORDINATE_TYPE, dxHandler);
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		emptyView = (TextView) v.findViewById(R.id.dx_ui_list_empty);
		ListView list = (ListView) v.findViewById(R.id.dx_ui_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(SubbranchListActivity.this, DXDealerDescribeActivity.class)
						.putExtra("placeID", places.get(position).getId()));
			}
		});
		return v;
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (tag != 207) {
			return;
		}
		dxHandler.sendEmptyMessage(5);
		if (object instanceof DXPage && ((DXPage) object).getList() != null) {
			for (IPageList item : ((DXPage) object).getList()) {
				if (item instanceof DXPlace) {
					DXPlace place = (DXPlace) item;
					places.add(place);
					String distance = place.getDistance();
					adapter.add(place.getName() + "\n" + (place.getAddress() == null ? "" : place.getAddress())
							+ (distance == null || distance.length() == 0 ? "" : "  " + distance));
				}
			}
		}
		emptyView.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
