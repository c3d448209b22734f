/*
 * Binds a credit card by collecting its details in a form and asking the server to send a
 * verification code to the reserved phone. The cardholder name is prefilled from the cached member
 * credentials, and the ID number is prefilled from an asynchronous member info query. The bank
 * comes back from SelectBankActivity, and the expiry date comes from a month/year picker. The next
 * step button runs checkValue, builds a BindCreditCardEntity and calls getPhoneCode, which opens
 * CheckPhoneCodeActivity with that entity. When that screen returns RESULT_OK, this screen
 * finishes as well.
 */
package com.melnevik.botao.ui.creditlive;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.BankEntity;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardEntity;
import com.melnevik.botao.model.entity.CreditLive.IdentityIDEntity;
import com.melnevik.botao.model.entity.CreditLive.IdentityIDEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.ui.common.DatePickerDialogWithoutDay;
import com.melnevik.botao.ui.common.MessageDialog;
import com.melnevik.botao.ui.pay.SelectBankActivity;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.RegexUtils;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.UIUitls;

import java.util.Calendar;

/**
 * Acts as the shared click handler for the three tip buttons and the next step button, all
 * dispatched by view id in onClick(View).
 */
public class BindCreditLiveActivity extends Activity implements OnClickListener{
	
	private EditText mCardNumTextView;
	private TextView mCardTypeTextView;
	private EditText mCardUserNameEditText;
	private EditText mIDNumEditText;
	/**
	 * The visible text shows the expiry as MM/YY, while the tag holds the MMYY string that is
	 * validated and submitted; both are set only by the date picker.
	 */
	private TextView mCardDateEditText;
	private EditText mCardCVVEditText;
	private CheckBox mProxyCheckBox;
	private EditText mPhoneNum;
	private Button mNextStepButton;
	private View mDateTipsButton;
	
	private View mCvvTipsButton;
	private View mPhoneNumTipsButton;
	
	/**
	 * These four dialogs are created lazily on first use and then reused for later clicks.
	 */
	private MessageDialog mDateTipsDialog;
	private MessageDialog mMessageDialog;
	private MessageDialog mCvvTipsDialg;
	private MessageDialog mPhoneNumDialog;
	
	private DatePickerDialogWithoutDay mDatePickerDialog;
	
	private WaitProgressDialog mWaitProgressDialog;
	
	/**
	 * Request tag passed with the member info query so it can be identified by tag.
	 */
	private static final String TAG_QUERY_MEMBER_BASE_INFO = "tag_query_member_base_info";
	
	private TextView mProxyLink;
	
