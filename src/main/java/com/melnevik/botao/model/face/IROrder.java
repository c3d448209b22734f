/*
 * Declares the order operations as blocking calls that hand back their result instead of reporting
 * it through a listener: listing a member's hotel orders, reading one order, booking and
 * cancelling hotel rooms, payment and its phone code, coupons, vouchers, deleting an order and a
 * quota lookup. In this document the other R-prefixed interfaces are called from inside
 * Task.handler on the shared thread pool, and implementations of this one are meant to be used the
 * same way.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.QuotaXYEntityWrapper;
import com.melnevik.botao.model.entity.order.BookHotelRequest;
import com.melnevik.botao.model.entity.order.BookHotelResponseEntityWrapper;
import com.melnevik.botao.model.entity.order.CancelBookingHotelRequest;
import com.melnevik.botao.model.entity.order.CancelBookingHotelResponseEntityWrapper;
import com.melnevik.botao.model.entity.order.CashCouponEntityWrapper;
import com.melnevik.botao.model.entity.order.CouponRequest;
import com.melnevik.botao.model.entity.order.GoodsSelectionEntityWrapper;
import com.melnevik.botao.model.entity.order.GoodsSelectionRequest;
import com.melnevik.botao.model.entity.order.MyOrderEntityWapper;
import com.melnevik.botao.model.entity.order.OrderDetailWrapper;
import com.melnevik.botao.model.entity.order.PayOrderEntityWrapper;
import com.melnevik.botao.model.entity.order.PayOrderRequest;
import com.melnevik.botao.model.entity.order.VoucherEntityWrapper;

public interface IROrder {

	MyOrderEntityWapper getMyHotelOrder(int memberID, int startIndex, int orderType);

	OrderDetailWrapper getOrderDetail(int orderID);

	BookHotelResponseEntityWrapper submitHotelOrder(BookHotelRequest bookHotelRequest);

	GoodsSelectionEntityWrapper getMebLastGoods(GoodsSelectionRequest request);

	/**
	 * Uses the same request and result types as payOrder below, so a change to PayOrderRequest or
	 * PayOrderEntityWrapper affects both calls.
	 */
	PayOrderEntityWrapper getValidatePhoneCode(PayOrderRequest props);

	PayOrderEntityWrapper payOrder(PayOrderRequest request);

	CashCouponEntityWrapper getCashCoupon(CouponRequest request);

	VoucherEntityWrapper getVoucher(CouponRequest request);

	/**
	 * Returns the base EntityWrapper, so the caller gets no order-specific payload, only what the
	 * base wrapper carries.
	 */
	EntityWrapper deleteOrder(int memberID, int orderID);

	/**
	 * The coordinates are typed long, not double as in findBusinesses, so fractional degree values
	 * cannot be passed as they are.
	 */
	QuotaXYEntityWrapper getXYQuota(int memberID, int hotelID, long lat, long lng);

	CancelBookingHotelResponseEntityWrapper cancelBookingHotelOrder(CancelBookingHotelRequest request);

}
