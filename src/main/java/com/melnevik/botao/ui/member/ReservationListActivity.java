/*
 * Shows the member's hotel orders in one list with three filter tabs. Orders come from a single
 * load in onCreate and are sorted by status code into three lists. The adapter reads only the list
 * picked by mState, and each tab click swaps mState, moves a coloured strip and refreshes the
 * list. Row buttons either open payment for an unpaid order in the first tab or delete an order
 * from the other two tabs; a successful delete drops the order from its local list. When
 * ARG_CLEAR_TOP is set, leaving the screen opens MainActivity instead of only closing.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.order.MyOrderEntityWapper;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.search.PayOrderActivity;
import com.melnevik.botao.ui.view.InquiryDialog;
import com.melnevik.botao.ui.view.ListLoadFooter;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.ReservationListItemView;
import com.melnevik.botao.ui.view.WaitProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * Title: ReservationListActivity.java
 * </p>
 * <p>
 * Description: Acitivty,预订里表
 * </p>
 * <p>
 * 
 */
public class ReservationListActivity extends Activity {
	/**
	 * The strip under the tabs is one third of the screen width, because there are three tabs.
	 */
	private static final int STRIP_TAB_NUM = 3;
	/**
	 * These are the values of mState; the adapter and the tab listener compare against them, so
	 * their order carries no meaning.
	 */
	private static final int STATE_HANDLING = 1;
	private static final int STATE_HAS_LEFT = 3;
	private static final int STATE_CANCELED = 2;
	/**
	 * Tags passed with each request to the order model so the list load and the delete can be told
	 * apart.
	 */
	public static final String TAG_ORDER_LIST = "TAG_ORDER_LIST";
	private static final String TAG_DELETE = "TAG_DELETE";
	private View mStrip;
	private NavigationBar nav;
	private TextView mTabHandlingTextView;
	private TextView mTabHasLeftTextView;
	private TextView mTabCanceledTextView;
	private LinearLayout mStripTabLayout;
	/**
	 * Current horizontal offset of the strip in pixels, used as the start point of the next slide
	 * animation.
	 */
	private int mTabOffset;
	private ListView mListView;
	private ReservationListAdapter adapter;
	private ListLoadFooter mFooterView;

