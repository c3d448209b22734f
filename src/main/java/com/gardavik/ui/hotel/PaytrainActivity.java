/*
 * Collects credit card details to activate direct payment, then submits them together with a
 * payment password. onCreate starts task 17 to fill the card-type and certificate-type lists, and
 * bindData(17) builds the two spinners from them. Each card-type choice shows or hides the CVV,
 * holder-name and certificate rows. next validates only the visible fields, and the password
 * dialog then calls submitReservation, which sends task 14. On success bindData(14) marks the
 * member as direct-pay and either returns result 1 or, for action "PaymentActivity", opens
 * PayDirectActivity (first fetching payment modes with task 30 when none are cached), whose result
 * codes onActivityResult relays back.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Cert;
import com.gardavik.model.DXListCreaditCardType;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 支付页面
 */
public class PaytrainActivity extends DXActivity implements IBindData{
	
	private RelativeLayout relativeLayout;
	private TextView textView;
	
	private EditText ed_cardNo; //卡号
	private EditText ed_expireDate;// 到期日
	private EditText ed_cvv; //卡背面签名栏末三位数
	private EditText ed_name;//持卡人姓名
	private EditText ed_certNumber;// 证件号码

	private LinearLayout cardNumTypeLayout; //证件类型布局
	private LinearLayout cert_number_layout;//证件号码在整个页面的布局
	private LinearLayout cvv_layout; //card 卡背后签名栏末三位
	private LinearLayout card_name_layout;// 持卡人姓名布局
	
	private Spinner spinnerbank; //  银行卡类型
	private Spinner spinnerCert;//  证件类型
	
	/**
	 * Values gathered by next() and sent by submitReservation; a hidden CVV, name or certificate
	 * row leaves its value as "", while a hidden card number or expiry field only clears the
	 * EditText.
	 */
	private String cerdTypeName;
	/**
	 * Copied from the tag of the selected card-type spinner row, which holds that type's ID.
	 */
	private String cardTypeID;
	/**
	 * Certificate type as the 1-based position in the certificate spinner, not the Cert id; for
	 * example the third entry gives "3".
	 */
	private String cerdTypeID;
	private String cardNo;
	/**
	 * Expiry in YYMM order, rebuilt by next() from the MMYY the user types.
	 */
	private String expireDate;
	private String name;
	private String cvv;
	private String certNumber;
	/**
	 * Last password entered in the confirmation dialog.
	 */
	private String password;
	
	/**
	 * Filled in place by task 17 started in onCreate and read by addDataToSpinner; onDestroy
	 * clears it and sets it to null.
	 */
	private ArrayList<DXListCreaditCardType> listCreaditCardType = new ArrayList<DXListCreaditCardType>();
	/**
	 * Filled by the same task and read by addDataToSpinnerCert.
	 */
	private ArrayList<Cert> listCertType = new ArrayList<Cert>();
	
	/**
	 * Value of the "action" intent extra; empty means plain results (2 on back, 1 on success),
	 * while "PaymentActivity" makes a successful activation continue to PayDirectActivity.
	 */
	private String actionType = "";
	
