/*
 * Exposes order operations (order lists, booking, coupons, payment, cancellation, detail,
 * deletion, quota and phone-code requests) as asynchronous calls. Each public method wraps the
 * matching blocking call on an IROrder in an anonymous Task that holds the caller's success and
 * error listeners. It then attaches the caller's tag and hands the task to
 * ThreadPoolUtils.execute. The methods return at once, and nothing is handed back directly. Every
 * task delegates to the single rOrder built in the constructor.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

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
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.face.IROrder;
import com.melnevik.botao.utils.ThreadPoolUtils;

/**
 * Utils of order manage
 *
 */
public class DefaultOrder implements IOrder {

	/**
	 * Blocking request implementation that each task's handler() delegates to; it is set once in
	 * the constructor and never reassigned here.
	 */
	private IROrder rOrder;

	/**
	 * Builds a new DefaultROrder from ctx, so each DefaultOrder gets its own request object.
	 */
	public DefaultOrder(Context ctx) {
		rOrder = new DefaultROrder(ctx);
	}

	/**
	 * state, page and pageSize are final so the anonymous Task can capture them; they are
	 * forwarded unchanged, with no range check here.
	 */
	@Override
	public void getMyHotelOrder(final int state, final int page, final int pageSize, Response.Listener<MyOrderEntityWapper> listener, Response.ErrorListener listenerErr,
			Object tag) {
		// The Task receives both listeners, and its handler() does the only work: the synchronous
		// rOrder call, whose return value becomes the Task's result.
		Task<MyOrderEntityWapper> task = new Task<MyOrderEntityWapper>(listener, listenerErr) {
			@Override
			public MyOrderEntityWapper handler() {
				return rOrder.getMyHotelOrder(state, page, pageSize);
			}
		};
		// The tag is attached before the task is submitted, so it is already in place by the time
		// the pool can start the task.
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	/**
	 * Only the reference to bookHotelRequest is captured, so changes made to that object after
	 * this call returns can still be seen when the task runs.
	 */
	@Override
	public void submitHotelOrder(final BookHotelRequest bookHotelRequest,Response.Listener<BookHotelResponseEntityWrapper> listener, Response.ErrorListener listenerErr,
			Object tag){
		Task<BookHotelResponseEntityWrapper> task = new Task<BookHotelResponseEntityWrapper>(listener, listenerErr) {
			@Override
			public BookHotelResponseEntityWrapper handler() {
				return rOrder.submitHotelOrder(bookHotelRequest);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	/**
	 * Follows the same wrap, tag and execute sequence as the other methods, passing the
	 * CouponRequest through untouched.
	 */
	@Override
	public void getVoucher(final CouponRequest request,Response.Listener<VoucherEntityWrapper> listener, Response.ErrorListener listenerErr,
			Object tag){
		Task<VoucherEntityWrapper> task = new Task<VoucherEntityWrapper>(listener, listenerErr) {
			@Override
			public VoucherEntityWrapper handler() {
				return rOrder.getVoucher(request);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	/**
	 * Takes the same CouponRequest type as getVoucher but calls rOrder.getCashCoupon, so one
	 * request object can drive both lookups.
	 */
	@Override
	public void getCashCoupon(final CouponRequest request,Response.Listener<CashCouponEntityWrapper> listener, Response.ErrorListener listenerErr,
			Object tag){
		Task<CashCouponEntityWrapper> task = new Task<CashCouponEntityWrapper>(listener, listenerErr) {
			@Override
			public CashCouponEntityWrapper handler() {
				return rOrder.getCashCoupon(request);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	/**
	 * The result type PayOrderEntityWrapper is shared with getValidatePhoneCode.
	 */
	@Override
	public void payOrder(final PayOrderRequest request,Response.Listener<PayOrderEntityWrapper> listener, Response.ErrorListener listenerErr,
			Object tag){
		Task<PayOrderEntityWrapper> task = new Task<PayOrderEntityWrapper>(listener, listenerErr) {
			@Override
			public PayOrderEntityWrapper handler() {
				return rOrder.payOrder(request);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	/**
	 * No error handling is done here; any failure is left to the Task and the error listener it
	 * was given.
	 */
	@Override
	public void cancelBookingHotelOrder(final CancelBookingHotelRequest request ,Response.Listener<CancelBookingHotelResponseEntityWrapper> listener, Response.ErrorListener listenerErr,
			Object tag){
		Task<CancelBookingHotelResponseEntityWrapper> task = new Task<CancelBookingHotelResponseEntityWrapper>(listener, listenerErr) {
			@Override
			public CancelBookingHotelResponseEntityWrapper handler() {
				return rOrder.cancelBookingHotelOrder(request);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	/**
	 * The request and the result are passed through unchanged between the caller and
	 * rOrder.getMebLastGoods.
	 */
	@Override
	public void getMebLastGoods(final GoodsSelectionRequest request ,Response.Listener<GoodsSelectionEntityWrapper> listener, Response.ErrorListener listenerErr,
			Object tag){
		Task<GoodsSelectionEntityWrapper> task = new Task<GoodsSelectionEntityWrapper>(listener, listenerErr) {
			@Override
			public GoodsSelectionEntityWrapper handler() {
				return rOrder.getMebLastGoods(request);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

    /**
     * 会员订单详情
     * @param orderId
     * @param listener
     * @param listenerErr
     * @param tag
     */
    @Override
    public void getOrderDetail(final int orderId, Response.Listener<OrderDetailWrapper> listener, Response.ErrorListener listenerErr,
                               Object tag){
        // orderId is captured as a final int, so the value at call time is the one queried even if
        // the caller's variable changes later.
        Task<OrderDetailWrapper> task = new Task<OrderDetailWrapper>(listener, listenerErr) {
            @Override
            public OrderDetailWrapper handler() {
                return rOrder.getOrderDetail(orderId);
            }
        };
        task.setTag(tag);
        ThreadPoolUtils.execute(task);
    }

    /**
     * 删除会员订单
     * @param orderId
     * @param chainId
     * @param listener
     * @param listenerErr
     * @param tag
     */
    @Override
    public void deleteOrder(final int orderId, final int chainId, Response.Listener<EntityWrapper> listener, Response
            .ErrorListener listenerErr, Object tag) {
        // Deletion sends both orderId and chainId, and the result is the plain EntityWrapper
        // rather than a specialised wrapper.
        Task<EntityWrapper> task = new Task<EntityWrapper>(listener, listenerErr) {
            @Override
            public EntityWrapper handler() {
                return rOrder.deleteOrder(orderId, chainId);
            }
        };
        task.setTag(tag);
        ThreadPoolUtils.execute(task);
    }

    /**
     * checkInDate and checkOutDate are longs forwarded as they are, so their unit is up to the
     * caller; this method neither converts them nor checks their order.
     */
    @Override
    public void getXYQuota(final int chainId, final int roomTypeId,final long checkInDate,final long checkOutDate, Response.Listener<QuotaXYEntityWrapper> listener, Response
            .ErrorListener listenerErr, Object tag) {
        Task<QuotaXYEntityWrapper> task = new Task<QuotaXYEntityWrapper>(listener, listenerErr) {
            @Override
            public QuotaXYEntityWrapper handler() {
                return rOrder.getXYQuota(chainId, roomTypeId, checkInDate, checkOutDate);
            }
        };
        task.setTag(tag);
        ThreadPoolUtils.execute(task);
    }

	/**
	 * Takes a PayOrderRequest and yields a PayOrderEntityWrapper, the same request and result
	 * types as payOrder, but calls rOrder.getValidatePhoneCode.
	 */
	@Override
	public void getValidatePhoneCode(final PayOrderRequest request,Response.Listener<PayOrderEntityWrapper> listener, Response.ErrorListener listenerErr, Object tag){
		Task<PayOrderEntityWrapper> task = new Task<PayOrderEntityWrapper>(listener, listenerErr) {
			@Override
			public PayOrderEntityWrapper handler() {
				return rOrder.getValidatePhoneCode(request);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
