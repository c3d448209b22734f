/*
 * Reads and writes getBTWCookie_args field by field through calls on h. Each header is matched by
 * its c and b values against the 1 and 11 held in OLD_COOKIE_FIELD_DESC.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardScheme extends c<ISevenDaysService$getBTWCookie_args> {
    ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getBTWCookie_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A header whose b is 0 ends the loop.
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // A header with id 1 but a b other than 11 is passed to k.a, as is any other
                    // id, and oldCookie is left untouched.
                    if (schemeField.b != 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.oldCookie = iprot.q();
                        struct.setOldCookieIsSet(true);
                        break;
                    }
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        // validate runs once the whole struct has been read, and again before each write.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getBTWCookie_args struct) throws j {
        struct.validate();
        oprot.a();
        // An unset oldCookie writes no field at all, only the opening and closing calls.
        if (struct.oldCookie != null) {
            oprot.a(ISevenDaysService$getBTWCookie_args.OLD_COOKIE_FIELD_DESC);
            oprot.a(struct.oldCookie);
        }
        oprot.c();
        oprot.b();
    }
}
