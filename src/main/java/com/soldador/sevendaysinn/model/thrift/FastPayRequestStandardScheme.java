/*
 * Reads and writes FastPayRequest in field-tagged form: each field goes out behind its descriptor.
 * The reader loops over incoming field headers, dispatches on the field id and checks the type
 * code against the one expected. A field with an unknown id or a mismatched type is skipped rather
 * than rejected. validate runs before writing and after the end of the struct is read.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class FastPayRequestStandardScheme extends c<FastPayRequest> {
    FastPayRequestStandardScheme() {
    }

    public void read(h iprot, FastPayRequest struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A header with type code 0 takes the else branch, which finishes the struct and
            // returns.
            if (schemeField.b != (byte) 0) {
                switch (schemeField.c) {
                    case (short) 1:
                        // A known id with a different type code breaks out of the switch into the
                        // skip below, leaving the field unset. The expected code must equal the
                        // one in the matching descriptor in FastPayRequest.
                        if (schemeField.b != (byte) 10) {
                            break;
                        }
                        struct.memberId = iprot.o();
                        struct.setMemberIdIsSet(true);
                        // continue fetches the next header and jumps over the skip.
                        continue;
                    case (short) 2:
                        if (schemeField.b != (byte) 2) {
                            break;
                        }
                        struct.enable = iprot.k();
                        struct.setEnableIsSet(true);
                        continue;
                    case (short) 3:
                        if (schemeField.b != (byte) 12) {
                            break;
                        }
                        // A fresh card is built and filled by its own read from the same protocol,
                        // nested inside this struct.
                        struct.creditCard = new CreditCard();
                        struct.creditCard.read(iprot);
                        struct.setCreditCardIsSet(true);
                        continue;
                    case (short) 4:
                        if (schemeField.b != (byte) 11) {
                            break;
                        }
                        struct.username = iprot.q();
                        struct.setUsernameIsSet(true);
                        continue;
                    case (short) 5:
                        if (schemeField.b != (byte) 11) {
                            break;
                        }
                        struct.password = iprot.q();
                        struct.setPasswordIsSet(true);
                        continue;
                }
                // Unknown field or unexpected type: skip it
                k.a(iprot, schemeField.b);
            } else {
                iprot.f();
                struct.validate();
                return;
            }
        }
    }

    public void write(h oprot, FastPayRequest struct) throws j {
        // memberId and enable are always written, set or not, while the three references are
        // written only when non-null.
        struct.validate();
        oprot.a();
        oprot.a(FastPayRequest.MEMBER_ID_FIELD_DESC);
        oprot.a(struct.memberId);
        oprot.a(FastPayRequest.ENABLE_FIELD_DESC);
        oprot.a(struct.enable);
        if (struct.creditCard != null) {
            oprot.a(FastPayRequest.CREDIT_CARD_FIELD_DESC);
            struct.creditCard.write(oprot);
        }
        if (struct.username != null) {
            oprot.a(FastPayRequest.USERNAME_FIELD_DESC);
            oprot.a(struct.username);
        }
        if (struct.password != null) {
            oprot.a(FastPayRequest.PASSWORD_FIELD_DESC);
            oprot.a(struct.password);
        }
        oprot.c();
        oprot.b();
    }
}
