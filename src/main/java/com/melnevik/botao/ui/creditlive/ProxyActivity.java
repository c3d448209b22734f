/*
 * Shows a web page in a WebView under a navigation bar whose left button closes the screen. The
 * page address is read from the WEB_ACTIVITY_URL intent extra before the layout is built.
 */
package com.melnevik.botao.ui.creditlive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.ui.view.NavigationBar;

public class ProxyActivity extends Activity {
	
	private String mUrlString;
	private WebView mWebView;
	
	/**
	 * Extra key that callers such as BindCreditLiveActivity use to pass the page address.
	 */
	public static final String WEB_ACTIVITY_URL = "web_acitivty_url";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData runs first so that initView already has the address it needs to load.
		initData();
		initView();
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			mUrlString = intent.getStringExtra(WEB_ACTIVITY_URL);
		}
	}

	private void initView() {
		setContentView(R.layout.activity_web);

		NavigationBar navigationBar = (NavigationBar) findViewById(R.id.web_nav);
		navigationBar.setTitle(R.string.bind_credit_live_detail_proxy_dialog_title);
		navigationBar.setListener(new NavigationBar.Listener() {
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

		mWebView = (WebView) findViewById(R.id.web);
		// When no address was passed, the WebView stays blank.
		if (mUrlString != null) {
			mWebView.loadUrl(mUrlString);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
