/*
 * Shows the supplies offered with a hotel booking and lets the user either reuse the supplies
 * flagged as last time's or pick new counts, 0 to 10 each, with spinners. onCreate reads the
 * supplies, order and pop-up messages from the starting intent, builds two row lists with
 * createList, and starts in "same as last" mode. Each spinner change recomputes the total through
 * initPay, and the radio buttons switch which list is shown and whether spinners are enabled. next
 * writes the choice into the order via writeOrder, adds the package-type 1000 and 500 supplies,
 * and opens BookOrderInfoActivity. Its result codes 11, 12, 15 and 16 close this screen with the
 * same code.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXBookPopMsg;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXSupplies;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 酒店用品List
 */
public class HotelSuppliesActivity extends DXActivity {

	/**
	 * Extra keys under which getDXReservation passes the displayed total text and the
	 * chosen-supply maps to BookOrderInfoActivity.
	 */
	public static final String KEY_SUPPLIES_PRICE = "SuppliesPrice";
	public static final String KEY_SELECT_SUPPLIES_LIST = "selectSuppliesList";

	/**
	 * Editable rows, one SuppliesItem for each supply that is not of package type 500; hidden
	 * until the "again" button is chosen.
	 */
	private LinearLayout listSupplies = null;
	/**
	 * Read-only "name×quantity" rows for supplies whose stored quantity is above zero, shown in
	 * "same as last" mode.
	 */
	private LinearLayout listSupplies0 = null;
	private ArrayList<DXSupplies> supplies = null;
	private RadioButton rbSameLast = null;
	private RadioButton rbAgain = null;
	private TextView tvTotal = null;
	private DXOrder order = null;//预订页传参
	private LinearLayout freeGoodsContainer = null;
	private TextView freeGoods = null;
	/**
	 * Names of package-type 1000 and 500 supplies, each followed by "/", collected during
	 * createList.
	 */
	private String strFreeGoods = "";
	/**
	 * Maps sent onward as the chosen supplies; writeOrder appends to it, so onResume clears it
	 * before a repeated next.
	 */
	private ArrayList<HashMap<String, String>> mSelectSuppliesList = null;
	/**
	 * Package-type 1000 and 500 supplies as maps; getDXReservation puts them ahead of the chosen
	 * ones.
	 */
	private ArrayList<HashMap<String, String>> mBusinessSupplies = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listSupplies = (LinearLayout) this.findViewById(R.id.hotel_supplies_productlist);
		listSupplies0 = (LinearLayout) this.findViewById(R.id.hotel_supplies_productlist0);
		rbSameLast = (RadioButton) this.findViewById(R.id.hotel_supplies_select_same_btn);
		rbAgain = (RadioButton) this.findViewById(R.id.hotel_supplies_select_again_btn);
		tvTotal = (TextView) this.findViewById(R.id.hotel_supplies_pay_total);
		freeGoodsContainer = (LinearLayout) this.findViewById(R.id.hotel_supplies_select_title);
		freeGoods = (TextView) this.findViewById(R.id.hotel_suppies_title_subName);

		rbSameLast.setOnClickListener(radioOnClickListener);
		rbAgain.setOnClickListener(radioOnClickListener);
		listSupplies.setVisibility(View.GONE);

		supplies = this.getIntent().getParcelableArrayListExtra("HotalSupplies");
		order = (DXOrder) this.getIntent().getSerializableExtra("com.gardavik.model.order");
		
