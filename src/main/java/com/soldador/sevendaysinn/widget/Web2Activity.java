/*
 * Shows a URL in a WebView with back, forward, refresh and stop buttons and a navigation bar
 * title. start packs the URL and a title resource id into the intent, and onCreate reads them
 * back, configures the WebView and loads the page. Four nested callbacks, each holding the
 * activity, do the rest: one handles navigation bar taps, one hands downloads to the system, one
 * keeps links in the view and updates buttons and title per page, and one drives the progress bar.
 * onDestroy tears the WebView down.
 */
package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.soldador.sevendaysinn.utils.UIUitls;
import com.gardavik.heloandroid.R;

import java.lang.ref.WeakReference;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public class Web2Activity extends Activity implements View.OnClickListener
{
	Button forwardButton;
	Button backButton;
	Button refreshButton;
	Button stopButton;
	
	/**
	 * Does nothing if the caller's activity has already been collected. The keys "titleResId" and
	 * "urlStr" must match the ones onCreate reads.
	 */
	public static void start(WeakReference<Activity> pActivity, String urlstr, int title)
	{
		Activity activity = pActivity.get();
		if (activity != null)
		{
			Intent intent = new Intent(activity, Web2Activity.class);
			intent.putExtra("titleResId", title);
			intent.putExtra("urlStr", urlstr);
			activity.startActivity(intent);
			com.melnevik.botao.utils.UIUitls.animSwitchActivity(pActivity, com.melnevik.botao.utils.UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		com.melnevik.botao.utils.UIUitls.animSwitchActivity(new WeakReference<Activity>(this), 1);
	}
	
	@Override
	public void onClick(View v)
	{
		// Each toolbar id maps to one WebView history or load call, and any other id is ignored.
		int id = v.getId();
		
		switch (id)
		{
		case R.id.web_back :
			webView.goBack();
			break;
		case R.id.web_forward :
			webView.goForward();
			break;
		case R.id.web_refresh :
			webView.reload();
			break;
		case R.id.web_stop :
			webView.stopLoading();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web2_activity);
		
		navBar = (NavigationBar) findViewById(R.id.v_navbar);
		webView = (WebView) findViewById(R.id.v_webview);
		progressBar = (ProgressBar) findViewById(R.id.v_progress);
		forwardButton = (Button) findViewById(R.id.web_forward);
		backButton = (Button) findViewById(R.id.web_back);
		refreshButton = (Button) findViewById(R.id.web_refresh);
		stopButton = (Button) findViewById(R.id.web_stop);
		
		// Back and forward start disabled because there is no history yet; onPageFinished enables
		// them from canGoBack and canGoForward.
		forwardButton.setEnabled(false);
		backButton.setEnabled(false);
		
		forwardButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		
		navBar.hideTextButton();
		// The nested callbacks reach the private webView and the views through the activity passed
		// to them.
		navBar.setListener(new MainDataCallback(this));
		
		webView.setDownloadListener(new MainDataCallback2(this));

		// JavaScript, DOM storage and script-opened windows are enabled, and wide viewport with
		// overview mode fits the page to the screen width when it first loads.
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.getSettings().setGeolocationEnabled(true);
		
		webView.setWebViewClient(new Web2ViewClient (this));
		webView.setWebChromeClient(new ResumeDataCallback (this));
		
		Intent intent = getIntent();
		String urlStr = intent.getStringExtra("urlStr");
		// A titleResId of 0 means no title was given; onPageFinished then uses the page's own
		// title.
		titleResId = intent.getIntExtra("titleResId", 0);
		
		webView.loadUrl(urlStr);
		if (titleResId != 0)
			navBar.titleView.setText(titleResId);
	}
	
	@Override
	protected void onDestroy()
	{
		// The WebView stops loading and clears its cache, including disk files because of true,
		// before destroy releases it, since a destroyed WebView must not be called again.
		if (webView != null)
		{
			webView.stopLoading();
			webView.clearCache(true);
			webView.destroy();
		}
		super.onDestroy();
	}

	private WebView webView;
	NavigationBar navBar;
	ProgressBar progressBar;
	
	int titleResId;
	

	/** Back goes back in the page's history, then leaves. */
	static class MainDataCallback implements NavigationListener
	{
		private final Web2Activity activity;

		MainDataCallback(Web2Activity activity)
		{
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped()
		{
			// With two pages in history, the first tap returns to the first page, and the next tap
			// leaves through onBackPressed, which also plays the back animation.
			if (activity.webView.canGoBack())
			{
				activity.webView.goBack();
			}
			else
			{
				activity.onBackPressed();
			}
		}

		@Override
		public void leftBtnTapped()
		{
			// The title is plain (mode 1) here; a tap on it acts like back.
			rightBtnTapped();
		}

		@Override
		public void textBtnTapped()
		{
			// The text button is hidden on this screen; a tap on it acts like back.
			rightBtnTapped();
		}
	}

	/** A download link is handed to the system (a browser or download app). */
	static class MainDataCallback2 implements DownloadListener
	{
		private final Web2Activity activity;

		MainDataCallback2(Web2Activity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength)
		{
			try
			{
				// The download URL is opened with ACTION_VIEW, so another app handles the download
				// instead of this WebView.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
			catch (android.content.ActivityNotFoundException e)
			{
				// If no app can handle the URL, the exception is caught and the URL is shown in a
				// short toast, so the screen stays open.
				android.widget.Toast.makeText(activity, url, android.widget.Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Links open in this view. While a page loads the stop button works; once loaded, back and
	 * forward follow the history and an untitled screen takes the page's title.
	 */
	static class Web2ViewClient extends WebViewClient
	{
		private final Web2Activity activity;

		Web2ViewClient(Web2Activity activity)
		{
			this.activity = activity;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Loading the URL here and returning true keeps link navigation inside this WebView
			// instead of handing it to another app.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			activity.stopButton.setEnabled(true);
			activity.progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			activity.stopButton.setEnabled(false);
			activity.progressBar.setVisibility(View.GONE);
			// History only changes between loads, so the buttons are refreshed once each page has
			// finished.
			activity.backButton.setEnabled(view.canGoBack());
			activity.forwardButton.setEnabled(view.canGoForward());
			// A title passed to start always wins; the page title is used only when titleResId is
			// 0 and the page reports a title.
			if (activity.titleResId == 0 && view.getTitle() != null)
			{
				activity.navBar.titleView.setText(view.getTitle());
			}
		}
	}

	/** The loading progress in the bar under the title. */
	static class ResumeDataCallback extends WebChromeClient
	{
		private final Web2Activity activity;

		ResumeDataCallback(Web2Activity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress)
		{
			activity.progressBar.setProgress(newProgress);
			// Example: progress 40 shows the bar filled to 40, and at 100 the bar is hidden, the
			// same as onPageFinished does.
			activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			super.onProgressChanged(view, newProgress);
		}
	}
}
