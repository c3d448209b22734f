/*
 * Screen with two entries, a button and a layout, each leading to a shoot screen: the layout goes
 * to ConvenientlyShootListActivity and the button to NewReadilyShootActivity. Request codes 1122
 * and 1123 tie each click to its destination. When a third-party member is found, gotoActivity
 * starts the target directly. Otherwise it starts the permit activity for result, passing a brand,
 * and onActivityResult opens the same target afterwards. An unread badge follows the NotifyBox
 * count. Back handling changes when the intent's "from" extra is "OrderDetailActivity".
 */
package com.gardavik.ui.shoot;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gardavik.R;
import com.gardavik.model.Brand;
import com.gardavik.model.NotifyBox;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.periphery.SevenDaysHomeActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

/**
 * 随时拍
 */
public class ReadilyShootActivity extends TrunkActivity {

	private Button btnNewReadilyshoot;// 随时拍--进入"有拍有忆"首页
	private RelativeLayout relativeLayout;// 随时拍--进入"便捷拍"首页
	/**
	 * Kept as a field so the layout's click listener can reset the same NotifyBox whose count
	 * decided the badge.
	 */
	private NotifyBox notifyBox = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTopTitle(R.string.str_photograph_casually);
		this.changeBackImage(R.drawable.btn_icon_9grids);
		// 返回拍有拍忆列表 删除未读提示的数量
		if (DXUtils.isCheck7dayVersion(this.getPackageName())) {
			// Runs before initCompoments, which reads the NotifyBox count to decide whether the
			// badge is shown.
			NotifyBox notifyBox = cache.getNotifyBox();
			if (notifyBox != null) {
				notifyBox.setNewSSPRespCount(0);
			}
		}

		this.hideNextBtn();
		initCompoments();
	}

	/**
	 * 初始化组件
	 */
	public void initCompoments() {
		btnNewReadilyshoot = (Button)findViewById(R.id.btnNewReadilyshoot);
		relativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout);

		btnNewReadilyshoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Code 1123 selects NewReadilyShootActivity, both in gotoActivity and in
				// onActivityResult.
				gotoActivity("com.gardavik.ui.user.Permit7DaysActivity", 1123);
			}
		});

		final ImageView newImageView = (ImageView)findViewById(R.id.new_img);
		// The badge is shown only for a count above zero. If cache or NotifyBox is null, its
		// visibility is left as laid out.
		if (cache != null) {
			notifyBox = cache.getNotifyBox();
			if (notifyBox != null) {
				int count = notifyBox.getNewSSPRespCount();
				if (count > 0) {
					newImageView.setVisibility(View.VISIBLE);
				} else {
					newImageView.setVisibility(View.GONE);
				}
			}
		}
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (notifyBox != null) {
					// Zeroing the count and hiding the badge at once keeps it off without waiting
					// for a reload.
					notifyBox.setNewSSPRespCount(0);
				}
				newImageView.setVisibility(View.GONE);
				gotoActivity("com.gardavik.ui.user.Permit7DaysActivity", 1122);
			}
		});
	}

	// 根据当前登录信息页面跳转
	private void gotoActivity(String activityName ,int requestCode) {
		// The activityName argument is only used when no third-party member is found.
		ThirdPartyMember thirdPartyMember = getThirdPartyMember(1);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("第三方获取的thirdPartyMember " + thirdPartyMember);
		}
		if (thirdPartyMember != null) {
			// A request code other than 1122 or 1123 starts nothing here.
			if (requestCode == 1122) {
				startActivity(new Intent(this, ConvenientlyShootListActivity.class));
			} else if(requestCode == 1123){
				startActivity(new Intent(this, NewReadilyShootActivity.class));
			}

		} else {
			// 通过ID取得品牌
			Intent intent = new Intent();
			Brand brand = null;
			DXDB db = cache.getDXDB();
			// Table 0 is cast to HotelBrandTable, and readWithDB must load its rows before
			// getItems returns them.
			HotelBrandTable hotel = (HotelBrandTable)db.getTable(0);
			hotel.readWithDB(db);
			ArrayList<TableRecordBase> records = hotel.getItems();
			int size = records.size();
			// The loop does not break, so if several records have id 1, the last one wins.
			for (int i = 0; i < size; i++) {
				HotelBrandRecord hotelBrandRecord = (HotelBrandRecord)records.get(i);
				if (hotelBrandRecord.id == 1) {// 只需要ID为1的品牌
					brand = new Brand();
					brand.setId(hotelBrandRecord.id);
					brand.setName(hotelBrandRecord.name);
					brand.setImage(hotelBrandRecord.image);
					brand.setDescription(hotelBrandRecord.description);
					brand.setLoginInfo(hotelBrandRecord.loginInfo);
					brand.setNeedLoginType(hotelBrandRecord.needLoginType);
					brand.setOnlinePay(hotelBrandRecord.isOnlinePay);
					brand.setOnlineReservation(hotelBrandRecord.isOnlineReservation);
				}
			}
			if (brand == null) {
				// Falls back to the update item's brand. The extra may still be null if both
				// sources fail.
				brand = cache.getUpdateItem() != null ? cache.getUpdateItem().getBrand() : null;
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("从登陆配置中获取的品牌：" + brand);
				}
			}
			intent.putExtra("brand", brand);
			ActivityNavigate.startActivityForResult(this, activityName, intent, requestCode);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_CANCELED is 0 and opens nothing. RESULT_OK (-1) or any custom code opens the
		// target chosen by the request code.
		if (resultCode != 0) {
			if (requestCode == 1122) {
				startActivity(new Intent(this, ConvenientlyShootListActivity.class));
			} else if(requestCode == 1123){
				startActivity(new Intent(this, NewReadilyShootActivity.class));
			}
		}
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.readilyshoot, null);
	}

	@Override
	protected void back() {
		// Uses the same "from" check as onKeyDown, so the toolbar back and the Back key behave
		// alike.
		if ("OrderDetailActivity".equals(getIntent().getStringExtra("from"))) {
			backToHome();
		} else {
			super.back();
		}
	}

	private void backToHome() {
		Intent intent = new Intent(this, SevenDaysHomeActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing home instance and closes the activities
		// above it, this one included.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// When opened from an order detail, this intercepts the Back key.
		if (keyCode == KeyEvent.KEYCODE_BACK && "OrderDetailActivity".equals(getIntent().getStringExtra("from"))) {
			backToHome();
			// Returning true consumes the key, so super.onKeyDown does not also handle it.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Left empty, since onCreate hides the next button.
	 */
	@Override
	protected void next() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (btnNewReadilyshoot != null) {
			btnNewReadilyshoot = null;
		}
		if (relativeLayout != null) {
			relativeLayout = null;
		}
		if (notifyBox != null) {
			notifyBox = null;
		}
	}
}
