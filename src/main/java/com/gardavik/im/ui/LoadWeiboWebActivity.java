/*
 * Shows a Sina or QQ microblog user page in a WebView. setCurrentFlag builds the address from the
 * "address" and "id" extras, and onCreate picks the title and loads that address.
 */
package com.gardavik.im.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gardavik.R;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;

import java.net.URLEncoder;

public class LoadWeiboWebActivity extends DXActivity {

	private String url = "";
	private String nick = "";
	/**
	 * Stays -1 until setCurrentFlag reads the "id" extra; only 1 and 2 lead to a URL.
	 */
	private long sourceId = -1;

	private String qqUel = "http://t.qq.com/";
	private String sinaUlr = "http://m.weibo.cn/u/";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNextBtn();
		changeBackImage(R.drawable.search_arrow_left);
		// Any sourceId other than 1, including the initial -1, shows the QQ title.
		if (sourceId == 1) {
			setTopTitle(R.string.str_sina_weibo);
		} else {
			setTopTitle(R.string.str_qq_weibo);
		}
		mIsBackable = true;
		WebView webView = (WebView) findViewById(R.id.loadweibo_wenview);
		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);      //支持js
		ws.setAllowFileAccess(true);        //允许访问文件
		ws.setSupportZoom(true); 			//支持缩放
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Sends what-code 5 to dxHandler after each page finishes loading, including pages
				// reached by links.
				dxHandler.sendEmptyMessage(5);
			}

		});
		// With an id other than 1 or 2, or an empty nick, url is still "" when it reaches loadUrl.
		webView.loadUrl(url);

	}

	@Override
	protected void setCurrentFlag() {
		nick = getIntent().getStringExtra("address");
		sourceId = getIntent().getIntExtra("id", -1);
		if (sourceId == 1 && !TextUtils.isEmpty(nick)) {
			url = sinaUlr + URLEncoder.encode(nick);
		} else if (sourceId == 2 && !TextUtils.isEmpty(nick)) {
			url = qqUel + URLEncoder.encode(nick);
		}
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v("url === " + url);
			DXLogUtil.v("nick === " + nick);
		}
		
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.loadweiboweb, null);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both base addresses are cleared on destroy; nothing after this point reads them.
		if (qqUel != null) {
			qqUel = null;
		}
		if (sinaUlr != null) {
			sinaUlr = null;
		}
	}

}
