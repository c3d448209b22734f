/*
 * Registration screen: collects a mobile number, a password with its confirmation, a real name and
 * an ID number, checks them locally, then calls the member model's register. On success it stores
 * the returned credential, records tracking data and opens the main activity. On create,
 * initWindow sets the layout and finds the views, then initData gets the member model, wires the
 * listeners and posts a validate-code request. A failed registration re-enables the button and
 * requests a new validate code.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.GetValidateCodeEntityWrapper;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.RegexUtils;
import com.upyun.api.utils.Base64Coder;

import java.util.HashMap;

public class RegisterActivity extends Activity {
	/** 新用户注册的tag ***/
	public static final String TAG_REGISTER = "TAG_REGISTER" ;
	/*** 快登的tag **/
	public static final String TAG_LOGIN = "TAG_LOGIN" ;
	private ClearableEditText mMobileView;
	private ClearableEditText mPassWordView;
	private ClearableEditText mPassWordConfirmView;
	private ClearableEditText mNameView;
	private ClearableEditText mIDView;
	
	private CheckBox mClauseBoxView;
	private TextView mClauseLinkView;
	
	private Button mRegisterBtn;
	
	private WaitProgressDialog waitDialog;
	
	/**
	 * The member model from ModelManager, set in initData before any listener can fire.
	 */
	private IMember member;
	private NavigationBar nav;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initWindow, which calls setContentView; Android rejects a window
		// feature requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		initWindow();
		initData();
	}
	
	private void initWindow(){
		setContentView(R.layout.activity_register);
		mMobileView = (ClearableEditText) findViewById(R.id.register_input_mobile);
		mPassWordView = (ClearableEditText) findViewById(R.id.register_input_password);
		mPassWordView.setInputType(129);
		mPassWordConfirmView = (ClearableEditText) findViewById(R.id.register_input_password_confirm);
		mPassWordConfirmView.setInputType(129);
		mNameView = (ClearableEditText) findViewById(R.id.register_input_real_name);
		mIDView = (ClearableEditText) findViewById(R.id.register_input_id);
		
		mClauseBoxView = (CheckBox) findViewById(R.id.register_agree_check_box);
		mClauseLinkView = (TextView) findViewById(R.id.register_clause_link);
		
		mRegisterBtn = (Button) findViewById(R.id.register_register_btn);
		
		nav = (NavigationBar) findViewById(R.id.reg_nav);
		nav.setTitle(R.string.register);
		
		
		nav.setListener(new NavigationBar.Listener() {
			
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
	}
	
	private void initData(){
		// Set before the listeners are wired, since register() uses it when the button is clicked.
		member = ModelManager.getInstance().getMember();
		initListener();
		/*** 取得验证码 **/
		retriveValidateCode() ;
		
		
	}
	
	private void initListener(){
		/** 点击注册 **/
		mRegisterBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isLegal shows its own toast for the first failed check; the button is only
				// disabled inside register, so the else branch just keeps it clickable.
				if(isLegal()){
					register();
					
				}else {
					mRegisterBtn.setEnabled(true);
				}
			}
		});
		
		/** 点击用户条款 **/
		mClauseLinkView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the bundled terms page from the app assets in NewWebActivity, passing a
				// MovementEntity under ARG_AD_OBJECT; putExtra only accepts it if the entity is
				// Serializable or Parcelable.
				Intent intent = new Intent(RegisterActivity.this,	NewWebActivity.class);
				MovementEntity ad = new MovementEntity();
				ad.setName("用户条款") ;
				String url = "file:///android_asset/term.html";
				ad.setWapURL(url);
				intent.putExtra("ARG_AD_OBJECT",ad );
				startActivity(intent);
				RegisterActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
			}
		});
		
	}
	
	
	/**
	 * Checks in order and stops at the first failure: phone format, password match, no symbols in
	 * the name, ID card format, terms accepted. Only equality is compared for the passwords, so
	 * two matching empty passwords pass that check.
	 */
	private boolean isLegal(){
		String mobile = mMobileView.getText().toString();
		String password = mPassWordView.getText().toString();
		String passwordConfirm = mPassWordConfirmView.getText().toString();
		String name = mNameView.getText().toString();
		String id = mIDView.getText().toString();
		if(!RegexUtils.checkPhone(mobile)){
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(password.compareTo(passwordConfirm) != 0){
			Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(!RegexUtils.checkStrangeChar(name)){
			Toast.makeText(this, "姓名中不能含有符号", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(!RegexUtils.checkIdCard(id)){
			Toast.makeText(this, "身份证不合法", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(!mClauseBoxView.isChecked()){
			Toast.makeText(this, "请先阅读并同意用户条款", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	
	/**
	 * Reads the fields again instead of reusing isLegal's values; the confirmation field is not
	 * sent.
	 */
	private void register(){

		final String mobile = mMobileView.getText().toString();
		String password = mPassWordView.getText().toString();
		String name = mNameView.getText().toString();
		String id = mIDView.getText().toString();
		/** busedata tracker **/
        TrackingHelper.trkRegistryValidate(mobile);

		// Disabled until the error callback re-enables it, which blocks a second submit while the
		// request is running.
		mRegisterBtn.setEnabled(false);
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
		// Passes name, ID, mobile and password, with three further arguments as null, and tags the
		// request with TAG_REGISTER.
		member.register(name, id, mobile, password, null,  null, null, new Response.Listener<CredentialEntityWrapper>() {

			@Override
			public void onResponse(CredentialEntityWrapper response) {
				waitDialog.dismiss();
				Toast.makeText(RegisterActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
				// Stores the credential through the member model, then reads it back from
				// DataManager; tracking runs only if that lookup yields a member, but navigation
				// to the main screen happens either way.
				member.setCredentialEntity(response.getResult());
				if(DataManager.getInstance().getCredentialEntity() != null
						&& DataManager.getInstance().getCredentialEntity().getMember() != null){
		            int memberid =DataManager.getInstance().getCredentialEntity().getMember().getMemberId() ;
		            /** busedata tracker **/
		            TrackingHelper.trkRegistrySuccess(memberid+"");
				}
				Intent intent = new Intent();
				intent.setClass(RegisterActivity.this, MainActivity.class) ;
				// MainActivity receives 3 as ARG_CURRENT_PAGE; finish() then applies this class's
				// slide-right transition.
				intent.putExtra("ARG_CURRENT_PAGE", 3) ;
				startActivity(intent);
				finish() ;
			}
	    },new Response.ErrorListener()
         {
             @Override
             public void onErrorResponse(String errorStr)
             {
                /** busedata tracker **/
                 TrackingHelper.trkRegistryErr(mobile, errorStr);
             	// On failure the dialog closes, the button is re-enabled, the error is shown and a
             	// fresh validate code is requested.
             	waitDialog.dismiss();
            	mRegisterBtn.setEnabled(true);
    			Toast.makeText(RegisterActivity.this, errorStr, Toast.LENGTH_SHORT).show();
    			/** 取得验证码 **/
    			retriveValidateCode();
             }
         }, 
		TAG_REGISTER) ;
		
	}

    @Override
    protected void onResume()
    {
        setTitle("注册");
        TrackingHelper.startActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        TrackingHelper.stopActivity(this);
        super.onPause();
    }

    private void login(String name, String password){

    }
    
    @Override
    public void finish() {
    	super.finish();
    	// Runs after super.finish(), so every exit, including the nav bar's left button and a
    	// successful registration, uses this slide-right animation.
    	overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
    
	/** 取得验证码数据 **/
   private void retriveValidateCode(){
   	// A local tag string passed to post() along with this request.
   	final String TAG = "LoginAcitity";
   	// The request is sent with an empty parameter map.
   	HashMap<String, Object> hashmap = new HashMap<String, Object>();
   	
   	HttpRequest<GetValidateCodeEntityWrapper> requestSumitOrder = new HttpRequest<GetValidateCodeEntityWrapper>(this);
   	
   	// Posts to /authority/captcha; the RequestCallback's returnt parses the raw JSON into the
   	// wrapper with Gson before the listener receives it.
   	requestSumitOrder.post("/authority/captcha",hashmap,
   			new RequestCallback<GetValidateCodeEntityWrapper>() {
   		
   		
   		@Override
   		public GetValidateCodeEntityWrapper returnt(String json) {
   			Gson gson = new Gson();
   			GetValidateCodeEntityWrapper wrapper= gson
   					.fromJson(json, GetValidateCodeEntityWrapper.class);
   			return wrapper;
   		}
   	}, new Response.Listener<GetValidateCodeEntityWrapper>() {

   		@Override
   		public void onResponse(GetValidateCodeEntityWrapper response) {
   			// Acts only when getMsgCode() is 100; any other code is ignored.
   			if(response.getMsgCode() == 100){
   				String code = response.getResult().getCode() ;
   				String uid =response.getResult().getUid();
   				DisplayImageOptions options = new DisplayImageOptions.Builder()
   				.bitmapConfig(Bitmap.Config.RGB_565)
   				.showImageOnLoading(R.drawable.logo_default)
   				.showImageOnFail(R.drawable.logo_default)
   				.showImageForEmptyUri(R.drawable.logo_default)
   				.imageScaleType(ImageScaleType.EXACTLY)
   				.cacheOnDisk(true)
   				.cacheInMemory(true)
   				.build();
   				byte[] data = null;
   				// 读取图片
   				try {
   					// 读取图片字节数组
   					data = Base64Coder.decode(code);
   				} catch (Exception e) {
   					System.err.println(e);
   				}
   				if (data != null) {
   					Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
   				}

   			}
   		}
   	}, new Response.ErrorListener() {

   		@Override
   		public void onErrorResponse(String errorStr) {

   		}

   	}, TAG, false);
   }
}
