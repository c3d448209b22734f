/*
 * Asynchronous order contract covering the booking flow. It fetches quotas for a hotel, a week
 * value and a date range given as long values. It computes cash coupons and vouchers from the same
 * CouponRequest. It submits and cancels a booking, reads the member's last chosen goods, and pays.
 * It also reads one order, lists orders and deletes orders. Most steps take a request entity from
 * the order package and answer with a matching wrapper. payOrder and getValidatePhoneCode take the
 * same PayOrderRequest and both answer with PayOrderEntityWrapper. Each call reports through a
 * Listener or an ErrorListener and carries an Object tag.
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
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;

/**
 * 订单接口
 */
public interface IOrder {
    /**
     * 获取XY配额
     */
    void getXYQuota(int hotelId, int week, long beginDate,
                    long endDate, Listener<QuotaXYEntityWrapper> listener, ErrorListener errorListener,
                    Object tag);

    /**
     * 添加点券返回抵扣券和现金券信息
     */
    void getCashCoupon(CouponRequest cashRequest,
                       Listener<CashCouponEntityWrapper> listener, ErrorListener errorListener,
                       Object tag);

    /**
     * 计算抵扣券
     */
    void getVoucher(CouponRequest cashRequest, Listener<VoucherEntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 提交订单
     */
    void submitHotelOrder(BookHotelRequest bookHotelRequest,
                          Listener<BookHotelResponseEntityWrapper> listener, ErrorListener errorListener,
                          Object tag);

    /**
     * 撤销提交的订单
     * 
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    void cancelBookingHotelOrder(CancelBookingHotelRequest request,
            Listener<CancelBookingHotelResponseEntityWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * 查询会员最近选择的商品
     */
    void getMebLastGoods(GoodsSelectionRequest goodsSelectionRequest,
            Listener<GoodsSelectionEntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 支付订单
     * 
     * @param payOrderRequest
     * @param listener
     * @param errorListener
     * @param tag
     */
    void payOrder(PayOrderRequest payOrderRequest,
            Listener<PayOrderEntityWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * 获取最新的订单信息
     * 
     * @param orderId
     * @param listener
     * @param errorListener
     * @param tag
     */
    void getOrderDetail(int orderId,
            Listener<OrderDetailWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * 获取手机验证码
     * 
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    void getValidatePhoneCode(PayOrderRequest request, Listener<PayOrderEntityWrapper> listener,
                              ErrorListener errorListener, Object tag);

    /**
     * Lists a member's hotel orders filtered by an int orderStatus and a single page number.
     * Unlike most calls here it takes memberId explicitly, as deleteOrder also does. It carries no
     * page size, so the caller cannot choose how many orders come per page. The result type is
     * MyOrderEntityWapper, spelled as declared.
     */
    void getMyHotelOrder(int memberId, int orderStatus, int page, Listener<MyOrderEntityWapper> listener,
                         ErrorListener errorListener, Object tag);

    /**
     * 删除订单
     * 
     * @param memberId
     * @param id
     * @param listener
     * @param errorListener
     * @param tag
     */
    void deleteOrder(int memberId, int id,
            Listener<EntityWrapper> listener,
            ErrorListener errorListener, Object tag);

}
