/*
 * Wraps the order, booking and payment calls: each method POSTs to a path under
 * Config.BASE_URL_HTTPS and turns the JSON reply into the matching wrapper with a fresh Gson.
 * Methods taking a request object hand it to post whole, while those taking plain ids or dates
 * first copy them into a HashMap under fixed keys. payOrder and getValidatePhoneCode share the
 * PayOrderRequest input and PayOrderEntityWrapper output but go to different pay endpoints. The
 * class keeps no state of its own.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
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
import com.melnevik.botao.model.face.IROrder;

import java.util.HashMap;
import java.util.Map;

public class DefaultROrder extends HttpProvider implements IROrder {
	
	public DefaultROrder(Context context) {
		super(context);
	}

	/**
	 * 按状态分页获取酒店订单
	 */
	@Override
	public MyOrderEntityWapper getMyHotelOrder(int orderClass, int page, int pageSize) {
		String url = Config.BASE_URL_HTTPS + "/order/queryOrderByMember";
        Map<String,Object> params = new HashMap<>();
        // orderClass is sent under the key status, so the caller's value becomes the server's
        // status filter exactly as given.
        params.put("status", orderClass);
        params.put("page", page);
    	params.put("pageSize", pageSize);
        String result = post(url, params);
        return new Gson().fromJson(result, MyOrderEntityWapper.class);
	}

	@Override
	public BookHotelResponseEntityWrapper submitHotelOrder(BookHotelRequest req) {
		String url = Config.BASE_URL_HTTPS + "/order/addBooking";
		// The reply is parsed without inspection, so success or failure of the booking must be
		// read from the returned wrapper by the caller.
		String result = post(url, req);
		return new Gson().fromJson(result, BookHotelResponseEntityWrapper.class);
	}

	@Override
	public VoucherEntityWrapper getVoucher(CouponRequest req) {
		String url = Config.BASE_URL_HTTPS + "/booking/getEnableVouchers";
		String result = post(url, req);
		return new Gson().fromJson(result, VoucherEntityWrapper.class);
	}

	@Override
	public CashCouponEntityWrapper getCashCoupon(CouponRequest req) {
		// Takes the same CouponRequest as getVoucher but posts to a different endpoint and parses
		// into CashCouponEntityWrapper, so one request object can serve both lookups.
		String url = Config.BASE_URL_HTTPS + "/booking/getEnableCashCoupon";
		String result = post(url, req);
		return new Gson().fromJson(result, CashCouponEntityWrapper.class);
	}

	@Override
	public PayOrderEntityWrapper payOrder(PayOrderRequest req) {
		String url = Config.BASE_URL_HTTPS + "/pay/mixturePay";
		String result = post(url, req);
		return new Gson().fromJson(result, PayOrderEntityWrapper.class);
	}

	@Override
	public CancelBookingHotelResponseEntityWrapper cancelBookingHotelOrder(CancelBookingHotelRequest req) {
		String url = Config.BASE_URL_HTTPS + "/order/cancel";
		String result = post(url, req);
		return new Gson().fromJson(result, CancelBookingHotelResponseEntityWrapper.class);
	}

	@Override
	public GoodsSelectionEntityWrapper getMebLastGoods(GoodsSelectionRequest req) {
		String url = Config.BASE_URL_HTTPS + "/member/getMebLastGoods";
		String result = post(url, req);
		return new Gson().fromJson(result, GoodsSelectionEntityWrapper.class);
	}

	@Override
	public OrderDetailWrapper getOrderDetail(int orderID) {
		// The int id is autoboxed and stays an Integer in the map, unlike getAdvByID in the
		// movement provider, which converts its id to a String first.
		Map<String,Object> param = new HashMap<>();
		param.put("orderId", orderID);
		String url = Config.BASE_URL_HTTPS + "/order/detail";
		String result = post(url, param);
		return new Gson().fromJson(result, OrderDetailWrapper.class);
	}

	@Override
	public EntityWrapper deleteOrder(int orderID, int chainID) {
		Map<String,Object> param = new HashMap<>();
		param.put("orderId", orderID);
		param.put("chainId", chainID);
		String url = Config.BASE_URL_HTTPS + "/order/deleteOrder";
		String result = post(url, param);
		return new Gson().fromJson(result, EntityWrapper.class);
	}

	@Override
	public QuotaXYEntityWrapper getXYQuota(int chainId, int roomTypeId, long checkInDate, long checkOutDate) {
		Map<String,Object> param = new HashMap<>();
		param.put("chainId", chainId);
		param.put("roomTypeId", roomTypeId);
		// Both dates are longs passed unchanged; no unit conversion happens here, and nothing
		// checks that checkOutDate follows checkInDate.
		param.put("checkInDate", checkInDate);
		param.put("checkOutDate", checkOutDate);
		String url = Config.BASE_URL_HTTPS + "/booking/getXYQuota";
		String result = post(url, param);
		return new Gson().fromJson(result, QuotaXYEntityWrapper.class);
	}

	@Override
    public PayOrderEntityWrapper getValidatePhoneCode(PayOrderRequest req) {
        // Reuses PayOrderRequest and PayOrderEntityWrapper from payOrder but targets the dynamic
        // validation-code endpoint instead of the payment one.
        String url = Config.BASE_URL_HTTPS + "/pay/getDynValidCodeResult";
        String result = post(url, req);
        return new Gson().fromJson(result, PayOrderEntityWrapper.class);
    }

}
