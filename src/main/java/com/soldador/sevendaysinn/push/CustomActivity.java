package com.soldador.sevendaysinn.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomActivity extends Activity {

	boolean initialized = false;
	private WebView webView;
	private NavigationBar navigationBar;
	private String title;
	private String content;
	private String url;
	
	final void goBackOrFinish(){
        if (webView.canGoBack()) {
            webView.goBack();
        }else{
        	this.finish();
        }
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.goBackOrFinish();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		Log.d(CustomActivity.class.getSimpleName(), "startCustomActivity");
		Intent intent = this.getIntent();
		title = intent.getStringExtra("notification_title");
		content = intent.getStringExtra("notification_content");
		String extras = intent.getStringExtra("extra_extra_custom_content");
		
		try {
            JSONObject extra = new JSONObject(extras);
            url = extra.getString("url");
		} catch (JSONException e) {
            e.printStackTrace();
		}
		
		setContentView(R.layout.custom_activity);
        navigationBar = (NavigationBar) this.findViewById(R.id.web_nav);
        navigationBar.hideTextButton();
		webView = (WebView) this.findViewById(R.id.web);
		webView.getSettings().setAllowFileAccess(true);
	    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	    webView.getSettings().setBlockNetworkImage(true);
	    this.initialized = true;
	    webView.setWebChromeClient(new CustomWebChromeClient(this));
	    navigationBar.titleView.setText(title);
	    navigationBar.setListener(new CustomNavigationListener(this));
	    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setDomStorageEnabled(true);
	    if (URLUtil.isNetworkUrl(this.url)) {
	        webView.postUrl(this.url, null);
	    }
	}

}
