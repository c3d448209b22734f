/*
 * Shows whether direct payment is switched on for an account and lets the user turn it on or off.
 * onCreate reads the "dredge" extra (1 means on) to set the checkbox and description, and loads
 * the member returned by getThirdPartyMember(1). When a tap leaves the box unchecked, a password
 * dialog opens, and the password goes through HotelNetWorkTask type 15, whose Boolean result comes
 * back in bindData. When a tap leaves the box checked, PaytrainActivity opens and onActivityResult
 * sets the state from its result code. After a successful close, isOk makes back navigation return
 * RESULT_OK to the caller.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 我的支付管理
 */
public class MyPayManagementInfoActivity extends DXActivity implements IBindData {
	private CheckBox checkBox;
	private TextView textView;

	private ThirdPartyMember thirdPartyMember;
	/**
	 * 0 未开 ，1已开
	 */
	private int dredge;
	/**
	 * Set to true only after bindData confirms a successful close; back() and onKeyDown then
	 * report RESULT_OK.
	 */
	private boolean isOk = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.str_my_pay_management));
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();
		init();
		Intent intent = getIntent();
		// getExtras() must not be null here. A missing "dredge" key reads as 0, and any value
		// other than 1 is shown as off.
		dredge = intent.getExtras().getInt("dredge");
		if (1 == dredge) {
			textView
					.setText(R.string.str_my_pay_management_describe_dredge);
			checkBox.setChecked(true);
		} else {
			textView.setText(R.string.str_my_pay_management_describe_nodredge);
			checkBox.setChecked(false);
		}
		// 锁定的自动抵扣的账号
		thirdPartyMember = getThirdPartyMember(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != checkBox) {
			checkBox = null;
		}
		if (null != textView) {
			textView = null;
		}
		if (null != thirdPartyMember) {
			thirdPartyMember = null;
		}
	}

	private void init() {
		textView = (TextView) findViewById(R.id.textview_describe);
		checkBox = (CheckBox) findViewById(R.id.checkbox);
		// A CheckBox toggles itself before its click listener runs, so isChecked() in the listener
		// already reflects the state the user just chose.
		checkBox.setOnClickListener(listener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Switches on resultCode, not requestCode. Only result 1 shows the on state; any other
		// code, including RESULT_CANCELED (0) and RESULT_OK (-1), shows the off state.
		switch (resultCode) {
		case 1:
			textView
					.setText(R.string.str_my_pay_management_describe_dredge);
			checkBox.setChecked(true);
			break;
		default:
			textView
					.setText(R.string.str_my_pay_management_describe_nodredge);
			checkBox.setChecked(false);
			break;
		}
	}

	@Override
	protected void back() {
		if (isOk) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void next() {
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A type 26 task is started on every tap, before either branch runs.
			new NetWorkTask().execute(MyPayManagementInfoActivity.this,
					Integer.valueOf(26), "openOrCloseMySDTrain", null);
			// Unchecked after the tap means the user is turning the setting off, which needs the
			// payment password.
			if (!checkBox.isChecked()) {
				showConfrimDialog();
			} else {
				Intent intent = new Intent(MyPayManagementInfoActivity.this,
						PaytrainActivity.class);
				startActivityForResult(intent, 1);
			}
		}
	};

	@Override
	protected View getCenterView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.my_pay_management, null);
		return view;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// dialog comes from the base class. While it is visible the key goes to default
			// handling; otherwise the screen finishes like back(). The method returns false either
			// way.
			if (dialog.isVisible()) {
				return super.onKeyDown(keyCode, event);
			} else if (isOk) {
				setResult(RESULT_OK);
				finish();
			} else {
				finish();
			}
		}
		return false;
	}

	/**
	 * 输入升达新密码的弹出框
	 */
	private void showConfrimDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled, so only the OK and cancel buttons close it, and each one
		// sets the checkbox state.
		builder.setCancelable(false);
		builder.setTitle(R.string.str_payment_password);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		TextView titleView = new TextView(this);
		titleView.setTextSize(17);
		titleView.setText(R.string.str_sdx_password);
		linearLayout.addView(titleView, layoutParams);
		// 店信用户
		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		// The name falls back to "" when no member was loaded or its name is empty, so the format
		// call always gets a string.
		String name = "";
		if (thirdPartyMember != null) {
			name = thirdPartyMember.getName();
			if (StringUtils.isEmpty(name)) {
				name = "";
			}
		}
		pUser.setText(getString(R.string.str_name)
				+ DXUtils.getFormat7DayUserName(name));
		linearLayout.addView(pUser, layoutParams);
		// 升达密码
		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		linearLayout.addView(pEdit, layoutParams);
		builder.setView(linearLayout);
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Both calls force the soft keyboard open for the password field.
		imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);// 强制显示输入法
		builder.setPositiveButton(R.string.str_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						String passwrod = pEdit.getText().toString().trim();
						// A blank password after trimming sends nothing, so the box is re-checked
						// to match the unchanged setting.
						if (TextUtils.isEmpty(passwrod)) {
							DXUtils.showToast(MyPayManagementInfoActivity.this,
									R.string.str_sdx_password);
							checkBox.setChecked(true);
						} else {
							submitReservation(passwrod);
						}
						// 隐藏输入法
						imm.hideSoftInputFromWindow(pEdit
								.getApplicationWindowToken(), 0);
					}
				});
		builder.setNegativeButton(R.string.str_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						builder.create().dismiss();
						// Cancelling leaves the setting on, so the box goes back to checked.
						checkBox.setChecked(true);
						// 隐藏输入法
						imm.hideSoftInputFromWindow(pEdit
								.getApplicationWindowToken(), 0);
					}
				});
		builder.create().show();
	}
	private void submitReservation(String password) {
		// Progress dialog 1000 stays up until bindData sends message 5.
		showDialog(1000);
		new HotelNetWorkTask().execute(MyPayManagementInfoActivity.this,
				Integer.valueOf(15), dxHandler,
				password);
	}

	@Override
	public void bindData(int type, Object object) {
		if (super.hasDetroy()) {
			return;
		}
		// For type 15 the object is a Boolean; true means direct payment was closed.
		if (type == 15) {
			boolean result = (Boolean) object;
			if (result) {
				textView
						.setText(R.string.str_my_pay_management_describe_nodredge);
				ArrayList<ThirdPartyMember> thirdPartyMembers = cache
						.getListThirdPartyMembers();
				if (thirdPartyMembers != null) {
					int size = thirdPartyMembers.size();
					// Walking backwards means removing index i does not shift entries still to be
					// visited. The re-added member lands at the end, past them.
					for (int i = size - 1; i >= 0; i--) {
						ThirdPartyMember member = thirdPartyMembers.get(i);
						if (member != null) {
							int brandId = member.getBrandID();
							// Only brand 1 entries are replaced, and only when onCreate found a
							// member. Each one is saved to preferences with payDirect cleared.
							if (1 == brandId
									&& thirdPartyMember != null) {
								// 从缓存中删除该用户
								thirdPartyMembers.remove(i);
								// 更行指令支付的状态
								thirdPartyMember.setPayDirect(false);
								// 缓存到手机中
								pref.setThirdPartyMemberPreferences(thirdPartyMember);
								// 重新保存到缓存中
								thirdPartyMembers.add(thirdPartyMember);
							}
						}
					}
				}
				checkBox.setChecked(false);
				Bundle bundle = new Bundle();
				Message msg = new Message();
				// Message 11 carries the success text under "notification_info" for dxHandler to
				// show.
				msg.what = 11;
				bundle.putString("notification_info",
						getString(R.string.closed_direct_train_succeed));
				msg.setData(bundle);
				dxHandler.sendMessage(msg);
				isOk = true;
			} else {
				// A failed close leaves the setting on, so the box is re-checked.
				checkBox.setChecked(true);
			}
			// Sent for both outcomes, so the progress dialog always closes.
			dxHandler.sendEmptyMessage(5);// 取消loading
		}
	}
}
