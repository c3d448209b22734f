package com.soldador.sevendaysinn.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.BookingModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.Supplies;
import com.soldador.sevendaysinn.model.thrift.SuppliesOrder;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * “用品信息”页面：选择酒店用品及其数量
 *
 */
public class BookSuppliesActivity extends Activity implements View.OnClickListener{

	View.OnClickListener itemClickListener = new SupplyItemClickListener(this);
	
	private int brandId = 1;
	
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}
	
	NavigationListener navCallback = new SuppliesNavCallback(this);
	/**
	 * 用品信息栏
	 */
	private NavigationBar navigationBar;
	/**
	 * 上次用品信息选择
	 */
	ToggleButton useLastToggle;
	/**
	 * 用品列表
	 */
	private LinearLayout suppliesLayout;
	/**
	 * 所有已选择商品的总价
	 */
	private MoneyView totalView;
	/**
	 * 酒店的所有用品
	 */
	List<Supplies> supplies;
	/**
	 * 所有酒店用品（包括已选择和未选择）的订单集合
	 */
	private ArrayList<SuppliesOrder> orders;
	/**
	 * 上一次已经订的用品信息
	 */
	private List<SuppliesOrder> lastOrders;
	/**
	 * 在用品信息显示页面中，所有选择（包括已选择和未选择）酒店用品的集合
	 */
	private ArrayList<BookSuppliesView> suppliesViews;
	/**
	 * 下一步
	 */
	private Button nextButton;
	/**
	 * 预订数据
	 */
	private BookingModel bookingSession;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bookingSession = ((SevenDaysApplication)getApplication()).getBookingModel();
		brandId=getIntent().getIntExtra("brand", 1);
		setContentView(R.layout.book_hotel_others);
		
		navigationBar = (NavigationBar)findViewById(R.id.book_hotel_others_nav);
		navigationBar.hideTextButton();
		navigationBar.titleView.setText(getString(R.string.title_room_others));
		navigationBar.setListener(navCallback);

		useLastToggle = (ToggleButton)findViewById(R.id.book_hotel_other_use_last_supplies);
		useLastToggle.setOnClickListener(new UseLastToggleListener(this));
		suppliesLayout = (LinearLayout)findViewById(R.id.book_hotel_other_supplies);
		totalView = (MoneyView)findViewById(R.id.book_hotel_other_total);
		nextButton = (Button)findViewById(R.id.book_hotel_others_next);
		nextButton.setOnClickListener(this);
		
		// orders, supplies and suppliesViews share indexes, and each row's tag is that index.
		// Every order starts at quantity 0.
		orders = new ArrayList<SuppliesOrder>();

		supplies = bookingSession.hotel.getSupplies();
		if (supplies != null) {
			suppliesViews = new ArrayList<BookSuppliesView>();
			for (int i = 0; i < supplies.size(); i++) {
				SuppliesOrder soItem = new SuppliesOrder();
				soItem.setSupplyId(supplies.get(i).getSuppliesId());
				soItem.setQuantity(0);
				orders.add(soItem);
				BookSuppliesView item = new BookSuppliesView(this, null);
				item.setTag(Integer.valueOf(i));
				item.bindSupplies(supplies.get(i));
				item.setClickable(true);
				item.setOnClickListener(itemClickListener);
				suppliesLayout.addView(item);
				suppliesViews.add(item);
			}
			// Restores the toggle from the model. When it is on, quantities come from the last
			// order, cached or loaded; otherwise they come from the current request.
			if (bookingSession.useLastOrder) {
				useLastToggle.setChecked(true);
				loadLastOrders();
			} else {
				fillQuantities(bookingSession.request.getSuppliesOrder());
				updateTotal();
			}
		}
	}
	
	/**
	 * 更新所有已选酒店用品总价
	 */
	final void updateTotal() {
		// Sum of online price times quantity. Prices 10.0 and 2.5 with quantities 1 and 4 give
		// 20.0.
		double total = 0;
		for (int i = 0; i < supplies.size(); i++) {
			Supplies supply = supplies.get(i);
			SuppliesOrder order = orders.get(i);
			total += (supply.getOnlinePrice() * order.getQuantity());
		}
		totalView.setAmount(total);
	}
	
	/**
	 * 设置单个酒店用品的数量
	 * @param index 选择用品的标识
	 * @param quantity 商品数量
	 */
	final void setSupplyQuantity(int index, int quantity) {
		// Indexes past the end of orders are ignored.
		if (index < orders.size()) {
			orders.get(index).setQuantity(quantity);
			suppliesViews.get(index).showNetPrice(quantity);
		}
	}

	/**
	 * 弹出指定用品的数量选择框
	 */
	static void showQuantityDialog(BookSuppliesActivity activity, int index) {
		UIUitls.alertNumberPicker(activity, new QuantityPickListener(activity, index));
	}
	
	/**
	 * 设置加载用品信息时的方法
	 * @param results 所有用品信息集合
	 */
	final void applyLastOrders(List<SuppliesOrder> results) {
		// A null result means the load failed. lastOrders is left as it was, so the next attempt
		// requests again.
		if (results == null) {
			Toast.makeText(BookSuppliesActivity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
		} else {
			if (lastOrders != results) {
				lastOrders = results;
			}
			if (lastOrders != null) {
				fillQuantities(lastOrders);
			}
		}
	}
	
	/**
	 * 加载上一次的“用品信息”，未缓存时向后台请求
	 */
	final void loadLastOrders() {
		// A cached list is reused, so toggling again makes no new request.
		if (lastOrders != null) {
			applyLastOrders(lastOrders);
		}else{
			SuppliesLoadCallback  loadCallback = new SuppliesLoadCallback(this);
			SevenDaysClient.instance().enqueueTask(loadCallback);
		}
	}
	
	/**
	 * 填充用品信息
	 * @param orders 用品订单
	 */
	private void fillQuantities(List<SuppliesOrder> orders) {
		// Matches by supply id, taking the first match. Supplies missing from the list are set to
		// 0, so earlier quantities are replaced rather than merged.
		if (orders != null) {
			for (int i = 0; i < supplies.size(); i++) {
				int quantity = 0;
				for (int j = 0; j < orders.size(); j++) {
					if (supplies.get(i).getSuppliesId() == orders.get(j).getSupplyId()) {
						quantity = orders.get(j).getQuantity();
						break;
					}
				}
				setSupplyQuantity(i, quantity);
			}
			updateTotal();
		}
	}

	/**
	 * 将所有用品数量清零
	 */
	static void clearQuantities(BookSuppliesActivity activity) {
		// Resets every row and order to 0 but keeps the lastOrders cache.
		for (int i = 0; i < activity.supplies.size(); i++) {
			activity.setSupplyQuantity(i, 0);
		}
		activity.updateTotal();
	}
	
	/**
	 * “用品信息”页面单击事件。目前，只有下一步按钮的回调事件
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.book_hotel_others_next) {
			ArrayList<SuppliesOrder> selectedOrders = new ArrayList<SuppliesOrder>();
			for (SuppliesOrder order : orders) {
				// Only positive quantities are sent to the request.
				if (order.getQuantity() > 0) {
					selectedOrders.add(order);
				}
			}
			bookingSession.request.setSuppliesOrder(selectedOrders);
			((SevenDaysApplication)getApplication()).saveBookingModel();
			Intent intent = new Intent(this, SubmitActivity.class);
			intent.putExtra("brand", brandId);
			intent.putExtra("willPay", getIntent().getBooleanExtra("willPay", false));
			intent.putExtra("ARG_TREASURE", getIntent().getSerializableExtra("ARG_TREASURE"));
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}

	@Override
	protected void onDestroy() {
		Activity activity = SevenDaysApplication.getInstance().getCurrentActivity();
		if((activity != null) && activity.equals(this)){
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		super.onDestroy();
		// Cleared only after super.onDestroy has run.
		bookingSession=null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
