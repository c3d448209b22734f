/*
 * Reads and writes an Advertise field by field: each value on the wire is paired with a header
 * carrying the field's id and a type byte, so read accepts fields in any order and hands ids it
 * does not know to k.a. read assigns the struct's public fields directly and marks each one set,
 * then calls validate once the closing header arrives. write calls validate first and emits
 * headers built from the FIELD_DESC constants in Advertise. The ids 1 to 9 and the type bytes used
 * here must stay in step with those constants and with Advertise$_Fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Advertise$AdvertiseStandardScheme extends c<Advertise> {
    public void read(h protocol, Advertise struct) throws j {
        // protocol.e() is called once before the loop and protocol.f() once after the last header,
        // so together they bracket every field read.
        protocol.e();

        while(true) {
            d field = protocol.g();
            // A header whose byte b is 0 ends the struct, and validate runs only at this point,
            // after every field read so far has been stored.
            if(field.b == 0) {
                protocol.f();
                struct.validate();
                return;
            }

            // field.c is the id. Each case accepts the value only when b equals the type byte of
            // that field's FIELD_DESC in Advertise: 10 for advertiseId, 11 for the strings, 8 for
            // the two ints and 2 for needLogin. Otherwise the value goes to k.a, and the field
            // keeps its previous value and flag.
            switch (field.c) {
                case 1:
                    if(field.b == 10) {
                        struct.advertiseId = protocol.o();
                        // Assigning the public field does not touch the presence bit, so the flag
                        // is set explicitly. For the string fields the setter is called with true,
                        // which leaves the value just read in place.
                        struct.setAdvertiseIdIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 2:
                    if(field.b == 11) {
                        struct.name = protocol.q();
                        struct.setNameIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 3:
                    if(field.b == 11) {
                        struct.notice = protocol.q();
                        struct.setNoticeIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 4:
                    if(field.b == 11) {
                        struct.siteUrl = protocol.q();
                        struct.setSiteUrlIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 5:
                    if(field.b == 11) {
                        struct.imageUrl = protocol.q();
                        struct.setImageUrlIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 6:
                    if(field.b == 11) {
                        struct.bannerImageUrl = protocol.q();
                        struct.setBannerImageUrlIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 7:
                    if(field.b == 8) {
                        struct.showTime = protocol.n();
                        struct.setShowTimeIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 8:
                    if(field.b == 2) {
                        struct.needLogin = protocol.k();
                        struct.setNeedLoginIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                case 9:
                    if(field.b == 8) {
                        struct.specialType = protocol.n();
                        struct.setSpecialTypeIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }
                    break;
                // Ids outside 1 to 9 are handed to k.a with their type byte and never stored.
                default:
                    k.a(protocol, field.b);
            }
        }
    }

    public void write(h protocol, Advertise struct) throws j {
        // Validation happens before protocol.a() opens the struct, so an exception from it leaves
        // nothing half written.
        struct.validate();
        protocol.a();
        // advertiseId, showTime, needLogin and specialType are written unconditionally, whatever
        // their presence bits say. The four strings are written only when non-null, so a null
        // string produces no header at all.
        protocol.a(Advertise.ADVERTISE_ID_FIELD_DESC);
        protocol.a(struct.advertiseId);
        if(struct.name != null) {
            protocol.a(Advertise.NAME_FIELD_DESC);
            protocol.a(struct.name);
        }

        if(struct.notice != null) {
            protocol.a(Advertise.NOTICE_FIELD_DESC);
            protocol.a(struct.notice);
        }

        if(struct.siteUrl != null) {
            protocol.a(Advertise.SITE_URL_FIELD_DESC);
            protocol.a(struct.siteUrl);
        }

        if(struct.imageUrl != null) {
            protocol.a(Advertise.IMAGE_URL_FIELD_DESC);
            protocol.a(struct.imageUrl);
        }

        if(struct.bannerImageUrl != null) {
            protocol.a(Advertise.BANNER_IMAGE_URL_FIELD_DESC);
            protocol.a(struct.bannerImageUrl);
        }

        protocol.a(Advertise.SHOW_TIME_FIELD_DESC);
        protocol.a(struct.showTime);
        protocol.a(Advertise.NEED_LOGIN_FIELD_DESC);
        protocol.a(struct.needLogin);
        protocol.a(Advertise.SPECIAL_TYPE_FIELD_DESC);
        protocol.a(struct.specialType);
        // protocol.c() and then protocol.b() follow the last field in this order, mirroring the
        // a() call that opened the struct.
        protocol.c();
        protocol.b();
    }
}
