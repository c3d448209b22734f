/*
 * Holds one Thrift struct of point, voucher and refund-coupon figures, with two lists of nested
 * Voucher and RefundCoupon structs and a record of which values have been set. The ten primitive
 * fields keep that record as bits in a short bitfield, while the two lists and two strings count
 * as set whenever they are non-null. read and write pick one of two scheme factories from the
 * static schemes map, using the key that the protocol's t() returns, and the chosen scheme fills
 * or emits the public fields directly. Java serialization goes through the same write and read.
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

/**
 * Fields are public as well as reachable through accessors; assigning a primitive field directly
 * leaves its isset bit unchanged, while the setters turn it on.
 */
public class Asset implements Serializable, Cloneable, e<Asset, Asset$_Fields> {

    static final m_2 STRUCT_DESC = new m_2("Asset");
    /**
     * Each descriptor pairs a field name with the type code the standard scheme writes and with
     * the field id; the read switch expects the same codes, for example 8 for point and 4 for
     * voucherValue.
     */
    static final d POINT_FIELD_DESC = new d("point", (byte) 8, (short) 1);
    static final d VOUCHER_AMOUNT_FIELD_DESC = new d("voucherAmount", (byte) 8, (short) 2);
    static final d VOUCHER_VALUE_FIELD_DESC = new d("voucherValue", (byte) 4, (short) 8);
    static final d VOUCHER_FIELD_DESC = new d("voucher", (byte) 15, (short) 3);
    static final d REFUND_COUPON_AMOUNT_FIELD_DESC = new d("refundCouponAmount", (byte) 8, (short) 4);
    static final d REFUND_COUPON_VALUE_FIELD_DESC = new d("refundCouponValue", (byte) 4, (short) 9);
    static final d REFUND_COUPON_FIELD_DESC = new d("refundCoupon", (byte) 15, (short) 5);
    static final d STORED_VALUE_FIELD_DESC = new d("storedValue", (byte) 4, (short) 6);
    static final d TOTAL_TREASURE_FIELD_DESC = new d("totalTreasure", (byte) 8, (short) 7);
    static final d VOUCHER_MAX_FIELD_DESC = new d("voucherMax", (byte) 8, (short) 10);
    static final d VOUCHER_UNAVAILABLE_REASON_FIELD_DESC = new d("voucherUnavailableReason", (byte) 11, (short) 11);
    static final d REFUND_COUPON_MAX_FIELD_DESC = new d("refundCouponMax", (byte) 8, (short) 12);
    static final d REFUND_COUPON_UNAVAILABLE_REASON_FIELD_DESC = new d("refundCouponUnavailableReason", (byte) 11, (short) 13);
    static final d IS_CAN_USE_POINT_FIELD_DESC = new d("isCanUsePoint", (byte) 2, (short) 14);

    /**
     * Keyed by scheme class and filled in the static block with exactly two entries; read and
     * write look up the key their protocol's t() returns.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();

    public int point;
    public int voucherAmount;
    public double voucherValue;
    public List<Voucher> voucher;
    public int refundCouponAmount;
    public double refundCouponValue;
    public List<RefundCoupon> refundCoupon;
    public double storedValue;
    public int totalTreasure;
    public int voucherMax;
    public String voucherUnavailableReason;
    public int refundCouponMax;
    public String refundCouponUnavailableReason;
    public boolean isCanUsePoint;

    /** Metadata for each field of this struct. */
    public static final Map<Asset$_Fields, b> metaDataMap;

    /**
     * Bit positions in __isset_bitfield exist for the ten primitive fields only; they count 0 to 9
     * in declaration order and differ from both field ids and tuple bits, so storedValue is bit 5
     * here, tuple bit 7 and id 6.
     */
    private static final int __POINT_ISSET_ID = 0;
    private static final int __VOUCHERAMOUNT_ISSET_ID = 1;
    private static final int __VOUCHERVALUE_ISSET_ID = 2;
    private static final int __REFUNDCOUPONAMOUNT_ISSET_ID = 3;
    private static final int __REFUNDCOUPONVALUE_ISSET_ID = 4;
    private static final int __STOREDVALUE_ISSET_ID = 5;
    private static final int __TOTALTREASURE_ISSET_ID = 6;
    private static final int __VOUCHERMAX_ISSET_ID = 7;
    private static final int __REFUNDCOUPONMAX_ISSET_ID = 8;
    private static final int __ISCANUSEPOINT_ISSET_ID = 9;
    /**
     * A short has 16 bits, of which bits 0 to 9 are used; it starts at 0, so a new Asset reports
     * every primitive as unset.
     */
    private short __isset_bitfield = 0;

