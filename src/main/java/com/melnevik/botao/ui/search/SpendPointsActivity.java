/*
 * Lets the user choose a points scheme for a stay and returns that choice to the caller. init
 * reads the balance, the current pick and the query parameters from the intent. It then puts a
 * fixed zero-point "no points" row first and asks the order model for the schemes. When the reply
 * arrives, each scheme is appended as a row, rows costing more than the balance are greyed out and
 * disabled, and the row matching the current pick is ticked. A click ticks that row and finishes
 * with RESULT_OK, carrying the row's tagged model.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.QueryXyQuotaModel;
import com.melnevik.botao.model.entity.QuotaXYEntityWrapper;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.SpendPointsSchemeItemView;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;

public class SpendPointsActivity extends Activity {
	public static final String ARG_MY_POINTS = "ARG_MY_POINTS";
	public static final String ARG_CURRENT_RULE_ID = "ARG_CURRENT_RULE_ID";
	public static final String ARG_CHAIN_ID = "ARG_CHAIN_ID";
	public static final String ARG_ROOM_TYPE_ID = "ARG_ROOM_TYPE_ID";
	public static final String ARG_CHECK_IN_DATE = "ARG_CHECK_IN_DATE";
	public static final String ARG_CHECK_OUT_DATE = "ARG_CHECK_OUT_DATE";
	public static final String RET_RULE_ITEM = "ARG_RULE_ITEM";

	private int mPoints;
	private int mCurrentPickedPoint;
	private NavigationBar nav;
	private int mChainId;
	private int mRoomTypeId;
	private long mCheckInDate;
	private long mCheckOutDate;

	private WaitProgressDialog waitDialog;
	private LinearLayout mSpendPointSchemesList;
	private SpendPointsSchemeItemView mDoNotUsePointsView;
	private QueryXyQuotaModel mDoNotUsePoints;
	private IOrder order;
	private LinearLayout mTips;
	private View.OnClickListener listener;
	private final static String TAG_XY = "TAG_XY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_spend_points);
		init();
	}

	private void init() {
		order = ModelManager.getInstance().getOrder();
		// The balance is read through getExtras(), so the intent must carry extras. The other
		// values default to 0 when they are missing.
		mPoints = getIntent().getExtras().getInt(ARG_MY_POINTS);
		// Despite its key, this value is compared with each row's point count in
		// tickCurrentSelected. The default 0 therefore matches the no-points row.
		mCurrentPickedPoint = getIntent().getIntExtra(ARG_CURRENT_RULE_ID, 0);
		mChainId = getIntent().getIntExtra(ARG_CHAIN_ID, 0);
		mRoomTypeId = getIntent().getIntExtra(ARG_ROOM_TYPE_ID, 0);
		mCheckInDate = getIntent().getLongExtra(ARG_CHECK_IN_DATE, 0);
		mCheckOutDate = getIntent().getLongExtra(ARG_CHECK_OUT_DATE, 0);

		// ticks the clicked scheme and returns it to the caller
		listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every row is unticked first, so only the clicked row shows the check before the
				// result is returned.
				SpendPointsSchemeItemView view = (SpendPointsSchemeItemView) v;
				int n = mSpendPointSchemesList.getChildCount();
				for (int i = 0; i < n; i++) {
					SpendPointsSchemeItemView spsiv;
					spsiv = (SpendPointsSchemeItemView) mSpendPointSchemesList
							.getChildAt(i);
					spsiv.mCheckedIcon.setVisibility(View.INVISIBLE);
				}
				view.mCheckedIcon.setVisibility(View.VISIBLE);
				Intent intent = new Intent();
				intent.putExtra(RET_RULE_ITEM, (QueryXyQuotaModel) v.getTag());
				setResult(RESULT_OK, intent);
				finish();
			}

		};
		nav = (NavigationBar) findViewById(R.id.spend_points_nav);
		nav.hideView(NavigationBar.RIGHT_VIEW);
		nav.titleView.setText("使用积分");
		nav.setListener(new NavigationBar.Listener() {

			@Override
			public void onButtonClick(int button) {
				switch (button) {
				// left button
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				}

			}
		});
		mSpendPointSchemesList =

		(LinearLayout) findViewById(R.id.spend_point_schemes_list);
		mTips = (LinearLayout) findViewById(R.id.spend_points_tips);

		mDoNotUsePointsView = new SpendPointsSchemeItemView(this);
		mDoNotUsePointsView.mText.setText("不使用积分");
		mDoNotUsePointsView.setOnClickListener(listener);
		mDoNotUsePoints = new QueryXyQuotaModel();
		mDoNotUsePoints.setDescription("不使用积分");
		mDoNotUsePoints.setPoint(0);
		mDoNotUsePointsView.setTag(mDoNotUsePoints);
		// Index 0 keeps the no-points row on top. Fetched schemes are appended after it.
		mSpendPointSchemesList.addView(mDoNotUsePointsView, 0);
		retrieveSpendPointSchemes();
	}

	private void retrieveSpendPointSchemes() {
		// The dialog is dismissed in both callbacks, and again in onDestroy if the screen goes
		// away first.
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
		order.getXYQuota(mChainId, mRoomTypeId, mCheckInDate, mCheckOutDate,
				new Response.Listener<QuotaXYEntityWrapper>() {

					@Override
					public void onResponse(QuotaXYEntityWrapper response) {
						waitDialog.dismiss();
						// On a null reply or result, only the no-points row stays and no row is
						// ticked.
						if (response == null || response.getResult() == null) {

							return;
						}
						addSchemeItem(response.getResult().getData());
						// Ticking runs after the fetched rows exist, so a previously picked scheme
						// can be matched.
						tickCurrentSelected();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						waitDialog.dismiss();
						Toast.makeText(SpendPointsActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
					}
				}, TAG_XY);
	}

	private void addSchemeItem(List<QueryXyQuotaModel> model) {
		ArrayList<QueryXyQuotaModel> ruleList = new ArrayList<QueryXyQuotaModel>();
		ruleList.addAll(model);
		SpendPointsSchemeItemView spsiv;
		for (int i = 0; i < ruleList.size(); i++) {
			QueryXyQuotaModel item = ruleList.get(i);
			spsiv = new SpendPointsSchemeItemView(this);
			mSpendPointSchemesList.addView(spsiv,
					mSpendPointSchemesList.getChildCount());
			spsiv.mText.setText(item.getPoint() + "分可抵¥" + item.getMoney());
			spsiv.setTag(item);
			// A balance equal to the scheme's cost still counts as affordable. With 500 points, a
			// 300-point row becomes clickable and an 800-point row is greyed out. A disabled row
			// never gets the click listener.
			judgeItemSelectable(mPoints, spsiv, item);
		}
	}

	private void judgeItemSelectable(int myPoints,
			SpendPointsSchemeItemView spsiv, QueryXyQuotaModel ruleItem) {
		if (myPoints < ruleItem.getPoint()) {
			spsiv.mText.setTextColor(getResources().getColor(R.color.grey_d9));
			spsiv.setEnabled(false);
		} else if (myPoints >= ruleItem.getPoint()) {
			spsiv.setOnClickListener(listener);
			spsiv.setEnabled(true);
		}
	}

	private void tickCurrentSelected() {
		SpendPointsSchemeItemView spsiv;
		for (int i = 0; i < mSpendPointSchemesList.getChildCount(); i++) {
			spsiv = (SpendPointsSchemeItemView) mSpendPointSchemesList
					.getChildAt(i);
			QueryXyQuotaModel item = (QueryXyQuotaModel) spsiv.getTag();
			// Rows are matched by point value. Any row whose count equals the current pick is
			// ticked, so two schemes with the same count would both show the check.
			if (item.getPoint() == mCurrentPickedPoint) {
				spsiv.mCheckedIcon.setVisibility(View.VISIBLE);
			} else {
				spsiv.mCheckedIcon.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Cancels work registered under TAG_XY, the tag passed to getXYQuota.
		ThreadPoolUtils.cancelAll(TAG_XY);
		if (waitDialog != null) {
			waitDialog.dismiss();
		}
		super.onDestroy();
	}

}
