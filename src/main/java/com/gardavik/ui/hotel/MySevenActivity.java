/*
 * Shows one hotel brand's member profile: a header with the member's masked name, number, email
 * and mobile, and a menu list whose rows depend on the member's show flags. Tapping a row either
 * opens another screen or starts a network task. Network results come back through bindData: tag
 * 117 carries reservations and tag 111 carries a refreshed member. A refreshed member re-runs
 * init, while an error response opens a password dialog that counts failures and, after enough of
 * them, forces a new login. brandID, mFrom and count are shared across these paths, and init may
 * run several times on the same views.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.Brand;
import com.gardavik.model.DXReservation;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.user.RetrievePasswordActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MySevenActivity extends TrunkActivity implements IBindData {
	
	/**
	 * Request code for the payment management screen. onActivityResult reloads the member from
	 * preferences for this code whatever the result code is.
	 */
	private final int RESULT_CODE_UPDATE_PAYDIRECT_STATE = 300;
	
	/**
	 * Each list row is a map: the id entry selects the click action in init, and the lable entry
	 * is the text the adapter shows.
	 */
	private final String MAP_KEY_ID = "id";
	private final String MAP_KEY_LABLE = "lable";
	/**
	 * Row ids are compared as strings against the id entry. The order in which init adds the rows,
	 * not these values, sets the row order.
	 */
	private final String POINT_ITEM_ID = "1";   //我的积分
	private final String ORDER_ITEM_ID = "2";   //我的预订
	private final String PAYMENT_MANAGE_ITEM_ID = "3";  //支付管理
	private final String VOUCHERS_AND_VALUE_ITEM_ID = "4";   //代金券和储值
	/**
	 * Stays -1 until init receives a non-null member. While it is -1, next() opens the brand
	 * permit screen instead of refreshing the member.
	 */
	private int brandID = -1;
	/**
	 * Only the value "MenuActivity" matters: it selects the grid back icon and sends back presses
	 * through super.back() instead of finish().
	 */
	private String mFrom = "";
	/**
	 * Number of password dialogs shown since the last reset. bindData compares it with 5 to decide
	 * when to force a new login.
	 */
	private int count = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra may be missing. init then only sets up the navigation buttons and leaves the
		// list and header empty.
		ThirdPartyMember thirdPartyMember = (ThirdPartyMember)getIntent().getSerializableExtra("thirdPartyMember");
		init(thirdPartyMember);
	}
	
	/**
	 * Runs from onCreate, from bindData after a successful member refresh, and from
	 * onActivityResult. For that reason the header and footer are added only when the list has
	 * none yet, while the adapter and row set are rebuilt each time.
	 */
	private void init(final ThirdPartyMember thirdPartyMember) {
		setNextBtnText(R.string.focus_refresh_button);
		hideNextBtn();
		mFrom = getIntent().getStringExtra("from");
		if ("MenuActivity".equals(mFrom)) {
			changeBackImage(R.drawable.btn_icon_9grids);
		} else {
			changeBackImage(R.drawable.search_arrow_left);
			mRedPointView = null;
			mIsBackable = true;
		}
		
		if (thirdPartyMember != null) {
			brandID = thirdPartyMember.getBrandID();
			String format = getString(R.string.str_my_txt);
			setTitle(String.format(format, thirdPartyMember.getBrandName()));
			
			//初始化功能列表
			BasicListView listView = (BasicListView)findViewById(R.id.myseven_listview);
			View headerView = LayoutInflater.from(this).inflate(R.layout.myseven_header, null);
			// The empty listener makes the header view consume its own taps, so they do not reach
			// the list's item click handler.
			headerView.setOnClickListener(new View.OnClickListener(){ 
				@Override
				public void onClick(View v) {
				}
			});
			if (listView.getHeaderViewsCount() <= 0) {
				listView.addHeaderView(headerView);				
			}
			
			// The footer opens password retrieval with from set to "sevenLogin".
			View footView = LayoutInflater.from(this).inflate(R.layout.myseven_footer, null);
			footView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MySevenActivity.this, RetrievePasswordActivity.class);
					intent.putExtra("from", "sevenLogin");
					startActivity(intent);
				}
			});
			if (listView.getFooterViewsCount() <= 0) {
				listView.addFooterView(footView);
			}
			MySevenAdapter adapter = new MySevenAdapter(this);
			// Rows are added in a fixed order: points, reservations (always), payment management,
			// vouchers and value. For example, a member who only has isShowPayManage set gets two
			// rows: reservations, then payment management.
			ArrayList<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>();
			if (thirdPartyMember.isShowPoint()) {	//是否展示我的积分
				HashMap<String, String> pointMap = new HashMap<String, String>();
				pointMap.put(MAP_KEY_ID, POINT_ITEM_ID);
				pointMap.put(MAP_KEY_LABLE, getString(R.string.str_my_score));
				listItems.add(pointMap);
			}
			HashMap<String, String> orderMap = new HashMap<String, String>();
			orderMap.put(MAP_KEY_ID, ORDER_ITEM_ID);
			orderMap.put(MAP_KEY_LABLE, getString(R.string.str_my_resvervation));
			listItems.add(orderMap);
			if (thirdPartyMember.isShowPayManage()) {	//是否可展示支付管理
				HashMap<String, String> paymentManageMap = new HashMap<String, String>();
				paymentManageMap.put(MAP_KEY_ID, PAYMENT_MANAGE_ITEM_ID);
				paymentManageMap.put(MAP_KEY_LABLE, getString(R.string.str_my_pay_management));
				listItems.add(paymentManageMap);
			}
			if (thirdPartyMember.isShowMyValue()) {	//是否展示我的财产
				HashMap<String, String> vouchersAndValueMap = new HashMap<String, String>();
				vouchersAndValueMap.put(MAP_KEY_ID, VOUCHERS_AND_VALUE_ITEM_ID);
				vouchersAndValueMap.put(MAP_KEY_LABLE, getString(R.string.str_my_property));
				listItems.add(vouchersAndValueMap);
			}
			adapter.setData(listItems);
			listView.setAdapter(adapter);			
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@SuppressWarnings("unchecked")
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// With a header and footer added, the list hands the adapter's positions back
					// shifted. getItemAtPosition returns null for the header and footer, which the
					// null check skips.
					HashMap<String, String> map = (HashMap<String, String>)parent.getItemAtPosition(position);
					if (map != null) {
						String key = map.get(MAP_KEY_ID);
						if (POINT_ITEM_ID.equals(key)) {
							new NetWorkTask().execute(MySevenActivity.this, 26, "clickMySDPoint", null);
							startActivity(new Intent(MySevenActivity.this, MyScoreActivity.class));
						} else if (ORDER_ITEM_ID.equals(key)) {
							// Dialog 1000 is shown before the reservation request. The reply
							// arrives in bindData with tag 117, which opens the order list.
							showDialog(1000);
							new HotelNetWorkTask().execute(MySevenActivity.this, 117, brandID);
						} else if (PAYMENT_MANAGE_ITEM_ID.equals(key)) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							// Uses the member captured by this call of init. Each re-run of init
							// installs a new listener with the newer member. The dredge extra is 1
							// when direct pay is already open and 2 otherwise; both go to the same
							// screen under the same request code.
							if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {	//已开通七天直通车,则进入支付信息管理界面
								bundle.putInt("dredge", 1);
								intent.putExtras(bundle);
								intent.setClass(MySevenActivity.this, MyPayManagementInfoActivity.class);
								startActivityForResult(intent, RESULT_CODE_UPDATE_PAYDIRECT_STATE);
							} else {	//未开通直通车,则进入开通直通车界面
								bundle.putInt("dredge", 2);
								intent.putExtras(bundle);
								intent.setClass(MySevenActivity.this, MyPayManagementInfoActivity.class);
								startActivityForResult(intent, RESULT_CODE_UPDATE_PAYDIRECT_STATE);
							}
						} else if (VOUCHERS_AND_VALUE_ITEM_ID.equals(key)) {	//我的代金券与储值
							new NetWorkTask().execute(MySevenActivity.this, 26, "clickMySDCoupon", null);
							Intent intent = new Intent();
							intent.setClass(MySevenActivity.this, MyVouchersAndValue.class);
							startActivity(intent);
						}
					}
					
				}
			});
			
			TextView name = (TextView)findViewById(R.id.myseven_name);
			TextView member = (TextView)findViewById(R.id.myseven_member);
			TextView email = (TextView)findViewById(R.id.myseven_email);
			TextView mobile = (TextView)findViewById(R.id.myseven_mobile);
			
			// The name row stays visible even when the name is empty; only its text is left unset.
			String nameString = thirdPartyMember.getName();
			if (!StringUtils.isEmpty(nameString)) {
				name.setText(DXUtils.getFormat7DayUserName(nameString));
			}
			String memberID = thirdPartyMember.getMemberNumber();
			if (!StringUtils.isEmpty(memberID)) {
				member.setText(memberID);
			} else {
				LinearLayout memberID_layout = (LinearLayout)findViewById(R.id.memberID_layout);
				memberID_layout.setVisibility(View.GONE);
			}
			
			String emailString = thirdPartyMember.getEmail();
			LinearLayout email_layout = (LinearLayout)findViewById(R.id.email_layout);
			if (thirdPartyMember.isShowEmail()) {
				if (!StringUtils.isEmpty(emailString) && (emailString.indexOf("@") > -1)) {
					String[] emailParts = emailString.split("@");
					if (emailParts != null) {
						int emailLength = emailParts[0].length();
						String emailValue = "";
						if (emailLength > 3) {
							emailValue += emailParts[0].substring(0, 2);
							if (emailLength <= 4) {
								emailValue += "*";
							} else if (emailLength > 4 && emailLength <= 5) {
								emailValue += "**";
							} else if (emailLength >= 6) {
								emailValue += "***";
							}
							emailValue += emailParts[0].charAt(emailLength - 1) + "@" + emailParts[1];
							email.setText(emailValue);
						} else {
							email.setText(emailString);
						}
					}
				} else {
					email_layout.setVisibility(View.GONE);
				}

			} else {
				email_layout.setVisibility(View.GONE);
			}

			String mobileString = thirdPartyMember.getMobile();
			if (thirdPartyMember.isShowMobile()) {
				if (!StringUtils.isEmpty(mobileString)) {
					// An 11-digit number has its middle four digits hidden. For example
					// "13812345678" becomes "138****5678". A shorter number is shown as it is.
					if (mobileString.length() >= 11) {
						String mobileValue = mobileString.substring(0, 3) + "****"
								+ mobileString.substring(7, 11);
						mobile.setText(mobileValue);
					} else {
						mobile.setText(mobileString);
					}
				} else {
					// With the mobile row gone, the row above it becomes the bottom of the group.
					// If email is visible it gets the bottom background; otherwise the name row
					// stands alone and gets the single-row background. The branch at the outer
					// else repeats this for the case where mobile display is turned off.
					LinearLayout mobile_layout = (LinearLayout) findViewById(R.id.mobile_layout);
					mobile_layout.setVisibility(View.GONE);
					/*
					 * 解决不同样式的选择背景
					 */
					LinearLayout name_layout = (LinearLayout) findViewById(R.id.name_layout);
					if (email_layout.getVisibility() == View.VISIBLE) {
						email_layout.setBackgroundResource(R.drawable.list_below_nor);
					} else if (name_layout.getVisibility() == View.VISIBLE) {
						name_layout.setBackgroundResource(R.drawable.list_normal);
					}
				}
			} else {
				LinearLayout mobile_layout = (LinearLayout) findViewById(R.id.mobile_layout);
				mobile_layout.setVisibility(View.GONE);
				/*
				 * 解决不同样式的选择背景
				 */
				LinearLayout name_layout = (LinearLayout) findViewById(R.id.name_layout);
				if (email_layout.getVisibility() == View.VISIBLE) {
					email_layout.setBackgroundResource(R.drawable.list_below_nor);
				} else if (name_layout.getVisibility() == View.VISIBLE) {
					name_layout.setBackgroundResource(R.drawable.list_normal);
				}
			}

		}
	}
	

	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}
	
	@Override
	protected void back() {		
		// Same choice as onKeyDown: coming from the menu uses the base class back handling, and
		// any other origin just finishes this screen.
		if ("MenuActivity".equals(mFrom)) {
			super.back();
		} else {
			this.finish();
		}
	}
	
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) { 
		// After handling back here, the event is still passed on to super.onKeyDown.
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			if ("MenuActivity".equals(mFrom)) {
				super.back();
			} else {
				this.finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void next() {	
		// Without a network it only shows a toast. With no member loaded (brandID -1), it reads
		// the brand table and builds a Brand from the record with id 1; if several records have id
		// 1, the last one wins. If none matches, it falls back to the cached update item's brand,
		// which may also be null. Otherwise it refreshes the member through tag 111 with an empty
		// password.
		if (DXUtils.isAvailable(this)) {
			if (brandID == -1) {
				Intent intent = new Intent();
				Brand brand = null;
				DXDB db = cache.getDXDB();
				HotelBrandTable hotel = (HotelBrandTable) db.getTable(0);
				hotel.readWithDB(db);
				ArrayList<TableRecordBase> items = hotel.getItems();
				int size = items.size();
				for (int i = 0; i < size; i++) {
					HotelBrandRecord hotelBrandRecord = (HotelBrandRecord) items.get(i);
					if (hotelBrandRecord.id == 1) {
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
					if (cache.getUpdateItem() != null) {
						brand = cache.getUpdateItem().getBrand();
					} else {
						brand = null;
					}
				}
				intent.putExtra("brand", brand);
				// Request code 13 is answered in onActivityResult: result code 16 triggers a
				// member fetch for brand 1.
				ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.Permit7DaysActivity", intent, 13);
			} else {
	    		showDialog(1000);
	    		new UserNetWorkTask().execute(this, 111, brandID, "", dxHandler);
	    	}
		} else {
			DXUtils.showToast(this, R.string.str_http_failed);
	    }

	}
	
	@Override
	protected	View	getCenterView() {
		// Supplies the layout that holds every view init looks up by id.
		return inflater.inflate(R.layout.myseven, null);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public	void	bindData(int tag, Object data) {
		// Results are handled only while super.hasDetroy() returns false.
		if (!super.hasDetroy()) {
			if (tag == 117) {
				// Message 5 goes to dxHandler before the order screen starts. The list is cast and
				// forwarded without a null check, along with brandID and this screen as origin.
				dxHandler.sendEmptyMessage(5);
				ArrayList<DXReservation> arr = (ArrayList<DXReservation>) data;
				Intent intent = new Intent(MySevenActivity.this, AllOrdersActivity.class);
				intent.putExtra("type_reservation", brandID);
				intent.putExtra("allorders", arr);
				intent.putExtra("from", "MySevenActivity");
				startActivity(intent);
				
			} else if (tag == 111) {
				// A member with errorInfo counts as a failure. Only a two-element array supplies a
				// message (its second element); otherwise the empty message makes the dialog use
				// its default title. A member without errorInfo replaces the screen's contents
				// through init. Any other data posts message 11 with a failure notice. Message 5
				// is sent after every tag 111 result.
				if (data != null &&data instanceof ThirdPartyMember) {
					ThirdPartyMember thirdPartyMember = (ThirdPartyMember)data;
					String[] errorInfo = thirdPartyMember.getErrorInfo();
					if (errorInfo != null) {
						String errorMessage = "";
						if (errorInfo.length == 2) {
							errorMessage = errorInfo[1];
						}
						// showConfrimDialog increments count, so five password dialogs are shown
						// first. The sixth failed response resets count and forces a new login.
						if (count >= 5) {
							/*第5次后弹出密码错误提示框*/
							count = 0;
							DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);
							showPasswordErrorDialog();
						} else {
							showConfrimDialog(errorMessage);
						}
					} else {
						init(thirdPartyMember);
					}
				} else {
					Bundle bundle = new Bundle();
	        		Message msg = new Message();
	        		msg.what = 11;
	        		bundle.putString("notification_info", getString(R.string.str_getsdnumeble_failed));
	        		msg.setData(bundle);
	        		dxHandler.sendMessage(msg);
				}
				
				dxHandler.sendEmptyMessage(5);
			}
		}
	}
	
	/**
	 * Every call counts one failure, even before the user answers. The title falls back to a fixed
	 * message when the error text is empty. OK with a blank password only shows a toast and sends
	 * no request. A non-blank password re-queries the member for brand 1, not brandID, and the
	 * reply returns through bindData tag 111, which may open this dialog again.
	 */
	private void showConfrimDialog(String errorMessage) {
		count++;
    	if (TextUtils.isEmpty(errorMessage)) {
    		errorMessage = "身份验证失败";
    	}
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(errorMessage);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        
        TextView hintView = new TextView(this);
        hintView.setTextSize(17);
        hintView.setText("请输入7天密码进行身份验证");
        linearLayout.addView(hintView, layoutParams);  
        
        final EditText passwordEdit = new EditText(this);
        passwordEdit.setTextSize(17);
        passwordEdit.setText("");
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        linearLayout.addView(passwordEdit, layoutParams);
        
        builder.setView(linearLayout);
    	// The keyboard is requested before the dialog is built, so both buttons hide it again
    	// through the password field's window token.
    	final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
    	imm.showSoftInput(passwordEdit, 2); 
    	imm.toggleSoftInput(2, 1);
        
        builder.setPositiveButton(R.string.str_ok,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        String password = passwordEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(password)) {
                        	DXUtils.showToast(MySevenActivity.this, R.string.str_sdx_password);
                        } else {
                        	showDialog(1000);
                        	new UserNetWorkTask().execute(MySevenActivity.this, 111, 1, password, dxHandler);
                        }
                        imm.hideSoftInputFromWindow(passwordEdit.getApplicationWindowToken(), 0);
                    }
                });
        builder.setNegativeButton(R.string.str_cancel,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        builder.create().dismiss();
                        imm.hideSoftInputFromWindow(passwordEdit.getApplicationWindowToken(), 0);
                    }
                });
        builder.create().show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode) {
			case RESULT_CODE_UPDATE_PAYDIRECT_STATE:	//更新直通车
				// The payment screen is expected to have saved the updated member in preferences.
				// A null member here makes init reset only the navigation buttons.
				ThirdPartyMember thirdPartyMember = pref.getThirdPartyMemberPreferences();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("更新直通车状态thirdPartyMember " + thirdPartyMember);
				}
				init(thirdPartyMember);
				break;
			case 13:
				// Result code 16 from the permit screen starts a member fetch for brand 1 with an
				// empty password, answered in bindData tag 111.
				if (resultCode == 16) {
					showDialog(1000);
					new UserNetWorkTask().execute(this, 111, 1, "", dxHandler);
				}
				break;

		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Back key presses return true and are swallowed, so OK is the only way out of this dialog. OK
	 * clears the cache when a member is cached and opens the login screen with request code 33.
	 * This class has no case for 33, so that result only reaches super.onActivityResult.
	 */
	private void showPasswordErrorDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this)
		.setMessage(R.string.str_seven_password_error)
		.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (cache.getCurrentDxMember() != null) {
					cache.clearCache(dxHandler);
				}
				Intent intent = new Intent();
				intent.putExtra("requestCode", 33);
				
				ActivityNavigate.startActivityForResult(MySevenActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, 33);
			}
		})
		.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK){  
					return true;
				}
				return false;
			}
		});
		alert.show();
	}
	
	/**
	 * Turns the row maps into list items and gives each row a background by its place in the
	 * group, so the rows look like one block. For example, three rows get the above, middle and
	 * below backgrounds, and a single row gets the normal one.
	 */
	class MySevenAdapter extends BaseAdapter {
		
		private LayoutInflater mInflater;
		private ArrayList<HashMap<String, String>> datas;
		private Drawable aboveDrawable;
		private Drawable belowDrawable;
		
		public MySevenAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			aboveDrawable = context.getResources().getDrawable(R.drawable.list_above_selector);
			belowDrawable = context.getResources().getDrawable(R.drawable.list_below_selector);
		}
		
		private void setData(ArrayList<HashMap<String, String>> list) {
			datas = list;
		}

		@Override
		public int getCount() {
			// Returns 0 before setData, so the list never asks getItem or getView for a row while
			// datas is null.
			return datas != null ? datas.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return datas != null ? datas.get(position) : 0;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Reuses a recycled row and its cached text view when one is offered; otherwise it
			// inflates a new row and stores its holder as the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.myorder_item, null);
				holder = new ViewHolder();
				holder.text = (TextView)convertView.findViewById(R.id.myorder_item_text);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}
			HashMap<String, String> map = datas.get(position);
			if (map != null) {
				holder.text.setText(map.get(MAP_KEY_LABLE));
			}
			holder.relayout = (RelativeLayout) convertView.findViewById(R.id.relayout);
			
			if (!map.isEmpty() && map.size() > 0) {
				// The first and last row drawables were loaded once in the constructor and are
				// shared by rows; the middle and single-row drawables are loaded on each call.
				if (datas.size() == 1) {
					holder.relayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_normal_selector));
				} else if (datas.size() > 1) {
					if (position == 0) {
						holder.relayout.setBackgroundDrawable(aboveDrawable);								
					} else if (position == (datas.size() - 1)) {
						holder.relayout.setBackgroundDrawable(belowDrawable);
					} else {
						holder.relayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_mid_selector));
					}
				}
			}

			return convertView;
		}
		
		/**
		 * Holds a row's views so recycled rows skip the text view lookup.
		 */
		class ViewHolder {
			TextView text;
			RelativeLayout relayout;
		}
		
	}

}
