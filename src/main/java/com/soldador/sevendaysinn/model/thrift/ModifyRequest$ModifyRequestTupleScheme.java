/*
 * Reads and writes a ModifyRequest in compact form: a four-bit presence BitSet followed only by
 * the values whose bit is set, with no field ids or type codes. write sets bit 0 for memberId, 1
 * for username, 2 for verificationCode and 3 for newPassword. read must consume the values in that
 * same order, which differs from the Thrift ids.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ModifyRequest$ModifyRequestTupleScheme extends d<ModifyRequest> {

    @Override
    public void read(h prot, ModifyRequest struct)
            throws j {
        // The cast requires the protocol to be an n; any other protocol throws ClassCastException
        // before anything is read.
        n iprot = (n) prot;
        BitSet incoming = iprot.b(4);
        if (incoming.get(0)) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.username = iprot.q();
            struct.setUsernameIsSet(true);
        }
        if (incoming.get(2)) {
            struct.verificationCode = iprot.q();
            struct.setVerificationCodeIsSet(true);
        }
        if (incoming.get(3)) {
            struct.newPassword = iprot.q();
            struct.setNewPasswordIsSet(true);
        }
    }

    @Override
    public void write(h prot, ModifyRequest struct)
            throws j {
        n oprot = (n) prot;
        // Example: memberId set and only newPassword non-null gives bits 0 and 3, so the memberId
        // value and then newPassword follow the BitSet. Unlike the standard scheme, an unset
        // memberId is not written at all.
        BitSet optionals = new BitSet();
        if (struct.isSetMemberId()) {
            optionals.set(0);
        }
        if (struct.isSetUsername()) {
            optionals.set(1);
        }
        if (struct.isSetVerificationCode()) {
            optionals.set(2);
        }
        if (struct.isSetNewPassword()) {
            optionals.set(3);
        }
        oprot.a(optionals, 4);
        if (struct.isSetMemberId()) {
            oprot.a(struct.memberId);
        }
        if (struct.isSetUsername()) {
            oprot.a(struct.username);
        }
        if (struct.isSetVerificationCode()) {
            oprot.a(struct.verificationCode);
        }
        if (struct.isSetNewPassword()) {
            oprot.a(struct.newPassword);
        }
    }
}
