/*
 * Asks for a password to bind a third-party login and runs UserNetWorkTask with tag 32. When a
 * mobile or email extra exists, a second button runs the task with tag 87. Results come back
 * through bindData by tag. On a tag-32 success, it stores member details in pref, then either
 * opens the class named by "start_activity_from" or finishes with a result. actionRequestCode, set
 * in bindData, lets onActivityResult pass a forwarded screen's outcome back to the caller. Dialog
 * 1000 is shown before each task, and bindData sends message 5 to dxHandler after each handled
 * tag.
 */
package com.gardavik.ui.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.DXMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

/**
 * 授权界面
 */
public class Activation7DayPassPermitActivity extends DXActivity implements IBindData {
	/**
	 * Intent extra keys read in onCreate and init. KEY_ACCOUNDBINDINFO supplies the prompt text
	 * shown above the password field.
	 */
	public static String KEY_ACCOUNT = "account";
	public static String KEY_PASSWORD = "password";
	public static String KEY_DXMEMBERID = "dxMemberID";
	public static String KEY_MOBILE = "mobile";
	public static String KEY_EMAIL = "email";
	public static String KEY_ACCOUNDBINDINFO = "accoundBindInfo";

	private String account;
	private String password;
	private String dxMemberID;
	private AccoundBindInfo accoundBindInfo;
	/**
	 * -1 means no code. bindData sets it from the "requestCode" extra, and onActivityResult
	 * compares against it.
	 */
	private int actionRequestCode = -1;// 弹出页面之后需要跳转商家Activity的请求code

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.showBackBtn();
		this.setBackBtnText(this.getResources().getString(R.string.str_close));
		this.hideNextBtn();
		this.setTitle(this.getResources().getString(R.string.str_7day_login_permit));
		// Each value stays null when its extra is absent, and is passed unchanged to task 32.
		if (getIntent().hasExtra(KEY_ACCOUNT)) {
			account = getIntent().getStringExtra(KEY_ACCOUNT);
		}
		if (getIntent().hasExtra(KEY_PASSWORD)) {
			password = getIntent().getStringExtra(KEY_PASSWORD);
		}
		if (getIntent().hasExtra(KEY_DXMEMBERID)) {
			dxMemberID = getIntent().getStringExtra(KEY_DXMEMBERID);
		}
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		final Intent intent = getIntent();
		TextView textViewDesc = (TextView)findViewById(R.id.permit_tvid);

		if (intent != null && intent.hasExtra(KEY_ACCOUNDBINDINFO)) {
			// This local shadows the field and is used only for the prompt. The field gets a fresh
			// instance on submit.
			AccoundBindInfo accoundBindInfo = (AccoundBindInfo)intent.getSerializableExtra(KEY_ACCOUNDBINDINFO);
			if (accoundBindInfo != null) {
				textViewDesc.setText(accoundBindInfo.getPrompt());
			}
		}

		final EditText editTextPwd = (EditText)findViewById(R.id.permit_edit);
		editTextPwd.setHint(R.string.str_permit_edit_hint);

