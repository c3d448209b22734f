/*
 * Shows a bank card entry form whose visible fields depend on a comma-separated bank descriptor.
 * It checks those fields and packs them into a CreditCard. The constructor applies the first entry
 * of DataManager's banks, and onActivityResult later applies another descriptor or a chosen
 * document type. validate reads each visible field into the private fields and returns the joined
 * error text, which is empty when all checks pass. getCreditCard copies those fields, so validate
 * must run first.
 */
package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.thrift.CreditCard;
import com.soldador.sevendaysinn.util.InputValidator;
import com.gardavik.heloandroid.R;

import java.util.Calendar;

/**
 * 添加信用卡表单中的form部分
 * 
 * 因为随着银行的不同，绑定信用卡的表单会不同
 */

public class CreditCardForm extends LinearLayout {

	private EditText cardNumberInput;
	TextView expireDateView;
	private EditText cvvInput;
	private EditText nameInput;
	private EditText mobileInput;
	private EditText doctNoInput;
	private EditText doctTypeInput;
	private View doctTypeView;
	private View[] fieldViews;
	private TextView[] errorFieldViews;

	private String cardNumber;
	private String cvv;
	private String holderName;
	private String doctNo;
	private String mobile;
	private int doctType;
	private String cardInfo;

	private int bankId;
	private int expireYear;
	private int expireMonth;
	private int expireYearIndex;
	private int expireMonthIndex;

	View.OnClickListener cardTypeClickListener = new OnCardTypeClickListener(this);

	public CreditCardForm(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(getContext()).inflate(R.layout.creditcard_form, this, true);
		cardNumberInput = (EditText) findViewById(R.id.creditcard_id);
		expireDateView = (TextView) findViewById(R.id.creditcard_date);
		cvvInput = (EditText) findViewById(R.id.creditcard_cvv);
		nameInput = (EditText) findViewById(R.id.creditcard_name);
		mobileInput = (EditText) findViewById(R.id.creditcard_phone);
		doctNoInput = (EditText) findViewById(R.id.creditcard_cardNumber);
		doctTypeInput = (EditText) findViewById(R.id.creditcard_cardtype_str);
		doctTypeView = findViewById(R.id.creditcard_cardtype);
		// The order of fieldViews fixes the field codes: digit 1 is the card number and digit 7
		// the mobile. errorFieldViews has the same order but holds the type text field instead of
		// its container.
		fieldViews = new View[] { cardNumberInput, expireDateView, cvvInput,
				nameInput, doctTypeView, doctNoInput, mobileInput };
		errorFieldViews = new TextView[] { cardNumberInput, expireDateView, cvvInput,
				nameInput, doctTypeInput, doctNoInput, mobileInput };

		expireDateView.setOnClickListener(new OnExpireDateClickListener(this));
		findViewById(R.id.creditcard_select).setOnClickListener(
				new OnSelectCardClickListener(this));

		doctTypeView.setOnClickListener(cardTypeClickListener);
		doctTypeInput.setOnClickListener(cardTypeClickListener);
		applyCardInfo(DataManager.instance().banks[0]);
	}

	/**
	 * Descriptor layout is id,name,month index,year index,codes. For example, "3,Bank,0,0,147"
	 * shows only the card number, name and mobile fields.
	 */
	private void applyCardInfo(String cardInfo) {
		for (TextView f : errorFieldViews) {
			if (f instanceof EditText) {
				((EditText) f).setText("");
			}
		}
		// Resetting doctType makes validate reject code 5 until a type is picked again for this
		// bank.
		doctType = 0;
		String[] tokens = cardInfo.split(",");
		this.cardInfo = cardInfo;
		bankId = Integer.valueOf(tokens[0]);
		((TextView) findViewById(R.id.creditcard_bank_name)).setText(tokens[1]);

		expireMonthIndex = Integer.valueOf(tokens[2]);
		expireYearIndex = Integer.valueOf(tokens[3]);
		char[] fieldIds = tokens[4].toCharArray();

		for (View v : fieldViews) {
			v.setVisibility(View.GONE);
		}
		getResources().getDimensionPixelOffset(R.dimen.common_y);
		for (int i = 0; i < fieldIds.length; i++) {
			// Each code must be a digit from 1 to 7. A 0 or 8 would index outside fieldViews, and
			// a non-digit makes Integer.valueOf throw.
			int t = Integer.valueOf(fieldIds[i] + "");
			fieldViews[t - 1].setVisibility(View.VISIBLE);
		}
	}

	private Context context;