	private WaitProgressDialog waitDialog;
	private IOrder order;
	private ReservationListItemView mItemView;
	private View.OnClickListener mItemListener;
	private List<Order> mHandlingList;
	private List<Order> mLeftList;
	private List<Order> mCanceledList;
	/**
	 * Defaults to the first tab, which matches the footer count set after the first load.
	 */
	private int mState = STATE_HANDLING; // 当前显示的订单类别
	private ReservationListItemView.OnResvBtnClickListener mResvListener;
	private View.OnClickListener listener;
	/**
	 * Set once the tab listeners are attached, so later focus changes do not rebuild them.
	 */
	private boolean hasInitiated;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(getWindow().FEATURE_NO_TITLE);
		// Read before initData so the navigation bar's back button already knows whether to return
		// home.
		mClearTop = getIntent().getBooleanExtra("ARG_CLEAR_TOP", false);
		initWindow();
		initData();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Tab widths are only measured after layout, so listeners built in onCreate would capture
		// a width of zero; the first focus event comes after layout.
		if (!hasInitiated) {
			initOnClickListener();
			mTabHandlingTextView.setOnClickListener(listener);
			mTabHasLeftTextView.setOnClickListener(listener);
			mTabCanceledTextView.setOnClickListener(listener);
			hasInitiated = true;
		}
	}

	private void initWindow() {
		setContentView(R.layout.activity_reservation_list);

		nav = (NavigationBar) findViewById(R.id.reservation_list_nav);
		mTabHandlingTextView = (TextView) findViewById(R.id.reservation_list_filter_handling);
		mTabHasLeftTextView = (TextView) findViewById(R.id.reservation_list_filter_has_left);
		mTabCanceledTextView = (TextView) findViewById(R.id.reservation_list_filter_canceled);
		mStripTabLayout = (LinearLayout) findViewById(R.id.reservation_list_strip_tab_layout);
		mListView = (ListView) findViewById(R.id.reservation_list_list);
	}

	/**
	 * Must run after initWindow, since it uses the views found there, and it ends by starting the
	 * network load.
	 */
	private void initData() {
		order = ModelManager.getInstance().getOrder();
		mHandlingList = new ArrayList<Order>();
		mLeftList = new ArrayList<Order>();
		mCanceledList = new ArrayList<Order>();
		initResvBtnListener();
		initNavBar();
		initStripTab();
		adapter = new ReservationListAdapter();
		// The footer is added before setAdapter so it is part of the list from the start, and it
		// shows the order count text.
		mFooterView = new ListLoadFooter(this, null);
		mListView.addFooterView(mFooterView);
		mListView.setAdapter(adapter);

		retrieveReservationList(0);
	}

	/**
	 * Captures the first tab's width once; all strip positions are multiples of it, assuming equal
	 * tab widths.
	 */
	private void initOnClickListener() {
		final int color_blue = getResources().getColor(R.color.blue);
		final int color_grey = getResources().getColor(R.color.grey_5c);
		final int tabWidth = mTabHandlingTextView.getWidth();
		listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v == mTabHandlingTextView) {
					mTabHandlingTextView.setTextColor(color_blue);
					mTabHasLeftTextView.setTextColor(color_grey);
					mTabCanceledTextView.setTextColor(color_grey);

					// Slides from wherever the strip last stopped back to x 0; fill-after keeps it
					// there once the 100 ms animation ends.
					Animation anim = new TranslateAnimation(mTabOffset, 0, 0, 0);
					anim.setDuration(100);
					anim.setFillAfter(true);
					mStrip.startAnimation(anim);

					mTabOffset = 0;

					// The count is refreshed on every click, even when this tab is already shown.
					mFooterView.setDone("共" + mHandlingList.size() + "个订单");
					// Refreshing only on a real change avoids redrawing the same list on repeat
					// clicks.
					if (mState != STATE_HANDLING) {
						mState = STATE_HANDLING;
						mListView.removeAllViewsInLayout();
						adapter.notifyDataSetChanged();
					}
				} else if (v == mTabHasLeftTextView) {
					mTabHandlingTextView.setTextColor(color_grey);
					mTabHasLeftTextView.setTextColor(color_blue);
					mTabCanceledTextView.setTextColor(color_grey);

					// With a measured tab width of 360, the strip moves from its current offset to
					// 360.
					Animation anim = new TranslateAnimation(mTabOffset, tabWidth, 0, 0);
					anim.setDuration(100);
					anim.setFillAfter(true);
					mStrip.startAnimation(anim);

					mTabOffset = tabWidth;

					mFooterView.setDone("共" + mLeftList.size() + "个订单");
					if (mState != STATE_HAS_LEFT) {
						mState = STATE_HAS_LEFT;
						mListView.removeAllViewsInLayout();
						adapter.notifyDataSetChanged();
					}
				} else if (v == mTabCanceledTextView) {
					mTabHandlingTextView.setTextColor(color_grey);
					mTabHasLeftTextView.setTextColor(color_grey);
					mTabCanceledTextView.setTextColor(color_blue);

					// For the third tab the target is two widths, so with 360 it ends at 720.
					Animation anim = new TranslateAnimation(mTabOffset, tabWidth * 2, 0, 0);
					anim.setDuration(100);
					anim.setFillAfter(true);
					mStrip.startAnimation(anim);

					mTabOffset = tabWidth * 2;

					mFooterView.setDone("共" + mCanceledList.size() + "个订单");
					if (mState != STATE_CANCELED) {
						mState = STATE_CANCELED;
						mListView.removeAllViewsInLayout();
						adapter.notifyDataSetChanged();
					}
				}
			}
		};
	}

	/**
	 * Builds two row listeners that are shared by every row view the adapter hands out.
	 */
	private void initResvBtnListener() {
		mResvListener = new ReservationListItemView.OnResvBtnClickListener() {

			@Override
			public void onPayBtnClick(Order order) {
				Intent intent = new Intent();
				intent.setClass(ReservationListActivity.this, PayOrderActivity.class);
				intent.putExtra("orderId", order.getOrderId());
				startActivity(intent);
			}

			@Override
			public void onCancelBtnClick(final int orderId, final int chainId) {
				// Cancel clicks do something only in the second and third tabs, where the adapter
				// labels the button for delete; in the first tab the button is hidden.
				if (mState == STATE_CANCELED || mState == STATE_HAS_LEFT) {
					InquiryDialog dialog = new InquiryDialog.Builder(ReservationListActivity.this).setTitle("确定要删除订单吗？")
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// The wait dialog is stored in the field so the delete
									// callbacks can dismiss it.
									waitDialog = WaitProgressDialog.show(ReservationListActivity.this, "正在删除，请稍候...", true, 0, null);
									requestDeleteReservation(orderId, chainId);
								}
							}).create();
					dialog.show();
				}
			}
		};

		mItemListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each row's tag is set to its Order in getView, so the clicked view yields the
				// order to open.
				int orderId = ((Order) v.getTag()).getOrderId();
				Intent intent = new Intent(ReservationListActivity.this, ReservationDetailActivity.class);
				intent.putExtra("ARG_ORDER_ID", orderId);
				startActivity(intent);
			}
		};
	}

	/**
	 * 
	 * <p>
	 * Title: requestDeleteReservation
	 * </p>
	 * <p>
	 * Description: 请求删除订单
	 * </p>
	 */
	private void requestDeleteReservation(final int orderId, int chainId) {
		// Both callbacks dismiss the wait dialog opened by the confirm button, so this must only
		// be called after that dialog is shown.
		order.deleteOrder(orderId, chainId, new Response.Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				waitDialog.dismiss();
				Toast.makeText(ReservationListActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
				// The local list is trimmed only on success; on error the row stays.
				removeDeletedItem(orderId);
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
				Toast.makeText(ReservationListActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_DELETE);
	}

	/**
	 * The left button either returns to the home page or just closes, depending on mClearTop.
	 */
	private void initNavBar() {
		nav.setTitle(getResources().getString(R.string.label_mine_order));
		nav.setListener(new NavigationBar.Listener() {

			@Override
			public void onButtonClick(int button) {
				if (button == NavigationBar.LEFT_VIEW) {
					if (mClearTop) {
						gotoHome();
					} else
						finish();
				}
			}
		});
	}

	/**
	 * The strip is a plain coloured view added to the tab layout, sized to one third of the screen
	 * width and the full layout height.
	 */
	private void initStripTab() {
		mStrip = new View(this);
		mStrip.setBackgroundColor(getResources().getColor(R.color.blue));
		WindowManager wm = getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		mStrip.setLayoutParams(new ViewGroup.LayoutParams(width / STRIP_TAB_NUM, LinearLayout.LayoutParams.MATCH_PARENT));
		mStripTabLayout.addView(mStrip);
	}

	/**
	 * 
	 * <p>
	 * Title: retrieveReservationList
	 * </p>
	 * <p>
	 * Description: 请求并返回预订列表
	 * </p>
	 * 
	 * @param status
	 */
	private void retrieveReservationList(int status) {
		// Opens a blocking wait dialog that both callbacks dismiss.
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
		order.getMyHotelOrder(status, 1, 200, new Response.Listener<MyOrderEntityWapper>() {

			@Override
			public void onResponse(MyOrderEntityWapper response) {
				waitDialog.dismiss();
				// New orders are appended to the three lists; nothing here clears them first, so a
				// second load would add orders again.
				if (response != null) {
					// 按订单状态分到处理中、已离店、已取消三个列表
					for (Order order : response.getResult().getData()) {
						int s = order.getStatus();
						// Status values 1, 4 and 6 go to the first tab, 5 to the second, and 2, 3,
						// 7 and 8 to the third; any other value is dropped from all tabs.
						if (s == 1 || s == 6 || s == 4) {
							mHandlingList.add(order);
						} else if (s == 5) {
							mLeftList.add(order);
						} else if (s == 2 || s == 3 || s == 7 || s == 8) {
							mCanceledList.add(order);
						}
					}
					// The footer shows the first tab's count because the first tab is the one
					// shown after loading.
					mFooterView.setDone("共" + mHandlingList.size() + "个订单");
					adapter.notifyDataSetChanged();
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
				Toast.makeText(ReservationListActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_ORDER_LIST);
	}

	/**
	 * 
	 * <p>
	 * Title: getStatus
	 * </p>
	 * <p>
	 * Description: 返回订单状态文字描述
	 * </p>
	 * 
	 * @param status
	 * @return
	 */
	public static String getStatus(int status) {
		// Returns the label for a status code, or the default text for codes with no case, such as
		// 6, 7 or 8.
		String s = "无";
		switch (status) {
		case 1:
			s = "预订成功";
			break;
		case 5:
			s = "已离店";
			break;
		case 3:
			s = "预订未到";
			break;
		case 4:
			s = "已入住";
			break;
		case 2:
			s = "订单被取消";
			break;
		default:
			break;
		}
		return s;
	}

	/**
	 * 
	 * <p>
	 * Title: getPaymentStatus
	 * </p>
	 * <p>
	 * Description: 返回支付状态文字描述
	 * </p>
	 * 
	 * @param pStatus
	 * @return
	 */
	public static String getPaymentStatus(int pStatus) {
		// Same pattern for payment status codes; codes like 2 fall through to the default text.
		String s = "无";
		switch (pStatus) {
		case 3:
			s = "已支付";
			break;
		case 6:
			s = "已退款";
			break;
		case 5:
			s = "等待";
			break;
		case 7:
			s = "失败";
			break;
		case 1:
			s = "未支付";
			break;
		case 4:
			s = "未知";
			break;
		default:
			break;
		}
		return s;
	}

	/**
	 * Every method picks its list from mState at call time, so changing mState and then calling
	 * notifyDataSetChanged switches the whole list.
	 */
	class ReservationListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Returns zero if mState holds none of the three known values.
			return mState == STATE_HANDLING ? mHandlingList.size() : (mState == STATE_HAS_LEFT ? mLeftList.size() : (mState == STATE_CANCELED ? mCanceledList
					.size() : 0));
		}

		@Override
		public Object getItem(int position) {
			return mState == STATE_HANDLING ? mHandlingList.get(position) : (mState == STATE_HAS_LEFT ? mLeftList.get(position)
					: (mState == STATE_CANCELED ? mCanceledList.get(position) : 0));
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused as item views; mItemView is only a working slot for the
			// view being filled.
			if (convertView == null) {
				mItemView = new ReservationListItemView(ReservationListActivity.this);
			} else {
				mItemView = (ReservationListItemView) convertView;
			}
			// Order stays null only if mState is unknown, which cannot happen while getCount
			// returns zero for that case.
			Order order = null;
			if (mState == STATE_HANDLING) {
				order = mHandlingList.get(position);
			} else if (mState == STATE_HAS_LEFT) {
				order = mLeftList.get(position);
			} else if (mState == STATE_CANCELED) {
				order = mCanceledList.get(position);
			}
			mItemView.setTag(order);
			String checkInTime = "";
			String checkOutTime = "";
			// Both dates are filled only when both are present; otherwise both fields show empty
			// text.
			if (order.getCheckInDateStr() != null && order.getCheckOutDateStr() != null) {
				checkInTime = order.getCheckInDateStr();
				checkOutTime = order.getCheckOutDateStr();
			}
			mItemView.mArrDateTextView.setText(checkInTime);
			mItemView.setOnClickListener(mItemListener);

			mItemView.setResvBtnListener(mResvListener);
			mItemView.mDepDateTextView.setText(checkOutTime);
			mItemView.mHotelNameTextView.setText(String.valueOf(order.getChainName()));
			mItemView.setOrder(order);
			mItemView.setChainId(order.getChainId());
			mItemView.mRoomTypeTextView.setText(order.getRoomTypeName());
			mItemView.mOrderIdTextView.setText(String.valueOf(order.getOrderId()));
			mItemView.mStateTextView.setText(getStatus(order.getStatus()));
			mItemView.mPaymentStateView.setText(getPaymentStatus(order.getPaymentStatus()));
			// Orders paid with points show the point total; all others show the pay amount after a
			// yuan sign.
			if (order.getTotalPoint() > 0) {
				mItemView.mTotalPriceTextView.setText(order.getTotalPoint() + "积分");
			} else {
				mItemView.mTotalPriceTextView.setText("\u00a5" + order.getPayAmount());
			}
			// In the first tab the pay button is shown only for unpaid orders and the cancel
			// button is hidden; in the other tabs the cancel button is relabelled as delete and
			// pay is removed from layout.
			if (mState == STATE_HANDLING) {
				if (order.isPaid()) {
					mItemView.mBtnPay.setVisibility(View.INVISIBLE);
				} else {
					mItemView.mBtnPay.setVisibility(View.VISIBLE);
				}
				mItemView.mBtnCancel.setVisibility(View.INVISIBLE);
			} else if (mState == STATE_CANCELED || mState == STATE_HAS_LEFT) {
				mItemView.mBtnCancel.setVisibility(View.VISIBLE);
				mItemView.mBtnCancel.setText("删除订单");
				mItemView.mBtnPay.setVisibility(View.GONE);
			}
			return mItemView;
		}

	}

	@Override
	public void finish() {
		super.finish();
		// Applies the slide-out animation on every way the screen closes through finish.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onResume() {
		// Copies the navigation bar title into the activity title before tracking starts.
		setTitle(nav.titleView.getText());
		TrackingHelper.startActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		TrackingHelper.stopActivity(this);
		super.onPause();
	}

	/**
	 * 
	 * <p>
	 * Title: removeDeletedItem
	 * </p>
	 * <p>
	 * Description: 刪除已删除的订单項
	 * </p>
	 * 
	 * @param orderId
	 */
	private void removeDeletedItem(int orderId) {
		// Looks in the third tab's list first, then in the second tab's list, since deletion is
		// only offered in those two tabs.
		Order order2Delete = null;
		for (Order order : mCanceledList) {
			if (orderId == order.getOrderId()) {
				order2Delete = order;
				break;
			}

		}
		// When the id is not in the third tab's list it is taken to be in the second tab's list,
		// and that tab's count is shown.
		if (order2Delete == null) {
			for (Order order : mLeftList) {
				if (orderId == order.getOrderId()) {
					order2Delete = order;
					break;
				}
			}
			mLeftList.remove(order2Delete);
			adapter.notifyDataSetChanged();
			mFooterView.setDone("共" + mLeftList.size() + "个订单");
			return;
		}

		// The footer count follows the list the order was removed from.
		mCanceledList.remove(order2Delete);
		adapter.notifyDataSetChanged();
		mFooterView.setDone("共" + mCanceledList.size() + "个订单");
	}

	/**
	 * Empties all three lists and refreshes the adapter.
	 */
	private void clearList() {
		mHandlingList.clear();
		mLeftList.clear();
		mCanceledList.clear();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Set from the ARG_CLEAR_TOP intent extra in onCreate; it decides where back navigation leads.
	 */
	private boolean mClearTop = false;

	@Override
	public void onBackPressed() {
		// With mClearTop, the home page is started and the default back handling still runs
		// afterwards, closing this screen.
		if (mClearTop) {
			gotoHome();
		}

		super.onBackPressed();
	}

	/**
	 * 
	 * <p>
	 * Title: gotoHome
	 * </p>
	 * <p>
	 * Description: 启动主页
	 * </p>
	 */
	private void gotoHome() {
		// Clear-top brings back an existing MainActivity and closes the screens above it; the
		// extra asks it to show page 3.
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("ARG_CURRENT_PAGE", 3);
		startActivity(intent);
	}
}