		/**
		 * 读取弹出框信息
		 */
		HashMap<String, DXBookPopMsg> bHashMap=(HashMap<String, DXBookPopMsg>) this.getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg");
		// The pop-up under key "101" is handed to dxHandler as message 11 with its id and content;
		// an empty content sends nothing.
		if(bHashMap!=null){
			if(bHashMap.containsKey("101")){
				DXBookPopMsg popMsg=bHashMap.get("101");
				String notifInfo = popMsg.getContent();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("酒店用品选择页弹出框内容：" + notifInfo);
				}
				if (!TextUtils.isEmpty(notifInfo)) {
					Bundle bundle = new Bundle();
					bundle.putString("notification_code", ""+popMsg.getId());
					bundle.putString("notification_info", notifInfo);
					Message msg = new Message();
					msg.what = 11;
					msg.setData(bundle);
					dxHandler.sendMessage(msg);
				}
			}
		}
		
		// createList must run before initPay and selectRadioButton, which walk the rows it adds.
		createList();

		this.setTopTitle(R.string.str_hotel_supplies);
		this.changeBackImage(R.drawable.search_arrow_left);
		this.mIsBackable = true;
		this.setNextBtnText(R.string.btn_next);
		initPay();

		// Starting mode: spinners disabled and the total taken from the supplies flagged isLast.
		selectRadioButton(rbSameLast);
	}

	@Override
	protected void onDestroy() {
		// Drops view and data references; the supplies list is emptied as well as released.
		super.onDestroy();
		if (rbAgain != null) {
			rbAgain = null;
		}
		if (rbSameLast != null) {
			rbSameLast = null;
		}
		if (supplies != null) {
			supplies.clear();
			supplies = null;
		}
		if (listSupplies0 != null) {
			listSupplies0 = null;
		}
		if (listSupplies != null) {
			listSupplies = null;
		}
		if (freeGoods != null) {
			freeGoods = null;
		}
		if (freeGoodsContainer != null) {
			freeGoodsContainer = null;
		}
		if (order != null) {
			order = null;
		}
		if (tvTotal != null) {
			tvTotal = null;
		}
	}

	private void selectRadioButton(RadioButton btn) {
		// Both buttons are set explicitly each time; "again" enables the spinners and totals their
		// counts, and any other button falls to "same as last".
		if (rbAgain.equals(btn)) {
			rbAgain.setChecked(true);
			rbSameLast.setChecked(false);
			setSelectable(true);
			initPay();
		} else {
			rbAgain.setChecked(false);
			rbSameLast.setChecked(true);
			setSelectable(false);
			intiSamePay();
		}
	}

	private void intiSamePay() {
		float sum = 0;
		if (supplies != null) {
			int size = supplies.size();
			for (int i = 0; i < size; i++) {
				DXSupplies good = supplies.get(i);
				// Only supplies marked isLast are counted, at web price × quantity, as writeOrder
				// sends. For example, "25.5" × "2" adds 51.0. A non-numeric value is skipped.
				if (!good.isLast()) {
					continue;
				}
				try {
					sum += Float.parseFloat(good.getWebPrice()) * Integer.parseInt(good.getQuantity());
				} catch (NumberFormatException err) {
					// Ignore
				}
			}
		}
		// A zero total, including when no supply is flagged isLast or none parses, shows the
		// no_select notice.
		if (sum == 0f) {
			findViewById(R.id.no_select).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.no_select).setVisibility(View.GONE);
		}
		tvTotal.setText(sum + "元");
	}

	private void setSelectable(boolean enable) {
		// Casting each child to SuppliesItem relies on createList adding only such rows to
		// listSupplies.
		int size = listSupplies.getChildCount();
		for (int i = 0; i < size; i++) {
			SuppliesItem su = (SuppliesItem) listSupplies.getChildAt(i);
			su.setEnable(enable);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// writeOrder and getDXReservation append to this list, so clearing it on return from the
		// booking page keeps a second next from sending each supply twice.
		if (mSelectSuppliesList != null) {
			mSelectSuppliesList.clear();
		}
	}

	/** put items into the Supplies list */
	private void createList() {
		TextView good_describe = (TextView) findViewById(R.id.good_describe);
		String[] describeContent = cache.getInterfaceString();
		// Only a two-element interface string array sets the description, using its second
		// element.
		if (describeContent != null && describeContent.length == 2) {
			good_describe.setText(describeContent[1]);
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if (supplies != null) {
			int size = supplies.size();
			for (int i = 0; i < size; i++) {
				DXSupplies good = supplies.get(i);
				// A type-1000 item, not being 500, also reaches the else branch below and gets
				// rows; only type-500 items are kept out of the row lists.
				if ("1000".equals(good.getPackageType())) {
					strFreeGoods += good.getName() + "/";
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("商务房：" + good.getName() + "====" + good.getQuantity() + "=====" + good.getPackageType() + good.isDisplay());
					}

					if (mBusinessSupplies == null) {
						mBusinessSupplies = new ArrayList<HashMap<String, String>>();
					}

					HashMap<String, String> suppliesMap = new HashMap<String, String>();
					suppliesMap.put("suppliesName", good.getName());
					suppliesMap.put("suppliesQuantity", good.getQuantity());
					suppliesMap.put("suppliesWebPrice", good.getWebPrice());
					suppliesMap.put("packageType", good.getPackageType());
					suppliesMap.put("isDisplay", String.valueOf(good.isDisplay()));
					mBusinessSupplies.add(suppliesMap);

				}

				if ("500".equals(good.getPackageType())) {
					((TextView) findViewById(R.id.hotel_suppies_title_name)).setText("传统房型专享");
					strFreeGoods += good.getName() + "/";
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("商务房：" + good.getName() + "====" + good.getQuantity() + "=====" + good.getPackageType() + good.isDisplay());
					}

					if (mBusinessSupplies == null) {
						mBusinessSupplies = new ArrayList<HashMap<String, String>>();
					}
					HashMap<String, String> suppliesMap = new HashMap<String, String>();
					suppliesMap.put("suppliesName", good.getName());
					suppliesMap.put("suppliesQuantity", good.getQuantity());
					suppliesMap.put("suppliesWebPrice", good.getWebPrice());
					suppliesMap.put("packageType", good.getPackageType());
					suppliesMap.put("isDisplay", String.valueOf(good.isDisplay()));
					mBusinessSupplies.add(suppliesMap);

				} else {
					// Each item that reaches here gets an editable row showing its front and web
					// prices.
					SuppliesItem su = new SuppliesItem(HotelSuppliesActivity.this, good, new String[] { good.getName(), getString(R.string.str_good_front) + good.getReceptionPrice() + "元", getString(R.string.str_good_web) + good.getWebPrice() + "元" });
					listSupplies.addView(su, params);
					try {
						// The stored quantity is the previous count; "2" adds a read-only row
						// "name×2" with prices and spinner hidden. A quantity that is zero,
						// negative or not a number adds no read-only row.
						if (Integer.parseInt(good.getQuantity()) > 0) {
							su = new SuppliesItem(HotelSuppliesActivity.this, good, new String[] { good.getName() + "×" + good.getQuantity(), "", "" });
							su.findViewById(R.id.hotel_supplies_list_item_price1).setVisibility(View.GONE);
							su.findViewById(R.id.hotel_supplies_list_item_price2).setVisibility(View.GONE);
							su.findViewById(R.id.hotel_supplies_list_item_count).setVisibility(View.GONE);
							listSupplies0.addView(su, params);
						}
					} catch (Exception err) {
						// Ignore
					}
				}
			}

			if ("".equals(strFreeGoods)) {
				freeGoodsContainer.setVisibility(View.GONE);
			} else {
				// Drops the trailing "/", so "A/B/" becomes "A/B".
				strFreeGoods = strFreeGoods.substring(0, strFreeGoods.length() - 1);
				freeGoods.setText(strFreeGoods);
			}
		}
	}

	/**
	 * One selectable row: a name, two price texts and a spinner of counts 0 to 10 from the
	 * listview_hotelsupplies layout, holding the supply it stands for.
	 */
	public class SuppliesItem extends RelativeLayout {
		private HotelSuppliesActivity context = null;
		private RelativeLayout current = null;
		private RelativeLayout root = null;
		private Spinner sp = null;
		private ArrayAdapter<String> adapter = null;
		private DXSupplies supplies;

		public SuppliesItem(HotelSuppliesActivity context, DXSupplies supplies, String[] attr) {
			super(context);
			this.context = context;
			this.supplies = supplies;
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflating with this row as parent attaches the layout to it, so current is the row
			// itself and root its first child; children 0 to 3 of root must be the three texts and
			// the spinner, in that order.
			current = (RelativeLayout) inflater.inflate(R.layout.listview_hotelsupplies, this);
			root = (RelativeLayout) current.getChildAt(0);
			TextView tvName = (TextView) root.getChildAt(0);
			TextView tvFrontPrice = (TextView) root.getChildAt(1);
			TextView tvWebPrice = (TextView) root.getChildAt(2);
			tvName.setText(attr[0]);
			tvFrontPrice.setText(attr[1]);
			tvWebPrice.setText(attr[2]);
			sp = (Spinner) root.getChildAt(3);
			// Entry i is the text of i, so the selected position doubles as the count that
			// getSuppliesCount reads.
			adapter = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" });
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sp.setOnItemSelectedListener(listener);
			sp.setAdapter(adapter);
		}

		public void setEnable(boolean enable) {
			sp.setEnabled(enable);
		}

		public void init() {
			sp.setSelection(0);
		}

		private int getSuppliesCount() {
			// AdapterView returns -1 here when nothing is selected.
			return sp.getSelectedItemPosition();
		}

		public DXSupplies getSupplies() {
			return supplies;
		}

		private AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Any change of count recomputes the total over all editable rows.
				context.initPay();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		};
	}

	private View.OnClickListener radioOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// "Same as last" hides the editable rows and shows the read-only ones; "again" does
			// the reverse.
			if (rbSameLast.equals(v)) {
				selectRadioButton(rbSameLast);
				listSupplies.setVisibility(View.GONE);
				listSupplies0.setVisibility(View.VISIBLE);
			} else if (rbAgain.equals(v)) {
				selectRadioButton(rbAgain);
				// Resetting every spinner to 0 clears earlier picks; any spinner that changes then
				// recomputes the total through its listener.
				initSelected();
				listSupplies.setVisibility(View.VISIBLE);
				listSupplies0.setVisibility(View.GONE);
			}
		}
	};

	private void writeOrder(DXOrder order) {
		if (mSelectSuppliesList == null) {
			mSelectSuppliesList = new ArrayList<HashMap<String, String>>();
		}
		// In "same as last" mode the isLast supplies are sent with their stored quantities;
		// otherwise each editable row with a non-zero count is sent with that count.
		if (rbSameLast.isChecked() && supplies != null) {
			ArrayList<DXSupplies> chosen = new ArrayList<DXSupplies>();
			int suppliesSize = supplies.size();
			for (int i = 0; i < suppliesSize; i++) {
				DXSupplies good = supplies.get(i);
				if (good.isLast()) {
					chosen.add(good);
				}
			}
			// Each order entry is a pair {id, quantity}; a supply stored with quantity "2" gives
			// {id, "2"}.
			String[][] allSupplies = new String[chosen.size()][2];
			int size = chosen.size();
			for (int i = 0; i < size; i++) {
				DXSupplies supply = chosen.get(i);
				allSupplies[i][0] = supply.getId();
				allSupplies[i][1] = supply.getQuantity();

				HashMap<String, String> suppliesMap = new HashMap<String, String>();
				suppliesMap.put("suppliesName", supply.getName());
				suppliesMap.put("suppliesQuantity", supply.getQuantity());
				suppliesMap.put("suppliesWebPrice", supply.getWebPrice());
				suppliesMap.put("packageType", supply.getPackageType());
				suppliesMap.put("isDisplay", String.valueOf(supply.isDisplay()));
				mSelectSuppliesList.add(suppliesMap);
			}
			order.setListPayGood(allSupplies);
		} else {
			int size = listSupplies.getChildCount();
			ArrayList<String[]> chosen = new ArrayList<String[]>();
			for (int i = 0; i < size; i++) {
				SuppliesItem su = (SuppliesItem) listSupplies.getChildAt(i);
				if (su.getSuppliesCount() != 0) {
					// Holds id, count, web price, name, package type and isDisplay for the second
					// pass, which builds both the order pairs and the maps.
					String[] mySupplies = new String[6];
					DXSupplies supplies = su.getSupplies();
					mySupplies[0] = supplies.getId();
					mySupplies[1] = String.valueOf(su.getSuppliesCount());
					mySupplies[2] = supplies.getWebPrice();
					mySupplies[3] = supplies.getName();
					mySupplies[4] = supplies.getPackageType();
					mySupplies[5] = "" +supplies.isDisplay();
					chosen.add(mySupplies);
				}
			}
			// A row at count 3 becomes {id, "3"} in the order and a map with suppliesQuantity "3".
			String[][] allSupplies = new String[chosen.size()][2];
			int chosenCount = chosen.size();
			for (int i = 0; i < chosenCount; i++) {
				String[] mySupplies = chosen.get(i);
				allSupplies[i][0] = mySupplies[0];
				allSupplies[i][1] = mySupplies[1];

				HashMap<String, String> suppliesMap = new HashMap<String, String>();
				suppliesMap.put("suppliesName", mySupplies[3]);
				suppliesMap.put("suppliesQuantity", mySupplies[1]);
				suppliesMap.put("suppliesWebPrice", mySupplies[2]);
				suppliesMap.put("packageType", mySupplies[4]);
				suppliesMap.put("isDisplay", mySupplies[5]);
				mSelectSuppliesList.add(suppliesMap);
			}
			order.setListPayGood(allSupplies);
		}
	}

	@Override
	protected void back() {
		this.finish();
	}

	@Override
	protected void next() {
		// 保存订单信息到订单对象
		getDXReservation(" ");
		NetWorkTask nt = new NetWorkTask();
		nt.execute(this, 26, "hotelGoodListNext", null);
	}

	private void getDXReservation(String password) {
		if (order != null) { // 保存订单信息到订单对象
			writeOrder(order);
		}

		if (mBusinessSupplies != null) {
			// Index 0 puts the package supplies ahead of the chosen ones in the list sent onward.
			mSelectSuppliesList.addAll(0, mBusinessSupplies);
		}
		// 添加服务器项目的商务房用品
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("所选用品数量 : " + mSelectSuppliesList.size());
		}
		Intent intent = new Intent(this, BookOrderInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("com.gardavik.model.order", order);
		bundle.putSerializable("com.gardavik.model.hotel", this.getIntent().getSerializableExtra("com.gardavik.model.hotel"));
		bundle.putSerializable("com.gardavik.model.room", this.getIntent().getSerializableExtra("com.gardavik.model.room"));
		// The total is passed as the displayed text, for example "37.5元", not as a number.
		bundle.putSerializable(KEY_SUPPLIES_PRICE, tvTotal.getText().toString());
		bundle.putSerializable(KEY_SELECT_SUPPLIES_LIST, mSelectSuppliesList);
		
		// 传递弹出框信息
		bundle.putSerializable("com.gardavik.model.bookPopMsg", this.getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg"));
		
		intent.putExtras(bundle);
		// Request code 10 is the one matched in onActivityResult.
		startActivityForResult(intent, 10);
	}

	// 处理预订页返回结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result codes 11, 12, 15 and 16 are passed up unchanged and close this screen too; any
		// other code leaves the user here to choose again.
		if (requestCode == 10) {
			if (resultCode == 11) {
				this.setResult(11);
				this.finish();

			} else if (resultCode == 12) {
				this.setResult(12);
				this.finish();

			} else if (resultCode == 16) {
				this.setResult(16);
				this.finish();

			} else if (resultCode == 15) {
				this.setResult(15);
				this.finish();

			}

		}
	}

	@Override
	protected View getCenterView() {
		// Layout that holds the views onCreate looks up.
		return inflater.inflate(R.layout.hotel_supplies, null);
	}

	public void initPay() {
		// Sums count times web price over the editable rows, for example 3 × "12.5" plus 0 × "8"
		// gives "37.5元"; the isLast flags used by intiSamePay play no part here.
		int size = listSupplies.getChildCount();
		float sum = 0.0f;
		for (int i = 0; i < size; i++) {
			SuppliesItem su = (SuppliesItem) listSupplies.getChildAt(i);
			sum += su.getSuppliesCount() * Float.parseFloat(su.getSupplies().getWebPrice());
		}
		tvTotal.setText(sum + "元");
	}

	// 把所选用品清0；
	private void initSelected() {
		int size = listSupplies.getChildCount();
		for (int i = 0; i < size; i++) {
			SuppliesItem su = (SuppliesItem) listSupplies.getChildAt(i);
			// Position 0 is count 0, so every row is cleared.
			su.init();
		}
	}

}
