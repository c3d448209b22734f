/*
 * Adds or edits one frequent-guest record (a name and an optional phone number), in a mode chosen
 * by an intent extra. onCreate inflates the layout and wires the single shared click listener
 * before initData fills the fields, because initData writes into views that initWindow looks up.
 * Confirm validates the input, then asks the member model to add or update the guest. Delete, in
 * modify mode only, asks for confirmation and then deletes. Every successful request sets
 * RESULT_OK and finishes so the caller can reload, and every failure shows the returned message as
 * a toast.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.OftenLivePeople;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.RegexUtils;

public class GuestModifyActivity extends Activity {
	
	/**
	 * These are the intent extra keys and mode values. A mode other than 1 or 2 leaves the title
	 * and button text unset, makes confirm do nothing after validation, and keeps delete inert.
	 */
	public static final String MODE = "MODE";
	public static final String ARG_GUEST = "ARG_GUEST";
	public static final int MODE_ADD_NEW = 2;
	public static final int MODE_MODIFY = 1;
	
	public static final String GUEST_NAME = "GUEST_NAME";
	public static final String GUEST_PHONE = "GUEST_PHONE";
	
	/**
	 * Each model request carries the tag for its own operation: add, delete or update.
	 */
	private static final String TAG_ADD = "TAG_ADD";
	private static final String TAG_DEL = "TAG_DEL";
	private static final String TAG_UPDATE = "TAG_UPDATE";
	
	/**
	 * Read once in initData. It decides which request confirm sends and whether the delete button
	 * acts at all.
	 */
	private int mMode ;
	private ImageButton mModifyCancel;
	private Button mModifyConfirm;
	private EditText mGuestName;
	private EditText mGuestPhoneNum;
	private TextView mTitle;
	private Button mDeleteGuest;
	
	/**
	 * Set only in modify mode. Update and delete read its id, so they depend on the mode being
	 * MODE_MODIFY.
	 */
	private OftenLivePeople mGuest;
	private OnClickListener listener;
	
	private IMember member;
	private WaitProgressDialog waitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWindow();
		initData();
	}

	/**
	 * requestWindowFeature must run before setContentView, or Android throws. One listener serves
	 * all three buttons and tells them apart by view identity, so the fields must be assigned
	 * before any click can arrive.
	 */
	private void initWindow() {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guest_modify);
		
		listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (v == mModifyCancel) {
					finish();
				} else if (v == mModifyConfirm) {
					
					String name = mGuestName.getText().toString();
					String phoneNum = mGuestPhoneNum.getText().toString();
					
					// The checks run in order and stop at the first failure: a name that is blank
					// after trimming, then odd characters in the name, then the phone. For
					// example, a name of three spaces fails the first check even with a valid
					// phone.
					if (name.trim().length() == 0) {
						Toast.makeText(GuestModifyActivity.this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
					} else if (!RegexUtils.checkStrangeChar(name)) {
						Toast.makeText(GuestModifyActivity.this, "姓名中不能含有符号！", Toast.LENGTH_SHORT).show();
					} else if (!RegexUtils.checkPhone(phoneNum) && !TextUtils.isEmpty(phoneNum)) {
						Toast.makeText(GuestModifyActivity.this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
					} else {
						if (mMode == MODE_ADD_NEW) {
							// Disabling the pressed button stops a double tap from sending two
							// requests. Success finishes the screen, and the error callback turns
							// the button back on.
							v.setEnabled(false);
							addNewRegularGuest(name, phoneNum);
						} else if (mMode == MODE_MODIFY) {
							v.setEnabled(false);
							updateThisGuest(name, phoneNum);
						}
					}
					
				} else if (v == mDeleteGuest && mMode == MODE_MODIFY) {
					
					// The mode check above keeps delete from acting outside modify mode, and
					// deletion starts only from the positive button. The negative button just
					// closes the dialog.
					AlertDialog dialog = new AlertDialog.Builder(GuestModifyActivity.this)
					.setMessage("确定要删除常住人信息吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							deleteThisGuest();
							
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
					
					dialog.show();
				}
				
				
			}
		};
		mTitle = (TextView) findViewById(R.id.modify_title_text);
		mModifyCancel = (ImageButton) findViewById(R.id.modify_cancel);
		mModifyCancel.setOnClickListener(listener);
		mModifyConfirm = (Button) findViewById(R.id.modify_confirm);
		mModifyConfirm.setOnClickListener(listener);
		mGuestName = (EditText) findViewById(R.id.guest_modify_name);
		mGuestPhoneNum = (EditText) findViewById(R.id.guest_modify_phone);
		mGuestPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);
		mDeleteGuest = (Button) findViewById(R.id.guest_modify_delete);
		mDeleteGuest.setOnClickListener(listener);
	}
	
	private void initData() {
		
		member = ModelManager.getInstance().getMember();
		
		// If the mode extra is missing, add mode is used. The intent still needs some extras,
		// since getExtras() returns null when there are none.
		mMode = getIntent().getExtras().getInt(MODE, MODE_ADD_NEW);
		if (mMode == MODE_MODIFY) {
			// In modify mode the caller must pass the guest serialized under ARG_GUEST. Its name
			// and phone prefill the fields for editing.
			mGuest = (OftenLivePeople) getIntent().getExtras().getSerializable(ARG_GUEST);
			mGuestName.setText(mGuest.getName());
			mGuestPhoneNum.setText(mGuest.getPhone());
			mDeleteGuest.setVisibility(View.VISIBLE);
			mTitle.setText(getString(R.string.modify_regular_guest));
			mModifyConfirm.setText("确定");
		} else if (mMode == MODE_ADD_NEW) {
			mTitle.setText(getString(R.string.add_regular_guest));
			mModifyConfirm.setText("保存");
		}
		
	}
	
	/**
	 * 添加新常住客
	 * @param name 姓名
	 * @param phoneNum 手机号码
	 */
	private void addNewRegularGuest(String name, String phoneNum) {
		// A blocking wait dialog covers the request, and both callbacks dismiss it before doing
		// anything else.
		waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);
		member.addOftenLivePeople(name, phoneNum, null, new Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				waitDialog.dismiss();
				setResult(RESULT_OK);
				finish();
			}
		}, new ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
				// Turning confirm back on lets the user retry with the same input, which stays in
				// the fields.
				mModifyConfirm.setEnabled(true);
				Toast.makeText(GuestModifyActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_ADD);
	}
	
	/**
	 * 删除当前内容
	 */
	private void deleteThisGuest() {
		waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);
		// Deletion uses the stored guest's id. On failure the dialog is dismissed and the screen
		// stays open with its data untouched.
		member.delOftenLivePeople(mGuest.getId(), new Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				waitDialog.dismiss();
				setResult(RESULT_OK);
				finish();
			}
		}, new ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
				Toast.makeText(GuestModifyActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_DEL);		
	}
	
	/**
	 * 更新常住客信息
	 * @param name 名字
	 * @param phoneNum 手机号码
	 */
	private void updateThisGuest(String name, String phoneNum) {
		
		// The update sends the existing id with the new name and phone. It shows no wait dialog,
		// so the disabled confirm button is the only sign that a request is pending.
		member.updateOftenLivePeople(mGuest.getId(), name, phoneNum, null, new Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				setResult(RESULT_OK);
				finish();
				
			}
		}, new ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				mModifyConfirm.setEnabled(true);
				Toast.makeText(GuestModifyActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_UPDATE);
		
	}
	
	/**
	 * Every call to finish, whether from cancel or from a success callback, plays the slide-right
	 * transition. overridePendingTransition has to follow super.finish() to take effect.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	@Override
	protected void onResume() {
		// Tracking starts on resume and stops on pause, so each visible period is recorded as a
		// pair.
		TrackingHelper.startActivity(this);
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

}
