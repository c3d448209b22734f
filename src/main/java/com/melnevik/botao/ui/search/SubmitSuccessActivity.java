/*
 * Confirmation screen shown after a booking, with hotel name, pay amount and room type. It offers
 * pay now, view order, a taxi web page and map navigation. initWindow binds the views first.
 * initData then uses a serialized Order from the intent or, if there is none, fetches the order by
 * its "orderId" extra and fills the views when the reply arrives. Back and the right bar button
 * both return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Every finish plays the slide-right
 * transition.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.entity.order.OrderDetailWrapper;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.member.ReservationDetailActivity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.view.CommonPreferenceView;
import com.melnevik.botao.ui.view.MapChooserWidget;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;

public class SubmitSuccessActivity extends Activity implements View.OnClickListener {

	private NavigationBar nav;
	private TextView hotel_price;
	private TextView hotel_name;
	private TextView hotel_room_type;

	private Order orderEntity;
	private Context context;

	private TextView mPayMessageView;

	private IOrder order;
	private WaitProgressDialog waitDialog;
	private Button mPayNowBtn;

	private CommonPreferenceView mTexiView;
	private CommonPreferenceView mNaviView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_submit_success);
		initWindow();
		initData();
	}

	private void initData() {
		order = ModelManager.getInstance().getOrder();
		orderEntity = (Order) getIntent().getSerializableExtra("Order");
		int orderId = getIntent().getIntExtra("orderId", 0);
		// When no Order extra is present, orderId falls back to 0 if its extra is also missing,
		// and that value is what gets fetched.
		if (orderEntity == null) {
			retrieveReservationDetail(orderId);
		} else {
			showOrderView();
		}
	}

	private void showOrderView() {
		hotel_name.setText(orderEntity.getChainName());
		// String concatenation turns the amount into text for setText.
		hotel_price.setText(orderEntity.getPayAmount() + "");
		hotel_room_type.setText(orderEntity.getRoomTypeName());
		// The pay-now button is only made visible for pay type 0. For any other type it keeps the
		// visibility set in the layout.
		if (orderEntity.getPayType() == 0) {
			mPayNowBtn.setVisibility(View.VISIBLE);
		}
		if (orderEntity.getPayMessage() != null) {
			mPayMessageView.setText(orderEntity.getPayMessage());
		}
	}

	private void retrieveReservationDetail(int orderId) {
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
		order.getOrderDetail(orderId,
				new Response.Listener<OrderDetailWrapper>() {

					@Override
					public void onResponse(OrderDetailWrapper response) {
						waitDialog.dismiss();
						// The fetched order replaces orderEntity, so the later pay, view-order and
						// navigation clicks use it.
						orderEntity = response.getResult();
						showOrderView();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						waitDialog.dismiss();
						Toast.makeText(SubmitSuccessActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
					}
				}, "SUBMITSUCCESS");
	}

	private void initWindow() {
		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setTitle("预订成功");
		nav.showView(NavigationBar.RIGHT_VIEW);
		nav.tv_right.setText("暂不支付");
		nav.setListener(new NavigationBar.Listener() {
			public void onButtonClick(int button) {
				switch (button) {
				// left button
				case NavigationBar.LEFT_VIEW:
					onBackPressed();
					break;
				// right button: skip paying and go back to the main screen
				case NavigationBar.RIGHT_VIEW:
					Intent intent = new Intent();
					intent.setClass(SubmitSuccessActivity.this,
							MainActivity.class);
					// CLEAR_TOP closes the activities above an existing MainActivity in the task,
					// so the main screen returns instead of a new copy being stacked on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					SubmitSuccessActivity.this.finish();
					break;
				}

			}
		});
		hotel_price = (TextView) findViewById(R.id.hotel_price);
		hotel_name = (TextView) findViewById(R.id.hotel_name);
		hotel_room_type = (TextView) findViewById(R.id.hotel_room_type);
		mPayMessageView = (TextView) findViewById(R.id.pay_msg);
		mPayNowBtn = (Button) findViewById(R.id.btn_pay_order);
		mPayNowBtn.setOnClickListener(this);
		mTexiView = (CommonPreferenceView) findViewById(R.id.submit_success_call_texi);
		mNaviView = (CommonPreferenceView) findViewById(R.id.submit_success_navi);
		mTexiView.setOnClickListener(this);
		mNaviView.setOnClickListener(this);
		findViewById(R.id.llayout_look_order).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pay_order:
			Intent intent = new Intent();
			intent.setClass(this, PayOrderActivity.class);
			intent.putExtra("Order", orderEntity);
			intent.putExtra("ARG_IS_JUST_SUBMITTED", true);
			startActivity(intent);
			this.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case R.id.llayout_look_order:
			// Until an order is loaded, the view-order row does nothing.
			if (orderEntity == null) {
				break;
			}
			intent = new Intent();
			intent.setClass(this, ReservationDetailActivity.class);
			intent.putExtra("ARG_ORDER_ID", orderEntity.getOrderId());
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			this.finish();
			break;
		case R.id.submit_success_call_texi:
			// Opens a fixed taxi-booking page in the in-app web screen, marked as a static page.
			intent = new Intent(this, NewWebActivity.class);
			MovementEntity movement = new MovementEntity();
			movement.setName("快的打车");
			movement.setWapURL("http://api.kuaidadi.com:9898/taxi/h5/index.htm?source=examplepartner&key=YOUR_API_KEY");
			intent.putExtra("ARG_AD_OBJECT", movement);
			intent.putExtra("ARG_IS_STATIC_PAGE", true);
			startActivity(intent);
			break;
		case R.id.submit_success_navi:
			// Navigation needs both coordinates above zero. An order with latitude 0, for example,
			// makes this tap do nothing.
			if (orderEntity != null && orderEntity.getChainLng() > 0
					&& orderEntity.getChainLat() > 0) {
				// The widget receives two coordinate pairs plus the address.
				MapChooserWidget shareBoard = new MapChooserWidget(context,
						orderEntity.getChainLat(), orderEntity.getChainLng(),
						orderEntity.getChainGLat(), orderEntity.getChainGLng(),
						orderEntity.getChainAddress());
				shareBoard.show(this);
			}
			break;
		}

	}

	private void gotoMapAppNav(double lat, double lon, String name) {
		try {// 先试图调用百度地图
			StringBuffer uriBuffer = new StringBuffer(
					"intent://map/marker?location=");
			uriBuffer
					.append(lat)
					.append(",")
					.append(lon)
					.append("&title=")
					.append(name)
					.append("&coord_type=gcj02&&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			Uri mUri = Uri.parse(uriBuffer.toString());
			Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
			startActivity(intent);
		} catch (Exception e) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("geo:" + lat + "," + lon + "?q=" + lat
						+ "," + lon + "(" + name + ")");
				intent.setData(uri);
				startActivity(intent);
			} catch (Exception e1) {
			}
		}
	}

	@Override
	public void finish() {
		// Because this override sits on finish itself, every exit path plays the push-right
		// animation, including the clicks and the back handling.
		super.finish();
		this.overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, MainActivity is started with CLEAR_TOP, so back lands
		// on the main screen rather than on the booking flow.
		super.onBackPressed();
		Intent intent = new Intent();
		intent.setClass(SubmitSuccessActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onResume() {
		// The window title copies the bar's "预订成功" text set in initWindow.
		setTitle(nav.titleView.getText());
		TrackingHelper.startActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

}
