/*
 * Encodes and decodes the getHourRoomInfo arguments field by field using descriptors read from and
 * written to the protocol. read loops over incoming field descriptors until one has type byte 0,
 * fills request only when both the id and the type byte match, passes everything else to k.a, and
 * validates at the end. write validates first, then emits the request field only when it is
 * non-null, between its opening and closing protocol calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsStandardScheme extends c<ISevenDaysService$getHourRoomInfo_args> {
    public void read(final h iprot, final ISevenDaysService$getHourRoomInfo_args struct) throws j {
        iprot.e();
        while (true) {
            final d schemeField = iprot.g();
            // A type byte of 0 ends the field loop.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: {
                    // Accepted only when the type byte is 12, the same byte REQUEST_FIELD_DESC is
                    // built with; id 1 with any other type goes to k.a like an unknown id.
                    if (schemeField.b == 12) {
                        (struct.request = new SearchRequest()).read(iprot);
                        // No effect on state: request is already non-null after the assignment
                        // above.
                        struct.setRequestIsSet(true);
                        continue;
                    }
                    k.a(iprot, schemeField.b);
                    continue;
                }
                default: {
                    // Ids this struct does not know are passed to k.a with their type byte, and
                    // the loop moves on to the next field.
                    k.a(iprot, schemeField.b);
                    continue;
                }
            }
        }
        iprot.f();
        // Runs only after the loop ends, so a nested request that fails validation fails the whole
        // read.
        struct.validate();
    }

    public void write(final h oprot, final ISevenDaysService$getHourRoomInfo_args struct) throws j {
        // Validation comes before any byte is written, so a failing request leaves nothing partly
        // written by this method.
        struct.validate();
        oprot.a();
        // An unset request writes no descriptor at all; a reader then sees only the closing calls
        // and leaves request null.
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getHourRoomInfo_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
