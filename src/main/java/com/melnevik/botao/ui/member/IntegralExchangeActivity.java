/*
 * Shows the member's point balance and a grid of point-priced offers, enabling each offer only
 * when the balance covers its price and the type and switch rules allow it. onCreate builds the
 * click listener before the views because adapter rows attach it, then fetches the balance. Only
 * after that call answers, either way, is the offer list filled from cached constant data. A
 * switch configuration is fetched separately, and when it arrives it is stored, the grid is
 * redrawn and a migration banner is shown or hidden. Pressing an enabled offer fetches a treasure
 * for its quota and opens city picking with a one-night search request.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.ActivityEntity;
import com.melnevik.botao.model.entity.FakeTreasureWrapper;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.search.CityPickActivity;
import com.melnevik.botao.ui.view.MyGridView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeActivity extends Activity {

	/**
	 * finish returns mPoint under this key, always with RESULT_OK.
	 */
	public static final String RET_POINT = "RET_POINT";
	// >我的积分
	public class IntegralExchangeAdapter extends BaseAdapter {

		/**
		 * As an inner class, the adapter reads the activity's mActivityList, mPoint, listener and
		 * switchConfiguration directly. Calling notifyDataSetChanged after any of these change is
		 * enough to redraw the rows.
		 */
		private Context mContext;

		public IntegralExchangeAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			// Zero until retrieveActivities adds entries, so the grid starts empty.
			return mActivityList.size();
		}

		@Override
		public Object getItem(int position) {
			return mActivityList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows reuse their holder through the view tag. Only the balance branch below
			// re-enables the button and restores the blue background, so a recycled view that was
			// grey for another offer is reset before the later rules can disable it again.
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.layout_exchange_item, parent, false);
				holder = new ViewHolder();
				holder.exchangeBtn = (TextView) convertView
						.findViewById(R.id.item_exchange_btn);
				holder.exchangeName = (TextView) convertView
						.findViewById(R.id.item_exchange_name);
				holder.exchangeIv = (ImageView) convertView
						.findViewById(R.id.item_exchange_iv);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.exchangeName.setText(mActivityList.get(position).getName());
			if (mPoint < mActivityList.get(position).getPoint()) {
				unableExchangeBtn(holder);
			} else {
				holder.exchangeBtn.setBackgroundResource(R.drawable.btn_blue);
				holder.exchangeBtn.setEnabled(true);
			}
			// The tag carries the row's entity, so the shared listener knows which offer was
			// pressed.
			holder.exchangeBtn.setOnClickListener(listener);
			holder.exchangeBtn.setTag(mActivityList.get(position));

			int type = DataManager.getInstance().getMemberEntity()
					.getMemberType();// 普通会员不显示2000得宝
			// The condition reduces to a price of 2000 with a member type other than 5 or 6. For
			// example, type 3 viewing a 2000-point offer gets a grey button even with 3000 points,
			// while type 5 keeps it enabled.
			if (mActivityList.get(position).getPoint() == 2000
					&& (mActivityList.get(position).getPoint() != 2000 || (type != 5 && type != 6))) {
				unableExchangeBtn(holder);
			}
			/**得宝开关配置**/
			if (null!=switchConfiguration) {
				switch (mActivityList.get(position).getPoint()) {
				case 2000:
					if (!switchConfiguration.isCanUse2000Integral()) {
						unableExchangeBtn(holder);
					}
					break;
				case 5000:
					if (!switchConfiguration.isCanUse5000Integral()) {
						unableExchangeBtn(holder);
					}
					break;
				case 7000:
					if (!switchConfiguration.isCanUse7000Integral()) {
						unableExchangeBtn(holder);
					}
					break;
				case 10000:
					if (!switchConfiguration.isCanUse10000Integral()) {
						unableExchangeBtn(holder);
					}
					break;
				default:
					break;
				}
			}
			return convertView;
		}
		/**
		 * Disabling uses a background colour and enabling uses a drawable resource. Each row's
		 * state is rewritten on every getView call, so neither persists across recycling.
		 */
		private void unableExchangeBtn(ViewHolder holder) {
			holder.exchangeBtn.setBackgroundColor(getResources().getColor(
					R.color.grey_e5));
			holder.exchangeBtn.setEnabled(false);
		}



	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView exchangeBtn;
		TextView exchangeName;
		ImageView exchangeIv;
	}

	private NavigationBar nav;
	private TextView labelCurrentIntegralCount;
	private TextView btnBillIntegral;
	private MyGridView mGridView;
	private IntegralExchangeAdapter adapter;
	/**
	 * Shared with the adapter and only ever appended to. It is filled once, after the balance
	 * request ends.
	 */
	private List<ActivityEntity> mActivityList = new ArrayList<ActivityEntity>();
	/**
	 * Starts at 0 and stays 0 if the balance request fails, so every offer priced above zero is
	 * then greyed out and refused on click.
	 */
	private int mPoint;
	private OnClickListener listener;
	private WaitProgressDialog waitDialog;
	
	private TextView migrateDirectionTv;//积分兑换权迁移方向说明
	private TextView downloadImmediatelyTv;//立即下载
	private View updateView;
	/**
	 * Null until the switch request succeeds. A failed request leaves it null.
	 */
	private  SwitchConfigurationEntity switchConfiguration;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_integral_exchange);
		preData();
		initViews();
		obtainData();
	}

	/**
	 * The listener checks the balance again at click time. For example, with a balance of 1500 and
	 * a price of 2000 it shows a toast and sends nothing. Otherwise it disables the pressed button
	 * until the treasure request ends.
	 */
	private void preData() {
		listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityEntity ac = (ActivityEntity) v.getTag();
				if (mPoint < ac.getPoint()) {
					UIUitls.toast(getApplicationContext(), "积分不够啊！",
							Toast.LENGTH_SHORT);
				} else {
					v.setEnabled(false);
					retrieveFakeTreasure(ac.getQuotaId(), ac.getExtension(), v);
				}
			}

		};
	}

	private void initViews() {
		nav = (NavigationBar) findViewById(R.id.v_navbar);
		nav.titleView.setText(R.string.title_mine_integral);
		nav.tv_right.setText(R.string.integral_explain);
		nav.tv_right.setVisibility(View.VISIBLE);
		nav.setListener(new NavigationBar.Listener() {

			@Override
			public void onButtonClick(int button) {
				// The left button finishes the screen, which returns the balance. Any other button
				// opens the static points-explanation page in NewWebActivity.
				if (button == NavigationBar.LEFT_VIEW) {
					finish();
				} else {
					Intent intent = new Intent(IntegralExchangeActivity.this,
							NewWebActivity.class);
					MovementEntity ad = new MovementEntity();
					ad.setName("积分说明");
					ad.setWapURL("http://app.example/static/members/instructions.html");
					intent.putExtra("ARG_AD_OBJECT", ad);
					intent.putExtra("ARG_IS_STATIC_PAGE", true);
					startActivity(intent);
				}

			}
		});
		
		labelCurrentIntegralCount = (TextView) findViewById(R.id.label_current_integral_count);
		labelCurrentIntegralCount.setText("0");
		btnBillIntegral = (TextView) findViewById(R.id.btn_bill_integral);
		btnBillIntegral.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MineBillDetailActivity.enterActivity(new WeakReference<Activity>(
						IntegralExchangeActivity.this), 1);

			}
		});
		
		mGridView = (MyGridView) findViewById(R.id.v_gridview);
		mGridView.setEnabled(false);
		// The adapter is attached while the list is still empty, and rows appear when
		// retrieveActivities later notifies it.
		adapter = new IntegralExchangeAdapter(this);
		mGridView.setAdapter(adapter);
		initSwitch();
	}
	private void initSwitch() {
		// Errors are ignored here. switchConfiguration then stays null, the banner keeps the
		// visibility set by its layout, and rows apply only the balance and type rules.
		ModelManager.getInstance().getApplication().getSwitch(new Listener<SwitchConfigurationEntity>() {

			@Override
			public void onResponse(SwitchConfigurationEntity response) {
				switchConfiguration = response;
				if (null!= switchConfiguration) {
					DataManager.getInstance().setSwitchConfiguration(switchConfiguration);
					initUpdateView();
				}
			}
		},  new ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				
			}
					}, "GET_SWITCH");
	}
	/**
	 * Redraws the grid so switch flags reach rows that are already drawn, then shows the banner
	 * only when isDrainage is true. Click listeners are set again on each call.
	 */
	private void initUpdateView() {
		adapter.notifyDataSetChanged();
		updateView = findViewById(R.id.gold_migrate_view);
		if (switchConfiguration.isDrainage()) {//积分兑换房迁移通道是否开启
			updateView.setVisibility(View.VISIBLE);
		}else {
			updateView.setVisibility(View.GONE);
		}
		
		migrateDirectionTv = (TextView) findViewById(R.id.migrate_direction);
		migrateDirectionTv
				.setText("积分兑换房已迁移至铂涛旅行，戳我了解！");
		migrateDirectionTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(IntegralExchangeActivity.this,
						NewWebActivity.class);
				MovementEntity ad = new MovementEntity();
				ad.setName("会员迁移通知");
				ad.setWapURL("http://app.example/static/members/moveMessage.html");
				intent.putExtra("ARG_AD_OBJECT", ad);
				intent.putExtra("ARG_IS_STATIC_PAGE", true);
				startActivity(intent);
			}
		});
		downloadImmediatelyTv = (TextView) findViewById(R.id.download_immediately);
		downloadImmediatelyTv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The download URL is read at click time and opened with ACTION_VIEW only if
				// StringUtil.isNull rejects it as empty. Otherwise the click does nothing.
				if (!StringUtil.isNull(switchConfiguration.getAndroidDownloadUrl())) {
				      Intent intent =new Intent(Intent.ACTION_VIEW, 
				      Uri.parse(switchConfiguration.getAndroidDownloadUrl()));  
				      startActivity(intent);  
				}
		
			}
		});
	}
	private void obtainData() {
		retrievePointTotal();
	}

	/**根据常客活动id获取宝藏*/
	private void retrieveFakeTreasure(final int quotaId, final String ext, final View v) {
		// The wait dialog is dismissed in both callbacks. The pressed button v is re-enabled after
		// the city picker starts or after an error.
		waitDialog = WaitProgressDialog.show(IntegralExchangeActivity.this,
				"正在加载，请稍后...", true, 0, null);
		ModelManager.getInstance().getSearchHotel()
				.getTreasureByQuota(quotaId, ext,
						new Listener<FakeTreasureWrapper>() {

							@Override
							public void onResponse(FakeTreasureWrapper response) {
								waitDialog.dismiss();
								MemberTalisman treasure = response.getResult();
								Intent intent = new Intent(
										IntegralExchangeActivity.this,
										CityPickActivity.class);
								SearchRequest request = new SearchRequest();

								// Dates are offset by whole days of 86400000 ms. For example, an
								// inAdvance of 2 gives check-in at base + 172800000 and check-out
								// at base + 259200000, which is one night later.
								request.setCheckInDate(TimeUtil.daySince1970()
										+ treasure.getInAdvance() * 86400000L);
								request.setCheckOutDate(TimeUtil.daySince1970()
										+ treasure.getInAdvance() * 86400000L
										+ 86400000L);
								request.setQuotaId(quotaId);
								request.setExt(ext);
								// The request, the treasure and a type of 2 are passed as extras
								// for the next screen to read.
								intent.putExtra("SearchRequest",
										request);
								intent.putExtra("treasure",
										treasure);
								intent.putExtra("ARG_TYPE",
										2);
								startActivity(intent);
								// Re-enabling after startActivity means the offer can be pressed
								// again when the user comes back.
								v.setEnabled(true);

							}
						}, new ErrorListener() {

							@Override
							public void onErrorResponse(String errorStr) {
								waitDialog.dismiss();
								v.setEnabled(true);
							}
						}, "TAG_GET_TREASURE");
	}

	private void retrievePointTotal() {
		waitDialog = WaitProgressDialog.show(IntegralExchangeActivity.this,
				"正在加载，请稍后...", true, 0, null);
		ModelManager.getInstance().getMemberAssets()
				.getTotalPoint(new Listener<PointTotalWrapper>() {

					@Override
					public void onResponse(PointTotalWrapper response) {
						// Activities are loaded once the balance answers, so rows compare
						// against the real balance rather than 0 (0 only if it failed).
						mPoint = response.getResult();
						labelCurrentIntegralCount.setText(String
								.valueOf(mPoint));
						waitDialog.dismiss();
						retrieveActivities();
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						waitDialog.dismiss();
						Toast.makeText(IntegralExchangeActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
						// Offers still load after a failure, and all priced ones are greyed
						// because mPoint remains 0.
						retrieveActivities();
					}
				}, "TOTAL_POINT");

	}

	/**
	 * Keeps only entries with a payType of 2. Those priced at 2000 are kept only for member types
	 * 5 or 6, and other prices are kept regardless. For example, with type 3 and offers of
	 * (payType 2, 2000), (payType 2, 5000) and (payType 1, 7000), only the 5000 offer is added. A
	 * null list leaves the grid empty without a redraw.
	 */
	private void retrieveActivities() {
		List<ActivityEntity> activitys = DataManager.getInstance()
				.getConstantEntity().getActivities();
		int type = DataManager.getInstance().getMemberEntity().getMemberType();
		if (activitys != null) {
			for (ActivityEntity ac : activitys) {
				if (ac.getPayType() == 2) {
					if (ac.getPoint() == 2000) {
						if (ac.getPoint() == 2000
								&& (type == 5 || type == 6)) {
							mActivityList.add(ac);
						}
					} else {
						mActivityList.add(ac);
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Every exit returns the current balance, which may be 0 after a failed load, with RESULT_OK.
	 * The animation is started after super.finish().
	 */
	@Override
	public void finish() {
		Intent data = new Intent();
		data.putExtra(RET_POINT, mPoint);
		setResult(RESULT_OK, data);
		super.finish();
		UIUitls.animSwitchActivity(new WeakReference<Activity>(this), 1);
	}

	/**
	 * 进入该页面
	 */
	public static void enterActivity(WeakReference<Activity> mReference, int currentIntegral) {
		// If the caller was already collected, nothing starts. Otherwise the screen opens with a
		// push-left transition.
		Activity mActivity = mReference.get();
		if (mActivity != null) {
			Intent intent = new Intent(mActivity, IntegralExchangeActivity.class);
			intent.putExtra("CurrentIntegral", currentIntegral);
			mActivity.startActivity(intent);
			UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}

	@Override
	protected void onResume() {
		// The navigation bar title is copied into the activity title before tracking starts.
		setTitle(nav.titleView.getText());
		TrackingHelper.startActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		TrackingHelper.stopActivity(this);
		super.onPause();
	}
}
