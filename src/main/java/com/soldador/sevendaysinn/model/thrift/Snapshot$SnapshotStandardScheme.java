/*
 * Encodes and decodes a Snapshot field by field. Each value is preceded by a header built from one
 * of Snapshot's field descriptors, which pair a name with a type code and an id. read loops over
 * incoming headers until type code 0, and stores a value only when both its id and its type code
 * match the descriptor; every other field goes to k.a, so unexpected data does not end the read.
 * write emits the fields in id order 1 to 13, leaving out null strings and a null list but always
 * writing the seven int and long fields. read calls struct.validate after the loop, and write
 * calls it before any output.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

/**
 * Holds no fields of its own; all state lives in the protocol and the Snapshot passed to each
 * call.
 */
class Snapshot$SnapshotStandardScheme
extends c<Snapshot>
{
    /**
     * Fills struct in place: a field missing from the input keeps the value and isset bit struct
     * already had, so a reused object keeps stale data unless clear runs first.
     */
    public void read(h iprot, Snapshot struct)
        throws j
    {
        iprot.e();
        while (true) {
            // schemeField.c is matched against the field ids and schemeField.b against the type
            // codes that Snapshot's descriptors declare.
            d schemeField = iprot.g();
            // Type code 0 ends the struct; any other header is followed by a value that must be
            // consumed before the next header.
            if (schemeField.b == 0) break;
            // Example: a header with id 13 and type code 11 lands in case 13 and sets hotelName,
            // matching HOTEL_NAME_FIELD_DESC.
            switch (schemeField.c) {
                case 1: {
                    // If id 1 arrives with a code other than 11, the value goes to k.a and
                    // snapshotId keeps its prior value.
                    if (schemeField.b == 11) {
                        struct.snapshotId = iprot.q();
                        // For string and list fields presence is the non-null value itself, so
                        // this call with true changes nothing.
                        struct.setSnapshotIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 2: {
                    if (schemeField.b == 10) {
                        struct.memberId = iprot.o();
                        // Sets bit 0 of the isset bitfield; without it isSetMemberId stays false,
                        // and the tuple scheme and compareTo treat memberId as unset.
                        struct.setMemberIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 3: {
                    if (schemeField.b == 8) {
                        struct.hotelId = iprot.n();
                        struct.setHotelIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 4: {
                    if (schemeField.b == 8) {
                        struct.topicType = iprot.n();
                        struct.setTopicTypeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 5: {
                    if (schemeField.b == 11) {
                        struct.topic = iprot.q();
                        struct.setTopicIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 6: {
                    if (schemeField.b == 11) {
                        struct.topicDescription = iprot.q();
                        struct.setTopicDescriptionIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 7: {
                    if (schemeField.b == 15) {
                        // The header's count, _list30.b, presizes the ArrayList and bounds the
                        // loop, so exactly that many strings are read.
                        e _list30 = iprot.i();
                        struct.imageUrl = new ArrayList<String>(_list30.b);
                        for (int _i31 = 0; _i31 < _list30.b; ++_i31) {
                            String _elem32 = iprot.q();
                            struct.imageUrl.add(_elem32);
                        }
                        struct.setImageUrlIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 8: {
                    if (schemeField.b == 10) {
                        struct.createTime = iprot.o();
                        struct.setCreateTimeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 9: {
                    if (schemeField.b == 11) {
                        struct.reply = iprot.q();
                        struct.setReplyIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 10: {
                    if (schemeField.b == 10) {
                        struct.replyTime = iprot.o();
                        struct.setReplyTimeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 11: {
                    if (schemeField.b == 8) {
                        struct.comment = iprot.n();
                        struct.setCommentIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 12: {
                    if (schemeField.b == 10) {
                        struct.commentTime = iprot.o();
                        struct.setCommentTimeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 13: {
                    if (schemeField.b == 11) {
                        struct.hotelName = iprot.q();
                        struct.setHotelNameIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                // Any id outside 1 to 13 is handed to k.a and not stored.
                default: {
                    k.a(iprot, schemeField.b);
                }
            }
        }
        iprot.f();
        // Runs only after the whole struct has been consumed, so it sees the final field values.
        struct.validate();
    }

    /**
     * Reads struct's current fields without changing them; the output follows id order, not the
     * _Fields declaration order.
     */
    public void write(h oprot, Snapshot struct)
        throws j
    {
        struct.validate();
        oprot.a();
        // Strings and the list are written only when non-null, so an unset one is absent from the
        // output and a reader keeps its own value for it.
        if (struct.snapshotId != null) {
            oprot.a(Snapshot.SNAPSHOT_ID_FIELD_DESC);
            oprot.a(struct.snapshotId);
        }
        // Int and long fields are written on every call regardless of isset bits: an unset
        // memberId goes out as its current value, 0 on a fresh object.
        oprot.a(Snapshot.MEMBER_ID_FIELD_DESC);
        oprot.a(struct.memberId);
        oprot.a(Snapshot.HOTEL_ID_FIELD_DESC);
        oprot.a(struct.hotelId);
        oprot.a(Snapshot.TOPIC_TYPE_FIELD_DESC);
        oprot.a(struct.topicType);
        if (struct.topic != null) {
            oprot.a(Snapshot.TOPIC_FIELD_DESC);
            oprot.a(struct.topic);
        }
        if (struct.topicDescription != null) {
            oprot.a(Snapshot.TOPIC_DESCRIPTION_FIELD_DESC);
            oprot.a(struct.topicDescription);
        }
        if (struct.imageUrl != null) {
            oprot.a(Snapshot.IMAGE_URL_FIELD_DESC);
            // The header carries element code 11 and the count; the loop must write exactly size()
            // strings, so the list must not change while writing.
            oprot.a(new e((byte)11, struct.imageUrl.size()));
            for (String _iter33 : struct.imageUrl) {
                oprot.a(_iter33);
            }
        }
        oprot.a(Snapshot.CREATE_TIME_FIELD_DESC);
        oprot.a(struct.createTime);
        if (struct.reply != null) {
            oprot.a(Snapshot.REPLY_FIELD_DESC);
            oprot.a(struct.reply);
        }
        oprot.a(Snapshot.REPLY_TIME_FIELD_DESC);
        oprot.a(struct.replyTime);
        oprot.a(Snapshot.COMMENT_FIELD_DESC);
        oprot.a(struct.comment);
        oprot.a(Snapshot.COMMENT_TIME_FIELD_DESC);
        oprot.a(struct.commentTime);
        if (struct.hotelName != null) {
            oprot.a(Snapshot.HOTEL_NAME_FIELD_DESC);
            oprot.a(struct.hotelName);
        }
        oprot.c();
        oprot.b();
    }
}