	public final Dialog showExpireDatePicker() {
		Calendar calendar = Calendar.getInstance();
		ExpireDateSetListener listener = new ExpireDateSetListener(this);
		// The dialog starts at today's date and is returned unshown, so the caller must call show
		// on it.
		return new DatePickerDialog(context, listener,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
	}

	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Request 1 returns a new bank descriptor in the RET_VALUE extra. Request 2 returns a
		// "type,label" pair: the numeric first part becomes doctType and the second part is
		// displayed.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				applyCardInfo(data.getStringExtra("RET_VALUE"));
			}
		} else if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK) {
				String s = data.getStringExtra("RET_VALUE");
				String[] typeInfo = s.split(",");
				doctType = Integer.valueOf(typeInfo[0]);
				((EditText) findViewById(R.id.creditcard_cardtype_str)).setText(typeInfo[1]);
			}
		}
	}

	public final String validate() {
		String errMsg = "";
		// Codes come from the stored descriptor, so only visible fields are checked. Fields for
		// hidden codes keep their previous value, or null if never read.
		char[] fieldCodes = cardInfo.split(",")[4].toCharArray();
		for (int i = 0; i < fieldCodes.length; i++) {
			switch (Integer.valueOf(fieldCodes[i] + "")) {
			case 1: // card number
				cardNumber = cardNumberInput.getText().toString().trim();
				// A number shorter than 8 characters after trimming, such as 1234567, adds the
				// field hint plus the length message.
				if (TextUtils.isEmpty(cardNumber) || cardNumber.length() < 8) {
					errMsg += cardNumberInput.getHint().toString() + getResources().getString(R.string.creditcard_card_error_8);
				}
				break;
			case 2: // expire date, MMYY
				String temp = expireDateView.getText().toString().trim();
				// The date text is read as MMYY. "0927" gives month 9 and year 27, "1327" fails
				// the 1 to 12 month check, and non-digits land in the catch with the format
				// message.
				if (temp.length() != 4) {
					errMsg += getResources().getString(R.string.creditcard_mouth_error2);
				} else {
					try {
						expireMonth = Integer.valueOf(Integer
								.valueOf(expireDateView.getText().toString().substring(0, 2)));
						expireYear = Integer.valueOf(Integer
								.valueOf(expireDateView.getText().toString().substring(2, 4)));

						if (expireMonth <= 0 || expireMonth > 12) {
							errMsg += getResources().getString(R.string.creditcard_mouth_error);
						}
					} catch (Exception e) {
						errMsg += getResources().getString(R.string.creditcard_mouth_error2);
					}
				}
				break;
			case 3: // cvv
				cvv = cvvInput.getText().toString().trim();
				if (TextUtils.isEmpty(cvv)) {
					errMsg += cvvInput.getHint().toString()
							+ getResources().getString(R.string.input_error);
				}
				break;
			case 4: // holder name
				holderName = nameInput.getText().toString().trim();
				if (TextUtils.isEmpty(holderName)) {
					errMsg += nameInput.getHint().toString()
							+ getResources().getString(R.string.input_error);
				}
				if (!InputValidator.hasNoStrangeChars(holderName)) {
					errMsg += getResources().getString(R.string.regex_strange_char);
				}
				break;
			case 5: // document type
				try {
					// doctType stays 0 until request 2 sets it, so 0 means no type has been
					// chosen.
					if (doctType == 0) {
						errMsg += doctTypeInput.getHint().toString()
								+ getResources().getString(R.string.input_error);
					}
				} catch (Exception e) {
					errMsg += doctTypeInput.getHint().toString()
							+ getResources().getString(R.string.input_error);
				}
				break;
			case 6: // document number
				doctNo = doctNoInput.getText().toString().trim();
				if (TextUtils.isEmpty(doctNo)) {
					errMsg += doctNoInput.getHint().toString()
							+ getResources().getString(R.string.input_error);
				}
				break;
			case 7: // mobile
				mobile = mobileInput.getText().toString().trim();
				if (TextUtils.isEmpty(mobile)) {
					errMsg += mobileInput.getHint().toString()
							+ getResources().getString(R.string.input_error);
				}
				if (!InputValidator.isPhone(mobile)) {
					errMsg += getResources().getString(R.string.dev_call_error);
				}
				break;
			}
		}
		// Messages are appended with no separator; an empty result means every visible field
		// passed.
		return errMsg;
	}

	public final CreditCard getCreditCard() {
		CreditCard creditcard = new CreditCard();
		creditcard.setBankId(bankId);
		creditcard.setNumber(cardNumber);
		creditcard.setCvv(cvv);
		creditcard.setExpireMonth(expireMonth);
		creditcard.setExpireYear(expireYear);
		creditcard.setName(holderName);
		creditcard.setDoctType(doctType);
		creditcard.setDoctNo(doctNo);
		creditcard.setMobile(mobile);
		return creditcard;
	}
}
