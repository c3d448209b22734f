/*
 * Reads and writes a ModifyRequest field by field, each value tagged with its Thrift id and type
 * code. read consumes field headers until one has type code 0 and switches on the id, so fields
 * may arrive in any order. It stores a value only when the header's type code matches the one the
 * struct's descriptors declare for that id. write emits the descriptors in id order 1 to 4, and
 * both directions call the struct's validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ModifyRequest$ModifyRequestStandardScheme extends
        c<ModifyRequest> {

    @Override
    public void read(h iprot, ModifyRequest struct)
            throws j {
        iprot.e();
        // The loop ends only on the stop header. A repeated id overwrites the earlier value, and
        // ids other than 1 to 4 fall to the default case.
        while (true) {
            d schemeField = iprot.g();
            // 0 = STOP
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: // MEMBER_ID
                    // 10 and 11 are the type codes of MEMBER_ID_FIELD_DESC and of the string
                    // descriptors. A header with any other code for a known id leaves the field
                    // unchanged and is handed to k.a instead of being stored.
                    if (schemeField.b == 10) {
                        struct.memberId = iprot.o();
                        struct.setMemberIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2: // VERIFICATION_CODE
                    if (schemeField.b == 11) {
                        struct.verificationCode = iprot.q();
                        struct.setVerificationCodeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3: // NEW_PASSWORD
                    if (schemeField.b == 11) {
                        struct.newPassword = iprot.q();
                        struct.setNewPasswordIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4: // USERNAME
                    if (schemeField.b == 11) {
                        struct.username = iprot.q();
                        struct.setUsernameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        struct.validate();
    }

    @Override
    public void write(h oprot, ModifyRequest struct)
            throws j {
        struct.validate();

        oprot.a();
        oprot.a(ModifyRequest.MEMBER_ID_FIELD_DESC);
        // memberId is written whatever its set bit, so an unset id goes out as its stored value (0
        // after construction or clear). The string fields are skipped when null.
        oprot.a(struct.memberId);
        if (struct.verificationCode != null) {
            oprot.a(ModifyRequest.VERIFICATION_CODE_FIELD_DESC);
            oprot.a(struct.verificationCode);
        }
        if (struct.newPassword != null) {
            oprot.a(ModifyRequest.NEW_PASSWORD_FIELD_DESC);
            oprot.a(struct.newPassword);
        }
        if (struct.username != null) {
            oprot.a(ModifyRequest.USERNAME_FIELD_DESC);
            oprot.a(struct.username);
        }
        oprot.c();
        oprot.b();
    }

}
