/*
 * Shows a web page in an in-app WebView whose title and source depend on the "from" extra. In
 * "payment" mode the page comes from the reservation's pay URL and gets the pay data as a POST
 * body. Leaving that page, either with back() or from the page through the "wrap" JavaScript
 * object's close(), refreshes the reservation with task code 203. bindData then picks the next
 * screen from the returned reservation.
 */
package com.gardavik.ui.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.model.DXReservation;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.hotel.BookSuccessActivity;
import com.gardavik.ui.hotel.OrderDetailActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.string.StringUtils;

import org.apache.http.util.EncodingUtils;

public class FunctionIntroduction extends DXActivity {
	WebView webView;

	String wrapURL = ""; // 地址

	String tag = ""; // 标识

	private DXReservation reservation = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNextBtn();
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;

		wrapURL = getIntent().getStringExtra("url");

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("wrapURL =====> " + wrapURL);
		}

		tag = getIntent().getStringExtra("from");

		// Only used in "payment" mode, for the pay URL, the POST body and the refresh request.
		reservation = (DXReservation) getIntent().getSerializableExtra("com.gardavik.model.conReservation");

		webView = (WebView) findViewById(R.id.about_webview);

		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setAllowFileAccess(true);
		ws.setSupportZoom(true);

		webView.addJavascriptInterface(new JavaScriptinterface(this), "wrap");

		// The "from" extra must be present, since tag is compared here and in back() and onCreate;
		// an unknown value keeps the default title and the "url" extra.
		if (tag.equals("about")) {
			setTopTitle(R.string.str_new_function);
		} else if (tag.equals("passwod")) {
			setTopTitle(R.string.str_retrieve_seven_login_password);
		} else if (tag.equals("code")) {
			setTopTitle(R.string.str_code_scanning);
		} else if (tag.equals("payment")) {
			setTopTitle(R.string.str_alipay_payment_wrap);
			if (reservation != null) {
				wrapURL = reservation.getPayUrl();
			}
		}

		// 用WebView来显示加载后的页面，不用浏览器，并且在本程序中运行它
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String urls) {
				// A link to another host than the opened page's goes to the browser.
				if (!TextUtils.equals(Uri.parse(urls).getHost(), Uri.parse(wrapURL).getHost())) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls)));
					return true;
				}
				view.loadUrl(urls);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// This progress dialog stays open until dxHandler gets message 5, which is sent
				// when the page finishes and after a refresh result.
				showDialog(DIALOG_PROGRESS_ID);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// An empty page title keeps the title chosen in onCreate.
				if (!StringUtils.isEmpty(view.getTitle())) {
					setTopTitle(view.getTitle());
				}
				dxHandler.sendEmptyMessage(5);
			}
		});

		if (tag.equals("payment") && reservation != null) {
			webView.postUrl(wrapURL, EncodingUtils.getBytes(reservation.getPayData(), "BASE64"));
		} else {
			webView.loadUrl(wrapURL);
		}

	}

	@Override
	public void bindData(int tag, Object object) {
		// A result that arrives after the activity is destroyed is dropped.
		if (super.hasDetroy()) {
			return;
		}
		switch (tag) {
		case 203:
			if (object != null && object instanceof DXReservation) {
				DXReservation reservation = (DXReservation) object;

				String[] errorInfo = reservation.getErrorInfo();

				if (errorInfo == null) {
					// A reservation with no error info and status "已支付" goes to the success screen
					// with CLEAR_TOP; any other status opens the order detail and closes this
					// page, and error info just closes it.
					if (reservation.getPaymentStatus().equals("已支付")) {
						Intent intent = new Intent(FunctionIntroduction.this, BookSuccessActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Bundle bundle = new Bundle();
						bundle.putSerializable("com.gardavik.model.conReservation", reservation);
						intent.putExtras(bundle);
						startActivityForResult(intent, 10); // 预订成功 ，进入预订成功界面
					} else {
						Intent intent = new Intent(FunctionIntroduction.this, OrderDetailActivity.class);
						intent.putExtra("reservation", reservation);
						startActivity(intent);
						finish();
					}
				} else {
					finish();
				}
			}
			// Sent even when the result is null or of another type, so the progress dialog does
			// not stay open.
			dxHandler.sendEmptyMessage(5);
			break;
		default:

			break;
		}

	}

	@Override
	protected void back() {
		// A payment reservation with a brand gets refreshed instead of closed; bindData finishes
		// or leaves the page once the result arrives.
		if (tag.equals("payment") && reservation != null && reservation.getBrand() != null) {
			refreshReservationData();
		} else {
			finish();
		}
	}

	@Override
	protected void next() {

	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.function_introduction, null);
	}

	class JavaScriptinterface {
		private Context mContext;

		public JavaScriptinterface(Context c) {
			this.mContext = c;
		}

		/**
		 * Called by the page through the "wrap" name given in onCreate.
		 */
		public void close() {
			refreshReservationData();
		}

	}

	public void refreshReservationData() {
		// Without a reservation or brand, no request is made and the page stays open.
		if (reservation != null && reservation.getBrand() != null) {
			new HotelNetWorkTask().execute(this, Integer.valueOf(203),
					Integer.valueOf(reservation.getBrand().getId()), reservation.getHotelID(), reservation.getId(),
					dxHandler);
		}
	}

}