	/**
	 * Its name is shown in the password dialog, and after activation it replaces cached members
	 * with brand ID 1 and is saved with payDirect set.
	 */
	private ThirdPartyMember thirdPartyMember = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty treats that like
        // "" in back and bindData.
        actionType = this.getIntent().getStringExtra("action");
        setTitle(getString(R.string.str_pay_train));
        changeBackImage(R.drawable.search_arrow_left);
        mIsBackable = true;
        setNextBtnText(R.string.str_ok);
        // init runs before the spinners are filled, because their listeners toggle the layouts it
        // looks up.
        init();
        thirdPartyMember = this.getThirdPartyMember(1);
        // Dialog 1000 is shown again by submitReservation; each bindData branch posts message 5 to
        // dxHandler when it is done.
        showDialog(1000);
        HotelNetWorkTask task = new HotelNetWorkTask();
		// Task type 17 receives the same list objects the spinner builders read later and reports
		// a Boolean to bindData.
		task.execute(this, 17,listCreaditCardType,listCertType,dxHandler);
    }
    
    /**
     * Drops view references, empties and nulls both lists and blanks the collected strings,
     * including the password; nothing that reads the lists may run after this.
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
		if (cardNumTypeLayout != null)
			cardNumTypeLayout = null;
		if (cert_number_layout != null)
			cert_number_layout = null;
		if (ed_certNumber != null)
			ed_certNumber = null;
		if (ed_name != null)
			ed_name = null;
		if (ed_cvv != null)
			ed_cvv = null;
		if (ed_expireDate != null)
			ed_expireDate = null;
		if (ed_cardNo != null)
			ed_cardNo = null;
		if (spinnerCert != null)
			spinnerCert = null;
		if (spinnerbank != null)
			spinnerbank = null;
		if (textView != null)
			textView = null;
		if (relativeLayout != null)
			relativeLayout = null;
		
		if (thirdPartyMember != null) {
			thirdPartyMember = null;
		}
		if (listCertType != null){
			listCertType.clear();
			listCertType = null;
		}
		if (listCreaditCardType != null){
			listCreaditCardType.clear();
			listCreaditCardType = null;
		}
		if (card_name_layout != null){
			card_name_layout = null;
		}
		if (cvv_layout != null){
			cvv_layout = null;
		}
		cerdTypeName = "";
		cardTypeID = "";
		cerdTypeID = "";
		cardNo = "";
		expireDate = "";
		name = "";
		cvv = "";
		certNumber = "";
		password = "";
		actionType = "";
	}

    /**
     * Looks up the form fields and the row layouts that the card-type listener shows or hides,
     * from the credit_card_payment layout inflated in getCenterView.
     */
    private void init() {
    	// 隐藏掉价格的显示
    	relativeLayout = (RelativeLayout)this.findViewById(R.id.stored_value_cash_item);
    	relativeLayout.setVisibility(View.GONE);
    	ed_cardNo = (EditText)findViewById(R.id.card_number); // 卡号
    	ed_expireDate = (EditText)findViewById(R.id.due); // 到期日期
    	ed_cvv = (EditText)findViewById(R.id.cvv); // 卡背面签名栏末三位数字
    	ed_name = (EditText)findViewById(R.id.name); // 持卡人姓名
    	ed_certNumber = (EditText) findViewById(R.id.card_num); // 证件号码
    	
    	// 直通车注册说明
    	textView = (TextView)this.findViewById(R.id.open_direct_train);
    	// 直通车说明显示出来
    	textView.setVisibility(View.VISIBLE);
    	
    	spinnerbank = (Spinner)findViewById(R.id.bank_type); //  银行卡类型
    	spinnerCert = (Spinner)findViewById(R.id.card_type); //  证件类型
    	
    	cert_number_layout = (LinearLayout) findViewById(R.id.cert_number_layout); //  证件号码在整个页面的 布局
    	cardNumTypeLayout = (LinearLayout) findViewById(R.id.cert_number_type_layout);   // 证件类型布局
    	cvv_layout = (LinearLayout)findViewById(R.id.cvv_layout); //card 卡背后签名栏末三位
    	card_name_layout = (LinearLayout)findViewById(R.id.card_name_layout);// 持卡人姓名布局
    }
    
	@Override
	protected void back() {
		// An empty or missing action means a standalone launch, which reports result 2 when the
		// user goes back.
		if(TextUtils.isEmpty(actionType)){
			setResult(2);
		}
		finish();
	}

	@Override
	protected void next() {
		// Every validation failure posts this one message, what 11 with the text under
		// "notification_info", and next returns without opening the password dialog.
		Bundle b = new Bundle();
		Message msg = new Message();
		msg.what = 11;
		
		if(ed_cardNo.getVisibility() == View.VISIBLE){
			cardNo = ed_cardNo.getText().toString().trim();
			if(TextUtils.isEmpty(cardNo)){
				b.putString("notification_info", this.getString(R.string.cardnumble_no_null));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;	
			}
			// The trimmed card number needs at least 8 characters, so "1234567" fails and
			// "12345678" passes.
			int intCardNum = cardNo.length();
			if(intCardNum < 8){
				b.putString("notification_info", this.getString(R.string.str_card_num_not_8));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;
			}
		}else
			ed_cardNo.setText("");
		
		// Expiry is typed as MMYY: it needs at least 4 characters, only the first four are used,
		// and the month must be 1 to 12.
		if(ed_expireDate.getVisibility() == View.VISIBLE){
			String expDate = ed_expireDate.getText().toString().trim();
			
			if(TextUtils.isEmpty(expDate)){
				b.putString("notification_info", this.getString(R.string.endtime_no_null));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;	
			}
			
			if(expDate.length() < 4){
				b.putString("notification_info", this.getString(R.string.str_end_date_not_4));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;
			}	
			
			// 月份
			String month = expDate.substring(0, 2);
			// 年份
			String year = expDate.substring(2, 4);
			
			int mo = Integer.parseInt(month);
			
			// For example "1327" gives mo 13 and "0027" gives 0; both are rejected.
			if(mo <= 0 || mo > 12){
				b.putString("notification_info", this.getString(R.string.str_month_error));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;
			}
			
			// For example "0927" gives month "09", year "27" and expireDate "2709".
			expireDate = new StringBuilder(year).append(month).toString();
		} else
			ed_expireDate.setText("");

		// The CVV, name and certificate checks follow the row visibility set by the card-type
		// spinner, so a hidden row is skipped and sent as "".
		if(cvv_layout.getVisibility() == View.VISIBLE){
			cvv = ed_cvv.getText().toString().trim();
			
			if(TextUtils.isEmpty(cvv)){
				b.putString("notification_info", this.getString(R.string.cvv_no_null));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;	
			}
			
			// At least 3 characters are needed; longer values pass unchanged.
			if(cvv.length() < 3){
				b.putString("notification_info", this.getString(R.string.str_cvv_not_3));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;
			}
		}else{
			ed_cvv.setText("");
			cvv = "";
		}
		
		
		if(card_name_layout.getVisibility() == View.VISIBLE){
			name = ed_name.getText().toString().trim();
			
			if(TextUtils.isEmpty(name)){
				b.putString("notification_info", this.getString(R.string.name_no_null));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;	
			} 
		}else{
			ed_name.setText("");
			name = "";
		}
		
		
		if(cert_number_layout.getVisibility() == View.VISIBLE){
			certNumber = ed_certNumber.getText().toString().trim();
			if(TextUtils.isEmpty(certNumber)){
				b.putString("notification_info", this.getString(R.string.numble_no_null));
				msg.setData(b);
				dxHandler.sendMessage(msg);
				return;	
			}
		}else{
			ed_certNumber.setText("");
			certNumber = "";
		}
		
		// Certificate type is sent only when its row is shown.
		if(cardNumTypeLayout.getVisibility() != View.VISIBLE){
			cerdTypeName = "";
			cerdTypeID = "";
		}else if(spinnerCert.getSelectedItemPosition() >= 0){
			cerdTypeID = String.valueOf(spinnerCert.getSelectedItemPosition() + 1);
		}
		// 处理提交信息
		showConfrimDialog();
		
	}
	
	/**
	 * 提交前的确定窗口的显示
	 */
	private void showConfrimDialog(){
		// Declared final so the cancel listener can reach it.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_payment_password);
		builder.setIcon(android.R.drawable.ic_dialog_info);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		
		TextView pTip = new TextView(this);
		pTip.setTextSize(17);
		pTip.setText(R.string.str_sdx_password);
		linearLayout.addView(pTip, layoutParams);

		TextView  pUser = new TextView(this);
		pUser.setTextSize(17);
		String userName = "";
		if(this.thirdPartyMember != null){
			userName = this.thirdPartyMember.getName();
			if(StringUtils.isEmpty(userName))
				userName = "";
		}
		pUser.setText(this.getString(R.string.str_name) + DXUtils.getFormat7DayUserName(userName));
		linearLayout.addView(pUser, layoutParams);
		
		// Masked with PasswordTransformationMethod; its text is read only when the positive button
		// is pressed.
		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		linearLayout.addView(pEdit, layoutParams);

		builder.setView(linearLayout);
		final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 2 is SHOW_FORCED, and toggleSoftInput(2, 1) pairs SHOW_FORCED with
		// HIDE_IMPLICIT_ONLY, so the keyboard comes up with the dialog; both buttons hide it
		// again.
		imm.showSoftInput(pEdit, 2);
		imm.toggleSoftInput(2, 1);
		builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				password = pEdit.getText().toString().trim();
				// An empty password only shows a hint toast and nothing is sent; the dialog still
				// closes, so the user must press next again.
				if (TextUtils.isEmpty(password)) {
					DXUtils.showToast(PaytrainActivity.this, R.string.str_sdx_password);
				} else {
					submitReservation(password);
				}
				imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
			}
		});
		builder.setNegativeButton(R.string.str_cancel,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton) {
				imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
				builder.create().dismiss();
			}
		});
		builder.create().show();
	}
	
	/**
	 * 提交开通直通车的请求
	 * 
	 * @param sdxPassword 用户输入的支付密码
	 */
	private void submitReservation(String sdxPassword){
		// bindData(14) posts message 5 on every path after this.
		showDialog(1000);
		
		// Sends the values last stored by next() plus the password; cardTypeID comes from the card
		// spinner listener, not from next.
		String request = DXRequestUtils.getRequestActivatePayDirect(cardTypeID, cardNo, expireDate, cvv, name, cerdTypeID, certNumber, sdxPassword);
		HotelNetWorkTask task = new HotelNetWorkTask();
		task.execute(this, 14, request,dxHandler);
	}
	

	@Override
	protected View getCenterView() {
		// Inflates credit_card_payment, whose ids init looks up.
		LayoutInflater li = LayoutInflater.from(this);
		View view = li.inflate(R.layout.credit_card_payment,null);
		return view;
	}
	
	/**
	 * Keeps only card types whose canOpenDirectPay text parses as true; Boolean.parseBoolean gives
	 * false for null or for any text other than "true" in any letter case, so such types never
	 * appear.
	 */
	private void addDataToSpinner() {
		int creaditCardTypesLenght = listCreaditCardType.size();
		ArrayList<HashMap<String, Object>> creaditCardType = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < creaditCardTypesLenght; i++) {
			DXListCreaditCardType cardType = listCreaditCardType.get(i);
			// Each row is a map with one "data" entry holding the flags map, because the adapter
			// binds only the "data" key to text1.
			HashMap<String, Object> map = new HashMap<String, Object>();
			HashMap<String, Object> creaditCardTypeData = new HashMap<String, Object>();
			
			// 先验证是否可以开通直通车
			boolean canOpenDirectPay = Boolean.parseBoolean(cardType.getCanOpenDirectPay());
			if(canOpenDirectPay) {
				creaditCardTypeData.put("key", cardType.getCardTypeName());
				creaditCardTypeData.put("value", cardType.getCardTypeID());
				// Flags are stored as Boolean objects, and the selection listener casts them back
				// to set each row's visibility.
				creaditCardTypeData.put("fillCVV", Boolean.parseBoolean(cardType.getFillCVV()));
				creaditCardTypeData.put("fillName", Boolean.parseBoolean(cardType.getFillName()));
				creaditCardTypeData.put("fillCertType", Boolean.parseBoolean(cardType.getFillCertType()));
				creaditCardTypeData.put("fillCertNumber", Boolean.parseBoolean(cardType.getFillCertNumber()));
				creaditCardTypeData.put("canOpenDirectPay", canOpenDirectPay);
				
				map.put("data", creaditCardTypeData);
				creaditCardType.add(map);
			}
		}
		
		SimpleAdapter adapter = new SimpleAdapter(this, creaditCardType, 
				android.R.layout.simple_spinner_item, 
				new String[] {"data"}, 
				new int[] { android.R.id.text1});
		adapter.setViewBinder(new SimpleAdapter.ViewBinder(){
			// Shows "key" (the type name) and puts "value" (the type ID) in the view's tag, which
			// onItemSelected copies into cardTypeID.
			public boolean setViewValue(View view, Object data, String textRepresentation) {
				boolean r = false;
				switch(view.getId()) {
				case android.R.id.text1:
					TextView tv = (android.widget.TextView)view;
					@SuppressWarnings("unchecked")
					HashMap<String, String> d = (HashMap<String, String>)data;
					tv.setText(d.get("key"));
					tv.setTag(d.get("value"));
					r = true;
					break;
				}
				return r;
			}
		});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerbank.setAdapter(adapter);
		spinnerbank.setPromptId(R.string.bank_type);
		// Spinner reports its first item as selected once the adapter is set, so the rows and
		// cardTypeID follow the first listed type until the user picks another.
		spinnerbank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				@SuppressWarnings("unchecked")
				HashMap<String, Object> data = ((HashMap<String, HashMap<String, Object>>)parent.getItemAtPosition(position)).get("data");
				if(DXLogUtil.DEBUG) {
					DXLogUtil.e("信用卡类型ID " + data.get("value"));
					DXLogUtil.e("信用卡类型名称 " + data.get("key"));
					DXLogUtil.e("卡背面签名栏末三位数是否必填 " + data.get("fillCVV"));
					DXLogUtil.e("持卡人姓名是否必填 " + data.get("fillName"));
					DXLogUtil.e("证件类型是否必填 " + data.get("fillCertType"));
					DXLogUtil.e("证件号码是否必填 " + data.get("fillCertNumber"));
					DXLogUtil.e("是否可以开通直通车 " + data.get("canOpenDirectPay"));
				}
			
				// Each flag controls one row: true shows it and makes next require it, false hides
				// it and next sends it empty.
				if((Boolean) data.get("fillCVV"))			// 卡背面签名栏末三位数是否必填
					cvv_layout.setVisibility(View.VISIBLE);
				else
					cvv_layout.setVisibility(View.GONE);
				
				if((Boolean) data.get("fillName"))			// 持卡人姓名是否必填
					card_name_layout.setVisibility(View.VISIBLE);
				else
					card_name_layout.setVisibility(View.GONE);
				
				if((Boolean) data.get("fillCertType")) 		// 证件类型是否必填
					cardNumTypeLayout.setVisibility(View.VISIBLE);
				else
					cardNumTypeLayout.setVisibility(View.GONE);
				
				if((Boolean) data.get("fillCertNumber"))	// 证件号码是否必填
					cert_number_layout.setVisibility(View.VISIBLE);
				else
					cert_number_layout.setVisibility(View.GONE);
				
				cardTypeID = view.getTag().toString();
			}
			public void onNothingSelected(AdapterView<?> arg0) { }
		});
	}
	
	/**
	 * The row map puts the Cert id under "key" and its name under "value"; only the name is
	 * displayed.
	 */
	private void addDataToSpinnerCert(){
		int certTypeLength = listCertType.size();
		ArrayList<HashMap<String, Object>> listCert = new ArrayList<HashMap<String, Object>>();
			
			for (int i = 0; i < certTypeLength; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				HashMap<String, Object> certTypeData = new HashMap<String, Object>();
				certTypeData.put("key", listCertType.get(i).getId());
				certTypeData.put("value", listCertType.get(i).getName());
				map.put("data", certTypeData);
				listCert.add(map);
			}
		
		SimpleAdapter adapter = new SimpleAdapter(this, listCert, 
				android.R.layout.simple_spinner_item, 
				new String[] {"data"}, 
				new int[] {android.R.id.text1});
		adapter.setViewBinder(new SimpleAdapter.ViewBinder(){
			public boolean setViewValue(View view, Object data, String textRepresentation) {
				boolean r = false;
				switch(view.getId()) {
				case android.R.id.text1:
					TextView tv = (android.widget.TextView)view;
					@SuppressWarnings("unchecked")
					HashMap<String, String> d = (HashMap<String, String>)data;
					// Text and tag are both the name, so the listener's cerdTypeName is the
					// displayed name.
					tv.setText(d.get("value"));
					tv.setTag(d.get("value"));
					r = true;
					break;
				}
				return r;
			}
		});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerCert.setAdapter(adapter);
		spinnerCert.setPromptId(R.string.str_card_type);
		spinnerCert.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				cerdTypeName = view.getTag().toString();
				// The ID sent is the 1-based position rather than the Cert id; for example the
				// first entry gives "1".
				cerdTypeID = String.valueOf(position + 1);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("你选择的是：" , "" + cerdTypeID);
					DXLogUtil.e("你选择的是：" , "" + cerdTypeName);
				}
			}
			public void onNothingSelected(AdapterView<?> arg0) { }
		});
	}

	@Override
	public void bindData(int type, Object obj) {
		// Returns at once when hasDetroy() is true, before any list or view is touched.
		if (super.hasDetroy())  
	        return;  
		Bundle b = new Bundle();
		final Message msg = new Message();
		msg.what = 11;
		// A true Boolean fills both spinners; false, null or any other object leaves them empty.
		// Message 5 is posted in every case.
		if(type == 17){
			if(obj instanceof Boolean){
				if((Boolean)obj){
					addDataToSpinner();
					addDataToSpinnerCert();
				}
			}
			dxHandler.sendEmptyMessage(5);
			
		}else if(type == 14){
			if(obj instanceof Boolean){
				if((Boolean)obj){
					// 重新设置 可以进行直通车支付
					ArrayList<ThirdPartyMember> thirdPartyList = cache.getListThirdPartyMembers();
					if(thirdPartyList != null){
						int thirdPartyListLength = thirdPartyList.size();
						// Walks backwards so removing index i does not shift entries not yet
						// visited, and the member appended at the end is never revisited.
						for (int i = thirdPartyListLength - 1; i >= 0; i--) {
							ThirdPartyMember curThirdPartyMember = thirdPartyList.get(i);
							if(curThirdPartyMember != null && curThirdPartyMember.getBrandID() == 1){
								// Without a member from onCreate, the cache is left unchanged.
								if(thirdPartyMember != null){
									thirdPartyList.remove(i);
									thirdPartyMember.setPayDirect(true);
									pref.setThirdPartyMemberPreferences(thirdPartyMember);
									thirdPartyList.add(thirdPartyMember);
								}
							}
						}
					}
					
					// Standalone launch: report result 1 and close.
					if(TextUtils.isEmpty(actionType)){
						setResult(1);
						finish();
					}else{
						// Only "PaymentActivity" continues to PayDirectActivity; any other action
						// reports 1 and closes.
						if(actionType.equals("PaymentActivity")){
							String hotleId = this.getIntent().getStringExtra("hotelID");
							// Without a hotelID extra nothing more happens; message 5 is posted
							// here because the return skips the one at the end of the branch.
							if(TextUtils.isEmpty(hotleId)){
								dxHandler.sendEmptyMessage(5);
								return;
							}
							// 开通了直通车，因此，需要获取其它支付方式
							DXPaymentMode[] paymentMode = cache.getPaymentMode();
							// With no cached payment modes, task 30 fetches them using the hotel
							// ID and the brand, room and dates of the order extra, and
							// bindData(30) then opens PayDirectActivity.
							if(paymentMode == null){
								DXOrder order = (DXOrder)this.getIntent().getSerializableExtra("com.gardavik.model.order");
								HotelNetWorkTask pTask = new HotelNetWorkTask();
								pTask.execute(this, 30,order.getBrandID(), hotleId, order.getRoomID(), order.getBeginDate(), order.getEndDate(), dxHandler,"");
							}else{
								// Modes are cached: task 26 records pay type "2", then
								// PayDirectActivity opens at once with paymentModeID "2" under
								// request code 10.
								ArrayList<String> tagList = new ArrayList<String>();
								tagList.add(String.valueOf(2));
								NetWorkTask payTypeTask = new NetWorkTask();
								payTypeTask.execute(this, 26, "selectPayType", tagList);
								Intent intent = new Intent(this, PayDirectActivity.class);
								b.clear();
								b.putString("paymentModeID", "2");
								intent.putExtras(b);
								// Intent.putExtras(Intent) copies all incoming extras, so
								// PayDirectActivity also gets hotelID, the order and action.
								intent.putExtras(this.getIntent());
								startActivityForResult(intent,10);
							}
						}else{
							setResult(1);
							finish();
						}
					}
				}
			}
			// Posted after every type-14 result, whether it succeeded or not, except after the
			// hotelID return above.
			dxHandler.sendEmptyMessage(5);
		}else if(type == 30){
			// Only a DXPaymentModeList is used; it is cached, so bindData(14) takes the cached
			// branch next time, and then the same launch as that branch runs.
			if(obj != null){
				if(obj instanceof DXPaymentModeList){
					DXPaymentModeList paymentMode = (DXPaymentModeList)obj;
					cache.setPaymentMode(paymentMode.getPaymentMode());
					
					ArrayList<String> tagList = new ArrayList<String>();
					tagList.add(String.valueOf(2));
					NetWorkTask payTypeTask = new NetWorkTask();
					payTypeTask.execute(this, 26, "selectPayType", tagList);
					Intent intent = new Intent(this, PayDirectActivity.class);
					b.clear();
					b.putString("paymentModeID", "2");
					intent.putExtras(b);
					intent.putExtras(this.getIntent());
					startActivityForResult(intent,10);
				}
			}
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results from PayDirectActivity (request 10): codes 11, 12, 14, 15 and 16 pass on
		// unchanged and 17 passes with its data; any other code, such as a cancel, leaves this
		// screen open.
		if(requestCode == 10){
			if(resultCode == 11){
				setResult(11);
				finish();
			}else if(resultCode == 12){
				setResult(12);
				finish();
			}else if(resultCode == 14){
				setResult(14);
				finish();
			}else if(resultCode == 16){
				setResult(16);
				finish();
			}else if (resultCode == 15){
				setResult(15);
				finish();
			}else if (resultCode == 17){
				setResult(17, data);
				finish();
			}
		}
	}
	

}