	/**
	 * Extra key under which the card entity is handed to CheckPhoneCodeActivity, which reads it
	 * with this same constant.
	 */
	public static final String BUNDLE_BIND_CREDIT_CARD_ENTITY = "bundle_bind_credit_card_entity";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_credit_live_detail);
		
		initView();

	}
	
	private void initView() {
		
		NavigationBar navigationBar = (NavigationBar) findViewById(R.id.activity_bind_credit_live_detail_title);
		navigationBar.setTitle(R.string.bind_credit_live_title);
		navigationBar.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				default:
					break;
				}

			}
		});
		
		mCardTypeTextView = (TextView) findViewById(R.id.bind_credit_live_detial_card_type);
		mCardTypeTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BindCreditLiveActivity.this, SelectBankActivity.class);
				startActivityForResult(intent, 777);
			}
		});
		
		
		mCardNumTextView = (EditText) findViewById(R.id.bind_credit_live_detial_card_num);
		
		mCardUserNameEditText = (EditText) findViewById(R.id.bind_credit_live_detial_user);
		// A null or empty member name leaves the field blank for the user to type.
		MemberEntity member = DataManager.getInstance().getCredentialEntity().getMember();
		String userNameString = member.getMemberName();
		if(userNameString != null && !userNameString.equals("")){
			mCardUserNameEditText.setText(userNameString);
		}
		
		mIDNumEditText = (EditText) findViewById(R.id.bind_credit_live_detial_id_num);
		
		// The progress dialog blocks the form until the ID query ends, and it is dismissed in both
		// the success and error callbacks.
		mWaitProgressDialog = WaitProgressDialog.show(this, R.string.loading, true, 0, null);
		ModelManager.getInstance().getCreditLive().queryMemberBaseInfo(new Listener<IdentityIDEntityWrapper>() {
			
			@Override
			public void onResponse(IdentityIDEntityWrapper response) {
				// The ID field is filled only when the wrapper, its result and the ID number are
				// all present; otherwise it stays empty and is still editable.
				if (response != null) {
					if(response.getResult() != null){
						IdentityIDEntity identityIDEntity =  response.getResult().getData();
						String idNum = identityIDEntity.getIDCardNo();
						if (idNum != null) {
							mIDNumEditText.setText(idNum);
						}
					}
					
				}
				mWaitProgressDialog.dismiss();
			}
		}, new ErrorListener() {
			
			@Override
			public void onErrorResponse(String errorStr) {
				
				mWaitProgressDialog.dismiss();
			}
		}, TAG_QUERY_MEMBER_BASE_INFO);
		
		
		mCardDateEditText = (TextView) findViewById(R.id.bind_credit_live_detial_date);
		mCardDateEditText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 获取当前时间
				Calendar calendar = Calendar.getInstance();
				// A new picker is built on every click, starting at today's date.
				mDatePickerDialog = new DatePickerDialogWithoutDay(
						BindCreditLiveActivity.this,
						new DatePickerDialog.OnDateSetListener() {
							
							@Override
							public void onDateSet(DatePicker view, int year,
									int monthOfYear, int dayOfMonth) {
								// monthOfYear is zero-based, so picking March 2027 gives
								// monthOfYear 2 and year 2027, which produces the text "03/27" and
								// the tag "0327".
								mCardDateEditText.setText(String.format("%02d/%02d", monthOfYear+1, year%2000));
								mCardDateEditText.setTag(String.format("%02d%02d", monthOfYear+1, year%2000));
							}
						}, calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DAY_OF_MONTH));
				if (!mDatePickerDialog.isShowing())
					mDatePickerDialog.show();
			}
		});
		
		mCardCVVEditText = (EditText) findViewById(R.id.bind_credit_live_detial_cvv);
		mPhoneNum = (EditText) findViewById(R.id.bind_credit_live_detial_phone_num);
		
		// The tip buttons register this activity as their listener, so their clicks go to
		// onClick(View).
		mDateTipsButton = findViewById(R.id.bind_credit_live_detial_date_data_tips);
		mDateTipsButton.setOnClickListener(this);
		
		mCvvTipsButton = findViewById(R.id.bind_credit_live_detial_date_cvv_tips);
		mCvvTipsButton.setOnClickListener(this);
		
		mPhoneNumTipsButton = findViewById(R.id.bind_credit_live_detial_date_phone_num_tips);
		mPhoneNumTipsButton.setOnClickListener(this);
		
		mProxyCheckBox = (CheckBox) findViewById(R.id.bind_credit_live_proxy_checkbox);
		mProxyLink = (TextView) findViewById(R.id.credit_live_proxy_link);
		mProxyLink.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the agreement page in ProxyActivity, passing the page address under
				// ProxyActivity's own extra key.
				Intent intent = new Intent(BindCreditLiveActivity.this , ProxyActivity.class);
				intent.putExtra(ProxyActivity.WEB_ACTIVITY_URL, "http://appsale.hotel-vendor.example/static/members/protocol.html");
				startActivity(intent);
			}
		});
		
		mNextStepButton = (Button) findViewById(R.id.bind_credit_live_next_step);
		mNextStepButton.setOnClickListener(this);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bind_credit_live_detial_date_data_tips:
			// Each tip dialog pairs a title and content string, and the date and CVV tips also
			// carry an explanatory image.
			if(mDateTipsDialog == null){
				mDateTipsDialog = new MessageDialog(this,R.string.bind_credit_live_detail_expiry_date_dialgo_title ,R.string.bind_credit_live_detail_expiry_date_dialgo_content);
				mDateTipsDialog.setMessageImage(R.drawable.bind_credit_live_dialog_date);
			}
			mDateTipsDialog.showDialog();
			break;
		case R.id.bind_credit_live_detial_date_cvv_tips:
			if(mCvvTipsDialg == null){
				mCvvTipsDialg = new MessageDialog(this,R.string.bind_credit_live_detail_cvv_dialog_title,R.string.bind_credit_live_detail_cvv_dialog_content);
				mCvvTipsDialg.setMessageImage(R.drawable.bind_credit_live_dialog_cvv);
			}
			mCvvTipsDialg.showDialog();
			break;
		case R.id.bind_credit_live_detial_date_phone_num_tips:
			if(mPhoneNumDialog == null){
				mPhoneNumDialog = new MessageDialog(this,R.string.bind_credit_live_detail_phone_num_dialog_title,R.string.bind_credit_live_detail_phone_num_dialog_content);
			}
			mPhoneNumDialog.showDialog();
			break;
		case R.id.bind_credit_live_next_step:
			
			String creditCardNum = mCardNumTextView.getText().toString();
			String cardType = mCardTypeTextView.getText().toString();
			String cardUserName = mCardUserNameEditText.getText().toString();
			String idNum = mIDNumEditText.getText().toString();
			// The date stays null if the picker was never used; checkValue rejects that case
			// before the entity is built.
			String date = null;
			if(mCardDateEditText.getTag() != null){
				date = mCardDateEditText.getTag().toString();
			} 
			
			String cvv = mCardCVVEditText.getText().toString();
			String phoneNum = mPhoneNum.getText().toString();
			// The values are read before validation, but they are used only if every check passes.
			if (checkValue()) {
				// The third constructor argument is a fixed card category label, not a
				// user-entered value.
				BindCreditCardEntity bindCreditCardEntity = new BindCreditCardEntity(creditCardNum, cardType, "信用卡", cardUserName, idNum, date, cvv, phoneNum);
				
				getPhoneCode(bindCreditCardEntity);
				
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Checks the fields in a fixed order and returns true only if all of them pass. Only the first
	 * failing check shows its message, so for example an empty bank field is reported even if the
	 * phone number is also invalid.
	 */
	private boolean checkValue(){
		boolean result = false;
		if(StringUtil.isNull(mCardTypeTextView.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_detail_type_tips);
		} else if(StringUtil.isNull(mCardNumTextView.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_card_num_tip);
		} else if(StringUtil.isNull(mCardUserNameEditText.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_name_tip);
		} else if(StringUtil.isNull(mIDNumEditText.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_detail_identity_num_tip);
		} else if(mCardDateEditText.getTag() == null || StringUtil.isNull(mCardDateEditText.getTag().toString())){
			showTipsDialog(R.string.bind_credit_live_detail_expiry_date_message_tips);
		} else if(StringUtil.isNull(mCardCVVEditText.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_detail_cvv_message_tips);
		} else if(StringUtil.isNull(mPhoneNum.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_detail_phone_num_message_tips);
		} else if(!RegexUtils.checkPhone(mPhoneNum.getText().toString())){
			showTipsDialog(R.string.bind_credit_live_detail_phone_num_illegal);
		} else if(!mProxyCheckBox.isChecked()) {
			showTipsDialog(R.string.bind_credit_live_detail_phone_credit_protocol_message);
		} else {
			result = true;
		}
		return result;
	}
	
	/**
	 * Keeps a single warning dialog: it is created with the first message and only has its message
	 * replaced on later calls.
	 */
	private void showTipsDialog(int messageID){
		if(mMessageDialog == null){
			mMessageDialog = new MessageDialog(this, R.string.message_dialog_title_warning, messageID);
		} else {
			mMessageDialog.setMessage(messageID);
		}
		mMessageDialog.showDialog();
	}
	
	
	/**
	 * Sends the card details to request a verification code. This method is reached only after
	 * checkValue succeeds. The request tag is the same one CheckPhoneCodeActivity uses when it
	 * asks for a resend.
	 */
	private void getPhoneCode(final BindCreditCardEntity bindCreditCardEntity){
		mWaitProgressDialog = WaitProgressDialog.show(this, R.string.loading, true, 0, null);
		ModelManager.getInstance().getCreditLive().bindTrustCheckInCardValidCode(bindCreditCardEntity, new Listener<EntityWrapper>() {
			
			@Override
			public void onResponse(EntityWrapper response) {
				mWaitProgressDialog.dismiss();
				// A null response only closes the progress dialog and stays on the form; a
				// non-null one toasts the server message and moves on.
				if(response != null){
					UIUitls.toast(BindCreditLiveActivity.this, response.getMessage(), Toast.LENGTH_SHORT);
					Intent intent = new Intent(BindCreditLiveActivity.this, CheckPhoneCodeActivity.class);
					Bundle bundle = new Bundle();
					// The entity travels as a Serializable extra, so CheckPhoneCodeActivity can
					// resend the code and complete the binding without this screen.
					bundle.putSerializable(BUNDLE_BIND_CREDIT_CARD_ENTITY, bindCreditCardEntity);
					intent.putExtras(bundle);
					// Started for a result so that a successful binding, reported as RESULT_OK
					// under request code 778, also closes this form.
					startActivityForResult(intent, 778);
				}
			}
		}, new ErrorListener() {
			
			@Override
			public void onErrorResponse(String errorStr) {
				mWaitProgressDialog.dismiss();
				UIUitls.toast(BindCreditLiveActivity.this, errorStr, Toast.LENGTH_SHORT);
			}
		}, CheckPhoneCodeActivity.TAG_BIND_CREDIT_CARD_ENTITY);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The bank selection result is handled whatever the result code is; it relies on the
		// "BankEntity" extra, and a missing intent or entity leaves the bank field unchanged.
		if(requestCode == 777){
			if (data != null) {
				BankEntity bankEntity = (BankEntity) data
						.getSerializableExtra("BankEntity");
				if (bankEntity != null) {
					mCardTypeTextView.setText(bankEntity.getName());
				}
			}
		} else if(requestCode == 778 && resultCode == RESULT_OK){
			finish();
		}
		
	}

}