		Button submitButton = (Button)findViewById(R.id.permit_btn);
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimmed first, so a whitespace-only entry counts as empty and only shows the
				// toast.
				String dxPassword = editTextPwd.getText().toString().trim();
				if (TextUtils.isEmpty(dxPassword)) {
					DXUtils.showToast(Activation7DayPassPermitActivity.this, R.string.str_password_not_null);
				} else {
					if (intent != null) {
						showDialog(1000);
						// The new instance goes into task 32. bindData requires it to be non-null
						// before handling success.
						accoundBindInfo = new AccoundBindInfo();
						String thirdPartyId = getIntent().getStringExtra("loginThirdPartyID");
						// Defaults to 1. An id such as "3" becomes 3, while a non-numeric id is
						// caught and leaves 1.
						int loginThirdparty = 1;
						try {
							if (!TextUtils.isEmpty(thirdPartyId)) {
								loginThirdparty = Integer.valueOf(thirdPartyId);
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						new UserNetWorkTask().execute(Activation7DayPassPermitActivity.this,
								32, loginThirdparty, account, password,
								dxHandler, dxMemberID, dxPassword, accoundBindInfo);
					}
				}
			}
		});

		TextView submitRegButton = (TextView)findViewById(R.id.permit_regisBtn);
		final String mobile = getIntent().getStringExtra(Activation7DayPassPermitActivity.KEY_MOBILE);
		final String email = getIntent().getStringExtra(Activation7DayPassPermitActivity.KEY_EMAIL);
		// The register button is hidden only when both mobile and email are empty.
		if (StringUtils.isEmpty(mobile) && StringUtils.isEmpty(email)) {// 没有手机和邮箱
			submitRegButton.setVisibility(View.GONE);
		} else {
			submitRegButton.setVisibility(View.VISIBLE);
			submitRegButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDialog(1000);
					new UserNetWorkTask().execute(Activation7DayPassPermitActivity.this,
							87, mobile, email, dxHandler);
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result (0) goes to the else branch, which may close this screen.
		if (resultCode != 0) {
			// For code 13, only result 16 is passed on. Other results leave this screen open.
			if (requestCode == 13) {
				if (resultCode == 16) {
					setResult(16);
					finish();
				}
			} else if (actionRequestCode != -1 && requestCode == actionRequestCode) {
				// Returns the request code itself as the result, not the forwarded screen's
				// result.
				setResult(actionRequestCode);
				finish();
			} else if (resultCode == RESULT_OK && requestCode == 213) {
				setResult(RESULT_OK);
				finish();
			}
		} else {
			String actionClass = getIntent().getStringExtra("start_activity_from");
			// Finishes only if both isCheckMemberInfo and DXLoginActivity.isCheckForResultOnBack
			// agree.
			if (isCheckMemberInfo() && DXLoginActivity.isCheckForResultOnBack(actionClass)) {
				finish();
			}
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.activation7day_pass_permit, null);
	}

	@Override
	protected void next() {

	}

	@Override
	public void bindData(int tag, Object object) {
		if (tag == 32) {// 第三方登录
			// Success needs a Boolean true, plus the accoundBindInfo created on submit.
			if (object instanceof Boolean && (Boolean)object && accoundBindInfo != null) {
				DXMember dxMember = cache.getCurrentDxMember();
				if (dxMember != null) {
					// 是否保存了
					if (pref.getIsAutoLogin()) {
						// With auto-login, the user name is the member id and the later branches
						// leave it alone. Without it, the name becomes the phone if the mobile is
						// valid and the 7-day check fails; otherwise it becomes "".
						pref.setUserName("" + dxMember.getId());
					}
					if (dxMember.isValidMobile() && !DXUtils.isCheck7dayVersion(this.getPackageName())) {
						if (!pref.getIsAutoLogin()) {
							pref.setUserName(dxMember.getPhone());
						}
						pref.setUserPhone(dxMember.getPhone());
					} else {
						if (!pref.getIsAutoLogin()) {
							pref.setUserName("");
						}
						pref.setUserPhone("");
					}
					pref.setDxMemberId(dxMember.getId());
					if (pref.getIsAutoLogin()) {
						pref.setPassword(dxMember.getPassword());
					}
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("accoundBindInfo getPrompt（）-------第三方登录------"
							+ accoundBindInfo.getPrompt());
					DXLogUtil.v("accoundBindInfo  isBindVerify（） -------第三方登录------"
							+ accoundBindInfo.isBindVerify());
				}
				String actionClass = getIntent().getStringExtra("start_activity_from");
				actionRequestCode = getIntent().getIntExtra("requestCode", -1);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("Class<Activity> ==== " + actionClass);
					DXLogUtil.e("actionRequestCode ==== " + actionRequestCode);
				}
				// A named class gets all of this intent's extras. With a request code, this screen
				// waits for onActivityResult; without one, it finishes with RESULT_OK.
				if (!TextUtils.isEmpty(actionClass)) {// 是否新页面打开,是就启动
					Intent intent = new Intent();
					intent.setClassName(this, actionClass);
					intent.putExtras(getIntent());
					if (actionRequestCode != -1) {
						startActivityForResult(intent, actionRequestCode);
					} else {
						startActivity(intent);
						setResult(RESULT_OK);
						finish();
					}
				} else {
					if (actionRequestCode != -1) {
						// Maps 13 to result 16, matching how onActivityResult handles code 13 from
						// its own child.
						if (13 == actionRequestCode) {
							setResult(16);
						} else {
							setResult(RESULT_OK);
						}
						finish();
					} else {
						// With neither a class nor a code, CLEAR_TOP brings TrunkActivityGroup to
						// the front.
						Intent intent = new Intent(this, TrunkActivityGroup.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						setResult(RESULT_OK);
						finish();
					}
				}
			}
			// Sent whether or not the login succeeded.
			dxHandler.sendEmptyMessage(5);
		} else if (tag == 87) {
			// Shows the cached prompt only when the task reported true and the prompt is
			// non-empty.
			if (object instanceof Boolean && (Boolean)object && !TextUtils.isEmpty(cache.getPrompt())) {
				showInfoDialog(cache.getPrompt());
			}
			dxHandler.sendEmptyMessage(5);
		}
	}

	private void showInfoDialog(String info) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_payment_tip1);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setMessage(info);
		builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// The cached prompt is cleared only when OK is pressed.
				cache.setPrompt("");
			}
		});
		builder.create().show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the references to the bind info and the credential strings when the screen is
		// destroyed.
		if (accoundBindInfo != null) {
			accoundBindInfo = null;
		}

		if (account != null) {
			account = null;
		}

		if (password != null) {
			password = null;
		}

		if (dxMemberID != null) {
			dxMemberID = null;
		}
	}
}
