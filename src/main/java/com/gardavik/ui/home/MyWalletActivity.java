/*
 * Shows the user's wallet as a paged list with an optional tips banner. initData requests the next
 * page as task 206. bindData appends the returned rows to rightPageLists, which the adapter then
 * shares by reference. The scroll listener calls initData again when the list stops at its footer
 * while fewer rows than the server's total are shown. The loading flag keeps at most one request
 * pending, and index counts the pages that came back non-empty. The "from" intent extra picks the
 * back icon and decides where back and the back key lead.
 */
package com.gardavik.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.Cashback;
import com.gardavik.model.MyWallet;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 我的钱包列表页面
 */
public class MyWalletActivity extends TrunkActivity {

	TextView tv_wallet = null;
	BasicListView wallet_listview = null;
	MyWalletAdapter myWalletAdapter = null;
	/**
	 * Every row received so far, in arrival order. After the first non-empty page, the adapter's
	 * items field points at this same list, so clearing one clears the other.
	 */
	ArrayList<IPageList> rightPageLists = new ArrayList<IPageList>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTopTitle(R.string.str_myWallet);
		hideNextBtn();
		mIsBackable = true;

		// Only an opening from the menu keeps the grid icon; any other or missing "from" value
		// gets the arrow and clears mRedPointView.
		if ("MenuActivity".equals(getIntent().getStringExtra("from"))) {
			changeBackImage(R.drawable.btn_icon_9grids);
		} else {
			changeBackImage(R.drawable.search_arrow_left);
			mRedPointView = null;
		}

