/*
 * Shows a web page in a WebView, taking the address from the "ad_url" extra and appending sid and
 * sessionId query parameters. onCreate picks the title and back label from customization and
 * package checks and from the "from" extra, then shows the progress dialog and loads the page.
 * MyWebViewClient keeps link navigation inside the WebView and sends handler message 5 when a page
 * finishes or fails. Back, from the title bar or the hardware key, first walks the web history,
 * then leaves through doBack.
 */
package com.gardavik.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gardavik.R;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

/**
 * 加载官网或者活动界面
 */
public class DXAdActivity extends DXActivity {
	private WebView webview ;
	/**
	 * Holds the final address with its query parameters; onDestroy resets it to "".
	 */
	private String url;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackBtnText(R.string.str_close);
		hideNextBtn();
		// In this branch the "ad_name" extra becomes the title, falling back to "最新活动", and the
		// back label becomes cancel in place of the close label set above.
		if(DXUtils.isCheckCustomizedVersion() || DXUtils.isCheckNoticeCustomizedVersionFotRepeat()){
			String adName = getIntent().getStringExtra("ad_name");
			if(!StringUtils.isEmpty(adName)){
				setTitle(adName);
			}else{
				setTitle("最新活动");
			}
			setBackBtnText(R.string.str_cancel);
		}else{
			if(DXUtils.isCheck7dayVersion(getPackageName())){
				setTitle("7天连锁酒店");
			}else{
				setTitle("初见官网");
			}
		}

		String fromTag = getIntent().getStringExtra("from");
		// Only when opened from Register7DActivity is the top title replaced with the terms hint.
		if(!TextUtils.isEmpty(fromTag) && "Register7DActivity".equals(fromTag)){
			setTopTitle(R.string.str_terms_hint);
		}
		// With a null url nothing is loaded, so MyWebViewClient never sends its message 5 for this
		// screen.
		showDialog(DIALOG_PROGRESS_ID);
		url  = getIntent().getStringExtra("ad_url");
		if(DXLogUtil.DEBUG)
		DXLogUtil.e("web url : "+url);
		if(url != null){
			url =  url.contains("?")?url+"&":url+"?";
			url +="sid="+cache.getChannelID()+"&sessionId="+pref.getSessionId();
			// 日志中不输出会话ID
			if(DXLogUtil.DEBUG) DXLogUtil.e("DXAdActivity--------------------------------url = "+url.replaceAll("sessionId=[^&]*", "sessionId=***"));
			webview = (WebView) findViewById(R.id.webview);
			webview.setWebChromeClient(new WebChromeClient());
			webview.setWebViewClient(new MyWebViewClient());
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			webview.loadUrl(url);
			webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		}
	}
	

	/**
	 * Returning true after loadUrl keeps each clicked link in this WebView instead of handing it
	 * to another app.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Sent after every finished page, including pages reached through links, and also from
			// onReceivedError, so a failed load sends it too.
			dxHandler.sendEmptyMessage(5);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			dxHandler.sendEmptyMessage(5);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(webview != null){
			webview = null;
		}
		url = "";
	}
	@Override
	protected void back() {
		doBack();
	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.gardavik_ad, null);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returned to the system; true means the key was consumed here.
		boolean b = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		    if (webview != null && webview.canGoBack()) {
			    // While the base-class dialog is visible, the key goes to the base class instead
			    // of the web history.
			    if(!dialog.isVisible()){
				    webview.goBack();
			    }else{
					b = super.onKeyDown(keyCode, event);
				}
			} else {
				// With no web history left, the hardware key leaves the screen the same way the
				// title-bar back does.
				doBack();
			}
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
	
	private void doBack(){
		// When launched with from="Notification", leaving opens AdsListActivity by class name and
		// passes the same "from" value; otherwise the caller gets RESULT_OK. Either way this
		// activity finishes.
		if("Notification".equals(getIntent().getStringExtra("from"))){
			Intent intent = new Intent();
			intent.putExtra("from", "Notification");
			ActivityNavigate.startActivity(this, "com.gardavik.ui.other.AdsListActivity", intent);
		}else{
			setResult(RESULT_OK);
		}
		finish();
	}
}
