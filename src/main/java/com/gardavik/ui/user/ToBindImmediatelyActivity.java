/*
 * Lets a user bind a third-party account, picked by brand, to the current member by entering an
 * account and password. initComponents matches the brand to a cached third party, fills the title,
 * logo and hints from it, and wires up the auto-login toggle and the bind button. The bind button
 * checks the input and the network, then starts a UserNetWorkTask with tag 32 and the current
 * member's id and password. bindData handles the tag-32 result: it saves login preferences, then
 * opens a verification screen or a success screen, or finishes with a result code. The fields
 * account, password, accoundBindInfo and isAutoLogon carry state from the click to that callback,
 * and onActivityResult passes some child results back to the caller.
 */
package com.gardavik.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.IMConstants;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.Brand;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.ThirdParty;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class ToBindImmediatelyActivity extends DXActivity implements IBindData {

	/**
	 * Read when a bind succeeds to decide pref.setIsAutoLogin; starts true and each tap on the
	 * checkbox image flips it.
	 */
	private boolean isAutoLogon = true;// 是否自动登录

	/**
	 * Id of the third party matched in initComponents; stays -1 when nothing matches, which hides
	 * the seven-day password link and matches no cached member in bindData.
	 */
	private int loginThirdPartyID = -1;

	/**
	 * Created fresh on each valid bind click and handed to the bind task; bindData later reads its
	 * isBindVerify and getPrompt, so a null here skips all success handling.
	 */
	private AccoundBindInfo accoundBindInfo;

	private String account;

	private String password;

	@Override
	protected void back() {

		finish();
	}

	@Override
	protected View getCenterView() {

		return inflater.inflate(R.layout.singlethirdpartlogin, null);
	}

	@Override
	protected void next() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTopTitle(R.string.str_bind7days);

		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();

		initComponents();

	}

	@Override
	protected void onResume() {

		super.onResume();

		// Resumes the logo download queued in initComponents; paired with taskPause in onPause.
		getDownloadImage().taskRestart();

	}

	@Override
	protected void onPause() {

		super.onPause();
		getDownloadImage().taskPause();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Clears the entered credentials and bind info when the screen is destroyed; stopTask ends
		// the image downloads.
		accoundBindInfo=null;
		
		account=null;
		
		password=null;
		
		getDownloadImage().stopTask();

	}

	/**
	 * Must run after the content view exists, since it looks up views by id; the brand extra
	 * drives both the third-party match here and the bind request later.
	 */
	private void initComponents() {

		ThirdParty thirdpart = null;

		Intent intent = getIntent();
		final Brand brand = (Brand) intent.getSerializableExtra("brand");

		DXUpdateItem updateItem = cache.getUpdateItem();
		if (null != updateItem) {
			ArrayList<ThirdParty> listThirdParty = updateItem.getListThirdParty();
			if (null != listThirdParty) {
				int allSize = listThirdParty.size();
				if (allSize > 0) {
					for (int i = 0; i < allSize; i++) {

						ThirdParty tempThirdpart = listThirdParty.get(i);
						if (null != tempThirdpart) {
							// Brand id resolution, repeated in the bind click: the brand extra's
							// id if present, else 1 on a seven-day build, else 0. Example: no
							// extra on a seven-day build gives 1, so the third party with id 1 is
							// picked, and the loop stops at the first match.
							int brandId = 0;
							if (null!=brand) {
								brandId = brand.getId();
							}else if (DXUtils.isCheck7dayVersion(getPackageName())) {
								brandId = 1;
							}
							
							if (tempThirdpart.getId() == brandId) {
								thirdpart = tempThirdpart;
								loginThirdPartyID = thirdpart.getId();
								break;
							}
						}

					}

				}
			}

		}

		// Only third party 1 gets the forgot-password link, which opens RetrievePasswordActivity
		// and sends a tag-26 report with the tag list ["1"].
		if (loginThirdPartyID == 1/* 七天 */) {

			TextView find_password = (TextView) findViewById(R.id.find_password);
			find_password.setVisibility(View.VISIBLE);
			find_password.setText(getResources().getString(
					R.string.str_forget_seven_password));

			find_password.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ToBindImmediatelyActivity.this,
							RetrievePasswordActivity.class);
					intent.putExtra("from", "sevenLogin");
					startActivity(intent);

					ArrayList<String> listTag = new ArrayList<String>();
					listTag.add("1");
					new NetWorkTask()
							.execute(ToBindImmediatelyActivity.this,
									26, "clickGetPassword",
									listTag);
				}
			});
		}

		final ImageView autoLogin_Image = (ImageView) findViewById(R.id.checkbox_image);// 自动登录

		autoLogin_Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Swaps the checkbox image to match the new state: dialog_kuang when off,
				// dialog_kuang_xuanzhong when on.
				if (isAutoLogon) {

					autoLogin_Image
							.setImageResource(R.drawable.dialog_kuang);

					isAutoLogon = false;

				} else {

					autoLogin_Image
							.setImageResource(R.drawable.dialog_kuang_xuanzhong);

					isAutoLogon = true;

				}

			}
		});

		final EditText edtAccount = (EditText) findViewById(R.id.et_username);
		final EditText edtPassword = (EditText) findViewById(R.id.et_pwd);

		Button bind = (Button) findViewById(R.id.btn_thirdpart_login_button);

		bind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Kept in fields rather than locals because bindData forwards them to the
				// verification screen after the request returns.
				account = edtAccount.getText().toString();
				password = edtPassword.getText().toString();

				// 检查用户输入是否合法
				if (checkInput(account, password)) {
					/* 点击的时候设置允许提示 */
					IMConstants.isAllowConnection = true;
					IMConstants.isCheckStatus = false;

					if (DXLogUtil.DEBUG) {
						DXLogUtil.s("$$$$$点按钮之后isCheckStatus" + IMConstants.isCheckStatus);
					}

					// Without a network only a toast is shown: no dialog, no bind info and no
					// request.
					if (!DXUtils.isAvailable(getApplicationContext())) {

						DXUtils.showToast(ToBindImmediatelyActivity.this,
								R.string.str_http_failed);

					} else {

						showDialog(1000);

						accoundBindInfo = new AccoundBindInfo();

						String dxMemberID = "";
						String dxPassword = "";

						// With no cached member, empty strings are sent for the member id and
						// password rather than null.
						DXMember dxMember = cache.getCurrentDxMember();// 获取原来会员
						if (dxMember != null) {
							dxMemberID = dxMember.getId() + "";
							dxPassword = dxMember.getPassword();
						}

						int brandID = 0;
						if (null!=brand) {
							brandID = brand.getId();
						}else if (DXUtils.isCheck7dayVersion(getPackageName())) {
							brandID = 1;
						}
						
						// Arguments in order: context, tag 32, brand id, account, password,
						// handler, member id, member password, and the bind info object that
						// bindData later reads.
						new UserNetWorkTask().execute(
								ToBindImmediatelyActivity.this,
								32,
								brandID, account, password,
								dxHandler, dxMemberID, dxPassword,accoundBindInfo);

					}
				}

			}

		});

		// Without a matched third party, the title, logo and hints keep their layout defaults.
		if (null != thirdpart) {

			TextView thirdPart_Login_Title_TextView = (TextView) findViewById(R.id.thirdpartsingleLogintile);
			thirdPart_Login_Title_TextView.setText(thirdpart.getName());

			ImageView logo = (ImageView) findViewById(R.id.thirdpartsingleloginlogo);

			String url = thirdpart.getImage();
			getDownloadImage().addTask(url, logo);
			getDownloadImage().doTask();
			String accouontHint = thirdpart.getLoginTip();// 注册添加属性
			edtAccount.setHint(accouontHint);
			// 注册添加属性
			edtPassword.setHint(R.string.str_enter_password);

		}

	}

	/**
	 * 检查用户输入是否合法
	 * 
	 * @param name
	 *            用户名
	 * @param password
	 *            密码
	 * 
	 * @return 输入合法时为 true
	 */
	private boolean checkInput(String name, String password) {

		// Checks the name first, so with both fields empty only the account toast shows; any
		// non-empty strings, even spaces, pass.
		boolean result = false;
		if (TextUtils.isEmpty(name)) {
			DXUtils.showToast(this, R.string.str_toast_inputerr);
			return result;
		}
		if (TextUtils.isEmpty(password)) {
			DXUtils.showToast(this, R.string.str_password_not_null);
			return result;
		}

		result = true;
		return result;
	}

	@Override
	public void bindData(int tag, Object object) {

		// Ignores results that arrive after the activity is destroyed, since onDestroy has cleared
		// the fields.
		if (super.hasDetroy()) {
			return;
		}

		super.bindData(tag, object);

		int statusCode = tag;
		if (statusCode == 32) {
			boolean isPass = false;

			// Any non-Boolean result, including null, counts as failure, so only the final handler
			// message is sent.
			if (object instanceof Boolean) {
				isPass = (Boolean) object;
			}

			if (isPass) {// 提交成功

				/* 设置推送定时 */
				schedulePushAlarm(10);
				// 更新用户自动登录信息
				if (isAutoLogon) {

					// Saved before branching, because the non-verify branch reads
					// pref.getIsAutoLogin to decide what else to store.
					pref.setIsAutoLogin(true);
				} else {

					pref.setIsAutoLogin(false);
				}

				if (accoundBindInfo != null) {

					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("accoundBindInfo getPrompt（）-------第三方登录------"
								+ accoundBindInfo.getPrompt());
						DXLogUtil.v("accoundBindInfo  isBindVerify（） -------第三方登录------"
								+ accoundBindInfo.isBindVerify());
					}

					// Request code supplied by the caller; -1 when absent, in which case child
					// screens are started with 213.
					int actionRequestCode = getIntent().getIntExtra(
							"requestCode", -1);

					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("actionRequestCode ==bindData== "
								+ actionRequestCode);
					}

					// Verification path: forwards the original extras, the bind info, the
					// credentials, the member's mobile, email and id, and the third-party id as a
					// string to Activation7DayPassPermitActivity.
					if (accoundBindInfo.isBindVerify()) {
						// 需要进行第三方验证

						String dxMemberID = "";
						String mobile = "";
						String email = "";
						DXMember dxMember = cache.getCurrentDxMember();
						if (dxMember != null) {
							dxMemberID = dxMember.getId() + "";
							mobile = dxMember.getMobile();
							email = dxMember.getEmail();
						}

						Intent intent = new Intent(
								ToBindImmediatelyActivity.this,
								Activation7DayPassPermitActivity.class);

						intent.putExtras(getIntent());
						// 捆绑信息
						intent.putExtra(
								Activation7DayPassPermitActivity.KEY_ACCOUNDBINDINFO,
								accoundBindInfo);
						// 密码
						intent.putExtra(
								Activation7DayPassPermitActivity.KEY_PASSWORD,
								password);
						// 账户信息
						intent.putExtra(
								Activation7DayPassPermitActivity.KEY_ACCOUNT,
								account);
						// 手机号
						intent.putExtra(
								Activation7DayPassPermitActivity.KEY_MOBILE,
								mobile);
						// 邮箱
						intent.putExtra(
								Activation7DayPassPermitActivity.KEY_EMAIL,
								email);
						// 点行用户id
						intent.putExtra(
								Activation7DayPassPermitActivity.KEY_DXMEMBERID,
								dxMemberID);
						//第三方id
						intent.putExtra("loginThirdPartyID",loginThirdPartyID+"");

						if (DXLogUtil.DEBUG) {
							DXLogUtil.v("accouont === " + account);
							DXLogUtil.v("mobile === " + mobile);
							DXLogUtil.v("email === " + email);
							DXLogUtil.v("dxMemberID === " + dxMemberID);

							DXLogUtil.v("thirdPartyID === " + loginThirdPartyID);

						}

						if (-1 == actionRequestCode) {
							startActivityForResult(
									intent,
									213);
						} else {
							startActivityForResult(intent,
									actionRequestCode);
						}
						// 清除点行用户成员缓存
						cache.setCurrentDxMember(null);

						/* 绑定成功 把原来用户信息删除掉() */
						ArrayList<ThirdPartyMember> thirdPartyMembers = cache
								.getListThirdPartyMembers();
						// Removes only the first cached third-party member whose brand id equals
						// loginThirdPartyID, then stops.
						if (null != thirdPartyMembers) {
							int size = thirdPartyMembers.size();
							for (int i = 0; i < size; i++) {
								ThirdPartyMember member = thirdPartyMembers
										.get(i);
								if (null != member) {
									int brandId = member.getBrandID();
									if (brandId == loginThirdPartyID) {
										thirdPartyMembers.remove(i);
										break;
									}
								}

							}
						}

					} else {
						// 不需要进行第三方验证

						// 1.更新用户点行id
						DXMember dxMember = cache.getCurrentDxMember();

						// With auto-login on, the member id and password are stored as the user
						// name and password. Example: with auto-login off and a valid mobile on a
						// non-seven-day build, the user name and phone both become the member's
						// phone. Otherwise the phone is cleared, and the user name too if
						// auto-login is off.
						if (dxMember != null) {

							if (pref.getIsAutoLogin()) {
								pref.setUserName(dxMember.getId() + "");
							}
							/*
							 * 2.更新用户手机号
							 * 
							 * 如果，是7天月活登录验证的用户。在用户名这里记录的都是点行id，不需要
							 * 
							 * pref.setUserPhone（）的手机号为空。
							 * 
							 * 7天月活登录验证的用户，手机号一直是验证一次。但是里面有个标识，第一次验证成功。
							 */
							if (dxMember.isValidMobile()
									&& !DXUtils.isCheck7dayVersion(getPackageName())) {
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
							/*
							 * 3.更新用户密码 这个密码不是七天登录的密码，而是点行的密码
							 */
							if (pref.getIsAutoLogin()) {
								pref.setPassword(dxMember.getPassword());
							}

							/*
							 * 4.更新用户点行会员id
							 */
							pref.setDxMemberId(dxMember.getId());

						}

						// A non-empty prompt is shown on Login7DSuccess; otherwise the screen
						// closes at once with result 1114 when the caller asked with 1114, else
						// with 16.
						if (!TextUtils.isEmpty(accoundBindInfo.getPrompt())) {
							// 返回
							Intent intent = new Intent(this,
									Login7DSuccess.class);

							intent.putExtra(Login7DSuccess.KEY_BINDPROMPT,
									accoundBindInfo);

							intent.putExtras(getIntent());

							if (-1 == actionRequestCode) {

								startActivityForResult(
										intent,
										213);
							} else {

								startActivityForResult(intent,
										actionRequestCode);

							}

						} else {
							if (actionRequestCode == 1114) {

								setResult(1114);

								finish();

							} else {
								setResult(16);

								finish();
							}

						}
					}

				}

			}

			// Sent for every tag-32 result, whether the bind passed or failed.
			dxHandler.sendEmptyMessage(5);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only these child results are passed on: 16 for request 13, and 12 or 15 for request 10;
		// anything else leaves this screen open.
		if (requestCode == 13) {

			if (resultCode == 16) {

				setResult(16);

				finish();

			}

		} else if (requestCode == 10) {

			if (resultCode == 12) {
				setResult(12);

				finish();
			} else if (resultCode == 15) {
				setResult(15);

				finish();
			}

		}

	}

}
