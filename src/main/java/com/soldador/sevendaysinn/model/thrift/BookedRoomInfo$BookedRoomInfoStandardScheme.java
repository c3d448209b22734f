/*
 * Reads and writes a BookedRoomInfo as a run of tagged fields, each tagged with one of
 * BookedRoomInfo's field descriptors. read loops over incoming headers and switches on a header
 * value whose cases 1 to 6 line up with the field ids in those descriptors. Each matching field is
 * filled and its presence flag updated, and anything unexpected is passed to k.a. write emits the
 * fields in id order and leaves out null strings and lists. BookedRoomInfo.read and write reach
 * this class through the standard scheme factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class BookedRoomInfo$BookedRoomInfoStandardScheme extends c<BookedRoomInfo> {
    public void read(h iprot, BookedRoomInfo struct) throws j {
        iprot.e();

        // Each pass handles one header, and the loop exits only through the b == 0 check, after
        // which validate runs on the filled struct.
        while(true) {
            d schemeField = iprot.g();
            if(schemeField.b == 0) {
                iprot.f();
                struct.validate();
                return;
            }

            e list;
            int i;
            // A known id whose b differs from the byte its descriptor declares (8 for ids 1 and 3,
            // 11 for ids 2 and 4, 15 for ids 5 and 6) goes to k.a, and that field keeps whatever
            // value it already had.
            switch(schemeField.c) {
                case 1:
                    if(schemeField.b == 8) {
                        struct.rooomId = iprot.n();
                        struct.setRooomIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if(schemeField.b == 11) {
                        struct.roomName = iprot.q();
                        // setRoomNameIsSet(true) changes nothing; the string counts as present
                        // only because it is now non-null.
                        struct.setRoomNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if(schemeField.b == 8) {
                        struct.count = iprot.n();
                        struct.setCountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if(schemeField.b == 11) {
                        struct.loginMemName = iprot.q();
                        struct.setLoginMemNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 5:
                    if(schemeField.b == 15) {
                        list = iprot.i();
                        // The list is sized from list.b and the loop reads exactly that many
                        // doubles, so a count of 0 gives an empty but present list.
                        struct.paybackPrice = new ArrayList(list.b);

                        for(i = 0; i < list.b; ++i) {
                            double price = iprot.p();
                            struct.paybackPrice.add(Double.valueOf(price));
                        }

                        struct.setPaybackPriceIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if(schemeField.b == 15) {
                        list = iprot.i();
                        struct.memberNameList = new ArrayList(list.b);

                        for(i = 0; i < list.b; ++i) {
                            String name = iprot.q();
                            struct.memberNameList.add(name);
                        }

                        struct.setMemberNameListIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Ids outside 1 to 6 are handed to k.a, and reading goes on with the next header.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
    }

    public void write(h oprot, BookedRoomInfo struct) throws j {
        struct.validate();
        m_2 structDesc = BookedRoomInfo.STRUCT_DESC;
        oprot.a();
        // rooomId and count are written even when their presence flags are clear, carrying
        // whatever number the field holds.
        oprot.a(BookedRoomInfo.ROOOM_ID_FIELD_DESC);
        oprot.a(struct.rooomId);
        // Null strings and lists are left out entirely, so a reader finds them absent.
        if(struct.roomName != null) {
            oprot.a(BookedRoomInfo.ROOM_NAME_FIELD_DESC);
            oprot.a(struct.roomName);
        }

        oprot.a(BookedRoomInfo.COUNT_FIELD_DESC);
        oprot.a(struct.count);
        if(struct.loginMemName != null) {
            oprot.a(BookedRoomInfo.LOGIN_MEM_NAME_FIELD_DESC);
            oprot.a(struct.loginMemName);
        }

        Iterator iterator;
        if(struct.paybackPrice != null) {
            oprot.a(BookedRoomInfo.PAYBACK_PRICE_FIELD_DESC);
            // The element byte 4 matches the element byte listed for paybackPrice in
            // BookedRoomInfo's metadata map, and a null element fails at doubleValue with a
            // NullPointerException.
            oprot.a(new e((byte) 4, struct.paybackPrice.size()));
            iterator = struct.paybackPrice.iterator();

            while(iterator.hasNext()) {
                Double price = (Double)iterator.next();
                oprot.a(price.doubleValue());
            }
        }

        if(struct.memberNameList != null) {
            oprot.a(BookedRoomInfo.MEMBER_NAME_LIST_FIELD_DESC);
            oprot.a(new e((byte) 11, struct.memberNameList.size()));
            iterator = struct.memberNameList.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                oprot.a(name);
            }
        }

        oprot.c();
        oprot.b();
    }
}
