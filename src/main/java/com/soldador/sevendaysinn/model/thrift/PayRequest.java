/*
 * Holds one payment request: member, reservation and hotel ids, lists of voucher and refund-coupon
 * consumption records, a credit card, a callback URL, and six double amounts. The nine primitive
 * fields record whether they were assigned in the bits of __isset_bitfield, while the list, string
 * and card fields count as set whenever they are non-null. Reading and writing are handed to a
 * scheme looked up in schemes by the protocol's t() result, either PayRequestStandardScheme or
 * PayRequestTupleScheme. Java serialization goes through the same read and write. The copy
 * constructor and deepCopy build new lists and new element and card objects through their copy
 * constructors.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class PayRequest implements Serializable, Cloneable, e<PayRequest, PayRequest$_Fields> {
    /**
     * Each descriptor carries a field name, a type code and the id from PayRequest$_Fields. The
     * standard scheme writes the descriptor before each value, and its reader checks the same type
     * code for each id. For example, memberId is declared with 10 and case 1 accepts only 10, so a
     * change here must be made there too.
     */
    static final m_2 STRUCT_DESC = new m_2("PayRequest");
    static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte) 10, (short) 1);
    static final d RESERVATION_ID_FIELD_DESC = new d("reservationId", (byte) 10, (short) 2);
    static final d VOUCHER_CONSUMPTION_FIELD_DESC = new d("voucherConsumption", (byte) 15, (short) 3);
    static final d REFUND_COUPON_CONSUMPTION_FIELD_DESC = new d("refundCouponConsumption", (byte) 15, (short) 4);
    static final d STORED_VALUE_FIELD_DESC = new d("storedValue", (byte) 4, (short) 5);
    static final d FASTPAY_AMOUNT_FIELD_DESC = new d("fastpayAmount", (byte) 4, (short) 6);
    static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte) 8, (short) 7);
    static final d ALIPAY_AMOUNT_FIELD_DESC = new d("alipayAmount", (byte) 4, (short) 8);
    static final d ALIPAY_CALLBACK_URL_FIELD_DESC = new d("alipayCallbackUrl", (byte) 11, (short) 9);
    static final d CREDIT_CARD_AMOUNT_FIELD_DESC = new d("creditCardAmount", (byte) 4, (short) 10);
    static final d CREDIT_CARD_FIELD_DESC = new d("creditCard", (byte) 12, (short) 11);
    static final d TOTAL_PRICE_FIELD_DESC = new d("totalPrice", (byte) 4, (short) 12);
    static final d CHEAP_PRICE_FIELD_DESC = new d("cheapPrice", (byte) 4, (short) 13);
    /**
     * These are the bit indexes in __isset_bitfield for the nine primitive fields. The lists, the
     * URL and the card have no bit because null marks them as absent. Several setters and isSet
     * methods pass these indexes as literals, and the unset methods use matching masks, so
     * renumbering one means editing all three places.
     */
    private static final int MEMBER_ID_ISSET_ID = 0;
    private static final int RESERVATION_ID_ISSET_ID = 1;
    private static final int STORED_VALUE_ISSET_ID = 2;
    private static final int FASTPAY_AMOUNT_ISSET_ID = 3;
    private static final int HOTEL_ID_ISSET_ID = 4;
    private static final int ALIPAY_AMOUNT_ISSET_ID = 5;
    private static final int CREDIT_CARD_AMOUNT_ISSET_ID = 6;
    private static final int TOTAL_PRICE_ISSET_ID = 7;
    private static final int CHEAP_PRICE_ISSET_ID = 8;
    /**
     * Keyed by the base class that each factory's scheme extends, and filled in the static block
     * with the standard and tuple factories.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
    /**
     * Holds per-field metadata. It is built in the static block and wrapped as unmodifiable, so
     * callers cannot change it.
     */
    public static final Map<PayRequest$_Fields, b> metaDataMap;
    /**
     * Bit i records whether the field with ISSET_ID i was assigned. The unset methods show the
     * layout: unsetHotelId clears mask 0x10 (bit 4) and unsetCheapPrice clears 0x100 (bit 8). Nine
     * flags need at least nine bits, which is more than a byte holds.
     */
    private short __isset_bitfield = 0;
    /**
     * These public fields can be assigned directly, but doing so for a primitive leaves its flag
     * unchanged; only the setters and the schemes mark it set.
     */
    public long memberId;
    public long reservationId;
    public List<VoucherConsumption> voucherConsumption;
    public List<RefundCouponConsumption> refundCouponConsumption;
    public double storedValue;
    public double fastpayAmount;
    public int hotelId;
    public double alipayAmount;
    public String alipayCallbackUrl;
    public double creditCardAmount;
    public CreditCard creditCard;
    public double totalPrice;
    public double cheapPrice;

    /**
     * Leaves every number at zero, every reference null and every flag clear, so isSet reports no
     * field as set.
     */
    public PayRequest() {
    }

    /**
     * Marks all nine primitive fields as set. The list, URL and card arguments count as set only
     * if they are non-null, so passing null leaves them unset.
     */
    public PayRequest(long memberId, long reservationId, List<VoucherConsumption> voucherConsumption, List<RefundCouponConsumption> refundCouponConsumption, double storedValue, double fastpayAmount, int hotelId, double alipayAmount, String alipayCallbackUrl, double creditCardAmount, CreditCard creditCard, double totalPrice, double cheapPrice) {
        this();
        this.memberId = memberId;
        this.setMemberIdIsSet(true);
        this.reservationId = reservationId;
        this.setReservationIdIsSet(true);
        this.voucherConsumption = voucherConsumption;
        this.refundCouponConsumption = refundCouponConsumption;
        this.storedValue = storedValue;
        this.setStoredValueIsSet(true);
        this.fastpayAmount = fastpayAmount;
        this.setFastpayAmountIsSet(true);
        this.hotelId = hotelId;
        this.setHotelIdIsSet(true);
        this.alipayAmount = alipayAmount;
        this.setAlipayAmountIsSet(true);
        this.alipayCallbackUrl = alipayCallbackUrl;
        this.creditCardAmount = creditCardAmount;
        this.setCreditCardAmountIsSet(true);
        this.creditCard = creditCard;
        this.totalPrice = totalPrice;
        this.setTotalPriceIsSet(true);
        this.cheapPrice = cheapPrice;
        this.setCheapPriceIsSet(true);
    }

    /**
     * Copies the flag bits first, so primitive set-ness matches other exactly. Lists are rebuilt
     * element by element with copy constructors, and the card is copied through its own copy
     * constructor; a null list or card in other stays null here. The URL String reference is
     * shared, which cannot lead to changes through it because Strings are immutable.
     */
    public PayRequest(PayRequest other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.memberId = other.memberId;
        this.reservationId = other.reservationId;
        if (other.isSetVoucherConsumption()) {
            ArrayList<VoucherConsumption> __this__voucherConsumption = new ArrayList<VoucherConsumption>();
            for (VoucherConsumption other_element : other.voucherConsumption) {
                __this__voucherConsumption.add(new VoucherConsumption(other_element));
            }
            this.voucherConsumption = __this__voucherConsumption;
        }
        if (other.isSetRefundCouponConsumption()) {
            ArrayList<RefundCouponConsumption> __this__refundCouponConsumption = new ArrayList<RefundCouponConsumption>();
            for (RefundCouponConsumption other_element : other.refundCouponConsumption) {
                __this__refundCouponConsumption.add(new RefundCouponConsumption(other_element));
            }
            this.refundCouponConsumption = __this__refundCouponConsumption;
        }
        this.storedValue = other.storedValue;
        this.fastpayAmount = other.fastpayAmount;
        this.hotelId = other.hotelId;
        this.alipayAmount = other.alipayAmount;
        if (other.isSetAlipayCallbackUrl()) {
            this.alipayCallbackUrl = other.alipayCallbackUrl;
        }
        this.creditCardAmount = other.creditCardAmount;
        if (other.isSetCreditCard()) {
            this.creditCard = new CreditCard(other.creditCard);
        }
        this.totalPrice = other.totalPrice;
        this.cheapPrice = other.cheapPrice;
    }

    /**
     * Java deserialization does not run this class's constructors or field initializers, so the
     * flags are cleared before read sets them. The exception j is wrapped because this method's
     * signature declares only IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.__isset_bitfield = 0;
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Uses the same protocol class and transport as readObject, so the two stay symmetric; j is
     * wrapped in IOException for the same reason.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Creates the list on first use, so adding one element also makes isSetRefundCouponConsumption
     * true. A null elem is added as it is.
     */
    public void addToRefundCouponConsumption(RefundCouponConsumption elem) {
        if (this.refundCouponConsumption == null) {
            this.refundCouponConsumption = new ArrayList<RefundCouponConsumption>();
        }
        this.refundCouponConsumption.add(elem);
    }

    /**
     * Uses the same lazy creation for the voucher list; the first add turns the field from absent
     * to present.
     */
    public void addToVoucherConsumption(VoucherConsumption elem) {
        if (this.voucherConsumption == null) {
            this.voucherConsumption = new ArrayList<VoucherConsumption>();
        }
        this.voucherConsumption.add(elem);
    }

    /**
     * Clears each flag and resets each value to zero or null, which leaves the object in the same
     * state the no-argument constructor produces.
     */
    public void clear() {
        this.setMemberIdIsSet(false);
        this.memberId = 0;
        this.setReservationIdIsSet(false);
        this.reservationId = 0;
        this.voucherConsumption = null;
        this.refundCouponConsumption = null;
        this.setStoredValueIsSet(false);
        this.storedValue = 0.0;
        this.setFastpayAmountIsSet(false);
        this.fastpayAmount = 0.0;
        this.setHotelIdIsSet(false);
        this.hotelId = 0;
        this.setAlipayAmountIsSet(false);
        this.alipayAmount = 0.0;
        this.alipayCallbackUrl = null;
        this.setCreditCardAmountIsSet(false);
        this.creditCardAmount = 0.0;
        this.creditCard = null;
        this.setTotalPriceIsSet(false);
        this.totalPrice = 0.0;
        this.setCheapPriceIsSet(false);
        this.cheapPrice = 0.0;
    }

    @Override
    public int compareTo(PayRequest other) {
        int lastComparison;
        int lastComparison2;
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Fields are compared in id order. An unset field sorts before a set one, because Boolean
        // false compares below true. For example, if this has no memberId and other has one, the
        // result is -1 and later fields are never examined.
        lastComparison = Boolean.valueOf(this.isSetMemberId()).compareTo(other.isSetMemberId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // This is reached only when both flags agree. If both are unset, the values are skipped,
        // so two unset fields compare equal whatever numbers they hold.
        if (this.isSetMemberId() && (lastComparison2 = f.a(this.memberId, other.memberId)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetReservationId()).compareTo(other.isSetReservationId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetReservationId() && (lastComparison2 = f.a(this.reservationId, other.reservationId)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetVoucherConsumption()).compareTo(other.isSetVoucherConsumption());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVoucherConsumption() && (lastComparison2 = f.a(this.voucherConsumption, other.voucherConsumption)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetRefundCouponConsumption()).compareTo(other.isSetRefundCouponConsumption());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRefundCouponConsumption() && (lastComparison2 = f.a(this.refundCouponConsumption, other.refundCouponConsumption)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetStoredValue()).compareTo(other.isSetStoredValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetStoredValue() && (lastComparison2 = f.a(this.storedValue, other.storedValue)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetFastpayAmount()).compareTo(other.isSetFastpayAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFastpayAmount() && (lastComparison2 = f.a(this.fastpayAmount, other.fastpayAmount)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetHotelId()).compareTo(other.isSetHotelId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetHotelId() && (lastComparison2 = f.a(this.hotelId, other.hotelId)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetAlipayAmount()).compareTo(other.isSetAlipayAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAlipayAmount() && (lastComparison2 = f.a(this.alipayAmount, other.alipayAmount)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetAlipayCallbackUrl()).compareTo(other.isSetAlipayCallbackUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAlipayCallbackUrl() && (lastComparison2 = f.a(this.alipayCallbackUrl, other.alipayCallbackUrl)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetCreditCardAmount()).compareTo(other.isSetCreditCardAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCreditCardAmount() && (lastComparison2 = f.a(this.creditCardAmount, other.creditCardAmount)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetCreditCard()).compareTo(other.isSetCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCreditCard() && (lastComparison2 = f.a(this.creditCard, other.creditCard)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetTotalPrice()).compareTo(other.isSetTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetTotalPrice() && (lastComparison2 = f.a(this.totalPrice, other.totalPrice)) != 0) {
            return lastComparison2;
        }
        lastComparison = Boolean.valueOf(this.isSetCheapPrice()).compareTo(other.isSetCheapPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCheapPrice() && (lastComparison2 = f.a(this.cheapPrice, other.cheapPrice)) != 0) {
            return lastComparison2;
        }
        return 0;
    }

    /**
     * Gives the same result as new PayRequest(this), so nested lists and the card are fresh
     * objects.
     */
    public PayRequest deepCopy() {
        return new PayRequest(this);
    }

    /**
     * Primitive fields are compared by value alone, ignoring their flags, so a field never
     * assigned is equal to one explicitly set to 0. The list, URL and card fields must be both
     * absent, or both present and equal. A null argument gives false.
     */
    public boolean equals(PayRequest that) {
        if (that == null) {
            return false;
        }
        if (this.memberId != that.memberId) {
            return false;
        }
        if (this.reservationId != that.reservationId) {
            return false;
        }
        boolean this_present_voucherConsumption = this.isSetVoucherConsumption();
        boolean that_present_voucherConsumption = that.isSetVoucherConsumption();
        if (this_present_voucherConsumption || that_present_voucherConsumption) {
            if (!this_present_voucherConsumption || !that_present_voucherConsumption) {
                return false;
            }
            if (!this.voucherConsumption.equals(that.voucherConsumption)) {
                return false;
            }
        }
        boolean this_present_refundCouponConsumption = this.isSetRefundCouponConsumption();
        boolean that_present_refundCouponConsumption = that.isSetRefundCouponConsumption();
        if (this_present_refundCouponConsumption || that_present_refundCouponConsumption) {
            if (!this_present_refundCouponConsumption || !that_present_refundCouponConsumption) {
                return false;
            }
            if (!this.refundCouponConsumption.equals(that.refundCouponConsumption)) {
                return false;
            }
        }
        if (this.storedValue != that.storedValue) {
            return false;
        }
        if (this.fastpayAmount != that.fastpayAmount) {
            return false;
        }
        if (this.hotelId != that.hotelId) {
            return false;
        }
        if (this.alipayAmount != that.alipayAmount) {
            return false;
        }
        boolean this_present_alipayCallbackUrl = this.isSetAlipayCallbackUrl();
        boolean that_present_alipayCallbackUrl = that.isSetAlipayCallbackUrl();
        if (this_present_alipayCallbackUrl || that_present_alipayCallbackUrl) {
            if (!this_present_alipayCallbackUrl || !that_present_alipayCallbackUrl) {
                return false;
            }
            if (!this.alipayCallbackUrl.equals(that.alipayCallbackUrl)) {
                return false;
            }
        }
        if (this.creditCardAmount != that.creditCardAmount) {
            return false;
        }
        boolean this_present_creditCard = this.isSetCreditCard();
        boolean that_present_creditCard = that.isSetCreditCard();
        if (this_present_creditCard || that_present_creditCard) {
            if (!this_present_creditCard || !that_present_creditCard) {
                return false;
            }
            if (!this.creditCard.equals(that.creditCard)) {
                return false;
            }
        }
        if (this.totalPrice != that.totalPrice) {
            return false;
        }
        return this.cheapPrice == that.cheapPrice;
    }

    /**
     * Any object that is not a PayRequest, including null, gives false; PayRequest values go to
     * the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PayRequest) {
            return this.equals((PayRequest) that);
        }
        return false;
    }

    @Override
    public PayRequest$_Fields fieldForId(int fieldId) {
        return PayRequest$_Fields.findByThriftId(fieldId);
    }

    public double getAlipayAmount() {
        return this.alipayAmount;
    }

    public String getAlipayCallbackUrl() {
        return this.alipayCallbackUrl;
    }

    public double getCheapPrice() {
        return this.cheapPrice;
    }

    public CreditCard getCreditCard() {
        return this.creditCard;
    }

    public double getCreditCardAmount() {
        return this.creditCardAmount;
    }

    public double getFastpayAmount() {
        return this.fastpayAmount;
    }

    /**
     * Primitive values come back boxed as Long, Double or Integer, and are returned even when
     * unset; for example, a fresh request gives 0L for MEMBER_ID. A null field makes the switch
     * throw NullPointerException.
     */
    public Object getFieldValue(PayRequest$_Fields field) {
        switch (field) {
            case MEMBER_ID: {
                return this.getMemberId();
            }
            case RESERVATION_ID: {
                return this.getReservationId();
            }
            case VOUCHER_CONSUMPTION: {
                return this.getVoucherConsumption();
            }
            case REFUND_COUPON_CONSUMPTION: {
                return this.getRefundCouponConsumption();
            }
            case STORED_VALUE: {
                return this.getStoredValue();
            }
            case FASTPAY_AMOUNT: {
                return this.getFastpayAmount();
            }
            case HOTEL_ID: {
                return this.getHotelId();
            }
            case ALIPAY_AMOUNT: {
                return this.getAlipayAmount();
            }
            case ALIPAY_CALLBACK_URL: {
                return this.getAlipayCallbackUrl();
            }
            case CREDIT_CARD_AMOUNT: {
                return this.getCreditCardAmount();
            }
            case CREDIT_CARD: {
                return this.getCreditCard();
            }
            case TOTAL_PRICE: {
                return this.getTotalPrice();
            }
            case CHEAP_PRICE: {
                return this.getCheapPrice();
            }
        }
        throw new IllegalStateException();
    }

    public int getHotelId() {
        return this.hotelId;
    }

    public long getMemberId() {
        return this.memberId;
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, whereas the matching
     * size method reports 0 in that case.
     */
    public Iterator<RefundCouponConsumption> getRefundCouponConsumptionIterator() {
        return this.refundCouponConsumption == null ? null : this.refundCouponConsumption.iterator();
    }

    public int getRefundCouponConsumptionSize() {
        return this.refundCouponConsumption == null ? 0 : this.refundCouponConsumption.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this request.
     */
    public List<RefundCouponConsumption> getRefundCouponConsumption() {
        return this.refundCouponConsumption;
    }

    public long getReservationId() {
        return this.reservationId;
    }

    public double getStoredValue() {
        return this.storedValue;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Follows the same rule as the refund-coupon iterator: null when the list is absent, and 0
     * from getVoucherConsumptionSize.
     */
    public Iterator<VoucherConsumption> getVoucherConsumptionIterator() {
        return this.voucherConsumption == null ? null : this.voucherConsumption.iterator();
    }

    public int getVoucherConsumptionSize() {
        return this.voucherConsumption == null ? 0 : this.voucherConsumption.size();
    }

    /**
     * Returns the live list, so adding to it is the same as calling addToVoucherConsumption once
     * the list exists.
     */
    public List<VoucherConsumption> getVoucherConsumption() {
        return this.voucherConsumption;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch. Each case
     * delegates to that field's own isSet method.
     */
    public boolean isSet(PayRequest$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case MEMBER_ID: {
                return this.isSetMemberId();
            }
            case RESERVATION_ID: {
                return this.isSetReservationId();
            }
            case VOUCHER_CONSUMPTION: {
                return this.isSetVoucherConsumption();
            }
            case REFUND_COUPON_CONSUMPTION: {
                return this.isSetRefundCouponConsumption();
            }
            case STORED_VALUE: {
                return this.isSetStoredValue();
            }
            case FASTPAY_AMOUNT: {
                return this.isSetFastpayAmount();
            }
            case HOTEL_ID: {
                return this.isSetHotelId();
            }
            case ALIPAY_AMOUNT: {
                return this.isSetAlipayAmount();
            }
            case ALIPAY_CALLBACK_URL: {
                return this.isSetAlipayCallbackUrl();
            }
            case CREDIT_CARD_AMOUNT: {
                return this.isSetCreditCardAmount();
            }
            case CREDIT_CARD: {
                return this.isSetCreditCard();
            }
            case TOTAL_PRICE: {
                return this.isSetTotalPrice();
            }
            case CHEAP_PRICE: {
                return this.isSetCheapPrice();
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Primitive fields are tested through a_2.a with their bit index, here 5 for alipayAmount,
     * which matches the 0x20 mask in unsetAlipayAmount.
     */
    public boolean isSetAlipayAmount() {
        return a_2.a(this.__isset_bitfield, 5);
    }

    /**
     * Object fields have no flag bit; being present simply means being non-null.
     */
    public boolean isSetAlipayCallbackUrl() {
        return this.alipayCallbackUrl != null;
    }

    public boolean isSetCheapPrice() {
        return a_2.a(this.__isset_bitfield, 8);
    }

    public boolean isSetCreditCard() {
        return this.creditCard != null;
    }

    public boolean isSetCreditCardAmount() {
        return a_2.a(this.__isset_bitfield, 6);
    }

    public boolean isSetFastpayAmount() {
        return a_2.a(this.__isset_bitfield, 3);
    }

    public boolean isSetHotelId() {
        return a_2.a(this.__isset_bitfield, 4);
    }

    public boolean isSetMemberId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSetRefundCouponConsumption() {
        return this.refundCouponConsumption != null;
    }

    public boolean isSetReservationId() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public boolean isSetStoredValue() {
        return a_2.a(this.__isset_bitfield, 2);
    }

    public boolean isSetTotalPrice() {
        return a_2.a(this.__isset_bitfield, 7);
    }

    public boolean isSetVoucherConsumption() {
        return this.voucherConsumption != null;
    }

    /**
     * The protocol's t() selects the factory from schemes. A key that the static block did not
     * register gives null here, and the call then throws NullPointerException.
     */
    @Override
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    /**
     * Each primitive setter stores the value, marks the flag, and returns this, so calls can be
     * chained.
     */
    public PayRequest setAlipayAmount(double alipayAmount) {
        this.alipayAmount = alipayAmount;
        this.setAlipayAmountIsSet(true);
        return this;
    }

    public void setAlipayAmountIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 5, value);
    }

    /**
     * There is no flag to set. Passing null here makes the field unset.
     */
    public PayRequest setAlipayCallbackUrl(String alipayCallbackUrl) {
        this.alipayCallbackUrl = alipayCallbackUrl;
        return this;
    }

    /**
     * Only false has any effect, and it nulls the field. True changes nothing, because an object
     * field is present exactly when it is non-null.
     */
    public void setAlipayCallbackUrlIsSet(boolean value) {
        if (!value) {
            this.alipayCallbackUrl = null;
        }
    }

    public PayRequest setCheapPrice(double cheapPrice) {
        this.cheapPrice = cheapPrice;
        this.setCheapPriceIsSet(true);
        return this;
    }

    public void setCheapPriceIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 8, value);
    }

    public PayRequest setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
        return this;
    }

    public PayRequest setCreditCardAmount(double creditCardAmount) {
        this.creditCardAmount = creditCardAmount;
        this.setCreditCardAmountIsSet(true);
        return this;
    }

    public void setCreditCardAmountIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 6, value);
    }

    public void setCreditCardIsSet(boolean value) {
        if (!value) {
            this.creditCard = null;
        }
    }

    public PayRequest setFastpayAmount(double fastpayAmount) {
        this.fastpayAmount = fastpayAmount;
        this.setFastpayAmountIsSet(true);
        return this;
    }

    public void setFastpayAmountIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 3, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to the boxed type the setter expects,
     * so a wrong type, such as an Integer for MEMBER_ID, throws ClassCastException. Unsetting a
     * primitive only clears its flag and leaves the old number in the field. The List casts are
     * unchecked, so element types are not verified here.
     */
    public void setFieldValue(PayRequest$_Fields field, Object value) {
        switch (field) {
            case MEMBER_ID: {
                if (value == null) {
                    this.unsetMemberId();
                    break;
                }
                this.setMemberId((Long) value);
                break;
            }
            case RESERVATION_ID: {
                if (value == null) {
                    this.unsetReservationId();
                    break;
                }
                this.setReservationId((Long) value);
                break;
            }
            case VOUCHER_CONSUMPTION: {
                if (value == null) {
                    this.unsetVoucherConsumption();
                    break;
                }
                this.setVoucherConsumption((List) value);
                break;
            }
            case REFUND_COUPON_CONSUMPTION: {
                if (value == null) {
                    this.unsetRefundCouponConsumption();
                    break;
                }
                this.setRefundCouponConsumption((List) value);
                break;
            }
            case STORED_VALUE: {
                if (value == null) {
                    this.unsetStoredValue();
                    break;
                }
                this.setStoredValue((Double) value);
                break;
            }
            case FASTPAY_AMOUNT: {
                if (value == null) {
                    this.unsetFastpayAmount();
                    break;
                }
                this.setFastpayAmount((Double) value);
                break;
            }
            case HOTEL_ID: {
                if (value == null) {
                    this.unsetHotelId();
                    break;
                }
                this.setHotelId((Integer) value);
                break;
            }
            case ALIPAY_AMOUNT: {
                if (value == null) {
                    this.unsetAlipayAmount();
                    break;
                }
                this.setAlipayAmount((Double) value);
                break;
            }
            case ALIPAY_CALLBACK_URL: {
                if (value == null) {
                    this.unsetAlipayCallbackUrl();
                    break;
                }
                this.setAlipayCallbackUrl((String) value);
                break;
            }
            case CREDIT_CARD_AMOUNT: {
                if (value == null) {
                    this.unsetCreditCardAmount();
                    break;
                }
                this.setCreditCardAmount((Double) value);
                break;
            }
            case CREDIT_CARD: {
                if (value == null) {
                    this.unsetCreditCard();
                    break;
                }
                this.setCreditCard((CreditCard) value);
                break;
            }
            case TOTAL_PRICE: {
                if (value == null) {
                    this.unsetTotalPrice();
                    break;
                }
                this.setTotalPrice((Double) value);
                break;
            }
            case CHEAP_PRICE: {
                if (value == null) {
                    this.unsetCheapPrice();
                    break;
                }
                this.setCheapPrice((Double) value);
            }
        }
    }

    public PayRequest setHotelId(int hotelId) {
        this.hotelId = hotelId;
        this.setHotelIdIsSet(true);
        return this;
    }

    public void setHotelIdIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 4, value);
    }

    public PayRequest setMemberId(long memberId) {
        this.memberId = memberId;
        this.setMemberIdIsSet(true);
        return this;
    }

    /**
     * Passes MEMBER_ID_ISSET_ID, bit 0, the same bit that unsetMemberId clears with mask 1.
     */
    public void setMemberIdIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, MEMBER_ID_ISSET_ID, value);
    }

    public PayRequest setRefundCouponConsumption(List<RefundCouponConsumption> refundCouponConsumption) {
        this.refundCouponConsumption = refundCouponConsumption;
        return this;
    }

    public void setRefundCouponConsumptionIsSet(boolean value) {
        if (!value) {
            this.refundCouponConsumption = null;
        }
    }

    public PayRequest setReservationId(long reservationId) {
        this.reservationId = reservationId;
        this.setReservationIdIsSet(true);
        return this;
    }

    public void setReservationIdIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, RESERVATION_ID_ISSET_ID, value);
    }

    public PayRequest setStoredValue(double storedValue) {
        this.storedValue = storedValue;
        this.setStoredValueIsSet(true);
        return this;
    }

    public void setStoredValueIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 2, value);
    }

    public PayRequest setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        this.setTotalPriceIsSet(true);
        return this;
    }

    public void setTotalPriceIsSet(boolean value) {
        this.__isset_bitfield = (short) a_2.a(this.__isset_bitfield, 7, value);
    }

    public PayRequest setVoucherConsumption(List<VoucherConsumption> voucherConsumption) {
        this.voucherConsumption = voucherConsumption;
        return this;
    }

    public void setVoucherConsumptionIsSet(boolean value) {
        if (!value) {
            this.voucherConsumption = null;
        }
    }

    /**
     * Primitive values are printed whether or not they are set, so an unset hotelId shows as 0;
     * null references print as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PayRequest(");
        sb.append("memberId:");
        sb.append(this.memberId);
        sb.append(", ");
        sb.append("reservationId:");
        sb.append(this.reservationId);
        sb.append(", ");
        sb.append("voucherConsumption:");
        if (this.voucherConsumption == null) {
            sb.append("null");
        } else {
            sb.append(this.voucherConsumption);
        }
        sb.append(", ");
        sb.append("refundCouponConsumption:");
        if (this.refundCouponConsumption == null) {
            sb.append("null");
        } else {
            sb.append(this.refundCouponConsumption);
        }
        sb.append(", ");
        sb.append("storedValue:");
        sb.append(this.storedValue);
        sb.append(", ");
        sb.append("fastpayAmount:");
        sb.append(this.fastpayAmount);
        sb.append(", ");
        sb.append("hotelId:");
        sb.append(this.hotelId);
        sb.append(", ");
        sb.append("alipayAmount:");
        sb.append(this.alipayAmount);
        sb.append(", ");
        sb.append("alipayCallbackUrl:");
        if (this.alipayCallbackUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.alipayCallbackUrl);
        }
        sb.append(", ");
        sb.append("creditCardAmount:");
        sb.append(this.creditCardAmount);
        sb.append(", ");
        sb.append("creditCard:");
        if (this.creditCard == null) {
            sb.append("null");
        } else {
            sb.append(this.creditCard);
        }
        sb.append(", ");
        sb.append("totalPrice:");
        sb.append(this.totalPrice);
        sb.append(", ");
        sb.append("cheapPrice:");
        sb.append(this.cheapPrice);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Clears bit 5 (mask 0x20), matching ALIPAY_AMOUNT_ISSET_ID. The stored number is kept, so
     * getAlipayAmount still returns it.
     */
    public void unsetAlipayAmount() {
        this.__isset_bitfield &= ~0x20;
    }

    /**
     * For object fields, nulling the reference is what makes them unset.
     */
    public void unsetAlipayCallbackUrl() {
        this.alipayCallbackUrl = null;
    }

    /**
     * 0x100 is bit 8, CHEAP_PRICE_ISSET_ID. The compound &= narrows the result back to short
     * implicitly.
     */
    public void unsetCheapPrice() {
        this.__isset_bitfield &= ~0x100;
    }

    public void unsetCreditCard() {
        this.creditCard = null;
    }

    public void unsetCreditCardAmount() {
        // 0x40 is bit 6, CREDIT_CARD_AMOUNT_ISSET_ID.
        this.__isset_bitfield &= ~0x40;
    }

    public void unsetFastpayAmount() {
        // 8 is bit 3, FASTPAY_AMOUNT_ISSET_ID.
        this.__isset_bitfield &= ~8;
    }

    public void unsetHotelId() {
        // 0x10 is bit 4, HOTEL_ID_ISSET_ID.
        this.__isset_bitfield &= ~0x10;
    }

    public void unsetMemberId() {
        this.__isset_bitfield &= ~1;
    }

    public void unsetRefundCouponConsumption() {
        this.refundCouponConsumption = null;
    }

    /**
     * 2 is bit 1, RESERVATION_ID_ISSET_ID.
     */
    public void unsetReservationId() {
        this.__isset_bitfield &= ~2;
    }

    public void unsetStoredValue() {
        // 4 is bit 2, STORED_VALUE_ISSET_ID.
        this.__isset_bitfield &= ~4;
    }

    public void unsetTotalPrice() {
        // 0x80 is bit 7, TOTAL_PRICE_ISSET_ID.
        this.__isset_bitfield &= ~0x80;
    }

    public void unsetVoucherConsumption() {
        this.voucherConsumption = null;
    }

    /**
     * Checks none of this struct's own fields; it only forwards to the nested card when one is
     * present. The standard scheme calls it after reading the last field and before writing the
     * first.
     */
    public void validate() {
        if (this.creditCard != null) {
            this.creditCard.validate();
        }
    }

    @Override
    public void write(h oprot) throws j {
        // Uses the same dispatch as read, with the scheme chosen by oprot.t().
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    static {
        // Each factory is registered under the base class its scheme extends:
        // PayRequestStandardScheme extends c, and PayRequestTupleScheme extends
        // org.apache.thrift.d.d.
        schemes.put(c.class, new PayRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new PayRequestTupleSchemeFactory());
        // EnumMap keeps the entries in constant order, which is also id order.
        EnumMap<PayRequest$_Fields, b> tmpMap = new EnumMap<PayRequest$_Fields, b>(PayRequest$_Fields.class);
        tmpMap.put(PayRequest$_Fields.MEMBER_ID, new b("memberId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.RESERVATION_ID, new b("reservationId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.VOUCHER_CONSUMPTION, new b("voucherConsumption", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(VoucherConsumption.class))));
        tmpMap.put(PayRequest$_Fields.REFUND_COUPON_CONSUMPTION, new b("refundCouponConsumption", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(RefundCouponConsumption.class))));
        tmpMap.put(PayRequest$_Fields.STORED_VALUE, new b("storedValue", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.FASTPAY_AMOUNT, new b("fastpayAmount", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.HOTEL_ID, new b("hotelId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.ALIPAY_AMOUNT, new b("alipayAmount", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.ALIPAY_CALLBACK_URL, new b("alipayCallbackUrl", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.CREDIT_CARD_AMOUNT, new b("creditCardAmount", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.CREDIT_CARD, new b("creditCard", (byte) 3, new org.apache.thrift.b.e(CreditCard.class)));
        tmpMap.put(PayRequest$_Fields.TOTAL_PRICE, new b("totalPrice", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        tmpMap.put(PayRequest$_Fields.CHEAP_PRICE, new b("cheapPrice", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        // metaDataMap is assigned only after every entry is in place, so readers never see a
        // partly filled map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(PayRequest.class, metaDataMap);
    }

}
