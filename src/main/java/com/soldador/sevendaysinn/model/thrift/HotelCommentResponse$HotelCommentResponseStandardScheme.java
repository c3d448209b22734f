/*
 * Converts a HotelCommentResponse to and from a field-tagged form, where each field carries an id
 * and a type byte that must match the descriptors declared in HotelCommentResponse. read fills the
 * struct passed in and marks each field it stores as set. write emits count and then comment. Both
 * run validate: read after filling, write before emitting.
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

class HotelCommentResponse$HotelCommentResponseStandardScheme extends c<HotelCommentResponse>
{

    @Override
    public void read(h iprot, HotelCommentResponse structtmp)
        throws j
    {
        iprot.e();
        while (true)
        {
            d field = iprot.g();
            // field type 0 marks the end of the struct
            if (field.b == 0)
                break;
            // Dispatch is on the field id. An unknown id, or a known id arriving with an
            // unexpected type byte, is handed to k.a and nothing is stored, so the struct keeps
            // whatever value it held before.
            switch (field.c)
            {
            case 1:
                // count, i32
                if (field.b == 8)
                {
                    structtmp.count = iprot.n();
                    structtmp.setCountIsSet(true);
                }
                else
                {
                    k.a(iprot, field.b);
                }
                break;

            case 2:
                // comment, list of structs
                if (field.b == 15)
                {
                    e list = iprot.i();
                    // The list is sized and filled from list.b, reading exactly that many
                    // HotelComment elements in order. A value of 0 yields an empty but non-null
                    // list, which still counts as set.
                    structtmp.comment = new ArrayList<HotelComment>(list.b);
                    for (int i = 0; i < list.b; i++)
                    {
                        HotelComment hotelcomment = new HotelComment();
                        hotelcomment.read(iprot);
                        structtmp.comment.add(hotelcomment);
                    }
                    structtmp.setCommentIsSet(true);
                }
                else
                {
                    k.a(iprot, field.b);
                }
                break;

            default:
                k.a(iprot, field.b);
                break;
            }
        }
        iprot.f();
        structtmp.validate();
    }

    @Override
    public void write(h oprot, HotelCommentResponse structtmp)
        throws j
    {
        structtmp.validate();
        m_2 structDesc = HotelCommentResponse.STRUCT_DESC;
        oprot.a();
        oprot.a(HotelCommentResponse.COUNT_FIELD_DESC);
        oprot.a(structtmp.count);
        // count is written even when its set flag is off. A null comment is left out entirely, so
        // a reader sees no comment field and keeps its own comment null.
        if (structtmp.comment != null)
        {
            oprot.a(HotelCommentResponse.COMMENT_FIELD_DESC);
            oprot.a(new e((byte)12, structtmp.comment.size()));
            for (HotelComment hotelcomment : structtmp.comment)
                hotelcomment.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
