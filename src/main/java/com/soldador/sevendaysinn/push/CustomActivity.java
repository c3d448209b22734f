/*
 * Shows a web page opened from a push notification. onCreate takes the bar title from
 * notification_title and the page address from the url key of the JSON in
 * extra_extra_custom_content, and when that is a network URL posts to the address
 * ServerSettings.url makes of it. Images stay blocked until the page reports full progress, an
 * empty bar title takes the page's own title, and back or any bar button steps back in the page
 * history before closing the screen.
 */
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
import com.gardavik.heloandroid.ServerSettings;

import org.json.JSONException;
import org.json.JSONObject;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import com.soldador.sevendaysinn.widget.NavigationListener;

public class CustomActivity extends Activity {

	boolean initialized = false;
	private WebView webView;
	NavigationBar navigationBar;
	private String title;
	private String content;
	private String url;
	
	/**
	 * Steps back in the WebView's history while there is any; only with no history left does the
	 * screen finish.
	 */
	final void goBackOrFinish(){
        if (webView.canGoBack()) {
            webView.goBack();
        }else{
        	this.finish();
        }
	}
	
	@Override
	public void onBackPressed() {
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
		
		// If the extras are not JSON or have no url key, url stays null and no page is loaded
		// below.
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
	    // Network images are held back until CustomWebChromeClient sees progress 100 and lifts the
	    // block.
	    webView.getSettings().setBlockNetworkImage(true);
	    this.initialized = true;
	    webView.setWebChromeClient(new CustomWebChromeClient(this));
	    navigationBar.titleView.setText(title);
	    navigationBar.setListener(new CustomNavigationListener(this));
	    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setDomStorageEnabled(true);
	    // Only http or https addresses pass this check; a null url fails it.
	    if (URLUtil.isNetworkUrl(this.url)) {
	        webView.postUrl(ServerSettings.url(this.url), null);
	    }
	}

	@Override
	protected void onDestroy() {
		webView.destroy();
		super.onDestroy();
	}

	/** Images load once the page is complete; a page title fills an empty bar title. */
	static class CustomWebChromeClient extends WebChromeClient {
		private final CustomActivity activity;

		CustomWebChromeClient(CustomActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				view.getSettings().setBlockNetworkImage(false);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String pageTitle) {
			// The page title is used only when the notification gave no title.
			if (TextUtils.isEmpty(activity.navigationBar.titleView.getText())) {
				activity.navigationBar.titleView.setText(pageTitle);
			}
			super.onReceivedTitle(view, pageTitle);
		}
	}

	/** Back goes back in the page's history first. */
	static class CustomNavigationListener implements NavigationListener {
		private final CustomActivity activity;

		CustomNavigationListener(CustomActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			activity.goBackOrFinish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it acts like back.
			activity.goBackOrFinish();
		}

		@Override
		public void textBtnTapped() {
			// The text button is hidden on this screen; a tap on it acts like back.
			activity.goBackOrFinish();
		}
	}
}
