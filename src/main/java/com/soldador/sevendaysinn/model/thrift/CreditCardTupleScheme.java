/*
 * Packs a CreditCard as an 11-bit presence mask followed only by the present values, with no
 * per-field descriptors. write sets bit i when the field with id i + 1 is set, sends the mask,
 * then sends the set values in id order. read takes the 11 bits back and reads values in that same
 * order, marking each field set. Nothing on the wire names the fields, so write and read must keep
 * the same bit positions and order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class CreditCardTupleScheme extends d<CreditCard> {

    public void write(h prot, CreditCard struct) throws j {
        // The cast throws ClassCastException if the protocol passed in is not an n.
        n oprot = (n) prot;
        // Unlike in the standard scheme, an int field is included only when its bit is set, so an
        // unset int is left out rather than sent as its stored value.
        BitSet optionals = new BitSet();
        if (struct.isSetNumber()) {
            optionals.set(0);
        }
        if (struct.isSetExpireYear()) {
            optionals.set(1);
        }
        if (struct.isSetExpireMonth()) {
            optionals.set(2);
        }
        if (struct.isSetName()) {
            optionals.set(3);
        }
        if (struct.isSetCvv()) {
            optionals.set(4);
        }
        if (struct.isSetBankId()) {
            optionals.set(5);
        }
        if (struct.isSetOrgId()) {
            optionals.set(6);
        }
        if (struct.isSetSourceBankId()) {
            optionals.set(7);
        }
        if (struct.isSetDoctType()) {
            optionals.set(8);
        }
        if (struct.isSetDoctNo()) {
            optionals.set(9);
        }
        if (struct.isSetMobile()) {
            optionals.set(10);
        }
        // The mask length 11 must equal the one that read passes to iprot.b.
        oprot.a(optionals, 11);
        // Example: with only number and bankId set, bits 0 and 5 are on and just those two values
        // follow, number first.
        if (struct.isSetNumber()) {
            oprot.a(struct.number);
        }
        if (struct.isSetExpireYear()) {
            oprot.a(struct.expireYear);
        }
        if (struct.isSetExpireMonth()) {
            oprot.a(struct.expireMonth);
        }
        if (struct.isSetName()) {
            oprot.a(struct.name);
        }
        if (struct.isSetCvv()) {
            oprot.a(struct.cvv);
        }
        if (struct.isSetBankId()) {
            oprot.a(struct.bankId);
        }
        if (struct.isSetOrgId()) {
            oprot.a(struct.orgId);
        }
        if (struct.isSetSourceBankId()) {
            oprot.a(struct.sourceBankId);
        }
        if (struct.isSetDoctType()) {
            oprot.a(struct.doctType);
        }
        if (struct.isSetDoctNo()) {
            oprot.a(struct.doctNo);
        }
        if (struct.isSetMobile()) {
            oprot.a(struct.mobile);
        }
    }

    /**
     * struct is not cleared, so fields whose bit is off keep their previous values, as in the
     * standard reader.
     */
    public void read(h prot, CreditCard struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(11);
        if (incoming.get(0)) {
            struct.number = iprot.q();
            struct.setNumberIsSet(true);
        }
        if (incoming.get(1)) {
            struct.expireYear = iprot.n();
            struct.setExpireYearIsSet(true);
        }
        if (incoming.get(2)) {
            struct.expireMonth = iprot.n();
            struct.setExpireMonthIsSet(true);
        }
        if (incoming.get(3)) {
            struct.name = iprot.q();
            struct.setNameIsSet(true);
        }
        if (incoming.get(4)) {
            struct.cvv = iprot.q();
            struct.setCvvIsSet(true);
        }
        if (incoming.get(5)) {
            struct.bankId = iprot.n();
            struct.setBankIdIsSet(true);
        }
        if (incoming.get(6)) {
            struct.orgId = iprot.n();
            struct.setOrgIdIsSet(true);
        }
        if (incoming.get(7)) {
            struct.sourceBankId = iprot.n();
            struct.setSourceBankIdIsSet(true);
        }
        if (incoming.get(8)) {
            struct.doctType = iprot.n();
            struct.setDoctTypeIsSet(true);
        }
        if (incoming.get(9)) {
            struct.doctNo = iprot.q();
            struct.setDoctNoIsSet(true);
        }
        if (incoming.get(10)) {
            struct.mobile = iprot.q();
            struct.setMobileIsSet(true);
        }
    }
}
