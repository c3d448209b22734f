/*
 * Serializable result of booking a hotel. It holds the city, total and cash-back amounts, the
 * hotel name, the created Order and flags for coupon use, added goods and a required deposit, with
 * no computation.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

/**
 * 预订酒店后返回实体
 */
public class BookHotelEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 城市ID */
	private int cityId;
	/** 订单总金额 */
	private double totalPrice;
	/** 酒店名称 */
	private String hotelName;
	/** 返现金额 */
	private double backPrice;
	/** 酒店订单信息 */
	private Order order;
	/** 是否使用了代金券 */
	private boolean useCashCouponResult;
	/**是否与加入物品 */
	private boolean addGoodsResult;
	/** 是否必须押金 */
	private boolean isMustImprest;

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	/**
	 * Amounts are double, so a sum such as 0.1 + 0.2 is not exact; round or format before showing
	 * or comparing them.
	 */
	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public double getBackPrice() {
		return backPrice;
	}

	public void setBackPrice(double backPrice) {
		this.backPrice = backPrice;
	}

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public boolean isUseCashCouponResult() {
		return useCashCouponResult;
	}

	public void setUseCashCouponResult(boolean useCashCouponResult) {
		this.useCashCouponResult = useCashCouponResult;
	}


	public boolean isAddGoodsResult() {
		return addGoodsResult;
	}

	public void setAddGoodsResult(boolean addGoodsResult) {
		this.addGoodsResult = addGoodsResult;
	}

	/**
	 * The field is named isMustImprest while the accessors are isMustImprest and setMustImprest,
	 * so JavaBeans tools see the property mustImprest and field-based mapping sees isMustImprest.
	 */
	public boolean isMustImprest() {
		return isMustImprest;
	}

	public void setMustImprest(boolean isMustImprest) {
		this.isMustImprest = isMustImprest;
	}

}
