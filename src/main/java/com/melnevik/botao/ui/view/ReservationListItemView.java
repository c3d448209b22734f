/*
 * List row for one reservation order. Its text views are public so the caller can fill them. The
 * view itself only handles the cancel and pay buttons, turning taps into OnResvBtnClickListener
 * calls that carry the stored order and chain id.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.order.Order;

public class ReservationListItemView extends RelativeLayout {

	public TextView mHotelNameTextView;
	public TextView mOrderIdTextView;	
	public TextView mArrDateTextView;
	public TextView mDepDateTextView;
	public TextView mRoomTypeTextView;
	public TextView mStateTextView;
	public TextView mPaymentStateView;
	public TextView mTotalPriceTextView;
	public Button mBtnCancel;
	public Button mBtnPay;
	private OnResvBtnClickListener listener;
	private View.OnClickListener onClickListener; 
	
	private Order order;
	
	public Order getOrder() {
		return order;
	}

	public void setOrder(Order orderId) {
		this.order = orderId;
	}
	/**
	 * Passed along with the order id on cancel; it stays 0 until setChainId is called.
	 */
	private int chainId;
	
	public int getChainId() {
		return chainId;
	}

	public void setChainId(int chainId) {
		this.chainId = chainId;
	}

	public ReservationListItemView(Context context) {
		super(context);
		init();
	}

	private void init() {
		// Inflates into this view, so the findViewById calls below search the row's own layout.
		LayoutInflater.from(getContext()).inflate(R.layout.view_reservation_list_item, this, true);
		onClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Both branches use listener and order, so setResvBtnListener and setOrder must be
				// called before the buttons can be tapped. Cancel passes only the order id and
				// chainId; pay passes the whole Order.
				if (view == mBtnCancel) {
					listener.onCancelBtnClick(order.getOrderId(), chainId);
				} else if (view == mBtnPay) {
					listener.onPayBtnClick(order);
				}
			}
		};
		mHotelNameTextView = (TextView) findViewById(R.id.view_reservation_hotel_name);
		mOrderIdTextView = (TextView) findViewById(R.id.view_reservation_reservation_id);	
		mArrDateTextView = (TextView) findViewById(R.id.view_reservation_check_in_time);
		mDepDateTextView = (TextView) findViewById(R.id.view_reservation_check_out_time);
		mRoomTypeTextView = (TextView) findViewById(R.id.view_reservation_room_type);
		mStateTextView = (TextView) findViewById(R.id.view_reservation_state);
		mPaymentStateView = (TextView) findViewById(R.id.view_reservation_payment_state);
		mTotalPriceTextView = (TextView) findViewById(R.id.view_reservation_total_price);
		mBtnCancel = (Button) findViewById(R.id.view_reservation_cancel_btn);
		mBtnPay = (Button) findViewById(R.id.view_reservation_pay_btn);
		mBtnCancel.setOnClickListener(onClickListener);
		mBtnPay.setOnClickListener(onClickListener);
	}
	
	public void setResvBtnListener(OnResvBtnClickListener listener) {
		this.listener = listener;
	}
	
	
	public interface OnResvBtnClickListener {		
		void onCancelBtnClick(int orderId, int chainId);
		
		void onPayBtnClick(Order order);
	}

}
