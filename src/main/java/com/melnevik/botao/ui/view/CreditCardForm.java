/*
 * A form that collects credit card details: the bank, the card number, the MMYY expiry, the CVV,
 * the holder name and the document number. Tapping the bank label opens SelectBankActivity, and
 * the host Activity must pass its result back through onActivityResult. validate() checks the
 * fields in a fixed order and stores the parsed values in fields. creditCard() then builds the
 * entity from those stored values, so validate() must succeed before creditCard() is called.
 */
package com.melnevik.botao.ui.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.BankEntity;
import com.melnevik.botao.model.entity.order.CreditCard;
import com.melnevik.botao.ui.pay.SelectBankActivity;
import com.melnevik.botao.utils.RegexUtils;

import java.util.Calendar;

/**
 * 收集信用卡信息表单
 */
public class CreditCardForm extends LinearLayout{

	/**
	 * et_id supplies cardNo (the card number) and et_cardNumber supplies cardDoctNo; validate()
	 * reads each pair that way.
	 */
	private EditText et_id, et_date, et_cvv, et_name,et_cardNumber;
	private TextView creditcard_bank_name;
	private Context context;
	
	/**
	 * bankId stays 0 until a bank comes back from the picker, and validate() treats any value
	 * below 1 as no bank chosen.
	 */
	private int bankId,cardExpireMonth,cardExpireYear;;
	/**
	 * These are filled only by validate(), and only for the checks it reached, so they can be null
	 * or stale if validation stopped early.
	 */
	private String cardNo,cardCVV,nameStr,cardDoctNo;
	
	private static final int REQUEST_BANK = 11; // 银行选择的活动标识
	private static final int REQUEST_DOCTTYPE = 12;
	private String curr_bank_item;
	private BankEntity mBankEntity; // 当前所选择的银行
	
	public CreditCardForm(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.creditcard_form,	this, true);
		// 初始化控件
		et_id = (EditText) findViewById(R.id.creditcard_id);
		et_date = (EditText) findViewById(R.id.creditcard_date);
		et_cvv = (EditText) findViewById(R.id.creditcard_cvv);
		et_name = (EditText) findViewById(R.id.creditcard_name);
		et_cardNumber = (EditText) findViewById(R.id.creditcard_cardNumber);
		creditcard_bank_name = (TextView) findViewById(R.id.creditcard_bank_name);
		// The casts require the form to sit in an Activity context; any other Context throws
		// ClassCastException here.
		creditcard_bank_name.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), SelectBankActivity.class);
				((Activity) getContext()).startActivityForResult(intent, REQUEST_BANK);
				((Activity) getContext()).overridePendingTransition(R.anim.push_up_in, R.anim.hold);
			}
		});
		et_date.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

    /**
     * Builds a date picker that opens on today's date and writes the chosen month and year into
     * et_date as MMYY. The id argument is not read.
     */
    public Dialog onCreateDialog(int id){
    	Calendar calendar = Calendar.getInstance();
    	DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
    		@Override
    		public void onDateSet(DatePicker dp, int year, int month, int idx) {
    			// DatePicker months are 0-based, so 1 is added. Picking March 2027 gives month 2
    			// and year 2027, which becomes "0327".
    			et_date.setText(String.format("%02d%02d", month+1,year%100));
    		}
    	};
        DatePickerDialog dialog = new DatePickerDialog(context, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return dialog;
    }

	/**
	 * 活动结果接收器
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The View never receives activity results itself, so the host Activity must call this
		// with what it received. Only RESULT_OK for request 11 is handled.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_BANK) {
				mBankEntity = (BankEntity) data.getSerializableExtra("BankEntity");
				if(mBankEntity!=null){
					creditcard_bank_name.setText(mBankEntity.getName());
					// The selected BankEntity is also kept on the label as its tag, next to
					// mBankEntity and bankId.
					creditcard_bank_name.setTag(mBankEntity);
					bankId = mBankEntity.getId();
				}
			}
		}
	}
	
	/**
	 * Returns "" when every field passes. Otherwise it returns the message for the first failing
	 * check only, because each later check sits in the else branch of the one before it.
	 */
	public String validate(){
		String alertStr = "";
		if(bankId<1){
			alertStr += getResources().getString(R.string.creditcard_card_error_11);
		}else{
			cardNo = et_id.getText().toString().trim();
			if(TextUtils.isEmpty(cardNo)||cardNo.length()<8){
				alertStr += et_id.getHint().toString() +getResources().getString(R.string.creditcard_card_error_8);
			}else{
				String temp = et_date.getText().toString().trim();
				// The expiry must be exactly four characters, read as MMYY.
				if(temp.length()!=4){
					alertStr += getResources().getString(R.string.creditcard_mouth_error2);
				}else{
					try{
						// For "0725" the month is 7 and the year is 25. "1325" fails the month
						// range check, and "ab25" throws NumberFormatException, which is caught
						// below as a format error.
						cardExpireMonth = Integer.valueOf(Integer.valueOf(temp.substring(0, 2)));
						cardExpireYear = Integer.valueOf(Integer.valueOf(temp.substring(2, 4)));
						if (cardExpireMonth < 1 || cardExpireMonth > 12) {
							alertStr += getResources().getString(R.string.creditcard_mouth_error) ;
							return alertStr;
						}
					}catch (Exception e) {
						alertStr += getResources().getString(R.string.creditcard_mouth_error2);
						return alertStr;
					}
					
					
					cardCVV = et_cvv.getText().toString().trim();
					if(TextUtils.isEmpty(cardCVV)){
						alertStr += et_cvv.getHint().toString() +getResources().getString(R.string.input_error);
					}else{
						nameStr = et_name.getText().toString().trim();
						if(TextUtils.isEmpty(nameStr)){
							alertStr += et_name.getHint().toString() +getResources().getString(R.string.input_error);
						}else if(!RegexUtils.checkStrangeChar(nameStr)){
							alertStr += getResources().getString(R.string.regex_strange_char);
						}else{
							cardDoctNo = et_cardNumber.getText().toString().trim();
							if(TextUtils.isEmpty(cardDoctNo)){
								alertStr += et_cardNumber.getHint().toString() +getResources().getString(R.string.input_error);
							}
						}
					}
				}
			}
		}
		return alertStr;
	}
	
	/**
	 * Builds from values cached by validate(); the expiry date is copied trimmed from the field as
	 * MMYY.
	 */
	public CreditCard creditCard() {
		CreditCard creditcard = new CreditCard();
		creditcard.setBankId(bankId);
		creditcard.setCardNO(cardNo);
		creditcard.setCcv(cardCVV);
		creditcard.setExpiryDate(et_date.getText().toString().trim());
		creditcard.setName(nameStr);
		creditcard.setIdCardNO(cardDoctNo);
		return creditcard;
	}

}
