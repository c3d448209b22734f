/*
 * Holds one Asset2 record of thirteen fields: ten primitives, a Voucher list and two strings, each
 * with a getter, a chaining setter and isset tracking. For the primitives, set-ness lives in bits
 * of __isset_bitfield; the list and the strings count as set exactly when they are non-null. read
 * and write pick a scheme factory from the schemes map, using the key the protocol's t() returns.
 * Java serialization goes through those same two methods. equals, compareTo, the copy constructor
 * and field access by Asset2$_Fields work on the same state.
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
 * Field ids, names and type codes are written out in the FIELD_DESC constants, in Asset2$_Fields,
 * in metaDataMap and again in both schemes. A new or changed field must be updated consistently in
 * all of these places.
 */
public class Asset2 implements Serializable, Cloneable, e<Asset2, Asset2$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("Asset2");
   /**
    * The byte is the type code the standard scheme checks on read and the short is the field id.
    * As these declarations show, int fields use 8, doubles 4, the list 15, strings 11 and the
    * boolean 2.
    */
   static final d POINT_FIELD_DESC = new d("point", (byte)8, (short)1);
   static final d VOUCHER_AMOUNT_FIELD_DESC = new d("voucherAmount", (byte)8, (short)2);
   static final d VOUCHER_VALUE_FIELD_DESC = new d("voucherValue", (byte)4, (short)3);
   static final d VOUCHER_FIELD_DESC = new d("voucher", (byte)15, (short)4);
   static final d VOUCHER_MAX_FIELD_DESC = new d("voucherMax", (byte)8, (short)5);
   static final d VOUCHER_UNAVAILABLE_REASON_FIELD_DESC = new d("voucherUnavailableReason", (byte)11, (short)6);
   static final d CAN_USE_REFUND_COUPON_FIELD_DESC = new d("canUseRefundCoupon", (byte)2, (short)7);
   static final d REFUND_COUPON_AMOUNT_FIELD_DESC = new d("refundCouponAmount", (byte)8, (short)8);
   static final d CAN_USE_REFUND_COUPON_AMOUNT_FIELD_DESC = new d("canUseRefundCouponAmount", (byte)8, (short)9);
   static final d REFUND_COUPON_MSG_CODE_FIELD_DESC = new d("refundCouponMsgCode", (byte)8, (short)10);
   static final d REFUND_COUPON_MSG_FIELD_DESC = new d("refundCouponMsg", (byte)11, (short)11);
   static final d STORED_VALUE_FIELD_DESC = new d("storedValue", (byte)4, (short)12);
   static final d TOTAL_TREASURE_FIELD_DESC = new d("totalTreasure", (byte)8, (short)13);
   /**
    * Bit positions in __isset_bitfield exist only for the ten primitive fields, so they differ
    * from field ids; storedValue, for example, has id 12 but bit 8. The methods below repeat these
    * numbers as literals, so a change here must be made there too.
    */
   private static final int __POINT_ISSET_ID = 0;
   private static final int __VOUCHERAMOUNT_ISSET_ID = 1;
   private static final int __VOUCHERVALUE_ISSET_ID = 2;
   private static final int __VOUCHERMAX_ISSET_ID = 3;
   private static final int __CANUSEREFUNDCOUPON_ISSET_ID = 4;
   private static final int __REFUNDCOUPONAMOUNT_ISSET_ID = 5;
   private static final int __CANUSEREFUNDCOUPONAMOUNT_ISSET_ID = 6;
   private static final int __REFUNDCOUPONMSGCODE_ISSET_ID = 7;
   private static final int __STOREDVALUE_ISSET_ID = 8;
   private static final int __TOTALTREASURE_ISSET_ID = 9;
   /**
    * Ten of the short's sixteen bits are in use, 0 through 9. Each set-flag method casts its
    * result back to short before storing it.
    */
   private short __isset_bitfield = 0;
   public int point;
   public int voucherAmount;
   public double voucherValue;
   /**
    * voucher, voucherUnavailableReason and refundCouponMsg have no isset bit; a null value means
    * unset.
    */
   public List<Voucher> voucher;
   public int voucherMax;
   public String voucherUnavailableReason;
   public boolean canUseRefundCoupon;
   public int refundCouponAmount;
   public int canUseRefundCouponAmount;
   public int refundCouponMsgCode;
   public String refundCouponMsg;
   public double storedValue;
   public int totalTreasure;
   /**
    * Maps a scheme base class to its factory. It is filled once in the static block and then only
    * read by read and write.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   /**
    * Per-field metadata keyed by Asset2$_Fields; it is unmodifiable once the static block has run.
    */
   public static final Map<Asset2$_Fields, b> metaDataMap;

   /**
    * The mask starts at 0 and the objects start null, so no field counts as set until something is
    * assigned.
    */
   public Asset2() {
   }

   /**
    * Every primitive is marked set. The list and the strings are stored as given, so passing null
    * for one of them leaves it unset. The list is kept by reference, so later changes the caller
    * makes to it show up in this object.
    */
   public Asset2(
           int point,
           int voucherAmount,
           double voucherValue,
           List<Voucher> voucher,
           int voucherMax,
           String voucherUnavailableReason,
           boolean canUseRefundCoupon,
           int refundCouponAmount,
           int canUseRefundCouponAmount,
           int refundCouponMsgCode,
           String refundCouponMsg,
           double storedValue,
           int totalTreasure
   ) {
      this();
      this.point = point;
      this.setPointIsSet(true);
      this.voucherAmount = voucherAmount;
      this.setVoucherAmountIsSet(true);
      this.voucherValue = voucherValue;
      this.setVoucherValueIsSet(true);
      // No isset call follows for the list or the strings, because their presence is decided by
      // null-ness alone.
      this.voucher = voucher;
      this.voucherMax = voucherMax;
      this.setVoucherMaxIsSet(true);
      this.voucherUnavailableReason = voucherUnavailableReason;
      this.canUseRefundCoupon = canUseRefundCoupon;
      this.setCanUseRefundCouponIsSet(true);
      this.refundCouponAmount = refundCouponAmount;
      this.setRefundCouponAmountIsSet(true);
      this.canUseRefundCouponAmount = canUseRefundCouponAmount;
      this.setCanUseRefundCouponAmountIsSet(true);
      this.refundCouponMsgCode = refundCouponMsgCode;
      this.setRefundCouponMsgCodeIsSet(true);
      this.refundCouponMsg = refundCouponMsg;
      this.storedValue = storedValue;
      this.setStoredValueIsSet(true);
      this.totalTreasure = totalTreasure;
      this.setTotalTreasureIsSet(true);
   }

   /**
    * Copies the isset mask whole, so the copy has the same fields set. Primitives are copied by
    * value. The list is rebuilt with a new Voucher made from each element, and the strings are
    * shared, since Java strings are immutable. other must not be null.
    */
   public Asset2(Asset2 other) {
      this.__isset_bitfield = other.__isset_bitfield;
      this.point = other.point;
      this.voucherAmount = other.voucherAmount;
      this.voucherValue = other.voucherValue;
      if (other.isSetVoucher()) {
         // The new list is presized to the source size and keeps the source order; a null voucher
         // in other leaves this one null.
         List<Voucher> __this__voucher = new ArrayList(other.voucher.size());
         for(Voucher other_element : other.voucher) {
            __this__voucher.add(new Voucher(other_element));
         }

         this.voucher = __this__voucher;
      }

      this.voucherMax = other.voucherMax;
      // A null string in other is skipped, so this field keeps its null default and stays unset.
      if (other.isSetVoucherUnavailableReason()) {
         this.voucherUnavailableReason = other.voucherUnavailableReason;
      }

      this.canUseRefundCoupon = other.canUseRefundCoupon;
      this.refundCouponAmount = other.refundCouponAmount;
      this.canUseRefundCouponAmount = other.canUseRefundCouponAmount;
      this.refundCouponMsgCode = other.refundCouponMsgCode;
      if (other.isSetRefundCouponMsg()) {
         this.refundCouponMsg = other.refundCouponMsg;
      }

      this.storedValue = other.storedValue;
      this.totalTreasure = other.totalTreasure;
   }

   /**
    * The result owns its own list and its own Voucher objects, so changing them does not affect
    * this object.
    */
   public Asset2 deepCopy() {
      return new Asset2(this);
   }

   /**
    * Returns the object to the state of a new one: every flag cleared, numbers 0, the boolean
    * false, and the list and strings null.
    */
   public void clear() {
      this.setPointIsSet(false);
      this.point = 0;
      this.setVoucherAmountIsSet(false);
      this.voucherAmount = 0;
      this.setVoucherValueIsSet(false);
      this.voucherValue = (double)0.0F;
      this.voucher = null;
      this.setVoucherMaxIsSet(false);
      this.voucherMax = 0;
      this.voucherUnavailableReason = null;
      this.setCanUseRefundCouponIsSet(false);
      this.canUseRefundCoupon = false;
      this.setRefundCouponAmountIsSet(false);
      this.refundCouponAmount = 0;
      this.setCanUseRefundCouponAmountIsSet(false);
      this.canUseRefundCouponAmount = 0;
      this.setRefundCouponMsgCodeIsSet(false);
      this.refundCouponMsgCode = 0;
      this.refundCouponMsg = null;
      this.setStoredValueIsSet(false);
      this.storedValue = (double)0.0F;
      this.setTotalTreasureIsSet(false);
      this.totalTreasure = 0;
   }

   public int getPoint() {
      return this.point;
   }

   /**
    * Assigning through a setter also marks the field set. Assigning the public field directly does
    * not, and the tuple scheme would then leave the value out.
    */
   public Asset2 setPoint(int point) {
      this.point = point;
      this.setPointIsSet(true);
      return this;
   }

   /**
    * Clears bit 0 only. point keeps its value, which the getter, equals and toString still see.
    */
   public void unsetPoint() {
      this.__isset_bitfield &= ~(1 << 0);
   }

   /** Returns true if field point is set (has been assigned a value) and false otherwise */
   public boolean isSetPoint() {
      // Passes bit position 0, the same bit that unsetPoint clears with a mask.
      return a_2.a(this.__isset_bitfield, 0);
   }

   public void setPointIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 0, value);
   }

   public int getVoucherAmount() {
      return this.voucherAmount;
   }

   public Asset2 setVoucherAmount(int voucherAmount) {
      this.voucherAmount = voucherAmount;
      this.setVoucherAmountIsSet(true);
      return this;
   }

   public void unsetVoucherAmount() {
      // Bit 1 belongs to voucherAmount, matching __VOUCHERAMOUNT_ISSET_ID.
      this.__isset_bitfield &= ~(1 << 1);
   }

   /** Returns true if field voucherAmount is set (has been assigned a value) and false otherwise */
   public boolean isSetVoucherAmount() {
      return a_2.a(this.__isset_bitfield, 1);
   }

   public void setVoucherAmountIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 1, value);
   }

   public double getVoucherValue() {
      return this.voucherValue;
   }

   public Asset2 setVoucherValue(double voucherValue) {
      this.voucherValue = voucherValue;
      this.setVoucherValueIsSet(true);
      return this;
   }

   public void unsetVoucherValue() {
      // Bit 2 belongs to voucherValue, the third primitive field.
      this.__isset_bitfield &= ~(1 << 2);
   }

   /** Returns true if field voucherValue is set (has been assigned a value) and false otherwise */
   public boolean isSetVoucherValue() {
      return a_2.a(this.__isset_bitfield, 2);
   }

   public void setVoucherValueIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 2, value);
   }

   /**
    * Counts an unset list as empty, whereas getVoucherIterator returns null in the same case.
    */
   public int getVoucherSize() {
      return this.voucher == null ? 0 : this.voucher.size();
   }

   /**
    * Callers must check for null before iterating when voucher is unset.
    */
   public Iterator<Voucher> getVoucherIterator() {
      return this.voucher == null ? null : this.voucher.iterator();
   }

   /**
    * Creates the list on first add, which also makes voucher count as set.
    */
   public void addToVoucher(Voucher elem) {
      if (this.voucher == null) {
         this.voucher = new ArrayList();
      }

      this.voucher.add(elem);
   }

   /**
    * Returns the stored list itself, so changes made through it change this object.
    */
   public List<Voucher> getVoucher() {
      return this.voucher;
   }

   /**
    * There is no bit to flip: a non-null list makes the field set and null unsets it.
    */
   public Asset2 setVoucher(List<Voucher> voucher) {
      this.voucher = voucher;
      return this;
   }

   public void unsetVoucher() {
      this.voucher = null;
   }

   /** Returns true if field voucher is set (has been assigned a value) and false otherwise */
   public boolean isSetVoucher() {
      return this.voucher != null;
   }

   /**
    * Only false has an effect. true cannot make a null list set, so the list has to be assigned
    * first, as both schemes do.
    */
   public void setVoucherIsSet(boolean value) {
      if (!value) {
         this.voucher = null;
      }
   }

   public int getVoucherMax() {
      return this.voucherMax;
   }

   public Asset2 setVoucherMax(int voucherMax) {
      this.voucherMax = voucherMax;
      this.setVoucherMaxIsSet(true);
      return this;
   }

   public void unsetVoucherMax() {
      // voucherMax uses bit 3 although its field id is 5, because voucher before it has no bit.
      this.__isset_bitfield &= ~(1 << 3);
   }

   /** Returns true if field voucherMax is set (has been assigned a value) and false otherwise */
   public boolean isSetVoucherMax() {
      return a_2.a(this.__isset_bitfield, 3);
   }

   public void setVoucherMaxIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 3, value);
   }

   public String getVoucherUnavailableReason() {
      return this.voucherUnavailableReason;
   }

   /**
    * Passing null here has the same effect as unsetVoucherUnavailableReason, because presence is
    * null-ness.
    */
   public Asset2 setVoucherUnavailableReason(String voucherUnavailableReason) {
      this.voucherUnavailableReason = voucherUnavailableReason;
      return this;
   }

   public void unsetVoucherUnavailableReason() {
      this.voucherUnavailableReason = null;
   }

   /** Returns true if field voucherUnavailableReason is set (has been assigned a value) and false otherwise */
   public boolean isSetVoucherUnavailableReason() {
      return this.voucherUnavailableReason != null;
   }

   /**
    * As with the list, true does nothing here; presence comes only from a non-null string.
    */
   public void setVoucherUnavailableReasonIsSet(boolean value) {
      if (!value) {
         this.voucherUnavailableReason = null;
      }
   }

   /**
    * getFieldValue calls this for CAN_USE_REFUND_COUPON.
    */
   public boolean isCanUseRefundCoupon() {
      return this.canUseRefundCoupon;
   }

   public Asset2 setCanUseRefundCoupon(boolean canUseRefundCoupon) {
      this.canUseRefundCoupon = canUseRefundCoupon;
      this.setCanUseRefundCouponIsSet(true);
      return this;
   }

   /**
    * Bit 4 belongs to the boolean. An unset field and one set to false both read as false, so only
    * isSetCanUseRefundCoupon tells them apart.
    */
   public void unsetCanUseRefundCoupon() {
      this.__isset_bitfield &= ~(1 << 4);
   }

   /** Returns true if field canUseRefundCoupon is set (has been assigned a value) and false otherwise */
   public boolean isSetCanUseRefundCoupon() {
      return a_2.a(this.__isset_bitfield, 4);
   }

   public void setCanUseRefundCouponIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 4, value);
   }

   public int getRefundCouponAmount() {
      return this.refundCouponAmount;
   }

   public Asset2 setRefundCouponAmount(int refundCouponAmount) {
      this.refundCouponAmount = refundCouponAmount;
      this.setRefundCouponAmountIsSet(true);
      return this;
   }

   public void unsetRefundCouponAmount() {
      // Bit 5 belongs to refundCouponAmount, field id 8.
      this.__isset_bitfield &= ~(1 << 5);
   }

   /** Returns true if field refundCouponAmount is set (has been assigned a value) and false otherwise */
   public boolean isSetRefundCouponAmount() {
      return a_2.a(this.__isset_bitfield, 5);
   }

   public void setRefundCouponAmountIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 5, value);
   }

   public int getCanUseRefundCouponAmount() {
      return this.canUseRefundCouponAmount;
   }

   public Asset2 setCanUseRefundCouponAmount(int canUseRefundCouponAmount) {
      this.canUseRefundCouponAmount = canUseRefundCouponAmount;
      this.setCanUseRefundCouponAmountIsSet(true);
      return this;
   }

   public void unsetCanUseRefundCouponAmount() {
      // Bit 6 belongs to canUseRefundCouponAmount, field id 9.
      this.__isset_bitfield &= ~(1 << 6);
   }

   /** Returns true if field canUseRefundCouponAmount is set (has been assigned a value) and false otherwise */
   public boolean isSetCanUseRefundCouponAmount() {
      return a_2.a(this.__isset_bitfield, 6);
   }

   public void setCanUseRefundCouponAmountIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 6, value);
   }

   public int getRefundCouponMsgCode() {
      return this.refundCouponMsgCode;
   }

   public Asset2 setRefundCouponMsgCode(int refundCouponMsgCode) {
      this.refundCouponMsgCode = refundCouponMsgCode;
      this.setRefundCouponMsgCodeIsSet(true);
      return this;
   }

   public void unsetRefundCouponMsgCode() {
      // Bit 7 belongs to refundCouponMsgCode, field id 10.
      this.__isset_bitfield &= ~(1 << 7);
   }

   /** Returns true if field refundCouponMsgCode is set (has been assigned a value) and false otherwise */
   public boolean isSetRefundCouponMsgCode() {
      return a_2.a(this.__isset_bitfield, 7);
   }

   public void setRefundCouponMsgCodeIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 7, value);
   }

   public String getRefundCouponMsg() {
      return this.refundCouponMsg;
   }

   /**
    * Passing null here unsets refundCouponMsg, the same as unsetRefundCouponMsg.
    */
   public Asset2 setRefundCouponMsg(String refundCouponMsg) {
      this.refundCouponMsg = refundCouponMsg;
      return this;
   }

   public void unsetRefundCouponMsg() {
      this.refundCouponMsg = null;
   }

   /** Returns true if field refundCouponMsg is set (has been assigned a value) and false otherwise */
   public boolean isSetRefundCouponMsg() {
      return this.refundCouponMsg != null;
   }

   public void setRefundCouponMsgIsSet(boolean value) {
      if (!value) {
         this.refundCouponMsg = null;
      }
   }

   public double getStoredValue() {
      return this.storedValue;
   }

   public Asset2 setStoredValue(double storedValue) {
      this.storedValue = storedValue;
      this.setStoredValueIsSet(true);
      return this;
   }

   public void unsetStoredValue() {
      // Bit 8 belongs to storedValue, the ninth primitive, even though its field id is 12.
      this.__isset_bitfield &= ~(1 << 8);
   }

   /** Returns true if field storedValue is set (has been assigned a value) and false otherwise */
   public boolean isSetStoredValue() {
      return a_2.a(this.__isset_bitfield, 8);
   }

   public void setStoredValueIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 8, value);
   }

   public int getTotalTreasure() {
      return this.totalTreasure;
   }

   public Asset2 setTotalTreasure(int totalTreasure) {
      this.totalTreasure = totalTreasure;
      this.setTotalTreasureIsSet(true);
      return this;
   }

   public void unsetTotalTreasure() {
      // Bit 9, used by totalTreasure, is the highest bit in use; bits 10 to 15 of the short stay
      // clear.
      this.__isset_bitfield &= ~(1 << 9);
   }

   /** Returns true if field totalTreasure is set (has been assigned a value) and false otherwise */
   public boolean isSetTotalTreasure() {
      return a_2.a(this.__isset_bitfield, 9);
   }

   public void setTotalTreasureIsSet(boolean value) {
      this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 9, value);
   }

   /**
    * A null value unsets the field. Otherwise the value must be the field's boxed type, Integer
    * for point and Double for storedValue, so a Long passed for point throws ClassCastException. A
    * null field throws NullPointerException at the switch.
    */
   public void setFieldValue(Asset2$_Fields field, Object value) {
      switch (field) {
         case POINT:
            if (value == null) {
               unsetPoint();
            } else {
               setPoint(((Integer)value).intValue());
            }
            break;
         case VOUCHER_AMOUNT:
            if (value == null) {
               unsetVoucherAmount();
            } else {
               setVoucherAmount(((Integer)value).intValue());
            }
            break;
         case VOUCHER_VALUE:
            if (value == null) {
               unsetVoucherValue();
            } else {
               setVoucherValue(((Double)value).doubleValue());
            }
            break;
         case VOUCHER:
            if (value == null) {
               unsetVoucher();
            } else {
               // This cast is unchecked: the list is stored as given, and its elements are not
               // checked to be Voucher until they are used.
               setVoucher((List<Voucher>)value);
            }
            break;
         case VOUCHER_MAX:
            if (value == null) {
               unsetVoucherMax();
            } else {
               setVoucherMax(((Integer)value).intValue());
            }
            break;
         case VOUCHER_UNAVAILABLE_REASON:
            if (value == null) {
               unsetVoucherUnavailableReason();
            } else {
               setVoucherUnavailableReason((String)value);
            }
            break;
         case CAN_USE_REFUND_COUPON:
            if (value == null) {
               unsetCanUseRefundCoupon();
            } else {
               setCanUseRefundCoupon(((Boolean)value).booleanValue());
            }
            break;
         case REFUND_COUPON_AMOUNT:
            if (value == null) {
               unsetRefundCouponAmount();
            } else {
               setRefundCouponAmount(((Integer)value).intValue());
            }
            break;
         case CAN_USE_REFUND_COUPON_AMOUNT:
            if (value == null) {
               unsetCanUseRefundCouponAmount();
            } else {
               setCanUseRefundCouponAmount(((Integer)value).intValue());
            }
            break;
         case REFUND_COUPON_MSG_CODE:
            if (value == null) {
               unsetRefundCouponMsgCode();
            } else {
               setRefundCouponMsgCode(((Integer)value).intValue());
            }
            break;
         case REFUND_COUPON_MSG:
            if (value == null) {
               unsetRefundCouponMsg();
            } else {
               setRefundCouponMsg((String)value);
            }
            break;
         case STORED_VALUE:
            if (value == null) {
               unsetStoredValue();
            } else {
               // voucherValue and storedValue need a Double; an Integer such as 5 throws
               // ClassCastException.
               setStoredValue(((Double)value).doubleValue());
            }
            break;
         case TOTAL_TREASURE:
            if (value == null) {
               unsetTotalTreasure();
            } else {
               setTotalTreasure(((Integer)value).intValue());
            }
      }

   }

   /**
    * Primitives come back boxed, Integer for point for example, and are returned even when unset,
    * so 0 or false can mean unset; isSet tells the two apart. A null field throws
    * NullPointerException at the switch. Every constant has a case, so the default is not reached
    * with the current enum.
    */
   public Object getFieldValue(Asset2$_Fields field) {
      switch (field) {
         case POINT:
            return this.getPoint();
         case VOUCHER_AMOUNT:
            return this.getVoucherAmount();
         case VOUCHER_VALUE:
            return this.getVoucherValue();
         case VOUCHER:
            return this.getVoucher();
         case VOUCHER_MAX:
            return this.getVoucherMax();
         case VOUCHER_UNAVAILABLE_REASON:
            return this.getVoucherUnavailableReason();
         case CAN_USE_REFUND_COUPON:
            return this.isCanUseRefundCoupon();
         case REFUND_COUPON_AMOUNT:
            return this.getRefundCouponAmount();
         case CAN_USE_REFUND_COUPON_AMOUNT:
            return this.getCanUseRefundCouponAmount();
         case REFUND_COUPON_MSG_CODE:
            return this.getRefundCouponMsgCode();
         case REFUND_COUPON_MSG:
            return this.getRefundCouponMsg();
         case STORED_VALUE:
            return this.getStoredValue();
         case TOTAL_TREASURE:
            return this.getTotalTreasure();
         default:
            throw new IllegalStateException();
      }
   }

   /**
    * Unlike the two methods above, this one throws an explicit IllegalArgumentException for a null
    * field.
    */
   public boolean isSet(Asset2$_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case POINT:
               return this.isSetPoint();
            case VOUCHER_AMOUNT:
               return this.isSetVoucherAmount();
            case VOUCHER_VALUE:
               return this.isSetVoucherValue();
            case VOUCHER:
               return this.isSetVoucher();
            case VOUCHER_MAX:
               return this.isSetVoucherMax();
            case VOUCHER_UNAVAILABLE_REASON:
               return this.isSetVoucherUnavailableReason();
            case CAN_USE_REFUND_COUPON:
               return this.isSetCanUseRefundCoupon();
            case REFUND_COUPON_AMOUNT:
               return this.isSetRefundCouponAmount();
            case CAN_USE_REFUND_COUPON_AMOUNT:
               return this.isSetCanUseRefundCouponAmount();
            case REFUND_COUPON_MSG_CODE:
               return this.isSetRefundCouponMsgCode();
            case REFUND_COUPON_MSG:
               return this.isSetRefundCouponMsg();
            case STORED_VALUE:
               return this.isSetStoredValue();
            case TOTAL_TREASURE:
               return this.isSetTotalTreasure();
            default:
               throw new IllegalStateException();
         }
      }
   }

   /**
    * Anything that is not an Asset2, null included, is unequal. An Asset2 argument goes to the
    * typed overload below.
    */
   public boolean equals(Object that) {
      return that == null ? false : (that instanceof Asset2 ? this.equals((Asset2)that) : false);
   }

   /**
    * The ten primitives have presence fixed at true, so their values are always compared and isset
    * flags play no part; an object with point unset equals one with point set to the same number.
    * The list and the strings count as present when non-null, so null against non-null is unequal
    * and two nulls are equal. Doubles are compared with !=, so a NaN makes an object unequal even
    * to its own copy.
    */
   public boolean equals(Asset2 that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_point = true;
         boolean that_present_point = true;
         if (this_present_point || that_present_point) {
            if (!this_present_point || !that_present_point) {
               return false;
            }

            if (this.point != that.point) {
               return false;
            }
         }

         boolean this_present_voucherAmount = true;
         boolean that_present_voucherAmount = true;
         if (this_present_voucherAmount || that_present_voucherAmount) {
            if (!this_present_voucherAmount || !that_present_voucherAmount) {
               return false;
            }

            if (this.voucherAmount != that.voucherAmount) {
               return false;
            }
         }

         boolean this_present_voucherValue = true;
         boolean that_present_voucherValue = true;
         if (this_present_voucherValue || that_present_voucherValue) {
            if (!this_present_voucherValue || !that_present_voucherValue) {
               return false;
            }

            if (this.voucherValue != that.voucherValue) {
               return false;
            }
         }

         boolean this_present_voucher = this.isSetVoucher();
         boolean that_present_voucher = that.isSetVoucher();
         if (this_present_voucher || that_present_voucher) {
            if (!this_present_voucher || !that_present_voucher) {
               return false;
            }

            // List.equals compares the lists element by element, in order, through Voucher.equals.
            if (!this.voucher.equals(that.voucher)) {
               return false;
            }
         }

         boolean this_present_voucherMax = true;
         boolean that_present_voucherMax = true;
         if (this_present_voucherMax || that_present_voucherMax) {
            if (!this_present_voucherMax || !that_present_voucherMax) {
               return false;
            }

            if (this.voucherMax != that.voucherMax) {
               return false;
            }
         }

         boolean this_present_voucherUnavailableReason = this.isSetVoucherUnavailableReason();
         boolean that_present_voucherUnavailableReason = that.isSetVoucherUnavailableReason();
         if (this_present_voucherUnavailableReason || that_present_voucherUnavailableReason) {
            if (!this_present_voucherUnavailableReason || !that_present_voucherUnavailableReason) {
               return false;
            }

            // Both strings are non-null by this point, so String.equals compares their text
            // exactly, case included.
            if (!this.voucherUnavailableReason.equals(that.voucherUnavailableReason)) {
               return false;
            }
         }

         boolean this_present_canUseRefundCoupon = true;
         boolean that_present_canUseRefundCoupon = true;
         if (this_present_canUseRefundCoupon || that_present_canUseRefundCoupon) {
            if (!this_present_canUseRefundCoupon || !that_present_canUseRefundCoupon) {
               return false;
            }

            if (this.canUseRefundCoupon != that.canUseRefundCoupon) {
               return false;
            }
         }

         boolean this_present_refundCouponAmount = true;
         boolean that_present_refundCouponAmount = true;
         if (this_present_refundCouponAmount || that_present_refundCouponAmount) {
            if (!this_present_refundCouponAmount || !that_present_refundCouponAmount) {
               return false;
            }

            if (this.refundCouponAmount != that.refundCouponAmount) {
               return false;
            }
         }

         boolean this_present_canUseRefundCouponAmount = true;
         boolean that_present_canUseRefundCouponAmount = true;
         if (this_present_canUseRefundCouponAmount || that_present_canUseRefundCouponAmount) {
            if (!this_present_canUseRefundCouponAmount || !that_present_canUseRefundCouponAmount) {
               return false;
            }

            if (this.canUseRefundCouponAmount != that.canUseRefundCouponAmount) {
               return false;
            }
         }

         boolean this_present_refundCouponMsgCode = true;
         boolean that_present_refundCouponMsgCode = true;
         if (this_present_refundCouponMsgCode || that_present_refundCouponMsgCode) {
            if (!this_present_refundCouponMsgCode || !that_present_refundCouponMsgCode) {
               return false;
            }

            if (this.refundCouponMsgCode != that.refundCouponMsgCode) {
               return false;
            }
         }

         boolean this_present_refundCouponMsg = this.isSetRefundCouponMsg();
         boolean that_present_refundCouponMsg = that.isSetRefundCouponMsg();
         if (this_present_refundCouponMsg || that_present_refundCouponMsg) {
            if (!this_present_refundCouponMsg || !that_present_refundCouponMsg) {
               return false;
            }

            if (!this.refundCouponMsg.equals(that.refundCouponMsg)) {
               return false;
            }
         }

         boolean this_present_storedValue = true;
         boolean that_present_storedValue = true;
         if (this_present_storedValue || that_present_storedValue) {
            if (!this_present_storedValue || !that_present_storedValue) {
               return false;
            }

            if (this.storedValue != that.storedValue) {
               return false;
            }
         }

         boolean this_present_totalTreasure = true;
         boolean that_present_totalTreasure = true;
         if (this_present_totalTreasure || that_present_totalTreasure) {
            if (!this_present_totalTreasure || !that_present_totalTreasure) {
               return false;
            }

            if (this.totalTreasure != that.totalTreasure) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Every instance gets the same constant, which keeps equal objects at equal hashes; hash-based
    * collections then put all Asset2 keys in one bucket.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Fields are taken in id order. For each field an unset side sorts before a set one, and only
    * when both are set are the values compared through f.a; the first nonzero result is returned.
    * Example: if this has point unset and other has it set, Boolean.FALSE.compareTo(TRUE) gives
    * -1, which is returned at once. Unlike equals, isset flags count here, so objects that are
    * equal under equals can still compare nonzero. A null other throws NullPointerException.
    */
   public int compareTo(Asset2 other) {
      // Objects of different runtime classes are ordered by class name before any field is looked
      // at.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetPoint()).compareTo(other.isSetPoint());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetPoint()) {
               lastComparison = f.a(this.point, other.point);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetVoucherAmount()).compareTo(other.isSetVoucherAmount());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetVoucherAmount()) {
                  lastComparison = f.a(this.voucherAmount, other.voucherAmount);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetVoucherValue()).compareTo(other.isSetVoucherValue());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetVoucherValue()) {
                     lastComparison = f.a(this.voucherValue, other.voucherValue);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetVoucher()).compareTo(other.isSetVoucher());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetVoucher()) {
                        // Once both lists are non-null, they are compared as a whole through f.a.
                        lastComparison = f.a(this.voucher, other.voucher);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetVoucherMax()).compareTo(other.isSetVoucherMax());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetVoucherMax()) {
                           lastComparison = f.a(this.voucherMax, other.voucherMax);
                           if (lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetVoucherUnavailableReason()).compareTo(other.isSetVoucherUnavailableReason());
                        if (lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if (this.isSetVoucherUnavailableReason()) {
                              lastComparison = f.a(this.voucherUnavailableReason, other.voucherUnavailableReason);
                              if (lastComparison != 0) {
                                 return lastComparison;
                              }
                           }

                           lastComparison = Boolean.valueOf(this.isSetCanUseRefundCoupon()).compareTo(other.isSetCanUseRefundCoupon());
                           if (lastComparison != 0) {
                              return lastComparison;
                           } else {
                              if (this.isSetCanUseRefundCoupon()) {
                                 lastComparison = f.a(this.canUseRefundCoupon, other.canUseRefundCoupon);
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 }
                              }

                              lastComparison = Boolean.valueOf(this.isSetRefundCouponAmount()).compareTo(other.isSetRefundCouponAmount());
                              if (lastComparison != 0) {
                                 return lastComparison;
                              } else {
                                 if (this.isSetRefundCouponAmount()) {
                                    lastComparison = f.a(this.refundCouponAmount, other.refundCouponAmount);
                                    if (lastComparison != 0) {
                                       return lastComparison;
                                    }
                                 }

                                 lastComparison = Boolean.valueOf(this.isSetCanUseRefundCouponAmount()).compareTo(other.isSetCanUseRefundCouponAmount());
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 } else {
                                    if (this.isSetCanUseRefundCouponAmount()) {
                                       lastComparison = f.a(this.canUseRefundCouponAmount, other.canUseRefundCouponAmount);
                                       if (lastComparison != 0) {
                                          return lastComparison;
                                       }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetRefundCouponMsgCode()).compareTo(other.isSetRefundCouponMsgCode());
                                    if (lastComparison != 0) {
                                       return lastComparison;
                                    } else {
                                       if (this.isSetRefundCouponMsgCode()) {
                                          lastComparison = f.a(this.refundCouponMsgCode, other.refundCouponMsgCode);
                                          if (lastComparison != 0) {
                                             return lastComparison;
                                          }
                                       }

                                       lastComparison = Boolean.valueOf(this.isSetRefundCouponMsg()).compareTo(other.isSetRefundCouponMsg());
                                       if (lastComparison != 0) {
                                          return lastComparison;
                                       } else {
                                          if (this.isSetRefundCouponMsg()) {
                                             lastComparison = f.a(this.refundCouponMsg, other.refundCouponMsg);
                                             if (lastComparison != 0) {
                                                return lastComparison;
                                             }
                                          }

                                          lastComparison = Boolean.valueOf(this.isSetStoredValue()).compareTo(other.isSetStoredValue());
                                          if (lastComparison != 0) {
                                             return lastComparison;
                                          } else {
                                             if (this.isSetStoredValue()) {
                                                lastComparison = f.a(this.storedValue, other.storedValue);
                                                if (lastComparison != 0) {
                                                   return lastComparison;
                                                }
                                             }

                                             lastComparison = Boolean.valueOf(this.isSetTotalTreasure()).compareTo(other.isSetTotalTreasure());
                                             if (lastComparison != 0) {
                                                return lastComparison;
                                             } else {
                                                if (this.isSetTotalTreasure()) {
                                                   lastComparison = f.a(this.totalTreasure, other.totalTreasure);
                                                   if (lastComparison != 0) {
                                                      return lastComparison;
                                                   }
                                                }

                                                // The result is zero only when every field has the
                                                // same set state on both sides and every set pair
                                                // compares equal.
                                                return 0;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Example: 7 gives CAN_USE_REFUND_COUPON; an id with no field gives null.
    */
   public Asset2$_Fields fieldForId(int fieldId) {
      return Asset2$_Fields.findByThriftId(fieldId);
   }

   /**
    * The factory is chosen by the value iprot.t() returns, and a new scheme is created per call. A
    * key other than the two classes put into schemes in the static block gets null from the map
    * and then a NullPointerException.
    */
   public void read(h iprot) throws j {
      ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
   }

   /**
    * Uses the same lookup as read, so a given protocol class reads and writes through the same
    * scheme.
    */
   public void write(h oprot) throws j {
      ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
   }

   /**
    * Lists all thirteen fields in id order and shows values even when they are unset; a null list
    * or string prints as "null". A new object starts "Asset2(point:0, voucherAmount:0,
    * voucherValue:0.0, voucher:null, ".
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("Asset2(");
      // first is set false after each entry, so every entry after the first gets ", " in front of
      // it.
      boolean first = true;
      sb.append("point:");
      sb.append(this.point);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("voucherAmount:");
      sb.append(this.voucherAmount);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("voucherValue:");
      sb.append(this.voucherValue);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("voucher:");
      if (this.voucher == null) {
         sb.append("null");
      } else {
         // The list prints through its own toString, which shows each element in order.
         sb.append(this.voucher);
      }

      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("voucherMax:");
      sb.append(this.voucherMax);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("voucherUnavailableReason:");
      if (this.voucherUnavailableReason == null) {
         sb.append("null");
      } else {
         sb.append(this.voucherUnavailableReason);
      }

      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("canUseRefundCoupon:");
      sb.append(this.canUseRefundCoupon);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("refundCouponAmount:");
      sb.append(this.refundCouponAmount);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("canUseRefundCouponAmount:");
      sb.append(this.canUseRefundCouponAmount);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("refundCouponMsgCode:");
      sb.append(this.refundCouponMsgCode);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("refundCouponMsg:");
      if (this.refundCouponMsg == null) {
         sb.append("null");
      } else {
         sb.append(this.refundCouponMsg);
      }

      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("storedValue:");
      sb.append(this.storedValue);
      first = false;
      if (!first) {
         sb.append(", ");
      }

      sb.append("totalTreasure:");
      sb.append(this.totalTreasure);
      first = false;
      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks, so the read and write that call it succeed whichever fields are set.
    */
   public void validate() {
   }

   /**
    * Java serialization stores whatever write produces rather than the fields themselves. A j
    * thrown while writing surfaces as an IOException with the j as its cause.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // The object stream is wrapped in TIOStreamTransport and then in a protocol of class
         // org.apache.thrift.c.c. write picks its scheme from that protocol's key.
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException {
      try {
         // Starts from an empty isset mask, so only fields the stream carries end up marked set;
         // no other field is reset here.
         this.__isset_bitfield = 0;
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   static {
      // Keys are the base classes of the two schemes: c, which Asset2$Asset2StandardScheme
      // extends, and org.apache.thrift.d.d, which Asset2$Asset2TupleScheme extends.
      schemes.put(c.class, new Asset2$Asset2StandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new Asset2$Asset2TupleSchemeFactory());
      // The EnumMap keeps entries in field order, and it is wrapped unmodifiable before being
      // published as metaDataMap.
      Map<Asset2$_Fields, b> tmpMap = new EnumMap(Asset2$_Fields.class);
      // Each entry repeats the field's name and the same type code as its FIELD_DESC constant, 8
      // for point for example; the list entry names Voucher as its element class instead.
      tmpMap.put(Asset2$_Fields.POINT, new b("point", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Asset2$_Fields.VOUCHER_AMOUNT, new b("voucherAmount", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Asset2$_Fields.VOUCHER_VALUE, new b("voucherValue", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
      tmpMap.put(Asset2$_Fields.VOUCHER, new b("voucher", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Voucher.class))));
      tmpMap.put(Asset2$_Fields.VOUCHER_MAX, new b("voucherMax", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Asset2$_Fields.VOUCHER_UNAVAILABLE_REASON, new b("voucherUnavailableReason", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
      tmpMap.put(Asset2$_Fields.CAN_USE_REFUND_COUPON, new b("canUseRefundCoupon", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
      tmpMap.put(Asset2$_Fields.REFUND_COUPON_AMOUNT, new b("refundCouponAmount", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Asset2$_Fields.CAN_USE_REFUND_COUPON_AMOUNT, new b("canUseRefundCouponAmount", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Asset2$_Fields.REFUND_COUPON_MSG_CODE, new b("refundCouponMsgCode", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Asset2$_Fields.REFUND_COUPON_MSG, new b("refundCouponMsg", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
      tmpMap.put(Asset2$_Fields.STORED_VALUE, new b("storedValue", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
      tmpMap.put(Asset2$_Fields.TOTAL_TREASURE, new b("totalTreasure", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      b.a(Asset2.class, metaDataMap);
   }
}
