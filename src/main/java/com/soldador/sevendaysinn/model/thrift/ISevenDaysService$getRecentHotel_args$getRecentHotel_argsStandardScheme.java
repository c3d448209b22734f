/*
 * Reads and writes getRecentHotel_args one field at a time, with a header before each field. read
 * loops over field headers and keeps request only when the header's id is 1 and its type is 12,
 * handing every other header to k.a. write emits the request field only when request is non-null,
 * so a struct written without request reads back with request still null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getRecentHotel_args$getRecentHotel_argsStandardScheme
        extends c<ISevenDaysService$getRecentHotel_args> {

    /**
     * Case 1 matches the id of _Fields.REQUEST; the new MemberInfoRequest reads its own body from
     * iprot. setRequestIsSet(true) changes nothing, since request is already non-null by then.
     */
    public void read(h iprot, ISevenDaysService$getRecentHotel_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // field type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:

                    // field type 12 is a struct
                    if (schemeField.b == 12) {
                        struct.request = new MemberInfoRequest();
                        struct.request.read(iprot);
                        struct.setRequestIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        // Runs only after the whole struct has been consumed, so it checks the request that was
        // just read.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getRecentHotel_args struct) throws j {
        // Validation comes before oprot.a(), so a failing request.validate() stops the call before
        // anything is written.
        struct.validate();

        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getRecentHotel_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}
