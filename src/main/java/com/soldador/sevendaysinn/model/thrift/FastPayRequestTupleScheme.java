/*
 * Reads and writes FastPayRequest in tuple form: a five-bit presence mask comes first, then only
 * the present values in field-id order, with no per-field headers. Reader and writer must agree on
 * the bit order (bit 0 for memberId up to bit 4 for password) and on the count of 5, since nothing
 * else tells the reader which values follow. Neither side calls validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class FastPayRequestTupleScheme extends d<FastPayRequest> {
    FastPayRequestTupleScheme() {
    }

    public void write(h prot, FastPayRequest struct) throws j {
        // The protocol must be an n, or this cast throws ClassCastException.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetMemberId()) {
            optionals.set(0);
        }
        if (struct.isSetEnable()) {
            optionals.set(1);
        }
        if (struct.isSetCreditCard()) {
            optionals.set(2);
        }
        if (struct.isSetUsername()) {
            optionals.set(3);
        }
        if (struct.isSetPassword()) {
            optionals.set(4);
        }
        // For example, with only memberId and username set, bits 0 and 3 go out, followed by the
        // long and then the string.
        oprot.a(optionals, 5);
        if (struct.isSetMemberId()) {
            oprot.a(struct.memberId);
        }
        if (struct.isSetEnable()) {
            oprot.a(struct.enable);
        }
        if (struct.isSetCreditCard()) {
            struct.creditCard.write(oprot);
        }
        if (struct.isSetUsername()) {
            oprot.a(struct.username);
        }
        if (struct.isSetPassword()) {
            oprot.a(struct.password);
        }
    }

    public void read(h prot, FastPayRequest struct) throws j {
        n iprot = (n) prot;
        // Bits are read in the order they were written. A field whose bit is clear keeps whatever
        // value the struct already held.
        BitSet incoming = iprot.b(5);
        if (incoming.get(0)) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.enable = iprot.k();
            struct.setEnableIsSet(true);
        }
        if (incoming.get(2)) {
            struct.creditCard = new CreditCard();
            struct.creditCard.read(iprot);
            struct.setCreditCardIsSet(true);
        }
        if (incoming.get(3)) {
            struct.username = iprot.q();
            struct.setUsernameIsSet(true);
        }
        if (incoming.get(4)) {
            struct.password = iprot.q();
            struct.setPasswordIsSet(true);
        }
    }
}
