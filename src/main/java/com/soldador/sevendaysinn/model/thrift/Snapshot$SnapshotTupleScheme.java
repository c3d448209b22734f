/*
 * Encodes a Snapshot compactly: a 13-bit presence set comes first, followed by the values of only
 * the fields whose bit is set, with no per-field headers. write builds the set from the isSet
 * methods and emits values in the same bit order; read decodes the set and reads values back in
 * that order. Because nothing on the wire names a field, both methods must keep the same bit
 * numbering and value order. The protocol passed in must be an n, or the cast throws
 * ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

/**
 * Holds no fields; each call works only on the protocol and the struct passed in.
 */
class Snapshot$SnapshotTupleScheme
extends d<Snapshot>
{
    /**
     * Unlike the standard scheme, int and long fields are sent only when their isset bit is on, so
     * the receiver ends up with the same bits.
     */
    public void write(h prot, Snapshot struct)
        throws j
    {
        n oprot = (n)prot;
        // Bit numbers follow _Fields declaration order, not ids: hotelName (id 13) is bit 6 and
        // topicType (id 4) is bit 8.
        BitSet optionals = new BitSet();
        if (struct.isSetSnapshotId()) {
            optionals.set(0);
        }
        if (struct.isSetMemberId()) {
            optionals.set(1);
        }
        if (struct.isSetHotelId()) {
            optionals.set(2);
        }
        if (struct.isSetTopic()) {
            optionals.set(3);
        }
        if (struct.isSetTopicDescription()) {
            optionals.set(4);
        }
        if (struct.isSetImageUrl()) {
            optionals.set(5);
        }
        if (struct.isSetHotelName()) {
            optionals.set(6);
        }
        if (struct.isSetCreateTime()) {
            optionals.set(7);
        }
        if (struct.isSetTopicType()) {
            optionals.set(8);
        }
        if (struct.isSetReply()) {
            optionals.set(9);
        }
        if (struct.isSetReplyTime()) {
            optionals.set(10);
        }
        if (struct.isSetComment()) {
            optionals.set(11);
        }
        if (struct.isSetCommentTime()) {
            optionals.set(12);
        }
        // 13 is the field count. Example: with only snapshotId and createTime set, bits 0 and 7 go
        // out, then one string and one long.
        oprot.a(optionals, 13);
        if (struct.isSetSnapshotId()) {
            oprot.a(struct.snapshotId);
        }
        if (struct.isSetMemberId()) {
            oprot.a(struct.memberId);
        }
        if (struct.isSetHotelId()) {
            oprot.a(struct.hotelId);
        }
        if (struct.isSetTopic()) {
            oprot.a(struct.topic);
        }
        if (struct.isSetTopicDescription()) {
            oprot.a(struct.topicDescription);
        }
        if (struct.isSetImageUrl()) {
            // The count goes out as a bare int with no list header or element code; read rebuilds
            // the header from it.
            oprot.a(struct.imageUrl.size());
            for (String _iter38 : struct.imageUrl) {
                oprot.a(_iter38);
            }
        }
        if (struct.isSetHotelName()) {
            oprot.a(struct.hotelName);
        }
        if (struct.isSetCreateTime()) {
            oprot.a(struct.createTime);
        }
        if (struct.isSetTopicType()) {
            oprot.a(struct.topicType);
        }
        if (struct.isSetReply()) {
            oprot.a(struct.reply);
        }
        if (struct.isSetReplyTime()) {
            oprot.a(struct.replyTime);
        }
        if (struct.isSetComment()) {
            oprot.a(struct.comment);
        }
        if (struct.isSetCommentTime()) {
            oprot.a(struct.commentTime);
        }
    }

    /**
     * Fields whose bit is clear are left untouched, so they keep whatever struct already held.
     */
    public void read(h prot, Snapshot struct)
        throws j
    {
        n iprot = (n)prot;
        // Must ask for the same 13 bits write produced; any other width would misread every value
        // after it.
        BitSet incoming = iprot.b(13);
        if (incoming.get(0)) {
            struct.snapshotId = iprot.q();
            struct.setSnapshotIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
        }
        if (incoming.get(2)) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
        }
        if (incoming.get(3)) {
            struct.topic = iprot.q();
            struct.setTopicIsSet(true);
        }
        if (incoming.get(4)) {
            struct.topicDescription = iprot.q();
            struct.setTopicDescriptionIsSet(true);
        }
        if (incoming.get(5)) {
            // Element code 11 is supplied here rather than read, and the count comes from
            // iprot.n(), mirroring the bare int that write sent.
            e _list39 = new e((byte)11, iprot.n());
            struct.imageUrl = new ArrayList<String>(_list39.b);
            for (int _i40 = 0; _i40 < _list39.b; ++_i40) {
                String _elem41 = iprot.q();
                struct.imageUrl.add(_elem41);
            }
            struct.setImageUrlIsSet(true);
        }
        if (incoming.get(6)) {
            struct.hotelName = iprot.q();
            struct.setHotelNameIsSet(true);
        }
        if (incoming.get(7)) {
            struct.createTime = iprot.o();
            struct.setCreateTimeIsSet(true);
        }
        // Read after createTime because values follow bit order, even though topicType's id is 4.
        if (incoming.get(8)) {
            struct.topicType = iprot.n();
            struct.setTopicTypeIsSet(true);
        }
        if (incoming.get(9)) {
            struct.reply = iprot.q();
            struct.setReplyIsSet(true);
        }
        if (incoming.get(10)) {
            struct.replyTime = iprot.o();
            struct.setReplyTimeIsSet(true);
        }
        if (incoming.get(11)) {
            struct.comment = iprot.n();
            struct.setCommentIsSet(true);
        }
        if (incoming.get(12)) {
            struct.commentTime = iprot.o();
            struct.setCommentTimeIsSet(true);
        }
    }
}
