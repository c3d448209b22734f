/*
 * Screen where the member enters a real name and an ID number. A single TextWatcher on both fields
 * enables submit once the ID has at least 6 characters and the name at least 2. Submit posts both
 * values. On code 100 the screen sets RESULT_OK, updates the cached member's name and its
 * ID-registered flag, and closes. The "falg" extra set by enterActivity decides whether a skip
 * button appears in the navigation bar.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 
 * 完善信息
 */
 
@SuppressLint("NewApi")
public class CompleteInfoActivity extends Activity implements View.OnClickListener{

	private NavigationBar nav;

	private ClearableEditText complete_input_id , complete_input_name;
    
	private Button btn_submit;
	
	/**
	 * Read from the "falg" intent extra, default false; when true, a right-hand "跳过" button is
	 * shown that records a tracking event and closes the screen.
	 */
	private boolean falg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		initWindow();
		
		initData();
	}

	private void initWindow(){
		setContentView(R.layout.activity_complete_info);
		getWindow().setBackgroundDrawable(null);
		
		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setTitle(R.string.complete_info);
		falg = getIntent().getBooleanExtra("falg",false);
		if(falg){
		 	nav.showView(NavigationBar.RIGHT_VIEW);
			nav.setRightText("跳过");
		}
		TrackingHelper.trkBtnClick("点击完善信息");
		nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        finish();
                        break;
                    case NavigationBar.RIGHT_VIEW:
                    	TrackingHelper.trkBtnClick("完善信息页-点击跳过的人数");
                    	finish();
                        break;
                    default:
                        break;
                }
            }
        });
		
		complete_input_id = (ClearableEditText) findViewById(R.id.complete_input_id);
		complete_input_name = (ClearableEditText) findViewById(R.id.complete_input_name);
		complete_input_name.setInputType(InputType.TYPE_CLASS_TEXT);
		// The ID is capped at 18 characters; plain text input lets letters through as well as
		// digits.
		complete_input_id.setMaxLength(18);
		complete_input_id.setInputType(InputType.TYPE_CLASS_TEXT);
		// Shared by both fields, so every edit checks both lengths; for example, ID "123456" with
		// name "AB" enables the button in light blue, while ID "12345" leaves it disabled and
		// grey.
		TextWatcher mTextWatcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				String mIdCard = complete_input_id.getText().toString();
				String mName = complete_input_name.getText().toString();
				if(mIdCard.length() >= 6 && mName.length() >=2 ){
					btn_submit.setEnabled(true);
					btn_submit.setBackgroundColor(getResources().getColor(R.color.light_blue));
				}else{
					btn_submit.setEnabled(false);
					btn_submit.setBackgroundColor(getResources().getColor(R.color.grey_cc));
				}	
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		};
		complete_input_id.addTextChangedListener(mTextWatcher);
		complete_input_name.addTextChangedListener(mTextWatcher);
		
		// The watcher reads btn_submit only when text changes, which happens after this assignment
		// during setup.
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);
	}
	
	private void initData(){
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			TrackingHelper.trkBtnClick("点击完善证件按钮");
			String idCard = complete_input_id.getText().toString();
			String name = complete_input_name.getText().toString();
			// The arguments go in the order name, then idCard, matching the sumbitInfo signature.
			sumbitInfo(name,idCard);
			break;

		default:
			break;
		}
	}
	
	/**
	 * name is final so the success callback can write it into the cached member.
	 */
	private void sumbitInfo(final String name ,String idCard){
		String url = "/authority2/updateMemberInfo";
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("name", name);
		hashmap.put("idCard", idCard);
		HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<CredentialEntityWrapper>(this);
		requestSumitOrder.post(url, hashmap, new RequestCallback<CredentialEntityWrapper>() {
			@Override
			public CredentialEntityWrapper returnt(String str) {
				Gson gson = new Gson();
				CredentialEntityWrapper returnt = gson.fromJson(str, CredentialEntityWrapper.class);
				return returnt;
			}
			
		}, new Response.Listener<CredentialEntityWrapper>() {

			@Override
			public void onResponse(CredentialEntityWrapper response) {
				if (response != null) {
					if(response.getMessage() != null){
					    Toast.makeText(CompleteInfoActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
					}
					// setResult comes before finish so the caller receives RESULT_OK; on any other
					// code the screen stays open, showing only the toast.
					if(response.getMsgCode() == 100){
						TrackingHelper.trkBtnClick("完善信息");
						setResult(RESULT_OK);
						// The cached credential is changed in place, so screens reading
						// DataManager see the new name and the registered flag without a reload.
						CredentialEntity mCredentialEntity = DataManager.getInstance().getCredentialEntity();
						mCredentialEntity.getMember().setMemberName(name);
						mCredentialEntity.getMember().setIdCardRegister(true);
						finish();
					}
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				if (errorStr != null) {
					 Toast.makeText(CompleteInfoActivity.this,errorStr, Toast.LENGTH_LONG).show();
				}
			}
		},"PERPAY",true);
	}
 
	/**
	 * Does nothing if the caller is gone; falg is forwarded as the "falg" extra that controls the
	 * skip button.
	 */
	public static void enterActivity(WeakReference<Activity> mReference , boolean falg){
		Activity activity = mReference.get();
		if(activity != null){
			Intent intent = new Intent(activity, CompleteInfoActivity.class);
			intent.putExtra("falg", falg);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}
}
