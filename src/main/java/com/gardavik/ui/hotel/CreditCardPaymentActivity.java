/*
 * Collects credit-card details for a hotel booking, checks them, and sends either a new
 * reservation or the confirmation of an existing one. onCreate starts a network task that fills
 * the card-type and certificate-type lists. bindData then builds two spinners whose selections
 * decide which input rows are shown and set mCardTypeID and mCertType. next validates the visible
 * rows into the m-fields, then either asks for a payment password or calls submitReservation
 * directly. The server reply comes back through bindData, which routes errors to dialogs and
 * success to a result or the booking-success screen, while onActivityResult passes result codes
 * from later screens back to the caller.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.gardavik.model.Cert;
import com.gardavik.model.DXListCreaditCardType;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXReservation;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives network task results through bindData: tag 17 for the lookup lists, and tag 89 or 18
 * for the reservation reply.
 */
public class CreditCardPaymentActivity extends DXActivity implements IBindData {
	
	// 信用卡类型
	private ArrayList<DXListCreaditCardType> listCreaditCardType = new ArrayList<DXListCreaditCardType>();
	// 证件类型
	private ArrayList<Cert> listCertType = new ArrayList<Cert>();
	
	/**
	 * Card and holder values gathered by next() and the spinners and read by submitReservation,
	 * where empty ones are sent as a single space; mCardMum holds the certificate number from the
	 * card_num field.
	 */
	private String mCardTypeID;
	private String mCertType;
	private String mBandCardNum;
	private String mEndDate;
	private String mCVV;
	private String mName;
	private String mCardMum;
	
	/**
	 * Non-empty when the caller passed the completePayment extra; the screen then confirms an
	 * existing reservation (tag 18) instead of creating one (tag 89).
	 */
	private String fromTag;
	
	/**
	 * Last password entered in the confirm dialog, reused when the network-error dialog resubmits;
	 * it stays empty when no password is asked for.
	 */
	private String mPassword = "";
	
	private DXOrder order;
	
	/**
	 * Member record for the order's brand, or null; it decides whether a password is needed and
	 * whether the direct-pay row may be shown.
	 */
	private ThirdPartyMember thirdPartyMember = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		
		fromTag = getIntent().getStringExtra("completePayment");
		if(!TextUtils.isEmpty(fromTag)){
			setNextBtnText(R.string.str_complete_payment);
		} else {
			setNextBtnText(R.string.str_ok);	
		}
        setTopTitle(R.string.str_credit_card);
		changeNextImage(R.drawable.btn_normal);
		// Shows the loading dialog that bindData closes with handler message 5 once the lookup
		// reply arrives.
		showDialog(1000);
		
