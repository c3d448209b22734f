/*
 * Lets the user pick a hotel branch and returns it to the caller as the "hotel" extra with
 * RESULT_OK. The caller passes an SSPDefaultHotelAndType holding a default hotel and a list of
 * branches, plus the name of the hotel already chosen. init fills in the default hotel, at most
 * five branch rows and the current choice. Tapping the default hotel or a branch sets the result
 * and finishes. The search button opens PhotographSearchActivity for request code 2001, and
 * onActivityResult passes its chosen hotel straight back to this screen's caller.
 */
package com.gardavik.ui.shoot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.HotelMini;
import com.gardavik.model.SSPDefaultHotelAndType;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 选择分枝
 **/
public class PhotographHotelSelectionActivity extends DXActivity {
	private TextView currNameTextView,selectedNameTextView;//当前酒店名字,前页面传递过来选择好的酒店名字
	private ImageView imgSelected;//选中样式
	private LinearLayout seachSubbranchLayout,selectSubbranchList,selectSubbranchLayout;//查找分枝和第二个列表
	private Button seachSubbranchButton;//查找
	private SSPDefaultHotelAndType defaultHotelAndType;//酒店分枝列表json封装对象
	private String hotelName;
	private boolean isOnclickItem = false;
	/**
	 * Request code for the search screen, checked in onActivityResult.
	 */
	public static final int more_hotle_request_code = 2001;//更多的请求码
	private com.gardavik.model.HotelMini hotelMini;//过道需要到上一页的酒店
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_select_subbranch);
		mIsBackable = true;
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		defaultHotelAndType = (SSPDefaultHotelAndType) getIntent().getSerializableExtra("sSPDefaultHotelAndType");
		hotelName = (String) getIntent().getSerializableExtra("hotelName");
		init();
		
	}
	private void init() {
		imgSelected =(ImageView) findViewById(R.id.img_selected);
		selectedNameTextView =(TextView) findViewById(R.id.selected_name);
		currNameTextView =(TextView) findViewById(R.id.curr_name);
		seachSubbranchLayout = (LinearLayout) findViewById(R.id.seach_subbranch_layout);
		selectSubbranchList = (LinearLayout) findViewById(R.id.select_subbranch_list);
		selectSubbranchLayout = (LinearLayout) findViewById(R.id.select_subbranch_layout);
		//判空
		if(defaultHotelAndType!= null){
			HotelMini hotelMini = defaultHotelAndType.getHotelMini();
			if(hotelMini!=null){
				String currHotelName = hotelMini.getName();
				if(!StringUtils.isEmpty(hotelName)){
					currNameTextView.setText(currHotelName);
				}
			}else{
				currNameTextView.setVisibility(View.GONE);
				imgSelected.setVisibility(View.GONE);
			}
			//默认酒店
			currNameTextView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The shown text is read back and written into the default HotelMini before it
					// is returned, so an empty label means a tap does nothing.
					String name = currNameTextView.getText().toString();
					if(!StringUtils.isEmpty(name)){
						selectedNameTextView.setText(name);
						imgSelected.setVisibility(View.VISIBLE);
						HotelMini hotelMini = defaultHotelAndType.getHotelMini();
						if(hotelMini!=null){
							hotelMini.setName(name);
							setResult(RESULT_OK,new Intent().putExtra("hotel", hotelMini));
							finish();
						}
					}
				}
			});
			ArrayList<HotelMini> hotelMinis = defaultHotelAndType.getListHotelMini();//存取分枝酒店
			if(DXLogUtil.DEBUG) DXLogUtil.v("hotelMinis === " + hotelMinis);
			if(hotelMinis!= null && hotelMinis.size() > 0){
				selectSubbranchLayout.setVisibility(View.VISIBLE);
				selectSubbranchList.setVisibility(View.VISIBLE);
				// When branches exist, the first child of the search area is hidden and the branch
				// container is cleared before rows are added.
				seachSubbranchLayout.getChildAt(0).setVisibility(View.GONE);
				selectSubbranchLayout.removeAllViews();	//去除所有视图
				// At most the first five entries are looked at, and null or unnamed ones are
				// skipped without adding a row. For entries A, null, B, C, D, E the rows are A, B,
				// C, D, because E is sixth.
				for(int i=0; i<hotelMinis.size() && i<5; i++){
					HotelMini mini = hotelMinis.get(i);
					if(mini != null){
						String miniName = mini.getName();
						if(!StringUtils.isEmpty(miniName)){
							View convertView = null;
							convertView = inflater.inflate(R.layout.photograph_hotel_selection_item, null);
							TextView textView = (TextView) convertView.findViewById(R.id.mini_name);
							textView.setText(miniName);
							selectSubbranchLayout.addView(convertView);
							textView.setOnClickListener(new ItemOnClick(i,miniName, mini));
						}
					}
				}
			}else {
				selectSubbranchList.setVisibility(View.GONE);
			}
		}else{
			selectSubbranchList.setVisibility(View.GONE);
			currNameTextView.setVisibility(View.GONE);
			selectSubbranchLayout.setVisibility(View.GONE);
			imgSelected.setVisibility(View.GONE);
			selectedNameTextView.setVisibility(View.GONE);
		}
		if(DXLogUtil.DEBUG) DXLogUtil.v("hotelName ========== " + hotelName);
		// The name passed in is shown as the current choice unless it is empty or equals the fixed
		// label string.
		if(!StringUtils.isEmpty(hotelName) && !hotelName.equals("选择酒店")){
			selectedNameTextView.setText(hotelName);
			selectedNameTextView.setVisibility(View.VISIBLE);
			imgSelected.setVisibility(View.VISIBLE);
		}
		seachSubbranchButton = (Button) findViewById(R.id.seach_subbranch);
		seachSubbranchButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(PhotographHotelSelectionActivity.this, PhotographSearchActivity.class), more_hotle_request_code);
			}
		});
	}
	/**
	 * 点击item事件
	 */
	class ItemOnClick implements View.OnClickListener{
		private int i;//第几个
		private String miniName;
		private com.gardavik.model.HotelMini hotelMini;
		public ItemOnClick(int i, String miniName,HotelMini hotelMini) {
			this.i=i;
			this.miniName = miniName;
			this.hotelMini = hotelMini;
		}
		/**
		 * The row's HotelMini gets the shown name, is returned as the result, and the screen
		 * closes.
		 */
		public void onClick(View v) {
			isOnclickItem = true;
			selectedNameTextView.setText(miniName);
			imgSelected.setVisibility(View.VISIBLE);
			if(hotelMini!=null){
				hotelMini.setName(miniName);
				setResult(RESULT_OK,new Intent().putExtra("hotel", hotelMini));
				finish();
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
	@Override
	protected View getCenterView() {
		View view = inflater.inflate(R.layout.select_subbranch, null);
		return view;
	}
	/** 操作更多 **/
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK for request code 2001 is handled: the hotel from the search screen is
		// passed straight back and this screen closes. Any other result keeps it open.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == more_hotle_request_code) {
				hotelMini = (HotelMini) data.getSerializableExtra("hotel");
				Intent intent = new Intent();
				intent.putExtra("hotel", hotelMini);
				setResult(RESULT_OK,intent);
				finish();
			}
			break;
		default:
			break;
		}
	}
}
