/*
 * Shows a hotel's introduction screen from the HotelDetail passed in the intent under HOTELDETAIL.
 * onCreate sets the layout and wires the navigation bar, then initData fills the name, first phone
 * number and description, and initHotelFacilities shows the matching qinfo markers, the wifi and
 * parking labels, and rows of facility names. Tapping the phone row opens a dialog whose call
 * button starts the dialer. Tracking starts on resume and stops on pause, and finish plays a
 * slide-right transition.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.entity.HotelBaseInfo;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.HotelExtInfo;
import com.melnevik.botao.model.entity.Qinfos;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.ArrayList;

public class HotelIntroduceActivity extends Activity {

	/**
	 * Intent extra key under which the caller puts the serialized HotelDetail that initData reads.
	 */
	protected static final String HOTELDETAIL = "HotelDetail";
	private NavigationBar nav;
	private HotelDetail hotelDetail;
	private HotelBaseInfo hotelBaseInfo;
	private HotelExtInfo hotelExtInfo;
	/**
	 * First number from the comma-separated telephone string; it stays null when hotelBaseInfo is
	 * null, so tapping the phone row then does nothing.
	 */
	private String phoneNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView adds content, or the
		// framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_hotel_intruduce);
		initWindow();
		initData();
	}

	private void initWindow() {
		nav = (NavigationBar) this.findViewById(R.id.nav);
		nav.setTitle(R.string.hotel_introduce);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				// Only the left button is handled; any other button id is ignored.
				if (button == NavigationBar.LEFT_VIEW) {
					finish();
				}
			}
		});
	}

	private void initData() {
		// 获取从Intent传递过来的值
		hotelDetail = (HotelDetail) getIntent().getSerializableExtra(
				HOTELDETAIL);
		hotelBaseInfo = hotelDetail.getHotelBaseInfo();
		hotelExtInfo = hotelDetail.getHotelExtInfo();
		TextView tv_name = (TextView)findViewById(R.id.tv_hotel_name);
		TextView tv_tel = (TextView)findViewById(R.id.tv_tel);
		TextView tv_describe = (TextView)findViewById(R.id.tv_hotel_describe);
		if(hotelBaseInfo != null){
			tv_name.setText(hotelBaseInfo.getChainName());
			// For "111,222" split gives ["111","222"] and "111" is shown; only a string of nothing
			// but commas, such as ",", gives an empty array and leaves the number unset.
			String[] tel = hotelBaseInfo.getTelephone().split(",");
			if(tel.length > 0){
				tv_tel.setText(tel[0]);
				phoneNo = tel[0];
			}
			tv_describe.setText(hotelBaseInfo.getDescription());
		}
		
		findViewById(R.id.llayout_tel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Copied into a final local so the dialog listener can capture it; the
				// empty-string check keeps the dialog from opening without a number.
				final String hotel_phone = phoneNo;
				if (hotel_phone != null && !"".equals(hotel_phone)) {
					new AlertDialog.Builder(HotelIntroduceActivity.this)
							.setMessage(hotel_phone)
							.setPositiveButton(getString(R.string.call),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface paramDialogInterface,
												int paramInt) {
											Intent phone = new Intent();
											// ACTION_DIAL opens the dialer with the number filled
											// in and does not place the call itself.
											phone.setAction(Intent.ACTION_DIAL);
											phone.setData(Uri.parse("tel:"
													+ hotel_phone));
											startActivity(phone);
										}
									})
							.setNegativeButton(getString(R.string.cancel), null)
							.show();
				}
			}
		});
		
		initHotelFacilities();
	}

	private void initHotelFacilities() {

		ArrayList<Qinfos> qinfos = hotelExtInfo.getQinfos();
		// Ids 2 to 5 reveal the predefined views qinfo_2 to qinfo_5; other ids are skipped, and a
		// repeated id just sets the same view visible again.
		for(Qinfos qinfo:qinfos){
			if(qinfo.getId() == 2){
				findViewById(R.id.qinfo_2).setVisibility(View.VISIBLE);
			}else if(qinfo.getId() == 3){
				findViewById(R.id.qinfo_3).setVisibility(View.VISIBLE);
			}else if(qinfo.getId() == 4){
				findViewById(R.id.qinfo_4).setVisibility(View.VISIBLE);
			}else if(qinfo.getId() == 5){
				findViewById(R.id.qinfo_5).setVisibility(View.VISIBLE);
			}
		}
		
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.hotel_facilities);
		LayoutInflater inflater = getLayoutInflater();
		ArrayList<String> facilities = hotelExtInfo.getFacilities();
		// Both branches set visibility explicitly, so each label matches the flags whatever the
		// layout's default is.
		if (hotelExtInfo.isHasWifi()) {
			findViewById(R.id.label_wifi).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.label_wifi).setVisibility(View.GONE);
		}
		if (hotelExtInfo.isHasParkingLot()) {
			findViewById(R.id.label_parking).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.label_parking).setVisibility(View.GONE);
		}

		// 每行显示两个设施
		for (int i = 0; i < facilities.size(); i = i + 2) {
			View view = inflater.inflate(
					R.layout.item_list_hotel_item_facilities, null);
			TextView txt1 = (TextView) view.findViewById(R.id.label_1);
			TextView txt2 = (TextView) view.findViewById(R.id.label_2);
			txt1.setText(facilities.get(i));
			if((i + 1) < facilities.size()){
				txt2.setText(facilities.get(i + 1));
			}else {
				txt2.setVisibility(View.GONE);
			}
			layout.addView(view);
		}

	}

	@Override
	public void finish() {
		super.finish();
		// Applied after super.finish() so the closing transition uses these animations, both for
		// the back key and for the navigation bar's left button.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}


	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// The activity title mirrors the navigation bar text, since FEATURE_NO_TITLE hides the
		// window's own title bar.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

}
