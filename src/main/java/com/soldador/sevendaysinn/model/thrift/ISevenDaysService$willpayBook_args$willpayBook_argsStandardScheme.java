/*
 * Reads and writes willpayBook_args field by field; the schemes map keys this scheme by c. read
 * walks headers until one with b type 0. It fills bookInfo from id 1 and payInfo from id 2 when
 * the type is 12, and hands everything else to k.a. It validates afterward. write validates first,
 * then emits only the non-null fields, bookInfo before payInfo.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$willpayBook_args$willpayBook_argsStandardScheme
        extends c<ISevenDaysService$willpayBook_args> {

    @Override
    public void read(h iprot, ISevenDaysService$willpayBook_args struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // Id 1 with type 12 becomes a fresh BookingRequest read in place; id 1 with
                    // any other type goes to k.a, leaving bookInfo as it was.
                    if (schemeField.b == 12) {
                        struct.bookInfo = new BookingRequest();
                        struct.bookInfo.read(iprot);
                        struct.setBookInfoIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case 2:
                    // Same rule as id 1: id 2 is read as a new PayRequest only when its type is
                    // 12.
                    if (schemeField.b == 12) {
                        struct.payInfo = new PayRequest();
                        struct.payInfo.read(iprot);
                        struct.setPayInfoIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                default:
                    // Unknown ids also go to k.a, and the loop moves on to the next header.
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        struct.validate();
    }

    @Override
    public void write(h oprot, ISevenDaysService$willpayBook_args struct) throws j {
        // validate runs before anything is written, so a failing check emits nothing for this
        // struct.
        struct.validate();
        m_2 _STRUCT_DESC = ISevenDaysService$willpayBook_args.STRUCT_DESC;
        oprot.a();
        if (struct.bookInfo != null) {
            d bookInfoFieldDesc = ISevenDaysService$willpayBook_args.BOOK_INFO_FIELD_DESC;
            oprot.a(bookInfoFieldDesc);
            struct.bookInfo.write(oprot);
        }
        // A field that is null is left out entirely, and the reader then keeps its own prior value
        // for it.
        if (struct.payInfo != null) {
            d payInfoFieldDesc = ISevenDaysService$willpayBook_args.PAY_INFO_FIELD_DESC;
            oprot.a(payInfoFieldDesc);
            struct.payInfo.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
