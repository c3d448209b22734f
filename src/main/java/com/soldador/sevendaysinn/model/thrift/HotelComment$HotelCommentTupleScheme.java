/*
 * Writes a HotelComment compactly as a six-bit BitSet of which fields are set, followed by only
 * those values in id order, and reads it back the same way. No ids or type numbers travel with the
 * values, so write and read must list the fields in the same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class HotelComment$HotelCommentTupleScheme extends d<HotelComment>
{
    /**
     * Example: with only author and rate set, bits 0 and 3 go out, then the author string, then
     * the rate.
     */
    public void write(h prot, HotelComment struct) throws j
    {
        // The cast throws ClassCastException when prot is not an n.
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetAuthor()) {
            optionals.set(0);
        }
        if (struct.isSetCreateTime()) {
            optionals.set(1);
        }
        if (struct.isSetContent()) {
            optionals.set(2);
        }
        if (struct.isSetRate()) {
            optionals.set(3);
        }
        if (struct.isSetReply()) {
            optionals.set(4);
        }
        if (struct.isSetReplyTime()) {
            optionals.set(5);
        }
        oprot.a(optionals, 6);
        if (struct.isSetAuthor()) {
            oprot.a(struct.author);
        }
        if (struct.isSetCreateTime()) {
            oprot.a(struct.createTime);
        }
        if (struct.isSetContent()) {
            oprot.a(struct.content);
        }
        if (struct.isSetRate()) {
            oprot.a(struct.rate);
        }
        if (struct.isSetReply()) {
            oprot.a(struct.reply);
        }
        if (struct.isSetReplyTime())
            oprot.a(struct.replyTime);
    }

    public void read(h prot, HotelComment struct)
            throws j
    {
        n iprot = (n)prot;
        // The 6 must match the count that write sends. Fields whose bit is clear keep their prior
        // value and flag, and validate is not called on this path.
        BitSet incoming = iprot.b(6);
        if (incoming.get(0)) {
            struct.author = iprot.q();
            struct.setAuthorIsSet(true);
        }
        if (incoming.get(1)) {
            struct.createTime = iprot.o();
            struct.setCreateTimeIsSet(true);
        }
        if (incoming.get(2)) {
            struct.content = iprot.q();
            struct.setContentIsSet(true);
        }
        if (incoming.get(3)) {
            struct.rate = iprot.p();
            struct.setRateIsSet(true);
        }
        if (incoming.get(4)) {
            struct.reply = iprot.q();
            struct.setReplyIsSet(true);
        }
        if (incoming.get(5)) {
            struct.replyTime = iprot.o();
            struct.setReplyTimeIsSet(true);
        }
    }
}
