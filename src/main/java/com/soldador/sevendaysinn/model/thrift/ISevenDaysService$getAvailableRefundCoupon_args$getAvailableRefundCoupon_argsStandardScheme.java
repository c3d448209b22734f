/*
 * Reads and writes getAvailableRefundCoupon_args field by field. Read loops over headers until one
 * whose b byte is zero, and keeps field 1 only when its byte matches the 12 in REQUEST_FIELD_DESC.
 * Write emits the request header and body only when request is present. Read calls validate after
 * the loop; write calls it before any output.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardScheme extends c<ISevenDaysService$getAvailableRefundCoupon_args> {
    ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getAvailableRefundCoupon_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b != (byte) 0) {
                switch (schemeField.c) {
                    case (short) 1:
                        // A header with id 1 but a byte other than 12 goes to k.a and request
                        // stays unset, the same as a header with an unknown id.
                        if (schemeField.b != (byte) 12) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.request = new AssetRequest();
                        struct.request.read(iprot);
                        struct.setRequestIsSet(true);
                        break;
                    default:
                        k.a(iprot, schemeField.b);
                        break;
                }
            } else {
                iprot.f();
                struct.validate();
                return;
            }
        }
    }

    public void write(h oprot, ISevenDaysService$getAvailableRefundCoupon_args struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$getAvailableRefundCoupon_args.STRUCT_DESC;
        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getAvailableRefundCoupon_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
