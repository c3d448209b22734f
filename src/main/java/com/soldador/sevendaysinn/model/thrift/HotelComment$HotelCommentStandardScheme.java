/*
 * Reads and writes a HotelComment as a sequence of tagged fields, each carrying the id and type
 * number from HotelComment's descriptors. read loops until it gets a header whose b is 0, then
 * calls validate. write calls validate first and emits the fields in id order 1 to 6.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class HotelComment$HotelCommentStandardScheme extends c<HotelComment>
{
    /**
     * Fields may arrive in any order. A repeated id overwrites the earlier value. A field that
     * never arrives keeps whatever value and set flag the struct already had.
     */
    public void read(h iprot, HotelComment struct)
            throws j
    {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }
            // Each case accepts its id only with the number that HotelComment's descriptor gives
            // it: 11 for author, content and reply, 10 for the two times, and 4 for rate.
            switch (schemeField.c)
            {
                case 1:
                    if (schemeField.b == 11) {
                        struct.author = iprot.q();
                        struct.setAuthorIsSet(true);
                    } else {
                        // A known id with a different number goes to k.a instead of being stored,
                        // so the struct field and its set flag stay untouched. Ids outside 1 to 6
                        // are handed to k.a the same way.
                        k.a(iprot, schemeField.b);
                    }break;
                case 2:
                    if (schemeField.b == 10) {
                        struct.createTime = iprot.o();
                        struct.setCreateTimeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }break;
                case 3:
                    if (schemeField.b == 11) {
                        struct.content = iprot.q();
                        struct.setContentIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }break;
                case 4:
                    if (schemeField.b == 4) {
                        struct.rate = iprot.p();
                        struct.setRateIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }break;
                case 5:
                    if (schemeField.b == 11) {
                        struct.reply = iprot.q();
                        struct.setReplyIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }break;
                case 6:
                    if (schemeField.b == 10) {
                        struct.replyTime = iprot.o();
                        struct.setReplyTimeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        struct.validate();
    }

    public void write(h oprot, HotelComment struct) throws j
    {
        struct.validate();

        m_2 structDesc = HotelComment.STRUCT_DESC;
        oprot.a();
        // Null strings are left out entirely, so a reader sees those fields as never sent.
        if (struct.author != null) {
            oprot.a(HotelComment.AUTHOR_FIELD_DESC);
            oprot.a(struct.author);
        }
        // The primitive fields are written whether or not their set flags are on, so an unset
        // createTime goes out as its stored value, which is 0 after clear.
        oprot.a(HotelComment.CREATE_TIME_FIELD_DESC);
        oprot.a(struct.createTime);
        if (struct.content != null) {
            oprot.a(HotelComment.CONTENT_FIELD_DESC);
            oprot.a(struct.content);
        }
        oprot.a(HotelComment.RATE_FIELD_DESC);
        oprot.a(struct.rate);
        if (struct.reply != null) {
            oprot.a(HotelComment.REPLY_FIELD_DESC);
            oprot.a(struct.reply);
        }
        oprot.a(HotelComment.REPLY_TIME_FIELD_DESC);
        oprot.a(struct.replyTime);
        oprot.c();
        oprot.b();
    }
}
