/*
 * Runs a phone-number registration screen. The launching intent supplies the phone and the
 * expected verification code, and the user types the code, a password and a nickname. register()
 * checks these locally and then starts a network task. Results come back through bindData by
 * numeric tag: 106 (registration) starts a login with tag 20, whose success stores login
 * preferences and then routes onward, while 153 and 11 simply close the screen. A Handler-driven
 * countdown, sharing timer and isAgainVerifiyCode, keeps the resend button disabled until it runs
 * out, and onDestroy removes its pending tick.
 */
package com.gardavik.ui.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DXRegisterActivity extends DXActivity implements IBindData{
	
	private EditText verifiyCode;
	private EditText regPassword;
	private EditText nick;
	
	/**
	 * Only assigned here, so a successful login always turns the auto-login preference on.
	 */
	private boolean isAutoLogon = true;
	private String phone;
	private String actionClass;
	/**
	 * -1 means the caller passed no request code; routing in bindData, startActivityActionClass
	 * and onActivityResult checks this value.
	 */
	private int actionRequestCode = -1;
	/**
	 * While false the countdown is running and clicks on the resend button do nothing.
	 */
	private boolean isAgainVerifiyCode = false;
	private final int VERIFICATION_CODE_COUNT = 180;
	/**剩余验证码剩余的秒数*/ 
	private int timer = VERIFICATION_CODE_COUNT;
	private PhoneValidateCode phoneValidateCode;
	private Handler handler;
	private Runnable runnable;
	private String validateCode;
	/**
	 * The value "setting" sends registration through HomeNetWorkTask with tag 153 instead of the
	 * register-then-login path.
	 */
	private String fromTag = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_register);
		changeBackImage(R.drawable.search_arrow_left);
		setNextBtnText(R.string.str_submit);
		mIsBackable = true;
		
		fromTag = getIntent().getStringExtra("from");
		 
		actionClass = getIntent().getStringExtra("start_activity_from");
		actionRequestCode = getIntent().getIntExtra("requestCode", -1);
		
		phoneValidateCode = (PhoneValidateCode)getIntent().getSerializableExtra("phoneValidateCode");
		// Without this extra, phone and validateCode stay null, so register() always fails the
		// code comparison, since equals(null) returns false.
		if(phoneValidateCode != null){
			phone = phoneValidateCode.getPhone();
			validateCode = phoneValidateCode.getValidateCode();
		}
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("phone ================ " + phone + ", validateCode" + "============= " + validateCode);
			DXLogUtil.e("Class<Activity> ==== " + actionClass);
			DXLogUtil.e("actionRequestCode ==== " + actionRequestCode);
		}
		init();
	}
	
	@Override
	protected void back() {
		finish();
	}
	
	@Override
	protected void next() {
		register();
	}
	
	@Override
	public void bindData(int tag, Object object) {
		// Registration result: on true, logs in with the same phone and trimmed password under tag
		// 20, whose result comes back into this method.
		if(tag == 106) {
			if (object instanceof Boolean && (Boolean)object) {
				String pwd = regPassword.getText().toString().trim();
				new UserNetWorkTask().execute(this, 20,
						phone, pwd, dxHandler);
			}else {
				dxHandler.sendEmptyMessage(5);
			}
		}else if(tag == 20){//登录
			if(object instanceof Boolean && (Boolean)object)
			{
				pref.setIsAutoLogin(isAutoLogon);//是否自动登录
				
				DXMember member = cache.getCurrentDxMember();
				if(member!=null)
				{
					// Reads back the flag just saved from isAutoLogon, so with auto-login the
					// member id is stored as the user name.
					if(pref.getIsAutoLogin())
					{
						pref.setUserName(member.getId()+"");
						
					}
					// A valid mobile outside the 7-day check version keeps the phone; otherwise
					// the stored phone is cleared.
					if(member.isValidMobile() && !DXUtils.isCheck7dayVersion(getPackageName()))
			    	{
						if(pref.getIsAutoLogin() == false)
						  pref.setUserName(member.getPhone());
			    	  pref.setUserPhone(member.getPhone());
			    	}else{
			    		if(pref.getIsAutoLogin() == false)
	                      pref.setUserName("");
			    		pref.setUserPhone("");
			    	}
					
					pref.setDxMemberId(member.getId());
					
				}
				if(pref.getIsAutoLogin()){
					String pwd = regPassword.getText().toString().trim();
				   pref.setPassword(pwd);
				}
				// Routing order: a named target activity first, then a bare request code returns
				// RESULT_OK, else the main screen opens with FLAG_ACTIVITY_CLEAR_TOP.
				if(!TextUtils.isEmpty(actionClass)) {
					startActivityActionClass();
				}else if(actionRequestCode != -1) {
					setResult(RESULT_OK);
					finish();
				}else {
					Intent intent = new Intent(this,TrunkActivityGroup.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("from", "MainActivity");
					startActivity(intent);
					setResult(RESULT_OK);
					finish();
				}
			}
			// Sent whether or not the login succeeded.
			dxHandler.sendEmptyMessage(5);
		}else if(tag == 164){
			if(object instanceof PhoneValidateCode){
				// A resend replaces phone and the expected code, so codes typed afterwards are
				// compared with the new one.
				phoneValidateCode = (PhoneValidateCode)object;
				phone = phoneValidateCode.getPhone();
				validateCode = phoneValidateCode.getValidateCode(); 
			}
		}else if(tag == 153 || tag == 11) {
			// Any non-Boolean or false result leaves the screen open.
			if(object instanceof Boolean) {
				if((Boolean)object){
					setResult(RESULT_OK);
					finish();
				}
			}
			dxHandler.sendEmptyMessage(5);
		}
	}
	 /**
	  * 启动用户定义的Classname
	  */
	private void startActivityActionClass()
	{
		// Copies every extra of this activity's intent to the target. With a request code this
		// screen stays open for onActivityResult; otherwise it closes with RESULT_OK.
		Intent i2Goalview= new Intent();
		i2Goalview.setClassName(this,actionClass);
		i2Goalview.putExtras(getIntent());
		if(actionRequestCode != -1) {
			startActivityForResult(i2Goalview, actionRequestCode);
		}else {
			startActivity(i2Goalview);
			setResult(RESULT_OK);
			finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode != RESULT_CANCELED){
			// Passes actionRequestCode itself back as the result code, not RESULT_OK.
			if(actionRequestCode != -1  && requestCode == actionRequestCode) {
				setResult(actionRequestCode);
				finish();
			}else if(resultCode==RESULT_OK && requestCode == 213){
				setResult(RESULT_OK);
				finish();
			}
		}else{
			// On cancel, closes only when both the member-info check and the login screen's
			// back-result check for actionClass hold.
			if(isCheckMemberInfo() && DXLoginActivity.isCheckForResultOnBack(actionClass)){
				finish();
			}
		}
		 
	}
	
	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.soldador_register, null);
		return v;
	}

	/**
	 * Each call in the counting state makes a new Handler and runnable, replacing the fields, so
	 * onDestroy can only remove the latest one.
	 */
	private void changeAgainVerifiyCodeState(final Button againVerifiyCode){
		
		final int white = getResources().getColor(R.color.white);
		final int darkGray = getResources().getColor(R.color.pripheryrecomment_color);
		final Drawable againBg = getResources().getDrawable(R.drawable.btn_yellow);
		final Drawable notAgainBg = getResources().getDrawable(R.drawable.btn_green);
		if(!isAgainVerifiyCode){
			final String format = getString(R.string.str_again_ver_code_timer_format);
			againVerifiyCode.setTextColor(darkGray);
			againVerifiyCode.setBackgroundDrawable(notAgainBg);
			// Shows the full count first, for example 180, before any tick.
			againVerifiyCode.setText(String.format(format, timer)); 
			handler = new Handler();
			runnable = new Runnable() {
				
				@Override
				public void run() {
					// Pre-decrement, so the first tick after one second shows 179, and the tick
					// that reaches 0 shows the resend text instead.
					againVerifiyCode.setText(String.format(format, --timer)); 
					if(timer <= 0){
						isAgainVerifiyCode = true;
						timer = VERIFICATION_CODE_COUNT;
						againVerifiyCode.setTextColor(white);
						againVerifiyCode.setBackgroundDrawable(againBg);
						againVerifiyCode.setText(R.string.str_again_get_ver_code); 
					}else{
						// Reposts only while time remains; the chain stops on its own at zero.
						handler.postDelayed(this, 1000);
					}
				}
			};
			handler.postDelayed(runnable, 1000);
		}else{
			againVerifiyCode.setTextColor(white);
			againVerifiyCode.setBackgroundDrawable(againBg);
			againVerifiyCode.setText(R.string.str_again_get_ver_code); 
		}
	}
	
	
	private void init(){
		verifiyCode = (EditText)findViewById(R.id.verification_code);
		final Button againVerifiyCode = (Button)findViewById(R.id.btn_get_verification_code);
		// isAgainVerifiyCode starts false, so the countdown begins as soon as the screen opens.
		changeAgainVerifiyCodeState(againVerifiyCode);
		againVerifiyCode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isAgainVerifiyCode){
					if(!StringUtils.isEmpty(phone)){
						// Cleared before redrawing so changeAgainVerifiyCodeState takes the
						// counting branch and further clicks are ignored.
						isAgainVerifiyCode = false;
						changeAgainVerifiyCodeState(againVerifiyCode);
						new UserNetWorkTask().execute(DXRegisterActivity.this, 164,
								phone, dxHandler, 1);
					}else{
						DXUtils.showToast(DXRegisterActivity.this, R.string.str_input_no_phone);
					}
				
				}
			}
			     
		});
		
		regPassword = (EditText)findViewById(R.id.et_pwd); 
		nick = (EditText)findViewById(R.id.et_nickname);
		TextView tCheckDXlaw = (TextView)findViewById(R.id.check_register_terms);
	    tCheckDXlaw.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					final AlertDialog.Builder builder = new AlertDialog.Builder(DXRegisterActivity.this);
					builder.setTitle(R.string.str_terms_hint);
					View view = inflater.inflate(R.layout.view_user_terms, null);
					TextView tx= (TextView)view.findViewById(R.id.terms);
					// Any exception while loading the terms or building the dialog is swallowed
					// and printed only in debug builds.
					tx.setText(FileHelper.getFromAssets(DXRegisterActivity.this, "gardavikTerms.txt", true));
					builder.setView(view);
					builder.setNegativeButton(R.string.str_ikown, null);
					builder.create();
					builder.show();
				}catch(Exception e){
					if(DXLogUtil.DEBUG){
						e.printStackTrace();
					}
				}
			}
		});
		
	}
	private void register(){
		// Checks run in order (code, password, nickname); each failure shows a dialog and returns
		// before any network call.
		String verifiyCodeStr = verifiyCode.getText().toString().trim();
		if(TextUtils.isEmpty(verifiyCodeStr)) {
			DXUtils.showMessageDialog("", "", getString(R.string.str_verify_code_null), "", dxHandler);
			return;
		}
		// The comparison is local and exact against the code held in validateCode, so "1234 " is
		// already trimmed but "01234" fails.
		if(!verifiyCodeStr.equals(validateCode)){
			DXUtils.showMessageDialog("", "", getString(R.string.str_verify_code_error), "", dxHandler);
			return;
		}
		
		String password = regPassword.getText().toString().trim();
		
		if(TextUtils.isEmpty(password)){
			DXUtils.showMessageDialog("", "", getString(R.string.str_password_not_null), "", dxHandler);
			return;
		}else if(password.length()<4 || password.length()>20){
			DXUtils.showMessageDialog("", "密码格式出错啦", getString(R.string.str_password_limmited), "", dxHandler);
			return;
		}else{
			boolean isDigitsAndLetters = isDigitAndLetter(password);
			if(!isDigitsAndLetters){
				DXUtils.showMessageDialog("", "密码格式出错啦", getString(R.string.str_password_limmit), "", dxHandler);
				return;
			}
		}
		
		
		String nickName =  nick.getText().toString().trim();
		
		if(TextUtils.isEmpty(nickName)){
			DXUtils.showMessageDialog("", "", getString(R.string.str_nick_not_null), "", dxHandler);
			return;
		}else if(nickName.length()<2 || nickName.length()>12){
			DXUtils.showMessageDialog("", "昵称格式出错啦", getString(R.string.str_nick_name_error_register), "", dxHandler);
			return;
		}else {
			boolean containsCharacter = StringUtils.checkIsContainsCharacter(nickName);
			
			if(containsCharacter){
				DXUtils.showMessageDialog("", "昵称格式出错啦", getString(R.string.str_nick_figure_and_appoint), "", dxHandler);
				return;
			}
		}
		
		
		showDialog(1000);
		// The setting path gets no login afterwards; the other path registers under tag 106, which
		// triggers login, and adds a usage record.
		if(fromTag != null && "setting".equals(fromTag)) {
			
			new HomeNetWorkTask().execute(this, 153, 
					nickName, "", "", "", "", 
					phone, "", dxHandler, verifiyCodeStr, password, "");
		}else {

			new UserNetWorkTask().execute(this, 106,
					"",nickName, "", password,phone,
					dxHandler, verifiyCodeStr);
			
			DXUtils.addAddRecord(this, "registerGardavik", null);
		}
	}
	
	
	
	/**
	 *@方法描述 密码判断字母和数字
	 *@param name 密码
	 */
	private static boolean isDigitAndLetter(CharSequence name){
		 // Matches only a whole string of one or more ASCII letters or digits: "abc123" passes,
		 // while "abc_123" or a space fails.
		 String strPattern = "^[A-Za-z0-9]+$";
		 Pattern p = Pattern.compile(strPattern);
		 Matcher m = p.matcher(name);
		 return m.matches();

	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if(regPassword != null)
		{
			regPassword = null;
		}
		if(nick != null) 
		{
			nick = null;
		}
		
		if(actionClass != null)
		{
			actionClass = null;
		}
		if(handler != null){
			if(runnable != null){
				// Removes the pending tick so the runnable cannot update the button after the
				// activity is destroyed.
				handler.removeCallbacks(runnable);
				runnable = null;
			}
			handler = null;
		}
		
	}

}