		// init runs first because bindData writes into the adapter and views that init creates.
		init();
		initData();

	}

	public void init() {
		tv_wallet = (TextView) findViewById(R.id.tv_wallet);
		wallet_listview = (BasicListView) findViewById(R.id.wallet_listview);
		wallet_listview.setOnScrollListener(scrollListener);
		// The footer is added once and stays the last list item, so wallet_listview.getCount() is
		// one more than the number of rows; the bottom check in the scroll listener relies on
		// this.
		wallet_listview.addFooterView(progressView);
		if (myWalletAdapter == null) {
			myWalletAdapter = new MyWalletAdapter(this);
		}
		wallet_listview.setAdapter(myWalletAdapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(tv_wallet!=null){
			tv_wallet = null;
		}
		if(wallet_listview!=null){
			wallet_listview = null;
		}
		if(rightPageLists!=null){
			rightPageLists.clear();
			rightPageLists = null;
		}
		if(myWalletAdapter!=null){
			if(myWalletAdapter.items!=null){
				myWalletAdapter.items.clear();
				myWalletAdapter.items = null;
			}
			myWalletAdapter = null;
		}
		
	}
	/**
	 * 总记录条数
	 */
	private int total;
	/**
	 * listview滚动到底部position
	 */
	private int lastItemCount;
	/** 
	 * 当前页码 
	 */
	private int index;
	/**
	 * 是否有请求未返回
	 */
	private boolean loading;

	public void initData() {
		// The next page is requested, so the first call asks for page 1. The page number advances
		// only when that page's rows arrive, and no second request starts while one is pending.
		if (loading) {
			return;
		}
		loading = true;
		// 206: 我的钱包任务, 每页20条
		new UserNetWorkTask().execute(this, 206, index + 1,
				20, dxHandler);
	}

	@Override
	public void bindData(int tag, Object object) {
		if(super.hasDetroy()){
			return;
		}
		super.bindData(tag, object);

		if (tag == 206) {
			// loading is reset on every reply to 206, including empty or failed ones, so the next
			// stop at the bottom can ask for the same page again.
			loading = false;
			if (null != object && object instanceof MyWallet) {
				MyWallet middle = (MyWallet) object;
				if(null!=middle){
					if (!StringUtils.isEmpty(middle.getTips())) {
						findViewById(R.id.wallet).setVisibility(View.VISIBLE);
						tv_wallet.setText(middle.getTips());
					}

					DXPage page = middle.getPage();
					// Only a non-empty page advances index and refreshes total. For example, with
					// total 45 and pages of 20, 20 and 5, the list reaches 45 rows and the third
					// page switches the footer to the no-more-content message.
					if (page.getList() != null && page.getList().size() > 0) {
						index++;
						total = page.getTotal();
						rightPageLists.addAll(page.getList());
						myWalletAdapter.setData(rightPageLists);
						myWalletAdapter.notifyDataSetChanged();
						findViewById(R.id.line).setVisibility(View.VISIBLE);
						if (rightPageLists.size() >= total) {
							showStatusFooterView(getString(R.string.str_not_more_content));// 已加载全部内容
						}
					} else {
						// An empty page after earlier rows leaves the footer as it is; only a list
						// that is still empty gets the no-wallet message.
						if (rightPageLists.size() == 0) {
							showStatusFooterView(getString(R.string.str_no_wallet));
						}
					}
				}
			} else {
				// A null or non-MyWallet result is handled the same way as an empty first page.
				if (rightPageLists.size() == 0) {
					showStatusFooterView(getString(R.string.str_no_wallet));
				}
			}
		}
	}
	
	/**
	 * 我的钱包列表
	 * 
	 */
	class MyWalletAdapter extends BaseAdapter {
		Context context;
		public ArrayList<IPageList> items;

		public MyWalletAdapter(Context _context) {
			context = _context;
		}

		/**
		 * Keeps the reference it is given, so later addAll calls on rightPageLists show up after
		 * notifyDataSetChanged without another setData.
		 */
		public void setData(ArrayList<IPageList> _items) {
			items = _items;
		}

		public void addListData(ArrayList<IPageList> pageLists) {
			if (items == null) {
				items = new ArrayList<IPageList>();
			}
			items.clear();
			items.addAll(pageLists);
		}

		public int getCount() {
			return null != items && items.size() > 0 ? items.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return null != items && items.size() > 0 ? (IPageList) items
					.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Rows are filled only while items is non-empty, and each item is cast to Cashback. The
		 * date is formatted as yyyy-MM-dd after the review-time label, or cleared so that a reused
		 * view does not keep an older row's date.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			MyWalletHolder holder = null;

			if (null != items && items.size() > 0) {
				if (null == convertView) {
					convertView = LayoutInflater.from(context).inflate(
							R.layout.mywallet_item, null);
					holder = new MyWalletHolder();
					holder.tvName = (TextView) convertView
							.findViewById(R.id.tvName);
					holder.tvDiscount = (TextView) convertView
							.findViewById(R.id.tvDiscount);
					holder.tvBill = (TextView) convertView
							.findViewById(R.id.tvBill);
					holder.tvStatus = (TextView) convertView
							.findViewById(R.id.tvStatus);
					holder.tvTime = (TextView) convertView
							.findViewById(R.id.tvTime);

					convertView.setTag(holder);
				} else {
					holder = (MyWalletHolder) convertView.getTag();
				}
				Cashback rightPageList = (Cashback) items.get(position);

				if (null != rightPageList) {

					holder.tvName.setText(rightPageList.getMerchantName());
					holder.tvDiscount.setText(rightPageList.getTitle());
					holder.tvBill.setText(rightPageList.getStateDes());
					holder.tvStatus.setText(rightPageList.getDescription());
					showStatusTextColor(rightPageList.getStatus(), holder);
					if (!StringUtils.isEmpty(rightPageList.getDate())) {
						String date = DateUtils.getDateFormat(
								rightPageList.getDate(), "yyyy-MM-dd");
						holder.tvTime.setText("审核时间：" + date);
					} else {
						holder.tvTime.setText("");
					}

				}
			}

			return convertView;
		}

		/**
		 * 按状态设置状态文字颜色
		 * @param status
		 * @param holder
		 */
		public void showStatusTextColor(int status, MyWalletHolder holder) {

			// Status 0 is orange, 2 is gray and 3 is red; 1 and any other value, negative ones
			// included, are black.
			if (status == 0) {
				holder.tvStatus.setTextColor(getResources().getColor(
						R.color.orange));
			} else if (status == 1) {
				holder.tvStatus.setTextColor(getResources().getColor(
						R.color.black));
			} else if (status == 2) {
				holder.tvStatus.setTextColor(getResources().getColor(
						R.color.gray));
			} else if (status == 3) {
				holder.tvStatus.setTextColor(getResources().getColor(
						R.color.red));
			}else{
				holder.tvStatus.setTextColor(getResources().getColor(
						R.color.black));
			}

		}

		class MyWalletHolder {
			TextView tvName;
			TextView tvDiscount;
			TextView tvBill;
			TextView tvStatus;
			TextView tvTime;
		}
	}

	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:// 滚动停止
				getDownloadImage().doTask();
				break;

			default:
				break;
			}
			DXLogUtil.e("===lastItemCount===="+lastItemCount);
			DXLogUtil.e("===wallet_listview.getCount()===="+wallet_listview.getCount());
			DXLogUtil.e("===total===="+total);
			// The footer makes getCount one larger than the row count, so getCount()-1 is the
			// number of rows shown. With 20 rows the count is 21, and once the last visible
			// position reaches 21 while idle and 20 < total, the next page is requested. With 45
			// rows and a total of 45 the check fails and nothing is sent.
			if (wallet_listview != null && lastItemCount == wallet_listview.getCount()
					&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE 
					&& (wallet_listview.getCount()-1<total)) {// 判断滚动到底部
				showLoadingFooterView();
				initData();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// One past the last visible position; it equals the item count only when the footer is
			// on screen.
			lastItemCount = firstVisibleItem + visibleItemCount;
			DXLogUtil.e("===lastItemCount===="+lastItemCount);
		}
	};
	/**
	 * Clears the activities above the target and reuses it if it is already on top. The 7-day
	 * check chooses between the two home screens, and the notice extra is added only when the
	 * second check also passes.
	 */
	public void backToHome(){
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat()){
				intent.putExtra("from", "MainActivityToNotice");
			}
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
		} else {
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.NSearchActivity", null);
		}
	}
	@Override
	protected void back() {
		// Notification openings lead home, menu openings return to the menu, and every other case
		// just closes this screen.
		if ("Notification".equals(getIntent().getStringExtra("from"))) {
			backToHome();
		} else if ("MenuActivity".equals(getIntent().getStringExtra("from"))) {
			backToMenu();
		} else {
			finish();
		}
	}

	@Override
	protected void next() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same exits as back(), chosen by the "from" extra.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if ("Notification".equals(getIntent().getStringExtra("from"))) {
			backToHome();
		} else if ("MenuActivity".equals(getIntent().getStringExtra("from"))) {
			backToMenu();
		} else {
			finish();
		}
		// After any of those exits, the back key is still passed on to the superclass.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.mywallet_list, null);
	}
}
