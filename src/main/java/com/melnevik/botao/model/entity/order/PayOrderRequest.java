/*
 * Carries the data for paying an order: order, hotel and member ids, the total and its split into
 * deposit, direct and second payments, optional card or Alipay payment objects, and lists of cash
 * coupons, vouchers and quotas. Every field is stored and returned as given, with no check that
 * the parts add up to the total. Only useTrustCheckIn starts at an explicit value; the rest start
 * at Java defaults.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.request.RequestWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提交订单接口类
 * 
 */
public class PayOrderRequest extends RequestWrapper implements Serializable
{

    /**
     * Kept fixed so serialized requests stay readable after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private int orderId;
    
    private int chainId;
    
    private int memberId;

    // 总价指订单真实要支付的钱
    private double totalAmount;

    // 支付定金
    private double cashDepositAmount;

    // 直接支付
    private double directPayAmount;

    // 信用卡支付
    private CreditCard creditCard;

    // 支付宝支付
    private Alipay alipay;

    // 使用红包
    private ArrayList<CashCoupon> cashCoupons;

    // 点评代金券
    private ArrayList<Voucher> coupons;

    /**
     * The setter accepts any int; only 0 and 1 have a listed meaning.
     */
    private int useTrustCheckIn = 0; // 使用信保 0:不使用 1:使用
    
    //二次支付金额
    private double repayPrice;
    //授信额度
    private ArrayList<XYQuota> xyQuotas;
    
    /**
     * repayPrice is stored apart from totalAmount and directPayAmount; nothing here adds them
     * together.
     */
    public double getRepayPrice() {
		return repayPrice;
	}

	public void setRepayPrice(double repayPrice) {
		this.repayPrice = repayPrice;
	}

	/**
	 * Returns the stored list itself; XYQuota is serializable, so a filled list serializes with
	 * the request.
	 */
	public ArrayList<XYQuota> getXyQuotas() {
		return xyQuotas;
	}

	public void setXyQuotas(ArrayList<XYQuota> xyQuotas) {
		this.xyQuotas = xyQuotas;
	}

	public int getOrderId()
    {
        return orderId;
    }

    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }

    public int getChainId()
    {
        return chainId;
    }

    public void setChainId(int chainId)
    {
        this.chainId = chainId;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public double getTotalAmount()
    {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public double getCashDepositAmount()
    {
        return cashDepositAmount;
    }

    public void setCashDepositAmount(double cashDepositAmount)
    {
        this.cashDepositAmount = cashDepositAmount;
    }

    public double getDirectPayAmount()
    {
        return directPayAmount;
    }

    public void setDirectPayAmount(double directPayAmount)
    {
        this.directPayAmount = directPayAmount;
    }

    public CreditCard getCreditCard()
    {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard)
    {
        this.creditCard = creditCard;
    }

    public Alipay getAlipay()
    {
        return alipay;
    }

    public void setAlipay(Alipay alipay)
    {
        this.alipay = alipay;
    }

    /**
     * The coupon and voucher lists are stored and returned by reference; their element types must
     * be serializable for the request to serialize when the lists are non-empty.
     */
    public ArrayList<CashCoupon> getCashCoupons()
    {
        return cashCoupons;
    }

    public void setCashCoupons(ArrayList<CashCoupon> cashCoupons)
    {
        this.cashCoupons = cashCoupons;
    }

    public ArrayList<Voucher> getCoupons()
    {
        return coupons;
    }

    public void setCoupons(ArrayList<Voucher> coupons)
    {
        this.coupons = coupons;
    }

    public int getUseTrustCheckIn()
    {
        return useTrustCheckIn;
    }

    public void setUseTrustCheckIn(int useTrustCheckIn)
    {
        this.useTrustCheckIn = useTrustCheckIn;
    }

}
