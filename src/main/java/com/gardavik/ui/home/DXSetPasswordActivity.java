/*
 * Lets the user change their password through a form of three text fields whose save button starts
 * disabled and grey; typing into any field enables it. Pressing save runs next, which checks the
 * entries locally, shows a dialog and starts two network tasks with this activity as callback. The
 * result for tag 103 comes back through bindData, which on success saves the new password to
 * preferences and closes the screen. The fields pw, pw_new and pw_again carry the submitted values
 * from next to bindData.
 */
package com.gardavik.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;

public class DXSetPasswordActivity extends DXActivity implements IBindData{
	private View view;
	private EditText et_pw;
	private EditText et_pw_new;
	private EditText et_pw_again;
	private String pw;
	private String pw_new;
	private String pw_again;
	/**
	 * Shared by all three watchers; once any of them sets it, later edits in every field return
	 * early, so the button is enabled at most once and never disabled again.
	 */
	boolean isUpdate = false;
	
	/**
	 * Called from getCenterView; it builds the form into the view field that getCenterView then
	 * returns.
	 */
	private void init(){
		mIsBackable = true;
		setTopTitle(R.string.str_password_modify);
		changeBackImage(R.drawable.search_arrow_left);
		changeNextImage(R.drawable.btn_blue_normal);
		setNextBtnText(R.string.btn_save);
		btn_next.setEnabled(false);
		btn_next.setTextColor(getResources().getColor(R.color.gray));
		
		view = inflater.inflate(R.layout.set_password, null);
		et_pw = (EditText)view.findViewById(R.id.et_pw);
		et_pw_new = (EditText)view.findViewById(R.id.et_pw_new);
		et_pw_again = (EditText)view.findViewById(R.id.et_pw_again);
		et_pw.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Only the first non-empty text seen while isUpdate is false gets past here; an
				// empty field or any later edit returns.
				if(et_pw.getText()!=null && !"".equals(et_pw.getText().toString()) && ! isUpdate){
					isUpdate = true;
				}else{
					return;
				}
				
				// Always true at this point, since the branch above either set it or returned.
				if(isUpdate){
					changeNextImage(R.drawable.btn_blue_normal);
					btn_next.setTextColor(getResources().getColor(R.color.white));
					btn_next.setEnabled(true);
				}
			}
		});
		et_pw_new.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(et_pw_new.getText()!=null && !"".equals(et_pw_new.getText().toString()) && ! isUpdate){
					isUpdate = true;
				}else{
					return;
				}
				
				if(isUpdate){
					changeNextImage(R.drawable.btn_blue_normal);
					btn_next.setTextColor(getResources().getColor(R.color.white));
					btn_next.setEnabled(true);
				}
			}
		});
		et_pw_again.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(et_pw_again.getText()!=null && !"".equals(et_pw_again.getText().toString()) && ! isUpdate){
					isUpdate = true;
				}else{
					return;
				}
				
				if(isUpdate){
					changeNextImage(R.drawable.btn_blue_normal);
					btn_next.setTextColor(getResources().getColor(R.color.white));
					btn_next.setEnabled(true);
				}
			}
		});
	}
	
	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
		// Kept in fields rather than locals because bindData later stores pw_new once the server
		// answers.
		pw = et_pw.getText().toString();
		pw_new = et_pw_new.getText().toString();
		pw_again = et_pw_again.getText().toString();
		
		// Emptiness is checked before length, so a blank field gets the input error rather than
		// the length one.
		if(TextUtils.isEmpty(pw) || TextUtils.isEmpty(pw_new) || TextUtils.isEmpty(pw_again)){
			DXUtils.showToast(this,R.string.err_guest_input);
			return;
		}
		
		// Each entry must be 4 to 20 characters inclusive: a 3-character or a 21-character entry
		// is rejected.
		if(pw.length()<4 || pw_new.length()<4 || pw_again.length()<4 || pw.length()>20 || pw_new.length()>20 || pw_again.length()>20){
			DXUtils.showToast(this,R.string.str_password_limmited);
			return;
		}
		
		// Only the second and third entries are compared with each other.
		if(!pw_new.equals(pw_again))
		{
			DXUtils.showToast(this,R.string.str_password_different);
			return;
		}
		showDialog(1000);
		// Both tasks take this activity as their target; bindData handles only tag 103, whose task
		// is also given pw, pw_new and dxHandler.
		new NetWorkTask().execute(this, Integer.valueOf(26), "modifyDXMemberInfo",null);

        new HomeNetWorkTask().execute(this, Integer.valueOf(103), pw,pw_new,dxHandler);
	}

	@Override
	protected View getCenterView() {
		init();
		return view;
	}
	
	@Override
	public void bindData(int tag, Object object)
    {
		// Results that arrive after the activity has been destroyed are ignored.
		if(!super.hasDetroy()){
		        super.bindData(tag, object);
		        
		        switch (tag)
		        {
		            case 103:
	                    // A non-Boolean result or false leaves the screen open; message 5 is sent
	                    // to dxHandler in every tag 103 case.
	                    if(object instanceof Boolean){
		            		if((Boolean)object){
		            			pref.setPassword(pw_new);
		            			DXUtils.showToast(DXSetPasswordActivity.this,R.string.str_set_succeed);
		            			finish();
		            		}
	                    }
	            		dxHandler.sendEmptyMessage(5);
		                break;
		            default:
		                break;
		        }
		    }
    }
	
	@Override
	protected void onDestroy() {
		
		// Drops references to the views and the entered text after the base teardown.
		super.onDestroy();
		if(view != null)
			view = null;
		if(et_pw != null)
			et_pw =null;
		if(et_pw_new != null)
			et_pw_new=null;
		if(et_pw_again != null)
			et_pw_again=null;
		pw = null;
		pw_new = null;
		pw_again = null;
	}
}
