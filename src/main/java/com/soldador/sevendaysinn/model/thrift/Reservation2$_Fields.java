/*
 * Maps each Reservation2 field to a short id and a name string, with lookup in both directions.
 * findByThriftId resolves ids through a fixed switch, and findByThriftIdOrThrow wraps it to reject
 * unknown ids. findByName reads a map that the static initializer fills from every constant when
 * the class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum Reservation2$_Fields implements k {
   /**
    * Declaration order matches the bit positions hard-coded in the tuple scheme, from
    * RESERVATION_ID at bit 0 to OTHER_PRICE at bit 35. The ids do not follow that order: MARKET_ID
    * is declared third but has id 25.
    */
   RESERVATION_ID((short)1, "reservationId"),
   STATUS((short)2, "status"),
   MARKET_ID((short)25, "marketId"),
   RETURN_CODE((short)20, "returnCode"),
   HOTEL_ID((short)3, "hotelId"),
   HOTEL_NAME((short)4, "hotelName"),
   HOTEL_ADDRESS((short)5, "hotelAddress"),
   HOTEL_PHONE((short)6, "hotelPhone"),
   HOTEL_PHONE_LIST((short)29, "hotelPhoneList"),
   LATITUDE((short)27, "latitude"),
   LONGITUDE((short)28, "longitude"),
   CHECKIN_TIME((short)7, "checkinTime"),
   CHECKOUT_TIME((short)8, "checkoutTime"),
   ROOM_ID((short)9, "roomId"),
   ROOM_NAME((short)10, "roomName"),
   ROOM_NUMBER((short)11, "roomNumber"),
   GUEST((short)12, "guest"),
   CONTACT_NAME((short)13, "contactName"),
   CONTACT_PHONE((short)14, "contactPhone"),
   SUPPLIES_ORDER((short)18, "suppliesOrder"),
   DAILY_PRICE((short)26, "dailyPrice"),
   ROOM_PRICE((short)31, "roomPrice"),
   GOOD_PRICE((short)32, "goodPrice"),
   TOTAL_PRICE((short)15, "totalPrice"),
   TOTAL_POINT((short)24, "totalPoint"),
   PAYMENT_STATUS((short)16, "paymentStatus"),
   WITH_REFUND_COUPON__DEPRECATED((short)21, "withRefundCoupon_DEPRECATED"),
   HAS_USED_REFUND_COUPON((short)22, "hasUsedRefundCoupon"),
   USE_REFUND_COUPON_DESC((short)23, "useRefundCouponDesc"),
   CANCELABLE((short)17, "cancelable"),
   KEEP_ON_LATEST_TIME((short)19, "keepOnLatestTime"),
   SPLIT_ID((short)30, "splitId"),
   CANCEL_MESSAGE((short)33, "cancelMessage"),
   ACTUAL_CHECKOUT_DATE((short)34, "actualCheckoutDate"),
   BRAND_ID((short)35, "brandId"),
   OTHER_PRICE((short)36, "otherPrice");

   /**
    * This is declared before the static block so the map exists when that block fills it; Java
    * runs static initializers in textual order, after the enum constants.
    */
   private static final Map<String, Reservation2$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   /**
    * Covers ids 1 through 36, each mapping to exactly one constant; any other id, including 0 and
    * negative values, returns null.
    */
   public static Reservation2$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return RESERVATION_ID;
      case 2:
         return STATUS;
      case 3:
         return HOTEL_ID;
      case 4:
         return HOTEL_NAME;
      case 5:
         return HOTEL_ADDRESS;
      case 6:
         return HOTEL_PHONE;
      case 7:
         return CHECKIN_TIME;
      case 8:
         return CHECKOUT_TIME;
      case 9:
         return ROOM_ID;
      case 10:
         return ROOM_NAME;
      case 11:
         return ROOM_NUMBER;
      case 12:
         return GUEST;
      case 13:
         return CONTACT_NAME;
      case 14:
         return CONTACT_PHONE;
      case 15:
         return TOTAL_PRICE;
      case 16:
         return PAYMENT_STATUS;
      case 17:
         return CANCELABLE;
      case 18:
         return SUPPLIES_ORDER;
      case 19:
         return KEEP_ON_LATEST_TIME;
      case 20:
         return RETURN_CODE;
      case 21:
         return WITH_REFUND_COUPON__DEPRECATED;
      case 22:
         return HAS_USED_REFUND_COUPON;
      case 23:
         return USE_REFUND_COUPON_DESC;
      case 24:
         return TOTAL_POINT;
      case 25:
         return MARKET_ID;
      case 26:
         return DAILY_PRICE;
      case 27:
         return LATITUDE;
      case 28:
         return LONGITUDE;
      case 29:
         return HOTEL_PHONE_LIST;
      case 30:
         return SPLIT_ID;
      case 31:
         return ROOM_PRICE;
      case 32:
         return GOOD_PRICE;
      case 33:
         return CANCEL_MESSAGE;
      case 34:
         return ACTUAL_CHECKOUT_DATE;
      case 35:
         return BRAND_ID;
      case 36:
         return OTHER_PRICE;
      default:
         return null;
      }
   }

   /**
    * Same lookup, but an unknown id raises IllegalArgumentException; for example, 40 gives the
    * message "Field 40 doesn't exist!".
    */
   public static Reservation2$_Fields findByThriftIdOrThrow(int fieldId) {
      Reservation2$_Fields fields = findByThriftId(fieldId);
      if(fields == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
         return fields;
      }
   }

   /**
    * Requires an exact, case-sensitive match on the strings given to the constructors, such as
    * hotelPhoneList. Unknown names and null both return null.
    */
   public static Reservation2$_Fields findByName(String name) {
      return (Reservation2$_Fields)byName.get(name);
   }

   private Reservation2$_Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
   }

   public final short getThriftFieldId() {
      return this._thriftId;
   }

   public final String getFieldName() {
      return this._fieldName;
   }

   static {
      // Puts every constant into byName, keyed by its field name. All the names are distinct, so
      // no entry overwrites another and the map ends with 36 entries.
      Reservation2$_Fields[] allFields = (Reservation2$_Fields[])EnumSet.allOf(Reservation2$_Fields.class).toArray(new Reservation2$_Fields[0]);
      int count = allFields.length;

      for(int index = 0; index < count; ++index) {
         Reservation2$_Fields field = allFields[index];
         byName.put(field.getFieldName(), field);
      }

   }
}
