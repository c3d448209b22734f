/*
 * Converts a Hotel struct to and from a Thrift protocol object, field by field. read loops over
 * incoming field headers and dispatches on the field id in schemeField.c. It stores a value only
 * when the type code in schemeField.b matches the code expected for that id, and then marks the
 * matching isSet flag; unknown ids and mismatched codes are handed to k.a instead. Nested structs
 * and lists of structs are filled through each element's own read and write. write emits ids 1 to
 * 37 in ascending order, and both directions call struct.validate(): read after consuming every
 * field, write before emitting any.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

// Field type codes: 0 stop, 2 bool, 4 double, 8 i32, 10 i64, 11 string, 12 struct, 15 list.
class Hotel$HotelStandardScheme extends c<Hotel> {

  /**
   * Fields may arrive in any order and in any subset. Nothing here resets struct first, so an id
   * that never arrives leaves its member and isSet flag exactly as they were before the call. A
   * repeated id overwrites the earlier value, and for list ids the whole list is replaced rather
   * than appended to.
   */
  @Override
  public void read(h iprot, Hotel struct) throws j {
    d schemeField;
    // Called once before the loop and paired with iprot.f() after it, so all field handling must
    // sit between the two calls.
    iprot.e();
    while (true)
    {
      // Each pass obtains the next header from iprot.g(), and both its code and its id are checked
      // before any value is consumed.
      schemeField = iprot.g();
      // Code 0 is the only exit from the loop, and its id is never looked at.
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c) {
        case 1: // HOTEL_ID
          // Each case accepts its value only under the expected code. For example, id 1 sent with
          // code 11 instead of 8 goes to k.a, so hotelId and its isSet flag keep their prior state
          // and the loop moves on to the next header.
          if (schemeField.b == 8) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 2: // NAME
          if (schemeField.b == 11) {
            struct.name = iprot.q();
            struct.setNameIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 3: // PHONE
          if (schemeField.b == 11) {
            struct.phone = iprot.q();
            struct.setPhoneIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 4: // ADDRESS
          if (schemeField.b == 11) {
            struct.address = iprot.q();
            struct.setAddressIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 5: // LATITUDE
          // Latitude, longitude, price, recommendScore, distance and hourRate all require code 4
          // and are read with iprot.p().
          if (schemeField.b == 4) {
            struct.latitude = iprot.p();
            struct.setLatitudeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 6: // LONGITUDE
          if (schemeField.b == 4) {
            struct.longitude = iprot.p();
            struct.setLongitudeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 7: // VACANT
          // The boolean ids 7, 17, 18, 22, 30, 32 and 37 all require code 2 and use iprot.k().
          if (schemeField.b == 2) {
            struct.vacant = iprot.k();
            struct.setVacantIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 8: // PRICE
          if (schemeField.b == 4) {
            struct.price = iprot.p();
            struct.setPriceIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 9: // COVER_IMAGE
          if (schemeField.b == 12) {
            // A fresh Image replaces any previous coverImage before its own read consumes the
            // nested fields, so nothing from an earlier cover image survives.
            struct.coverImage = new Image();
            struct.coverImage.read(iprot);
            struct.setCoverImageIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 10: // IMAGE
          if (schemeField.b == 15) {
            {
              // _list0.b is the element count. A count of 3 sizes the ArrayList at 3 and runs the
              // loop for indexes 0, 1 and 2, reading three Images in wire order. A count of 0
              // yields an empty, non-null list that is still marked set.
              e _list0 = iprot.i();
              // A negative count makes the ArrayList constructor throw IllegalArgumentException
              // before any element is read.
              struct.image = new ArrayList<Image>(_list0.b);
              Image _elem1;
              for (int _i2 = 0; _i2 < _list0.b; ++_i2)
              {
                _elem1 = new Image();
                _elem1.read(iprot);
                struct.image.add(_elem1);
              }
            }
            // The flag is set only after every element has been read, so an exception part-way
            // through leaves image holding a partial list with the flag unchanged.
            struct.setImageIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 11: // INTRODUCTION
          if (schemeField.b == 11) {
            struct.introduction = iprot.q();
            struct.setIntroductionIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 12: // ROOM
          if (schemeField.b == 15) {
            {
              // The Room, Supplies (id 13) and Parking (id 27) lists follow the same pattern as
              // image, with each element filled by its own read.
              e _list3 = iprot.i();
              struct.room = new ArrayList<Room>(_list3.b);
              Room _elem4;
              for (int _i5 = 0; _i5 < _list3.b; ++_i5)
              {
                _elem4 = new Room();
                _elem4.read(iprot);
                struct.room.add(_elem4);
              }
            }
            struct.setRoomIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 13: // SUPPLIES
          if (schemeField.b == 15) {
            {
              e _list6 = iprot.i();
              struct.supplies = new ArrayList<Supplies>(_list6.b);
              Supplies _elem7;
              for (int _i8 = 0; _i8 < _list6.b; ++_i8)
              {
                _elem7 = new Supplies();
                _elem7.read(iprot);
                struct.supplies.add(_elem7);
              }
            }
            struct.setSuppliesIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 14: // RECOMMEND_SCORE
          if (schemeField.b == 4) {
            struct.recommendScore = iprot.p();
            struct.setRecommendScoreIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 15: // DISTANCE
          if (schemeField.b == 4) {
            struct.distance = iprot.p();
            struct.setDistanceIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 16: // Q_INFO
          if (schemeField.b == 15) {
            {
              e _list9 = iprot.i();
              // Integer lists (ids 16, 23 and 24) read each element with iprot.n(), the same call
              // used for code-8 scalar ids, and box it into the list.
              struct.qInfo = new ArrayList<Integer>(_list9.b);
              int _elem10;
              for (int _i11 = 0; _i11 < _list9.b; ++_i11)
              {
                _elem10 = iprot.n();
                struct.qInfo.add(_elem10);
              }
            }
            struct.setQInfoIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 17: // PARKING_AVAILABLE
          if (schemeField.b == 2) {
            struct.parkingAvailable = iprot.k();
            struct.setParkingAvailableIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 18: // WIFI_AVAILABLE
          if (schemeField.b == 2) {
            struct.wifiAvailable = iprot.k();
            struct.setWifiAvailableIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 19: // CHECKIN_TIME
          // checkinTime and checkoutTime are the only ids that require code 10, and both are read
          // with iprot.o().
          if (schemeField.b == 10) {
            struct.checkinTime = iprot.o();
            struct.setCheckinTimeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 20: // CHECKOUT_TIME
          if (schemeField.b == 10) {
            struct.checkoutTime = iprot.o();
            struct.setCheckoutTimeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 21: // PHONE_LIST
          if (schemeField.b == 15) {
            {
              e _list12 = iprot.i();
              // String lists (ids 21, 25, 28 and 29) read each element with iprot.q(), as the
              // single-string ids do.
              struct.phoneList = new ArrayList<String>(_list12.b);
              String _elem13;
              for (int _i14 = 0; _i14 < _list12.b; ++_i14)
              {
                _elem13 = iprot.q();
                struct.phoneList.add(_elem13);
              }
            }
            struct.setPhoneListIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 22: // FAVORITE
          if (schemeField.b == 2) {
            struct.favorite = iprot.k();
            struct.setFavoriteIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 23: // ROOM_SERVICE
          if (schemeField.b == 15) {
            {
              e _list15 = iprot.i();
              struct.roomService = new ArrayList<Integer>(_list15.b);
              int _elem16;
              for (int _i17 = 0; _i17 < _list15.b; ++_i17)
              {
                _elem16 = iprot.n();
                struct.roomService.add(_elem16);
              }
            }
            struct.setRoomServiceIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 24: // HOTEL_SERVICE
          if (schemeField.b == 15) {
            {
              e _list18 = iprot.i();
              struct.hotelService = new ArrayList<Integer>(_list18.b);
              int _elem19;
              for (int _i20 = 0; _i20 < _list18.b; ++_i20)
              {
                _elem19 = iprot.n();
                struct.hotelService.add(_elem19);
              }
            }
            struct.setHotelServiceIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 25: // PARKING
          if (schemeField.b == 15) {
            {
              e _list21 = iprot.i();
              struct.parking = new ArrayList<String>(_list21.b);
              String _elem22;
              for (int _i23 = 0; _i23 < _list21.b; ++_i23)
              {
                _elem22 = iprot.q();
                struct.parking.add(_elem22);
              }
            }
            struct.setParkingIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 26: // COMMENT_COUNT
          // commentCount requires code 8, as do hotelId, brandId and lifeTime.
          if (schemeField.b == 8) {
            struct.commentCount = iprot.n();
            struct.setCommentCountIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 27: // PARKING_INFO
          if (schemeField.b == 15) {
            {
              e _list24 = iprot.i();
              struct.parkingInfo = new ArrayList<Parking>(_list24.b);
              Parking _elem25;
              for (int _i26 = 0; _i26 < _list24.b; ++_i26)
              {
                _elem25 = new Parking();
                _elem25.read(iprot);
                struct.parkingInfo.add(_elem25);
              }
            }
            struct.setParkingInfoIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 28: // ROOM_SERVICE_DESC
          if (schemeField.b == 15) {
            {
              e _list27 = iprot.i();
              struct.roomServiceDesc = new ArrayList<String>(_list27.b);
              String _elem28;
              for (int _i29 = 0; _i29 < _list27.b; ++_i29)
              {
                _elem28 = iprot.q();
                struct.roomServiceDesc.add(_elem28);
              }
            }
            struct.setRoomServiceDescIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 29: // HOTEL_SERVICE_DESC
          if (schemeField.b == 15) {
            {
              e _list30 = iprot.i();
              struct.hotelServiceDesc = new ArrayList<String>(_list30.b);
              String _elem31;
              for (int _i32 = 0; _i32 < _list30.b; ++_i32)
              {
                _elem31 = iprot.q();
                struct.hotelServiceDesc.add(_elem31);
              }
            }
            struct.setHotelServiceDescIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 30: // SYS_RECOMMEND
          if (schemeField.b == 2) {
            struct.sysRecommend = iprot.k();
            struct.setSysRecommendIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 31: // BRAND_ID
          if (schemeField.b == 8) {
            struct.brandId = iprot.n();
            struct.setBrandIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 32: // WILL_PAY
          if (schemeField.b == 2) {
            struct.willPay = iprot.k();
            struct.setWillPayIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 33: // LIFE_TIME
          if (schemeField.b == 8) {
            struct.lifeTime = iprot.n();
            struct.setLifeTimeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 34: // HOUR_RATE
          if (schemeField.b == 4) {
            struct.hourRate = iprot.p();
            struct.setHourRateIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 35: // HOTEL_IMG
          if (schemeField.b == 11) {
            struct.hotelImg = iprot.q();
            struct.setHotelImgIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 36: // HOTEL_IMG_BIG
          if (schemeField.b == 11) {
            struct.hotelImgBig = iprot.q();
            struct.setHotelImgBigIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 37: // IS_CAN_USE_POINT
          if (schemeField.b == 2) {
            struct.isCanUsePoint = iprot.k();
            struct.setIsCanUsePointIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        // Ids outside 1 to 37 go to k.a with their code, the same path as a type mismatch, and the
        // loop then proceeds to the next header.
        default:
          k.a(iprot, schemeField.b);
      }
    }
    // Reached only after a code-0 header ends the loop, matching the iprot.e() call before it.
    iprot.f();
    // Validation runs last, on the fully populated struct. If it throws, struct already holds
    // every field read above.
    struct.validate();
  }

  /**
   * Output order is fixed by this method, not by the order in which fields were read, and the
   * isSet flags are never consulted. Number and boolean members are always emitted with whatever
   * value they hold, so a Hotel whose price was never set still sends that value, and a reader
   * will then mark price as set.
   */
  @Override
  public void write(h oprot, Hotel struct) throws j {
    // Validation comes before oprot.a(), so a struct rejected by validate() writes nothing at all.
    struct.validate();

    m_2 structDesc = Hotel.STRUCT_DESC;
    // Paired with the oprot.c() and oprot.b() calls at the end, and every field write must come
    // between them.
    oprot.a();
    // hotelId is written unconditionally, like every numeric and boolean member below. Only the
    // String, struct and list members are guarded by a null test.
    oprot.a(Hotel.HOTEL_ID_FIELD_DESC);
    oprot.a(struct.hotelId);
    // A null name writes neither descriptor nor value, so a reader sees id 2 as absent and leaves
    // its own name unset. An empty string, by contrast, is written and read back as set.
    if (struct.name != null) {
      oprot.a(Hotel.NAME_FIELD_DESC);
      oprot.a(struct.name);
    }
    if (struct.phone != null) {
      oprot.a(Hotel.PHONE_FIELD_DESC);
      oprot.a(struct.phone);
    }
    if (struct.address != null) {
      oprot.a(Hotel.ADDRESS_FIELD_DESC);
      oprot.a(struct.address);
    }
    oprot.a(Hotel.LATITUDE_FIELD_DESC);
    oprot.a(struct.latitude);
    oprot.a(Hotel.LONGITUDE_FIELD_DESC);
    oprot.a(struct.longitude);
    oprot.a(Hotel.VACANT_FIELD_DESC);
    oprot.a(struct.vacant);
    oprot.a(Hotel.PRICE_FIELD_DESC);
    oprot.a(struct.price);
    if (struct.coverImage != null) {
      oprot.a(Hotel.COVER_IMAGE_FIELD_DESC);
      // The nested Image writes its own complete field sequence, mirroring the
      // struct.coverImage.read(iprot) call in read.
      struct.coverImage.write(oprot);
    }
    if (struct.image != null) {
      oprot.a(Hotel.IMAGE_FIELD_DESC);
      {
        // The list header records element code 12 and the current size. An empty list is still
        // written with count 0, which the reader turns back into an empty list marked set, while a
        // null list is left out entirely.
        oprot.a(new e((byte) 12, struct.image.size()));
        for (Image _iter33 : struct.image)
        {
          _iter33.write(oprot);
        }
      }
    }
    if (struct.introduction != null) {
      oprot.a(Hotel.INTRODUCTION_FIELD_DESC);
      oprot.a(struct.introduction);
    }
    if (struct.room != null) {
      oprot.a(Hotel.ROOM_FIELD_DESC);
      {
        oprot.a(new e((byte) 12, struct.room.size()));
        for (Room _iter34 : struct.room)
        {
          _iter34.write(oprot);
        }
      }
    }
    if (struct.supplies != null) {
      oprot.a(Hotel.SUPPLIES_FIELD_DESC);
      {
        oprot.a(new e((byte) 12, struct.supplies.size()));
        for (Supplies _iter35 : struct.supplies)
        {
          _iter35.write(oprot);
        }
      }
    }
    oprot.a(Hotel.RECOMMEND_SCORE_FIELD_DESC);
    oprot.a(struct.recommendScore);
    oprot.a(Hotel.DISTANCE_FIELD_DESC);
    oprot.a(struct.distance);
    if (struct.qInfo != null) {
      oprot.a(Hotel.Q_INFO_FIELD_DESC);
      {
        // Integer lists use element code 8. The for loop unboxes each Integer, so a null element
        // throws NullPointerException part-way through the output.
        oprot.a(new e((byte) 8, struct.qInfo.size()));
        for (int _iter36 : struct.qInfo)
        {
          oprot.a(_iter36);
        }
      }
    }
    oprot.a(Hotel.PARKING_AVAILABLE_FIELD_DESC);
    oprot.a(struct.parkingAvailable);
    oprot.a(Hotel.WIFI_AVAILABLE_FIELD_DESC);
    oprot.a(struct.wifiAvailable);
    oprot.a(Hotel.CHECKIN_TIME_FIELD_DESC);
    oprot.a(struct.checkinTime);
    oprot.a(Hotel.CHECKOUT_TIME_FIELD_DESC);
    oprot.a(struct.checkoutTime);
    if (struct.phoneList != null) {
      oprot.a(Hotel.PHONE_LIST_FIELD_DESC);
      {
        // String lists use element code 11, with one oprot.a call per element in list order.
        oprot.a(new e((byte) 11, struct.phoneList.size()));
        for (String _iter37 : struct.phoneList)
        {
          oprot.a(_iter37);
        }
      }
    }
    oprot.a(Hotel.FAVORITE_FIELD_DESC);
    oprot.a(struct.favorite);
    if (struct.roomService != null) {
      oprot.a(Hotel.ROOM_SERVICE_FIELD_DESC);
      {
        oprot.a(new e((byte) 8, struct.roomService.size()));
        for (int _iter38 : struct.roomService)
        {
          oprot.a(_iter38);
        }
      }
    }
    if (struct.hotelService != null) {
      oprot.a(Hotel.HOTEL_SERVICE_FIELD_DESC);
      {
        oprot.a(new e((byte) 8, struct.hotelService.size()));
        for (int _iter39 : struct.hotelService)
        {
          oprot.a(_iter39);
        }
      }
    }
    if (struct.parking != null) {
      oprot.a(Hotel.PARKING_FIELD_DESC);
      {
        oprot.a(new e((byte) 11, struct.parking.size()));
        for (String _iter40 : struct.parking)
        {
          oprot.a(_iter40);
        }
      }
    }
    oprot.a(Hotel.COMMENT_COUNT_FIELD_DESC);
    oprot.a(struct.commentCount);
    if (struct.parkingInfo != null) {
      oprot.a(Hotel.PARKING_INFO_FIELD_DESC);
      {
        // parkingInfo, like image, room and supplies, declares code 12 and delegates to each
        // element's write.
        oprot.a(new e((byte) 12, struct.parkingInfo.size()));
        for (Parking _iter41 : struct.parkingInfo)
        {
          _iter41.write(oprot);
        }
      }
    }
    if (struct.roomServiceDesc != null) {
      oprot.a(Hotel.ROOM_SERVICE_DESC_FIELD_DESC);
      {
        oprot.a(new e((byte) 11, struct.roomServiceDesc.size()));
        for (String _iter42 : struct.roomServiceDesc)
        {
          oprot.a(_iter42);
        }
      }
    }
    if (struct.hotelServiceDesc != null) {
      oprot.a(Hotel.HOTEL_SERVICE_DESC_FIELD_DESC);
      {
        oprot.a(new e((byte) 11, struct.hotelServiceDesc.size()));
        for (String _iter43 : struct.hotelServiceDesc)
        {
          oprot.a(_iter43);
        }
      }
    }
    oprot.a(Hotel.SYS_RECOMMEND_FIELD_DESC);
    oprot.a(struct.sysRecommend);
    oprot.a(Hotel.BRAND_ID_FIELD_DESC);
    oprot.a(struct.brandId);
    oprot.a(Hotel.WILL_PAY_FIELD_DESC);
    oprot.a(struct.willPay);
    oprot.a(Hotel.LIFE_TIME_FIELD_DESC);
    oprot.a(struct.lifeTime);
    oprot.a(Hotel.HOUR_RATE_FIELD_DESC);
    oprot.a(struct.hourRate);
    if (struct.hotelImg != null) {
      oprot.a(Hotel.HOTEL_IMG_FIELD_DESC);
      oprot.a(struct.hotelImg);
    }
    if (struct.hotelImgBig != null) {
      oprot.a(Hotel.HOTEL_IMG_BIG_FIELD_DESC);
      oprot.a(struct.hotelImgBig);
    }
    oprot.a(Hotel.IS_CAN_USE_POINT_FIELD_DESC);
    oprot.a(struct.isCanUsePoint);
    // The closing calls follow the last field, id 37, and end the sequence started by oprot.a()
    // before hotelId.
    oprot.c();
    oprot.b();
  }

}