    static {
        schemes.put(c.class, new Asset$AssetStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new Asset$AssetTupleSchemeFactory());
        // An EnumMap iterates in Asset$_Fields order; it is wrapped as unmodifiable at the end of
        // this block.
        Map<Asset$_Fields, b> tmpMap = new EnumMap<>(Asset$_Fields.class);
        // Scalar entries carry the same type code as the matching field descriptor: 8 for the int
        // fields, 4 for the doubles, 11 for the strings and 2 for the boolean.
        tmpMap.put(Asset$_Fields.POINT, new b(
                "point", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte)0)));
        tmpMap.put(Asset$_Fields.VOUCHER_AMOUNT, new b(
                "voucherAmount", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte)0)));
        tmpMap.put(Asset$_Fields.VOUCHER_VALUE, new b(
                "voucherValue", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 4, (byte)0)));
        // List entries name the element class instead of a type code: Voucher here, and
        // RefundCoupon for refundCoupon.
        tmpMap.put(Asset$_Fields.VOUCHER, new b(
                "voucher", (byte) 3,
                new org.apache.thrift.b.d(
                        new org.apache.thrift.b.e(
                                Voucher.class))));
        tmpMap.put(Asset$_Fields.REFUND_COUPON_AMOUNT, new b(
                "refundCouponAmount", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte)0)));
        tmpMap.put(Asset$_Fields.REFUND_COUPON_VALUE, new b(
                "refundCouponValue", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 4, (byte)0)));
        tmpMap.put(Asset$_Fields.REFUND_COUPON, new b(
                "refundCoupon", (byte) 3,
                new org.apache.thrift.b.d(
                        new org.apache.thrift.b.e(
                                RefundCoupon.class))));
        tmpMap.put(Asset$_Fields.STORED_VALUE, new b(
                "storedValue", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 4, (byte)0)));
        tmpMap.put(Asset$_Fields.TOTAL_TREASURE, new b(
                "totalTreasure", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte)0)));
        tmpMap.put(Asset$_Fields.VOUCHER_MAX, new b(
                "voucherMax", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte)0)));
        tmpMap.put(Asset$_Fields.VOUCHER_UNAVAILABLE_REASON, new b(
                "voucherUnavailableReason", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 11, (byte)0)));
        tmpMap.put(Asset$_Fields.REFUND_COUPON_MAX, new b(
                "refundCouponMax", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte)0)));
        tmpMap.put(Asset$_Fields.REFUND_COUPON_UNAVAILABLE_REASON, new b(
                "refundCouponUnavailableReason", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 11, (byte)0)));
        tmpMap.put(Asset$_Fields.IS_CAN_USE_POINT, new b(
                "isCanUsePoint", (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 2, (byte)0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The finished map goes to b.a keyed by Asset.class; a put on it afterwards throws
        // UnsupportedOperationException.
        b.a(Asset.class, metaDataMap);
    }

    public Asset() {
    }

    /**
     * Stores every primitive argument and marks it set; the lists and strings are stored as given,
     * so a null argument leaves that field unset, and a list argument is shared with the caller
     * rather than copied.
     */
    public Asset(
            int point,
            int voucherAmount,
            double voucherValue,
            List<Voucher> voucher,
            int refundCouponAmount,
            double refundCouponValue,
            List<RefundCoupon> refundCoupon,
            double storedValue,
            int totalTreasure,
            int voucherMax,
            String voucherUnavailableReason,
            int refundCouponMax,
            String refundCouponUnavailableReason,
            boolean isCanUsePoint) {
        this();
        this.point = point;
        setPointIsSet(true);
        this.voucherAmount = voucherAmount;
        setVoucherAmountIsSet(true);
        this.voucherValue = voucherValue;
        setVoucherValueIsSet(true);
        this.voucher = voucher;
        this.refundCouponAmount = refundCouponAmount;
        setRefundCouponAmountIsSet(true);
        this.refundCouponValue = refundCouponValue;
        setRefundCouponValueIsSet(true);
        this.refundCoupon = refundCoupon;
        this.storedValue = storedValue;
        setStoredValueIsSet(true);
        this.totalTreasure = totalTreasure;
        setTotalTreasureIsSet(true);
        this.voucherMax = voucherMax;
        setVoucherMaxIsSet(true);
        this.voucherUnavailableReason = voucherUnavailableReason;
        this.refundCouponMax = refundCouponMax;
        setRefundCouponMaxIsSet(true);
        this.refundCouponUnavailableReason = refundCouponUnavailableReason;
        this.isCanUsePoint = isCanUsePoint;
        setIsCanUsePointIsSet(true);
    }

    /**
     * Copies the whole bitfield at once, so each primitive's set state matches other's, and then
     * copies the values. Lists are rebuilt element by element through the Voucher and RefundCoupon
     * copy constructors, so the copy can change them independently. Strings are shared, since Java
     * strings are immutable. A null other throws NullPointerException on the first line.
     */
    public Asset(Asset other) {
        __isset_bitfield = other.__isset_bitfield;
        this.point = other.point;
        this.voucherAmount = other.voucherAmount;
        this.voucherValue = other.voucherValue;
        if (other.isSetVoucher()) {
            // An empty source list becomes an empty copy, which still counts as set.
            List<Voucher> voucherCopy = new ArrayList<>();
            for (Voucher element : other.voucher) {
                voucherCopy.add(new Voucher(element));
            }
            this.voucher = voucherCopy;
        }
        this.refundCouponAmount = other.refundCouponAmount;
        this.refundCouponValue = other.refundCouponValue;
        if (other.isSetRefundCoupon()) {
            List<RefundCoupon> couponCopy = new ArrayList<>();
            for (RefundCoupon element : other.refundCoupon) {
                couponCopy.add(new RefundCoupon(element));
            }
            this.refundCoupon = couponCopy;
        }
        this.storedValue = other.storedValue;
        this.totalTreasure = other.totalTreasure;
        this.voucherMax = other.voucherMax;
        if (other.isSetVoucherUnavailableReason()) {
            this.voucherUnavailableReason = other.voucherUnavailableReason;
        }
        this.refundCouponMax = other.refundCouponMax;
        if (other.isSetRefundCouponUnavailableReason()) {
            this.refundCouponUnavailableReason = other.refundCouponUnavailableReason;
        }
        this.isCanUsePoint = other.isCanUsePoint;
    }

    /**
     * Same as the copy constructor, so the result shares no list object with this Asset.
     */
    public Asset deepCopy() {
        return new Asset(this);
    }

    /**
     * Returns the struct to the state of new Asset(): every primitive is zero or false and unset,
     * and every reference is null.
     */
    public void clear() {
        setPointIsSet(false);
        this.point = 0;
        setVoucherAmountIsSet(false);
        this.voucherAmount = 0;
        setVoucherValueIsSet(false);
        this.voucherValue = 0;
        this.voucher = null;
        setRefundCouponAmountIsSet(false);
        this.refundCouponAmount = 0;
        setRefundCouponValueIsSet(false);
        this.refundCouponValue = 0;
        this.refundCoupon = null;
        setStoredValueIsSet(false);
        this.storedValue = 0;
        setTotalTreasureIsSet(false);
        this.totalTreasure = 0;
        setVoucherMaxIsSet(false);
        this.voucherMax = 0;
        this.voucherUnavailableReason = null;
        setRefundCouponMaxIsSet(false);
        this.refundCouponMax = 0;
        this.refundCouponUnavailableReason = null;
        setIsCanUsePointIsSet(false);
        this.isCanUsePoint = false;
    }

    public int getPoint() {
        return this.point;
    }

    /**
     * Returns this so calls can chain; for example, new Asset().setPoint(3).setVoucherMax(2) turns
     * on bits 0 and 7.
     */
    public Asset setPoint(int point) {
        this.point = point;
        setPointIsSet(true);
        return this;
    }

    public void unsetPoint() {
        // Clears only bit 0 and keeps the value: after setPoint(5) then unsetPoint(), isSetPoint()
        // is false, yet getPoint() still returns 5, and the standard scheme still writes 5.
        __isset_bitfield &= ~(1 << __POINT_ISSET_ID);
    }

    /** Returns true if field point is set (has been assigned a value) and false otherwise */
    public boolean isSetPoint() {
        // The result comes from a_2.a, given the bitfield and bit 0; unsetPoint clears that same
        // bit directly, so both must keep using __POINT_ISSET_ID.
        return a_2.a(__isset_bitfield, __POINT_ISSET_ID);
    }

    public void setPointIsSet(boolean value) {
        // The cast back to short is needed because __isset_bitfield is a short, and the result
        // replaces the whole bitfield.
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __POINT_ISSET_ID, value);
    }

    public int getVoucherAmount() {
        return this.voucherAmount;
    }

    public Asset setVoucherAmount(int voucherAmount) {
        this.voucherAmount = voucherAmount;
        setVoucherAmountIsSet(true);
        return this;
    }

    public void unsetVoucherAmount() {
        __isset_bitfield &= ~(1 << __VOUCHERAMOUNT_ISSET_ID);
    }

    /** Returns true if field voucherAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucherAmount() {
        return a_2.a(__isset_bitfield, __VOUCHERAMOUNT_ISSET_ID);
    }

    public void setVoucherAmountIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __VOUCHERAMOUNT_ISSET_ID, value);
    }

    public double getVoucherValue() {
        return this.voucherValue;
    }

    public Asset setVoucherValue(double voucherValue) {
        this.voucherValue = voucherValue;
        setVoucherValueIsSet(true);
        return this;
    }

    public void unsetVoucherValue() {
        __isset_bitfield &= ~(1 << __VOUCHERVALUE_ISSET_ID);
    }

    /** Returns true if field voucherValue is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucherValue() {
        return a_2.a(__isset_bitfield, __VOUCHERVALUE_ISSET_ID);
    }

    public void setVoucherValueIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __VOUCHERVALUE_ISSET_ID, value);
    }

    /**
     * A null list reports size 0, the same as an empty one, so use isSetVoucher to tell them
     * apart.
     */
    public int getVoucherSize() {
        return (this.voucher == null) ? 0 : this.voucher.size();
    }

    public Iterator<Voucher> getVoucherIterator() {
        // Returns null rather than an empty iterator when the list is null, so callers must check
        // before looping.
        return (this.voucher == null) ? null : this.voucher.iterator();
    }

    public void addToVoucher(Voucher elem) {
        // Creates the list on the first add, which also makes isSetVoucher true; the element
        // itself is not checked for null.
        if (this.voucher == null) {
            this.voucher = new ArrayList<>();
        }
        this.voucher.add(elem);
    }

    public List<Voucher> getVoucher() {
        return this.voucher;
    }

    public Asset setVoucher(List<Voucher> voucher) {
        // Keeps the caller's list reference, so a later change made through either side shows on
        // both; passing null unsets the field.
        this.voucher = voucher;
        return this;
    }

    public void unsetVoucher() {
        this.voucher = null;
    }

    /** Returns true if field voucher is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucher() {
        // Set means non-null, so an empty list counts as set and both schemes write it as a
        // zero-length list.
        return this.voucher != null;
    }

    public void setVoucherIsSet(boolean value) {
        // Only false has an effect: setVoucherIsSet(true) on a null list leaves it null and unset,
        // because lists have no separate bit.
        if (!value) {
            this.voucher = null;
        }
    }

    public int getRefundCouponAmount() {
        return this.refundCouponAmount;
    }

    public Asset setRefundCouponAmount(int refundCouponAmount) {
        this.refundCouponAmount = refundCouponAmount;
        setRefundCouponAmountIsSet(true);
        return this;
    }

    public void unsetRefundCouponAmount() {
        __isset_bitfield &= ~(1 << __REFUNDCOUPONAMOUNT_ISSET_ID);
    }

    /** Returns true if field refundCouponAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundCouponAmount() {
        return a_2.a(__isset_bitfield, __REFUNDCOUPONAMOUNT_ISSET_ID);
    }

    public void setRefundCouponAmountIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __REFUNDCOUPONAMOUNT_ISSET_ID, value);
    }

    public double getRefundCouponValue() {
        return this.refundCouponValue;
    }

    public Asset setRefundCouponValue(double refundCouponValue) {
        this.refundCouponValue = refundCouponValue;
        setRefundCouponValueIsSet(true);
        return this;
    }

    public void unsetRefundCouponValue() {
        __isset_bitfield &= ~(1 << __REFUNDCOUPONVALUE_ISSET_ID);
    }

    /** Returns true if field refundCouponValue is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundCouponValue() {
        return a_2.a(__isset_bitfield, __REFUNDCOUPONVALUE_ISSET_ID);
    }

    public void setRefundCouponValueIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __REFUNDCOUPONVALUE_ISSET_ID, value);
    }

    public int getRefundCouponSize() {
        return (this.refundCoupon == null) ? 0 : this.refundCoupon.size();
    }

    public Iterator<RefundCoupon> getRefundCouponIterator() {
        return (this.refundCoupon == null) ? null : this.refundCoupon.iterator();
    }

    public void addToRefundCoupon(RefundCoupon elem) {
        if (this.refundCoupon == null) {
            this.refundCoupon = new ArrayList<>();
        }
        this.refundCoupon.add(elem);
    }

    public List<RefundCoupon> getRefundCoupon() {
        return this.refundCoupon;
    }

    public Asset setRefundCoupon(List<RefundCoupon> refundCoupon) {
        this.refundCoupon = refundCoupon;
        return this;
    }

    public void unsetRefundCoupon() {
        this.refundCoupon = null;
    }

    /** Returns true if field refundCoupon is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundCoupon() {
        return this.refundCoupon != null;
    }

    public void setRefundCouponIsSet(boolean value) {
        if (!value) {
            this.refundCoupon = null;
        }
    }

    public double getStoredValue() {
        return this.storedValue;
    }

    public Asset setStoredValue(double storedValue) {
        this.storedValue = storedValue;
        setStoredValueIsSet(true);
        return this;
    }

    public void unsetStoredValue() {
        __isset_bitfield &= ~(1 << __STOREDVALUE_ISSET_ID);
    }

    /** Returns true if field storedValue is set (has been assigned a value) and false otherwise */
    public boolean isSetStoredValue() {
        return a_2.a(__isset_bitfield, __STOREDVALUE_ISSET_ID);
    }

    public void setStoredValueIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __STOREDVALUE_ISSET_ID, value);
    }

    public int getTotalTreasure() {
        return this.totalTreasure;
    }

    public Asset setTotalTreasure(int totalTreasure) {
        this.totalTreasure = totalTreasure;
        setTotalTreasureIsSet(true);
        return this;
    }

    public void unsetTotalTreasure() {
        __isset_bitfield &= ~(1 << __TOTALTREASURE_ISSET_ID);
    }

    /** Returns true if field totalTreasure is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalTreasure() {
        return a_2.a(__isset_bitfield, __TOTALTREASURE_ISSET_ID);
    }

    public void setTotalTreasureIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __TOTALTREASURE_ISSET_ID, value);
    }

    public int getVoucherMax() {
        return this.voucherMax;
    }

    public Asset setVoucherMax(int voucherMax) {
        this.voucherMax = voucherMax;
        setVoucherMaxIsSet(true);
        return this;
    }

    public void unsetVoucherMax() {
        __isset_bitfield &= ~(1 << __VOUCHERMAX_ISSET_ID);
    }

    /** Returns true if field voucherMax is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucherMax() {
        return a_2.a(__isset_bitfield, __VOUCHERMAX_ISSET_ID);
    }

    public void setVoucherMaxIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __VOUCHERMAX_ISSET_ID, value);
    }

    public String getVoucherUnavailableReason() {
        return this.voucherUnavailableReason;
    }

    public Asset setVoucherUnavailableReason(String voucherUnavailableReason) {
        this.voucherUnavailableReason = voucherUnavailableReason;
        return this;
    }

    public void unsetVoucherUnavailableReason() {
        this.voucherUnavailableReason = null;
    }

    /** Returns true if field voucherUnavailableReason is set (has been assigned a value) and false otherwise */
    public boolean isSetVoucherUnavailableReason() {
        // Set means non-null, and there is no bit for this field, so
        // setVoucherUnavailableReason(null) has the same effect as unsetting it.
        return this.voucherUnavailableReason != null;
    }

    public void setVoucherUnavailableReasonIsSet(boolean value) {
        if (!value) {
            this.voucherUnavailableReason = null;
        }
    }

    public int getRefundCouponMax() {
        return this.refundCouponMax;
    }

    public Asset setRefundCouponMax(int refundCouponMax) {
        this.refundCouponMax = refundCouponMax;
        setRefundCouponMaxIsSet(true);
        return this;
    }

    public void unsetRefundCouponMax() {
        __isset_bitfield &= ~(1 << __REFUNDCOUPONMAX_ISSET_ID);
    }

    /** Returns true if field refundCouponMax is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundCouponMax() {
        return a_2.a(__isset_bitfield, __REFUNDCOUPONMAX_ISSET_ID);
    }

    public void setRefundCouponMaxIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __REFUNDCOUPONMAX_ISSET_ID, value);
    }

    public String getRefundCouponUnavailableReason() {
        return this.refundCouponUnavailableReason;
    }

    public Asset setRefundCouponUnavailableReason(String refundCouponUnavailableReason) {
        this.refundCouponUnavailableReason = refundCouponUnavailableReason;
        return this;
    }

    public void unsetRefundCouponUnavailableReason() {
        this.refundCouponUnavailableReason = null;
    }

    /** Returns true if field refundCouponUnavailableReason is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundCouponUnavailableReason() {
        return this.refundCouponUnavailableReason != null;
    }

    public void setRefundCouponUnavailableReasonIsSet(boolean value) {
        if (!value) {
            this.refundCouponUnavailableReason = null;
        }
    }

    public boolean isIsCanUsePoint() {
        return this.isCanUsePoint;
    }

    public Asset setIsCanUsePoint(boolean isCanUsePoint) {
        this.isCanUsePoint = isCanUsePoint;
        setIsCanUsePointIsSet(true);
        return this;
    }

    public void unsetIsCanUsePoint() {
        __isset_bitfield &= ~(1 << __ISCANUSEPOINT_ISSET_ID);
    }

    /** Returns true if field isCanUsePoint is set (has been assigned a value) and false otherwise */
    public boolean isSetIsCanUsePoint() {
        return a_2.a(__isset_bitfield, __ISCANUSEPOINT_ISSET_ID);
    }

    public void setIsCanUsePointIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __ISCANUSEPOINT_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to that field's boxed type, so a Long
     * for POINT throws ClassCastException. The list casts are unchecked, so a list with the wrong
     * element type is accepted until an element is used. A null field throws NullPointerException
     * at the switch.
     */
    public void setFieldValue(Asset$_Fields field, Object value) {
        switch (field) {
            case POINT:
                if (value == null) {
                    unsetPoint();
                } else {
                    setPoint((Integer)value);
                }
                break;

            case VOUCHER_AMOUNT:
                if (value == null) {
                    unsetVoucherAmount();
                } else {
                    setVoucherAmount((Integer)value);
                }
                break;

            case VOUCHER_VALUE:
                if (value == null) {
                    unsetVoucherValue();
                } else {
                    setVoucherValue((Double)value);
                }
                break;

            case VOUCHER:
                if (value == null) {
                    unsetVoucher();
                } else {
                    setVoucher((List<Voucher>)value);
                }
                break;

            case REFUND_COUPON_AMOUNT:
                if (value == null) {
                    unsetRefundCouponAmount();
                } else {
                    setRefundCouponAmount((Integer)value);
                }
                break;

            case REFUND_COUPON_VALUE:
                if (value == null) {
                    unsetRefundCouponValue();
                } else {
                    setRefundCouponValue((Double)value);
                }
                break;

            case REFUND_COUPON:
                if (value == null) {
                    unsetRefundCoupon();
                } else {
                    setRefundCoupon((List<RefundCoupon>)value);
                }
                break;

            case STORED_VALUE:
                if (value == null) {
                    unsetStoredValue();
                } else {
                    setStoredValue((Double)value);
                }
                break;

            case TOTAL_TREASURE:
                if (value == null) {
                    unsetTotalTreasure();
                } else {
                    setTotalTreasure((Integer)value);
                }
                break;

            case VOUCHER_MAX:
                if (value == null) {
                    unsetVoucherMax();
                } else {
                    setVoucherMax((Integer)value);
                }
                break;

            case VOUCHER_UNAVAILABLE_REASON:
                if (value == null) {
                    unsetVoucherUnavailableReason();
                } else {
                    setVoucherUnavailableReason((String)value);
                }
                break;

            case REFUND_COUPON_MAX:
                if (value == null) {
                    unsetRefundCouponMax();
                } else {
                    setRefundCouponMax((Integer)value);
                }
                break;

            case REFUND_COUPON_UNAVAILABLE_REASON:
                if (value == null) {
                    unsetRefundCouponUnavailableReason();
                } else {
                    setRefundCouponUnavailableReason((String)value);
                }
                break;

            case IS_CAN_USE_POINT:
                if (value == null) {
                    unsetIsCanUsePoint();
                } else {
                    setIsCanUsePoint((Boolean)value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed even when unset, so an Asset whose point was never set returns
     * Integer 0; check isSet first. A null field throws NullPointerException at the switch.
     */
    public Object getFieldValue(Asset$_Fields field) {
        switch (field) {
            case POINT:
                return getPoint();

            case VOUCHER_AMOUNT:
                return getVoucherAmount();

            case VOUCHER_VALUE:
                return getVoucherValue();

            case VOUCHER:
                return getVoucher();

            case REFUND_COUPON_AMOUNT:
                return getRefundCouponAmount();

            case REFUND_COUPON_VALUE:
                return getRefundCouponValue();

            case REFUND_COUPON:
                return getRefundCoupon();

            case STORED_VALUE:
                return getStoredValue();

            case TOTAL_TREASURE:
                return getTotalTreasure();

            case VOUCHER_MAX:
                return getVoucherMax();

            case VOUCHER_UNAVAILABLE_REASON:
                return getVoucherUnavailableReason();

            case REFUND_COUPON_MAX:
                return getRefundCouponMax();

            case REFUND_COUPON_UNAVAILABLE_REASON:
                return getRefundCouponUnavailableReason();

            case IS_CAN_USE_POINT:
                return isIsCanUsePoint();

        }
        // Reached only if field is a constant that no case handles, and all fourteen constants are
        // covered above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(Asset$_Fields field) {
        // Unlike setFieldValue and getFieldValue, this method rejects a null field with
        // IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POINT:
                return isSetPoint();
            case VOUCHER_AMOUNT:
                return isSetVoucherAmount();
            case VOUCHER_VALUE:
                return isSetVoucherValue();
            case VOUCHER:
                return isSetVoucher();
            case REFUND_COUPON_AMOUNT:
                return isSetRefundCouponAmount();
            case REFUND_COUPON_VALUE:
                return isSetRefundCouponValue();
            case REFUND_COUPON:
                return isSetRefundCoupon();
            case STORED_VALUE:
                return isSetStoredValue();
            case TOTAL_TREASURE:
                return isSetTotalTreasure();
            case VOUCHER_MAX:
                return isSetVoucherMax();
            case VOUCHER_UNAVAILABLE_REASON:
                return isSetVoucherUnavailableReason();
            case REFUND_COUPON_MAX:
                return isSetRefundCouponMax();
            case REFUND_COUPON_UNAVAILABLE_REASON:
                return isSetRefundCouponUnavailableReason();
            case IS_CAN_USE_POINT:
                return isSetIsCanUsePoint();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Delegates only for Asset instances, so an Asset never equals an object of another type.
        if (that instanceof Asset)
            return this.equals((Asset)that);
        return false;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. For the ten
     * primitives, both present flags are fixed at true, so values are compared even when unset: an
     * Asset with point unset and 0 equals one with point set to 0. Lists and strings count as
     * present only when non-null; two nulls are equal, and one null against a value is not.
     */
    public boolean equals(Asset that) {
        if (that == null)
            return false;

        boolean this_present_point = true;
        boolean that_present_point = true;
        if (this_present_point || that_present_point) {
            if (!(this_present_point && that_present_point))
                return false;
            if (this.point != that.point)
                return false;
        }

        boolean this_present_voucherAmount = true;
        boolean that_present_voucherAmount = true;
        if (this_present_voucherAmount || that_present_voucherAmount) {
            if (!(this_present_voucherAmount && that_present_voucherAmount))
                return false;
            if (this.voucherAmount != that.voucherAmount)
                return false;
        }

        boolean this_present_voucherValue = true;
        boolean that_present_voucherValue = true;
        if (this_present_voucherValue || that_present_voucherValue) {
            if (!(this_present_voucherValue && that_present_voucherValue))
                return false;
            // Doubles are compared with !=, so a NaN voucherValue never equals itself, and 0.0
            // equals -0.0.
            if (this.voucherValue != that.voucherValue)
                return false;
        }

        // Here present means non-null, unlike the primitives above; when both lists are null this
        // block is skipped and comparison moves on.
        boolean this_present_voucher = true && this.isSetVoucher();
        boolean that_present_voucher = true && that.isSetVoucher();
        if (this_present_voucher || that_present_voucher) {
            if (!(this_present_voucher && that_present_voucher))
                return false;
            // List.equals compares elements in order, using Voucher.equals.
            if (!this.voucher.equals(that.voucher))
                return false;
        }

        boolean this_present_refundCouponAmount = true;
        boolean that_present_refundCouponAmount = true;
        if (this_present_refundCouponAmount || that_present_refundCouponAmount) {
            if (!(this_present_refundCouponAmount && that_present_refundCouponAmount))
                return false;
            if (this.refundCouponAmount != that.refundCouponAmount)
                return false;
        }

        boolean this_present_refundCouponValue = true;
        boolean that_present_refundCouponValue = true;
        if (this_present_refundCouponValue || that_present_refundCouponValue) {
            if (!(this_present_refundCouponValue && that_present_refundCouponValue))
                return false;
            if (this.refundCouponValue != that.refundCouponValue)
                return false;
        }

        boolean this_present_refundCoupon = true && this.isSetRefundCoupon();
        boolean that_present_refundCoupon = true && that.isSetRefundCoupon();
        if (this_present_refundCoupon || that_present_refundCoupon) {
            if (!(this_present_refundCoupon && that_present_refundCoupon))
                return false;
            if (!this.refundCoupon.equals(that.refundCoupon))
                return false;
        }

        boolean this_present_storedValue = true;
        boolean that_present_storedValue = true;
        if (this_present_storedValue || that_present_storedValue) {
            if (!(this_present_storedValue && that_present_storedValue))
                return false;
            if (this.storedValue != that.storedValue)
                return false;
        }

        boolean this_present_totalTreasure = true;
        boolean that_present_totalTreasure = true;
        if (this_present_totalTreasure || that_present_totalTreasure) {
            if (!(this_present_totalTreasure && that_present_totalTreasure))
                return false;
            if (this.totalTreasure != that.totalTreasure)
                return false;
        }

        boolean this_present_voucherMax = true;
        boolean that_present_voucherMax = true;
        if (this_present_voucherMax || that_present_voucherMax) {
            if (!(this_present_voucherMax && that_present_voucherMax))
                return false;
            if (this.voucherMax != that.voucherMax)
                return false;
        }

        boolean this_present_voucherUnavailableReason = true && this.isSetVoucherUnavailableReason();
        boolean that_present_voucherUnavailableReason = true && that.isSetVoucherUnavailableReason();
        if (this_present_voucherUnavailableReason || that_present_voucherUnavailableReason) {
            if (!(this_present_voucherUnavailableReason && that_present_voucherUnavailableReason))
                return false;
            if (!this.voucherUnavailableReason.equals(that.voucherUnavailableReason))
                return false;
        }

        boolean this_present_refundCouponMax = true;
        boolean that_present_refundCouponMax = true;
        if (this_present_refundCouponMax || that_present_refundCouponMax) {
            if (!(this_present_refundCouponMax && that_present_refundCouponMax))
                return false;
            if (this.refundCouponMax != that.refundCouponMax)
                return false;
        }

        boolean this_present_refundCouponUnavailableReason = true && this.isSetRefundCouponUnavailableReason();
        boolean that_present_refundCouponUnavailableReason = true && that.isSetRefundCouponUnavailableReason();
        if (this_present_refundCouponUnavailableReason || that_present_refundCouponUnavailableReason) {
            if (!(this_present_refundCouponUnavailableReason && that_present_refundCouponUnavailableReason))
                return false;
            if (!this.refundCouponUnavailableReason.equals(that.refundCouponUnavailableReason))
                return false;
        }

        boolean this_present_isCanUsePoint = true;
        boolean that_present_isCanUsePoint = true;
        if (this_present_isCanUsePoint || that_present_isCanUsePoint) {
            if (!(this_present_isCanUsePoint && that_present_isCanUsePoint))
                return false;
            if (this.isCanUsePoint != that.isCanUsePoint)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every Asset hashes to 0, so any two Assets share a hash code whether or not they are
        // equal.
        return 0;
    }

    @Override
    public int compareTo(Asset other) {
        // A null other throws NullPointerException here; an instance of a different class is
        // ordered by class name before any field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPoint()).compareTo(other.isSetPoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoint()) {
            lastComparison = f.a(this.point, other.point);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherAmount()).compareTo(other.isSetVoucherAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherAmount()) {
            lastComparison = f.a(this.voucherAmount, other.voucherAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherValue()).compareTo(other.isSetVoucherValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherValue()) {
            lastComparison = f.a(this.voucherValue, other.voucherValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucher()).compareTo(other.isSetVoucher());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucher()) {
            lastComparison = f.a(this.voucher, other.voucher);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundCouponAmount()).compareTo(other.isSetRefundCouponAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundCouponAmount()) {
            lastComparison = f.a(this.refundCouponAmount, other.refundCouponAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundCouponValue()).compareTo(other.isSetRefundCouponValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundCouponValue()) {
            lastComparison = f.a(this.refundCouponValue, other.refundCouponValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundCoupon()).compareTo(other.isSetRefundCoupon());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundCoupon()) {
            lastComparison = f.a(this.refundCoupon, other.refundCoupon);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoredValue()).compareTo(other.isSetStoredValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoredValue()) {
            lastComparison = f.a(this.storedValue, other.storedValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalTreasure()).compareTo(other.isSetTotalTreasure());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalTreasure()) {
            lastComparison = f.a(this.totalTreasure, other.totalTreasure);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherMax()).compareTo(other.isSetVoucherMax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherMax()) {
            lastComparison = f.a(this.voucherMax, other.voucherMax);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherUnavailableReason()).compareTo(other.isSetVoucherUnavailableReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherUnavailableReason()) {
            lastComparison = f.a(this.voucherUnavailableReason, other.voucherUnavailableReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundCouponMax()).compareTo(other.isSetRefundCouponMax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundCouponMax()) {
            lastComparison = f.a(this.refundCouponMax, other.refundCouponMax);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundCouponUnavailableReason()).compareTo(other.isSetRefundCouponUnavailableReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundCouponUnavailableReason()) {
            lastComparison = f.a(this.refundCouponUnavailableReason, other.refundCouponUnavailableReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCanUsePoint()).compareTo(other.isSetIsCanUsePoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCanUsePoint()) {
            lastComparison = f.a(this.isCanUsePoint, other.isCanUsePoint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 14, as findByThriftId does.
     */
    public Asset$_Fields fieldForId(int fieldId) {
        return Asset$_Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(h iprot) throws j {
        // Uses iprot.t() as the key into schemes; any key other than the two registered classes
        // gives null and a NullPointerException. A new scheme object is created on every call.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    @Override
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whatever its isset state, so an unset primitive appears as 0 or
        // false, and null references appear as the text null.
        StringBuilder sb = new StringBuilder("Asset(");

        sb.append("point:");
        sb.append(this.point);
        sb.append(", ");
        sb.append("voucherAmount:");
        sb.append(this.voucherAmount);
        sb.append(", ");
        sb.append("voucherValue:");
        sb.append(this.voucherValue);
        sb.append(", ");
        sb.append("voucher:");
        if (this.voucher == null) {
            sb.append("null");
        } else {
            sb.append(this.voucher);
        }
        sb.append(", ");
        sb.append("refundCouponAmount:");
        sb.append(this.refundCouponAmount);
        sb.append(", ");
        sb.append("refundCouponValue:");
        sb.append(this.refundCouponValue);
        sb.append(", ");
        sb.append("refundCoupon:");
        if (this.refundCoupon == null) {
            sb.append("null");
        } else {
            sb.append(this.refundCoupon);
        }
        sb.append(", ");
        sb.append("storedValue:");
        sb.append(this.storedValue);
        sb.append(", ");
        sb.append("totalTreasure:");
        sb.append(this.totalTreasure);
        sb.append(", ");
        sb.append("voucherMax:");
        sb.append(this.voucherMax);
        sb.append(", ");
        sb.append("voucherUnavailableReason:");
        if (this.voucherUnavailableReason == null) {
            sb.append("null");
        } else {
            sb.append(this.voucherUnavailableReason);
        }
        sb.append(", ");
        sb.append("refundCouponMax:");
        sb.append(this.refundCouponMax);
        sb.append(", ");
        sb.append("refundCouponUnavailableReason:");
        if (this.refundCouponUnavailableReason == null) {
            sb.append("null");
        } else {
            sb.append(this.refundCouponUnavailableReason);
        }
        sb.append(", ");
        sb.append("isCanUsePoint:");
        sb.append(this.isCanUsePoint);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so every combination of set and unset fields passes.
     */
    public void validate() {
    }

    /**
     * Java serialization writes the struct through write over a TIOStreamTransport that wraps out;
     * any j raised there becomes the cause of an IOException, the only checked exception this
     * method may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Deserialization skips the constructors, so the bitfield is reset here.
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

}