		// Loads card and certificate types into the two lists; the outcome returns to bindData as
		// tag 17 with a Boolean.
		new HotelNetWorkTask().execute(this, 17, listCreaditCardType, listCertType, dxHandler);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.stored_value_cash_item);
		order = (DXOrder) getIntent().getSerializableExtra("com.gardavik.model.order");
		thirdPartyMember = getThirdPartyMember(order.getBrandID());
		// The direct-pay row starts hidden when the member already pays directly; initBankType
		// sets its visibility again for each card type chosen.
		if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The lists are set to null here, which is why bindData checks hasDetroy before touching
		// them.
		if (listCreaditCardType != null) {
			listCreaditCardType.clear();
			listCreaditCardType = null;
		}
		if (listCertType != null) {
			listCertType.clear();
			listCertType = null;
		}
		if (order != null) {
			order = null;
		}
		if (thirdPartyMember != null) {
			thirdPartyMember = null;
		}
		mCardTypeID = "";
		mCertType = "";
		mBandCardNum = "";
		mEndDate = "";
		mCVV = "";
		mName = "";
		mCardMum = "";
		fromTag = "";
		mPassword = "";

	}

	@Override
	protected void back() {
		// Finishes without setting a result.
		this.finish();
	}

	@Override
	protected View getCenterView() {
		// Holds the input rows and spinners that next, initBankType and initcardType look up by
		// id.
		return inflater.inflate(R.layout.credit_card_payment, null);
	}
	
	@Override
	protected void next() {
		// mCardTypeID is set only by the card-type spinner's selection listener, so it stays empty
		// until the tag 17 lookup succeeds and a type is selected.
		if (TextUtils.isEmpty(mCardTypeID)) {
			DXUtils.showToast(this, R.string.str_submit_failure);
			return;
		}
		Bundle bundle = new Bundle();
        // One message with what 11 carries the first failing check's text under notification_info;
        // each check returns right after sending, so at most one message goes out per tap.
        Message msg = new Message();
        msg.what = 11;
        LinearLayout cvvLayout = (LinearLayout) findViewById(R.id.cvv_layout);
        LinearLayout nameLayout = (LinearLayout) findViewById(R.id.card_name_layout);
        LinearLayout cardNumTypeLayout = (LinearLayout) findViewById(R.id.cert_number_type_layout);
        LinearLayout cardLayout = (LinearLayout) findViewById(R.id.cert_number_layout);

        EditText bandCardNum = (EditText) findViewById(R.id.card_number);
        // The card number is checked by the EditText's own visibility, while the later fields
        // check their enclosing layouts, whose visibility initBankType sets.
        if(bandCardNum.getVisibility()==View.VISIBLE){
        	mBandCardNum = bandCardNum.getText().toString().trim();
        	if (TextUtils.isEmpty(mBandCardNum)) {
        		bundle.putString("notification_info", getString(R.string.cardnumble_no_null));
        		msg.setData(bundle);
        		dxHandler.sendMessage(msg);
        		return;
        	}else{
        		// Numbers shorter than 8 characters are rejected, so a 7-digit entry fails here.
        		if (mBandCardNum.length() < 8) {
        			bundle.putString("notification_info", getString(R.string.str_card_num_not_8));
        			msg.setData(bundle);
            		dxHandler.sendMessage(msg);
            		return;
				}
        	}

        }else{
        	// A hidden card-number field has its text cleared.
        	bandCardNum.setText("");
        }
        EditText endDate = (EditText) findViewById(R.id.due);
        if(endDate.getVisibility()==View.VISIBLE){
        	String date = endDate.getText().toString().trim();
            if (TextUtils.isEmpty(date)) {
            	bundle.putString("notification_info", getString(R.string.endtime_no_null));
            	msg.setData(bundle);
                dxHandler.sendMessage(msg);
                return;
            } else {
            	if (date.length() < 4) {
            		bundle.putString("notification_info", getString(R.string.str_end_date_not_4));
            		msg.setData(bundle);
                    dxHandler.sendMessage(msg);
                    return;
				}
            	// The entry is read as MMYY: for 0927, mm is 09 and yy is 27, so mEndDate becomes
            	// 2709 with the year first; characters after the fourth are ignored.
            	String mm = date.substring(0, 2);
            	String yy = date.substring(2, 4);
            	
            	int mmInt = Integer.parseInt(mm);
            	// Months outside 1 to 12 are rejected, for example 00 or 13.
            	if (0 >= mmInt || mmInt > 12) {
            		bundle.putString("notification_info", getString(R.string.str_month_error));
            		msg.setData(bundle);
                    dxHandler.sendMessage(msg);
                    return;
				}	
				
				mEndDate = yy + mm;
			}
        }else{
        	endDate.setText("");
        }

        EditText cvv = (EditText) findViewById(R.id.cvv);
        if(cvvLayout.getVisibility()==View.VISIBLE){
        	mCVV = cvv.getText().toString().trim();
        	if (TextUtils.isEmpty(mCVV)) {
        		bundle.putString("notification_info", getString(R.string.cvv_no_null));
           		msg.setData(bundle);
           		dxHandler.sendMessage(msg);
           		return;
        	}else{
        		// A CVV shorter than 3 characters is rejected.
        		if (mCVV.length() < 3) {
        			bundle.putString("notification_info", getString(R.string.str_cvv_not_3));
        			msg.setData(bundle);
            		dxHandler.sendMessage(msg);
            		return;
				}
        	}


        }else{
        	// A hidden row clears both the text and the stored value, so no earlier entry is
        	// submitted.
        	cvv.setText("");
        	mCVV = "";
        }

        EditText name = (EditText) findViewById(R.id.name);
        if(nameLayout.getVisibility()==View.VISIBLE){
        	mName = name.getText().toString().trim();
        	if (TextUtils.isEmpty(mName)) {
        		bundle.putString("notification_info", getString(R.string.name_no_null));
        		msg.setData(bundle);
           		dxHandler.sendMessage(msg);
           		return;
        	}

        }else{
        	name.setText("");
        	mName = "";
        }

        EditText cardNum = (EditText) findViewById(R.id.card_num);
        if(cardLayout.getVisibility()==View.VISIBLE){
        	mCardMum = cardNum.getText().toString().trim();
        	if (TextUtils.isEmpty(mCardMum)) {
        		bundle.putString("notification_info", getString(R.string.numble_no_null));
        		msg.setData(bundle);
           		dxHandler.sendMessage(msg);
           		return;
        	}

        }else{
        	cardNum.setText("");
        	mCardMum = "";
        }

        // mCertType comes from the certificate spinner's listener; it is blanked when that row is
        // hidden, so submitReservation sends a space in its place.
        if(cardNumTypeLayout.getVisibility() != View.VISIBLE){
        	mCertType = "";
        }

        // Members who need a password go through the confirm dialog, which calls submitReservation
        // with the typed password; all others submit with an empty password.
        if(thirdPartyMember != null && thirdPartyMember.isConfirmIsNeedPassword()) {
        	// Same five-attempt limit as the wrong-password path in bindData, which counts the
        	// failures.
        	if (count >= 5) {
				count = 0;
				DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);
				showPasswordErrorDialog();
			} else {
				showConfrimDialog();
			}
        } else {
        	submitReservation("");
        } 
	}

	/**
	 * Counts wrong-password replies across attempts for the life of the activity and is reset to 0
	 * on the fifth.
	 */
	private int count = 0;
	/**
	 * Request code for the login screen opened after five wrong passwords; onActivityResult also
	 * accepts it as a result code.
	 */
	private static final int DIALOG_REQUEST_CODE = 33;
	
	@Override
	public void bindData(int tag, Object object) {
		// Replies arriving after onDestroy are dropped, because the lists and order may already be
		// null by then.
		if(hasDetroy()){
    		return;
    	}
        
        if (tag == 17) {
            // For tag 17 the object is a Boolean telling whether the lookup filled the lists.
            boolean success = (Boolean) object;
            if (success) {
                // 加载加绑信用卡类型、证件类型数据成功
                initBankType();

                initcardType();
            
            }
            // Sent on success and on failure alike, so the loading dialog closes either way; after
            // a failure the spinners stay empty and next() refuses to submit.
            dxHandler.sendEmptyMessage(5);
        } else if (tag == 89 || tag == 18) {
        	// 取消加载Dialog
            dxHandler.sendEmptyMessage(5);
            // A null reply means the request failed outright. A reservation with errorInfo means
            // the server refused it, with errorInfo[0] as the code and errorInfo[1] as the
            // message.
            if(object != null){
            	DXReservation reservation = (DXReservation)object;
            	String[] errorInfo = reservation.getErrorInfo();
            	if(errorInfo != null){
            		// Code 400 means too few rooms and shows errorInfo[1]; any code other than 400
            		// and 2010 offers a resubmit through the network-error dialog.
            		if("400".equals(errorInfo[0])){
                		showNoRoomAvailableDialog(errorInfo[1]);
                	} else if ("2010".equals(errorInfo[0])) {
                		// count grows with each wrong password the server reports. The fifth resets
                		// count and sends the user to log in instead of asking again.
                		count++;
                		if (count >= 5) {
							count = 0;
							DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);
							showPasswordErrorDialog();
						} else {
							DXUtils.showToast(this,"\u5bc6\u7801\u9519\u8bef");
		        			showConfrimDialog();
						}	
	        		} else {
	        			showNetworkErrorDialog();
	        		}
            	} else {

            		CheckBox isActivePayDirect= (CheckBox)findViewById(R.id.stored_value_cash_check);
            		// When the user opted into direct pay, the cached member for this brand is
            		// replaced by thirdPartyMember marked as paying directly, and that record is
            		// saved to preferences.
            		if(isActivePayDirect.isChecked()){
            			ArrayList<ThirdPartyMember> thirdPartyMembers = cache.getListThirdPartyMembers();
            			if(thirdPartyMembers != null){
            				int size = thirdPartyMembers.size();
                			// The loop walks backwards so that remove(i) does not shift entries
                			// still to be visited, and the re-added member lands past the current
                			// index; each cached entry with the order's brand ID is removed and
                			// thirdPartyMember appended once per match.
                			for(int i = size - 1; i >= 0; i--){
                				ThirdPartyMember member = thirdPartyMembers.get(i);
                				if(member != null){
                					int brandId = member.getBrandID();
                					if(brandId == order.getBrandID()){
                						if (thirdPartyMember != null) {
											thirdPartyMembers.remove(i);
											thirdPartyMember.setPayDirect(true);
											pref.setThirdPartyMemberPreferences(thirdPartyMember);
											thirdPartyMembers.add(thirdPartyMember);
										}
                					}
                				}
                			}
            			}
            		}

            		// Confirming an existing reservation returns it to the caller with result 17.
            		// A new booking opens BookSuccessActivity with request code 10, and
            		// onActivityResult forwards that screen's results.
            		if(!TextUtils.isEmpty(fromTag)){
            			setResult(17, new Intent().putExtra("com.gardavik.model.conReservation", reservation));
		        		this.finish();
		        	} else {
		        		
		        		Intent intent = new Intent(this, BookSuccessActivity.class);
		                Bundle bundle = new Bundle();
		                bundle.putSerializable("com.gardavik.model.conReservation", reservation);
		                intent.putExtras(bundle);
		                startActivityForResult(intent, 10);
		        	}
            	}
            }else{
            	DXUtils.showToast(this, R.string.str_submit_failure);
            }
            
        }
		
	}
	
	
	 /**
     * 显示网络异常对话框
     */
    private void showNetworkErrorDialog() {
        // The positive button only dismisses, while the negative one resubmits with mPassword, the
        // password of the last confirmed attempt; the back key is swallowed, so the dialog can be
        // left only through a button.
        AlertDialog.Builder alert = new AlertDialog.Builder(this).setTitle(R.string.str_network_error).setMessage(R.string.str_submit_again_hint).setPositiveButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.str_submit_again, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            	submitReservation(mPassword);
            	dialog.dismiss();
            	
            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;//不执行后续的事件   
				} else {
					return false;
				}
			}
		});
        alert.show();
    }
    
    /**
     * mCardTypeID must hold an integer, since both paths parse it; empty card fields go out as a
     * single space and the direct-pay flag as the string true or false.
     */
    private void submitReservation(String password){

    	CheckBox isActivePayDirect= (CheckBox)findViewById(R.id.stored_value_cash_check);
        // The payment extra passed in by the caller supplies the payment mode, e-ticket IDs and
        // cash types and amounts sent with the card details.
        DXPayment payment = (DXPayment) getIntent().getExtras().getSerializable("payment");
    	ArrayList<Double> cashTypeAmount=payment.getCashTypeAmount();
    	String paymentModeID=payment.getPaymentModeID();
    	ArrayList<Integer> eTicketID=payment.geteTicketID();
		ArrayList<Integer> cashTypeID=payment.getCashTypeID();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("\u652f\u4ed8\u65b9\u5f0f" + payment.getPaymentModeID());
			DXLogUtil.e("\u6240\u4f7f\u7528\u62b5\u7528\u52b5\u5f20\u6570\uff1a" + payment.geteTicketID().size());
			DXLogUtil.e("\u793c\u91d1\u3001\u73b0\u91d1\u5f20\u6570\uff1a" + payment.getCashTypeID().size());
			DXLogUtil.e("\u4f7f\u7528\u91d1\u989d\uff1a" + payment.getCashTypeAmount());
			DXLogUtil.e("\u94f6\u884c\u5361\u7c7b\u578b\uff1a" + mCardTypeID);
			DXLogUtil.e("\u6709\u6548\u671f" + mEndDate);
			DXLogUtil.e("\u6301\u5361\u4eba\u59d3\u540d" + mName);
			DXLogUtil.e("\u8bc1\u4ef6\u7c7b\u578b\uff1a" + mCertType);
			DXLogUtil.e("\u8bc1\u4ef6\u53f7\u7801" + mCardMum);
			DXLogUtil.e("\u5426\u5f00\u901a\u76f4\u901a\u8f66" + isActivePayDirect.isChecked());
		}
        // The loading dialog stays up until bindData handles the tag 18 or 89 reply.
        showDialog(1000);

		// Confirm path: a request string is built from the order's brand, the reservationID extra
		// and the card values, then sent as tag 18.
		if(!TextUtils.isEmpty(fromTag)){
			
			int brandId = order.getBrandID();
			String reservationId = getIntent().getStringExtra("reservationID");
			String request = DXRequestUtils.getRequestConfirmReservationV161(brandId, reservationId, paymentModeID, eTicketID,
			cashTypeID,Integer.parseInt(mCardTypeID), 
			TextUtils.isEmpty(mBandCardNum)?" ":mBandCardNum, 
			TextUtils.isEmpty(mEndDate)?" ":mEndDate, 
			TextUtils.isEmpty(mCVV)?" ":mCVV, 
			TextUtils.isEmpty(mName)?" ":mName, 
			TextUtils.isEmpty(mCertType)?" ":mCertType, 
			TextUtils.isEmpty(mCardMum)?" ":mCardMum, 
			isActivePayDirect.isChecked()+"", password,cashTypeAmount);

			new HotelNetWorkTask().execute(this, 18, request, dxHandler);
		}else{
			// New-booking path: the card values are copied onto the payment object and sent with
			// the order as tag 89; this local order is read again from the intent and shadows the
			// field.
			DXOrder order = (DXOrder) getIntent().getSerializableExtra("com.gardavik.model.order");
            
            payment.setCardTypeID(Integer.parseInt(mCardTypeID));
            payment.setCardNo(TextUtils.isEmpty(mBandCardNum)?" ":mBandCardNum);
            payment.setExpireDate(TextUtils.isEmpty(mEndDate)?" ":mEndDate);
            payment.setCvv(TextUtils.isEmpty(mCVV)?" ":mCVV);
            payment.setName(TextUtils.isEmpty(mName)?" ":mName);
            payment.setCertType(TextUtils.isEmpty(mCertType)?" ":mCertType);
            payment.setCertNumber(TextUtils.isEmpty(mCardMum)?" ":mCardMum);
            payment.setActivePayDirect(isActivePayDirect.isChecked()+"");
            payment.setPassword(password);
            
        	payment.setAvailableReturnTicketList(order.getAvailableReturnTicketList());
			new HotelNetWorkTask().execute(this, 89, order, payment, password, dxHandler);
		}
    }
    
    
    /**
     * Fills the certificate-type spinner from listCertType; each row is a map whose data entry
     * holds key (the name shown) and value (the ID as a string).
     */
    private void initcardType() {
    	Spinner cardTypeSpinner = (Spinner)findViewById(R.id.card_type);

		int size = listCertType.size();
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
		for (int i = 0; i < size; i++) {
			Cert cert = listCertType.get(i);
			HashMap<String, Object> map = new HashMap<String, Object>();
			HashMap<String, Object>date = new HashMap<String, Object>();
			date.put("key", cert.getName());
			date.put("value", "" + cert.getId());
			map.put("data", date);
			
			list.add(map);
		}
		
		final SimpleAdapter adapter = new SimpleAdapter(this,
				list,
				android.R.layout.simple_spinner_item,
				new String[] { "data" },
				new int[] { android.R.id.text1 });
		// The binder handles only text1, showing key and storing value as the view's tag for the
		// selection listener; returning false for other views leaves them to the default binding.
		adapter.setViewBinder(new SimpleAdapter.ViewBinder() {

			@Override
			public boolean setViewValue(View view, Object data,
					String textRepresentation) {

				switch (view.getId()) {

				case android.R.id.text1:

					TextView tv = (TextView) view;

					@SuppressWarnings("unchecked")
					HashMap<String, String> map = (HashMap<String, String>) data;

					tv.setText(map.get("key"));
					tv.setTag(map.get("value"));

					return true;

				}

				return false;
			}

		});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cardTypeSpinner.setAdapter(adapter);
		cardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@SuppressWarnings("rawtypes")
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// 转换类型
				HashMap hashMap = (HashMap) adapter.getItem(position);

				hashMap = (HashMap) hashMap.get("data");
	        	if (DXLogUtil.DEBUG) {
	        		DXLogUtil.e("data = " + hashMap.get("data"));
					DXLogUtil.e("\u8bc1\u4ef6ID " + hashMap.get("key"));
					DXLogUtil.e("\u8bc1\u4ef6\u540d\u79f0 " + hashMap.get("value"));

	        	}
	        	// mCertType is taken from the row view's tag, which the binder set, not from the
	        	// adapter item.
	        	mCertType = view.getTag().toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
    
    /**
     * Fills the card-type spinner from listCreaditCardType. On each selection it shows or hides
     * the CVV, name, certificate-type, certificate-number and direct-pay rows, which next() then
     * validates by their visibility.
     */
    private void initBankType() {
    	LinearLayout cvvLayout = (LinearLayout) findViewById(R.id.cvv_layout);
        LinearLayout nameLayout = (LinearLayout) findViewById(R.id.card_name_layout);
        LinearLayout cardNumTypeLayout = (LinearLayout) findViewById(R.id.cert_number_type_layout);
        LinearLayout cardLayout = (LinearLayout) findViewById(R.id.cert_number_layout);
        RelativeLayout OpenDirectPayLayout = (RelativeLayout) findViewById(R.id.stored_value_cash_item);

        Spinner bankType = (Spinner) findViewById(R.id.bank_type);
		int size = listCreaditCardType.size();
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
		for (int i = 0; i < size; i++) {
			DXListCreaditCardType cardType = listCreaditCardType.get(i);
			HashMap<String, Object> map = new HashMap<String, Object>();
			HashMap<String, Object>date = new HashMap<String, Object>();
			date.put("key", cardType.getCardTypeName());
			date.put("value", cardType.getCardTypeID());
			// Boolean.parseBoolean yields true only for the text true in any letter case; null or
			// any other text gives false, and that row is then hidden.
			date.put("fillCVV", Boolean.parseBoolean(cardType.getFillCVV()));//是否必填
			date.put("fillName", Boolean.parseBoolean(cardType.getFillName()));//是否必填
			date.put("fillCertType", Boolean.parseBoolean(cardType.getFillCertType()));//是否必填
			date.put("fillCertNumber", Boolean.parseBoolean(cardType.getFillCertNumber()));//是否必填
			date.put("canOpenDirectPay", Boolean.parseBoolean(cardType.getCanOpenDirectPay()));//是否可以开通直通车
			
			map.put("data", date);

			list.add(map);
		}

		final SimpleAdapter adapter = new SimpleAdapter(this,
				list,
				android.R.layout.simple_spinner_item,
				new String[] { "data" },
				new int[] { android.R.id.text1 });
		adapter.setViewBinder(new SimpleAdapter.ViewBinder() {

			@Override
			public boolean setViewValue(View view, Object data,
					String textRepresentation) {

				switch (view.getId()) {

				case android.R.id.text1:

					TextView tv = (TextView) view;

					@SuppressWarnings("unchecked")
					HashMap<String, String> map = (HashMap<String, String>) data;

					tv.setText(map.get("key"));
					tv.setTag(map.get("value"));

					return true;

				}

				return false;
			}

		});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		bankType.setAdapter(adapter);
		bankType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@SuppressWarnings("rawtypes")
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// 转换类型
				HashMap hashMap = (HashMap) adapter.getItem(position);

				hashMap = (HashMap) hashMap.get("data");
	        	if (DXLogUtil.DEBUG) {
	        		
					DXLogUtil.e("\u4fe1\u7528\u5361\u7c7b\u578bID " + hashMap.get("value"));
					DXLogUtil.e("\u4fe1\u7528\u5361\u7c7b\u578b\u540d\u79f0 " + hashMap.get("key"));
					DXLogUtil.e("\u5361\u80cc\u9762\u7b7e\u540d\u680f\u672b\u4e09\u4f4d\u6570\u662f\u5426\u5fc5\u586b " + hashMap.get("fillCVV"));
					DXLogUtil.e("\u6301\u5361\u4eba\u59d3\u540d\u662f\u5426\u5fc5\u586b " + hashMap.get("fillName"));
					DXLogUtil.e("\u8bc1\u4ef6\u7c7b\u578b\u662f\u5426\u5fc5\u586b " + hashMap.get("fillCertType"));
					DXLogUtil.e("\u8bc1\u4ef6\u53f7\u7801\u662f\u5426\u5fc5\u586b " + hashMap.get("fillCertNumber"));
					DXLogUtil.e("\u662f\u5426\u53ef\u4ee5\u5f00\u901a\u76f4\u901a\u8f66 " + hashMap.get("canOpenDirectPay"));

	        	}
	        	if((Boolean) hashMap.get("fillCVV")){
	        		cvvLayout.setVisibility(View.VISIBLE);
				}else{
					cvvLayout.setVisibility(View.GONE);
				}
	        	if((Boolean) hashMap.get("fillName")){
	        		nameLayout.setVisibility(View.VISIBLE);
				}else{
					nameLayout.setVisibility(View.GONE);
				}
	        	if((Boolean) hashMap.get("fillCertType")){
	        		cardNumTypeLayout.setVisibility(View.VISIBLE);
				}else{
					cardNumTypeLayout.setVisibility(View.GONE);
				}
	        	if((Boolean) hashMap.get("fillCertNumber")){
	        		cardLayout.setVisibility(View.VISIBLE);
				}else{
					cardLayout.setVisibility(View.GONE);
				}
	        	// The direct-pay row needs a member who does not pay directly yet and a card type
	        	// that allows it; when the row is hidden, the checkbox is also cleared so that
	        	// submitReservation sends false.
	        	if (thirdPartyMember == null || thirdPartyMember.isPayDirect() || !(Boolean) hashMap.get("canOpenDirectPay")) {
	        		OpenDirectPayLayout.setVisibility(View.GONE);
	        		((CheckBox) findViewById(R.id.stored_value_cash_check)).setChecked(false);
				}else{
					OpenDirectPayLayout.setVisibility(View.VISIBLE);
				}
	        	// The tag is the card-type ID stored by the binder; setting it here is what lets
	        	// next() go past its first check.
	        	mCardTypeID = view.getTag().toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
    
	/**
     * 显示密码错误对话框
     */
    private void showPasswordErrorDialog() {
        // On OK, the member cache is cleared if someone is logged in, and the login screen opens
        // with request code 33; the dialog has no cancel button and ignores the back key.
        AlertDialog.Builder alert = new AlertDialog.Builder(this).setMessage(R.string.str_seven_password_error).setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            	if (cache.getCurrentDxMember() != null) {
            		cache.clearCache(dxHandler);
            	}
            	Intent intent = new Intent();
            	intent.putExtra("requestCode", DIALOG_REQUEST_CODE);
            	ActivityNavigate.startActivityForResult(CreditCardPaymentActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, DIALOG_REQUEST_CODE);
            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;//不执行后续的事件   
				} else {
					return false;
				}
			}
		});
        alert.show();
    }
    
    
    /**
     * 显示房量不足对话框
     * @param message
     */
    private void showNoRoomAvailableDialog(String message) {
        // Result 15 (choose another hotel) or 16 (choose another room type) closes this screen and
        // leaves the caller to act on it; the back key is ignored.
        AlertDialog.Builder alert = new AlertDialog.Builder(this).setTitle(R.string.str_reservation_failure).setMessage(message).setPositiveButton(R.string.str_select_other_hotel, new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setResult(15);
                CreditCardPaymentActivity.this.finish();
            }
        }).setNegativeButton(R.string.str_select_other_room_type, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            	dialog.dismiss();
                setResult(16);
                CreditCardPaymentActivity.this.finish();
            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;//不执行后续的事件   
				} else {
					return false;
				}
			}
		});
        alert.show();
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK. An OK from the login screen (request 33), or a result code
		// equal to 33 from any screen, ends this screen with result 12.
		if(-1 == resultCode){
			if(requestCode == DIALOG_REQUEST_CODE){
				setResult(12);
				this.finish();
			}
		} else if(DIALOG_REQUEST_CODE == resultCode){
			setResult(12);
			this.finish();
		}
		
		// Results 11, 12, 15 and 16 from BookSuccessActivity are passed up unchanged and close
		// this screen; other codes leave it open.
		if(requestCode == 10){
			if(resultCode == 11){
				setResult(11);
				finish();
			}else if(resultCode == 12){
				setResult(12);
				finish();
	    	}else if(resultCode == 16){
	    		setResult(16);
	    		finish();
	    	}else if(resultCode == 15){
	    		setResult(15);
	    		finish();
	    	}
		}
		
	}
	
	/**
	 * Asks for the payment password, shows the member's name as formatted by
	 * DXUtils.getFormat7DayUserName, and forces the soft keyboard open.
	 */
	private void showConfrimDialog(){
		// count rises only when the server reports a wrong password, not when this dialog opens.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_payment_password);
		builder.setIcon(android.R.drawable.ic_dialog_info);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		
		
		TextView startTV = new TextView(this);
		startTV.setTextSize(17);
		startTV.setText(R.string.str_payment_password_tip);
		
		linearLayout.addView(startTV, layoutParams);
		
		
		TextView pUser = new TextView(this);
		pUser.setTextSize(17);

		String name = "";
    	if (thirdPartyMember != null) {
    		name = thirdPartyMember.getName();
    		if (StringUtils.isEmpty(name)) {
    			name = "";
    		}
    	}
		pUser.setText(getString(R.string.str_name) + DXUtils.getFormat7DayUserName(name));
		
		linearLayout.addView(pUser, layoutParams);

		
		final EditText pEdit = new EditText(this);

		pEdit.setTextSize(17);
		pEdit.setText("");
		// Masks the typed characters.
		pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		linearLayout.addView(pEdit, layoutParams);
		
		builder.setView(linearLayout);
		
		final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
		// 点击"确定"
		builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            	// An empty entry only shows a toast. A non-empty one is stored in mPassword for
            	// later resubmits and then sent.
            	String passwrod = pEdit.getText().toString().trim();
            	if(TextUtils.isEmpty(passwrod)){
            		DXUtils.showToast(CreditCardPaymentActivity.this, R.string.str_sdx_password);
            	}else{
            		mPassword = passwrod;
            		submitReservation(passwrod);
            	}
            	// The keyboard is hidden on both outcomes.
            	imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
		
		// 点击"取消"
        builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                /* User clicked Cancel */
                builder.create().dismiss();
                // Hides the keyboard that was forced open when the dialog was built.
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
        
        
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
	
	}

}
