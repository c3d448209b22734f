/*
 * Turns a Hotel into a flag set plus a run of values, and back again. write checks each of the 37
 * fields with its isSet method and records the answers as bits 0 to 36 of a BitSet. It hands that
 * set to the protocol, then hands over the value of every set field in the same order. read takes
 * a 37-bit set from the protocol and, bit by bit in that order, reads a value only where the bit
 * is on and marks that field set. No field ids or names are sent, so the bit numbering and the
 * order of steps must stay identical in both methods.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Hotel$HotelTupleScheme extends d<Hotel> {

  /**
   * The isSet checks run twice, once to build the flags and once to emit values. A field that
   * changes between the two passes would leave the flags out of step with the values that follow,
   * shifting every later value.
   */
  @Override
  public void write(h prot, Hotel struct) throws j {
    // The cast means prot must be an n at run time; any other protocol object throws
    // ClassCastException here, before anything is handed over.
    n oprot = (n)prot;
    // Bit i stands for the i-th field in the fixed order below, which matches the declaration
    // order of Hotel$_Fields, not its ids; for example phoneList is bit 3 although its id is 21.
    BitSet optionals = new BitSet();
    if (struct.isSetHotelId()) {
      optionals.set(0);
    }
    if (struct.isSetName()) {
      optionals.set(1);
    }
    if (struct.isSetPhone()) {
      optionals.set(2);
    }
    if (struct.isSetPhoneList()) {
      optionals.set(3);
    }
    if (struct.isSetAddress()) {
      optionals.set(4);
    }
    if (struct.isSetLatitude()) {
      optionals.set(5);
    }
    if (struct.isSetLongitude()) {
      optionals.set(6);
    }
    if (struct.isSetVacant()) {
      optionals.set(7);
    }
    if (struct.isSetPrice()) {
      optionals.set(8);
    }
    if (struct.isSetRecommendScore()) {
      optionals.set(9);
    }
    if (struct.isSetDistance()) {
      optionals.set(10);
    }
    if (struct.isSetParkingAvailable()) {
      optionals.set(11);
    }
    if (struct.isSetWifiAvailable()) {
      optionals.set(12);
    }
    if (struct.isSetFavorite()) {
      optionals.set(13);
    }
    if (struct.isSetCheckinTime()) {
      optionals.set(14);
    }
    if (struct.isSetCheckoutTime()) {
      optionals.set(15);
    }
    if (struct.isSetCoverImage()) {
      optionals.set(16);
    }
    if (struct.isSetImage()) {
      optionals.set(17);
    }
    if (struct.isSetIntroduction()) {
      optionals.set(18);
    }
    if (struct.isSetRoom()) {
      optionals.set(19);
    }
    if (struct.isSetSupplies()) {
      optionals.set(20);
    }
    if (struct.isSetQInfo()) {
      optionals.set(21);
    }
    if (struct.isSetRoomService()) {
      optionals.set(22);
    }
    if (struct.isSetHotelService()) {
      optionals.set(23);
    }
    if (struct.isSetParking()) {
      optionals.set(24);
    }
    if (struct.isSetParkingInfo()) {
      optionals.set(25);
    }
    if (struct.isSetRoomServiceDesc()) {
      optionals.set(26);
    }
    if (struct.isSetHotelServiceDesc()) {
      optionals.set(27);
    }
    if (struct.isSetCommentCount()) {
      optionals.set(28);
    }
    if (struct.isSetSysRecommend()) {
      optionals.set(29);
    }
    if (struct.isSetBrandId()) {
      optionals.set(30);
    }
    if (struct.isSetWillPay()) {
      optionals.set(31);
    }
    if (struct.isSetLifeTime()) {
      optionals.set(32);
    }
    if (struct.isSetHourRate()) {
      optionals.set(33);
    }
    if (struct.isSetHotelImg()) {
      optionals.set(34);
    }
    if (struct.isSetHotelImgBig()) {
      optionals.set(35);
    }
    if (struct.isSetIsCanUsePoint()) {
      optionals.set(36);
    }
    // The flags go out first, with 37 as the number of flag bits, so the reader knows which values
    // follow. If only hotelId and name are set, bits 0 and 1 are on and exactly two values follow:
    // hotelId, then name.
    oprot.a(optionals, 37);
    if (struct.isSetHotelId()) {
      oprot.a(struct.hotelId);
    }
    if (struct.isSetName()) {
      oprot.a(struct.name);
    }
    if (struct.isSetPhone()) {
      oprot.a(struct.phone);
    }
    if (struct.isSetPhoneList()) {
      {
        // Lists carry no end marker here: the size goes first and then each element, so the reader
        // relies on the size to know how many elements to take. An empty list still has its flag
        // on and sends just the size 0.
        oprot.a(struct.phoneList.size());
        for (String _iter51 : struct.phoneList)
        {
          oprot.a(_iter51);
        }
      }
    }
    if (struct.isSetAddress()) {
      oprot.a(struct.address);
    }
    if (struct.isSetLatitude()) {
      oprot.a(struct.latitude);
    }
    if (struct.isSetLongitude()) {
      oprot.a(struct.longitude);
    }
    if (struct.isSetVacant()) {
      oprot.a(struct.vacant);
    }
    if (struct.isSetPrice()) {
      oprot.a(struct.price);
    }
    if (struct.isSetRecommendScore()) {
      oprot.a(struct.recommendScore);
    }
    if (struct.isSetDistance()) {
      oprot.a(struct.distance);
    }
    if (struct.isSetParkingAvailable()) {
      oprot.a(struct.parkingAvailable);
    }
    if (struct.isSetWifiAvailable()) {
      oprot.a(struct.wifiAvailable);
    }
    if (struct.isSetFavorite()) {
      oprot.a(struct.favorite);
    }
    if (struct.isSetCheckinTime()) {
      oprot.a(struct.checkinTime);
    }
    if (struct.isSetCheckoutTime()) {
      oprot.a(struct.checkoutTime);
    }
    if (struct.isSetCoverImage()) {
      // Nested structs are handed the same protocol object, so whatever Image.write produces sits
      // inline between checkoutTime and the image list.
      struct.coverImage.write(oprot);
    }
    if (struct.isSetImage()) {
      {
        oprot.a(struct.image.size());
        for (Image _iter52 : struct.image)
        {
          // Each element writes itself with the same protocol in the list's iteration order, which
          // is the order read rebuilds them in.
          _iter52.write(oprot);
        }
      }
    }
    if (struct.isSetIntroduction()) {
      oprot.a(struct.introduction);
    }
    if (struct.isSetRoom()) {
      {
        oprot.a(struct.room.size());
        for (Room _iter53 : struct.room)
        {
          _iter53.write(oprot);
        }
      }
    }
    if (struct.isSetSupplies()) {
      {
        oprot.a(struct.supplies.size());
        for (Supplies _iter54 : struct.supplies)
        {
          _iter54.write(oprot);
        }
      }
    }
    // qInfo, roomService and hotelService hold ints. Each element is unboxed into an int before it
    // is passed on, so a null element would throw NullPointerException partway through the output.
    if (struct.isSetQInfo()) {
      {
        oprot.a(struct.qInfo.size());
        for (int _iter55 : struct.qInfo)
        {
          oprot.a(_iter55);
        }
      }
    }
    if (struct.isSetRoomService()) {
      {
        oprot.a(struct.roomService.size());
        for (int _iter56 : struct.roomService)
        {
          oprot.a(_iter56);
        }
      }
    }
    if (struct.isSetHotelService()) {
      {
        oprot.a(struct.hotelService.size());
        for (int _iter57 : struct.hotelService)
        {
          oprot.a(_iter57);
        }
      }
    }
    if (struct.isSetParking()) {
      {
        oprot.a(struct.parking.size());
        for (String _iter58 : struct.parking)
        {
          oprot.a(_iter58);
        }
      }
    }
    if (struct.isSetParkingInfo()) {
      {
        oprot.a(struct.parkingInfo.size());
        for (Parking _iter59 : struct.parkingInfo)
        {
          _iter59.write(oprot);
        }
      }
    }
    if (struct.isSetRoomServiceDesc()) {
      {
        oprot.a(struct.roomServiceDesc.size());
        for (String _iter60 : struct.roomServiceDesc)
        {
          oprot.a(_iter60);
        }
      }
    }
    if (struct.isSetHotelServiceDesc()) {
      {
        oprot.a(struct.hotelServiceDesc.size());
        for (String _iter61 : struct.hotelServiceDesc)
        {
          oprot.a(_iter61);
        }
      }
    }
    // The trailing scalars follow the lists because the order mirrors the flag order, not the ids;
    // commentCount (id 26) comes after hotelServiceDesc (id 29).
    if (struct.isSetCommentCount()) {
      oprot.a(struct.commentCount);
    }
    if (struct.isSetSysRecommend()) {
      oprot.a(struct.sysRecommend);
    }
    if (struct.isSetBrandId()) {
      oprot.a(struct.brandId);
    }
    if (struct.isSetWillPay()) {
      oprot.a(struct.willPay);
    }
    if (struct.isSetLifeTime()) {
      oprot.a(struct.lifeTime);
    }
    if (struct.isSetHourRate()) {
      oprot.a(struct.hourRate);
    }
    if (struct.isSetHotelImg()) {
      oprot.a(struct.hotelImg);
    }
    if (struct.isSetHotelImgBig()) {
      oprot.a(struct.hotelImgBig);
    }
    // isCanUsePoint is flag 36, the last of the 37, so its value, when present, is the final item
    // handed over for this struct.
    if (struct.isSetIsCanUsePoint()) {
      oprot.a(struct.isCanUsePoint);
    }
  }

  /**
   * Fills fields in place on the given struct. A field whose bit is off is neither read nor
   * touched, so it keeps whatever value and set state the struct already had.
   */
  @Override
  public void read(h prot, Hotel struct) throws j {
    n iprot = (n)prot;
    // The 37 here must equal the count passed by write. The returned set drives every step below,
    // and bits beyond 36 are never consulted.
    BitSet incoming = iprot.b(37);
    // Reads are strictly sequential, each value taken right after the previous one, so one
    // mismatched call here misplaces every later field.
    if (incoming.get(0)) {
      struct.hotelId = iprot.n();
      struct.setHotelIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.name = iprot.q();
      struct.setNameIsSet(true);
    }
    if (incoming.get(2)) {
      struct.phone = iprot.q();
      struct.setPhoneIsSet(true);
    }
    if (incoming.get(3)) {
      {
        // _list62.b both presizes the ArrayList and bounds the loop, so capacity and element count
        // agree. If it is 0, the loop is skipped and an empty list is stored and still flagged as
        // set.
        e _list62 = new e((byte) 11, iprot.n());
        struct.phoneList = new ArrayList<String>(_list62.b);
        for (int _i63 = 0; _i63 < _list62.b; ++_i63)
        {
          String _elem64;
          _elem64 = iprot.q();
          struct.phoneList.add(_elem64);
        }
      }
      // The flag is raised only after the whole list is read. If an element read throws, the field
      // already holds a partly filled list while its flag stays unchanged.
      struct.setPhoneListIsSet(true);
    }
    if (incoming.get(4)) {
      struct.address = iprot.q();
      struct.setAddressIsSet(true);
    }
    if (incoming.get(5)) {
      // latitude, longitude, price, recommendScore, distance and hourRate all come through p().
      // Changing one field's type means changing both the call here and the matching call in
      // write.
      struct.latitude = iprot.p();
      struct.setLatitudeIsSet(true);
    }
    if (incoming.get(6)) {
      struct.longitude = iprot.p();
      struct.setLongitudeIsSet(true);
    }
    if (incoming.get(7)) {
      struct.vacant = iprot.k();
      struct.setVacantIsSet(true);
    }
    if (incoming.get(8)) {
      struct.price = iprot.p();
      struct.setPriceIsSet(true);
    }
    if (incoming.get(9)) {
      struct.recommendScore = iprot.p();
      struct.setRecommendScoreIsSet(true);
    }
    if (incoming.get(10)) {
      struct.distance = iprot.p();
      struct.setDistanceIsSet(true);
    }
    if (incoming.get(11)) {
      struct.parkingAvailable = iprot.k();
      struct.setParkingAvailableIsSet(true);
    }
    if (incoming.get(12)) {
      struct.wifiAvailable = iprot.k();
      struct.setWifiAvailableIsSet(true);
    }
    if (incoming.get(13)) {
      struct.favorite = iprot.k();
      struct.setFavoriteIsSet(true);
    }
    if (incoming.get(14)) {
      // checkinTime and checkoutTime are the only fields read with o().
      struct.checkinTime = iprot.o();
      struct.setCheckinTimeIsSet(true);
    }
    if (incoming.get(15)) {
      struct.checkoutTime = iprot.o();
      struct.setCheckoutTimeIsSet(true);
    }
    if (incoming.get(16)) {
      // A new Image is created on every read rather than reusing an existing coverImage. It
      // consumes its own part of the input before the image list is read.
      struct.coverImage = new Image();
      struct.coverImage.read(iprot);
      struct.setCoverImageIsSet(true);
    }
    if (incoming.get(17)) {
      {
        // Struct lists are filled like string lists, except that each element is a fresh object
        // that reads itself from iprot; image, room, supplies and parkingInfo all follow this
        // pattern.
        e _list65 = new e((byte) 12, iprot.n());
        struct.image = new ArrayList<Image>(_list65.b);
        for (int _i66 = 0; _i66 < _list65.b; ++_i66)
        {
          Image _elem67;
          _elem67 = new Image();
          _elem67.read(iprot);
          struct.image.add(_elem67);
        }
      }
      struct.setImageIsSet(true);
    }
    if (incoming.get(18)) {
      struct.introduction = iprot.q();
      struct.setIntroductionIsSet(true);
    }
    if (incoming.get(19)) {
      {
        e _list68 = new e((byte) 12, iprot.n());
        struct.room = new ArrayList<Room>(_list68.b);
        for (int _i69 = 0; _i69 < _list68.b; ++_i69)
        {
          Room _elem70;
          _elem70 = new Room();
          _elem70.read(iprot);
          struct.room.add(_elem70);
        }
      }
      struct.setRoomIsSet(true);
    }
    if (incoming.get(20)) {
      {
        e _list71 = new e((byte) 12, iprot.n());
        struct.supplies = new ArrayList<Supplies>(_list71.b);
        for (int _i72 = 0; _i72 < _list71.b; ++_i72)
        {
          Supplies _elem73;
          _elem73 = new Supplies();
          _elem73.read(iprot);
          struct.supplies.add(_elem73);
        }
      }
      struct.setSuppliesIsSet(true);
    }
    if (incoming.get(21)) {
      {
        // Int elements are added as boxed values to an ArrayList<Integer>; qInfo, roomService and
        // hotelService are read this way, in that order.
        e _list74 = new e((byte) 8, iprot.n());
        struct.qInfo = new ArrayList<Integer>(_list74.b);
        for (int _i75 = 0; _i75 < _list74.b; ++_i75)
        {
          int _elem76;
          _elem76 = iprot.n();
          struct.qInfo.add(_elem76);
        }
      }
      struct.setQInfoIsSet(true);
    }
    if (incoming.get(22)) {
      {
        e _list77 = new e((byte) 8, iprot.n());
        struct.roomService = new ArrayList<Integer>(_list77.b);
        for (int _i78 = 0; _i78 < _list77.b; ++_i78)
        {
          int _elem79;
          _elem79 = iprot.n();
          struct.roomService.add(_elem79);
        }
      }
      struct.setRoomServiceIsSet(true);
    }
    if (incoming.get(23)) {
      {
        e _list80 = new e((byte) 8, iprot.n());
        struct.hotelService = new ArrayList<Integer>(_list80.b);
        for (int _i81 = 0; _i81 < _list80.b; ++_i81)
        {
          int _elem82;
          _elem82 = iprot.n();
          struct.hotelService.add(_elem82);
        }
      }
      struct.setHotelServiceIsSet(true);
    }
    if (incoming.get(24)) {
      {
        e _list83 = new e((byte) 11, iprot.n());
        struct.parking = new ArrayList<String>(_list83.b);
        for (int _i84 = 0; _i84 < _list83.b; ++_i84)
        {
          String _elem85;
          _elem85 = iprot.q();
          struct.parking.add(_elem85);
        }
      }
      struct.setParkingIsSet(true);
    }
    if (incoming.get(25)) {
      {
        e _list86 = new e((byte) 12, iprot.n());
        struct.parkingInfo = new ArrayList<Parking>(_list86.b);
        for (int _i87 = 0; _i87 < _list86.b; ++_i87)
        {
          Parking _elem88;
          _elem88 = new Parking();
          _elem88.read(iprot);
          struct.parkingInfo.add(_elem88);
        }
      }
      struct.setParkingInfoIsSet(true);
    }
    if (incoming.get(26)) {
      {
        e _list89 = new e((byte) 11, iprot.n());
        struct.roomServiceDesc = new ArrayList<String>(_list89.b);
        for (int _i90 = 0; _i90 < _list89.b; ++_i90)
        {
          String _elem91;
          _elem91 = iprot.q();
          struct.roomServiceDesc.add(_elem91);
        }
      }
      struct.setRoomServiceDescIsSet(true);
    }
    if (incoming.get(27)) {
      {
        e _list92 = new e((byte) 11, iprot.n());
        struct.hotelServiceDesc = new ArrayList<String>(_list92.b);
        for (int _i93 = 0; _i93 < _list92.b; ++_i93)
        {
          String _elem94;
          _elem94 = iprot.q();
          struct.hotelServiceDesc.add(_elem94);
        }
      }
      struct.setHotelServiceDescIsSet(true);
    }
    // commentCount comes back at bit 28, after the description lists, exactly where write placed
    // it; its id 26 plays no part in placement.
    if (incoming.get(28)) {
      struct.commentCount = iprot.n();
      struct.setCommentCountIsSet(true);
    }
    if (incoming.get(29)) {
      struct.sysRecommend = iprot.k();
      struct.setSysRecommendIsSet(true);
    }
    if (incoming.get(30)) {
      struct.brandId = iprot.n();
      struct.setBrandIdIsSet(true);
    }
    if (incoming.get(31)) {
      struct.willPay = iprot.k();
      struct.setWillPayIsSet(true);
    }
    if (incoming.get(32)) {
      struct.lifeTime = iprot.n();
      struct.setLifeTimeIsSet(true);
    }
    if (incoming.get(33)) {
      struct.hourRate = iprot.p();
      struct.setHourRateIsSet(true);
    }
    if (incoming.get(34)) {
      struct.hotelImg = iprot.q();
      struct.setHotelImgIsSet(true);
    }
    if (incoming.get(35)) {
      struct.hotelImgBig = iprot.q();
      struct.setHotelImgBigIsSet(true);
    }
    // No check follows the last flag. A struct whose flags were all off reads nothing after the
    // flag set and is left unchanged.
    if (incoming.get(36)) {
      struct.isCanUsePoint = iprot.k();
      struct.setIsCanUsePointIsSet(true);
    }
  }
}
