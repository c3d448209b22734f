/*
 * Shows a search box for friends and opens FriendSearchResultActivity with the trimmed query and
 * the caller's "from" value. That same value picks the screen title and is passed on unchanged. A
 * search starts from the keyboard's search or Enter action, or from the header button, which stays
 * disabled until the box first holds text. Leaving by the header back button or the hardware back
 * key hides the soft keyboard before finishing.
 */
package com.gardavik.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

public class FriendSearchActivity extends DXActivity {

	EditText friend;
	/**
	 * Set once text appears and never reset, so clearing the box leaves the button enabled.
	 */
	boolean isUpdate;
	String tag = "";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsBackable = true;
		setNextBtnText(R.string.str_find);
		changeBackImage(R.drawable.search_arrow_left);
		changeNextImage(R.drawable.btn_blue_normal);
		btn_next.setEnabled(false);
		
		friend = (EditText) this.findViewById(R.id.friend);
		
		// tag.equals is called directly, so the launching intent must carry a "from" extra; a
		// value matching none of the four keeps the default title.
		tag = getIntent().getStringExtra("from");
		if(tag.equals("soldador")){
			setTopTitle(R.string.from_soldador_find_friend_title);
		}else if(tag.equals("seven")){
			setTopTitle(R.string.from_seven_find_friend);
		}else if(tag.equals("seven_city")){
			setTopTitle(R.string.from_seven_city_friend);
		}else if(tag.equals("daren")){
			setTopTitle(R.string.find_cate_daren);
		}
		friend.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Covers both the IME search action and a raw Enter key event; event can be null
				// for IME actions, hence the null check.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// Trimmed, so input of only spaces counts as empty and shows a toast instead
					// of searching.
					String content = friend.getText().toString().trim();
					if(!StringUtils.isEmpty(content)){
						startActivity(new Intent(FriendSearchActivity.this,FriendSearchResultActivity.class).putExtra("content", content).putExtra("from", tag));
					}else{
						DXUtils.showToast(FriendSearchActivity.this,"请输入要搜索的内容");
					}
					// Consumes the action whether or not a search started; other actions return
					// false so default handling still runs.
					return true;
				}
				return false;
			}
		});
		friend.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				if(friend!=null && friend.getText()!=null && !"".equals(friend.getText().toString())  ){
					isUpdate = true;
				}else{
					return;
				}
				
				if(isUpdate){
					btn_next.setEnabled(true);
				}
			}
		});
    }
	
	@Override
	protected void back() {
		hideSoftInput();
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the dialog is visible, the base class handles back; otherwise the keyboard is
		// hidden and the screen closes. Every other key returns false without reaching the base
		// class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dialog.isVisible()) {
				return super.onKeyDown(keyCode, event);
			} else {
				hideSoftInput();
				finish();
			}
		}
		return false;
	}
	
	@Override
	protected void next() {
		String content = friend.getText().toString().trim();
		// Unlike the editor action, an empty query here does nothing and shows no toast.
		if(!StringUtils.isEmpty(content)){
			hideSoftInput();
			startActivity(new Intent(FriendSearchActivity.this,FriendSearchResultActivity.class).putExtra("content", content).putExtra("from", tag));
		}
		
	}
	
	private void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Skipped once onDestroy has cleared friend.
		if(friend!=null)
			imm.hideSoftInputFromWindow(friend.getApplicationWindowToken(), 0);
	}
	
	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.friend_search, null);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(friend != null)
			friend =null;
		tag = "";
	}
}
