/*
 * Form screen where the user adds a place with a name, address, phone and a category picked from a
 * spinner. onCreate fires two network tasks whose replies come back through bindData by tag. The
 * tag 28 reply carries the category list, and only then does initComponents look up the input
 * views and fill the spinner, so the form fields stay null until it arrives. next() validates the
 * three inputs and sends a tag 120 request with the location from pref. A tag 120 reply holding a
 * DXPlace opens DXDealerDescribeActivity for it and closes this screen.
 */
package com.gardavik.ui.periphery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXPoint;
import com.gardavik.model.PlaceCategory;
import com.gardavik.model.PlaceCategoryAndScence;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户自添加地点
 */

public class DXAddPlaceActivity extends DXActivity implements IBindData {
	private EditText edtPlaceName,edtAddress,edtPhone;
	private Spinner categorySpinner;
	/**
	 * Id of the category row last picked in the spinner, read from that row view's tag; it stays
	 * null until the selection listener first fires.
	 */
	private String categoryID;
	/**
	 * Every submission that passes validation puts its phone string here, replacing earlier
	 * entries, and the whole list goes with the request.
	 */
	private ArrayList<String> phones=new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		controlTitle();
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.title_add_place));
		setBackBtnText(getResources().getString(R.string.str_cancel));
		setNextBtnText(getResources().getString(R.string.btn_finish));
		changeNextImage(R.drawable.btn_normal);
		changeBackImage(R.drawable.btn_normal);
		// bindData has no branch for tag 26, so whatever this task delivers is not acted on here.
		new NetWorkTask().execute(DXAddPlaceActivity.this, 26, "clickAroundAddPlace", null);
		new ArroundNetWorkTask().execute(DXAddPlaceActivity.this, 28,dxHandler);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		LayoutInflater inflater= LayoutInflater.from(this);
		View centerView=inflater.inflate(R.layout.to_add_place, null);
		return centerView;
	}
	
	@Override
	protected void next() {
		// This field is only set by initComponents, so tapping finish before the category reply
		// arrives, or after onDestroy, does nothing.
		if(edtPlaceName==null)
			return;
		String strPlaceName=edtPlaceName.getText().toString().trim();
		if(StringUtils.isEmpty(strPlaceName)){
			DXUtils.showToast(DXAddPlaceActivity.this, R.string.str_pls_inputplace);
		}
		else if(StringUtils.checkIsContainsCharacter(strPlaceName)){
			DXUtils.showToast(DXAddPlaceActivity.this, "您输入的内容包含特殊字符，请重新输入");
		}
		else{
			// Unlike the name, the address is checked and sent without trimming.
			String strAddress=edtAddress.getText().toString();
			if(StringUtils.isEmpty(strAddress)){
				DXUtils.showToast(DXAddPlaceActivity.this, "请输入地址");
			}
			else if(!TextUtils.isEmpty(strAddress)&&StringUtils.checkIsContainsCharacter(strAddress)){
				DXUtils.showToast(DXAddPlaceActivity.this, "您输入的内容包含特殊字符，请重新输入");
			}
			else{
				// Each run of spaces becomes one comma, so input like "123 456  789" turns into
				// "123,456,789" before the pattern check.
				String phone=edtPhone.getText().toString().replaceAll(" +", ",");
				if(StringUtils.isEmpty(phone)){
					DXUtils.showToast(DXAddPlaceActivity.this, "请输入电话");
				}
				else if(!TextUtils.isEmpty(phone)&&!StringUtils.patternPhoneMatcher(phone)){
					DXUtils.showToast(DXAddPlaceActivity.this, "您输入的内容包含特殊字符，请重新输入");
				}
				else{
					// A fresh list each time, so the request always carries exactly one phone
					// string.
					phones=new ArrayList<String>();
					phones.add(phone);
					showDialog(1000);
					ArrayList<DXPoint> dxPoints=new ArrayList<DXPoint>();
					// categoryID comes from the spinner selection and is still null if no
					// selection has been reported; dxPoints goes out empty.
					new ArroundNetWorkTask().execute(DXAddPlaceActivity.this, 120,strPlaceName,categoryID,pref.getLatitude(),pref.getLongitude(),
							strAddress,phones, pref.getCity(), pref.getRegion(), pref.getProvince(),dxHandler,dxPoints);
				}
			}
		}
	}

	@Override
	public void bindData(int tag, Object object) {
			// Replies that arrive after teardown are dropped, since onDestroy has already nulled
			// the views.
			if (super.hasDetroy())
				return;
			if (tag == 120) {//添加DXPlace,成功后打开其详情页
				if(object instanceof DXPlace){
					DXPlace place=(DXPlace) object;
					if(place!=null)
					startActivity(new Intent(this,DXDealerDescribeActivity.class).putExtra("place", place));
					// Finishes only when the reply is a DXPlace, so any other reply leaves the
					// form open for another try.
					finish();//关闭当前界面
				}
				// Message 5 goes to dxHandler for every tag 120 reply, whether or not a place came
				// back.
				dxHandler.sendEmptyMessage(5);
			}
			else if(tag==28){
				if(object instanceof PlaceCategoryAndScence){
					PlaceCategoryAndScence placeCategoryAndScence=(PlaceCategoryAndScence)object;
					ArrayList<PlaceCategory> listRecommandPlaceCategory=placeCategoryAndScence.getListPlaceCategory();
					// With no category list the views are never looked up, and next() keeps
					// returning early.
					if(listRecommandPlaceCategory!=null)
					 initComponents(listRecommandPlaceCategory);
				}
				dxHandler.sendEmptyMessage(5);
			}
	}
	
	/**
	 * Each category becomes one row map with a single "data" entry, itself a map with the display
	 * name under "key" and the id under "value". SimpleAdapter hands that inner map to the
	 * ViewBinder for text1, which shows the name and stores the id on the view's tag. The
	 * selection listener then copies that tag into categoryID.
	 */
	private void initComponents(ArrayList<PlaceCategory> listRecommandPlaceCategory) {
		 edtPlaceName=(EditText) findViewById(R.id.edt_place_name);
		 edtAddress=(EditText) findViewById(R.id.edt_address);
		 edtPhone=(EditText) findViewById(R.id.edt_phone);
		 categorySpinner=(Spinner)findViewById( R.id.spr_place_category);
		int size=listRecommandPlaceCategory.size();
		 ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < size; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			HashMap<String, Object> data = new HashMap<String, Object>();
			PlaceCategory category=listRecommandPlaceCategory.get(i);
			data.put("key", category.getName());
			data.put("value",category.getId());
			map.put("data", data);
			list.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				android.R.layout.simple_spinner_item, new String[] { "data" },
				new int[] { android.R.id.text1 });
		adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
			@Override
			public boolean setViewValue(View view, Object data,
					String textRepresentation) {
				boolean flag = true;
				switch (view.getId()) {
				case android.R.id.text1:
					TextView tv = (TextView) view;
					@SuppressWarnings("unchecked")
					HashMap<String, String> map = (HashMap<String, String>) data;
					tv.setText(map.get("key"));
					tv.setTag(map.get("value"));
					break;
				default:
					// Returning false for any other view lets SimpleAdapter fall back to its own
					// binding.
					flag = false;
				}
				return flag;
			}
		});

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		categorySpinner.setAdapter(adapter);
		categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int index, long id) {
				// Reads the id the ViewBinder stored on the selected row view, so no lookup in the
				// category list by index is needed.
				categoryID =arg1.getTag().toString();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(edtPlaceName!=null)
			edtPlaceName=null;
		if(categorySpinner!=null)
			categorySpinner=null;
		if(edtAddress!=null)
			edtAddress=null;
		if(edtPhone!=null)
			edtPhone=null;
		if(phones!=null){
			phones.clear();
			phones=null;
		}
		 if(categoryID!=null)
			 categoryID=null;
	}
}
