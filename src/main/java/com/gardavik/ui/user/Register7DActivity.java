/*
 * Builds a registration form whose visible rows, titles, hints and required flags come from the
 * cached third-party entry that matches the "brand" in the intent, then validates the input and
 * submits it through UserNetWorkTask. init() lays out the form and stores the per-field must
 * flags, cert list and license URL in fields. next() reads those flags, validates in a fixed order
 * and starts the network task. bindData() takes the tag-110 result, saves login preferences, and
 * then opens an activation or success screen or finishes. onActivityResult passes selected result
 * codes from those screens back to this screen's caller.
 */
package com.gardavik.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.Brand;
import com.gardavik.model.Cert;
import com.gardavik.model.DXMember;
import com.gardavik.model.RegisterInfo;
import com.gardavik.model.RegisterNode;
import com.gardavik.model.ThirdParty;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.ListViewAdapter;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class Register7DActivity extends DXActivity implements IBindData {
	
	/**
	 * Bound in init(); cardTypeEditText is a TextView whose tag holds the selected cert id rather
	 * than user-typed text.
	 */
	private EditText nameEdit;
	private EditText cardNumEditText;
	private TextView cardTypeEditText;
	private EditText emailEditText;
	private EditText phoneEditText;
	private EditText passwordEditText;
	private EditText confirmPasswordEditText;
	
	/**
	 * Each map holds "scene_name", "scene_id" as a String, and a Boolean "checked"; it stays null
	 * when the brand lists no certs, which keeps the card type row hidden and sends the picker
	 * request to the superclass.
	 */
	private ArrayList<HashMap<String, Object>> list;	//证件列表
	/**
	 * Created fresh for each submission in next() and handed to the network task; bindData reads
	 * its bind-verify flag and prompt.
	 */
	private AccoundBindInfo accoundBindInfo;			//第三方  信息
	
	private String licenseUrl;
	private String phone;
	private String password;
	/**
	 * "1" for male and "0" for female, as set by the gender dialog; init() starts it at "1".
	 */
	private String sex;
	
	
	/**
	 * Toggled by the checkbox row and written to preferences only after a successful registration.
	 */
	private boolean isAutoLogon = true;		//自动登录
	/**
	 * Each must flag is set from the matching register node in init() and gates the corresponding
	 * check in next(); a field without a node keeps false and is not validated.
	 */
	private boolean isNameMust = false;
	private boolean isPhoneMust = false;
	private boolean isEmailMust = false;
	private boolean isCardTypeMust = false;
	private boolean isCardNumMust = false;
	private boolean isPasswordMust = false;
	private boolean isConfirmPasswordMust = false;
	
	
	public final int SHOW_CARD_TYPE_DIALOG = 1020;		//证件类型对话框id
	/**
	 * Marked as checked when a chosen cert id is not a number.
	 */
	public final int CARD_TYPE_DEFAULT_ID = 2;
	
	
	
	/**
	 * Stays -1 unless a cached third party matches the brand id; it is sent with the registration
	 * and later used to find the third-party member.
	 */
	private int thirdPartyID = -1;
	/**
	 * Index preselected when the gender dialog opens again, kept in step with sex.
	 */
	private int genderPosition = 0;
	
	@Override
	public void onCreate(Bundle saveInstance) {
	
		super.onCreate(saveInstance);
		// The next button is hidden because submission goes through the register button, which
		// calls next().
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		init();
	}
	

	/**
	 * Every field row starts hidden and is shown only when a register node of its type arrives, or
	 * all together when no third-party list is cached.
	 */
	private void init() {
		RelativeLayout name_layout = (RelativeLayout) findViewById(R.id.name_layout);
		name_layout.setVisibility(View.GONE);
		TextView namel=(TextView)findViewById(R.id.tx_name);
		nameEdit=(EditText)findViewById(R.id.register_name);
		
		RelativeLayout phone_layout = (RelativeLayout) findViewById(R.id.phone_layout);
		phone_layout.setVisibility(View.GONE);
		TextView phone=(TextView)findViewById(R.id.tx_phone);
		phoneEditText=(EditText)findViewById(R.id.register_phone);
		
		RelativeLayout password_layout = (RelativeLayout) findViewById(R.id.password_layout);
		password_layout.setVisibility(View.GONE);
		TextView password=(TextView)findViewById(R.id.tx_password);
		passwordEditText=(EditText)findViewById(R.id.register_password);
		
		RelativeLayout confirm_password_Layout = (RelativeLayout) findViewById(R.id.confirm_password_layout);
		confirm_password_Layout.setVisibility(View.GONE);
		TextView confirm_password = (TextView) findViewById(R.id.tx_confirm_password);
		confirmPasswordEditText=(EditText)findViewById(R.id.et_confirm_pwd);
		
		RelativeLayout sex_layout = (RelativeLayout) findViewById(R.id.sex_layout);
		TextView sexText = (TextView) findViewById(R.id.tx_sex);
		final TextView sexEditText = (TextView) findViewById(R.id.sex);
		sex_layout.setVisibility(View.GONE);
		// Matches the male label set on the next line, so submitting without opening the dialog
		// sends "1".
		sex = "1";
		sexEditText.setText(R.string.str_male);
		
		
		sex_layout.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(Register7DActivity.this);
				String[] genders = new String[]{getString(R.string.str_male),getString(R.string.str_female)};
				// Option 0 is male and any other choice female; genderPosition keeps the choice
				// for the next opening.
				builder.setSingleChoiceItems(genders,genderPosition,new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if(which == 0){
							sexEditText.setText(R.string.str_male);
							sex = "1";
							genderPosition = 0;
						}else{
							sexEditText.setText(R.string.str_female);
							sex = "0";
							genderPosition = 1;
						}
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
		});
		
		RelativeLayout email_layout = (RelativeLayout) findViewById(R.id.email_layout);
		email_layout.setVisibility(View.GONE);
		TextView EmailLayout=(TextView)findViewById(R.id.tx_email);
		emailEditText=(EditText)findViewById(R.id.register_email);
		
		
		RelativeLayout card_num_layout = (RelativeLayout) findViewById(R.id.card_num_layout);
		card_num_layout.setVisibility(View.GONE);
		TextView CardNum=(TextView)findViewById(R.id.tx_card_num);
		cardNumEditText=(EditText)findViewById(R.id.card_num);
		
		RelativeLayout card_type_layout = (RelativeLayout) findViewById(R.id.card_type_layout);
		card_type_layout.setVisibility(View.GONE);
		TextView card_type=(TextView)findViewById(R.id.tx_sd_card);
		cardTypeEditText=(TextView)findViewById(R.id.card_type);
		
		
		//第三方登录 将动态加载 第三方到表单上
		int id = 1;
		// The brand id defaults to 1 when the intent carries no brand.
		Brand brand = (Brand) getIntent().getSerializableExtra("brand");
		if (brand != null) {
			id = brand.getId();
		}
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("第三方品牌id: " + id);
		}
		
		TextView activityShowInfoView = (TextView) findViewById(R.id.activity_show_info);
		ArrayList<ThirdParty> thirdParties = null;
		// When the cache has no update item, thirdParties stays null and the else branch below
		// shows the default rows.
		if (cache.getUpdateItem() != null) {
			thirdParties = cache.getUpdateItem().getListThirdParty();
		}
		if (thirdParties != null) {
			int size = thirdParties.size();
			for (int i = 0; i < size; i++) {
				ThirdParty indexThirdParty = thirdParties.get(i);
				
				if (indexThirdParty == null)
					continue;
				// The break at the end means only the first matching entry is used; if none
				// matches, every row stays hidden and thirdPartyID stays -1.
				if (indexThirdParty.getId() == id) {
					
					thirdPartyID = indexThirdParty.getId();
					RegisterInfo registerInfo = indexThirdParty.getRegisterInfo();
					if (registerInfo != null) {
						
						// Title and license URL are taken only when the entry has register info.
						setTitle(registerInfo.getTitle());
						licenseUrl = registerInfo.getLicenseUrl();
						ArrayList<Cert> listCertType = registerInfo.getListCerts();
						if (listCertType != null) {
							int certSize = listCertType.size();
							if (certSize > 0) {
								list = new ArrayList<HashMap<String, Object>>();
								for (int k = 0; k < certSize; k++) {
									Cert indexCert = listCertType.get(k);
									HashMap<String, Object> map = new HashMap<String, Object>();
									map.put("scene_name", indexCert.getName());
									map.put("scene_id", indexCert.getId() + "");
									// The first cert is preselected: its name is shown and its
									// numeric id stored as the view's tag, which next() reads as
									// the card type id.
									if (k == 0) {
										map.put("checked", true);
										
										cardTypeEditText.setText("" + indexCert.getName());
										cardTypeEditText.setTag(indexCert.getId());
									} else {
										map.put("checked", false);
									}
									list.add(map);
								}
							}
						}
						
						ArrayList<RegisterNode> listRegisterNodes = registerInfo.getListRegisterNodes();
						if (listRegisterNodes != null) {
							
							int indexSize = listRegisterNodes.size();
							for (int j = 0; j < indexSize; j++) {
								RegisterNode indexNode = listRegisterNodes.get(j);
								
								if (indexNode == null)
									continue;
								
								boolean must = false;
								int type = indexNode.getType();
								String title = indexNode.getTitle();
								String tip = indexNode.getTips();
								
								must = indexNode.isMust();
								// Node types map to rows: 1 name, 2 phone, 3 email, 4 cert type, 5
								// cert number, 6 password, 7 gender, 8 confirm password; other
								// types are ignored, and gender sets no must flag.
								switch (type) {
								case 2:	// 手机号
									
									isPhoneMust = must;
									phoneEditText.setHint(tip);
									phone.setText(title);
									phone_layout.setVisibility(View.VISIBLE);
									break;
								case 3: // 邮箱
									isEmailMust = must;
									emailEditText.setHint(tip);
									EmailLayout.setText(title);
									email_layout.setVisibility(View.VISIBLE);
									break;
								case 1: // 姓名
									isNameMust = must;
									nameEdit.setHint(tip);
									namel.setText(title);
									name_layout.setVisibility(View.VISIBLE);
									break;
								case 4:	// 证件类型
									isCardTypeMust = must;
									card_type.setText(title);
									// The cert type row appears only when the brand listed at
									// least one cert, since the picker would otherwise have
									// nothing to show.
									if (list != null && list.size() > 0) {
										card_type_layout.setVisibility(View.VISIBLE);
									}
									break;
								case 5:	// 证件号码
									isCardNumMust = must;
									cardNumEditText.setHint(tip);
									CardNum.setText(title);
									card_num_layout.setVisibility(View.VISIBLE);
									break;
								case 6:	// 密码
									isPasswordMust = must;
									passwordEditText.setHint(tip);
									password.setText(title);
									password_layout.setVisibility(View.VISIBLE);
									break;
								case 7:  //性别
									sexEditText.setHint(tip);
									sexText.setText(title);
									sex_layout.setVisibility(View.VISIBLE);
									break;
								case 8:// 确认密码
									isConfirmPasswordMust = must;
									confirmPasswordEditText.setHint(tip);
									confirm_password.setText(title);
									confirm_password_Layout.setVisibility(View.VISIBLE);
									break;
								default:
									break;
								}
							}
						}
					}
					
					// 添加第三方活动 备注
					String activityShowInfo = indexThirdParty.getActivityShowInfo();
					// The brand's activity note is shown only when it is non-empty.
					if (!StringUtils.isEmpty(activityShowInfo)) {
						activityShowInfoView.setText(activityShowInfo);
						activityShowInfoView.setVisibility(View.VISIBLE);
					}
					break;
				}
			}
		} else {	// 没有第三方列表时显示所有字段
			// Without a third-party list the confirmation is required, so the password watchers
			// below get installed; the cert type row stays hidden because no cert list was built.
			isConfirmPasswordMust = true;
			name_layout.setVisibility(View.VISIBLE);
			phone_layout.setVisibility(View.VISIBLE);
			password_layout.setVisibility(View.VISIBLE);
			confirm_password_Layout.setVisibility(View.VISIBLE);
			sex_layout.setVisibility(View.VISIBLE);
			email_layout.setVisibility(View.VISIBLE);
			card_num_layout.setVisibility(View.VISIBLE);
		}
		
		card_type_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// showDialog builds the picker once through onCreateDialog and reuses it until
				// onDestroy removes it.
				showDialog(SHOW_CARD_TYPE_DIALOG);
			}
		});
		
		// The watchers are attached only when confirmation is required, from a type-8 node or from
		// the default branch.
		if (isConfirmPasswordMust) {
			passwordEditText.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
					
					// 正在输入字符和先前存在的字符相比较
					String confirmPass = confirmPasswordEditText.getText().toString();
					// Compares once the typed password is at least as long as the confirmation;
					// with confirmation "abc", typing "abd" clears both fields and shows the
					// mismatch toast, while "ab" is not checked yet.
					if (confirmPass.length() > 0 ) {
						if (s.length() >=confirmPass.length()) {
							if (!confirmPass.equals(s.toString())) {
								passwordEditText.setText("");
								confirmPasswordEditText.setText("");
								DXUtils.showToast(Register7DActivity.this,R.string.str_not_passwords,Toast.LENGTH_SHORT);
							}

						}
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {

					
				}
			});
			
			confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

					// Mirror of the password watcher: once the confirmation reaches the password's
					// length, any mismatch clears both fields.
					String password = passwordEditText.getText().toString();
					if (password.length() > 0) {
					
						if (s.length() >= password.length()) {// 继续输入字符时候提示
																// 不一致密码
							if (!password.equals(s.toString())) {
								passwordEditText.setText("");
								confirmPasswordEditText.setText("");
								DXUtils.showToast(Register7DActivity.this,R.string.str_not_passwords,Toast.LENGTH_SHORT);
							}
						}
					}

				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
	
				}
				
				@Override
				public void afterTextChanged(Editable s) {

				}
			});
			
		}
		
		
		TextView tCheckDXlaw = (TextView) findViewById(R.id.checkDXlaw);
		// Without a license URL the link is hidden; the click handler checks again because
		// licenseUrl is a field read at click time.
		if (!StringUtils.isEmpty(licenseUrl)) {	//显示相关 的URL
			tCheckDXlaw.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(licenseUrl)) {
						Intent it = new Intent();
						it.putExtra("ad_url", licenseUrl);
						it.putExtra("from", "Register7DActivity");
						ActivityNavigate.startActivity(Register7DActivity.this, "com.gardavik.ui.other.DXAdActivity",it);
					}
				}
			});
		} else {
			tCheckDXlaw.setVisibility(View.GONE);
		}
		
		//自动登录勾选
		final ImageView autoLogin_Image = (ImageView) findViewById(R.id.checkbox_image);
		LinearLayout checkBox_layout = (LinearLayout) findViewById(R.id.layout_checkbox);
		checkBox_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Flips the flag and swaps the checkbox image between the unchecked and checked
				// drawables.
				if (isAutoLogon) {
					autoLogin_Image.setImageResource(R.drawable.dialog_kuang);
					isAutoLogon = false;
				} else {
					autoLogin_Image
							.setImageResource(R.drawable.dialog_kuang_xuanzhong);
					isAutoLogon = true;
				}
			}
		});
		
		//立即注册
		Button agreeRegister = (Button) findViewById(R.id.agree_register_btn);
		agreeRegister.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				next();
			}
		});

	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		Dialog alertDialog = null;
		// Only SHOW_CARD_TYPE_DIALOG is built here, and only when a cert list exists; with no
		// list, control falls into the default case and the superclass handles the id.
		switch (id) {
		
		case SHOW_CARD_TYPE_DIALOG:		// 证件类型
			if (list != null) {
				
				final ListViewAdapter adapter = new ListViewAdapter(Register7DActivity.this,list,7,getDownloadImage());
				alertDialog = new AlertDialog.Builder(Register7DActivity.this).setAdapter(adapter, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog,int which) {
						
						// which indexes the adapter rows; the chosen id is stored as a String tag,
						// unlike the Integer set in init, and next() reads either form through
						// toString.
						HashMap<String, Object> map = (HashMap<String, Object>) adapter.getItem(which);
						String id = (String) map.get("scene_id");
						String name = (String) map.get("scene_name");
						
						cardTypeEditText.setText(name);
						cardTypeEditText.setTag(id);
						
						Integer cardTypeValue = null;
						// A non-numeric id falls back to marking CARD_TYPE_DEFAULT_ID as checked.
						try {
							cardTypeValue = Integer.valueOf(id);
							setItemSelectedState(adapter,list,cardTypeValue);
						} catch (NumberFormatException e) {
							setItemSelectedState(adapter,list,CARD_TYPE_DEFAULT_ID);
						}
						
						dialog.dismiss();
					}
				}).create();
				break;
			}
			// 没有证件列表时交给父类处理
		default:
			alertDialog = super.onCreateDialog(id);
			break;
		}
		return alertDialog;
	}
	
	
	// 设置证件列表选择状态
	private void setItemSelectedState(ListViewAdapter adapter,ArrayList<HashMap<String, Object>> list,int checkedID) {
		// Rewrites "checked" in place on every map so only entries whose numeric scene_id equals
		// checkedID are true; with ids "1","2","3" and checkedID 2, only the second is checked. An
		// id that fails to parse is left with no "checked" key, because it was removed first.
		if (list != null) {
			ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
			int size = list.size();
			for (int i = 0; i < size; i++) {
				
				HashMap<String, Object> map = list.get(i);
				map.remove("checked");
				String cardID = (String) map.get("scene_id");
				try {
					int value = Integer.valueOf(cardID);
					if (value == checkedID) {
						map.put("checked", true);
					} else {
						map.put("checked", false);
					}
				} catch (NumberFormatException e) {
				}
				dataList.add(map);
			}
			// The adapter is refreshed only when the list had entries.
			if (dataList.size() > 0) {
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
		// Checks run in this order: name, phone, password, confirmation, email, cert type, cert
		// number. The first failure shows a toast and returns before anything is sent. Fields
		// whose must flag is false are read but not validated.
		String name =nameEdit.getText().toString().trim();
		if(isNameMust){
			
			if (TextUtils.isEmpty(name)) {
				DXUtils.showToast(this, "姓名不能空");
				return;
			}
			// Length is counted after trimming, so " ab " passes as two characters.
			if (name.length() < 2 || name.length() > 12) {
				DXUtils.showToast(this, "姓名需要在2-12个字符之间");
				return;
			}
			if (StringUtils.checkIsContainsCharacter(name)) {
				DXUtils.showToast(this, "姓名含有特殊字符");
				return;
			}
			
		}
		
		
		phone = phoneEditText.getText().toString().trim();
		if(isPhoneMust){
			if (TextUtils.isEmpty(phone)) {
				DXUtils.showToast(this, "手机号不能空");
				return;
			}
			if (!StringUtils.patternDigit(phone)) {
				DXUtils.showToast(this, "请输入正确的手机号码");
				return;
			}
			if ((phone.length() != 11 && phone.indexOf(0, 1) != 1)) {
				DXUtils.showToast(this, "请输入正确的手机号码");
				return;
			}
			
			// Only 11-digit numbers pass. The first digit must be 1 and the second 3 to 8, so
			// 13812345678 passes while 12812345678 or a 10-digit number is rejected.
			if (phone.length() == 11) {
				String prefixOneNumber = phone.substring(0, 1);
				if (prefixOneNumber.equals("1")) {
					String prefixTowNumber = phone.substring(1, 2);
					if (prefixTowNumber.equals("3")
							|| prefixTowNumber.equals("4")
							|| prefixTowNumber.equals("5")
							|| prefixTowNumber.equals("6")
							|| prefixTowNumber.equals("7")
							|| prefixTowNumber.equals("8")) {
					} else {
						DXUtils.showToast(this, "请输入正确的手机号码");
						return;
					}

				} else {
					DXUtils.showToast(this, "请输入正确的手机号码");
					return;
				}

			} else {
				DXUtils.showToast(this, "请输入正确的手机号码");
				return;
			}
		}
		// The password is trimmed before the length check, so six characters must remain after
		// leading and trailing spaces are removed.
		password = passwordEditText.getText().toString().trim();
		Brand brand = (Brand) getIntent().getSerializableExtra("brand");
		if(isPasswordMust){
			if (TextUtils.isEmpty(password)) {
				DXUtils.showToast(this, "密码不能空");
				return;
			}
			if (password.length() < 6) {
				DXUtils.showToast(this, "密码长度不能小于6位");
				return;
			}
			
			
		}
		
		if(isConfirmPasswordMust){
			String checkedPassword = confirmPasswordEditText.getText().toString().trim();
			if(TextUtils.isEmpty(checkedPassword)){
				DXUtils.showToast(this,getResources().getString(R.string.str_checkedpassword_not_null));
				return;
			}
			// Compares against the trimmed password, and runs even when the password field itself
			// is optional.
			if(!password.equals(checkedPassword)){
				DXUtils.showToast(this,R.string.str_not_passwords,Toast.LENGTH_SHORT);
				return;
			}
		}
		
		
		
		final String email = emailEditText.getText().toString().trim();
		if(isEmailMust){
			if (TextUtils.isEmpty(email)) {
				DXUtils.showToast(this, "邮箱不能空");
				return;
			}
			if (!StringUtils.checkEmail(email)) {
				DXUtils.showToast(this, R.string.str_wrong_email);
				return;
			}
		}
		
		// The tag may be an Integer from init or a String from the picker, so emptiness is tested
		// through toString.
		final Object cardTypeId = cardTypeEditText.getTag();
		final String cardTypeName = cardTypeEditText.getText().toString();
		if (isCardTypeMust) {
			if (cardTypeId == null || TextUtils.isEmpty(cardTypeId.toString())) {
				DXUtils.showToast(this, "请选择证件类型");
				return;
			}
		}

		final String cardNum = cardNumEditText.getText().toString().trim();
		if (isCardNumMust) {
			if (TextUtils.isEmpty(cardNum)) {
				DXUtils.showToast(this, "证件号码不能为空");
				return;
			}
		}
		
		
		// Dialog 1000 is shown before the task starts; bindData sends message 5 on dxHandler once
		// the result is handled.
		showDialog(1000);
		accoundBindInfo = new AccoundBindInfo();

		// When no member is cached, an empty id and password are sent.
		String dxMemberID = "";
		String dxPassword = "";
		DXMember dxMember = cache.getCurrentDxMember();
		if (dxMember != null) {
			dxMemberID = dxMember.getId() + "";
			dxPassword = dxMember.getPassword();
		}

		// bindData matches on tag 110; accoundBindInfo is passed in so the bind details can be
		// read there afterwards.
		new UserNetWorkTask().execute(this,110, 
				name,
				cardTypeId,
				cardTypeName,
				cardNum,
				phone, 
				password,
				email,
						sex,
						dxHandler, accoundBindInfo, thirdPartyID, dxMemberID,
						dxPassword);//注册
		
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add(thirdPartyID+"");
		
		// Records a "registerThirdParty" event tagged with the third party id, which is -1 when no
		// entry matched.
		DXUtils.addAddRecord(this, "registerThirdParty", listTag);
	}
	
	@Override
	public void bindData(int tag, Object obj) {
		// Only a Boolean true counts as success, but any tag-110 result still reaches the
		// dxHandler message at the end.
		if(tag == 110){
			
			if(obj instanceof Boolean){
				boolean isRegisterSuccess = (Boolean) obj;
				if(isRegisterSuccess){
					
					if (isAutoLogon) {
						pref.setIsAutoLogin(true);
					} else {
						pref.setIsAutoLogin(false);
					}
					
					// With bind verification the user goes on to Activation7DayPassPermitActivity;
					// otherwise member details are written to preferences here.
					if (accoundBindInfo != null && accoundBindInfo.isBindVerify()) {	//第三方登录
						
						if (DXLogUtil.DEBUG) {
							DXLogUtil.v("accoundBindInfo getPrompt（）-------第三方登录------"+ accoundBindInfo.getPrompt());
							DXLogUtil.v("accoundBindInfo  isBindVerify（） -------第三方登录------"+ accoundBindInfo.isBindVerify());
						}
						
						removeDialog(1003);
						
						String dxMemberID = "";
						String mobile = "";
						String email = "";
						DXMember dxMember = cache.getCurrentDxMember();
						if (dxMember != null) {
							dxMemberID = dxMember.getId() + "";
							mobile = dxMember.getMobile();
							email = dxMember.getEmail();
						}
						
						ThirdPartyMember thirdPartyMember = getThirdPartyMember(thirdPartyID);
						String accouont = "";
						String password = "";
						if (thirdPartyMember != null) {
							accouont = thirdPartyMember.getMobile();
							password = thirdPartyMember.getPassword();
						}
						
						// The intent carries this screen's own extras plus the third party id as a
						// String.
						Intent intent = new Intent(this, Activation7DayPassPermitActivity.class);
						intent.putExtra(Activation7DayPassPermitActivity.KEY_ACCOUNDBINDINFO, accoundBindInfo);
						intent.putExtra(Activation7DayPassPermitActivity.KEY_ACCOUNT, accouont);
						intent.putExtra(Activation7DayPassPermitActivity.KEY_PASSWORD, password);
						intent.putExtra(Activation7DayPassPermitActivity.KEY_MOBILE, mobile);
						intent.putExtra(Activation7DayPassPermitActivity.KEY_EMAIL, email);
						intent.putExtra(Activation7DayPassPermitActivity.KEY_DXMEMBERID, dxMemberID);
						intent.putExtras(getIntent());
						intent.putExtra("loginThirdPartyID", thirdPartyID+"");//第三方id
						
						if (DXLogUtil.DEBUG) {
							DXLogUtil.v("accouont === " + accouont);
							DXLogUtil.v("mobile === " + mobile);
							DXLogUtil.v("email === " + email);
							DXLogUtil.v("dxMemberID === " + dxMemberID);
							DXLogUtil.v("thirdPartyID === " + thirdPartyID);
						}
						
						// Uses the caller's "requestCode" extra when present, else 213, so
						// onActivityResult can relay the outcome.
						int actionRequestCode = getIntent().getIntExtra("requestCode", -1);
						if (actionRequestCode != -1) {
							startActivityForResult(intent, actionRequestCode);
						} else {
							startActivityForResult(intent, 213);
						}
						// The cached current member is cleared after the activation screen is
						// launched.
						cache.setCurrentDxMember(null);
						
						ArrayList<ThirdPartyMember> thirdPartyMembers = cache.getListThirdPartyMembers();
						if (thirdPartyMembers != null) {
							int size = thirdPartyMembers.size();
							// Removes only the first cached member whose brand id equals
							// thirdPartyID; breaking right after the removal keeps the loop from
							// reading past the shortened list.
							for (int i = 0; i < size; i++) {
								ThirdPartyMember indexMember = thirdPartyMembers.get(i);
								
								if (indexMember == null)
									continue;
								int indexBrandID = indexMember.getBrandID();
								if (indexBrandID == thirdPartyID) {
									thirdPartyMembers.remove(i);
									break;
								}
							}
						}
						
					} else {	//无需绑定验证
						
						DXMember dxMember = cache.getCurrentDxMember();
						if(dxMember != null){
							// With auto-login on, the user name is saved as the member id; with it
							// off, the branches below set the name to the phone or to an empty
							// string.
							if(pref.getIsAutoLogin()){
								pref.setUserName(dxMember.getId()+"");
							}
							
							// The phone is stored only for a valid mobile when isCheck7dayVersion
							// returns false for this package; in every other case the stored phone
							// is cleared.
							if(dxMember.isValidMobile() &&! (DXUtils.isCheck7dayVersion(getPackageName()))){
								
								if(!pref.getIsAutoLogin()){
									pref.setUserName(dxMember.getPhone());
								}
								pref.setUserPhone(dxMember.getPhone());
							}else{
								if(!pref.getIsAutoLogin()){
									pref.setUserName("");
								}
								pref.setUserPhone("");
							}
							
							// The password is saved only when auto-login is on.
							if(pref.getIsAutoLogin()){
								pref.setPassword(dxMember.getPassword());
							}
							pref.setDxMemberId(dxMember.getId());
						}
						
						// A non-empty bind prompt sends the user to Login7DSuccess with the same
						// request-code rule; otherwise result code 16 goes straight back to the
						// caller.
						if (accoundBindInfo != null && (!TextUtils.isEmpty(accoundBindInfo.getPrompt()))) {
							removeDialog(1003);
							Intent intent = new Intent(this, Login7DSuccess.class);
							intent.putExtra(Login7DSuccess.KEY_BINDPROMPT,accoundBindInfo);
							int actionRequestCode = getIntent().getIntExtra("requestCode", -1);
							intent.putExtras(getIntent());
							if(actionRequestCode!=-1){
								startActivityForResult(intent, actionRequestCode);
							}else{
								startActivityForResult(intent, 213);
							}
						}else{
							setResult(16);
							finish();
						}
						
					}
					
				}
			}
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	@Override
	protected View getCenterView() {
		
		// Inflated with no parent; the superclass places this view.
		return inflater.inflate(R.layout.register, null);
	}
	

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request code 13 relays result 16, and request code 10 relays 12 or 15; other result
		// codes under those requests are ignored.
		if(requestCode == 13){
			if(resultCode == 16){
				setResult(16);
				finish();
			}
		}else if(requestCode == 10){
			
			if(resultCode == 12){
				setResult(12);
				finish();
			}else if(resultCode == 15){
				setResult(15);
				finish();
			}
			
		}else if(resultCode != Activity.RESULT_CANCELED){
			// Handles a non-cancelled result from any other request. If the child was started with
			// the caller's request code, that code is returned as the result: with a "requestCode"
			// extra of 5, any non-cancelled result on request 5 ends with setResult(5). From the
			// fallback code 213, only RESULT_OK is relayed.
			int actionRequestCode = getIntent().getIntExtra("requestCode",-1);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("Register7DActivity resultCode " + resultCode+ " requestCode " + requestCode + ", actionRequestCode "+ actionRequestCode);
			}
			if (actionRequestCode != -1 && requestCode == actionRequestCode) {
				setResult(actionRequestCode);
				finish();
			} else if (resultCode == Activity.RESULT_OK && requestCode == 213) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		}
	}
	
	
	@Override
	protected void onDestroy() {
		// Drops references to views, lists and strings; removeDialog discards the cached cert
		// picker so a new one is built next time.
		super.onDestroy();
		
		if (cardTypeEditText != null) {
			cardTypeEditText = null;
		}
		if (nameEdit != null) {
			nameEdit = null;
		}
		if (phoneEditText != null) {
			phoneEditText = null;
		}
		if (emailEditText != null) {
			emailEditText = null;
		}
		if (passwordEditText != null) {
			passwordEditText = null;
		}
		if (cardNumEditText != null) {
			cardNumEditText = null;
		}
		if (confirmPasswordEditText != null) {
			confirmPasswordEditText = null;
		}
		if (list != null) {
			list = null;
		}
		if (accoundBindInfo != null) {
			accoundBindInfo = null;
		}
		if (licenseUrl != null) {
			licenseUrl = null;
		}
		if (phone != null) {
			phone = null;
		}
		if (password != null) {
			password = null;
		}
		if (sex != null) {
			sex = null;
		}
		removeDialog(SHOW_CARD_TYPE_DIALOG);
	}

}
