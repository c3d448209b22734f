/*
 * Holds one hotel order as a plain serializable bean: identity and status codes, hotel location
 * and contact, room and stay data, prices and discounts, guests and payment state. Each instance
 * field is private and read or written through its own getter and setter, with no validation,
 * conversion or cross-field checks. Fields hold Java defaults (0, 0.0, false or null) until set,
 * so readers must treat null strings and lists as unset. Related fields, such as a flag and its
 * list or a timestamp and its string form, are stored separately and never kept in step here.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Order implements Serializable
{
    /**
     * Kept fixed so streams written before a field is added still deserialize, with the new field
     * left at its default; changing this value makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * A value of 0 means no id was set, since int fields default to 0.
     */
    private int orderId; // 订单 id

    /**
     * Plain int code; setStatus stores any value without a range check.
     */
    private int status; // 订单状态

    private int chainId; // 酒店 id

    private int brandId; // 酒店品牌 id

    private int marketId; // 活动类型

    private String chainName; // 酒店名称

    /**
     * chainLat and chainLng are stored apart from chainGLat and chainGLng; neither pair is
     * converted from the other here, so each pair must be filled by the caller.
     */
    private double chainLat; // 酒店纬度坐标

    private double chainLng; // 酒店经度坐标


    private double chainGLat; // 高德酒店纬度坐标
    
    private double chainGLng; // 高德酒店经度坐标
    
    private String chainAddress; // 酒店地址

    private String chainTel; // 酒店电话

    private String remark; // 订单备注
    
    private String payRemark;//支付扩展(使用活动标志支付类型 switch category)

    /**
     * Only a stored flag; setting it does not change status or cancelMessage.
     */
    private boolean cancelable; // 订单可否取消标志

    private String cancelMessage;// 取消订单时的提示信息

    /**
     * Nothing ties roomAmount to the size of the guests list.
     */
    private int roomAmount; // 预订房间数

    private String roomTypeName;

    /**
     * roomTypeId and roomTypeName are set independently, so nothing keeps the name matching the
     * id.
     */
    private int roomTypeId;

    private int roomRateTypeId;

    private int assureType;

    private String roomNo;

    
    /**
     * The long timestamps are stored as given with no unit conversion; no check keeps checkInDate
     * before checkOutDate.
     */
    private long revTime; // 订房时间

    private long checkInDate; // 入住时间

    private long checkOutDate; // 离店时间

    // 总价指订单真实要支付的钱
    private double totalPrice;

    /**
     * A double with no range check; nothing in this class applies it to totalPrice.
     */
    private double cashRate; // 红包使用比例

    /**
     * Not derived from cashCoupons, so the flag can be true while the list is null or empty, and
     * the reverse.
     */
    private boolean usedCashCoupon; // 是否使用了红包优惠

    /**
     * As a concrete ArrayList the list itself is serializable; each CashCoupon element must also
     * be Serializable, or writing an order with a non-empty list throws NotSerializableException.
     */
    private ArrayList<CashCoupon> cashCoupons; // 已使用红包列表

    
    /**
     * Kept apart from totalPrice; no relation between the two is computed here.
     */
    private double payAmount; // 消费金额
    
    /**
     * Same pattern as usedCashCoupon: the flag is not derived from xyQuotas.
     */
    private boolean usedXYQuota; // 是否用了信用额度

    /**
     * XYQuota implements Serializable, so a filled list serializes along with the order.
     */
    private ArrayList<XYQuota> xyQuotas; // 已使用信用额度列表

    
    private int totalPoint; // 订单累计获得会员积分

    private String contactName; // 联系人

    private String contactTel; // 联系电话

    /**
     * Typed as the List interface, so whatever implementation is set must itself be serializable
     * for the order to serialize.
     */
    private List<Guest> guests; // 住客列表


    private int cityId; // 酒店所在城市 id


    /**
     * paymentStatus, paid and mustPay are three separate fields; setting one leaves the others
     * unchanged.
     */
    private int paymentStatus; // 支付状态
    
    private int payType; // 支付类型取值:需要被返回并作为支付接口的参数
    
    private String payMessage; // 该笔订单支付成功后的提示信息
    

    private boolean mustPay; // 查询列表时用于标示活动订单是否已经支付


    private long createTime;// 下单时间


    private boolean paid;// 是否已经支付（信保计划）

    private String extension;//对应套餐的支付方式
    
    
    /**
     * Not linked to xyQuotas; each XYQuota carries its own id in xyOuotaId.
     */
    private int quotaId;//信用额度ID

    
    /**
     * setCheckOutDate does not refresh this string, and setCheckInDate does not refresh
     * checkInDateStr, so each text form can differ from its long value.
     */
    private String checkOutDateStr;//离店时间
    
    private String checkInDateStr;//入住时间
    
    private boolean revAllNight;//是否全程
    
    public boolean isRevAllNight() {
		return revAllNight;
	}

	public void setRevAllNight(boolean revAllNight) {
		this.revAllNight = revAllNight;
	}

	public String getCheckInDateStr() {
		return checkInDateStr;
	}

	public void setCheckInDateStr(String checkInDateStr) {
		this.checkInDateStr = checkInDateStr;
	}

	public String getCheckOutDateStr() {
		return checkOutDateStr;
	}

	public void setCheckOutDateStr(String checkOutDateStr) {
		this.checkOutDateStr = checkOutDateStr;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public int getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(int quotaId) {
		this.quotaId = quotaId;
	}

	/**
	 * Returns the stored list itself, not a copy, or null if none was set; changes made through it
	 * change this order.
	 */
	public ArrayList<CashCoupon> getCashCoupons()
    {
        return cashCoupons;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this order.
     */
    public void setCashCoupons(ArrayList<CashCoupon> cashCoupons)
    {
        this.cashCoupons = cashCoupons;
    }

    public int getCityId()
    {
        return cityId;
    }

    public void setCityId(int cityId)
    {
        this.cityId = cityId;
    }

    public int getPaymentStatus()
    {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus)
    {
        this.paymentStatus = paymentStatus;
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

    public int getBrandId()
    {
        return brandId;
    }

    public void setBrandId(int brandId)
    {
        this.brandId = brandId;
    }

    public String getChainName()
    {
        return chainName;
    }

    public void setChainName(String chainName)
    {
        this.chainName = chainName;
    }

    public double getChainLat()
    {
        return chainLat;
    }

    public void setChainLat(double chainLat)
    {
        this.chainLat = chainLat;
    }

    public double getChainLng()
    {
        return chainLng;
    }

    public void setChainLng(double chainLng)
    {
        this.chainLng = chainLng;
    }

    public String getChainAddress()
    {
        return chainAddress;
    }

    public void setChainAddress(String chainAddress)
    {
        this.chainAddress = chainAddress;
    }

    public String getChainTel()
    {
        return chainTel;
    }

    public void setChainTel(String chainTel)
    {
        this.chainTel = chainTel;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getRoomAmount()
    {
        return roomAmount;
    }

    public void setRoomAmount(int roomAmount)
    {
        this.roomAmount = roomAmount;
    }

    public int getRoomTypeId()
    {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId)
    {
        this.roomTypeId = roomTypeId;
    }

    public String getRoomTypeName()
    {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName)
    {
        this.roomTypeName = roomTypeName;
    }

    public long getRevTime()
    {
        return revTime;
    }

    public void setRevTime(long revTime)
    {
        this.revTime = revTime;
    }

    public long getCheckInDate()
    {
        return checkInDate;
    }

    public void setCheckInDate(long checkInDate)
    {
        this.checkInDate = checkInDate;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public long getCheckOutDate()
    {
        return checkOutDate;
    }

    public void setCheckOutDate(long checkOutDate)
    {
        this.checkOutDate = checkOutDate;
    }

    public double getTotalPrice()
    {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public int getTotalPoint()
    {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint)
    {
        this.totalPoint = totalPoint;
    }

    public String getContactName()
    {
        return contactName;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public String getContactTel()
    {
        return contactTel;
    }

    public void setContactTel(String contactTel)
    {
        this.contactTel = contactTel;
    }

    /**
     * Returns the same list object that was set, so edits to it alter this order's guests.
     */
    public List<Guest> getGuests()
    {
        return guests;
    }

    public void setGuests(List<Guest> guests)
    {
        this.guests = guests;
    }

    public int getRoomRateTypeId()
    {
        return roomRateTypeId;
    }

    public void setRoomRateTypeId(int roomRateTypeId)
    {
        this.roomRateTypeId = roomRateTypeId;
    }

    public int getAssureType()
    {
        return assureType;
    }

    public void setAssureType(int assureType)
    {
        this.assureType = assureType;
    }

    public String getRoomNo()
    {
        return roomNo;
    }

    public void setRoomNo(String roomNo)
    {
        this.roomNo = roomNo;
    }

    public boolean isMustPay()
    {
        return mustPay;
    }

    public void setMustPay(boolean mustPay)
    {
        this.mustPay = mustPay;
    }

    public boolean isCancelable()
    {
        return cancelable;
    }

    public void setCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
    }

    public String getCancelMessage()
    {
        return cancelMessage;
    }

    public void setCancelMessage(String cancelMessage)
    {
        this.cancelMessage = cancelMessage;
    }

    public boolean isPaid()
    {
        return paid;
    }

    public void setPaid(boolean paid)
    {
        this.paid = paid;
    }

    public double getCashRate()
    {
        return cashRate;
    }

    public void setCashRate(double cashRate)
    {
        this.cashRate = cashRate;
    }

    public boolean isUsedCashCoupon()
    {
        return usedCashCoupon;
    }

    public void setUsedCashCoupon(boolean usedCashCoupon)
    {
        this.usedCashCoupon = usedCashCoupon;
    }

  
    public boolean isUsedXYQuota()
    {
        return usedXYQuota;
    }

    public void setUsedXYQuota(boolean usedXYQuota)
    {
        this.usedXYQuota = usedXYQuota;
    }

    
    
    public double getPayAmount()
    {
        return payAmount;
    }

    public void setPayAmount(double payAmount)
    {
        this.payAmount = payAmount;
    }

    

    /**
     * Returns the stored list by reference, or null when no quota list was set.
     */
    public ArrayList<XYQuota> getXyQuotas() {
		return xyQuotas;
	}

	/**
	 * Stores the caller's list without copying; later edits to it are visible here.
	 */
	public void setXyQuotas(ArrayList<XYQuota> xyQuotas) {
		this.xyQuotas = xyQuotas;
	}

	public int getPayType()
    {
        return payType;
    }

    public void setPayType(int payType)
    {
        this.payType = payType;
    }

    public String getPayMessage()
    {
        return payMessage;
    }

    public void setPayMessage(String payMessage)
    {
        this.payMessage = payMessage;
    }

    public int getMarketId()
    {
        return marketId;
    }

    public void setMarketId(int marketId)
    {
        this.marketId = marketId;
    }

    public String getPayRemark()
    {
        return payRemark;
    }

    public void setPayRemark(String payRemark)
    {
        this.payRemark = payRemark;
    }

	public double getChainGLat() {
		return chainGLat;
	}

	public void setChainGLat(double chainGLat) {
		this.chainGLat = chainGLat;
	}

	public double getChainGLng() {
		return chainGLng;
	}

	public void setChainGLng(double chainGLng) {
		this.chainGLng = chainGLng;
	}

}
